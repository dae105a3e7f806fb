/*
 * Holds two category lists, industry and profession, both typed IndustryListEntity with an id, a
 * title and an English title.
 */
package com.app.appmana.bean;

import java.util.List;

public class CategoryListBean {
    public List<IndustryListEntity> industryList;
    public List<IndustryListEntity> professionList;

    public static class IndustryListEntity {
        public int categoryId;
        public String title;
        public String titleEn;
    }
}
