/*
 * Lets the user change their login password. OnClick serves three views: each eye icon toggles
 * plain-text display of its field through openOrClose, and submit checks the two trimmed fields
 * before sendData posts them with getApiService().changeUsrPwd. The screen closes only after a
 * success reply whose status is "OK"; a failure shows the server message and keeps what was typed.
 * Apart from the bound views, the two visibility flags and the reused request map are the state
 * held between calls.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastCenterUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.RegexUtils;

/**
 * 修改密码
 */
public class ChangeUserPwdActivity extends BaseActivity {
    @BindView(R.id.et_old_password)
    EditText mEtOldPwd;

    @BindView(R.id.iv_visible)
    ImageView mIvVisible;

    @BindView(R.id.et_new_password)
    EditText mEtNewPwd;

    @BindView(R.id.iv_new_visible)
    ImageView mIvNewVisible;

    /**
     * Created on the first submit and cleared each time, so a retry carries only the current
     * values.
     */
    Map<String,String> map;

    /**
     * Starts false like pwdVisibleNew, so the first tap on either eye switches its field to plain
     * text.
     */
    private boolean pwdVisible;
    private boolean pwdVisibleNew = false;//新密码是否可见

    @Override
    protected int setLayout() {
        return R.layout.activity_change_user_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.btn_submit,
            R.id.iv_visible,
            R.id.iv_new_visible})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_visible://旧密码是否可见
                openOrClose(1);
                break;
            case R.id.iv_new_visible://新密码是否可见
                openOrClose(2);
                break;
            case R.id.btn_submit://确定
                // Both values are trimmed, so leading and trailing spaces are neither counted nor
                // sent.
                String oldPwd = mEtOldPwd.getText().toString().trim();
                String newPwd = mEtNewPwd.getText().toString().trim();

                if(TextUtils.isEmpty(oldPwd)){
                    ToastCenterUtils.showToast(getString(R.string.please_input_old_pwd));
                    return;
                }
                if(TextUtils.isEmpty(newPwd)){
                    ToastCenterUtils.showToast(getString(R.string.please_input_new_pwd));
                    return;
                }
                /*长度小于7 不合法*/
                if(newPwd.length()<7){
                    // Reached when the trimmed new password has fewer than 7 characters, e.g.
                    // "abc123" with 6; the all-digit check below shows the same message.
                    ToastCenterUtils.showToast(getString(R.string.no_pure_pwd));
                    return;
                }
                /*纯数字不合法*/
                if(RegexUtils.isNumber(newPwd)){
                    // A value such as "1234567" passes the length check but is stopped here when
                    // RegexUtils.isNumber reports it as a number.
                    ToastCenterUtils.showToast(getString(R.string.no_pure_pwd));
                    return;
                }
                // Reached only after the old and new passwords are non-empty and the new one
                // passes both rules.
                sendData(oldPwd,newPwd);
                break;
        }
    }

    /**
     * which==1 旧密码
     * which==2  新密码
     * @param which
     */
    private void openOrClose(int which) {
        // 1 selects the old-password field; any other value selects the new-password field.
        if(which==1){
            if(pwdVisible){
                pwdVisible=false;
                mIvVisible.setImageResource(R.mipmap.eye_close);
                mEtOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the display switch.
                mEtOldPwd.setSelection(mEtOldPwd.getText().length());
            }else{
                mIvVisible.setImageResource(R.mipmap.eye_open);
                pwdVisible=true;
                mEtOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mEtOldPwd.setSelection(mEtOldPwd.getText().length());
            }
        }else {
            if(pwdVisibleNew){
                pwdVisibleNew=false;
                mIvNewVisible.setImageResource(R.mipmap.eye_close);
                mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mEtNewPwd.setSelection(mEtNewPwd.getText().length());
            }else{
                mIvNewVisible.setImageResource(R.mipmap.eye_open);
                pwdVisibleNew=true;
                mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mEtNewPwd.setSelection(mEtNewPwd.getText().length());
            }
        }

    }

    private void sendData(String oldPwd,String newPwd) {
        if(map==null){
            map = new HashMap<>();
        }
        map.clear();
        map.put("oldPassword",oldPwd);
        map.put("newPassword",newPwd);
        // The screen has no separate confirm field, so newPwd is sent as the confirmation as well.
        map.put("confirmPassword",newPwd);

        getApiService().changeUsrPwd(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String status, String msg) {
                        // A success callback with any other status does nothing: no message and
                        // the screen stays open.
                        if(status.equals("OK")){
                            ToastUtils.showToast(msg);
                            ChangeUserPwdActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String status, String msg) {
                        // The form is left as typed so the user can correct it and submit again.
                        ToastUtils.showToast(msg);
                    }
                }));
    }
}
