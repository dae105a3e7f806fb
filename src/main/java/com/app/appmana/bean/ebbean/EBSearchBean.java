/*
 * Pairs a search category string with the search text; both stay null until assigned.
 */
package com.app.appmana.bean.ebbean;

public class EBSearchBean {

    public String searchType;

    public String content;

}
