/*
 * Shows one message category as a web page. The type extra picks both the URL and the header
 * title, then a JS-bridge WebView loads the page with JavaScript and DOM storage enabled. The back
 * key steps through web history before closing the screen, and onDestroy detaches and tears down
 * the WebView.
 */
package com.app.appmana.mvvm.module.message.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.webview.CommonWebViewClient;
import com.app.appmana.utils.tool.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class MessageWebViewActivity extends BaseActivity {

    @BindView(R.id.act_message_webview)
    BridgeWebView webView;
    @BindView(R.id.header_title)
    TextView tv_title;
    private String linkUrl;
    private String token = "";
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.act_message_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUserStatus();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. Type 1 gets the system-message page; any other
        // value, 0 included, is appended to the other-message path, so type 4 ends in /4.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            linkUrl = "https://m.site.example/systemMessage/";
        } else {
            linkUrl = "https://m.site.example/otherMessage/" + type;
        }
        LogUtils.e(linkUrl);
        Log.e("linkUrl", linkUrl);
        tv_title.setText(getTitle(type));
        initWebView();
    }

    private void initWebView() {
        webView.loadUrl(linkUrl);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "&MANA");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content modes exist only from API 21, so older devices keep the platform
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new CommonWebViewClient(webView,this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history; only when there is none does the activity handle the
        // key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent and its loading and scripts are stopped before
        // destroy, so it is no longer attached to the window when destroyed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.header_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_cancel:
                finish();
                break;
        }
    }

    /**
     * Maps the type codes MessageActivity sends to header titles; any other code, including the
     * default 0, falls back to the community announcement title.
     */
    private String getTitle(int type) {
        switch (type) {
            case 1:
                return "系统通知";
            case 2:
                return "赞与收藏";
            case 3:
                return "关注";
            case 4:
                return "评论与回复";
            case 6:
                return "新作品";
        }
        return "社群公告";
    }

    private void initUserStatus() {
    }
}
