package com.app.appmana.mvvm.module.video;

import android.app.Dialog;
import android.content.Intent;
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

public class VideoDetailActivity extends BaseRxActivity {
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.act_video_name)
    TextView video_name;
    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;
    @BindView(R.id.act_video_video_rc)
    RecyclerView video_rc;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;


    @BindView(R.id.line_ta_zuo_pin)
    View line_ta_zuo_pin;
    @BindView(R.id.rl_more_zuopin)
    RelativeLayout rl_more_zuopin;
    @BindView(R.id.act_video_zuo_pin)
    RecyclerView mRecyclerZuoPin;
    @BindView(R.id.rl_bottom_no_more)
    RelativeLayout rl_bottom_no_more;
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_view_count_tv)
    TextView view_count;
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;//视频简介
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;//标签
    @BindView(R.id.rl_video_view_count_tag)
    RelativeLayout rl_video_tag;

    @BindView(R.id.act_video_about_category)
    TextView about_catory;//相关分类

    @BindView(R.id.webview)
    WebView webview_h5;
    @BindView(R.id.iv_cate_tag_img)
    ImageView iv_cate_tag_img;
    String cate_name_title;

    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;//隐藏的标签

    @BindView(R.id.act_user_live_img)
    RoundedImageView mLiveIcon;
    @BindView(R.id.act_video_author_tv2)
    TextView act_video_author_tv2;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.tv_live_type)
    TextView tv_live_type;
    @BindView(R.id.rl_run_yun)
    RelativeLayout rl_run_yun;


    @BindView(R.id.act_video_author_rc)
    RecyclerView author_rc;

    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;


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

    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;



    @BindView(R.id.rlCommentBackground)
    RelativeLayout viewBackground;//添加评论
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.ll_video_detail_comment_zan_cang)
    LinearLayout mLLZanAndCollect;
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;
    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;//专题

    private List<HotVideoItemBean> videoItemBeans;
    private RecommendVideoAdapter videoAdapter;
    private VideoBean videoBean;
    private int videoID;
    private List<VideoBean.CreatorBean> creatorBeans;
    private CreatorAdapter creatorAdapter;
    private List<FocusTopicBean.ListBean> topicBeans;
    private AboutTopicAdapter topicAdapter;
    private ArrayMap<String, String> maps;
    private Handler handler;
    /**
     * Boxed and null until assigned, so unboxing it before then throws NullPointerException.
     */
    private Long currentProgress;
    private List<String> chooseIds;
    private List<String> saveIds;
    private List<String> currentIds;
    private List<String> orderLookIds;
    //当前第几页
    private int mPage = 1;

    private List<CommentBean.CommentListBean> commentsBeans;
    private List<CommentBean.CommentListBean> commentListBeans;
    VideoCommentAdapter commentAdapter;
    private String userNickName;
    private Long userId;
    private boolean isLike = false;
    private boolean isCollect = false;
    private int likeCount = 0;
    private int collectCount = 0;
    private Long parentCommentId = 0L;
    private Long childCommentId = 0L;
    private Long deleteCommentId = 0L;
    /**
     * Boxed Boolean with no initial value, so it is null until set, and using it in a condition
     * before then throws.
     */
    Boolean isComment;

    public TextView commentCommit;
    CommentDialog commentDialog;
    public EditText commentInputDlg;
    private List<MineVideoList.ListBean> listOtherVideos;

    public LinearLayout ll_commentZanOrShare;
    public RelativeLayout commentRlZan;
    public ImageView commentIv_zan;
    public TextView commentZan_count;
    public TextView commentCollect_count;
    public RelativeLayout commentRlCollect;
    public ImageView commentIv_share;

    private boolean isPaly = false;
    private String introduceContent = "";


    Dialog commentDialogChild;
    private float textWidth;

    private  ArrayList<String> scene_list;
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list;
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_hang_show_list;
    private  ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_cate_show_list;

    VideoDetailOtherAdapter otherVideoAdapter;
    VideoPopupWindow photoPopWinFu;
    VideoPopupWindow photoPopWinText;
    IntroduceAdapter introduceAdapter;
    /**
     * Also a null Boolean by default, with the same unboxing rule as isComment.
     */
    Boolean isSelfComment;//是否是自己的帖子
    int editStatus;//编辑状态

     boolean isLockedScreen;

    private ArrayList<String> images = new ArrayList<>();

    private boolean allowDownload = false;
    private String downloadUrl = "";
    List<String> definitionList = new ArrayList<String>();

    /**  横向布局的  */
    OrientationUtils orientationUtils = null;
    List<SwitchVideoModel>listVideoData = new ArrayList<>();

    MyUMShareListener listener = new MyUMShareListener();
    MyUMAuthListener authListener = new MyUMAuthListener();
    LinearLayoutManager commentLayoutManager;

    boolean isSlideMore = true;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;
    @BindView(R.id.llBangDan)
    RelativeLayout llBangDan;
    @BindView(R.id.tvBangDan)
    TextView tvBangDan;
    @BindView(R.id.tvAdvert_tag)
    TextView tvAdvert_tag;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;
    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;


    DownloadProgressDialog dialog;


    private final int LOOK_ORDER_PROFESSION = 100;
    VideoLookOrderListAdapter lookOrderListAdapter;

    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;

    @BindView(R.id.tv_live_text)
    TextView tv_live_text;

    @BindView(R.id.tv_run_text)
    TextView tv_run_text;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count;
    private boolean isLook=false;
    private boolean isPermission = false;



    @Override
    protected void init(Bundle savedInstanceState) {
        // These lists are created before initViews() and initData() run at the end of init(), so
        // those calls always find non-null, empty lists.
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

        // Keep the field copies below after onCreateDialog(this). They copy the dialog's field
        // values at this moment, so they only see what has been assigned by then.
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
        // Both the "connect" bridge and the "javascript:findImg()" call in onPageFinished need
        // scripts enabled.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Page text renders at 90 percent of its normal size, for example a 20px font shows at
        // 18px.
        settings.setTextZoom(90);
        // Page scripts reach showImg() as connect.showImg(url). Only methods marked
        // @JavascriptInterface are callable from the page.
        webview_h5.addJavascriptInterface(new JavascriptImgInterface(), "connect");
        //webview添加alert兼容
        webview_h5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
        webview_h5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs after every page finish, reloads included, and relies on the loaded
                // page defining findImg(). It needs JavaScript enabled above.
                view.loadUrl("javascript:findImg()");
                super.onPageFinished(view, url);
            }
        });


        // These run last so the WebView, the comment dialog widgets and the lists above are
        // already set up.
        initViews();
        initData();
        setSoftKeyBoardListener();
    }



    //点击图片
    class JavascriptImgInterface {

        /**
         * The WebView calls this on its own bridge thread, not the main thread, so the body
         * touches no views. imgUrl is passed on as the "img" extra as given, null included.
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
