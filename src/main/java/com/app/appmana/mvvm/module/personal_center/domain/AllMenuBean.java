/*
 * Public mutable fields for one menu entry; nothing here validates or derives any of them.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class AllMenuBean {
    public int id;
    public String type;
    public int level;
    public int maxBuyCount;
    public String price;
    public int comboId;
    public String comboName;
    public int remainCount;
    public String status;
    public int indate;
    public String unit;
    public int recruitCount;
    public String createTime;
    public String updateTime;
    //是否使用中
    public boolean isUse = false;
    /**
     * isBuy starts true and isUse false each time the constructor runs, while every other field
     * starts at 0 or null.
     */
    public boolean isBuy = true;
}
