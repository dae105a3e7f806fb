/*
 * Uses the same page layout as the other list beans here: page counters, two flags and a list of
 * ListBean rows.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.io.Serializable;
import java.util.List;

public class FieldListBean {

    public int totalRecord;
    public int pageSize;
    public int totalPage;
    public int pageIndex;
    public int lastPage;
    public int nextPage;
    public int firstPage;
    public int prevPage;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<Integer> pageArray;
    public List<ListBean> list;

    /**
     * Serializable rows, so every field must stay a serializable type; id and type are boxed and
     * stay null when absent.
     */
    public static class ListBean implements Serializable {
        public long createTime;
        public long updateTime;
        public Long id;
        public String title;
        public String titleEn;
        public Integer type;
    }
}
