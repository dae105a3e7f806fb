/*
 * Shows a member paid-event detail page in a JS-bridge WebView, with a native pay button and a
 * membership check in front of ticket purchase. init reads the event, price list and page URL from
 * the intent, or fetches the event by id, and starts a membership-status request that is repeated
 * on every resume. A pay click compares the event's memberSet with the user's memberType and
 * status, then opens ticket detail, an end-of-event toast or a membership dialog. After each page
 * load, bridge handlers let the page set the title and share data and navigate to member screens.
 * Sticky EventBus events push network, area, token and language values into the page, and the
 * chrome client handles fullscreen video and image picking.
 */
package com.app.appmana.mvvm.module.member.webview;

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

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.dialog.MemberEquityDialog;
import com.app.appmana.mvvm.module.member.dialog.MemberFreeDialog;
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
import com.app.appmana.utils.tool.ToastUtils;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 会员付费活动详情
 */
public class MemberActiDetailActivity extends BaseRxActivity {

    /**
     * Set to null in onDestroy, which is why the delayed load, the refresh callbacks and the event
     * handlers check it before use.
     */
    @BindView(R.id.webView)
    BridgeWebViewRefresh webView;
    @BindView(R.id.rl_header_common_ll)
    RelativeLayout header_common_ll;//顶部区域
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//进度条
    @BindView(R.id.swipeRefreash)
    SwipeRefreshLayout mRefresh;//下拉刷新
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRl;
    @BindView(R.id.header_right_img_rl)
    RelativeLayout shareRL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_right_img)
    ImageView share;
    @BindView(R.id.flVideoContainer)//视频全屏容器
    FrameLayout flVideoContainer;

    /**
     * Read from the "groupUrl" extra and loaded once, 500 ms after initWebView; an empty or
     * missing value means no page is loaded.
     */
    private String url = "";
    private String titleStr = "";
    /**
     * Filled only by the page's app_shareUrl bridge call; until then a tap on the share button
     * returns at once from share().
     */
    private WebBean shareMessage;
    private UserInfoBean beans;//用户信息
    private String language;
    /**
     * The "state" extra; when it is non-empty it decides share-button visibility in place of the
     * page's share URL.
     */
    private String textState = "";
    DownloadProgressDialog dialog;//下载dialog
    String report_id;
    String isLiveState;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.lltTopay)
    LinearLayout lltTopay;
    /**
     * The event being shown; it comes from the "activityBean" extra or from getActivity, and while
     * it is null the pay button does nothing.
     */
    private MemberActivityBean bean;

    /**
     * One list shared with the membership dialogs; getMemberStatus clears it and refills it from
     * the server response.
     */
    private List<MemberPriceSet> priceSetList;


    public MemberActiDetailActivity() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setStatusBarTransparent();
        setFontColor(true);

        // All extras are optional: a missing title leaves the header text empty, and a missing URL
        // leaves the WebView blank.
        url = getIntent().getStringExtra("groupUrl");
        titleStr = getIntent().getStringExtra("title");
        textState = getIntent().getStringExtra("state");
        String strJson = getIntent().getStringExtra("activityBean");
        // The literal text "null" is handled the same as a missing extra, so a null bean
        // serialised on the caller's side does not reach the parser.
        if (!TextUtils.isEmpty(strJson) && !strJson.equals("null")) {
            bean = JSONObject.parseObject(strJson, MemberActivityBean.class);
        }
        // The network fetch runs only when the bean could not be parsed and an "id" extra exists;
        // a non-numeric id would make parseLong throw here.
        if (bean == null) {
            String ids = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(ids)) {
                getActivity(Long.parseLong(ids));
            }
        }
        priceSetList = new ArrayList<>();
        // The request starts before the intent list is parsed below; its callback writes into
        // whichever list the field holds when the response arrives, so a non-empty server list
        // replaces the one parsed from the intent.
        getMemberStatus();
        String jsonList = getIntent().getStringExtra("priceSetList");
        if (!TextUtils.isEmpty(jsonList)) {
            priceSetList = JSONArray.parseArray(jsonList, MemberPriceSet.class);
        }


        // Runs now with the intent bean, or with null when the bean is still being fetched;
        // getActivity calls it again after the fetch succeeds.
        refreshBtn();
        title.setVisibility(View.VISIBLE);
        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setText(titleStr);
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Must run after the view fields are bound and before the WebView is used, because it
        // installs both clients and schedules the first load.
        initWebView();
        ActivityCollector.addActivity(this);
        ebRegister();
    }


    /**
     * Fetches a single event by id; id 0 is treated as "no event" and sends no request.
     */
    private void getActivity(Long id) {
        if (id == 0) {
            return;
        }

        getApiService().getMemberActivityOne(String.valueOf(id)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberActivityBean>() {
                    @Override
                    public void onSuccess(MemberActivityBean mbean, String message, String code) {
                        // Only a response whose message is "OK" replaces the bean; any other
                        // message leaves the old bean and the button text as they were.
                        if (message.equals("OK")) {
                            bean = mbean;
                            refreshBtn();
                        }


                    }

                    @Override
                    public void onFailure(MemberActivityBean data, String message, String code) {
                        // An "Unauthorized" failure sends the user to login; other failures are
                        // dropped without a message.
                        if (message.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Button text: the free label when the price string equals the free marker, otherwise the pay
     * label, and the ended label whenever the end time has passed.
     */
    private void refreshBtn() {
        if (bean != null && bean.price !=null && bean.price.equals("免费")) {
            tvPay.setText(getResources().getString(R.string.mc_act_btn));
        } else {
            tvPay.setText(getResources().getString(R.string.mc_act_btn2));
        }

        // holdEndTime is compared with the current epoch milliseconds; for example, an end of 1000
        // against a current time of 2000 shows the ended text and the grey background, overwriting
        // the text chosen above.
        if (bean != null && bean.holdEndTime < new Date().getTime()) {
            tvPay.setText(getResources().getString(R.string.activity_complete));
            lltTopay.setBackground(getResources().getDrawable(R.drawable.button_shape_2));
        } else {
            lltTopay.setBackground(getResources().getDrawable(R.mipmap.ticket_linebtn));
        }
    }

    //webview设置
    private void initWebView() {
        // Handles bridge messages from the page that name no registered handler.
        webView.setDefaultHandler(new DefaultHandler());//通信
        // The user agent keeps the system string and adds a marker suffix, so the loaded page sees
        // it on every request this WebView makes.
        WebSettings webSettings = webView.getSettings();
        //设置UserAgent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "&MANA");
        webSettings.setJavaScriptEnabled(true);//允许加载js
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件
        webSettings.setUseWideViewPort(true);//关键点,支持宽视角模式，从而人性化适配屏幕
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        // 通过反射调用 该方法(webkit)的隐藏方法
        try {
            // getMethod throws NoSuchMethodException rather than returning null when the method is
            // absent, and the catch below absorbs that and any invoke failure, leaving the setting
            // unchanged.
            Method method = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{boolean.class});
            if (method != null) {
                method.invoke(webView.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // The same client instance goes to the WebView and to the statistics tracker, so both see
        // the same callbacks.
        MyWebChromeClient webChromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        // 百度webview统计初始化
        StatService.trackWebView(this, webView, webChromeClient);
        // LOLLIPOP以上版本允许混合内容与第三方Cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP resources; both calls exist
            // only from Lollipop, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // Installs the client that registers bridge handlers and redirects app-launch URLs.
        webView.setWebViewClient(new MyCWVC(webView, this));
        // The first load waits 500 ms; the null check covers the activity being destroyed within
        // that delay.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null && !TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            }
        }, 500);

        // Built once here and held in the field; nothing in the shown code opens it.
        dialog = new DownloadProgressDialog(this, R.style.CustomDialog);

        //下拉刷新webView
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
        // Pull-to-refresh starts only when the page is scrolled to the top; without this override
        // the refresh layout would take the gesture while the page is mid-scroll.
        mRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return webView != null && webView.getScrollY() > 0;
            }
        });

    }

    //屏幕旋转监听
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape removes the status bar for video and portrait brings it back; any other
        // orientation value leaves the flags untouched.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_img_rl, R.id.lltTopay})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.header_left_img_rl:
                // In landscape the back icon leaves fullscreen video and requests portrait instead
                // of leaving the page; with no custom view it just shows the WebView and returns.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    webView.setVisibility(View.VISIBLE);
                    if (mCustomView == null) {
                        return;
                    }
                    mCustomView.setVisibility(View.GONE);
                    flVideoContainer.removeView(mCustomView);

                    mCustomViewCallback.onCustomViewHidden();
                    mCustomView = null;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                    return;
                }
                // Web history goes first; only with no history left does the activity return
                // RESULT_OK with extra "data"=1 and finish.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent data = new Intent();
                    data.putExtra("data", 1);
                    setResult(RESULT_OK, data);
                    finish();
                }

                break;

            //分享
            case R.id.header_right_img_rl:
                share(shareMessage);
                break;
            //立即缴费
            case R.id.lltTopay:
                // Logged-out users go to login, and the membership check below never runs.
                if (!BusinessUtils.isLogin(mContext)) {
                    BusinessUtils.startLoginActivity(mContext);
                    return;
                }
                // statusType 0 means the user may buy a ticket directly and 99 means a membership
                // offer must be shown; nothing happens while the event or the status response is
                // still missing.
                if (bean != null && statusBean != null) {
                    int statusType = 99;                                    //会员类型
                    // Sets 2, 4 and 6 accept any active member (memberType 1 or more with status
                    // 1); sets 3 and 5 accept only an active memberType 2. For example, memberSet
                    // 3 with memberType 1 and status 1 gives 99 and opens the dialog.
                    switch (bean.memberSet) {
                        case 2:
                            if (statusBean.memberType == null || statusBean.memberType < 1 || statusBean.status != 1) {
                                statusType = 99;
                            } else {
                                statusType = 0;
                            }
                            break;
                        case 3:                                             //论坛会员
                            if (statusBean.memberType == null || statusBean.memberType != 2 || statusBean.status != 1) {
                                statusType = 99;
                            } else {
                                statusType = 0;
                            }
                            break;
                        case 4:                                             //网赚自媒体会员
                            if (statusBean.memberType == null || statusBean.memberType < 1 || statusBean.status != 1) {
                                statusType = 99;
                            } else {
                                statusType = 0;
                            }
                            break;
                        case 5:                                             //自媒体svip
                            if (statusBean.memberType == null || statusBean.memberType != 2 || statusBean.status != 1) {
                                statusType = 99;
                            } else {
                                statusType = 0;
                            }
                            break;
                        case 6:                                             //自媒体会员以上
                            if (statusBean.memberType == null || statusBean.memberType < 1 || statusBean.status != 1) {
                                statusType = 99;
                            } else {
                                statusType = 0;
                            }
                            break;
                        default:
                            // Sets outside 2 to 6 need no membership, but 1 and 7 are rechecked
                            // just below.
                            statusType = 0;

                    }
                    // Sets 1 and 7 land in the default branch and are overwritten here with the
                    // memberType 2 rule.
                    if (bean.memberSet == 1 || bean.memberSet == 7) {
                        if (statusBean.memberType == null || statusBean.memberType != 2 || statusBean.status != 1) {
                            statusType = 99;
                        } else {
                            statusType = 0;
                        }

                    }

                    // End check: isEnd true always blocks; when isEnd is null the end time
                    // decides; isEnd false lets the purchase through whatever the time.
                    if (statusType == 0) {
                        if (bean.isEnd != null && bean.isEnd) {
                            ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                            return;
                        }

                        if (bean.isEnd == null && bean.holdEndTime < new Date().getTime()) {
                            ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                            return;
                        }

                        // Opens ticket detail with the event id as text plus the event and status
                        // objects.
                        BusinessUtils.startMemberTicketDetail(mContext,String.valueOf(bean.id),bean,statusBean);

                    } else if (statusType == 99) {
                        // Not qualified: the equity dialog offers joining, upgrading or buying
                        // anyway.
                        openMemberSelect();
                    }
                }

                break;
        }
    }

    /**
     * The user's membership state from the latest getMemberStatus response; it stays null until
     * one succeeds, and while it is null pay clicks do nothing.
     */
    private MemberStatusBean statusBean;

    /**
     * Requests membership status together with the price list; it runs from init and again on
     * every resume.
     */
    private void getMemberStatus() {
        if (priceSetList == null) {
            priceSetList = new ArrayList<>();
        }
        // The list is emptied before the request, so a dialog opened before the response arrives
        // sees no prices.
        priceSetList.clear();
        getApiService().getMemberStatusPrice().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberStatusPrice>() {
                    @Override
                    public void onSuccess(MemberStatusPrice bean, String message, String code) {
                        if (message.equals("OK")) {
                            statusBean = bean.userStatus;
                            // Caches the whole response and the user's points in SPUtils for other
                            // screens to read.
                            SPUtils.setString("memberStatus", JSONObject.toJSONString(bean));
                            if (bean.userStatus != null) SPUtils.setInt("memberIntegral", bean.userStatus.integral);
                            // An empty or missing server list keeps the list cleared above rather
                            // than restoring the old entries.
                            if (bean.memberPriceSet != null && bean.memberPriceSet.size() > 0) {
                                priceSetList.clear();
                                priceSetList.addAll(bean.memberPriceSet);
                            }
                        }

                    }

                    @Override
                    public void onFailure(MemberStatusPrice data, String message, String code) {
                        if (message.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * The dialog gets the event, the status and the shared price list; each callback below handles
     * one option the user can pick.
     */
    private void openMemberSelect() {
        MemberEquityDialog dialog = new MemberEquityDialog(bean, statusBean, priceSetList,new MemberEquityDialog.DialogClick() {
            @Override
            public void addMember() {
                // A null promotion flag is treated as false.
                boolean statusPromotio = statusBean.isPromotion == null ? false : statusBean.isPromotion;
                BusinessUtils.addMemberDialog(mContext, priceSetList, statusPromotio);

            }

            @Override
            public void addSvip() {
                BusinessUtils.executePay(mContext, "2", "2", null, null);

            }

            @Override
            public void directTicket() {
                // The same end-of-event rule as the pay button: isEnd true, or isEnd null with a
                // past end time, blocks the action.
                if (bean.isEnd != null && bean.isEnd) {
                    ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                    return;
                }

                if (bean.isEnd == null && bean.holdEndTime < new Date().getTime()) {
                    ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                    return;
                }

                // Member type for the free dialog: set 3 maps to 2, set 4 maps to 1, and any other
                // set maps to 0. For example, memberSet 4 gives type 1.
                int typeMember = 0;
                if (bean.memberSet == 3) {
                    typeMember = 2;
                } else if (bean.memberSet == 4) {
                    typeMember = 1;
                }
                showFreeDialog(typeMember, bean.memberSet);
            }

            @Override
            public void upgradeToMember() {
                BusinessUtils.showQrcodeCs(mContext);
            }

            @Override
            public void addTicket() {
                if (bean.isEnd != null && bean.isEnd) {
                    ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                    return;
                }

                if (bean.isEnd == null && bean.holdEndTime < new Date().getTime()) {
                    ToastUtils.showToast(getResources().getString(R.string.mc_act_endhint));
                    return;
                }
                BusinessUtils.startMemberTicketDetail(mContext,String.valueOf(bean.id),bean,statusBean);

            }
        });
        dialog.show(getFragmentManager(), "equityDialog");
    }

    /**
     * A confirm opens ticket detail for the current event; a cancel does nothing.
     */
    private void showFreeDialog(int type, int member) {
        MemberFreeDialog dialog = new MemberFreeDialog(type, member, new MemberFreeDialog.DialogClick() {
            @Override
            public void confirmCLick() {
                BusinessUtils.startMemberTicketDetail(mContext,String.valueOf(bean.id),bean,statusBean);

            }

            @Override
            public void canelClick() {

            }
        });
        dialog.show(getFragmentManager(), "freeDialog");
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key walks the web history first; when there is no history it falls through to
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面加载与JS桥接处理
     */
    class MyCWVC extends CommonWebViewClient {
        /**
         * The bridge WebView and the activity go to the shared client base class, which does the
         * default page handling.
         */
        public MyCWVC(BridgeWebView webView, Activity mContext) {
            super(webView, mContext);
        }

        /**
         * Stops the refresh spinner and registers the bridge handlers on every finished page, so
         * the page can call them only after a load has completed.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //结束刷新
            mRefresh.setRefreshing(false);
            //设置js
            webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // The page sends share data as JSON; it replaces shareMessage and sets the
                    // header title from it.
                    if (data != null) {
                        if (shareMessage == null) {
                            shareMessage = new WebBean();
                        }
                        Gson gson = new Gson();
                        shareMessage = gson.fromJson(data, WebBean.class);
                        title.setText(shareMessage.getTitle());

                        // With a "state" extra, the share button shows only when it equals the
                        // posted-works label; without one, it shows only when the page gave a
                        // share URL. INVISIBLE keeps the header layout in place.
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
                        // A null payload restores the intent title and hides sharing.
                        title.setText(titleStr);
                        shareRL.setVisibility(View.INVISIBLE);
                    }
                }
            });
            //返回app网络环境
            webView.registerHandler("app_enviroment", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Replies to the page with the current network status.
                    function.onCallBack(NetworkUtils.getNetWorkStatus(mContext));
                }
            });
            //app_memberIndex返回会员中心主页
            webView.registerHandler("app_memberIndex", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Any non-null payload closes this page and opens the member center.
                    if (data != null ) {
                        finish();
                        BusinessUtils.startMemberCenter(mContext);
                    }
                }
            });
            webView.registerHandler("app_memberCenter", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // The activity finishes first and then opens a screen by the "type" field: 1
                    // opens the member records list, 3 opens the points page with the current
                    // status, and other values open nothing.
                    if (data != null) {
                        finish();
                        JSONObject json = JSONObject.parseObject(data);
                        if (json != null) {
                            if (json.getInteger("type") == 1){
                                BusinessUtils.startMemberRecord(mContext,1);
                            }else if (json.getInteger("type") == 3){
                                BusinessUtils.startMemberIntegral(mContext,statusBean);
                            }
                        }

                    }
                }
            });

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Only app-launch URLs recognised by parseScheme leave the WebView; other URLs go
                // to the base client.
                if (parseScheme(url)) {
                    Intent intent;
                    // 以下固定写法
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    // The BROWSABLE category and the cleared component restrict the launch to
                    // activities that accept browser links instead of a named component inside the
                    // URI.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);

                    return true;
                }
            } catch (Exception e) {
                // A bad URI or no matching app still returns true, so the WebView does not try to
                // load the scheme itself.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so that resource or page does not load.
            handler.cancel();
        }
    }


    /**
     * Updated on each progress callback with the WebView's current URL.
     */
    private String currentUrl = "";
    /**
     * The back-arrow overlay shown above fullscreen video; it exists only while a custom view is
     * showing.
     */
    private View view_arrow;

    /**
     * Moves HTML5 fullscreen video into flVideoContainer, drives the progress bar and routes
     * file-input requests to the image picker.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The overlay is inflated fresh each time and added after the video, so it sits on top
            // of it.
            view_arrow = View.inflate(mContext, R.layout.arrow_img_layout, null);
            LinearLayout ll_back = view_arrow.findViewById(R.id.ll_back);
            mCustomView = view;
            flVideoContainer.addView(mCustomView);//向容器添加全屏view
            flVideoContainer.addView(view_arrow);
            mCustomViewCallback = callback;
            // The WebView and the header are hidden while the video fills the container;
            // onHideCustomView and the overlay back button show them again.
            webView.setVisibility(View.GONE);
            header_common_ll.setVisibility(View.GONE);


            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The overlay's back button only acts in landscape; in portrait a tap on it
                    // does nothing.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        webView.setVisibility(View.VISIBLE);
                        if (mCustomView == null) {
                            return;
                        }
                        mCustomView.setVisibility(View.GONE);
                        flVideoContainer.removeView(mCustomView);
                        flVideoContainer.removeView(view_arrow);

                        mCustomViewCallback.onCustomViewHidden();
                        mCustomView = null;
                        view_arrow = null;
                        header_common_ll.setVisibility(View.VISIBLE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏

                    }
                }
            });

            // Requesting landscape leads to onConfigurationChanged, which adds the fullscreen
            // window flag.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }

        //全屏播放退出全屏
        @Override
        public void onHideCustomView() {
            // The WebView is shown again before the null check, so a stray hide call with no
            // custom view still leaves the page visible.
            webView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            flVideoContainer.removeView(mCustomView);
            flVideoContainer.removeView(view_arrow);

            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            view_arrow = null;
            header_common_ll.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏


        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar hides only at 100; every lower value shows it with that progress.
            currentUrl = view.getUrl();
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }

        }


        //扩展浏览器上传文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Older WebView entry point with a single-Uri callback; it is stored and the same
            // picker is opened.
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the callback will be answered;
            // onActivityResultAboveL answers it once and clears the field.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }


        @JavascriptInterface
        public void showToast(String str) {
            Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, stopped, cleared and destroyed, then nulled so
        // any callbacks still pending skip it.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Unregisters the EventBus subscriptions before the base class tears down.
        ebUnRegister();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView with the activity, which stops its timers and media along with the
        // screen.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // Each resume reloads membership state, replacing statusBean and the price list with the
        // newest response.
        getMemberStatus();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon, except that on exit it also notifies the live observers
        // before the default back handling.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent data = new Intent();
            data.putExtra("data", 1);
            setResult(RESULT_OK, data);
            ObserverManager.getInstance().enterLiveTypeObserver(2);
            if (!TextUtils.isEmpty(isLiveState)) {
                // Sends the extra live-tab notice only when isLiveState holds a value.
                ObserverManager.getInstance().liveEnterTabObserver("返回", 100);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.act_activity_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Builds the share sheet from the page's share data; it does nothing until the page has called
     * app_shareUrl.
     */
    private void share(WebBean shareMessage) {
        if (shareMessage == null) {
            return;
        }
        ShareBean shareBean;
        // Download is allowed in the share sheet only when the page's allowDownload value is 2.
        shareBean = new ShareBean(shareMessage.getShareUrl(), shareMessage.getTitle(), shareMessage.getDesc(), shareMessage.getImgUrl(), shareMessage.getAllowDownload() == 2, shareMessage.getFilePath());
        // A non-empty report_id turns on the report option, and the id is handed to the popup
        // after it has been built.
        if (!TextUtils.isEmpty(report_id)) {
            shareBean.setJuBao(true);
        } else {
            shareBean.setJuBao(false);
        }
        ShareVideoPopupWindow shareVideoPopupWindow = ShareVideoPopupWindow.instance(this, this, shareBean);
        shareVideoPopupWindow.build();
        // Anchored to the header's back button with bottom gravity, so the sheet appears at the
        // bottom of the window.
        shareVideoPopupWindow.showAtLocation((View) findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
        if (!TextUtils.isEmpty(report_id)) {
            shareVideoPopupWindow.setReport_id(report_id);
        }
    }

    /**
     * 企业订单分享
     *
     * @param shareMessage
     */
    private void bangOrderShare(WebBean shareMessage) {
        // Same flow as share(), but it also sets the all-download flag, true only for
        // allowDownload 1; for example, 2 enables download but not all-download.
        if (shareMessage == null) {
            return;
        }
        int allDownLoad = shareMessage.getAllowDownload();
        ShareBean shareBean;
        shareBean = new ShareBean(shareMessage.getShareUrl(), shareMessage.getTitle(), shareMessage.getDesc(), shareMessage.getImgUrl(), shareMessage.getAllowDownload() == 2, shareMessage.getFilePath());
        if (allDownLoad == 1) {
            shareBean.setAllDownload(true);
        } else {
            shareBean.setAllDownload(false);
        }
        if (!TextUtils.isEmpty(report_id)) {
            shareBean.setJuBao(true);
        } else {
            shareBean.setJuBao(false);
        }
        ShareVideoPopupWindow shareVideoPopupWindow = ShareVideoPopupWindow.instance(this, this, shareBean);
        shareVideoPopupWindow.build();
        shareVideoPopupWindow.showAtLocation((View) findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
        if (!TextUtils.isEmpty(report_id)) {
            shareVideoPopupWindow.setReport_id(report_id);
        }
    }

    /**
     * 全屏视频view
     */
    private View mCustomView;
    /**
     * Callback from onShowCustomView; it must be told when the video view is hidden, and it is
     * used only while mCustomView is non-null.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;


    /**
     * 下面是文件上传的代码
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Set by the older openFileChooser path; the result handler answers only uploadMessageAboveL.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-input callback from onShowFileChooser; it is non-null only between opening the
     * picker and receiving its result.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result passes through; the helper ignores those with another request
        // code.
        onActivityResultAboveL(requestCode, resultCode, intent);
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {

        // Skips results from other requests and results that arrive with no file callback waiting.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // A cancelled picker or a missing intent leaves results null, and the page receives that
        // as no selection.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-item selection fills one Uri per clip item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data URI, it replaces the clip list with a
                // single-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered once and cleared, so the next file input starts with a new
        // callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity() {
        // Any image type, limited to openable content, shown through the system chooser under
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 跳转外部APP拦截处理
     *
     * @param url
     * @return
     */
    public boolean parseScheme(String url) {
        // The first test matches "platformapi/startApp" in either case on any version. Above API
        // 23 the parts may be apart: "x/platformapi?a=startApp" matches there but fails the first
        // test.
        if (url.contains("platformapi/startApp") || url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && (
                url.contains("startApp") || url.contains("startapp"))) {
            return true;
        }
        return false;
    }

    //刷新获取消息状态
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMessageCount(ActionEvent mesg) {
        // Sticky subscription, so the last posted ActionEvent is also delivered when the activity
        // registers; refreshToken receives the same events.
        if (mesg.getAction().equals("setAppNetwork")) {
            if (webView != null) {
                // Pushes the current network status to the page's get_app_enviroment handler
                // without waiting for a reply.
                webView.callHandler("get_app_enviroment", NetworkUtils.getNetWorkStatus(mContext), null);
            }
        } else if (mesg.getAction().equals("areaCallBack")) {
            // The selected country and area are read from SPUtils, with empty strings as defaults,
            // and sent to four page handlers.
            String country_id = SPUtils.getString("country_id", "");
            String country_title = SPUtils.getString("country_title", "");
            String area_id = SPUtils.getString("area_id", "");
            String area_title = SPUtils.getString("area_title", "");
            if (webView != null) {
                webView.callHandler("app_countryId", country_id, null);
                webView.callHandler("app_countryName", country_title, null);
                webView.callHandler("app_cityId", area_id, null);
                webView.callHandler("app_cityName", area_title, null);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshToken(ActionEvent mesg) {
        // Runs for "setAppToken" only; the language push below runs for every ActionEvent.
        if (mesg.getAction().equals("setAppToken")) {
            if (webView != null) {
                String mValueData = "";//设置默认值
                // A null payload or any non-empty payload sends the stored token; only an
                // empty-string payload sends the empty default.
                if (mesg.getData() == null || !mesg.getData().equals("")) {
                    mValueData = SPUtils.getString("APP_TOKEN_KEY_PLACEHOLDER", "");
                }
                // The token is sent only to pages the shared client accepts as app pages, but the
                // page reloads in every case.
                if (CommonWebViewClient.isAppPage(webView.getUrl())) {
                    webView.callHandler("getToken", mValueData, null);
                }
                if (webView != null) {
                    webView.reload();
                }
            }
        }
        // Picks "cn" for Chinese locales and "en" for all others, then sends it to the page.
        if (LanguageUtils.isZh(mContext)) {
            language = "cn";
        } else {
            language = "en";
        }
        webView.callHandler("language", language, null);

    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // A stored user id of 0 means no logged-in user, and no request is made.
        final Map<String, String> map = new HashMap<>();
        final Long userId = SPUtils.getLong("USER_ID", 0L);
        if (userId == 0L) {
            return;
        }
        map.put("userId", String.valueOf(userId));
        // The request is built on the UI thread; a successful response opens the profile dialog,
        // and a failure does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getApiService().getUserInfo(map).compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(MemberActiDetailActivity.this, false, new DkListener<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean userInfoBean, String code, String message) {
                                showMessageDialog();
                            }

                            @Override
                            public void onFailure(UserInfoBean data, String code, String message) {

                            }
                        }));
            }
        });

    }

    //检测资料是否完整
    private boolean checkUserInfoIsFull(UserInfoBean user) {
        // Complete means non-empty avatar, area, phone, email, introduction and field plus any
        // non-null gender.
        return !StringUtils.isEmpty(user.avatar) && user.gender != null
                && !StringUtils.isEmpty(user.area) && !StringUtils.isEmpty(user.phone)
                && !StringUtils.isEmpty(user.email) && !StringUtils.isEmpty(user.introduce)
                && !StringUtils.isEmpty(user.field);
    }

    /**
     * 提示补充资料dialog
     */
    private void showMessageDialog() {
        // Cancel only closes the dialog; confirm closes it and opens the profile editor.
        final CommonWithMessageDialog dialog = new CommonWithMessageDialog(this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_main_dialog), ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String phone) {

            }

            @Override
            public void onSure() {
                if (dialog.isShowing())
                    dialog.dismiss();
                Intent intent = new Intent(MemberActiDetailActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra("UserInfoBean", beans);
                // Started for a result under UPDATEINFO; onActivityResult passes that code on only
                // to the file-chooser check, which ignores it.
                startActivityForResult(intent, UPDATEINFO);
            }

            @Override
            public void onCancel() {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
    }

    private final int UPDATEINFO = 1003;//更新资料
    private final int PRIVILEGEINFO = 1004;
    boolean firstVisitWXH5PayUrl = true;
}
