/*
 * One city entry: two int fields, id and value, and the strings en, zh and pyf.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class UserCityBean{

    public int id;
    public String en;
    public int value;
    public String zh;
    public String pyf;
}
