/*
 * Shows the event portal page in a JS-bridge web view inside a swipe-to-refresh container. It also
 * drives header views that belong to the host activity rather than to this fragment's layout. As
 * pages load, the progress callback matches the current URL against the landing addresses, swaps
 * between the tab header and the common header, and posts a DismissBottomEvent. Each finished page
 * registers the app_shareUrl bridge handler, whose payload becomes shareMessage for the title and
 * the share popup. EventBus events set the title or trigger a language-specific reload, and
 * onKeyDownChild turns back presses into history steps or a double-press exit.
 */
package com.app.appmana.mvvm.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.DismissBottomEvent;
import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BannerItem;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.webview.CommonWebViewClient;
import com.app.appmana.mvvm.module.webview.WebBean;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.BridgeWebViewRefresh;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventWebViewFragment extends BaseFragment {

    @BindView(R.id.frag_event_container)
    RelativeLayout container;
    @BindView(R.id.swipeRefreash)
    SwipeRefreshLayout mRefresh;
    /**
     * Created in code by initWebView and added to container rather than bound from the layout; set
     * to null in onDestroy.
     */
    BridgeWebViewRefresh webView;
    /**
     * These header views are looked up on the host activity in init, so the host layout must
     * contain their ids.
     */
    ImageView close;
    RelativeLayout closeRl;
    TextView title;
    RelativeLayout shareRL;
    ImageView share;
    View view_line;
    LinearLayout header_common_ll;
    LinearLayout ll_tab_parent_head;
    private List<BannerItem> bannerImgs;
    /**
     * Last URL seen by onProgressChanged; onKeyDownChild compares it with linkUrl to choose
     * between exit and goBack.
     */
    private String currentUrl = "";
    /**
     * Landing address loaded first. linkUrl_zh and linkUrl_en are its language-tagged forms, used
     * by refreshInfo and by the back button when history is empty.
     */
    private String linkUrl;
    /**
     * Resolved when the fragment object is constructed, so it keeps the language that was active
     * at that moment.
     */
    private String titleStr = ResourcesUtils.getString(R.string.act_main_event);
    String linkUrl_zh;
    String linkUrl_en;

    boolean firstVisitWXH5PayUrl = true;
    private boolean isWeiXinPay = false;

    /**
     * Becomes true once a page finishes while NetworkUtils reports a network type other than 0;
     * until then refreshInfo reloads the page.
     */
    private boolean isFirstLoad = false;

    /**
     * Time in milliseconds of the last back press on the landing page; 0 until the first one.
     */
    private long firstTime = 0;
    /**
     * Payload of the last app_shareUrl bridge call; null until a page sends one, and share does
     * nothing while it is null.
     */
    private WebBean shareMessage;

    public static EventWebViewFragment newInstance() {
        EventWebViewFragment fragment = new EventWebViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_event_webview;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    private void initUserStatus() {
        //事件注册
        ebRegister();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // findViewById on the activity returns null for an absent id, and the setImageResource
        // calls below would then throw.
        ll_tab_parent_head = getActivity().findViewById(R.id.ll_title_tab_head);
        header_common_ll = getActivity().findViewById(R.id.header_common_ll);
        closeRl = getActivity().findViewById(R.id.header_left_img_rl);
        close = getActivity().findViewById(R.id.header_left_img);
        title = getActivity().findViewById(R.id.header_title);
        shareRL = getActivity().findViewById(R.id.header_right_img_rl);
        share = getActivity().findViewById(R.id.header_right_img);
        view_line = getActivity().findViewById(R.id.vew_line);
        close.setImageResource(R.mipmap.back_black);
        share.setImageResource(R.mipmap.share_icon_black);
        bannerImgs = new ArrayList<BannerItem>();

        linkUrl = "https://m.events-portal.example/activity";
        linkUrl_zh = "https://m.events-portal.example/activity#!zh";
        linkUrl_en = "https://m.events-portal.example/activity#!en";

        view_line.setVisibility(View.GONE);
        // Back button: steps back through web history, or with no history clears it and loads the
        // landing form for the current language.
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack())
                    webView.goBack();
                else {
                    webView.clearHistory();
                    if (LanguageUtils.isZh(mContext))
                        webView.loadUrl(linkUrl_zh);
                    else
                        webView.loadUrl(linkUrl_en);
                }
            }
        });

        shareRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        initUserStatus();
        initWebView();
    }

    private void initWebView() {
        title.setVisibility(View.VISIBLE);
        title.setText("");
        // The web view takes the activity as context and is sized to fill container.
        webView = new BridgeWebViewRefresh(getActivity());
        container.addView(webView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setDefaultHandler(new DefaultHandler());

        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Appends a marker to the user agent so loaded pages can tell they run inside the app.
        String userAgent_mana = userAgent + "&MANA";
        webSettings.setUserAgentString(userAgent_mana);
        webSettings.setJavaScriptEnabled(true);
        //开启 DOM 存储
        webSettings.setDomStorageEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        //设置为true表示支持使用js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Calls setAllowUniversalAccessFromFileURLs(false) through reflection. getMethod throws
        // when the method is absent, and the catch prints that so the rest of setup still runs.
        try {
            Method m = webView.getSettings().getClass().getMethod(
                    "setAllowUniversalAccessFromFileURLs", new Class[]{
                            boolean.class
                    });
            if (m != null) {
                m.invoke(webView.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //可使用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient() {
            // Called several times per load, so the header is re-evaluated on every progress step.
            // Example: going from the landing page to a detail URL runs the last branch, which
            // posts code 1, shows the back button and common header and hides the tab header.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                currentUrl = view.getUrl();
                if (view.getUrl() != null) {
                    if (linkUrl.equals(view.getUrl())) {
                        // Each post comes before the header changes. setAct_search handles
                        // DismissBottomEvent on the main thread and, for an empty message, blanks
                        // the title and hides the back button; the lines after the post then set
                        // the final state.
                        EventBus.getDefault().post(new DismissBottomEvent("", 2));
                        if (title != null)
                            title.setText(titleStr);
                        closeRl.setVisibility(View.INVISIBLE);
                        ll_tab_parent_head.setVisibility(View.VISIBLE);
                        header_common_ll.setVisibility(View.GONE);
                    } else if ("https://m.events-portal.example/activityFilter".equals(view.getUrl())) {
                        // The filter page shows the back button but leaves both header layouts as
                        // they were.
                        EventBus.getDefault().post(new DismissBottomEvent("", 1));
                        if (title != null)
                            title.setText(titleStr);
                        closeRl.setVisibility(View.VISIBLE);
                    } else {
                        // The language-tagged landing URLs get the same header as linkUrl.
                        if (view.getUrl().equals(linkUrl_zh) || view.getUrl().equals(linkUrl_en)) {
                            EventBus.getDefault().post(new DismissBottomEvent("", 2));
                            if (title != null)
                                title.setText(titleStr);
                            closeRl.setVisibility(View.INVISIBLE);
                            ll_tab_parent_head.setVisibility(View.VISIBLE);
                            header_common_ll.setVisibility(View.GONE);
                        } else {
                            EventBus.getDefault().post(new DismissBottomEvent("", 1));
                            // A page that has already sent share data keeps its own title.
                            if (shareMessage != null) {
                                title.setText(shareMessage.getTitle());
                            } else {
                                title.setText(titleStr);
                            }
                            closeRl.setVisibility(View.VISIBLE);
                            ll_tab_parent_head.setVisibility(View.GONE);
                            header_common_ll.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        //Android5.0 加载HTTPS 中的HTTP协议图片
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content compatibility mode and third-party cookies are set only from API 21,
            // where these calls exist.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // MyCWVC adds refresh ending, the share bridge handler and hand-off of app-link schemes on
        // top of CommonWebViewClient.
        webView.setWebViewClient(new MyCWVC(webView, getActivity()));

        webView.loadUrl(linkUrl);
        webView.setViewGroup(mRefresh);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current page; the spinner is stopped again in
                // onPageFinished.
                webView.reload();
            }
        });

        //WebView 未滚动到顶部时不触发下拉刷新
        mRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Example: at scrollY 0 this returns false, so a pull starts a refresh; at scrollY
                // 300 it returns true, so the pull scrolls the page instead.
                return webView.getScrollY() > 0;
            }
        });
    }

    /**
     * Sticky, so at registration it also receives the last sticky DismissBottomEvent. A non-empty
     * message must be JSON for EventBean, and its title is shown with the back button. An empty
     * message blanks the title and hides the back button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setAct_search(DismissBottomEvent dismissBottomEvent) {


        if (!"".equals(dismissBottomEvent.getMessage())) {
            EventBean eventBean = JSONObject.parseObject(dismissBottomEvent.getMessage(), EventBean.class);
            title.setText(eventBean.title);
            closeRl.setVisibility(View.VISIBLE);
        } else {
            title.setText("");
            closeRl.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Reloads the language-tagged landing page only while isFirstLoad is false, so once a page has
     * loaded with a network present this event is ignored.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel ebModel) {


        if (!isFirstLoad) {
            if (LanguageUtils.isZh(mContext))
                webView.loadUrl(linkUrl_zh);
            else
                webView.loadUrl(linkUrl_en);
        }

    }

    /**
     * 应对内存泄漏,销毁时释放 WebView
     */
    @Override
    public void onDestroy() {
        // webView is set to null at the end, so refreshTitle skips its work after teardown.
        if (webView != null) {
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
        super.onDestroy();

        ebUnRegister();
    }


    /**
     * Web view client that stops the refresh spinner, registers the share bridge handler and hands
     * app-link schemes to other apps.
     */
    class MyCWVC extends CommonWebViewClient {
        public MyCWVC(BridgeWebView webView, Activity activity) {
            super(webView, activity);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
//            进度条去掉
            mRefresh.setRefreshing(false);
            if (NetworkUtils.getNetworkType(mContext) != 0) {
                isFirstLoad = true;
            }

            // Registered again after every finished page, always under the same name.
            EventWebViewFragment.this.webView.registerHandler("app_shareUrl", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {
                    // Non-null data is parsed by Gson as WebBean; its title goes to the header and
                    // the share button is shown. Null data resets the title and hides the share
                    // button but leaves shareMessage unchanged.
                    if (data != null) {
                        if (null == shareMessage) {
                            shareMessage = new WebBean();
                        }
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        title.setText(shareMessage.getTitle());
                        shareRL.setVisibility(View.VISIBLE);
                        share.setImageResource(R.mipmap.share_icon_black);
                    } else {
                        title.setText(titleStr);
                        shareRL.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true stops the web view from loading the URL itself. Any exception, such
            // as no installed app to open the link, also returns true, so the page stays where it
            // is.
            try {
                if (url.startsWith("hdx://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);//打开第三方应用
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("tmast://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);//打开第三方应用
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
//            微信支付 和 支付宝支付
                    isWeiXinPay = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (parseScheme(url)) {
                    // Parsed as an intent URI. The BROWSABLE category and the cleared component
                    // and selector let only apps that accept browser links receive it, rather than
                    // a component named inside the URL.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // Ordinary web URLs fall through to CommonWebViewClient.
            return super.shouldOverrideUrlLoading(webView, url);
        }

    }

    /**
     * True when the URL contains platformapi/startApp in either letter case. Above API 23 it also
     * matches when platformapi and startApp or startapp appear apart, so platformapi/x?startapp
     * matches only there.
     */
    public boolean parseScheme(String url) {
        if (url.contains("platformapi/startApp")
                || url.contains("platformapi/startapp")
                ) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (url.contains("platformapi") && (url.contains("startApp") || url.contains("startapp"))
                        ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a ShareBean from the bridge payload and shows the share popup at the bottom of the
     * window, using the header back-button area to reach it.
     */
    private void share() {
        if (shareMessage == null) {
            return;
        }
        ShareBean shareBean = new ShareBean(shareMessage.getShareUrl(), shareMessage.getTitle(), shareMessage.getDesc(), shareMessage.getImgUrl());
        ShareVideoPopupWindow shareVideoPopupWindow = new ShareVideoPopupWindow(getActivity(), getActivity(), shareBean);
        shareVideoPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles only the back key, and only the exact linkUrl counts as the landing page, so on the
     * language-tagged forms back calls goBack. Example: a press at 10000 ms shows the toast and
     * stores firstTime. A press at 11500 ms is 1500 ms later, under 2000, and ends the process
     * with System.exit.
     */
    public void onKeyDownChild(int keyCode, KeyEvent event) {

        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //两次按键时间间隔小于2秒则退出
            if (linkUrl.equals(currentUrl) && secondTime - firstTime < 2 * 1000) {
                System.exit(0);
            } else {
                if (!linkUrl.equals(currentUrl)) {
                    webView.goBack();
                } else {
                    //提示再按一次退出
                    Toast.makeText(getActivity(), getString(R.string.exit_notice), Toast.LENGTH_SHORT).show();
                    //将系统当前的时间赋值给firstTime
                    firstTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Resets the header title to the event string, but only while the web view exists.
     */
    public void refreshTitle() {
        if (webView != null) {
            if (title != null) {
                title.setText(ResourcesUtils.getString(R.string.act_main_event));
            }
        }
    }
}
