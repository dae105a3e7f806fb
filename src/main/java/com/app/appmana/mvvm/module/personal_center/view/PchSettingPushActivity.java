/*
 * Shows the push notification setting. At start, the stored SETTING_IS_PUSH value, 1 or 0, sets
 * both the view model's isPush and the switch. Later changes arrive as messages 1 and 2 on this
 * activity's handler, which the view model holds. The handler stores the value, updates the model
 * and the switch, and turns the push library's smart push off for 1 and on for 2.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchPushEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 *描述：设置 - 消息通知界面
 */
public class PchSettingPushActivity extends BaseActivity {
    
    
    /**
     * mSwClose is used in initView and in the handler, so it must be bound before either of them
     * runs.
     */
    @BindView(R.id.ll_close_message)
    LinearLayout ll_close_message;
    @BindView(R.id.sv_close)
    SwitchView mSwClose;
    private APchPushEditBinding binding;
    private PchEditPushVM viewModel;
    
    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_push_edit);
        viewModel = new PchEditPushVM(getApplication());
        binding.setViewModel(viewModel);
        viewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }
    
    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.setting_push_title));
        // Defaults to 0 when nothing is stored, so the switch starts off; only an exact 1 checks
        // it.
        int isPush = SPUtils.getInt("SETTING_IS_PUSH", 0);
        
        viewModel.isPush.set(isPush);
        if (isPush == 1) {
            mSwClose.setChecked(true);
        } else {
            mSwClose.setChecked(false);
        }
    }
    
    @Override
    protected int setLayout() {
        return R.layout.a_pch_push_edit;
    }
    
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
    
    /**
     * Tied to the main looper, so the switch and model updates run on the UI thread whichever
     * thread sends the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // A stored 1 means the switch is on with smart push disabled, and code 2
                    // reverses both. Other codes are ignored.
                    SPUtils.setInt("SETTING_IS_PUSH", 1);
                    viewModel.isPush.set(1);
                    mSwClose.setChecked(true);
                    JPushInterface.setSmartPushEnable(mContext,false);
                    break;
                case 2:
                    SPUtils.setInt("SETTING_IS_PUSH", 0);
                    viewModel.isPush.set(0);
                    mSwClose.setChecked(false);
                    JPushInterface.setSmartPushEnable(mContext,true);
                    break;
            }
        }
    };
    
    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }
    
}
