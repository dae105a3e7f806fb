/*
 * Holds one row of the message list. MessageActivity routes taps by type and zeroes count on tap,
 * and it sets type 5 and visibleType 2 on community topic entries.
 */
package com.app.appmana.mvvm.module.message.bean;

public class MessageBean {
    public static final int TYPE_DOT = 0;
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_NULL = 2;

    public int id;
      public int type;
      public int visibleType;
    public String ctype;
    public String linkUrl;
    public long createTime;
    public int count;
    public String title;
    public String content;
    public String beforeTime;
    public int topicId;
    public String topicTitle;
    public String topicThumb;
    public String thumb;
}
