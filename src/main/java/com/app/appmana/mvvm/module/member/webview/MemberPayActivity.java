/*
 * Hosts a member and payment web page in a JsBridge WebView and routes payment, navigation and
 * sharing between that page and native screens. init reads the target URL, title and flags from
 * the launching intent, then initWebView configures the settings, installs MyWebChromeClient
 * (progress, fullscreen video, file picking) and MyCWVC (URL interception, bridge handlers), and
 * loads the URL after a 500 ms delay. MyCWVC's shouldOverrideUrlLoading hands Alipay and WeChat
 * pay URLs to external apps and sets the isWeiXinPay and isAlipayPay flags, which the header back
 * button later reads. Sticky EventBus subscribers push network, area, token and language values
 * into the page through callHandler, and onDestroy tears the WebView down before unregistering
 * them.
 */
package com.app.appmana.mvvm.module.member.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.member.view.MemberCenterActivity;
import com.app.appmana.mvvm.module.member.view.MemberIntegralActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderInfoActivity;
import com.app.appmana.mvvm.module.member.view.MemberTicketActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewClient;
import com.app.appmana.mvvm.module.webview.WebBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.dialog.CommonWithMessageDialog;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.BridgeWebViewRefresh;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.StringUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberPayActivity extends BaseRxActivity {
    @BindView(R.id.webView)
    BridgeWebViewRefresh webView;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_right_img)
    ImageView share;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.header_right_img_rl)
    RelativeLayout shareRL;
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRl;
    @BindView(R.id.swipeRefreash)
    SwipeRefreshLayout mRefresh;
    //全屏时视频加载view
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.rl_header_common_ll)
    RelativeLayout header_common_ll;
    /**
     * Fullscreen video view handed over by onShowCustomView; non-null means fullscreen is showing,
     * and every exit path checks it before removing views.
     */
    private View mCustomView;
    /**
     * Saved with mCustomView so each exit path can tell the WebView that the fullscreen view was
     * hidden.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    DownloadProgressDialog dialog;

    /**
     * Sent as the UserInfoBean extra when showMessageDialog opens UpdateUserInfoActivity.
     */
    private UserInfoBean beans;
    /**
     * Request code passed with UpdateUserInfoActivity in showMessageDialog.
     */
    private final int UPDATEINFO = 1003;
    private final int PRIVILEGEINFO = 1004;

    /**
     * Comes from the groupUrl extra; the delayed load in initWebView skips a null or empty value.
     */
    private String url = "";
    /**
     * Set by shouldOverrideUrlLoading to the last intercepted URL that contains the referer
     * address and the member/memberOrder path.
     */
    private String backUrl = "";
    private String titleStr = "";
    /**
     * When non-empty, decides share-button visibility in the app_shareUrl handler instead of the
     * page's share URL.
     */
    private String textState = "";
    /**
     * A non-empty value turns on the report option in the share popup and is passed to it.
     */
    String report_id;
    /**
     * A non-empty value makes each exit also notify the live tab observer.
     */
    String isLiveState;
    /**
     * Filled by the app_shareUrl bridge handler; while it is null the share button does nothing.
     */
    private WebBean shareMessage;

    /**
     * Refreshed with the WebView's URL on every progress update.
     */
    private String currentUrl = "";
    /**
     * Set together with isAlipayPay in shouldOverrideUrlLoading so that at most one of the two is
     * true after a pay URL is handed off.
     */
    private boolean isWeiXinPay = false;
    private boolean isAlipayPay = false;
    /**
     * Reset to the fixed pay referer address at the start of every shouldOverrideUrlLoading call,
     * so the value stored after a tenpay load lasts only until the next call.
     */
    String referer = "";
    /**
     * Used only on Android 4.4.3 and 4.4.4, where the first WeChat H5 pay URL is loaded through a
     * script page and later visits load normally.
     */
    boolean firstVisitWXH5PayUrl = true;
    /**
     * Back-arrow overlay added above the fullscreen video; removed together with mCustomView.
     */
    private View view_arrow;

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarTransparent();
        setFontColor(true);
        // Any of these extras may be absent and stay null.
        url = getIntent().getStringExtra("groupUrl");
        titleStr = getIntent().getStringExtra("title");
        textState = getIntent().getStringExtra("state");
        report_id = getIntent().getStringExtra("report_id");
        isLiveState = getIntent().getStringExtra("isLiveState");
        title.setVisibility(View.VISIBLE);
        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setText(titleStr);
        // Turns on hardware acceleration for the activity window before the WebView is configured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initWebView();
        // Registering here lets finishAll and finishIntegralAll close this screen by its class.
        ActivityCollector.addActivity(this);
        // Sticky events already posted are delivered on registration, which is why the WebView is
        // set up first.
        ebRegister();
    }

    private void initWebView() {
        // DefaultHandler answers bridge messages sent to names that have no registered handler.
        webView.setDefaultHandler(new DefaultHandler());
        WebSettings webSettings = webView.getSettings();
        // Appends "&MANA" to the stock user agent, so every request and page script sees the
        // marker.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "&MANA");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Reflection calls setAllowUniversalAccessFromFileURLs(false); getMethod throws rather
        // than returning null, and any exception is only logged so setup continues.
        try {
            Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (m != null) {
                m.invoke(webView.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // StatService wraps the same chrome client instance that the WebView uses, so its
        // callbacks still run.
        StatService.trackWebView(this, webView, chromeClient);
        // On API 21 and above, mixed HTTP/HTTPS content follows the compatibility mode and cookies
        // from other hosts are accepted inside this WebView.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new MyCWVC(webView, this));
        // The 500 ms delay runs after init returns; the null check covers onDestroy having already
        // cleared webView.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null && !TextUtils.isEmpty(url))
                    webView.loadUrl(url);
            }
        }, 500);
        //监听下拉刷新事件
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);
        // Pull-to-refresh reloads the page; MyCWVC.onPageFinished stops the spinner.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
        // Lets a pull start a refresh only at the top of the page (scrollY 0); without it the
        // layout could take a downward drag meant for scrolling the page.
        mRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return webView != null && webView.getScrollY() > 0;
            }
        });
    }


    /**
     * 屏幕方向变化回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape is entered only through fullscreen video, so it drops the status bar, and
        // portrait brings it back.
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            /**
             * 切换为竖屏
             */
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
            /**
             * 切换为横屏
             */
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
        }
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go straight through getApiService in getUserInfo.
        return null;
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_img_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img_rl:
                // In landscape the click only restores the WebView; when a fullscreen view is
                // shown it leaves fullscreen like the overlay arrow, otherwise it returns without
                // navigating.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    webView.setVisibility(View.VISIBLE);
                    if (mCustomView == null)
                        return;
                    mCustomView.setVisibility(View.GONE);
                    flVideoContainer.removeView(mCustomView);
                    flVideoContainer.removeView(view_arrow);
                    header_common_ll.setVisibility(View.VISIBLE);
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomView = null;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                // After a WeChat pay URL is handed off, back closes the screen directly instead of
                // walking WebView history.
                if (isWeiXinPay) {
                    finish();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("data", 1);
                    // -1 is Activity.RESULT_OK; the caller receives data = 1.
                    setResult(-1, intent);
                    ObserverManager.getInstance().enterLiveTypeObserver(2);
                    if (!TextUtils.isEmpty(isLiveState)) {
                         ObserverManager.getInstance().liveEnterTabObserver("返回", 100);
                    }
                    finish();
                }
                break;
            case R.id.header_right_img_rl:
                // Does nothing until the page has sent share data through app_shareUrl.
                share(shareMessage);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first; with no history the key goes to super, which ends in
        // onBackPressed and its result-setting exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before being stopped, cleared and destroyed, and
        // set to null so the delayed load and the subscribers that check for null skip it.
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearCache(true);
                webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregistered after teardown; the null checks in the subscribers guard the gap in
        // between.
        ebUnRegister();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView's own processing, such as animations, along with the
        // activity.
        if (webView != null)
            webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @Override
    protected int setLayout() {
        return R.layout.act_pay_webview;
    }

    @Override
    public void onBackPressed() {
        // Same exit as the header button but without its landscape and isWeiXinPay checks.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", 1);
            setResult(-1, intent);
            ObserverManager.getInstance().enterLiveTypeObserver(2);
            if (!TextUtils.isEmpty(isLiveState)) {
                ObserverManager.getInstance().liveEnterTabObserver("返回", 100);
            }
            super.onBackPressed();
        }
    }

    /**
     * Builds a ShareBean from the page data, passing allowDownload == 2 as its boolean flag, and
     * anchors the popup at the bottom of the window through the header's back button.
     */
    private void share(WebBean bean) {
        if (bean == null) {
            return;
        }
        ShareBean shareBean;
        shareBean = new ShareBean(bean.getShareUrl(), bean.getTitle(), bean
                .getDesc(), bean.getImgUrl(), bean.getAllowDownload() == 2, bean.getFilePath());
        if (!TextUtils.isEmpty(report_id)) {
            shareBean.setJuBao(true);
        } else {
            shareBean.setJuBao(false);
        }
        ShareVideoPopupWindow detailPopupWindow = ShareVideoPopupWindow.instance(this, this,
                shareBean);
        detailPopupWindow.build();
        detailPopupWindow.showAtLocation((View) findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
        //举报
        if (!TextUtils.isEmpty(report_id)) {
            detailPopupWindow.setReport_id(report_id);
        }
    }

    //帮单的分享
    private void bangOrderShare(WebBean bean) {
        if (bean == null) {
            return;
        }
        // allowDownload 1 gives constructor flag false and setAllDownload(true); allowDownload 2
        // gives constructor flag true and setAllDownload(false); other values give false for both.
        int b = bean.getAllowDownload();
        ShareBean shareBean;
        shareBean = new ShareBean(bean.getShareUrl(), bean.getTitle(), bean
                .getDesc(), bean.getImgUrl(), bean.getAllowDownload() == 2, bean.getFilePath());

        if (b == 1) {
            shareBean.setAllDownload(true);
        } else {
            shareBean.setAllDownload(false);
        }
        if (!TextUtils.isEmpty(report_id)) {
            shareBean.setJuBao(true);
        } else {
            shareBean.setJuBao(false);
        }
        ShareVideoPopupWindow detailPopupWindow = ShareVideoPopupWindow.instance(this, this,
                shareBean);

        detailPopupWindow.build();
        detailPopupWindow.showAtLocation((View) findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
        //举报
        if (!TextUtils.isEmpty(report_id)) {
            detailPopupWindow.setReport_id(report_id);
        }
    }

    //JSP拍照视频相关

    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Set by the legacy openFileChooser path.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; the WebView waits until it gets a value, which
     * onActivityResultAboveL sends once and then clears.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on; the helper ignores those not meant for the file chooser.
        onActivityResultAboveL(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns for other request codes or when no chooser callback is waiting.
        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || uploadMessageAboveL == null) {
            return;
        }
        // A cancelled pick or a missing intent sends null, which ends the page's file request with
        // no files.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections come as ClipData; a data string, if present, replaces that
                // array, so three clip items plus a data string give a one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so a later result cannot reach a callback that was already answered.
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity() {
        // Opens the system chooser for any openable image; the result returns under
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i,
                "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 判断是否是支付宝支付的链接
     */
    public boolean parseScheme(String url) {

        // Matches "platformapi/startApp" in either spelling on any API level; on API 24 and above,
        // "platformapi" plus "startApp" or "startapp" anywhere also matches, so
        // "...platformapi?x=startapp" is true only there.
        if (url.contains("platformapi/startApp") || url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi")) {
            if (url.contains("startApp") || url.contains("startapp")) {
                return true;
            }
        }
        return false;
    }


    /**
     * WebViewClient built on CommonWebViewClient that intercepts payment URLs and registers the
     * page's bridge handlers.
     */
    class MyCWVC extends CommonWebViewClient {
        public MyCWVC(BridgeWebView webView, Activity activity) {
            super(webView, activity);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Ends the pull-to-refresh spinner whether the load came from a refresh or not.
            mRefresh.setRefreshing(false);
            //分享
            MemberPayActivity.this.webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Parses the JSON into WebBean and shows its title; with textState set, the
                    // share button shows only when textState equals the pch_myworks_post string,
                    // otherwise only when the share URL is non-empty. Null data restores the
                    // intent title and hides the button.
                    if (data != null) {
                        if (shareMessage == null) {
                            shareMessage = new WebBean();
                        }
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        title.setText(shareMessage.getTitle());
                        if (!TextUtils.isEmpty(textState)) {
                            if (textState.equals(ResourcesUtils.getString(R.string.pch_myworks_post))) {
                                shareRL.setVisibility(View.VISIBLE);
                                share.setImageResource(R.mipmap.share_icon_black);
                            } else {
                                shareRL.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            if (!TextUtils.isEmpty(shareMessage.getShareUrl())) {
                                shareRL.setVisibility(View.VISIBLE);
                                share.setImageResource(R.mipmap.share_icon_black);
                            } else {
                                shareRL.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        title.setText(titleStr);
                        shareRL.setVisibility(View.INVISIBLE);
                    }
                }
            });
            //app当前的环境
            MemberPayActivity.this.webView.registerHandler("app_enviroment", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {

                    // Answers the page's callback with the current network status.
                    function.onCallBack(NetworkUtils.getNetWorkStatus(mContext));
                }
            });
            //会员里面链接跳转
            MemberPayActivity.this.webView.registerHandler("app_memberIndex", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // to = memberIndex closes the member screens; memberCenter also reopens the
                    // member center; other values are ignored.
                    if (data != null) {
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        if (jsonObject.getString("to") != null) {
                            String to = jsonObject.getString("to");
                            if (to.equals("memberIndex")) {
                                finishAll();
                            } else if (to.equals("memberCenter")) {
                                finishAll();
                                BusinessUtils.startMemberCenter(mContext);
                            }

                        }

                    }
                }
            });
            //会员里面链接跳转
            MemberPayActivity.this.webView.registerHandler("app_memberCenter", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (data != null) {
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        if (jsonObject.getString("to") != null) {
                            String to = jsonObject.getString("to");
                            // memberIntegral closes only this screen and the integral screen
                            // before opening the integral screen again.
                            if (to.equals("memberIntegral")) {
                                finishIntegralAll();
                                BusinessUtils.startMemberIntegral(mContext, null);
                            } else if (to.equals("memberCenter")) {
                                finishAll();
                                BusinessUtils.startMemberCenter(mContext);
                            }

                        }

                    }
                }
            });

            //会员-我的订单-跳转
            MemberPayActivity.this.webView.registerHandler("app_memberMyOrder", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Member screens are closed before parsing; type 0 to 2 opens the matching
                    // record list and 3 opens the integral screen.
                    if (data != null) {
                        finishAll();
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        if (jsonObject != null) {
                            if (jsonObject.getInteger("type") == 0) {
                                BusinessUtils.startMemberRecord(mContext, 0);
                            } else if (jsonObject.getInteger("type") == 1) {
                                BusinessUtils.startMemberRecord(mContext, 1);
                            } else if (jsonObject.getInteger("type") == 2) {
                                BusinessUtils.startMemberRecord(mContext, 2);
                            } else if (jsonObject.getInteger("type") == 3) {
                                BusinessUtils.startMemberIntegral(mContext, null);
                            }
                        }
                    }
                }
            });
        }

        /**
         * Closes this screen and MemberIntegralActivity through ActivityCollector.
         */
        private void finishIntegralAll() {
            List<Class> list = new ArrayList<>();
            list.add(MemberPayActivity.class);
            list.add(MemberIntegralActivity.class);
            ActivityCollector.finishActivitys(list);
        }

        /**
         * Closes every registered instance of these five member screen classes, this one included.
         */
        private void finishAll() {
            List<Class> list = new ArrayList<>();
            list.add(MemberPayActivity.class);
            list.add(MemberActiDetailActivity.class);
            list.add(MemberOrderInfoActivity.class);
            list.add(MemberCenterActivity.class);
            list.add(MemberTicketActivity.class);
            ActivityCollector.finishActivitys(list);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            // Checks run in order: Alipay scheme, referer page after an Alipay hand-off, referer
            // order page, WeChat pay scheme, then intent-style Alipay links; the tenpay check
            // follows the first three branches that do not return.
            try {
                referer = "https://m.paysite.example";
                if (url1.startsWith("alipays://")) {
                    isWeiXinPay = false;
                    isAlipayPay = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url1));
                    startActivity(intent);
                    return true;
                } else if (url1.contains(referer) && isAlipayPay) {
                    Intent intent = new Intent();
                    intent.setAction("action.refresh");
                    sendBroadcast(intent);
                } else if (url1.contains(referer) && url1.contains("member/memberOrder")) {
                    backUrl = url1;
                } else if (url1.contains("weixin://wap/pay") && !isAlipayPay) {
                    isWeiXinPay = true;
                    isAlipayPay = false;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url1));
                    startActivity(intent);
                    return true;
                } else {
                    if (parseScheme(url1)) {
                        // Parses an intent: URI, adds the BROWSABLE category and clears any
                        // explicit component, so only activities that accept browser links can
                        // receive it.
                        Intent intent = Intent.parseUri(url1,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    }
                }
                // Handles tenpay URLs with this exact https prefix by loading them with the
                // referer header; the check after the try sees only other forms of the tenpay
                // host.
                if (url1.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url1, extraHeaders);
                    referer = url1;
                    return true;
                }
            } catch (Exception e) {
                // Any failure, such as no app to open a scheme or an unparsable intent URI,
                // returns true so the WebView does not try to load the URL itself.
                return true;
            }
            if (url1.contains("wx.tenpay.com")) {
                if ("4.4.3".equals(Build.VERSION.RELEASE)
                        || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    // First visit: loads a small script page with the fixed base URL that
                    // navigates to the pay URL; that navigation comes back here with
                    // firstVisitWXH5PayUrl false and returns false, so the WebView loads it
                    // normally.
                    if (firstVisitWXH5PayUrl) {
                        firstVisitWXH5PayUrl = false;
                        //原生态加载微信h5支付页面
                        String data = "<script>window.location.href=\"" + url1 + "\";</script>";
                        view.loadDataWithBaseURL("https://m.paysite.example", data, "text/html", "utf-8", null);
                        return false;

                    } else {
                        return false;
                    }
                } else {
                    // 带上Referer请求头加载微信支付页面
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Other releases load the pay page directly with the fixed Referer header.
                    extraHeaders.put("Referer", "https://m.paysite.example");
                    view.loadUrl(url1, extraHeaders);
                    return true;
                }
            }
            // URLs no branch handled get CommonWebViewClient's default handling.
            boolean redirect = super.shouldOverrideUrlLoading(view, url1);


            return redirect;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels on any SSL error, so a page with a certificate problem does not load.
            handler.cancel();
        }

        @JavascriptInterface
        public void showToast(String toast) {
            // Shows the text as a short toast; the annotation lets page scripts call it when this
            // object is added as a JavaScript interface.
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
        }
    }

    class MyWebChromeClient extends WebChromeClient {


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while a fullscreen view is showing is refused at once, keeping the
            // current one.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The arrow overlay is added after the video, so the FrameLayout draws it on top.
            view_arrow = View.inflate(mContext, R.layout.arrow_img_layout, null);
            LinearLayout ll_back = view_arrow.findViewById(R.id.ll_back);

            mCustomView = view;
            flVideoContainer.addView(mCustomView);
            flVideoContainer.addView(view_arrow);
            mCustomViewCallback = callback;
            // The WebView and header are hidden so the video fills the container.
            webView.setVisibility(View.GONE);
            header_common_ll.setVisibility(View.GONE);
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow acts only in landscape, leaving fullscreen the same way as the
                    // header back button.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        webView.setVisibility(View.VISIBLE);
                        if (mCustomView == null)
                            return;
                        mCustomView.setVisibility(View.GONE);
                        flVideoContainer.removeView(mCustomView);
                        flVideoContainer.removeView(view_arrow);
                        header_common_ll.setVisibility(View.VISIBLE);
                        mCustomViewCallback.onCustomViewHidden();
                        mCustomView = null;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    }
                }
            });
            // Forcing landscape triggers onConfigurationChanged, which applies the fullscreen
            // window flags.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // Called by the WebView when the video leaves fullscreen; unlike the click paths it
            // also clears view_arrow.
            webView.setVisibility(View.VISIBLE);
            if (mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            flVideoContainer.removeView(mCustomView);
            flVideoContainer.removeView(view_arrow);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            view_arrow = null;
            header_common_ll.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {   //获得网页的加载进度并显示
            currentUrl = view.getUrl();
            // At 100 the bar hides; below it the bar shows the value.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // On the business work and server titles, every update below 100 stores the
                // work_point flag and broadcasts it, so ticks at 10, 50 and 80 give three
                // broadcasts.
                if (titleStr.equals(getString(R.string.buiness_work)) ||
                        titleStr.equals(getString(R.string.buiness_server))) {
                    SPUtils.setString("work_point", "point");
                    Intent intent = new Intent();
                    intent.setAction("work_point");
                    sendBroadcast(intent);
                }
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true promises a later onReceiveValue, which onActivityResultAboveL sends.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    //网络环境及地区信息回传
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMessageCount(ActionEvent event) {
        // setAppNetwork sends the network status to the page; areaCallBack sends the four stored
        // area values through separate handlers, each defaulting to an empty string.
        if (event.getAction().equals("setAppNetwork")) {
            if (webView != null)
                webView.callHandler("get_app_enviroment", NetworkUtils.getNetWorkStatus(mContext), null);
        } else if (event.getAction().equals("areaCallBack")) {
            String countryId = SPUtils.getString("country_id", "");
            String countryName = SPUtils.getString("country_title", "");
            String cityId = SPUtils.getString("area_id", "");
            String cityName = SPUtils.getString("area_title", "");
            if (webView != null) {
                webView.callHandler("app_countryId", countryId, null);
                webView.callHandler("app_countryName", countryName, null);
                webView.callHandler("app_cityId", cityId, null);
                webView.callHandler("app_cityName", cityName, null);
            }

        }
    }

    /**
     * Recomputed on every refreshToken call.
     */
    private String language;

    //token获取的刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshToken(ActionEvent event) {
        if (event.getAction().equals("setAppToken") && webView != null) {
            String token;
            // Event data equal to "" yields an empty token; otherwise the token is read from
            // SPUtils under a fixed key with an empty default.
            if (null != event.getData() && event.getData().equals("")) {
                token = "";
            } else {
                token = SPUtils.getString("eyJhbGciOiJIUzUxMiJ9" +
                        ".eyJzdWIiOiIzODI5NjU0MjdAcXEuY29tIiwiY3JlYXRlZCI6MTUzNzk0OTA0MTMyOSwiZXhwIjoxNTM4NTUzODQxfQ.wadsEp3ce3p78PQIQrL-TB4BOXrMQRReqjM_dUvddYWarFhyM7wTMIqIFS5xSmcvPu8_dt4cWzDx049-PzvIFw", "");
            }
            // Only pages that CommonWebViewClient.isAppPage accepts receive the token, but the
            // reload below runs for any page.
            if (CommonWebViewClient.isAppPage(webView.getUrl())) {
                webView.callHandler("getToken", token, null);
            }
            //重新加载
            if (webView != null) {
                webView.reload();
            }
        }
        if (LanguageUtils.isZh(mContext)) {
            language = "cn";
        } else {
            language = "en";
        }
        webView.callHandler("language", language, null);
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        Long USER_ID = SPUtils.getLong("USER_ID", 0L);
        // No stored user id (the default 0) means no request is made.
        if (USER_ID == 0) {
            return;
        }
        map.put("userId", String.valueOf(USER_ID));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On success the complete-profile dialog is shown; a failure is ignored.
                getApiService().getUserInfo(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(MemberPayActivity.this, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data, String message, String code) {
                        showMessageDialog();
                    }

                    @Override
                    public void onFailure(UserInfoBean data, String code, String message) {

                    }
                }));
            }
        });
    }

    private boolean checkUserInfoIsFull(UserInfoBean bean) {
        boolean result = true;
        // Returns true only when avatar, area, phone, email, introduce and field are non-empty and
        // gender is non-null.
        if (StringUtils.isEmpty(bean.avatar) ||
                bean.gender == null ||
                StringUtils.isEmpty(bean.area) ||
                StringUtils.isEmpty(bean.phone) ||
                StringUtils.isEmpty(bean.email) ||
                StringUtils.isEmpty(bean.introduce) ||
                StringUtils.isEmpty(bean.field)
        ) {
            result = false;
        }
        return result;

    }

    private void showMessageDialog() {
        CommonWithMessageDialog dialog = new CommonWithMessageDialog(this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_main_dialog), ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        // dialog here is the local CommonWithMessageDialog, which shadows the
        // DownloadProgressDialog field.
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Confirming opens UpdateUserInfoActivity with the beans extra under request code
                // UPDATEINFO.
                Intent intent = new Intent(MemberPayActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra("UserInfoBean", beans);
                startActivityForResult(intent, UPDATEINFO);
            }

            @Override
            public void onSure(String reason) {

            }

            @Override
            public void onCancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
