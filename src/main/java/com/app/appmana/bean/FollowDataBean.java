/*
 * Holds one fansCount value, stored as a String rather than a number.
 */
package com.app.appmana.bean;

public class FollowDataBean {

    public String fansCount;

}
