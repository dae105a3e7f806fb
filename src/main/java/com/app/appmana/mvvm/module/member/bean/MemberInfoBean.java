package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class MemberInfoBean implements Serializable {

    /**
     * name : string
     * nickname : string
     * phone : string
     * area : 0
     * areaName : string
     * cityName : string
     * gender : 0
     * birthday : 1565323208291
     * industry : string
     * interestService : string
     * otherInfo : [{"name":"string","value":"string"}]
     * recommendPersonPhone : string
     * avatar : string
     */

    public String name;
    public String nickname;
    public String phone;
    public String country;
    public String areaName;
    public String cityName;
    /**
     * gender and birthday are primitives, so when absent they read as 0, which cannot be told
     * apart from a real 0.
     */
    public int gender;
    public long birthday;
    public String industry;
    public String interestService;
    public String recommendPersonPhone;
    public String avatar;
    public String email;
    /**
     * area is a String, though the sample shows a number.
     */
    public String area;

}
