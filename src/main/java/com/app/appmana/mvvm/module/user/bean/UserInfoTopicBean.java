/*
 * Holds one topic for a user's page: titles in two languages, counts, author fields, long
 * timestamps and a follow flag. All members are public fields with no logic.
 */
package com.app.appmana.mvvm.module.user.bean;

public class UserInfoTopicBean {

    public int id;
    public String type;
    public String title;
    public String enTitle;
    public String introduction;
    public String thumb;
    public int status;
    public int userId;
    public int videoCount;
    public int memberCount;
    /**
     * id and topicId are separate ints, and nothing here links them.
     */
    public int topicId;
    public int activityCount;
    public String industryIds;
    public String professionIds;
    public String userNickName;
    public String userAvatar;
    public long createTime;
    public long updateTime;
    public boolean isFollow;

}
