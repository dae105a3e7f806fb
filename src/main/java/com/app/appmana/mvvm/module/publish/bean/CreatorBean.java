package com.app.appmana.mvvm.module.publish.bean;

import java.io.Serializable;

/**
 * A creator credited on an uploaded video: a registered user (creatorId, null when the name was
 * typed in) with avatar and nickname; isUser tells whether it is the uploader.
 */
public class CreatorBean implements Serializable {

    private Long creatorId;
    private String avatar;
    private String nickname;
    private boolean isUser;

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }
}
