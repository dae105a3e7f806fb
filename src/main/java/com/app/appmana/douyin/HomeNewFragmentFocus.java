/*
 * Shows one of three views at a time: a vertical ViewPager2 of videos inside mFreshLayout, the
 * logged-out list recycler_login, or the no-follow list in ll_focus_layout. loadData picks
 * getFocusVideo or getAuthors. Videos are fetched 10 at a time, with mPage and hasNextPage
 * advanced when the last page is selected and rolled back on failure. startPlay binds the single
 * player mDouYinVideo to the selected page's holder and plays only while currentTab is 1 and
 * changeBottomTab is 0, which the Observer callbacks keep current. init registers with
 * ObserverManager and EventBus, and onDestroy leaves both.
 */
package com.app.appmana.douyin;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.HotAuthorListBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.donkingliang.refresh.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-关注tab. Logged in, it pages through the videos of the followed users (video/careList) and
 * plays the one in view; with none, it offers recommended authors to follow. Logged out, it shows
 * the login prompt above the recommended authors.
 */
public class HomeNewFragmentFocus extends BaseLazyFragment implements Observer {
    @BindView(R.id.fa_home_common_rc)
    RecyclerView xRecyclerView;
    @BindView(R.id.rl_refresh)
    RefreshLayout focus_refresh;
    @BindView(R.id.ll_foucs_layout)
    LinearLayout ll_focus_layout;
    @BindView(R.id.recycler_login)
    RecyclerView recycler_login;
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    /**
     * Pulling this layout reloads page 1 through getFocusVideo; load-more is turned off, so later
     * pages come from selecting the last page instead.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mFreshLayout;
    @BindView(R.id.rl_video_title)
    RelativeLayout rl_video_title;
    @BindView(R.id.fl_title_refresh)
    FrameLayout fl_title_refresh;
    @BindView(R.id.loadingview)
    GLoadingView loading_view;
    @BindView(R.id.pull_text_child_view)
    TextView pull_text_child_view;

    /**
     * The same list instance is shared with videoAdapter. It is changed in place and then the
     * adapter is notified.
     */
    private List<HomeNewFocusBean.HomeNewFocusInfo> videoList;
    private NewFoucsViewAdapter videoAdapter;
    /**
     * Rows of the logged-out list (login prompt, authors) and of the no-follow list (authors).
     */
    private List<RecommendBean> loginList;
    private List<RecommendBean> focusList;
    private MultiRecyclerNewFoucsViewAdapter loginAdapter;
    private MultiRecyclerNewFoucsViewAdapter focusAdapter;
    /**
     * The player currently bound, or null when nothing is bound; releasePlayer releases it and
     * sets it back to null.
     */
    private ComplexDouyinListVideo mDouYinVideo;
    /**
     * 1-based page index sent as pageIndex.
     */
    private int mPage = 1;
    /**
     * Cleared before a next-page request, so selecting the last page again sends nothing until the
     * response sets it.
     */
    private boolean hasNextPage = false;
    /**
     * Home tab in view (1 is this one) and bottom tab in view (0 is home); the video plays only
     * while both are current.
     */
    private int currentTab;
    private int changeBottomTab = 0;

    public static HomeNewFragmentFocus newInstance(int tabPosition) {
        HomeNewFragmentFocus fragment = new HomeNewFragmentFocus();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", tabPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_new_focus;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getInt gives 0 when the argument is missing; newInstance always supplies it.
        currentTab = getArguments().getInt("tabPosition");
        videoList = new ArrayList<>();
        loginList = new ArrayList<>();
        focusList = new ArrayList<>();
        ObserverManager.getInstance().add(this);
        ebRegister();

        videoAdapter = new NewFoucsViewAdapter(mContext, videoList);
        viewpager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps neighbouring pages laid out, so their holders exist for startPlay to find.
        viewpager2.setOffscreenPageLimit(2);
        viewpager2.setAdapter(videoAdapter);
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The pages are laid out after the selection, so playback starts on the next pass.
                viewpager2.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
                // Example: page 1 brings 10 items; selecting position 9 with hasNextPage set
                // requests page 2.
                if (position == videoList.size() - 1 && hasNextPage) {
                    hasNextPage = false;
                    mPage++;
                    getFocusVideo();
                }
            }
        });
        videoAdapter.setOnItemLoadFinishListener(new NewFoucsViewAdapter.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                // A finished video moves on to the next one, if there is one.
                int next = viewpager2.getCurrentItem() + 1;
                // On the last item the pager stays where it is.
                if (next < videoList.size()) {
                    viewpager2.setCurrentItem(next);
                }
            }
        });

        loginAdapter = new MultiRecyclerNewFoucsViewAdapter(mContext, loginList);
        recycler_login.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_login.setAdapter(loginAdapter);
        focusAdapter = new MultiRecyclerNewFoucsViewAdapter(mContext, focusList);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        xRecyclerView.setAdapter(focusAdapter);
        // Following an author turns the empty feed into the followed users' videos.
        focusAdapter.setOnItemFoucsListener(new MultiRecyclerNewFoucsViewAdapter.OnItemFoucsListener() {
            @Override
            public void onItemFoucsClick(boolean isFollow) {
                // Only a follow reloads; an unfollow leaves the list as it is.
                if (isFollow) {
                    loadData();
                }
            }
        });
        // This second refresh layout reruns loadData, and both request paths end its refresh
        // through finishRefresh.
        focus_refresh.setHeaderView(new FreshFocusHeaderView(mContext));
        focus_refresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        initFresh();
    }

    private void initFresh() {
        mFreshLayout.setEnableLoadmore(false);
        mFreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // The title bar follows the pull; past 30 px the loading title shows.
                rl_video_title.setTranslationY(offset);
                pull_text_child_view.setVisibility(View.VISIBLE);
                fl_title_refresh.setVisibility(offset >= 30 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The title bar snaps back and the animated loading view replaces the pull text
                // until endRefresh runs on the response.
                super.onRefresh(refreshLayout);
                rl_video_title.setTranslationY(0);
                pull_text_child_view.setVisibility(View.GONE);
                fl_title_refresh.setVisibility(View.VISIBLE);
                loading_view.setVisibility(View.VISIBLE);
                loading_view.start();
                // A pull always restarts from page 1, which replaces the whole list.
                mPage = 1;
                getFocusVideo();
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        loadData();
    }

    /**
     * Logged in, the followed users' videos; logged out, the login prompt and the authors.
     */
    private void loadData() {
        if (BusinessUtils.isLogin(mContext)) {
            mPage = 1;
            getFocusVideo();
        } else {
            // The player is released before the pager is hidden, so the video does not keep
            // playing out of sight.
            releasePlayer();
            mFreshLayout.setVisibility(View.GONE);
            ll_focus_layout.setVisibility(View.GONE);
            recycler_login.setVisibility(View.VISIBLE);
            // A null user id asks for authors without a logged-in user.
            getAuthors(loginList, loginAdapter, null);
        }
    }

    private void getFocusVideo() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageIndex", "" + mPage);
        map.put("pageSize", "10");
        getApiService().getFoucsrecommend(map).compose(BasePresenter.<HomeNewFocusBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<HomeNewFocusBean>() {
                    @Override
                    public void onSuccess(HomeNewFocusBean bean, String code, String msg) {
                        // Runs first on every response, so the pull header is reset whatever the
                        // code is.
                        endRefresh();
                        if (!"OK".equals(code)) {
                            focus_refresh.finishRefresh(false);
                            // Example: page 3 failing sets mPage back to 2 and hasNextPage to
                            // true, so selecting the last page retries page 3.
                            if (mPage > 1) {
                                mPage--;
                                hasNextPage = true;
                            }
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // A null bean means no further pages.
                        hasNextPage = bean != null && bean.hasNextPage;
                        List<HomeNewFocusBean.HomeNewFocusInfo> list = bean == null ? null : bean.list;
                        if (list != null) {
                            // Every item starts with its info shown (the parser leaves isOpen null).
                            for (HomeNewFocusBean.HomeNewFocusInfo info : list) {
                                info.isOpen = false;
                            }
                        }
                        // Page 1 replaces the whole feed and the player; later pages append.
                        if (mPage == 1) {
                            releasePlayer();
                            videoList.clear();
                            if (list == null || list.size() == 0) {
                                // Following no one with videos: the authors to follow instead.
                                videoAdapter.notifyDataSetChanged();
                                mFreshLayout.setVisibility(View.GONE);
                                recycler_login.setVisibility(View.GONE);
                                ll_focus_layout.setVisibility(View.VISIBLE);
                                getAuthors(focusList, focusAdapter, BusinessUtils.isLogin(mContext) ? getUser_id() : null);
                                return;
                            }
                            recycler_login.setVisibility(View.GONE);
                            ll_focus_layout.setVisibility(View.GONE);
                            mFreshLayout.setVisibility(View.VISIBLE);
                            focus_refresh.finishRefresh(true);
                            videoList.addAll(list);
                            videoAdapter.notifyDataSetChanged();
                            // Jumps without animation, and playback of page 0 is started here
                            // directly rather than waiting for onPageSelected, which may not fire
                            // when the pager is already on page 0.
                            viewpager2.setCurrentItem(0, false);
                            viewpager2.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(0);
                                }
                            });
                        } else if (list != null) {
                            int start = videoList.size();
                            videoList.addAll(list);
                            // An insert notice keeps the current page and its player untouched.
                            videoAdapter.notifyItemRangeInserted(start, list.size());
                        }
                    }

                    @Override
                    public void onFailure(HomeNewFocusBean bean, String code, String msg) {
                        endRefresh();
                        focus_refresh.finishRefresh(false);
                        // Same rollback as for a non-OK code, so the failed page is requested
                        // again later.
                        if (mPage > 1) {
                            mPage--;
                            hasNextPage = true;
                        }
                    }
                }));
    }

    /**
     * Fills list with the login prompt (logged out only) and one row of recommended authors.
     */
    private void getAuthors(final List<RecommendBean> list, final MultiRecyclerNewFoucsViewAdapter adapter, Long userId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        getApiService().hotDouyinFoucsUserList(userId, map).compose(BasePresenter.<HotAuthorListBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<HotAuthorListBean>() {
                    @Override
                    public void onSuccess(HotAuthorListBean bean, String code, String msg) {
                        // The list is cleared first, so repeated calls never duplicate rows.
                        focus_refresh.finishRefresh(true);
                        list.clear();
                        // The login prompt row comes first and exists only when logged out.
                        if (!BusinessUtils.isLogin(mContext)) {
                            RecommendBean login = new RecommendBean();
                            login.type = RecommendBean.TYPE_FOUCS_NO_LOGIN;
                            list.add(login);
                        }
                        // The author row is added only when authors came back, so a logged-in user
                        // with none gets an empty list.
                        if (bean != null && bean.list != null && bean.list.size() > 0) {
                            RecommendBean authors = new RecommendBean();
                            authors.type = RecommendBean.TYPE_FOUCS_LIST;
                            authors.authorBeans = bean.list;
                            list.add(authors);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HotAuthorListBean bean, String code, String msg) {
                        focus_refresh.finishRefresh(false);
                    }
                }));
    }

    private void endRefresh() {
        // Undoes everything the pull and refresh callbacks in initFresh changed.
        mFreshLayout.finishRefresh();
        loading_view.stop();
        loading_view.setVisibility(View.INVISIBLE);
        fl_title_refresh.setVisibility(View.INVISIBLE);
        pull_text_child_view.setVisibility(View.GONE);
        rl_video_title.setTranslationY(0);
    }

    /**
     * Binds the player of the page at position to its video and starts it, when this tab and the
     * home bottom tab are in view.
     */
    private void startPlay(int position) {
        // Releasing first keeps at most one player bound at a time.
        releasePlayer();
        // ViewPager2's first child is its RecyclerView. Each item view carries its holder as a
        // tag, and holder.mPosition identifies the page.
        RecyclerView pagerImpl = (RecyclerView) viewpager2.getChildAt(0);
        for (int i = 0; i < pagerImpl.getChildCount(); i++) {
            NewFoucsViewAdapter.ViewHolder holder = (NewFoucsViewAdapter.ViewHolder) pagerImpl.getChildAt(i).getTag();
            // The size check skips a holder whose position no longer exists in videoList.
            if (holder != null && holder.mPosition == position && position < videoList.size()) {
                HomeNewFocusBean.HomeNewFocusInfo info = videoList.get(position);
                // The counts are refreshed from videoList every time a page starts playing.
                holder.tv_zan_text_counts.setText("" + info.likeCount);
                holder.tv_comment_text_count.setText("" + info.commentCount);
                holder.tv_collect_text_count.setText("" + info.collectionCount);
                // Without video data the counts are still shown, but no player is bound.
                if (TextUtils.isEmpty(info.qiniuData)) {
                    return;
                }
                // qiniuData is a JSON string, parsed here with fastjson.
                QiniuData qiniuData = JSON.parseObject(info.qiniuData, QiniuData.class);
                if (qiniuData == null || qiniuData.resource == null) {
                    ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
                    return;
                }
                List<SwitchVideoModel> models = Utils.setVideoResource(mContext, info.title, qiniuData.resource);
                mDouYinVideo = holder.video_view;
                // Landscape videos play fitted, portrait ones fill the page.
                if (info.videoHeight > 0 && info.videoWidth / info.videoHeight <= 1) {
                    mDouYinVideo.setUiShuScreen();
                } else {
                    mDouYinVideo.setNoUiShuScreen();
                }
                // When this tab is not in view the player is not set up and the reference is
                // dropped, so onShownChanged calls startPlay again when the tab returns.
                if (currentTab == 1 && changeBottomTab == 0) {
                    mDouYinVideo.setUp(models, true, info.title);
                } else {
                    mDouYinVideo = null;
                }
                return;
            }
        }
    }

    private void releasePlayer() {
        if (mDouYinVideo != null) {
            // Releases through the player's video manager before the reference is dropped.
            mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
            mDouYinVideo = null;
        }
    }

    /**
     * Plays the video in view when this tab is shown again, and pauses it when it is left.
     */
    private void onShownChanged() {
        // Shown means home tab 1 under bottom tab 0; any other combination pauses.
        if (currentTab == 1 && changeBottomTab == 0) {
            if (mDouYinVideo != null) {
                mDouYinVideo.onVideoResume();
            } else if (videoList.size() > 0) {
                startPlay(viewpager2.getCurrentItem());
            }
        } else if (mDouYinVideo != null) {
            mDouYinVideo.onVideoPause();
        }
    }

    /**
     * Delivered on the main thread, because loadData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        // Logging in or out changes what this tab shows.
        if (EBModel.REFREASH_MINEINFO.equals(model.content) || EBModel.LOGOUT_EXIT.equals(model.content)) {
            loadData();
        }
    }

    @Override
    public void changeTabData(String home, int type) {
        currentTab = type;
        onShownChanged();
    }

    @Override
    public void updateParentData(String parentVideoId, int parentPosition, int position) {
        changeBottomTab = parentPosition;
        currentTab = position;
        onShownChanged();
    }

    @Override
    public void onPause() {
        // Pausing keeps the player bound so onResume can continue it.
        super.onPause();
        if (mDouYinVideo != null) {
            mDouYinVideo.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the tab is still the one in view.
        if (mDouYinVideo != null && currentTab == 1 && changeBottomTab == 0) {
            mDouYinVideo.onVideoResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and leaves both registrations made in init.
        releasePlayer();
        ObserverManager.getInstance().remove(this);
        ebUnRegister();
    }

    /**
     * This and the following Observer callbacks have no effect on this tab.
     */
    @Override
    public void updateData(String position, int type) {
    }

    @Override
    public void updateFoucsData(String position, int type) {
    }

    @Override
    public void changeBangTabData(String position, int type) {
    }

    @Override
    public void loginRefreshData(String position) {
    }

    @Override
    public void refreshUserInfoData(String position) {
    }

    @Override
    public void refreshVideoLoadData(String position) {
    }

    @Override
    public void refreshOtherTypeData(String position) {
    }

    @Override
    public void enterLiveTypeData(int type) {
    }

    @Override
    public void usercallBackData(String position) {
    }

    @Override
    public void hiddenWidgetData(boolean isHidden, int position) {
    }

    @Override
    public void fullScreenBackShowData(boolean isShow, int position) {
    }

    @Override
    public void changeHomeTabData(String home, int type) {
    }

    @Override
    public void changeFoucsTabData(String home, int type) {
    }

    @Override
    public void changeWeekBangTabData(String home, int type) {
    }

    @Override
    public void liveEnterTabData(String home, int type) {
    }

    @Override
    public void updateBangData(String position, int type) {
    }

    @Override
    public void changeTabRecruit(int position) {
    }
}
