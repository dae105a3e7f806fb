/*
 * Holds one group summary: topic id and title, a cover images string and three counts.
 */
package com.app.appmana.bean;

public class GroupListItemBean {
    public int topicId;
    public String topicTitle;
    public String recommendCoverImages;
    public int videoCount;
    public int activityCount;
    public int memberCount;
}
