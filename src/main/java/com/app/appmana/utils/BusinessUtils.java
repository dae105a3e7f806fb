/*
 * Routes the app to its screens and runs its account and purchase flows. Most starters build an
 * Intent with the extras the target reads and hand it to the private start. That method adds
 * FLAG_ACTIVITY_NEW_TASK whenever the Context is not an Activity. The starters that expect a
 * result instead cast the Context to Activity and pass one of the request codes declared here.
 * Sign-in state is the stored user id in SPUtils, and a purchase chains two server calls, an order
 * identifier and then the order itself, before the payment page opens.
 */
package com.app.appmana.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.bean.login.PhoneCodeBean;
import com.app.appmana.douyin.ComplexDouyinBangListVideo;
import com.app.appmana.douyin.ComplexDouyinFoucusListVideo;
import com.app.appmana.douyin.ComplexDouyinListVideo;
import com.app.appmana.mvvm.module.login.view.AreaActivity;
import com.app.appmana.mvvm.module.login.view.LoginCodeActivity;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.LoginGjPhoneActivity;
import com.app.appmana.mvvm.module.member.bean.FieldInfo;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberTicketBean;
import com.app.appmana.mvvm.module.member.dialog.MemberTypeDialog;
import com.app.appmana.mvvm.module.member.view.MemberCenterActivity;
import com.app.appmana.mvvm.module.member.view.MemberEditInfoActivity;
import com.app.appmana.mvvm.module.member.view.MemberIntegralActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderAcDetailActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderDetailActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderInfoActivity;
import com.app.appmana.mvvm.module.member.view.MemberRecordActivity;
import com.app.appmana.mvvm.module.member.view.MemberTicketActivity;
import com.app.appmana.mvvm.module.member.view.MemberUseInstructionActivity;
import com.app.appmana.mvvm.module.member.webview.MemberActiDetailActivity;
import com.app.appmana.mvvm.module.member.webview.MemberPayActivity;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.module.personal_center.view.CompanyProjectCaseActivity;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitActivity;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitResonActivity;
import com.app.appmana.mvvm.module.personal_center.view.MySearchActivity;
import com.app.appmana.mvvm.module.personal_center.view.NoationalActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchAboutActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchAreaActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchCityActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditCareerActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditEnIntroduceActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditEnNameActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditFacebookLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditFieldActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditHomeLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditInstagramLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditIntroduceActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditNameActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditNickNameActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditQqLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditSchoolActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditSignatureActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditTwitterLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditWechatLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditWeiboLinkActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchLanguageActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFansActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFollowsActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingPushTwoActivity;
import com.app.appmana.mvvm.module.personal_center.view.PublishJobActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitMineResumeActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitMineResumePreviewActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitPayCommitActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitPaySuccessActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitSetMenuActivity;
import com.app.appmana.mvvm.module.publish.view.InputCodeActivity;
import com.app.appmana.mvvm.module.publish.view.InputEmailCodeActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.view.VideoReportActivity;
import com.app.appmana.mvvm.module.webview.CommonLiveWebViewActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.app.appmana.view.video.ComplexVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's shared navigation and account checks: which screen opens for what, with the extras
 * each screen reads. A bean for a screen's getBeanParams goes under BaseActivity.BEAN_PARAMS.
 */
public class BusinessUtils {

    /**
     * Web pages the app opens (events, lives, topics, payment).
     */
    public static final String H5_HOST = "https://m.videoapp.example/";

    /**
     * Request and result codes of the profile editors, matched in PchEditActivity.
     */
    public static final int REQUEST_NAME = 10003;
    /**
     * The values differ from one another and from the private codes below, so a result handler
     * that switches on requestCode can tell which editor answered.
     */
    public static final int REQUEST_career = 10004;
    public static final int REQUEST_signature = 10005;
    public static final int REQUEST_introduce = 10006;
    public static final int REQUEST_enIntroduce = 10007;
    public static final int REQUEST_nationality = 10008;
    public static final int REQUEST_facebookLink = 10010;
    public static final int REQUEST_homeLink = 10011;
    public static final int REQUEST_instagramLink = 10012;
    public static final int REQUEST_qqLink = 10013;
    public static final int REQUEST_twitterLink = 10015;
    public static final int REQUEST_weiboLink = 10017;
    public static final int REQUEST_wechatLink = 10018;
    public static final int REQUEST_school = 10019;
    public static final int REQUEST_area = 10021;
    public static final int REQUEST_field = 10027;

    /**
     * These two fill 10001 and 10002, just before REQUEST_NAME. Being private, they are passed
     * only by the starters in this class, and a receiver cannot refer to them by name.
     */
    private static final int REQUEST_NICKNAME = 10001;
    private static final int REQUEST_ENNAME = 10002;
    /**
     * Passed only by startAreaActivity(Context, Map) for the area-code picker.
     */
    private static final int REQUEST_AREA_CODE = 1001;
    /**
     * Shared by the phone and the e-mail binding code screens, so the request code alone does not
     * tell which of the two answered.
     */
    private static final int REQUEST_BIND_CODE = 18888;

    /**
     * Whether a feed player has started playing; the video pages reset it.
     */
    public static boolean isPlay;
    /**
     * The definition label ("720P") last picked in a feed player, shared by all of them.
     */
    public static String mTypeText;

    /**
     * The feed players' click handlers live in static fields, which outlive any one screen.
     * Whatever a handler references stays reachable until its field is overwritten or set to null.
     */
    public static ComplexDouyinListVideo.ItemClick itemVideoClick;
    public static ComplexDouyinFoucusListVideo.ItemClick itemVideoFocusClick;
    public static ComplexDouyinBangListVideo.ItemClick itemVideoBangClick;
    public static ComplexVideo.ItemClick itemClick;
    public static ComplexVideo.ItemShareClick itemShareClick;
    public static ComplexLookOrderVideo.ItemClick itemClicks;
    public static ComplexLookOrderVideo.ItemShareClick itemShareClicks;

    /**
     * Starts from any context; outside an activity the screen opens in a new task.
     */
    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity Context such as the Application needs NEW_TASK,
        // so the flag is added only in that case. Started from an activity, the new screen joins
        // that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shorthand for screens that take no extras.
     */
    private static void start(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    /**
     * A screen that reads its bean through getBeanParams.
     */
    public static void startWithBean(Context context, Class<?> cls, Serializable bean) {
        // The bean travels as a Serializable extra, so any type placed here must implement
        // Serializable, down through its fields.
        Intent intent = new Intent(context, cls);
        intent.putExtra(BaseActivity.BEAN_PARAMS, bean);
        start(context, intent);
    }

    /**
     * Starts for a result, so the context must be an Activity. The cast on the next line throws
     * ClassCastException for any other Context, and the answer reaches that activity's
     * onActivityResult under requestCode.
     */
    private static void startWithBean(Context context, Class<?> cls, Serializable bean, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(BaseActivity.BEAN_PARAMS, bean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    // ---- account ----

    /**
     * Signed in means a user id is stored (SPUtils "USER_ID").
     */
    public static boolean isLogin(Context context) {
        // The id is read with a default of 0, so 0 means nobody is signed in. Any other value,
        // including a negative one, counts as signed in.
        return SPUtils.getLong("USER_ID", 0L) != 0;
    }

    /**
     * True when signed in; otherwise opens the sign-in screen and returns false.
     */
    public static boolean checkLogin(Context context) {
        // The sign-in screen has already been started when false comes back, so a guarded action
        // can simply return.
        if (isLogin(context)) {
            return true;
        }
        startLoginActivity(context);
        return false;
    }

    /**
     * Whether signed in, without opening the sign-in screen.
     */
    public static boolean checkLoginNoTiao(Context context) {
        return isLogin(context);
    }

    public static void startLoginActivity(Context context) {
        start(context, LoginActivity.class);
    }

    public static void startGJPhoneLogin(Context context) {
        start(context, LoginGjPhoneActivity.class);
    }

    /**
     * Area-code picker; the pick comes back to onActivityResult under "data".
     */
    public static void startAreaActivity(Context context, Map<String, String> map) {
        // The current code and title, taken from the map's "code" and "title" entries, go to the
        // picker as a ListBean. A missing key leaves that field null.
        LoginCodeBean.ListBean bean = new LoginCodeBean.ListBean();
        bean.areaCode = map.get("code");
        bean.title = map.get("title");
        Intent intent = new Intent(context, AreaActivity.class);
        intent.putExtra("data", bean);
        ((Activity) context).startActivityForResult(intent, REQUEST_AREA_CODE);
    }

    /**
     * The profile's region picker; the choice comes back as the "action.refreshArea" broadcast.
     */
    public static void startAreaActivity(Context context) {
        // This overload shares its name with the picker above but starts without a request code,
        // so nothing comes back to onActivityResult.
        start(context, PchAreaActivity.class);
    }

    /**
     * Opens the city list of one country. put_h5 and countryName are passed through unchanged.
     */
    public static void startPchCity(Context context, int countryId, String title, List<AreaBean> cities, String countryName, String putH5) {
        Intent intent = new Intent(context, PchCityActivity.class);
        intent.putExtra("countryId", countryId);
        intent.putExtra("title", title);
        intent.putExtra("countryName", countryName);
        intent.putExtra("put_h5", putH5);
        // The cities are copied into an ArrayList because the Serializable putExtra overload does
        // not accept the List interface. A null list throws NullPointerException here, before
        // anything starts.
        intent.putExtra(BaseActivity.BEAN_PARAMS, new ArrayList<>(cities));
        start(context, intent);
    }

    /**
     * Copies the seven known keys into a PhoneCodeBean. A key that is absent becomes a null field,
     * and any other key in the map is dropped, so callers must use exactly these names.
     */
    private static PhoneCodeBean phoneCodeBean(Map<String, String> map) {
        PhoneCodeBean bean = new PhoneCodeBean();
        bean.areaCode = map.get("areaCode");
        bean.phone = map.get("phone");
        bean.email = map.get("email");
        bean.password = map.get("password");
        bean.code = map.get("code");
        bean.type = map.get("type");
        bean.type1 = map.get("type1");
        return bean;
    }

    /**
     * The sign-in code screen after a code was sent (phone or e-mail, per the map); its type says
     * what the code is for (log in, register, forgotten password, third-party binding).
     */
    public static void startPhoneCodeActivity(Context context, Map<String, String> map) {
        // Uses the public startWithBean with no request code, so this code screen returns no
        // result, unlike the binding screens below.
        startWithBean(context, LoginCodeActivity.class, phoneCodeBean(map));
    }

    /**
     * The binding code screens answer the bind screen's onActivityResult (REQUEST_BIND_CODE) with
     * the checked phone or e-mail and code.
     */
    public static void startBindCodeActivity(Context context, Map<String, String> map) {
        // Both binding screens go through the private startWithBean with REQUEST_BIND_CODE, so the
        // context must be the waiting bind activity.
        startWithBean(context, InputCodeActivity.class, phoneCodeBean(map), REQUEST_BIND_CODE);
    }

    public static void startBindEmailCodeActivity(Context context, Map<String, String> map) {
        startWithBean(context, InputEmailCodeActivity.class, phoneCodeBean(map), REQUEST_BIND_CODE);
    }

    public static void LogoutExitActivity(Context context) {
        start(context, LogoutExitActivity.class);
    }

    /**
     * The reasons screen of closing the account.
     */
    public static void LogoutExitResonActivity(Context context) {
        start(context, LogoutExitResonActivity.class);
    }

    /**
     * Tells open screens that the profile changed: a bean goes under "data", a map's entries go
     * as string extras.
     */
    public static void refreshUserInfo(Activity activity, String action, UserInfoBean bean) {
        // setPackage restricts delivery to receivers in this app's own package. Those receivers
        // must register for the same action string.
        Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("data", bean);
        activity.sendBroadcast(intent);
    }

    /**
     * Each map entry becomes its own string extra under the caller's key. An empty map still sends
     * the broadcast, just with no extras.
     */
    public static void refreshUserInfo(Activity activity, String action, Map<String, String> map) {
        Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        activity.sendBroadcast(intent);
    }

    /**
     * Whether a typed character passes the field's rule. Rule 1001 (the default) takes any
     * character but emoji.
     */
    public static boolean checkRule(int type, String ch) {
        // Checks every char. A surrogate (half of a character beyond the Basic Multilingual Plane,
        // where most emoji lie) or a char of category OTHER_SYMBOL rejects the whole string. For
        // example, "a☺" fails on its second char, "abc" passes, and an empty string passes because
        // the loop never runs. A null ch throws NullPointerException.
        for (int i = 0; i < ch.length(); i++) {
            char c = ch.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                return false;
            }
        }
        return true;
    }

    // ---- users, videos, web pages ----

    public static void startUserInfo(Context context, long userId) {
        // The user id stays a long extra.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        start(context, intent);
    }

    public static void startVideoActivity(Context context, long videoId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        // The video id is stored as an int extra, so the screen has to read it with getIntExtra.
        // The cast keeps only the low 32 bits; for example, 4294967297L arrives as 1.
        intent.putExtra("videoId", (int) videoId);
        start(context, intent);
    }

    /**
     * Report screen; type 1 a video, 2 a comment, 5 a user, 9 a job.
     */
    public static void startVideoReportActivity(Context context, int type, long domainId) {
        Intent intent = new Intent(context, VideoReportActivity.class);
        intent.putExtra("type", type);
        // Unlike the video id above, domainId stays a long extra.
        intent.putExtra("domainId", domainId);
        start(context, intent);
    }

    /**
     * Records a play on the server without waiting for it. Both callbacks are empty, so the caller
     * hears nothing of success or failure.
     */
    public static void savePlayRecord(Context context, Map<String, String> params) {
        RetrofitHelper.getInstance().getApiService().savePlayRecord(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(context, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                    }
                }));
    }

    /**
     * "groupUrl" and "title" are the keys that every web screen started here reads for the page
     * and its heading.
     */
    public static void startWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("groupUrl", url);
        intent.putExtra("title", title);
        start(context, intent);
    }

    /**
     * An article page; statusTitle is its review state, id the article reported from there.
     */
    public static void startArticleActivityID(Context context, String title, String url, String statusTitle, long id) {
        // statusTitle goes under "state", and the long id is sent as a string under "report_id".
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("groupUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("state", statusTitle);
        intent.putExtra("report_id", String.valueOf(id));
        start(context, intent);
    }

    /**
     * The same, for callers whose article id is held as text.
     */
    public static void startArticleActivityID(Context context, String title, String url, String statusTitle, String id) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text before
        // any screen opens. "42" opens the same page as 42L.
        startArticleActivityID(context, title, url, statusTitle, Long.parseLong(id));
    }

    /**
     * An event's page.
     */
    public static void startActivityWebView(Context context, String title, String id) {
        // The id is appended to the path unencoded; for example, id "17" gives H5_HOST followed by
        // "ActivityDetail/17".
        startWebViewActivity(context, H5_HOST + "ActivityDetail/" + id, title);
    }

    /**
     * The numeric id becomes a query parameter; for example, 5 gives "topicIntroduce?topicId=5"
     * after H5_HOST.
     */
    public static void startTopicActivity(Context context, long topicId, String title) {
        startWebViewActivity(context, H5_HOST + "topicIntroduce?topicId=" + topicId, title);
    }

    /**
     * Same extras as startWebViewActivity, but it opens the separate live web screen.
     */
    public static void startWebViewLiveActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonLiveWebViewActivity.class);
        intent.putExtra("groupUrl", url);
        intent.putExtra("title", title);
        start(context, intent);
    }

    /**
     * The page of one live by id; the list variant below takes no id.
     */
    public static void startActivityEnterLiveWebView(Context context, String title, String id) {
        startWebViewLiveActivity(context, H5_HOST + "live/liveDetail?id=" + id, title);
    }

    public static void startActivityEnterLiveListWebView(Context context, String title) {
        startWebViewLiveActivity(context, H5_HOST + "live/liveList", title);
    }

    /**
     * Opens the link in the device's browser.
     */
    public static void openUrl(Context context, String url) {
        // An implicit VIEW intent, so the system picks the app that handles the URL's scheme. If
        // no app handles it, startActivity throws ActivityNotFoundException.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startSearchActivity(Context context, String type) {
        Intent intent = new Intent(context, MySearchActivity.class);
        intent.putExtra("type", type);
        start(context, intent);
    }

    // ---- personal centre ----

    public static void startPchEditActivity(Context context, UserInfoBean bean) {
        // Unlike the field editors below, this opens without a request code, so it returns no
        // result.
        Intent intent = new Intent(context, PchEditActivity.class);
        intent.putExtra(BaseActivity.BEAN_PARAMS, bean);
        start(context, intent);
    }

    /**
     * The account screen: profile, phone, e-mail, filled with the logged-in user's data, which is
     * fetched first.
     */
    public static void startAccountActivity(final Context context) {
        Map<String, String> params = new HashMap<>();
        // Sends the stored user id as text, so a signed-out user sends "0". The account screen
        // opens only after the server answers.
        params.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        RetrofitHelper.getInstance().getApiService().getUserInfo(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<UserInfoBean>(context, true, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, String code, String msg) {
                        // The screen opens only on code "OK" with a non-null bean. Any other
                        // success code does nothing and shows no message.
                        if ("OK".equals(code) && userInfoBean != null) {
                            Intent intent = new Intent(context, UpdateUserInfoActivity.class);
                            // This screen reads its bean under "UserInfoBean", not under
                            // BEAN_PARAMS.
                            intent.putExtra("UserInfoBean", userInfoBean);
                            start(context, intent);
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean data, String code, String msg) {
                        // Failures show the server's message and open nothing.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Every field editor below follows one pattern: the current UserInfoBean under BEAN_PARAMS and
     * a request code of its own. It must therefore be started from an Activity, which then
     * receives the result.
     */
    public static void startPchEditNickNameActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditNickNameActivity.class, bean, REQUEST_NICKNAME);
    }

    public static void startPchEditEnNameActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditEnNameActivity.class, bean, REQUEST_ENNAME);
    }

    public static void startPchEditNameActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditNameActivity.class, bean, REQUEST_NAME);
    }

    public static void startPchEditCareerActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditCareerActivity.class, bean, REQUEST_career);
    }

    public static void startPchEditSchoolActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditSchoolActivity.class, bean, REQUEST_school);
    }

    public static void startPchEditSignatureActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditSignatureActivity.class, bean, REQUEST_signature);
    }

    public static void startPchEditIntroduceActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditIntroduceActivity.class, bean, REQUEST_introduce);
    }

    public static void startPchEditEnIntroduceActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditEnIntroduceActivity.class, bean, REQUEST_enIntroduce);
    }

    public static void startPchEditFieldActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditFieldActivity.class, bean, REQUEST_field);
    }

    public static void startPchEditHomeLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditHomeLinkActivity.class, bean, REQUEST_homeLink);
    }

    public static void startPchEditWeiboLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditWeiboLinkActivity.class, bean, REQUEST_weiboLink);
    }

    public static void startPchEditInstagramLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditInstagramLinkActivity.class, bean, REQUEST_instagramLink);
    }

    public static void startPchEditFacebookLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditFacebookLinkActivity.class, bean, REQUEST_facebookLink);
    }

    public static void startPchEditTwitterLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditTwitterLinkActivity.class, bean, REQUEST_twitterLink);
    }

    public static void startPchEditWechatLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditWechatLinkActivity.class, bean, REQUEST_wechatLink);
    }

    public static void startPchEditQqLinkActivity(Context context, UserInfoBean bean) {
        startWithBean(context, PchEditQqLinkActivity.class, bean, REQUEST_qqLink);
    }

    /**
     * Nationality picker; the pick comes back under REQUEST_nationality.
     */
    public static void startConstas(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, NoationalActivity.class), REQUEST_nationality);
    }

    public static void startPchMyFans(Context context) {
        start(context, PchMyFansActivity.class);
    }

    public static void startPchMyFollow(Context context) {
        start(context, PchMyFollowsActivity.class);
    }

    public static void startAboutActivity(Context context) {
        start(context, PchAboutActivity.class);
    }

    public static void startSetPush2(Context context) {
        start(context, PchSettingPushTwoActivity.class);
    }

    public static void startSetLanguage(Context context) {
        start(context, PchLanguageActivity.class);
    }

    // ---- recruitment ----

    public static void startRecruitSetMenu(Context context) {
        start(context, RecruitSetMenuActivity.class);
    }

    public static void startPublishJob(Context context) {
        start(context, PublishJobActivity.class);
    }

    /**
     * Pay commit and pay success are plain starts; no order data is passed between them here.
     */
    public static void startRecruitPayCommit(Context context) {
        start(context, RecruitPayCommitActivity.class);
    }

    public static void startRecruitPaySuccess(Context context) {
        start(context, RecruitPaySuccessActivity.class);
    }

    public static void startProjectCase(Context context) {
        start(context, CompanyProjectCaseActivity.class);
    }

    /**
     * The online resume, to edit it.
     */
    public static void startPchRecruitResumeJob(Context context) {
        start(context, RecruitMineResumeActivity.class);
    }

    public static void startPchRecruitResumePreview(Context context) {
        start(context, RecruitMineResumePreviewActivity.class);
    }

    /**
     * The purchase page of a recruitment package; payment happens in the page.
     */
    public static void startActivityEnterRecruitWebView(Context context, String comboName, String comboId, String token) {
        // comboId and token are placed in the query string unencoded, and the package name becomes
        // the page title.
        startWebViewActivity(context, H5_HOST + "recruit/order?comboId=" + comboId + "&token=" + token, comboName);
    }

    // ---- membership ----

    public static void startMemberCenter(Context context) {
        start(context, MemberCenterActivity.class);
    }

    public static void startMemberEditInfo(Context context) {
        start(context, MemberEditInfoActivity.class);
    }

    /**
     * Order records; type picks the tab (0 members, 1 activities, 2 points).
     */
    public static void startMemberRecord(Context context, int type) {
        Intent intent = new Intent(context, MemberRecordActivity.class);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * Member beans travel as fastjson JSON strings rather than Serializable extras, so the
     * receiver parses them back. A null status bean leaves the extra out, and getStringExtra then
     * returns null.
     */
    public static void startMemberIntegral(Context context, MemberStatusBean statusBean) {
        Intent intent = new Intent(context, MemberIntegralActivity.class);
        if (statusBean != null) {
            intent.putExtra("statusBean", JSON.toJSONString(statusBean));
        }
        start(context, intent);
    }

    public static void startMemberActivityDetail(Context context, String title, String id, String token,
                                                 MemberActivityBean bean, MemberStatusBean statusBean, List<MemberPriceSet> priceSetList) {
        Intent intent = new Intent(context, MemberActiDetailActivity.class);
        // The page URL carries id and token, and id is also sent on its own under "id". Each
        // optional bean is added only when it is non-null.
        intent.putExtra("groupUrl", H5_HOST + "member/activityDetail?id=" + id + "&token=" + token);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        if (bean != null) {
            intent.putExtra("activityBean", JSON.toJSONString(bean));
        }
        if (statusBean != null) {
            intent.putExtra("statusBean", JSON.toJSONString(statusBean));
        }
        if (priceSetList != null) {
            intent.putExtra("priceSetList", JSON.toJSONString(priceSetList));
        }
        start(context, intent);
    }

    public static void startMemberTicketDetail(Context context, String id, MemberActivityBean bean, MemberStatusBean statusBean) {
        Intent intent = new Intent(context, MemberTicketActivity.class);
        intent.putExtra("id", id);
        if (bean != null) {
            intent.putExtra("activityBean", JSON.toJSONString(bean));
        }
        if (statusBean != null) {
            intent.putExtra("statusBean", JSON.toJSONString(statusBean));
        }
        start(context, intent);
    }

    public static void startMemberOrderUserInfo(Context context, MemberActivityBean bean, List<FieldInfo> fieldInfos, MemberTicketBean ticketBean) {
        Intent intent = new Intent(context, MemberOrderInfoActivity.class);
        // Here all three values are serialized without a null check; fastjson writes a null object
        // as the text "null".
        intent.putExtra("activityBean", JSON.toJSONString(bean));
        intent.putExtra("fieldInfos", JSON.toJSONString(fieldInfos));
        intent.putExtra("ticketBean", JSON.toJSONString(ticketBean));
        start(context, intent);
    }

    /**
     * A membership order; with no bean the screen loads it by id.
     */
    public static void startMemberOrderDetail(Context context, MemberOrderBean bean, String id) {
        // The id is always sent, even alongside a bean. With a null bean, "id" is the only extra.
        Intent intent = new Intent(context, MemberOrderDetailActivity.class);
        if (bean != null) {
            intent.putExtra("data", JSON.toJSONString(bean));
        }
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * An activity (ticket) order; with no bean the screen loads it by id.
     */
    public static void startMemberAcOrderDetail(Context context, MemberOrderBean bean, String id) {
        // Same extras as startMemberOrderDetail, for the activity-order screen.
        Intent intent = new Intent(context, MemberOrderAcDetailActivity.class);
        if (bean != null) {
            intent.putExtra("data", JSON.toJSONString(bean));
        }
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void startMemberInstruction(Context context, String useInstruction) {
        Intent intent = new Intent(context, MemberUseInstructionActivity.class);
        intent.putExtra("useInstruction", useInstruction);
        start(context, intent);
    }

    /**
     * Buying: the server gives an order identifier, then creates the order, then its payment page
     * opens. productType is "2" for membership, "3" for an activity ticket.
     */
    public static void executePay(final Context context, String productType, String productId, String otherOrderInfo, String quantity) {
        final Map<String, String> params = new HashMap<>();
        // The stored id is a boxed Long that is unboxed for the comparison. When signed out, the
        // method returns without a request, a message or the sign-in screen.
        Long userId = SPUtils.getLong("USER_ID", 0L);
        if (userId == 0) {
            return;
        }
        params.put("userId", String.valueOf(userId));
        params.put("productId", productId);
        params.put("productType", productType);
        // Optional fields are left out of the request when null rather than sent empty.
        if (otherOrderInfo != null) {
            params.put("otherOrderInfo", otherOrderInfo);
        }
        if (quantity != null) {
            params.put("quantity", quantity);
        }
        // Step one asks for an order identifier with these parameters. Only code "OK" goes on to
        // createPayOrder, and a failure shows the server's message.
        RetrofitHelper.getInstance().getApiService().getOrderId(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<String>(context, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String identify, String code, String msg) {
                        if ("OK".equals(code)) {
                            // The same final params map is handed to step two.
                            createPayOrder(context, params, identify);
                        }
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private static void createPayOrder(final Context context, Map<String, String> params, String identify) {
        // A copy of params plus "identify", so the first request's map is left unchanged.
        Map<String, String> orderParams = new HashMap<>(params);
        orderParams.put("identify", identify);
        RetrofitHelper.getInstance().getApiService().createPayOrder(orderParams)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<MemberOrderBean>(context, true, new DkListener<MemberOrderBean>() {
                    @Override
                    public void onSuccess(MemberOrderBean order, String code, String msg) {
                        if ("OK".equals(code)) {
                            // On "OK" the payment page opens with the user id and token read from
                            // SPUtils at this point, rather than passed along from step one.
                            goPayHtml(context, order, String.valueOf(SPUtils.getLong("USER_ID", 0L)), SPUtils.getString("TOKEN_KEY_PLACEHOLDER", ""));
                        }
                    }

                    @Override
                    public void onFailure(MemberOrderBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * The payment page of an order.
     */
    public static void goPayHtml(Context context, MemberOrderBean order, String userId, String token) {
        Intent intent = new Intent(context, MemberPayActivity.class);
        intent.putExtra("title", context.getString(R.string.mc_confirm_order));
        // The token, the order id and the user id go into the query string, followed by a fixed
        // fragment.
        intent.putExtra("groupUrl", H5_HOST + "member/memberOrder?token=" + token + "&id=" + order.id + "&userId=" + userId + "#!zh");
        start(context, intent);
    }

    /**
     * The membership choice sheet; the picked price set is bought.
     */
    public static void addMemberDialog(final Context context, List<MemberPriceSet> priceSetList, boolean isPromotion) {
        // Both choices pay the same way: productType "2" with the price set's id, and no extra
        // order info or quantity.
        MemberTypeDialog dialog = new MemberTypeDialog(priceSetList, isPromotion, new MemberTypeDialog.DialogClick() {
            @Override
            public void pTypeClick(MemberPriceSet priceSet) {
                executePay(context, "2", String.valueOf(priceSet.id), null, null);
            }

            @Override
            public void hTypeClick(MemberPriceSet priceSet) {
                executePay(context, "2", String.valueOf(priceSet.id), null, null);
            }
        });
        // Shown through the platform FragmentManager of the activity, so the context must be an
        // Activity.
        dialog.show(((Activity) context).getFragmentManager(), "memberType");
    }

    /**
     * The customer service's QR code, to add them on WeChat.
     */
    public static void showQrcodeCs(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.mc_qrcode_cs);
        // Lets the image view take the picture's aspect ratio when the dialog sizes it.
        imageView.setAdjustViewBounds(true);
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.mc_qrcode_cs_title)
                .setView(imageView)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The share sheet for a page, from the bottom of parent.
     */
    public static void shareDialog(View parent, Context context, String url, String imgUrl, String title, String introduction) {
        ShareBean shareBean = new ShareBean(url, title, introduction, imgUrl);
        // The context is passed twice, once cast to Activity, so it must be an Activity or the
        // cast throws.
        ShareVideoPopupWindow popupWindow = new ShareVideoPopupWindow(context, (Activity) context, shareBean);
        // With BOTTOM gravity and offsets of 0, the sheet sits at the bottom edge of the window
        // that holds parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
