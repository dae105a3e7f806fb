package com.app.appmana.bean;

/**
 * One tag filter of a video search, sent in searchTagForms: the top group, the group and the tag
 * chosen in it.
 */
public class SearchInputDataBean {

    private String topGroupId;
    private String groupId;
    private String tagId;

    public String getTopGroupId() {
        return topGroupId;
    }

    public void setTopGroupId(String topGroupId) {
        this.topGroupId = topGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
