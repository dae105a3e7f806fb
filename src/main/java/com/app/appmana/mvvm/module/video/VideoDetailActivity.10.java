package com.app.appmana.mvvm.module.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.app.appmana.view.video.ComplexVideo;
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

public class VideoDetailActivity extends BaseRxActivity {

    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;

    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;

    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;

    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    /**
     * This is the pixel width of one line. getSubString divides by it, so it must be set before
     * that method is called.
     */
    private float textWidth;

    public EditText commentInputDlg;
    public TextView commentCommit;
    VideoLookOrderListAdapter lookOrderListAdapter;
    VideoCommentAdapter commentAdapter;


    LinearLayoutManager commentLayoutManager;
    Dialog commentDialogChild;
    private Long userId;

    private String getSubString(TextView textView, String subTitle, int maxLineS) {


        float textWidth = textView.getPaint().measureText(subTitle);
        Layout layout = textView.getLayout();
        int position = 0;

        int oldposition = 0;

        // This loop only logs each laid-out line. It does not affect the returned string.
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
        // 2, index is 80 * 2.75 / 4 = 55. That keeps 52 chars plus "...".
        if (textWidth / this.textWidth > (maxLineS + 0.5)) {
            int index = (int) (subTitle.length() * ((maxLineS + 0.75) / (textWidth / this.textWidth)));
            if (index < subTitle.length()) {
                String subTitle1 = subTitle.substring(0, index);

                // The last three kept chars are swapped for "...", so the result has the same
                // length as index.
                return subTitle1.substring(0, subTitle1.length() - 3) + "...";
            } else {
                return subTitle;
            }
        } else {
            return subTitle;
        }


    }


    private int mPage = 1;

    private boolean isLike = false;
    Boolean isComment;
    Boolean isSelfComment;
    private int likeCount = 0;
    private Long parentCommentId;
    private Long childCommentId;
    private Long deleteCommentId;
    private String userNickName;

    private List<String> orderLookIds;

    private List<String> chooseIds;

    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;

    private void likeComment(final VideoCommentAdapter.ItemAttr itemAttr) {
        Map<String, String> maps = new HashMap<>();
        Long iid = 0L;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        // The item is either a top-level comment or a child reply. Anything that is not a
        // top-level comment is cast as a child.
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) (itemAttr.item);
            iid = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) (itemAttr.item);
            iid = childrenBean.id;
        }


        final CommentBean.CommentListBean finalCommentListBean = commentListBean;

        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        maps.put("commentId", String.valueOf(iid));
        getApiService()
                .likeComment(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean s, String code, String message) {
                        // The local like state and count change only after the server accepts the
                        // request. The same request serves both like and unlike, so the local
                        // state simply flips.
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
                                // The counter is adjusted before this flip, so the branch above
                                // still reads the state from before the click. Moving this flip
                                // earlier would reverse the count change.
                                finalChildrenBean.isLike = !finalChildrenBean.isLike;
                            }
                        }
                        commentAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(BaseDataBean e, String code, String message) {

                        ToastUtils.showToast(message);

                        // An "Unauthorized" failure sends the user to log in. The toast is still
                        // shown first.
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

        Map<String, String> maps = new HashMap<>();
        Long iid = 0L;
        CommentBean.CommentListBean commentListBean = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            commentListBean = (CommentBean.CommentListBean) (itemAttr.item);
            iid = commentListBean.id;
        } else {
            childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) (itemAttr.item);
            iid = childrenBean.id;
        }
        maps.put("commentId", String.valueOf(iid));
        final CommentBean.CommentListBean finalCommentListBean = commentListBean;
        final Long finalCommentId = iid;
        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        // isComment is true only for a top-level comment. isSelfComment compares the author with
        // the current user. Both are passed to the dialog.
        isComment = false;
        if (commentListBean != null) {
            isComment = true;
            isSelfComment = getUser_id().longValue() == commentListBean.userId.longValue() ? true : false;
        }
        if (childrenBean != null) {
            isComment = false;
            isSelfComment = getUser_id().longValue() == childrenBean.userId.longValue() ? true : false;
        }
        PhotoTipDialog photoTipDialog = new PhotoTipDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report), isComment, true, isSelfComment, new PhotoTipDialog.DialogClick() {
            @Override
            public void photographClick() {


                act_video_detail_comment_rl.performClick();


                // A reply always targets the top-level comment's id and nickname.
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                //延迟滚动，让被回复的评论出现在输入框上方
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View view = commentLayoutManager.findViewByPosition(itemAttr.groupPostion);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + view.getTop() + 200);
                    }
                }, 500);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
                // Resetting this to 0 keeps the reply from being addressed to a child comment left
                // over from an earlier action.
                childCommentId = 0L;

                // This swaps the bottom bar to its second layout while the reply box is open.
                act_video_bottom_one.setVisibility(View.GONE);
                act_video_bottom_two.setVisibility(View.VISIBLE);


            }

            @Override
            public void selectCLick() {
                BusinessUtils.startVideoReportActivity(mContext, 2, finalCommentId);

            }

            @Override
            public void deleteItem() {
                // Deleting requires a login. If the user is not logged in, nothing else runs.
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
        getApiService().deleteComment(id + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<String>(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String s, String code, String message) {
                        ToastUtils.showToast(mContext.getString(R.string.delete_success));
                        // After a delete, the whole comment list is fetched again rather than
                        // removing the row locally.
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
        // The thumbnail is loaded on the io scheduler and delivered on the main thread. The
        // default avatar is used both when picUrl is empty and when loading returns null.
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
                    UMImage localImage = new UMImage(cxt, picUrl);
                    localImage.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(localImage);  //缩略图
                    web.setDescription(desc);//描述


                    // Twitter gets the title and link as plain text with the image. Every other
                    // platform gets a web card with the title, thumbnail and description, and its
                    // text is a single space.
                    if (shareMedia == SHARE_MEDIA.TWITTER) {
                        new ShareAction(activity)
                                .withText(title + "\n" + url)
                                .withMedia(new UMImage(cxt, picUrl))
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


    MyUMShareListener listener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002) {
            if (resultCode == RESULT_OK) {
                // When the returning screen reports isFinish, nothing is resumed.
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (isFinish) {

                } else {
                    // -1 means no position was sent back. Otherwise playback restarts from the
                    // returned position.
                    int pos = data.getIntExtra("VIDEO_CURRENT_POS", -1);

                    if (pos != -1) {
                        videoPlayer.setSeekOnStart(pos);
                        videoPlayer.startPlayLogic();
                    }
                    String type = data.getStringExtra("type");
                    // The returning screen can ask for the share flow to be opened again by
                    // sending type "share".
                    if (!TextUtils.isEmpty(type) && type.equals("share")) {
                        share();
                    }

                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            VideoCreateLookOrderBean.VideoCreateLookOrderInfo lookOrderInfo = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
            if (lookOrderListAdapter != null && lookOrderInfo != null) {
                //新增一条数据并且选中
                VideoDetailLookOrderListBean videoDetailLookOrderListBean = new VideoDetailLookOrderListBean();
                videoDetailLookOrderListBean.isCollect = true;
                videoDetailLookOrderListBean.isSecret = lookOrderInfo.isSecret;
                videoDetailLookOrderListBean.id = lookOrderInfo.id;
                videoDetailLookOrderListBean.name = lookOrderInfo.name;
                // When the list holds more than one entry, the new list goes at index 1 so it
                // stays below the first entry. Otherwise it is appended.
                if (lookOrderlistBeans.size() > 1) {
                    lookOrderlistBeans.add(1, videoDetailLookOrderListBean);
                } else {
                    lookOrderlistBeans.add(videoDetailLookOrderListBean);
                }
                // Ids are stored in both lists as strings.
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

    /**
     * EventBus delivers this on the main thread. A "location" event resets paging to page 1 before
     * fetching again.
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


    @Override
    public BasePresenter setPresenter() {
        // There is no presenter. Requests go straight through getApiService().
        return null;
    }


    class JavascriptImgInterface {
        @JavascriptInterface
        public void showImg(String imgurl) {
            Intent intent = new Intent(mContext, ShowPhotosActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", imgurl);
            startActivity(intent);
        }
    }
}
