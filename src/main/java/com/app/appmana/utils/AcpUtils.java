/*
 * Gates two actions behind a permission flow: opening the system album, and a caller-supplied
 * camera action. When Utils.lacksPermission(s) returns false, an alert dialog asks first. Its
 * negative button does nothing, and its positive button shows an AcpHintDialog and starts an
 * AcpPermission request. Each of the request's three callbacks dismisses that hint dialog: granted
 * runs the action, denied only dismisses, and onDismissAsk also shows a rationale dialog. When the
 * check returns true, the action runs at once with no dialog. mContext is cast to Activity before
 * opening the album and before showing the rationale, so it must be an Activity.
 */
package com.app.appmana.utils;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.mvvm.module.publish.MethodInterface;
import com.app.appmana.utils.tool.PhotoGraphUtils;

import java.util.List;

public class AcpUtils {

    /**
     * ALBUM_RESULT_CODE is passed unchanged to PhotoGraphUtils.openSysAlbum on both the direct
     * path and the granted path. fragmentManager hosts the hint dialog.
     */
    public static void checkStorage(Context mContext, FragmentManager fragmentManager, final int ALBUM_RESULT_CODE) {
        // Only a false result from lacksPermission leads to the dialog and the request. A true
        // result opens the album immediately.
        if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DiglogUtils.showMyAlertDialog(mContext).builder().setTitle(mContext.getResources().getString(R.string.open_write_permission)).
                    setMsg(mContext.getResources().getString(R.string.open_write_permission_detail)).
                    setNegativeButton(mContext.getResources().getString(R.string.later_say_text), new View.OnClickListener() {
                        // Empty handler: choosing later closes nothing else, opens no album and
                        // requests nothing.
                        @Override
                        public void onClick(View v) {
                        }
                    }).
                    setPositiveButton(mContext.getResources().getString(R.string.haode), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shown before the request and left open while it runs. Each callback
                            // below dismisses it.
                            final AcpHintDialog acpHintDialog = new AcpHintDialog(mContext.getResources().getString(R.string.acp_tilte_storage), mContext.getResources().getString(R.string.acp_hint_storage));
                            acpHintDialog.show(fragmentManager, "acpHintDialog");
                            AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                            AcpPermission.getInstance(mContext).request(
                                    builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .build(),
                                    new AcpPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // The album is opened before the hint is dismissed.
                                            PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                                            acpHintDialog.dismiss();
                                        }
                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDismissAsk(int requestCode) {
                                            // The rationale is shown with the storage-specific
                                            // text, and then the hint dialog is closed.
                                            DiglogUtils.showRationaleDialog((Activity) mContext, mContext.getResources().getString(R.string.rationnal_write_text));
                                            acpHintDialog.dismiss();
                                        }
                                    });
                        }
                    }).show();
        } else {
            PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext,ALBUM_RESULT_CODE);
        }
    }

    /**
     * Checks storage and camera together. methodInterface.doSomething runs directly when
     * lacksPermissions returns true, or later from onGranted.
     */
    public static void checkCamera(Context mContext, FragmentManager fragmentManager, final MethodInterface methodInterface) {
        if (!Utils.lacksPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            DiglogUtils.showMyAlertDialog(mContext).builder().setTitle(mContext.getResources().getString(R.string.open_camera_permission)).
                    setMsg(mContext.getResources().getString(R.string.open_camera_permission_detail)).
                    setNegativeButton(mContext.getResources().getString(R.string.later_say_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).
                    setPositiveButton(mContext.getResources().getString(R.string.haode), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final AcpHintDialog acpHintDialog = new AcpHintDialog(mContext.getResources().getString(R.string.acp_tilte_camera), mContext.getResources().getString(R.string.acp_hint_camera));
                            acpHintDialog.show(fragmentManager, "acpHintDialog");
                            AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                            AcpPermission.getInstance(mContext).request(
                                    builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                            .build(),
                                    new AcpPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // The caller's action runs before the hint dialog is
                                            // dismissed. onDenied and onDismissAsk never reach it.
                                            methodInterface.doSomething();
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDismissAsk(int requestCode) {
                                            // Same rationale flow as checkStorage, but with the
                                            // camera text.
                                            DiglogUtils.showRationaleDialog((Activity) mContext, mContext.getResources().getString(R.string.rationnal_camera_text));
                                            acpHintDialog.dismiss();
                                        }
                                    });
                        }
                    }).show();
        } else {
            methodInterface.doSomething();
        }
    }
}
