package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

/**
 * A tag of the member profile's "other" tag lists; isCategoryAdd marks a tag the user created.
 */
public class OtherTagBean implements Serializable {

    public Long id;
    public String title;
    public String titleEn;
    public boolean isCategoryAdd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public void setCategoryAdd(boolean categoryAdd) {
        isCategoryAdd = categoryAdd;
    }
}
