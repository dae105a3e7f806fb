// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): not the real library; see BridgeWebView.
package com.github.lzyzsd.jsbridge;

/**
 * Carries an answer across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
