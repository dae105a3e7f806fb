/*
 * Media record with hash, key, duration and filename, plus a Resource of strings s1080, s720 and
 * s480.
 */
package com.app.appmana.mvvm.module.video.bean;

public class QiniuData {

    public String hash;
    public String key;
    public String duration;
    public String filename;
    public Resource resource;

    public class Resource {

        public String s1080;
        public String s720;
        public String s480;

    }
}
