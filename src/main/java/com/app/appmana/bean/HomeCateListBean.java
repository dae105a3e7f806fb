/*
 * Holds one home category entry; rank and status are strings, so sorting or checking them needs
 * parsing first.
 */
package com.app.appmana.bean;

public class HomeCateListBean {
    public String id;
    public String title;
    public String icon;
    public String titleEn;
    public String linkUrl;
    public String linkUrlEn;
    public String rank; // 排序大小，越大越靠前
    public String status; // 是否有效，0否，1是
    public String createTime;
    public String updateTime;

}
