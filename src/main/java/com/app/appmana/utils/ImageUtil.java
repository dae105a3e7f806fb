package com.app.appmana.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * The image's URL asking the storage server for a small copy, as share thumbnails need.
     */
    public static String getHttpImageCompress(String url) {
        String full = GlideUtils.getImageUrl(url);
        if (full == null || full.isEmpty()) {
            return full;
        }
        return full + "?imageView2/2/w/200/h/200";
    }

    /**
     * The image decoded at a size whose longer side is at most 1280 pixels.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes a smaller JPEG of the image next to it and returns its path; the original path when
     * the image cannot be read.
     */
    public static String compressImage(String path) {
        Bitmap bitmap = getSmallBitmap(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(new File(path).getParentFile(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }
}
