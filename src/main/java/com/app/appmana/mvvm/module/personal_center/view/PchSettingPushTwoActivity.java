/*
 * Shows and changes a push setting kept as an int under "SETTING_IS_PUSH" in SPUtils, where 1
 * means the switch is on. On start, the stored flag picks the screen state: when the flag is 1,
 * the button is hidden, the switch is checked, the second text is shown and JPush smart push is
 * off. Otherwise the screen shows the opposite. Turning the switch off only resets the flag
 * locally. The button, or turning the switch on, goes through setPushInfo. There the flag becomes
 * 1 and the screen updates only after the server replies with code OK.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PchSettingPushTwoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_push_content)
    TextView mTvPush_content;

    @BindView(R.id.setPush)
    Button mBtnSetPush;

    @BindView(R.id.sv_close)
    SwitchView mSwClose;

    @Override
    protected int setLayout() {
        return R.layout.activity_push_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText(getString(R.string.setting_push_title));
        // A missing key reads as 0, so a fresh install starts unchecked, with the button shown and
        // smart push enabled.
        final int push = SPUtils.getInt("SETTING_IS_PUSH", 0);
        if (push == 1) {
            mBtnSetPush.setVisibility(View.GONE);
            mSwClose.setChecked(true);
            mTvPush_content.setText(getString(R.string.setting_push_right2));
            JPushInterface.setSmartPushEnable(mContext, false);
        } else {
            mBtnSetPush.setVisibility(View.VISIBLE);
            mSwClose.setChecked(false);
            mTvPush_content.setText(getString(R.string.setting_push_right));
            JPushInterface.setSmartPushEnable(mContext, true);
        }
        // Listeners are attached only after the initial state is applied, so the setChecked calls
        // above cannot start a server request.
        mBtnSetPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time rather than reused from init, because
                // switching off in between may have reset it to 0.
                final int push = SPUtils.getInt("SETTING_IS_PUSH", 0);
                setPushInfo(1, push);
            }
        });
        mSwClose.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, final boolean isChecked) {
                // Switching off needs no server call: the flag goes back to 0 and the button
                // reappears. Switching on is not final until setPushInfo gets an OK reply.
                if (!isChecked) {
                    mBtnSetPush.setVisibility(View.VISIBLE);
                    JPushInterface.setSmartPushEnable(mContext, true);
                    SPUtils.setInt("SETTING_IS_PUSH", 0);
                    mTvPush_content.setText(getString(R.string.setting_push_right));
                } else {
                    setPushInfo(2, SPUtils.getInt("SETTING_IS_PUSH", 0));
                }

            }
        });
    }


    /**
     * type records who asked: 1 for the button, 2 for the switch. It only decides which switch
     * updates run after the reply. isPush is sent as its decimal string under the key isPush.
     */
    private void setPushInfo(final int type, int isPush) {
        Map<String, String> params = new HashMap<>();
        params.put("isPush", isPush + "");
        // When checkLogin reports false, nothing is sent and neither the stored flag nor the views
        // change.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService()
                .editInfoBasic(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean success, String code, String msg) {
                        // Any reply code other than OK leaves the stored flag and every view as
                        // they were.
                        if (code.equals("OK")) {
                            SPUtils.setInt("SETTING_IS_PUSH", 1);
                            mBtnSetPush.setVisibility(View.GONE);
                            if (type == 1) {  //点击Button SwitchButton 也是选中状态
                                mSwClose.setChecked(true);
                            }
                            mTvPush_content.setText(getString(R.string.setting_push_right2));
                            JPushInterface.setSmartPushEnable(mContext, false);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // Only a switch press is undone here, because it already shows the switch
                        // as checked. A button press never touched the switch.
                        if (type == 2) {
                            mSwClose.setChecked(false);
                        }
                        BusinessUtils.checkLogin(mContext);
                    }
                }));
    }

    /**
     * No presenter is used; requests go straight through getApiService.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
