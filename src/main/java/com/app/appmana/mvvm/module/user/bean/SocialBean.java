/*
 * Pairs an Integer imageId with a urlLink string, and both start as null after the empty
 * constructor.
 */
package com.app.appmana.mvvm.module.user.bean;

public class SocialBean {
    public Integer imageId;
    public String urlLink;

    public SocialBean() {
    }
}
