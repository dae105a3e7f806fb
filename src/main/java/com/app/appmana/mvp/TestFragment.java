/*
 * Shows a collapsing user profile header over a tab strip and a pager of five child pages. init
 * styles the collapsing toolbar, wires the back area to ObserverManager and creates the pager
 * adapter. setData must run after init, because it uses that adapter. It parses the user id,
 * rebuilds the page list and attaches the pager to the tabs.
 */
package com.app.appmana.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.douyin.DouyinVpAdapter;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvvm.module.user.view.UserInfoVideoFragment;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestFragment extends BaseFragment {
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_PHOTOS = "extra_photos";
    /**
     * The views below are assigned by TestFragment_ViewBinding from the fragment_user_info layout.
     */
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.toolbar_user_img)
    RoundedImageView toolbar_user_img;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.act_user_info_pic)
    ImageView act_user_info_bg_pic;
    @BindView(R.id.act_user_info_video)
    CustomVideoView act_user_info_bg_video;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.view_is_load)
    View view_is_load;
    @BindView(R.id.act_user_info_name)
    TextView act_user_info_name;
    @BindView(R.id.act_user_info_introduction)
    TextView act_user_info_introduction;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.act_user_info_verify_small)
    ImageView act_user_info_verify_small;
    @BindView(R.id.act_user_info_verify_rl)
    RelativeLayout act_user_info_verify_rl;
    @BindView(R.id.act_user_info_follow)
    Button act_user_info_follow;
    @BindView(R.id.act_user_info_follow2)
    Button act_user_info_follow2;
    @BindView(R.id.act_user_info_area)
    TextView act_user_info_area;
    @BindView(R.id.layout_user_info_focus)
    LinearLayout layout_user_info_focus;
    @BindView(R.id.act_user_info_focus)
    TextView act_user_info_focus;
    @BindView(R.id.layout_user_info_fans)
    LinearLayout layout_user_info_fans;
    @BindView(R.id.act_user_info_fans)
    TextView act_user_info_fans;
    @BindView(R.id.act_user_info_signature)
    TextView act_user_info_signature;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.iv_live)
    ImageView iv_live;
    @BindView(R.id.tv_live_text)
    TextView tv_live_text;
    @BindView(R.id.rl_live_advance)
    RelativeLayout rl_live_advance;
    @BindView(R.id.tv_live_advance_time)
    TextView tv_live_advance_time;
    @BindView(R.id.tv_live_advance_text)
    TextView tv_live_advance_text;
    /**
     * Created in init and given its pages in setData; it stays null until init has run.
     */
    private DouyinVpAdapter adapter;
    /**
     * Reused across setData calls and cleared before each refill, so repeated calls still leave
     * exactly five pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles are resolved once, when the fragment object is constructed; their order must
     * match the five pages added in setData, and the count must too.
     */
    private String[] titleArray = new String[]{ResourcesUtils.getString(R.string.act_user_info_home),
            ResourcesUtils.getString(R.string.act_user_info_works),
            ResourcesUtils.getString(R.string.act_user_info_article),
            ResourcesUtils.getString(R.string.act_user_info_dynamic),
            ResourcesUtils.getString(R.string.act_user_info_introduction)
    };
    private Long currentUserId;
    /**
     * Set by setData from its string argument.
     */
    private Long userId;
    private String title = "";
    private ArrayList<String> images = new ArrayList<>();

    /**
     * The user is supplied later through setData, not through these arguments.
     */
    public static TestFragment newInstance() {
        TestFragment fragment = new TestFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // An empty title keeps the collapsing layout from drawing its own text over the header.
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.white));
        // Replaces the white expanded color set on the line above, so the title is invisible while
        // expanded and white once collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the back area only sends a fixed message string to the shared
                // ObserverManager.
                ObserverManager.getInstance().usercallBackObserver("返回主页");
            }
        });
        // Uses the child fragment manager, so the pages are held by this fragment rather than
        // by the activity.
        adapter = new DouyinVpAdapter(getChildFragmentManager());
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text; for
     * example, "42" gives 42. Calling this before init leaves adapter null and setFragments
     * throws.
     */
    public void setData(String id){
        userId = Long.parseLong(id);
        fragmentList.clear();
        // Links the tabs before the adapter is set; TabLayout listens for the pager's adapter
        // change and builds its tabs from the titles set below.
        tabLayout.setupWithViewPager(viewPager);
        // All five pages are the same kind of UserInfoVideoFragment for this user; only their tab
        // titles differ.
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));
        adapter.setFragments(fragmentList);
        // Arrays.asList gives a fixed-size list backed by titleArray, so the adapter sees the five
        // titles in page order.
        adapter.setTitles(Arrays.asList(titleArray));
        // Attached only after pages and titles are in place, so the tabs are built from the full
        // data.
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive; from the first tab, pages
        // 0 to 3 stay created, and from the middle tab all five do.
        viewPager.setOffscreenPageLimit(3);
        // Opens the header fully each time new user data is shown.
        barLayout.setExpanded(true);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
