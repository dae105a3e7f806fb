/*
 * Shared string constants: a tag value, plus path strings naming a home fragment and the video,
 * channel and search screens.
 */
package com.app.appmana.utils;

public class ARouterConstance {
    public static final String TAG = "APP";

    public static final String FRAGMENT_HOME = "/app/HomeFragment";

    public static final String ACTIVITY_VIDEO = "/app/VideoDetailActivity";

    public static final String ACTIVITY_CHANNEL = "/app/ChannelActivity";

    public static final String ACTIVITY_SEARCH = "/app/SearchActivity";


}
