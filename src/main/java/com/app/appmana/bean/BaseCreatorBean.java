/*
 * Holds one user profile card: text fields, an int certification flag, follow state and an untyped
 * items list.
 */
package com.app.appmana.bean;

import java.util.List;

public class BaseCreatorBean {
    public String area;

    public String avatar;

    public String country;

    public String field;

    public int isCertification;

    public String nickname;

    public String signature;

    public int userId;

    public boolean isFollow;

    public List<?> items;
}
