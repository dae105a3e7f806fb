/*
 * Email record fields with an isOpen flag that starts false.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitEmailBean {
    public int id;
    public long userId;
    public String email;
    public long createTime;
    public long updateTime;
    public boolean isOpen = false;
}
