// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): not the real library. A WebView that lets
// the page and the app call each other's handlers by name. The page side is a script put in by
// BridgeWebViewClient once a page has loaded: window.WebViewJavascriptBridge with
// registerHandler(name, fn), callHandler(name, data, callback) and send(data, callback), and a
// 'WebViewJavascriptBridgeReady' event on document. The page reaches the app through the
// JavascriptInterface "AndroidBridge": callNative(handlerName, data, callbackId) runs the handler
// registered under that name (the default handler when the name is empty) and its answer goes
// back to the page's callback; respond(callbackId, data) is how the page answers callHandler.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var handlers = {}, callbacks = {}, uid = 0;"
            + "function str(v) { return v == null ? '' : typeof v == 'string' ? v : JSON.stringify(v); }"
            + "window.WebViewJavascriptBridge = {"
            + "registerHandler: function(name, fn) { handlers[name] = fn; },"
            + "callHandler: function(name, data, cb) {"
            + "  var id = '';"
            + "  if (cb) { id = 'js_cb_' + (++uid); callbacks[id] = cb; }"
            + "  AndroidBridge.callNative(name || '', str(data), id);"
            + "},"
            + "send: function(data, cb) { this.callHandler('', data, cb); },"
            + "_fromNative: function(name, data, id) {"
            + "  var h = handlers[name];"
            + "  if (h) h(data, function(r) { if (id) AndroidBridge.respond(id, str(r)); });"
            + "},"
            + "_response: function(id, data) { var cb = callbacks[id]; delete callbacks[id]; if (cb) cb(data); }"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * Lets the page call handler by name.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /**
     * Takes what the page sends without a handler name.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Calls the page's handler registered under handlerName; its answer goes to callBack, if any.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(callbackId, callBack);
        }
        evaluateJavascript("WebViewJavascriptBridge._fromNative(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(callbackId) + ");", null);
    }

    /**
     * What the page calls. WebView calls these off the main thread, so the work is posted to it.
     */
    public class JsInterface {

        @JavascriptInterface
        public void callNative(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = TextUtils.isEmpty(handlerName)
                            ? defaultHandler : messageHandlers.get(handlerName);
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (!TextUtils.isEmpty(callbackId)) {
                                evaluateJavascript("WebViewJavascriptBridge._response("
                                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ");", null);
                            }
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction function = responseCallbacks.remove(callbackId);
                    if (function != null) {
                        function.onCallBack(data);
                    }
                }
            });
        }
    }
}
