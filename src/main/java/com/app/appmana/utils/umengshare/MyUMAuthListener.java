/*
 * Callback for the sharing library's authorization: each end state shows a resource string as a
 * toast through ToastUtils, which handles whatever thread the library calls back on.
 */
package com.app.appmana.utils.umengshare;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Tells the user how the authorization needed before sharing (Twitter) ended.
 */
public class MyUMAuthListener implements UMAuthListener {

    /**
     * Nothing is shown when authorization starts.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The returned authorization data is not kept; only the toast is shown.
        ToastUtils.showToast(ResourcesUtils.getString(R.string.auth_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.auth_fail));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.auth_cancel));
    }
}
