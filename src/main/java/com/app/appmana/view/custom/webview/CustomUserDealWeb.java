/*
 * Renders an HTML notice from a string resource and sends every link the user taps to the in-app
 * web screen instead of navigating inside this view. The constructor loads nothing: initView must
 * be called before anything shows.
 */
package com.app.appmana.view.custom.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.appmana.R;
import com.app.appmana.utils.BusinessUtils;

/**
 * Shows the user-agreement notice; its links (agreement, privacy policy) open in the in-app web
 * page.
 */
public class CustomUserDealWeb extends WebView {

    public CustomUserDealWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                BusinessUtils.startWebViewActivity(getContext(), url, "");
                // Returning true stops this WebView from loading the URL itself.
                return true;
            }
        });
        loadDataWithBaseURL(null, getContext().getString(R.string.user_deal_content), "text/html", "utf-8", null);
    }
}
