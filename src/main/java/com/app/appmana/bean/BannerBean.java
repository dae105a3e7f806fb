package com.app.appmana.bean;

/**
 * A home banner (bannerList2); the app reads none of its fields.
 */
public class BannerBean {
}
