/*
 * Shows a competition web page in a pull-to-refresh container with a JS bridge, and drives the
 * host activity's header from the page on screen. init finds the header views in the activity,
 * registers for events, then builds the web view and adds it to container. The chrome client
 * tracks currentUrl and switches the title, back button and header rows by URL. The custom client
 * ends the refresh spinner, sets isFirstLoad and takes share data from the page into shareMessage.
 * share(), back-key handling and refreshInfo all read that state, and onDestroy tears the web view
 * down and unregisters.
 */
package com.app.appmana.mvvm.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

/**
 * 赛事页面
 */

public class CompetitionWebViewFragment extends BaseFragment {

    /**
     * Bound by the generated view binding, as mRefresh is; the web view is added to it at runtime.
     */
    @BindView(R.id.frag_event_container)
    RelativeLayout container;
    /**
     * These header views are looked up in the host activity in init, not in this fragment's
     * layout, so they are set only when the activity layout has those ids.
     */
    LinearLayout header_common_ll;
    LinearLayout ll_tab_parent_head;
    ImageView close;
    RelativeLayout closeRl;
    TextView title;
    ImageView share;
    RelativeLayout shareRL;
    View view_line;

    /**
     * Created in initWebView and set to null in onDestroy.
     */
    BridgeWebViewRefresh webView;

    private List<BannerItem> bannerImgs;
    String linkUrl_zh;
    String linkUrl_en;
    @BindView(R.id.swipeRefreash)
    SwipeRefreshLayout mRefresh;
    /**
     * Last URL reported by the chrome client; compared with linkUrl to decide whether the back key
     * exits or steps back in history.
     */
    private String currentUrl="";

    /**
     * Share data last sent by the page through the app_shareUrl handler. It stays set across page
     * changes, so later pages reuse it until the page sends new data.
     */
    private WebBean shareMessage;
    /**
     * Resolved once, when the fragment object is created.
     */
    private String titleStr= ResourcesUtils.getString(R.string.act_main_event_competition);
    private String linkUrl;
    /**
     * Becomes true once a page finishes while the network type is non-zero; until then refreshInfo
     * loads the language-specific URL.
     */
    private boolean isFirstLoad=false;

    public static CompetitionWebViewFragment newInstance() {
        CompetitionWebViewFragment fragment = new CompetitionWebViewFragment();

        // The bundle is empty; no arguments are read back.
        Bundle bundle = new Bundle();
        //可以把需要的参数放入bundle
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_competition_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        header_common_ll = getActivity().findViewById(R.id.header_common_ll);
        closeRl = getActivity().findViewById(R.id.header_left_img_rl);
        close = getActivity().findViewById(R.id.header_left_img);
        title = getActivity().findViewById(R.id.header_title);
        shareRL = getActivity().findViewById(R.id.header_right_img_rl);
        share = getActivity().findViewById(R.id.header_right_img);
        view_line = getActivity().findViewById(R.id.vew_line);
        close.setImageResource(R.mipmap.back_black);
        share.setImageResource(R.mipmap.share_icon_black);
        bannerImgs = new ArrayList<>();
        linkUrl="https://m.portal.example/activity/match";
        linkUrl_zh = "https://m.portal.example/activity/match#!zh";
        linkUrl_en = "https://m.portal.example/activity/match#!en";
        ll_tab_parent_head = getActivity().findViewById(R.id.ll_title_tab_head);
        view_line.setVisibility(View.GONE);
        header_common_ll.setVisibility(View.GONE);
        // The header back button only steps back in web history; with no history a click does
        // nothing.
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()){//优先webview的返回
                    webView.goBack();
                }
            }
        });
        shareRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        // Runs after the header views are found, which setAct_search needs if a sticky event
        // arrives on registration.
        initUserStatus();
        initWebView();
    }

    private void initUserStatus() {
        ebRegister();
    }

    private void initWebView() {
        title.setVisibility(View.VISIBLE);
        title.setText("");
        // The web view is built in code and fills container, rather than being declared in the
        // layout.
        webView = new BridgeWebViewRefresh(getActivity());
        container.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Starts on the base match page; the zh and en variants are loaded only by refreshInfo.
        webView.loadUrl(linkUrl);
        webView.setDefaultHandler(new DefaultHandler());
        WebSettings mWebSettings = webView.getSettings();
        String ua = mWebSettings.getUserAgentString();
        // Appends a marker to the default user agent that loaded pages can read.
        ua = ua + "&MANA";
        mWebSettings.setUserAgentString(ua);//UA
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setUseWideViewPort(true);//自适应屏幕宽度
        mWebSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        mWebSettings.setSupportZoom(true);  //支持缩放
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //从 file 加载的页面不可跨源访问其他内容
        try {
            // Called through reflection; if the method is missing, getMethod throws and the
            // exception is only printed, leaving the setting unchanged.
            Method method = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (method != null) {
                method.invoke(webView.getSettings(), new Object[]{Boolean.valueOf(false)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // MyCWVC is an inner class, so it reads and writes this fragment's mRefresh, isFirstLoad
        // and shareMessage.
        webView.setWebViewClient(new MyCWVC(webView, CompetitionWebViewFragment.this.getActivity()));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Updated on every progress step, before the page finishes, so back-key handling
                // sees the newest URL.
                currentUrl=view.getUrl();
                if (view.getUrl() != null) {
                    // Four cases by exact URL. The base page and its zh and en variants post code
                    // 2 and hide the back button, while the filter page and any other page post
                    // code 1 and show it. Only the language variants and other pages also swap the
                    // tab header and the common header.
                    if (linkUrl.equals(view.getUrl())) {
                        // When this fragment is registered, a main-thread post runs its own
                        // setAct_search at once, which clears the title for an empty message, so
                        // the title set next is the one that stays.
                        EventBus.getDefault().post(new DismissBottomEvent("", 2));
                        if (title != null) {
                            title.setText(titleStr);
                        }
                        closeRl.setVisibility(View.INVISIBLE);
                    } else if ("https://m.portal.example/activityFilter".equals(view.getUrl())) {
                        EventBus.getDefault().post(new DismissBottomEvent("", 1));
                        if (title != null) {
                            title.setText(titleStr);
                        }
                        closeRl.setVisibility(View.VISIBLE);
                    } else if (view.getUrl().equals(linkUrl_zh) || view.getUrl().equals(linkUrl_en)) {
                        EventBus.getDefault().post(new DismissBottomEvent("", 2));
                        if (title != null) {
                            title.setText(titleStr);
                        }
                        closeRl.setVisibility(View.INVISIBLE);
                        ll_tab_parent_head.setVisibility(View.VISIBLE);
                        header_common_ll.setVisibility(View.GONE);
                    } else {
                        EventBus.getDefault().post(new DismissBottomEvent("", 1));
                        if (shareMessage != null) {
                            // A page that has not sent share data shows the title of the last page
                            // that did.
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
        });
        // Hands the refresh layout to the web view. The callback below lets a pull refresh only at
        // the top: scrollY 0 gives false, so the pull refreshes, while scrollY 120 gives true, so
        // the page scrolls instead.
        webView.setViewGroup(mRefresh);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });

        mRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
                return webView.getScrollY() > 0;
            }
        });
    }


    //自定义WebViewClient
    class MyCWVC extends CommonWebViewClient {

        /**
         * Extends CommonWebViewClient with spinner handling, share-data intake and two custom link
         * schemes.
         */
        public MyCWVC(BridgeWebView webView, Activity activity) {
            super(webView, activity);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Stops the spinner started by onRefresh whenever a page finishes.
            mRefresh.setRefreshing(false);
            // With network type 0 the flag stays false, so a later EBModel event can still load
            // the language page.
            if (NetworkUtils.getNetworkType(mContext) != 0) {
                isFirstLoad = true;
            }
            //接收网页传来的分享信息
            CompetitionWebViewFragment.this.webView.registerHandler("app_shareUrl", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (data!=null) {
                        if (shareMessage==null){
                            shareMessage=new WebBean();
                        }
                        shareMessage = new Gson().fromJson(data, WebBean.class);
                        title.setText(shareMessage.getTitle());
                        shareRL.setVisibility(View.VISIBLE);
                        share.setImageResource(R.mipmap.share_icon_black);
                    }else {
                        title.setText(titleStr);
                        shareRL.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.startsWith("hdx://")) {// 打开第三方
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("tmast://")) {// 打开第三方
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Sticky subscriber. A non-empty message is parsed with fastjson as EventBean and its title is
     * shown with the back button; an empty message clears the title and hides the back button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setAct_search(DismissBottomEvent event) {
        if (!"".equals(event.getMessage())) {
            EventBean bean = JSONObject.parseObject(event.getMessage(), EventBean.class);
            title.setText(bean.title);
            closeRl.setVisibility(View.VISIBLE);
        } else {
            title.setText("");
            closeRl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any EBModel event reloads the zh or en page by device language, but only while isFirstLoad
     * is false; once a page has finished online, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel event) {
        if (!isFirstLoad){
            if (LanguageUtils.isZh(mContext)) {
                webView.loadUrl(linkUrl_zh);
            } else {
                webView.loadUrl(linkUrl_en);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops loading and turns off JavaScript before clearing and destroying. The field is then
        // set to null so refreshTitle and this check skip it later.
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

    private void share() {
        // Does nothing until the page has sent share data.
        if (shareMessage == null) return;
        ShareBean shareBean = new ShareBean(shareMessage.getShareUrl(), shareMessage.getTitle(), shareMessage.getDesc(),
                shareMessage.getImgUrl());
        ShareVideoPopupWindow taskPopupWindow = new ShareVideoPopupWindow(getActivity(), getActivity(), shareBean);
        // The popup is anchored to the header back button's view and placed at the bottom.
        taskPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.header_left_img_rl), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts at 0, so the first back press on the base page is far more than 2000 ms later and
     * only shows the notice.
     */
    private long firstTime=0;
    //返回键处理：两次返回退出
    public void onKeyDownChild(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses at 1000 ms and 2500 ms differ by 1500 ms, so on the first page the second
            // one ends the process.
            if (linkUrl.equals(currentUrl) && secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                // Off the first page, back navigates web history; on it, the exit notice is shown
                // and the press time is recorded.
                if (!linkUrl.equals(currentUrl)) {
                    webView.goBack();
                }else {
                    Toast.makeText(getActivity(), getString(R.string.exit_notice), Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Sets the competition title only while the web view exists, that is after init and before
     * onDestroy.
     */
    public void refreshTitle() {
        if (webView != null && title != null) {
            title.setText(ResourcesUtils.getString(R.string.act_main_event));
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


}
