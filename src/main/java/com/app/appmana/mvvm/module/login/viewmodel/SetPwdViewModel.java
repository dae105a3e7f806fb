/*
 * Collects the new password after the code has been checked and sends it with the account and
 * code. click checks the length, and save picks the endpoint from type. A password reset logs the
 * user in straight away. Registration and code login go through
 * SetNickHeadViewModel.loginOrSetHead, which may first ask for an avatar and a nickname.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.Map;

import rx.Observable;

/**
 * 描述：设置密码。With the checked code, type "Register" creates the account, "ForgetPwd" resets
 * the password, and a code login ("Login") sets the new user's password; each answers with the
 * user's token. type1 is the account kind: 1 phone, 2 email.
 */
public class SetPwdViewModel extends ManaBaseViewModel {
    /**
     * The area code, phone and email are filled by the screen from the code step and combined into
     * the account map by LoginPhoneViewModel.account.
     */
    public ObservableField<String> areaCode = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<Integer> type1 = new ObservableField<>(1);
    public ObservableField<String> password = new ObservableField<>("");
    //密码是否可见 0 不可见
    public ObservableField<Integer> isVisible = new ObservableField<>(0);
    /**
     * Set to 1 when the length check fails.
     */
    public ObservableField<Integer> err = new ObservableField<>(0);

    public SetPwdViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        super.click(view);
        if (view.getId() == R.id.next) {
            // 密码 6-16 位
            int length = password.get().length();
            if (length < 6 || length > 16) {
                err.set(1);
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_pwd_format));
            } else {
                save();
            }
        }
    }

    private void save() {
        // The code and password are added to the same account map the code step used.
        Map<String, String> map = LoginPhoneViewModel.account(areaCode.get(), phone.get(), email.get());
        map.put("code", code.get());
        map.put("password", password.get());
        Observable<BaseResponseBean<TokenUserBean>> request;
        // The string literal comes first, so a null type is not a problem. Any type other than
        // "Register" or "ForgetPwd", including null, goes to setPasswordLogin.
        if ("Register".equals(type.get())) {
            request = getApiService().registerUser(map);
        } else if ("ForgetPwd".equals(type.get())) {
            request = getApiService().resetPassword(map);
        } else {
            request = getApiService().setPasswordLogin(map);
        }
        request.compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<TokenUserBean>() {
                    @Override
                    public void onSuccess(TokenUserBean data, String code, String msg) {
                        if (!code.equals("OK")) {
                            ToastUtils.showToast(msg);
                        } else if ("ForgetPwd".equals(type.get())) {
                            ToastUtils.showToast(msg);
                            LoginViewModel.loginSuccess(data.userId, data.token);
                            AcManager.getInstance().closeForgot();
                        } else {
                            // The type is passed on so the avatar and nickname screen keeps the
                            // flow.
                            SetNickHeadViewModel.loginOrSetHead(data, type.get());
                        }
                    }

                    @Override
                    public void onFailure(TokenUserBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }
}
