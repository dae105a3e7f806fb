// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): not the real library; see BridgeWebView.
package com.github.lzyzsd.jsbridge;

/**
 * Handles a call from the page: data is what the page sent, function answers it.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
