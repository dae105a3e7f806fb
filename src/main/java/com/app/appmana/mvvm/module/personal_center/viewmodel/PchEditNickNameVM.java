/*
 * Backs the screens that edit one profile value: the nickname, the English name, or one basic-info
 * field such as real name, career, signature, introductions, nationality or a social link. The
 * owner assigns userInfoBean and calls initUserInfo to copy its values into the observable fields,
 * and the view then edits one of them and calls one save method. Each save builds a string map,
 * returns early when BusinessUtils.checkLogin fails, and posts through getApiService with the
 * BasePresenter transformer. On an "OK" code the edited value goes back to the calling Activity as
 * an Intent extra under a per-field result code, and the screen finishes.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchEditNickNameVM extends ManaBaseViewModel {

    public Handler handler = null;
    /**
     * Source profile for initUserInfo. saveEnName and editInfoBasic read its userId directly, so
     * it must be assigned before either of them is called.
     */
    public UserInfoBean userInfoBean;

    public ObservableField<String> viewTitle = new ObservableField<>("");

    public ObservableField<String> nickName = new ObservableField<>(""); //昵称
    public ObservableField<String> enName = new ObservableField<>(""); //英文名;

    public ObservableField<String> name = new ObservableField<>(""); //真实姓名
    public ObservableField<String> nationality = new ObservableField<>("");   //国籍
    public ObservableField<String> career = new ObservableField<>("");  //职业
    public ObservableField<String> signature = new ObservableField<>("");   //个性签名
    public ObservableField<String> introduce = new ObservableField<>("");   //自我介绍
    public ObservableField<String> enIntroduce = new ObservableField<>("");   //英文自我介绍
    public ObservableField<String> field = new ObservableField<>("");   //作品主要创作领域
    public ObservableField<String> facebookLink = new ObservableField<>("");   //脸书
    public ObservableField<String> homeLink = new ObservableField<>("");   //个人主页
    public ObservableField<String> instagramLink = new ObservableField<>("");   //ins
    public ObservableField<String> qqLink = new ObservableField<>("");   //qq
    public ObservableField<String> twitterLink = new ObservableField<>("");   //推特
    public ObservableField<String> wechatLink = new ObservableField<>("");   //微信
    public ObservableField<String> weiboLink = new ObservableField<>("");   //微博

    public List<String> fieldInitList = new ArrayList<>();
    /**
     * Stays null until initUserInfo runs with a non-null userInfoBean, after which it holds
     * DataUtils.arrayToList of the loaded field value.
     */
    public List<String> fieldSelectList;

    /**
     * Used as the result code in Activity.setResult, not RESULT_OK, so the caller must match 10001
     * to read the "nickName" extra.
     */
    private int REQUEST_NICKNAME = 10001;
    /**
     * Result code for a successful English-name save, paired with the "enName" extra.
     */
    private int REQUEST_ENNAME = 10002;

    public PchEditNickNameVM(Application application) {
        super(application);
    }

    /**
     * Copies every profile value except viewTitle from userInfoBean into its observable field.
     * With a null bean nothing changes, and all fields keep their empty-string defaults.
     */
    public void initUserInfo(){
        if (userInfoBean!=null){
            nickName.set(userInfoBean.nickname);
            enName.set(userInfoBean.enName);
            name.set(userInfoBean.name);
            nationality.set(userInfoBean.nationality);
            career.set(userInfoBean.career);
            signature.set(userInfoBean.signature);
            introduce.set(userInfoBean.introduce);
            enIntroduce.set(userInfoBean.enIntroduce);
            field.set(userInfoBean.field);
            // Computed from field.get() right after field is set, so the selection list always
            // matches the value just loaded.
            this.fieldSelectList = DataUtils.arrayToList(field.get());
            homeLink.set(userInfoBean.homeLink);
            weiboLink.set(userInfoBean.weiboLink);
            instagramLink.set(userInfoBean.instagramLink);
            facebookLink.set(userInfoBean.facebookLink);
            twitterLink.set(userInfoBean.twitterLink);
            qqLink.set(userInfoBean.qqLink);
            wechatLink.set(userInfoBean.wechatLink);
        }
    }

    /**
     * Posts the nickname through editNickname. Unlike the other saves it tolerates a null
     * userInfoBean and then sends the request with no userId key.
     */
    public void saveNickName() {

        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickName.get());
        if (userInfoBean != null) {
            map.put("userId", String.valueOf(userInfoBean.userId));
        }
        // The map is built before this check, but no request goes out unless the login check
        // passes.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService()
                .editNickname(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseBean, String resultCode, String msg) {
                        // The server message is toasted for every response that reaches onSuccess,
                        // whatever its code.
                        ToastUtils.showToast(msg);
                        // Only an exact "OK" code returns a result and closes the screen; any
                        // other code leaves the user on the page with just the toast.
                        if (resultCode.equals("OK")) {
                            Intent intent = new Intent();
                            // Returns the value as edited locally, not a value echoed by the
                            // server.
                            intent.putExtra("nickName", nickName.get());
                            ((Activity) mContext).setResult(REQUEST_NICKNAME, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                        // Only the nickname failure path also passes resultCode to toLogin; the
                        // other two saves here just show the message.
                        toLogin(resultCode);
                    }
                }));

    }

    /**
     * Saves the English name through editInfoBasic rather than editNickname, returning it under
     * extra key "enName" with result code 10002.
     */
    public void saveEnName() {

        Map<String, String> map = new HashMap<>();
        map.put("enName", enName.get());
        // Read before the login check, so userInfoBean must already be set when this method runs.
        map.put("userId", String.valueOf(userInfoBean.userId));
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService()
                .editInfoBasic(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                        if (resultCode.equals("OK")) {
                            Intent intent = new Intent();
                            intent.putExtra("enName", enName.get());
                            ((Activity) mContext).setResult(REQUEST_ENNAME, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }

    /**
     * Saves one basic-info field chosen by type, a BusinessUtils request constant. The same
     * constant picks the request key, the Intent extra key and the result code. For example,
     * REQUEST_career sends {"career": value, "userId": id}, and on "OK" it returns the "career"
     * extra with result code REQUEST_career.
     */
    public void editInfoBasic(final Integer type) {

        Map<String, String> map = new HashMap<>();
        // Each branch adds exactly one field. A type that matches no branch sends a map holding
        // only userId.
        if (type == BusinessUtils.REQUEST_NAME) {
            map.put("name", name.get());
        } else if (type == BusinessUtils.REQUEST_career) {
            map.put("career", career.get());
        } else if (type == BusinessUtils.REQUEST_signature) {
            map.put("signature", signature.get());
        } else if (type == BusinessUtils.REQUEST_introduce) {
            map.put("introduce", introduce.get());
        } else if (type == BusinessUtils.REQUEST_enIntroduce) {
            map.put("enIntroduce", enIntroduce.get());
        } else if (type == BusinessUtils.REQUEST_nationality) {
            map.put("nationality", nationality.get());
        } else if (type == BusinessUtils.REQUEST_facebookLink) {
            map.put("facebookLink", facebookLink.get());
        } else if (type == BusinessUtils.REQUEST_homeLink) {
            map.put("homeLink", homeLink.get());
        } else if (type == BusinessUtils.REQUEST_instagramLink) {
            map.put("instagramLink", instagramLink.get());
        } else if (type == BusinessUtils.REQUEST_qqLink) {
            map.put("qqLink", qqLink.get());
        } else if (type == BusinessUtils.REQUEST_twitterLink) {
            map.put("twitterLink", twitterLink.get());
        } else if (type == BusinessUtils.REQUEST_weiboLink) {
            map.put("weiboLink", weiboLink.get());
        } else if (type == BusinessUtils.REQUEST_wechatLink) {
            map.put("wechatLink", wechatLink.get());
        }
        // userId is added after the field, whatever type was, so userInfoBean must be non-null
        // here.
        map.put("userId", String.valueOf(userInfoBean.userId));
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService()
                .editInfoBasic(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                        if (resultCode.equals("OK")) {
                            Intent intent = new Intent();
                            // Mirrors the request branches so that the returned extra and result
                            // code match the field that was sent.
                            if (type == BusinessUtils.REQUEST_NAME) {
                                intent.putExtra("name", name.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_NAME, intent);
                            } else if (type == BusinessUtils.REQUEST_career) {
                                intent.putExtra("career", career.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_career, intent);
                            } else if (type == BusinessUtils.REQUEST_signature) {
                                intent.putExtra("signature", signature.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_signature, intent);
                            } else if (type == BusinessUtils.REQUEST_introduce) {
                                intent.putExtra("introduce", introduce.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_introduce, intent);
                            } else if (type == BusinessUtils.REQUEST_enIntroduce) {
                                intent.putExtra("enIntroduce", enIntroduce.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_enIntroduce, intent);
                            } else if (type == BusinessUtils.REQUEST_nationality) {
                                intent.putExtra("nationality", nationality.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_nationality, intent);
                            } else if (type == BusinessUtils.REQUEST_facebookLink) {
                                intent.putExtra("facebookLink", facebookLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_facebookLink, intent);
                            } else if (type == BusinessUtils.REQUEST_homeLink) {
                                intent.putExtra("homeLink", homeLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_homeLink, intent);
                            } else if (type == BusinessUtils.REQUEST_instagramLink) {
                                intent.putExtra("instagramLink", instagramLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_instagramLink, intent);
                            } else if (type == BusinessUtils.REQUEST_qqLink) {
                                intent.putExtra("qqLink", qqLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_qqLink, intent);
                            } else if (type == BusinessUtils.REQUEST_twitterLink) {
                                intent.putExtra("twitterLink", twitterLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_twitterLink, intent);
                            } else if (type == BusinessUtils.REQUEST_weiboLink) {
                                intent.putExtra("weiboLink", weiboLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_weiboLink, intent);
                            } else if (type == BusinessUtils.REQUEST_wechatLink) {
                                intent.putExtra("wechatLink", wechatLink.get());
                                ((Activity) mContext).setResult(BusinessUtils.REQUEST_wechatLink, intent);
                            }
                            // Runs for every "OK" result, so an unmatched type still closes the
                            // screen without calling setResult.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }

}
