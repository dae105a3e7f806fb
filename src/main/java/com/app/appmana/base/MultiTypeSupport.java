/*
 * Lets a list pick a row layout from each item and its position.
 */
package com.app.appmana.base;

public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
