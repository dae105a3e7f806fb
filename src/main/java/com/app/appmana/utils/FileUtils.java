package com.app.appmana.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FileUtils {

    /**
     * The file path behind a Uri: the path of a file Uri, the media store's DATA column of a
     * content Uri, or (when the provider gives no path) a copy in the cache folder.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        if (path == null) {
            path = copyToCache(context, uri);
        }
        return path;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getRealFilePath(context, uri);
    }

    /**
     * A picked path as a file path; a content Uri given as text is resolved.
     */
    public static String getFilePath(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            return getRealFilePath(context, Uri.parse(path));
        }
        return path;
    }

    /**
     * The extension after the last dot, e.g. "pdf"; "" when there is none.
     */
    public static String getFileType(String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1);
    }

    /**
     * The text URL-encoded as UTF-8, with spaces as %20, for use in a URL path.
     */
    public static String getUTF8XMLString(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        File file = new File(context.getCacheDir(), name == null ? String.valueOf(System.currentTimeMillis()) : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
