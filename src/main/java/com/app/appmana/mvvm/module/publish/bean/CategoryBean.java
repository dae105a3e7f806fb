package com.app.appmana.mvvm.module.publish.bean;

import java.io.Serializable;

/**
 * A video tag (industry, profession, hot tag, equipment) with its Chinese and English titles.
 */
public class CategoryBean implements Serializable {

    private String title;
    private String titleEn;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }
}
