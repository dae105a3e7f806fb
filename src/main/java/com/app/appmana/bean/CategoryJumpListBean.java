/*
 * Serializable holder of a tag group: its id, names in two languages, its tagId and the tags that
 * can be chosen in it. Only name and enName have setters.
 */
package com.app.appmana.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tag group (industry, profession, ...) with the tags that can be chosen in it.
 */
public class CategoryJumpListBean implements Serializable {

    public String id;
    public String name;
    public String enName;
    public String tagId;
    public ArrayList<CategoryJumpListInfo> tagEditFroms;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getTagId() {
        return tagId;
    }

    /**
     * Returns the list itself, so adding to it or removing from it changes this bean.
     */
    public ArrayList<CategoryJumpListInfo> getTagEditFroms() {
        return tagEditFroms;
    }
}
