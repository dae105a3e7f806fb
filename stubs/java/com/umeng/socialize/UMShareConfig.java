// Stand-in for Umeng share (com.umeng.socialize): not the real library; see UMShareAPI.
package com.umeng.socialize;

/**
 * Share and sign-in settings. Whether getPlatformInfo authorizes again each time makes no
 * difference here, as no platform is reached.
 */
public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
