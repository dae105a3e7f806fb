/*
 * Video record with author fields, counts, and two nested lists of id/title entries.
 */
package com.app.appmana.bean;

import java.util.List;

public class RelateVideosBean {

    public String avatar;
    public String date;
    public long duration;
    /**
     * isOriginal and isRecommend are ints, not booleans, so checks compare numbers.
     */
    public int isOriginal;
    public int isRecommend;
    public String nickName;
    public String thumb;
    public String title;
    public String url;
    public int userId;
    public int viewCount;
    public int videoId;
    public List<IndustryListEntity> industryList;
    public List<ProfessionListEntity> professionList;

    /**
     * Same shape as ProfessionListEntity but a distinct type, so their lists don't mix.
     */
    public static class IndustryListEntity {

        public int id;
        public String title;
    }

    public static class ProfessionListEntity {

        public int id;
        public String title;
    }
}
