/*
 * Backs the personal center page: it holds the logged-in user's profile summary in observable
 * fields and four menu lists, each bound to item_pci_list with one shared click listener.
 * refresh() is the entry point; when logged out it clears the user and both role flags, and when
 * logged in it requests the user info and the recruiter auth state independently. The auth answer
 * picks the recruiter or job-seeker menu and then asks for either the unread resume count or the
 * resume completeness. Header taps go through click(View) and menu taps through open(ListItem).
 * Phone and email rows return through changeLauncher into onChangeResult, which posts the new
 * value to the server.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.RegisterActivity;
import com.app.appmana.mvvm.module.message.view.MessageActivity;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeLineCheckBean;
import com.app.appmana.mvvm.module.personal_center.domain.UserAuthBean;
import com.app.appmana.mvvm.module.personal_center.view.ChangeEmailActivity;
import com.app.appmana.mvvm.module.personal_center.view.ChangePhoneActivity;
import com.app.appmana.mvvm.module.personal_center.view.ChangeUserPwdActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyArticleActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyCollectActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyTopicActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyWorksActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchRecruitmentActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingActivity;
import com.app.appmana.mvvm.module.personal_center.view.PersonCenterHomeActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitApplyJobAManagerActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitReceiveResumeActivity;
import com.app.appmana.mvvm.module.user.view.PersonCenterActivity;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * FileName: PciViewModel
 * Profile: 个人中心首页（我的）：登录用户的资料摘要和各菜单
 */
public class PciViewModel extends ManaBaseViewModel {

    /**
     * Last user data the server returned with code "OK". It is null when logged out or before the
     * first fetch succeeds; startWithUser then opens nothing, and the phone and email intents
     * carry no current values.
     */
    public UserInfoBean userInfoBean;
    //更换手机、邮箱：页面注册，结果交给 onChangeResult
    public ActivityResultLauncher<Intent> changeLauncher;

    /**
     * Sent to handler on every refresh outcome: logged out, and both success and failure of the
     * user info request.
     */
    public static final int MESSAGE_FINISH = 1001;
    /**
     * Sent only after setUserInfo has filled every profile field.
     */
    public static final int MESSAGE_USERTYPE = 1002;

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    /**
     * Falls back to 0 when the server's userType is null.
     */
    public ObservableField<Integer> userType = new ObservableField<>(0);
    public ObservableField<Integer> verified = new ObservableField<>(0);
    public ObservableField<String> companyName = new ObservableField<>("");
    /**
     * Holds areaName, or area when areaName is null or empty.
     */
    public ObservableField<String> areaTitle = new ObservableField<>("");
    /**
     * The counts are kept as strings; a null count from the server shows as "0".
     */
    public ObservableField<String> followCount = new ObservableField<>("0");
    public ObservableField<String> fansCount = new ObservableField<>("0");
    public ObservableField<String> videoCount = new ObservableField<>("0");
    //招聘方已认证（显示招聘菜单），否则显示求职菜单
    public ObservableField<Boolean> isApprove = new ObservableField<>(false);
    /**
     * Not simply the inverse of isApprove. Both stay false until the auth state answers "OK", and
     * again after logout.
     */
    public ObservableField<Boolean> isNoApprove = new ObservableField<>(false);

    /**
     * Every menu row in all four lists shares this listener. open(ListItem) fits
     * OnItemClickListener's single method.
     */
    private final OnItemClickListener listener = this::open;

    //作品、文章、收藏、话题
    public final ObservableList<ListItem> list = new ObservableArrayList<>();
    /**
     * Binds each ListItem to the layout's BR.viewModel variable and passes the shared listener as
     * BR.listener. The other three bindings below use the same layout.
     */
    public final ItemBinding<ListItem> items = ItemBinding.<ListItem>of(BR.viewModel, R.layout.item_pci_list).bindExtra(BR.listener, listener);
    //会员、账户（手机、邮箱、密码）、设置
    public final ObservableList<ListItem> list2 = new ObservableArrayList<>();
    public final ItemBinding<ListItem> items2 = ItemBinding.<ListItem>of(BR.viewModel, R.layout.item_pci_list).bindExtra(BR.listener, listener);
    //招聘方：招聘管理、收到的简历
    public final ObservableList<ListItem> list3 = new ObservableArrayList<>();
    public final ItemBinding<ListItem> items3 = ItemBinding.<ListItem>of(BR.viewModel, R.layout.item_pci_list).bindExtra(BR.listener, listener);
    //求职方：我的简历、投递记录
    public final ObservableList<ListItem> list4 = new ObservableArrayList<>();
    public final ItemBinding<ListItem> items4 = ItemBinding.<ListItem>of(BR.viewModel, R.layout.item_pci_list).bindExtra(BR.listener, listener);

    /**
     * These rows are kept as fields because later callbacks change their marks: the certified
     * label, the unread count, and resume completeness.
     */
    private final ListItem recruitItem = new ListItem(R.string.person_center_index_recruitment, R.mipmap.pci_recruit, true);
    private final ListItem receiveItem = new ListItem(R.string.person_center_receive_resume, R.mipmap.pci_receive_resume, false);
    private final ListItem resumeItem = new ListItem(R.string.person_center_mine_resume, R.mipmap.pci_resume, true);

    /**
     * Fills the menus once. In each list only the last row gets false for isvisible.
     */
    public PciViewModel(Application application) {
        super(application);
        list.add(new ListItem(R.string.myworks_title, R.mipmap.pci_works, true));
        list.add(new ListItem(R.string.person_center_index_title4, R.mipmap.pci_article, true));
        list.add(new ListItem(R.string.mycollect_title, R.mipmap.pci_collect, true));
        list.add(new ListItem(R.string.mytopic_title, R.mipmap.pci_topic, false));
        list2.add(new ListItem(R.string.member_subtitle, R.mipmap.pci_member, true));
        list2.add(new ListItem(R.string.pci_change_phone, R.mipmap.pci_phone, true));
        list2.add(new ListItem(R.string.pci_change_email, R.mipmap.pci_email, true));
        list2.add(new ListItem(R.string.pci_change_pwd, R.mipmap.pci_pwd, true));
        list2.add(new ListItem(R.string.setting_title, R.mipmap.pci_setting, false));
        list3.add(recruitItem);
        list3.add(receiveItem);
        list4.add(resumeItem);
        list4.add(new ListItem(R.string.person_center_apply_job, R.mipmap.pci_apply_job, false));
    }

    @Override
    public void click(View view) {
        // The base class handles the view first; the switch then acts only on this page's ids.
        // Login and register open without a login check.
        super.click(view);
        switch (view.getId()) {
            case R.id.tv_login://登录
                start(LoginActivity.class);
                break;
            case R.id.tv_register://注册
                start(RegisterActivity.class);
                break;
            case R.id.iv_message://消息
                // Messages, follow, fans and works open only when checkLogin returns true.
                if (BusinessUtils.checkLogin(mContext)) {
                    start(MessageActivity.class);
                }
                break;
            case R.id.iv_edit://个人主页（编辑资料）
                // Needs both a login and a loaded userInfoBean, because the page receives the bean
                // itself.
                startWithUser(PersonCenterHomeActivity.class);
                break;
            case R.id.iv_personal_home://我的主页
                startWithUser(PersonCenterActivity.class);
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
            case R.id.iv_works://作品
                if (BusinessUtils.checkLogin(mContext)) {
                    start(PchMyWorksActivity.class);
                }
                break;
        }
    }

    /**
     * Rows are told apart by titleId, the string resource id, so every row's title id must be
     * unique. An id with no case does nothing.
     */
    private void open(ListItem item) {
        // Settings is open to everyone; every other menu needs a login.
        if (item.titleId == R.string.setting_title) {
            start(PchSettingActivity.class);
            return;
        }
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        switch (item.titleId) {
            case R.string.myworks_title:
                start(PchMyWorksActivity.class);
                break;
            case R.string.person_center_index_title4:
                start(PchMyArticleActivity.class);
                break;
            case R.string.mycollect_title:
                start(PchMyCollectActivity.class);
                break;
            case R.string.mytopic_title:
                start(PchMyTopicActivity.class);
                break;
            case R.string.member_subtitle:
                BusinessUtils.startMemberCenter(mContext);
                break;
            case R.string.pci_change_phone:
                // Prefills the current phone and area code when the user is loaded. It is launched
                // through changeLauncher rather than start so that the result reaches
                // onChangeResult; changeLauncher must therefore be set before this row can be
                // tapped.
                Intent phone = new Intent(mContext, ChangePhoneActivity.class);
                if (userInfoBean != null) {
                    phone.putExtra("phone", userInfoBean.phone);
                    phone.putExtra("areaCode", userInfoBean.areaCode);
                }
                changeLauncher.launch(phone);
                break;
            case R.string.pci_change_email:
                Intent email = new Intent(mContext, ChangeEmailActivity.class);
                if (userInfoBean != null) {
                    email.putExtra("email", userInfoBean.email);
                }
                changeLauncher.launch(email);
                break;
            case R.string.pci_change_pwd:
                // The password page is started without a launcher, so no result comes back here.
                start(ChangeUserPwdActivity.class);
                break;
            case R.string.person_center_index_recruitment:
                start(PchRecruitmentActivity.class);
                break;
            case R.string.person_center_receive_resume:
                start(RecruitReceiveResumeActivity.class);
                break;
            case R.string.person_center_mine_resume:
                BusinessUtils.startPchRecruitResumeJob(mContext);
                break;
            case R.string.person_center_apply_job:
                start(RecruitApplyJobAManagerActivity.class);
                break;
        }
    }

    /**
     * Saves what ChangePhoneActivity (result CODE_RESULT_15) or ChangeEmailActivity (RESULT_OK)
     * bound; both hand it back under "phone", as UpdateUserInfoActivity reads it.
     */
    public void onChangeResult(ActivityResult result) {
        // CODE_RESULT_15 marks a phone change, and RESULT_OK an email change. Any other code, such
        // as a cancel, sends no request.
        boolean isPhone = result.getResultCode() == Constant.CODE_RESULT_15;
        if (!isPhone && result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The value sent goes to changePhone or changeEmail depending on isPhone. A reply with
        // code "OK" shows the bind-success string; any other reply shows the server's message, and
        // an error shows the throwable's message.
        map.put("phone", result.getData().getStringExtra("phone"));
        // The page refreshes the user's data when it comes back, so nothing is kept here.
        (isPhone ? RetrofitHelper2.getInstance().getApiService().changePhone(map)
                : RetrofitHelper2.getInstance().getApiService().changeEmail(map))
                .compose(RxUtil.<BaseResponseBean>rxSchedulerHelper(mContext, false))
                .subscribe(bean -> ToastUtils.showToast("OK".equals(bean.code)
                                ? ResourcesUtils.getString(R.string.act_bind_success) : bean.message),
                        throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    /**
     * Plain start with no extras and no login check; callers do that check first.
     */
    private void start(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    /**
     * Logged in but still waiting for the user info? Then nothing opens. The bean goes under
     * BaseActivity.BEAN_PARAMS.
     */
    private void startWithUser(Class<?> cls) {
        if (!BusinessUtils.checkLogin(mContext) || userInfoBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(BaseActivity.BEAN_PARAMS, userInfoBean);
        mContext.startActivity(intent);
    }

    /**
     * Shows the logged-in user's data from the server, or the login entries when no one is logged
     * in.
     */
    public void refresh() {
        // Reads the login state on every call, so the page can call refresh each time it is shown.
        isLogin.set(BusinessUtils.isLogin(mContext));
        if (!isLogin.get()) {
            // Clearing the bean stops later taps from passing a previous user's data.
            userInfoBean = null;
            isApprove.set(false);
            isNoApprove.set(false);
            // Sent here too, so the page gets the finish message on the logged-out path as well.
            sendEmptyMessage(MESSAGE_FINISH, handler);
            return;
        }
        // The two requests run independently and may finish in either order; neither reads the
        // other's result.
        getUserInfo();
        getUserAuthState();
    }

    //我的基础信息
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // Reads the id saved under "USER_ID"; when none is saved it sends "0".
        map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        getApiService().getUserInfo(map)
                .compose(BasePresenter.<UserInfoBean>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data, String code, String msg) {
                        // Sent before the code is checked, so it also fires when the reply is not
                        // "OK" or carries no data.
                        sendEmptyMessage(MESSAGE_FINISH, handler);
                        if ("OK".equals(code) && data != null) {
                            userInfoBean = data;
                            // Also cached as JSON under "CENTERUSERINFO", next to the in-memory
                            // userInfoBean.
                            SPUtils.setString("CENTERUSERINFO", JSONObject.toJSONString(data));
                            setUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean data, String code, String msg) {
                        // On failure the finish message still goes out, and the code is passed to
                        // toLogin.
                        sendEmptyMessage(MESSAGE_FINISH, handler);
                        toLogin(code);
                    }
                }));
    }

    /**
     * Only called right after userInfoBean has been assigned non-null data. For example, fansCount
     * null becomes "0", and 12 becomes "12".
     */
    private void setUserInfo() {
        nickname.set(userInfoBean.nickname);
        avatar.set(userInfoBean.avatar);
        userType.set(userInfoBean.userType == null ? 0 : userInfoBean.userType);
        verified.set(userInfoBean.isCertification);
        companyName.set(userInfoBean.companyName);
        areaTitle.set(TextUtils.isEmpty(userInfoBean.areaName) ? userInfoBean.area : userInfoBean.areaName);
        followCount.set(String.valueOf(userInfoBean.followCount == null ? 0 : userInfoBean.followCount));
        fansCount.set(String.valueOf(userInfoBean.fansCount == null ? 0 : userInfoBean.fansCount));
        videoCount.set(String.valueOf(userInfoBean.videoCount == null ? 0 : userInfoBean.videoCount));
        sendEmptyMessage(MESSAGE_USERTYPE, handler);
    }

    //招聘资料状态：1 认证通过为招聘方，其余为求职方
    private void getUserAuthState() {
        getApiService().userAuthState("android")
                .compose(BasePresenter.<UserAuthBean>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<UserAuthBean>() {
                    @Override
                    public void onSuccess(UserAuthBean data, String code, String msg) {
                        if ("OK".equals(code) && data != null) {
                            // Only status 1 makes a recruiter; any other value, for example 0 or
                            // 2, gives the job-seeker menu.
                            boolean approve = data.companyCertificationStatus == 1;
                            isApprove.set(approve);
                            isNoApprove.set(!approve);
                            // The recruitment row's certified mark follows the same answer.
                            recruitItem.isAuth.set(approve);
                            // Only one follow-up request is made per refresh, chosen by role.
                            if (approve) {
                                getResumeUnread();
                            } else {
                                checkResume();
                            }
                        }
                    }

                    @Override
                    public void onFailure(UserAuthBean data, String code, String msg) {
                    }
                }));
    }

    //收到的简历中未读的数量
    private void getResumeUnread() {
        getApiService().getUserResumeUnread()
                .compose(BasePresenter.<Integer>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<Integer>() {
                    @Override
                    public void onSuccess(Integer count, String code, String msg) {
                        // A count of 0 hides the mark, and 3 shows "3". The text is updated even
                        // when the mark is hidden.
                        if ("OK".equals(code) && count != null) {
                            receiveItem.resumeCount.set(String.valueOf(count));
                            receiveItem.showResumeCount.set(count > 0);
                        }
                    }

                    @Override
                    public void onFailure(Integer count, String code, String msg) {
                    }
                }));
    }

    //是否已完善在线简历
    private void checkResume() {
        getApiService().resumeLineFileCheck()
                .compose(BasePresenter.<ResumeLineCheckBean>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<ResumeLineCheckBean>() {
                    @Override
                    public void onSuccess(ResumeLineCheckBean data, String code, String msg) {
                        if ("OK".equals(code) && data != null) {
                            // isOk 0 marks the resume incomplete; any other value marks it
                            // complete. resumeComplete starts true, so nothing is marked
                            // incomplete until the server says 0.
                            resumeItem.resumeComplete.set(data.isOk != 0);
                        }
                    }

                    @Override
                    public void onFailure(ResumeLineCheckBean data, String code, String msg) {
                    }
                }));
    }

    /**
     * 定义回调接口
     */
    public interface OnItemClickListener {
        /**
         * open(ListItem) has this shape, which lets a method reference serve as the listener.
         */
        void onItemClick(ListItem item);
    }

    /**
     * One menu row: its title and icon, the divider under it, and the marks some rows show (a red
     * point, the certified label, the unread resume count, the incomplete-resume hint).
     */
    public static class ListItem {

        /**
         * Fixed identity of the row, which open switches on. The mutable title text is separate
         * from it.
         */
        public final int titleId;
        public ObservableField<String> title = new ObservableField<>("");
        public ObservableField<Integer> imageId = new ObservableField<>();
        public ObservableField<Boolean> isvisible = new ObservableField<>(true);
        /**
         * Starts at 0, and nothing in this view model changes it.
         */
        public ObservableField<Integer> pointvisible = new ObservableField<>(0);
        public ObservableField<Boolean> isAuth = new ObservableField<>(false);
        public ObservableField<String> resumeCount = new ObservableField<>("");
        public ObservableField<Boolean> showResumeCount = new ObservableField<>(false);
        public ObservableField<Boolean> resumeComplete = new ObservableField<>(true);

        /**
         * The title text is resolved once, here, from titleId.
         */
        ListItem(int titleId, int imageId, boolean isvisible) {
            this.titleId = titleId;
            this.title.set(ResourcesUtils.getString(titleId));
            this.imageId.set(imageId);
            this.isvisible.set(isvisible);
        }

        /**
         * Data binding adapter for the loadResImage attribute: it sets a drawable resource id
         * straight on the ImageView.
         */
        @BindingAdapter("loadResImage")
        public static void loadResImage(ImageView iv, int res) {
            iv.setImageResource(res);
        }
    }
}
