/*
 * Pairs a user id with a follow flag; the only constructor requires both.
 */
package com.app.appmana.bean;

public class FollowUserBean {
    public FollowUserBean(String userId, boolean isFollow) {
        this.userId = userId;
        this.isFollow = isFollow;
    }

    public String userId; // 被关注的用户的id
    public boolean isFollow; // 是否关注
}
