/*
 * Public fields for one menu record; the flags are ints, money is a String, and beginIndate and
 * endIndate are longs.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class MineMenuBean {
    public int id;
    public int isExpired;
    public int isLimit;
    public String money;
    public int recruitCount;
    public String comboName;
    public int remainDays;
    public int remainCount;
    public long beginIndate;
    public long endIndate;
}
