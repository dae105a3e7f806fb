/*
 * Holds the two category lists offered as search filters, industries and professions, with the
 * same entry type for both.
 */
package com.app.appmana.mvvm.module.searh.bean;

import java.util.List;

public class SearchCategoryListBean {
    public List<IndustryListEntity> industryList;
    public List<IndustryListEntity> professionList;

    public static class IndustryListEntity {
        /**
         * isSelect stores whether the user has picked this entry in the filter.
         */
        public boolean isSelect;
        public int categoryId;
        public String title;
        public String titleEn;
    }
}
