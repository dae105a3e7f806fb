package com.app.appmana.bean;

/**
 * Plain reply body. A few callers name the expected data type as the type argument (for the
 * transformer's type); data itself stays a String.
 */
public class BaseDataBean<T> {
    public String data;
    public String error;
    public String message;
    /**
     * success is a String, so compare its text rather than use it as a boolean.
     */
    public String success;
}
