/*
 * Holds a user count string and a page wrapper whose list holds group entries with ids, titles,
 * images, counts and a follow flag.
 */
package com.app.appmana.bean;

import java.util.List;

public class GroupListBean {

    public String userCount;
    public TopicDomainPageListBean topicDomainPageList;

    /**
     * Both nested types are inner classes, so each instance belongs to an enclosing outer
     * instance.
     */
    public class TopicDomainPageListBean {
        public List<Beans> list;

        public class Beans {
            public int id;
            public String topicId;
            public String title;
            public String titleEn;
            public String thumb;
            public int memberCount;
            public String banner;
            public int activityCount;
            public int videoCount;
            public boolean isFollow;
        }
    }
}
