package com.app.appmana.mvvm.module.user.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.WxShareAndLoginUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays a video with its look-order list and comments. Liking, replying, reporting, deleting and
 * sharing comments are handled here.
 */
public class LookOrderVideoActivity extends BaseRxActivity {

    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;

    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;

    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;

    VideoCommentAdapter commentAdapter;
    LinearLayoutManager commentLayoutManager;

    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;

    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;

    private List<String> chooseIds;
    private List<String> orderLookIds;
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;

    VideoLookOrderListAdapter lookOrderListAdapter;
    private int mPage = 1;
    private boolean isLike = false;
    private int likeCount = 0;

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        // Light status bar text over the black status bar color below.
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

    @Override
    public BasePresenter setPresenter() {
        // No presenter; requests go through getApiService directly.
        return null;
    }

    private float textWidth;

    // 按行数截断文字，超出时末尾加 "..."
    private String getSubString(TextView textView, String content, int dels) {
        textView.setText("");
        //计算文字宽度
        float textViewWidth = textView.getPaint().measureText(content);
        Layout layout = textView.getLayout();
        int start = 0;

        // This loop only logs each laid-out line; the returned string depends only on the width
        // ratio below.
        for (int i = 0; i < textView.getLineCount(); i++) {
            int end = layout.getLineEnd(i);
            String line = content.substring(start, end);
            Log.e("test", line + "," + layout.getLineWidth(i));
            start = end;
        }

        // The ratio of full text width to textWidth estimates how many lines the text would fill.
        // Truncation starts only past dels + 0.5 lines. Example: width 1000, textWidth 200 gives 5
        // lines; with dels 2 that is more than 2.5, so the text is cut.
        if (textViewWidth / (float) textWidth > dels + 0.5) {
            // Keeps (dels + 0.75) / lines of the characters, then drops 3 more for the "...".
            // Example: 100 chars, 5 lines, dels 2 keeps 55 chars, so the result is 52 chars plus
            // "...". If textWidth is 0 the ratio is infinite, the kept length is 0, and the empty
            // branch below trims the whole content instead.
            if ((int) ((dels + 0.75) / ((double) (textViewWidth / textWidth)) * content.length()) < content.length()) {
                String mDiaNaozhong = content.substring(0, (int) ((dels + 0.75) / ((double) (textViewWidth / textWidth)) * content.length()));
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
        HashMap<String, String> body = new HashMap<>();
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        Long itemId;
        // An item is either a top-level comment or a child reply. Anything that is not a
        // CommentListBean is cast as a ChildrenBean.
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
                // The same endpoint both likes and unlikes. Local state flips only after the
                // server succeeds, based on the isLike value held before the request.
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

    private Long userId;

    // 举报评论
    private void reportComment(VideoCommentAdapter.ItemAttr itemAttr) {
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
        // isComment is true only for a top-level comment. isSelfComment is true when the comment's
        // userId equals the current user's id; both choose which actions the dialog offers.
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
                act_video_detail_comment_rl.performClick();
                // The reply is tied to the top-level comment's id and nickname. childCommentId is
                // reset to 0 below.
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                // 延迟后滚动到被回复的这条评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = commentLayoutManager.findViewByPosition(itemAttr.groupPostion);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + 200);
                    }
                }, 500);
                // 给评论框上提示并打开输入框
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
                childCommentId = 0l;
                // Hides the first bottom bar and shows the second while a reply is being typed.
                act_video_bottom_one.setVisibility(View.GONE);
                act_video_bottom_two.setVisibility(View.VISIBLE);
            }

            @Override
            public void selectCLick() {
                BusinessUtils.startVideoReportActivity(mContext, 2, finalItemId);
            }

            @Override
            public void deleteItem() {
                if (!BusinessUtils.checkLogin(mContext)) return;
                // Picks the id from whichever of the two item kinds was tapped. The positions are
                // passed on together with it.
                if (isComment) deleteCommentId = finalCommentListBean.id;
                else deleteCommentId = finalChildrenBean.id;
                deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);
            }
        }).show(getFragmentManager(), "reportDialog");
    }

    // 删除评论
    private void deleteComment(long id, int groupPostion, int childPosition) {
        getApiService().deleteComment(id + "").compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String objbean, String errorCode, String message) {
                        ToastUtils.showToast(message);
                        // On success the list is rebuilt from the data the delete call returns.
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

    private String userNickName;
    private Long parentCommentId;
    private Long childCommentId;
    private Long deleteCommentId;
    Dialog commentDialogChild;
    public TextView commentCommit;
    public EditText commentInputDlg;
    Boolean isComment;
    Boolean isSelfComment;

    /**
     * Sets the whole window's alpha with dimming enabled; 1.0f gives full opacity.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    MyUMShareListener listener;

    // 通过友盟分享链接
    public void UMengWxUrlShare(Context context, String URL, String title, String description, String imgurl,
                               SHARE_MEDIA platString, Activity shareActivity) {
        // The thumbnail bitmap is fetched on the io thread, and sharing runs on the main thread.
        // An empty URL or a failed download falls back to the default user image.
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
                    UMImage image = new UMImage(context, imgurl);
                    image.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(image);
                    web.setDescription(description);
                    // Twitter gets the title and link as text with an image. Every other platform
                    // gets a web card with the title, thumbnail and description, and a single
                    // space as text.
                    if (platString == SHARE_MEDIA.TWITTER) {
                        new ShareAction(shareActivity)
                                .withText(title + "\n" + URL)
                                .withMedia(new UMImage(context, imgurl))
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

    class JavascriptImgInterface {
        /**
         * Called from page JavaScript on the WebView's bridge thread, not the main thread. The
         * tapped image is passed on as the "img" extra.
         */
        @JavascriptInterface
        public void showImg(String brcode) {
            Intent intent = new Intent(mContext, ShowPhotosActivity.class);
            // Started with FLAG_ACTIVITY_NEW_TASK because mContext may not be an Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", brcode);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from request 2002. The player resumes at the returned position unless "isFinish"
        // is set; -1 means no position was passed.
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
                    // A returned type of "share" opens sharing as soon as the result arrives.
                    if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals("share")) {
                        share();
                    }
                }
            }
        } else if (requestCode == 100&&resultCode==RESULT_OK) {
            VideoCreateLookOrderBean.VideoCreateLookOrderInfo lookOrderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
            if (lookOrderListAdapter == null) return;
            if (lookOrderInfo == null) return;
            VideoDetailLookOrderListBean bean = new VideoDetailLookOrderListBean();
            bean.isCollect = true;
            bean.isSecret = lookOrderInfo.isSecret;
            bean.id = lookOrderInfo.id;
            bean.name = lookOrderInfo.name;
            // A newly created look order goes in at index 1 when the list has more than one entry,
            // otherwise at the end. Example: [A, B, C] becomes [A, new, B, C]; [A] becomes [A,
            // new]. It is marked collected and selected.
            if (lookOrderListBeans.size() > 1) {
                lookOrderListBeans.add(1, bean);
            } else {
                lookOrderListBeans.add(bean);
            }
            // The ids are kept as strings, and the checks stop the same order being added twice.
            if (!orderLookIds.contains(lookOrderInfo.id + "")) {
                orderLookIds.add(lookOrderInfo.id + "");
            }
            if (!chooseIds.contains(lookOrderInfo.id + "")) {
                chooseIds.add(lookOrderInfo.id + "");
            }
            lookOrderListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Entering fullscreen goes through the button click, so it is done only when not
            // already fullscreen; clicking again would toggle it off.
            if (!videoPlayer.isIfCurrentIsFullscreen()) videoPlayer.getFullscreenButton().performClick();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the fullscreen state is only read; nothing is changed here.
            videoPlayer.isIfCurrentIsFullscreen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel messageEvent) {
        // Only a "location" event reloads the collected look orders, starting again from page 1.
        // Runs on the main thread.
        if ("location".equals(messageEvent.content)) {
            mPage = 1;
            getCollectLookOrder();
        }
    }
}
