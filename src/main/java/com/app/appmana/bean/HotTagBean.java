/*
 * Holds one tag title and its English title.
 */
package com.app.appmana.bean;

public class HotTagBean {
    public String title; // 中文标题
    public String titleEn; // 英文标题
}
