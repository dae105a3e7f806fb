/*
 * Shows another user's profile page: a collapsing header with avatar, background picture or
 * looping muted video, counts, follow state and live notice, above six tabbed fragments for that
 * user. init builds the tabs and wires the header, then starts two loads: a zipped user-info and
 * live-status request that fills the header and stores the result in userInfo, and a recruitment
 * query that may drop the last tab. Follow, unfollow and share act on that stored userInfo, so
 * they do nothing until it arrives. A new header background comes from the camera or the document
 * picker in onActivityResult. It is uploaded through Qiniu or the app's own upload call, and then
 * saved by updateThumb, which reads the thumbType field those callbacks set.
 */
package com.app.appmana.mvvm.module.user.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.FollowDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.bean.common.UpVideoBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.mvvm.module.personal_center.view.UserInfoWorkFragment;
import com.app.appmana.mvvm.module.user.UserInfoEvent;
import com.app.appmana.mvvm.module.user.VpAdapter;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.MediaFileUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.umeng.socialize.UMShareAPI;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user shown is taken from the bean passed in by the base activity. The class has no presenter
 * and issues its network calls directly.
 */
public class PersonCenterActivity extends BaseActivity {
    /**
     * Extra keys for ShowPhotosActivity: the list of photo URLs, and the index to open at.
     */
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_PHOTOS = "extra_photos";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;

    /*用户信息*/
    @BindView(R.id.act_user_info_name)
    TextView act_user_info_name;
    @BindView(R.id.act_user_info_area)
    TextView act_user_info_area;
    @BindView(R.id.act_user_info_focus)
    TextView act_user_info_focus;
    @BindView(R.id.act_user_info_fans)
    TextView act_user_info_fans;
    @BindView(R.id.act_user_info_signature)
    TextView act_user_info_signature;
    @BindView(R.id.act_user_info_follow)
    Button act_user_info_follow;
    @BindView(R.id.act_user_info_follow2)
    Button act_user_info_follow2;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    /**
     * Bean handed in when the activity was opened. It supplies userId. updateThumb writes the new
     * background into it and passes it on in the refresh broadcast.
     */
    UserInfoBean userInfoBean;
    //用户简介
    @BindView(R.id.act_user_info_introduction)
    TextView act_user_info_introduction;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.act_user_info_verify_small)
    ImageView act_user_info_verify_small;
    @BindView(R.id.act_user_info_verify_rl)
    RelativeLayout act_user_info_verify_rl;

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;


    @BindView(R.id.toolbar_user_img)
    RoundedImageView toolbar_user_img;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    /**
     * Tab titles in the same order as fragmentList. getRecruitInfo removes the last title by its
     * text, so both lists must keep matching entries.
     */
    private List<String> listTabs;
    /**
     * The six tab fragments, each built for the same userId. The adapter reads this list, so
     * removing an entry and notifying the adapter drops that tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Id of the profile owner. It is used in every request, the share link and the extras for the
     * focus and fans screens.
     */
    private Long userId;
    private VpAdapter adapter;

    @BindView(R.id.layout_user_info_focus)
    LinearLayout layout_user_info_focus;
    @BindView(R.id.layout_user_info_fans)
    LinearLayout layout_user_info_fans;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Nickname shown in the collapsed toolbar. It stays empty until the user-info response sets
     * it, so collapsing earlier shows a blank title.
     */
    private String title = "";
    //图片
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Response copy of the profile. It is null until the zipped request in getUserInfo completes,
     * and the follow and share handlers check for that null before using it. followUser and
     * unFollowUser flip its isFollow.
     */
    private UserInfoBean userInfo;
    @BindView(R.id.act_user_info_pic)
    ImageView act_user_info_bg_pic;
    @BindView(R.id.act_user_info_video)
    CustomVideoView act_user_info_bg_video;

    //设置背景布局
    @BindView(R.id.iv_setBackground)
    LinearLayout iv_setBackground;

    //编辑个人资料
    @BindView(R.id.iv_setEdit)
    LinearLayout iv_setEdit;

    //直播
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.tv_live_text)
    TextView tv_live_text;
    @BindView(R.id.view_is_load)
    View view_is_load;
    @BindView(R.id.iv_live)
    ImageView iv_live;

    //直播提前
    @BindView(R.id.rl_live_advance)
    RelativeLayout rl_live_advance;
    @BindView(R.id.tv_live_advance_text)
    TextView tv_live_advance_text;
    @BindView(R.id.tv_live_advance_time)
    TextView tv_live_advance_time;

    /**
     * Current background-choice dialog, kept so closeDialog can dismiss it once a camera or album
     * result arrives.
     */
    private PhotoTipDialog dialog = null;
    /**
     * Request codes that let onActivityResult tell a camera result (1004) from an album result
     * (1005). They must stay distinct from each other and from other codes this activity receives.
     */
    private int CAMERA_RESULT_CODE = 1004;
    private int ALBUM_RESULT_CODE = 1005;
    /**
     * Held apart from fragmentList so getRecruitInfo can either remove this exact fragment or
     * select its first inner tab.
     */
    UserInfoWorkFragment infoWorkFragment;


    @Override
    protected int setLayout() {
        return R.layout.activity_person_center;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    /**
     * Runs once when the activity starts. The tabs and pager must be set up before getUserInfo and
     * getRecruitInfo, because the recruitment callback edits the adapter's lists.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        listTabs = new ArrayList<>();
        setSupportActionBar(mToolbar);

        // Registers with ActivityCollector so that shared code can find or finish it.
        ActivityCollector.addActivity(this);
        // Assumes the bean passed in is a UserInfoBean. A missing bean would fail on the next line
        // when its userId is read.
        userInfoBean = (UserInfoBean) getBeanParams();
        userId = userInfoBean.userId;

        // Subscribes to EventBus so that setAct_search receives UserInfoEvent. onDestroy
        // unregisters it.
        ebRegister();
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(0);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Six titles, one per fragment added below, in the same order. The last one, the work tab,
        // is the one getRecruitInfo may remove.
        listTabs.clear();
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_home));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_works));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_article));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_dynamic));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_introduction));
        listTabs.add(ResourcesUtils.getString(R.string.act_user_info_work));
        // Clears values left by an earlier profile visit before the fragments load. "more_live_id"
        // is written again only when this user's live response is non-null.
        SharedPreferencesUtil.getInstance().remove("worksCount");
        SharedPreferencesUtil.getInstance().remove("more_live_id");
        adapter = new VpAdapter(getSupportFragmentManager());
        // Binds the tabs to the pager before the adapter is set, so the tab strip takes its titles
        // from the adapter's title list.
        tabLayout.setupWithViewPager(viewPager);
        fragmentList.clear();
        // Pager positions 0 to 5 follow this order. setAct_search relies on position 1 being the
        // video fragment.
        fragmentList.add(UserInfoHomeFragment.newInstance(userId));//0
        fragmentList.add(UserInfoVideoFragment.newInstance(userId));//1
        userInfoArticletFragment = UserInfoArticletFragment.newInstance(userId);
        fragmentList.add(userInfoArticletFragment);//2
        fragmentList.add(UserInfoDynamicFragment.newInstance(userId));//3
        fragmentList.add(UserInfoIntroductionFragment.newInstance(userId));//4
        infoWorkFragment = UserInfoWorkFragment.newInstance(userId);
        fragmentList.add(infoWorkFragment);//5
        adapter.setFragments(fragmentList);
        adapter.setTitles(listTabs);
        viewPager.setAdapter(adapter);
        // A limit of 6 keeps every tab's fragment alive while the user swipes, so each tab's
        // loaded content is not rebuilt.
        viewPager.setOffscreenPageLimit(6);
        // One-element arrays let the anonymous listener below change these flags. isUpdate is true
        // while the toolbar shows its collapsed look. init is set once, the first time the header
        // is seen fully expanded.
        final boolean[] isUpdate = {false};
        final boolean[] init = {false};
        // Switches the toolbar between two looks as the header scrolls. Fully collapsed shows the
        // nickname, the small avatar and dark icons. Otherwise it shows white icons and no title.
        // Each branch runs only when the flags say the look is changing, so the views are not
        // reset on every scroll frame.
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with a scroll range of 600, an offset of -600 gives 600, which reaches
                // the range, so the first branch applies. A later offset of -300 gives 300, which
                // is below the range while isUpdate is true, so the third branch restores the
                // expanded look.
                int distanceY = Math.abs(verticalOffset);
                //滑动到顶部
                if (distanceY >= appBarLayout.getTotalScrollRange() && !isUpdate[0]) {
                    //隐藏信息，显示toolbar
                    toolbar_title.setText(title);
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.VISIBLE);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    act_user_info_follow2.setVisibility(View.GONE);
                    isUpdate[0] = true;
                } else if (verticalOffset == 0 && !init[0]) {
                    //还原到初始状态
                    toolbar_title.setText("");
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);
                    init[0] = true;
                } else if (isUpdate[0] && distanceY < appBarLayout.getTotalScrollRange()) {
                    //离开顶部，显示信息，隐藏toolbar的用户信息
                    toolbar_title.setText("");
                    collapsingToolbarLayout.setTitle("");
                    toolbar_user_img.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    act_user_info_follow2.setVisibility(View.GONE);
                    isUpdate[0] = false;
                }
            }
        });
        // Header share button. It builds the same share content as the toolbar_share case in
        // onClick.
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reads userInfo, which is assigned in the zip function of getUserInfo, so a
                // tap before then does nothing. The toolbar_share case in onClick builds the same ShareBean.
                if (userInfo == null) return;
                String url = "https://m.manamana.net/otherPeople?userId=" + String.valueOf(userId);
                ShareBean shareBean = new ShareBean(url
                        , String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname)
                        , userInfo.introduce
                        , userInfo.avatar);
                shareBean.setJuBao(false);
                ShareVideoPopupWindow popupWindow = new ShareVideoPopupWindow(mContext, PersonCenterActivity.this, shareBean);
                // Dims the window behind the popup. The dismiss listener below sets alpha back to
                // 1 to undo it.
                Utils.backgroundAlpha(PersonCenterActivity.this);
                popupWindow.showAtLocation((View) findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity when the share sheet closes. Without this the page
                        // would stay dimmed.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });

            }
        });
        //设置背景
        iv_setBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSetBackgroundDialog();
            }
        });
        //编辑个人资料
        iv_setEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile editor with the bean passed in, not the fetched userInfo.
                BusinessUtils.startPchEditActivity(mContext, userInfoBean);
            }
        });
        // Both loads start here, and their results can arrive in either order. The recruitment
        // callback only edits the tab lists, and the user-info callback only fills the header.
        getUserInfo();
        getRecruitInfo();

    }

    /**
     * Offers camera or album as the source of a new background. The dialog is kept in the field so
     * closeDialog can dismiss it after a result. Its delete action does nothing.
     */
    public void showSetBackgroundDialog() {
        dialog = new PhotoTipDialog(ResourcesUtils.getString(R.string.dialog_photo_hint), new PhotoTipDialog.DialogClick() {
            //拍照
            @Override
            public void photographClick() {
                // The camera opens only when camera and storage permissions are already granted.
                // Otherwise a toast is shown and no permission is requested here.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)
                        && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openSysCamera();
                } else {
                    ToastUtils.showToast(getString(R.string.camera_perimission));
                }
            }

            //选择相册
            @Override
            public void selectCLick() {
                openSysAlbum();
            }

            @Override
            public void deleteItem() {

            }
        });
        // Shown with the platform fragment manager rather than the support one, which suggests
        // PhotoTipDialog is a platform DialogFragment.
        dialog.show(getFragmentManager(), "photoDialog");
    }

    //关闭弹窗
    public void closeDialog() {
        // Safe to call when no dialog was created. The dialog is only dismissed, and the field
        // keeps pointing at it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //系统相机
    private String filePath = "";

    /**
     * Asks the camera app to write a photo to a file named in filePath. onActivityResult rebuilds
     * the same File from filePath, so the field must not change between this call and the result.
     */
    private void openSysCamera() {
        // A timestamp name with a .png extension. Because of that extension, the result handler
        // treats the capture as an image when MediaFileUtil recognises the extension.
        filePath = DataUtils.getNowStamp() + ".png";
        File file = new File(Environment.getExternalStorageDirectory(), filePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.app.appmana.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {//否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // The result comes back to onActivityResult under CAMERA_RESULT_CODE.
        startActivityForResult(intent, CAMERA_RESULT_CODE);
    }

    /**
     * Opens the system document picker for images or videos. The chosen item comes back to
     * onActivityResult under ALBUM_RESULT_CODE.
     */
    private void openSysAlbum() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        intent.setType("image/*");
        String[] mimetypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, ALBUM_RESULT_CODE);
    }

    /**
     * EventBus handler, run on the main thread. A UserInfoEvent from anywhere in the app moves the
     * pager to position 1, the video tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAct_search(UserInfoEvent event) {
        viewPager.setCurrentItem(1);
    }

    /**
     * ButterKnife click handler for the two follow buttons, the focus and fans counts, and the
     * toolbar back and share icons.
     */
    @OnClick({R.id.act_user_info_follow2, R.id.act_user_info_follow, R.id.layout_user_info_fans, R.id.layout_user_info_focus, R.id.toolbar_back, R.id.toolbar_share})
    public void onClick(View view) {
        // Drops a tap that FastClickUtils judges too soon after the previous one. This keeps a
        // double tap from sending two follow requests or opening two screens.
        if (FastClickUtils.isFastClick()) return;
        // Shared by the focus and fans cases. Each gives it a target class and the userId extra.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_share:
                // The share text needs userInfo's nickname, introduction and avatar, so the tap is
                // ignored until the profile has loaded.
                if (userInfo == null) break;
                String url = "https://m.manamana.net/otherPeople?userId=" + userId;
                ShareBean shareBean = new ShareBean(url
                        , String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), userInfo.nickname)
                        , userInfo.introduce
                        , userInfo.avatar);
                shareBean.setJuBao(false);
                ShareVideoPopupWindow popupWindow = new ShareVideoPopupWindow(this, this, shareBean);
                popupWindow.showAtLocation((View) findViewById(R.id.toolbar_back), Gravity.BOTTOM, 0, 0);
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
                break;
            // The focus and fans screens get the profile owner's id as a Long extra under
            // "userId".
            case R.id.layout_user_info_focus:
                //关注
                intent.setClass(this, FocusActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.layout_user_info_fans:
                //粉丝
                intent.setClass(this, FansActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            // Both follow buttons behave the same. Each sends follow or unfollow according to the
            // current userInfo.isFollow, and nothing happens before the profile has loaded.
            case R.id.act_user_info_follow:
                if (userInfo != null) {
                    if (!userInfo.isFollow) {
                        //关注
                        followUser(userId);
                    } else {
                        //取消关注
                        unFollowUser(userId);
                    }
                }
                break;
            case R.id.act_user_info_follow2:
                if (userInfo != null) {
                    if (!userInfo.isFollow) {
                        //关注
                        followUser(userId);
                    } else {
                        //取消关注
                        unFollowUser(userId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the profile and its live status together. Observable.zip waits until both have
     * emitted once and then calls apply with the pair. Both sources deliver on the main thread, so
     * apply runs there and can update views directly.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // The profile endpoint takes a query map, while the live endpoint takes the id as a plain
        // string.
        map.put("userId", String.valueOf(userId));
//        用户信息
        Observable myObservable = RetrofitHelper2.getInstance().getApiService().getUserInfoIo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        //直播信息
        Observable myObservable2 = RetrofitHelper2.getInstance().getApiService().getUserLive(String.valueOf(userId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // The returned empty list is only there to satisfy zip's result type. The real work
        // happens as side effects inside apply.
        Observable.zip(myObservable, myObservable2, new BiFunction<BaseResponseBean<UserInfoBean>, BaseResponseBean<UserLiveBean>, List<MessageBean>>() {

            @Override
            public List<MessageBean> apply(BaseResponseBean<UserInfoBean> userInfoBeanBaseResponseBean, BaseResponseBean<UserLiveBean> userLiveBeanBaseResponseBean) throws Exception {
                // Stores the profile for the click handlers. This assignment is what turns on the
                // follow and share actions.
                UserInfoBean info = userInfoBeanBaseResponseBean.data;
                userInfo = info;
                // Keeps the nickname and avatar in preferences under "other_user_..." keys,
                // presumably for other screens showing this user.
                SPUtils.setString("other_user_nickname", info.nickname);
                SPUtils.setString("other_user_avatar", info.avatar);
                // thumbType picks the header background: 0 loads an image, 1 shows the video view
                // and plays the clip, 2 shows the picture view. A value outside these leaves both
                // views as laid out, and null shows the default background image.
                if (info.thumbType != null) {
                    switch (info.thumbType) {
                        //0图片 1视频 ２gif
                        case 0:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.user_default_topbg)
                                    .fallback(R.mipmap.user_default_topbg)
                                    .error(R.mipmap.user_default_topbg);
                            Glide.with(PersonCenterActivity.this)
                                    .load(GlideUtils.getImageUrl(info.thumb))
                                    .apply(options)
                                    .into(act_user_info_bg_pic);
                            break;
                        case 1:
                            act_user_info_bg_pic.setVisibility(View.GONE);
                            act_user_info_bg_video.setVisibility(View.VISIBLE);
                            playVideo(info.thumb);
                            break;
                        // For type 2 the picture view is made visible but nothing is loaded into
                        // it here.
                        case 2:
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            break;

                    }
                } else {
                    // No background set: the default header image is shown and the video view is
                    // hidden.
                    act_user_info_bg_pic.setVisibility(View.VISIBLE);
                    act_user_info_bg_pic.setImageResource(R.mipmap.user_default_topbg);
                    act_user_info_bg_video.setVisibility(View.GONE);
                }

                // The counts are turned into text by concatenation, so a null Integer would show
                // as "null".
                act_user_info_area.setText(info.area);
                act_user_info_focus.setText(info.followCount + "");
                act_user_info_fans.setText(info.fansCount + "");
                //是否认证
                if (info.userType != null) {
                    // Only userType 2 shows the verified badges and puts the company name in the
                    // introduction line. Any other value, or null, hides the badge group.
                    if (info.userType.intValue() == 2) {

                        act_user_info_introduction.setText(info.companyName);
                        act_user_info_verify_rl.setVisibility(View.VISIBLE);
                        act_user_info_verify_small.setImageResource(R.mipmap.verified_icon_blue_15);
                        act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                    } else {
                        act_user_info_verify_rl.setVisibility(View.GONE);
                    }
                } else {
                    act_user_info_verify_rl.setVisibility(View.GONE);
                }
                // Both follow buttons are set to the same text and background, so they always
                // agree. followUser and unFollowUser keep them in step the same way.
                if (!info.isFollow) {
                    //未关注
                    act_user_info_follow.setText(ResourcesUtils.getString(
                            R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                    act_user_info_follow2.setText(ResourcesUtils.getString(
                            R.string.frag_user_info_dynamic_unfocus));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                } else {
                    //关注
                    act_user_info_follow2.setText(ResourcesUtils.getString(
                            R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                    act_user_info_follow.setText(ResourcesUtils.getString(
                            R.string.frag_user_info_dynamic_focused));
                    act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                }
                act_user_info_name.setText(info.nickname);
                // Saved for the scroll listener, which shows it in the toolbar once the header
                // collapses.
                title = info.nickname;
                act_user_info_area.setText(info.area);
                //个性签名
                if (!"".equals(info.signature)) {
                    // A null signature also takes this branch, because only the exact empty string
                    // switches to the placeholder text.
                    act_user_info_signature.setText(info.signature);
                } else {
                    act_user_info_signature.setText(getString(R.string.setting_sign));
                }
                //用户头像
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.profile_default_img)
                        .fallback(R.mipmap.profile_default_img)
                        .error(R.mipmap.profile_default_img);
                Glide.with(PersonCenterActivity.this)
                        .load(GlideUtils.getImageUrl(info.avatar))
                        .apply(options)
                        .into(act_user_info_img);
                Glide.with(PersonCenterActivity.this)
                        .load(GlideUtils.getImageUrl(info.avatar))
                        .apply(options)
                        .into(toolbar_user_img);
                // The viewer gets a single-item list holding the avatar URL and opens it at index
                // 0.
                images.clear();
                images.add(GlideUtils.getImageUrl(info.avatar));
                act_user_info_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                        intent.putStringArrayListExtra(EXTRA_PHOTOS, images);
                        intent.putExtra(EXTRA_CURRENT_ITEM, 0);
                        startActivity(intent);
                    }
                });
                //直播
                UserLiveBean liveBean = userLiveBeanBaseResponseBean.data;
                // A null live bean leaves both live rows as laid out. A non-null one records this
                // userId under "more_live_id" whatever its status.
                if (liveBean != null) {
                    final String id = liveBean.id;
                    SharedPreferencesUtil.getInstance().putString("more_live_id", userId + "");
                    int liveStatus = liveBean.liveStatus;
                    // Status 1 means live now: it shows the live row with an animated marker.
                    // Status 2 means scheduled: it shows the advance row with the start time. Both
                    // rows open the same live-detail page for this live id.
                    if (liveStatus == 1) {
                        rl_live.setVisibility(View.VISIBLE);
                        view_is_load.setVisibility(View.VISIBLE);
                        //直播中
                        final String title = liveBean.title;
                        tv_live_text.setText(title);
                        RequestOptions options2 = new RequestOptions()
                                .placeholder(R.mipmap.profile_default_img)
                                .fallback(R.mipmap.profile_default_img)
                                .error(R.mipmap.profile_default_img);
                        Glide.with(mContext).load(R.mipmap.live_on_loading_red).apply(options2).into(iv_live);
                        rl_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String url = "https://m.manamana.net/live/liveDetail?id=" + id;
                                BusinessUtils.startWebViewLiveActivity(mContext, url, title);
                            }
                        });
                    } else if (liveStatus == 2) {
                        // Example: status 2 with a start time stamp shows that time formatted by
                        // TimeUtils.stampToLiveTime, next to the live title.
                        view_is_load.setVisibility(View.GONE);
                        rl_live_advance.setVisibility(View.VISIBLE);
                        //直播提前
                        long liveTime = liveBean.liveStartTime;
                        final String titles = liveBean.title;
                        tv_live_advance_time.setText(TimeUtils.stampToLiveTime(liveTime));
                        tv_live_advance_text.setText(titles);
                        rl_live_advance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String url = "https://m.manamana.net/live/liveDetail?id=" + id;
                                BusinessUtils.startWebViewLiveActivity(mContext, url, titles);
                            }
                        });
                    }

                }


                // The value is ignored by the subscriber below.
                return new ArrayList<>();
            }
        }).subscribe(new Consumer<List<MessageBean>>() {
            // The success consumer does nothing, because apply has already applied the result. The
            // error consumer also does nothing, so a failure of either request leaves the header
            // unfilled and userInfo null.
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
     * 检查用户招聘信息
     */
    private void getRecruitInfo() {
        // Asks for the first page of up to 10 job posts by this user. Only whether the list is
        // empty is used.
        Map<String, String> map = new HashMap<>();
        map.clear();
        map.put("userId", String.valueOf(userId));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");


        // Sent through the base activity's API service with the shared transformer. DkSubscriber
        // is created with false, whereas the follow calls pass true.
        getApiService().recruitUserJob(map)
                .compose(BasePresenter.<RecruitUserJobBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitUserJobBean>() {
                    @Override
                    public void onSuccess(RecruitUserJobBean bean, String code, String message) {
                        // Only an "OK" code is acted on. Any other code leaves the work tab in
                        // place.
                        if (code.equals("OK")) {
                            List<RecruitUserJobBean.RecruitUserJobInfo> list = bean.list;
                            // With no job posts, the work tab is removed. The title is removed by
                            // its string and the fragment by reference, and then the adapter is
                            // told to rebuild. Both lists must lose their entry together or titles
                            // and pages would shift out of step.
                            if (list == null || list.size() == 0) {
                                listTabs.remove(ResourcesUtils.getString(R.string.act_user_info_work));
                                fragmentList.remove(infoWorkFragment);
                                adapter.notifyDataSetChanged();
                            } else {
                                // With job posts, the work fragment is told to show its first
                                // inner tab.
                                infoWorkFragment.setTabSelection(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitUserJobBean bean, String code, String message) {
                    }
                }));
    }

    //用戶背景視頻
    private void playVideo(String url) {
        // The stored thumb is a key relative to the video host, which is prefixed to it to build
        // the stream address.
        String video = "https://video.manamana.net/" + url;
        Uri uri = Uri.parse(video);
        act_user_info_bg_video.setVideoURI(uri);
        act_user_info_bg_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                //静音
                mediaPlayer.setVolume(0f, 0f);
                // Muted and started as soon as it is prepared, so the header video plays silently
                // without user action.
                mediaPlayer.start();
            }
        });
        // Restarting on completion makes the background video loop.
        act_user_info_bg_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                act_user_info_bg_video.start();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Ending the EventBus subscription here pairs with ebRegister in init, so a destroyed
        // activity no longer receives UserInfoEvent.
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * Created in init and added as tab 2. Only that step uses this reference.
     */
    UserInfoArticletFragment userInfoArticletFragment;

    /**
     * @param userId 传值给后台 关注
     */
    public void followUser(Long userId) {
        // checkLogin returns false when no user is signed in, and then no request is sent.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // On success, userInfo.isFollow and both buttons flip to the followed state, and the fans
        // count is taken from the response. This keeps the toggle in onClick right for the next
        // tap.
        RetrofitHelper.getInstance().getApiService().followUserData(String.valueOf(userId))
                .compose(BasePresenter.<FollowDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext,
                        true,
                        new DkListener<FollowDataBean>() {
                            @Override
                            public void onSuccess(FollowDataBean bean, String code,
                                                  String message) {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                                // Assumes userInfo is non-null. The click handlers only call this
                                // method after checking that.
                                userInfo.isFollow = true;
                                act_user_info_follow2.setText(ResourcesUtils.getString(
                                        R.string.frag_user_info_dynamic_focused));
                                act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                                act_user_info_follow.setText(ResourcesUtils.getString(
                                        R.string.frag_user_info_dynamic_focused));
                                act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_follow);
                                act_user_info_fans.setText(bean.fansCount);
                            }

                            @Override
                            public void onFailure(FollowDataBean bean, String code,
                                                  String message) {
                                // An "Unauthorized" code sends the user to log in. Other failures
                                // show nothing here.
                                if (code.equals("Unauthorized")) {
                                    BusinessUtils.startLoginActivity(mContext);
                                }
                            }
                        }
                ));
    }

    /**
     * @param userId 传值给后台  取消关注
     */
    public void unFollowUser(Long userId) {
        // Mirror of followUser: the same login check, and on success it flips the state back to
        // not followed.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().unfollowUserData(String.valueOf(userId))
                .compose(BasePresenter.<FollowDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext,
                        true,
                        new DkListener<FollowDataBean>() {
                            @Override
                            public void onSuccess(FollowDataBean bean, String code,
                                                  String message) {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                                // Sets the flag that onClick reads, so the next tap on either
                                // button follows again.
                                userInfo.isFollow = false;
                                act_user_info_follow.setText(ResourcesUtils.getString(
                                        R.string.frag_user_info_dynamic_unfocus));
                                act_user_info_follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                                act_user_info_follow2.setText(ResourcesUtils.getString(
                                        R.string.frag_user_info_dynamic_unfocus));
                                act_user_info_follow2.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
                                act_user_info_fans.setText(bean.fansCount);
                            }

                            @Override
                            public void onFailure(FollowDataBean bean, String code,
                                                  String message) {
                                if (code.equals("Unauthorized")) {
                                    BusinessUtils.startLoginActivity(mContext);
                                }
                            }
                        }
                ));
    }

    /**
     * First step of the Qiniu image upload: fetch an upload token, then pass it to uploadImage. A
     * failure at either the response or transport level shows the upload-failed toast.
     */
    public void getQiNiuToken(final File tempFile) {
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), false, new
                        DkListener<String>() {

                            @Override
                            public void onSuccess(String bean, String code, String data) {
                                // The token arrives in the third callback argument, not the bean.
                                // It is used only when the code is "OK".
                                if ("OK".equals(code)) {
                                    //上传图片
                                    uploadImage(tempFile, data);
                                }
                            }

                            @Override
                            public void onFailure(String bean, String code, String message) {
                                // Both failure paths show the same toast and do not continue the
                                // upload.
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }
                        }));
    }

    /**
     * @param file     要上传的图片
     * @param dataBean 上传图片所需要的Token
     */
    public void uploadImage(File file, String dataBean) {
        // Uploads the file with a null key, so the key comes back in the response. The handler
        // receives the key, sets thumbType from the tempFile field and hands the key to
        // updateThumb.
        QiNiuInitialize.getSingleton().put(file, null, dataBean, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A null response means the upload gave no result, so the user is told it failed
                // and nothing is saved.
                if (response == null) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    return;
                }
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                try {
                    // The key from the response is what updateThumb stores as the new thumb.
                    String key2 = response.get("key").toString();
                    String img_url = response.get("key").toString();
                    // Reads the tempFile field set in onActivityResult, not the file parameter.
                    // Checks run in order image, video, gif. When none matches, thumbType keeps
                    // its previous value.
                    if (tempFile != null) {
                        if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
//                                图片
                            thumbType = 0;
                        } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
//                                视频
                            thumbType = 1;
                        } else if (tempFile.getPath().indexOf(".gif") != -1) {
                            //gif
                            thumbType = 2;
                        }
                        // Saves the new background only after thumbType has been set above,
                        // because updateThumb reads that field.
                        updateThumb(key2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * 上传视频
     */
    public void uploadVideo(File file) {
        // Sends the file as multipart part "files" together with a token field read from
        // preferences. The app's own upload endpoint returns the stored key.
        String expToken = SPUtils.getString("YOUR_UPLOAD_TOKEN_KEY", "");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files",
                file.getName(), requestFile);
        RequestBody token1 = RequestBody.create(MediaType.parse("multipart/form-data"), expToken);
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("YOUR_UPLOAD_TOKEN_KEY", token1);

        // Sent through the base API service. DkSubscriber is created with true, unlike the token
        // fetch, which passes false.
        getApiService().upVideo(paramsMap, body).compose(BasePresenter.<UpVideoBean>getTransformer())
                .subscribe(new DkSubscriber<UpVideoBean>(getApplication(), true, new
                        DkListener<UpVideoBean>() {
                            private String mUrl;

                            @Override
                            public void onSuccess(UpVideoBean bean, String code, String message) {
                                // mUrl is built but not used further. The thumb saved is the bare
                                // key.
                                mUrl = GlideUtils.IMAGE_HOST + bean.key;
                                // The same classification as in uploadImage, based on the tempFile
                                // field. For a video picked from the album this is expected to
                                // give thumbType 1.
                                if (tempFile != null) {
                                    if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
//                                图片
                                        thumbType = 0;
                                    } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
//                                视频
                                        thumbType = 1;
                                    } else if (tempFile.getPath().indexOf(".gif") != -1) {
                                        //gif
                                        thumbType = 2;
                                    }
                                    updateThumb(bean.key);
                                }
                            }

                            @Override
                            public void onFailure(UpVideoBean bean, String code,
                                                  String message) {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }
                        }));
    }


    /**
     * Type of the pending background: 0 image, 1 video, 2 gif. It is set by the upload callbacks
     * and read by updateThumb, so it carries state between the upload step and the save step.
     */
    private int thumbType = 0;

    /**
     * Saves a new header background for the user in userInfoBean. On success it updates the bean
     * and redraws the header, then broadcasts a profile refresh.
     */
    public void updateThumb(final String thumb) {
        Map<String, String> map = new HashMap<>();
        // Without the bean passed in, there is no user id to send, so nothing happens.
        if (userInfoBean == null) {
            return;
        }
        map.put("userId", String.valueOf(userInfoBean.userId));
        map.put("thumbType", String.valueOf(thumbType));
        map.put("thumb", thumb);
        // The login check comes after the map is built. A signed-out user gets no request and no
        // message.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().updateThumb(map)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        // Only an "OK" code changes state. The bean is updated first so that the
                        // refresh broadcast carries the new thumb and thumbType.
                        if (code.equals("OK")) {
                            userInfoBean.thumbType = thumbType;
                            userInfoBean.thumb = thumb;
                            act_user_info_bg_pic.setVisibility(View.VISIBLE);
                            act_user_info_bg_video.setVisibility(View.GONE);
                            // A picture or gif (thumbType 0 or 2) with a non-null key is loaded as an
                            // image, with the key appended to the image host. Any other case (a video,
                            // thumbType 1) shows the video view in its place and goes to playVideo.
                            if (thumbType != 1 && thumb != null) {
                                GlideUtils.setImageOval(mContext,
                                        GlideUtils.IMAGE_HOST + thumb,
                                        act_user_info_bg_pic);
                            } else {
                                act_user_info_bg_pic.setVisibility(View.GONE);
                                act_user_info_bg_video.setVisibility(View.VISIBLE);
                                // thumb is passed here as a key relative to the video host,
                                // matching what playVideo expects from the profile response.
                                playVideo(thumb);
                            }
                            //通知更新个人信息（设置封面）
                            BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", userInfoBean);
                        }
                    }


                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        // Shows the server's message as the error toast.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Handles results from the share SDK, the camera, the document picker, and a uCrop error.
     * Every exception raised inside is caught and printed, so a bad picker result cannot crash the
     * page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Umeng share SDK before the activity's own request codes are
        // checked, so that share flows started from the popup can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        try {
            // Camera path: a cancelled capture returns early, and the dialog stays open.
            if (requestCode == CAMERA_RESULT_CODE) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Rebuilds the file that openSysCamera told the camera app to write, from the same
                // external directory and filePath.
                tempFile = new File(Environment.getExternalStorageDirectory(), filePath);
                // Every recognised type goes through the Qiniu token upload here. An unrecognised
                // path is not uploaded, but the dialog still closes.
                if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
//                                图片
                    getQiNiuToken(tempFile);
                } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
//                                视频
                        getQiNiuToken(tempFile);
                } else if (tempFile.getPath().indexOf(".gif") != -1) {
                    //gif
                    getQiNiuToken(tempFile);
                }
                closeDialog();
            } else if (requestCode == ALBUM_RESULT_CODE) {
                //选择相册回来处理
                if (data.getData() == null) {
                    // A cancelled pick gives null data, and data.getData() then throws. The outer
                    // catch absorbs that, so the method returns without closing the dialog.
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // Resolves the content Uri to a file path so that MediaFileUtil can classify
                    // it by path.
                    filePath = FileUtils.getPathFromUri(mContext, uri);
                    tempFile = new File(filePath);
                    if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
//                                图片
                        getQiNiuToken(tempFile);
                    } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
//                                视频
                        if(MediaFileUtil.getDuration(tempFile.getPath())>15){
                            // A video longer than 15, in the units returned by
                            // MediaFileUtil.getDuration, is rejected with a toast before any
                            // upload, and the dialog stays open.
                            ToastUtils.showToast(getString(R.string.video_no_chao_shifive_text));
                            return;
                        }
                        // Album videos use the app's own multipart upload. Album images and gifs
                        // use the Qiniu token route.
                        uploadVideo(tempFile);

                    } else if (tempFile.getPath().indexOf(".gif") != -1) {
                        //gif
                        getQiNiuToken(tempFile);
                    }
                }
                // Reached after a handled pick, whether or not the file type was recognised.
                closeDialog();
            } else if (UCrop.RESULT_ERROR == resultCode) {
                // Reached only when the request code is neither the camera nor the album code and
                // the result code is uCrop's error code. The crop error message, if any, is shown.
                Throwable cropError = UCrop.getError(data);
                if (cropError != null && cropError.getMessage() != null) {
                    ToastUtils.showToast(cropError.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file being uploaded. onActivityResult sets it, and the upload callbacks read it to
     * choose thumbType.
     */
    private File tempFile;

    /**
     * White status-bar icons, drawn over the black status-bar colour set below.
     */
    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }
}
