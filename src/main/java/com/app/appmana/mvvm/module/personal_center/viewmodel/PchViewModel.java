/*
 * Backs the personal center page: it keeps the user's profile in bindable fields and turns most
 * clicks and data changes into Message codes posted to handler. setUserInfo copies userInfoBean
 * into the fields and posts render, user-type and avatar messages as the data allows. uploadImage
 * or uploadVideo uploads a file and passes the resulting key out as message 10001. updateThumb
 * separately saves the current thumbType and thumb to the server, then posts a render and
 * broadcasts the refreshed user.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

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
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.common.UpVideoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * FileName: PchViewModel
 * Profile: 个人中心
 */
public class PchViewModel extends ManaBaseViewModel {

    /**
     * Must be set before setUserInfo, updateThumb or the edit click; setUserInfo and updateThumb
     * do nothing while it is null.
     */
    public UserInfoBean userInfoBean;

    /**
     * A fresh Message.obtain() replaces it before every send, because a Message that has already
     * been queued cannot be sent again.
     */
    private Message messageHa = Message.obtain();

    /**
     * what codes posted to handler; the FRAGMENT_ values are posted by the works, action,
     * introduction, main page and article entries.
     */
    private int MESSAGE_RENDER = 1001;
    private int MESSAGE_USERTYPE = 1002;
    private int MESSAGE_SHARE = 1004;
    private int MESSAGE_UPDATE_AVATAR = 1006;
    private int FRAGMENT_WORKS = 100001;
    private int FRAGMENT_ACTION = 100002;
    private int FRAGMENT_INTRODUCTION = 100003;
    private int FRAGMENT_Main_Page = 110000;
    private int FRAGMENT_Aticle = 110001;

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<Integer> userType = new ObservableField<>(0);
    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> country = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>("");
    public ObservableField<String> areaTitle = new ObservableField<>("");
    public ObservableField<String> followCount = new ObservableField<>("0");
    public ObservableField<String> fansCount = new ObservableField<>("0");
    public ObservableField<String> signature = new ObservableField<>("");
    public ObservableField<Integer> atv = new ObservableField<>(0);
    public ObservableField<String> fielName = new ObservableField<>();
    public ObservableField<Integer> thumbType = new ObservableField<>();//封面类型
    public ObservableField<String> thumb = new ObservableField<>("");//封面地址
    public ObservableField<Integer> isVisible = new ObservableField<>(0);

    public PchViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        super.click(view);
        // Share, follow and fans act only after BusinessUtils.checkLogin passes; the other entries
        // post their code or open the editor regardless of login.
        switch (view.getId()) {
            case R.id.iv_setBackground:
            case R.id.tv_banner://设置背景图
                // The background buttons post the literal code 1003, which has no named constant
                // in this class.
                sendEmptyMessage(1003, handler);
                break;
            case R.id.iv_setEdit://编辑
                BusinessUtils.startPchEditActivity(mContext, userInfoBean);
                break;
            case R.id.tv_works://作品
                messageHa = Message.obtain();
                messageHa.what = FRAGMENT_WORKS;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_action://行动
                messageHa = Message.obtain();
                messageHa.what = FRAGMENT_ACTION;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_introduction://介绍
                messageHa = Message.obtain();
                messageHa.what = FRAGMENT_INTRODUCTION;
                handler.sendMessage(messageHa);
                break;
            case R.id.iv_share://分享
                if (BusinessUtils.checkLogin(mContext))
                    sendEmptyMessage(MESSAGE_SHARE, handler);

                break;
            case R.id.ll_main_person://个人入口
                messageHa = Message.obtain();
                messageHa.what = FRAGMENT_Main_Page;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_aticle_action://个人文章
                messageHa = Message.obtain();
                messageHa.what = FRAGMENT_Aticle;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_follow://跳转关注
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startPchMyFollow(mContext);
                }
                break;
            case R.id.tv_fans://跳转粉丝
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startPchMyFans(mContext);
                }
                break;
        }
    }

    private boolean validator() {


        return true;
    }

    //设置UI数据和值
    public void setUserInfo() {
        if (userInfoBean != null) {
            nickname.set(userInfoBean.nickname);
            userType.set(userInfoBean.userType);
            companyName.set(userInfoBean.companyName);
            // areaName is preferred; when it is null or empty the raw area value is shown instead.
            areaTitle.set(TextUtils.isEmpty(userInfoBean.areaName) ? userInfoBean.area : userInfoBean.areaName);
            country.set(userInfoBean.country);
            area.set(userInfoBean.area);

            // Each follow-up message is posted only when its data exists: a non-null user type, a
            // non-empty avatar, and later a non-null cover type for the render message.
            if (userInfoBean.userType != null) {
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_USERTYPE;
                handler.sendMessage(messageHa);
            }
            if (!TextUtils.isEmpty(userInfoBean.avatar))
                sendEmptyMessage(MESSAGE_UPDATE_AVATAR,handler);

            followCount.set(String.valueOf(userInfoBean.followCount));//关注
            fansCount.set(String.valueOf(userInfoBean.fansCount));//粉丝
            signature.set(userInfoBean.signature);//个性签名
            thumbType.set(userInfoBean.thumbType);//封面类型
            thumb.set(userInfoBean.thumb);//封面地址

            if (thumbType.get() != null) {
                messageHa = Message.obtain();
                messageHa.what = MESSAGE_RENDER;
                handler.sendMessage(messageHa);
            }
        }
    }

    //更新封面
    public void updateThumb() {
        Map<String, String> map = new HashMap<>();
        if (userInfoBean == null)
            return;
        // String.valueOf turns a null thumbType or thumb into the text "null" in the request.
        map.put("userId", String.valueOf(userInfoBean.userId));
        map.put("thumbType", String.valueOf(thumbType.get()));
        map.put("thumb", String.valueOf(thumb.get()));

        if (!BusinessUtils.checkLogin(mContext))
            return;

        getApiService().updateThumb(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // Only the code OK changes state: a render message, the new cover copied
                        // into userInfoBean, and a refresh broadcast. Any other success code shows
                        // nothing.
                        if (code.equals("OK")) {
                            messageHa = Message.obtain();
                            messageHa.what = MESSAGE_RENDER;
                            handler.sendMessage(messageHa);
                            userInfoBean.thumbType = thumbType.get();
                            userInfoBean.thumb = thumb.get();
                            // The cast requires mContext to be an Activity; otherwise the success
                            // path throws here.
                            BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", userInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    //上传背景图片：先取上传token，再上传文件，得到的key交给界面（消息10001）
    public void uploadImage(File file) {
        // Fetches an upload token first, then uploads the file with QiNiuInitialize; a token reply
        // with a code other than OK stops without feedback.
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String token) {
                        if ("OK".equals(code)) {
                            // No key is passed with the file; the stored key is read from the
                            // response's key field and forwarded through sendThumb.
                            QiNiuInitialize.getSingleton().put(file, null, token, (key, info, response) -> {
                                if (response == null) {
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                                    return;
                                }
                                sendThumb(response.optString("key"));
                            }, null);
                        }
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }
                }));
    }

    //上传背景视频
    public void uploadVideo(File file) {
        // The file goes out as the multipart part "files" under its own name. The saved
        // YOUR_UPLOAD_TOKEN_KEY preference goes with it as an extra form field, empty if unset.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("YOUR_UPLOAD_TOKEN_KEY", RequestBody.create(MediaType.parse("multipart/form-data"),
                SPUtils.getString("YOUR_UPLOAD_TOKEN_KEY", "")));
        getApiService().upVideo(paramsMap, body)
                .compose(BasePresenter.<UpVideoBean>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), true, new DkListener<UpVideoBean>() {
                    @Override
                    public void onSuccess(UpVideoBean bean, String code, String msg) {
                        // Unlike the token step, the code is not checked against OK here; the
                        // returned key is forwarded as is.
                        sendThumb(bean.key);
                    }

                    @Override
                    public void onFailure(UpVideoBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }
                }));
    }

    /**
     * Publishes an uploaded key as message 10001 with the key in its Bundle under "avatar";
     * whoever handles 10001 must read that same name.
     */
    private void sendThumb(String key) {
        messageHa = Message.obtain();
        messageHa.what = 10001;
        Bundle bundle = new Bundle();
        bundle.putString("avatar", key);
        messageHa.setData(bundle);
        handler.sendMessage(messageHa);
    }
}
