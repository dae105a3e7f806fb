/*
 * Lists three screen kinds, with ordinals 0, 1 and 2 in declared order.
 */
package com.app.appmana.bean;

public enum FragmentType {
    Search,
    Disacover,
    Activity
}
