/*
 * Upload result record holding key, hash and file name.
 */
package com.app.appmana.bean.common;

public class UpVideoBean {

    public String key;
    public String hash;
    public String fileName;
}
