package com.app.appmana.net.subscriber;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

/**
 * Callbacks of a DkSubscriber. onSuccess gets every reply the server sent, with its code ("OK" on
 * success) and message; onFailure gets an HTTP error reply's code and error text; onError gets a
 * request that never got a reply, and by default tells the user the network failed.
 */
public abstract class DkListener<T> {

    public abstract void onSuccess(T data, String code, String msg);

    public abstract void onFailure(T data, String code, String msg);

    public void onError(Throwable e) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.net_error));
    }
}
