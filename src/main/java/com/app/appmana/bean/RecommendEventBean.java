/*
 * Wraps a single list of RecommendEventListItemBean entries, which stays null until set.
 */
package com.app.appmana.bean;

import java.util.List;

public class RecommendEventBean {
    public List<RecommendEventListItemBean> list;
}
