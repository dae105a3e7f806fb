/*
 * Holds one topic entry with counts, text and three UI flags; isSelect starts false, like the
 * other two.
 */
package com.app.appmana.bean;

public class BaseSubjectBean {
    public int videoCount;
    public String thumb;
    public int memberCount;
    public String introduction;
    public String title;
    public int id;
    public boolean isSelect;
    public boolean isCbSelect = false; // 专题中收藏使用(false代表未收藏)
    public boolean isDetails = false; // 专题中收藏使用(false代表视频角标隐藏）
    public String titleInitial; // 首字母
}
