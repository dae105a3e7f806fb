package com.app.appmana.utils;

import android.content.Context;
import android.widget.ImageView;

import com.app.appmana.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Turns the server's image and video keys into URLs and loads images with Glide.
 */
public class GlideUtils {

    /** The image host is the system property appmana.image.host. */
    public static final String IMAGE_HOST = System.getProperty("appmana.image.host", "https://images.example/");
    /** The video host is the system property appmana.video.host. */
    public static final String VIDEO_HOST = System.getProperty("appmana.video.host", "https://video.vendor.example/");

    /**
     * A key gets the image host in front; a full URL (or an empty value) is returned as it is.
     */
    public static String getImageUrl(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key;
        }
        return IMAGE_HOST + key;
    }

    public static String getVideoUrl(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key;
        }
        return VIDEO_HOST + key;
    }

    /**
     * A picked file (path or content Uri) is loaded from the device; anything else is a server key.
     */
    public static String getImageUrlLocal(String path) {
        if (path == null || path.startsWith("/") || path.startsWith("content:") || path.startsWith("file:")) {
            return path;
        }
        return getImageUrl(path);
    }

    /**
     * A user's head image, round, with the default head while loading or missing.
     */
    public static void setImageHeader(Context context, String avatar, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(context).load(getImageUrl(avatar)).apply(options).into(imageView);
    }

    public static void setImageRadius(Context context, String url, ImageView imageView, int radiusDp) {
        RequestOptions options = new RequestOptions();
        if (radiusDp > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(context, radiusDp)));
        }
        Glide.with(context).load(getImageUrl(url)).apply(options).into(imageView);
    }

    public static void setImageOval(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getImageUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * A video's cover: a small thumbnail first, then the full image.
     */
    public static void setImageWithThumb(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).thumbnail(0.1f).into(imageView);
    }

    public static void setImageWithUrl(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
