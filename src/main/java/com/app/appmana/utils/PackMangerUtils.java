/*
 * Checks by package name whether WeChat, Weibo, Facebook and Twitter are installed, and builds
 * share panel entries only for those that are. getAppInstanll runs the four availability checks in
 * a fixed order and turns each hit into a SharePopBean through bean. When none of the apps is
 * installed, the result is an empty list. Each check goes through isInstalled, which asks
 * PackageManager for the package.
 */
package com.app.appmana.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.appmana.R;
import com.app.appmana.ui.widget.popwindow.SharePopBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Which share apps are installed.
 */
public class PackMangerUtils {

    /**
     * These package names are what decides whether a platform counts as installed.
     */
    private static final String WECHAT = "com.tencent.mm";
    private static final String WEIBO = "com.sina.weibo";
    private static final String FACEBOOK = "com.facebook.katana";
    private static final String TWITTER = "com.twitter.android";

    /**
     * The share row: one entry for each installed app, WeChat giving both chat and moments.
     */
    public static List<SharePopBean> getAppInstanll(Context context) {
        List<SharePopBean> list = new ArrayList<>();
        // The order of the checks is the order of the row: WeChat chat, WeChat moments, Weibo,
        // Facebook, then Twitter.
        if (isWechatClientAvailable(context)) {
            list.add(bean(R.mipmap.share_weixin, R.string.share_weixin, SHARE_MEDIA.WEIXIN));
            list.add(bean(R.mipmap.share_weixin_friend, R.string.share_weixin_friend, SHARE_MEDIA.WEIXIN_CIRCLE));
        }
        if (isWeiboClientAvailable(context)) {
            list.add(bean(R.mipmap.share_weibo, R.string.share_weibo, SHARE_MEDIA.SINA));
        }
        if (isFacebookClientAvailable(context)) {
            list.add(bean(R.mipmap.share_facebook, R.string.share_facebook, SHARE_MEDIA.FACEBOOK));
        }
        if (isTwitterClientAvailable(context)) {
            list.add(bean(R.mipmap.share_twitter, R.string.share_twitter, SHARE_MEDIA.TWITTER));
        }
        return list;
    }

    private static SharePopBean bean(int icon, int title, SHARE_MEDIA media) {
        SharePopBean bean = new SharePopBean();
        // categoryID holds a drawable id. The title is resolved to text now through
        // ResourcesUtils. type is always 1, and shareType keeps the platform the entry stands for.
        bean.categoryID = icon;
        bean.categoryTitle = ResourcesUtils.getString(title);
        bean.type = 1;
        bean.shareType = media;
        return bean;
    }

    public static boolean isWechatClientAvailable(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isWeiboClientAvailable(Context context) {
        return isInstalled(context, WEIBO);
    }

    public static boolean isFacebookClientAvailable(Context context) {
        return isInstalled(context, FACEBOOK);
    }

    public static boolean isTwitterClientAvailable(Context context) {
        return isInstalled(context, TWITTER);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package of that name is visible
            // to this app, and that is read as not installed; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
