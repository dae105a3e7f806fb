/*
 * Shows a general web page in a pull-to-refresh bridge WebView under a header with back and share
 * buttons. init registers for events, reads the extras and has initWebView configure the WebView
 * and load the URL. After each finished load, MyCWVC stops the refresh spinner and registers
 * handlers through which the page supplies share content and asks for the network status; the
 * state extra decides whether sharing is offered. The static share method builds the share sheet,
 * and the look-order and live pages call it too. refreshToken hands the token to the page and
 * reloads after an ActionEvent.
 */
package com.app.appmana.mvvm.module.webview;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.BridgeWebViewRefresh;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用网页：标题 "title"，地址 "groupUrl"；文章另带审核状态 "state" 和举报用的 "report_id"
 */
public class CommonWebViewActivity extends BaseActivity {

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
    BridgeWebViewRefresh webView;
    @BindView(R.id.swipeRefreash)
    SwipeRefreshLayout mRefresh;//下拉刷新
    @BindView(R.id.flVideoContainer)//视频全屏容器
    FrameLayout flVideoContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//进度条

    private String url = "";
    private String titleStr = "";
    /**
     * Without a state, sharing depends only on the page's share URL; with one, it depends only on
     * the state.
     */
    private String textState = "";
    /**
     * A non-empty report_id adds the report option to the share sheet.
     */
    private String report_id;
    private WebBean shareMessage;

    @Override
    protected int setLayout() {
        return R.layout.act_common_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with ebUnRegister at the start of onDestroy, before the WebView is destroyed.
        ebRegister();
        url = getIntent().getStringExtra("groupUrl");
        titleStr = getIntent().getStringExtra("title");
        textState = getIntent().getStringExtra("state");
        report_id = getIntent().getStringExtra("report_id");

        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setText(titleStr);
        shareRL.setVisibility(View.INVISIBLE);
        initWebView();
    }

    //webview设置
    private void initWebView() {
        webView.setDefaultHandler(new DefaultHandler());//通信
        WebSettings webSettings = webView.getSettings();
        // Appends to the default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "&MANA");
        webSettings.setJavaScriptEnabled(true);//允许加载js
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed content mode and third-party cookies are set only from Lollipop on, where these
        // calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new CommonWebChromeClient(this, webView, header_common_ll, flVideoContainer, progressBar));
        webView.setWebViewClient(new MyCWVC(webView, this));
        //页面滚到顶部时才允许下拉刷新
        webView.setViewGroup(mRefresh);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading restarts the load; onPageFinished clears the spinner afterwards.
                webView.reload();
            }
        });
        // A null or empty url loads nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_img_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.header_left_img_rl:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            //分享
            case R.id.header_right_img_rl:
                // Unlike the other web pages this passes report_id, so the sheet may offer
                // reporting.
                share(this, closeRl, shareMessage, report_id);
                break;
        }
    }

    /**
     * 分享页面给出的内容；有 report_id 时可举报
     */
    public static void share(Activity activity, View anchor, WebBean shareMessage, String report_id) {
        // Without page share data nothing opens, so a tap before the page sends it does nothing.
        if (shareMessage == null) {
            return;
        }
        // The download flag is true only when allowDownload equals 2; any other value turns it
        // off.
        ShareBean shareBean = new ShareBean(shareMessage.getShareUrl(), shareMessage.getTitle(), shareMessage.getDesc(), shareMessage.getImgUrl(), shareMessage.getAllowDownload() == 2, shareMessage.getFilePath());
        shareBean.setJuBao(!TextUtils.isEmpty(report_id));
        ShareVideoPopupWindow shareVideoPopupWindow = ShareVideoPopupWindow.instance(activity, activity, shareBean);
        shareVideoPopupWindow.build();
        shareVideoPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The report id is set after the popup is shown, and only when present; with null or an
        // empty id, setJuBao has already received false.
        if (!TextUtils.isEmpty(report_id)) {
            shareVideoPopupWindow.setReport_id(report_id);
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
            //结束刷新
            mRefresh.setRefreshing(false);
            //页面给出分享内容
            webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (!TextUtils.isEmpty(data)) {
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        // The page's title overrides the intent title whenever share data arrives.
                        title.setText(shareMessage.getTitle());
                        //文章只有发布后才能分享
                        boolean canShare = TextUtils.isEmpty(textState)
                                ? !TextUtils.isEmpty(shareMessage.getShareUrl())
                                : textState.equals(ResourcesUtils.getString(R.string.pch_myworks_post));
                        // For example, with no state, a non-empty share URL shows the button. A
                        // state equal to the posted string shows it even without a share URL, and
                        // any other state hides it even with one.
                        if (canShare) {
                            shareRL.setVisibility(View.VISIBLE);
                            share.setImageResource(R.mipmap.share_icon_black);
                        } else {
                            shareRL.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Empty data restores the title from the intent and hides the share
                        // button.
                        title.setText(titleStr);
                        shareRL.setVisibility(View.INVISIBLE);
                    }
                }
            });
            //返回app网络环境
            webView.registerHandler("app_enviroment", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Replies through the bridge callback with the current network status; data is
                    // ignored.
                    function.onCallBack(NetworkUtils.getNetWorkStatus(mContext));
                }
            });
        }
    }

    //登录或退出后把token交给app自己的页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshToken(ActionEvent mesg) {
        // Any other action, or an event arriving once the WebView field is null, is ignored.
        if ("setAppToken".equals(mesg.getAction()) && webView != null) {
            if (CommonWebViewClient.isAppPage(webView.getUrl())) {
                // Passes the stored value to the page's getToken handler with no reply callback;
                // only pages that CommonWebViewClient.isAppPage accepts receive it.
                webView.callHandler("getToken", SPUtils.getString("TOKEN_KEY_PLACEHOLDER", ""), null);
            }
            // Reloads whatever page is shown, whether or not it received the token.
            webView.reload();
        }
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses what the WebView can pause while the activity is hidden; onResume restarts it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the WebView is destroyed keeps an ActionEvent from reaching it
        // afterwards.
        ebUnRegister();
        // Detaches the WebView from its parent before stopping and destroying it, and runs
        // super.onDestroy last.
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
