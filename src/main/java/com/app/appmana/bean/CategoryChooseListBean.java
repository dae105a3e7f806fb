package com.app.appmana.bean;

/**
 * A tag category (getAllCategorys); the app reads none of its fields.
 */
public class CategoryChooseListBean {
}
