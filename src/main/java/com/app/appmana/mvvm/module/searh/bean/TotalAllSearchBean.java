/*
 * Wraps a TotalAllSearchInfo, a result kind plus its search page, under data.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class TotalAllSearchBean {
    /**
     * A non-static inner class, so each instance refers to an enclosing TotalAllSearchBean.
     */
    public class TotalAllSearchInfo {
        public int type;
        public SearchDomainBean searchDomain;
    }

    public TotalAllSearchInfo data;
}
