/*
 * Shows one video and everything around it: the player, the introduction as plain text or HTML,
 * creators, tags, topics, related and same-uploader videos, threaded comments, like and collect
 * counts, an advert and a live banner. init sets up the comment dialog and the WebView, initViews
 * builds every list and adapter, and only then initData starts getVideoInfo and getTotalList,
 * whose callbacks fill those lists in place. Whether a send is a new comment or a reply depends on
 * the shared fields parentCommentId and childCommentId. Collecting into look orders uses four id
 * lists that the collect dialog and collectMoreLookOder share. Player toolbar and share actions go
 * through callback objects kept in static BusinessUtils fields, and a download streams the video
 * with OkHttp into DCIM/Camera and then runs a media scan.
 */
package com.app.appmana.mvvm.module.video;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.adapter.VideoDetailOtherAdapter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvp.widget.XCFlowLayout;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.dialog.CommentDialog;
import com.app.appmana.view.video.ComplexVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.bean.VideoDetailBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.SoftKeyBoardListener;
import com.app.appmana.utils.tool.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import android.app.Activity;
import android.view.Gravity;
import com.app.appmana.BaseApplication;
import com.app.appmana.mvvm.module.video.bean.CloseVideoEvent;
import com.app.appmana.utils.DeviceInfoUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.dialog.FlowerDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.app.appmana.adapter.VideoCommentChildAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import android.graphics.Color;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.video.bean.RecommendVideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RxUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function7;
import io.reactivex.schedulers.Schedulers;
import com.app.appmana.net.RetrofitHelper;
import okhttp3.ResponseBody;
import android.Manifest;
import android.view.ViewGroup;
import com.alibaba.fastjson.JSON;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import android.text.Spanned;
import android.widget.CheckBox;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.NetworkUtils;
import rx.Observer;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.mvvm.module.video.bean.DownloadEvent;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.blankj.utilcode.util.StringUtils;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.util.Log;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.utils.WxShareAndLoginUtils;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Video detail screen. Shows the player, introduction images, creators, topics, related and other
 * videos, and comments. A bottom bar switches according to scroll position.
 *
 * Video detail screen. It hosts the ComplexVideo player, wires up the player's toolbar and share
 * callbacks, and saves how far the video played when the user leaves.
 *
 * Video detail screen. The topic, video, comment, watch-order and other-video lists and their
 * adapters must be created before getTotalList or getTaVideo deliver results, since the callbacks
 * add to them directly.
 *
 * Video detail screen; the shown part loads the collect state and count and sends advert requests.
 *
 * Video detail screen: shows the introduction as plain text or as HTML in a WebView, lists
 * comments, and handles like, share, comment and adding the video to look orders.
 *
 * Video detail screen. It plays the video, toggles like and collect, opens a share popup, and
 * saves the video into DCIM/Camera, where it is registered with MediaStore.
 */
public class VideoDetailActivity extends BaseRxActivity {
    /**
     * Lists the introduction images held in the images field; getVideoInfo hides it when that list
     * stays empty and otherwise notifies introduceAdapter.
     */
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;
    /**
     * Receives the first advert's first image, loaded with Glide in getTotalList, with the default
     * profile image as placeholder, fallback and error image.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Shows videoBean.title when LanguageUtils.isZh is true and enTitle otherwise.
     */
    @BindView(R.id.act_video_name)
    TextView video_name;
    /**
     * Wraps the related-video list; getTotalList hides it when the related-video response has no
     * items.
     */
    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;
    @BindView(R.id.act_video_video_rc)
    RecyclerView video_rc;
    /**
     * Its scroll position decides which bottom bar is visible. The reply handlers scroll it to
     * bring the addressed comment into view above the input.
     */
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;


    /**
     * Divider that getTaVideo shows or hides together with ll_ta_zuo_pin: both are hidden when
     * totalRecord is 1 or when no list comes back.
     */
    @BindView(R.id.line_ta_zuo_pin)
    View line_ta_zuo_pin;
    /**
     * A click opens UserInfoActivity for the uploader with change_tab set to "1"; the listener is
     * attached only once getTaVideo succeeds.
     */
    @BindView(R.id.rl_more_zuopin)
    RelativeLayout rl_more_zuopin;
    @BindView(R.id.act_video_zuo_pin)
    RecyclerView mRecyclerZuoPin;
    /**
     * Shown when the scroll reaches the very bottom, but only while the no-comment placeholder
     * rlNoCommet is not visible.
     */
    @BindView(R.id.rl_bottom_no_more)
    RelativeLayout rl_bottom_no_more;
    /**
     * Holds the creation time, rendered by RelativeDateFormat.long2Format from
     * videoBean.createTime.
     */
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_view_count_tv)
    TextView view_count;
    /**
     * Plain-text introduction. Its measured width is read after layout into the textWidth field,
     * and the view is hidden when the introduction is HTML.
     */
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;//视频简介
    /**
     * Visible tag layout, clipped to a height of 105 pixels until the arrow iv_cate_tag_img
     * expands it.
     */
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;//标签
    @BindView(R.id.rl_video_view_count_tag)
    RelativeLayout rl_video_tag;

    /**
     * Holds the joined industry and category tag names built near the end of getVideoInfo.
     */
    @BindView(R.id.act_video_about_category)
    TextView about_catory;//相关分类

    /**
     * Renders the HTML introduction when editStatus is not 1. JavaScript is enabled and
     * JavascriptImgInterface is exposed to the page as "connect".
     */
    @BindView(R.id.webview)
    WebView webview_h5;
    /**
     * Expand and collapse arrow for the tags; it is made invisible when the unclipped tag layout
     * fits within 105 pixels.
     */
    @BindView(R.id.iv_cate_tag_img)
    ImageView iv_cate_tag_img;
    /**
     * Name of the tag group being read, in the current language. getVideoInfo compares it with
     * string resources to decide which list the group's tags join.
     */
    String cate_name_title;

    /**
     * Holds the same tags as tagCloudView but is never clipped, so its measured height tells
     * whether the clipped layout hides any tags.
     */
    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;//隐藏的标签

    @BindView(R.id.act_user_live_img)
    RoundedImageView mLiveIcon;
    @BindView(R.id.act_video_author_tv2)
    TextView act_video_author_tv2;
    /**
     * Live banner; shown only when the live response has liveStatus 1 and the advert banner
     * rl_run_yun is not visible.
     */
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.tv_live_type)
    TextView tv_live_type;
    /**
     * Advert banner. getTotalList shows it when at least one advert comes back, and it then takes
     * precedence over the live banner.
     */
    @BindView(R.id.rl_run_yun)
    RelativeLayout rl_run_yun;


    @BindView(R.id.act_video_author_rc)
    RecyclerView author_rc;

    /**
     * Comment count text, set from videoBean.commentCount in getVideoInfo and from the server's
     * totalRecord in getCommentList.
     */
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;


    /**
     * The like, collect, share and comment buttons; clicks reach onClick through the OnClick
     * binding.
     */
    @BindView(R.id.act_video_detail_share_rl)
    RelativeLayout act_video_detail_share_rl;
    @BindView(R.id.act_video_detail_collect_rl)
    RelativeLayout act_video_detail_collect_rl;
    @BindView(R.id.act_video_detail_like_rl)
    RelativeLayout act_video_detail_like_rl;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;


    @BindView(R.id.ll_ta_zuo_pin)
    LinearLayout ll_ta_zuo_pin;
    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.act_video_detail_comment_iv)
    ImageView act_video_detail_comment_iv;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;
    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;
    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;
    @BindView(R.id.act_video_detail_collect_iv)
    ImageView act_video_detail_collect_iv;
    @BindView(R.id.act_video_detail_collect_tv)
    TextView act_video_detail_collect_tv;
    @BindView(R.id.act_video_detail_share_iv)
    ImageView act_video_detail_share_iv;

    @BindView(R.id.act_video_topic_rc)
    RecyclerView topic_rc;

    /**
     * The player. Its fullscreen button, callbacks, lock listener and share callbacks are all
     * wired in initViews and setItemClick.
     */
    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;



    @BindView(R.id.rlCommentBackground)
    RelativeLayout viewBackground;//添加评论
    /**
     * No-comment placeholder; the scroll listener reads its visibility to decide whether to show
     * rl_bottom_no_more.
     */
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.ll_video_detail_comment_zan_cang)
    LinearLayout mLLZanAndCollect;
    /**
     * Second like icon in the comment bar, updated in step with act_video_detail_like_iv wherever
     * the like state changes.
     */
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;
    /**
     * Visible only when videoBean.allowDownload is 1. Otherwise it is kept INVISIBLE, with a click
     * that only shows a hint.
     */
    @BindView(R.id.tv_download)
    TextView tv_download;                                   //下载

    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;//专题

    //相关视频
    private List<HotVideoItemBean> videoItemBeans;
    /**
     * Adapter over videoItemBeans; getTotalList appends to that list and notifies this adapter.
     */
    private RecommendVideoAdapter videoAdapter;
    /**
     * Starts as an empty VideoBean from init and is replaced by the server result on a successful
     * getVideoInfo. The share, report and play-record paths read title, thumb, introduction and
     * videoId from it.
     */
    private VideoBean videoBean;
    /**
     * Comes from the "videoId" intent extra and is 0 when the extra is absent. It keys every
     * request and every share link on this screen.
     */
    private int videoID;
    //创作者信息
    private List<VideoBean.CreatorBean> creatorBeans;
    private CreatorAdapter creatorAdapter;
    //相关话题
    private List<FocusTopicBean.ListBean> topicBeans;
    private AboutTopicAdapter topicAdapter;
    private ArrayMap<String, String> maps;
    /**
     * Created in init and used to post popups; onDestroy removes its pending callbacks and sets it
     * to null.
     */
    private Handler handler;
    /**
     * Start position from the "currentProgress" extra, 0 when absent; getVideoInfo passes it to
     * setSeekOnStart before setUp.
     */
    private Long currentProgress;
    /**
     * Look-order ids checked during the current collect dialog session; emptied after every
     * collectMoreLookOder request, whatever the outcome.
     */
    private List<String> chooseIds;
    /**
     * Look-order ids unchecked while isLook was still false. Together with chooseIds it decides
     * whether the finish button sends a request at all.
     */
    private List<String> saveIds;
    /**
     * Look-order ids that were already collected when the collect dialog opened; rebuilt each time
     * showCollectDialog runs.
     */
    private List<String> currentIds;
    /**
     * The whole selected set of look-order ids, kept as strings. It is shared with
     * VideoLookOrderListAdapter and sent as favoritesIds.
     */
    private List<String> orderLookIds;
    //当前第几页
    private int mPage = 1;

    /**
     * Copy of the latest comment list, refilled alongside commentListBeans on every load.
     */
    private List<CommentBean.CommentListBean> commentsBeans;
    //评论
    private List<CommentBean.CommentListBean> commentListBeans;
    /**
     * Adapter over commentListBeans. Every comment load clears and refills that list, and the
     * reply handlers index into it by group position.
     */
    VideoCommentAdapter commentAdapter;
    private String userNickName;
    /**
     * Current user id from getUser_id; getVideoInfo leaves the userId parameter out when it is 0.
     */
    private Long userId;
    private boolean isLike = false;
    private boolean isCollect = false;
    /**
     * Local counts seeded from videoBean in getVideoInfo. operate changes likeCount by one per
     * toggle and does not lower it below 0 on an unlike.
     */
    private int likeCount = 0;
    private int collectCount = 0;
    /**
     * Target of the next send. 0 means a new top-level comment; any other value is the top-level
     * comment being replied to.
     */
    private Long parentCommentId = 0L;
    /**
     * Child comment being replied to. With 0 the reply goes to the parent itself, and sendComment
     * then sends the parent id as commentChildId too.
     */
    private Long childCommentId = 0L;
    private Long deleteCommentId = 0L;
    /**
     * True when the report dialog's target is a top-level comment; deleteItem uses it to choose
     * which bean's id to delete.
     */
    Boolean isComment;

    /**
     * Input, send button and action views are taken from the CommentDialog instance in init and
     * shared by every comment and reply path.
     */
    public TextView commentCommit;
    /**
     * Source of commentDialogChild and of the input views. init builds the dialog once, and every
     * comment or reply path reuses it.
     */
    CommentDialog commentDialog;
    public EditText commentInputDlg;
    //作品视频
    private List<MineVideoList.ListBean> listOtherVideos;

    public LinearLayout ll_commentZanOrShare;
    public RelativeLayout commentRlZan;
    public ImageView commentIv_zan;
    public TextView commentZan_count;
    public TextView commentCollect_count;
    public RelativeLayout commentRlCollect;
    public ImageView commentIv_share;

    /**
     * Holds the return value of videoPlayer.setUp in getVideoInfo.
     */
    private boolean isPaly = false;
    /**
     * Introduction used for display and sharing: plain text when editStatus is 1, HTML otherwise.
     * It stays empty when the chosen introduction field is empty.
     */
    private String introduceContent = "";


    //发送对话框
    Dialog commentDialogChild;
    /**
     * This is the pixel width of one line. getSubString divides by it; while it is still 0 the
     * text is not cut.
     */
    private float textWidth;

    /**
     * Ids of the tags in the scene group; passed with total_tag_list to both tag layouts.
     */
    private  ArrayList<String> scene_list;
    /**
     * Tags from the scene, hot, software, hardware, materials and other groups, all shown in the
     * tag layouts.
     */
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list;
    /**
     * Tags of the group whose name matches R.string.cate_tag; written first into about_catory.
     */
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_hang_show_list;
    /**
     * Tags of the group whose name matches R.string.hang_ye; written after the separator into
     * about_catory.
     */
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_cate_show_list;

    VideoDetailOtherAdapter otherVideoAdapter;
    /**
     * Share popup built in setIntroduction for the HTML case; share shows it when editStatus is
     * not 1.
     */
    VideoPopupWindow photoPopWinFu;
    /**
     * Share popup built in setIntroduction for the plain-text case; share shows it when editStatus
     * is 1.
     */
    VideoPopupWindow photoPopWinText;
    IntroduceAdapter introduceAdapter;
    /**
     * True when the current user wrote the comment that the report dialog is about; user ids are
     * compared by long value.
     */
    Boolean isSelfComment;//是否是自己的帖子
    /**
     * Copy of videoBean.editStatus. 1 selects the plain-text introduction, the text share popup
     * and the plain-text share description; any other value selects the HTML ones.
     */
    int editStatus;//编辑状态

     /**
      * Set by the player's lock button. While it is true, leaving fullscreen stops before pausing
      * the video.
      */
     boolean isLockedScreen;

    /**
     * Introduction image urls, shared with introduceAdapter and handed whole to
     * ShowPhotosActivity; getVideoInfo appends to it.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Set in getVideoInfo before setIntroduction runs, because setIntroduction copies it into the
     * ShareBean of the share popups.
     */
    private boolean allowDownload = false;
    /**
     * Download address of the s720 resource, from qiniuMarkData or from notifyTransCode. While it
     * is empty, a download first calls notifyTransCode.
     */
    private String downloadUrl = "";
    /**
     * Names of the playable sources, rebuilt from listVideoData each time showDefinition runs.
     */
    List<String> definitionList = new ArrayList<String>();

    /**  横向布局的  */
    OrientationUtils orientationUtils = null;
    /**
     * Player sources built by Utils.setVideoResource from the qiniuData resource; showDefinition
     * lists their names in this order.
     */
    List<SwitchVideoModel>listVideoData = new ArrayList<>();

    /**
     * Callback objects passed to every ShareAction and to doOauthVerify.
     */
    MyUMShareListener listener = new MyUMShareListener();
    MyUMAuthListener authListener = new MyUMAuthListener();
    /**
     * Layout manager of the comment list, kept so the reply handlers can find a comment row's view
     * by its position.
     */
    LinearLayoutManager commentLayoutManager;

    /**
     * True while the tag layouts are collapsed to 105 pixels; the arrow click flips it.
     */
    boolean isSlideMore = true;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;
    @BindView(R.id.llBangDan)
    RelativeLayout llBangDan;
    @BindView(R.id.tvBangDan)
    TextView tvBangDan;                                     //排行榜
    @BindView(R.id.tvAdvert_tag)
    TextView tvAdvert_tag;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;
    /**
     * First bottom bar, shown while the view is above the comment section; the scroll listener
     * swaps it with act_video_bottom_two.
     */
    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;


    /**
     * Download progress dialog. It is passed to saveVide and driven by the progress callbacks of
     * both download paths.
     */
    DownloadProgressDialog dialog;


    /**
     * Request code for VideoCreateLookOrderActivity, checked in onActivityResult.
     */
    private final int LOOK_ORDER_PROFESSION = 100;
    /**
     * Created each time showCollectDialog runs and null before that, so getTotalList notifies it
     * only when it exists.
     */
    VideoLookOrderListAdapter lookOrderListAdapter;

    /**
     * The user's look orders with their isCollect flags. getTotalList and getCollectLookOrder fill
     * it, and the collect dialog edits it.
     */
    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;

    @BindView(R.id.tv_live_text)
    TextView tv_live_text;

    @BindView(R.id.tv_run_text)
    TextView tv_run_text;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count;
    /**
     * Becomes true once a box is checked in the current collect session; while it is true,
     * unchecked ids are not added to saveIds.
     */
    private boolean isLook=false;
    /**
     * Set just before a permission request. The next onPause or onResume clears it and skips its
     * player call once.
     */
    private boolean isPermission = false;



    /**
     * Creates the lists and the comment dialog first, because initViews registers listeners on the
     * dialog's views and adapters over the lists. It configures the introduction WebView, then
     * runs initViews, initData, the keyboard listener and event-bus registration in that order.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        scene_list = new ArrayList<>();
        total_tag_list = new ArrayList<>();
        tag_hang_show_list = new ArrayList<>();
        tag_cate_show_list = new ArrayList<>();
        lookOrderlistBeans = new ArrayList<>();
        orderLookIds = new ArrayList<>();
        chooseIds = new ArrayList<>();
        saveIds = new ArrayList<>();
        currentIds = new ArrayList<>();
        commentsBeans = new ArrayList<>();
        videoBean = new VideoBean();
        handler = new Handler();

        // The dialog is built with onCreateDialog before its views are read, and those views are
        // kept in fields so every comment path uses the same input.
        commentDialog = CommentDialog.getInstance();
        commentDialogChild = commentDialog.onCreateDialog(this);
        commentInputDlg = commentDialog.commentInputDlg;
        commentCommit = commentDialog.commentCommit;
        ll_commentZanOrShare = commentDialog.ll_commentZanOrShare;
        commentRlZan = commentDialog.commentRlZan;
        commentIv_zan = commentDialog.commentIv_zan;

        commentZan_count = commentDialog.commentZan_count;
        commentRlCollect = commentDialog.commentRlCollect;
        commentIv_share = commentDialog.commentIv_share;
        commentCollect_count = commentDialog.commentCollect_count;

        WebSettings settings = webview_h5.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Page text is drawn at 90 percent of the default size.
        settings.setTextZoom(90);
        // Page script can call connect.showImg with an image url, which opens ShowPhotosActivity.
        webview_h5.addJavascriptInterface(new JavascriptImgInterface(), "connect");
        //webview添加alert兼容
        webview_h5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms every script alert at once and returns true, so no alert window appears
                // and the script carries on.
                result.confirm();
                return true;
            }
        });
        webview_h5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Calls the page's findImg function after each load; it only has an effect if the
                // loaded HTML defines that function.
                view.loadUrl("javascript:findImg()");
                super.onPageFinished(view, url);
            }
        });


        // initViews must come before initData, because the network callbacks add to lists and call
        // adapters that initViews creates.
        initViews();
        initData();
        setSoftKeyBoardListener();
        ebRegister();
    }


    /**
     * Builds every list, adapter and click listener of the screen and sets up the player's
     * fullscreen, orientation and lock behaviour. It allocates the lists that getTotalList,
     * getVideoInfo and getTaVideo later fill.
     */
    private void initViews() {

        // Resets shared static state in BusinessUtils before this screen's player is set up.
        BusinessUtils.mTypeText = "";
        BusinessUtils.isPlay = false;

        // Runs after layout, so the measured width is real. Until then the textWidth field stays
        // 0, and getSubString leaves text uncut.
        introduce.post(new Runnable() {
            @Override
            public void run() {
                textWidth = introduce.getMeasuredWidth();
            }
        });
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);

        // An empty comment only shows a toast and keeps the dialog open. Otherwise the dialog is
        // dismissed, and sendComment reads the text still held in commentInputDlg.
        commentDialog.setOnsendBackListener(new CommentDialog.SendBackListener() {
            @Override
            public void sendBack(String dlgComment) {
                if (TextUtils.isEmpty(dlgComment)) {
                    ToastUtils.showToast(VideoDetailActivity.this.getString(R.string.no_comment_text));
                    return;
                } else {
                    VideoDetailActivity.this.commentDialogChild.dismiss();
                    sendComment();
                }

            }
        });

        // Drops focus and hides the keyboard; the bottom field's click listener makes the field
        // focusable again on the next tap.
        commentDialogChild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                act_video_comment_ed.clearFocus();
                act_video_comment_ed.setFocusable(false);
                act_video_comment_ed.setFocusableInTouchMode(false);
                KeyboardUtils.hideSoftInput(act_video_comment_ed);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom of the content is where scrollY equals the child's height minus the
                // viewport's height. For example, 3000 px of content in a 1200 px view reaches it
                // at 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滑动到了底部

                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);


                    // The no-more hint appears only when comments exist, since rlNoCommet is
                    // visible when there are none.
                    if (rlNoCommet.getVisibility() != View.VISIBLE) {

                        rl_bottom_no_more.setVisibility(View.VISIBLE);

                    } else {

                        rl_bottom_no_more.setVisibility(View.GONE);
                    }



                } else if (scrollY >= act_video_comment_ll.getTop()) {

                    // Once the top of the comment section has scrolled past, the second bar
                    // replaces the first.
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                } else {

                    // While the view is above the comment section, the first bar is shown.
                    act_video_bottom_two.setVisibility(View.GONE);
                    act_video_bottom_one.setVisibility(View.VISIBLE);
                }

            }
        });


        // Vertical list of introduction images over the images field.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        rv_introduce_img.setLayoutManager(layoutManager);
        introduceAdapter = new IntroduceAdapter(R.layout.frag_video_introduction_item, images);
        rv_introduce_img.setAdapter(introduceAdapter);

        introduceAdapter.setOnItemClickListener(new IntroduceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the gallery on the tapped image, with the whole image list.
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                intent.putStringArrayListExtra("extra_photos", images);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }
        });


        // Creators are shown in a horizontal row; getVideoInfo fills creatorBeans.
        creatorBeans = new ArrayList<>();
        creatorAdapter = new CreatorAdapter(R.layout.act_video_creator_item, creatorBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        author_rc.setLayoutManager(linearLayoutManager);
        author_rc.setAdapter(creatorAdapter);


        creatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a creator opens that user's profile.
                BusinessUtils.startUserInfo(VideoDetailActivity.this, creatorBeans.get(position).userId);
            }
        });
        creatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null isFollow counts as not followed, so the tap follows the creator.
                if (creatorBeans.get(position).isFollow != null && creatorBeans.get(position).isFollow) {
                    unFollowUser(position, creatorBeans.get(position).userId);
                } else {
                    followUser(position, creatorBeans.get(position).userId);
                }
            }
        });

        //作品类视频
        listOtherVideos=new ArrayList<>();
        // Other videos of the uploader, filled by getTaVideo.
        otherVideoAdapter=new VideoDetailOtherAdapter(mContext, listOtherVideos);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext);
        mRecyclerZuoPin.setLayoutManager(layoutManager2);
        mRecyclerZuoPin.setAdapter(otherVideoAdapter);
        otherVideoAdapter.setOnItemClickListener(new VideoDetailOtherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the profile of the tapped video's owner with change_tab "1", the same
                // target as rl_more_zuopin.
                Long userId=   listOtherVideos.get(position).userId;
                Intent intent=new Intent();
                intent.putExtra("userId", userId);
                intent.putExtra("change_tab", "1");
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);

            }
        });






        //话题
        topicBeans = new ArrayList<>();
        // Topics are shown in a horizontal row, filled by getTotalList.
        topicAdapter = new AboutTopicAdapter(R.layout.act_video_topic_item, topicBeans);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_rc.setLayoutManager(linearLayoutManager1);
        topic_rc.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the topic screen with the tapped topic's id and title.
                BusinessUtils.startTopicActivity(VideoDetailActivity.this, topicBeans.get(position).topicId, topicBeans.get(position).title);
            }
        });
        //视频
        videoItemBeans = new ArrayList<>();
        // Related videos, filled by getTotalList; a tap opens another detail screen for that video
        // id.
        videoAdapter = new RecommendVideoAdapter(R.layout.frag_search_result_all_type_two_item, videoItemBeans);
        video_rc.setLayoutManager(new LinearLayoutManager(this));
        video_rc.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startVideoActivity(VideoDetailActivity.this, videoItemBeans.get(position).id);
            }
        });
        //评论
        commentListBeans = new ArrayList<>();
        // commentListBeans must exist before initExpandListView hands it to the adapter.
        initExpandListView();
        // Rotation handling starts disabled and onPrepared enables it, so OrientationUtils acts
        // only once the video is prepared.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In fullscreen the button leaves it. The player goes back to portrait, then the
                // handler returns if GSYVideoManager handled the window fullscreen or if the
                // screen is locked; only otherwise is the video paused.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                    if (GSYVideoManager.backFromWindowFull(mContext)) {
                        return;
                    }

                    if (isLockedScreen) {
                        return;
                    }
                    videoPlayer.onVideoPause();
                } else {
                    // Entering fullscreen needs playback data. An empty qiniuData only shows a
                    // toast, and the player stays in portrait.
                    VideoDetailBean videoDetailBean = new VideoDetailBean();
                    if (videoBean != null) {
                        if (TextUtils.isEmpty(videoBean.qiniuData)) {
                            ToastUtils.showToast(getString(R.string.no_get_video_ma));
                            return;
                        }
                        videoDetailBean.qiniuData = videoBean.qiniuData;
                    }
                    // Rotates by the click, then opens the player's window fullscreen with both
                    // flags of startWindowFullscreen set to true.
                    orientationUtils.resolveByClick();
                    orientationUtils.isRotateWithSystem();
                    videoPlayer.setIfCurrentIsFullscreen(true);
                    videoPlayer.setVideoType("edit");

                    videoPlayer.startWindowFullscreen(mContext, true, true);

                    // Registers the toolbar and share callbacks again once fullscreen has started.
                    setItemClick();
                }
            }
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Once the source is prepared, orientation handling is enabled.
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Clears the fullscreen flag and returns to portrait when fullscreen is left from
                // the player itself.
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    videoPlayer.setIfCurrentIsFullscreen(false);
                    orientationUtils.backToProtVideo();
                }
            }
        });


        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Stores the lock state for the fullscreen button and swaps the icon to the
                // opposite one.
                isLockedScreen = lock;
                ((ImageView) view).setImageResource(lock ? R.mipmap.videoplay_unlock : R.mipmap.videoplay_lock);
            }
        });
        videoPlayer.setIsTouchWiget(true);

        // First registration of the toolbar and share callbacks.
        setItemClick();


    }


    /**
     * When the soft keyboard hides, the comment dialog closes and any unsent text is copied into
     * the bottom field, so the draft stays visible there. An empty draft leaves that field
     * unchanged.
     */
    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                commentDialogChild.dismiss();
                String dlgText = commentInputDlg.getText().toString();
                if (!TextUtils.isEmpty(dlgText)) {
                    act_video_comment_ed.setText(dlgText);
                }
            }
        });
    }


    /**
     * Turning to landscape while not fullscreen presses the fullscreen button, so the qiniuData
     * check and all the fullscreen setup in initViews apply. The portrait branch takes no action.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                videoPlayer.getFullscreenButton().performClick();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoPlayer.isIfCurrentIsFullscreen()) {
            }
        }

    }

    /**
     * Creates the toolbar callbacks and the share callbacks, stores each in a static BusinessUtils
     * field and hands it to the player. The share callbacks read videoBean, videoID, editStatus
     * and introduceContent at click time, not at registration.
     */
    private void setItemClick() {
        BusinessUtils.itemClick = new ComplexVideo.ItemClick() {
            // In fullscreen, onBackPressed only leaves fullscreen and returns, so share then runs
            // in portrait.
            @Override
            public void shareClick() {
                //点击了分享
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    //全屏
                    //先退出全屏
                    onBackPressed();
                    //再分享
                    share();
                } else {
                    share();
                }
            }

            @Override
            public void backClick() {
                //返回
                onBackPressed();
            }

            @Override
            public void moreClick() {
                //更多
                showMore();
            }

            // Asks before playing on a mobile network. The left button stores 0 under
            // SETTING_IS_VIDEO_PLAY; the right one stores 1 and starts playback.
            @Override
            public void startClick() {
                new FlowerDialog(getString(R.string.load_2g_3g_4g),
                        null,
                        getString(R.string.load_no),
                        getString(R.string.load_open),
                        new FlowerDialog.DialogClick() {
                            @Override
                            public void leftClick() {
                                SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 0);
                            }

                            @Override
                            public void rightCLick() {
                                SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 1);
                                videoPlayer.startPlayLogic();
                            }
                        }).show(getFragmentManager(), "flowerDialog");
            }
        };

        videoPlayer.setItemClick(BusinessUtils.itemClick);

        // Each share callback returns early without a video, builds the detail link from videoID
        // and checks that the platform's client is installed. It then passes the description that
        // matches editStatus to UMengWxUrlShare.
        BusinessUtils.itemShareClick = new ComplexVideo.ItemShareClick() {
            @Override
            public void weixinShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isWechatClientAvailable(mContext)) {
                    // With editStatus 1, introduceContent is shared as it is; otherwise the HTML
                    // introduction has its tags removed first.
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weixinFriendShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isWechatClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN_CIRCLE, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN_CIRCLE, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weiboShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isWeiboClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.SINA, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.SINA, VideoDetailActivity.this);

                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weibo));
                }
            }

            @Override
            public void facebookShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isFacebookClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.FACEBOOK, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.FACEBOOK, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_facebook));
                }
            }

            @Override
            public void twitterShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isTwitterClientAvailable(mContext)) {
                    // An account without authorization starts the OAuth flow instead. That tap
                    // does not share, so sharing needs another tap once authorized.
                    boolean isauthorize = UMShareAPI.get(mContext).isAuthorize(VideoDetailActivity.this, SHARE_MEDIA.TWITTER);
                    if (isauthorize) {
                        if (editStatus == 1) {
                            UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.TWITTER, VideoDetailActivity.this);
                        } else {
                            String s = Utils.delHTMLTag(videoBean.introduction);
                            UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.TWITTER, VideoDetailActivity.this);
                        }
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(VideoDetailActivity.this, SHARE_MEDIA.TWITTER, authListener);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_twitter));
                }
            }

            // Reloads from source position 0.
            @Override
            public void repeatLoad() {
                //重新加载
                videoPlayer.setSourceFullscreen(0);
            }
        };
        videoPlayer.setItemShareClick(BusinessUtils.itemShareClick);
    }

    /**
     * A back press in fullscreen only leaves fullscreen. A press in portrait saves the play
     * record, releases the players, sets RESULT_OK with data 1 and finishes 500 ms later with a
     * fade.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (videoPlayer.isIfCurrentIsFullscreen()) {
            if (videoPlayer != null) {
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }
        //保存播放记录
        saveVideoPlayRecord();

        //销毁不显示
        videoPlayer.setVideoAllCallBack(null);
        // saveVideoPlayRecord has already read the position before this release. Callbacks were
        // cleared first, so this screen's callbacks are not invoked during release.
        GSYVideoManager.releaseAllVideos();
        Intent intent = new Intent();
        intent.putExtra("data", 1);
        setResult(Activity.RESULT_OK, intent);
        // Finishing is deferred by 500 ms; the result is already set and reaches the caller when
        // the screen finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 500);
    }

    /**
     * Sends how long the video has played, in whole seconds, unless the position is 0. The
     * position is read from the player at call time; for example, 75400 ms is sent as playDuration
     * "75".
     */
    private void saveVideoPlayRecord() {
        long currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
        if (currentPositionWhenPlaying != 0) {
            Map params = new HashMap<>();
            params.put("videoId", String.valueOf(videoBean.videoId));
            params.put("deviceId", DeviceUtils.getOnlyDeviceID(mContext));
            params.put("source", "2");
            params.put("sourceUrl", "https://m.appsite.example/VideoPlayer?videoId=" + videoBean.videoId);
            params.put("playDuration", String.valueOf(currentPositionWhenPlaying / 1000));
            params.put("deviceInformation", DeviceInfoUtils.getDeviceInfo(mContext));
            params.put("network", DeviceInfoUtils.getNetworkTypeName());
            BusinessUtils.savePlayRecord(mContext, params);
        }
    }

    /**
     * Event-bus handler that releases all players and finishes at once, without saving a play
     * record or setting a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(CloseVideoEvent event) {
        GSYVideoManager.releaseAllVideos();
        finish();
    }

    /**
     * Builds a three-entry menu of share, definition and report. Portrait uses dark icons at the
     * bottom; fullscreen uses light icons on the right with the TYPE_VIDEOFULL style. The fourth
     * to seventh clicks are empty because only three entries exist.
     */
    private void showMore() {
        List<Map<String, Object>> listtab = new ArrayList<>();
        if (!videoPlayer.isIfCurrentIsFullscreen()) {
            //不是全屏
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_icon_black);
            listtab.add(map);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map2.put("icon", R.mipmap.video_quality_icon);
            listtab.add(map2);
            Map<String, Object> map3 = new HashMap<>();
            map3.put("title", ResourcesUtils.getString(R.string.share_report));
            map3.put("icon", R.mipmap.share_report);
            listtab.add(map3);
            CommonTipDialog commonTipDialog = new CommonTipDialog(mContext, listtab, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    share();
                }

                @Override
                public void clickTwo() {
                    // In portrait the sources are listed by showDefinition.
                    showDefinition();
                }

                @Override
                public void clickThree() {
                    if (videoBean != null) {
                        BusinessUtils.startVideoReportActivity(mContext, 1, videoBean.videoId);
                    }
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
            // Does not show the menu once the activity is destroyed, since the popup anchors to
            // ll_content.
            if (!isDestroyed()) {
                commonTipDialog.showAtLocation((View) findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
            }
        } else {
            //全屏
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_w_icon);
            listtab.add(map);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map2.put("icon", R.mipmap.video_quality_w_icon);
            listtab.add(map2);
            Map<String, Object> map3 = new HashMap<>();
            map3.put("title", ResourcesUtils.getString(R.string.share_report));
            map3.put("icon", R.mipmap.video_report_w_icon);
            listtab.add(map3);
            CommonTipDialog commonTipDialog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", listtab, new CommonTipDialog.DialogClick() {
                // In fullscreen, onBackPressed leaves fullscreen before sharing.
                @Override
                public void clickOne() {
                    //分享
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        //全屏
                        //先退出全屏
                        onBackPressed();
                        //再分享
                        share();
                    } else {
                        share();
                    }
                }

                // In fullscreen the player's own switch dialog is used.
                @Override
                public void clickTwo() {
                    //清晰度
                    videoPlayer.showSwitchDialog();
                }

                @Override
                public void clickThree() {
                    //举报
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoBean.videoId);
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
            if (!isDestroyed()) {
                commonTipDialog.showAtLocation((View) findViewById(R.id.ll_content), Gravity.RIGHT, 0, 0);
            }
        }
    }

    /**
     * Lists the source names of listVideoData, and the n-th entry selects source position n-1, so
     * up to seven sources can be chosen. For example, three sources give three entries, and
     * clickThree selects position 2.
     */
    private void showDefinition() {
        definitionList.clear();
        for (SwitchVideoModel model : listVideoData) {
            definitionList.add(model.getName());
        }
        List<Map<String, Object>> listTab = new ArrayList<>();
        for (String s : definitionList) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", s);
            listTab.add(map);
        }
        //可用选项
        final CommonTipDialog[] commonTipDialog = {null};
        commonTipDialog[0] = new CommonTipDialog(mContext, listTab, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                videoPlayer.setmSourcePosition(0);
            }

            @Override
            public void clickTwo() {
                videoPlayer.setmSourcePosition(1);
            }

            @Override
            public void clickThree() {
                videoPlayer.setmSourcePosition(2);
            }

            @Override
            public void clickFour() {
                videoPlayer.setmSourcePosition(3);
            }

            @Override
            public void clickFive() {
                videoPlayer.setmSourcePosition(4);
            }

            @Override
            public void clickSix() {
                videoPlayer.setmSourcePosition(5);
            }

            @Override
            public void clickSeven() {
                videoPlayer.setmSourcePosition(6);
            }
        });
        // Posted, so the popup is shown after the current click has been handled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                commonTipDialog[0].showAtLocation((View) findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Creates the comment adapter and its click routes. Like and report go to likeComment and
     * reportComment, a parent or child tap prepares a reply, and an avatar tap opens the author's
     * profile.
     */
    private void initExpandListView() {
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void likeClick(View view) {
                // Rows carry a VideoCommentAdapter.ItemAttr as their tag; a missing or different
                // tag does nothing.
                if (view.getTag() != null && view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    likeComment(itemAttr);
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
            public void showMoreClick(View v) {//点击跳转网页
                // The item may be a top-level comment or a child, and its id becomes the domainid
                // of the reply page. The page title joins the parent's child totalRecord with the
                // reply label.
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) v.getTag();
                Long DomainId;
                if (attr.item instanceof CommentBean.CommentListBean) {
                    CommentBean.CommentListBean parentMsg = (CommentBean.CommentListBean) attr.item;
                    DomainId = parentMsg.id;
                } else {
                    CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) attr.item;
                    DomainId = childrenBean.id;
                }
                Integer groupPos = attr.groupPostion;
                CommentBean.CommentListBean parentMsg = commentListBeans.get(groupPos);
                String webUrl = "https://m.videoapp.example/reply?domainid=" + DomainId + "&type=1";
                BusinessUtils.startWebViewActivity(mContext, webUrl, parentMsg.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply));
            }
        });
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View v, View view, int groupPosition) {
                String replyUserNickname = commentListBeans.get(groupPosition).userNickName;
                // Replying to a parent sets childCommentId to 0, so sendComment sends the parent
                // id as commentChildId too.
                parentCommentId = commentListBeans.get(groupPosition).id;
                childCommentId = 0L;
                //回复父评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 200 ms later and scrolls to the comment section top plus the row's
                        // top plus 200 px. For example, a section at 2400 and a row at 300 give
                        // 2900.
                        View vKeyView = commentLayoutManager.findViewByPosition(groupPosition);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + vKeyView.getTop() + 200);
                    }
                }, 200L);
                // The hint names the person being replied to, and the send button reads as reply.
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + replyUserNickname);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View view, int groupPosition) {
                long parentUserId = commentListBeans.get(groupPosition).userId;
                BusinessUtils.startUserInfo(mContext, parentUserId);
            }
        });
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int groupPosition, int childPosition, VideoCommentChildAdapter videoCommentChildAdapter) {
                // Replying to a child stores both ids, so sendComment sends the parent as
                // commentId and the child as commentChildId.
                CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(groupPosition).childrenPageList.list.get(childPosition);
                userNickName = childrenBean.userNickName;
                childCommentId = childrenBean.id;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(groupPosition);
                parentCommentId = commentListBean.id;
                //回复子评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View vKeyView = commentLayoutManager.findViewByPosition(groupPosition);
                        // Adds one row height per child position plus 250 px. For example, a child
                        // at position 1 with an 80 px view scrolls 160 + 250 = 410 px past the
                        // parent row's top.
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + vKeyView.getTop() + view.getHeight() * (childPosition + 1) + 250);
                    }
                }, 200L);
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });
        commentLayoutManager = new LinearLayoutManager(mContext);
        comment_cxl.setLayoutManager(commentLayoutManager);
        // Items are stacked from the end of the list.
        commentLayoutManager.setStackFromEnd(true);
        comment_cxl.setAdapter(commentAdapter);
        // The list lays out fully inside the NestedScrollView, which does all the scrolling.
        comment_cxl.setNestedScrollingEnabled(false);
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the input only for a logged-in user.
                if (BusinessUtils.checkLogin(mContext)) {
                    act_video_comment_ed.setFocusable(true);
                    act_video_comment_ed.setFocusableInTouchMode(true);
                    act_video_comment_ed.requestFocus();
                    commentDialogChild.show();
                    return;
                }
            }
        });
    }

    /**
     * 请求焦点弹出小键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText, String nickName) {
        // Focuses the given field and toggles the soft keyboard. It then sets the reply hint for
        // nickName and puts the reply label on act_video_comment_commit.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        editText.setHint(getString(R.string.dialog_reply) + "@" + nickName);
        act_video_comment_commit.setText(getString(R.string.dialog_reply));
    }

    /**
     * 关注用户
     */
    public void followUser(int position, Long followedUserId) {
        // Following needs login. On success, creatorBeans at the tapped position is marked
        // followed and only that row redraws; an Unauthorized code opens login.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().followUser(String.valueOf(followedUserId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        creatorBeans.get(position).isFollow = true;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * 取消关注
     */
    public void unFollowUser(int position, Long followedUserId) {
        // Mirror of followUser: on success the creator is marked not followed and only that row
        // redraws.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().unfollowUser(String.valueOf(followedUserId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        creatorBeans.get(position).isFollow = false;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Reads the user and the intent extras, then starts getVideoInfo and getTotalList together;
     * neither waits for the other.
     */
    private void initData() {
        userId = getUser_id();
        videoID = getIntent().getIntExtra("videoId", 0);
        currentProgress = getIntent().getLongExtra("currentProgress", 0);
        getVideoInfo();
        getTotalList();
    }

    // Loads topics, related videos, comments, advert, live info, watch order and collect count together
    private void getTotalList() {
        HashMap<String, String> topicsMap = new HashMap<>();
        topicsMap.put("videoId", String.valueOf(videoID));
        topicsMap.put("pageIndex", String.valueOf(1));
        topicsMap.put("pageSize", "10");
        // Each request runs on a new thread and is observed on the main thread, which lets the zip
        // function below update views directly.
        Observable<BaseResponseBean<FocusTopicBean>> topicBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetAboutTopicList(topicsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        HashMap<String, String> videoMap = new HashMap<>();
        videoMap.put("videoId", String.valueOf(videoID));
        videoMap.put("pageIndex", String.valueOf(1));
        videoMap.put("pageSize", "10");
        Observable<BaseResponseBean<RecommendVideoBean>> videoBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetAboutVideoList(videoMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        HashMap<String, String> commentsMap = new HashMap<>();
        commentsMap.put("videoId", String.valueOf(videoID));
        commentsMap.put("pageIndex", String.valueOf(1));
        // Comments are fetched as a single page of up to 10000, unlike getCommentList, which uses
        // mPage and a page size of 10.
        commentsMap.put("pageSize", "10000");
        Observable<BaseResponseBean<CommentBean>> commentObservable = RetrofitHelper2.getInstance().getApiService().ioGetCommentList(commentsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        // Requests adverts with the argument "8"; only the first advert returned is used.
        Observable<BaseResponseBean<List<ScreenAdvertBean>>> advertBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoAdvert("8")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<UserLiveBean>> liveBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoLiveInfo(videoID + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<List<VideoDetailLookOrderListBean>>> lookOrderBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoLookOrderList(videoID + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());


        ArrayMap<String, String> countMap = new ArrayMap();
        countMap.put("videoId", videoID + "");
        Observable<BaseResponseBean<VideoCollectOrderCountBean>> collectBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoCollectCount(countMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // zip waits for all seven responses. If any source fails, none of the seven results is
        // applied, and the error consumer receives the error without acting on it.
        Observable.zip(topicBeanObservable, videoBeanObservable, commentObservable,
                advertBeanObservable, liveBeanObservable, lookOrderBeanObservable,collectBeanObservable, new Function7<BaseResponseBean<FocusTopicBean>, BaseResponseBean<RecommendVideoBean>,
                        BaseResponseBean<CommentBean>, BaseResponseBean<List<ScreenAdvertBean>>,
                        BaseResponseBean<UserLiveBean>, BaseResponseBean<List<VideoDetailLookOrderListBean>>,
                        BaseResponseBean<VideoCollectOrderCountBean>,
                        List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<FocusTopicBean> focusTopicBeanBaseResponseBean,
                                           BaseResponseBean<RecommendVideoBean> recommendVideoBeanBaseResponseBean,
                                           BaseResponseBean<CommentBean> commentBeanBaseResponseBean,
                                           BaseResponseBean<List<ScreenAdvertBean>> advertBeanBaseResponseBean,
                                           BaseResponseBean<UserLiveBean> liveBeanBaseResponseBean,
                                           BaseResponseBean<List<VideoDetailLookOrderListBean>> lookOrderBeanBaseResponseBean,
                                           BaseResponseBean<VideoCollectOrderCountBean>  countBeanBaseResponseBean) throws Exception {
                // Each section is filled when its list has items and hidden otherwise. Topics and
                // related videos are appended, not replaced.
                if (focusTopicBeanBaseResponseBean.data.list != null && focusTopicBeanBaseResponseBean.data.list.size() > 0) {
                    topicBeans.addAll(focusTopicBeanBaseResponseBean.data.list);
                    topicAdapter.notifyDataSetChanged();
                } else {
                    act_video_topic_ll.setVisibility(View.GONE);
                }

                if (recommendVideoBeanBaseResponseBean.data.list != null && recommendVideoBeanBaseResponseBean.data.list.size() > 0) {
                    videoItemBeans.addAll(recommendVideoBeanBaseResponseBean.data.list);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    act_video_video_ll.setVisibility(View.GONE);
                }

                // Comments replace both lists. An empty result shows the placeholder, whose button
                // scrolls to the bottom and opens the input for a logged-in user.
                if (commentBeanBaseResponseBean.data.list != null && commentBeanBaseResponseBean.data.list.size() > 0) {
                    commentsBeans.clear();
                    commentsBeans.addAll(commentBeanBaseResponseBean.data.list);

                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);
                    commentListBeans.clear();
                    commentListBeans.addAll(commentBeanBaseResponseBean.data.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            if (BusinessUtils.checkLogin(mContext)) {
                                act_video_comment_ed.setFocusable(true);
                                act_video_comment_ed.setFocusableInTouchMode(true);
                                act_video_comment_ed.requestFocus();
                                commentDialogChild.show();
                            }
                        }
                    });

                }

                if (advertBeanBaseResponseBean.data != null && advertBeanBaseResponseBean.data.size() > 0) {
                    Gson gsonIcon = new Gson();
                    // The advert's image field holds JSON for a list of ScreenAdvertImgBean; the
                    // key of the first entry becomes the Glide url.
                    String gsonString = advertBeanBaseResponseBean.data.get(0).image;
                    String title1 = advertBeanBaseResponseBean.data.get(0).title;
                    int type1 = advertBeanBaseResponseBean.data.get(0).type;
                    List<ScreenAdvertImgBean> gsonSourceIcon = gsonIcon.fromJson(gsonString, new TypeToken<List<ScreenAdvertImgBean>>() {
                    }.getType());
                    String baseIcon = gsonSourceIcon.get(0).key;
                    RequestOptions mRequestOptionsIcon = new RequestOptions()
                            .placeholder(R.mipmap.profile_default_img)
                            .fallback(R.mipmap.profile_default_img)
                            .error(R.mipmap.profile_default_img);
                    Glide.with(mContext).load(GlideUtils.getImageUrl(baseIcon)).apply(mRequestOptionsIcon).into(iv_icon);
                    tv_run_text.setText(title1);
                    // Type 2 also shows the advert tag.
                    if (type1 == 2) {
                        tvAdvert_tag.setVisibility(View.VISIBLE);
                    }
                    rl_run_yun.setVisibility(View.VISIBLE);
                    rl_run_yun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap reports the click with locationId, sort and id, then passes
                            // maType, maId, title and link to Utils.advertJumpTo.
                            String sortString = advertBeanBaseResponseBean.data.get(0).sort;
                            String locationIdString = advertBeanBaseResponseBean.data.get(0).locationId;
                            String idString = advertBeanBaseResponseBean.data.get(0).id;
                            advertImg(locationIdString, sortString, idString);
                            int maType = advertBeanBaseResponseBean.data.get(0).maType;
                            String maId = advertBeanBaseResponseBean.data.get(0).maId;
                            String title = advertBeanBaseResponseBean.data.get(0).title;
                            String link = advertBeanBaseResponseBean.data.get(0).link;
                            Utils.advertJumpTo(mContext, maType, maId, title, link);
                        }
                    });

                    String sortStringShow = advertBeanBaseResponseBean.data.get(0).sort;
                    String locationIdStringShow = advertBeanBaseResponseBean.data.get(0).locationId;
                    String idStringShow = advertBeanBaseResponseBean.data.get(0).id;
                    // The display is reported as soon as the advert is bound.
                    advertShow(locationIdStringShow, sortStringShow, idStringShow);
                }
                if(liveBeanBaseResponseBean.data!=null){
                    int liveStatus = liveBeanBaseResponseBean.data.liveStatus;
                    String title = liveBeanBaseResponseBean.data.title;
                    String liveId = liveBeanBaseResponseBean.data.id;
                    // Adverts are handled above, so a visible advert banner keeps the live banner
                    // hidden even when liveStatus is 1.
                    if(liveStatus ==1&& rl_run_yun.getVisibility()!=View.VISIBLE){//激活状态
                        rl_live.setVisibility(View.VISIBLE);
                        RequestOptions mRequestOptions = new RequestOptions()
                                .placeholder(R.mipmap.profile_default_img)
                                .fallback(R.mipmap.profile_default_img)
                                .error(R.mipmap.profile_default_img);
                        Glide.with(mContext).load(GlideUtils.getImageUrl(liveBeanBaseResponseBean.data.avatar)).
                                apply(mRequestOptions).into(mLiveIcon);
                        tv_live_text.setText(title);
                        rl_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String liveUrl = "https://m.videoapp.example/live/liveDetail?id="+liveId;
                                BusinessUtils.startWebViewActivity(mContext,liveUrl,title);
                            }
                        });
                    }
                }

                // Look orders are cleared even when the response has no data, which leaves the
                // dialog list empty.
                lookOrderlistBeans.clear();
                if(lookOrderBeanBaseResponseBean.data!=null){
                    lookOrderlistBeans.addAll(lookOrderBeanBaseResponseBean.data);
                    if(lookOrderListAdapter!=null){
                        lookOrderListAdapter.notifyDataSetChanged();
                    }
                }
                // The collected state uses the counted format, the selected icon and the selected
                // color on both collect views. Otherwise both views get the plain format, the
                // plain icon and the other color.
                if(countBeanBaseResponseBean.data!=null){
                    boolean isCollectResponse  = countBeanBaseResponseBean.data.isCollect;
                    Integer collectCountResponse  = countBeanBaseResponseBean.data.collectCount;
                    if(isCollectResponse){
                        act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                        act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                        act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), collectCountResponse));

                        mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                        tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                        tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), collectCountResponse));
                    }else{
                        act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), collectCountResponse));
                        act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                        act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                        tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), collectCountResponse));
                        tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                        mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);
                    }
                }
                return null;
            }
        })
                .compose(RxUtil.<List<MessageBean>>rxNewSchedulerHelper(this, false))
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
     * Forwards the video id as a long to Utils.sendDataTol with the code "37"; getVideoInfo calls
     * it after every response that reaches onSuccess.
     */
    private void sendDataCol(int pos) {
        Utils.sendDataTol("37", (long) pos);
    }

    /**
     * Loads the first ten videos of the same user with order 0 and excludes this video through
     * exclusiveVideoId. A missing userId or videoId just leaves that parameter out.
     */
    private void getTaVideo(VideoBean videoBean) {
        Map<String, String> params = new HashMap<>();
        if (videoBean.userId != null) {
            params.put("userId", String.valueOf(videoBean.userId));
        }
        params.put("order", String.valueOf(0));
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize", String.valueOf(10));
        if(videoBean.videoId != null){
            params.put("exclusiveVideoId", videoBean.videoId + "");
        }
        getApiService().videoDetailList(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String msg, String code) {
                        if (data != null && data.list != null) {
                            // A totalRecord of 1 hides the section.
                            if (data.totalRecord == 1) {
                                line_ta_zuo_pin.setVisibility(View.GONE);
                                ll_ta_zuo_pin.setVisibility(View.GONE);
                            } else {
                                line_ta_zuo_pin.setVisibility(View.VISIBLE);
                                ll_ta_zuo_pin.setVisibility(View.VISIBLE);
                            }
                            listOtherVideos.clear();
                            listOtherVideos.addAll(data.list);
                            // The adapter receives totalRecord plus one; for example, 4 becomes 5.
                            otherVideoAdapter.setTotalRecord(data.totalRecord+1);
                            otherVideoAdapter.notifyDataSetChanged();
                        } else {
                            line_ta_zuo_pin.setVisibility(View.GONE);
                            ll_ta_zuo_pin.setVisibility(View.GONE);
                        }
                        // The more button is bound only on success and reads the uploader id from
                        // the videoBean passed in.
                        rl_more_zuopin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("userId", videoBean.userId);
                                intent.putExtra("change_tab", "1");
                                intent.setClass(mContext, UserInfoActivity.class);
                                mContext.startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onFailure(MineVideoList mineVideoList, String msg, String code) {
                    }
                }));
    }

    /**
     * Reloads the collect state and count and draws them exactly as getTotalList does. Any code
     * other than "OK" shows the message instead.
     */
    private void getVideoCollectCount(){
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoID+"");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean dkHttpResult, String code, String msg) {
                        if (code.equals("OK")){
                            boolean isCollect = dkHttpResult.isCollect;
                            Integer collectCount = dkHttpResult.collectCount;
                            if (isCollect){
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted),collectCount));

                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                                tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted),collectCount));
                            }else {
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count),collectCount));
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count),collectCount));
                                tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);
                            }
                        }else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean dkHttpResult, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
    /**
     * Replaces lookOrderlistBeans with the server's list when the code is "OK". It notifies no
     * adapter; showCollectDialog builds a new adapter over the list the next time it runs.
     */
    private void getCollectLookOrder(){
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<List<VideoDetailLookOrderListBean>>() {


                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {
                            lookOrderlistBeans.clear();
                            if (dkHttpResult != null) {
                                lookOrderlistBeans.addAll(dkHttpResult);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> dkHttpResult, String code, String msg) {

                    }
                }));
    }

    /**
     * Reports an advert click with the advert's locationId, its sort and its id as configId; the
     * response is not used.
     */
    public void advertImg(String locationId, String sort, String configId) {
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertImg(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {

                        }

                    }


                    @Override
                    public void onFailure(ResponseBody dkHttpResult, String code, String msg) {

                    }
                }));

    }

    /**
     * Reports that an advert was displayed, with the same three values as advertImg; the response
     * is not used.
     */
    private void advertShow(String locationId, String sort, String configId) {
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertShow(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {

                        }
                    }

                    @Override
                    public void onFailure(ResponseBody dkHttpResult, String code, String msg) {

                    }
                }));
    }

    /**
     * Loads the video and binds most of the page from it: player sources and seek, download
     * address, title, counts, images, download button, introduction and share popups, creators,
     * likes, tags, category text and ranking badge. It also starts getTaVideo.
     */
    private void getVideoInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        // A user id of 0 is left out of the request.
        if (userId != 0)
            map.put("userId", String.valueOf(userId));

        getApiService().getIndexList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<VideoBean>() {
            @Override
            public void onSuccess(VideoBean info, String code, String msg) {
                if ("OK".equals(code)) {
                    videoBean = info;
                    // The uploader's other videos are requested as soon as the bean arrives.
                    getTaVideo(videoBean);
                    String qiniuData = videoBean.qiniuData;
                    if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                        // qiniuData is JSON parsed into QiniuData; without a resource, the player
                        // is not set up.
                        QiniuData obj = JSON.parseObject(qiniuData, QiniuData.class);
                        if (obj.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, videoBean.title, obj.resource);
                            ImageView imageView = new ImageView(mContext);
                            imageView.setAdjustViewBounds(true);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //设置缩略图
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(videoBean.thumb), imageView);
                            // A new ImageView showing the video thumb, center-cropped, becomes the
                            // player's cover.
                            videoPlayer.setThumbImageView(imageView);
                            // currentProgress is boxed from a primitive extra and is never null
                            // here, so the start position is always applied, 0 by default.
                            if (currentProgress != null) {
                                //初始化播放进度
                                videoPlayer.setSeekOnStart(currentProgress);
                            }
                            isPaly = videoPlayer.setUp(listVideoData, true, videoBean.title);
                        }
                    }
                    // The download address comes from the s720 resource of qiniuMarkData, and it
                    // is reset to empty when there is no resource. Without qiniuMarkData, the
                    // address keeps its earlier value.
                    if (videoBean.qiniuMarkData != null && videoBean.qiniuMarkData.length() > 0) {
                        QiniuData markData = JSON.parseObject(videoBean.qiniuMarkData, QiniuData.class);
                        if (markData.resource != null)
                            downloadUrl = GlideUtils.getVideoUrl(markData.resource.s720);
                        else downloadUrl = "";
                    }
                    if (LanguageUtils.isZh(mContext)) {
                        video_name.setText(videoBean.title);
                    } else {
                        video_name.setText(videoBean.enTitle);
                    }

                    StringBuilder total_cate_text = new StringBuilder();
                    // A null comment count is shown as 0.
                    if (videoBean.commentCount != null) {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoBean.commentCount));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), videoBean.commentCount));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    if (videoBean.viewCount != null) {
                        view_count.setText("" + videoBean.viewCount);
                    }
                    time_str.setText(RelativeDateFormat.long2Format(videoBean.createTime));

                    // Images are appended to the list that introduceAdapter shares.
                    if (videoBean.images != null && videoBean.images.size() > 0)
                        images.addAll(videoBean.images);
                    if (videoBean.allowDownload == 1) {
                        allowDownload = true;
                        tv_download.setVisibility(View.VISIBLE);
                        tv_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When Utils.lacksPermission returns true, the download starts at
                                // once, through notifyTransCode if no address is known yet.
                                // Otherwise an explanation dialog asks first and then requests the
                                // storage permission.
                                if (Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    if (TextUtils.isEmpty(downloadUrl)) {
                                        notifyTransCode();
                                    } else {
                                        saveVide(mContext, downloadUrl, dialog);
                                    }
                                } else {
                                    DiglogUtils.showMyAlertDialog(mContext).builder()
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
                                                    // Marks the permission request, so the next onPause
                                                    // or onResume leaves the player alone.
                                                    isPermission = true;
                                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage),
                                                            getResources().getString(R.string.acp_hint_storage));
                                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            acpHintDialog.dismiss();
                                                            if (TextUtils.isEmpty(downloadUrl)) {
                                                                notifyTransCode();
                                                            } else {
                                                                saveVide(mContext, downloadUrl, dialog);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions) {

                                                        }

                                                        @Override
                                                        public void onDismissAsk(int requestCode) {
                                                            // When the request is dismissed, a rationale dialog
                                                            // is shown and the hint closes.
                                                            DiglogUtils.showRationaleDialog(VideoDetailActivity.this, getString(R.string.rationnal_write_text));
                                                            acpHintDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    } else {
                        allowDownload = false;
                        tv_download.setVisibility(View.INVISIBLE);
                        tv_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showToast(getString(R.string.act_video_allowdown_hint));
                            }
                        });
                    }
                    String shareUrl = "https://m.vidhub.example/video/detail/" + videoID;

                    // editStatus and allowDownload are set before setIntroduction, which builds
                    // the share popups from them.
                    editStatus = videoBean.editStatus;
                    setIntroduction(editStatus, videoBean, shareUrl);

                    if (images.size() == 0) {
                        rv_introduce_img.setVisibility(View.GONE);
                    } else {
                        rv_introduce_img.setVisibility(View.VISIBLE);
                        introduceAdapter.notifyDataSetChanged();
                    }
                    // The count label appears only when there is more than one creator.
                    if (videoBean.creatorList.size() > 1)
                        act_video_author_tv2.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_num), videoBean.creatorList.size()));
                    creatorBeans.addAll(videoBean.creatorList);
                    if (creatorBeans.size() == 0)
                        ll_author.setVisibility(View.GONE);
                    creatorAdapter.notifyDataSetChanged();

                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), videoBean.likeCount));
                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), videoBean.likeCount));
                    likeCount = videoBean.likeCount;
                    collectCount = videoBean.collectionCount;
                    // A null isLike counts as not liked.
                    if (videoBean.isLike != null && videoBean.isLike) {
                        isLike = true;
                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);
                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                        act_video_detail_like_tv.setTextColor(Color.parseColor("#3664ED"));
                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                        tv_zan_text_count.setTextColor(Color.parseColor("#3664ED"));
                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like_select);
                    } else {
                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                        act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                        tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                    }
                    List<videoTagGroupBean> data = videoBean.videoTagGroupDetailResponses;
                    total_tag_list.clear();
                    tag_hang_show_list.clear();
                    tag_cate_show_list.clear();
                    // Groups are matched by name, in the current language, against string
                    // resources. Six groups feed total_tag_list, the scene group also records its
                    // tag ids, and the two category groups feed their own lists; unmatched groups
                    // are skipped.
                    if (data != null && data.size() > 0) {
                        rl_video_tag.setVisibility(View.VISIBLE);

                        //循环源数据
                        for (int i = 0; i < data.size(); i++) {
                            if (LanguageUtils.isZh(mContext))
                                cate_name_title = data.get(i).name;
                            else
                                cate_name_title = data.get(i).enName;
                            List<videoTagGroupBean.videoTagGroupChildBean> child_list = data.get(i).videoTagDomainList;
                            if (cate_name_title.equals(getString(R.string.yong_sense_text))) {
                                //场景
                                if (child_list != null) {
                                    // scene_list is cleared only when a scene group is found, so
                                    // it holds the ids of the last such group.
                                    scene_list.clear();
                                    for (int z = 0; z < child_list.size(); z++) {
                                        scene_list.add(child_list.get(z).id);
                                    }
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.hot_tag_text))) {
                                //热门标签
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_ruanjain))) {
                                //软件工具
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_hardware))) {
                                //硬件设备
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_materials))) {
                                //素材下载
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_other))) {
                                //其他标签
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.cate_tag))) {
                                //行业标签
                                if (child_list != null) {
                                    tag_hang_show_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.hang_ye))) {
                                //视频分类
                                if (child_list != null) {
                                    tag_cate_show_list.addAll(child_list);
                                }
                            }
                        }

                    } else {
                        rl_video_tag.setVisibility(View.GONE);
                    }
                    //拼接行业标签和视频分类，两者都有时以竖线分隔
                    for (int i = 0; i < tag_hang_show_list.size(); i++) {
                        if (LanguageUtils.isZh(mContext)) {
                            total_cate_text.append(tag_hang_show_list.get(i).name).append(" ");
                        } else {
                            total_cate_text.append(tag_hang_show_list.get(i).enName).append(" ");
                        }
                    }
                    // For example, industry tags A and B with category C give "A B  | C ". Only A
                    // and B give "A B   ", and only C gives " C ".
                    if (!TextUtils.isEmpty(total_cate_text.toString())) {
                        if (tag_cate_show_list.size() > 0) {
                            total_cate_text.append(" | ");
                        } else {
                            total_cate_text.append("  ");
                        }
                    } else {
                        total_cate_text.append(" ");
                    }
                    for (int i = 0; i < tag_cate_show_list.size(); i++) {
                        if (LanguageUtils.isZh(mContext)) {
                            total_cate_text.append(tag_cate_show_list.get(i).name).append(" ");
                        } else {
                            total_cate_text.append(tag_cate_show_list.get(i).enName).append(" ");
                        }
                    }
                    about_catory.setText(total_cate_text);

                    // Five dp of padding on every side, converted to pixels.
                    int paddingTagLR = DensityUtils.dip2px(mContext, 5f);
                    tagCloudView.setPadding(paddingTagLR, paddingTagLR, paddingTagLR, paddingTagLR);
                    tagCloudView.setColorful(false);
                    // Both layouts get the same data; the hidden one serves only to measure the
                    // full height.
                    tagCloudView.setVideoTagListData(mContext, scene_list, total_tag_list);

                    tagCloudView_hidden.setPadding(paddingTagLR, paddingTagLR, paddingTagLR, paddingTagLR);
                    tagCloudView_hidden.setColorful(false);
                    tagCloudView_hidden.setVideoTagListData(mContext, scene_list, total_tag_list);
                    //链接标签
                    tagCloudView.setOnTagClickListener(new XCFlowLayout.OnTagClickListener() {
                        @Override
                        public void TagClick(String data) {
                            // A tag tap searches for that tag in SearchActivity.
                            Intent bangdanIntent = new Intent(mContext, SearchActivity.class);
                            bangdanIntent.putExtra("tags", data);
                            startActivity(bangdanIntent);
                        }
                    });
                    //判断标签高度，并决定隐藏或显示按钮
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // After 200 ms, both visible views are clipped to 105 px, and the
                            // arrow shows only if the hidden layout is taller. For example, 180 px
                            // of tags shows the arrow and 90 px hides it.
                            ViewGroup.LayoutParams lp = tagCloudView.getLayoutParams();
                            lp.height = 105;
                            tagCloudView.setLayoutParams(lp);

                            ViewGroup.LayoutParams lp1 = rl_video_tag.getLayoutParams();
                            lp1.height = 105;
                            rl_video_tag.setLayoutParams(lp1);
                            if (tagCloudView_hidden.getMeasuredHeight() <= 105) {
                                iv_cate_tag_img.setVisibility(View.INVISIBLE);
                            } else {
                                iv_cate_tag_img.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 200);

                    iv_cate_tag_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewGroup.LayoutParams tag_params = tagCloudView.getLayoutParams();
                            ViewGroup.LayoutParams tag_rl_params = rl_video_tag.getLayoutParams();
                            // Expands to wrap content and turns the arrow 180 degrees. The other
                            // branch restores 105 px and sets 360 degrees, which looks the same as
                            // the starting position.
                            if (isSlideMore) {
                                isSlideMore = false;
                                tag_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tagCloudView.setLayoutParams(tag_params);
                                tag_rl_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                rl_video_tag.setLayoutParams(tag_rl_params);
                                iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                iv_cate_tag_img.setRotation(180f);
                            } else {
                                isSlideMore = true;
                                tag_params.height = 105;
                                tagCloudView.setLayoutParams(tag_params);
                                tag_rl_params.height = 105;
                                rl_video_tag.setLayoutParams(tag_rl_params);
                                iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                iv_cate_tag_img.setRotation(360f);
                            }
                        }
                    });
                    /**
                     * 0、代表不显示排行榜
                     * 1、代表显示周榜单
                     * 2、代表显示月榜单
                     * 其他、代表显示总榜单
                     */
                    int showHeat = videoBean.showHeat;
                    // The badge reads the period label, then " TOP", then topSize. For example,
                    // showHeat 2 and topSize 10 give the month label followed by " TOP10".
                    int topSize = videoBean.topSize;
                    if (showHeat == 0) {
                        llBangDan.setVisibility(View.GONE);
                    } else if (showHeat == 1) {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_week) + " TOP" + topSize);
                    } else if (showHeat == 2) {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_month) + " TOP" + topSize);
                    } else {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_total) + " TOP" + topSize);
                    }
                    // A tap opens the ranking page for the same period, in its English variant
                    // when LanguageUtils.isZh is false.
                    llBangDan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean zh = LanguageUtils.isZh(mContext);
                            if (showHeat == 1) {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/weekList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/weekList#!en", getString(R.string.mana_bang_order));
                                }
                            } else if (showHeat == 2) {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/monthList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/monthList#!en", getString(R.string.mana_bang_order));
                                }
                            } else {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/allList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/allList#!en", getString(R.string.mana_bang_order));
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(msg);
                }
                // Runs after any response that reaches onSuccess, whatever its code.
                sendDataCol(videoID);
            }

            @Override
            public void onFailure(VideoBean info, String code, String msg) {
                ToastUtils.showToast(msg);
            }
        }));
    }
    /**
     * Chooses plain text or HTML for the introduction from display and fills introduceContent with
     * the version for the current language. It then builds the share popup for that mode from url,
     * the title, a description and allowDownload.
     */
    private void setIntroduction(int display, VideoBean videoBean, String url) {
           if (display==1) {
               introduce.setVisibility(View.VISIBLE);
               webview_h5.setVisibility(View.GONE);
               if (LanguageUtils.isZh(mContext)) {
                   if (!TextUtils.isEmpty(videoBean.introductionText)) {
                       introduce.setText(getSubString(introduce,videoBean.introductionText,3));
                       introduceContent=videoBean.introductionText;
                   }
               } else {
                   // Outside Chinese, the English text is used when present and the Chinese text
                   // otherwise.
                   if (!TextUtils.isEmpty(videoBean.enIntroductionText)) {
                       introduce.setText(getSubString(introduce,videoBean.enIntroductionText,3));
                       introduceContent=videoBean.enIntroductionText;
                   } else {
                       introduce.setText(getSubString(introduce,videoBean.introductionText,3));
                     introduceContent= videoBean.introductionText;
                   }
               }
               introduce.setText(introduceContent.trim());
               // The text popup shares introduceContent as its description.
               ShareBean shareBean = new ShareBean(url, videoBean.title, introduceContent, videoBean.thumb, allowDownload, null);
              photoPopWinText = new VideoPopupWindow(this, VideoDetailActivity.this, shareBean);
           } else {
               introduce.setVisibility(View.GONE);
               webview_h5.setVisibility(View.VISIBLE);
               if (LanguageUtils.isZh(mContext)) {
                   // In HTML mode introduceContent keeps the markup for the WebView; in Chinese,
                   // the tag-stripped text is also put on the hidden text view.
                   String introduction=videoBean.introduction;
                   if (!TextUtils.isEmpty(introduction)) {
                    final String  contentshare = Utils.delHTMLTag(introduction);
                    introduce.setText(contentshare.trim());
                       introduceContent=introduction;
                   }
               } else {
                   // The English HTML is used when present, otherwise the Chinese HTML.
                   String enIntroduction=videoBean.enIntroduction;
                   if (!TextUtils.isEmpty(enIntroduction)) {
                       introduceContent=enIntroduction;
                   } else {
                       String intro=videoBean.introduction;
                       Spanned spanned=  DataUtils.replaceFontHtml(intro);
                       introduce.setText(spanned.toString().trim());
                       introduceContent=intro;
                   }
               }
               // Passes the trimmed markup through Utils.getHtmlData and loads it with no base
               // url.
               webview_h5.loadDataWithBaseURL(null, Utils.getHtmlData(introduceContent.trim()), "text/html", "utf-8", null);
               // The share description is always the Chinese introduction with its tags removed,
               // whatever the language.
               final String contentshare = Utils.delHTMLTag(videoBean.introduction);
               ShareBean shareBean = new ShareBean(url, videoBean.title, contentshare, videoBean.thumb, allowDownload, null);
               photoPopWinFu = new VideoPopupWindow(this, VideoDetailActivity.this, shareBean);
           }
    }


    /**
     * Reloads comment page mPage, ten per page, after a send or a delete. Results replace
     * commentListBeans, and an empty page shows the placeholder and sets up its button.
     */
    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", String.valueOf(videoID));//视频ID
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", "10");
        getApiService().getCommentList(params).compose(BasePresenter.<CommentBean>getTransformer()).subscribe(new DkSubscriber<>(mContext, true, new DkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result, String msg, String code) {

                List<CommentBean.CommentListBean> list = result.list;
                if (list != null && result.list.size() > 0) {
                    commentsBeans.clear();
                    commentsBeans.addAll(result.list);
                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);
                    if (result.totalRecord != null) {
                        // The count shown is the server's totalRecord. A null count displays 0.
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), result.totalRecord));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), result.totalRecord));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    commentListBeans.clear();
                    commentListBeans.addAll(result.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), result.totalRecord));
                    act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), result.totalRecord));
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            if (BusinessUtils.checkLogin(mContext)) {
                                act_video_comment_ed.setFocusable(true);
                                act_video_comment_ed.setFocusableInTouchMode(true);
                                act_video_comment_ed.requestFocus();
                                commentDialogChild.show();
                            }
                        }
                    });

                }
            }


            @Override
            public void onFailure(CommentBean result, String msg, String code) {
                ToastUtils.showToast(code);
            }
        }));
    }




    /**
     * Handles the bottom-bar buttons; a click is ignored when FastClickUtils.isFastClick reports
     * it as too soon after the last one.
     */
    @OnClick({R.id.act_video_detail_like_rl, R.id.act_video_detail_collect_rl, R.id.act_video_detail_share_rl, R.id.act_video_detail_comment_rl, R.id.act_video_comment_ed, R.id.act_video_detail_toolbar_share, R.id.rlZan, R.id.rlCollect})
    public void onClick(View v) {
        //防止快速重复点击
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.act_video_detail_like_rl:
            case R.id.rlZan:
                // Type 3 with domain type 1 asks operate to toggle the like.
                operate(3, 1);
                break;
            case R.id.act_video_detail_collect_rl:
            case R.id.rlCollect:
                // Only a logged-in user can pick look orders.
                if (BusinessUtils.checkLogin(mContext)) {
                    showCollectDialog();
                }
                break;
            case R.id.act_video_detail_share_rl:
            case R.id.act_video_detail_toolbar_share:
                share();
                break;
            case R.id.act_video_detail_comment_rl://滚动到评论区
                // Resets the reply target, so the next send is a top-level comment, then scrolls
                // to the comment section after 500 ms.
                parentCommentId = 0l;
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop());
                    }
                }, 500);
                break;
        }
    }

    //显示收藏的弹窗
    private void showCollectDialog() {
        //页面进来的时候，已经用了的id
        currentIds.clear();
        // Ids already collected when the dialog opens go into currentIds and, if absent, into
        // orderLookIds, so the full set sent later includes them.
        for (int i = 0; i < lookOrderlistBeans.size(); i++) {
            if (lookOrderlistBeans.get(i).isCollect) {
                if (!orderLookIds.contains("" + lookOrderlistBeans.get(i).id))
                    orderLookIds.add("" + lookOrderlistBeans.get(i).id);
                currentIds.add("" + lookOrderlistBeans.get(i).id);
            }
        }
        // A new bottom dialog and a new adapter are built on each open, over the shared
        // lookOrderlistBeans and orderLookIds.
        View view = View.inflate(mContext, R.layout.collect_look_video_order_layout, null);
        Dialog dialog = Utils.showBottomDiglog(mContext, view);
        LinearLayout ll_create_look_order = view.findViewById(R.id.ll_create_look_order);
        RecyclerView recycler_item = view.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = view.findViewById(R.id.ll_finsh);
        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderlistBeans, orderLookIds);
        recycler_item.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_item.setAdapter(lookOrderListAdapter);
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkBox, int position) {
                // Network types 0 and 1 put the box back to its previous state and stop here.
                int netTpe = NetworkUtils.getNetworkType(mContext);
                //无网络时撤销勾选状态
                if (netTpe == 0 || netTpe == 1) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                    return;
                }
                int mID = lookOrderlistBeans.get(position).id;
                // The bean's isCollect decides the new state, not the box; both the box and the
                // bean are set to the flipped value.
                if (!lookOrderlistBeans.get(position).isCollect) {
                    checkBox.setChecked(true);
                    lookOrderlistBeans.get(position).isCollect = true;
                } else {
                    checkBox.setChecked(false);
                    lookOrderlistBeans.get(position).isCollect = false;
                }
                // Checking adds the id to the full set and to the session set, and marks the
                // session as having additions.
                if (checkBox.isChecked()) {
                    //添加进去
                    if (!orderLookIds.contains("" + mID)) {
                        orderLookIds.add("" + mID);
                    }
                    if (!chooseIds.contains("" + mID)) {
                        chooseIds.add("" + mID);
                    }
                    isLook = true;
                } else {
                    // Unchecking removes the id from both lists and, while isLook is still false,
                    // records it in saveIds as a removal.
                    for (int i = 0; i < orderLookIds.size(); i++) {
                        if (orderLookIds.get(i).equals("" + mID)) {
                            orderLookIds.remove(i);
                        }
                    }
                    //从弹窗选中的id集合中移除
                    for (int i = 0; i < chooseIds.size(); i++) {
                        if (chooseIds.get(i).equals("" + mID)) {
                            chooseIds.remove(i);
                        }
                    }
                    //没选中时记录取消的id
                    if (!isLook) {
                        if (!saveIds.contains("" + mID))
                            saveIds.add("" + mID);
                    }
                }
            }
        });
        // Opens the create screen for a result; onActivityResult then adds the new look order as
        // checked.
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
                //找到一样的id
                for (int i = 0; i < currentIds.size(); i++) {
                    // Ids collected at open are removed from chooseIds because they are not
                    // changes, and any such match also empties saveIds and resets isLook. For
                    // example, opening with 5 collected and checking 7 leaves chooseIds holding 7,
                    // and the request sends 5 and 7.
                    for (int j = 0; j < chooseIds.size(); j++) {
                        if (currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook = false;
                        }
                    }
                }
                // The dialog closes first; a request follows only if chooseIds or saveIds still
                // holds an id.
                dialog.dismiss();
                //没有改动就不请求
                if (chooseIds.size() == 0 && saveIds.size() == 0) {
                    return;
                }
                // collectMoreLookOder dismisses this progress dialog on both success and error.
                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });


    }

    //收藏视频
    private void collectMoreLookOder() {
        // The JSON body carries the full orderLookIds selection together with videoID, not just
        // the changes made in this session.
        JSONObject object = new JSONObject();
        object.put("favoritesIds", orderLookIds);
        object.put("videoId", videoID);
        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.<ResponseBody>getTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Either outcome ends the session: chooseIds, saveIds and isLook are reset.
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
                // After the toast, the look-order list and the collect count are both reloaded
                // from the server.
                try {
                    // An empty selection is reported as cancelled, any other as collected.
                    if (orderLookIds.size() == 0) {
                        ToastUtils.showToast(getString(R.string.cancel_collect));
                    }else{
                        ToastUtils.showToast(getString(R.string.collect_success));
                    }
                    //刷新收藏夹列表
                    getCollectLookOrder();
                    //刷新收藏数量
                    getVideoCollectCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }



    /**
     * Sends the text in commentInputDlg as a new comment when parentCommentId is 0, or as a reply
     * otherwise. Success resets the inputs and reloads the comment list.
     */
    private void sendComment() {
        String content = commentInputDlg.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        if (parentCommentId == 0) {
            // Type 1 with domainId set to the video id posts the comment on this video.
            params.put("type", String.valueOf(1));
            params.put("domainId", String.valueOf(videoID));//视频ID
            getApiService().addComment(params).compose(BasePresenter.<BaseResponseBean>getTransformer()).subscribe(new DkSubscriber<>(VideoDetailActivity.this, true, new DkListener<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_success));
                    commentInputDlg.setText("");
                    commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                    commentCommit.setText(getString(R.string.act_video_comment_btn));

                    act_video_comment_ed.setText("");
                    act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                    KeyboardUtils.hideSoftInput(act_video_comment_ed);
                    getCommentList();
                }

                @Override
                public void onFailure(BaseResponseBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_comment_faild));
                }


            }));
        } else {
            // For example, replying to parent 42 sends commentId 42 and commentChildId 42;
            // replying to its child 57 sends 42 and 57.
            params.put("commentId", String.valueOf(parentCommentId));
            if (childCommentId == 0) {
                params.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                params.put("commentChildId", String.valueOf(childCommentId));
            }

            getApiService().replyComment(params).compose(BasePresenter.<BaseDataBean>getTransformer()).subscribe(new DkSubscriber<>(VideoDetailActivity.this, true, new DkListener<BaseDataBean>() {
                @Override
                public void onSuccess(BaseDataBean result, String msg, String code) {

                    ToastUtils.showToast(getString(R.string.send_success));
                    commentInputDlg.setText("");
                    commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                    commentCommit.setText(getString(R.string.act_video_comment_btn));
                    act_video_comment_ed.setText("");
                    act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                    // Resetting the target makes the next send top-level unless another reply is
                    // chosen first.
                    parentCommentId = 0l;
                    getCommentList();

                }

                @Override
                public void onFailure(BaseDataBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_comment_faild));
                    // The target is reset on failure too.
                    parentCommentId = 0l;
                }
            }));
        }


    }

    /**
     * Opens the share popup that setIntroduction built for the current editStatus, posted to the
     * main queue, and dims the window. The popup's dismiss listener restores full opacity. Before
     * getVideoInfo has built a popup, nothing happens.
     */
    private void share() {
        if (videoBean == null) {
            return;
        }
        if (editStatus == 1) {
            if (photoPopWinText != null) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        photoPopWinText
                                .showAtLocation((View) findViewById(R.id.act_video_name),
                                        Gravity.BOTTOM, 0, 0);
                    }
                });
                Utils.backgroundAlpha(this);
                photoPopWinText.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        } else {
            if (photoPopWinFu != null) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        photoPopWinFu.showAtLocation((View) findViewById(R.id.act_video_name),
                                Gravity.BOTTOM, 0, 0);
                    }
                });
                Utils.backgroundAlpha(this);
                photoPopWinFu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }

        }

    }

    /**
     * For request code 1002, the second grant result decides: granted posts a DownloadEvent, which
     * downloadVideo handles, and denied shows a toast. Other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1002) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                DownloadEvent event = new DownloadEvent();
                EventBus.getDefault().post(event);
            } else {
                Toast.makeText(this, getString(R.string.photo_permisson), Toast.LENGTH_SHORT).show();
            }


        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs on the main thread for a DownloadEvent whose static action is "downloadVideo". It
     * starts shareDownLoad at once or after the storage permission is granted, using the same
     * Utils.lacksPermission test as the download button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadVideo(DownloadEvent event) {
        if (!DownloadEvent.action.equals("downloadVideo"))
            return;
        if (!Utils.lacksPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DiglogUtils
                    .showMyAlertDialog(mContext)
                    .builder()
                    .setTitle(getString(R.string.open_write_permission))
                    .setMsg(getString(R.string.open_write_permission_detail))
                    .setNegativeButton(getString(R.string.later_say_text),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                }
                            })
                    .setPositiveButton(getString(R.string.haode),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isPermission = true;
                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext)
                                            .request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                            .build(),
                                                    new com.app.appmana.acp.AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            shareDownLoad();
                                                        }


                                                        @Override
                                                        public void onDismissAsk(int requestCode) {

                                                            DiglogUtils.showRationaleDialog(
                                                                    VideoDetailActivity.this,
                                                                    getString(R.string.rationnal_write_text));
                                                        }

                                                        @Override
                                                        public void
                                                        onDenied(List<String> permissions) {
                                                        }
                                                    });
                                }
                            }).show();

        } else {
            shareDownLoad();
        }
    }

    /**
     * Downloads downloadUrl to a new file under DCIM/Camera and has it scanned; when the address
     * is empty, it asks notifyTransCode for it first.
     */
    public void shareDownLoad() {
        if (StringUtils.isEmpty(downloadUrl)) {
            notifyTransCode();
        } else {
            OkHttpClient client = new OkHttpClient();
            final Request.Builder builder = new Request.Builder();
            builder.url(downloadUrl);
            builder.get();
            Call call = client.newCall(builder.build());
            // The request is asynchronous, and a network failure ends without any message.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {

                    // Wraps the body so its callbacks drive the progress dialog while readAll
                    // copies the stream.
                    BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {

                        @Override
                        public void onUIProgressStart(long totalBytes) {
                            super.onUIProgressStart(totalBytes);
                            dialog.show();
                        }

                        @Override
                        public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                            // percent is a fraction; for example, 0.437 shows as 43.
                            dialog.setProgressNum((int) (percent * 100));
                        }

                        @Override
                        public void onUIProgressFinish() {
                            super.onUIProgressFinish();
                            ToastUtils.showToast(getString(R.string.down_load_finish));
                            dialog.dismiss();
                        }
                    }).source();

                    File saveFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                            + File.separator + "Camera" + File.separator);
                    // mkdir creates only the last folder, so DCIM must already exist.
                    if (!saveFileDir.exists())
                        saveFileDir.mkdir();
                    // A timestamp in milliseconds keeps file names apart between downloads.
                    String filename = "mana_video_" + System.currentTimeMillis() + ".mp4";
                    File saveFile = new File(saveFileDir, filename);


                    // 创建对应的BufferedSink
                    BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                    source.readAll(sink);
                    // The flush has to come before the scan, which reads the file. Unflushed bytes
                    // would be left out of it.
                    sink.flush();
                    source.close();
                    // The scan lists the file, where it was saved, in the media library.
                    MediaScannerConnection.scanFile(VideoDetailActivity.this, new String[]{saveFile.getAbsolutePath()}, null, null);
                }
            });
        }

    }

    /**
     * Builds MediaStore column values for a saved video: the file name as title and display name,
     * type video/mp4, and paramLong in all three time columns. It also stores the absolute path
     * and the file length at call time.
     */
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        localContentValues.put("mime_type", "video/mp4");
        localContentValues.put("datetaken", Long.valueOf(paramLong));
        localContentValues.put("date_modified", Long.valueOf(paramLong));
        localContentValues.put("date_added", Long.valueOf(paramLong));
        localContentValues.put("_data", paramFile.getAbsolutePath());
        localContentValues.put("_size", Long.valueOf(paramFile.length()));
        return localContentValues;
    }

    /**
     * Asks the server through addMark1 for the downloadable version of this video. The reply is
     * parsed as QiniuDouyinData, then its data string is parsed as QiniuData. The s720 resource
     * becomes downloadUrl and is saved with saveVide, after the storage permission dialog if
     * needed.
     */
    private void notifyTransCode() {
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID)).compose(BasePresenter.<ResponseBody>getTransformer()).subscribe(new Observer<ResponseBody>() {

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
                    // responseBody.string() reads the whole body; an IOException is only printed.
                    String result = responseBody.string();

                    if (result != null && result.length() > 0) {
                        QiniuDouyinData qiniuDouyinData = JSON.parseObject(result, QiniuDouyinData.class);
                        QiniuData qiniuData = JSON.parseObject(qiniuDouyinData.data, QiniuData.class);
                        // Without a resource, the address is reset and a hint toast is shown.
                        if (qiniuData.resource != null) {


                            downloadUrl = GlideUtils.getVideoUrl(qiniuData.resource.s720);

                            if (!Utils.lacksPermission(
                                    mContext,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                DiglogUtils
                                        .showMyAlertDialog(mContext)
                                        .builder()
                                        .setTitle(getString(R.string.open_write_permission))
                                        .setMsg(getString(R.string.open_write_permission_detail))
                                        .setNegativeButton(getString(R.string.later_say_text),
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                })
                                        .setPositiveButton(getString(R.string.haode),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        isPermission = true;
                                                        AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage),
                                                                getResources().getString(R.string.acp_hint_storage));
                                                        acpHintDialog.show(getFragmentManager(), "acpHintDialog");

                                                        AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                        AcpPermission.getInstance(mContext)
                                                                .request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                                .build(),
                                                                        new com.app.appmana.acp.AcpPermissionListener() {
                                                                            @Override
                                                                            public void onGranted() {
                                                                                acpHintDialog.dismiss();
                                                                                saveVide(mContext, downloadUrl, dialog);

                                                                            }


                                                                            @Override
                                                                            public void onDismissAsk(int requestCode) {

                                                                                DiglogUtils.showRationaleDialog(
                                                                                        VideoDetailActivity.this,
                                                                                        getString(R.string.rationnal_write_text));
                                                                                acpHintDialog.dismiss();
                                                                            }

                                                                            @Override
                                                                            public void
                                                                            onDenied(List<String> permissions) {
                                                                            }
                                                                        });


                                                    }
                                                }).show();

                            } else {
                                saveVide(mContext, downloadUrl, dialog);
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
     * Same download, save and MediaStore registration as the direct branch of shareDownLoad, but
     * for the given url, with dialog showing the progress; the main screen saves a shared video
     * through it too.
     */
    public static void saveVide(final Context context, String url, final DownloadProgressDialog dialog) {
        // The method is static, so it needs the context for the toast text and a non-null dialog
        // for the progress callbacks.
        OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {

                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        dialog.show();
                    }

                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        dialog.setProgressNum((int) (percent * 100));
                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        ToastUtils.showToast(context.getString(R.string.down_load_finish));
                        dialog.dismiss();
                    }
                }).source();

                File saveFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator);
                if (!saveFileDir.exists())
                    saveFileDir.mkdir();
                String filename = "mana_video_" + System.currentTimeMillis() + ".mp4";
                File saveFile = new File(saveFileDir, filename);

                // 创建对应的BufferedSink
                BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                // readAll pulls the whole body through the progress wrapper; the flush and close
                // come before the scan.
                source.readAll(sink);
                sink.flush();
                source.close();
                MediaScannerConnection.scanFile(context, new String[]{saveFile.getAbsolutePath()}, null, null);
            }
        });

    }

    /**
     * @param type       2.收藏or取消收藏  3.点赞or取消点赞
     * @param operatType 操作类型
     */
    private void operate(final int type, int operatType) {
        // Requires login and sends type and domainType for this video. On success the toggle is
        // applied locally, with no reload from the server.
        if (!BusinessUtils.checkLogin(mContext))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(operatType));
        map.put("type", String.valueOf(type));
        getApiService().likeCollection(String.valueOf(videoID), map)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean dataBean, String code, String msg) {
                        // Type 1 changes nothing, and type 2 only clears isCollect and lowers
                        // collectCount when it was set. Type 3 flips isLike; for example, 12 likes
                        // become 11 on an unlike and 12 again on the next like.
                        switch (type) {
                            case 1:

                                break;
                            case 2:
                                if (isCollect) {
                                    isCollect = false;
                                    if (collectCount > 0)
                                        collectCount--;

                                }
                                break;
                            case 3:
                                if (isLike) {
                                    isLike = false;
                                    // A count of 0 is not lowered further.
                                    if (likeCount > 0)
                                        likeCount--;
                                    act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                                    act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                    mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                                    tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                    ToastUtils.showToast(getString(R.string.cancel_zan));
                                } else {
                                    isLike = true;
                                    likeCount++;
                                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));

                                    act_video_detail_like_tv.setTextColor(Color.parseColor("#3664ED"));
                                    act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);


                                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                                    tv_zan_text_count.setTextColor(Color.parseColor("#3664ED"));
                                    mIvLikeImg.setImageResource(R.mipmap.video_detail_like_select);
                                    ToastUtils.showToast(getString(R.string.success_zan));
                                }


                                break;
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean dataBean, String code, String msg) {
                        // Only an Unauthorized code gets a reaction, which opens login; other
                        // failures pass without a message.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));

    }


    /**
     * Skips pausing the player once after a permission request and clears the flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPermission) {
            isPermission = false;
            return;
        }
        videoPlayer.onVideoPause();
    }

    /**
     * Also consumes the flag, so only whichever of onPause and onResume runs first after the
     * request skips its player call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPermission) {
            isPermission = false;
            return;
        }
        if (videoPlayer != null)
            videoPlayer.onVideoResume();
    }

    /**
     * Unregisters from the event bus, releases the orientation listener, drops pending handler
     * work and tears the WebView down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (webview_h5 != null) {
            // Loads a blank page and stops loading before the settings and caches are cleared.
            webview_h5.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview_h5.stopLoading();
            webview_h5.getSettings().setJavaScriptEnabled(false);
            webview_h5.clearCache(true);
            webview_h5.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview_h5.clearHistory();
            webview_h5.clearView();
            // The WebView is removed from its parent before destroy and then dropped.
            webview_h5.removeAllViews();
            ((ViewGroup) webview_h5.getParent()).removeView(webview_h5);
            webview_h5.destroy();
            webview_h5 = null;
        }
    }

    /**
     * Cuts subTitle to roughly maxLineS lines for textView, using the width ratio described below;
     * the loop over lines only logs.
     */
    private String getSubString(TextView textView, String subTitle, int maxLineS) {


        // Width in pixels of the whole text on one line, measured with the view's paint; it
        // shadows the field of the same name.
        float textWidth = textView.getPaint().measureText(subTitle);
        Layout layout = textView.getLayout();
        int position = 0;

        int oldposition = 0;

        // Logs each laid-out line with its width; the loop has no effect on the result.
        for (int i = 0; i < textView.getLineCount(); i++) {
            //getLineEnd 方法获取第i行最后一个字符之后的索引 0为第一行
            position = layout.getLineEnd(i);

            String lineString = subTitle.substring(oldposition, position);


            float lineWidth = layout.getLineWidth(i);
            Log.e("test", (lineString + "," + lineWidth));

            oldposition = position;


        }

        // The ratio is how many lines the full text would fill at the width in the textWidth
        // field. The text is cut only past half a line over the limit, and is then cut to about
        // three quarters of a line past it. For example, with 80 chars, a ratio of 4 and maxLineS
        // 2, index is 80 * 2.75 / 4 = 55. That keeps 52 chars plus "...". Before the view has
        // been measured the width is 0 and the text is kept whole.
        if (this.textWidth > 0 && textWidth / this.textWidth > (maxLineS + 0.5)) {
            int index = (int) (subTitle.length() * ((maxLineS + 0.75) / (textWidth / this.textWidth)));
            if (index < subTitle.length()) {
                String subTitle1 = subTitle.substring(0, index);

                // The last three chars of the cut are replaced by the ellipsis.
                return subTitle1.substring(0, subTitle1.length() - 3) + "...";
            } else {
                return subTitle;
            }
        } else {
            return subTitle;
        }


    }

    /**
     * Toggles the like of a top-level or child comment. On success, the local isLike flips,
     * likeCount changes by one and the whole comment list redraws.
     */
    private void likeComment(final VideoCommentAdapter.ItemAttr itemAttr) {
        Map<String, String> maps = new HashMap<>();
        Long commentId = 0L;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        // The tagged item decides which bean is used; the other one stays null.
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) (itemAttr.item);
            commentId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) (itemAttr.item);
            commentId = childrenBean.id;
        }


        final CommentBean.CommentListBean finalCommentListBean = commentListBean;

        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        maps.put("commentId", String.valueOf(commentId));
        getApiService()
                .likeComment(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean s, String code, String message) {
                        if (finalCommentListBean != null) {
                            if (finalCommentListBean.isLike) {
                                finalCommentListBean.isLike = false;
                                finalCommentListBean.likeCount = finalCommentListBean.likeCount - 1;
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.cancel_zan));
                            } else {
                                finalCommentListBean.isLike = true;
                                finalCommentListBean.likeCount = finalCommentListBean.likeCount + 1;
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.toast_like_s));
                            }
                        } else {
                            if (finalChildrenBean != null) {
                                if (finalChildrenBean.isLike) {
                                    finalChildrenBean.likeCount = finalChildrenBean.likeCount - 1;
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.cancel_zan));
                                } else {
                                    finalChildrenBean.likeCount = finalChildrenBean.likeCount + 1;
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.toast_like_s));

                                }
                                // For a child, the flag flips after the count has changed.
                                finalChildrenBean.isLike = !finalChildrenBean.isLike;
                            }
                        }
                        commentAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(BaseDataBean e, String code, String message) {

                        ToastUtils.showToast(message);

                        // Unauthorized opens login after the message toast.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }

                }));
    }


    /**
     * 评论的回复、举报、删除
     *
     * @param itemAttr 点击的评论
     */
    private void reportComment(final VideoCommentAdapter.ItemAttr itemAttr) {

        // Opens the reply, report and delete dialog for the tapped comment. It tells the dialog
        // whether the target is top-level and whether the current user wrote it.
        Map<String, String> maps = new HashMap<>();
        Long commentId = 0L;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) (itemAttr.item);
            commentId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) (itemAttr.item);
            commentId = childrenBean.id;
        }
        maps.put("commentId", String.valueOf(commentId));
        final CommentBean.CommentListBean finalCommentListBean = commentListBean;
        final Long finalCommentId = commentId;
        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        isComment = false;
        if (commentListBean != null) {
            isComment = true;
            // Authorship compares the current user id with the comment's userId by long value.
            isSelfComment = getUser_id().longValue() == commentListBean.userId.longValue() ? true : false;
        }
        if (childrenBean != null) {
            isComment = false;
            isSelfComment = getUser_id().longValue() == childrenBean.userId.longValue() ? true : false;
        }
        PhotoTipDialog photoTipDialog = new PhotoTipDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report), isComment, true, isSelfComment, new PhotoTipDialog.DialogClick() {
            @Override
            public void photographClick() {


                // The click resets parentCommentId to 0 and scrolls to the comment section. The
                // next line then sets the reply target, so this order keeps the target.
                act_video_detail_comment_rl.performClick();


                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                //延迟滚动，让被回复的评论出现在输入框上方
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls, 500 ms later, to the comment section top plus the row's top
                        // plus 200 px.
                        View view = commentLayoutManager.findViewByPosition(itemAttr.groupPostion);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + view.getTop() + 200);
                    }
                }, 500);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
                // childCommentId 0 makes the reply address the parent comment itself.
                childCommentId = 0L;

                // Shows the second bottom bar while replying.
                act_video_bottom_one.setVisibility(View.GONE);
                act_video_bottom_two.setVisibility(View.VISIBLE);


            }

            @Override
            public void selectCLick() {
                // Opens the report screen with type 2 and the comment id.
                BusinessUtils.startVideoReportActivity(mContext, 2, finalCommentId);

            }

            @Override
            public void deleteItem() {
                // Deleting needs login; the id comes from the top-level or child bean, as
                // isComment indicates.
                if (!BusinessUtils.checkLogin(mContext)) return;
                if (isComment) {
                    deleteCommentId = finalCommentListBean.id;
                } else {
                    deleteCommentId = finalChildrenBean.id;
                }
                deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);

            }
        });
        photoTipDialog.show(getFragmentManager(), "reportDialog");


    }

    /*
     * 删除评论
     * */
    private void deleteComment(long id, final int groupPostion, final int childPostion) {
        // Deletes the comment by id and, on success, reloads the comment page through
        // getCommentList.
        getApiService().deleteComment(id + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<String>(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String s, String code, String message) {
                        ToastUtils.showToast(mContext.getString(R.string.delete_success));
                        getCommentList();
                    }

                    @Override
                    public void onFailure(String e, String code, String message) {
                        ToastUtils.showToast(message);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(throwable.getMessage());

                    }
                }));

    }


    //友盟链接分享
    public void UMengWxUrlShare(Context cxt, String url, String title, String desc, String picUrl, SHARE_MEDIA shareMedia, Activity activity) {
        // Loads the thumbnail on an io thread, falling back to the userdefault image when picUrl
        // is empty or no bitmap comes back. It then builds and sends the share on the main thread.
        Observable.create(emitter -> {
            if (!"".equals(picUrl)) {
                Bitmap bitMBitmap = WxShareAndLoginUtils.getBitMBitmap(picUrl);
                if (bitMBitmap == null)
                    bitMBitmap = BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.userdefault);
                emitter.onNext(bitMBitmap);
            } else {
                emitter.onNext(BitmapFactory.decodeResource(cxt.getResources(), R.mipmap.userdefault));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(bitmap -> {

                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    UMImage localImage = new UMImage(cxt, (Bitmap) bitmap);
                    // The thumbnail is compressed as PNG.
                    localImage.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(localImage);  //缩略图
                    web.setDescription(desc);//描述


                    // SHARE_MEDIA.TWITTER gets text made of the title, a newline and the url, plus
                    // the image. Other platforms get a web link card with a single space as text.
                    if (shareMedia == SHARE_MEDIA.TWITTER) {
                        new ShareAction(activity)
                                .withText(title + "\n" + url)
                                .withMedia(new UMImage(cxt, (Bitmap) bitmap))
                                .setPlatform(shareMedia)
                                .setCallback(listener).share();

                    } else {
                        new ShareAction(activity)
                                .withText(" ")
                                .withMedia(web)
                                .setPlatform(shareMedia)
                                .setCallback(listener)
                                .share();
                    }

                }, Throwable::printStackTrace);


    }

    /**
     * Handles two results. 2002 resumes playback at the returned position and may reopen sharing;
     * LOOK_ORDER_PROFESSION adds a newly created look order as checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002) {
            if (resultCode == RESULT_OK) {
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (isFinish) {

                } else {
                    // A missing position, read as -1, leaves playback alone.
                    int pos = data.getIntExtra("VIDEO_CURRENT_POS", -1);

                    if (pos != -1) {
                        videoPlayer.setSeekOnStart(pos);
                        videoPlayer.startPlayLogic();
                    }
                    String type = data.getStringExtra("type");
                    // type "share" opens the share popup after the playback handling.
                    if (!TextUtils.isEmpty(type) && type.equals("share")) {
                        share();
                    }

                }
            }
        } else if (requestCode == LOOK_ORDER_PROFESSION && resultCode == RESULT_OK) {
            VideoCreateLookOrderBean.VideoCreateLookOrderInfo lookOrderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
            if (lookOrderListAdapter != null && lookOrderInfo != null) {
                //新增一条数据并且选中
                VideoDetailLookOrderListBean videoDetailLookOrderListBean = new VideoDetailLookOrderListBean();
                videoDetailLookOrderListBean.isCollect = true;
                videoDetailLookOrderListBean.isSecret = lookOrderInfo.isSecret;
                videoDetailLookOrderListBean.id = lookOrderInfo.id;
                videoDetailLookOrderListBean.name = lookOrderInfo.name;
                // The new look order goes to index 1 when the list has more than one entry, so the
                // first entry stays first; for example, three entries become four with the new one
                // second.
                if (lookOrderlistBeans.size() > 1) {
                    lookOrderlistBeans.add(1, videoDetailLookOrderListBean);
                } else {
                    lookOrderlistBeans.add(videoDetailLookOrderListBean);
                }
                if (!orderLookIds.contains(lookOrderInfo.id)) {
                    // The new id is also added to the full set and to the session set, so the
                    // finish button sends it.
                    orderLookIds.add(lookOrderInfo.id + "");
                }
                if (!chooseIds.contains(lookOrderInfo.id)) {
                    chooseIds.add(lookOrderInfo.id + "");
                }
                lookOrderListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the look orders when an EBModel with content "location" is posted, and resets mPage
     * to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel postMode) {
        if ("location".equals(postMode.content)){
            mPage = 1;
            getCollectLookOrder();
        }

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.act_video_detail;
    }


    /**
     * No presenter is used; this screen calls getApiService and the Retrofit helpers itself.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }



    //点击图片
    class JavascriptImgInterface {

        /**
         * Called from page script as connect.showImg. It runs on a thread that the WebView
         * supplies, not the UI thread, and opens ShowPhotosActivity in a new task with the url as
         * "img".
         */
        @JavascriptInterface
        public void showImg(String imgUrl) {
            Intent intent = new Intent(mContext, ShowPhotosActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", imgUrl);
            startActivity(intent);
        }
    }
}
