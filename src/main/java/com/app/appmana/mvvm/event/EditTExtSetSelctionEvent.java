/*
 * Event holding a text and its length, logging the text when built.
 */
package com.app.appmana.mvvm.event;

import android.util.Log;

public class EditTExtSetSelctionEvent {
    private String content;
    private Integer length;
    private static final String TAG = "AA";
    /**
     * Length is taken from msg only here, so a null msg throws NullPointerException; later setMsg
     * calls leave length as it was unless setLength is also called.
     */
    public EditTExtSetSelctionEvent(String msg) {
        this.content =msg;
        this.length = content.length();
        Log.i(TAG, "SetSelctionEvent: "+msg);
    }

    public String getMsg() {
        return content;
    }

    public void setMsg(String msg) {
        this.content = msg;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }
}
