package com.app.appmana.bean;

import java.io.Serializable;

/**
 * One tag of a tag group. tagId is the id of the group it belongs to; a tag the user created
 * under another tag also names that parent (parentTagId, parentName). Serializable so that lists
 * of chosen tags travel in Intents.
 */
public class CategoryJumpListInfo implements Serializable {

    public String id;
    public String name;
    public String enName;
    public String tagId;
    public String parentTagId;
    public String parentName;
    /**
     * Marks a tag the user created as chosen.
     */
    public boolean isAddNewTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getParentTagId() {
        return parentTagId;
    }

    public void setParentTagId(String parentTagId) {
        this.parentTagId = parentTagId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
