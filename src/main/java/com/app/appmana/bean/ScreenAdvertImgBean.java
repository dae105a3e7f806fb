/*
 * Image entry with long pixel sizes, float width and height, and string id, key and sequence.
 */
package com.app.appmana.bean;

public class ScreenAdvertImgBean {

    public String id;
    public long imageLength;
    public long imageWidth;
    public String key;
    public String locationId;
    public String sequence;
    public float width;
    public float height;

}
