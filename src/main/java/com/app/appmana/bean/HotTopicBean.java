/*
 * Public-field record of one topic with its text, image fields and three counts. Unset ints read 0
 * and isFollow reads false, since nothing assigns defaults.
 */
package com.app.appmana.bean;

public class HotTopicBean {

    public String banner;
    public int id;
    public String industryIds;
    public String introduction;
    public String professionIds;
    public String thumb;
    public String title;
    public String titleInitial;
    public int memberCount;
    public int videoCount;
    public int activityCount;
    public boolean isFollow;
}
