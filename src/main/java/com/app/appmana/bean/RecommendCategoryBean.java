/*
 * Category record with base and en-prefixed title and url variants, an icon url, and long
 * timestamps.
 */
package com.app.appmana.bean;

public class RecommendCategoryBean {

    public long createTime;
    public String enUrl;
    public String iconUrl;
    public int id;
    public String title;
    public long updateTime;
    public String url;
    public String enTitle;
}
