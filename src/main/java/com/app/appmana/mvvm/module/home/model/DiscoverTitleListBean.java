/*
 * Holds a single title string for a discover title entry.
 */
package com.app.appmana.mvvm.module.home.model;

public class DiscoverTitleListBean {

    public String title;
}
