/*
 * Pages through a ranking of videos, one full-height page each, and drives playback, counts and
 * the side sheets for the selected one. getBangData fills videoList and the adapter, and
 * getMoreData appends when the pager reaches its last item. Each page selection resets per-video
 * state, calls getScrollData for the counts and posts startPlay, which finds the page's holder
 * among the pager's RecyclerView children and hands the parsed sources to its player.
 * mActCurrentPos, videoID, totalViewHolder and mDouYinVideo are the shared notion of the current
 * video that the click, network and observer callbacks read. Actions tried while logged out are
 * remembered in the isClick flags and replayed after login, while host observer callbacks decide
 * pause, resume and release.
 */
package com.app.appmana.douyin;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen vertical pager of ranking videos (request type rankingType, "3", 10 per page), with
 * comment, collect-list, share and download sheets. It plays only while currentTab is 0 and the
 * stored "bangTab" is bangTabIndex, 2. Most callbacks also require changeBottonTab to be 0. It joins ObserverManager,
 * EventBus and the network receiver in init and leaves them in onDestroy.
 */
public class BangOrderTotalFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {

    /**
     * Spinner for pull-to-refresh: onRefresh starts it and makes it visible, and onHeaderFinish
     * stops and hides it again, so it runs for one refresh cycle at a time.
     */
    @BindView(R.id.loading_view)
    GLoadingView loading_view;
    /**
     * First-load animation. init starts it only when NetworkUtils reports a type at or above
     * NETWORK_MOBILE, and both onSuccess and onFailure of getBangData set its alpha to 0 and stop
     * it, so it disappears once the first page request returns.
     */
    @BindView(R.id.animation_view)
    GLoadingView animation_view;
    /**
     * Vertical pager over videoList. Its first child is the RecyclerView kept in mViewPagerImpl,
     * whose laid-out item views carry the holders that startPlay searches.
     */
    @BindView(R.id.view_pager2)
    ViewPager2 viewpager2;

    /**
     * Pull-to-refresh around the pager. Load-more is off here; further pages come from the scroll
     * listener in init instead, and a completed pull reloads page 1 through getBangData.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mFreshLayout;
    /**
     * Title bar that follows the pull distance through setTranslationY and is put back to 0 when a
     * refresh starts or the header is released while a refresh runs.
     */
    @BindView(R.id.rl_video_title)
    RelativeLayout rl_video_title;
    /**
     * Pager adapter built on the same videoList instance, so every change to that list has to be
     * followed by a notify call on this adapter before the pager lays out again.
     */
    BangOrderChildPagerAdapter childPagerAdapter;
    /**
     * Ranking items shown by the pager. An OK reply to getBangData replaces the whole list;
     * getMoreData appends. mActCurrentPos indexes into it for the selected video.
     */
    private List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> videoList;
    /**
     * Position last handed to a player by startPlay; onPageScrollStateChanged passes it to the
     * preload manager to pause or resume preloading around it.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    /**
     * Rows of the lower share strip, rebuilt on every setShareDataDialog call. Their order
     * matters: the click handler treats index 0 as report, 1 as copy link and 2 as save.
     */
    List<SharePopBean> downList;

    /**
     * Kept in a field so exitFullVideoScreen can unregister and register the same callback
     * instance again.
     */
    ViewPager2.OnPageChangeCallback changeCallback;

    /**
     * Player of the holder startPlay settled on. After a match it is the selected page's player;
     * without a match it is the player of the last non-null holder scanned.
     */
    private ComplexDouyinListVideo mDouYinVideo;
    /**
     * Holder of the selected page as found by startPlay; getScrollData, the count requests and the
     * click listeners all write into its views. It is null until startPlay has run.
     */
    BangOrderChildPagerAdapter.ViewHolder totalViewHolder;
    /**
     * Set from the selected item in onPageSelected and from item 0 after a page-1 load. Count,
     * comment, collect-list, mark and report requests use it, and getScrollData compares against
     * it to drop replies for a video no longer shown.
     */
    private int videoID = 0;//视频ID
    /**
     * Page requested by getBangData; reset to 1 on pull-to-refresh and on the "location" event.
     */
    private int mPage = 1;
    /**
     * Next page for getMoreData, set to the last reply's pageIndex plus one by both ranking loads.
     * Example: a page-1 reply with pageIndex 1 sets it to 2, and the next append asks for page 2.
     */
    private int mMorePage = 0;

    /**
     * hasNextPage of the last ranking reply; while false, the end-of-list check in init does not
     * call getMoreData.
     */
    private boolean hashNextPage = true;
    VideoCommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter: getCommentList replaces it with page 1, loadMoreCommet
     * appends later pages, and positions from the adapter callbacks index into it.
     */
    private List<CommentBean.CommentListBean> commentListBeans;
    /**
     * Second copy of page 1 of the comments, written by getCommentList only.
     */
    private List<CommentBean.CommentListBean> commentLists;
    /**
     * Header of the comment sheet showing the comment count taken from the video item.
     */
    TextView bottom_sheet_comment;
    /**
     * Field inside the comment list sheet; tapping it opens commentInputDialog, and when that
     * sheet is cancelled the draft in commentInput is copied back here so it stays visible.
     */
    EditText act_video_comment_ed;
    /**
     * Comment list sheet built once in initCommentListDialog and reused for every video; its
     * contents are reloaded by getCommentList.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Sheet holding commentInput and the send button; its cancel listener syncs the draft into
     * act_video_comment_ed.
     */
    private BottomSheetDialog commentInputDialog;
    private EditText commentInput;
    /**
     * Collect-list sheet from initShowCollectDiglog. The video-finished listener checks it, with
     * the other sheets, to decide between replaying the video and advancing.
     */
    private BottomSheetDialog bottomCollectDialog;
    View viewCollectLayout;
    /**
     * Adapter given lookOrderlistBeans and orderLookIds, so both lists must be changed before
     * notifyDataSetChanged is called on it.
     */
    VideoLookOrderListAdapter lookOrderListAdapter;
    /**
     * Collect lists shown in the sheet. Cleared on page change and on the "location" event;
     * getCollectLookOrder appends to it without clearing, and onActivityResult inserts a newly
     * created list.
     */
    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;
    /**
     * Ids, as strings, of the lists this video should be in; sent as favoritesIds by
     * collectMoreLookOder. The nested loops in the finish handler remove duplicates right before
     * sending.
     */
    private List<String> orderLookIds;
    /**
     * Ids checked while the sheet was open; ll_finsh drops those that were already collected on
     * load, and collectMoreLookOder clears it after either outcome.
     */
    private List<String> chooseIds;
    /**
     * Ids unchecked while isLook was false; cleared after a submit and when ll_finsh finds an
     * already collected id in chooseIds.
     */
    private List<String> saveIds;
    /**
     * Ids of lists that were already collected when getCollectLookOrder last answered, rebuilt on
     * each answer.
     */
    private List<String> currentIds;
    /**
     * Target of sendComment: 0 posts a new top-level comment on videoID, any other value posts a
     * reply to that comment. Reset to 0 on page change and after a reply is sent or fails.
     */
    private Long parentCommentId = 0L;
    /**
     * Reply target inside a thread; 0 makes sendComment send the parent id as commentChildId too.
     * Only read while parentCommentId is nonzero.
     */
    private Long childCommentId = 0L;
    private Long deleteCommentId = 0L;
    /**
     * True when the report dialog was opened on a top-level comment, false for a reply; deleteItem
     * reads it to choose which id to delete.
     */
    Boolean isComment;
    /**
     * Whether the comment in the report dialog was written by the logged-in user, found by
     * comparing getUser_id with the comment's userId.
     */
    Boolean isSelfComment;
    private int commentCount = 0;

    private Boolean isLike = false;
    /**
     * Scratch value in operate for adjusting the selected item's likeCount before the counts are
     * fetched again.
     */
    private int likeCount = 0;
    private int collectCount = 0;
    private Boolean isCollect = false;
    private int mCollectPage = 1;
    /**
     * Set when a box is checked in the collect sheet; while it is false, unchecking a box also
     * records the id in saveIds. Cleared after a submit and in ll_finsh.
     */
    private boolean isLook = false;
    /**
     * Request code for VideoCreateLookOrderActivity; onActivityResult matches on it to insert the
     * new list.
     */
    private final int LOOK_ORDER_PROFESSION = 100;

    private final int VIDEO_POSITION = 2002;

    /**
     * Pager index recorded when a drag starts and when scrolling settles; onPageScrolled compares
     * against it to tell a backward scroll.
     */
    private int mCurItem = 0;
    private String userNickName;


    /**
     * Comment row tapped for a like, kept so refreshInfo can send that like once login completes.
     */
    VideoCommentAdapter.ItemAttr commentItemAttr;
    /**
     * Whether the selected item has allowDownload equal to 1; drives the save row's icon and
     * clickability in setShareDataDialog.
     */
    private boolean isDownLoad = false;
    private BottomSheetDialog bottomShareDialog;

    /**
     * Share data for the selected video, filled by setShareDataDialog. Its URL ends in videoID,
     * which the report row parses back out.
     */
    ShareBean shareBean;
    MyUMAuthListener authListener = new MyUMAuthListener();
    MyUMShareListener listener = new MyUMShareListener();
    /**
     * URL fetched by downloadVideo. Each path that calls downloadVideo first sets it from the s720
     * resource of parsed mark data.
     */
    private String downloadUrl = "";

    private View viewShareLayout;
    private RecyclerView recyclerViewDown;
    WindowManager wm;
    Point point = new Point();

    /**
     * Progress dialog for downloadVideo: shown when progress starts, updated in percent, and
     * dismissed on finish, on a write error and on network loss.
     */
    DownloadProgressDialog downloadDialog;
    /**
     * Task that parses the selected item's qiniuData into player sources; the last one started is
     * cancelled in onDestroy.
     */
    VideoAsyncTask videoAsyncTask;


    /**
     * Index in videoList of the selected page, set in onPageSelected. Counts, likes, follows and
     * downloads read and write the item at this index.
     */
    private int mActCurrentPos = 0;
    /**
     * Sources from the last VideoAsyncTask result; liveEnterTabData reuses them to set up the
     * player again without parsing anew.
     */
    List<SwitchVideoModel> switchVideoModelsVideo;
    /**
     * Inner RecyclerView of viewpager2; startPlay walks its children and the scroll listener in
     * init watches it for the end of the list.
     */
    private RecyclerView mViewPagerImpl;

    boolean video_screen = false;
    SwitchVideoTypeDialog switchVideoTypeDialog;
    /**
     * Search icon from the host activity, hidden while a refresh runs and shown again in
     * onHeaderFinish.
     */
    ImageView iv_search;
    int video_current_position = 0;
    /**
     * Whether the collect lists for the current video were loaded; reset on page change so the
     * next collect tap fetches them again.
     */
    private boolean isAlreadyCollectLoad = false;
    /**
     * Whether page 1 of comments for the current video was loaded; reset on page change so the
     * next comment tap shows the progress dialog and fetches.
     */
    private boolean isAlreadyCommectLoad = false;
    /**
     * True while download progress is arriving. The video-finished listener returns early while it
     * is set, and the download's finish callback then does the advance instead.
     */
    private boolean isLoadDwonLoad = false;
    /**
     * Set when the current video ends; if a download finishes later with this still set, the
     * download callback closes open sheets and moves to the next page.
     */
    private boolean isVideoFinish = false;
    /**
     * Set after getMoreData appends items; the next startPlay call clears it and returns without
     * touching the player.
     */
    private boolean isLoadMore = false;
    /**
     * Guards getMoreData so the burst of scroll callbacks at the end of the list sends one
     * request; cleared in onSuccess, onFailure and onError.
     */
    private boolean isMoreLoading = false;

    /**
     * Top tab bar of the host activity; the pull distance fades it and landscape hides it.
     */
    FrameLayout header_tab_layout;
    /**
     * Title shown instead of the tab bar once the pull passes 30 pixels and while a refresh runs.
     */
    @BindView(R.id.fl_title_refresh)
    FrameLayout fl_title_refresh;
    @BindView(R.id.pull_text_child_view)
    TextView pull_text_child_view;


    /**
     * Creates the fragment with an empty arguments bundle. init reads "tabPosition" from it, which
     * is absent, so Bundle.getInt returns its default 0 and currentTab starts at 0.
     */
    public static BangOrderTotalFragment newInstance() {
        BangOrderTotalFragment fragment = new BangOrderTotalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 0 when the host's home tab is showing; set by updateData and changeTabData and checked
     * before playback starts from a page selection or a load.
     */
    private int currentTab = 0;
    /**
     * The ranking shown: the "type" of its requests and its index among the ranking tabs, which
     * "bangTab" must hold for it to play. BangOrderMonthFragment sets the month's.
     */
    String rankingType = "3";
    int bangTabIndex = 2;
    /**
     * Lets changeTabData start the first video once, when it finds no holder yet and the list
     * already has items.
     */
    private boolean isFirstPlay = true;
    /**
     * Pull offset in pixels from the refresh header; 30 is the switch point between the fading tab
     * bar and the refresh title.
     */
    private int mOffset = 0;
    /**
     * True from onRefresh until onHeaderFinish; onHeaderReleasing uses it to keep the refresh
     * title shown.
     */
    private boolean isRefresh;
    /**
     * While true, startPlay's source callback chooses the screen mode but does not call setUp. Set
     * by liveEnterTabData and cleared there, or when a page other than 0 is selected.
     */
    boolean isLiveClick = false;
    /**
     * Last index passed to updateParentData; any value other than 0 stops setUp in startPlay and
     * blocks playback changes in onResume, onPause, liveEnterTabData and hiddenWidgetData.
     */
    private int changeBottonTab = 0;
    /**
     * Set when getScrollData's combiner runs for the current video and cleared on page change;
     * startPlay blanks the like, collect and comment counts while it is false.
     */
    private boolean isLoadData = false;
    /**
     * Lets the delayed first load in init run; the "connect" event clears it when it loads the
     * list itself.
     */
    private boolean isFistEnter = true;
    /**
     * These isClick flags remember which action a logged-out user tried. Each logged-out tap sets
     * its own flag and clears the other listed ones, the like tap also setting isClickYunLive.
     * refreshInfo replays collect, comment, comment like and follow on "location", while a pending
     * like is sent from getScrollData and getGuanZhuZanCollect.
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
    public int mSourcePosition = 0;
    /**
     * Next comment page, set to the reply's pageIndex plus one by getCommentList and
     * loadMoreCommet.
     */
    private int commentMPage = 1;
    /**
     * hasNextPage of the last comment reply; load-more shows a no-more toast instead of sending a
     * request while it is false.
     */
    private boolean commentNextPage = true;
    /**
     * Handler for the delayed steps in this class; onDestroy removes its pending callbacks and
     * sets it to null.
     */
    private Handler handler = new Handler();
    RecyclerView recyComment;
    RefreshLayout commentRefresh;
    /**
     * Empty-state view swapped with commentRefresh when page 1 of comments is empty or missing.
     */
    RelativeLayout rl_empty;

    @Override
    protected int setLayout() {
        return R.layout.fragment_bang_order_total;
    }


    /**
     * Builds lists, adapter, listeners and the three sheets, then schedules the first ranking load
     * 1000 ms later. The sheets are created here before any page can be selected, because
     * onPageSelected and the finish listener call into commentInput and the dialogs directly.
     */
    @Override
    protected void init(Bundle bundle) {

        // The lists are created before the adapter, which keeps a reference to videoList.
        videoList = new ArrayList<>();
        commentListBeans = new ArrayList<>();
        orderLookIds = new ArrayList<>();
        chooseIds = new ArrayList<>();
        saveIds = new ArrayList<>();
        currentIds = new ArrayList<>();
        lookOrderlistBeans = new ArrayList<>();
        downList = new ArrayList<>();
        commentLists = new ArrayList<>();
        switchVideoModelsVideo = new ArrayList<>();
        ebRegister();
        ObserverManager.getInstance().add(this);
        currentTab = getArguments().getInt("tabPosition");
        childPagerAdapter = new BangOrderChildPagerAdapter(mContext, videoList);
        // Keeps up to two pages on each side laid out, so neighbouring items exist as children of
        // the inner RecyclerView that startPlay scans.
        viewpager2.setOffscreenPageLimit(2);
        viewpager2.setAdapter(childPagerAdapter);
        viewpager2.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        mPreloadManager = PreloadManager.getInstance(mContext);
        //注册网络变化监听
        NetworkConnectChangedReceiver.registerReceiver(mContext);
        shareBean = new ShareBean();
        // These views are looked up in the host activity's layout, not in this fragment's view, so
        // that layout has to contain these ids.
        header_tab_layout = mActivity.findViewById(R.id.header_tab_layout);
        iv_search = mActivity.findViewById(R.id.iv_search);
        initFresh();
        // Runs when the current video ends. A running download takes over the advance. Otherwise,
        // if the collect, comment list or share sheet is open, the same video restarts from 0; if
        // the input sheet is open it is dismissed and the pager advances; with nothing open the
        // pager advances. Nothing happens while mDouYinVideo is null.
        childPagerAdapter.setOnItemLoadFinishListener(new BangOrderChildPagerAdapter.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() { // 加载下一条数据
                // Recorded before the download check, so a download finishing later still knows
                // the video ended.
                isVideoFinish = true;
                if (isLoadDwonLoad) {
                    return;
                }
                if (mDouYinVideo != null) {
                    // In full screen the player leaves full screen first, and the same choice is
                    // made 500 ms later.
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
                                } else if (commentInputDialog.isShowing()) {
                                    commentInputDialog.dismiss();
                                    viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                } else {
                                    viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                }
                            }
                        }, 500);
                    } else {
                        if (bottomCollectDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomSheetDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomShareDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (commentInputDialog.isShowing()) {
                            commentInputDialog.dismiss();

                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                        } else {
                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                        }

                    }
                }
            }
        });

        // Enters full screen for the selected video: makes sure the player runs, animates the
        // button, sets the status bar, tells observers to hide widgets, stores like and collect
        // state for the full-screen view, rotates and opens the window full screen.
        childPagerAdapter.setOnItemFullScreenListener(new BangOrderChildPagerAdapter.OnItemFullScreenListener() {
            @Override
            public void onItemFullScreenClick(ImageView v, int position) {
                if (mDouYinVideo != null) {
                    if (!mDouYinVideo.getGSYVideoManager().isPlaying()) {
                        mDouYinVideo.getGSYVideoManager().start();
                    }
                }
                scaleAnimator(v);
                AlexStatusBarUtils.setStatusBar((MainTabActivity) getActivity(), true, R.color.black, true);
                // Observers receive hidden true with gravity 0; exitFullVideoScreen later sends
                // false with 0, which this class's hiddenWidgetData answers by resuming.
                ObserverManager.getInstance().hiddenWidgetObserver(true, 0);
                // Created on the first full-screen tap for the player of that moment and reused
                // afterwards; onDestroy releases its listener.
                if (orientationUtils == null && mDouYinVideo != null) {
                    orientationUtils = new OrientationUtils(getActivity(), mDouYinVideo);
                }
                if (totalViewHolder != null) {
                    // The full-screen view can read these four keys; onPageSelected removes all of
                    // them when the page changes.
                    SharedPreferencesUtil.getInstance().putString("zan_count", totalViewHolder.tv_zan_text_counts.getText().toString());
                    SharedPreferencesUtil.getInstance().putBoolean("collect_state", videoList.get(mActCurrentPos).isCollect);
                    SharedPreferencesUtil.getInstance().putBoolean("zan_state", videoList.get(mActCurrentPos).isZan);
                    SharedPreferencesUtil.getInstance().putInt("full_video_id", videoID);
                }
                orientationUtils.resolveByClick();
                orientationUtils.isRotateWithSystem();
                if (mDouYinVideo != null) {
                    //直接横屏
                    mDouYinVideo.setIfCurrentIsFullscreen(true);
                    // Routes the full-screen controls to this fragment before the window switches.
                    setItemClick();
                    mDouYinVideo.startWindowFullscreen(mContext, true, true);
                }
            }
        });

        // Follow tap: logged in, it follows the item's author; otherwise it only leaves
        // isClickFollow set so refreshInfo can follow after login.
        childPagerAdapter.setOnItemGuanZhuListener(new BangOrderChildPagerAdapter.OnItemGuanZhuListener() {
            @Override
            public void onItemGuanZhuClick(View v, int position) {
                if (BusinessUtils.checkLogin(mContext)) {
                    Long userID = videoList.get(position).userId;
                    int videoID = videoList.get(position).videoId;
                    followUser(userID, videoID);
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

        // Download tap. The marked resource's s720 URL is used when qiniuMarkData parses with a
        // resource; otherwise notifyTransCode asks the server to produce the marked file and
        // downloads from its reply.
        childPagerAdapter.setOnItemDownLoadListener(new BangOrderChildPagerAdapter.OnItemDownLoadListener() {
            @Override
            public void onItemDownLoadClick(View v, int position) {
                String qiniuData;
                qiniuData = videoList.get(position).qiniuMarkData;
                if (qiniuData != null && qiniuData.length() > 0) {
                    // fastjson maps the JSON text onto QiniuData; resource stays null when the
                    // text carries no such object.
                    QiniuData qiniuDataLabel = JSON.parseObject(qiniuData, QiniuData.class);
                    if (qiniuDataLabel.resource != null) {
                        downloadUrl = GlideUtils.getVideoUrl(qiniuDataLabel.resource.s720);
                        // When Utils.lacksPermission returns false, a dialog explains the write
                        // permission and, on its positive button, AcpPermission asks for it and
                        // downloads on grant; otherwise the download starts directly.
                        boolean hasWritePermission = Utils.lacksPermission(mContext, WRITE_EXTERNAL_STORAGE);
                        if (!hasWritePermission) {

                            DiglogUtils.showMyAlertDialog(mContext)
                                    .builder()
                                    .setTitle(getString(R.string.open_write_permission))
                                    .setMsg(getString(R.string.open_write_permission_detail))
                                    .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                            //从权限列表中选择需要请求的权限
                                            AcpPermission.getInstance(mContext).request(
                                                    builder.
                                                            setPermissions(WRITE_EXTERNAL_STORAGE)
                                                            .build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            downloadVideo();
                                                        }

                                                        @Override
                                                        public void onDismissAsk(int request_code) {
                                                            // onDismissAsk shows a rationale dialog; onDenied
                                                            // does nothing, so no download happens on that path.
                                                            DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));

                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions) {
                                                            //权限被拒绝
                                                        }
                                                    });
                                        }
                                    })
                                    .show();
                        } else {
                            downloadVideo();
                        }

                    } else {
                        // A mark with no resource clears the URL before the server is asked to
                        // produce one.
                        downloadUrl = "";
                        notifyTransCode();
                    }
                } else {
                    notifyTransCode();
                }

            }
        });

        // Page callback: tracks scroll direction for preloading, resets per-video state on
        // selection, and hides or shows the player progress bar around drags.
        changeCallback = new ViewPager2.OnPageChangeCallback() {
            // True when the latest reported scroll position is below mCurItem, meaning a backward
            // scroll.
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //positionOffset表示当前页面滑动比例，
                // positionOffsetPixels表示当前页面滑动像素，
                // position表示当前第几页，从0开始
                if (position == mCurItem) {
                    return;
                }
                // Example: with mCurItem 3, a backward drag reports position 2 and sets the flag
                // true; a forward drag reports 3, returns above, and leaves the flag as it was.
                mIsReverseScroll = position < mCurItem;
            }

            // Resets everything tied to the previous video: collect lists, loaded flags, comment
            // drafts and reply target, quality label and stored full-screen keys; then fetches
            // counts and starts playback for the new page.
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);

                mActCurrentPos = position;
                // videoID changes before getScrollData runs, so its stale-reply check compares
                // against the new video.
                videoID = videoList.get(position).videoId;
                isAlreadyCollectLoad = false;
                lookOrderlistBeans.clear();
                orderLookIds.clear();
                isAlreadyCommectLoad = false;
                isLoadData = false;
                // isLiveClick is not cleared when page 0 is selected, so a setUp skipped there
                // stays skipped until liveEnterTabData runs.
                if (mActCurrentPos > 0) {
                    isLiveClick = false;
                }
                getScrollData(videoID);
                //发布评论框文字清空
                commentInput.setText("");
                commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                act_video_comment_ed.setText("");
                act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                parentCommentId = 0L;


                video_screen = false;
                // Static quality label reset to 720P for each new video.
                BusinessUtils.mTypeText = "720P";
                SharedPreferencesUtil.getInstance().remove("zan_count");
                SharedPreferencesUtil.getInstance().remove("collect_state");
                SharedPreferencesUtil.getInstance().remove("zan_state");
                SharedPreferencesUtil.getInstance().remove("full_video_id");
                //当前显示
                viewpager2.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs from a post on viewpager2, after the pending layout, so the new
                        // page's holder is among the RecyclerView children when startPlay scans
                        // them; skipped unless the home tab is showing.
                        if (currentTab == 0) {
                            startPlay(position);
                        }
                    }
                });
            }

            // Dragging hides the progress bar and pauses preloading; settling resumes preloading,
            // resumes the player and shows the bar again. Any state other than idle pauses
            // preloading.
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Taken at drag start, so the following onPageScrolled calls compare against
                    // the page the drag began on.
                    mCurItem = viewpager2.getCurrentItem();
                    if (totalViewHolder != null && mDouYinVideo != null) {
                        mDouYinVideo.mVideoProgress.setVisibility(View.GONE);
                    }
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Re-read on settle so the next drag compares against the page it landed on.
                    mCurItem = viewpager2.getCurrentItem();
                    //恢复当前的预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    if (mDouYinVideo != null) {
                        mDouYinVideo.onVideoResume();
                    }

                    if (totalViewHolder != null && mDouYinVideo != null) {
                        mDouYinVideo.mVideoProgress.setVisibility(View.VISIBLE);
                    }

                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        };

        viewpager2.registerOnPageChangeCallback(changeCallback);
        mViewPagerImpl = (RecyclerView) viewpager2.getChildAt(0);
        // Loads more when the last adapter item is fully visible at the bottom of the pager.
        mViewPagerImpl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 判断recyclerView是否到底
                View lastVisibleItemView = recyclerView.getLayoutManager()
                        .getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastVisibleItemView == null) {
                    return;
                }

                // Example: with 10 items and page 9 settled, its bottom equals the RecyclerView
                // bottom minus padding and its position equals itemCount - 1, so getMoreData runs
                // if hashNextPage is true and no load is in flight.
                int itemBottom = lastVisibleItemView.getBottom();
                int recyclerViewBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastVisiblePosition = recyclerView.getLayoutManager().getPosition(lastVisibleItemView);
                // 当 itemView 的底部等于 recyclerView 的底部时，最后一项显示完全
                // lastVisiblePosition 为当前可见的 itemView 中最后一项在 Adapter 中的索引，当该索引是 Adapter 最后一项时，说明到达底部
                // 达到加载更多的条件
                if (itemBottom == recyclerViewBottom
                        && lastVisiblePosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    // isMoreLoading keeps the many scroll callbacks at the end from sending
                    // duplicate requests.
                    if (hashNextPage && !isMoreLoading) {
                        getMoreData();
                    }
                }
            }
        });
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        initShowCollectDiglog();
        initCommentListDialog();
        initShareListDialog();
        // The first-load animation starts only when a network type at or above NETWORK_MOBILE is
        // reported, and is made visible 200 ms later.
        if (NetworkUtils.getNetworkType(getContext()) >= NetworkUtils.NETWORK_MOBILE) {
            animation_view.start();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animation_view.setAlpha(1.0F);
                }
            }, 200);
        }
        // First ranking load, 1000 ms after init. It is skipped if the "connect" event has already
        // loaded the list and cleared isFistEnter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFistEnter) {
                    getBangData();
                }
            }
        }, 1000);
        Utils.sendDataTol("53", 0);
    }


    /**
     * Ties the pull gesture to the title area: the header offset moves the title, picks between
     * the fading tab bar and the refresh title at 30 pixels, and a completed pull reloads page 1.
     */
    private void initFresh() {
        mFreshLayout.setEnabled(true);
        mFreshLayout.setEnableLoadmore(false);
        mFreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                mOffset = offset;
                rl_video_title.setTranslationY(mOffset);
                // Below 30 pixels the tab bar fades with the pull percent: 0.4 gives alpha 0.6,
                // and 1 or more gives 0. From 30 pixels up the refresh title replaces it.
                if (mOffset < 30) {
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    loading_view.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.VISIBLE);
                    header_tab_layout.setAlpha(1 - Math.min(percent, 1));
                } else if (mOffset >= 30) {
                    header_tab_layout.setVisibility(View.INVISIBLE);
                    fl_title_refresh.setVisibility(View.VISIBLE);
                    pull_text_child_view.setVisibility(View.VISIBLE);
                } else if (mOffset == 0) {
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                    header_tab_layout.setAlpha(1 - Math.min(percent, 1));
                }
                LogUtils.LogE("onHeaderPulling--11-- bang3", mOffset + "");

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // An offset of 0 at release is kept; otherwise the releasing offset replaces it.
                if (mOffset == 0) {
                    mOffset = 0;
                } else {
                    mOffset = offset;
                }

                // With no refresh running the bar returns to normal; during a refresh the refresh
                // title stays, the search icon hides and the title bar is put back to 0.
                if (!isRefresh) {
                    header_tab_layout.setVisibility(View.VISIBLE);
                    fl_title_refresh.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                } else {
                    header_tab_layout.setVisibility(View.VISIBLE);

                    iv_search.setVisibility(View.INVISIBLE);
                    pull_text_child_view.setVisibility(View.GONE);
                    fl_title_refresh.setVisibility(View.VISIBLE);
                    rl_video_title.setTranslationY(0);

                }
                LogUtils.LogE("onHeaderReleasing--22-- bang3", mOffset + "    " + isRefresh);

            }

            // Starts a reload of page 1. getBangData calls finishRefresh on success and failure,
            // which leads to onHeaderFinish restoring the bar.
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                mOffset = 0;
                rl_video_title.setTranslationY(0);
                header_tab_layout.setVisibility(View.VISIBLE);
                header_tab_layout.setAlpha(1.0f);
                iv_search.setVisibility(View.INVISIBLE);
                fl_title_refresh.setVisibility(View.VISIBLE);
                loading_view.start();
                loading_view.setVisibility(View.VISIBLE);
                pull_text_child_view.setVisibility(View.GONE);
                LogUtils.LogE("onHeaderOnRefresh--33-- bang3", mOffset + "  " + isRefresh);
                mPage = 1;
                getBangData();
            }

            // Restores the tab bar, search icon and titles and stops the spinner when the header
            // finishes.
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                isRefresh = false;
                header_tab_layout.setVisibility(View.VISIBLE);
                iv_search.setVisibility(View.VISIBLE);
                header_tab_layout.setAlpha(1.0f);
                fl_title_refresh.setVisibility(View.INVISIBLE);
                loading_view.stop();
                loading_view.setVisibility(View.GONE);
                pull_text_child_view.setVisibility(View.GONE);
                LogUtils.LogE("onHeaderFinish-44-- bang3", mOffset + "");
            }
        });

    }

    /**
     * Refreshes the selected video's follow, like and collect state and its counts, applying them
     * to totalViewHolder and the videoList item at mActCurrentPos. Called from onPageSelected with
     * the new videoID.
     */
    private void getScrollData(int videoId) {

        // Three requests on RetrofitHelper2: follow, like and collect state; collect data with
        // like, collect and view counts; and a view count.
        Observable<BaseResponseBean<HomeGuanZhuZanCollBean>> request1 = RetrofitHelper2.getInstance().getApiService().ioGetGanzhuZanCollect("" + videoId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("videoId", "" + videoId);
        Observable<BaseResponseBean<VideoCollectOrderCountBean>> request2 = RetrofitHelper2.getInstance().getApiService().ioGetVideoCollectCount(map)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<BaseDataBean>> request3 = RetrofitHelper2.getInstance().getApiService().ioGetVideoViewCount("" + videoId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

        // Three lookups for the new videoID run on their own threads and are zipped, so this
        // combiner runs once, after all three have answered. Each source is moved to the main
        // thread first, so the combiner's view updates happen there. If any of the three fails, or
        // the combiner throws, the error consumer below requests the counts again and restores the
        // comment count.
        Observable.zip(request1, request2, request3, new Function3<BaseResponseBean<HomeGuanZhuZanCollBean>, BaseResponseBean<VideoCollectOrderCountBean>, BaseResponseBean<BaseDataBean>, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<HomeGuanZhuZanCollBean> homeGuanZhuZanCollBeanBaseResponseBean, BaseResponseBean<VideoCollectOrderCountBean> videoCollectOrderCountBeanBaseResponseBean, BaseResponseBean<BaseDataBean> baseDataBeanBaseResponseBean) throws Exception {
                // A reply for a video that is no longer selected is dropped.
                if (videoId != videoID) {
                    return new ArrayList<>();
                }
                // Tells startPlay the counts for this video are in, so it does not blank them.
                isLoadData = true;
                // Failures while reading the state, such as a missing data object or an unset
                // holder, are swallowed so the count section below still runs.
                try {
                    isCollect = homeGuanZhuZanCollBeanBaseResponseBean.data.isCollect;
                    Boolean isFollow = homeGuanZhuZanCollBeanBaseResponseBean.data.isFollow;
                    isLike = homeGuanZhuZanCollBeanBaseResponseBean.data.isLike;
                    if (isFollow != null && isFollow == true) {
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
                } catch (Exception e) {

                }

                // A like tapped before login is sent here, once the state for the current video
                // has loaded.
                if (isClickZan == true) {
                    isClickZan = false;
                    operate(3, 1);
                }
                if (totalViewHolder != null) {
                    // Logged in, the server's collect flag and counts are shown as they are.
                    // Logged out, icons show unselected and a count the local item still marks as
                    // liked or collected is shown one lower, floored at 0. Example: likeCount 5
                    // with isZan true shows 4; likeCount 0 shows 0.
                    if (BusinessUtils.checkLoginNoTiao(mContext)) {
                        if (videoCollectOrderCountBeanBaseResponseBean.data.isCollect) {
                            totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                            videoList.get(mActCurrentPos).isCollect = true;
                        } else {
                            totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                            videoList.get(mActCurrentPos).isCollect = false;
                        }
                        totalViewHolder.tv_zan_text_counts.setText(videoCollectOrderCountBeanBaseResponseBean.data.likeCount + "");
                        totalViewHolder.tv_collect_text_count.setText(videoCollectOrderCountBeanBaseResponseBean.data.collectCount + "");

                    } else {
                        boolean isZan = videoList.get(mActCurrentPos).isZan;
                        boolean isCollect = videoList.get(mActCurrentPos).isCollect;
                        if (isZan) {
                            totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                            Integer likeCount = videoCollectOrderCountBeanBaseResponseBean.data.likeCount;
                            if (likeCount > 0) {
                                totalViewHolder.tv_zan_text_counts.setText((likeCount - 1) + "");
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
                                totalViewHolder.tv_collect_text_count.setText((collectCount - 1) + "");
                            } else {
                                totalViewHolder.tv_collect_text_count.setText("0");
                            }
                        } else {
                            totalViewHolder.tv_collect_text_count.setText(videoCollectOrderCountBeanBaseResponseBean.data.collectCount + "");
                        }

                    }
                    // Chinese locales use wan_text above 10000 with one decimal: 12345 becomes 1.2
                    // plus wan_text. Other locales use kan_text above 1000: 1500 becomes 1.5 plus
                    // kan_text. Exactly 10000 or 1000 is shown as a plain number.
                    if (LanguageUtils.isZh(mContext)) {
                        int viewCount = videoCollectOrderCountBeanBaseResponseBean.data.viewCount;

                        if (viewCount > 10000) {
                            String viewText = String.format("%.1f", viewCount / 10000.0);
                            totalViewHolder.tv_look_count.setText(viewText + mContext.getString(R.string.wan_text));
                        } else {
                            totalViewHolder.tv_look_count.setText(viewCount + "");
                        }
                    } else {
                        int viewCount = videoCollectOrderCountBeanBaseResponseBean.data.viewCount;
                        if (viewCount > 1000) {
                            String viewText = String.format("%.1f", viewCount / 1000.0);
                            totalViewHolder.tv_look_count.setText(viewText + mContext.getString(R.string.kan_text));
                        } else {
                            totalViewHolder.tv_look_count.setText(viewCount + "");
                        }
                    }


                }
                // The comment count comes from the list item, not from these replies.
                if (totalViewHolder != null) {
                    totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount + "");
                }
                // zip takes a null result as an error, which would run the error consumer too.
                return new ArrayList<>();
            }
        }).compose(RxUtil.rxNewSchedulerHelper(this, false)).subscribe(new Consumer<List<MessageBean>>() {
            // The work happens in the combiner; the list it returns is ignored here.
            @Override
            public void accept(List<MessageBean> messageBeans) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (totalViewHolder != null && mActCurrentPos < videoList.size()) {
                    totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount + "");
                }
                getVideoCollectCount();
            }
        });


    }

    /**
     * Builds the comment list sheet and the separate input sheet once. Reply targets chosen in the
     * list are stored in parentCommentId and childCommentId, and the send button hands the trimmed
     * text to sendComment.
     */
    private void initCommentListDialog() {

        View view = View.inflate(mContext, R.layout.player_comment_list_dialog, null);
        recyComment = view.findViewById(R.id.bottom_sheet_comment_list);
        commentRefresh = view.findViewById(R.id.refresh);
        bottom_sheet_comment = view.findViewById(R.id.bottom_sheet_comment);
        rl_empty = view.findViewById(R.id.rl_empty);
        TextView tvGoPingLun = view.findViewById(R.id.tvGoPingLun);
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.commentList);
        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
        int screenHeight = DensityUtils.getScreenHeight(mContext);
        // The sheet is 80 percent of the screen: a 2000-pixel screen gives a 1600-pixel peek and
        // content height, so the collapsed state already shows the whole sheet.
        int disScreenHeight = (int) (screenHeight * 0.8);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, disScreenHeight
        );
        behavior.setPeekHeight(disScreenHeight);
        bottomSheetDialog.setContentView(view, layoutParams);
        act_video_comment_ed = view.findViewById(R.id.act_video_comment_ed);
        ImageView header = view.findViewById(R.id.bottom_sheet_close);

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });

        // Both this field and the empty-state button open the input sheet with focus on
        // commentInput.
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });

        tvGoPingLun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });

        // Like, report and show-more callbacks read the row's ItemAttr from the view tag; like and
        // report check the tag's type first.
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void likeClick(View view) {
                if (view.getTag() != null && view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                    commentItemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    // Logged out, the ItemAttr stays in commentItemAttr and isClickCommentZan is
                    // set, so refreshInfo can send the like after login.
                    if (BusinessUtils.checkLogin(mContext)) {
                        likeComment(commentItemAttr);
                    } else {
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

            @Override
            public void reportCLick(View view) {
                if (view.getTag() != null && view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    reportComment(itemAttr);
                }
            }

            @Override
            public void showMoreClick(View view) {
                // The id comes from a top-level or a reply item, and the opened page's title uses
                // the group's total reply count.
                VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();

                Long domainID = -1L;
                if (itemAttr.item instanceof CommentBean.CommentListBean) {
                    domainID = ((CommentBean.CommentListBean) itemAttr.item).id;
                } else {
                    domainID = ((CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item).id;
                }
                Integer groupPostion = itemAttr.groupPostion;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(groupPostion);
                BusinessUtils.startWebViewActivity(mContext, "https://m.videoapp.example/reply?domainid=" + domainID + "&type=1", commentListBean.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply));

            }
        });
        // Tapping a top-level comment makes it the reply target and clears the child target.
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View v, View view, int position) {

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
            public void onItemParentIconClick(View v, int position) {

                long userId = commentListBeans.get(position).userId;
                BusinessUtils.startUserInfo(mContext, userId);
            }
        });
        // Tapping a reply sets both the group's id and the reply's id, so sendComment sends a
        // threaded reply.
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int parentPosition, int childPosition, VideoCommentChildAdapter v1) {
                CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(parentPosition).childrenPageList.list.get(childPosition);
                userNickName = childrenBean.userNickName;
                childCommentId = childrenBean.id;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(parentPosition);
                parentCommentId = commentListBean.id;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyComment.setLayoutManager(layoutManager);
        recyComment.setAdapter(commentAdapter);
        // Pull to refresh is off in the comment list; only load-more at the bottom is used.
        commentRefresh.setRefreshEnable(false);
        commentRefresh.setFooterView(new FreshFooterView(mContext));
        commentRefresh.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With a next page, page commentMPage is fetched; otherwise the footer is finished
                // at once with a toast.
                if (commentNextPage) {
                    loadMoreCommet(commentMPage);
                } else {
                    ToastUtils.showToast(mContext.getString(R.string.no_more_data_text));
                    commentRefresh.finishLoadMore(true, true);
                }
            }
        });

        // Input sheet. Any drag is answered by setting its state back to collapsed; it closes
        // through cancel.
        commentInputDialog = new BottomSheetDialog(mContext, R.style.commentReply);
        commentInputDialog.getBehavior()
                .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
        View layoutBooster = LayoutInflater.from(mContext).inflate(R.layout.player_comment_reply_dialog, null, false);
        commentInputDialog.setContentView(layoutBooster);
        commentInput = layoutBooster.findViewById(R.id.comment_input);
        TextView sendComment = layoutBooster.findViewById(R.id.act_video_comment_commit);
        // The send button turns active only with text. Example: three spaces enable it, but the
        // click trims them to empty and shows no_comment_text instead of sending.
        commentInput.addTextChangedListener(new TextWatcher() {
            @SuppressLint({"ResourceAsColor", "ResourceType"})
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    sendComment.setTextColor(Color.parseColor("#3664ED"));
                    sendComment.setClickable(true);
                } else {
                    sendComment.setTextColor(Color.parseColor("#CCCCCC"));
                    sendComment.setClickable(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // After setContentView the inflated layout sits in a FrameLayout of the sheet; that
        // container is shifted with the keyboard.
        FrameLayout frameLayout = (FrameLayout) layoutBooster.getParent();
        if (handler != null) {
            // The keyboard listener is attached to the activity 200 ms after the sheet is built.
            // Showing the keyboard lifts the sheet by its height; hiding it cancels the input
            // sheet and moves the container back down.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height, int screenHeight) {
                            //键盘显示 获取键盘高度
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
        // On cancel the trimmed draft moves to the list sheet's field with the cursor at its end.
        commentInputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                act_video_comment_ed.setText(commentInput.getText().toString().trim());
                act_video_comment_ed.setSelection(act_video_comment_ed.getText().length());
            }
        });

        // Empty text stops here; logged out, isClickComment is set so refreshInfo can send
        // commentInput's text after login.
        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String commentText = commentInput.getText().toString().trim();
                if (TextUtils.isEmpty(commentText)) {
                    ToastUtils.showToast(getString(R.string.no_comment_text));
                    return;
                }
                if (BusinessUtils.checkLogin(mContext)) {
                    sendComment(commentText);
                } else {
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
     * Builds the collect-list sheet: checkbox changes edit orderLookIds, chooseIds and saveIds,
     * the create row opens VideoCreateLookOrderActivity, and the finish row submits orderLookIds
     * through collectMoreLookOder.
     */
    private void initShowCollectDiglog() {
        bottomCollectDialog = new BottomSheetDialog(mContext, R.style.commentList);
        viewCollectLayout = LayoutInflater.from(mContext).inflate(R.layout.collect_look_order_layout, null, false);
        bottomCollectDialog.setContentView(viewCollectLayout);
        LinearLayout ll_create_look_order = viewCollectLayout.findViewById(R.id.ll_create_look_order);
        RecyclerView recyclerView = viewCollectLayout.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = viewCollectLayout.findViewById(R.id.ll_finsh);

        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderlistBeans, orderLookIds);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(lookOrderListAdapter);
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox v, int position) {
                // Removes later duplicates from orderLookIds. Example: [5, 7, 5] becomes [5, 7],
                // since the inner loop runs from the end down to i + 1.
                for (int i = 0; i < orderLookIds.size() - 1; i++) {
                    for (int j = orderLookIds.size() - 1; j > i; j--) {
                        if (orderLookIds.get(j).equals(orderLookIds.get(i))) {
                            orderLookIds.remove(j);
                        }
                    }
                }
                int networkType = NetworkUtils.getNetworkType(mContext);
                // Offline, the checkbox is flipped back to what it was before the tap and no list
                // changes.
                if (networkType == NetworkUtils.NETWORK_NONE || networkType == NetworkUtils.NETWORK_UNCONNECTED) {
                    if (v.isChecked()) {
                        v.setChecked(false);
                    } else {
                        v.setChecked(true);
                    }
                } else {
                    int id = lookOrderlistBeans.get(position).id;
                    // The checkbox follows the item's isCollect, toggled here, rather than the
                    // state the view reported.
                    if (!lookOrderlistBeans.get(position).isCollect) {
                        v.setChecked(true);
                        lookOrderlistBeans.get(position).isCollect = true;
                    } else {
                        v.setChecked(false);
                        lookOrderlistBeans.get(position).isCollect = false;
                    }
                    // Checking adds the id string to orderLookIds and chooseIds. Unchecking
                    // removes every copy from both, scanning from the end so a removal does not
                    // shift indexes still to be visited.
                    if (v.isChecked()) {
                        if (!orderLookIds.contains(id)) {
                            orderLookIds.add("" + id);
                        }
                        if (!chooseIds.contains(id)) {
                            chooseIds.add("" + id);
                        }
                        isLook = true;
                    } else {
                        for (int i = orderLookIds.size() - 1; i >= 0; i--) {
                            if (orderLookIds.get(i).equals("" + id)) {
                                orderLookIds.remove(i);
                            }
                        }
                        for (int i = chooseIds.size() - 1; i >= 0; i--) {
                            if (chooseIds.get(i).equals("" + id)) {
                                chooseIds.remove(i);
                            }
                        }
                        if (!isLook) {
                            if (!saveIds.contains(id)) {
                                saveIds.add("" + id);
                            }
                        }
                    }
                }

            }
        });
        // The created list comes back through onActivityResult with LOOK_ORDER_PROFESSION.
        ll_create_look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, VideoCreateLookOrderActivity.class);
                startActivityForResult(intent, LOOK_ORDER_PROFESSION);
            }
        });

        ll_finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id that was collected at load time is taken out of chooseIds, and saveIds and
                // isLook are reset when that happens.
                for (int i = 0; i < currentIds.size(); i++) {
                    for (int j = 0; j < chooseIds.size(); j++) {
                        if (currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook = false;
                        }
                    }
                }
                // The sheet closes first; offline only a toast follows, online orderLookIds is
                // deduplicated and submitted with the progress dialog shown until the reply
                // arrives.
                bottomCollectDialog.cancel();
                int networkType = NetworkUtils.getNetworkType(mContext);
                if (networkType == NetworkUtils.NETWORK_NONE || networkType == NetworkUtils.NETWORK_UNCONNECTED) {
                    ToastUtils.showToast(getString(R.string.net_error));
                } else {
                    for (int i = 0; i < orderLookIds.size() - 1; i++) {
                        for (int j = orderLookIds.size() - 1; j > i; j--) {
                            if (orderLookIds.get(j).equals(orderLookIds.get(i))) {
                                orderLookIds.remove(j);
                            }
                        }
                    }
                    cloudProgressDialog.show();
                    collectMoreLookOder();
                }
            }
        });

    }

    /**
     * Builds the share sheet once. The upper strip lists installed share apps and shares
     * shareBean; the lower strip's adapter is set per video by setShareDataDialog.
     */
    private void initShareListDialog() {
        bottomShareDialog = new BottomSheetDialog(mContext, R.style.shareList);
        bottomShareDialog.getBehavior()
                .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
        // The download progress dialog is built here together with the share sheet, so it exists
        // before any download starts.
        downloadDialog = new DownloadProgressDialog(getActivity(), R.style.CustomDialog);

        viewShareLayout = LayoutInflater.from(mContext).inflate(R.layout.pop_douyin_share, null, false);
        bottomShareDialog.setContentView(viewShareLayout);
        RecyclerView recyclerViewUp = viewShareLayout.findViewById(R.id.pop_share_up);
        recyclerViewDown = viewShareLayout.findViewById(R.id.pop_share_down);
        TextView btn = viewShareLayout.findViewById(R.id.pop_share_cancel);
        RelativeLayout rl_cancel = viewShareLayout.findViewById(R.id.rl_cancel);
        // setAlpha takes 0 to 255: 227 leaves the two strip backgrounds slightly transparent and
        // 255 keeps the cancel row opaque.
        recyclerViewUp.getBackground().setAlpha(227);
        recyclerViewDown.getBackground().setAlpha(227);
        rl_cancel.getBackground().setAlpha(255);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomShareDialog.dismiss();
            }
        });
        List<SharePopBean> upList = PackMangerUtils.getAppInstanll(mContext);
        LinearLayoutManager upLayoutManager = new LinearLayoutManager(mContext);
        upLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUp.setLayoutManager(upLayoutManager);
        SharePopWindowAdapter2 upAdapter = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(upAdapter);
        upAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A second tap within FastClickUtils' window is ignored.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bottomShareDialog.dismiss();

                // Twitter needs authorization first: authorized, the link is shared; otherwise
                // doOauthVerify starts and nothing is shared on this tap. Other platforms share
                // directly with the compressed thumbnail.
                if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                    boolean auth = UMShareAPI.get(mContext).isAuthorize(getActivity(), SHARE_MEDIA.TWITTER);
                    Log.i("TAG", "auth=" + auth);
                    if (auth) {
                        Utils.UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                                ImageUtil.getHttpImageCompress(shareBean.getImgUrl()),
                                upList.get(position).shareType, getActivity(), listener);
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(getActivity(), SHARE_MEDIA.TWITTER, authListener);
                    }
                } else {
                    Utils.UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                            ImageUtil.getHttpImageCompress(shareBean.getImgUrl()),
                            upList.get(position).shareType, getActivity(), listener);
                }
            }
        });
        LinearLayoutManager downLayoutManager = new LinearLayoutManager(mContext);
        downLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDown.setLayoutManager(downLayoutManager);
    }

    /**
     * Loads ranking page mPage and, on an OK reply, replaces videoList, resets paging and starts
     * the first video. Called on first entry, on pull-to-refresh, on the "connect" event and from
     * changeTabData when the list is empty.
     */
    private void getBangData() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Ranking type rankingType ("3" total), 10 items per page, page mPage.
        map.put("type", rankingType);
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().bangOrderRanking(map)
                .compose(BasePresenter.<BaseResponseBean<HomeDouyinBangOrderBean>>getTransformer())
                .subscribe(new DkSubscriber<HomeDouyinBangOrderBean>(mActivity, false, new DkListener<HomeDouyinBangOrderBean>() {
                    @Override
                    public void onSuccess(HomeDouyinBangOrderBean data, String code, String msg) {
                        // Both onSuccess and onFailure hide the first-load animation and end the
                        // refresh, which fires onHeaderFinish.
                        animation_view.setAlpha(0);
                        animation_view.stop();
                        mFreshLayout.setEnableRefresh(true);
                        mFreshLayout.finishRefresh();
                        // Only an OK reply replaces videoList; a non-OK reply keeps the current
                        // list, so the pager and its adapter stay in step, and only shows msg.
                        if (code.equals("OK")) {
                            videoList.clear();
                            mMorePage = data.pageIndex + 1;
                            hashNextPage = data.hasNextPage;
                            List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> list = data.list;
                            if (list != null && list.size() > 0) {
                                videoList.addAll(list);
                            }
                            // isOpen false means the info and action panels start visible;
                            // iv_clear toggles it per item.
                            for (int i = 0; i < videoList.size(); i++) {
                                videoList.get(i).isOpen = false;
                            }
                            if (videoList.size() > 0) {
                                // The first item becomes the current video before startPlay(0)
                                // runs.
                                videoID = videoList.get(0).videoId;
                            }

                            childPagerAdapter.notifyDataSetChanged();
                            // startPlay(0) is posted after the adapter change so the new holders
                            // are laid out first, and runs only if the home tab shows.
                            viewpager2.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (currentTab == 0) {
                                        startPlay(0);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(HomeDouyinBangOrderBean data, String code, String msg) {
                        animation_view.setAlpha(0);
                        animation_view.stop();
                        mFreshLayout.setEnableRefresh(true);
                        mFreshLayout.finishRefresh();
                    }

                }));
    }

    /**
     * Appends the next ranking page when the pager reaches its end. isMoreLoading is set first so
     * no second request starts while this one is open.
     */
    private void getMoreData() {
        isMoreLoading = true;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", rankingType);
        map.put("pageIndex", String.valueOf(mMorePage));
        map.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().bangOrderRanking(map)
                .compose(BasePresenter.<BaseResponseBean<HomeDouyinBangOrderBean>>getTransformer())
                .subscribe(new DkSubscriber<HomeDouyinBangOrderBean>(getActivity(), false, new DkListener<HomeDouyinBangOrderBean>() {
                    @Override
                    public void onSuccess(HomeDouyinBangOrderBean data, String code, String msg) {
                        isMoreLoading = false;
                        if (code.equals("OK")) {
                            mMorePage = data.pageIndex + 1;
                            hashNextPage = data.hasNextPage;
                            List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> list = data.list;
                            if (list != null && list.size() > 0) {
                                // Example: 10 items and 10 new ones insert at positions 10 to 19;
                                // a range insert leaves the existing pages and the current player
                                // where they are.
                                int lastPos = videoList.size();
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).isOpen = false;
                                }
                                videoList.addAll(list);
                                childPagerAdapter.notifyItemRangeInserted(lastPos, list.size());
                                // The next startPlay returns at once and clears this flag.
                                isLoadMore = true;
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(HomeDouyinBangOrderBean data, String code, String msg) {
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
     * Releases the current player, finds the holder whose mPosition matches among the inner
     * RecyclerView's children, parses its sources on a background task and sets up the player when
     * they arrive. It then binds the clear, like, collect, comment and share taps of
     * totalViewHolder for this position and rebuilds the share rows.
     */
    @SuppressLint("SetTextI18n")
    private void startPlay(int position) {
        if (isLoadMore) {
            isLoadMore = false;
            return;
        }
        // The previous page's media player is released before the new page is set up, so two
        // videos do not play at once.
        if (mDouYinVideo != null) {
            mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
        }
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; ++i) {
            View itemView = mViewPagerImpl.getChildAt(i);
            // Each item view's tag holds its ViewHolder; views without one are skipped.
            BangOrderChildPagerAdapter.ViewHolder holder = (BangOrderChildPagerAdapter.ViewHolder) itemView.getTag();
            // totalViewHolder and mDouYinVideo are assigned before the match test, so after the
            // loop they hold the matched holder or, with no match, the last ones scanned.
            totalViewHolder = holder;
            if (holder == null) {
                continue;
            }
            mDouYinVideo = totalViewHolder.video_view;
            final int mPosition = totalViewHolder.mPosition;
            if (mPosition == position) {
                String qiniuDatacopy = videoList.get(position).qiniuData;
                // The callback reads position, captured at call time, and whatever mDouYinVideo
                // holds when the sources arrive.
                videoAsyncTask = (VideoAsyncTask) new VideoAsyncTask(mContext, videoList.get(position).title, qiniuDatacopy, new JSONVideoInterface() {
                    @Override
                    public void onJsonComplete(List<SwitchVideoModel> list) {
                        switchVideoModelsVideo.clear();
                        if (list != null) {
                            switchVideoModelsVideo.addAll(list);
                        }
                        float videoHeight = videoList.get(position).videoHeight;
                        float videoWidth = videoList.get(position).videoWidth;
                        // Width over height picks the screen mode. 1920 by 1080 gives 1.78 and
                        // 1080 by 1920 gives 0.56. A zero height gives infinity or NaN, which
                        // takes the same path as a wide video.
                        float proportion = videoWidth / videoHeight;
                        // Each branch sets the mode and then calls setUp only when changeBottonTab
                        // is 0 and isLiveClick is false; with no sources a toast is shown instead.
                        if (Float.isNaN(proportion) || Float.isInfinite(proportion)) {
                            if (changeBottonTab == 0) {
                                if (switchVideoModelsVideo.size() > 0) {
                                    mDouYinVideo.setNoUiShuScreen();
                                    if (isLiveClick == true) {
                                        return;
                                    }
                                    mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(position).title);
                                } else {
                                    ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
                                }

                            }
                        } else if (proportion >= 1) {
                            if (changeBottonTab == 0) {
                                if (switchVideoModelsVideo.size() > 0) {
                                    mDouYinVideo.setNoUiShuScreen();
                                    if (isLiveClick == true) {
                                        return;
                                    }
                                    mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(position).title);
                                } else {
                                    ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
                                }

                            }
                        } else {
                            if (changeBottonTab == 0) {
                                if (switchVideoModelsVideo.size() > 0) {
                                    // Ratios below 1 use setUiShuScreen; the other two branches
                                    // use setNoUiShuScreen.
                                    mDouYinVideo.setUiShuScreen();
                                    if (isLiveClick == true) {
                                        return;
                                    }
                                    mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(position).title);
                                } else {
                                    ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
                                }

                            }
                        }
                    }
                }).execute();
                // A stored setting of 1 allows playback on mobile networks.
                if (SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0) == 1) {
                    VideoViewManager.instance().setPlayOnMobileNetwork(true);
                }
                mCurPos = position;
                break;
            }

        }

        if (totalViewHolder != null) {
            // Counts stay blank until getScrollData for this video fills them.
            if (isLoadData == false) {
                totalViewHolder.tv_zan_text_counts.setText("");
                totalViewHolder.tv_collect_text_count.setText("");
                totalViewHolder.tv_comment_text_count.setText("");
            }
            // Toggling isOpen hides or shows the info, like, collect, comment and share panels for
            // this item.
            totalViewHolder.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoList.get(position).isOpen == false) {
                        videoList.get(position).isOpen = true;
                        totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin_off);
                        totalViewHolder.ll_info.setVisibility(View.GONE);
                        totalViewHolder.ll_zan.setVisibility(View.GONE);
                        totalViewHolder.ll_collect.setVisibility(View.GONE);
                        totalViewHolder.ll_comment.setVisibility(View.GONE);
                        totalViewHolder.ll_share.setVisibility(View.GONE);
                    } else {
                        videoList.get(position).isOpen = false;
                        totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin);
                        totalViewHolder.ll_info.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_zan.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_collect.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        totalViewHolder.ll_share.setVisibility(View.VISIBLE);
                    }
                }
            });
            totalViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_zan);
                    // Logged in, the like goes straight to operate; otherwise isClickZan waits for
                    // getScrollData or getGuanZhuZanCollect to send it after login.
                    if (BusinessUtils.checkLogin(mContext)) {
                        operate(3, 1);
                    } else {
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

            totalViewHolder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_collect);

                    if (BusinessUtils.checkLogin(mContext)) {
                        // The first collect tap for a video opens the sheet and loads the lists;
                        // later taps reuse them through showCollectDiglog.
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

            totalViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_comment);
                    // The first comment tap fetches page 1 behind the progress dialog and opens
                    // the sheet when it arrives; later taps just show the sheet.
                    if (!isAlreadyCommectLoad) {
                        cloudProgressDialog.show();
                        getCommentList(true);
                    } else {
                        bottomSheetDialog.show();
                    }
                }
            });

            totalViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_share);
                    bottomShareDialog.show();
                }
            });
        }
        // Share rows are rebuilt for this position each time playback starts.
        setShareDataDialog(position, 1, -1);

    }


    /**
     * Fetches follow and like state for videoId and applies it to the item at mActCurrentPos, then
     * stores zan_state and refreshes the player's like display. A like waiting on login is sent
     * afterwards.
     */
    private void getGuanZhuZanCollect(String videoId) {
        RetrofitHelper.getInstance().getApiService().getGanzhuZanCollect(videoId)
                .compose(BasePresenter.<BaseResponseBean<HomeGuanZhuZanCollBean>>getTransformer())
                .subscribe(new DkSubscriber<HomeGuanZhuZanCollBean>(getActivity(), false, new DkListener<HomeGuanZhuZanCollBean>() {
                    @Override
                    public void onSuccess(HomeGuanZhuZanCollBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            isCollect = data.isCollect;
                            Boolean isFolow = data.isFollow;
                            isLike = data.isLike;
                            if (isFolow != null && isFolow == true) {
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
                            SharedPreferencesUtil.getInstance().putBoolean("zan_state", videoList.get(mActCurrentPos).isZan);
                            if (mDouYinVideo != null) {
                                mDouYinVideo.refreshZan();
                            }
                            if (isClickZan == true) {
                                isClickZan = false;
                                operate(3, 1);
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(HomeGuanZhuZanCollBean data, String code, String msg) {

                    }
                }));
    }

    /**
     * Follows userID and, on success, reloads the follow state for the given video so the follow
     * button can hide.
     */
    public void followUser(Long userID, int videoID) {
        if (!BusinessUtils.checkLogin(mContext))
            return;
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userID))
                .compose(BasePresenter.<BaseResponseBean<BaseDataBean>>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        getGuanZhuZanCollect("" + videoID);
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private void getViewCount() {
        RetrofitHelper.getInstance().getApiService().getVideoViewCount(String.valueOf(videoID))
                .compose(BasePresenter.<BaseResponseBean<BaseDataBean>>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {

                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {

                    }
                }));
    }


    /**
     * Loads the current video's collect lists into lookOrderlistBeans and records which lists it
     * is already in. An OK reply appends, so callers clear the list first when a fresh load is
     * wanted.
     */
    private void getCollectLookOrder() {
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.<BaseResponseBean<List<VideoDetailLookOrderListBean>>>getTransformer())
                .subscribe(new DkSubscriber<List<VideoDetailLookOrderListBean>>(mContext, false, new DkListener<List<VideoDetailLookOrderListBean>>() {
                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> data, String code, String msg) {
                        if (code.equals("OK")) {
                            isAlreadyCollectLoad = true;
                            if (data != null) {
                                lookOrderlistBeans.addAll(data);
                            }
                            lookOrderListAdapter.notifyDataSetChanged();
                        }
                        // Runs for OK and non-OK codes alike: currentIds gets the id of each
                        // collected list, and orderLookIds gets those it lacks.
                        currentIds.clear();
                        for (int i = 0; i < lookOrderlistBeans.size(); i++) {
                            if (lookOrderlistBeans.get(i).isCollect == true) {
                                if (!orderLookIds.contains("" + lookOrderlistBeans.get(i).id)) {
                                    orderLookIds.add("" + lookOrderlistBeans.get(i).id);
                                }
                                currentIds.add("" + lookOrderlistBeans.get(i).id);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * Fills shareBean for the video at position and rebuilds the lower share strip with report,
     * copy link and save, the last enabled only when the item allows download.
     */
    private void setShareDataDialog(int position, int type, int groupPosition) {
        if (videoList.size() > 0) {
            if (videoList.get(position).allowDownload == 1) {
                isDownLoad = true;
            } else {
                isDownLoad = false;
            }
        }
        if (videoList.size() > 0) {
            // The link is built from videoID, the selected video, while title and image come from
            // position.
            String allUrl = "https://m.videoapp.example/video/detail/" + videoID;

            shareBean.setTitle(videoList.get(position).title);
            shareBean.setIntroduction(videoList.get(position).title);
            shareBean.setUrl(allUrl);
            shareBean.setImgUrl(videoList.get(position).thumb);
            shareBean.setAllDownload(isDownLoad);
            // downloadUrl here comes from qiniuData; the save row later replaces it from
            // qiniuMarkData.
            String qiniuData = videoList.get(position).qiniuData;
            if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                QiniuData qiniuDataLabel = JSON.parseObject(qiniuData, QiniuData.class);
                if (qiniuDataLabel.resource != null) {
                    downloadUrl = GlideUtils.getVideoUrl(qiniuDataLabel.resource.s720);
                } else {
                    downloadUrl = "";
                }
            }
        }


        downList.clear();
        SharePopBean jubao = new SharePopBean();
        jubao.categoryID = R.mipmap.share_report;
        jubao.categoryTitle = ResourcesUtils.getString(R.string.share_report);
        jubao.type = 2;
        downList.add(jubao);


        SharePopBean copyLink = new SharePopBean();
        copyLink.categoryID = R.mipmap.share_link;
        copyLink.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        copyLink.type = 2;
        downList.add(copyLink);

        SharePopBean saveImg = new SharePopBean();
        if (shareBean.isAllDownload()) {
            saveImg.categoryID = R.mipmap.share_save;
        } else {
            saveImg.categoryID = R.mipmap.share_save_off;

        }
        saveImg.categoryTitle = ResourcesUtils.getString(R.string.share_download);
        saveImg.type = 2;
        // The save row is clickable only when the item allows download; otherwise a tap shows
        // act_video_allowdown_hint.
        saveImg.clickable = shareBean.isAllDownload();
        downList.add(saveImg);

        // A new adapter with its own click handler is set on each call.
        SharePopWindowAdapter2 downAdapter = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(downAdapter);
        downAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bottomShareDialog.dismiss();
                if (position == 0) {
                    String url = shareBean.getUrl();
                    // The video id is the text after the last slash of the share URL: a URL ending
                    // in /detail/123 gives 123.
                    Long reportID = Long.parseLong(url.substring(url.lastIndexOf("/") + 1));
                    BusinessUtils.startVideoReportActivity(mContext, 1, reportID);
                } else if (position == 1) {
                    // Copies the share URL as plain text to the clipboard and confirms with a
                    // toast.
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData textCd = ClipData.newPlainText("Label", shareBean.getUrl());
                    clipboardManager.setPrimaryClip(textCd);
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
                } else if (position == 2) {
                    //保存
                    if (downList.get(position).clickable) {
                        // Save uses the selected item's marked data, with the same permission and
                        // transcode paths as the download tap in init.
                        String qiniuDatacopy = videoList.get(mActCurrentPos).qiniuMarkData;
                        if (qiniuDatacopy != null && qiniuDatacopy.length() > 0) {
                            QiniuData qiniuDataLabel = JSON.parseObject(qiniuDatacopy, QiniuData.class);
                            if (qiniuDataLabel.resource != null) {
                                downloadUrl = GlideUtils.getVideoUrl(qiniuDataLabel.resource.s720);
                                boolean hasWritePermission = Utils.lacksPermission(mContext, WRITE_EXTERNAL_STORAGE);
                                if (!hasWritePermission) {

                                    DiglogUtils.showMyAlertDialog(mContext)
                                            .builder()
                                            .setTitle(getString(R.string.open_write_permission))
                                            .setMsg(getString(R.string.open_write_permission_detail))
                                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                    //从权限列表中选择需要请求的权限
                                                    AcpPermission.getInstance(mContext).request(
                                                            builder.
                                                                    setPermissions(WRITE_EXTERNAL_STORAGE)
                                                                    .build(), new AcpPermissionListener() {
                                                                @Override
                                                                public void onGranted() {
                                                                    downloadVideo();
                                                                }

                                                                @Override
                                                                public void onDismissAsk(int request_code) {
                                                                    DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));

                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissions) {
                                                                    //权限被拒绝
                                                                }
                                                            });
                                                }
                                            })
                                            .show();
                                } else {
                                    downloadVideo();
                                }
                            } else {
                                downloadUrl = "";
                                notifyTransCode();
                            }
                        } else {
                            notifyTransCode();
                        }
                    } else {

                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                    }

                }
            }
        });

    }

    private void initVideoPlayer() {

    }

    private void showSwitchDialog() {

    }

    private void videoShowMore() {

    }

    /**
     * Full-screen more menu with three entries: share, which leaves full screen and opens the
     * share sheet; the second, which calls showSwitchDialog; and report for videoID. It is shown
     * at the right of the pager only while the activity is not destroyed.
     */
    private void showSwitchMore() {
        List<Map<String, Object>> mList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        map1.put("icon", R.mipmap.share_w_icon);
        mList.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        map2.put("icon", R.mipmap.video_quality_w_icon);
        mList.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", ResourcesUtils.getString(R.string.share_report));
        map3.put("icon", R.mipmap.video_report_w_icon);
        mList.add(map3);
        CommonTipDialog commonTipDialog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", mList, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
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
        if (!getActivity().isDestroyed()) {
            commonTipDialog.showAtLocation(viewpager2, Gravity.RIGHT, 0, 0);
        }
    }


    OrientationUtils orientationUtils;

    /**
     * Installs full-screen control handlers in the static BusinessUtils.itemVideoClick and passes
     * them to the current player. Back leaves full screen; like follows the same login path as the
     * page; collect and share leave full screen before opening their sheets; more opens the menu.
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
                } else {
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

                if (BusinessUtils.checkLogin(mContext)) {
                    exitFullVideoScreen();
                    showCollectDiglog();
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
     * Shows the collect sheet and redraws it; lists are fetched only when none are loaded.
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
     * Sends the full set of chosen list ids for videoID, such as favoritesIds ["5","7"] with
     * videoId 123, and on reply clears the round's lists and refreshes the counts.
     */
    private void collectMoreLookOder() {
        JSONObject lookJson = new JSONObject();
        lookJson.put("favoritesIds", orderLookIds);
        lookJson.put("videoId", videoID);

        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(Utils.convertToRequestJsonBody(lookJson.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failure and success both hide the progress dialog and reset chooseIds,
                    // saveIds and isLook, so the next round in the sheet starts empty.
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
                            getVideoCollectCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches collect and like state and counts plus the view count for videoID and applies them
     * as getScrollData does. Logged in, it also stores zan_count and refreshes the player's like
     * display.
     */
    private void getVideoCollectCount() {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoID + "");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            if (totalViewHolder != null) {
                                if (BusinessUtils.checkLoginNoTiao(mContext)) {
                                    if (data.isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                                        videoList.get(mActCurrentPos).isCollect = true;
                                    } else {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        videoList.get(mActCurrentPos).isCollect = false;
                                    }
                                    totalViewHolder.tv_zan_text_counts.setText(data.likeCount + "");
                                    totalViewHolder.tv_collect_text_count.setText(data.collectCount + "");
                                    SharedPreferencesUtil.getInstance().putString("zan_count", data.likeCount + "");
                                    if (mDouYinVideo != null) {
                                        mDouYinVideo.refreshZan();
                                    }

                                } else {
                                    // Logged out: a locally liked or collected item shows its icon
                                    // unselected and its count one lower, floored at 0.
                                    boolean isZan = videoList.get(mActCurrentPos).isZan;
                                    boolean isCollect = videoList.get(mActCurrentPos).isCollect;

                                    if (isZan) {
                                        totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                        Integer likeCount = data.likeCount;
                                        if (likeCount > 0) {
                                            totalViewHolder.tv_zan_text_counts.setText((likeCount - 1) + "");
                                        } else {
                                            totalViewHolder.tv_zan_text_counts.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_zan_text_counts.setText(data.likeCount + "");
                                    }
                                    if (isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        Integer collectCount = data.collectCount;
                                        if (collectCount > 0) {
                                            totalViewHolder.tv_collect_text_count.setText((collectCount - 1) + "");
                                        } else {
                                            totalViewHolder.tv_collect_text_count.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_collect_text_count.setText(data.collectCount + "");
                                    }


                                }

                                // Same view-count format as in getScrollData: wan_text above 10000
                                // in Chinese locales, kan_text above 1000 elsewhere.
                                if (LanguageUtils.isZh(mContext)) {
                                    int viewWColoum = data.viewCount;
                                    if (viewWColoum > 10000) {
                                        String viewText = String.format("%.1f", viewWColoum / 10000.0);
                                        totalViewHolder.tv_look_count.setText(viewText + mContext.getString(R.string.wan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText(viewWColoum + "");
                                    }
                                } else {
                                    int viewWColoum = data.viewCount;
                                    if (viewWColoum > 1000) {
                                        String viewText = String.format("%.1f", viewWColoum / 1000.0);
                                        totalViewHolder.tv_look_count.setText(viewText + mContext.getString(R.string.kan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText(viewWColoum + "");
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean data, String code, String msg) {

                    }
                }));
    }

    /**
     * Redraws the counts after logout for videoId: the like icon resets, counts the local item
     * still marks are shown one lower, and the follow button shows again. The view count uses the
     * 10000 format whatever the locale.
     */
    private void videoZanCollectExitLoginCount(int videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoId + "");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            if (totalViewHolder != null) {
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                if (videoList.get(mActCurrentPos).isZan) {
                                    Integer likeCount = data.likeCount;
                                    if (likeCount > 0) {
                                        totalViewHolder.tv_zan_text_counts.setText((likeCount - 1) + "");
                                    } else {
                                        totalViewHolder.tv_zan_text_counts.setText("0");
                                    }
                                }
                                if (videoList.get(mActCurrentPos).isCollect) {
                                    totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                    Integer collectCount = data.collectCount;
                                    if (collectCount > 0) {
                                        totalViewHolder.tv_collect_text_count.setText((collectCount - 1) + "");
                                    } else {
                                        totalViewHolder.tv_collect_text_count.setText("0");
                                    }
                                }
                                totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                                int viewCount = data.viewCount;
                                if (viewCount > 10000) {
                                    String viewText = String.format("%.1f", viewCount / 10000.0);
                                    totalViewHolder.tv_look_count.setText(viewText + mContext.getString(R.string.wan_text));
                                } else {
                                    totalViewHolder.tv_look_count.setText(viewCount + "");
                                }
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }

                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean data, String code, String msg) {


                    }
                }));
    }

    /**
     * Loads page 1 of comments for videoID, 10 per page, replacing the list and paging state.
     * isShowDialog opens the sheet afterwards; false refreshes quietly, as after a send or delete.
     */
    private void getCommentList(boolean isShowDialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        getApiService().getCommentList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean data, String code, String msg) {
                        cloudProgressDialog.dismiss();
                        // Marks the comments as loaded so the next comment tap shows the sheet
                        // without fetching.
                        isAlreadyCommectLoad = true;
                        if (data.list != null) {
                            commentLists.clear();
                            commentLists.addAll(data.list);
                            if (totalViewHolder != null) {
                                totalViewHolder.tv_comment_text_count.setText(videoList.get(mActCurrentPos).answerCount + "");
                            }
                            // The header count is answerCount of the video item, so it reflects
                            // the ranking data, not this reply.
                            bottom_sheet_comment.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoList.get(mActCurrentPos).answerCount));
                            commentListBeans.clear();
                            commentListBeans.addAll(data.list);
                            commentNextPage = data.hasNextPage;
                            commentAdapter.notifyDataSetChanged();
                            // When no further page exists, load-more is switched off on the
                            // comment list. Otherwise it is switched on and the next page is pageIndex + 1.
                            if (!commentNextPage) {
                                commentRefresh.setLoadMoreEnable(false);
                            } else {
                                commentRefresh.setLoadMoreEnable(true);
                                commentMPage = data.pageIndex + 1;
                            }

                            // An empty page swaps in rl_empty; a missing list does the same below.
                            if (data.list.size() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                commentRefresh.setVisibility(View.INVISIBLE);
                            } else {
                                rl_empty.setVisibility(View.INVISIBLE);
                                commentRefresh.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            commentRefresh.setVisibility(View.INVISIBLE);
                        }
                        // The sheet opens even when the list came back empty, with the empty view
                        // in it.
                        if (isShowDialog) {
                            bottomSheetDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(CommentBean data, String code, String msg) {
                        cloudProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * Appends comment page mPage; the parameter shadows the ranking page field of the same name.
     * The footer finishes on success and on failure.
     */
    private void loadMoreCommet(int mPage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        getApiService().getCommentList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean commentBean, String code, String msg) {
                        commentRefresh.finishLoadMore(true, true);
                        if (commentBean.list != null) {
                            commentListBeans.addAll(commentBean.list);
                            commentNextPage = commentBean.hasNextPage;
                            // The next page is this reply's pageIndex plus one: page 2 leads to
                            // page 3.
                            commentMPage = commentBean.pageIndex + 1;
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(CommentBean commentBean, String code, String msg) {
                        commentRefresh.finishLoadMore(true, true);
                    }
                }));
    }


    /**
     * 给评论点赞
     *
     * @param itemAttr
     */
    private void likeComment(final VideoCommentAdapter.ItemAttr itemAttr) {
        // Sends the like toggle for a top-level comment or a reply and, on success, flips isLike
        // and moves likeCount by one locally. Example: isLike false with likeCount 3 becomes true
        // and 4.
        Map<String, String> map = new HashMap<>();

        Long domainID = -1L;
        CommentBean.CommentListBean finalCommentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            finalCommentListBean = (CommentBean.CommentListBean) itemAttr.item;
            domainID = finalCommentListBean.id;
        } else {
            finalChildrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            domainID = finalChildrenBean.id;
        }
        map.put("commentId", String.valueOf(domainID));
        // Effectively final copies for the callback, since the originals are assigned in branches.
        CommentBean.CommentListBean finalCommentListBean1 = finalCommentListBean;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean1 = finalChildrenBean;
        getApiService().likeComment(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (finalCommentListBean1 != null) {
                            if (finalCommentListBean1.isLike) {
                                finalCommentListBean1.isLike = false;
                                finalCommentListBean1.likeCount--;
                            } else {
                                finalCommentListBean1.isLike = true;
                                finalCommentListBean1.likeCount++;
                            }
                        } else if (finalChildrenBean1 != null) {
                            if (finalChildrenBean1.isLike) {
                                finalChildrenBean1.likeCount--;
                            } else {
                                finalChildrenBean1.likeCount++;
                            }
                            finalChildrenBean1.isLike = !finalChildrenBean1.isLike;
                        }
                        commentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        // An Unauthorized code opens the login screen; other failures are ignored.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }


    /**
     * 举报
     *
     * @param itemAttr
     */
    private void reportComment(VideoCommentAdapter.ItemAttr itemAttr) {
        // Opens the reply, report and delete dialog for a comment. isComment and isSelfComment are
        // set first, because the dialog takes them as options and deleteItem reads isComment.
        Map<String, String> map = new HashMap<>();
        Long commentId;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) itemAttr.item;
            commentId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            commentId = childrenBean.id;
        }
        map.put("commentId", String.valueOf(commentId));

        isComment = false;
        if (commentListBean != null) {
            isComment = true;
            // Ownership compares the user id from getUser_id with the comment's userId by long
            // value.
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
        PhotoTipDouYinDialog dialogTip = new PhotoTipDouYinDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report), isComment, true, isSelfComment, new PhotoTipDouYinDialog.DialogClick() {
            @Override
            public void photographClick() {//回复
                // Reply makes the top-level comment the target and clears childCommentId.
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
                childCommentId = 0L;

            }

            @Override
            public void selectCLick() {//举报
                BusinessUtils.startVideoReportActivity(mContext, 2, finalCommentId);
            }

            @Override
            public void deleteItem() {//删除
                // Delete needs login; it picks the top-level or reply id by isComment and reloads
                // the comments on success.
                if (!BusinessUtils.checkLogin(mContext))
                    return;
                if (isComment) {
                    deleteCommentId = finalCommentListBean.id;
                } else {
                    deleteCommentId = finalChildrenBean.id;
                }
                deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);
            }
        });
        dialogTip.show(getActivity().getFragmentManager(), "reportDialog");
    }

    /**
     * 删除评论
     *
     * @param deleteCommentId
     * @param groupPosition
     * @param childPosition
     */
    private void deleteComment(long deleteCommentId, final int groupPosition, final int
            childPosition) {
        // Deletes the comment by id; on success the server message is shown and page 1 is reloaded
        // without opening the sheet. The positions are passed along but the list is rebuilt from
        // the reload.
        getApiService().deleteComment(deleteCommentId + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<String>(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        getCommentList(false);
                    }

                    @Override
                    public void onFailure(String data, String code, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Posts commitStr as a new comment on videoID when parentCommentId is 0, or as a reply
     * otherwise. On success both input fields are cleared and their hints reset, comments reload
     * and the input sheet closes.
     */
    private void sendComment(String commitStr) {

        Map<String, String> map = new HashMap<>();
        map.put("content", commitStr);
        if (parentCommentId == 0) {
            map.put("type", String.valueOf(1));
            map.put("domainId", String.valueOf(videoID));
            getApiService().addComment(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<BaseResponseBean>(getActivity(), true, new DkListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean baseResponseBean, String code, String msg) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            KeyboardUtils.hideSoftInput(act_video_comment_ed);
                            getCommentList(false);
                            // Text is cleared before cancel, so the cancel listener copies an
                            // empty draft into the list field.
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseResponseBean baseResponseBean, String code, String msg) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                        }
                    }));
        } else {
            map.put("commentId", String.valueOf(parentCommentId));
            // A reply to a top-level comment sends its id twice. Example: parent 42 alone gives
            // commentId 42 and commentChildId 42; reply 77 under 42 gives commentId 42 and
            // commentChildId 77.
            if (childCommentId == 0) {
                map.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                map.put("commentChildId", String.valueOf(childCommentId));
            }
            getApiService().replyComment(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<BaseDataBean>(getActivity(), true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean baseDataBean, String code, String msg) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // The reply target resets after a reply, whether it was sent or
                            // failed.
                            parentCommentId = 0L;
                            getCommentList(false);
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseDataBean baseDataBean, String code, String msg) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                            parentCommentId = 0L;
                        }
                    }));
        }
    }

    /**
     * Presses a view: scales it to 0.7 over 150 ms, then back to 1.0 over 150 ms when the first
     * set ends.
     */
    private void scaleAnimator(final View v) {
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "scaleX", 0.7F);
        ObjectAnimator b = ObjectAnimator.ofFloat(v, "scaleY", 0.7F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(a, b);
        set.setDuration(150);
        set.start();
        // The listener is attached after start(); the set runs on later frames, so its end still
        // reaches this listener.
        set.addListener(new AnimatorListenerAdapter() {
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
                ObjectAnimator aEnd = ObjectAnimator.ofFloat(v, "scaleX", 1.0F);
                ObjectAnimator bEnd = ObjectAnimator.ofFloat(v, "scaleY", 1.0F);
                AnimatorSet set1 = new AnimatorSet();
                set1.playTogether(aEnd, bEnd);
                set1.setDuration(150);
                set1.start();
            }
        });
    }

    /**
     * Sends a like toggle for videoID with type set to itemType and domainType to type; the calls
     * here pass (3, 1). On success the item's local likeCount moves by one and state and counts
     * are fetched again.
     */
    private void operate(int itemType, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(type));
        map.put("type", String.valueOf(itemType));
        getApiService().likeCollection(String.valueOf(videoID), map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // isZan is still the state before this request: liked means the count
                        // drops by one but not below 0, otherwise it grows by one. Example: 0 with
                        // isZan true stays 0.
                        if (videoList.get(mActCurrentPos).isZan) {
                            likeCount = videoList.get(mActCurrentPos).likeCount;
                            if (likeCount > 0) {
                                likeCount--;
                                videoList.get(mActCurrentPos).likeCount = likeCount;
                            }
                        } else {
                            likeCount = videoList.get(mActCurrentPos).likeCount;
                            likeCount++;
                            videoList.get(mActCurrentPos).likeCount = likeCount;
                        }
                        getGuanZhuZanCollect("" + videoList.get(mActCurrentPos).videoId);
                        getVideoCollectCount();

                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }


    /**
     * 下载视频
     */
    private void downloadVideo() {
        // Downloads downloadUrl on OkHttp's background thread into the device's DCIM folder,
        // showing progress. The video-finished flow waits on isLoadDwonLoad while bytes arrive.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(downloadUrl)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isLoadDwonLoad = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the response and clears the download flag; nothing is
                // shown.
                if (!response.isSuccessful()) {
                    response.close();
                    isLoadDwonLoad = false;
                    return;
                }
                // The body is wrapped so reads report progress through the UI listener.
                final ResponseBody responseBody = new ProgressResponseBody(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        downloadDialog.show();
                    }

                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        // percent runs from 0 to 1: 0.374 shows as 37.
                        downloadDialog.setProgressNum((int) (percent * 100));
                        isLoadDwonLoad = true;
                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        ToastUtils.showToast(getString(R.string.down_load_finish));
                        downloadDialog.dismiss();
                        isLoadDwonLoad = false;
                        // The video ended while downloading, so the advance skipped then happens
                        // now: open sheets close and the pager moves on.
                        if (isVideoFinish) {
                            if (bottomCollectDialog.isShowing()) {
                                bottomCollectDialog.dismiss();
                            }
                            if (bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                            if (bottomShareDialog.isShowing()) {
                                bottomShareDialog.dismiss();
                            }
                            if (commentInputDialog.isShowing()) {
                                commentInputDialog.dismiss();
                            }
                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                            isVideoFinish = false;
                        }

                    }
                });
                BufferedSource source = responseBody.source();
                // Target is DCIM/Camera_douyin under external storage; mkdir creates only that
                // last folder. Names carry the current time in milliseconds, so downloads started
                // at different milliseconds get different files.
                File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera_douyin" + File.separator);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                String videoName = "mana_video_douyin" + System.currentTimeMillis() + ".mp4";
                File mVideoFile = new File(dir, videoName);
                BufferedSink sink = Okio.buffer(Okio.sink(mVideoFile));
                try {
                    // The whole body is copied to the file; the progress callbacks fire as the
                    // source is read.
                    source.readAll(sink);
                    sink.flush();
                } catch (IOException e) {
                    isLoadDwonLoad = false;
                    // Dialog work is posted to the main thread through the pager; the error is
                    // then rethrown to OkHttp.
                    viewpager2.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadDialog.dismiss();
                        }
                    });
                    throw e;
                } finally {
                    // Both streams are closed whether the copy succeeded or failed.
                    sink.close();
                    source.close();
                }
                // The file is scanned where it was saved so gallery apps list it.
                MediaScannerConnection.scanFile(mContext, new String[]{mVideoFile.getAbsolutePath()}, null, null);

            }
        });
    }

    /**
     * Asks the server to mark videoID and downloads the returned s720 resource. The reply is a
     * JSON object whose data field is itself JSON text, so it is parsed twice.
     */
    private void notifyTransCode() {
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
                    public void onNext(ResponseBody data) {
                        cloudProgressDialog.dismiss();
                        try {
                            String result = data.string();
                            if (result != null && result.length() > 0) {
                                QiniuDouyinData realData = JSON.parseObject(result, QiniuDouyinData.class);
                                QiniuData qiniuDataLabel = JSON.parseObject(realData.data, QiniuData.class);
                                // With a resource the same permission path as the download tap
                                // follows; without one, or with an empty body, act_video_tip is
                                // shown.
                                if (qiniuDataLabel.resource != null) {
                                    downloadUrl = GlideUtils.getVideoUrl(qiniuDataLabel.resource.s720);
                                    boolean hasWritePermission = Utils.lacksPermission(mContext, WRITE_EXTERNAL_STORAGE);
                                    if (!hasWritePermission) {
                                        DiglogUtils.showMyAlertDialog(mContext)
                                                .builder()
                                                .setTitle(getString(R.string.open_write_permission))
                                                .setMsg(getString(R.string.open_write_permission_detail))
                                                .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                })
                                                .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                        //从权限列表中选择需要请求的权限
                                                        AcpPermission.getInstance(mContext).request(
                                                                builder.
                                                                        setPermissions(WRITE_EXTERNAL_STORAGE)
                                                                        .build(), new AcpPermissionListener() {
                                                                    @Override
                                                                    public void onGranted() {
                                                                        downloadVideo();
                                                                    }

                                                                    @Override
                                                                    public void onDismissAsk(int request_code) {
                                                                        DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));

                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> permissions) {
                                                                        //权限被拒绝
                                                                    }
                                                                });
                                                    }
                                                })
                                                .show();

                                    } else {
                                        downloadVideo();
                                    }

                                } else {
                                    downloadUrl = "";
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                                }

                            } else {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Registers the network observer, resumes playback when this ranking is the visible one, and
     * installs a back-key handler that leaves full screen first.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectChangedReceiver.registerObserver(this);
        if (mDouYinVideo != null && videoList.size() > 0) {
            int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
            if (currentTab == 0 && bangTab == bangTabIndex && changeBottonTab == 0) {
                if (mDouYinVideo != null) {
                    mDouYinVideo.onVideoResume();
                }
                // With "jump_report" set, the host's exit listener is replaced so that, when the
                // host calls it, full screen is left and the flag cleared.
                boolean jumpReport = SharedPreferencesUtil.getInstance().getBoolean("jump_report");
                if (jumpReport) {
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

        // The root view takes focus so its key listener receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back in full screen is consumed to leave full screen; otherwise it
                        // passes on to the activity.
                        if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                            exitFullVideoScreen();
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
                return false;

            }
        });
    }

    /**
     * Unregisters the network observer and pauses the player when this ranking is the visible one.
     */
    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectChangedReceiver.unRegisterObserver(this);
        int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (currentTab == 0 && bangTab == bangTabIndex && changeBottonTab == 0) {
            if (mDouYinVideo != null) {
                mDouYinVideo.onVideoPause();
            }
        }
    }

    /**
     * Releases the player, parsing task, orientation listener, delayed callbacks and preload
     * tasks; the handler is null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering the receiver is ignored so the rest of cleanup runs.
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

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mPreloadManager.removeAllPreloadTask();
        ObserverManager.getInstance().remove(this);
        ebUnRegister();


    }

    /**
     * A list created in VideoCreateLookOrderActivity is added as collected and its id marked for
     * submit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOOK_ORDER_PROFESSION) {
            if (resultCode == getActivity().RESULT_OK) {
                VideoCreateLookOrderBean.VideoCreateLookOrderInfo orderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
                if (lookOrderListAdapter != null && orderInfo != null) {
                    VideoDetailLookOrderListBean videoDetailLookOrderListBean = new VideoDetailLookOrderListBean();
                    videoDetailLookOrderListBean.isCollect = true;
                    videoDetailLookOrderListBean.isSecret = orderInfo.isSecret;
                    videoDetailLookOrderListBean.id = orderInfo.id;
                    videoDetailLookOrderListBean.name = orderInfo.name;
                    // The new list goes to index 1 when there are at least two lists; with zero or
                    // one it is appended. Example: [A, B] becomes [A, new, B].
                    if (lookOrderlistBeans.size() > 1) {
                        lookOrderlistBeans.add(1, videoDetailLookOrderListBean);
                    } else {
                        lookOrderlistBeans.add(videoDetailLookOrderListBean);
                    }
                    if (!orderLookIds.contains(orderInfo.id)) {
                        orderLookIds.add("" + orderInfo.id);
                    }
                    if (!chooseIds.contains(orderInfo.id)) {
                        chooseIds.add("" + orderInfo.id);
                    }
                    lookOrderListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only records the host tab index.
     */
    @Override
    public void updateData(String ticker, int position) {//首页
        this.currentTab = position;
    }

    @Override
    public void usercallBackData(String fang) {

    }

    @Override
    public void onNetConnected() {

    }

    /**
     * Host tab change. On the home tab with this ranking selected, playback resumes 300 ms later,
     * and if nothing played yet the first video starts with its state, counts and comments loaded.
     * Elsewhere the player pauses. An empty list triggers a load.
     */
    @Override
    public void changeTabData(String position, int index) {
        this.currentTab = index;
        int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (currentTab == 0 && bangTab == bangTabIndex) {
            // totalViewHolder stays null until startPlay has run, so this branch covers data that
            // arrived while the home tab was hidden.
            if (totalViewHolder == null && isFirstPlay && videoList.size() > 0) {
                isFirstPlay = false;
                startPlay(0);
                getGuanZhuZanCollect("" + videoID);
                getVideoCollectCount();
                getCommentList(false);
            }
            if (mDouYinVideo != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDouYinVideo != null) {
                            mDouYinVideo.onVideoResume();
                        }
                    }
                }, 300);

            }
        } else {
            if (mDouYinVideo != null) {
                mDouYinVideo.getGSYVideoManager().pause();
            }
        }
        if (currentTab == 0 && bangTab == bangTabIndex && videoList.size() == 0) {
            getBangData();
        }
    }

    @Override
    public void updateBangData(String position, int index) {

    }

    /**
     * Bottom tab change from the host; index 0 allows playback. Coming back: a playing player
     * resumes, state -1 starts the selected page again, anything else restarts playback. Leaving:
     * a playing player pauses, any other is released.
     */
    @Override
    public void updateParentData(String position, int index, int parentPosition) {// 视频
        this.changeBottonTab = index;
        if (index == 0) {
            int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
            if (parentPosition == 0 && bangTab == bangTabIndex) {
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == ComplexDouyinListVideo.CURRENT_STATE_PLAYING) {
                    mDouYinVideo.onVideoResume();
                } else if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == -1) {
                    startPlay(mActCurrentPos);
                } else {
                    if (mDouYinVideo != null) {
                        mDouYinVideo.startPlayLogic();
                    }
                }
            }
        } else {
            int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
            if (parentPosition == 0 && bangTab == bangTabIndex) {
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == ComplexDouyinListVideo.CURRENT_STATE_PLAYING) {
                    mDouYinVideo.onVideoPause();
                } else if (mDouYinVideo != null) {
                    mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
                }
            }
        }

    }

    /**
     * Ranking tab switch: resumes after 200 ms when bangTab now equals bangTabIndex, otherwise
     * pauses at once. currentTab and changeBottonTab are not checked here.
     */
    @Override
    public void changeBangTabData(String position, int index) {
        if (SharedPreferencesUtil.getInstance().getInt("bangTab") == bangTabIndex) {
            if (mDouYinVideo != null) {
                // Posts on a new Handler, not the page's own one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDouYinVideo != null) {
                            mDouYinVideo.onVideoResume();
                        }
                    }
                }, 200);
            }
        } else {
            if (mDouYinVideo != null) {
                mDouYinVideo.onVideoPause();
            }
        }
    }

    @Override
    public void refreshUserInfoData(String position) {

    }

    /**
     * A live tab event sets isLiveClick first, so a source callback arriving now skips setUp. With
     * position 进入 and a player, the media player is released and the flag stays set; otherwise the
     * stored sources are set up again and the flag clears.
     */
    @Override
    public void liveEnterTabData(String position, int index) {
        isLiveClick = true;
        int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (currentTab == 0 && bangTab == bangTabIndex && changeBottonTab == 0) {
            if (position.equals("进入")) {
                if (mDouYinVideo != null) {
                    mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
                    return;
                }
            }
            if (mDouYinVideo != null) {
                if (switchVideoModelsVideo.size() > 0) {
                    mDouYinVideo.setUp(switchVideoModelsVideo, true, videoList.get(mActCurrentPos).title);
                    isLiveClick = false;
                }
            }
        }
    }

    @Override
    public void enterLiveTypeData(int type) {

    }

    /**
     * After a full-screen exit (false, 0), waits 500 ms, then resumes and seeks to the current
     * position when this ranking is visible.
     */
    @Override
    public void hiddenWidgetData(boolean show, int gravity) {
        if (show == false && gravity == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
                    if (currentTab == 0 && bangTab == bangTabIndex && changeBottonTab == 0) {
                        if (mDouYinVideo != null) {
                            mDouYinVideo.onVideoResume();
                            mDouYinVideo.seekTo(mDouYinVideo.getGSYVideoManager().getCurrentPosition());
                        }

                    }
                }
            }, 500);
        }
    }

    /**
     * Gravity 6 from an observer leaves full screen.
     */
    @Override
    public void fullScreenBackShowData(boolean isShow, int gravity) {
        if (gravity == 6) {
            exitFullVideoScreen();
        }
    }

    @Override
    public void changeFoucsTabData(String position, int index) {

    }

    @Override
    public void updateFoucsData(String position, int index) {

    }

    /**
     * Resumes on the home tab when this ranking is selected, without the changeBottonTab check.
     */
    @Override
    public void changeHomeTabData(String position, int index) {
        int bangTab = SharedPreferencesUtil.getInstance().getInt("bangTab");
        if (currentTab == 0 && bangTab == bangTabIndex) {
            if (mDouYinVideo != null) {
                mDouYinVideo.onVideoResume();
            }

        }
    }

    @Override
    public void changeTabRecruit(int index) {

    }

    @Override
    public void refreshVideoLoadData(String msgposition) {

    }

    @Override
    public void changeWeekBangTabData(String position, int index) {

    }

    @Override
    public void refreshOtherTypeData(String position) {

    }

    @Override
    public void loginRefreshData(String position) {
    }

    /**
     * Landscape hides the tab bar and pager; portrait shows them again and calls setStatusBar 200
     * ms later with its last flag false.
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
     * Leaves full screen and tells observers, this fragment included, to restore widgets with
     * (false, 0). mDouYinVideo must be set before this is called, as it is read without a check.
     */
    private void exitFullVideoScreen() {


        ObserverManager.getInstance().hiddenWidgetObserver(false, 0);
        if (mDouYinVideo.isIfCurrentIsFullscreen()) {
            //退出全屏
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            // When backFromWindowFull reports true the method returns here, so the page callback
            // is not re-registered on this path.
            if (GSYVideoManager.backFromWindowFull(mContext)) {
                return;
            }
        } else {
            // Not in full screen: clicking the full-screen button toggles it.
            mDouYinVideo.getFullscreenButton().performClick();
        }
        // Removing and adding the same callback leaves a single registration of it.
        viewpager2.unregisterOnPageChangeCallback(changeCallback);
        viewpager2.registerOnPageChangeCallback(changeCallback);
    }

    /**
     * EventBus handler on the main thread. "location" replays actions left pending before login,
     * "CANCEL" clears them, "LOGOUT_EXIT", "BANG_NEI" and "ISFOLLOW" reload state, and "connect"
     * loads the list if it is still empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if ("location".equals(model.content)) {
            mPage = 1;
            // Pending collect: the lists are cleared so showCollectDiglog fetches them for the new
            // login.
            if (isClickCollect) { // 收藏
                isClickCollect = false;
                lookOrderlistBeans.clear();
                orderLookIds.clear();
                showCollectDiglog();
                if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                    exitFullVideoScreen();
                }
            }
            if (isClickComment) { // 评论
                isClickComment = false;
                // Sends whatever commentInput holds now, trimmed.
                sendComment(commentInput.getText().toString().trim());
            }
            if (isClickCommentZan) { // 评论点赞
                isClickCommentZan = false;
                likeComment(commentItemAttr);
            }
            if (isClickFollow) { // 关注
                isClickFollow = false;
                Long userID = videoList.get(mActCurrentPos).userId;
                int videoID = videoList.get(mActCurrentPos).videoId;
                // Follows only if the item is not already followed; the local videoID shadows the
                // field.
                boolean isFollow = videoList.get(mActCurrentPos).isFollow;
                if (!isFollow) {
                    followUser(userID, videoID);
                }
            }
        } else if ("CANCEL".equals(model.content)) { // 取消登录
            isClickZan = false;
            isClickCollect = false;
            isClickYunCollect = false;
            isClickActivityCollect = false;
            isClickLive = false;
            isClickYunLive = false;
            isClickComment = false;
            isClickCommentZan = false;
            isClickFollow = false;
        } else if ("LOGOUT_EXIT".equals(model.content)) { // 退出
            // Logged out: counts are redrawn without the user's state and comments reload.
            videoZanCollectExitLoginCount(videoID);
            getCommentList(false);
        } else if ("BANG_NEI".equals(model.content)) {
            getGuanZhuZanCollect("" + videoID);
            getVideoCollectCount();
            getCommentList(false);
        } else if ("ISFOLLOW".equals(model.content)) {
            getGuanZhuZanCollect("" + videoID);
        } else if ("connect".equals(model.content)) {
            // Network came back: loads the ranking only if nothing is loaded, and keeps the
            // delayed first load from running if it has not run yet.
            if (videoList != null && videoList.size() == 0) {
                isFistEnter = false;
                getBangData();
            }
        }
    }

    /**
     * Losing the network hides the download dialog; onNetConnected does nothing.
     */
    @Override
    public void onNetDisconnected() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }

    }


}
