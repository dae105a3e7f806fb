package com.app.appmana.mvvm.module.user.view;

import android.app.Dialog;
import android.content.Intent;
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

public class LookOrderVideoActivity extends BaseRxActivity {
    @BindView(R.id.act_video_name)
    TextView video_name;
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;
    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;
    @BindView(R.id.act_video_about_category)
    TextView about_catory;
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
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;
    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;
    @BindView(R.id.act_video_detail_comment_iv)
    ImageView act_video_detail_comment_iv;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;
    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;
    @BindView(R.id.act_video_topic_rc)
    RecyclerView topic_rc;
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;
    @BindView(R.id.webview)
    WebView webview_h5;
    private List<String> chooseIds, saveIds, currentIds;
    private List<String> orderLookIds;
    VideoLookOrderListAdapter lookOrderListAdapter;
    VideoCommentAdapter commentAdapter;
    private RecommendVideoAdapter videoAdapter;
    VideoDetailOtherAdapter otherVideoAdapter;
    LookOrderVideAdapter videAdapter;
    private AboutTopicAdapter topicAdapter;
    private CreatorAdapter creatorAdapter;
    /**
     * Comment paging starts at page 1, not 0.
     */
    private int mPage = 1;
    private List<CommentBean.CommentListBean> commentListBeans;
    private List<HotVideoItemBean> videoItemBeans;
    private List<VideoBean.CreatorBean> creatorBeans;
    private List<MineVideoList.ListBean> listOtherVideos;
    private List<FocusTopicBean.ListBean> topicBeans;
    private boolean isLike = false, isCollect = false;
    private int likeCount = 0;
    private int collectCount = 0;
    private Long parentCommentId = 0L;
    private Long childCommentId = 0L;
    private Long deleteCommentId = 0L;
    private int videoID;
    CommentDialog commentDialog;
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

    List<SwitchVideoModel> listVideoData = new ArrayList<>();
    List<String> definitionList = new ArrayList<>();
    OrientationUtils orientationUtils = null;
    MyUMShareListener listener = new MyUMShareListener();
    MyUMAuthListener authListener = new MyUMAuthListener();
    DownloadProgressDialog dialog;
    int editStatus;
    /**
     * Starts as true, so sliding for more is allowed before any load has run.
     */
    boolean isSlideMore = true;
    private float textWidth;
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list, tag_hang_show_list, tag_cate_show_list;
    private ArrayList<String> scene_list;
    LookOrderVideoListBean.LookOrderVideoListInfo lookOrderVideoListInfo;
    String lookOrder_id, cate_name_title;
    List<LookOrderVideoListBean.LookOrderVideoListInfo> listDatas;
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    @BindView(R.id.iv_user_img)
    RoundedImageView iv_user_img;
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
    private String introduceContent = "";
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Download stays disabled, with an empty downloadUrl, until data sets these fields.
     */
    private boolean allowDownload = false;
    private String downloadUrl = "", userNickName;
    private Long userId;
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
    TextView tv_collect_text_count;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.ll_look_order_video_layout)
    LinearLayout ll_look_order_video_layout;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.rlCommentBackground)
    RelativeLayout viewBackground;
    LinearLayoutManager commentLayoutManager;
    private int currentLoadPos, lookOrderID;
    private final int LOOK_ORDER_PROFESSION = 100;
    private int currentLoadShow = 0;
    private boolean isLook = false;
    boolean isLockedScreen; //是否锁屏
    /**
     * This is a Boolean wrapper, so it stays null until first assigned. Unboxing it in an if
     * before then throws a NullPointerException.
     */
    Boolean isComment; //是否在编辑评论
    /**
     * Same null-until-assigned rule as isComment.
     */
    Boolean isSelfComment; //是否自己点的遮罩层（无View）

    /**
     * 供h5调用，点击图片时打开大图浏览
     */
    class JavascriptImgInterface {

        /**
         * The WebView calls this on its own background thread, not the UI thread. imgUrl is
         * whatever string the page passes, and it goes straight into the "img" extra.
         */
        @JavascriptInterface
        public void showImg(String imgUrl) {
            Intent intent = new Intent(mContext, ShowPhotosActivity.class);
            // startActivity below is this Activity's own method, so the launch does not depend on
            // this flag. The flag only affects which task the photo viewer opens in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", imgUrl);
            startActivity(intent);
        }
    }

    /**
     * Runs in a fixed order: lists first, then the comment dialog views, then the WebView setup.
     * After that the activity is registered, views and data are initialised, and the keyboard
     * listener is attached last.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // All lists are created before initView() and initData() run at the end of init, so they
        // are non-null by the time those calls start.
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

        // onCreateDialog(this) must run before the field reads below. Each view reference is
        // copied once here, so if the dialog's views are rebuilt later, these fields keep pointing
        // at the old ones.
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
        // Pinch zoom and the zoom buttons are all off, so only the textZoom value below changes
        // the rendered text size.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(90);//默认为100，设置为90即缩小10%
        // The page reaches showImg through window.connect. Only methods marked
        // @JavascriptInterface are callable from the page, and JavaScript must be enabled above
        // for the bridge to be usable.
        webview_h5.addJavascriptInterface(new JavascriptImgInterface(), "connect"); //"connect"是h5在window下面中添加的对象名称
        // Without a WebChromeClient the WebView does not call onJsAlert at all. Installing one is
        // what lets alerts be answered here.
        webview_h5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming the result releases the page's alert() call at once, and returning
                // true suppresses the WebView's own dialog. Returning true without confirm() or
                // cancel() would leave the page's script waiting on the alert.
                result.confirm();
                return true;
            }
        });

        ActivityCollector.addActivity(this);
        initView();
        initData();
        setSoftKeyBoardListener();
    }
}
