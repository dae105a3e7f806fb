/*
 * Download URL, action and id in static fields shared by all instances.
 */
package com.app.appmana.mvvm.module.video.bean;

public class DownloadEvent {
    public static String downloadUrl;
    public static String action;
    public static String id;
}
