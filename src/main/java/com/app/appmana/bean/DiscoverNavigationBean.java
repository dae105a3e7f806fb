/*
 * Holds one navigation entry; jumpType is a boxed Integer, so it may be null.
 */
package com.app.appmana.bean;

public class DiscoverNavigationBean {
    public String id;
    public String zhTitle;
    public String enTitle;
    public String url;
    public String icon;
    public Integer jumpType;
}
