package com.app.appmana.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The file path of a document picked through the system picker.
 */
public class FilePathFromUriUtils {

    public static String getFileAbsolutePath(Context context, Uri uri) {
        return FileUtils.getRealFilePath(context, uri);
    }
}
