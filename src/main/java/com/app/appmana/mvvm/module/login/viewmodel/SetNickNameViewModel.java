/*
 * Lets a new user from an international phone or third-party login choose a nickname and so finish
 * logging in. On next, a blank nickname is refused locally. Otherwise changeNickname sends the
 * user id and the trimmed name, and an "OK" answer stores the returned user and closes every login
 * screen.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：设置昵称（国际手机号、第三方登录的新用户）。The server answers with the user's token, so
 * saving the nickname logs the user in; a refused nickname shows the error line (err 1).
 */
public class SetNickNameViewModel extends ManaBaseViewModel {
    public ObservableField<Long> userId = new ObservableField<>(0L);
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<Integer> err = new ObservableField<>(0);

    public SetNickNameViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        // The base click runs first, and only the next button is handled here.
        super.click(view);
        if (view.getId() == R.id.next) {
            // A nickname of only spaces counts as empty, and the trimmed value is what gets sent.
            if (TextUtils.isEmpty(nickName.get().trim())) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.nickname_no));
                return;
            }
            Map<String, String> map = new HashMap<>();
            // Sent as text, so an id that was never set goes out as "0".
            map.put("userId", String.valueOf(userId.get()));
            map.put("nickName", nickName.get().trim());
            getApiService().changeNickname(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new DkListener<TokenUserBean>() {
                        @Override
                        public void onSuccess(TokenUserBean data, String code, String msg) {
                            // Any code other than "OK" marks the nickname as refused (err 1)
                            // without a toast. Only a failed request shows the message.
                            if (code.equals("OK")) {
                                LoginViewModel.loginSuccess(data.userId, data.token);
                                AcManager.getInstance().closeLoginAll();
                            } else {
                                err.set(1);
                            }
                        }

                        @Override
                        public void onFailure(TokenUserBean data, String code, String msg) {
                            ToastUtils.showToast(msg);
                        }
                    }));
        }
    }
}
