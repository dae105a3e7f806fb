/*
 * Data holder for an event's title, image address, description and activity ID, parsed from
 * DismissBottomEvent JSON.
 */
package com.app.appmana.mvvm.module.activity;

public class EventBean {

    /**
     * 标题
     */
    public String title;

    /**
     * 图片地址
     */
    public String imgUrl;


    /**
     * 描述
     */
    public String desc;

    /**
     * 活动ID
     */
    public String activityId;

}
