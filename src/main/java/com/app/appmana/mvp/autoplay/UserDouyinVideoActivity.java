/*
 * On creation it requests, in one call, every page the caller had, then jumps to the tapped index
 * and starts play there. ViewPager2 page changes drive the rest. onPageSelected posts startPlay,
 * which moves the single AutoVideoView into the selected page's holder with a new
 * StandardVideoController, and asks for the next page when the selected one is among the last two.
 * Scroll-state changes pause and resume PreloadManager tasks around mCurPos, and the lifecycle
 * pauses, resumes and releases the shared player.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserVideoDouyinBean;
import com.app.appmana.douyin.FullScreenActivity;
import com.app.appmana.douyin.UserDouyinVideoPagerAdapter;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.SwitchVideoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's videos as a vertical feed, opened from their page at the tapped video. Extras:
 * "userId", "position" (index in the caller's list), "more_page" (how many pages of ten the
 * caller had loaded) and "orderType" (the caller's sort order, 0 by default). The caller's pages
 * are fetched at once so the index matches; further pages load near the end. The selected page
 * plays in one AutoVideoView driven by that page's TikTokView; the full-screen button continues it
 * in FullScreenActivity and picks up where that left off.
 */
public class UserDouyinVideoActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_FULL_SCREEN = 1001;

    private ViewPager2 viewPager2;
    private final List<UserVideoDouyinBean.HomeDouyinTuiJianInfo> videoList = new ArrayList<>();
    private UserDouyinVideoPagerAdapter adapter;
    /**
     * One player shared by every page; startPlay removes it from the previous page before adding
     * it to the next.
     */
    private AutoVideoView mVideoView;
    private PreloadManager mPreloadManager;
    private long userId;
    private int orderType;
    private int startPosition;
    /**
     * Highest page number of PAGE_SIZE items loaded so far; the next request asks for mPage + 1.
     */
    private int mPage;
    private boolean hasNextPage;
    /**
     * True while a list request is running, so onPageSelected does not ask for the same page
     * twice.
     */
    private boolean isLoading;
    /**
     * Position now playing; -1 until the first startPlay succeeds, so that call is never skipped
     * as a repeat.
     */
    private int mCurPos = -1;
    /**
     * Direction of the last page change, passed to PreloadManager as isReverseScroll.
     */
    private boolean mIsReverseScroll;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.act_user_douyin_video;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getIntent().getLongExtra("userId", 0);
        startPosition = getIntent().getIntExtra("position", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        // Clamped to at least 1, so a missing or zero extra still loads one page.
        mPage = Math.max(1, getIntent().getIntExtra("more_page", 1));
        mPreloadManager = PreloadManager.getInstance(this);
        mVideoView = new AutoVideoView<>(this);
        // Looping, so a feed video restarts on its own at the end.
        mVideoView.setLooping(true);

        findViewById(R.id.iv_user_douyin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new UserDouyinVideoPagerAdapter(this, videoList);
        adapter.setOnItemFullScreenListener(new UserDouyinVideoPagerAdapter.OnItemFullScreenListener() {
            @Override
            public void onItemFullScreenClick(ImageView view, int position) {
                Intent intent = new Intent(UserDouyinVideoActivity.this, FullScreenActivity.class);
                intent.putExtra("video_url", getVideoUrl(position));
                intent.putExtra("title", videoList.get(position).title);
                // The current playback position, so FullScreenActivity continues from the same
                // point.
                intent.putExtra("position", mVideoView.getCurrentPosition());
                startActivityForResult(intent, REQUEST_FULL_SCREEN);
            }
        });
        adapter.setOnItemGuanZhuListener(new UserDouyinVideoPagerAdapter.OnItemGuanZhuListener() {
            @Override
            public void onItemGuanZhuClick(View view, int position) {
                // The follow request is sent only when BusinessUtils.checkLogin returns true.
                if (BusinessUtils.checkLogin(mContext)) {
                    followUser(view, videoList.get(position).userId);
                }
            }
        });
        viewPager2 = findViewById(R.id.vp_user_douyin_video);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Two pages are kept on each side, so neighbouring pages stay bound and attached for
        // startPlay to find.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position != mCurPos) {
                    // Compared with mCurPos, which startPlay updates only later: a lower index
                    // counts as reverse.
                    mIsReverseScroll = position < mCurPos;
                }
            }

            @Override
            public void onPageSelected(final int position) {
                // Posted so the selected page is attached before its holder is looked up.
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
                // With 20 items loaded, selecting index 18 or 19 asks for the next page, provided
                // the server reported one and no request is running.
                if (position >= videoList.size() - 2 && hasNextPage && !isLoading) {
                    getVideoList(mPage + 1, PAGE_SIZE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling resumes the preloads ahead of the playing page; any drag or fling
                // pauses those in the scroll direction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        // Page 1 at mPage times the page size covers every page the caller had.
        getVideoList(1, mPage * PAGE_SIZE);
    }

    private void getVideoList(final int pageIndex, int pageSize) {
        isLoading = true;
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("order", String.valueOf(orderType));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        RetrofitHelper.getInstance().getApiService().mineDouyinVideoList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<UserVideoDouyinBean>() {
                    @Override
                    public void onSuccess(UserVideoDouyinBean bean, String code, String message) {
                        isLoading = false;
                        if (bean == null || bean.list == null) {
                            return;
                        }
                        // The first request keeps mPage as the caller's page count: with more_page
                        // 3 it fetched 30 items as page 1, and the next call asks for page 4,
                        // items 31 to 40.
                        if (pageIndex > 1) {
                            mPage = pageIndex;
                        }
                        hasNextPage = bean.hasNextPage;
                        int start = videoList.size();
                        videoList.addAll(bean.list);
                        adapter.notifyItemRangeInserted(start, bean.list.size());
                        if (start == 0 && !videoList.isEmpty()) {
                            // Only after the first load: the tapped index is clamped to the list,
                            // so position 25 with 20 items returned opens at index 19.
                            viewPager2.setCurrentItem(Math.min(startPosition, videoList.size() - 1), false);
                            // startPlay's mCurPos check makes this a no-op if onPageSelected has
                            // already started the same page.
                            viewPager2.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(viewPager2.getCurrentItem());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(UserVideoDouyinBean bean, String code, String message) {
                        isLoading = false;
                        ToastUtils.showToast(message);
                    }
                }));
    }

    private void followUser(final View button, Long followUserId) {
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(followUserId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Only the tapped page's button is hidden; other pages of the same user
                        // keep theirs.
                        button.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * The play url of a video, the same one the adapter queues for preloading; null when the
     * video has no resources yet.
     */
    private String getVideoUrl(int position) {
        String qiniuData = videoList.get(position).qiniuData;
        if (TextUtils.isEmpty(qiniuData)) {
            return null;
        }
        QiniuData data = JSON.parseObject(qiniuData, QiniuData.class);
        if (data.resource == null) {
            return null;
        }
        List<SwitchVideoModel> models = Utils.setVideoResource(mContext, videoList.get(position).title, data.resource);
        // Takes the second model Utils.setVideoResource builds; fewer than two models gives null,
        // as does a missing string or resource.
        return models != null && models.size() > 1 ? models.get(1).getUrl() : null;
    }

    /**
     * Moves the player into the page at pos, with that page's TikTokView as its controls.
     */
    private void startPlay(int pos) {
        // A repeat of the playing position does nothing, so posted duplicate calls cannot restart
        // the video.
        if (pos == mCurPos) {
            return;
        }
        // ViewPager2's first child is its RecyclerView; only attached pages are searched, matched
        // by the position their holder recorded.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            UserDouyinVideoPagerAdapter.ViewHolder holder = (UserDouyinVideoPagerAdapter.ViewHolder) recyclerView.getChildAt(i).getTag();
            if (holder == null || holder.mPosition != pos) {
                continue;
            }
            // Release stops the previous page's video before the view moves.
            mVideoView.release();
            if (mVideoView.getParent() != null) {
                ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
            }
            StandardVideoController controller = new StandardVideoController(this);
            // Private: the TikTokView already sits in the page layout, so the controller only
            // routes player state to it and does not add it as a child.
            controller.addControlComponent(holder.mTikTokView, true);
            mVideoView.setVideoController(controller);
            mVideoView.setUrl(getVideoUrl(pos));
            // Index 0 puts the player beneath any other children of the container.
            holder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            // Updated only when a holder is found; if the page is not attached, mCurPos is
            // unchanged and a later call can retry.
            mCurPos = pos;
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FULL_SCREEN && resultCode == RESULT_OK && data != null) {
            // Resumes from the position FullScreenActivity returned, or 0 when it sent none.
            mVideoView.seekTo(data.getLongExtra("position", 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
        // Clears the queued preload tasks; the manager is a process-wide singleton, so they would
        // otherwise outlive this screen.
        mPreloadManager.removeAllPreloadTask();
    }
}
