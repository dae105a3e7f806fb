/*
 * Holds one search keyword with the device and user it was saved for.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchLabelBean {
    public String keyWords;
    public String deviceId;
    public long id;
    public long createTime;
    public long userId;
}
