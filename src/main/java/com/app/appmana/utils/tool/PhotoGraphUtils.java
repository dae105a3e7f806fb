package com.app.appmana.utils.tool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.appmana.BaseApplication;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Picking a picture from the album and cropping it square for a head image; the crop comes back
 * to the activity's onActivityResult under UCrop.REQUEST_CROP.
 */
public class PhotoGraphUtils {

    public static PhotoGraphUtils newInstance() {
        return new PhotoGraphUtils();
    }

    public void openSysAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public void startUCrop(Activity activity, File file) {
        File cropped = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        UCrop.of(Uri.fromFile(file), Uri.fromFile(cropped))
                .withAspectRatio(1, 1)
                .start(activity, UCrop.REQUEST_CROP);
    }

    /**
     * Deletes a temporary picture of this name from the cache folder.
     */
    public void deleteTempPhotoFile(String name) {
        File file = new File(BaseApplication.getContext().getCacheDir(), name);
        if (file.exists()) {
            file.delete();
        }
    }

    public void closeDialog(PhotoTipDialog dialog) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
