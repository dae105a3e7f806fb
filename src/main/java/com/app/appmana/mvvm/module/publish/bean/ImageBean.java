package com.app.appmana.mvvm.module.publish.bean;

/**
 * One uploaded image of uploadMultiImages; the app reads none of its fields.
 */
public class ImageBean {
}
