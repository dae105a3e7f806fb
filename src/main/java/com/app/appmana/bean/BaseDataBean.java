package com.app.appmana.bean;

public class BaseDataBean {
    public String data;
    public String error;
    public String message;
    /**
     * success is a String, so compare its text rather than use it as a boolean.
     */
    public String success;
}
