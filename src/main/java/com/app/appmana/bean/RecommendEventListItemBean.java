/*
 * Event record with hold times stored as longs, plus raw industry and profession lists whose
 * elements are untyped Object.
 */
package com.app.appmana.bean;

import java.util.List;

public class RecommendEventListItemBean {
    public int category;
    /**
     * Raw List, so each element reads as Object and must be cast.
     */
    public List industryList;
    public String avatar;
    public long holdEndTime;
    public long holdStartTime;
    public int id;
    public String nickname;
    public int status;
    public String thumb;
    public String title;
    public int userId;
    public List professionList;
}
