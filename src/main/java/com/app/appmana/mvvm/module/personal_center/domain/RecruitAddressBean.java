/*
 * Address fields plus isOpen and isCheck flags that start false for each new instance.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitAddressBean {
    public int id;
    public String detail;
    public int cityId;
    public String cityName;
    public String provinceName;
    public String allName;
    public boolean isOpen = false;
    public boolean isCheck = false;
}
