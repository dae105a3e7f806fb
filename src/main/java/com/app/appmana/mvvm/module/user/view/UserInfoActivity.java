/*
 * Shows another user's profile: a collapsing header with avatar, background picture or looping
 * muted video, follow counts, a verification badge, two follow buttons and live-stream banners,
 * above a six-tab pager of per-user fragments. init wires the views and the pager, then starts two
 * loads. getUserInfo zips the profile and live requests and fills the header on the main thread,
 * storing the profile in userInfo. getRecruitInfo drops the last tab when the user has no job
 * posts. The share, follow and unfollow handlers return early until userInfo is set, and follow or
 * unfollow keep both buttons and the fan count in step with the server reply.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.FollowDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.mvvm.module.personal_center.view.UserInfoWorkFragment;
import com.app.appmana.mvvm.module.user.UserInfoEvent;
import com.app.appmana.mvvm.module.user.VpAdapter;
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
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.utils.tool.LogUtils;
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

/**
 * 用户资料
 */

public class UserInfoActivity extends BaseRxActivity {

    @BindView(R.id.act_user_info_name)
    TextView act_user_info_name;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.act_user_info_pic)
    ImageView act_user_info_bg_pic;
    /**
     * Shown instead of act_user_info_bg_pic only when the profile's thumbType is 1; playVideo
     * makes it loop muted.
     */
    @BindView(R.id.act_user_info_video)
    CustomVideoView act_user_info_bg_video;
    @BindView(R.id.act_user_info_area)
    TextView act_user_info_area;
    @BindView(R.id.act_user_info_focus)
    TextView act_user_info_focus;
    @BindView(R.id.act_user_info_fans)
    TextView act_user_info_fans;
    @BindView(R.id.act_user_info_signature)
    TextView act_user_info_signature;
    @BindView(R.id.act_user_info_introduction)
    TextView act_user_info_introduction;//公司简介
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.act_user_info_verify_rl)
    RelativeLayout act_user_info_verify_rl;
    @BindView(R.id.act_user_info_verify_small)
    ImageView act_user_info_verify_small;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    /**
     * Follow button inside the expanded header; act_user_info_follow2 is its twin, made visible
     * only while the app bar is fully collapsed, and both always receive the same text and
     * background.
     */
    @BindView(R.id.act_user_info_follow)
    Button act_user_info_follow;
    @BindView(R.id.act_user_info_follow2)
    Button act_user_info_follow2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_user_img)
    RoundedImageView toolbar_user_img;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.layout_user_info_focus)
    LinearLayout layout_user_info_focus;
    @BindView(R.id.layout_user_info_fans)
    LinearLayout layout_user_info_fans;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.tv_live_text)
    TextView tv_live_text;
    @BindView(R.id.iv_live)
    ImageView iv_live;
    /**
     * Made visible only when the live request reports a stream in progress (liveStatus 1) and
     * hidden for a preview (liveStatus 2).
     */
    @BindView(R.id.view_is_load)
    View view_is_load;
    @BindView(R.id.rl_live_advance)
    RelativeLayout rl_live_advance;
    @BindView(R.id.tv_live_advance_time)
    TextView tv_live_advance_time;
    @BindView(R.id.tv_live_advance_text)
    TextView tv_live_advance_text;

    /**
     * Intent extra keys for ShowPhotosActivity: the list of image URLs, and the index to open at,
     * which this screen always sets to 0.
     */
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";

    /**
     * Setup runs in a fixed order: read ids, register on the event bus, build titles and fragments
     * in matching order, attach the adapter, apply intent tab choices, hook the app-bar and share
     * listeners, and only then fire the two network loads, so every view and list they touch
     * already exists.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        ActivityCollector.addActivity(this);
        listTabs = new ArrayList<>();
        // A missing "userId" extra yields 0, and every request on this screen is then made for
        // user 0.
        userId = getIntent().getLongExtra("userId", 0L);
        // A stored id of 0 is read by getUserInfo as no logged-in viewer, so the currentUserId
        // parameter is left out.
        currentUserId = SPUtils.getLong("USER_ID", 0L);
        // Registers so setAct_search can receive UserInfoEvent; onDestroy undoes this with
        // ebUnRegister.
        ebRegister();
        // The collapsing layout never shows its own title; the nickname is written into
        // toolbar_title by the offset listener instead, and the last call with colour 0 leaves the
        // expanded title fully transparent.
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(0);

        // Writes "isLoad" true before finishing, the same flag onBackPressed writes.
        ll_back.setOnClickListener(v -> {
            SharedPreferencesUtil.getInstance().putBoolean("isLoad", true);
            finish();
        });
        // Titles are added in the same order as the fragments below: index 1 is works and index 5
        // is the work tab that getRecruitInfo may jump to or remove by its title.
        listTabs.clear();
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_home));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_works));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_article));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_dynamic));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_introduction));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_work));
        // Clears values left by an earlier profile view; getUserInfo writes "more_live_id" again
        // only when the live request returns data.
        SharedPreferencesUtil.getInstance().remove("worksCount");
        SharedPreferencesUtil.getInstance().remove("more_live_id");
        adapter = new VpAdapter(getSupportFragmentManager());
        //将tabLayout与ViewPager绑定关联
        tabLayout.setupWithViewPager(viewPager);
        // fragmentList is created at construction, so it can be cleared here. Positions must match
        // listTabs; infoWorkFragment is kept in a field so getRecruitInfo can remove that exact
        // page.
        fragmentList.clear();
        fragmentList.add(UserInfoHomeFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        userInfoArticletFragment = UserInfoArticletFragment.newInstance(userId);
        fragmentList.add(userInfoArticletFragment);
        fragmentList.add(UserInfoDynamicFragment.newInstance(userId));
        fragmentList.add(UserInfoIntroductionFragment.newInstance(userId));
        infoWorkFragment = UserInfoWorkFragment.newInstance(userId);
        fragmentList.add(infoWorkFragment);
        adapter.setFragments(fragmentList);
        adapter.setTitles(listTabs);
        viewPager.setAdapter(adapter);
        // With a limit of 6, all six pages stay alive once created, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(6);

        // Any non-empty "change_tab" extra opens the works tab at index 1; its value is not
        // otherwise read.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("change_tab"))) {
            // 作品
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        }
        // Only stored here; getRecruitInfo acts on it after the job list arrives, jumping to tab 5
        // when jobs exist.
        change_recruit = getIntent().getStringExtra("change_recruit");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // One-element arrays let the anonymous listener change these flags, since captured locals
        // must be effectively final. isUpdate is true while the header is fully collapsed; isInit
        // lets the expanded branch run once.
        final boolean[] isUpdate = {false};//避免重复显示和隐藏显示执行多次
        final boolean[] isInit = {false};
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example with a total scroll range of 600: offset -600 gives absOffset 600 and
                // the collapsed branch runs once, switching to dark icons. Going back to -300 hits
                // the third branch and restores white icons. Offset 0 uses the second branch only
                // on the first pass; after that, the third branch handles it.
                int absOffset = Math.abs(verticalOffset);
                if (absOffset >= appBarLayout.getTotalScrollRange() && !isUpdate[0]) {
                    // title is the nickname set by getUserInfo; it is "" until the profile
                    // arrives, so collapsing earlier shows an empty toolbar title.
                    toolbar_title.setText(title);
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.VISIBLE);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    act_user_info_follow2.setVisibility(View.VISIBLE);
                    isUpdate[0] = true;
                } else if (verticalOffset == 0 && !isInit[0]) {
                    toolbar_title.setText("");
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);
                    isInit[0] = true;
                } else if (isUpdate[0] && absOffset < appBarLayout.getTotalScrollRange()) {
                    toolbar_title.setText("");
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);
                    isUpdate[0] = false;
                }
            }
        });
        // Does nothing until userInfo is loaded. The share entry uses the nickname formatted into
        // the share_name string as title, introduce as description and avatar as thumbnail, with
        // false passed to setJuBao.
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                String shareUrl = "https://m.sharesite.example/otherPeople?userId=" + userId;
                String shareTitle = String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname);
                String nickName = userInfo.introduce;
                String shareThumb = userInfo.avatar;
                ShareBean shareBean = new ShareBean(shareUrl, shareTitle, nickName, shareThumb);
                shareBean.setJuBao(false);
                ShareVideoPopupWindow sharePopUpWindow = new ShareVideoPopupWindow(mContext, UserInfoActivity.this, shareBean);
                // Dims the window behind the popup; the dismiss listener below sets window alpha
                // back to 1.
                com.app.appmana.utils.Utils.backgroundAlpha(UserInfoActivity.this);
                sharePopUpWindow.showAtLocation((View) findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
                sharePopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window alpha when the share popup closes and re-adds
                        // FLAG_DIM_BEHIND before applying the attributes.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });
        // Both loads start together and finish independently; neither waits for the other.
        getUserInfo();
        getRecruitInfo();
        LogUtils.LogE("用户id ", userId + " " + change_recruit);
    }

    /**
     * userId stays boxed; comparisons against 0 and String.valueOf unbox or print it as given.
     */
    private Long userId;
    private Long currentUserId;
    private VpAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTabs;
    UserInfoWorkFragment infoWorkFragment;
    UserInfoArticletFragment userInfoArticletFragment;
    String change_recruit;

    /**
     * Defaults to "" so the collapsed toolbar shows no text before the profile loads.
     */
    private String title = "";
    /**
     * Holds only the avatar URL; refilled on each profile load so the photo viewer opens it at
     * index 0.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * A black status bar, paired with false from isUseBlackFontWithStatusBar so its icons stay
     * light.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    /**
     * Any UserInfoEvent from the bus switches the pager to the works tab on the main thread; the
     * event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAct_search(UserInfoEvent moreLiveEvent) {
        viewPager.setCurrentItem(1);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_userinfo;
    }

    /**
     * No presenter is used; this screen makes its network calls directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Stays null until the zip function in getUserInfo runs; share and follow handlers check it
     * first.
     */
    private UserInfoBean userInfo;

    @OnClick({R.id.toolbar_share, R.id.toolbar_back,
            R.id.act_user_info_follow,
            R.id.act_user_info_follow2,
            R.id.layout_user_info_fans,//粉丝量
            R.id.layout_user_info_focus,//关注量

    })
    public void onClick(View view) {
        // Taps that FastClickUtils reports as too quick are dropped before any case runs.
        if (FastClickUtils.isFastClick()) return;
        Intent i = new Intent();
        switch (view.getId()) {
            // Same share flow as rl_share, except the popup is shown before the window is dimmed.
            case R.id.toolbar_share:
                String shareUrl = "https://m.sharesite.example/otherPeople?userId=" + userId;
                if (userInfo == null) {
                    return;
                }
                String shareTitle = String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname);
                String nickName = userInfo.introduce;
                String shareThumb = userInfo.avatar;
                ShareBean shareBean = new ShareBean(shareUrl, shareTitle, nickName, shareThumb);
                shareBean.setJuBao(false);
                ShareVideoPopupWindow sharePopUpWindow = new ShareVideoPopupWindow(this, UserInfoActivity.this, shareBean);
                sharePopUpWindow.showAtLocation((View) findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
                com.app.appmana.utils.Utils.backgroundAlpha(this);
                sharePopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // Cached isFollow chooses the request; followUser and unFollowUser flip it on success,
            // so a second tap reverses the first.
            case R.id.act_user_info_follow://关注这个人
                if (userInfo == null) {
                    return;
                }
                if (userInfo.isFollow) {
                    unFollowUser(userId);
                } else {
                    followUser(userId);
                }
                break;
            case R.id.act_user_info_follow2://关注这个人
                if (userInfo == null) {
                    return;
                }
                if (userInfo.isFollow) {
                    unFollowUser(userId);
                } else {
                    followUser(userId);
                }
                break;
            // Both list screens receive the viewed user's id, not the logged-in user's.
            case R.id.layout_user_info_fans://粉丝列表
                i.setClass(this, FansActivity.class);
                i.putExtra("userId", userId);
                startActivity(i);
                break;
            case R.id.layout_user_info_focus://关注列表
                i.setClass(this, FocusActivity.class);
                i.putExtra("userId", userId);
                startActivity(i);
                break;
        }
    }

    /**
     * Zips the profile and live requests, so the combining function runs once, after both have
     * emitted one response. Each source observes on the main thread, so all header updates happen
     * there. The returned empty list is ignored, and a failure of either request reaches the empty
     * error consumer, leaving the header at its layout defaults.
     */
    private void getUserInfo() {
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("userId", String.valueOf(userId));
        if (currentUserId != 0) {
            infoMap.put("currentUserId", String.valueOf(currentUserId));
        }
        // Each request subscribes on its own new thread.
        Observable<BaseResponseBean<UserInfoBean>> userObservable = RetrofitHelper2.getInstance().getApiService().getUserInfoIo(infoMap).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResponseBean<UserLiveBean>> moreLiveObservable = RetrofitHelper2.getInstance().getApiService().getUserLive(String.valueOf(userId)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable.zip(userObservable, moreLiveObservable, new BiFunction<BaseResponseBean<UserInfoBean>, BaseResponseBean<UserLiveBean>, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<UserInfoBean> userInfoBeanBaseResponseBean, BaseResponseBean<UserLiveBean> moreLiveBeanBaseResponseBean) throws Exception {

                UserInfoBean data = userInfoBeanBaseResponseBean.data;
                // Setting userInfo here enables the share and follow handlers.
                userInfo = data;
                // Persists the viewed user's nickname and avatar under the "other_user_*" keys.
                SPUtils.setString("other_user_nickname", data.nickname);
                SPUtils.setString("other_user_avatar", data.avatar);
                // thumbType picks the header background. 0 loads thumb as an image with the
                // default top background as placeholder, fallback and error. 1 plays thumb as
                // video. 2 shows the image view without loading anything. null shows the default
                // image. Any other value leaves visibility untouched.
                if (data.thumbType != null) {
                    switch (data.thumbType) {
                        case 0:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            RequestOptions options = new RequestOptions()//显示图片
                                    .placeholder(R.mipmap.user_default_topbg)
                                    .fallback(R.mipmap.user_default_topbg)//url为空的时候,显示的图片
                                    .error(R.mipmap.user_default_topbg);

                            Glide.with(UserInfoActivity.this).load(GlideUtils.getImageUrl(data.thumb)).apply(options).into(act_user_info_bg_pic);
                            break;
                        case 1:
                            act_user_info_bg_pic.setVisibility(View.GONE);
                            act_user_info_bg_video.setVisibility(View.VISIBLE);
                            // thumb is a path that playVideo appends to the video host.
                            String videoUrl = data.thumb;
                            playVideo(videoUrl);
                            break;
                        case 2:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    act_user_info_bg_pic.setVisibility(View.VISIBLE);
                    act_user_info_bg_pic.setImageResource(R.mipmap.user_default_topbg);
                    act_user_info_bg_video.setVisibility(View.GONE);
                }
                act_user_info_area.setText(data.area);
                act_user_info_focus.setText(String.valueOf(data.followCount));
                act_user_info_fans.setText(String.valueOf(data.fansCount));
                // Only userType 2 writes companyName into the introduction text and shows the blue
                // verification badges; any other value or null hides the badge row.
                if (data.userType != null) {
                    if (data.userType.intValue() == 2) {
                        act_user_info_introduction.setText(data.companyName);
                        act_user_info_verify_rl.setVisibility(View.VISIBLE);
                        act_user_info_verify_small.setImageResource(R.mipmap.verified_icon_blue_15);
                        act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                    } else {
                        act_user_info_verify_rl.setVisibility(View.GONE);
                    }
                } else {
                    act_user_info_verify_rl.setVisibility(View.GONE);
                }
                // Both buttons are set together so the header and collapsed toolbar agree;
                // followUser and unFollowUser repeat the same pairs.
                if (data.isFollow) {
                    act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);

                    act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                } else {
                    act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);

                    act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                }
                act_user_info_name.setText(data.nickname);
                // Feeds the app-bar offset listener, which shows this in the collapsed toolbar.
                title = data.nickname;
                act_user_info_area.setText(data.area);
                // Only an exactly empty signature gets the placeholder text; a null signature is
                // not equal to "" and goes straight to setText.
                if (!"".equals(data.signature)) {
                    act_user_info_signature.setText(data.signature);
                } else {
                    act_user_info_signature.setText(getString(R.string.setting_sign));
                }
                RequestOptions options = new RequestOptions()//显示图片
                        .placeholder(R.mipmap.profile_default_img)
                        .fallback(R.mipmap.profile_default_img)//url为空的时候,显示的图片
                        .error(R.mipmap.profile_default_img);
                // The same options give both avatars the default profile image while loading, on
                // error or for an empty URL.
                Glide.with(UserInfoActivity.this).load(GlideUtils.getImageUrl(data.avatar)).apply(options).into(act_user_info_img);
                Glide.with(UserInfoActivity.this).load(GlideUtils.getImageUrl(data.avatar)).apply(options).into(toolbar_user_img);
                images.clear();
                images.add(GlideUtils.getImageUrl(data.avatar));
                // Tapping the avatar opens the photo viewer on the single-entry images list at
                // position 0.
                act_user_info_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                        intent.putStringArrayListExtra(EXTRA_PHOTOS, images);
                        intent.putExtra(EXTRA_CURRENT_ITEM, 0);
                        startActivity(intent);
                    }
                });
                // A null live payload leaves both live banners at their layout state. Otherwise,
                // the viewed userId is stored under "more_live_id". Status 1 shows the in-progress
                // banner, 2 shows the preview with its start time, and other statuses change
                // nothing.
                UserLiveBean dataLive = moreLiveBeanBaseResponseBean.data;
                if (dataLive != null) {
                    String id = dataLive.id;
                    SharedPreferencesUtil.getInstance().putString("more_live_id", String.valueOf(userId));
                    int liveStatus = dataLive.liveStatus;
                    if (liveStatus == 1) { // 开播中
                        rl_live.setVisibility(View.VISIBLE);
                        view_is_load.setVisibility(View.VISIBLE);
                        // This local title shadows the field, so the collapsed toolbar keeps
                        // showing the nickname.
                        String title = dataLive.title;
                        tv_live_text.setText(title);
                        RequestOptions options1 = new RequestOptions()//显示图片
                                .placeholder(R.mipmap.profile_default_img)
                                .fallback(R.mipmap.profile_default_img)//url为空的时候,显示的图片
                                .error(R.mipmap.profile_default_img);
                        Glide.with(mContext).load(R.mipmap.live_on_loading_red).apply(options1).into(iv_live);
                        rl_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The live id captured above selects the detail page opened in the
                                // web-view live screen.
                                String webviewUrl = "https://m.sharesite.example/live/liveDetail?id=" + id;
                                BusinessUtils.startWebViewLiveActivity(mContext, webviewUrl, title);
                            }
                        });
                    } else if (liveStatus == 2) { // 预告
                        view_is_load.setVisibility(View.GONE);
                        rl_live_advance.setVisibility(View.VISIBLE);
                        long liveStartTime = dataLive.liveStartTime;
                        String titles = dataLive.title;
                        // liveStartTime is formatted by TimeUtils.stampToLiveTime for the preview
                        // banner.
                        tv_live_advance_time.setText(TimeUtils.stampToLiveTime(liveStartTime));
                        tv_live_advance_text.setText(titles);
                        rl_live_advance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String webviewUrl = "https://m.sharesite.example/live/liveDetail?id=" + id;
                                BusinessUtils.startWebViewLiveActivity(mContext, webviewUrl, titles);
                            }
                        });
                    }
                }
                // The zip result is unused; the work is done in the side effects above.
                return new ArrayList<>();
            }
        }).compose(RxUtil.rxSchedulerHelper(UserInfoActivity.this, true)).subscribe(new Consumer<List<MessageBean>>() {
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
     * Requests the first page of up to 10 job posts for the viewed user. On an "OK" status with a
     * non-empty list, it jumps to tab 5 only when change_recruit was given. On "OK" with a null or
     * empty list, it removes the work tab, leaving five pages. Other statuses and failures change
     * nothing.
     */
    private void getRecruitInfo() {
        Map<String, String> map = new HashMap<>();
        map.clear();
        map.put("userId", String.valueOf(userId));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        getApiService().recruitUserJob(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitUserJobBean>() {
            @Override
            public void onSuccess(RecruitUserJobBean bean, String status, String msg) {
                if (status.equals("OK")) {
                    List<RecruitUserJobBean.RecruitUserJobInfo> recruitUserJobInfoList = bean.list;
                    if (recruitUserJobInfoList != null && recruitUserJobInfoList.size() != 0) {
                        if (!TextUtils.isEmpty(change_recruit)) {
                            viewPager.setCurrentItem(5);
                            tabLayout.getTabAt(5).select();
                        }
                    } else {
                        // Removes the title by string equality and the page by reference, so both
                        // lists shrink together and titles still match pages before the adapter is
                        // notified.
                        listTabs.remove(ResourcesUtils.getString(R.string.act_user_info_work));
                        fragmentList.remove(infoWorkFragment);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(RecruitUserJobBean bean, String status, String msg) {

            }
        }));
    }

    /**
     * Prefixes the thumb path with the video host, mutes the player once prepared and restarts
     * playback on completion, so the header video loops silently.
     */
    private void playVideo(String videoUrl) {
        Uri uri = Uri.parse("https://video.sharesite.example/" + videoUrl);
        act_user_info_bg_video.setVideoURI(uri);
        act_user_info_bg_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0, 0);
                mp.start();
            }
        });
        act_user_info_bg_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                act_user_info_bg_video.start();
            }
        });
    }

    /**
     * Unregisters from the bus after the base teardown, pairing with ebRegister in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * Returns without a request when BusinessUtils.checkLogin is false. On success, it marks
     * userInfo as followed, updates both buttons, shows the server's fansCount and posts an
     * "ISFOLLOW" EBModel to the bus. A failure with status "Unauthorized" opens the login screen.
     */
    public void followUser(Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        RetrofitHelper.getInstance().getApiService().followUserData(String.valueOf(userId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<FollowDataBean>() {
                    @Override
                    public void onSuccess(FollowDataBean bean, String status, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // onClick calls this only after checking that userInfo is set.
                        userInfo.isFollow = true;

                        act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                        act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);

                        act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                        act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);

                        act_user_info_fans.setText(bean.fansCount);
                        EventBus.getDefault().post(new EBModel("ISFOLLOW"));
                    }

                    @Override
                    public void onFailure(FollowDataBean bean, String status, String msg) {
                        //如果没有登录则跳转登录界面
                        if (status.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    //取消关注
    public void unFollowUser(Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        RetrofitHelper.getInstance().getApiService().unfollowUserData(String.valueOf(userId))
                .compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<FollowDataBean>() {
            @Override
            public void onSuccess(FollowDataBean bean, String status, String msg) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                userInfo.isFollow = false;
                act_user_info_follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);

                act_user_info_follow2.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                act_user_info_fans.setText(bean.fansCount);
                EventBus.getDefault().post(new EBModel("ISFOLLOW"));
            }

            @Override
            public void onFailure(FollowDataBean bean, String status, String msg) {
                //如果没有登录则跳转登录界面
                if (status.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }

    /**
     * Writes "isLoad" true after the base back handling, matching the ll_back handler.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferencesUtil.getInstance().putBoolean("isLoad", true);
    }

    /**
     * Passes every result on to UMShareAPI after the base class has handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(UserInfoActivity.this).onActivityResult(requestCode, resultCode, data);

    }
}
