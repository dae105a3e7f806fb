package com.app.appmana.mvvm.module.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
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
import com.app.appmana.adapter.VideoDetailOtherAdapter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailBean;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.SoftKeyBoardListener;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.dialog.CommentDialog;
import com.app.appmana.view.video.ComplexVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Video detail screen. Shows the player, introduction images, creators, topics, related and other
 * videos, and comments. A bottom bar switches according to scroll position.
 */
public class VideoDetailActivity extends BaseRxActivity {

    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;

    @BindView(R.id.act_video_author_rc)
    RecyclerView author_rc;

    @BindView(R.id.act_video_topic_rc)
    RecyclerView topic_rc;

    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;


    @BindView(R.id.act_video_zuo_pin)
    RecyclerView mRecyclerZuoPin;

    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;

    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;

    @BindView(R.id.act_video_video_rc)
    RecyclerView video_rc;

    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;

    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;


    //相关视频
    private List<HotVideoItemBean> videoItemBeans;
    private RecommendVideoAdapter videoAdapter;

    //相关话题
    private List<FocusTopicBean.ListBean> topicBeans;
    private AboutTopicAdapter topicAdapter;

    //创作者信息
    private List<VideoBean.CreatorBean> creatorBeans;
    private CreatorAdapter creatorAdapter;

    //评论
    private List<CommentBean.CommentListBean> commentListBeans;



    //作品视频
    private List<MineVideoList.ListBean> listOtherVideos;
    VideoDetailOtherAdapter otherVideoAdapter;

    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.rl_bottom_no_more)
    RelativeLayout rl_bottom_no_more;

    boolean isLockedScreen;


    //发送对话框
    Dialog commentDialogChild;

    CommentDialog commentDialog;

    private Long userId;
    public EditText commentInputDlg;
    private float textWidth;

    DownloadProgressDialog dialog;
    IntroduceAdapter introduceAdapter;
    private VideoBean videoBean;
    private ArrayList<String> images;
    OrientationUtils orientationUtils;


    /**
     * commentDialog and commentDialogChild are dereferenced here, so both must be created before
     * this runs.
     */
    private void initViews() {

        // These are static fields on BusinessUtils, so they are reset each time the views are set
        // up.
        BusinessUtils.mTypeText = "";
        BusinessUtils.isPlay = false;

        // The width is read in a posted runnable because measured width is only available after
        // layout. Until then textWidth stays 0.
        introduce.post(new Runnable() {
            @Override
            public void run() {
                textWidth = introduce.getMeasuredWidth();
            }
        });
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);

        commentDialog.setOnsendBackListener(new CommentDialog.SendBackListener() {
            @Override
            public void sendBack(String dlgComment) {
                // An empty comment only shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(dlgComment)) {
                    ToastUtils.showToast(VideoDetailActivity.this.getString(R.string.no_comment_text));
                    return;
                } else {
                    // The dialog is dismissed before sending. Its dismiss listener clears focus
                    // from the bottom comment field and hides the keyboard.
                    VideoDetailActivity.this.commentDialogChild.dismiss();
                    sendComment();
                }

            }
        });

        commentDialogChild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                act_video_comment_ed.clearFocus();
                // Focus is disabled on dismiss so the bottom field does not take focus again and
                // reopen the keyboard.
                act_video_comment_ed.setFocusable(false);
                act_video_comment_ed.setFocusableInTouchMode(false);
                KeyboardUtils.hideSoftInput(act_video_comment_ed);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Bottom is reached only when scrollY equals the largest possible scroll, the
                // child's height minus the viewport's height. For example, content 3000 px tall in
                // a 1800 px viewport is at the bottom only at exactly 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滑动到了底部

                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);


                    // The "no more" footer and the no-comment placeholder are never shown
                    // together. The footer appears only when the placeholder is hidden.
                    if (rlNoCommet.getVisibility() != View.VISIBLE) {

                        rl_bottom_no_more.setVisibility(View.VISIBLE);

                    } else {

                        rl_bottom_no_more.setVisibility(View.GONE);
                    }



                } else if (scrollY >= act_video_comment_ll.getTop()) {

                    // Once the comment section's top has scrolled into view, the second bottom bar
                    // replaces the first one, the same as at the very bottom.
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                } else {

                    // Above the comment section, the first bottom bar is restored.
                    act_video_bottom_two.setVisibility(View.GONE);
                    act_video_bottom_one.setVisibility(View.VISIBLE);
                }

            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        rv_introduce_img.setLayoutManager(layoutManager);
        introduceAdapter = new IntroduceAdapter(R.layout.frag_video_introduction_item, images);
        rv_introduce_img.setAdapter(introduceAdapter);

        introduceAdapter.setOnItemClickListener(new IntroduceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                // The full image list goes along with the tapped position, so the viewer opens on
                // the tapped image.
                intent.putStringArrayListExtra("extra_photos", images);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }
        });


        creatorBeans = new ArrayList<>();
        creatorAdapter = new CreatorAdapter(R.layout.act_video_creator_item, creatorBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Creators are listed horizontally, and so are topics below.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        author_rc.setLayoutManager(linearLayoutManager);
        author_rc.setAdapter(creatorAdapter);


        creatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startUserInfo(VideoDetailActivity.this, creatorBeans.get(position).userId);
            }
        });
        creatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // isFollow may be null. Null counts as not followed, so the tap follows the user.
                if (creatorBeans.get(position).isFollow != null && creatorBeans.get(position).isFollow) {
                    unFollowUser(position, creatorBeans.get(position).userId);
                } else {
                    followUser(position, creatorBeans.get(position).userId);
                }
            }
        });

        //作品类视频
        listOtherVideos=new ArrayList<>();
        otherVideoAdapter=new VideoDetailOtherAdapter(mContext, listOtherVideos);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext);
        mRecyclerZuoPin.setLayoutManager(layoutManager2);
        mRecyclerZuoPin.setAdapter(otherVideoAdapter);
        otherVideoAdapter.setOnItemClickListener(new VideoDetailOtherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Long userId=   listOtherVideos.get(position).userId;
                Intent intent=new Intent();
                intent.putExtra("userId", userId);
                // Opens the owner's user page with the "change_tab" extra set to "1".
                intent.putExtra("change_tab", "1");
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);

            }
        });






        //话题
        topicBeans = new ArrayList<>();
        topicAdapter = new AboutTopicAdapter(R.layout.act_video_topic_item, topicBeans);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_rc.setLayoutManager(linearLayoutManager1);
        topic_rc.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startTopicActivity(VideoDetailActivity.this, topicBeans.get(position).topicId, topicBeans.get(position).title);
            }
        });
        //视频
        videoItemBeans = new ArrayList<>();
        videoAdapter = new RecommendVideoAdapter(R.layout.frag_search_result_all_type_two_item, videoItemBeans);
        video_rc.setLayoutManager(new LinearLayoutManager(this));
        video_rc.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a related video opens the detail screen for that video's id.
                BusinessUtils.startVideoActivity(VideoDetailActivity.this, videoItemBeans.get(position).id);
            }
        });
        //评论
        commentListBeans = new ArrayList<>();
        initExpandListView();
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Rotation handling stays off until onPrepared turns it on, so turning the device does not
        // go fullscreen before the video is ready.
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving fullscreen first returns to portrait. If the window fullscreen was
                // backed out, or the screen is locked, the method returns before pausing.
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
                    VideoDetailBean videoDetailBean = new VideoDetailBean();
                    if (videoBean != null) {
                        // If the video has been loaded but has no qiniuData, a toast is shown and
                        // fullscreen is not entered. When videoBean is still null, this check is
                        // skipped.
                        if (TextUtils.isEmpty(videoBean.qiniuData)) {
                            ToastUtils.showToast(getString(R.string.no_get_video_ma));
                            return;
                        }
                        videoDetailBean.qiniuData = videoBean.qiniuData;
                    }
                    orientationUtils.resolveByClick();
                    orientationUtils.isRotateWithSystem();
                    // The fullscreen flag is set before startWindowFullscreen. The next tap on
                    // this button reads it to take the exit branch.
                    videoPlayer.setIfCurrentIsFullscreen(true);
                    videoPlayer.setVideoType("edit");

                    videoPlayer.startWindowFullscreen(mContext, true, true);

                    setItemClick();
                }
            }
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Clearing the flag here means a later tap on the fullscreen button enters
                    // fullscreen again rather than trying to exit.
                    videoPlayer.setIfCurrentIsFullscreen(false);
                    orientationUtils.backToProtVideo();
                }
            }
        });


        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // The lock state is kept so the exit branch of the fullscreen button can skip
                // pausing while the screen is locked.
                isLockedScreen = lock;
                ((ImageView) view).setImageResource(lock ? R.mipmap.videoplay_unlock : R.mipmap.videoplay_lock);
            }
        });
        videoPlayer.setIsTouchWiget(true);

        // setItemClick runs here and also each time fullscreen is entered.
        setItemClick();


    }


    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard closes the dialog and copies any typed text into the bottom
                // comment field. Empty input leaves that field as it was.
                commentDialogChild.dismiss();
                String dlgText = commentInputDlg.getText().toString();
                if (!TextUtils.isEmpty(dlgText)) {
                    act_video_comment_ed.setText(dlgText);
                }
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                // A landscape rotation while not fullscreen simulates a tap on the fullscreen
                // button. The rotation therefore passes the same qiniuData check as a manual tap.
                videoPlayer.getFullscreenButton().performClick();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoPlayer.isIfCurrentIsFullscreen()) {
            }
        }

    }

}
