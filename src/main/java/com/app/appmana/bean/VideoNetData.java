/*
 * Upload result with a filename, hash, key and nested resource strings.
 */
package com.app.appmana.bean;

public class VideoNetData {

    public String filename;
    public String hash;
    public String key;
    public ResourceBean resource;

    /**
     * Three String fields, named by resolution.
     */
    public static class ResourceBean {
        public String s1080;
        public String s480;
        public String s720;
    }
}
