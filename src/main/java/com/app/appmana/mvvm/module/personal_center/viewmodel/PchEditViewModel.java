/*
 * Backs the personal-info edit screen: initUserInfo copies a UserInfoBean into bindable fields,
 * and click sends tagged rows either to per-field edit screens or, for gender, birthday and
 * avatar, to messages on the inherited handler. Gender, birthday and the WeChat/QQ visibility
 * switches are saved through editInfoBasic, whose request code picks the single field sent. On an
 * "OK" reply the new value is written back into userInfoBean and refreshUserInfo is called with
 * it. Avatar changes run getQiNiuToken, then the upload, then changeAvatar. userInfoBean is shared
 * by every step and must be set before initUserInfo or any save runs.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchEditViewModel extends ManaBaseViewModel {
    /**
     * Read by initUserInfo, passed to every edit screen, and updated in place after each
     * successful save.
     */
    public UserInfoBean userInfoBean;
    /**
     * Built from field in initUserInfo; it stays null until then.
     */
    public List<String> fieldList;
    /**
     * Created only when initUserInfo finds a non-null userInfoBean, so it is null before that
     * call.
     */
    public CheckedChangeListener checkedChangeListener;
    //view标题
    public ObservableField<String> viewTitle = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> enName = new ObservableField<>("");
    /**
     * Numeric gender code sent by editInfoBasic; only 1, 2 and 0 get labels in setSex and
     * setSexEn.
     */
    public ObservableField<Integer> gender = new ObservableField<>();
    public ObservableField<String> genderTitle = new ObservableField<>();
    public ObservableField<String> countryTitle = new ObservableField<>();
    public ObservableField<String> country = new ObservableField<>("");
    public ObservableField<String> areaTitle = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>("");
    public ObservableField<String> nationality = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> career = new ObservableField<>("");
    public ObservableField<String> school = new ObservableField<>("");
    public ObservableField<String> signature = new ObservableField<>("");
    public ObservableField<String> introduce = new ObservableField<>("");
    public ObservableField<String> enIntroduce = new ObservableField<>("");
    public ObservableField<String> field = new ObservableField<>("");
    public ObservableField<String> facebookLink = new ObservableField<>("");
    public ObservableField<String> homeLink = new ObservableField<>("");
    public ObservableField<String> instagramLink = new ObservableField<>("");
    public ObservableField<String> qqLink = new ObservableField<>("");
    /**
     * Toggled between 1 and 2 by CheckedChangeListener; editInfoBasic sends the current value.
     */
    public ObservableField<Integer> qqVisible = new ObservableField<>();
    public ObservableField<String> twitterLink = new ObservableField<>("");
    public ObservableField<String> wechatLink = new ObservableField<>("");
    /**
     * Uses the same 1/2 toggle as qqVisible, saved under its own request code.
     */
    public ObservableField<Integer> wechatVisible = new ObservableField<>();
    public ObservableField<String> weiboLink = new ObservableField<>("");
    /**
     * Set to 1 when the app language is Chinese and 0 otherwise, in initUserInfo.
     */
    public ObservableField<Integer> enIntroduce_visibility = new ObservableField<>();
    public ObservableField<String> fielName = new ObservableField<>();


    /**
     * Replaced with a freshly obtained Message before each send in click, because a Message
     * already queued on a Handler cannot be sent again.
     */
    private Message messageHa = Message.obtain();
    /**
     * These are message codes for the handler. MESSAGE_showSex has the same value as REQ_gender,
     * but message codes and save request codes are used on separate paths.
     */
    public int MESSAGE_showSex = 1001;
    public int MESSAGE_showBirthday = 1004;
    /**
     * Request codes for editInfoBasic; each selects the one field that the request map carries.
     */
    private int REQ_gender = 1001;
    public int REQUEST_qqvisible = 10025;
    public int REQUEST_wechatvisible = 10026;
    private int REQ_birthday = 1002;

    public PchEditViewModel(Application application) {
        super(application);
    }

    /**
     * Copies each profile field from userInfoBean into its observable and does nothing when the
     * bean is null. The gender label and the English-introduction visibility depend on the
     * language check. For example, gender 2 under a Chinese locale gives the label from setSex and
     * visibility 1.
     */
    public void initUserInfo() {

        if (userInfoBean != null) {
            avatar.set(userInfoBean.avatar);
            nickName.set(userInfoBean.nickname);
            name.set(userInfoBean.name);
            enName.set(userInfoBean.enName);
            if (LanguageUtils.isZh(mContext)) {
                genderTitle.set(setSex(userInfoBean.gender));
                enIntroduce_visibility.set(1);
            } else {
                genderTitle.set(setSexEn(userInfoBean.gender));
                enIntroduce_visibility.set(0);
            }

            // Shows the area name when it has text and falls back to the raw area value when it is
            // null or empty.
            areaTitle.set(TextUtils.isEmpty(userInfoBean.areaName) ? userInfoBean.area : userInfoBean.areaName);
            nationality.set(userInfoBean.nationality);
            birthday.set(userInfoBean.birthday);
            career.set(userInfoBean.career);
            school.set(userInfoBean.school);
            signature.set(userInfoBean.signature);
            introduce.set(userInfoBean.introduce);
            enIntroduce.set(userInfoBean.enIntroduce);
            field.set(userInfoBean.field);
            // fieldList is derived from the same string just stored in field, so the two start in
            // step.
            fieldList = DataUtils.arrayToList(field.get());
            homeLink.set(userInfoBean.homeLink);
            weiboLink.set(userInfoBean.weiboLink);
            instagramLink.set(userInfoBean.instagramLink);
            facebookLink.set(userInfoBean.facebookLink);
            twitterLink.set(userInfoBean.twitterLink);
            wechatLink.set(userInfoBean.wechatLink);
            wechatVisible.set(userInfoBean.wechatVisible);
            qqLink.set(userInfoBean.qqLink);
            qqVisible.set(userInfoBean.qqVisible);
            checkedChangeListener = new CheckedChangeListener();
        }
    }

    /**
     * Dispatches on the view's tag string; untagged views and unknown tags fall through. The
     * avatar id check is separate from the tag switch, so a view that matches both triggers both.
     */
    @Override
    public void click(View view) {
        super.click(view);
        if (view.getTag() != null) {
            switch (String.valueOf(view.getTag())) {
                case "cs_enname":
                    BusinessUtils.startPchEditEnNameActivity(mContext, userInfoBean);
                    break;
                case "cs_nickname":
                    BusinessUtils.startPchEditNickNameActivity(mContext, userInfoBean);
                    break;
                case "cs_name":
                    BusinessUtils.startPchEditNameActivity(mContext, userInfoBean);
                    break;
                case "cs_gender":
                    // Gender and birthday open pickers through the handler instead of starting a
                    // screen, each with a newly obtained Message.
                    messageHa = Message.obtain();
                    messageHa.what = MESSAGE_showSex;
                    handler.sendMessage(messageHa);
                    break;
                case "cs_area":
                    BusinessUtils.startAreaActivity(mContext);
                    break;
                case "cs_nationality":
                    BusinessUtils.startConstas(mContext);
                    break;
                case "cs_birthday":
                    messageHa = Message.obtain();
                    messageHa.what = MESSAGE_showBirthday;
                    handler.sendMessage(messageHa);
                    break;
                case "cs_career":
                    BusinessUtils.startPchEditCareerActivity(mContext, userInfoBean);
                    break;
                case "cs_school":
                    BusinessUtils.startPchEditSchoolActivity(mContext, userInfoBean);
                    break;
                case "cs_signature":
                    BusinessUtils.startPchEditSignatureActivity(mContext, userInfoBean);
                    break;
                case "cs_introduce":
                    BusinessUtils.startPchEditIntroduceActivity(mContext, userInfoBean);
                    break;
                case "cs_enIntroduce":
                    BusinessUtils.startPchEditEnIntroduceActivity(mContext, userInfoBean);
                    break;
                case "cs_field":
                    BusinessUtils.startPchEditFieldActivity(mContext, userInfoBean);
                    break;
                case "cs_homeLink":
                    BusinessUtils.startPchEditHomeLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_weiboLink":
                    BusinessUtils.startPchEditWeiboLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_instagramLink":
                    BusinessUtils.startPchEditInstagramLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_facebookLink":
                    BusinessUtils.startPchEditFacebookLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_twitterLink":
                    BusinessUtils.startPchEditTwitterLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_wechatLink":
                    BusinessUtils.startPchEditWechatLinkActivity(mContext, userInfoBean);
                    break;
                case "cs_qqLink":
                    BusinessUtils.startPchEditQqLinkActivity(mContext, userInfoBean);
                    break;
            }
        }
        // Starts the avatar upload by sending empty message 1005 to the handler rather than
        // calling getQiNiuToken directly.
        if (view.getId() == R.id.upload_avatar) {
            //修改用户头像
            sendEmptyMessage(1005, handler);
        }
    }

    /**
     * Saves avatar.get() as the new avatar. An empty value shows an error toast and sends nothing,
     * and a logged-out user also stops here, after the map is built.
     */
    public void changeAvatar() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(avatar.get())) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_setnickname_err2));
            return;
        }
        map.put("avatar", avatar.get());
        if (!BusinessUtils.checkLogin(mContext)) return;

        getApiService().editUserAvatar(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getApplication(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean obj, String stateCode, String msg) {
                        // Only "OK" counts as success; any other code reaching onSuccess is
                        // ignored without a toast.
                        if (stateCode.equals("OK")) {
                            ToastUtils.showToast(msg);
                            BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", userInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean obj, String stateCode, String msg) {
                        ToastUtils.showToast(msg);
                        // Called for its side effect of re-checking the session after a failed
                        // save.
                        BusinessUtils.checkLogin(mContext);
                    }
                }));
    }

    //上传头像：先取上传token，再上传裁剪后的图片，得到的key作为新头像保存
    public void getQiNiuToken(String path) {
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String token) {
                        // The listener's third argument carries the upload token. Any code other
                        // than "OK" ends the flow with no toast.
                        if ("OK".equals(code)) {
                            QiNiuInitialize.getSingleton().put(new File(path), null, token, (key, info, response) -> {
                                // A null response means the upload failed; avatar and userInfoBean
                                // stay unchanged.
                                if (response == null) {
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                                    return;
                                }
                                // The key from the upload response becomes the avatar value. The
                                // bean is updated before changeAvatar so that the later refresh
                                // carries the new value.
                                avatar.set(response.optString("key"));
                                userInfoBean.avatar = avatar.get();
                                changeAvatar();
                            }, null);
                        }
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }
                }));
    }

    /**
     * Maps a gender code to a Chinese label. Codes 1, 2 and 0 have labels, and any other code
     * yields an empty string.
     */
    private String setSex(int gender) {
        String title = "";
        switch (gender) {
            case 1:
                title = "男";
                break;
            case 2:
                title = "女";
                break;
            case 0:
                title = "未知";
                break;
        }
        return title;
    }


    /**
     * Same mapping for other languages: 1 and 2 come from string resources, 0 from a fixed English
     * word, and any other code yields an empty string.
     */
    private String setSexEn(int gender) {
        String title = "";

        switch (gender) {
            case 1:
                title = mContext.getString(R.string.dialog_sex_nan);
                break;
            case 2:
                title = mContext.getString(R.string.dialog_sex_nv);
                break;
            case 0:
                title = "unknown";
                break;
        }
        return title;
    }

    /*
     * 修改基本信息
     * 性别    gender
     * 生日    birthday
     * */
    public void editInfoBasic(Integer type) {
        // Builds a map with at most one profile field plus userId. A type that matches no request
        // code sends userId alone.
        Map<String, String> map = new HashMap<>();
        if (type == REQ_gender) {
            //修改性别
            map.put("gender", String.valueOf(gender.get()));
        } else if (type == REQ_birthday) {
            map.put("birthday", birthday.get());
        } else if (type == REQUEST_qqvisible) {
            map.put("qqVisible", String.valueOf(qqVisible.get()));
        } else if (type == REQUEST_wechatvisible) {
            map.put("wechatVisible", String.valueOf(wechatVisible.get()));
        }
        // userInfoBean must be non-null here, because its userId is read unconditionally.
        map.put("userId", String.valueOf(userInfoBean.userId));
        // Login is checked only after the map is built; when the check fails, nothing is sent.
        if (!BusinessUtils.checkLogin(mContext)) return;

        getApiService().editInfoBasic(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getApplication(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean obj, String stateCode, String msg) {
                        if (stateCode.equals("OK")) {
                            ToastUtils.showToast(msg);
                            //最后要刷新用户信息
                            if (type == REQ_gender) {
                                if (LanguageUtils.isZh(mContext)) {
                                    genderTitle.set(setSex(gender.get()));
                                } else {
                                    genderTitle.set(setSexEn(gender.get()));
                                }
                                userInfoBean.gender = gender.get();
                            } else if (type == REQ_birthday) {
                                userInfoBean.birthday = birthday.get();
                            } else if (type == REQUEST_qqvisible) {
                                userInfoBean.qqVisible = qqVisible.get();
                            } else if (type == REQUEST_wechatvisible) {
                                userInfoBean.wechatVisible = wechatVisible.get();
                            }
                            BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", userInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean obj, String stateCode, String msg) {
                        // Failure only shows the message; userInfoBean keeps its previous value.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Handles the visibility switches by dispatching on the button tag. The checked flag b is not
     * read, so every event flips the stored value.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (String.valueOf(compoundButton.getTag())) {
                //微信可见性
                case "cs_wechatVisible":
                    // Flips the value and saves it right away: 2 becomes 1, while 1, null or any
                    // other value becomes 2.
                    if (wechatVisible.get() != null && wechatVisible.get() == 2) {
                        wechatVisible.set(1);
                    } else {
                        wechatVisible.set(2);
                    }
                    editInfoBasic(REQUEST_wechatvisible);
                    break;
                //QQ可见性
                case "cs_qqVisible":
                    if (qqVisible.get() != null && qqVisible.get() == 2) {
                        qqVisible.set(1);
                    } else {
                        qqVisible.set(2);
                    }
                    editInfoBasic(REQUEST_qqvisible);
                    break;
            }
        }
    }
}
