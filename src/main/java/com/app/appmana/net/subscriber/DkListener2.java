package com.app.appmana.net.subscriber;

/**
 * Callbacks of a DkSubscriber2: the reply's code and message, or an HTTP error's code and text.
 */
public interface DkListener2<T> {

    void onSuccess(String code, String msg);

    void onFailure(String code, String msg);
}
