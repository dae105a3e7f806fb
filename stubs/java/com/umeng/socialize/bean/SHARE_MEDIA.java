// Stand-in for Umeng share (com.umeng.socialize): not the real library; see UMShareAPI.
package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * The platforms shared to and signed in with.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, FACEBOOK, TWITTER;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
