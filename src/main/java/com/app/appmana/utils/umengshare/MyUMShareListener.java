/*
 * Callback for the sharing library's share result: success, failure and cancel each show a
 * resource string as a toast through ToastUtils, which handles any calling thread.
 */
package com.app.appmana.utils.umengshare;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user how a share ended.
 */
public class MyUMShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The error is neither logged nor shown; the user sees only the generic failure text.
        ToastUtils.showToast(ResourcesUtils.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.share_cancel));
    }
}
