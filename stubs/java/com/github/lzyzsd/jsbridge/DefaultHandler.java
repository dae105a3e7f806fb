// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): not the real library; see BridgeWebView.
package com.github.lzyzsd.jsbridge;

/**
 * Takes what the page sends without a handler name and answers with an empty string, so the
 * page's callback still runs.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
