/*
 * Shows the home screen's three swipeable pages (chart, following and recommended) under a custom
 * tab bar, with a live-broadcast badge and a search button in the header. init builds the pages,
 * wires the tab, page and pull-to-refresh listeners, then fetches the live list that decides
 * whether the badge is shown and what it opens. Pulling down on the recommended page moves and
 * fades the header and shows a spinner. A long enough pull tells ObserverManager observers to
 * refresh, and a later HomeUpdateEvent with isFresh ends the spinner and reloads the badge.
 * currentPosition, isFresh and the two live counters are shared across these callbacks.
 */
package com.app.appmana.douyin;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.MyPadTabLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two channels are used: it registers as an ObserverManager observer in initViews and on EventBus
 * in init, and both are undone in onDestroy. Only hiddenWidgetData among the Observer callbacks
 * does anything here.
 */
public class HomeNewFragment extends BaseFragment implements Observer {

    @BindView(R.id.header_tab_layout)
    FrameLayout header_tab_layout;
    @BindView(R.id.iv_live_gif)
    ImageView iv_live_gif;
    @BindView(R.id.animation_view)
    GLoadingView animation_view;
    @BindView(R.id.pull_text_view)
    TextView pull_text_view;
    @BindView(R.id.homeViewPager)
    NoScrollRecyViewPager mViewPager;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tabLayout)
    MyPadTabLayout mTabLayout;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_live_text)
    TextView tv_live_text;
    List<Fragment> fragments;
    /**
     * Index of the page in view. It starts at 2, the recommended tab, which initViews selects and
     * passes to each child fragment's newInstance. The tab-select and page-select listeners update
     * it, and the pull-to-refresh callbacks check it.
     */
    private int currentPosition =2;
    /**
     * Lets one long pull send the "刷新" notification and blocks repeats until upload receives a
     * HomeUpdateEvent whose isFresh is true, which sets it back.
     */
    private boolean isFresh = true;
    /**
     * Holds one entry per item with liveStatus 1 in the last live-list reply. Only its size is
     * read, by the badge click handler, to choose between the list page and a single item.
     */
    private ArrayList<Integer> liveCount;
    /**
     * Same as liveCount but for liveStatus 2 items. Entries are added even for items that are then
     * skipped because the badge is already shown.
     */
    private ArrayList<Integer> startCount;

    public static HomeNewFragment newInstance() {
        HomeNewFragment fragment = new HomeNewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The lists must exist before initViews fills fragments and before getLiveData's reply
        // adds to the counters, so this order matters.
        liveCount = new ArrayList<>();
        startCount = new ArrayList<>();
        fragments = new ArrayList<>();
        ebRegister();
        initViews();
        getLiveData();
    }

    private void initViews() {
        // Page order is fixed as 0 chart, 1 following, 2 recommended. The titles below, the index
        // checks in the listeners and the hard-coded getTabAt calls all depend on it.
        HomeBangOrderFragment bangFragment = HomeBangOrderFragment.newInstance(currentPosition);
        HomeNewFragmentFocus recommendFragment = HomeNewFragmentFocus.newInstance(currentPosition);
        HomePlayerFragment playerFragment = HomePlayerFragment.newInstance(currentPosition);
        fragments.add(bangFragment);
        fragments.add(recommendFragment);
        fragments.add(playerFragment);
        String[] titleArr = {getString(R.string.bang_dan_text), getString(R.string.fa_focus_text), getString(R.string.fa_tuijain_text)};
        final TabLayoutPagerAdapter adapter = new TabLayoutPagerAdapter(mContext, getActivity().getSupportFragmentManager(), fragments, titleArr);
        ObserverManager.getInstance().add(this);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 on each side of the current page keeps all of them alive.
        // Swiping back never recreates a child fragment.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        // This selection happens before the OnTabSelectedListener is added below, so that listener
        // does not fire for it. That is why tabs 0 to 2 are styled by hand afterwards.
        mTabLayout.getTabAt(2).select();
        // Alpha values are out of 255, so the badge background is about 20% opaque and the header
        // about 47%.
        ll_live.getBackground().setAlpha(50);
        header_tab_layout.getBackground().setAlpha(120);
        boolean isZh = LanguageUtils.isZh(mContext);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (isZh) {
                tabAt.setCustomView(adapter.getTabView(i));
            } else {
                // getLiveData has not run yet at this point, so this check sees the badge
                // visibility from the layout, not from the server reply.
                if (ll_live.getVisibility() == View.VISIBLE) {
                    tabAt.setCustomView(adapter.getEnLiveTabView(i));
                } else {
                    tabAt.setCustomView(adapter.getEnTabView(i));
                }

            }
        }
        // Unselected tabs get white text at alpha 150 and the selected tab gets bold text, the
        // same styles the listener applies on later changes.
        TabLayout.Tab bangTabView = mTabLayout.getTabAt(0);
        if (bangTabView != null) {
            TextView bangTab = bangTabView.getCustomView().findViewById(R.id.tv_text);
            if (bangTab != null) {
                bangTab.setTextColor(Color.argb(150, 255, 255, 255));
            }
        }
        TabLayout.Tab focusTabView = mTabLayout.getTabAt(1);
        if (focusTabView != null) {
            TextView focusTab = focusTabView.getCustomView().findViewById(R.id.tv_text);
            if (focusTab != null) {
                focusTab.setTextColor(Color.argb(150, 255, 255, 255));
            }
        }
        TabLayout.Tab tuijianTabView = mTabLayout.getTabAt(2);
        if (tuijianTabView != null) {
            TextView tuijianTab = tuijianTabView.getCustomView().findViewById(R.id.tv_text);
            if (tuijianTab != null) {
                tuijianTab.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_text);
                if (tabText != null) {
                    tabText.setTextColor(Color.argb(255, 255, 255, 255));
                    tabText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
                // Only the chart and recommended tabs post the "tabChangeCount" event, always with
                // a list size of 10. The following tab posts nothing.
                if (currentPosition == 0 || currentPosition == 2) {
                    ActionEvent actionEvent = new ActionEvent();
                    actionEvent.setAction("tabChangeCount");
                    actionEvent.setTab(currentPosition);
                    actionEvent.setListSize(10);
                    EventBus.getDefault().post(actionEvent);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_text);
                if (tabText != null) {
                    tabText.setTextColor(Color.argb(150, 255, 255, 255));
                    tabText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                // Every page change, whether by swipe, tab tap or setCurrentItem in upload, is
                // passed to observers with the new index.
                ObserverManager.getInstance().notifychangeTabObserver("切换tab", i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mViewPager.setRefreshListener(new NoScrollRecyViewPager.RefreshListener() {
            @Override
            public void refreshPrepare(Float mScrollDistance) {
                // Pull-to-refresh visuals run only on the recommended page. On other pages the
                // pull is ignored here.
                if (currentPosition == 2) {
                    pullLoadingStart(mScrollDistance);
                    tabLoadingStart();
                }
            }

            @Override
            public void refresh(Float mScrollDistance) {
                int netType = NetworkUtils.getNetworkType(getContext());
                // When there is no connection, the header is reset by a zero-distance
                // pullLoadingStart and the spinner hidden, so no refresh notification goes out.
                if (netType == NetworkUtils.NETWORK_NONE || netType == NetworkUtils.NETWORK_UNCONNECTED) {
                    ToastUtils.showToast(getString(R.string.net_error));
                    pullLoadingStart(0f);
                    tabLoadingEnd();
                } else {
                    if (currentPosition == 2) {
                        // pullLoadingEnd decides from the distance whether to request a refresh or
                        // just end the loading state.
                        tabLoading();
                        pullLoadingEnd(mScrollDistance);
                    }
                }
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("loadVideo","video");
                mContext.startActivity(intent);
                //去除提醒
                SharedPreferencesUtil.getInstance().remove("tiao_search");
                SharedPreferencesUtil.getInstance().putBoolean("tiao_search",true);
                ObserverManager.getInstance().liveEnterTabObserver("进入", mTabLayout.getSelectedTabPosition());
            }
        });
        // The counters are reset, and the spinner is shown with the badge and search button
        // hidden. They stay hidden until tabLoadingEnd runs, for example after a short pull or an
        // upload refresh.
        liveCount.clear();
        startCount.clear();
        tabLoading();
    }

    private void getLiveData() {
        // Only a reply whose code is "OK" changes the badge. Any other code shows its message as a
        // toast, and onFailure leaves everything as it was.
        getApiService().getDouyinHomeLiveList().compose(BasePresenter.<List<HomeLiveListBean>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<HomeLiveListBean>>() {
                    @Override
                    public void onSuccess(final List<HomeLiveListBean> data, String code, String msg) {
                        if ("OK".equals(code)) {
                            if (data != null && data.size() > 0) {
                                boolean isZh = LanguageUtils.isZh(mContext);
                                for (int i = 0; i < data.size(); i++) {
                                    // Each liveStatus 1 item shows the badge with the loading text
                                    // and replaces the click handler, so the last such item is the
                                    // one opened when only one exists. For example, with items [2
                                    // A, 1 B, 2 C]: A shows the badge first, then B takes it over,
                                    // and C is skipped. A click then opens B because liveCount has
                                    // size 1.
                                    if (data.get(i).liveStatus == 1) {
                                        liveCount.add(data.get(i).liveStatus);
                                        final HomeLiveListBean liveItem = data.get(i);
                                        ll_live.setVisibility(View.VISIBLE);
                                        tv_live_text.setText(mContext.getString(R.string.home_loading_text));
                                        // The badge's existing params object is changed in place.
                                        // Chinese gets a 78 dp badge with 18 sp tab text, and
                                        // other languages get 68 dp with 13 sp.
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_live.getLayoutParams();
                                        // The tab loop sets the same badge width on every pass.
                                        // Only the text size differs per tab.
                                        for (int j = 0; j < mTabLayout.getTabCount(); j++) {
                                            TabLayout.Tab tab = mTabLayout.getTabAt(j);
                                            if (tab != null) {
                                                TextView tvText = tab.getCustomView().findViewById(R.id.tv_text);
                                                if (isZh) {
                                                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, mContext.getResources().getDisplayMetrics());
                                                    tvText.setTextSize(18);
                                                } else {
                                                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, mContext.getResources().getDisplayMetrics());
                                                    tvText.setTextSize(13);
                                                }
                                            }
                                        }
                                        Glide.with(mContext).load(R.mipmap.live_on_loading_white).into(iv_live_gif);
                                        ll_live.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // More than one live item opens the list page.
                                                // Otherwise the single live item is opened.
                                                if (liveCount.size() > 1) {
                                                    BusinessUtils.startActivityEnterLiveListWebView(mContext, mContext.getString(R.string.live_list_text));
                                                } else {
                                                    BusinessUtils.startActivityEnterLiveWebView(mContext, liveItem.title, liveItem.id);
                                                }
                                                ObserverManager.getInstance().enterLiveTypeObserver(1);
                                                ObserverManager.getInstance().liveEnterTabObserver("进入", mTabLayout.getSelectedTabPosition());
                                            }
                                        });
                                    } else if (data.get(i).liveStatus == 2) {
                                        // The count is added before the visibility check, so a
                                        // skipped item still makes startCount larger than 1. That
                                        // sends the click to the live list page.
                                        startCount.add(data.get(i).liveStatus);
                                        final HomeLiveListBean startItem = data.get(i);
                                        if (ll_live.getVisibility() == View.VISIBLE) {
                                            // This moves on to the next item; it runs only once
                                            // the badge is already visible.
                                            continue;
                                        }
                                        ll_live.setVisibility(View.VISIBLE);
                                        tv_live_text.setText(mContext.getString(R.string.home_today_live_text));
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_live.getLayoutParams();
                                        for (int j = 0; j < mTabLayout.getTabCount(); j++) {
                                            TabLayout.Tab tab = mTabLayout.getTabAt(j);
                                            if (tab != null) {
                                                TextView tvText = tab.getCustomView().findViewById(R.id.tv_text);
                                                if (isZh) {
                                                    // This branch uses 98 dp in Chinese, wider than the
                                                    // 78 dp of the live-now badge, with the same tab
                                                    // text sizes.
                                                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 98, mContext.getResources().getDisplayMetrics());
                                                    tvText.setTextSize(18);
                                                } else {
                                                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, mContext.getResources().getDisplayMetrics());
                                                    tvText.setTextSize(13);
                                                }

                                            }
                                        }
                                        Glide.with(mContext).load(R.mipmap.live_on_loading_white).into(iv_live_gif);
                                        ll_live.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (startCount.size() > 1) {
                                                    BusinessUtils.startActivityEnterLiveListWebView(mContext, mContext.getString(R.string.live_list_text));
                                                } else {
                                                    BusinessUtils.startActivityEnterLiveWebView(mContext, startItem.title, startItem.id);
                                                }
                                                ObserverManager.getInstance().enterLiveTypeObserver(1);
                                                ObserverManager.getInstance().liveEnterTabObserver("进入", mTabLayout.getSelectedTabPosition());
                                            }
                                        });
                                    }
                                }
                                // If no item had status 1 or 2, the badge is hidden even though
                                // the reply was non-empty.
                                if (liveCount.size() == 0 && startCount.size() == 0) {
                                    ll_live.setVisibility(View.GONE);
                                }

                            } else {
                                ll_live.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(List<HomeLiveListBean> data, String code, String msg) {

                    }
                }));
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used here. Data is loaded straight through getApiService in getLiveData.
        return null;
    }

    private void pullLoadingStart(float mScrollDistance) {
        // Beyond a distance of 150 the update is skipped, so the header stays where it was at the
        // last value at or under 150.
        if (mScrollDistance > 150) {
            return;
        }
        // The animators have duration 0, so the views jump to these values. At distance 80 the
        // header moves down 80 and fades to alpha 0.2, while the spinner and pull text fade to
        // 0.3. At 150 they reach 1.0.
        ObjectAnimator traY1 = ObjectAnimator.ofFloat(header_tab_layout, "translationY", new float[]{mScrollDistance});
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(header_tab_layout, "alpha", new float[]{(float) (1.00 - mScrollDistance * 0.01)});
        ObjectAnimator traY2 = ObjectAnimator.ofFloat(animation_view, "translationY", new float[]{mScrollDistance});
        ObjectAnimator traY3 = ObjectAnimator.ofFloat(pull_text_view, "translationY", new float[]{mScrollDistance});
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(animation_view, "alpha", new float[]{(float) (-0.50 + mScrollDistance * 0.01)});
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(pull_text_view, "alpha", new float[]{(float) (-0.50 + mScrollDistance * 0.01)});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(traY1, alpha1, traY2, alpha2, traY3, alpha3);
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    private void pullLoadingEnd(float mScrollDistance) {
        // The header and spinner slide back over 200 ms. The spinner's alpha is not reset here, so
        // it stays visible while a refresh is pending.
        ObjectAnimator traY1 = ObjectAnimator.ofFloat(header_tab_layout, "translationY", new float[]{0.0f});
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(header_tab_layout, "alpha", new float[]{1});
        ObjectAnimator traY2 = ObjectAnimator.ofFloat(animation_view, "translationY", new float[]{0.0f});
        ObjectAnimator traY3 = ObjectAnimator.ofFloat(pull_text_view, "translationY", new float[]{0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(traY1, alpha1, traY2, traY3);
        animatorSet.setDuration(200);
        animatorSet.start();
        // Past 150 the first release sends "刷新" with the selected tab, and the spinner keeps
        // running until upload ends it. A further long release while isFresh is false leaves the
        // spinner as it is. A shorter pull ends loading at once.
        if (mScrollDistance > 150) {
            if (isFresh) {
                isFresh = false;
                ObserverManager.getInstance().notifyObserver("刷新", mTabLayout.getSelectedTabPosition());
            }
        } else {
            tabLoadingEnd();
        }

    }

    /**
     * Runs on the main thread because it changes views. isFresh takes priority over the tab-change
     * flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upload(HomeUpdateEvent homeUpdateEvent) {
        if (homeUpdateEvent.isFresh) {
            // This only runs when the event's isFresh is true, so it sets the field back to true
            // and allows the next long pull to refresh again.
            isFresh = homeUpdateEvent.isFresh;
            tabLoadingEnd();
            // The counters are cleared and the badge hidden before the reload, so the reply
            // rebuilds both from scratch and the liveStatus 2 visibility check starts clean.
            liveCount.clear();
            startCount.clear();
            ll_live.setVisibility(View.GONE);
            getLiveData();
        } else if (homeUpdateEvent.isChangeBangTab) {
            // Both chart branches switch to page 0 first. One forwards changeTab to parent
            // observers, the other forwards changeBangTab to chart observers.
            if (homeUpdateEvent.toChangeBangTab==true) {
                mViewPager.setCurrentItem(0);
                ObserverManager.getInstance().notifyParentObserver("切换首页tab", homeUpdateEvent.changeTab, mTabLayout.getSelectedTabPosition());
            }else {
                mViewPager.setCurrentItem(0);
                ObserverManager.getInstance().notifyBangObserver("切换榜单指定页面",homeUpdateEvent.changeBangTab);
            }
        } else {
            // Neither flag is set, so the event is passed on as a parent tab change together with
            // the selected tab.
            ObserverManager.getInstance().notifyParentObserver("切换父类tab", homeUpdateEvent.changeTab, mTabLayout.getSelectedTabPosition());
        }
    }

    @Override
    public void changeTabData(String value, int tabPosition) {

    }

    @Override
    public void updateData(String value, int tabPosition) {

    }

    @Override
    public void updateBangData(String value, int tabPosition) {

    }

    @Override
    public void updateFoucsData(String value, int tabPosition) {

    }

    @Override
    public void changeHomeTabData(String value, int tabPosition) {

    }

    @Override
    public void updateParentData(String value, int tabPosition, int isFocus) {

    }


    @Override
    public void changeBangTabData(String value, int tabPosition) {

    }

    @Override
    public void changeWeekBangTabData(String value, int tabPosition) {

    }

    @Override
    public void changeFoucsTabData(String value, int tabPosition) {

    }

    @Override
    public void liveEnterTabData(String value, int tabPosition) {

    }


    @Override
    public void enterLiveTypeData(int live) {

    }

    @Override
    public void refreshUserInfoData(String value) {

    }

    @Override
    public void refreshVideoLoadData(String value) {

    }

    @Override
    public void usercallBackData(String value) {

    }

    @Override
    public void loginRefreshData(String value) {

    }

    /**
     * When observers ask to hide the widgets, swiping between pages is locked, and it is unlocked
     * otherwise. The null check covers calls that arrive while the pager is not bound.
     */
    @Override
    public void hiddenWidgetData(boolean isHidden, int tabPosition) {
        if (mViewPager != null) {
            if (isHidden) {
                mViewPager.setNoScroll(true);
            } else {
                mViewPager.setNoScroll(false);
            }
        }
    }

    @Override
    public void fullScreenBackShowData(boolean back, int type) {

    }

    @Override
    public void changeTabRecruit(int type) {

    }

    @Override
    public void refreshOtherTypeData(String change) {

    }

    /**
     * Used while the finger is down. It shows both the pull text and the spinner and hides the
     * badge and search button.
     */
    public void tabLoadingStart() {
        ll_live.setAlpha(0f);
        iv_search.setAlpha(0f);
        pull_text_view.setAlpha(1f);
        animation_view.setAlpha(1f);
        animation_view.start();
    }

    /**
     * Same as tabLoadingStart except the pull text is hidden. It is used after release and during
     * the first load.
     */
    public void tabLoading() {
        pull_text_view.setAlpha(0f);
        animation_view.setAlpha(1f);
        animation_view.start();
        ll_live.setAlpha(0f);
        iv_search.setAlpha(0f);
    }

    /**
     * Brings back the badge and search button, hides the loading views and stops the spinner
     * animation.
     */
    public void tabLoadingEnd() {
        animation_view.setAlpha(0f);
        pull_text_view.setAlpha(0f);
        ll_live.setAlpha(1f);
        iv_search.setAlpha(1f);
        animation_view.stop();
    }

    /**
     * Same alpha changes as tabLoadingEnd, but the spinner animation is not stopped.
     */
    public void tabLoadingEnd2() {
        animation_view.setAlpha(0f);
        pull_text_view.setAlpha(0f);
        ll_live.setAlpha(1f);
        iv_search.setAlpha(1f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab bar and badge are looked up under rl_top and given the current language on each
        // resume. Both update calls run only when the tab bar is found.
        View tabLayoutView = rl_top.findViewById(R.id.tabLayout);
        View llLive = rl_top.findViewById(R.id.ll_live);
        if (tabLayoutView != null) {
            LanguageUtils.updateViewLanguage(tabLayoutView);
            LanguageUtils.updateViewLanguage(llLive);
            LanguageUtils.getInstance().getLanguageType();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registrations made in initViews and init, so no observer or EventBus
        // callback reaches the fragment after it is destroyed.
        ObserverManager.getInstance().remove(this);
        ebUnRegister();
    }

    /**
     * Returns the last index set by either the tab or the page listener, or 2 if neither has
     * fired.
     */
    public int getPageIndex() {
        return currentPosition;
    }
}
