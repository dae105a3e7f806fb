// Stand-in for uCrop's BitmapUtils (com.yalantis.ucrop.util): the pictureselector build served
// here has no class of that name, so this gives the one method the app calls.
package com.yalantis.ucrop.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Writes bitmap to path as a PNG.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
