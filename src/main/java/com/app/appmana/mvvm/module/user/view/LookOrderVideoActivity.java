/*
 * Plays the videos of one look order and shows, under the player, the details, tags, creators,
 * comments, related topics, recommended videos and other works of whichever video is current. The
 * "id" extra keys the look order requests and the "videoId" extra seeds videoID. A tap in the
 * video list, or the end of playback, replaces lookOrderVideoListInfo, currentLoadPos and videoID
 * and then reruns the same per-video requests, so each response redraws its own section for the
 * newest videoID. Replies go through one shared comment dialog whose target is held in
 * parentCommentId and childCommentId. Collecting into look orders is staged in orderLookIds,
 * chooseIds and saveIds inside a bottom dialog and sent as one request, while downloads are
 * written to the camera folder and sharing goes through Umeng.
 */
package com.app.appmana.mvvm.module.user.view;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvp.widget.XCFlowLayout;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.adapter.LookOrderVideAdapter;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.dialog.CommentDialog;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoDetailBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import android.graphics.Color;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoDetailBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.SoftKeyBoardListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import java.util.HashMap;
import java.util.Map;
import okhttp3.ResponseBody;
import android.Manifest;
import android.text.Spanned;
import android.view.ViewGroup;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.adapter.VideoCommentChildAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean.CommentListBean;
import com.app.appmana.mvvm.module.video.bean.RecommendVideoBean;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.app.appmana.BaseApplication;
import com.app.appmana.mvvm.module.video.bean.CloseVideoEvent;
import com.app.appmana.utils.DeviceInfoUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.dialog.FlowerDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.video.VideoCreateLookOrderActivity;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.NetworkUtils;
import rx.Observer;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import android.content.res.Configuration;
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
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 观看用户视频页面
 *
 * Screen for one look order, taken from the "id" extra, with one video, taken from the "videoId"
 * extra. It plays the first video of the look order, shows the look order's details, and shows the
 * collect state of the video.
 *
 * Loads one video's details and shows its title, introduction, images, creators, comment and like
 * counts, download button, tags, categories and ranking badge.
 *
 * Video page body: comment list, related topics and recommended videos. One shared dialog posts
 * every reply, and parentCommentId and childCommentId pick its target.
 *
 * Plays an order video and offers sharing, definition switching and reporting. On leaving, it
 * stores how long the video was watched.
 *
 * Plays one ordered video and handles sharing, downloading to the gallery, like/collect toggles
 * and following its creators. videoID keys the share link and every request made here.
 *
 * Plays a video with its look-order list and comments. Liking, replying, reporting, deleting and
 * sharing comments are handled here.
 */
public class LookOrderVideoActivity extends BaseRxActivity {
    @BindView(R.id.act_video_name)
    TextView video_name;
    /**
     * Plain-text introduction, shown only in table edit mode (editStatus 1). In H5 mode it is
     * hidden and still receives a tag-stripped copy while webview_h5 shows the HTML.
     */
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;
    /**
     * Gets the same tags as tagCloudView, but this code does not cap its height. Its measured
     * height therefore tells whether the full tag set is taller than the 105 px collapsed view and
     * the expand arrow is needed.
     */
    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;
    //相关分类
    @BindView(R.id.act_video_about_category)
    TextView about_catory;
    /**
     * Comment list. Its adapter holds commentListBeans directly, so getCommentList redraws it by
     * replacing that list's contents and notifying the adapter.
     */
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    @BindView(R.id.act_video_author_rc)
    RecyclerView author_rc;
    @BindView(R.id.act_video_detail_like_rl)
    RelativeLayout act_video_detail_like_rl;
    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;
    @BindView(R.id.act_video_detail_collect_iv)
    ImageView act_video_detail_collect_iv;
    @BindView(R.id.act_video_detail_collect_rl)
    RelativeLayout act_video_detail_collect_rl;
    @BindView(R.id.act_video_detail_share_rl)
    RelativeLayout act_video_detail_share_rl;
    @BindView(R.id.act_video_detail_share_iv)
    ImageView act_video_detail_share_iv;
    @BindView(R.id.act_video_detail_collect_tv)
    TextView act_video_detail_collect_tv;
    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;
    @BindView(R.id.act_video_view_count_tv)
    TextView view_count;
    //评论
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;//评论框
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;//评论页面
    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;
    /**
     * Videos of the look order, backed by videAdapter and listDatas. A tap here switches the
     * player and every per-video section to that video.
     */
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;//评论框里的评论数量
    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;//推荐视频
    /**
     * One of two alternate bottom bars. The scroll listener shows act_video_bottom_two once the
     * comment section or the page end is reached, and act_video_bottom_one above that point.
     */
    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;
    @BindView(R.id.act_video_detail_comment_iv)
    ImageView act_video_detail_comment_iv;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;//评论文字评论
    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;//话题
    @BindView(R.id.act_video_topic_rc)
    RecyclerView topic_rc;
    /**
     * Second like icon, in the bar with tv_zan_text_count. getVideoInfo and operate set it
     * together with act_video_detail_like_iv, so both bars agree.
     */
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    /**
     * Second collect icon, set together with act_video_detail_collect_iv by getVideoCollectCount.
     */
    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;
    /**
     * Shows the HTML introduction in H5 edit mode. init exposes JavascriptImgInterface to its
     * pages as "connect", so an image tapped in the page can open the photo viewer.
     */
    @BindView(R.id.webview)
    WebView webview_h5;
    /**
     * Collect-dialog staging lists of look order ids as strings. chooseIds gathers boxes checked
     * in the current session, saveIds gathers boxes unchecked while isLook is still false, and
     * currentIds is matched against chooseIds when the dialog is finished. chooseIds and saveIds
     * are cleared after the batch request returns, on success or error.
     */
    private List<String> chooseIds, saveIds, currentIds;
    /**
     * Ids, as strings, of every look order the current video should belong to. showCollectDialog
     * seeds it from lookOrderListBeans entries whose isCollect is set, the check boxes add and
     * remove ids, and collectMoreLookOder sends the whole list as favoritesIds.
     */
    private List<String> orderLookIds;
    VideoLookOrderListAdapter lookOrderListAdapter;
    VideoCommentAdapter commentAdapter;
    private RecommendVideoAdapter videoAdapter;//推荐视频
    VideoDetailOtherAdapter otherVideoAdapter;
    LookOrderVideAdapter videAdapter;//查看视频列表
    private AboutTopicAdapter topicAdapter;//关联话题
    private CreatorAdapter creatorAdapter;//作者栏
    /**
     * Page index for getCommentList. It starts at 1 and refreshInfo sets it back to 1; each
     * request asks for up to 10000 comments on that page.
     */
    private int mPage = 1;
    private List<CommentBean.CommentListBean> commentListBeans;//评论
    private List<HotVideoItemBean> videoItemBeans;//视频
    private List<VideoBean.CreatorBean> creatorBeans;//作者
    private List<MineVideoList.ListBean> listOtherVideos; // 其它作品
    private List<FocusTopicBean.ListBean> topicBeans;//话题
    /**
     * 是否赞过
     */
    private boolean isLike = false, isCollect = false;
    /**
     * Like count shown in both like labels. getVideoInfo takes it from the server, and operate
     * then moves it by one when the like is toggled, stopping at zero when lowering.
     */
    private int likeCount = 0;
    /**
     * 收藏数量
     */
    private int collectCount = 0;
    /**
     * Reply target for sendComment. 0 sends a new top-level comment on the video; any other value
     * sends a reply under that top-level comment. Tapping a comment or choosing reply sets it, and
     * the comment button or a finished reply sets it back to 0.
     */
    private Long parentCommentId = 0L;
    /**
     * Child comment being replied to. 0 means the reply answers the top-level comment itself, and
     * sendComment then sends parentCommentId as commentChildId as well.
     */
    private Long childCommentId = 0L;
    /**
     * Id passed to deleteComment. The delete action of the report dialog takes it from the parent
     * or the child comment, depending on isComment.
     */
    private Long deleteCommentId = 0L;
    /**
     * Video whose data is shown. It starts from the "videoId" extra, or 0 if that is absent, and
     * is replaced whenever another item of the look order becomes current. Every per-video
     * request, the share links and the play record read it at call time, so it must be set before
     * those calls are made.
     */
    private int videoID;//视频id
    //评论对话框
    CommentDialog commentDialog;
    /**
     * Built once from commentDialog in init; its views are then copied into the public fields
     * below. The send callback, the keyboard listener and the reply handlers all work through
     * those fields, and its dismiss listener resets the bottom input row.
     */
    Dialog commentDialogChild;
    public EditText commentInputDlg;
    public TextView commentCommit;
    public LinearLayout ll_commentZanOrShare;
    public RelativeLayout commentRlZan;
    public ImageView commentIv_zan;
    public TextView commentZan_count;
    public RelativeLayout commentRlCollect;
    public ImageView commentIv_share;
    public TextView commentCollect_count;

    /**
     * One entry per definition of the current video. Utils.setVideoResource builds it from the
     * item's qiniuData resource and it is handed to videoPlayer.setUp. showDefinition lists the
     * names in the same order, so an index picked there is a position in this list.
     */
    List<SwitchVideoModel> listVideoData = new ArrayList<>();
    List<String> definitionList = new ArrayList<>();
    /**
     * Created in initView with rotation disabled. The player callback enables it in onPrepared, so
     * rotating the device does nothing before a video is ready.
     */
    OrientationUtils orientationUtils = null;
    MyUMShareListener listener = new MyUMShareListener();
    MyUMAuthListener authListener = new MyUMAuthListener();
    //下载对话框
    DownloadProgressDialog dialog;
    /**
     * Introduction format of the current video, from VideoBean.editStatus: 1 means plain text in
     * introduce, and any other value means HTML in webview_h5. The share text is chosen by the
     * same value.
     */
    int editStatus;
    /**
     * True while the tag area is collapsed to 105 px. The arrow click flips it and sets the
     * heights to match.
     */
    boolean isSlideMore = true;
    /**
     * Width in px of the introduce view, read once after its first layout. getSubString divides
     * the full text width by it to estimate the line count.
     */
    private float textWidth;//描述的宽度
    /**
     * Tags of the current video, sorted by group in getVideoInfo. total_tag_list feeds the tag
     * clouds, while tag_hang_show_list and tag_cate_show_list feed the category line. All three
     * are cleared before each fill.
     */
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list, tag_hang_show_list, tag_cate_show_list;
    /**
     * Ids of the tags in the scene group, passed with total_tag_list to both tag clouds.
     */
    private ArrayList<String> scene_list;
    ///订单视频列表信息
    LookOrderVideoListBean.LookOrderVideoListInfo lookOrderVideoListInfo;
    /**
     * lookOrderVideoListInfo, declared above, is the item of listDatas that is playing; it is null
     * until the look order list loads, and each share handler that reads it returns early while it
     * is null. lookOrder_id is the look order id returned by getLookOrderData and stays null until
     * that succeeds, which is what the collect button checks. cate_name_title holds the group name
     * being matched in the tag loop.
     */
    String lookOrder_id, cate_name_title;
    /**
     * Videos of the look order in list order; the one at index currentLoadPos is playing.
     * getLookOrderVideoList refills it and videAdapter shows it.
     */
    List<LookOrderVideoListBean.LookOrderVideoListInfo> listDatas;//视频列表数据
    /**
     * Look orders that already contain the current video, as returned by getCollectLookOrder. The
     * collect dialog shows them, and its check boxes write isCollect back into these beans.
     */
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    @BindView(R.id.iv_user_img)
    RoundedImageView iv_user_img;
    //箭头图片控件
    @BindView(R.id.iv_cate_tag_img)
    ImageView iv_cate_tag_img;
    @BindView(R.id.tv_look_count)
    TextView tv_look_count;
    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.act_video_author_tv2)
    TextView act_video_author_tv2;
    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;
    @BindView(R.id.ll_video_detail_comment_zan_cang)
    LinearLayout mLLZanAndCollect;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rl_video_view_count_tag)
    RelativeLayout rl_video_tag;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;
    @BindView(R.id.rl_more_zuopin)
    RelativeLayout rl_more_zuopin;
    /**
     * Full introduction of the current video in the chosen language. In H5 mode webview_h5 renders
     * it, and in table mode the social share handlers use it as the description.
     */
    private String introduceContent = "";
    /**
     * Image URLs for the introduction list and the photo viewer. They are replaced only when a
     * loaded video has at least one image.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Set from VideoBean.allowDownload == 1 and passed into ShareBean by the share popups.
     */
    private boolean allowDownload = false;
    //下载地址
    private String downloadUrl = "", userNickName;
    /**
     * Filled from getUser_id() in initData. getVideoInfo adds it as the userId parameter only when
     * it is not 0.
     */
    private Long userId;//创作人id
    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.line_ta_zuo_pin)
    View line_ta_zuo_pin;
    @BindView(R.id.ll_ta_zuo_pin)
    LinearLayout ll_ta_zuo_pin;
    @BindView(R.id.act_video_zuo_pin)
    RecyclerView mRecyclerZuoPin;
    @BindView(R.id.rl_bottom_no_more)
    RelativeLayout rl_bottom_no_more;
    @BindView(R.id.llBangDan)
    RelativeLayout llBangDan;
    @BindView(R.id.tvBangDan)
    TextView tvBangDan;
    @BindView(R.id.ll_video_layout)
    LinearLayout ll_video_layout;
    @BindView(R.id.tv_current_count)
    TextView tv_current_count;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count; // 收藏的数量
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;//去评论
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;//无评论
    @BindView(R.id.ll_look_order_video_layout)
    LinearLayout ll_look_order_video_layout;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.rlCommentBackground)
    RelativeLayout viewBackground;
    // 线性布局管理器
    LinearLayoutManager commentLayoutManager;
    /**
     * currentLoadPos is the index in listDatas of the playing item; taps and auto-advance move it.
     * lookOrderID is the look order id from the "id" extra, 0 if absent, and keys the look order
     * requests.
     */
    private int currentLoadPos, lookOrderID;
    /**
     * Request code used when a new look order is created from the collect dialog. On RESULT_OK,
     * onActivityResult adds the created order to the dialog list.
     */
    private final int LOOK_ORDER_PROFESSION = 100;
    /**
     * Copy of currentLoadPos kept by auto-advance for the 1-based counter.
     */
    private int currentLoadShow = 0;//数据加载完成后的位置
    /**
     * Becomes true once a box is checked in the collect dialog. While it is false, unchecked ids
     * go to saveIds, so a session that only unchecks still counts as a change.
     */
    private boolean isLook = false;
    /**
     * Lock state from the player's lock button. While it is locked, the fullscreen button leaves
     * fullscreen without pausing the video.
     */
    boolean isLockedScreen; //是否锁屏
    /**
     * Set by reportComment: true when the chosen item is a top-level comment and false for a child
     * reply. It is passed to the dialog and read again by the dialog's delete action.
     */
    Boolean isComment; //是否在编辑评论
    /**
     * Set by reportComment: true when the chosen comment was written by the current user, compared
     * by userId.
     */
    Boolean isSelfComment; //是否自己点的遮罩层（无View）
    @BindView(R.id.act_video_video_rc)
    RecyclerView video_rc;

    /**
     * Last VideoBean returned by getVideoInfo. It is handed to getTaVideo so the current video can
     * be removed from the creator's other works.
     */
    VideoBean videoBean;

    /**
     * 供h5调用，点击图片时打开大图浏览
     */
    class JavascriptImgInterface {

        /**
         * Called by page scripts through the "connect" object on the WebView's JavaScript thread.
         * It opens ShowPhotosActivity with the one tapped image URL under the "img" extra.
         */
        @JavascriptInterface
        public void showImg(String imgUrl) {
            Intent intent = new Intent(mContext, ShowPhotosActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", imgUrl);
            startActivity(intent);
        }
    }

    /**
     * Runs setup in a fixed order. The lists come first because initView's adapters and initData's
     * callbacks fill them. The comment dialog is built before initView attaches listeners to
     * commentDialogChild, and the WebView is configured before any introduction is loaded into it.
     * EventBus registration comes before initData, so closeVideo and refreshInfo can be received
     * while the first requests run.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        scene_list = new ArrayList<>();
        total_tag_list = new ArrayList<>();
        tag_hang_show_list = new ArrayList<>();
        tag_cate_show_list = new ArrayList<>();
        lookOrderListBeans = new ArrayList<>();
        orderLookIds = new ArrayList<>();
        listDatas = new ArrayList<>();
        chooseIds = new ArrayList<>();
        saveIds = new ArrayList<>();
        currentIds = new ArrayList<>();

        // onCreateDialog runs before its views are copied, so the fields below point at the views
        // of the dialog that commentDialogChild shows.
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
        settings.setTextZoom(90);//默认为100，设置为90即缩小10%
        webview_h5.addJavascriptInterface(new JavascriptImgInterface(), "connect"); //"connect"是h5在window下面中添加的对象名称
        // Page alerts are answered with confirm() and reported as handled by returning true, so a
        // script calling alert continues without a native dialog.
        webview_h5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });

        ActivityCollector.addActivity(this);
        // Needed for the @Subscribe methods closeVideo and refreshInfo; onDestroy undoes it with
        // ebUnRegister.
        ebRegister();
        // initView must run before initData, because the data callbacks write into the adapters,
        // lists and player that initView sets up.
        initView();
        initData();
        setSoftKeyBoardListener();
    }

    /**
     * Builds every adapter, list and listener once. The requests made from here start only inside
     * the listeners it installs.
     */
    private void initView() {
        // Clears static state kept in BusinessUtils, which outlives this activity, before this
        // screen uses it.
        BusinessUtils.mTypeText = "";
        BusinessUtils.isPlay = false;

        // Posted so the width is read after the first layout pass. Before that getMeasuredWidth
        // returns 0, and getSubString would then divide by a zero textWidth.
        introduce.post(new Runnable() {
            @Override
            public void run() {
                textWidth = introduce.getMeasuredWidth();
            }
        });
        dialog = new DownloadProgressDialog(mContext, R.style.CustomDialog);

        // The callback checks commentData, but sendComment reads the text again from
        // commentInputDlg. Empty text keeps the dialog open and shows a toast; otherwise the
        // dialog is dismissed before the request starts.
        commentDialog.setOnsendBackListener(new CommentDialog.SendBackListener() {
            @Override
            public void sendBack(String commentData) {
                if (TextUtils.isEmpty(commentData)) {
                    ToastUtils.showToast(getString(R.string.no_comment_text));
                    return;
                }
                commentDialogChild.dismiss();
                sendComment();
            }
        });
        // Every dismiss, including the one from sendBack and the one on keyboard hide, makes the
        // bottom input row unfocusable again and hides the keyboard. The next tap on that row then
        // reaches its click listener and opens the dialog, instead of typing in place.
        commentDialogChild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                act_video_comment_ed.clearFocus();
                act_video_comment_ed.setFocusable(false);
                act_video_comment_ed.setFocusableInTouchMode(false);
                KeyboardUtils.hideSoftInput(act_video_comment_ed);
            }
        });

        // Picks the bottom bar from the scroll position. At the exact end, where scrollY equals
        // content height minus viewport height (a 3000 px content in an 1800 px viewport ends at
        // 1200), the second bar shows, plus the "no more" footer unless the no-comment placeholder
        // is visible. A scrollY at or past the comment section's top shows the second bar, and
        // anything above it shows the first.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int top = v.getChildAt(0).getMeasuredHeight();
                if (scrollY == (top - v.getMeasuredHeight())) {
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                    if (rlNoCommet.getVisibility() != View.VISIBLE) {
                        rl_bottom_no_more.setVisibility(View.VISIBLE);
                    } else {
                        rl_bottom_no_more.setVisibility(View.GONE);

                    }
                } else if (scrollY >= act_video_comment_ll.getTop()) {
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                } else {
                    act_video_bottom_two.setVisibility(View.GONE);
                    act_video_bottom_one.setVisibility(View.VISIBLE);

                }
            }
        });
        //作者
        creatorBeans = new ArrayList<>();
        // Horizontal creator row backed by creatorBeans, which getVideoInfo replaces for each
        // video.
        creatorAdapter = new CreatorAdapter(R.layout.act_video_creator_item, creatorBeans);
        LinearLayoutManager authorManager = new LinearLayoutManager(this);
        authorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        author_rc.setLayoutManager(authorManager);
        author_rc.setAdapter(creatorAdapter);
        //作者监听
        creatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                BusinessUtils.startUserInfo(mContext, creatorBeans.get(position).userId);
            }
        });
        //关注监听
        creatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Child clicks come from the follow button. A null isFollow counts as not followed, so
            // the first tap follows. The row changes only after the server answers.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //关注/取消关注
                if (creatorBeans.get(position).isFollow != null && creatorBeans.get(position).isFollow) {
                    //取消关注
                    unFollowUser(position, creatorBeans.get(position).userId);
                } else {
                    //去关注
                    followUser(position, creatorBeans.get(position).userId);
                }
            }
        });
        //作品
        listOtherVideos = new ArrayList<>();
        otherVideoAdapter = new VideoDetailOtherAdapter(mContext, listOtherVideos);
        LinearLayoutManager zuopingTopicManager = new LinearLayoutManager(mContext);
        mRecyclerZuoPin.setLayoutManager(zuopingTopicManager);
        mRecyclerZuoPin.setAdapter(otherVideoAdapter);
        // A tap on another work opens its owner's profile on tab "1", the same screen as the more
        // button, and not the video itself.
        otherVideoAdapter.setOnItemClickListener(new VideoDetailOtherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Long usId = listOtherVideos.get(position).userId;

                Intent intent = new Intent();
                intent.putExtra("userId", usId);
                intent.putExtra("change_tab", "1");
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        //话题
        topicBeans = new ArrayList<>();
        topicAdapter = new AboutTopicAdapter(R.layout.act_video_topic_item, topicBeans);
        LinearLayoutManager topicManager = new LinearLayoutManager(this);
        topicManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_rc.setLayoutManager(topicManager);
        topic_rc.setAdapter(topicAdapter);
        //话题监听
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startTopicActivity(mContext, topicBeans.get(position).topicId, topicBeans.get(position).title);
            }
        });
        //视频
        videoItemBeans = new ArrayList<>();
        videoAdapter = new RecommendVideoAdapter(R.layout.frag_search_result_all_type_two_item, videoItemBeans);
        video_rc.setLayoutManager(new LinearLayoutManager(this));
        video_rc.setAdapter(videoAdapter);
        //视频监听
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startVideoActivity(mContext, videoItemBeans.get(position).id);
            }
        });
        //评论
        commentListBeans = new ArrayList<>();
        // Must come after commentListBeans is created, because the comment adapter keeps that list
        // instance.
        initExpandListView();

        // Rotation stays off until the onPrepared callback below enables it.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        // Toggles fullscreen by hand. Leaving fullscreen returns to portrait and stops there if
        // GSYVideoManager handled the window exit; otherwise the video is paused, unless the
        // screen is locked.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    VideoDetailBean listBean = new VideoDetailBean();
                    // Fullscreen opens only when the current item has qiniuData. Before the look
                    // order list has loaded there is no current item, and the toast is shown.
                    if (lookOrderVideoListInfo != null && !TextUtils.isEmpty(lookOrderVideoListInfo.qiniuData)) {
                        listBean.qiniuData = lookOrderVideoListInfo.qiniuData;
                        orientationUtils.resolveByClick();
                        orientationUtils.isRotateWithSystem();
                        // The flag is set before startWindowFullscreen. isIfCurrentIsFullscreen is
                        // what onBackPressed, showMore, the share handlers and the end-of-video
                        // handler test.
                        videoPlayer.setIfCurrentIsFullscreen(true);
                        videoPlayer.setVideoType("edit");
                        videoPlayer.startWindowFullscreen(mContext, true, true);
                        // Installs the share, back, more and start handlers on the player again
                        // once fullscreen has been entered.
                        setItemClick();
                    } else {
                        ToastUtils.showToast(getString(R.string.no_get_video_ma));
                    }
                }
            }
        });
        // onQuitFullscreen clears the fullscreen flag and returns to portrait when the player
        // leaves fullscreen through its own controls.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    videoPlayer.setIfCurrentIsFullscreen(false);
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Keeps isLockedScreen in step with the player's lock and swaps the lock icon to match.
        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                isLockedScreen = lock;
                ((ImageView) view).setImageResource(lock ? R.mipmap.videoplay_unlock : R.mipmap.videoplay_lock);
            }
        });

        // setItemClick hands the player its share, back, more and start handlers; entering
        // fullscreen installs them again.
        videoPlayer.setIsTouchWiget(true);
        setItemClick();

        // A tap on a list item pauses playback, makes that item current, loads its definitions and
        // thumbnail into the player and updates the download URL. It then reloads every per-video
        // section for the new videoID.
        videAdapter = new LookOrderVideAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_video.setLayoutManager(linearLayoutManager);
        recycler_video.setAdapter(videAdapter);
        videAdapter.setOnItemClickListener(new LookOrderVideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                videoPlayer.onVideoPause();
                lookOrderVideoListInfo = listDatas.get(position);
                String itemData = lookOrderVideoListInfo.qiniuData;
                // A missing or empty qiniuData leaves the player on its previous source, while the
                // sections below are still reloaded for the new item.
                if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                    QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                    if (qiniudata.resource != null) {
                        listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                        ImageView imageViewThumb = new ImageView(mContext);
                        imageViewThumb.setAdjustViewBounds(true);
                        imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                        videoPlayer.setThumbImageView(imageViewThumb);
                        videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                    }
                }
                // The download URL is the s720 entry of qiniuMarkData. A mark payload without a
                // resource clears it, so the download button falls back to notifyTransCode.
                if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                    QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                    if (qiniudataMark.resource != null) {
                        downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                    } else {
                        downloadUrl = "";
                    }
                }

                // The counter is 1-based: position 0 shows "1".
                videAdapter.changeState(position);
                tv_current_count.setText((position + 1) + "");
                currentLoadPos = position;
                // videoID must change before the requests below, because each reads it when
                // building its parameters.
                videoID = lookOrderVideoListInfo.id;

                getVideoInfo();
                //获取视频关联话题
                getAboutTopicList();
                //获取视频下方视频
                getAboutVideoList();
                //评论列表
                getCommentList("");
                getVideoCollectCount();
                getCollectLookOrder();
            }
        });

        // Switches between the look order list panel and the video info panel and swaps the arrow
        // icon.
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_look_order_video_layout.getVisibility() == View.VISIBLE) {
                    ll_look_order_video_layout.setVisibility(View.GONE);
                    ll_video_layout.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.mipmap.icon_video_sort);
                } else {
                    ll_look_order_video_layout.setVisibility(View.VISIBLE);
                    ll_video_layout.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.mipmap.extend_list_arrow);
                }
            }
        });

        // lookOrder_id is filled by getLookOrderData, so a tap before that answer arrives only
        // shows a toast. collectLookOrder itself sends lookOrderID.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(lookOrder_id)) {
                    collectLookOrder();
                } else {
                    ToastUtils.showToast(getString(R.string.look_order_id_text));
                }
            }
        });

        // Runs when a video ends. In fullscreen, it first leaves fullscreen, saves the watch time
        // and releases the player. A one-item list reloads that item 800 ms later and keeps
        // videoID and the sections. A longer list advances and wraps: with 3 items, index 2 plus 1
        // equals the size and becomes 0. The next item is set up 800 ms later, and videoID and
        // every per-video section follow it.
        videoPlayer.setOnItemLoadFinishListener(new ComplexLookOrderVideo.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                if (videoPlayer.isIfCurrentIsFullscreen()) {//全屏退出
                    if (videoPlayer != null) {
                        videoPlayer.getFullscreenButton().performClick();
                    }
                    saveVideoPlayRecord();
                    videoPlayer.setVideoAllCallBack(null);
                    GSYVideoManager.releaseAllVideos();
                }
                if (listDatas.size() == 1) {
                    lookOrderVideoListInfo = listDatas.get(0);
                    String itemData = lookOrderVideoListInfo.qiniuData;
                    if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                        QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                        if (qiniudata.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                            ImageView imageViewThumb = new ImageView(mContext);
                            imageViewThumb.setAdjustViewBounds(true);
                            imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                            videoPlayer.setThumbImageView(imageViewThumb);

                            // setUp runs 800 ms later through a Handler on the main thread; the
                            // thumbnail is set right away.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                                }
                            }, 800);
                        }
                    }

                    if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                        QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                        if (qiniudataMark.resource != null) {
                            downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                        } else {
                            downloadUrl = "";
                        }
                    }

                } else {
                    // Moving past the last index wraps back to the first item.
                    currentLoadPos = currentLoadPos + 1;
                    if (listDatas.size() == currentLoadPos) {
                        currentLoadPos = 0;
                    }
                    // Hides the player's mLLLoadFinish view before the next item loads.
                    videoPlayer.mLLLoadFinish.setVisibility(View.GONE);
                    lookOrderVideoListInfo = listDatas.get(currentLoadPos);
                    String itemData = lookOrderVideoListInfo.qiniuData;
                    if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                        QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                        if (qiniudata.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                            ImageView imageViewThumb = new ImageView(mContext);
                            imageViewThumb.setAdjustViewBounds(true);
                            imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                            videoPlayer.setThumbImageView(imageViewThumb);

                            // The list scrolls to the new item in the same delayed step that loads
                            // it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                                    recycler_video.smoothScrollToPosition(currentLoadPos);
                                }
                            }, 800);
                        }
                    }
                    if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                        QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                        if (qiniudataMark.resource != null) {
                            downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                        } else {
                            downloadUrl = "";
                        }
                    }

                    videAdapter.changeState(currentLoadPos);
                    currentLoadShow = currentLoadPos;
                    tv_current_count.setText((currentLoadShow + 1) + "");
                    // As with a tap, videoID changes before the section requests, so they load the
                    // next video.
                    videoID = lookOrderVideoListInfo.id;

                    getVideoInfo();
                    //获取视频关联话题
                    getAboutTopicList();
                    //获取视频下方视频
                    getAboutVideoList();
                    //评论列表
                    getCommentList("");
                    getVideoCollectCount();
                    getCollectLookOrder();
                }
            }
        });
    }

    /**
     * Reads both extras and starts every first request at once. The requests run in parallel and
     * each redraws its own section, so none may rely on another having answered. Playback at start
     * begins only when the look order list answers.
     */
    private void initData() {
        userId = getUser_id();
        // 0 is used when the extra is missing, and the per-video requests then go out with videoId
        // 0.
        videoID = getIntent().getIntExtra("videoId",0);

        lookOrderID = getIntent().getIntExtra("id",0);

        getVideoInfo();

        getAboutTopicList();

        getAboutVideoList();

//      获取当前视频评论
        getCommentList("");
//      获取当前视频所在的视频集合
        getCollectLookOrder();

//      获取当前视频收藏数量
        getVideoCollectCount();
        //获取视频集合详情
        getLookOrderData();
        //获取视频集合的视频列表
        getLookOrderVideoList();
    }

    /**
     * Uses the keyboard hiding as the signal to close the comment dialog. A non-empty draft is
     * copied into the bottom field so it stays visible; an empty draft leaves that field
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

                String commentMsg = commentInputDlg.getText().toString();
                if (!TextUtils.isEmpty(commentMsg)) {
                    act_video_comment_ed.setText(commentMsg);
                }
            }

        });

    }

    /**
     * Loads the look order's videos, refills listDatas and the list adapter, and starts the first
     * item in the player with its thumbnail and title. Only code "OK" is handled, and a failure is
     * ignored, so the list and the player stay as they were.
     */
    private void getLookOrderVideoList() {
        RetrofitHelper.getInstance().getApiService().getLookOrderListVideoDetail(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<LookOrderVideoListBean>(this, true, new DkListener<LookOrderVideoListBean>() {
                    @Override
                    public void onSuccess(LookOrderVideoListBean lookOrderVideoListBean, String code, String msg) {

                        if (code.equals("OK")) {

                            List<LookOrderVideoListBean.LookOrderVideoListInfo> list = lookOrderVideoListBean.list;
                            // A null list keeps the old entries; a non-null list replaces them,
                            // even when it is empty.
                            if (list != null){
                                listDatas.clear();
                            }
                            if (list != null){
                                listDatas.addAll(list);
                            }

                            videAdapter.setData(listDatas);

                            // With an empty list nothing is loaded into the player, and
                            // lookOrderVideoListInfo stays as it was, which is null on the first
                            // load.
                            if(listDatas.size() > 0){
                                lookOrderVideoListInfo = listDatas.get(0);

                                String qiniuData = lookOrderVideoListInfo.qiniuData;
                                if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                                    QiniuData qiniuDataBean = JSON.parseObject(qiniuData, QiniuData.class);
                                    if (qiniuDataBean.resource != null) {

                                        listVideoData = Utils.setVideoResource(mContext,lookOrderVideoListInfo.title, qiniuDataBean.resource);
                                        ImageView thumbImageView = new ImageView(mContext);
                                        thumbImageView.setAdjustViewBounds(true);
                                        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        GlideUtils.setImageWithThumb(mContext,GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb),thumbImageView);
                                        videoPlayer.setThumbImageView(thumbImageView);
                                        videoPlayer.setUp(listVideoData, true,lookOrderVideoListInfo.title);
                                    }
                                }


                                // 获取视频下载视频地址
                                if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                                    QiniuData markData = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                                    if (markData.resource != null) {
                                        downloadUrl = GlideUtils.getVideoUrl(markData.resource.s720);
                                    }else {
                                        downloadUrl = "";
                                    }
                                }
                            }

                            // Highlights the first row, matching the item just loaded.
                            if(listDatas.size() > 0){
                                videAdapter.changeState(0);
                            }


                        }

                    }

                    @Override
                    public void onFailure(LookOrderVideoListBean lookOrderVideoListBean, String code, String msg) {

                    }
                }));
    }


    // 获取视频集合详情
    private void getLookOrderData() {
        // Loads the look order header: title, video count, owner avatar and name, view and collect
        // counts and the collect icon, plus the owner and share click listeners. It runs at start
        // and again after collectLookOrder, so those listeners are replaced each time.
        RetrofitHelper.getInstance().getApiService().getLookOrderDetail(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<LookOrderVideoDetailBean>(this, false, new DkListener<LookOrderVideoDetailBean>() {
                    @Override
                    public void onSuccess(LookOrderVideoDetailBean videoDetailBean, String code, String msg) {

                        if (code.equals("OK")) {

                            String name = videoDetailBean.name;
                            String nickName = videoDetailBean.nickName;
                            int videoCount = videoDetailBean.videoCount;
                            String userAvatar = videoDetailBean.userAvatar;
                            int viewCount = videoDetailBean.viewCount;
                            int collectCount = videoDetailBean.collectCount;
                            Boolean isCollect = videoDetailBean.isCollect;
                            // Stored for the collect button's check; it stays null until this
                            // request succeeds.
                            lookOrder_id = videoDetailBean.id;
                            tv_title.setText(name);
                            tv_total_count.setText(""+videoCount);

                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext).load(GlideUtils.getImageUrl(userAvatar)).apply(options).into(iv_user_img);
                            tv_user_name.setText(nickName);

                            // Counts over 10000 are shown in units of ten thousand with one
                            // decimal: 12345 becomes "1.2" followed by the wan_text string.
                            // Exactly 10000 is shown as "10000".
                            if (viewCount > 10000) {
                                double viewCountInt = Double.valueOf(viewCount);
                                String count = String.format("%.1f",viewCountInt / 10000.0);
                                tv_look_count.setText(count + mContext.getString(R.string.wan_text));
                            } else {
                                tv_look_count.setText(""+viewCount);
                            }

                            tv_collect_count.setText(""+collectCount);
                            // An empty look order shows 0 for the current position.
                            if (videoCount == 0){
                                tv_current_count.setText("0");
                            }

                            if (isCollect){
                                iv_collect.setImageResource(R.mipmap.img_user_collect_save_select);
                            }else {
                                iv_collect.setImageResource(R.mipmap.img_user_collect_save);
                            }

                            iv_user_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BusinessUtils.startUserInfo(mContext,videoDetailBean.userId);


                                }
                            });
                            tv_user_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    BusinessUtils.startUserInfo(mContext,videoDetailBean.userId);;
                                }
                            });

                            // Builds the share link from the look order id and passes link, name,
                            // nickname and thumb to shareLookOrder, which puts them into ShareBean
                            // in that order.
                            iv_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String thumb = videoDetailBean.thumb;
                                    String shareUrl = "https://m.videoapp.example/playlist/"+videoDetailBean.id;

                                    shareLookOrder(shareUrl,name,nickName,thumb);
                                }
                            });
                      }

                    }

                    @Override
                    public void onFailure(LookOrderVideoDetailBean bean, String codes, String msg) {

                    }
                }));
    }


    // 获取作者的其它作品
    private void getTaVideo(VideoBean videoBean) {
        // Loads the first ten works of the current video's creator with order 0. It hides the
        // section when the creator has only this one work, otherwise removes the current video
        // from the results, and points the more button at the creator's profile.
        Map<String,String> map = new HashMap<>();
        // A null userId sends no userId parameter.
        if (videoBean.userId != null){
            map.put("userId", String.valueOf(videoBean.userId));
        }
        map.put("order",""+0);
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize","10");

        getApiService().videoDetailList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<MineVideoList>(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList mineVideoList, String code, String msg) {

                        if (mineVideoList != null && mineVideoList.list != null) {
                            // A totalRecord of 1 means the only work is this video, so the section
                            // is hidden; the list below is still refilled.
                            if (mineVideoList.totalRecord == 1) {
                                line_ta_zuo_pin.setVisibility(View.GONE);
                                ll_ta_zuo_pin.setVisibility(View.GONE);
                            } else {
                                line_ta_zuo_pin.setVisibility(View.VISIBLE);
                                ll_ta_zuo_pin.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mineVideoList.list.size(); i++) {
                                    MineVideoList.ListBean itemBean = mineVideoList.list.get(i);

                                    // Drops the current video from the results by comparing
                                    // videoId values.
                                    if (itemBean.videoId.equals(videoBean.videoId)) {
                                        mineVideoList.list.remove(i);
                                    }
                                }
                            }


                            listOtherVideos.clear();
                            listOtherVideos.addAll(mineVideoList.list);
                            // The adapter gets the server's totalRecord, which still counts the
                            // current video removed above.
                            otherVideoAdapter.setTotalRecord(mineVideoList.totalRecord);
                            otherVideoAdapter.notifyDataSetChanged();
                        } else {
                            line_ta_zuo_pin.setVisibility(View.GONE);
                            ll_ta_zuo_pin.setVisibility(View.GONE);
                        }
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
                    public void onFailure(MineVideoList bean, String codes, String msg) {


                    }
                }));

    }

    /**
     * 获取收藏数量
     */
    private void getVideoCollectCount() {

        // Keyed by videoID. The answer sets the collect icon, color and count label in both bars,
        // using the "counted" string when the user has collected and the plain count string
        // otherwise.
        Map<String,String> map = new HashMap<>();
        map.put("videoId", videoID + "");

        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean videoCollectOrderCountBean, String code, String msg) {

                        if (code.equals("OK")){
                            boolean isCollectData = videoCollectOrderCountBean.isCollect;
                            Integer countData  = videoCollectOrderCountBean.collectCount;

                            // Collected state uses #3664ED and the selected icon in both bars; the
                            // other state uses #999999 and the plain icon.
                            if (isCollectData){
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), countData));


                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                                tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), countData));

                            } else {
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), countData));
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), countData));
                                tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);

                            }
                        } else {
                            // A non-OK code or a failure only shows the server message and leaves
                            // the labels as they were.
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean bean, String codes, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));


    }


    /**
     * 获取当前视频所在的视频集合
     */
    private void getCollectLookOrder() {

        // Keyed by videoID. The answer replaces lookOrderListBeans, which the collect dialog
        // shows.
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<VideoDetailLookOrderListBean>>(this, false, new DkListener<List<VideoDetailLookOrderListBean>>() {
                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> listVideoCollectionBeans, String code, String msg) {

                        if (code.equals("OK")) {

                            // Cleared before adding, so a null answer leaves the list empty rather
                            // than holding the previous video's look orders.
                            lookOrderListBeans.clear();
                            if (listVideoCollectionBeans != null){
                                lookOrderListBeans.addAll(listVideoCollectionBeans);
                            }

                            // lookOrderListAdapter is assigned only in showCollectDialog, so
                            // before the dialog is first opened there is nothing to notify.
                            if (lookOrderListAdapter != null){
                                lookOrderListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> bean, String codes, String msg) {
                    }
                }));
    }

    // 收藏视频集合
    private void collectLookOrder() {
        // Sends the collect request for lookOrderID. On OK it reloads getLookOrderData, so the
        // collect icon and count are redrawn from the server's answer rather than toggled locally.
        RetrofitHelper.getInstance().getApiService().collectlookOrder(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ResponseBody>(this, true, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody, String code, String msg) {

                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            getLookOrderData();

                        }
                    }

                    @Override
                    public void onFailure(ResponseBody bean, String codes, String msg) {
                            ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * 获取编辑方式的视频详情
     */
    private void getVideoInfo() {
        // Loads the full VideoBean for videoID and redraws everything that depends on it: title,
        // view count, date, introduction, images, creators, comment and like counts, download
        // button, tags, category line and ranking badge. It also starts getTaVideo for the
        // creator's other works.
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        // userId is added only when it is not 0.
        if (userId != 0) {
            map.put("userId", String.valueOf(userId));
        }
        getApiService().getIndexList(map)
                .compose(BasePresenter.<VideoBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<VideoBean>() {


                    @Override
                    public void onSuccess(final VideoBean videoBean, String status, String message) {
                        if ("OK".equals(status)) {
                            LookOrderVideoActivity.this.videoBean = videoBean;
                            getTaVideo(LookOrderVideoActivity.this.videoBean);
                            // Titles and introductions use the Chinese fields when
                            // LanguageUtils.isZh is true and the English fields otherwise.
                            if (LanguageUtils.isZh(mContext)) {
                                video_name.setText(LookOrderVideoActivity.this.videoBean.title);
                            } else {
                                video_name.setText(LookOrderVideoActivity.this.videoBean.enTitle);
                            }
                            if (LookOrderVideoActivity.this.videoBean.viewCount != null) {
                                view_count.setText(LookOrderVideoActivity.this.videoBean.viewCount + "");
                            }

                            time_str.setText(RelativeDateFormat.long2Format(LookOrderVideoActivity.this.videoBean.createTime));
                            // Images are replaced only when the new video has some; a video
                            // without images keeps the earlier list.
                            if (LookOrderVideoActivity.this.videoBean.images != null && LookOrderVideoActivity.this.videoBean.images.size() > 0) {
                                images.clear();
                                images.addAll(LookOrderVideoActivity.this.videoBean.images);
                            }

                            editStatus = LookOrderVideoActivity.this.videoBean.editStatus;
                            //如果是表格编辑
                            if (editStatus == 1) {
                                introduce.setVisibility(View.VISIBLE);
                                webview_h5.setVisibility(View.GONE);
                                if (LanguageUtils.isZh(mContext)) {
                                    if (!TextUtils.isEmpty(LookOrderVideoActivity.this.videoBean.introductionText)) {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.introductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.introductionText;
                                    }
                                } else {
                                    // English mode falls back to the Chinese text when
                                    // enIntroductionText is empty.
                                    if (!TextUtils.isEmpty(LookOrderVideoActivity.this.videoBean.enIntroductionText)) {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.enIntroductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.enIntroductionText;
                                    } else {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.introductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.introductionText;
                                    }
                                }
                                // This setText runs last, so the view ends up with the whole
                                // trimmed introduceContent instead of the text cut by getSubString
                                // above.
                                introduce.setText
                                        (introduceContent.trim());
                            } else {
                                //H5编辑模式
                                introduce.setVisibility(View.GONE);
                                webview_h5.setVisibility(View.VISIBLE);
                                // In H5 mode introduceContent keeps the HTML source for the
                                // WebView, while the hidden introduce view gets a tag-stripped
                                // copy.
                                if (LanguageUtils.isZh(mContext)) {
                                    String introduction = LookOrderVideoActivity.this.videoBean.introduction;
                                    //中文
                                    if (!TextUtils.isEmpty(introduction)) {
                                        String introResult = Utils.delHTMLTag(introduction);
                                        introduce.setText(introResult);
                                        introduceContent = introduction;
                                    }
                                } else {
                                    //英文
                                    String enIntroduction = LookOrderVideoActivity.this.videoBean.enIntroduction;
                                    if (!TextUtils.isEmpty(enIntroduction)) {
                                        String introResult = Utils.delHTMLTag(enIntroduction);
                                        introduce.setText(introResult);
                                        introduceContent = enIntroduction;
                                    } else {
                                        // With no English HTML, the Chinese HTML is used,
                                        // converted through DataUtils.replaceFontHtml for the
                                        // hidden text view.
                                        String introduction = LookOrderVideoActivity.this.videoBean.introduction;
                                        Spanned spanned = DataUtils.replaceFontHtml(introduction);
                                        introduce.setText(spanned.toString());
                                        introduceContent = introduction;
                                    }
                                }
                                // Loads the wrapped HTML with a null base URL, so relative links
                                // in it have nothing to resolve against.
                                webview_h5.loadDataWithBaseURL(null, Utils.getHtmlData(introduceContent.trim()), "text/html", "utf-8", null);
                            }
                            //图本为空的时候设置不显示
                            if (images.size() == 0) {
                                rv_introduce_img.setVisibility(View.GONE);
                            } else {
                                // A new IntroduceAdapter is built on each load. A tap opens the
                                // photo viewer at that position with the whole image list.
                                rv_introduce_img.setVisibility(View.VISIBLE);
                                rv_introduce_img.setLayoutManager(new LinearLayoutManager(mContext));
                                IntroduceAdapter introduceAdapter = new IntroduceAdapter(R.layout.frag_video_introduction_item, images);
                                rv_introduce_img.setAdapter(introduceAdapter);
                                introduceAdapter.setOnItemClickListener(new IntroduceAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                                        intent.putStringArrayListExtra("extra_photos", images);
                                        intent.putExtra("extra_current_item", position);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // The creator count text is set only for more than one creator; with
                            // one creator the view keeps the text it had.
                            if (LookOrderVideoActivity.this.videoBean.creatorList.size() > 1) {
                                act_video_author_tv2.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_num), LookOrderVideoActivity.this.videoBean.creatorList.size()));
                            }
                            creatorBeans.clear();
                            creatorBeans.addAll(LookOrderVideoActivity.this.videoBean.creatorList);
                            // The author row is hidden when there are no creators, and shown again
                            // for a video that has them.
                            if (creatorBeans.size() == 0) {
                                ll_author.setVisibility(View.GONE);
                            } else {
                                ll_author.setVisibility(View.VISIBLE);
                            }
                            creatorAdapter.notifyDataSetChanged();

                            // A null commentCount shows 0. When comments exist, getCommentList
                            // later overwrites these labels with the list's totalRecord.
                            if (LookOrderVideoActivity.this.videoBean.commentCount != null) {
                                act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), LookOrderVideoActivity.this.videoBean.commentCount));
                                act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), LookOrderVideoActivity.this.videoBean.commentCount));
                            } else {
                                act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                                act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                            }
                            act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), LookOrderVideoActivity.this.videoBean.likeCount));
                            tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), LookOrderVideoActivity.this.videoBean.likeCount));
                            // The server counts seed the local counters that operate adjusts.
                            likeCount = LookOrderVideoActivity.this.videoBean.likeCount;
                            collectCount = LookOrderVideoActivity.this.videoBean.collectionCount;
                            // A null isLike counts as not liked. The liked branch sets isLike to
                            // true and draws both bars selected in #3664ED; the other branch draws
                            // both bars plain in #999999.
                            if (LookOrderVideoActivity.this.videoBean.isLike != null && LookOrderVideoActivity.this.videoBean.isLike) {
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
                            //下载
                            if (LookOrderVideoActivity.this.videoBean.allowDownload == 1) {
                                // allowDownload 1 shows the button and wires the download flow;
                                // any other value makes it INVISIBLE.
                                allowDownload = true;
                                tv_download.setVisibility(View.VISIBLE);
                                tv_download.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When Utils.lacksPermission returns false, an explanation
                                        // dialog comes first, and its positive button asks for
                                        // WRITE_EXTERNAL_STORAGE through AcpPermission; otherwise
                                        // the download starts at once. In both paths, an empty
                                        // downloadUrl goes to notifyTransCode instead of saveVide.
                                        if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            DiglogUtils.showMyAlertDialog(mContext).builder().setTitle(getString(R.string.open_write_permission)).setMsg(getString(R.string.open_write_permission_detail)).setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The hint dialog stays up during the system prompt.
                                                    // It is dismissed when the permission is granted, or
                                                    // when onDismissAsk shows the rationale.
                                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                                    AcpPermissionOptions.Builder options = new AcpPermissionOptions.Builder();
                                                    options.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                    AcpPermission.getInstance(mContext).request(options.build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            acpHintDialog.dismiss();
                                                            if (TextUtils.isEmpty(downloadUrl)) {
                                                                notifyTransCode();
                                                            } else {
                                                                saveVide(downloadUrl);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions) {

                                                        }

                                                        @Override
                                                        public void onDismissAsk(int permissions) {
                                                            DiglogUtils.showRationaleDialog(LookOrderVideoActivity.this, getString(R.string.rationnal_write_text));
                                                            acpHintDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }).show();
                                        } else {
                                            if (TextUtils.isEmpty(downloadUrl)) {
                                                notifyTransCode();
                                            } else {
                                                saveVide(downloadUrl);
                                            }
                                        }
                                    }
                                });
                            } else {
                                allowDownload = false;
                                tv_download.setVisibility(View.INVISIBLE);
                                tv_download.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showToast(getString(R.string.act_video_allowdown_hint));
                                    }
                                });

                            }

                            // Sorts the tag groups by their localized name. Groups named like the
                            // yong_sense_text, hot_tag_text, tag_ruanjain, tag_hardware,
                            // tag_materials or tag_other strings go into total_tag_list, and the
                            // yong_sense_text group also puts its tag ids into scene_list. The
                            // cate_tag group fills tag_hang_show_list, the hang_ye group fills
                            // tag_cate_show_list, and a group with any other name is skipped.
                            List<videoTagGroupBean> videoTagGroupDetailResponses = LookOrderVideoActivity.this.videoBean.videoTagGroupDetailResponses;
                            total_tag_list.clear();
                            tag_hang_show_list.clear();
                            tag_cate_show_list.clear();
                            //标签相关设置
                            if (videoTagGroupDetailResponses != null) {
                                rl_video_tag.setVisibility(View.VISIBLE);
                                for (int i = 0; i < videoTagGroupDetailResponses.size(); i++) {
                                    if (LanguageUtils.isZh(mContext)) {
                                        cate_name_title = videoTagGroupDetailResponses.get(i).name;
                                    } else {
                                        cate_name_title = videoTagGroupDetailResponses.get(i).enName;
                                    }
                                    List<videoTagGroupBean.videoTagGroupChildBean> videoTagDomainList = videoTagGroupDetailResponses.get(i).videoTagDomainList;
                                    if (cate_name_title.equals(getString(R.string.yong_sense_text))) {
                                        //场景
                                        if (videoTagDomainList != null) {
                                            scene_list.clear();
                                            for (int j = 0; j < videoTagDomainList.size(); j++) {
                                                scene_list.add(videoTagDomainList.get(j).id);
                                            }
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.hot_tag_text))) {
                                        //热门
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_ruanjain))) {
                                        //软件
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_hardware))) {
                                        //硬件
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_materials))) {
                                        //材质
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_other))) {
                                        //其他
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.cate_tag))) {
                                        //行业标签
                                        if (videoTagDomainList != null) {
                                            tag_hang_show_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.hang_ye))) {
                                        //相关分类
                                        if (videoTagDomainList != null) {
                                            tag_cate_show_list.addAll(videoTagDomainList);
                                        }
                                    }
                                }
                            } else {
                                // A null group list hides the tag row. The category line below is
                                // still rebuilt and ends up as a single space.
                                rl_video_tag.setVisibility(View.GONE);
                            }

                            // Joins the names, each followed by a space, and puts " | " between
                            // the two lists when both have entries. Hang names A and B with cate
                            // name C give "A B  | C ". Hang names alone end in two spaces, and
                            // cate names alone start with one space.
                            StringBuilder categoryBuilder = new StringBuilder();
                            for (int j = 0; j < tag_hang_show_list.size(); j++) {
                                if (LanguageUtils.isZh(mContext)) {
                                    categoryBuilder.append(tag_hang_show_list.get(j).name);
                                    categoryBuilder.append(" ");
                                } else {
                                    categoryBuilder.append(tag_hang_show_list.get(j).enName);
                                    categoryBuilder.append(" ");
                                }
                            }
                            if (!TextUtils.isEmpty(categoryBuilder.toString())) {
                                if (tag_cate_show_list.size() > 0) {
                                    categoryBuilder.append(" | ");
                                } else {
                                    categoryBuilder.append("  ");
                                }
                            } else {
                                categoryBuilder.append(" ");
                            }
                            for (int j = 0; j < tag_cate_show_list.size(); j++) {
                                if (LanguageUtils.isZh(mContext)) {
                                    categoryBuilder.append(tag_cate_show_list.get(j).name);
                                    categoryBuilder.append(" ");
                                } else {
                                    categoryBuilder.append(tag_cate_show_list.get(j).enName);
                                    categoryBuilder.append(" ");
                                }
                            }
                            about_catory.setText(categoryBuilder);
                            // Both clouds get the same tags. tagCloudView is the visible,
                            // clickable one that gets height-capped; tagCloudView_hidden is read
                            // below only for its measured height.
                            tagCloudView.cleanTag();
                            int padding = DensityUtils.dip2px(mContext, 5);
                            tagCloudView.setPadding(padding, padding, padding, padding);
                            tagCloudView.setColorful(false);
                            tagCloudView.setVideoTagListData(mContext, scene_list, total_tag_list);
                            tagCloudView_hidden.setPadding(padding, padding, padding, padding);
                            tagCloudView_hidden.setColorful(false);
                            tagCloudView_hidden.setVideoTagListData(mContext, scene_list, total_tag_list);
                            // A tapped tag opens SearchActivity with the tag text in the "tags"
                            // extra.
                            tagCloudView.setOnTagClickListener(new XCFlowLayout.OnTagClickListener() {
                                @Override
                                public void TagClick(String text) {
                                    Intent intent = new Intent(mContext, SearchActivity.class);
                                    intent.putExtra("tags", text);
                                    startActivity(intent);
                                }
                            });

                            // 200 ms later, the visible cloud and its row are capped at 105 px,
                            // and the arrow is shown only when the full tag set measures taller
                            // than that.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams tagParams = tagCloudView.getLayoutParams();
                                    tagParams.height = 105;
                                    tagCloudView.setLayoutParams(tagParams);
                                    ViewGroup.LayoutParams rlParams = rl_video_tag.getLayoutParams();
                                    rlParams.height = 105;
                                    rl_video_tag.setLayoutParams(rlParams);
                                    // For example, a full cloud of 210 px shows the arrow, and one
                                    // of 90 px leaves it INVISIBLE, so it still keeps its space in
                                    // the layout.
                                    if (tagCloudView_hidden.getMeasuredHeight() > 105) {
                                        iv_cate_tag_img.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_cate_tag_img.setVisibility(View.INVISIBLE);

                                    }

                                }
                            }, 200);
                            // Expanding sets both heights to WRAP_CONTENT and turns the arrow 180
                            // degrees around its center. Collapsing returns to 105 px and a
                            // rotation of 360, which looks the same as the start.
                            iv_cate_tag_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ViewGroup.LayoutParams tagParams = tagCloudView.getLayoutParams();
                                    ViewGroup.LayoutParams rlParams = rl_video_tag.getLayoutParams();

                                    if (isSlideMore) {
                                        isSlideMore = false;
                                        tagParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        tagCloudView.setLayoutParams(tagParams);
                                        rlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        rl_video_tag.setLayoutParams(rlParams);
                                        iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                        iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                        iv_cate_tag_img.setRotation(180);
                                    } else {
                                        isSlideMore = true;
                                        tagParams.height = 105;
                                        tagCloudView.setLayoutParams(tagParams);
                                        rlParams.height = 105;
                                        rl_video_tag.setLayoutParams(rlParams);
                                        iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                        iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                        iv_cate_tag_img.setRotation(360);
                                    }

                                }
                            });
                            // showHeat picks the ranking badge: 0 hides it, 1 means weekly, 2
                            // means monthly, and any other value means the overall list. Each
                            // label is followed by " TOP" and topSize, for example " TOP3".
                            int showHeat = LookOrderVideoActivity.this.videoBean.showHeat;
                            int topSize = LookOrderVideoActivity.this.videoBean.topSize;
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
                            // The badge opens the matching ranking page in the web view screen,
                            // using the page's English variant when the app language is not
                            // Chinese.
                            llBangDan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean zh = LanguageUtils.isZh(mContext);
                                    if (showHeat == 1) {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/weekList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/weekList#!en", getString(R.string.mana_bang_order));
                                        }
                                    } else if (showHeat == 2) {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/monthList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/monthList#!en", getString(R.string.mana_bang_order));
                                        }
                                    } else {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/allList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/allList#!en", getString(R.string.mana_bang_order));
                                        }
                                    }
                                }
                            });
                        } else {
                            // A non-OK status only shows the message, so the sections keep the
                            // previous video's content.
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(VideoBean s, String errorCode, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Creates the comment adapter over commentListBeans and wires its callbacks. More-replies
     * opens a web page, like and report act on the item carried in the view tag, and a tap on a
     * comment or a reply sets the reply target on the shared dialog before showing it.
     */
    private void initExpandListView() {
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void showMoreClick(View view) {
                // The view tag holds an ItemAttr whose item is either a top-level CommentListBean
                // or a child ChildrenBean; the id of either becomes the domain id of the reply
                // page.
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                Long domainId = 0L;
                if (attr.item instanceof CommentListBean) {
                    domainId = ((CommentListBean) attr.item).id;
                } else {
                    domainId = ((CommentListBean.ChildrenPageList.ChildrenBean) attr.item).id;
                }

                Integer groupPosition = attr.groupPostion;
                CommentListBean commentListBean = commentListBeans.get(groupPosition);

                // The page title is the group's reply total followed by the reply string, so 12
                // replies give "12" plus that text.
                String title = commentListBean.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply);
                String url = "https://m.videoshare.example/reply?domainid=" + domainId + "&type=1";
                BusinessUtils.startWebViewActivity(mContext, url, title);
            }

            @Override
            public void likeClick(View view) {
                // A click whose tag is missing or is not an ItemAttr is ignored.
                if (view.getTag() == null || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) return;
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                likeComment(attr);
            }

            @Override
            public void reportCLick(View view) {
                if (view.getTag() == null || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) return;
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                reportComment(attr);
            }
        });

        // Tapping a top-level comment makes it the reply target with no child, scrolls it into
        // view and opens the dialog with an @name hint.
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View view, View pview, final int groupPosition) {
                String userNickName = commentListBeans.get(groupPosition).userNickName;
                parentCommentId = commentListBeans.get(groupPosition).id;
                childCommentId = 0L;

                // 200 ms later the page scrolls to the comment section's top plus the row's top
                // plus 200 px: a section at 2000 and a row at 300 give 2500.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = commentLayoutManager.findViewByPosition(groupPosition);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + 200);
                    }
                }, 200);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });

        //头像点击事件
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View v, int groupPosition) {
                long toUserId = commentListBeans.get(groupPosition).userId;
                BusinessUtils.startUserInfo(mContext, toUserId);
            }
        });

        // Tapping a reply makes its parent comment the commentId and the reply itself the
        // commentChildId for sendComment.
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, final int groupPosition, final int poit , VideoCommentChildAdapter commentChildAdapter) {
                CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(groupPosition).childrenPageList.list.get(poit);

                userNickName = childrenBean.userNickName;
                childCommentId = childrenBean.id;
                CommentListBean commentListBean = commentListBeans.get(groupPosition);
                parentCommentId = commentListBean.id;

                // The offset goes past the parent row by one reply height per position: with
                // replies 80 px tall and position 1, 160 plus 250 puts the target 410 px below the
                // row's top.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = commentLayoutManager.findViewByPosition(groupPosition);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + v.getHeight() * (poit + 1) + 250);
                    }
                }, 200);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });

        // Kept in commentLayoutManager so the reply handlers can find a row view by position.
        // stackFromEnd lays the rows out from the bottom, and with nested scrolling off the list
        // scrolls as part of the NestedScrollView.
        commentLayoutManager = new LinearLayoutManager(mContext);
        comment_cxl.setLayoutManager(commentLayoutManager);
        commentLayoutManager.setStackFromEnd(true);

        comment_cxl.setAdapter(commentAdapter);
        comment_cxl.setNestedScrollingEnabled(false);

        // The bottom input row only opens the dialog, after a login check. It is made focusable
        // here and made unfocusable again when the dialog closes.
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BusinessUtils.checkLogin(mContext)) {
                    act_video_comment_ed.setFocusable(true);
                    act_video_comment_ed.setFocusableInTouchMode(true);
                    act_video_comment_ed.requestFocus();

                    commentDialogChild.show();
                }
            }
        });
    }

    /**
     * Loads the first 10 related topics. A code other than "OK" shows the server message and keeps
     * the current list. An empty result hides the topic section, and a later video's topics show it
     * again.
     */
    private void getAboutTopicList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", String.valueOf(10));
        getApiService().getAboutTopicList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<FocusTopicBean>() {
            @Override
            public void onSuccess(FocusTopicBean bean, String code, String msg) {
                if (!code.equals("OK")) {
                    ToastUtils.showToast(msg);
                    return;
                }

                if (bean.list != null && bean.list.size() > 0) {
                    act_video_topic_ll.setVisibility(View.VISIBLE);
                    topicBeans.clear();
                    topicBeans.addAll(bean.list);
                    topicAdapter.notifyDataSetChanged();
                } else {
                    act_video_topic_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(FocusTopicBean t, String code, String msg) {
                ToastUtils.showToast(msg);

            }
        }));
    }

    /**
     * Loads up to 200 recommended videos for videoID in one page. A non-OK code keeps the current
     * list, and an empty answer hides the section until a later video has some.
     */
    private void getAboutVideoList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", String.valueOf(200));
        getApiService().getAboutVideoList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<RecommendVideoBean>() {
            @Override
            public void onSuccess(RecommendVideoBean bean, String code, String msg) {
                if (!code.equals("OK")) {
                    ToastUtils.showToast(msg);
                    return;
                }

                if (bean.list != null && bean.list.size() > 0) {
                    act_video_video_ll.setVisibility(View.VISIBLE);
                    videoItemBeans.clear();
                    videoItemBeans.addAll(bean.list);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    act_video_video_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RecommendVideoBean t, String code, String msg) {
                ToastUtils.showToast(msg);

            }
        }));
    }

    /**
     * Loads up to 10000 comments of videoID on page mPage. The response code is not checked here.
     * A body with comments replaces the rows and counts; a body without comments shows the empty
     * placeholder, and the previous rows stay in the hidden list.
     */
    private void getCommentList(final String commentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(10000));
        getApiService().getCommentList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean bean, String code, String msg) {
                // The counts come from totalRecord; a null totalRecord shows 0.
                if (bean.list != null && bean.list.size() > 0) {
                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);

                    if (bean.totalRecord != null) {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), bean.totalRecord));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), bean.totalRecord));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    commentListBeans.clear();
                    commentListBeans.addAll(bean.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    // The placeholder's button scrolls to the page end and, after a login check,
                    // opens the comment dialog.
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);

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

            // onError is overridden with an empty body, so a transport error leaves the section as
            // it was.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFailure(CommentBean t, String code, String msg) {
                ToastUtils.showToast(msg);
            }
        }));
    }

    /**
     * Creates the player's click handlers and stores them both in static BusinessUtils fields and
     * on videoPlayer. Sharing from fullscreen first calls onBackPressed, which in fullscreen only
     * leaves fullscreen, and then opens the share popup.
     */
    private void setItemClick(){
        BusinessUtils.itemClicks = new ComplexLookOrderVideo.ItemClick() {
            @Override
            public void shareClick() {
                if(videoPlayer.isIfCurrentIsFullscreen()){
                    onBackPressed();
                    share();
                }else{
                    share();
                }
            }

            @Override
            public void backClick() {
                onBackPressed();
            }

            @Override
            public void moreClick() {
                showMore();
            }

            // A dialog asks about playing on mobile data. The left button stores
            // SETTING_IS_VIDEO_PLAY as 0 and does nothing else; the right button stores 1 and
            // starts playback.
            @Override
            public void startClick() {
                //处理非wifi提示
                FlowerDialog dialog = new FlowerDialog(getString(R.string.load_2g_3g_4g), null, getString(R.string.load_no), getString(R.string.load_open), new FlowerDialog.DialogClick() {
                    @Override
                    public void leftClick() {
                        SPUtils.setInt("SETTING_IS_VIDEO_PLAY",0);

                    }

                    @Override
                    public void rightCLick() {
                        SPUtils.setInt("SETTING_IS_VIDEO_PLAY",1);
                        videoPlayer.startPlayLogic();
                    }
                });
                dialog.show(getFragmentManager(), "flowerDialog");
            }
        };
        videoPlayer.setItemClick(BusinessUtils.itemClicks);

        // Social share handlers for the player's share panel. Each returns while no item is
        // current, builds the video link from videoID, checks that the target app is installed,
        // and shares the title, a description and a compressed thumbnail through UMengWxUrlShare.
        // In table mode the description is introduceContent; otherwise it is the item's
        // introduction with HTML tags removed.
        BusinessUtils.itemShareClicks = new ComplexLookOrderVideo.ItemShareClick() {
            @Override
            public void weixinShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isWechatClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext,url,  lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext,url, lookOrderVideoListInfo.title, str,ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN,LookOrderVideoActivity.this);
                    }
                }else{
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weixinFriendShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isWechatClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url,lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN_CIRCLE,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext,url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN_CIRCLE,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weiboShareClick() {
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(lookOrderVideoListInfo==null){
                    return;
                }
                if(PackMangerUtils.isWeiboClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.SINA,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.SINA,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weibo));
                }
            }

            @Override
            public void facebookShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isFacebookClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.FACEBOOK,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.FACEBOOK,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_facebook));
                }
            }

            @Override
            public void twitterShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isTwitterClientAvailable(mContext)){
                    // Twitter needs an authorized session. With one, the link is shared; without
                    // one, an OAuth verification starts with authListener and nothing is shared on
                    // this tap.
                    if (UMShareAPI.get(mContext).isAuthorize(LookOrderVideoActivity.this, SHARE_MEDIA.TWITTER)) {
                        //去分享
                        if (editStatus == 1) {
                            UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.TWITTER,LookOrderVideoActivity.this);
                        } else {
                            String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                            UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.TWITTER,LookOrderVideoActivity.this);
                        }
                    }else{
                        //去验证然后分享
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(LookOrderVideoActivity.this,SHARE_MEDIA.TWITTER,authListener);
                    }
                } else{
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_twitter));
                }
            }

            @Override
            public void repeatLoad() {
                videoPlayer.setSourceFullscreen(0);
            }
        };
        videoPlayer.setItemShareClick(BusinessUtils.itemShareClicks);
    }


    /**
     * 显示软件盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText, String replyName) {
        // Focuses the given field, toggles the soft keyboard, and turns the field's hint and the
        // bottom commit button into a reply to replyName.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        editText.setHint(getString(R.string.dialog_reply)+"@"+replyName);
        act_video_comment_commit.setText(getString(R.string.dialog_reply));
    }

    /**
     * In fullscreen, back only leaves fullscreen through the fullscreen button. Otherwise it saves
     * the watch time, clears the player callback and releases every video, and the activity
     * finishes 500 ms later with a fade.
     */
    @Override
    public void onBackPressed() {
        if(videoPlayer.isIfCurrentIsFullscreen()){
            if (videoPlayer != null) {
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }
        // saveVideoPlayRecord reads the player's position, so it runs before releaseAllVideos.
        saveVideoPlayRecord();
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 500);

    }

    /**
     * Reports how far the current video was played. The position in ms is sent in seconds, so
     * 83500 becomes "83", and a position of 0 sends nothing. source is "2", alongside a source URL
     * built from videoID, the device id, device information and network type.
     */
    private void saveVideoPlayRecord() {
        long duration = videoPlayer.getCurrentPositionWhenPlaying();
        if(duration!=0){
            /**
             * 看视频时长        playDuration
             */
            Map<String, String> mParams = new HashMap<String, String>();
            mParams.put("videoId", (videoID+""));
            mParams.put("deviceId", String.valueOf(DeviceUtils.getOnlyDeviceID(mContext)));
            mParams.put("source", "2");
            mParams.put("sourceUrl",  "https://m.appvideo.example/VideoPlayer?videoId=" + videoID);
            mParams.put("playDuration", String.valueOf(duration/1000));
            mParams.put("deviceInformation", DeviceInfoUtils.getDeviceInfo(mContext));
            mParams.put("network", DeviceInfoUtils.getNetworkTypeName());
            BusinessUtils.savePlayRecord(mContext,mParams);
        }
    }

    /**
     * On a CloseVideoEvent, delivered on the main thread, playback is released and the activity
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(CloseVideoEvent event) {
        GSYVideoManager.releaseAllVideos();
        this.finish();
    }

    /**
     * Builds a three-entry menu of share, definition and report. Outside fullscreen it uses dark
     * icons at the bottom and opens showDefinition. In fullscreen it uses white icons, the
     * TYPE_VIDEOFULL style at the right edge, and the player's own switch dialog. clickFour to
     * clickSeven do nothing.
     */
    private void showMore(){
        List<Map<String, Object>> list = new ArrayList<>();
        //视频分享与举报
        if(!videoPlayer.isIfCurrentIsFullscreen()){
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_icon_black);
            list.add(map);

            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map1.put("icon", R.mipmap.video_quality_icon);
            list.add(map1);

            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.share_report));
            map2.put("icon", R.mipmap.share_report);
            list.add(map2);

            CommonTipDialog dialog= new CommonTipDialog(mContext, list, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    share();
                }

                @Override
                public void clickTwo() {
                    showDefinition();
                }

                @Override
                public void clickThree() {
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoID);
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
            // isDestroyed guards against showing a popup on an activity that is already gone,
            // whose window can no longer host it.
            if (!isDestroyed()) {
                dialog.showAtLocation((View) findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
            }
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_w_icon);
            list.add(map);

            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map1.put("icon", R.mipmap.video_quality_w_icon);
            list.add(map1);

            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.share_report));
            map2.put("icon", R.mipmap.video_report_w_icon);
            list.add(map2);

            CommonTipDialog dialog = new CommonTipDialog(mContext,"TYPE_VIDEOFULL", list, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    // Back first leaves fullscreen, and then the share popup opens.
                    if(videoPlayer.isIfCurrentIsFullscreen()){
                        onBackPressed();
                        share();
                    }else{
                        share();
                    }
                }

                @Override
                public void clickTwo() {
                    videoPlayer.showSwitchDialog();
                }

                @Override
                public void clickThree() {
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoID);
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
                dialog.showAtLocation((View) findViewById(R.id.ll_content), Gravity.RIGHT, 0, 0);
            }
        }
    }

    /**
     * Lists the definition names of listVideoData in order and maps the Nth entry to source
     * position N minus 1, so the third entry calls setmSourcePosition(2). Handlers exist for up to
     * seven definitions.
     */
    private void showDefinition() {
        definitionList.clear();
        for (SwitchVideoModel model : listVideoData) {
            definitionList.add(model.getName());
        }
        List<Map<String, Object>> definitionList_i18n = new ArrayList<>();
        for (String str : definitionList) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", str);
            definitionList_i18n.add(map);
        }

        CommonTipDialog dialog = new CommonTipDialog(mContext, definitionList_i18n, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                //切换清晰度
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

        dialog.showAtLocation((View) findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared click handler for both bars, and FastClickUtils drops rapid repeat taps. Like calls
     * operate with type 3 and domainType 1, collect opens the look order dialog after a login
     * check, comment clears the reply target and scrolls to the comments after 500 ms, and share
     * opens the share popup.
     */
    @OnClick({R.id.act_video_detail_like_rl, R.id.act_video_detail_collect_rl, R.id.act_video_detail_comment_rl, R.id.act_video_detail_share_rl,R.id.rlCollect,R.id.rlZan,R.id.rlShare})
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.act_video_detail_like_rl://点赞
            case R.id.rlZan://点赞
                operate(3, 1);
                break;
            case R.id.act_video_detail_collect_rl://收藏
            case R.id.rlCollect://收藏
                if (BusinessUtils.checkLogin(mContext)) {
                    showCollectDialog();
                }
                break;
            case R.id.act_video_detail_comment_rl://评论

                // Resets to a new top-level comment, so a later send comments on the video instead
                // of replying.
                parentCommentId = 0L;
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop());
                    }
                }, 500);

                break;
            case R.id.act_video_detail_share_rl://分享
                share();
                break;
        }
    }

    /**
     * Opens a bottom dialog listing the look orders that contain the video, with check boxes, a
     * create-new entry and a finish button. A new adapter is made each time and kept in
     * lookOrderListAdapter, so later refreshes and newly created look orders reach the dialog on
     * screen.
     */
    private void showCollectDialog() {


        // Seeds orderLookIds with every look order already marked isCollect, without duplicates,
        // so the batch request keeps those orders unless they are unchecked.
        for (int i = 0; i < lookOrderListBeans.size(); i++) {
            if (lookOrderListBeans.get(i).isCollect) {
                if (!orderLookIds.contains("" + lookOrderListBeans.get(i).id)) {
                    orderLookIds.add("" + lookOrderListBeans.get(i).id);
                }
            }
        }

        View dialogView = View.inflate(mContext, R.layout.collect_look_video_order_layout, null);
        Dialog dialog = Utils.showBottomDiglog(mContext, dialogView);

        LinearLayout ll_create_look_order = dialogView.findViewById(R.id.ll_create_look_order);
        RecyclerView rlv_item = dialogView.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = dialogView.findViewById(R.id.ll_finsh);


        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderListBeans, orderLookIds);
        rlv_item.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_item.setAdapter(lookOrderListAdapter);
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkbox, int position) {
                int networkType = NetworkUtils.getNetworkType(mContext);
                // 网络不可用时还原勾选状态
                if (networkType == 0 || networkType == 1) {

                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                    } else {
                        checkbox.setChecked(true);
                    }
                    return;
                }


                // The new state comes from the bean, not the box: an uncollected bean becomes
                // collected and its box checked, and a collected one the other way round.
                int lookOrderId = lookOrderListBeans.get(position).id;

                if (!lookOrderListBeans.get(position).isCollect) {
                    checkbox.setChecked(true);
                    lookOrderListBeans.get(position).isCollect = true;
                } else {
                    checkbox.setChecked(false);
                    lookOrderListBeans.get(position).isCollect = false;
                }

                // Checking adds the id to orderLookIds and chooseIds and sets isLook. Unchecking
                // removes the id from both and, while isLook is still false, records it in
                // saveIds. Unchecking order 7 first leaves chooseIds empty and saveIds holding
                // "7", so finish still sends the request.
                if (checkbox.isChecked()) {
                    if (!orderLookIds.contains("" + lookOrderId)) {
                        orderLookIds.add("" + lookOrderId);
                    }
                    if (!chooseIds.contains("" + lookOrderId)) {
                        chooseIds.add("" + lookOrderId);
                    }
                    isLook=true;

                } else {

                    for (int j = 0; j < orderLookIds.size(); j++) {
                        if (orderLookIds.get(j).equals("" + lookOrderId)) {
                            orderLookIds.remove(j);
                        }
                    }
                    for (int i = 0; i < chooseIds.size(); i++) {
                        if (chooseIds.get(i).equals("" + lookOrderId)) {
                            chooseIds.remove(i);
                        }
                    }
                    if(!isLook) {
                        if (!saveIds.contains("" + lookOrderId)) {
                            saveIds.add("" + lookOrderId);
                        }
                    }
                }
            }
        });

        // Create opens VideoCreateLookOrderActivity for a result, and onActivityResult adds the
        // new order to this dialog's list.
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

                // Removes from chooseIds every id that is also in currentIds; any match also
                // clears saveIds and resets isLook.
                for (int i = 0; i < currentIds.size(); i++) {

                    for (int j = 0; j < chooseIds.size(); j++) {
                        if(currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook=false;
                        }
                    }

                }

                dialog.dismiss();
                int networkType = NetworkUtils.getNetworkType(mContext);
                // The dialog is already closed, so without network the staged ids stay in the
                // lists but nothing is sent.
                if (networkType == 0 || networkType == 1) {
                    ToastUtils.showToast(getString(R.string.net_error));
                    return;
                }
                // With no checks and no unchecks in this session, nothing is sent.
                if (chooseIds.size() == 0 && saveIds.size()==0) {
                    ToastUtils.showToast(getString(R.string.no_collect_video_text));
                    return;
                }

                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });
    }


    /**
     * 收藏多个看单
     */
    private void collectMoreLookOder() {
        // Sends the whole orderLookIds list with videoID as JSON, not only the changes. The toast
        // reports a cancelled collect when the list is empty and a success otherwise. Success and
        // error both clear chooseIds, saveIds and isLook, and success reloads the look order list
        // and the collect count.
        JSONObject queryInfo = new JSONObject();
        queryInfo.put("favoritesIds", orderLookIds);
        queryInfo.put("videoId", videoID);

        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(convertToRequestJsonBody(queryInfo.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook=false;
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook=false;
                        try {

                            if(orderLookIds.size()==0) {
                                ToastUtils.showToast(getString(R.string.cancel_collect));
                            }else{
                                ToastUtils.showToast(getString(R.string.collect_success));
                            }


                                getCollectLookOrder();
                                getVideoCollectCount();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }

    /**
     * Sends the text in commentInputDlg. parentCommentId 0 posts a type 1 comment on videoID.
     * Otherwise it posts a reply with commentId set to the parent and commentChildId set to the
     * child, or to the parent again when childCommentId is 0, so parent 55 with no child sends 55
     * twice. Success clears the inputs and reloads the comment list.
     */
    private void sendComment() {
        String s_content = commentInputDlg.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("content", s_content);
        if (parentCommentId == 0) {
            map.put("type", String.valueOf(1));
            map.put("domainId", String.valueOf(videoID));
            getApiService().addComment(map).compose(BasePresenter.<BaseResponseBean>getTransformer())
                    .subscribe(new DkSubscriber<BaseResponseBean>(this, true, new DkListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInputDlg.setText("");
                            commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                            commentCommit.setText(getString(R.string.act_video_comment_btn));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));

                            KeyboardUtils.hideSoftInput(act_video_comment_ed);
                            getCommentList("");
                        }

                        @Override
                        public void onFailure(BaseResponseBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                        }
                    }));
        } else {
            map.put("commentId", String.valueOf(parentCommentId));
            if (childCommentId == 0) {
                map.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                map.put("commentChildId", String.valueOf(childCommentId));
            }


            getApiService().replyComment(map).compose(BasePresenter.<BaseDataBean>getTransformer())
                    .subscribe(new DkSubscriber<BaseDataBean>(this, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInputDlg.setText("");
                            commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                            commentCommit.setText(getString(R.string.act_video_comment_btn));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // The reply target is cleared on success and on failure, so the next
                            // send is a top-level comment unless a new target is picked.
                            parentCommentId = 0L;
                            getCommentList("");
                        }

                        @Override
                        public void onFailure(BaseDataBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                            parentCommentId = 0L;
                        }
                    }));
        }

    }

    /**
     * Shows the share popup for the look order and dims the window; dismissing the popup sets the
     * window alpha back to 1. The four arguments go into ShareBean in the order received, together
     * with allowDownload of the current video.
     */
    private void shareLookOrder(String shareTitle, String shareSubTitle, String sharedUrl, String cover) {

        ShareBean shareBean = new ShareBean(shareTitle, shareSubTitle, sharedUrl, cover, allowDownload, null);
        VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
        popupWindow.showAtLocation((View) findViewById(R.id.act_video_name), Gravity.BOTTOM, 0, 0);

        Utils.backgroundAlpha(this);
        //popupWindow关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * 分享
     */
    private void share() {
        // Opens the share popup for the current video with its title, introduction, thumbnail and
        // allowDownload, and does nothing while no item is current. Table mode passes the
        // introduction as is; other modes strip its HTML tags first.
        String shareUrl = "https://m.video-share.example/video/detail/" + videoID;
        LookOrderVideoListBean.LookOrderVideoListInfo bean=lookOrderVideoListInfo;
        if (bean==null){
            return;
        }
        if (editStatus == 1) {
            ShareBean shareBean = new ShareBean(shareUrl, lookOrderVideoListInfo.title, lookOrderVideoListInfo.introduction, lookOrderVideoListInfo.thumb, allowDownload == true, null);
            VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
            popupWindow.showAtLocation((View) findViewById(R.id.act_video_name),
                    Gravity.BOTTOM, 0, 0);
            Utils.backgroundAlpha(this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            });
        } else {
            String introduction = Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
            ShareBean shareBean = new ShareBean(shareUrl, lookOrderVideoListInfo.title, introduction, lookOrderVideoListInfo.thumb, allowDownload == true, null);
            VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
            popupWindow.showAtLocation((View) findViewById(R.id.act_video_name),
                    Gravity.BOTTOM, 0, 0);
            Utils.backgroundAlpha(this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
    /**
     * Downloads url with a new OkHttp client through an async callback and writes it to
     * DCIM/Camera on external storage as mana_video_ followed by the current time in ms and
     * ".mp4". ProgressResponseBody drives the download dialog: shown at the start, fed percent
     * times 100, dismissed with a toast at the end. A failed request is dropped without feedback.
     */
    private void saveVide(String url) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        final Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
                        ToastUtils.showToast(LookOrderVideoActivity.this.getString(R.string.down_load_finish));
                        dialog.dismiss();
                    }
                }).source();
                // When the Camera folder is missing it is created with mkdir, which creates only
                // that last level.
                File targetFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
                if (!targetFile.exists()) {
                    targetFile.mkdir();
                }
                // The ms time stamp gives each download its own file name unless two downloads
                // start in the same ms.
                String name = "mana_video_" + System.currentTimeMillis() + ".mp4";
                File saveFile = new File(targetFile, name);
                BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                // readAll pulls the whole body through the progress source, which is what fires
                // the dialog callbacks.
                source.readAll(sink);
                // The sink is flushed before the scan, which reads the file. An unflushed buffer
                // would leave bytes out.
                sink.flush();
                source.close();
                // The file is registered with the media library where it was saved.
                MediaScannerConnection.scanFile(LookOrderVideoActivity.this, new String[]{saveFile.getAbsolutePath()}, null, null);
            }
        });
    }
    /**
     * Builds the MediaStore row values for a saved video. Title and display name come from the
     * file name, the MIME type is video/mp4, the given time fills the taken, added and modified
     * fields, and the row also gets the file's path and its length in bytes.
     */
    public static ContentValues getVideoContentValues(Context mContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put("datetaken", paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }
    /**
     * 下载
     */
    private void notifyTransCode() {
        // Asks the server, through addMark1, for a downloadable file of videoID. The body is
        // parsed twice: the outer JSON into QiniuDouyinData, then its data string into QiniuData,
        // whose s720 entry becomes downloadUrl. The same permission path as the download button
        // follows, and then saveVide.
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID)).compose(BasePresenter.getTransformer()).subscribe(new Observer<ResponseBody>() {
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
                    String msg = responseBody.string();
                    // An empty body, or a payload without a resource, shows the act_video_tip
                    // message; the second case also clears downloadUrl, so the next tap asks the
                    // server again.
                    if (msg != null && msg.length() > 0) {
                        // 从后台返回的json数据中取得data数据
                        QiniuDouyinData qiniuDouyinData = com.alibaba.fastjson.JSON.parseObject(msg, QiniuDouyinData.class);
                        QiniuData data = com.alibaba.fastjson.JSON.parseObject(qiniuDouyinData.data, QiniuData.class);
                        if (data.resource != null) {
                            // 得到下载地址
                             downloadUrl = GlideUtils.getVideoUrl( data.resource.s720);
                            if (!Utils.lacksPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                DiglogUtils.showMyAlertDialog(mContext).builder()
                                        .setTitle(getString(R.string.open_write_permission))
                                        .setMsg(getString(R.string.open_write_permission_detail))
                                        .setNegativeButton(LookOrderVideoActivity.this.getString(R.string.later_say_text), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .setPositiveButton(LookOrderVideoActivity.this.getString(R.string.haode), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                                                        new AcpPermissionListener() {
                                                            @Override
                                                            public void onGranted() {
                                                                saveVide(downloadUrl);
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions) {

                                                            }

                                                            @Override
                                                            public void onDismissAsk(int requestCode) {
                                                                DiglogUtils.showRationaleDialog(LookOrderVideoActivity.this,LookOrderVideoActivity.this.getString(R.string.rationnal_write_text));

                                                            }
                                                        });
                                            }
                                        }).show();

                            } else {
                                saveVide(downloadUrl);
                            }

                        }else {
                            downloadUrl = "";
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                        }
                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                    }
                } catch (IOException e) {
                    // Only a failure to read the body is caught here.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Follows the creator at position after a login check. On success it marks the creator
     * followed and redraws only that row; an Unauthorized failure opens the login screen.
     */
    public void followUser(final int position , Long memberId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().followUser(String.valueOf(memberId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        creatorBeans.get(position).isFollow = true;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }
    /**
     * Counterpart of followUser: it unfollows and marks the row not followed, with the same login
     * and Unauthorized handling.
     */
    public void unFollowUser(final int position , Long memberId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().unfollowUser(String.valueOf(memberId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        creatorBeans.get(position).isFollow = false;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }
    /**
     * 视频点赞、收藏操作
     * 2:收藏 3:点赞
     */
    private void operate(int type , int domainType) {
        // The new like state is derived from the local isLike, not read back from the server. A
        // liked video becomes unliked, with the count lowered by one but not below 0; otherwise it
        // becomes liked with the count raised by one. Both like bars and a toast follow.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("domainType", String.valueOf(domainType));
        param.put("type", String.valueOf(type));
        getApiService().likeCollection(String.valueOf(videoID), param)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true,
                        new DkListener<BaseDataBean>() {
                            @Override
                            public void onSuccess(BaseDataBean response, String code, String msg) {
                                // For type 2, only an existing collect is cleared in the local
                                // fields; no view is redrawn in this branch.
                                if (type == 2) {
                                    if (isCollect) {
                                        //取消收藏
                                        isCollect = false;
                                        if (collectCount > 0) {
                                            collectCount--;
                                        }
                                    }
                                } else if (type == 3) {
                                    if (isLike) {//已点赞当前视频
                                        //取消赞
                                        isLike = false;
                                        if (likeCount > 0) {
                                            likeCount--;
                                        }
                                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                                        act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                                        tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count),likeCount));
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
                                }
                            }

                            @Override
                            public void onFailure(BaseDataBean response, String code, String msg) {
                                // Failures other than Unauthorized give no message.
                                if (code.equals("Unauthorized")) {
                                    BusinessUtils.startLoginActivity(mContext);
                                }
                            }
                        }));
    }
    /**
     * Wraps a JSON string as an application/json UTF-8 request body for the batch collect request.
     */
    private RequestBody convertToRequestJsonBody(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return body;
    }
    /**
     * The player pauses with the activity, and onResume resumes it when the player is present.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null!=videoPlayer){
            videoPlayer.onVideoResume();
        }

    }

    /**
     * Unregisters from EventBus and releases the orientation listener. The player itself is
     * released in onBackPressed, in closeVideo, and at the end of a video played in fullscreen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Base class hooks: light status bar icons over a black status bar.
     */
    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_look_order_video;
    }

    /**
     * No presenter; requests go straight through getApiService and RetrofitHelper.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    // 按行数截断文字，超出时末尾加 "..."
    private String getSubString(TextView textView, String content, int dels) {
        // Clears the view first and measures the whole content with the view's paint, so the width
        // is that of the full text on one line.
        textView.setText("");
        //计算文字宽度
        float textViewWidth = textView.getPaint().measureText(content);
        Layout layout = textView.getLayout();
        int start = 0;

        // Logs each laid-out line with its width under the "test" tag; the result does not depend
        // on it.
        for (int i = 0; i < textView.getLineCount(); i++) {
            int end = layout.getLineEnd(i);
            String line = content.substring(start, end);
            Log.e("test", line + "," + layout.getLineWidth(i));
            start = end;
        }

        // The line count is estimated as full text width divided by textWidth. Above dels plus 0.5
        // lines, the text is cut to (dels + 0.75) divided by that ratio, times its length, and the
        // cut text's last three characters are replaced by "...". With dels 3, a text of 300
        // characters that is 2000 px wide in a 400 px view has a ratio of 5, so 3.75/5*300 = 225
        // characters, shown as the first 222 plus "...".
        if (textViewWidth / textWidth > dels + 0.5) {
            if ((int) ((dels + 0.75) / ((double) (textViewWidth / textWidth)) * content.length()) < content.length()) {
                String mDiaNaozhong = content.substring(0, (int) ((dels + 0.75) / ((double) (textViewWidth / textWidth)) * content.length()));
                // A cut length of 0 falls back to the whole text minus its last three characters
                // plus "...". This is the case when textWidth is still 0 and the ratio is
                // infinite.
                if (TextUtils.isEmpty(mDiaNaozhong))
                    return content.substring(0, content.length() - 3) + "...";
                else
                    return mDiaNaozhong.substring(0, mDiaNaozhong.length() - 3) + "...";
            }
        }
        return content;
    }

    // 点赞(点赞/取消点赞)
    private void likeComment(VideoCommentAdapter.ItemAttr itemAttr) {
        // Toggles the like of a top-level comment or a reply. The id goes to the server, and on
        // success the bean's isLike and likeCount are flipped and the list redrawn. The direction
        // follows the bean's isLike before the call.
        HashMap<String, String> body = new HashMap<>();
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        Long itemId;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) itemAttr.item;
            itemId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            itemId = childrenBean.id;
        }
        body.put("commentId", String.valueOf(itemId));
        CommentBean.CommentListBean finalCommentListBean = commentListBean;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        getApiService().likeComment(body).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean objbean, String errorCode, String message) {
                if (finalCommentListBean != null) {
                    if (finalCommentListBean.isLike) {
                        finalCommentListBean.isLike = false;
                        finalCommentListBean.likeCount--;
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.cancel_zan));
                    } else {
                        finalCommentListBean.isLike = true;
                        finalCommentListBean.likeCount++;
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.toast_like_s));
                    }
                } else if (finalChildrenBean != null) {
                    if (finalChildrenBean.isLike) {
                        finalChildrenBean.likeCount--;
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.cancel_zan));
                    } else {
                        finalChildrenBean.likeCount++;
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.toast_like_s));
                    }
                    finalChildrenBean.isLike = !finalChildrenBean.isLike;
                }
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseDataBean objbean, String errorCode, String message) {
                ToastUtils.showToast(message);
                // 未登录
                if (errorCode.equals("Unauthorized")) BusinessUtils.startLoginActivity(mContext);
            }
        }));
    }

    // 举报评论
    private void reportComment(VideoCommentAdapter.ItemAttr itemAttr) {
        // Opens the reply, report and delete dialog for a comment or a reply. isComment is true
        // only for a top-level comment, and isSelfComment compares the author with getUser_id();
        // both flags are passed to PhotoTipDialog.
        Map<String, String> body = new HashMap<>();
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        Long itemId;

        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) itemAttr.item;
            itemId = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            itemId = childrenBean.id;
        }

        body.put("commentId", String.valueOf(itemId));
        isComment = false;
        if (commentListBean != null) {
            isComment = true;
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

        // 弹出回复/举报/删除对话框
        CommentBean.CommentListBean finalCommentListBean = commentListBean;
        Long finalItemId = itemId;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        new PhotoTipDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report),
                isComment, true, isSelfComment, new PhotoTipDialog.DialogClick() {

            @Override
            public void photographClick() {
                // performClick runs the comment button's handler first, which sets parentCommentId
                // to 0; the assignment after it then sets the real target, so the order of these
                // lines matters. The button's scroll to the section top is posted first, and the
                // scroll to the row below is posted after it.
                act_video_detail_comment_rl.performClick();
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                // 延迟后滚动到被回复的这条评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls to the section's top plus the row's top plus 200 px, the same
                        // offset as a direct tap on the comment.
                        View itemView = commentLayoutManager.findViewByPosition(itemAttr.groupPostion);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + 200);
                    }
                }, 500);
                // 给评论框上提示并打开输入框
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
                // childCommentId 0 makes sendComment address the top-level comment itself.
                childCommentId = 0l;
                act_video_bottom_one.setVisibility(View.GONE);
                act_video_bottom_two.setVisibility(View.VISIBLE);
            }

            @Override
            public void selectCLick() {
                // Report type 2 with the id of the comment or reply.
                BusinessUtils.startVideoReportActivity(mContext, 2, finalItemId);
            }

            @Override
            public void deleteItem() {
                if (!BusinessUtils.checkLogin(mContext)) return;
                // The id comes from the parent when isComment is set, and from the reply
                // otherwise.
                if (isComment) deleteCommentId = finalCommentListBean.id;
                else deleteCommentId = finalChildrenBean.id;
                deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);
            }
        }).show(getFragmentManager(), "reportDialog");
    }

    // 删除评论
    private void deleteComment(long id, int groupPostion, int childPosition) {
        // Deletes by id; on success it shows the message and reloads the whole comment list from
        // the server.
        getApiService().deleteComment(id + "").compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String objbean, String errorCode, String message) {
                        ToastUtils.showToast(message);
                        getCommentList(objbean);
                    }

                    @Override
                    public void onFailure(String objbean, String errorCode, String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Sets the window alpha with FLAG_DIM_BEHIND; 1f restores full opacity, as the popup dismiss
     * listeners do.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    // 通过友盟分享链接
    public void UMengWxUrlShare(Context context, String URL, String title, String description, String imgurl,
                               SHARE_MEDIA platString, Activity shareActivity) {
        // subscribeOn puts the bitmap fetch on an io thread whatever its place in the chain, and
        // observeOn runs the share on the main thread. An empty URL or a null fetch result falls
        // back to the userdefault image. Twitter gets the title and link as text with the image;
        // every other platform gets a web card with title, description and thumbnail, and a single
        // space as text. Errors are only printed.
        Observable.create(e -> {
            if (!"".equals(imgurl)) {
                Bitmap bitmap = WxShareAndLoginUtils.getBitMBitmap(imgurl);
                if (bitmap == null) {
                    e.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
                } else {
                    e.onNext(bitmap);
                }
            } else {
                e.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    UMWeb web = new UMWeb(URL);
                    web.setTitle(title);
                    UMImage image = new UMImage(context, (Bitmap) bitmap);
                    image.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(image);
                    web.setDescription(description);
                    if (platString == SHARE_MEDIA.TWITTER) {
                        new ShareAction(shareActivity)
                                .withText(title + "\n" + URL)
                                .withMedia(new UMImage(context, (Bitmap) bitmap))
                                .setPlatform(platString)//传入平台
                                .setCallback(listener)//回调监听器
                                .share();
                    } else {
                        new ShareAction(shareActivity)
                                .withText(" ")
                                .withMedia(web)
                                .setPlatform(platString) //传入平台
                                .setCallback(listener)//回调监听器
                                .share();
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * Handles two results. For request 2002 with RESULT_OK and isFinish false, it resumes playback
     * at VIDEO_CURRENT_POS when that is not -1 and opens sharing when type is "share". A
     * LOOK_ORDER_PROFESSION result adds the created look order to the collect dialog, provided
     * that dialog has been opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002) {
            if (resultCode == RESULT_OK) {
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (!isFinish) {
                    int global_pos = data.getIntExtra("VIDEO_CURRENT_POS", -1);
                    if (global_pos != -1) {
                        videoPlayer.setSeekOnStart(global_pos);
                        videoPlayer.startPlayLogic();
                    }
                    String stringExtra = data.getStringExtra("type");
                    if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals("share")) {
                        share();
                    }
                }
            }
        } else if (requestCode == LOOK_ORDER_PROFESSION&&resultCode==RESULT_OK) {
            VideoCreateLookOrderBean.VideoCreateLookOrderInfo lookOrderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
            if (lookOrderListAdapter == null) return;
            if (lookOrderInfo == null) return;
            VideoDetailLookOrderListBean bean = new VideoDetailLookOrderListBean();
            bean.isCollect = true;
            bean.isSecret = lookOrderInfo.isSecret;
            bean.id = lookOrderInfo.id;
            bean.name = lookOrderInfo.name;
            // The new order goes second in a list of two or more and last otherwise, so [A, B, C]
            // becomes [A, new, B, C] and [A] becomes [A, new].
            if (lookOrderListBeans.size() > 1) {
                lookOrderListBeans.add(1, bean);
            } else {
                lookOrderListBeans.add(bean);
            }
            // It is checked and staged in orderLookIds and chooseIds, so finishing the dialog
            // sends it.
            if (!orderLookIds.contains(lookOrderInfo.id + "")) {
                orderLookIds.add(lookOrderInfo.id + "");
            }
            if (!chooseIds.contains(lookOrderInfo.id + "")) {
                chooseIds.add(lookOrderInfo.id + "");
            }
            lookOrderListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rotating to landscape outside fullscreen presses the fullscreen button, which enters
     * fullscreen only when the current item has qiniuData.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!videoPlayer.isIfCurrentIsFullscreen()) videoPlayer.getFullscreenButton().performClick();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoPlayer.isIfCurrentIsFullscreen();
        }
    }

    /**
     * A "location" event resets the comment page to 1 and reloads the look orders that contain the
     * video; any other content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel messageEvent) {
        if ("location".equals(messageEvent.content)) {
            mPage = 1;
            getCollectLookOrder();
        }
    }
}
