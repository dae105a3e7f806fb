/*
 * Lets a view holder react when a drag or swipe starts and ends.
 */
package com.app.appmana.helper;

public interface OnStateChangedListener {
    void onSelectedChanged();

    void clearView();
}
