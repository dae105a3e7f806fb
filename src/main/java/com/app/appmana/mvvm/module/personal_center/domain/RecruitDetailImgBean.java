/*
 * Holds two Strings, path and title, both null until set.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitDetailImgBean {
    //图片链接
    public String path;
    //图片描述
    public String title;
}
