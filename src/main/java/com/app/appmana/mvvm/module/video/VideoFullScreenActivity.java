/*
 * Plays one video full screen from the details in the launching intent, and reports back to the
 * caller through the activity result. init reads the extras and registers for events. initVideo
 * parses the video's JSON resource data on an IO thread into selectable definitions and configures
 * the player when parsing completes. Meanwhile the current like state is fetched from the server.
 * Share, collect and the back buttons all end in onBackPressed, which returns the playback
 * position, an action type string and, once both like responses have arrived, the like state. Like
 * and collect taps made while logged out are kept in flags and replayed when a "location" event
 * arrives.
 */
package com.app.appmana.mvvm.module.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.utils.Constant;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.douyin.ComplexDouyinVideo;
import com.app.appmana.douyin.HomeGuanZhuZanCollBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.dialog.FlowerDialog;
import com.app.appmana.view.video.SwitchVideoModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFullScreenActivity extends BaseActivity {


    /**
     * Last like count from the server; stays null until getVideoCollectCount succeeds, and
     * onBackPressed only puts it in the result when it is non-null.
     */
    Integer likeCount;
    @BindView(R.id.videoPlayer)
    ComplexDouyinVideo videoPlayer;

    /**
     * Serializable detail from the "VIDEO_DETAIL" extra; its qiniuData JSON string feeds the
     * definition list and its title goes to the player.
     */
    VideoDetailBean mVideoDetailResponse;
    int mPage;
    /**
     * Start position passed to setSeekOnStart; -1 when the extra is absent.
     */
    int currentPos;

    OrientationUtils orientationUtils;
    /**
     * Labels kept in the same order as the entries of lists, so an index found here selects the
     * matching source; setVideoResource appends to it without clearing.
     */
    List<String> definitionList = new ArrayList<>();
    /**
     * Read from the "video_id" extra (0 when absent) and used for every server request and for the
     * report screen.
     */
    int videoID;  //视频id
    /**
     * Action returned to the caller: "video" for back and full-screen buttons, "collect" or
     * "share" for those actions, and empty for a plain system back.
     */
    String type = "";
    boolean isFinish = false;
    /**
     * Must be true together with isLoadZanCount before onBackPressed attaches the like bundle;
     * both are cleared once it is attached.
     */
    private boolean isLoadZanState = false;              //是否已获取点赞状态
    private boolean isLoadZanCount = false;             //是否获取点赞数量
    /**
     * Pending action for a logged-out user: refreshInfo replays a like when this is set, or a
     * collect when isClickCollect is set. zanClick and collectClick set one and clear the other.
     */
    private boolean isClickZan = false;                 //是否点击点赞
    private boolean isClickCollect = false;                 //是否点击收藏
    /**
     * A Boolean because it is copied from the response, which may hold null, so every read checks
     * for null first.
     */
    private Boolean isLike = false;                  //是否已点赞
    String zan_count;                                      //点赞数量
    /**
     * Definition entries handed to setUp; reassigned on the IO thread and read in onComplete on
     * the main thread.
     */
    List<SwitchVideoModel> lists = new ArrayList<>();

    int videoId;

    /**
     * requestWindowFeature must run before any content view is set, so the no-title and
     * full-screen window flags are applied here rather than in init.
     */
    @Override
    protected int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_video_full_screen;
    }

    /**
     * No presenter; the network calls below go straight to the API service.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();

        mVideoDetailResponse = (VideoDetailBean) bundle.getSerializable("VIDEO_DETAIL");
        // -1 when absent, which is then passed unchanged to setSeekOnStart.
        currentPos = bundle.getInt("VIDEO_CURRENT_POS", -1);

        isFinish = false;

        // Registers this activity so refreshInfo receives EBModel events; onDestroy unregisters
        // it.
        ebRegister();
        videoPlayer.setVisibility(View.VISIBLE);
        // The caller's count is shown until getVideoCollectCount replaces it after a like.
        zan_count = bundle.getString("zan_count");
        videoID = bundle.getInt("video_id");

        initVideo();
        getGuanZhuZanCollect(videoID + "");
    }

    /**
     * Parsing runs off the main thread and player setup runs in onComplete on the main thread. The
     * listeners and the initial full-screen click below are installed synchronously, before
     * parsing finishes. Any exception while installing them shows an error toast and closes the
     * screen.
     */
    @SuppressLint("CheckResult")
    protected void initVideo() {

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // The source emits no items and only completes after assigning lists, so completion is the
        // signal that the definitions are ready.
        Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> emitter) throws Exception {

                // If parsing throws, onError shows an error and closes the screen.
                QiniuData mQiniuData = JSON.parseObject(mVideoDetailResponse.qiniuData, QiniuData.class);

                // lists becomes null when the parsed data has no resource object.
                lists = setVideoResource("", mQiniuData.resource);

                emitter.onComplete();
            }
        }).flatMap(new Function<List, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(List list) throws Exception {
                return Observable.fromIterable(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("----", "onSubscribe");
            }

            @Override
            public void onNext(Integer resource) {
                Log.d("----", resource + "");
            }

            @Override
            public void onError(Throwable e) {
                Log.d("----", e.toString());
                ToastUtils.showToast("播放错误");
                finish();
            }

            @Override
            public void onComplete() {
                // This is the 720P entry, the one built as the default, or the first entry when
                // 720P is absent.
                int defaultPos = definitionList.indexOf("高清720P");
                videoPlayer.mSourcePosition = defaultPos >= 0 ? defaultPos : 0;
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);//显示标题
                videoPlayer.getBackButton().setVisibility(View.VISIBLE);//显示返回键
                // The player's controls hide after 3000 ms without interaction.
                videoPlayer.setDismissControlTime(3000);
                videoPlayer.setLockLand(false);
                videoPlayer.setNeedLockFull(true);
                // Resumes from the position the caller passed in, or -1 when none was given.
                videoPlayer.setSeekOnStart(currentPos);


                // When the login check fails, the like icon is reset to its unselected image.
                if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                    videoPlayer.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                }
                videoPlayer.tv_zan_text_count.setText(zan_count);

                // Only now does the player receive its sources, with mSourcePosition already
                // pointing at the default definition.
                videoPlayer.setUp(lists, true, mVideoDetailResponse.title);

                Log.d("----", "onComplete");
            }
        });

        try {
            // resolveByClick rotates the screen. If the player is already full screen, the click
            // leaves the activity with type "video" instead of toggling back.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        type = "video";
                        onBackPressed();

                    }
                }
            });

            // Enables the player's touch gestures.
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    type = "video";
                    onBackPressed();
                }
            });

            videoPlayer.setItemClick(new ComplexDouyinVideo.ItemClick() {
                @Override
                public void shareClick() {
                    share();
                }

                @Override
                public void backClick() {
                    type = "video";
                    onBackPressed();
                }

                @Override
                public void moreClick() {
                    showMore();
                }

                // Prompt before playing on a mobile network: the left button stores 0 and stays
                // paused, the right stores 1 and starts playback.
                @Override
                public void startClick() {
                    FlowerDialog flowerDialog = new FlowerDialog(getString(R.string.load_2g_3g_4g), null, getString(R.string.load_no), getString(R.string.load_open), new FlowerDialog.DialogClick() {

                        @Override
                        public void leftClick() {
                            SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 0);
                        }

                        @Override
                        public void rightCLick() {
                            SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 1);
                            videoPlayer.startPlayLogic();
                        }
                    });

                    flowerDialog.show(getFragmentManager(), "flowerDialog");
                }

                // A logged-in user likes at once through operate(3, 1); otherwise the tap is
                // remembered in isClickZan for refreshInfo.
                @Override
                public void zanClick() {

                    if (BusinessUtils.checkLogin(mContext)) {
                        operate(3, 1);
                    } else {
                        isClickZan = true;
                        isClickCollect = false;
                    }

                }

                // A logged-in user collects at once; otherwise the tap is remembered in
                // isClickCollect for refreshInfo.
                @Override
                public void collectClick() {

                    if (BusinessUtils.checkLogin(mContext)) {
                        collect();
                    } else {
                        isClickZan = false;
                        isClickCollect = true;
                    }

                }
            });

            //判断是否过渡视频，主要用于视频列表点击的全屏过度效果
            initTransition();

            //获取后直接点击横竖屏
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // init runs on the main thread, so this runs immediately. The guard stops the
                    // full-screen click from reaching the branch that calls onBackPressed, and the
                    // flag is then set explicitly.
                    if (!videoPlayer.isIfCurrentIsFullscreen()) {
                        videoPlayer.getFullscreenButton().performClick();

                        videoPlayer.setIfCurrentIsFullscreen(true);
                    }

                }
            });


        } catch (Exception e) {
            ToastUtils.showToast("播放错误");
            finish();
        }

    }

    /**
     * Turning to portrait while full screen clicks the full-screen button, whose listener rotates
     * and, since the player is still full screen, leaves the activity with type "video".
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //旋转监听回调：竖屏且处于全屏状态时退出全屏
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE
                && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                && videoPlayer.isIfCurrentIsFullscreen()) {
            videoPlayer.getFullscreenButton().performClick();
        }
    }

    /**
     * Turns the resource into definition entries in a fixed order: 480P, 720P, 1080P, 2K, 4K. Only
     * 720P is flagged as default, and each label is also appended to definitionList. For example,
     * a resource with s720 and 4k yields [720P (default), 4K]. It returns null when resource is
     * null. figure is not read.
     */
    private List<SwitchVideoModel> setVideoResource(String figure, QiniuData.Resource resource) {
        if (resource != null) {
            List<SwitchVideoModel> lists = new ArrayList<>();

            // Round-tripping through a JSON string lets each definition be looked up by its
            // serialized key name.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(resource));

            // A key counts as present only when its value is non-null; its value is turned into a
            // playable URL by GlideUtils.getVideoUrl.
            if (jsonObject.getString("s480") != null) {
                definitionList.add("清晰480P");
                lists.add(new SwitchVideoModel("清晰480P", GlideUtils.getVideoUrl(jsonObject.get("s480").toString()), !true));
            }
            if (jsonObject.getString("s720") != null) {
                definitionList.add("高清720P");
                //默认
                lists.add(new SwitchVideoModel("高清720P", GlideUtils.getVideoUrl(jsonObject.get("s720").toString()), true));
            }
            if (jsonObject.getString("s1080") != null) {
                definitionList.add("高清1080P");
                lists.add(new SwitchVideoModel("高清1080P", GlideUtils.getVideoUrl(jsonObject.get("s1080").toString()), !true));
            }
            if (jsonObject.getString("2k") != null) {
                definitionList.add("2K");
                lists.add(new SwitchVideoModel("2K", GlideUtils.getVideoUrl(jsonObject.get("2k").toString()), !true));
            }

            if (jsonObject.getString("4k") != null) {
                definitionList.add("4K");
                lists.add(new SwitchVideoModel("4K", GlideUtils.getVideoUrl(jsonObject.get("4k").toString()), !true));
            }

            return lists;
        } else {
            return null;
        }
    }

    /**
     * When true on API 21 or later, playback waits for the shared-element enter transition to end;
     * otherwise it starts at once.
     */
    private boolean isTransition = false;
    private Transition transition = null;

    /**
     * 有过渡动画时等共享元素动画结束再播放，否则直接播放
     */
    private void initTransition() {
        if (Build.VERSION.SDK_INT >= 21 && isTransition) {
            // The enter transition is postponed while the transition name and end listener are
            // attached, then released.
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
            Log.i("player", "1");
        } else {
            Log.i("player", "2");
            videoPlayer.startPlayLogic();
        }
    }

    /**
     * Shared-element transition name set on the player view.
     */
    String IMG_TRANSITION = "IMG_TRANSITION";

    /**
     * Returns whether a shared-element enter transition existed to listen to. Its end listener
     * starts playback and removes itself, so playback starts once per transition.
     */
    @TargetApi(21)
    private Boolean addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    videoPlayer.startPlayLogic();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionResume(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionStart(Transition transition) {

                }
            });
            return true;
        }
        return false;
    }

    /**
     * First restores portrait. If GSYVideoManager closes a window-level full-screen player, it
     * returns and the activity stays open. Otherwise it pauses, records the position, builds the
     * result intent and finishes.
     */
    @Override
    public void onBackPressed() {

        // Records that finishing had already begun before this call.
        if (this.isFinishing()) {
            isFinish = true;
        }

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        videoPlayer.onVideoPause();
        // A zero reading leaves the static position from the previous playback unchanged; e.g.
        // 45000 is stored, 0 is not.
        if (videoPlayer.getCurrentPositionWhenPlaying() != 0)
            Constant.video_playing_position = (int) videoPlayer.getCurrentPositionWhenPlaying();

        Intent intent = new Intent();
        intent.putExtra("VIDEO_CURRENT_POS", Constant.video_playing_position);
        intent.putExtra("type", type);
        intent.putExtra("isFinish", isFinish);

        // Like data goes back only after both responses arrived, which follows a successful
        // operate call. "is_like_state" carries isLoadZanCount, which is true here. The flags are
        // then cleared so later results omit it until both are loaded again.
        if (isLoadZanCount && isLoadZanState) {
            Bundle bundle = new Bundle();
            if (likeCount != null) {
                bundle.putInt("like_count", likeCount);
            }
            bundle.putBoolean("is_like", isLike != null && isLike);
            bundle.putBoolean("is_like_state", isLoadZanCount);
            intent.putExtras(bundle);
            isLoadZanCount = false;
            isLoadZanState = false;
        }

        // Set before setResult so the caller always receives true here.
        isFinish = true;

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Player pause and resume follow the activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();

        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Releases the orientation listener and the event-bus registration made in initVideo and init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        ebUnRegister();
    }

    /**
     * Clears the pending collect so a later event does not repeat it, then leaves with type
     * "collect".
     */
    private void collect() {
        isClickCollect = false;
        type = "collect";
        onBackPressed();
    }

    /**
     * Sharing is not done here; the screen closes and returns type "share".
     */
    private void share() {
        type = "share";
        onBackPressed();
    }

    /**
     * 显示更多菜单（分享、清晰度、举报）
     */
    private void showMore() {

        // Menu entries in this order map to clickOne, clickTwo and clickThree below.
        List<Map<String, Object>> data = new ArrayList<>();

        Map<String, Object> object0 = new HashMap<>();
        object0.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        object0.put("icon", R.mipmap.share_w_icon);
        data.add(object0);

        Map<String, Object> object1 = new HashMap<>();
        object1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        object1.put("icon", R.mipmap.video_quality_w_icon);
        data.add(object1);

        Map<String, Object> object3 = new HashMap<>();
        object3.put("title", ResourcesUtils.getString(R.string.share_report));
        object3.put("icon", R.mipmap.video_report_w_icon);
        data.add(object3);

        // The first three callbacks share, open the player's definition switch dialog, or open the
        // report screen for videoID. The remaining callbacks do nothing.
        CommonTipDialog dialog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", data, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {

                share();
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

        // Shown against the right edge of the player view.
        dialog.showAtLocation((View) findViewById(R.id.videoPlayer),
                Gravity.RIGHT, 0, 0);
    }


    /**
     * Posts a like or collection request for videoID with the given type and domainType; zanClick
     * passes 3 and 1. On success it clears the pending like and reloads both the like state and
     * the count, which sets the two load flags that onBackPressed checks. An "Unauthorized"
     * failure opens the login screen.
     */
    private void operate(int type, int domainType) {
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(domainType));
        map.put("type", String.valueOf(type));

        getApiService().likeCollection(String.valueOf(videoID), map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {

                    @Override
                    public void onSuccess(BaseDataBean mBaseResponse, String validate,
                                          String message) {
                        isClickZan = false;
                        getGuanZhuZanCollect(videoID + "");
                        getVideoCollectCount(videoID);
                    }

                    @Override
                    public void onFailure(BaseDataBean mBaseResponse, String validate, String message) {
                        if (validate.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    // ----------------------- 获取点赞状态 ----------------------------------


    private void getGuanZhuZanCollect(String id) {
        // Updates isLike and the like icon. isLoadZanState is set on any successful response, even
        // when validate is not "OK", in which case isLike keeps its previous value and a toast
        // shows the message.
        RetrofitHelper.getInstance().getApiService().getGanzhuZanCollect(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<HomeGuanZhuZanCollBean>() {

                    @Override
                    public void onSuccess(HomeGuanZhuZanCollBean mBaseResponse, String validate,
                                          String message) {
                        isLoadZanState = true;
                        if (validate.equals("OK")) {

                            isLike = mBaseResponse.isLike;

                            if (isLike != null && isLike) {
                                videoPlayer.iv_zan.setImageResource(R.mipmap.home_like_douyin_select);
                            } else {
                                videoPlayer.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                            }

                        } else {
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(HomeGuanZhuZanCollBean mBaseResponse, String validate, String message) {
                    }
                }));
    }

    /**
     * Fetches the like count for a video id into likeCount and the count text. Like the state
     * request, it marks isLoadZanCount on any success response. A failure only toasts, and an
     * error is swallowed.
     */
    private void getVideoCollectCount(int id) {

        Map params = new HashMap<>();

        params.put("videoId", id + "");

        getApiService().getVideoCollectCount(params).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean mBaseResponse, String validate, String message) {

                        isLoadZanCount = true;
                        if (validate.equals("OK")) {
                            likeCount = mBaseResponse.likeCount;
                            videoPlayer.tv_zan_text_count.setText("" + likeCount);
                        } else {
                            ToastUtils.showToast(message);
                        }

                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean mBaseResponse, String validate, String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }


    /**
     * Runs on the main thread for "location" events. It replays a like tapped while logged out,
     * restarting playback first, and a pending collect, which closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if ("location".equals(model.content)) {
            mPage = 1;
            if (isClickZan) {
                videoPlayer.startPlayLogic();
                operate(3, 1);
            }
            if (isClickCollect) {
                collect();
            }
        }

    }
}
