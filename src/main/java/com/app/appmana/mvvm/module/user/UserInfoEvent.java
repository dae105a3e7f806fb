package com.app.appmana.mvvm.module.user;

/**
 * Posted when a section header of a user's home page is tapped; type is the section's type, and
 * the user page moves to its works tab.
 */
public class UserInfoEvent {

    public int type;

    public UserInfoEvent(int type) {
        this.type = type;
    }
}
