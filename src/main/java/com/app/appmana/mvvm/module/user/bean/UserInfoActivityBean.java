/*
 * Holds one activity for a user's page: ids, titles in two languages, hold times, place, price and
 * text fields for participants and types. All members are public fields with no logic.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class UserInfoActivityBean {

    public int id;
    public int userId;
    public int collectCount;
    public String tags;
    public String nickname;
    public String avatar;

    /**
     * Raw Lists with no element type, so their elements need casts.
     */
    public List professionList;
    public List industryList;
    public String title;
    public String enTitle;
    public int category;
    public long holdStartTime;
    public long holdEndTime;
    public String place;
    public String city;
    /**
     * isPub is a boxed Boolean and may be null, unlike the primitive status and counts.
     */
    public Boolean isPub;
    public String price;
    public String thumb;
    public String introduction;
    public String joinPersons;
    public String joinPersonsJson;
    public String activityTypeIds;
    public int status;
}
