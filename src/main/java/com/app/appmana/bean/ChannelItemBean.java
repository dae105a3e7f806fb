/*
 * Holds one channel entry: category id, title, English title and type.
 */
package com.app.appmana.bean;

public class ChannelItemBean {
    public int categoryId;
    public String title;
     public String titleEn;

     public int type;
}
