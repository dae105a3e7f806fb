/*
 * Public fields for one address record; cityId, id, userId and deleted default to 0.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class JobModifyAddressBean {

    public int cityId;
    public String detail;

    public int id;
    public int userId;
    public int deleted;
    public String createTime;
    public String updateTime;
}
