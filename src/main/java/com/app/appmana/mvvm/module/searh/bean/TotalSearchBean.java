/*
 * Pairs a result kind number with one page of domain search results.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class TotalSearchBean {
    public int type;
    public SearchDomainBean searchDomain;
}
