/*
 * Pairs one page of domain search results with a total count.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchDomainBean {
    /**
     * Declared without a type argument, so items read from pageList.list are untyped Objects and
     * must be cast.
     */
    public SearchDomainPageListBean pageList;
    public int count;
}
