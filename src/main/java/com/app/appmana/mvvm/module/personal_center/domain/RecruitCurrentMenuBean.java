/*
 * Public fields for one current menu; beginIndate and endIndate are Strings, unlike the longs in
 * MineMenuBean.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitCurrentMenuBean {

    public int id;
    public int userId;
    public int remainCount;
    public int comboId;
    public String type;
    public String createTime;
    public String beginIndate;
    public String endIndate;

}
