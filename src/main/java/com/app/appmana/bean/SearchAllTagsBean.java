/*
 * Tag group with names, ids, a type code and a tagEditFroms list of nested tag entries.
 */
package com.app.appmana.bean;

import java.util.List;

//全部标签实体基类
public class SearchAllTagsBean {

    public String name;
    public String createTime;
    public int groupType;
    public int id;
    public String updateTime;
    public String enName;
    public List<SearchChildChildTagInfo> tagEditFroms;

    /**
     * Non-static inner class, so instances need an enclosing SearchAllTagsBean. isGroup is a boxed
     * Boolean that may be null.
     */
    public class SearchChildChildTagInfo {

        public String enName;
        public String name;
        public int groupId;
        public int id;
        public int tagId;
        public Boolean isGroup;
    }
}
