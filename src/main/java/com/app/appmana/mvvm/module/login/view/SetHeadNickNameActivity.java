/*
 * Lets a new user set an avatar and a nickname. initView copies the passed SetHeadNickNameBean
 * into the view model and shows toasts when the nickname is marked as repeated or when the avatar
 * or nickname is empty, and typing in the nickname field resets err. The view model is given this
 * activity's handler: message 1001 opens a photo dialog, and message 10001 sets avatar and
 * mAvatar. The dialog's camera and album choices check permissions, asking through an explanation
 * dialog and AcpPermission when needed, before launching the system camera or album.
 * onActivityResult sends the returned image to UCrop and passes the cropped file to
 * viewModel.uploadImageActivity.
 */
package com.app.appmana.mvvm.module.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.app.appmana.bean.login.SetHeadNickNameBean;
import com.app.appmana.databinding.ALoginSetHeadBinding;
import com.app.appmana.mvvm.module.login.viewmodel.SetNickHeadViewModel;
import com.app.appmana.utils.AlbumUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.PhotoGraphUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

/**
 * 描述：创建新用户 设置头像和昵称
 */
public class SetHeadNickNameActivity extends BaseActivity {

    private SetNickHeadViewModel viewModel;
    private ALoginSetHeadBinding binding;
    /**
     * Kept so closeDialog can dismiss the photo dialog after the camera or album returns. It stays
     * null until showLoginDialog first runs.
     */
    private PhotoTipDialog dialog = null;
    /**
     * These request codes are matched in onActivityResult, so they must stay distinct from each
     * other and from UCrop.REQUEST_CROP.
     */
    private int CAMERA_RESULT_CODE = 1004;
    private int ALBUM_RESULT_CODE = 1005;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_login_set_head);
        viewModel = new SetNickHeadViewModel(this.getApplication());
        binding.setViewModel(viewModel);
        viewModel.mContext=this;
        // Gives the view model this activity's handler. handleMessage below reacts to the 1001 and
        // 10001 messages it receives.
        viewModel.handler=handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // getBeanParams is inherited. A null result skips every prefill and every toast below.
        SetHeadNickNameBean beanParams = (SetHeadNickNameBean) getBeanParams();
        if (beanParams != null) {
            viewModel.userId.set(beanParams.userId);
            viewModel.nickName.set(beanParams.nickName);
            viewModel.avatar.set(beanParams.avatar);
            viewModel.type.set(beanParams.type);
            viewModel.login_set_avatar.set(beanParams.login_set_avatar);
            viewModel.token.set(beanParams.token);
            //nickRepetition 是否重复{1:已重复,0:未重复}
            viewModel.nickRepetition.set(beanParams.nickRepetition);
            //是否已经重复
            if (beanParams.nickRepetition.equals("1")) {
                // Only the string "1" counts as repeated, and nickRepetition must be non-null for
                // this check. Several of these toasts can fire in a row when more than one check
                // matches.
                ToastUtils.showToast(getString(R.string.nickname_repeat));
            }
            if (TextUtils.isEmpty(beanParams.avatar)) {
                ToastUtils.showToast(getString(R.string.avatar_no));
            }
            if (TextUtils.isEmpty(beanParams.nickName)) {
                ToastUtils.showToast(getString(R.string.nickname_no));
            }
        }
        //昵称输入框变化监听
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, whatever it changes, resets err to 0, so an earlier value does not
                // stay while the user types.
                viewModel.err.set(0);
            }
        });

    }

//--------从拍照或从相册里面选------------------------------------------------------------------------------------------------------------------------------

    //裁剪
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches are tested in order. The first three need RESULT_OK, and the crop-error
        // branch is chosen by resultCode alone.
        super.onActivityResult(requestCode, resultCode, data);
        //相机
        if (requestCode == CAMERA_RESULT_CODE && resultCode == Activity.RESULT_OK) {//拍照返回
            // The camera wrote into external storage under the name stored in fielName by
            // openSysCamera, so the same name rebuilds that file here. The result intent's data is
            // not used on this path.
            File file = new File(Environment.getExternalStorageDirectory(), viewModel.fielName.get());
            PhotoGraphUtils.newInstance().startUCrop(this, file);
            // The photo dialog closes only after cropping has been launched.
            closeDialog();
        } else if (requestCode == ALBUM_RESULT_CODE && resultCode == Activity.RESULT_OK) {//相册返回
            // data must be non-null on this path, and the album returns the picked image's Uri in
            // it.
            Uri originalUri = data.getData();
            if (originalUri != null) {
                // Converted to a path because startUCrop takes a File. An empty path skips
                // cropping, but the dialog still closes below.
                String realPathFromUri = AlbumUtils.getRealPathFromUri(mContext, originalUri);
                if (!TextUtils.isEmpty(realPathFromUri)) {
                    File file = new File(realPathFromUri);
                    PhotoGraphUtils.newInstance().startUCrop(this, file);
                }
            }
            closeDialog();
        } else if (UCrop.REQUEST_CROP == requestCode && resultCode == Activity.RESULT_OK) {//裁剪返回的数据
            // Reads the cropped image's Uri from the result intent. A null Uri means no upload and
            // no temp-file delete.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                String realFilePath = FileUtils.getRealFilePath(mContext, resultUri);
                File file = new File(realFilePath);
                // Hands the cropped file to the view model for upload, then deletes the temporary
                // "myCropped.png" crop file right after this call returns.
                viewModel.uploadImageActivity(file, SetHeadNickNameActivity.this);
                //加载一次数据裁剪后把裁剪后的图片删除掉
                PhotoGraphUtils.newInstance().deleteTempPhotoFile("myCropped.png");
            }
        } else if (UCrop.RESULT_ERROR == resultCode) {
            // Shows the crop error's message when there is one. A missing error or message shows
            // nothing.
            final Throwable throwable = UCrop.getError(data);
            if (throwable != null && throwable.getMessage() != null) {
                ToastUtils.showToast(throwable.getMessage());
            }
        }
    }

    //拍照
    private void openSysCamera() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is built from the current timestamp plus ".png" and stored before launch,
        // because onActivityResult rebuilds the output file from it when the camera returns.
        viewModel.fielName.set(DataUtils.getNowStamp() + ".png");
        if (Build.VERSION.SDK_INT >= 24) {//如果是大于7.0的手机，用这段代码
            imageCaptureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //FileProvider 是一个特殊的内容提供者
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.app.appmana.fileprovider", new File(
                    Environment.getExternalStorageDirectory(), viewModel.fielName.get())));
        } else {//如果是小于7.0的手机，用这段代码
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                    Environment.getExternalStorageDirectory(), viewModel.fielName.get())));
        }
        // The photo comes back to onActivityResult under CAMERA_RESULT_CODE.
        startActivityForResult(imageCaptureIntent, CAMERA_RESULT_CODE);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext=this;
    }

    /**
     * 描述：展示拍照和从相册里面选头像的弹窗界面
     */

    public void showLoginDialog() {
        // Each call builds a new PhotoTipDialog and overwrites dialog, so closeDialog only
        // dismisses the most recent one.
        dialog = new PhotoTipDialog(null, new PhotoTipDialog.DialogClick() {
            //拍照
            @Override
            public void photographClick() {
                //判断权限
                String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // When Utils.lacksPermissions returns true, the camera opens at once. Otherwise an
                // explanation dialog comes first, and the permission request runs only from its
                // positive button.
                boolean lackPermission = Utils.lacksPermissions(mContext, mPermissionList);
                if (lackPermission) {
                    openSysCamera();
                } else {
                    DiglogUtils.showMyAlertDialog(mContext)
                            .builder()
                            .setTitle(getString(R.string.open_camera_permission))
                            .setMsg(
                                    getString(R.string.open_camera_permission_detail)
                            )
                            .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The hint dialog stays up while the request is pending, and
                                    // every listener outcome dismisses it.
                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(
                                            getResources().getString(R.string.acp_tilte_camera),
                                            getResources().getString(R.string.acp_hint_camera)
                                    );
                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext).request(
                                            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
                                            new AcpPermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    // The camera is started before the hint dialog is
                                                    // dismissed.
                                                    openSysCamera();
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions) {
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDismissAsk(int requestCode) {
                                                    // This outcome additionally shows a rationale dialog
                                                    // with the camera text before the hint closes.
                                                    DiglogUtils.showRationaleDialog(SetHeadNickNameActivity.this, getString(R.string.rationnal_camera_text));
                                                    acpHintDialog.dismiss();
                                                }
                                            });
                                }
                            })
                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }

            //从相册中选
            @Override
            public void selectCLick() {
                // Only write access is checked for the album. The camera permission is not needed
                // on this path.
                boolean lackPermission = Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (lackPermission) {
                    // mContext must be an Activity for this cast, and the picked image returns
                    // under ALBUM_RESULT_CODE.
                    PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                } else {
                    DiglogUtils.showMyAlertDialog(mContext)
                            .builder()
                            .setTitle(getString(R.string.open_write_permission))
                            .setMsg(
                                    getString(R.string.open_write_permission_detail)
                            )
                            .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(
                                            getResources().getString(R.string.acp_tilte_storage),
                                            getResources().getString(R.string.acp_hint_storage)
                                    );
                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext).request(
                                            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                                            new AcpPermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    // Opens the album as soon as access is granted, then
                                                    // dismisses the hint.
                                                    PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions) {
                                                    acpHintDialog.dismiss();
                                                }

                                                @Override
                                                public void onDismissAsk(int requestCode) {
                                                    // This outcome shows a rationale dialog with the
                                                    // storage text before the hint closes.
                                                    DiglogUtils.showRationaleDialog(SetHeadNickNameActivity.this, getString(R.string.rationnal_write_text));
                                                    acpHintDialog.dismiss();
                                                }
                                            });
                                }
                            })
                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }

            // The delete action does nothing on this screen.
            @Override
            public void deleteItem() {
            }
        }
        );
        // Shown through the platform getFragmentManager, the same one the hint dialogs use.
        dialog.show(getFragmentManager(), "photoDialog");
    }

    /**
     * 描述：关闭这个Dialog弹窗
     */

    public void closeDialog() {
        // Does nothing when no dialog has been shown yet. Otherwise it dismisses the last one
        // created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Created with no Looper argument, so it uses the looper of the thread constructing the
     * activity, and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // Message 1001 opens the photo dialog, which builds a new one each time.
                    showLoginDialog();
                    break;
                case 10001:
                    // Message 10001 carries a Bundle with "avatar" and "src" strings. A missing
                    // key sets the field to null, as Bundle.getString returns null for absent
                    // keys.
                    viewModel.avatar.set(msg.getData().getString("avatar"));
                    viewModel.mAvatar.set(msg.getData().getString("src"));
                    break;
            }
        }
    };

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_login_set_head;
    }
}
