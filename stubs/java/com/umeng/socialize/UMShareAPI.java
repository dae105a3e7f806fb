// Stand-in for Umeng share and sign-in (com.umeng.socialize): not the real library. The real SDK
// hands shares and sign-ins to the platforms' apps (WeChat, QQ, Weibo, Facebook, Twitter) and
// their servers; none of them exists here, and nothing goes over the network. Chosen behaviour:
// - ShareAction.share() takes the platform's place and accepts the share: onStart, then onResult
//   on the next turn of the main looper, as a platform answers after it has sent.
// - Sign-in (getPlatformInfo, doOauthVerify) must bring back the user's profile from the
//   platform (openid, token, name), which no one here can vouch for; it fails as the real SDK
//   does when the platform's app is missing: onStart, then onError. isAuthorize is false.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * The settings for share and sign-in; none of them changes what happens here.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        failSignIn(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        failSignIn(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    private void failSignIn(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        listener.onStart(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, action, new IllegalStateException(platform.getName() + " is not installed"));
            }
        });
    }

    void share(final SHARE_MEDIA platform, final UMShareListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(platform);
            }
        });
    }

    /**
     * A platform's app answering the activity: none is started here, so there is nothing to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Lets go of what an activity's share or sign-in holds: nothing is held here.
     */
    public void release() {
    }
}
