/*
 * Minimal video record holding only a name string.
 */
package com.app.appmana.bean;

public class VideoBean {

    public String name;

}
