package com.app.appmana.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The file path of a picture picked from the album.
 */
public class AlbumUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtils.getRealFilePath(context, uri);
    }
}
