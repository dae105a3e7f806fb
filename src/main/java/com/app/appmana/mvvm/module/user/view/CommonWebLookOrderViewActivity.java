/*
 * Shows a look-order web page in a bridge WebView under a header with back and share buttons. init
 * reads the intent extras and configures the WebView. After each finished load, MyCWVC registers
 * two bridge handlers, one that lets the page supply share content and one that opens a tapped
 * video. The share button stays hidden until the page sends share data with a share URL, and never
 * appears when isDefault is "1". Back, from both the header and the hardware key, walks the web
 * history before leaving, and onDestroy tears the WebView down.
 */
package com.app.appmana.mvvm.module.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvp.widget.ScrollBridgeWebView;
import com.app.appmana.mvvm.module.webview.CommonWebChromeClient;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewClient;
import com.app.appmana.mvvm.module.webview.WebBean;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

/**
 * 看单网页：标题 "title"，地址 "groupUrl"，看单id "lookId"，"position" 放的是 isDefault（默认看单不分享）；
 * 页面里点视频，在看单里播放（LookOrderVideoActivity）
 */
public class CommonWebLookOrderViewActivity extends BaseActivity {

    @BindView(R.id.rl_header_common_ll)
    RelativeLayout header_common_ll;//顶部区域
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRl;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_right_img_rl)
    RelativeLayout shareRL;
    @BindView(R.id.header_right_img)
    ImageView share;
    @BindView(R.id.webView)
    ScrollBridgeWebView webView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//进度条

    /**
     * These fields start empty and are overwritten from the intent; url and titleStr become null
     * if their extras are absent.
     */
    private String url = "";
    private String titleStr = "";
    private String lookId;
    private String isDefault;
    private WebBean shareMessage;

    @Override
    protected int setLayout() {
        return R.layout.act_common_look_order_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("groupUrl");
        titleStr = getIntent().getStringExtra("title");
        lookId = getIntent().getStringExtra("lookId");
        isDefault = getIntent().getStringExtra("position");

        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setText(titleStr);
        // INVISIBLE rather than GONE keeps the header layout unchanged when the button appears
        // later.
        shareRL.setVisibility(View.INVISIBLE);
        initWebView();
    }

    //webview设置
    private void initWebView() {
        webView.setDefaultHandler(new DefaultHandler());
        WebSettings webSettings = webView.getSettings();
        // Appends to the WebView's default user agent instead of replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "&MANA");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The chrome client shows load progress and handles full-screen video by hiding the header
        // and the WebView.
        webView.setWebChromeClient(new CommonWebChromeClient(this, webView, header_common_ll, flVideoContainer, progressBar));
        webView.setWebViewClient(new MyCWVC(webView, this));
        // A null or empty url loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_img_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img_rl:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.header_right_img_rl:
                // shareMessage is null until the page sends share data, and share then returns
                // without showing anything. No report id is passed, so the sheet offers no report
                // option.
                CommonWebViewActivity.share(this, closeRl, shareMessage, null);
                break;
        }
    }

    /**
     * 页面加载与JS桥接处理
     */
    class MyCWVC extends CommonWebViewClient {
        public MyCWVC(BridgeWebView webView, Activity mContext) {
            super(webView, mContext);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // These handlers are registered again after every finished load, including back
            // navigation.
            webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (!TextUtils.isEmpty(data)) {
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        // shareMessage is stored even when the button stays hidden. For example,
                        // isDefault "1" keeps the button hidden, while isDefault "0" or null with
                        // a non-empty share URL shows it.
                        if (!"1".equals(isDefault) && !TextUtils.isEmpty(shareMessage.getShareUrl())) {
                            shareRL.setVisibility(View.VISIBLE);
                            share.setImageResource(R.mipmap.share_icon_black);
                        }
                    }
                }
            });
            //看单里的视频在看单播放页打开
            webView.registerHandler("app_video", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // data is expected to be a JSON object; getIntValue gives 0 when videoId is
                    // absent.
                    JSONObject call = JSONObject.parseObject(data);
                    Intent intent = new Intent(mContext, LookOrderVideoActivity.class);
                    intent.putExtra("videoId", call.getIntValue("videoId"));
                    // lookId must be a decimal integer string here, or parseInt throws.
                    intent.putExtra("id", Integer.parseInt(lookId));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise the activity handles
        // it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before stopLoading and destroy, and
        // super.onDestroy runs last, after the WebView is released.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
