// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): not the real library. The real one
// reports usage to Baidu's servers, which can't be reached here; nothing is reported.
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class StatService {

    /**
     * Counts the web view's pages. The real one puts its own chrome client, passing calls on to
     * the app's, on the web view; here the app's client is put on it as it is.
     */
    public static void trackWebView(Context context, WebView webView, WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }
}
