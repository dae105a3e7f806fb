/*
 * Html.ImageGetter with source prefix constants for file, assets, mipmap, http and https images.
 */
package com.app.appmana.douyin;

import android.text.Html;

public interface IHtmlImageGetter extends Html.ImageGetter {

    String MODEL_FILE = "file://";
    String MODEL_ASSETS = "assets://";
    String MODEL_DRAWABLE = "mipmap://";
    String MODEL_HTTP  = "http://";
    String MODEL_HTTPS = "https://";
}
