/*
 * Sorts paths into pictures and videos by their lowercased extension, and reads a video's length
 * through the platform metadata retriever.
 */
package com.app.appmana.utils.tool;

import android.media.MediaMetadataRetriever;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells pictures from videos by the file's extension.
 */
public class MediaFileUtil {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "mov", "avi", "mkv", "wmv", "flv", "webm");

    public static boolean isImageFileType(String path) {
        return IMAGE_TYPES.contains(extension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO_TYPES.contains(extension(path));
    }

    /**
     * A video's length in seconds; 0 when it cannot be read.
     */
    public static Long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata gives milliseconds, and they are cut to whole seconds: 90500 gives 90.
            return ms == null ? 0L : Long.parseLong(ms) / 1000;
        } catch (Exception e) {
            // A path that cannot be opened and a value that is not a number both give 0.
            return 0L;
        } finally {
            try {
                // A failure here is swallowed so that it cannot replace the value being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static String extension(String path) {
        // Takes the text after the last dot, with case folded in a fixed locale: "a/b.JPG" gives
        // "jpg", an image; a path with no dot gives "", which is in neither list.
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }
}
