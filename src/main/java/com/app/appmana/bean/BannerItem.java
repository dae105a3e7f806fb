package com.app.appmana.bean;

/**
 * A banner image of the event pages; the app reads none of its fields.
 */
public class BannerItem {
}
