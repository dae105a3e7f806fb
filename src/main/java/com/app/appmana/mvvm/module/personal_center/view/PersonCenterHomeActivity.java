/*
 * Shows a user's personal center page: a header bound to PchViewModel above a five-page ViewPager
 * of profile fragments, all inside a NestedScrollView whose scroll fades the title bar. The
 * activity and view model talk through one Handler, which init gives to the view model. Integer
 * message codes switch tabs, update the verification badge, open the share popup and the
 * background picker, and draw the background thumb as an image or a muted looping video. A new
 * background is chosen by camera or document picker, kept in tempFile by onActivityResult and
 * uploaded by the view model. Message 10001 later reads tempFile again to record the thumb type,
 * and a non-exported broadcast receiver refreshes the user info while the page lives.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APersonalCenterHomeBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel;
import com.app.appmana.mvvm.module.user.view.UserInfoArticletFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoDynamicFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoHomeFragment;
import com.app.appmana.mvvm.module.user.view.UserInfoIntroductionFragment;
import com.app.appmana.mvvm.mybase.MyPagerAdapter;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.MediaFileUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll listener itself so initView can register this activity on binding.scroll
 * and drive the title-bar fade from onScrollChange.
 */
public class PersonCenterHomeActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
    private PchViewModel viewModel;
    private APersonalCenterHomeBinding binding;
    /**
     * The order of this list fixes the page indexes that the tab messages select: 0 home, 1 works,
     * 2 article, 3 dynamic, 4 introduction.
     */
    List<Fragment> mFragments = new ArrayList<>();
    UserInfoDynamicFragment actionFragment;
    MyWorksFragment worksFragment;
    UserInfoIntroductionFragment introductionFragment;
    UserInfoArticletFragment userInfoArticletFragment;
    UserInfoHomeFragment homeFragment;
    /**
     * Kept as a field so closeDialog can dismiss the picker dialog once onActivityResult has
     * handled a camera or album result; it stays null until the dialog is first shown.
     */
    private PhotoTipDialog dialog = null;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album pick.
     */
    private int CAMERA_RESULT_CODE = 1004;
    private int ALBUM_RESULT_CODE = 1005;
    /**
     * File of the last picked or captured media; shared between onActivityResult, which sets it,
     * and handler message 10001, which reads its path to decide the thumb type.
     */
    private File tempFile;
    private String filePath = "";

    @Override
    protected int setLayout() {
        return R.layout.a_personal_center_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Inflates the layout from setLayout and makes it the content view, returning the binding
        // the rest of the activity writes to.
        binding = DataBindingUtil.setContentView(this, setLayout());
        viewModel = new PchViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The static context and the handler are set before initView, because initView already
        // calls setUserInfo on the view model.
        PchViewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; this screen is driven by PchViewModel and the handler instead.
        return null;
    }
    @Override
    public void initView() {
        super.initView();
        // Starts the runtime camera permission request at once, so the grant state is known by the
        // time the user taps the camera option.
        permissionsCheck();
        UserInfoBean userInfoBean = (UserInfoBean) getBeanParams();
        // The bean from the launch parameters replaces the view model's bean only when one was
        // passed; otherwise the view model keeps what it already holds.
        if (null != userInfoBean) {
            viewModel.userInfoBean = userInfoBean;
        }
        viewModel.setUserInfo();
        // Only MyWorksFragment gets the whole bean, under the key "data"; the other four pages are
        // built from userInfoBean.userId alone.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", userInfoBean);
        mFragments = new ArrayList<>();
        homeFragment =UserInfoHomeFragment.newInstance(userInfoBean.userId);
        mFragments.add(homeFragment);
        worksFragment = new MyWorksFragment();
        worksFragment.setArguments(bundle);
        mFragments.add(worksFragment);
        userInfoArticletFragment = UserInfoArticletFragment.newInstance(userInfoBean.userId);
        mFragments.add(userInfoArticletFragment);
        actionFragment = UserInfoDynamicFragment.newInstance(userInfoBean.userId);
        mFragments.add(actionFragment);
        introductionFragment = UserInfoIntroductionFragment.newInstance(userInfoBean.userId);
        mFragments.add(introductionFragment);
        MyPagerAdapter myPagerAdapters = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(myPagerAdapters);
        // Keeps two pages on each side of the current one alive, so switching to a nearby tab does
        // not rebuild its fragment.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.scroll.setOnScrollChangeListener(this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshUserInfo");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering "action.refreshUserInfo" to this
        // receiver; onDestroy unregisters it.
        registerReceiver(mRefreshBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Asks for CAMERA at runtime; the rationale and granted callbacks do nothing, and a toast
     * appears only when the denial is permanent, as reported by hasAlwaysDeniedPermission.
     */
    private void permissionsCheck() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA")
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(PersonCenterHomeActivity.this,
                                new String[]{"android.permission.CAMERA"})) {
                            Toast.makeText(PersonCenterHomeActivity.this,
                                    "部分功能被禁止，被禁止的功能将无法使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).start();
    }

    /**
     * Launches the system camera with an output file in the external storage root;
     * onActivityResult finds the result again by rebuilding the same path.
     */
    private void openSysCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The name is stored in the view model rather than a local so it survives until the result
        // arrives; a stamp of 12345 gives "12345.png".
        viewModel.fielName.set(DataUtils.getNowStamp() + ".png");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.app.appmana.fileprovider", new File(Environment.getExternalStorageDirectory(), viewModel.fielName.get())));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), viewModel.fielName.get())));
        }
        startActivityForResult(intent, CAMERA_RESULT_CODE);
    }

    /**
     * Opens the system document picker for an image or a video; the result comes back under
     * ALBUM_RESULT_CODE.
     */
    private void openSysAlbum() {
        Intent getAlbum = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        getAlbum.setType("image/*");
        // setType alone would limit the picker to images; EXTRA_MIME_TYPES widens the choice to
        // videos as well.
        String[] mimeTypes = {"image/*", "video/*"};
        getAlbum.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(getAlbum, ALBUM_RESULT_CODE);
    }

    //更换背景
    public void showSetBackgroundDialog() {
        // Builds the background picker dialog and shows it under the tag "photoDialog"; it is
        // reached through handler message 1003.
        dialog = new PhotoTipDialog(ResourcesUtils.getString(R.string.dialog_photo_hint), new PhotoTipDialog.DialogClick() {
            @Override
            public void photographClick() {
                // The camera permission is checked again at tap time; if it is missing, a toast is
                // shown and the camera is not opened.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    openSysCamera();
                } else {
                    ToastUtils.showToast("您未打开相机权限");
                }
            }

            @Override
            public void selectCLick() {
                openSysAlbum();
            }

            @Override
            public void deleteItem() {

            }
        });
        dialog.show(this.getFragmentManager(),"photoDialog");
    }

    /**
     * Safe to call before the dialog exists; it only dismisses when showSetBackgroundDialog has
     * created one.
     */
    public void closeDialog() {
        if (dialog!=null)
            dialog.dismiss();
    }

    /**
     * Created during construction on the main thread, so messages are handled on the UI thread and
     * may touch the binding directly.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    // Runs only after a media result has set tempFile. The type comes from the
                    // file path: 0 for image, 1 for video and 2 for a path containing ".gif" that
                    // was not already classed as an image. The new thumb comes from the message's
                    // "avatar" string.
                    if (tempFile != null) {
                        if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
                            viewModel.thumb.set(msg.getData().getString("avatar"));
                            viewModel.thumbType.set(0);
                        } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
                            viewModel.thumb.set(msg.getData().getString("avatar"));
                            viewModel.thumbType.set(1);
                        } else if (tempFile.getPath().indexOf(".gif") != -1) {
                            viewModel.thumb.set(msg.getData().getString("avatar"));
                            viewModel.thumbType.set(2);
                        }
                        // Called even when no branch matched, in which case thumb and thumbType
                        // keep their earlier values.
                        viewModel.updateThumb();
                    }
                    break;
                case 1006:
                    // Points the static and base-class contexts back at this activity before the
                    // avatar is copied from the current user bean.
                    PchViewModel.mContext = PersonCenterHomeActivity.this;
                    mContext = PersonCenterHomeActivity.this;
                    viewModel.avatar.set(viewModel.userInfoBean.avatar);
                    break;
                case 1002:
                    // Type 2 shows the blue verified icon on both badges and type 0 hides both;
                    // type 1 leaves the layout's default badge unchanged.
                    int anInt = viewModel.userType.get();
                    if (anInt == 1) {
                    } else if (anInt == 2) {
                        binding.ivUserType.setImageResource(R.mipmap.verified_icon_blue_15);
                        binding.ivUserType1.setImageResource(R.mipmap.verified_icon_blue_15);
                    } else if (anInt == 0) {
                        binding.ivUserType.setVisibility(View.GONE);
                        binding.ivUserType1.setVisibility(View.GONE);
                    }
                    break;
                case 1003:
                    showSetBackgroundDialog();
                    break;
                case 1001:
                    // Draws the background from the stored thumb. Type 0 loads the image, prefixed
                    // with GlideUtils.IMAGE_HOST, as an oval into thumb1. Type 1 plays the video
                    // in thumb2. Any other type, or a null thumb, changes nothing.
                    Integer type = viewModel.thumbType.get();
                    String thumb = viewModel.thumb.get();
                    if (type != null) {
                        if (type == 0 && thumb != null) {
                            GlideUtils.setImageOval(mContext, GlideUtils.IMAGE_HOST + thumb, binding.thumb1);
                            binding.thumb1.setVisibility(View.VISIBLE);
                            binding.thumb2.setVisibility(View.GONE);
                        } else if (type == 1 && thumb != null) {
                            palyVideo();
                            binding.thumb1.setVisibility(View.GONE);
                            binding.thumb2.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // The tab messages 110000, 100001, 110001, 100002 and 100003 select pages 0 to 4.
                // Each sets atv to the same index, turns that tab's title black and bold, and
                // turns the other four gray.
                case 100001:
                    binding.viewPager.setCurrentItem(1);
                    viewModel.atv.set(1);
                    binding.titleWorks.setTextColor( getResources().getColor(R.color.black_1));
                    binding.titleWorks.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleAction.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleIntr.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleWorkss.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleActions.setTextColor( getResources().getColor(R.color.gray_1));
                    break;
                case 110000:
                    binding.viewPager.setCurrentItem(0);
                    viewModel.atv.set(0);
                    binding.titleWorkss.setTextColor(getResources().getColor(R.color.black_1));
                    binding.titleWorkss.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleWorks.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleActions.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleAction.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleIntr.setTextColor( getResources().getColor(R.color.gray_1));
                    break;
                case 110001:
                    binding.viewPager.setCurrentItem(2);
                    viewModel.atv.set(2);
                    binding.titleActions.setTextColor(getResources().getColor(R.color.black_1));
                    binding.titleActions.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleWorks.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleAction.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleWorkss.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleIntr.setTextColor(getResources().getColor(R.color.gray_1));
                    break;
                case 100002:
                    binding.viewPager.setCurrentItem(3);
                    viewModel.atv.set(3);
                    binding.titleAction.setTextColor(getResources().getColor(R.color.black_1));
                    binding.titleAction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleWorks.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleIntr.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleWorkss.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleActions.setTextColor( getResources().getColor(R.color.gray_1));
                    break;
                case 1004:
                    //分享
                    String url = "https://m.media-site.example/peopleCenter?userId=" + viewModel.userInfoBean.userId;
                    // The title is the act_user_info_share_name format filled with the nickname;
                    // the description and image are the user's introduction and avatar.
                    ShareBean shareBean = new ShareBean(url, String.format(ResourcesUtils.getString(R.string.act_user_info_share_name), viewModel.userInfoBean.nickname), viewModel.userInfoBean.introduce, viewModel.userInfoBean.avatar);
                    ShareVideoPopupWindow shareVideoPopupWindow = new ShareVideoPopupWindow(mContext, (Activity) mContext, shareBean);
                    // Shown at the bottom of the window that holds the share icon, with no offset.
                    shareVideoPopupWindow.showAtLocation((View) findViewById(R.id.iv_share), Gravity.BOTTOM, 0, 0);
                    break;
                case 100003:
                    binding.viewPager.setCurrentItem(4);
                    viewModel.atv.set(4);
                    binding.titleIntr.setTextColor(getResources().getColor(R.color.black_1));
                    binding.titleIntr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleAction.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleWorks.setTextColor( getResources().getColor(R.color.gray_1));
                    binding.titleWorkss.setTextColor(getResources().getColor(R.color.gray_1));
                    binding.titleActions.setTextColor(getResources().getColor(R.color.gray_1));
                    break;

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception while reading a result is printed and swallowed, so a bad pick leaves the
        // page as it was.
        try {
            if (requestCode == CAMERA_RESULT_CODE) {
                // A cancelled capture returns before tempFile changes and leaves the dialog open.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Rebuilds the camera output file from the name saved in openSysCamera; the upload
                // path is then chosen by file type, and a GIF goes through the image upload.
                tempFile = new File(Environment.getExternalStorageDirectory(), viewModel.fielName.get());
                if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
                    viewModel.uploadImage(tempFile);
                } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
                    viewModel.uploadVideo(tempFile);
                } else if (tempFile.getPath().indexOf(".gif") != -1) {
                    viewModel.uploadImage(tempFile);
                }
                closeDialog();
            } else if (requestCode == ALBUM_RESULT_CODE) {
                // For an album pick, the content Uri is turned into a file path by
                // FileUtils.getPathFromUri before the type is checked.
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                if (uri != null) {
                    filePath = FileUtils.getPathFromUri(mContext, uri);
                    tempFile = new File(filePath);
                    if (MediaFileUtil.isImageFileType(tempFile.getPath())) {
                        viewModel.uploadImage(tempFile);
                    } else if (MediaFileUtil.isVideoFileType(tempFile.getPath())) {
                        int videoTime = MediaFileUtil.getDuration(tempFile.getPath()).intValue();
                        // A video whose duration value is over 15 is rejected with a toast; the
                        // return also skips closeDialog, so the dialog stays up for another
                        // choice.
                        if (videoTime > 15) {
                            ToastUtils.showToast("视频不能超过15秒");
                            return;
                        }
                        viewModel.uploadVideo(tempFile);
                    } else if (tempFile.getPath().indexOf(".gif") != -1) {
                        viewModel.uploadImage(tempFile);
                    }
                }
                closeDialog();
            } else if (96 == resultCode) {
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
     * Streams the thumb video from the video host by appending the thumb key to its base address.
     */
    private void palyVideo() {
        String videoUrl = "https://video.media-site.example/" + viewModel.thumb.get();
        Uri uri = Uri.parse(videoUrl);
        binding.thumb2.setVideoURI(uri);
        binding.thumb2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts muted as soon as the player is prepared, so the background plays without
                // sound.
                mp.setVolume(0f, 0f);
                mp.start();
            }
        });
        binding.thumb2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarts on completion, so the background video loops.
                binding.thumb2.start();
            }
        });
    }

    /**
     * Restarts the background video that onStop halted, but only when the thumb is a video with a
     * value, and points the static context back at this activity.
     */
    @Override
    protected void onRestart() {
        if (viewModel != null) {
            if (viewModel.thumbType.get() != null) {
                if (viewModel.thumbType.get() == 1) {
                    if (viewModel.thumb.get() != null) {
                        palyVideo();
                    }
                }
            }
        }
        PchViewModel.mContext = this;
        super.onRestart();
    }

    /**
     * Stops video playback when the page leaves the screen, using the same video-thumb checks as
     * onRestart.
     */
    @Override
    protected void onStop() {
        if (viewModel != null) {
            if (viewModel.thumbType.get() != null && viewModel.thumbType.get() == 1 && viewModel.thumb != null && viewModel.thumb.get() != null) {
                binding.thumb2.stopPlayback();//关闭视频播放
            }
        }
        super.onStop();
    }

    /**
     * Fades the title bar against the scroll offset in either direction and sets isVisible to 1;
     * at the very top the bar goes fully opaque with a transparent background and isVisible goes
     * back to 0.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            //上滑
            int distance = scrollY;
            // Alpha grows with distance over a third of the screen height; with 1920 pixels the
            // divisor is 640, so scrollY 320 gives 0.5 and 640 gives 1.
            float alpha = distance / (getApplicationContext().getResources().getDisplayMetrics().heightPixels / 3.0f);
            binding.tvTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_1));
            binding.tvTitle.setAlpha(alpha);
            viewModel.isVisible.set(1);
        }
        if (scrollY < oldScrollY) {
            int distance = scrollY;
            float alpha = distance / (getApplicationContext().getResources().getDisplayMetrics().heightPixels / 3.0f);
            binding.tvTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_1));
            binding.tvTitle.setAlpha(alpha);
            viewModel.isVisible.set(1);
        }
        // Checked after the direction branches, so reaching the top overrides whatever alpha they
        // set.
        if (scrollY == 0) {
            binding.tvTitle.setAlpha(1);
            binding.tvTitle.setBackgroundColor(0);
            viewModel.isVisible.set(0);
        }
        int scrollLength = 0;
        scrollLength = v.getChildAt(0).getMeasuredHeight();
        if (scrollY + v.getMeasuredHeight() >= scrollLength) { // 底部
        }
    }


    /**
     * Replaces the view model's user bean with the "data" extra and rebinds the header; a
     * broadcast without extras is ignored.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action.refreshUserInfo")) {
                if (intent.getExtras() != null) {
                    viewModel.userInfoBean = (UserInfoBean) intent.getExtras().get("data");
                    viewModel.setUserInfo();
                }
            }
        }
    };


    /**
     * Unregisters the receiver that initView registered.
     */
    @Override
    protected void onDestroy() {
        //解除注册广播
        super.onDestroy();
        if (mRefreshBroadcastReceiver!=null){
            unregisterReceiver(mRefreshBroadcastReceiver);
        }
        // The static context is cleared only if it still points at this activity, so a newer
        // instance that set it is left alone.
        if (PchViewModel.mContext == this) {
            PchViewModel.mContext = null;
        }
    }
}
