/*
 * Holds follow, like and collect flags as boxed Booleans, so each may be null.
 */
package com.app.appmana.douyin;

public class HomeGuanZhuZanCollBean {


    public Boolean isFollow;
    public Boolean isLike;
    public Boolean isCollect;
}
