/*
 * Runs the profile edit screen and keeps its PchEditViewModel in step with edits made here and on
 * child screens. The view model calls back through the shared handler with message numbers: one
 * applies a new avatar, and the others open the birthday picker, the gender dialog or the avatar
 * source dialog. Child edit screens report back through onActivityResult. There the result code
 * picks which displayed field and userInfoBean value to overwrite, and then the whole bean is
 * rebroadcast. Area changes arrive by broadcast instead. A new avatar goes from the camera or
 * album through a UCrop step, and the cropped path is then handed to the view model.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.timepicker.TimePickerUtils;
import com.app.appmana.utils.tool.PhotoGraphUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.CustomPchListSelect;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.app.appmana.view.dialog.SexTipDialog;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 编辑个人信息页
 */
public class PchEditActivity extends BaseActivity {
    /**
     * Data binding for the a_pch_edit layout, whose viewModel variable is bound to the instance
     * created in init.
     */
    private APchEditBinding binding;
    @SuppressLint("StaticFieldLeak")
    private PchEditViewModel viewModel;
    /**
     * Birthday picker built in initData and shown only when the handler gets message 1004, which
     * is why that case checks for null.
     */
    private TimePickerView pvTime;
    @SuppressLint("UseSparseArrays")
    private SexTipDialog dialog;
    /**
     * Avatar source dialog, kept so the camera and album result branches can close it once a
     * picture has been picked.
     */
    private PhotoTipDialog photoTipDialog = null;
    /**
     * Request codes for startActivityForResult; their values match handler messages 1004 and 1005,
     * but they are only compared with onActivityResult's requestCode, never with Message.what.
     */
    private int CAMERA_RESULT_CODE = 1004;
    private int ALBUM_RESULT_CODE = 1005;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_edit);
        // The view model must exist and hold the handler before initView runs, because the picker
        // and dialog callbacks set up from there write into it.
        viewModel = new PchEditViewModel(getApplication());
        binding.setViewModel(viewModel);
        // Stored in a static field, so it is reassigned in onRestart and cleared in onDestroy only
        // while it still points to this instance.
        PchEditViewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_tv));
        UserInfoBean infoBean = (UserInfoBean) getBeanParams();
        // The bean passed in by the caller replaces the view model's own only when present;
        // initUserInfo then fills the displayed fields from whichever bean is set.
        if (infoBean != null) {
            viewModel.userInfoBean = infoBean;
        }
        viewModel.initUserInfo();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", infoBean);
        initData();
        // Registered here and unregistered in onDestroy; it receives area changes made on another
        // screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshArea");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    /**
     * 加载出生年月日
     */
    void initData() {
        // On selection the date is formatted with TimeUtils.getDate into birthday and saved at
        // once through editInfoBasic(1002); a null date changes nothing.
        pvTime = new TimePickerUtils(pvTime, mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {
                    viewModel.birthday.set(TimeUtils.getDate(date));
                    viewModel.editInfoBasic(1002);
                }
            }
        }).initDate();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's looper; the view model posts to it because init hands it this instance.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 10001 carries an avatar string under the avatar key of the message data; it is
                // displayed and then passed to changeAvatar.
                case 10001:
                    String avatar = msg.getData().getString("avatar");
                    viewModel.avatar.set(avatar);
                    viewModel.changeAvatar();
                    break;
                case 1004:
                    if (pvTime != null) {
                        pvTime.show();
                    }
                    break;
                case 1001:
                    showDialog();
                    break;
                // 1005 falls through into default, which only breaks.
                case 1005:
                    showAvatarDialog();
                default:
                    break;
            }
        }
    };

    public void showDialog() {
        // Gender is stored as 1 for male and 2 for female and saved immediately through
        // editInfoBasic(1001); each call creates and shows a new dialog.
        dialog = new SexTipDialog(new SexTipDialog.DialogClick() {
            @Override
            public void maleClick() {
                viewModel.gender.set(1);
                viewModel.editInfoBasic(1001);
            }

            @Override
            public void femaleCLick() {
                viewModel.gender.set(2);
                viewModel.editInfoBasic(1001);
            }
        });
        dialog.show(getFragmentManager(), "sexDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Map<String, Object> params = new HashMap<>();
        // Result codes that child edit screens send back; any of them causes the updated
        // userInfoBean to be broadcast after the switch.
        List<Integer> requests = new ArrayList<>(Arrays.asList(
                10001,
                10002,
                10003,
                10004,
                10005,
                10006,
                10007,
                10008,
                10010,
                10011,
                10012,
                10013,
                10015,
                10017,
                10018,
                10019, 10020, 10027));
        // The switch is on resultCode, not requestCode: each child screen signals which field
        // changed through its result code and puts the new value in an extra named after that
        // field. Both 10008 and 10020 update nationality.
        switch (resultCode) {
            case 10001:
                // As in the other cases, nickName and signature update both the displayed field and
                // userInfoBean, so the broadcast below carries the new value for them.
                viewModel.nickName.set(intent.getStringExtra("nickName"));
                viewModel.userInfoBean.nickname = intent.getStringExtra("nickName");
                break;
            case 10002:
                viewModel.enName.set(intent.getStringExtra("enName"));
                viewModel.userInfoBean.enName = intent.getStringExtra("enName");
                break;
            case 10003:
                viewModel.name.set(intent.getStringExtra("name"));
                viewModel.userInfoBean.name = intent.getStringExtra("name");
                break;
            case 10004:
                viewModel.career.set(intent.getStringExtra("career"));
                viewModel.userInfoBean.career = intent.getStringExtra("career");
                break;
            case 10005:
                viewModel.signature.set(intent.getStringExtra("signature"));
                viewModel.userInfoBean.signature = intent.getStringExtra("signature");
                break;
            case 10006:
                viewModel.introduce.set(intent.getStringExtra("introduce"));
                viewModel.userInfoBean.introduce = intent.getStringExtra("introduce");
                break;
            case 10007:
                viewModel.enIntroduce.set(intent.getStringExtra("enIntroduce"));
                viewModel.userInfoBean.enIntroduce = intent.getStringExtra("enIntroduce");
                break;
            case 10008:
                viewModel.nationality.set(intent.getStringExtra("nationality"));
                viewModel.userInfoBean.nationality = intent.getStringExtra("nationality");
                break;
            case 10010:
                viewModel.facebookLink.set(intent.getStringExtra("facebookLink"));
                viewModel.userInfoBean.facebookLink = intent.getStringExtra("facebookLink");
                break;
            case 10011:
                viewModel.homeLink.set(intent.getStringExtra("homeLink"));
                viewModel.userInfoBean.homeLink = intent.getStringExtra("homeLink");
                break;
            case 10012:
                viewModel.instagramLink.set(intent.getStringExtra("instagramLink"));
                viewModel.userInfoBean.instagramLink = intent.getStringExtra("instagramLink");
                break;
            case 10013:
                viewModel.qqLink.set(intent.getStringExtra("qqLink"));
                viewModel.userInfoBean.qqLink = intent.getStringExtra("qqLink");
                break;
            case 10015:
                viewModel.twitterLink.set(intent.getStringExtra("twitterLink"));
                viewModel.userInfoBean.twitterLink = intent.getStringExtra("twitterLink");
                break;
            case 10017:
                viewModel.weiboLink.set(intent.getStringExtra("weiboLink"));
                viewModel.userInfoBean.weiboLink = intent.getStringExtra("weiboLink");
                break;
            case 10018:
                viewModel.wechatLink.set(intent.getStringExtra("wechatLink"));
                viewModel.userInfoBean.wechatLink = intent.getStringExtra("wechatLink");
                break;
            case 10020:
                viewModel.nationality.set(intent.getStringExtra("nationality"));
                viewModel.userInfoBean.nationality = intent.getStringExtra("nationality");
                break;
            case 10019:
                viewModel.school.set(intent.getStringExtra("school"));
                viewModel.userInfoBean.school = intent.getStringExtra("school");
                // 10019 also carries the graduation flag, which defaults to 0 when the extra is
                // absent.
                viewModel.userInfoBean.isGraduation = intent.getIntExtra("isGraduation", 0);
                break;
            case 10027:
                viewModel.field.set(intent.getStringExtra("field"));
                viewModel.userInfoBean.field = intent.getStringExtra("field");
                // The field string is also split into fieldList by DataUtils.arrayToList and
                // handed to CustomPchListSelect through its static setList.
                viewModel.fieldList = DataUtils.arrayToList(viewModel.field.get());
                CustomPchListSelect.setList(viewModel.fieldList);
                break;
            default:
                break;
        }
        // Runs for every listed code, so listeners to action.refreshUserInfo get the whole bean
        // and not just the changed value. RESULT_OK from the camera, album or crop flows is not in
        // the list and skips it.
        if (requests.contains(resultCode)) {
            BusinessUtils.refreshUserInfo(this, "action.refreshUserInfo", viewModel.userInfoBean);
        }

        if (requestCode == CAMERA_RESULT_CODE && resultCode == RESULT_OK) {
            // The camera wrote to the external-storage file named by fielName, which openSysCamera
            // set before launch, so the same name is rebuilt here to find the picture.
            File file = new File(Environment.getExternalStorageDirectory(), viewModel.fielName.get());
            if (!file.getAbsolutePath().equals("")) {
                PhotoGraphUtils.newInstance().startUCrop(this, file);
            }
            // The source dialog is closed whether or not cropping started.
            PhotoGraphUtils.newInstance().closeDialog(photoTipDialog);
        } else if (requestCode == ALBUM_RESULT_CODE && resultCode == RESULT_OK) {
            // Without data the method returns before the dialog is closed.
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            if (uri != null) {
                // The picked URI is resolved to a file path; an empty path skips cropping, but the
                // dialog is still closed below.
                String photoPath = FileUtils.getRealFilePath(mContext, uri);
                if (!TextUtils.isEmpty(photoPath)) {
                    File file = new File(photoPath);
                    PhotoGraphUtils.newInstance().startUCrop(this, file);
                }
            }
            PhotoGraphUtils.newInstance().closeDialog(photoTipDialog);
        } else if (UCrop.REQUEST_CROP == requestCode && resultCode == RESULT_OK) {
            if (intent == null) {
                return;
            }
            // UCrop returns the cropped image's URI. Its resolved path goes to the view model's
            // getQiNiuToken, and the temporary myCropped.png is deleted afterwards.
            Uri resultUri = UCrop.getOutput(intent);
            if (resultUri != null) {
                String path = FileUtils.getRealFilePath(mContext, resultUri);
                File file = new File(path);
                viewModel.getQiNiuToken(path);
                PhotoGraphUtils.newInstance().deleteTempPhotoFile("myCropped.png");
            }
        } else if (UCrop.RESULT_ERROR == resultCode) {
            // On a crop failure UCrop puts the error in the intent; a toast appears only when that
            // error has a message.
            final Throwable cropError = UCrop.getError(intent);
            if (cropError != null && cropError.getMessage() != null) {
                ToastUtils.showToast(cropError.getMessage());
            }
        }
    }

    /**
     * 打开系统相机采集图片
     */
    private void openSysCamera() {
        Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // fielName is set to the current time stamp before launch so that the camera result branch
        // can rebuild the same file path.
        viewModel.fielName.set(DataUtils.getNowStamp());

        // From API 24 a file URI handed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used with a read grant; its authority must match the
        // provider declared in the manifest. Older versions use Uri.fromFile.
        if (Build.VERSION.SDK_INT >= 24) {
            openCamera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.app.appmana.fileprovider", new File(Environment.getExternalStorageDirectory(),
                            viewModel.fielName.get())));
        } else {
            openCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    viewModel.fielName.get())));
        }
        // The result comes back to onActivityResult under CAMERA_RESULT_CODE.
        startActivityForResult(openCamera, CAMERA_RESULT_CODE);
    }

    public void showAvatarDialog() {
        // Each call creates a new dialog and stores it in photoTipDialog so that the result
        // branches close this instance.
        photoTipDialog = new PhotoTipDialog(null, new PhotoTipDialog.DialogClick() {
            @Override
            public void photographClick() {
                String[] CHATPERMISSIONS = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                };
                // When Utils.lacksPermissions returns false, an explanation dialog is shown first.
                // Only its positive button goes on to request storage and camera through
                // AcpPermission, because the negative button's handler is empty. Otherwise the
                // camera opens at once.
                if (!Utils.lacksPermissions(mContext, CHATPERMISSIONS)) {
                    //权限没有打开，提示用户开启
                    DiglogUtils.showMyAlertDialog(mContext).builder()
                            .setTitle(getString(R.string.open_camera_permission)).setMsg(getString(R.string
                            .open_camera_permission_detail))
                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final AcpHintDialog dialog = new AcpHintDialog(getResources().getString(R.string
                                    .acp_tilte_camera), getResources().getString(R.string.acp_hint_camera));
                            // The hint dialog stays up during the request and is dismissed in each
                            // of the three listener callbacks.
                            dialog.show(getFragmentManager(), "acpHintDialog");
                            //那什么 开启相机
                            AcpPermissionOptions options = new AcpPermissionOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA)
                                    .build();
                            AcpPermission.getInstance(mContext).request(options, new AcpPermissionListener() {
                                @Override
                                public void onGranted() {
                                    //打开拍照
                                    openSysCamera();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDismissAsk(int requestCode) {
                                    // Here a rationale dialog is shown instead of the camera being
                                    // opened.
                                    DiglogUtils.showRationaleDialog(PchEditActivity.this, getString(R.string
                                            .rationnal_camera_text));
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).show();
                } else {
                    openSysCamera();
                }
            }

            @Override
            public void selectCLick() {
                // Same flow as photographClick, but only write-external-storage is checked and
                // requested, and the album opens with ALBUM_RESULT_CODE.
                if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //权限没有打开，提示用户开启
                    DiglogUtils.showMyAlertDialog(mContext).builder()
                            .setTitle(getString(R.string.open_write_permission)).setMsg(getString(R.string
                            .open_write_permission_detail))
                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final AcpHintDialog dialog = new AcpHintDialog(getResources().getString(R.string
                                    .acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                            dialog.show(getFragmentManager(), "acpHintDialog");
                            //那什么 开启读写权限
                            AcpPermissionOptions options = new AcpPermissionOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .build();
                            AcpPermission.getInstance(mContext).request(options, new AcpPermissionListener() {
                                @Override
                                public void onGranted() {
                                    //打开相册
                                    PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDismissAsk(int requestCode) {
                                    DiglogUtils.showRationaleDialog(PchEditActivity.this, getString(R.string
                                            .rationnal_write_text));
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).show();
                } else {
                    //打开相册
                    PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                }
            }

            @Override
            public void deleteItem() {

            }
        });
        photoTipDialog.show(getFragmentManager(), "photoDialog");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reclaims the static context, which a newer PchEditActivity's init may have replaced
        // while this one was stopped.
        PchEditViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRefreshBroadcastReceiver != null) {
            // Pairs with the registration in initView.
            unregisterReceiver(mRefreshBroadcastReceiver);
        }
        // Cleared only if it still points here, so destroying an older instance does not wipe a
        // newer instance's reference.
        if (PchEditViewModel.mContext == this) {
            PchEditViewModel.mContext = null;
        }
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only action.refreshArea is registered, and an intent without extras is ignored.
            if (action.equals("action.refreshArea")) {
                if (intent.getExtras() == null) {
                    return;
                }
                Bundle bundle = intent.getExtras();


                // areaTitle, country and area update both the displayed fields and userInfoBean,
                // where areaTitle is stored as areaName. The bean is then broadcast the same way
                // as in onActivityResult.
                viewModel.areaTitle.set(intent.getStringExtra("areaTitle"));
                viewModel.country.set(intent.getStringExtra("country"));
                viewModel.area.set(intent.getStringExtra("area"));

                viewModel.userInfoBean.country = intent.getStringExtra("country");
                viewModel.userInfoBean.area = intent.getStringExtra("area");
                viewModel.userInfoBean.areaName = intent.getStringExtra("areaTitle");
                BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", viewModel.userInfoBean);
            }
        }
    };

    @Override
    protected int setLayout() {
        // Returns the same layout that init binds through DataBindingUtil.
        return R.layout.a_pch_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; this screen's logic goes through PchEditViewModel.
        return null;
    }
}
