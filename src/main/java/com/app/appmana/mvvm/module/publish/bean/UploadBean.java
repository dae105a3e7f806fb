package com.app.appmana.mvvm.module.publish.bean;

/**
 * The reply to a video upload (uploadVideo); the app reads none of its fields.
 */
public class UploadBean {
}
