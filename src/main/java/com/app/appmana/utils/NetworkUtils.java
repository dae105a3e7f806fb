package com.app.appmana.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_UNCONNECTED = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_WIFI = 3;

    /**
     * 0 no network, 1 a network that is not connected, 2 mobile data, 3 Wi-Fi (or another
     * connected network).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return NETWORK_NONE;
        }
        if (!info.isConnected()) {
            return NETWORK_UNCONNECTED;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        return NETWORK_WIFI;
    }

    /**
     * The network as the web pages ask for it: "none", "mobile" or "wifi".
     */
    public static String getNetWorkStatus(Context context) {
        int type = getNetworkType(context);
        if (type == NETWORK_MOBILE) {
            return "mobile";
        } else if (type == NETWORK_WIFI) {
            return "wifi";
        }
        return "none";
    }
}
