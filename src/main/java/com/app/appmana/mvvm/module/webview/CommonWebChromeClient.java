/*
 * Drives one page's progress bar and its full-screen video. onShowCustomView moves the video view
 * into the container and hides the WebView and header. onHideCustomView undoes that and tells the
 * WebView the view is gone. A non-null mCustomView marks full screen, so a second show request is
 * refused and a hide without a show does nothing.
 */
package com.app.appmana.mvvm.module.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 网页页面的加载进度条，及网页视频全屏（放进全屏容器并横屏，退出后还原）
 */
public class CommonWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final WebView webView;
    private final View header;
    private final FrameLayout flVideoContainer;
    private final ProgressBar progressBar;
    /**
     * 全屏视频view
     */
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    public CommonWebChromeClient(Activity activity, WebView webView, View header, FrameLayout flVideoContainer, ProgressBar progressBar) {
        this.activity = activity;
        this.webView = webView;
        this.header = header;
        this.flVideoContainer = flVideoContainer;
        this.progressBar = progressBar;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // When already in full screen, the new view is rejected at once through its own callback
        // and the first one stays.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        flVideoContainer.addView(mCustomView);//向容器添加全屏view
        webView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
    }

    //全屏播放退出全屏
    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        webView.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        flVideoContainer.removeView(mCustomView);
        mCustomViewCallback.onCustomViewHidden();
        mCustomView = null;
        // Always returns to portrait, not to the orientation in use before full screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // For example, 40 shows the bar at 40, and 100 hides it until the next load reports less.
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }
}
