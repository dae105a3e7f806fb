/*
 * Finishes sign-up for a user who must still set an avatar and a nickname. loginOrSetHead is the
 * entry point after a code or password login: it either opens this screen with the server's user
 * data or logs the user in at once. On the screen, uploadImageActivity fetches an upload token,
 * uploads the chosen file and passes the resulting key back through the handler. Next checks the
 * nickname with the server, and only an accepted name leads to save. save sends the user id,
 * nickname, avatar key and token, and logs in with the token the server returns.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.login.SetHeadNickNameBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.view.SetHeadNickNameActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：新用户设置头像和昵称。The screen's handler shows the photo dialog (1001) and takes the
 * uploaded avatar (10001); the nickname must be free before both are saved and the user logged in.
 */
public class SetNickHeadViewModel extends ManaBaseViewModel {
    public ObservableField<Long> userId = new ObservableField<>(0L);
    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * The uploaded avatar key sent by save. It starts empty, so a user who never uploads sends an
     * empty avatar.
     */
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> mAvatar = new ObservableField<>("");
    public ObservableField<String> login_set_avatar = new ObservableField<>("");
    /**
     * The token from the login step, which is sent back with save.
     */
    public ObservableField<String> token = new ObservableField<>("");
    /**
     * "1" when the server asked for a nickname although one already existed, as worked out in
     * loginOrSetHead; otherwise "0".
     */
    public ObservableField<String> nickRepetition = new ObservableField<>("0");
    /**
     * Set to 1 when the nickname check is refused.
     */
    public ObservableField<Integer> err = new ObservableField<>(0);
    //拍照的文件名
    public ObservableField<String> fielName = new ObservableField<>("");

    public SetNickHeadViewModel(Application application) {
        super(application);
    }

    /**
     * After a code or password login: a user who still has to set head and nickname goes to that
     * screen, any other is logged in.
     */
    public static void loginOrSetHead(TokenUserBean data, String type) {
        // Only a value of 1 opens this screen. The bean carries the flow type so the screen keeps
        // track of how the user arrived.
        if (data.nickRepetition == 1) {
            SetHeadNickNameBean bean = new SetHeadNickNameBean();
            bean.userId = data.userId;
            bean.nickName = data.nickName;
            bean.avatar = data.avatar;
            bean.token = data.token;
            bean.type = type;
            // 需要设置昵称却已有昵称，说明昵称重复
            bean.nickRepetition = TextUtils.isEmpty(data.nickName) ? "0" : "1";
            BusinessUtils.startWithBean(mContext, SetHeadNickNameActivity.class, bean);
        } else {
            // Any other value logs in directly with the returned token and closes the phone login
            // screens.
            LoginViewModel.loginSuccess(data.userId, data.token);
            AcManager.getInstance().closeLoginPhone();
        }
    }

    @Override
    public void click(View view) {
        super.click(view);
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The photo dialog is left to the screen's handler; the view model only signals
                // it.
                sendEmptyMessage(1001, handler);
                break;
            case R.id.next:
                // Trimming means a nickname of only spaces counts as empty. The trimmed value is
                // also what gets checked and saved.
                if (TextUtils.isEmpty(nickName.get().trim())) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.nickname_no));
                } else {
                    checkNickName();
                }
                break;
        }
    }

    //昵称是否可用
    private void checkNickName() {
        Map<String, String> map = new HashMap<>();
        map.put("nickName", nickName.get().trim());
        getApiService().checkNickName(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // Any code other than "OK" is treated as a refused nickname: the error
                        // line is shown through err and no toast appears. Request failures show
                        // the message instead.
                        if (code.equals("OK")) {
                            save();
                        } else {
                            err.set(1);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        // userId is sent as text and is "0" if it was never set. A null avatar or token becomes ""
        // so the map never holds null.
        map.put("userId", String.valueOf(userId.get()));
        map.put("nickName", nickName.get().trim());
        map.put("avatar", avatar.get() == null ? "" : avatar.get());
        map.put("token", token.get() == null ? "" : token.get());
        getApiService().changeAvatarNickName(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<TokenUserBean>() {
                    @Override
                    public void onSuccess(TokenUserBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            LoginViewModel.loginSuccess(data.userId, data.token);
                            // Unlike loginOrSetHead's direct login, this closes every login
                            // screen, since the user may have come through several.
                            AcManager.getInstance().closeLoginAll();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(TokenUserBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * 上传头像（七牛），完成后把 key 和本地图片交给页面
     */
    public void uploadImageActivity(final File file, Activity activity) {
        getApiService().getQiNiuImgToken().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(activity, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String msg) {
                        // The upload token is read from msg, not from data, and a non-"OK" code
                        // stops before any upload.
                        if (!code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // The avatar sent to the screen is the key returned in this callback, not
                        // a local file name.
                        QiNiuInitialize.getSingleton().put(file, null, msg, (key, info, response) -> {
                            // A null response means the upload failed, and the upload's error text
                            // is shown.
                            if (response != null) {
                                Message message = Message.obtain();
                                Bundle bundle = new Bundle();
                                bundle.putString("avatar", key);
                                bundle.putString("src", file.getAbsolutePath());
                                message.setData(bundle);
                                // 10001 carries both the uploaded key and the local path. The
                                // handler can then set the avatar field and show the picture
                                // without downloading it.
                                message.what = 10001;
                                handler.sendMessage(message);
                            } else {
                                ToastUtils.showToast(info.error);
                            }
                        }, null);
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }
}
