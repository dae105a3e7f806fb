/*
 * Flat record for one live session, with titles, thumbnails, timing and status codes, and an
 * avatar.
 */
package com.app.appmana.bean;

public class UserLiveBean {

    public String id;
    public String activityId;
    public String title;
    public String horizontalThumb;
    public String verticalThumb;
    /**
     * A numeric long, while createTime in the same record is a String.
     */
    public long liveStartTime;
    public int liveStatus;
    public String createTime;
    public int status;
    public String avatar;
}
