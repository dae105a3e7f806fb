/*
 * Mutable event wrapper around one selected industry entry from a search category list; the
 * constructor stores it as given, and a setter can swap it later.
 */
package com.app.appmana.mvvm.module.searh;

import com.app.appmana.mvvm.module.searh.bean.SearchCategoryListBean;

public class SearchVideoSelectEvent {
    private SearchCategoryListBean.IndustryListEntity bean;

    public SearchVideoSelectEvent(SearchCategoryListBean.IndustryListEntity message) {
        this.bean = message;
    }

    public SearchCategoryListBean.IndustryListEntity getBean() {
        return bean;
    }

    public void setBean(SearchCategoryListBean.IndustryListEntity bean) {
        this.bean = bean;
    }
}
