/*
 * Shows a live-stream web page in a bridge WebView under a header with back and share buttons.
 * After each finished load, MyCWVC registers bridge handlers that let the page set the title and
 * share content and ask for the network status. Media may start without a tap, and the WebView
 * pauses and resumes with the activity. Leaving, whether from the header or the back key, first
 * walks the web history. Only the final exit notifies ObserverManager before the activity closes.
 */
package com.app.appmana.mvvm.module.webview;

import android.app.Activity;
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

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvp.widget.ScrollBridgeWebView;
import com.app.appmana.utils.NetworkUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

/**
 * 直播网页（直播详情、直播列表）：标题 "title"，地址 "groupUrl"；返回时让首页恢复播放
 */
public class CommonLiveWebViewActivity extends BaseActivity {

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
    @BindView(R.id.flVideoContainer)//视频全屏容器
    FrameLayout flVideoContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//进度条

    /**
     * These fields are overwritten from the intent extras and become null when an extra is
     * missing.
     */
    private String url = "";
    private String titleStr = "";
    private WebBean shareMessage;

    @Override
    protected int setLayout() {
        return R.layout.act_common_live_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("groupUrl");
        titleStr = getIntent().getStringExtra("title");

        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setText(titleStr);
        // The button stays hidden but keeps its place until the page supplies a share URL.
        shareRL.setVisibility(View.INVISIBLE);
        initWebView();
    }

    //webview设置
    private void initWebView() {
        webView.setDefaultHandler(new DefaultHandler());//通信
        WebSettings webSettings = webView.getSettings();
        // Keeps the default user agent and appends to it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "&MANA");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);//直播自动播放
        // Lets a secure page load some insecure content, as the WebView's compatibility mode
        // allows, instead of blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new CommonWebChromeClient(this, webView, header_common_ll, flVideoContainer, progressBar));
        webView.setWebViewClient(new MyCWVC(webView, this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_img_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.header_left_img_rl:
                // The header button goes through onBackPressed, so it shares the history check and
                // the exit notifications with the system back.
                onBackPressed();
                break;
            //分享
            case R.id.header_right_img_rl:
                // shareMessage is null until the page sends share data, and share then returns
                // without showing anything.
                CommonWebViewActivity.share(this, closeRl, shareMessage, null);
                break;
        }
    }

    /**
     * 页面加载与JS桥接处理
     */
    class MyCWVC extends CommonLiveWebViewClient {
        public MyCWVC(BridgeWebView webView, Activity mContext) {
            super(webView, mContext);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, so the handlers are set again on each navigation.
            super.onPageFinished(view, url);
            //页面给出分享内容
            webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (!TextUtils.isEmpty(data)) {
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        // The title the page sends replaces the one from the intent.
                        title.setText(shareMessage.getTitle());
                        if (!TextUtils.isEmpty(shareMessage.getShareUrl())) {
                            shareRL.setVisibility(View.VISIBLE);
                            share.setImageResource(R.mipmap.share_icon_black);
                        }
                    }
                }
            });
            //返回app网络环境
            webView.registerHandler("app_enviroment", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Answers through the callback with NetworkUtils' status for this context; the
                    // incoming data is ignored.
                    function.onCallBack(NetworkUtils.getNetWorkStatus(mContext));
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history exists the key is consumed here, so the back key reaches onBackPressed only
        // once no page is left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            //离开直播，首页视频恢复
            ObserverManager.getInstance().enterLiveTypeObserver(2);
            ObserverManager.getInstance().liveEnterTabObserver("返回", 100);
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle, so the WebView pauses what it can while the activity is hidden
        // and resumes in onResume.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the WebView from the view tree before stopping and destroying it;
        // super.onDestroy runs after the WebView is gone.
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
