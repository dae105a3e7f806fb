/*
 * A named video-tag group with an English name and its list of child tags.
 */
package com.app.appmana.bean;

import java.util.List;

public class videoTagGroupBean {

    public int groupId;
    public String name;
    public String enName;
    public List<videoTagGroupChildBean> videoTagDomainList;

    /**
     * Non-static inner class; its id is a String, while groupId is an int.
     */
    public class videoTagGroupChildBean {

        public String id;
        public String name;
        public int status;
        public String enName;
    }
}
