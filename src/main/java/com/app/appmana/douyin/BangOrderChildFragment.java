/*
 * Shows a ranking of videos in a pager, plays the selected one and hosts bottom sheets for
 * comments, adding the video to collections, sharing and download. getBangData loads page one into
 * videoList and posts startPlay(0). Each page change resets per-video state, calls getScrollData
 * for counts and calls startPlay, which binds totalViewHolder and mDouYinVideo to the visible
 * holder and wires its buttons. The network callbacks read the shared videoList, mActCurrentPos,
 * videoID and totalViewHolder, so these must describe the same item. Playback pauses or resumes
 * from currentTab, changeBottonTab and the "bangTab" preference.
 */
package com.app.appmana.douyin;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.BaseApplication;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.adapter.VideoCommentChildAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvp.autoplay.PreloadManager;
import com.app.appmana.mvp.autoplay.VideoViewManager;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.video.VideoCreateLookOrderActivity;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.receiver.NetworkConnectChangedReceiver;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.SharePopBean;
import com.app.appmana.ui.widget.popwindow.SharePopWindowAdapter2;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.AlexStatusBarUtils;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.app.appmana.view.FreshFooterView;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.video.SwitchVideoModel;
import com.app.appmana.view.video.SwitchVideoTypeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.refresh.RefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Observer callbacks below arrive through ObserverManager. init adds this page there and
 * onDestroy removes it. They report tab switches, screen and live events, and most of them only
 * choose between onVideoResume and onVideoPause. The NetStateChangeObserver side is registered in
 * onResume and removed in onPause.
 */
public class BangOrderChildFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    /**
     * Pager holding the ranking items. Its first child is the RecyclerView kept in mViewPagerImpl,
     * which startPlay scans for the holder of a position and the load-more listener watches.
     */
    @BindView(R.id.view_pager2)
    ViewPager2 viewpager2;

    /**
     * Shown while the refresh header is being pulled, and set to GONE again on release, on refresh
     * start and on header finish.
     */
    @BindView(R.id.pull_text_child_view)
    TextView pull_text_child_view;

    /**
     * Shifted down by the live pull offset so it follows the header, and put back to a translation
     * of zero once a refresh starts.
     */
    @BindView(R.id.rl_video_title)
    RelativeLayout rl_video_title;
    /**
     * Made visible when the pull offset reaches 30 and for the whole refresh. It is hidden again
     * in onHeaderFinish.
     */
    @BindView(R.id.fl_title_refresh)
    FrameLayout fl_title_refresh;
    /**
     * Started and shown in onRefresh. It is stopped and set to GONE in onHeaderFinish, so it runs
     * only while a reload of page one is pending.
     */
    @BindView(R.id.loading_view)
    GLoadingView loading_view;

    /**
     * Used for pull-to-refresh only. Load-more is switched off here because further pages come
     * from the scroll listener on mViewPagerImpl.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mFreshLayout;

    /**
     * Id of the selected item. It is set to the first item by getBangData and to the new item by
     * onPageSelected. Every per-video request reads it, and getScrollData compares against it to
     * drop replies for a video that is no longer selected.
     */
    private int videoID = 0;
    /**
     * Page sent by getBangData. Every assignment in this class sets it to 1, so getBangData always
     * reloads the first page, and later pages go through mMorePage.
     */
    private int mPage = 1;
    /**
     * Next page for getMoreData. Both loaders set it to the reply's pageIndex plus one, so after
     * page 1 arrives it holds 2.
     */
    private int mMorePage = 0;
    /**
     * Server flag for further pages. The load-more scroll check calls getMoreData only while it is
     * true.
     */
    private boolean hashNextPage = true;

    /**
     * ViewPager2's internal RecyclerView, taken as child 0 in initView. startPlay walks its
     * attached children and reads each ViewHolder from the view tag.
     */
    private RecyclerView mViewPagerImpl;
    /**
     * Progress dialog for downloadVideo. It is shown when the body starts streaming and dismissed
     * on finish, on a write error or in onNetDisconnected.
     */
    DownloadProgressDialog downloadDialog;

    /**
     * Main-thread handler for the delayed steps. onDestroy removes its pending callbacks and sets
     * it to null, which is why initCommentListDialog checks it for null.
     */
    private Handler handler = new Handler();

    BangOrderChildPagerAdapter childPagerAdapter;
    /**
     * Backing list of childPagerAdapter, passed to it in init. A refresh clears and refills it,
     * load-more appends to it, and callbacks index it with mActCurrentPos, so positions must match
     * the pager.
     */
    private List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> videoList;

    /**
     * Player of the holder that startPlay bound. It also receives every player that startPlay
     * scans before the match, so without a match it is left on the last scanned holder's player.
     */
    private ComplexDouyinListVideo mDouYinVideo;
    /**
     * Shared preload manager. It is paused for every pager scroll state except idle and resumed at
     * idle around mCurPos in the scroll direction.
     */
    private PreloadManager mPreloadManager;
    /**
     * Position last started by startPlay. The preload manager is centred on it when the pager
     * stops scrolling.
     */
    private int mCurPos;

    /**
     * Data list of commentAdapter. getCommentList replaces it with page one and loadMoreCommet
     * appends later pages to it.
     */
    private List<CommentBean.CommentListBean> commentListBeans;
    private List<CommentBean.CommentListBean> commentLists;

    /**
     * Comment list sheet built in initCommentListDialog. onLoadFinishClick checks it to decide
     * between replaying the video and moving to the next one.
     */
    private BottomSheetDialog bottomSheetDialog;
    TextView bottom_sheet_comment;

    /**
     * Wraps the comment list. Pull refresh is off and load-more fetches commentMPage while
     * commentNextPage holds.
     */
    RefreshLayout commentRefresh;
    RecyclerView recyComment;
    VideoCommentAdapter commentAdapter;
    VideoCommentAdapter.ItemAttr commentItemAttr;
    //空页面视图
    RelativeLayout rl_empty;

    /**
     * Target of the next comment. Zero makes sendComment post a new top-level comment, and any
     * other value makes it post a reply to that comment.
     */
    private Long parentCommentId = 0L;
    /**
     * Child comment being replied to. Zero means the reply goes to the parent, and sendComment
     * then sends parentCommentId as the child id too.
     */
    private Long childCommentId = 0L;
    /**
     * Id picked in the report dialog's delete action and passed to deleteComment.
     */
    private Long deleteCommentId = 0L;
    boolean isBooleanComment = false;
    private int commentCount = 0;
    private Boolean isLike=false;
    private int likeCount = 0;
    private int collectCount = 0;
    private Boolean isCollect=false;
    private int mCollectPage=1;
    /**
     * Set by reportComment: true for a top-level comment and false for a child. deleteItem reads
     * it to choose which bean's id to delete.
     */
    Boolean isComment;
    Boolean isSelfComment;
    /**
     * Nickname of the comment being replied to, shown after "@" in both input hints.
     */
    private String userNickName;

    //添加订单
    private BottomSheetDialog bottomCollectDialog;
    /**
     * Adapter of the collection sheet. It is given the same lookOrderlistBeans and orderLookIds
     * objects the fragment edits, and every edit is followed by notifyDataSetChanged.
     */
    VideoLookOrderListAdapter lookOrderListAdapter;
    /**
     * Collections shown in the sheet for the current video. onPageSelected and the "location"
     * event clear it, and getCollectLookOrder appends to it, so callers clear it before reloading.
     */
    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;
    /**
     * Turned on when a collection box is checked. While it is off, unchecked ids are recorded in
     * saveIds. Sending, or finishing with an already-collected id, turns it off.
     */
    private boolean isLook = false;
    /**
     * Request code for VideoCreateLookOrderActivity. onActivityResult matches it before reading
     * the new collection.
     */
    private final int LOOK_ORDER_PROFESSION = 100;
    private final int VIDEO_POSITION = 2002;
    /**
     * Pager item at the last drag start or idle. onPageScrolled compares positions against it to
     * find the scroll direction.
     */
    private int mCurItem = 0;

    //分享数据
    List<SwitchVideoModel> switchVideoModelsVideo;
    /**
     * Mirrors allowDownload == 1 of the item passed to setShareDataDialog. It fills shareBean's
     * download flag, which enables or greys out the save entry.
     */
    private boolean isDownLoad = false;
    /**
     * Share payload for the current item (title, link, cover, download flag). setShareDataDialog
     * refills it on every startPlay.
     */
    ShareBean shareBean;
    private View viewShareLayout;

    SwitchVideoTypeDialog switchVideoTypeDialog;
    List<SharePopBean> downList;
    private RecyclerView recyclerViewDown;

    MyUMAuthListener authListener = new MyUMAuthListener();
    MyUMShareListener listener = new MyUMShareListener();
    /**
     * Address downloadVideo fetches. It is taken from the s720 resource of the parsed data, and
     * set to empty when the parsed data has no resource.
     */
    private String downloadUrl = "";

    Point point = new Point();
    /**
     * Index in videoList of the selected item, set in onPageSelected. Most callbacks use it to
     * write like, collect and follow state back to the item.
     */
    private int mActCurrentPos = 0;
    boolean video_screen = false;
    int video_current_position = 0;
    View viewCollectLayout;
    String deviceId;
    /**
     * Marks that the collection list for this video has been fetched. The collect button then
     * reuses it through showCollectDiglog. It is reset on every page change.
     */
    private boolean isAlreadyCollectLoad = false;

    /**
     * Collection ids the video should end up in, sent as favoritesIds by collectMoreLookOder. It
     * is kept free of duplicates by the sheet's dedupe passes.
     */
    private List<String> orderLookIds;
    /**
     * Collections checked in the open sheet. Finishing removes any that the video was already in,
     * and a send of either outcome clears it.
     */
    private List<String> chooseIds;
    /**
     * Ids unchecked while isLook is off. A send clears it, and so does finishing when a checked id
     * was already collected.
     */
    private List<String> saveIds;
    /**
     * Collections that contained the video when getCollectLookOrder last answered. It is rebuilt
     * from the isCollect flags on each reply.
     */
    private List<String> currentIds;


    /**
     * Read-only looking field in the comment sheet. Tapping it opens commentInputDialog, and the
     * input's trimmed draft is copied back here when that dialog is cancelled.
     */
    EditText act_video_comment_ed;
    /**
     * Header of the host activity, found in init. The refresh listener fades and swaps it, and
     * landscape mode hides it.
     */
    FrameLayout header_tab_layout;
    ImageView iv_search;
    /**
     * True from onRefresh until onHeaderFinish. onHeaderReleasing uses it to keep the refresh
     * frame visible while the reload runs.
     */
    private boolean isRefresh;
    /**
     * The tab index stored here is read back in init into currentTab. Playback starts only while
     * currentTab is 0.
     */
    public static BangOrderChildFragment newInstance(int tabPosition) {
        BangOrderChildFragment fm = new BangOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", tabPosition);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_bang_order_child;
    }

    /**
     * Order matters: the lists must exist before the adapter and listeners capture them, and
     * initView runs last of the setup because it ends by calling getBangData. It also joins
     * ObserverManager and the event bus, which onDestroy undoes.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        videoList = new ArrayList<>();
        commentListBeans = new ArrayList<>();
        orderLookIds = new ArrayList<>();
        chooseIds = new ArrayList<>();
        saveIds = new ArrayList<>();
        currentIds = new ArrayList<>();
        lookOrderlistBeans = new ArrayList<>();
        downList = new ArrayList<>();
        commentLists=new ArrayList<>();
        switchVideoModelsVideo = new ArrayList<>();
        ObserverManager.getInstance().add(this);
        // Needs the arguments set by newInstance. Without them getArguments() returns null and
        // init fails here.
        currentTab= getArguments().getInt("tabPosition");
        ebRegister();
        childPagerAdapter = new BangOrderChildPagerAdapter(mContext, videoList);
        // Keeps two pages on each side laid out, so the holders next to the current one are
        // already among mViewPagerImpl's children when startPlay looks for a position.
        viewpager2.setOffscreenPageLimit(2);
        viewpager2.setAdapter(childPagerAdapter);
        viewpager2.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mPreloadManager = PreloadManager.getInstance(mContext);
        // Matched by unRegisterReceiver in onDestroy, which is wrapped in a try because
        // unregistering can throw.
        NetworkConnectChangedReceiver.registerReceiver(mContext);
        shareBean = new ShareBean();
        // These views belong to the host activity, so the page expects a host whose layout
        // contains these ids.
        header_tab_layout=mActivity.findViewById(R.id.header_tab_layout);
        iv_search=mActivity.findViewById(R.id.iv_search);
        initFresh();
        initView();
        initListener();
    }

    /**
     * Wires the header drag to the title row and the activity header. The same pull feeds
     * onRefresh, which resets mPage and reloads page one.
     */
    private void initFresh() {
        mFreshLayout.setEnabled(true);
        mFreshLayout.setEnableLoadmore(false);
        mFreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // The title row follows the finger. Under 30 px the activity header stays but
                // fades: percent 0.4 gives alpha 0.6, and 1.5 is clamped to 1 and gives alpha 0.
                // From 30 px the header is hidden and the refresh frame is shown instead.
                mOffset = offset;
                rl_video_title.setTranslationY(mOffset);
                if (mOffset<30){
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    loading_view.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.VISIBLE);
                    header_tab_layout.setAlpha(1 - Math.min(percent, 1));
                }else if (mOffset>=30){
                    header_tab_layout.setVisibility(View.INVISIBLE);
                    fl_title_refresh.setVisibility(View.VISIBLE);
                    pull_text_child_view.setVisibility(View.VISIBLE);
                }else if (mOffset==0){
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                    header_tab_layout.setAlpha(1 - Math.min(percent, 1));
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Once mOffset is zero it stays zero through the release, and otherwise it tracks
                // the live offset.
                if (mOffset==0){
                    mOffset = 0;
                }else {
                    mOffset = offset;
                }

                // When the release does not start a refresh, the plain header comes back. During a
                // refresh the refresh frame stays, the search icon is hidden and the title row
                // returns to zero.
                if (!isRefresh){
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                }else {
                    header_tab_layout.setVisibility(View.VISIBLE);
                    iv_search.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                    fl_title_refresh.setVisibility(View.VISIBLE);
                    rl_video_title.setTranslationY(0);
                }
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Marks the refresh in progress for onHeaderReleasing. The page goes back to 1 so
                // getBangData replaces videoList rather than loading a later page.
                isRefresh = true;
                mOffset = 0;
                rl_video_title.setTranslationY(0);
                header_tab_layout.setVisibility(View.VISIBLE);
                header_tab_layout.setAlpha(1);
                iv_search.setVisibility(View.INVISIBLE);
                fl_title_refresh.setVisibility(View.VISIBLE);
                loading_view.start();
                loading_view.setVisibility(View.VISIBLE);
                pull_text_child_view.setVisibility(View.GONE);
                mPage=1;
                getBangData();
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                // Ends the refresh state and restores the header and search icon, whether the
                // header reports success or not.
                isRefresh = false;
                header_tab_layout.setVisibility(View.VISIBLE);
                iv_search.setVisibility(View.VISIBLE);
                header_tab_layout.setAlpha(1);
                fl_title_refresh.setVisibility(View.INVISIBLE);
                loading_view.stop();
                loading_view.setVisibility(View.GONE);
                pull_text_child_view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registers the page callback and the load-more listener, builds the three sheets, then fires
     * the first ranking request. The sheets must exist before getBangData, because its reply posts
     * startPlay, which wires buttons that open them.
     */
    private void initView() {
        changeCallback = new ViewPager2.OnPageChangeCallback() {
            // True when the pager moves toward a lower position than mCurItem. It is passed to the
            // preload manager so preloading follows the scroll direction.
            private boolean mIsReverseScroll;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While the pager is still on the item recorded at drag start, the direction is
                // left as it was.
                if (position == mCurItem)
                    return;
                mIsReverseScroll = position < mCurItem;

            }


            // Resets everything tied to the previous video before the new one plays: cached
            // collection and comment lists, reply targets, the quality label and the values stored
            // for full screen. Then it starts the count requests and posts startPlay.
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                mActCurrentPos = position;
                // Expects the position to exist in videoList. Load-more only appends, so positions
                // handed out earlier stay valid.
                videoID = videoList.get(position).videoId;
                isAlreadyCollectLoad = false;
                // Clearing these makes the collect and comment buttons fetch again for the new
                // video. isLoadData false makes startPlay blank the counts until getScrollData
                // answers.
                lookOrderlistBeans.clear();
                orderLookIds.clear();
                isAlreadyCommectLoad = false;
                isLoadData = false;
                getScrollData(videoID);
                commentInput.setText("");
                commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                act_video_comment_ed.setText("");
                act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                parentCommentId = 0L;
                video_screen = false;
                // Playback quality label goes back to its default for each new item.
                BusinessUtils.mTypeText = "720P";
                // Drops the like count, collect state, like state and id that the full-screen
                // handler stored for the previous video.
                SharedPreferencesUtil.getInstance().remove("zan_count");
                SharedPreferencesUtil.getInstance().remove("collect_state");
                SharedPreferencesUtil.getInstance().remove("zan_state");
                SharedPreferencesUtil.getInstance().remove("full_video_id");
                // startPlay runs after this callback returns and only on tab 0. On other tabs the
                // page changes silently and changeTabData starts playback later.
                viewpager2.post(new Runnable() {
                    @Override
                    public void run() {
                        if (currentTab == 0) {
                            startPlay(position);
                        }
                    }
                });
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A drag hides the player's progress bar and records the starting item. Only when
                // the pager is idle again is the bar shown and the video resumed.
                if (state==ViewPager2.SCROLL_STATE_DRAGGING){
                    mCurItem = viewpager2.getCurrentItem();
                    if (totalViewHolder != null && mDouYinVideo!=null) {
                        mDouYinVideo.mVideoProgress.setVisibility(View.GONE);
                    }
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mCurItem = viewpager2.getCurrentItem();
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    if (mDouYinVideo!=null){
                        mDouYinVideo.onVideoResume();
                    }
                    if (totalViewHolder != null && mDouYinVideo!=null) {
                        mDouYinVideo.mVideoProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Every state except idle (dragging and settling) pauses preloading around
                    // mCurPos.
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        };
        viewpager2.registerOnPageChangeCallback(changeCallback);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The cast
        // depends on that layout.
        mViewPagerImpl = (RecyclerView) viewpager2.getChildAt(0);
        mViewPagerImpl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns early while the list has no attached children yet.
                View lastChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChild == null) {
                    return;
                }
                int lastChildBottom = lastChild.getBottom();

                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();

                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChild);
                // Loads more only when the last attached child is the adapter's last item, it sits
                // exactly on the list's inner bottom edge, the server reported another page and no
                // load is running. With 10 items the child at position 9 must be flush with the
                // bottom.
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1
                        && hashNextPage && !isMoreLoading) {
                    getMoreData();
                }
            }
        });

        // Built once. The dialogs it feeds are reused for every item, and their content is
        // refreshed per item.
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        initShowCollectDiglog();
        initCommentListDialog();
        initShareListDialog();
        getBangData();
        Utils.sendDataTol("51", 0L);
    }

    /**
     * Adapter callbacks for video end, full screen, follow and download. Each reads the item
     * through its position or mActCurrentPos.
     */
    private void initListener() {
        // Runs when the current video ends. By default it moves to the next item, but while a
        // sheet is open it restarts the video from 0, so the open sheet stays on the same video.
        childPagerAdapter.setOnItemLoadFinishListener(new BangOrderChildPagerAdapter.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                // Recorded first so that when a running download finishes, its finish handler can
                // do the deferred move to the next item.
                isVideoFinish = true;
                if (isLoadDwonLoad){
                    return;
                }
                if (mDouYinVideo != null) {
                    // In full screen the player first returns to the list. The 500 ms delay lets
                    // that finish before the same replay-or-advance choice runs.
                    if (mDouYinVideo.isIfCurrentIsFullscreen()) {
                        exitFullVideoScreen();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (bottomCollectDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else if (bottomSheetDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else if (bottomShareDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else {
                                    if (commentInputDialog.isShowing()) {
                                        commentInputDialog.dismiss();
                                    }
                                    viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                }
                            }
                        }, 500);
                    } else {
                        // Order of checks: collection sheet, comment sheet, share sheet. Any one
                        // of them open means replay from 0. With none open, the reply input is
                        // closed and the pager moves one item down.
                        if (bottomCollectDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomSheetDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomShareDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else {
                            if (commentInputDialog.isShowing()) {
                                commentInputDialog.dismiss();
                            }
                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                        }
                    }
                }
            }
        });


        // Enters full screen for the tapped item. It starts a paused video, tells ObserverManager
        // to hide widgets, stores the item's like and collect state for the full-screen view, then
        // rotates and opens the player window.
        childPagerAdapter.setOnItemFullScreenListener(new BangOrderChildPagerAdapter.OnItemFullScreenListener() {
            @Override
            public void onItemFullScreenClick(ImageView iv,int pos) {
                //直接横屏
                if (mDouYinVideo != null && !mDouYinVideo.getGSYVideoManager().isPlaying()) {
                    mDouYinVideo.getGSYVideoManager().start();
                }
                scaleAnimator(iv);
                AlexStatusBarUtils.setStatusBar((MainTabActivity) getActivity(), true, R.color.black, true);
                ObserverManager.getInstance().hiddenWidgetObserver(true,0);
                // Created once on first use and reused. onDestroy releases its listener.
                if (orientationUtils == null && mDouYinVideo != null) {
                    orientationUtils = new OrientationUtils(getActivity(), mDouYinVideo);
                }
                // These preference values are what the full-screen view reads. onPageSelected
                // removes them so the next item does not inherit them.
                if (totalViewHolder != null) {
                    SharedPreferencesUtil.getInstance().putString("zan_count", totalViewHolder.tv_zan_text_counts.getText().toString());
                    SharedPreferencesUtil.getInstance().putBoolean("collect_state", videoList.get(mActCurrentPos).isCollect);
                    SharedPreferencesUtil.getInstance().putBoolean("zan_state", videoList.get(mActCurrentPos).isZan);
                    SharedPreferencesUtil.getInstance().putInt("full_video_id",videoID);
                }
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick();
                    orientationUtils.isRotateWithSystem();
                }
                // setItemClick must come before startWindowFullscreen so the full-screen buttons
                // call back into this page.
                if (mDouYinVideo != null) {
                    mDouYinVideo.setIfCurrentIsFullscreen(true);
                    setItemClick();
                    mDouYinVideo.startWindowFullscreen(mContext, true, true);
                }
            }
        });

        childPagerAdapter.setOnItemGuanZhuListener(new BangOrderChildPagerAdapter.OnItemGuanZhuListener() {
            @Override
            public void onItemGuanZhuClick(View item,int position) {
                // When checkLogin fails, only isClickFollow is left set. refreshInfo follows the
                // user after the "location" event if the item is not already followed.
                if (BusinessUtils.checkLogin(mContext)) {
                    Long userId = videoList.get(position).userId;
                    int videoId = videoList.get(position).videoId;
                    followUser(userId,videoId);
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = true;
                }
            }
        });
        // Downloads the watermarked version from qiniuMarkData. When that data or its resource is
        // missing, notifyTransCode asks the server for it and then continues the same download
        // flow.
        childPagerAdapter.setOnItemDownLoadListener(new BangOrderChildPagerAdapter.OnItemDownLoadListener() {
            @Override
            public void onItemDownLoadClick(View item,int position) {
                String qiniuMarkData = videoList.get(position).qiniuMarkData;
                if (qiniuMarkData != null && qiniuMarkData.length() > 0) {
                    QiniuData qiniuData = JSON.parseObject(qiniuMarkData, QiniuData.class);
                    // downloadUrl is set before any dialog appears, because downloadVideo reads
                    // the field and takes no argument.
                    if (qiniuData.resource != null) {
                        downloadUrl = GlideUtils.getVideoUrl(qiniuData.resource.s720);
                        // When Utils.lacksPermission returns false, an explanation dialog comes
                        // first and its positive button requests write access. When it returns
                        // true, the download starts at once.
                        if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DiglogUtils.showMyAlertDialog(mContext).builder()
                                    .setTitle(getString(R.string.open_write_permission))
                                    .setMsg(getString(R.string.open_write_permission_detail))
                                    .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Makes the next onPause and onResume return early once, so
                                    // the system permission prompt does not pause or resume the
                                    // video.
                                    isPermission = true;
                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                                    acpHintDialog.show(getActivity().getFragmentManager(), "acpHintDialog");
                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            downloadVideo();
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDismissAsk(int resultCode) {
                                            DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));
                                            acpHintDialog.dismiss();
                                        }
                                    });
                                }
                            }).show();
                        } else {
                            downloadVideo();
                        }
                    }else {
                        // The resource is missing, so the old address is cleared before the server
                        // is asked.
                        downloadUrl = "";
                        notifyTransCode();
                    }
                }else {
                    notifyTransCode();
                }
            }
        });
    }

    /**
     * Fires the follow/like/collect status, the counts and the view-count requests together and
     * applies their results in one step. A failure falls back to getVideoCollectCount alone.
     */
    private void getScrollData(int videoId) {
        Observable<BaseResponseBean<HomeGuanZhuZanCollBean>> oneObservable = RetrofitHelper2.getInstance().getApiService().ioGetGanzhuZanCollect(videoId + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        ArrayMap<String, String> mapCount = new ArrayMap<>();
        mapCount.put("videoId", videoId + "");
        Observable<BaseResponseBean<VideoCollectOrderCountBean>> towObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoCollectCount(mapCount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResponseBean<BaseDataBean>> threeObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoViewCount(videoId + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        // zip calls apply only once all three requests have emitted. If any of them fails, or apply
        // throws, the error consumer requests the counts again and restores the comment count.
        // Each source observes on the main thread, so apply also runs there and may
        // touch views.
        Observable.zip(oneObservable, towObservable,threeObservable, new Function3<BaseResponseBean<HomeGuanZhuZanCollBean>, BaseResponseBean<VideoCollectOrderCountBean>, BaseResponseBean<BaseDataBean>, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<HomeGuanZhuZanCollBean> homeGuanZhuZanCollBean, BaseResponseBean<VideoCollectOrderCountBean> videoCollectOrderCountBeanBaseResponseBean, BaseResponseBean<BaseDataBean> baseDataBeanBaseResponseBean) throws Exception {
                // A reply for a video that is no longer selected is dropped.
                if (videoId != videoID) {
                    return new ArrayList<>();
                }
                // Set before the views are filled. A later startPlay for the same page then keeps
                // these counts instead of blanking them.
                isLoadData = true;
                // Covers a null data payload or a null totalViewHolder. A failure here is
                // swallowed so the count step below still runs.
                try {
                    isCollect = homeGuanZhuZanCollBean.data.isCollect;
                    Boolean isGuanZhu = homeGuanZhuZanCollBean.data.isFollow;
                    isLike = homeGuanZhuZanCollBean.data.isLike;
                    if (isGuanZhu != null && isGuanZhu) {
                        videoList.get(mActCurrentPos).isFollow = true;
                        totalViewHolder.btn_guanzhu.setVisibility(View.GONE);
                    } else {
                        videoList.get(mActCurrentPos).isFollow = false;
                        totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                    }
                    if (isLike != null && isLike) {
                        videoList.get(mActCurrentPos).isZan = true;
                        totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_douyin_select);
                    } else {
                        videoList.get(mActCurrentPos).isZan = false;
                        totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                    }
                }catch (Exception e){
                }
                // A like tried before login waits for the like state to arrive, so that operate
                // toggles from the correct state.
                if (isClickZan){
                    isClickZan = false;
                    operate(3, 1);
                }
                if (totalViewHolder != null) {
                    // When checkLoginNoTiao returns false, the icons are shown unset, and one is
                    // taken off the count for an item whose cached flag is set: likeCount 5 shows
                    // 4, and 0 stays 0. Otherwise the collect icon and both counts come straight
                    // from the reply.
                    if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                        boolean zan = videoList.get(mActCurrentPos).isZan;
                        boolean isCollect = videoList.get(mActCurrentPos).isCollect;
                        if (zan) {
                            totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                            Integer likeCount = videoCollectOrderCountBeanBaseResponseBean.data.likeCount;
                            if (likeCount > 0) {
                                int counts = likeCount - 1;
                                totalViewHolder.tv_zan_text_counts.setText(counts + "");
                            } else {
                                totalViewHolder.tv_zan_text_counts.setText("0");
                            }
                        } else {
                            totalViewHolder.tv_zan_text_counts.setText(videoCollectOrderCountBeanBaseResponseBean.data.likeCount + "");
                        }
                        if (isCollect) {
                            totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                            Integer collectCount = videoCollectOrderCountBeanBaseResponseBean.data.collectCount;
                            if (collectCount > 0) {
                                int counts = collectCount - 1;
                                totalViewHolder.tv_collect_text_count.setText(counts + "");
                            } else {
                                totalViewHolder.tv_collect_text_count.setText("0");
                            }
                        } else {
                            totalViewHolder.tv_collect_text_count.setText(videoCollectOrderCountBeanBaseResponseBean.data.collectCount + "");
                        }
                    } else {
                        if (videoCollectOrderCountBeanBaseResponseBean.data.isCollect) {
                            totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                            videoList.get(mActCurrentPos).isCollect = true;
                        } else {
                            totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                            videoList.get(mActCurrentPos).isCollect = false;
                        }
                        totalViewHolder.tv_zan_text_counts.setText(videoCollectOrderCountBeanBaseResponseBean.data.likeCount + "");
                        totalViewHolder.tv_collect_text_count.setText(videoCollectOrderCountBeanBaseResponseBean.data.collectCount + "");
                    }
                    // The view count is abbreviated by language. Chinese uses units of ten
                    // thousand: 12345 gives "1.2" plus wan_text, while exactly 10000 stays
                    // "10000". Other languages use thousands: 1500 gives "1.5" plus kan_text, and
                    // 1000 stays "1000".
                    if (LanguageUtils.isZh(mContext)) {
                        int viewCount = videoCollectOrderCountBeanBaseResponseBean.data.viewCount;
                        if (viewCount > 10000) {
                            double price_f = viewCount;
                            String format = String.format("%.1f", price_f / 10000.0);
                            totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.wan_text));
                        } else {
                            totalViewHolder.tv_look_count.setText(viewCount + "");
                        }
                    } else {
                        int viewCount = videoCollectOrderCountBeanBaseResponseBean.data.viewCount;
                        if (viewCount > 1000) {
                            double price_f = viewCount;
                            String format = String.format("%.1f", price_f / 1000.0);
                            totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.kan_text));
                        } else {
                            totalViewHolder.tv_look_count.setText(viewCount + "");
                        }
                    }
                }
                // The comment count comes from the list item's answerCount, not from any of the
                // three replies.
                if (totalViewHolder != null) {
                    totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount + "");
                }
                // zip takes a null result as an error, which would run the error consumer too.
                return new ArrayList<>();
            }
        }).compose(RxUtil.rxNewSchedulerHelper(BangOrderChildFragment.this, false)).subscribe(new Consumer<List<MessageBean>>() {
            @Override
            public void accept(List<MessageBean> messageBeans) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The index is checked first because the list may have been replaced since the
                // request started.
                if (totalViewHolder != null && mActCurrentPos < videoList.size()) {
                    totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount + "");
                }
                // Retries just the counts so the numbers do not stay blank after a combined
                // failure.
                getVideoCollectCount();
            }
        });
    }

    /**
     * Builds the comment list sheet and the separate reply input sheet that it opens. The list
     * sheet takes 80% of the screen height as both height and peek, so 2000 px gives 1600 px and
     * the sheet opens fully.
     */
    private void initCommentListDialog() {
        View commentListView = View.inflate(mContext, R.layout.player_comment_list_dialog, null);
        recyComment = commentListView.findViewById(R.id.bottom_sheet_comment_list);
        commentRefresh = commentListView.findViewById(R.id.refresh);
        bottom_sheet_comment = commentListView.findViewById(R.id.bottom_sheet_comment);
        rl_empty = commentListView.findViewById(R.id.rl_empty);
        TextView tvGoPingLun=commentListView.findViewById(R.id.tvGoPingLun);
        BottomSheetBehavior<FrameLayout> behavior;
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.commentList);
        behavior = bottomSheetDialog.getBehavior();
        int screenHeight = DensityUtils.getScreenHeight(mContext);
        final int totalHeight = (int) (screenHeight * 0.80);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        behavior.setPeekHeight(totalHeight);
        bottomSheetDialog.setContentView(commentListView, layoutParams);

        act_video_comment_ed = commentListView.findViewById(R.id.act_video_comment_ed);
        LinearLayout ll_close = commentListView.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        //评论
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this field and the empty-state button open the same input dialog. Focus is
                // requested first so the reply box is ready when it shows.
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });
        tvGoPingLun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });
        // Each callback reads the tapped row's VideoCommentAdapter.ItemAttr from the view tag. Its
        // item is either a top-level comment or a child comment, and the callbacks handle both.
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void likeClick(View view) {
                if (view.getTag() != null) {
                    if (view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                        // Kept in a field so refreshInfo can replay this like after a login
                        // started from here.
                        commentItemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                        if (BusinessUtils.checkLogin(mContext)) {
                            likeComment(commentItemAttr);
                        }else {
                            isClickZan = false;
                            isClickCollect = false;
                            isClickYunCollect = false;
                            isClickActivityCollect = false;
                            isClickLive = false;
                            isClickYunLive = false;
                            isClickComment = false;
                            isClickCommentZan = true;
                            isClickFollow = false;
                        }
                    }
                }
            }
            @Override
            public void reportCLick(View view) {
                if (view.getTag() != null) {
                    if (view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                        VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                        reportComment(itemAttr);
                    }
                }
            }
            @Override
            public void showMoreClick(View view) {
                VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                Object objectCurrentItem = itemAttr.item;
                // The reply page needs the tapped comment's own id whether it is top-level or a
                // child. The title uses the group's total reply count from its childrenPageList.
                Long parentId = objectCurrentItem instanceof CommentBean.CommentListBean ? ((CommentBean.CommentListBean) objectCurrentItem).id : ((CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) objectCurrentItem).id;
                Integer groupPostion = itemAttr.groupPostion;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(groupPostion);
                String url = "https://m.videoapp.example/reply?domainid=" + parentId + "&type=1";
                BusinessUtils.startWebViewActivity(mContext, url, commentListBean.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply));
            }
        });

        // Tapping a top-level comment starts a reply to it. childCommentId goes back to 0 so an
        // earlier child target is not reused.
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View view, View viewChild, int position) {
                String userNickName = commentListBeans.get(position).userNickName;
                parentCommentId = commentListBeans.get(position).id;
                childCommentId = 0L;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
            }
        });
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View view, int position) {
                long userId = commentListBeans.get(position).userId;
                BusinessUtils.startUserInfo(mContext, userId);
            }
        });
        // Tapping a child comment sets both ids. sendComment then sends the parent as commentId
        // and this child as commentChildId.
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position, int childPosition, VideoCommentChildAdapter commentChildAdapter) {
                CommentBean.CommentListBean.ChildrenPageList.ChildrenBean itemModel = commentListBeans.get(position).childrenPageList.list.get(childPosition);
                userNickName = itemModel.userNickName;
                childCommentId = itemModel.id;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(position);
                parentCommentId = commentListBean.id;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyComment.setLayoutManager(layoutManager);
        recyComment.setAdapter(commentAdapter);

        // Only load-more is used, and the first page always comes from getCommentList.
        commentRefresh.setRefreshEnable(false);
        commentRefresh.setFooterView(new FreshFooterView(mContext));
        commentRefresh.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads commentMPage when the last reply reported another page. Otherwise the
                // footer is finished at once with a toast.
                if (commentNextPage) {
                    loadMoreCommet(commentMPage);
                } else {
                    ToastUtils.showToast(mContext.getString(R.string.no_more_data_text));
                    commentRefresh.finishLoadMore(true, true);
                }
            }
        });

        // A drag on the input sheet is turned back to collapsed, so the sheet cannot be dragged
        // shut and leaves only through cancel.
        commentInputDialog = new BottomSheetDialog(mContext, R.style.commentReply);
        commentInputDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    commentInputDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.player_comment_reply_dialog, null, false);
        commentInputDialog.setContentView(inflate);
        commentInput = inflate.findViewById(R.id.comment_input);
        TextView act_video_comment_commit = inflate.findViewById(R.id.act_video_comment_commit);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button looks and acts disabled while the box is empty. The click
                // handler still checks the trimmed text, so input of spaces only is refused there.
                if (s.length() > 0) {
                    act_video_comment_commit.setTextColor(Color.parseColor("#3664ED"));
                    act_video_comment_commit.setClickable(true);
                } else {
                    act_video_comment_commit.setTextColor(Color.parseColor("#CCCCCC"));
                    act_video_comment_commit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The sheet's wrapping frame is moved instead of the content. It rises by the keyboard
        // height when the keyboard opens, and a closing keyboard also cancels the input dialog.
        FrameLayout frameLayout = ((FrameLayout) inflate.getParent());
        // onDestroy sets the handler to null, hence the check. The keyboard
        // listener is attached 200 ms after setup.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height, int keyBoarHeight) {
                            frameLayout.setTranslationY(-height);
                        }
                        @Override
                        public void keyBoardHide(int height) {
                            commentInputDialog.cancel();
                            frameLayout.setTranslationY(height - frameLayout.getBottom());
                        }
                    });
                }
            }, 200);
        }
        commentInputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling keeps the draft: the trimmed text moves into the sheet field with the
                // cursor at its end. After a successful send both are already empty.
                act_video_comment_ed.setText(commentInput.getText().toString().trim());
                act_video_comment_ed.setSelection(act_video_comment_ed.getText().length());
            }
        });

        act_video_comment_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentInput.getText().toString().trim();
                // Text of spaces only trims to empty and is refused here with a toast.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(getString(R.string.no_comment_text));
                    return;
                }
                if (BusinessUtils.checkLogin(mContext)) {
                    sendComment(content);
                }else {
                    // When checkLogin fails, only isClickComment is left set. refreshInfo sends
                    // the text still in commentInput after the "location" event.
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = true;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });
    }

    /**
     * Builds the collection sheet. Toggling a row edits orderLookIds, chooseIds and saveIds, the
     * finish row sends orderLookIds with collectMoreLookOder, and the create row opens
     * VideoCreateLookOrderActivity for a result.
     */
    private void initShowCollectDiglog() {
        bottomCollectDialog = new BottomSheetDialog(mContext, R.style.commentList);
        viewCollectLayout = LayoutInflater.from(mContext).inflate(R.layout.collect_look_order_layout, null, false);
        bottomCollectDialog.setContentView(viewCollectLayout);
        LinearLayout llCollectLayout = viewCollectLayout.findViewById(R.id.ll_create_look_order);
        RecyclerView recyLookOrderList = viewCollectLayout.findViewById(R.id.recycler_item);
        LinearLayout llFinish = viewCollectLayout.findViewById(R.id.ll_finsh);
        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderlistBeans,orderLookIds);
        recyLookOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        recyLookOrderList.setAdapter(lookOrderListAdapter);
        // On each toggle the id lists are cleaned and, when online, updated for row i. The row's
        // own isCollect flag, not the box state, decides the new state.
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkBox, int i) {
                // Removes repeated ids, keeping the first copy. Scanning from the end keeps the
                // indexes valid while removing: [5, 7, 5] becomes [5, 7].
                for (int j = 0; j < orderLookIds.size() - 1; j++) {
                    for (int m = orderLookIds.size() - 1; m > j; m--) {
                        if (orderLookIds.get(m).equals(orderLookIds.get(j))) {
                            orderLookIds.remove(m);
                        }
                    }
                }
                // Offline, the box is flipped back to undo the tap and no list changes.
                int netWorkState = NetworkUtils.getNetworkType(mContext);
                if (netWorkState == NetworkUtils.NETWORK_NONE || netWorkState == NetworkUtils.NETWORK_UNCONNECTED) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                } else {
                    // The model flag flips and the box is set to match it, so a box out of step
                    // with its row is corrected here.
                    int lookOrderId = lookOrderlistBeans.get(i).id;
                    if (!lookOrderlistBeans.get(i).isCollect){
                        checkBox.setChecked(true);
                        lookOrderlistBeans.get(i).isCollect=true;
                    }else {
                        checkBox.setChecked(false);
                        lookOrderlistBeans.get(i).isCollect=false;
                    }
                    // A check adds the id to both lists once. An uncheck removes every copy of it,
                    // walking backward so removals do not skip entries.
                    if (checkBox.isChecked()) {
                        if (!orderLookIds.contains(lookOrderId + "")) {
                            orderLookIds.add(lookOrderId + "");
                        }
                        if (!chooseIds.contains(lookOrderId + "")) {
                            chooseIds.add(lookOrderId + "");
                        }
                        isLook = true;
                    } else {
                        for (int j = orderLookIds.size() - 1; j >= 0; j--) {
                            if (orderLookIds.get(j).equals(lookOrderId + "")) {
                                orderLookIds.remove(j);
                            }
                        }
                        for (int m = chooseIds.size() - 1; m >= 0; m--) {
                            if (chooseIds.get(m).equals(lookOrderId + "")) {
                                chooseIds.remove(m);
                            }
                        }
                        // Records the uncheck in saveIds only while nothing has been checked since
                        // the last send.
                        if (!isLook) {
                            if (!saveIds.contains(lookOrderId + "")) {
                                saveIds.add(lookOrderId + "");
                            }
                        }
                    }
                }
            }
        });
        //创建看单
        llCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult under LOOK_ORDER_PROFESSION.
                Intent intent = new Intent();
                intent.setClass(mContext, VideoCreateLookOrderActivity.class);
                startActivityForResult(intent, LOOK_ORDER_PROFESSION);
            }
        });

        llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids the video was already in are dropped from chooseIds. Any such match also
                // clears saveIds and isLook: currentIds [3] with chooseIds [3, 4] leaves [4].
                for (int j = 0; j < currentIds.size(); j++) {
                    for (int m = 0; m < chooseIds.size(); m++) {
                        if (currentIds.get(j).equals(chooseIds.get(m))) {
                            chooseIds.remove(m);
                            saveIds.clear();
                            isLook = false;
                        }
                    }
                }
                bottomCollectDialog.cancel();
                // orderLookIds is deduped again right before it becomes the request body.
                for (int j = 0; j < orderLookIds.size() - 1; j++) {
                    for (int m = orderLookIds.size() - 1; m > j; m--) {
                        if (orderLookIds.get(m).equals(orderLookIds.get(j))) {
                            orderLookIds.remove(m);
                        }
                    }
                }
                // The progress dialog is dismissed in both outcomes of collectMoreLookOder.
                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });
    }

    /**
     * Builds the share sheet: a top row of installed share targets and a bottom row of report,
     * copy and save, whose adapter setShareDataDialog replaces for each item. The download
     * progress dialog is created here as well.
     */
    private void initShareListDialog() {
        //底部弹窗
        bottomShareDialog = new BottomSheetDialog(mContext, R.style.shareList);
        // A drag on the share sheet is turned back to collapsed, so it closes only through cancel
        // or a tapped item.
        bottomShareDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomShareDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        downloadDialog = new DownloadProgressDialog(getActivity(), R.style.CustomDialog);
        viewShareLayout = LayoutInflater.from(mContext).inflate(R.layout.pop_douyin_share, null, false);
        bottomShareDialog.setContentView(viewShareLayout);
        RecyclerView recyclerViewUp = viewShareLayout.findViewById(R.id.pop_share_up);
        recyclerViewDown = viewShareLayout.findViewById(R.id.pop_share_down);
        TextView tvCancel = viewShareLayout.findViewById(R.id.pop_share_cancel);
        RelativeLayout rlCancel = viewShareLayout.findViewById(R.id.rl_cancel);
        // 227 of 255 leaves the two rows about 89% opaque, while the cancel bar stays fully
        // opaque.
        recyclerViewUp.getBackground().setAlpha(227);
        recyclerViewDown.getBackground().setAlpha(227);
        rlCancel.getBackground().setAlpha(255);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomShareDialog.dismiss();
            }
        });


        // Built once from the installed apps. The top row therefore lists only the share targets
        // found when the page was set up.
        final List<SharePopBean> upList = PackMangerUtils.getAppInstanll(mContext);

        LinearLayoutManager layoutUpManager = new LinearLayoutManager(mContext);
        layoutUpManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewUp.setLayoutManager(layoutUpManager);
        final SharePopWindowAdapter2 popWindowAdapter2 = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(popWindowAdapter2);
        popWindowAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps inside FastClickUtils' window are ignored so one item cannot share twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bottomShareDialog.dismiss();
                // Sharing to SHARE_MEDIA.TWITTER needs authorization. Without it this tap only
                // starts the OAuth flow, and the user taps again to share.
                if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                    boolean isAuth = UMShareAPI.get(mContext).isAuthorize(getActivity(), SHARE_MEDIA.TWITTER);
                    Log.i("TAG", "auth=" + isAuth);
                    if (isAuth) {
                        Utils.UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                                ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, getActivity(), listener);
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(getActivity(), SHARE_MEDIA.TWITTER, authListener);
                    }
                } else {
                    Utils.UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                            ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, getActivity(), listener);
                }
            }
        });
        // Only the layout manager is set here. Its adapter is set for each item by
        // setShareDataDialog.
        LinearLayoutManager layoutBottomManager = new LinearLayoutManager(mContext);
        layoutBottomManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewDown.setLayoutManager(layoutBottomManager);
    }

    /**
     * Loads mPage, always 1, of the ranking. An OK reply rebuilds videoList and posts
     * startPlay(0), and both outcomes finish the refresh header.
     */
    private void getBangData() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Type "1" and page size 10 are also used by getMoreData, so both requests page through
        // the same ranking.
        map.put("type", "1");
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().bangOrderRanking(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<HomeDouyinBangOrderBean>() {
                    @Override
                    public void onSuccess(HomeDouyinBangOrderBean bangOrderBean, String code, String message) {
                        // Only an OK reply replaces the list; a non-OK reply keeps the current
                        // list, so the pager and its adapter stay in step.
                        mFreshLayout.setEnableRefresh(true);
                        mFreshLayout.finishRefresh();
                        if (code.equals("OK")) {
                            videoList.clear();
                            // Load-more continues from the page after this one: pageIndex 1 gives
                            // 2.
                            mMorePage = bangOrderBean.pageIndex + 1;
                            hashNextPage = bangOrderBean.hasNextPage;
                            List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> list = bangOrderBean.list;
                            if (list != null && list.size() > 0) {
                                videoList.addAll(list);
                            }
                            // Every item starts with its info shown, because isOpen false is the
                            // state the clear-screen toggle reads.
                            for (int i = 0; i < videoList.size(); i++) {
                                videoList.get(i).isOpen = false;
                            }
                            // The id follows the first item, since playback restarts at position
                            // 0.
                            if (videoList.size() > 0) {
                                videoID=videoList.get(0).videoId;
                            }
                            childPagerAdapter.notifyDataSetChanged();
                            // Playback starts only when the page is on tab 0. Otherwise
                            // changeTabData starts it when the tab becomes visible.
                            viewpager2.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (currentTab == 0) {
                                        startPlay(0);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }

                    // A failed reply keeps the old list but still resets the header so the user
                    // can pull again.
                    @Override
                    public void onFailure(HomeDouyinBangOrderBean bangOrderBean, String code, String message) {
                        mFreshLayout.setEnableRefresh(true);
                        mFreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Kept in a field so exitFullVideoScreen can unregister and register the same instance again.
     */
    ViewPager2.OnPageChangeCallback changeCallback;
    /**
     * Tab index from the arguments, updated by updateData and changeTabData. Playback runs only
     * while it is 0.
     */
    private int currentTab;
    /**
     * Holder of the playing page. Every count, icon and follow-button update writes into it, so it
     * must match mActCurrentPos.
     */
    BangOrderChildPagerAdapter.ViewHolder totalViewHolder;
    /**
     * Lets changeTabData start the first video only once, when no holder has been bound yet.
     */
    private boolean isFirstPlay = true;
    /**
     * Plays pos: it finds the attached holder for pos, binds the player, parses the item's video
     * data in the background and chooses a layout by shape. It then re-wires the action buttons
     * for pos and rebuilds the share sheet.
     */
    private void startPlay(int pos) {
        // The first call after getMoreData inserts rows is skipped once and clears the flag.
        if (isLoadMore) {
            isLoadMore = false;
            return;
        }
        // The previous player is released before another is bound, so two videos never play
        // together.
        if (mDouYinVideo != null) {
            mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
        }

        // Every non-null tag scanned becomes the current holder and player until the loop breaks
        // on pos. When no attached holder has pos, both end up on the last child scanned.
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View itemView = mViewPagerImpl.getChildAt(i);
            totalViewHolder = (BangOrderChildPagerAdapter.ViewHolder) itemView.getTag();
            if (totalViewHolder != null) {
                mDouYinVideo = totalViewHolder.video_view;
                int holderPosition = totalViewHolder.mPosition;
                if (holderPosition == pos) {
                    String qiniuData = videoList.get(pos).qiniuData;
                    // The task keeps its reference so onDestroy can cancel it. Its callback copies
                    // the parsed sources into switchVideoModelsVideo, where liveEnterTabData
                    // reuses them.
                    videoAsyncTask = (VideoAsyncTask) new VideoAsyncTask(mContext, videoList.get(pos).title, qiniuData, new JSONVideoInterface() {
                        @Override
                        public void onJsonComplete(List<SwitchVideoModel> modelVideoLists) {
                            switchVideoModelsVideo.clear();
                            if (modelVideoLists != null) {
                                switchVideoModelsVideo.addAll(modelVideoLists);
                            }
                            // Width over height picks the layout. 720 by 1280 gives 0.5625 and
                            // portrait playback. 1920 by 1080 gives about 1.78, and a square item
                            // gives exactly 1; both use wide playback. A zero height gives NaN or
                            // infinity, which also falls to wide playback.
                            float videoHeight = videoList.get(pos).videoHeight;
                            float videoWidth = videoList.get(pos).videoWidth;
                            float whRaido = videoWidth / videoHeight;
                            if (Float.isNaN(whRaido) || Float.isInfinite(whRaido)) {
                                playVideo(switchVideoModelsVideo, pos);
                            } else {
                                if (whRaido >= 1) {
                                    playVideo(switchVideoModelsVideo, pos);
                                } else {
                                    playFullVideo(switchVideoModelsVideo, pos);
                                }
                            }
                        }
                    }).execute();
                    // A stored setting of 1 allows playback on mobile data. Any other value leaves
                    // the manager's setting as it was.
                    if (SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0) == 1) {
                        VideoViewManager.instance().setPlayOnMobileNetwork(true);
                    }
                    mCurPos = pos;
                    break;
                }
            }
        }

        if (totalViewHolder != null) {
            // Counts are blanked while getScrollData has not answered for this page, so old
            // numbers from a recycled holder are not shown.
            if (!isLoadData) {
                totalViewHolder.tv_zan_text_counts.setText("");
                totalViewHolder.tv_collect_text_count.setText("");
                totalViewHolder.tv_comment_text_count.setText("");
            }
            //清屏
            totalViewHolder.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles clear-screen for this item: it hides or shows the info block and the
                    // like, collect, comment and share rows and swaps the icon. The flag lives on
                    // the item, so it travels with it.
                    if (!videoList.get(pos).isOpen) {
                        videoList.get(pos).isOpen = true;
                        totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin_off);
                        totalViewHolder.ll_info.setVisibility(View.GONE);
                        totalViewHolder.ll_zan.setVisibility(View.GONE);
                        totalViewHolder.ll_collect.setVisibility(View.GONE);
                        totalViewHolder.ll_comment.setVisibility(View.GONE);
                        totalViewHolder.ll_share.setVisibility(View.GONE);
                    } else {
                        videoList.get(pos).isOpen = false;
                        totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin);
                        totalViewHolder.ll_info.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_zan.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_collect.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_share.setVisibility(View.VISIBLE);
                    }
                }
            });
            // 点赞
            totalViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_zan);
                    // When checkLogin fails, only the like flag and isClickYunLive are left set.
                    // The like is replayed once getScrollData or getGuanZhuZanCollect next
                    // answers.
                    if (BusinessUtils.checkLogin(mContext)) {
                        operate(3, 1);
                    }else {
                        isClickZan = true;
                        isClickCollect = false;
                        isClickYunCollect = false;
                        isClickActivityCollect = false;
                        isClickLive = false;
                        isClickYunLive = true;
                        isClickComment = false;
                        isClickCommentZan = false;
                        isClickFollow = false;
                    }
                }
            });
            //合集
            totalViewHolder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_collect);
                    if (BusinessUtils.checkLogin(mContext)) {
                        // The first open for this video shows the sheet and fetches the list.
                        // Later opens reuse the cached list through showCollectDiglog.
                        if (!isAlreadyCollectLoad) {
                            if (!bottomCollectDialog.isShowing()) {
                                bottomCollectDialog.show();
                            }
                            getCollectLookOrder();
                        } else {
                            showCollectDiglog();
                        }
                    } else {
                        isClickZan = false;
                        isClickCollect = true;
                        isClickYunCollect = false;
                        isClickActivityCollect = false;
                        isClickLive = false;
                        isClickYunLive = false;
                        isClickComment = false;
                        isClickCommentZan = false;
                        isClickFollow = false;
                    }
                }
            });
            // The first open shows the progress dialog and fetches with isShow true, so the sheet
            // appears after the list loads. Later opens show the loaded sheet at once.
            totalViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_comment);
                    if (!isAlreadyCommectLoad) {
                        cloudProgressDialog.show();
                        getCommentList(true);
                    } else {
                        bottomSheetDialog.show();
                    }
                }
            });
            // The share sheet's content was filled for this item by setShareDataDialog at the end
            // of startPlay.
            totalViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_share);
                    bottomShareDialog.show();
                }
            });
        }
        //开始分享数据
        setShareDataDialog(pos, 1, -1);
    }

    /**
     * Handle of the last parse task, kept so onDestroy can cancel it.
     */
    VideoAsyncTask videoAsyncTask;

    /**
     * Wide layout. An empty source list plays nothing and shows a toast.
     */
    private void playVideo(List<SwitchVideoModel> switchVideoModelsVideo, int pos) {
        if (switchVideoModelsVideo.size() > 0) {
            mDouYinVideo.setNoUiShuScreen();
            mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(pos).title);
        } else {
            ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
        }
    }

    /**
     * Portrait layout, the same as playVideo apart from the UI mode chosen on the player.
     */
    private void playFullVideo(List<SwitchVideoModel> switchVideoModelsVideo, int pos) {
        if (switchVideoModelsVideo.size() > 0) {
            mDouYinVideo.setUiShuScreen();
            mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(pos).title);
        } else {
            ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
        }
    }


    /**
     * Each successful reply posts a HomeUpdateEvent with isFresh set and then reads the body out.
     * Errors only show a toast.
     */
    private void getTest(int pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("type","1");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().getTestBangVideo(map).compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        HomeUpdateEvent homeUpdateEvent = new HomeUpdateEvent();
                        homeUpdateEvent.isFresh = true;
                        EventBus.getDefault().post(homeUpdateEvent);
                        try {
                            responseBody.string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void getMoreData() {
        // Set before the request so further scroll events during it cannot start a second load.
        // Success, failure and error all clear it.
        isMoreLoading = true;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", "1");
        map.put("pageIndex", String.valueOf(mMorePage));
        map.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().bangOrderRanking(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<HomeDouyinBangOrderBean>() {
                    @Override
                    public void onSuccess(HomeDouyinBangOrderBean bangOrderBean, String code, String message) {
                        isMoreLoading = false;
                        // A non-OK reply leaves the list and page state unchanged and shows the
                        // message.
                        if (code.equals("OK")){
                            mMorePage = bangOrderBean.pageIndex + 1;
                            hashNextPage = bangOrderBean.hasNextPage;
                            List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> list = bangOrderBean.list;
                            if (list != null && list.size() > 0) {
                                // Only the new range is announced. With 10 items and 10 more, rows
                                // 10 to 19 are inserted and the pages already bound are not
                                // rebuilt.
                                int lastSize = videoList.size();
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).isOpen = false;
                                }
                                videoList.addAll(list);
                                childPagerAdapter.notifyItemRangeInserted(lastSize, list.size());
                                // Makes the next startPlay call return at once, clearing the flag.
                                isLoadMore = true;
                            }
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }
                    @Override
                    public void onFailure(HomeDouyinBangOrderBean bangOrderBean, String code, String message) {
                        isMoreLoading = false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        isMoreLoading = false;
                    }
                }));
    }

    /**
     * Single status request for one video. It updates the follow button and like icon and stores
     * the like state for full screen, then replays a pending like.
     */
    private void getGuanZhuZanCollect(String video_id) {
        RetrofitHelper.getInstance().getApiService().getGanzhuZanCollect(video_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<HomeGuanZhuZanCollBean>() {
                    @Override
                    public void onSuccess(HomeGuanZhuZanCollBean homeGuanZhuZanCollBean, String code, String message) {
                        if (code.equals("OK")) {
                            isCollect = homeGuanZhuZanCollBean.isCollect;
                            Boolean isGuanZhu = homeGuanZhuZanCollBean.isFollow;
                            isLike = homeGuanZhuZanCollBean.isLike;
                            if (totalViewHolder != null) {
                                if (isGuanZhu != null && isGuanZhu) {
                                    videoList.get(mActCurrentPos).isFollow = true;
                                    totalViewHolder.btn_guanzhu.setVisibility(View.GONE);
                                } else {
                                    videoList.get(mActCurrentPos).isFollow = false;
                                    totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                                }
                                if (isLike != null && isLike) {
                                    videoList.get(mActCurrentPos).isZan = true;
                                    totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_douyin_select);
                                } else {
                                    videoList.get(mActCurrentPos).isZan = false;
                                    totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                }
                                // Stored so the full-screen view shows the same like state.
                                // refreshZan then redraws it in the player.
                                SharedPreferencesUtil.getInstance().putBoolean("zan_state", videoList.get(mActCurrentPos).isZan);
                                if (mDouYinVideo != null) {
                                    mDouYinVideo.refreshZan();
                                }
                                // Runs only inside the holder check, so a pending like waits while
                                // no holder is bound.
                                if (isClickZan){
                                    isClickZan = false;
                                    operate(3, 1);
                                }
                            }
                        }else {
                            ToastUtils.showToast(message);
                        }
                    }
                    @Override
                    public void onFailure(HomeGuanZhuZanCollBean homeGuanZhuZanCollBean, String code, String message) {
                    }
                }));
    }
    public void followUser(Long userId,int videoId) {
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // A successful follow re-reads the status for the followed video, which
                        // hides the follow button.
                        getGuanZhuZanCollect(videoId+"");
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Sends the view-count request for videoID. Both callbacks are empty, so nothing is done with
     * the reply.
     */
    private void getViewCount() {
        //获取视频观看量
        RetrofitHelper.getInstance().getApiService().getVideoViewCount(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                    }
                }));
    }

    /**
     * Appends the collections of videoID to lookOrderlistBeans. Callers clear the list first or
     * call only when it is empty, otherwise rows would repeat.
     */
    private void getCollectLookOrder() {
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false,new DkListener<List<VideoDetailLookOrderListBean>>() {
                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> resource, String code, String message) {
                        // Only an OK reply marks the list as loaded. Otherwise the next tap on the
                        // collect button fetches again.
                        if (code.equals("OK")) {
                            isAlreadyCollectLoad = true;
                            if (resource != null) {
                                lookOrderlistBeans.addAll(resource);
                            }
                            lookOrderListAdapter.notifyDataSetChanged();
                        }
                        // Runs for any reply: ids of collections that already hold the video go
                        // into currentIds and, once each, into orderLookIds.
                        currentIds.clear();
                        for (int i = 0; i < lookOrderlistBeans.size(); i++) {
                            if (lookOrderlistBeans.get(i).isCollect) {
                                if (!orderLookIds.contains(lookOrderlistBeans.get(i).id + "")) {
                                    orderLookIds.add(lookOrderlistBeans.get(i).id + "");
                                }
                                currentIds.add(lookOrderlistBeans.get(i).id + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> resource, String code, String message) {
                        ToastUtils.showToast(message);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * Rebuilds the share sheet for pos: download permission, share payload and download address,
     * then the bottom row.
     */
    private void setShareDataDialog(int pos, int from, int copyReportPos) {
        // Every step that reads pos is guarded by a non-empty list. An empty list still rebuilds
        // the bottom row from the previous shareBean.
        if (videoList.size() > 0) {
            if (videoList.get(pos).allowDownload == 1) {
                isDownLoad = true;
            } else {
                isDownLoad = false;
            }
        }
        if (videoList.size() > 0) {
            // The link ends with videoID, the selected item's id. The report entry later reads the
            // id back from the part after the last "/".
            String detailUrl = "https://m.videoapp.example/video/detail/" + videoID;
            shareBean.setTitle(videoList.get(pos).title);
            shareBean.setIntroduction(videoList.get(pos).title);
            shareBean.setUrl(detailUrl);
            shareBean.setImgUrl(videoList.get(pos).thumb);
            shareBean.setAllDownload(isDownLoad);
            // This sets downloadUrl from the clean data, and the save entry later replaces it from
            // qiniuMarkData before downloading.
            String qiniuData = videoList.get(pos).qiniuData;
            if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                QiniuData qiniuData1 = JSON.parseObject(qiniuData, QiniuData.class);
                if (qiniuData1.resource != null) {
                    downloadUrl = GlideUtils.getVideoUrl(qiniuData1.resource.s720);
                } else {
                    downloadUrl = "";
                }
            }
        }
        // The bottom row always has three entries, so the click handler can branch on position.
        downList.clear();
        SharePopBean downBeanRep = new SharePopBean();
        downBeanRep.categoryID = R.mipmap.share_report;
        downBeanRep.categoryTitle = ResourcesUtils.getString(R.string.share_report);
        downBeanRep.type = 2;
        downList.add(downBeanRep);
        SharePopBean downBeanCop = new SharePopBean();
        downBeanCop.categoryID = R.mipmap.share_link;
        downBeanCop.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        downBeanCop.type = 2;
        downList.add(downBeanCop);
        SharePopBean downBeanSave = new SharePopBean();
        // The save entry shows a disabled icon and is not clickable unless the item allows
        // download.
        if (shareBean.isAllDownload()) {
            downBeanSave.categoryID = R.mipmap.share_save;
        } else {
            downBeanSave.categoryID = R.mipmap.share_save_off;
        }
        downBeanSave.categoryTitle = ResourcesUtils.getString(R.string.share_download);
        downBeanSave.type = 2;
        downBeanSave.clickable=shareBean.isAllDownload();
        downList.add(downBeanSave);
        final SharePopWindowAdapter2 popWindowAdapter2 = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(popWindowAdapter2);
        popWindowAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bottomShareDialog.dismiss();
                // Position 0 reports the video, 1 copies the link, and 2 saves the video when the
                // entry is clickable.
                if (position == 0) {
                    String exceptReportUrl = null;
                    exceptReportUrl = shareBean.getUrl();
                    // The report id is the link's tail after the last "/", which is videoID: a
                    // link ending in "/123" reports 123.
                    Long reportId = Long.parseLong(exceptReportUrl.substring(exceptReportUrl.lastIndexOf("/") + 1));
                    BusinessUtils.startVideoReportActivity(mContext, 1, reportId);
                } else if (position == 1) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", shareBean.getUrl()));
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
                } else if (position == 2) {
                    // Same watermarked-data and permission flow as the item's download button, but
                    // it reads the item at mActCurrentPos.
                    if (downList.get(position).clickable) {
                        String qiniuData = videoList.get(mActCurrentPos).qiniuMarkData;
                        if (qiniuData != null && qiniuData.length() > 0) {
                            QiniuData qiniuData1 = JSON.parseObject(qiniuData, QiniuData.class);
                            if (qiniuData1.resource != null) {
                                downloadUrl = GlideUtils.getVideoUrl(qiniuData1.resource.s720);
                                if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    DiglogUtils.showMyAlertDialog(mContext).builder()
                                            .setTitle(getString(R.string.open_write_permission))
                                            .setMsg(getString(R.string.open_write_permission_detail))
                                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isPermission = true;
                                            final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                                            acpHintDialog.show(getActivity().getFragmentManager(), "acpHintDialog");
                                            AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                            AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    downloadVideo();
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions) {
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDismissAsk(int resultCode) {
                                                    DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));
                                                    acpHintDialog.dismiss();
                                                }
                                            });
                                        }
                                    }).show();
                                } else {
                                    downloadVideo();
                                }
                            }else {
                                downloadUrl = "";
                                notifyTransCode();
                            }
                        }else {
                            notifyTransCode();
                        }
                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                    }
                }
            }
        });
    }
    /**
     * Menu shown from the full-screen player's more button: share, definition, report. Share
     * leaves full screen first so the sheet opens over the list.
     */
    private void showSwitchMore() {
        List<Map<String, Object>> menuList = new ArrayList<>();
        Map<String, Object> menuMap = new HashMap<>();
        menuMap.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        menuMap.put("icon", R.mipmap.share_w_icon);
        menuList.add(menuMap);

        Map<String, Object> menuMap2 = new HashMap<>();
        menuMap2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        menuMap2.put("icon", R.mipmap.video_quality_w_icon);
        menuList.add(menuMap2);

        Map<String, Object> menuMap3 = new HashMap<>();
        menuMap3.put("title", ResourcesUtils.getString(R.string.share_report));
        menuMap3.put("icon", R.mipmap.video_report_w_icon);
        menuList.add(menuMap3);

        // Only the first three callbacks match menu entries, so the others do nothing.
        CommonTipDialog moreDiaglog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", menuList, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                //分享
                exitFullVideoScreen();
                if (bottomShareDialog != null) {
                    bottomShareDialog.show();
                }
            }

            @Override
            public void clickTwo() {
                showSwitchDialog();
            }

            @Override
            public void clickThree() {
                //举报
                BusinessUtils.startVideoReportActivity(mContext, 1, Long.valueOf(videoID));
            }

            @Override
            public void clickFour() {
            }

            @Override
            public void clickFive() {
            }

            @Override
            public void clickSix() {
            }

            @Override
            public void clickSeven() {
            }
        });
        // Skipped when the host activity is already destroyed, since showing a popup then would
        // fail.
        if (!getActivity().isDestroyed()) {
            moreDiaglog.showAtLocation(viewpager2, Gravity.RIGHT, 0, 0);
        }
    }

    private void initVideoPlayer() {
    }

    private void showSwitchDialog() {
    }

    private void videoShowMore() {
    }

    /**
     * Installs full-screen button handlers in the shared BusinessUtils.itemVideoClick and hands
     * the same object to the player. The last page to call this owns them.
     */
    private void setItemClick() {
        BusinessUtils.itemVideoClick = new ComplexDouyinListVideo.ItemClick() {
            @Override
            public void backClick() {
                exitFullVideoScreen();
            }

            @Override
            public void zanClick() {
                if (BusinessUtils.checkLogin(mContext)) {
                    operate(3, 1);
                }else {
                    isClickZan = true;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = true;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }

            @Override
            public void collectClick() {
                // Collect needs the list view, so full screen is left first. When checkLogin
                // fails, the collect flag is left for refreshInfo to replay.
                if (BusinessUtils.checkLogin(mContext)) {
                    exitFullVideoScreen();
                    showCollectDiglog();
                }else {
                    isClickZan = false;
                    isClickCollect = true;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }

            @Override
            public void shareClick() {
                exitFullVideoScreen();
                if (bottomShareDialog != null) {
                    bottomShareDialog.show();
                }
            }

            @Override
            public void moreClick() {
               showSwitchMore();
            }
        };
        mDouYinVideo.setItemClick(BusinessUtils.itemVideoClick);
    }

    /**
     * Shows the sheet if needed and redraws it. An empty cache, as after a page change or a login
     * replay, triggers a fetch.
     */
    private void showCollectDiglog() {
        if (!bottomCollectDialog.isShowing()) {
            bottomCollectDialog.show();
        }
        if (lookOrderListAdapter != null) {
            lookOrderListAdapter.notifyDataSetChanged();
        }
        if (lookOrderlistBeans.size() == 0) {
            getCollectLookOrder();
        }
    }


    /**
     * Sends orderLookIds and videoID as a JSON body. Both outcomes clear chooseIds and saveIds and
     * turn isLook off, so the next sheet session starts clean.
     */
    private void collectMoreLookOder() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("favoritesIds", orderLookIds);
        jsonData.put("videoId", videoID);
        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(Utils.convertToRequestJsonBody(jsonData.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }
                    // A failed send still resets the choice lists, so changes not yet sent are
                    // dropped.
                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook = false;
                        ToastUtils.showToast(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook = false;
                        try {
                            if (lookOrderListAdapter != null) {
                                lookOrderListAdapter.notifyDataSetChanged();
                            }
                            // A successful send re-reads the counts so the collect icon and number
                            // update.
                            getVideoCollectCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Count-only refresh for videoID, with the same display rules as the count step of
     * getScrollData.
     */
    private void getVideoCollectCount() {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoID + "");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean videoCollectBean, String code, String message) {
                        if (code.equals("OK")) {
                            if (totalViewHolder != null) {
                                // When checkLoginNoTiao returns false, one is taken off an item
                                // whose cached flag is set, down to a floor of "0". Otherwise the
                                // reply's raw counts and collect state are shown.
                                if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                                    boolean zan = videoList.get(mActCurrentPos).isZan;
                                    boolean isCollect = videoList.get(mActCurrentPos).isCollect;
                                    if (zan) {
                                        totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                        Integer likeCount = videoCollectBean.likeCount;
                                        if (likeCount > 0) {
                                            int counts = likeCount - 1;
                                            totalViewHolder.tv_zan_text_counts.setText(counts + "");
                                        } else {
                                            totalViewHolder.tv_zan_text_counts.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_zan_text_counts.setText(videoCollectBean.likeCount + "");
                                    }
                                    if (isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        Integer collectCount = videoCollectBean.collectCount;
                                        if (collectCount > 0) {
                                            int counts = collectCount - 1;
                                            totalViewHolder.tv_collect_text_count.setText(counts + "");
                                        } else {
                                            totalViewHolder.tv_collect_text_count.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_collect_text_count.setText(videoCollectBean.collectCount + "");
                                    }
                                } else {
                                    if (videoCollectBean.isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                                        videoList.get(mActCurrentPos).isCollect = true;
                                    } else {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        videoList.get(mActCurrentPos).isCollect = false;
                                    }
                                    totalViewHolder.tv_zan_text_counts.setText(videoCollectBean.likeCount + "");
                                    totalViewHolder.tv_collect_text_count.setText(videoCollectBean.collectCount + "");
                                    // Only this branch stores the like count for full screen and
                                    // refreshes the player's like display.
                                    SharedPreferencesUtil.getInstance().putString("zan_count", videoCollectBean.likeCount + "");
                                    if (mDouYinVideo!=null){
                                        mDouYinVideo.refreshZan();
                                    }
                                }
                                // Chinese: 25000 shows as "2.5" plus wan_text. Other languages:
                                // 2500 shows as "2.5" plus kan_text. Values at or below the
                                // threshold show whole.
                                if (LanguageUtils.isZh(mContext)) {
                                    int viewCount = videoCollectBean.viewCount;
                                    if (viewCount > 10000) {
                                        String price = String.format("%.1f", (double) viewCount / 10000);
                                        totalViewHolder.tv_look_count.setText(price + mContext.getString(R.string.wan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText(viewCount + "");
                                    }
                                } else {
                                    int viewCount = videoCollectBean.viewCount;
                                    if (viewCount > 1000) {
                                        String price = String.format("%.1f", (double) viewCount / 1000);
                                        totalViewHolder.tv_look_count.setText(price + mContext.getString(R.string.kan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText(viewCount + "");
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }
                    @Override
                    public void onFailure(VideoCollectOrderCountBean videoCollectBean, String code, String message) {
                    }
                }));
    }

    /**
     * Count refresh after logout for videoId. It resets the like icon, takes one off the like or
     * collect count of an item whose cached flag is set and shows the follow button again.
     */
    private void videoZanCollectExitLoginCount(int videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoId + "");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean videoCollectBean, String code, String message) {
                        if (code.equals("OK")) {
                            if (totalViewHolder != null) {
                                    // This runs for every reply, before the item's isZan is
                                    // checked.
                                    totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                    if (videoList.get(mActCurrentPos).isZan) {
                                        Integer likeCount = videoCollectBean.likeCount;
                                        if (likeCount > 0) {
                                            int counts = likeCount - 1;
                                            totalViewHolder.tv_zan_text_counts.setText(counts + "");
                                        } else {
                                            totalViewHolder.tv_zan_text_counts.setText("0");
                                        }
                                    }
                                    if (videoList.get(mActCurrentPos).isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        Integer collectCount = videoCollectBean.collectCount;
                                        if (collectCount > 0) {
                                            int counts = collectCount - 1;
                                            totalViewHolder.tv_collect_text_count.setText(counts + "");
                                        } else {
                                            totalViewHolder.tv_collect_text_count.setText("0");
                                        }
                                    }
                                    totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                                    // Uses the ten-thousand rule and wan_text whatever the
                                    // language: 15000 gives "1.5".
                                    int viewCount = videoCollectBean.viewCount;
                                    if (viewCount > 10000) {
                                        String price = String.format("%.1f", (double) viewCount / 10000);
                                        totalViewHolder.tv_look_count.setText(price + mContext.getString(R.string.wan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText(viewCount + "");
                                    }
                                }
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }
                    @Override
                    public void onFailure(VideoCollectOrderCountBean videoCollectBean, String code, String message) {
                    }
                }));
    }
    /**
     * 获取评论列表
     *
     * @param isShow false 不弹框显示，否则弹框显示
     */
    private void getCommentList(boolean isShow) {
        // Always requests page 1 of the comments, 10 per page. isShow only decides whether the
        // sheet opens when the reply arrives.
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        this.getApiService().getCommentList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean commentBean, String code, String message) {
                        // The progress dialog shown by the comment button is dismissed on success,
                        // failure and error.
                        cloudProgressDialog.dismiss();
                        isAlreadyCommectLoad = true;
                        // With a list, the adapter data is replaced and the sheet header and the
                        // count on the page are refreshed. A null list shows the empty view.
                        if (commentBean.list!=null) {
                            commentLists.clear();
                            commentLists.addAll(commentBean.list);
                            if (totalViewHolder != null) {
                                totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount+"");
                            }
                            // The sheet header shows the item's answerCount, not a count from this
                            // reply.
                            bottom_sheet_comment.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoList.get(mActCurrentPos).answerCount));
                            commentListBeans.clear();
                            commentListBeans.addAll(commentBean.list);
                            commentNextPage = commentBean.hasNextPage;
                            commentAdapter.notifyDataSetChanged();
                            // With no further pages, load-more is switched off. Otherwise it is
                            // switched on and commentMPage is set to the next page: pageIndex 1 gives 2.
                            if (!commentNextPage) {
                                commentRefresh.setLoadMoreEnable(false);
                            } else {
                                commentRefresh.setLoadMoreEnable(true);
                                commentMPage = commentBean.pageIndex + 1;
                            }

                            // An empty page shows the empty view and hides the list.
                            if (commentBean.list.size() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                commentRefresh.setVisibility(View.INVISIBLE);
                            } else {
                                rl_empty.setVisibility(View.INVISIBLE);
                                commentRefresh.setVisibility(View.VISIBLE);
                            }
                        }else {
                            rl_empty.setVisibility(View.VISIBLE);
                            commentRefresh.setVisibility(View.INVISIBLE);
                        }
                        if (isShow) {
                            bottomSheetDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(CommentBean commentBean, String code, String message) {
                        cloudProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }
    /**
     * Appends page pageIndex to the adapter data. On success commentMPage moves to the reply's
     * next page, and the footer is finished in both outcomes.
     */
    private void loadMoreCommet(int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        this.getApiService().getCommentList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean commentBean, String code, String message) {
                        commentRefresh.finishLoadMore(true, true);
                        if (commentBean.list!=null) {
                            commentListBeans.addAll(commentBean.list);
                            commentNextPage = commentBean.hasNextPage;
                            // Page 2 arriving sets commentMPage to 3.
                            commentMPage = commentBean.pageIndex + 1;
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(CommentBean commentBean, String code, String message) {
                        commentRefresh.finishLoadMore(true, true);
                    }
                }));
    }
    //评论点赞
    private void likeComment(VideoCommentAdapter.ItemAttr itemAttr) {
        // Likes or unlikes a top-level or child comment by its own id. On success the local flag
        // and count change by one, without reloading.
        Map<String, String> map = new HashMap<>();
        Long commentId = 0L;
        Object objectCurrentItem = itemAttr.item;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        if (objectCurrentItem instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) objectCurrentItem;
            commentId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) objectCurrentItem;
            commentId = childrenBean.id;
        }
        map.put("commentId", String.valueOf(commentId));
        // Final copies so the callback can change whichever bean was tapped. The other one stays
        // null.
        CommentBean.CommentListBean finalCommentListBean = commentListBean;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        getApiService().likeComment(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        // The toggle follows the local flag: a liked comment with 3 likes drops to
                        // 2 and becomes unliked, and an unliked one with 3 rises to 4.
                        if (finalCommentListBean != null) {
                            if (finalCommentListBean.isLike) {
                                finalCommentListBean.isLike = false;
                                finalCommentListBean.likeCount = finalCommentListBean.likeCount - 1;
                            } else {
                                finalCommentListBean.isLike = true;
                                finalCommentListBean.likeCount = finalCommentListBean.likeCount + 1;
                            }
                        } else {
                            if (finalChildrenBean != null) {
                                if (finalChildrenBean.isLike) {
                                    finalChildrenBean.likeCount = finalChildrenBean.likeCount - 1;
                                } else {
                                    finalChildrenBean.likeCount = finalChildrenBean.likeCount + 1;
                                }
                                finalChildrenBean.isLike = !finalChildrenBean.isLike;
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        // An "Unauthorized" code opens login. Other failures change nothing.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    //弹框举报
    private void reportComment(VideoCommentAdapter.ItemAttr itemAttr) {
        // Opens the long-press dialog for a top-level or child comment. The dialog offers reply,
        // report and delete, and learns whether the comment is top-level and whether the viewer
        // wrote it.
        Map<String, String> map = new HashMap<>();
        Long commentId = 0L;
        Object objectCurrentItem = itemAttr.item;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        if (objectCurrentItem instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) objectCurrentItem;
            commentId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) objectCurrentItem;
            commentId = childrenBean.id;
        }
        map.put("commentId", String.valueOf(commentId));
        isComment = false;
        if (commentListBean != null) {
            isComment = true;
            // Authorship is a long comparison of the viewer id with the comment's userId, so both
            // must be non-null.
            if (getUser_id().longValue() == commentListBean.userId.longValue()) {
                isSelfComment = true;
            } else {
                isSelfComment = false;
            }
        }
        if (childrenBean != null) {
            isComment = false;
            if (getUser_id().longValue() == childrenBean.userId.longValue()) {
                isSelfComment = true;
            } else {
                isSelfComment = false;
            }
        }
        CommentBean.CommentListBean finalCommentListBean = commentListBean;
        Long finalCommentId = commentId;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        PhotoTipDouYinDialog photoTipDouYinDialog = new PhotoTipDouYinDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report), isComment, true, isSelfComment, new PhotoTipDouYinDialog.DialogClick() {
            @Override
            public void photographClick() {
                // Reply targets the top-level comment and clears any child target.
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
                childCommentId = 0L;
            }
            @Override
            public void selectCLick() {
                // Comment reports pass type 2 with the comment id, while video reports elsewhere
                // pass type 1 with the video id.
                BusinessUtils.startVideoReportActivity(mContext, 2, finalCommentId);
            }
            @Override
            public void deleteItem() {
                // When checkLogin fails, delete does nothing. The id comes from whichever bean
                // isComment points to.
                if (!BusinessUtils.checkLogin(mContext))  return;
                if (isComment) {
                    deleteCommentId = finalCommentListBean.id;
                } else {
                    deleteCommentId = finalChildrenBean.id;
                }
                deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);
            }
        });
        photoTipDouYinDialog.show(getActivity().getFragmentManager(), "reportDialog");
    }
    //删除评论
    private void deleteComment(long deleteCommentId, int groupPosition, int childPosition) {
        // Deletes by id, then reloads comment page 1 without opening the sheet, which also
        // refreshes the header.
        getApiService().deleteComment(deleteCommentId + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String message) {
                        ToastUtils.showToast(message);
                        //更新评论数目
                        getCommentList(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                    @Override
                    public void onFailure(String baseDataBean, String code, String message) {
                    }
                }));
    }
    /**
     * Posts the trimmed text. A zero parentCommentId makes a new comment of type "1" on videoID,
     * and any other value makes a reply.
     */
    private void sendComment(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        if (parentCommentId == 0) {
            map.put("type", String.valueOf(1));
            map.put("domainId", String.valueOf(videoID));
            getApiService().addComment(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(getActivity(), true, new DkListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean baseResponseBean, String code, String message) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // Both boxes are cleared before the dialog is cancelled, so the cancel
                            // listener copies back an empty draft.
                            KeyboardUtils.hideSoftInput(act_video_comment_ed);
                            getCommentList(false);
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseResponseBean baseResponseBean, String code, String message) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                        }
                    }));
        } else {
            map.put("commentId", String.valueOf(parentCommentId));
            // With no child target the parent id fills commentChildId as well: replying to comment
            // 50 sends 50 for both.
            if (childCommentId == 0) {
                map.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                map.put("commentChildId", String.valueOf(childCommentId));
            }
            getApiService().replyComment(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(getActivity(), true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // Success and failure both reset the target, so the next send is a
                            // top-level comment unless a new reply is chosen.
                            parentCommentId = 0L;
                            getCommentList(false);
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseDataBean baseResponseBean, String code, String message) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                            parentCommentId = 0L;
                        }
                    }));
        }
    }
    /**
     * Shrinks the view to 70% in 150 ms, then grows it back to full size in another 150 ms.
     */
    private void scaleAnimator(View item) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(item, "scaleX", 0.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(item, "scaleY", 0.7f);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(scaleX, scaleY);
        animSetXY.setDuration(150);
        animSetXY.start();
        // The listener is added right after start, before the first 150 ms pass, so onAnimationEnd
        // still fires and starts the grow-back.
        animSetXY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(item, "scaleX", 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(item, "scaleY", 1f);
                AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.playTogether(scaleX, scaleY);
                animSetXY.setDuration(150);
                animSetXY.start();
            }
        });
    }

    /**
     * Sends type and domainType for videoID (the callers pass 3 and 1). On success it adjusts the
     * cached like count from the current isZan, then re-reads status and counts.
     */
    private void operate(int type, int domainType) {
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(domainType));
        map.put("type", String.valueOf(type));
        getApiService().likeCollection(String.valueOf(videoID), map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true,new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        // A liked item with 8 likes is cached as 7, and 0 stays 0. An unliked item
                        // with 8 becomes 9.
                        if (videoList.get(mActCurrentPos).isZan) {
                            likeCount = videoList.get(mActCurrentPos).likeCount;
                            if (likeCount > 0) {
                                likeCount = likeCount - 1;
                                videoList.get(mActCurrentPos).likeCount = likeCount;
                            }
                        } else {
                            likeCount = videoList.get(mActCurrentPos).likeCount;
                            likeCount = likeCount + 1;
                            videoList.get(mActCurrentPos).likeCount = likeCount;
                        }
                        // Re-reading the status flips isZan and the icon, so the flag is only
                        // trusted after the reply.
                        getGuanZhuZanCollect(videoList.get(mActCurrentPos).videoId+"");
                        getVideoCollectCount();
                    }
                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }
    /**
     * Streams downloadUrl into a new file under DCIM on OkHttp's background thread, showing
     * progress through downloadDialog. It then asks the media scanner to index the file.
     */
    private void downloadVideo() {
        // A new client is made for each download.
        final OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        builder.url(downloadUrl);
        builder.get();
        final Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isLoadDwonLoad = false;
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                    // A non-2xx reply closes the response and clears the download flag. No dialog
                    // has been shown yet, so nothing else needs closing.
                    if (!response.isSuccessful()) {
                        response.close();
                        isLoadDwonLoad = false;
                        return;
                    }
                    // Wraps the body so reading it reports progress. The file is written by
                    // readAll further down.
                    BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {
                        @Override
                        public void onUIProgressStart(long totalBytes) {
                            super.onUIProgressStart(totalBytes);
                            downloadDialog.show();
                        }

                        @Override
                        public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                            // percent is a fraction: 0.42 shows as 42.
                            downloadDialog.setProgressNum((int) (percent * 100));
                            isLoadDwonLoad = true;
                        }
                        @Override
                        public void onUIProgressFinish() {
                            super.onUIProgressFinish();
                            ToastUtils.showToast(getString(R.string.down_load_finish));
                            downloadDialog.dismiss();
                            isLoadDwonLoad = false;
                            // The video ended while downloading, so the move to the next item that
                            // onLoadFinishClick skipped is done here, after every sheet is closed.
                            if (isVideoFinish){
                                if (bottomCollectDialog.isShowing()){
                                    bottomCollectDialog.dismiss();
                                }
                                if (bottomSheetDialog.isShowing()){
                                    bottomSheetDialog.dismiss();
                                }
                                if (bottomShareDialog.isShowing()){
                                    bottomShareDialog.dismiss();
                                }
                                if (commentInputDialog.isShowing()){
                                    commentInputDialog.dismiss();
                                }
                                viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                isVideoFinish = false;
                            }
                        }
                    }).source();
                    // mkdir creates only the last folder, so DCIM must already exist.
                    File file = new File(Environment
                            .getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_DCIM + File.separator + "Camera_douyin" + File.separator);
                    if (!file.exists()) file.mkdir();
                    // The current time in milliseconds makes each file name distinct.
                    String title = "mana_video_douyin" + System.currentTimeMillis() + ".mp4";
                    File outFile = new File(file, title);
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(outFile));
                    // The finally block closes both ends whether readAll succeeds or throws.
                    try {
                        source.readAll(bufferedSink);
                        bufferedSink.flush();
                    } catch (IOException e) {
                        isLoadDwonLoad = false;
                        viewpager2.post(new Runnable() {
                            @Override
                            public void run() {
                                downloadDialog.dismiss();
                            }
                        });
                        throw e;
                    } finally {
                        bufferedSink.close();
                        source.close();
                    }
                    //下载完插入数据库，并通知系统刷新相册
                // The file is scanned where it was saved, so it shows up in the gallery.
                MediaScannerConnection.scanFile(mContext, new String[]{outFile.getAbsolutePath()}, null, null);
            }
        });
    }
    /**
     * Asks the server for the item's watermarked data with addMark1 and parses its data string
     * into QiniuData. If a resource comes back it runs the same permission and download flow as
     * the buttons, otherwise it shows a toast.
     */
    private void notifyTransCode(){
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        cloudProgressDialog.dismiss();
                        try {
                            // An empty body goes straight to the toast. A body that fails to parse
                            // throws out of onNext, which the try block does not catch.
                            String responseToString = responseBody.string();
                            if (responseToString!=null && responseToString.length()>0) {
                                QiniuDouyinData qiniuDouyinData = JSON.parseObject(responseToString, QiniuDouyinData.class);
                                QiniuData qiniuData = JSON.parseObject(qiniuDouyinData.data, QiniuData.class);
                                if (qiniuData.resource!=null) {
                                    downloadUrl = GlideUtils.getVideoUrl(qiniuData.resource.s720);
                                    if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        DiglogUtils.showMyAlertDialog(mContext).builder()
                                                .setTitle(getString(R.string.open_write_permission))
                                                .setMsg(getString(R.string.open_write_permission_detail))
                                                .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                isPermission = true;
                                                final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                                                acpHintDialog.show(getActivity().getFragmentManager(), "acpHintDialog");
                                                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                                    @Override
                                                    public void onGranted() {
                                                        downloadVideo();
                                                        acpHintDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions) {
                                                        acpHintDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDismissAsk(int resultCode) {
                                                        DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));
                                                        acpHintDialog.dismiss();
                                                    }
                                                });
                                            }
                                        }).show();
                                    } else {
                                        downloadVideo();
                                    }
                                }else {
                                    // No resource means no download. The address is cleared so no
                                    // stale address is used later.
                                    downloadUrl = "";
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                                }
                            }else {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Resumes the video only on tab 0 with "bangTab" 0 and bottom tab 0, then makes the page take
     * the back key to leave full screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectChangedReceiver.registerObserver(this);
        // Skips once after a permission prompt, matching onPause, so the prompt neither resumes
        // nor pauses playback.
        if (isPermission) {
            isPermission = false;
            return;
        }
        if (mDouYinVideo != null && videoList.size() > 0) {
            int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
            if (currentTab == 0 && bangPosition == 0 && changeBottonTab == 0) {
                if (mDouYinVideo != null) {
                    mDouYinVideo.onVideoResume();
                }
                // When the "jump_report" flag is set, the activity's exit listener leaves full
                // screen and clears the flag.
                if (SharedPreferencesUtil.getInstance().getBoolean("jump_report")) {
                    ((MainTabActivity) getActivity()).setExitAppListener(new MainTabActivity.OnExitAppListener() {
                        @Override
                        public void onItemClick() {
                            if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                                exitFullVideoScreen();
                            }
                            SharedPreferencesUtil.getInstance().putBoolean("jump_report", false);
                        }
                    });
                }
            }
        }
        // The root view must be focusable and focused to receive key events. Back in full screen
        // is consumed, and other keys pass on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                        exitFullVideoScreen();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectChangedReceiver.unRegisterObserver(this);
        // The same one-time skip as onResume, so a permission prompt does not pause the video.
        if (isPermission) {
            isPermission = false;
            return;
        }
        int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
        // Pauses only when this page is the visible one under the same three conditions that
        // onResume checks.
        if (currentTab == 0 && bangPosition == 0 && changeBottonTab==0) {
            if (mDouYinVideo!=null){
                mDouYinVideo.onVideoPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering can throw if the receiver is not registered, so the failure is ignored and
        // teardown continues.
        try {
            NetworkConnectChangedReceiver.unRegisterReceiver(mContext);
        } catch (Exception e) {
        }
        if (mDouYinVideo != null) {
            mDouYinVideo.release();
        }
        if (videoAsyncTask != null) {
            videoAsyncTask.cancel(true);
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Pending delayed steps are removed before the handler is set to null, so none of them
        // runs after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Cancels preloads that are still queued for this list.
        mPreloadManager.removeAllPreloadTask();
        ObserverManager.getInstance().remove(this);
        ebUnRegister();
    }

    /**
     * Share sheet built in initShareListDialog. The player menu and the video-end logic check
     * whether it is showing.
     */
    private BottomSheetDialog bottomShareDialog;
    /**
     * Reply input sheet. Several paths show it, and the keyboard listener or a send cancels it.
     */
    private BottomSheetDialog commentInputDialog;
    /**
     * Reply text box inside commentInputDialog. refreshInfo resends its text after login.
     */
    private EditText commentInput;

    /**
     * A collection created in VideoCreateLookOrderActivity is added to the sheet as already
     * checked and queued in orderLookIds and chooseIds, so the next finish puts the video in it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOOK_ORDER_PROFESSION) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the new collection from the "data" extra. A null data Intent would fail
                // here, though an OK result is expected to carry one.
                VideoCreateLookOrderBean.VideoCreateLookOrderInfo lookOrderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
                if (lookOrderListAdapter != null && lookOrderInfo != null) {
                    VideoDetailLookOrderListBean lookOrderDetail=new VideoDetailLookOrderListBean();
                    lookOrderDetail.isCollect=true;
                    lookOrderDetail.isSecret=lookOrderInfo.isSecret;
                    lookOrderDetail.id=lookOrderInfo.id;
                    lookOrderDetail.name=lookOrderInfo.name;
                    // The new row goes second when more than one row exists: with 3 rows it
                    // becomes index 1. With 0 or 1 rows it is appended.
                    if (lookOrderlistBeans.size()>1){
                        lookOrderlistBeans.add(1,lookOrderDetail);
                    }else {
                        lookOrderlistBeans.add(lookOrderDetail);
                    }
                    if (!orderLookIds.contains(lookOrderInfo.id)) {
                        orderLookIds.add(lookOrderInfo.id + "");
                    }
                    if (!chooseIds.contains(lookOrderInfo.id)) {
                        chooseIds.add(lookOrderInfo.id + "");
                    }
                    lookOrderListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only records the tab index. Playback waits for the other callbacks.
     */
    @Override
    public void updateData(String action, int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * Called when the top tab changes. On tab 0 with "bangTab" 0 it starts the first video once or
     * resumes after 300 ms, on any other tab it pauses, and an empty list is loaded.
     */
    @Override
    public void changeTabData(String action, int currentTab) {
        this.currentTab = currentTab;
        int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (this.currentTab==0 && bangPosition==0){
            // The first visible start also loads status, counts and comments, because
            // getScrollData ran only if a page had been selected.
            if (totalViewHolder==null && isFirstPlay && videoList.size()>0){
                isFirstPlay = false;
                startPlay(0);
                getGuanZhuZanCollect(videoID+"");
                getVideoCollectCount();
                getCommentList(false);
            }
            if (mDouYinVideo != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDouYinVideo.onVideoResume();
                    }
                },300);
            }
        }else {
            if (mDouYinVideo!=null){
                mDouYinVideo.onVideoPause();
            }
        }
        // A list still empty here, for example after a failed first load, is fetched again when
        // the tab becomes visible.
        if (this.currentTab == 0 && bangPosition==0 && videoList.size() == 0) {
            getBangData();
       }
    }

    @Override
    public void changeFoucsTabData(String action, int currentTab) {

    }

    @Override
    public void changeTabRecruit(int currentTab) {

    }

    /**
     * Called when the bottom tab changes. It stores the tab, then resumes or restarts the video
     * when returning to tab 0, and pauses or releases it when leaving.
     */
    @Override
    public void updateParentData(String action, int currentTab, int bangPosition) {
        changeBottonTab = currentTab;
        if (changeBottonTab==0){
            int bangIndex = SharedPreferencesUtil.getInstance().getInt("bangTab");
             // Playing resumes. State -1 rebuilds the player for mActCurrentPos through startPlay,
             // and any other state restarts with startPlayLogic.
             if (bangPosition == 0 && bangIndex == 0) {
                // 2 为播放中状态
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == ComplexDouyinListVideo.CURRENT_STATE_PLAYING) {
                    mDouYinVideo.onVideoResume();
                } else if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == -1) {
                    startPlay(mActCurrentPos);
                } else {
                    if (mDouYinVideo!=null) {
                        mDouYinVideo.startPlayLogic();
                    }
                }
            }
        }else {
            // Leaving: a playing video pauses, and a video in any other state has its media player
            // released.
            int bangIndex = SharedPreferencesUtil.getInstance().getInt("bangTab");
            if (bangPosition==0 && bangIndex == 0){
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == ComplexDouyinListVideo.CURRENT_STATE_PLAYING) {
                    mDouYinVideo.onVideoPause();
                } else if (mDouYinVideo != null) {
                    mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
                }
            }
        }
    }

    /**
     * Called when the ranking sub-tab changes. It resumes the video when "bangTab" is 0 and pauses
     * it otherwise.
     */
    @Override
    public void changeBangTabData(String action, int bangPosition) {
        // Only "bangTab" is checked here. The resume comes 200 ms later from a new Handler, not
        // the page's own one.
        if (SharedPreferencesUtil.getInstance().getInt("bangTab") == 0) {
            if (mDouYinVideo != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDouYinVideo.onVideoResume();
                    }
                },200);
            }
        } else {
            if (mDouYinVideo!=null){
                mDouYinVideo.onVideoPause();
            }
        }
    }

    /**
     * When widgets come back on screen 0, the video is resumed after 500 ms under the same tab
     * conditions as onResume, then seeks to the manager's current position.
     */
    @Override
    public void hiddenWidgetData(boolean hidden, int screenPosition) {
        if (!hidden && screenPosition == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
                    if (currentTab == 0 && bangPosition == 0 && changeBottonTab == 0 && mDouYinVideo != null) {
                        mDouYinVideo.onVideoResume();
                        mDouYinVideo.seekTo(mDouYinVideo.getGSYVideoManager().getCurrentPosition());
                    }
                }
            }, 500);
        }
    }

    @Override
    public void updateBangData(String action, int currentTab) {

    }

    @Override
    public void enterLiveTypeData(int currentTab) {

    }

    @Override
    public void changeWeekBangTabData(String action, int currentTab) {

    }

    /**
     * Only screenPosition 4 leaves full screen. Other values are ignored.
     */
    @Override
    public void fullScreenBackShowData(boolean videoFullScreen, int screenPosition) {
        if (screenPosition == 4) {
            exitFullVideoScreen();
        }
    }

    /**
     * Resumes when the home tab comes back, checking only this page's tab and "bangTab", not the
     * bottom tab.
     */
    @Override
    public void changeHomeTabData(String action, int currentTab) {
        int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (this.currentTab == 0 && bangPosition==0){
            if (mDouYinVideo!=null){
                mDouYinVideo.onVideoResume();
            }
        }
    }

    @Override
    public void loginRefreshData(String action) {

    }

    /**
     * When the page is visible, the first action releases the player. Any other action sets the
     * player up again with the cached sources and the current title.
     */
    @Override
    public void liveEnterTabData(String action, int currentTab) {
        int bangPosition = SharedPreferencesUtil.getInstance().getInt("bangTab");
        LogUtils.LogE("HomePlayFragment", "bang liveEnterTabData-> "+bangPosition +"   "+this.currentTab);
        if (this.currentTab == 0 && bangPosition==0 && changeBottonTab==0){
            if (action.equals("进入")){
                if (mDouYinVideo != null) {
                    mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
                }
            }else {
                if (mDouYinVideo!=null){
                    if (switchVideoModelsVideo.size() > 0) {
                        mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(mActCurrentPos).title);
                    }
                }
            }
        }
    }

    @Override
    public void refreshUserInfoData(String action) {

    }

    @Override
    public void refreshVideoLoadData(String action) {

    }

    @Override
    public void updateFoucsData(String action, int currentTab) {

    }

    @Override
    public void refreshOtherTypeData(String action) {

    }

    @Override
    public void usercallBackData(String action) {
    }

    /**
     * Landscape hides the activity header and the pager so only the full-screen player shows.
     * Portrait restores them and resets the status bar 200 ms later.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            header_tab_layout.setVisibility(View.GONE);
            viewpager2.setVisibility(View.GONE);
        } else {
            header_tab_layout.setVisibility(View.VISIBLE);
            viewpager2.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlexStatusBarUtils.setStatusBar((MainTabActivity) getActivity(), true, R.color.black, false);
                }
            }, 200);
        }
    }

    /**
     * Returns from full screen and tells ObserverManager to show widgets again. It expects
     * mDouYinVideo to be set, so callers must have played something.
     */
    private void exitFullVideoScreen() {
        ObserverManager.getInstance().hiddenWidgetObserver(false,0);
        if (mDouYinVideo.isIfCurrentIsFullscreen()) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            // When the player library returns from the window it reports true, and the method ends
            // there without re-registering the page callback.
            if (GSYVideoManager.backFromWindowFull(mContext)) {
                return;
            }
        } else {
            // Not in full screen: clicking the fullscreen button lets the player choose the change
            // itself.
            if (mDouYinVideo.getFullscreenButton() != null) {
                mDouYinVideo.getFullscreenButton().performClick();
            }
        }
         // The same callback is removed and added again, which moves it to the end of the pager's
         // callback order.
         viewpager2.unregisterOnPageChangeCallback(changeCallback);
         viewpager2.registerOnPageChangeCallback(changeCallback);
    }


    /**
     * Pending-action flags for taps made while logged out. Each tap handler sets its own flag and
     * clears the rest, except the like handlers, which also set isClickYunLive. "CANCEL" clears
     * them all.
     */
    private boolean isClickZan = false;
    private boolean isClickCollect = false;
    private boolean isClickYunCollect = false;
    private boolean isClickLive = false;
    private boolean isClickYunLive = false;
    private boolean isClickComment = false;
    private boolean isClickActivityCollect = false;
    private boolean isClickCommentZan = false;
    private boolean isClickFollow = false;

    /**
     * Event-bus handler on the main thread. "location" replays pending actions, "CANCEL" drops
     * them, and the other events re-read status, counts or comments, or reload an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel eb) {
        if ("location".equals(eb.content)) {
            mPage = 1;
            // A collect started before login reopens the sheet with a fresh list and leaves full
            // screen if needed.
            if (isClickCollect) {
                isClickCollect = false;
                lookOrderlistBeans.clear();
                orderLookIds.clear();
                showCollectDiglog();
                if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                    exitFullVideoScreen();
                }
            }
            // The comment is sent with the text still in commentInput, to the reply target chosen
            // before login.
            if (isClickComment) {
                isClickComment = false;
                sendComment(commentInput.getText().toString().trim());
            }
            // Replays the like on the ItemAttr saved when the tap happened.
            if (isClickCommentZan) {
                isClickCommentZan = false;
                likeComment(commentItemAttr);
            }
            // The follow is sent only if the item is not already followed.
            if (isClickFollow) {
                isClickFollow = false;
                Long userId = videoList.get(mActCurrentPos).userId;
                int videoId = videoList.get(mActCurrentPos).videoId;
                boolean isFollow = videoList.get(mActCurrentPos).isFollow;
                if (!isFollow){
                    followUser(userId,videoId);
                }
            }

        }else if ("CANCEL".equals(eb.content)) {
            // Login was abandoned, so every pending action is dropped.
            isClickZan = false;
            isClickCollect = false;
            isClickYunCollect = false;
            isClickActivityCollect = false;
            isClickLive = false;
            isClickYunLive = false;
            isClickComment = false;
            isClickCommentZan = false;
            isClickFollow = false;
        } else if ("LOGOUT_EXIT".equals(eb.content)) {
            // After logout the counts are shown without the user's own like and collect, and
            // comments are reloaded without opening the sheet.
            videoZanCollectExitLoginCount(videoID);
            getCommentList(false);
        }else if ("BANG_NEI".equals(eb.content)) {
            // Status, counts and comments are all re-read for the current video.
            getGuanZhuZanCollect(videoID+"");
            getVideoCollectCount();
            getCommentList(false);
        }else if ("ISFOLLOW".equals(eb.content)) {
            getGuanZhuZanCollect(videoID+"");
        } else if ("connect".equals(eb.content)) {
            // A regained connection loads the ranking only when nothing has been loaded yet.
            if (videoList != null && videoList.size() == 0) getBangData();
        }
    }

    @Override
    public void onNetConnected() {

    }

    /**
     * A lost connection closes the download progress. The download's own failure callback clears
     * isLoadDwonLoad.
     */
    @Override
    public void onNetDisconnected() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Last pull offset of the refresh header, reset to zero when a refresh starts.
     */
    private int mOffset = 0;
    boolean isFoucsUser = false;
    /**
     * Bottom tab index from updateParentData. Resume paths require it to be 0.
     */
    private int changeBottonTab = 0;
    /**
     * True while download progress is arriving. It makes onLoadFinishClick wait instead of leaving
     * the page.
     */
    private boolean isLoadDwonLoad;
    /**
     * Set when a video ends. The download finish handler reads it to do the delayed move to the
     * next item, then clears it.
     */
    private boolean isVideoFinish;
    /**
     * Set after load-more inserts rows, so the next startPlay call is skipped once.
     */
    private boolean isLoadMore;
    /**
     * Guards getMoreData against a second request while one is running.
     */
    private boolean isMoreLoading;
    /**
     * Comments for the current video are loaded, so the comment button only shows the sheet. It is
     * reset on page change.
     */
    private boolean isAlreadyCommectLoad;
    public int mSourcePosition=0;
    /**
     * Next comment page for load-more, set from each reply's pageIndex plus one.
     */
    private int commentMPage=1;
    /**
     * Whether the server reported more comment pages. When it is false, load-more only shows a
     * toast.
     */
    private boolean commentNextPage=true;
    /**
     * Set just before a permission request so onPause and onResume skip their work once each.
     */
    private boolean isPermission=false;
    /**
     * True after getScrollData has filled the counts for the current page, which keeps startPlay
     * from blanking them.
     */
    private boolean isLoadData=false;
    /**
     * Created on the first full-screen tap. It rotates the screen in and out of full screen and is
     * released in onDestroy.
     */
    OrientationUtils orientationUtils = null;
    private ArrayMap<String, String> maps;
    WindowManager wm;

}
