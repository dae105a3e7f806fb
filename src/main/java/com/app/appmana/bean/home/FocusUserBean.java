/*
 * User record with id, type, avatar and nickname; userType is boxed, so it may be null.
 */
package com.app.appmana.bean.home;

import java.io.Serializable;

public class FocusUserBean implements Serializable {
    public long userId;
    public Integer userType;
    public String avatar;
    public String nickname;
}
