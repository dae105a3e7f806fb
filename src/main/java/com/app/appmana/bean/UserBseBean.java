/*
 * Basic user record with profile text, fan, follow and unread counts, all public and free of
 * logic.
 */
package com.app.appmana.bean;

public class UserBseBean {

    public String area;
    public String avatar;
    public String country;
    public int fansCount;
    public String field;
    public int followCount;
    public String nickname;
    public int unreadCount;
    public int userId;
}
