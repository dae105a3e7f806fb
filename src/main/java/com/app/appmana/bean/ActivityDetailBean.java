/*
 * Holds one detail record: owner, place, sign-up and hold time ranges as longs, counters, text, an
 * image list, and profession and industry tags as id-title pairs.
 */
package com.app.appmana.bean;

import java.util.List;

public class ActivityDetailBean {

    public int id;
    public int userId;
    public String thumb;
    public int category;
    public String city;
    public int status;
    public String title;
    public String avatar;
    public String nickname;
    public long signStartTime;
    public long signEndTime;
    public long holdStartTime;
    public long holdEndTime;
    public int collectCount;
    public boolean isCollect;
    public int likeCount;
    public int commentCount;
    public int viewCount;
    public String cityName;
    /**
     * Two separate text fields, introduce and introduction, are kept; nothing here copies one into
     * the other.
     */
    public String introduce;
    public String introduction;
    public List<ProfessionListEntity> professionList;
    public List<IndustryListEntity> industryList;
    public List<String> imageList;

    public static class ProfessionListEntity {
        public int id;
        public String title;
    }

    public static class IndustryListEntity {
        public int id;
        public String title;

    }
}
