/*
 * Holds one created category: ids, names, timestamps as strings, a use count and a status.
 */
package com.app.appmana.bean;

public class CreateCategoryBean {

    public String id;
    public String name;
    public String enName;
    public String createTime;
    public String updateTime;
    public int useNum;
    public int status;
}
