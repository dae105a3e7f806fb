/*
 * Web view client for the general web screen that links the page's JavaScript bridge to app
 * screens and decides which pages may receive the user's token. On each finished load it calls the
 * page's getToken handler when isAppPage accepts the URL, then registers handlers that open login,
 * return the stored token, open a user's home page and play a video. Token checks go through
 * isAppPage, which CommonLiveWebViewClient also calls, so a host rule changed here applies to both
 * clients.
 */
package com.app.appmana.mvvm.module.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class CommonWebViewClient extends BridgeWebViewClient {
    /**
     * Reread from SPUtils on each app_userToken call, replacing the constructor value.
     */
    private String token;
    private Long userId;
    private  BridgeWebView webView;

    public CommonWebViewClient(BridgeWebView webView, Activity context) {
        super(webView);
        this.webView=webView;
        this.context=context;
        token=com.app.appmana.utils.tool.SPUtils.getString("TOKEN_KEY_PLACEHOLDER","");
        // With nothing saved, the token is an empty string and the user id 0.
        userId= SPUtils.getLong("USER_ID",0L);
    }
    /**
     * Toggled by each app_personalHome call with a userId: the first opens UserInfoActivity, the
     * next only resets the flag, and so on in turn.
     */
    private boolean skipNextOpen=false;

    private Activity context;
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Uses the URL given to onPageFinished, so the token goes only to the page that just
        // loaded and passed the host check.
        if (isAppPage(url)) {
            webView.callHandler("getToken", SPUtils.getString("TOKEN_KEY_PLACEHOLDER",""), null);
        }


        //创建桥梁通讯资源
        webView.registerHandler("app_activity_detail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        //创建桥梁通讯资源
        webView.registerHandler("openLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Starts from the stored Activity, which keeps the login screen in the same task.
                Intent intent=new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
        //创建桥梁通讯资源
        webView.registerHandler("app_userToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Reading storage on each call picks up a login done after the page loaded; the
                // check uses the web view's current URL, and a page failing it gets an empty
                // string instead of the token.
                token=com.app.appmana.utils.tool.SPUtils.getString("TOKEN_KEY_PLACEHOLDER","");
                function.onCallBack(isAppPage(webView.getUrl()) ? token : "");
            }
        });
        //创建桥梁通讯资源
        webView.registerHandler("app_personalHome", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data must parse to a JSON object; a present userId must be a JSON string,
                // because it is cast to String before Long.parseLong.
                com.alibaba.fastjson.JSONObject call = com.alibaba.fastjson.JSONObject.parseObject(data);
                if(call.get("userId")!=null){
                    Long  targetUserId=Long.parseLong((String) call.get("userId"));
                    SPUtils.getLong("USER_ID", 0L);
                    // The flag makes calls alternate, so two calls in a row open the page only
                    // once.
                    if(skipNextOpen){
                        skipNextOpen=false;
                    }else{
                        skipNextOpen=true;
                        Intent intent=new Intent(context,UserInfoActivity.class);
                        intent.putExtra("userId",targetUserId);
                        context.startActivity(intent);
                    }

                }else{
                    // Without a userId only a toast appears and the page gets no callback.
                    ToastUtils.showToast("未获取到数据");
                }
            }
        });
        //创建桥梁通讯资源
        webView.registerHandler("app_video", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                com.alibaba.fastjson.JSONObject call = com.alibaba.fastjson.JSONObject.parseObject(data);
                // Going through toString accepts both a number and a string, e.g. 7 or "7" gives
                // 7; a missing videoId throws on the null.
                Long videoId=Long.parseLong(call.get("videoId").toString());
                BusinessUtils.startVideoActivity( context,videoId);
            }
        });
    }

    /**
     * Whether url is a page of the app's own sites, the only pages handed the user's token: https,
     * on a host under .example (where the app's pages are, as BusinessUtils.H5_HOST) or manamana.net.
     */
    public static boolean isAppPage(String url) {
        // A null URL is parsed as an empty string, which has no scheme or host and so gives false.
        Uri uri = Uri.parse(url == null ? "" : url);
        // getHost is null for relative or hostless URLs, which the null check below turns into
        // false.
        String host = uri.getHost();
        // Example: for a secure URL on host m.example the scheme is https and the host ends with
        // .example, so true; the same host over http gives false, and a bare host example gives
        // false because the suffix includes the dot.
        return "https".equals(uri.getScheme()) && host != null
                && (host.endsWith(".example") || host.endsWith(".manamana.net"));
    }
}
