/*
 * Holds a reply whose data is a single int, beside code, message and path strings.
 */
package com.app.appmana.bean;

public class FollowCountBean {

    public String code;
    public int data;
    public String errorDetail;
    public String message;
    public String path;
    public String timestamp;

}
