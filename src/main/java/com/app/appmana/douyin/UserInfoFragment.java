/*
 * Shows one user's profile page: a collapsing header with background image or video, avatar,
 * counts, follow buttons and live banners, above a tabbed ViewPager of that user's content pages.
 * init runs first and wires the collapse styling, the share button and the single pager adapter.
 * setData then switches the page to a given user id: it clears the header, rebuilds five tabs and
 * pages, and starts two loads. getUserInfo zips the profile and live-status requests and fills the
 * header. getRecruitInfo may append a sixth tab. The follow buttons, the fan count and the
 * userInfo.isFollow flag change together in followUser and unFollowUser, which also post an
 * EBModel event.
 */
package com.app.appmana.douyin;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.FollowDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.mvvm.module.personal_center.view.UserInfoWorkFragment;
import com.app.appmana.mvvm.module.user.UserInfoEvent;
import com.app.appmana.mvvm.module.user.view.FansActivity;
import com.app.appmana.mvvm.module.user.view.FocusActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoArticletFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoDynamicFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoHomeFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoIntroductionFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoVideoFragment;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoFragment extends BaseLazyFragment{

    /**
     * Header background image, shown when thumbType is 0, 2 or null; clearData resets it to the
     * default top background.
     */
    @BindView(R.id.act_user_info_pic)
    ImageView act_user_info_bg_pic;
    /**
     * Header background video, made visible only for thumbType 1 and played muted in a loop by
     * playVideo.
     */
    @BindView(R.id.act_user_info_video)
    CustomVideoView act_user_info_bg_video;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.act_user_info_name)
    TextView act_user_info_name;
    @BindView(R.id.act_user_info_introduction)
    TextView act_user_info_introduction;
    @BindView(R.id.act_user_info_area)
    TextView act_user_info_area;
    @BindView(R.id.act_user_info_signature)
    TextView act_user_info_signature;
    /**
     * Follow button in the expanded header; every place that restyles it also restyles
     * act_user_info_follow2 the same way.
     */
    @BindView(R.id.act_user_info_follow)
    Button act_user_info_follow;
    /**
     * Second follow button, made visible by the offset listener only while the header is fully
     * collapsed.
     */
    @BindView(R.id.act_user_info_follow2)
    Button act_user_info_follow2;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.layout_user_info_focus)
    LinearLayout layout_user_info_focus;
    @BindView(R.id.act_user_info_focus)
    TextView act_user_info_focus;
    @BindView(R.id.layout_user_info_fans)
    LinearLayout layout_user_info_fans;
    @BindView(R.id.act_user_info_fans)
    TextView act_user_info_fans;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    /**
     * Profile from the latest accepted getUserInfo response, null until then; follow and share
     * clicks do nothing while it is null.
     */
    private UserInfoBean userInfo;
    @BindView(R.id.act_user_info_verify_rl)
    RelativeLayout act_user_info_verify_rl;
    @BindView(R.id.act_user_info_verify_small)
    ImageView act_user_info_verify_small;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_user_img)
    RoundedImageView toolbar_user_img;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    @BindView(R.id.rl_live_advance)
    RelativeLayout rl_live_advance;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.iv_live)
    ImageView iv_live;
    @BindView(R.id.tv_live_text)
    TextView tv_live_text;
    /**
     * Shown together with the "live now" banner and hidden when the upcoming-live banner is shown.
     */
    @BindView(R.id.view_is_load)
    View view_is_load;
    @BindView(R.id.tv_live_advance_text)
    TextView tv_live_advance_text;
    @BindView(R.id.tv_live_advance_time)
    TextView tv_live_advance_time;
    /**
     * Nickname from the latest profile, written into the toolbar only once the header is fully
     * collapsed; empty until a profile loads.
     */
    private String title = "";

    /**
     * Pager pages, indexed like listTabs. setData rebuilds the first five and getRecruitInfo may
     * append a sixth. The adapter is created once in init and reused for every user.
     */
    private List<Fragment> fragmentList = new ArrayList<>();private DouyinVpAdapter adapter;
 /**
  * Article page for the current user, replaced on each setData call.
  */
 UserInfoArticletFragment userInfoArticletFragment;
    /**
     * Work page created by setData but added to the pager only when getRecruitInfo finds at least
     * one job.
     */
    UserInfoWorkFragment infoWorkFragment;
    /**
     * Tab titles, parallel to fragmentList so that title i names page i; created in init and
     * refilled by setData.
     */
    private List<String> listTabs;
    /**
     * Id of the profile being shown, set by setData. getUserInfo captures it so it can drop
     * responses for an earlier user.
     */
    private Long userId;
    /**
     * Logged-in user's id, read once in init from preferences; 0 means nobody is logged in.
     */
    private Long currentUserId;
    /**
     * Intent extra keys read by ShowPhotosActivity when the avatar is tapped.
     */
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";

    /**
     * Holds exactly one entry, the current avatar URL, which is handed to the photo viewer.
     */
    private ArrayList<String> images = new ArrayList<>();


    /**
     * Arguments bundle is left empty; the user to show is passed later through setData, not
     * through arguments.
     */
    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_user_info;
    }

    /**
     * Runs before setData, which depends on the listTabs list and the adapter created here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        listTabs=new ArrayList<>();
        // Default 0L stands for "not logged in"; getUserInfo then leaves currentUserId out of the
        // request.
        currentUserId=SPUtils.getLong("USER_ID",0L);
        ebRegister();
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.white));
        // Overrides the white set just above, so the collapsing layout's own expanded title is
        // never visible; the nickname goes into toolbar_title instead.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back row and toolbar_back both send the same message to ObserverManager instead
                // of finishing the activity.
                ObserverManager.getInstance().usercallBackObserver("返回主页");
            }
        });

        // One-element arrays let the anonymous listener change these flags. isUpdate is true while
        // the collapsed styling is applied; isInit turns true after the first full expansion and
        // is never reset.
        final boolean[] isUpdate = {false};
        final boolean[] isInit = {false};
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // i is the header's vertical offset: 0 fully expanded, minus the scroll range
                // fully collapsed. With a range of 600, i = -600 applies the dark collapsed
                // styling once (isUpdate false to true), and a later i = -300 falls into the third
                // branch and restores the white styling.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange() && !isUpdate[0]){
                    toolbar_title.setText(title);
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.VISIBLE);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    act_user_info_follow2.setVisibility(View.VISIBLE);
                    //改为TRUE
                    isUpdate[0] =true;
                }else if(i==0 && !isInit[0]){
                    // Reached only on the first full expansion, because isInit stays true
                    // afterwards; later expansions are handled by the third branch, which runs as
                    // soon as the header leaves the collapsed state.
                    toolbar_title.setText("");
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);
                    isInit[0] =true;
                }else if(isUpdate[0] && Math.abs(i) < appBarLayout.getTotalScrollRange()){
                    //else if中 判断 isUpdate[0] 的当前状态并且当前位置小于ToolBar布局的最大范围,
                    //并且该状态为 true,表示之前曾经进入过
                    toolbar_title.setText("");
                    // Mirror of the collapsed branch: hides the toolbar avatar and second follow
                    // button and swaps the icons back to white, then clears isUpdate so collapsing
                    // again restyles the toolbar.
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);

                    //将状态修改为 false
                    isUpdate[0] = false;
                }
            }
        });

        // Share row opens the same share sheet as the toolbar share icon; it does nothing until
        // userInfo has loaded.
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share link is built from userId, and the title is the nickname placed into a
                // format string resource.
                String shareUrl = "https://m.portal.example/otherPeople?userId=" + String.valueOf(userId);
                if (userInfo != null) {
                    ShareBean shareBean = new ShareBean(shareUrl, String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname),
                            userInfo.introduce, userInfo.avatar);
                    ShareVideoPopupWindow shareDialog = new ShareVideoPopupWindow(mContext, getActivity(), shareBean);
                    // Utils.backgroundAlpha runs before the sheet opens; the dismiss listener
                    // below sets the window alpha back to 1.
                    Utils.backgroundAlpha(getActivity());
                    shareDialog.showAtLocation((View) getActivity().findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
                    // Runs when the sheet closes and uses getActivity(), so it expects the
                    // fragment to still be attached at that moment.
                    shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 1f;
                            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getActivity().getWindow().setAttributes(lp);
                        }
                    });
                }
            }
        });
        // The one adapter for the fragment's life, backed by the child fragment manager; setData
        // swaps its page and title lists.
        adapter=new DouyinVpAdapter(getChildFragmentManager());

    }

    /**
     * Switches the page to another user. userIds must be a decimal long: Long.parseLong throws
     * NumberFormatException for null or non-numeric text before any page is rebuilt. The steps run
     * in order: reset the header, rebuild the tabs and pages, attach the adapter, expand the
     * header, then start the two loads.
     */
    public void setData(String userIds){
        // Clears the previous user's header first, so stale text or images do not stay visible
        // while the new requests are running.
        clearData();
        listTabs.clear();
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_home));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_works));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_article));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_dynamic));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_introduction));

        // Assigned before the loads start, because getUserInfo snapshots this value to recognise
        // responses for a superseded user.
        userId =Long.parseLong(userIds);
        sendDataCol(userId);
        fragmentList.clear();
        // Links the tabs to the pager before the adapter is set, so the tab titles are taken from
        // the adapter's titles when setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        fragmentList.add(UserInfoHomeFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        userInfoArticletFragment=UserInfoArticletFragment.newInstance(userId);
        fragmentList.add(userInfoArticletFragment);
        fragmentList.add(UserInfoDynamicFragment.newInstance(userId));
        fragmentList.add(UserInfoIntroductionFragment.newInstance(userId));
        // Created here but not added to fragmentList; getRecruitInfo adds it only if the user has
        // jobs.
        infoWorkFragment=UserInfoWorkFragment.newInstance(userId);

        adapter.setFragments(fragmentList);
        adapter.setTitles(listTabs);
        // A limit of 6 keeps all five fixed pages and the optional sixth alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);
        // Starts each profile fully expanded, which also drives the offset listener back to the
        // white header styling.
        barLayout.setExpanded(true);
        // The two loads are independent: the header and the extra work tab can appear in either
        // order.
        getUserInfo();
        getRecruitInfo();
    }

    /**
     * 用户主页跳转视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAct_search(UserInfoEvent event) {
        // Index 1 is the works page (UserInfoVideoFragment) in the order built by setData.
        viewPager.setCurrentItem(1);
    }

    /**
     * EventBus handler, active between ebRegister in init and ebUnRegister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model){
        // On logout only the look of both follow buttons is reset; userInfo.isFollow keeps its
        // value until the next profile load.
        if ("LOGOUT_EXIT".equals(model.content)){
                act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
        }
    }
    
    @OnClick({R.id.act_user_info_follow,R.id.act_user_info_follow2,R.id.layout_user_info_focus,R.id.layout_user_info_fans,R.id.toolbar_back,R.id.toolbar_share})
    public void onClick(View view){
        // Rapid repeat taps are dropped for every button handled here.
        if(FastClickUtils.isFastClick()) return;
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.act_user_info_follow:
                // Toggles the follow state according to the last loaded isFollow; the login check
                // happens inside followUser and unFollowUser.
                if(userInfo!=null){
                    if(!userInfo.isFollow){
                        followUser(userId);
                    }else{
                        unFollowUser(userId);
                    }
                }
                break;

            case R.id.act_user_info_follow2:
                if(userInfo!=null){
                    if(!userInfo.isFollow){
                        followUser(userId);
                    }else{
                        unFollowUser(userId);
                    }
                }
                break;
            // Followed-users list and fans list both receive userId as a Long extra named
            // "userId".
            case R.id.layout_user_info_focus:
                intent.setClass(mContext, FocusActivity.class);
                intent.putExtra("userId",userId);
                startActivity(intent);
                break;
            case R.id.layout_user_info_fans:
                intent.setClass(mContext, FansActivity.class);
                intent.putExtra("userId",userId);
                startActivity(intent);
                break;
            // Same action as the ll_back row set up in init.
            case R.id.toolbar_back:
                ObserverManager.getInstance().usercallBackObserver("返回主页");
                break;
            case R.id.toolbar_share:
                // Unlike the share row, this path shows the sheet before calling
                // Utils.backgroundAlpha; both restore the window alpha when the sheet is
                // dismissed.
                if (userInfo == null) break;
                String url = "https://m.portal.example/otherPeople?userId=" + userId;
                ShareBean shareBean = new ShareBean(url, String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname),
                        userInfo.introduce, userInfo.avatar);
                ShareVideoPopupWindow shareDialog = new ShareVideoPopupWindow(mContext, getActivity(), shareBean);
                shareDialog.showAtLocation((View) getActivity().findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
                Utils.backgroundAlpha(getActivity());
                shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Both requests are keyed by the shown userId; the profile request may also carry the
        // viewer's id.
        Map<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        // Snapshot used to drop late responses. Example: setData("5"), then setData("7") before
        // the first reply; the reply for 5 sees requestUserId 5 not equal to userId 7 and returns
        // without touching the UI.
        final Long requestUserId = userId;
        // currentUserId is sent only when someone is logged in (non-zero).
        if(currentUserId!=0){
            params.put("currentUserId",String.valueOf(currentUserId));
        }

        // Each request runs on its own new thread and delivers on the main thread, so the zip
        // function below runs on the main thread and can update views.
        Observable<BaseResponseBean<UserInfoBean>> userInfoBeanStatisticsZip = RetrofitHelper2.getInstance().getApiService()
                .getUserInfoIo(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<UserLiveBean>> userLiveBeanZip = RetrofitHelper2.getInstance().getApiService()
                .getUserLive(String.valueOf(userId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // zip waits for both the profile and the live-status response. If either fails, the stream
        // ends in the empty error consumer and the header keeps its cleared state. The returned
        // list is always empty; all the work is done in the function's side effects.
        Observable.zip(userInfoBeanStatisticsZip, userLiveBeanZip, new BiFunction<BaseResponseBean<UserInfoBean>, BaseResponseBean<UserLiveBean>, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<UserInfoBean> userInfoBeanBaseResponseBean, BaseResponseBean<UserLiveBean> userLiveBeanBaseResponseBean) throws Exception {
                // Returning early leaves userInfo and the views on the newer user's data.
                if (!requestUserId.equals(userId)) return new ArrayList<>();
                UserInfoBean userInfoBean = userInfoBeanBaseResponseBean.data;
                // userInfo is replaced only here, and the nickname, avatar and full profile JSON
                // are also saved to preferences.
                userInfo=userInfoBean;
                SPUtils.setString("other_user_nickname", userInfoBean.nickname);
                SPUtils.setString("other_user_avatar", userInfoBean.avatar);

                SPUtils.setString("USERINFO", JSONObject.toJSONString(userInfoBean));
                //背景
                if(userInfoBean.thumbType!=null){
                    // thumbType 0 loads the thumb image with the default top background as
                    // fallback, 1 plays thumb as video, and 2 just shows the image view with
                    // whatever it currently holds (the default after clearData). Any other value
                    // leaves the visibilities unchanged.
                    switch (userInfoBean.thumbType){
                        case 0:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.user_default_topbg)
                                    .fallback(R.mipmap.user_default_topbg)
                                    .error(R.mipmap.user_default_topbg);
                            Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.thumb)).apply(options).into(act_user_info_bg_pic);
                            break;
                        case 1:
                            act_user_info_bg_pic.setVisibility(View.GONE);
                            act_user_info_bg_video.setVisibility(View.VISIBLE);
                            //播放视频
                            playVideo(userInfoBean.thumb);
                            break;
                        case 2:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    // A missing thumbType also falls back to the default top background.
                    act_user_info_bg_pic.setVisibility(View.VISIBLE);
                    act_user_info_bg_pic.setImageResource(R.mipmap.user_default_topbg);
                    act_user_info_bg_video.setVisibility(View.GONE);
                }

                act_user_info_area.setText(userInfoBean.area);
                act_user_info_focus.setText(userInfoBean.followCount + "");
                act_user_info_fans.setText(userInfoBean.fansCount + "");
                // Only userType 2 shows companyName as the introduction and the blue verified
                // badges. Other types and null hide the badge and leave the introduction text as
                // it was.
                if(userInfoBean.userType!=null){
                    if(userInfoBean.userType==2){
                        act_user_info_introduction.setText(userInfoBean.companyName);
                        act_user_info_verify_rl.setVisibility(View.VISIBLE);
                        act_user_info_verify_small.setImageResource(R.mipmap.verified_icon_blue_15);
                        act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                    }else{
                        act_user_info_verify_rl.setVisibility(View.GONE);
                    }
                }else{
                    act_user_info_verify_rl.setVisibility(View.GONE);
                }
                // Button text and background follow the server's isFollow, which followUser and
                // unFollowUser later flip locally.
                if(!userInfoBean.isFollow){
                    act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                    act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                }else{
                    act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                    act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                }
                act_user_info_name.setText(userInfoBean.nickname);
                // Stored for the offset listener, which shows it the next time the header
                // collapses fully.
                title=userInfoBean.nickname;
                act_user_info_area.setText(userInfoBean.area);
                // An empty signature shows the placeholder string; a null signature takes the
                // first branch and sets null text, which TextView shows as empty.
                if (!"".equals(userInfoBean.signature)){
                    act_user_info_signature.setText(userInfoBean.signature);
                }else{
                    act_user_info_signature.setText(getString(R.string.setting_sign));
                }
                RequestOptions options = new RequestOptions()
                        .placeholder(com.app.appmana.R.mipmap.profile_default_img)
                        .fallback(com.app.appmana.R.mipmap.profile_default_img)
                        .error(com.app.appmana.R.mipmap.profile_default_img);
                Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.avatar)).apply(options).into(act_user_info_img);
                Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.avatar)).apply(options).into(toolbar_user_img);
                // Cleared and refilled so the photo viewer shows only the current avatar; the
                // click listener is replaced on every load.
                images.clear();
                images.add(GlideUtils.getImageUrl(userInfoBean.avatar));
                act_user_info_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                        intent.putStringArrayListExtra(EXTRA_PHOTOS, images);
                        intent.putExtra(EXTRA_CURRENT_ITEM, 0);
                        startActivity(intent);
                    }
                });


                //处理数据
                UserLiveBean userLiveBean = userLiveBeanBaseResponseBean.data;
                // A null live response leaves both banners hidden as clearData left them. The
                // shown userId is stored under "more_live_id" whenever a live record exists.
                if(userLiveBean!=null){
                    String id = userLiveBean.id;
                    SharedPreferencesUtil.getInstance().putString("more_live_id",userId+"");
                    int liveStatus = userLiveBean.liveStatus;
                    // liveStatus 1 shows the "live now" banner and 2 shows the upcoming banner
                    // with its start time; any other status shows neither.
                    if(liveStatus==1){
                        rl_live.setVisibility(View.VISIBLE);
                        view_is_load.setVisibility(View.VISIBLE);
                        // This local title shadows the field, so the collapsed toolbar keeps the
                        // nickname rather than the live title.
                        String title = userLiveBean.title;
                        tv_live_text.setText(title);

                        RequestOptions options1 = new RequestOptions()
                                .placeholder(R.mipmap.profile_default_img)
                                .fallback(R.mipmap.profile_default_img)
                                .error(R.mipmap.profile_default_img);
                        Glide.with(mContext).load(R.mipmap.live_on_loading_red).apply(options1).into(iv_live);
                        rl_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url="https://m.portal.example/live/liveDetail?id="+id;
                                BusinessUtils.startWebViewLiveActivity(mContext,url,title);
                            }
                        });
                    }else if(liveStatus==2){
                        // The upcoming banner hides the loading indicator but does not hide
                        // rl_live, which stays in whatever state clearData left it.
                        view_is_load.setVisibility(View.GONE);
                        rl_live_advance.setVisibility(View.VISIBLE);
                        long liveStartTime = userLiveBean.liveStartTime;
                        String titles = userLiveBean.title;
                        tv_live_advance_time.setText(TimeUtils.stampToLiveTime(liveStartTime));
                        tv_live_advance_text.setText(titles);
                        rl_live_advance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url="https://m.portal.example/live/liveDetail?id="+id;
                                BusinessUtils.startWebViewLiveActivity(mContext,url,titles);

                            }
                        });
                    }
                }

                // Empty result; the subscriber below ignores it.
                return new ArrayList<>();
            }
        }).compose(RxUtil.rxNewSchedulerHelper(this,true))
                .subscribe(new Consumer<List<MessageBean>>() {
                    @Override
                    public void accept(List<MessageBean> messageBeans) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Asks for the first page of up to 10 job posts by this user, only to decide whether to add a
     * sixth "work" tab.
     */
    private void getRecruitInfo() {
        Map<String, String> params = new HashMap<>();
        params.clear();
        params.put("userId", String.valueOf(userId));
        // pageIndex starts at 1, so this is the first page.
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize", "10");
        getApiService().recruitUserJob(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitUserJobBean>() {
                    @Override
                    public void onSuccess(RecruitUserJobBean object, String code, String msg) {
                        // Only an "OK" code counts; a null or empty list leaves the five fixed
                        // tabs, and failures are ignored.
                        if (code.equals("OK")) {
                            // Title and page are appended together so that listTabs and
                            // fragmentList keep matching indices.
                            if(object.list!=null&&object.list.size()>0){
                                listTabs.add(ResourcesUtils.getString(R.string.act_user_info_work));

                                // The work fragment created by setData for the same userId.
                                fragmentList.add(infoWorkFragment);
                                adapter.notifyDataSetChanged();
                                // The work page is told to start on its first inner tab.
                                infoWorkFragment.setTabSelection(0);

                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitUserJobBean object, String code, String msg) {


                    }
                }));
    }
    /**
     * Puts the header back to its empty default state and hides the live banners. It does not
     * touch the follow buttons.
     */
    public void clearData(){
        act_user_info_bg_pic.setImageResource(R.mipmap.user_default_topbg);
        rl_live.setVisibility(View.GONE);
        rl_live_advance.setVisibility(View.GONE);
        act_user_info_bg_video.setVisibility(View.GONE);

        act_user_info_area.setText("");
        act_user_info_focus.setText("");
        act_user_info_fans.setText("");
        act_user_info_verify_rl.setVisibility(View.GONE);
        act_user_info_name.setText("");
        act_user_info_area.setText("");
        // Same placeholder that getUserInfo uses for an empty signature.
        act_user_info_signature.setText(getString(R.string.setting_sign));
        act_user_info_img.setImageResource(R.mipmap.profile_default_img);
        toolbar_user_img.setImageResource(R.mipmap.profile_default_img);
    }

    /**
     * 数据埋点
     */
    private void sendDataCol(long userid) {
        // Reports the opened profile's id through Utils.sendDataTol with the fixed code "40".
        Utils.sendDataTol("40", userid);
    }

    /**
     * 播放视频
     *
     * @param videoUrl
     */
    private void playVideo(String videoUrl) {
        // thumb holds a relative path, which is prefixed with the video host to form the full URL.
        videoUrl = "https://video.portal.example/" + videoUrl;
        Uri uri = Uri.parse(videoUrl);
        act_user_info_bg_video.setVideoURI(uri);
        act_user_info_bg_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts muted as soon as the media is prepared.
                mp.setVolume(0, 0);
                mp.start();
            }
        });
        act_user_info_bg_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the background video loop.
                act_user_info_bg_video.start();
            }
        });
    }
    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscriber registered in init, so the handlers stop receiving
        // events after destruction.
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * Requires login (checkLogin returns false otherwise and nothing is sent). On success it marks
     * userInfo followed, restyles both buttons, shows the fan count from the response and posts
     * "ISFOLLOW" for other screens; failures are ignored.
     */
    public void followUser(Long userId) {
        if(!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().followUserData(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<FollowDataBean>() {
                    @Override
                    public void onSuccess(FollowDataBean object, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // The success callback expects userInfo to be set, as it is when this is
                        // reached through the follow buttons.
                        userInfo.isFollow=true;
                        act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                        act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                        act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                        act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                        act_user_info_fans.setText(object.fansCount);
                        // Other screens can listen for this event to refresh their follow state.
                        EventBus.getDefault().post(new EBModel("ISFOLLOW"));

                    }

                    @Override
                    public void onFailure(FollowDataBean bean, String code, String msg) {

                    }
                }));
    }

    /**
     * Reverse of followUser with the same login check and button updates. It also reloads the
     * whole profile afterwards.
     */
    public void unFollowUser(Long id) {
        if(!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().unfollowUserData(String.valueOf(id))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<FollowDataBean>() {
                    @Override
                    public void onSuccess(FollowDataBean object, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        userInfo.isFollow=false;
                        act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                        act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                        act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                        act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                        act_user_info_fans.setText(object.fansCount);
                        EventBus.getDefault().post(new EBModel("ISFOLLOW"));
                        // Reloads the profile after unfollowing, so the header and counts come
                        // from the server again; the stale-user check still applies.
                        getUserInfo();
                    }

                    @Override
                    public void onFailure(FollowDataBean bean, String code, String msg) {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so the share SDK used by the share sheet receives
        // its callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
