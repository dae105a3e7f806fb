/*
 * Paged list of collected entries. Each ListEntity holds author and video fields, plus industry
 * and profession entries that also carry a titleEn variant.
 */
package com.app.appmana.bean;

import java.util.List;

public class MyCollectionBean {

    public int pageIndex;
    public int pageSize;
    public int totalRecord;
    public int totalPage;
    public int startRowIndex;
    public int endRowIndex;
    public int firstPage;
    public int prevPage;
    public int nextPage;
    public int lastPage;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<ListEntity> list;
    public List<Integer> pageArray;

    public static class ListEntity {

        public String avatar;
        /**
         * Declared as a long here, while some sibling beans hold duration as an int.
         */
        public long duration;
        public String nickname;
        public String thumb;
        public String title;
        public int userId;
        public int videoId;
        public String time;
        public List<IndustryListEntity> industryList;
        public List<ProfessionListEntity> professionList;

        /**
         * Same fields as ProfessionListEntity but a separate type, so the two are not
         * interchangeable.
         */
        public static class IndustryListEntity {

            public int id;
            public String title;
            public String titleEn;
        }

        public static class ProfessionListEntity {

            public int id;
            public String title;
            public String titleEn;
        }
    }
}
