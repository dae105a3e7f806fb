package com.app.appmana.bean;

import java.util.List;

/**
 * Paged wrapper that pairs page counters and first/last flags with a content list of
 * HotVideoItemBean records. It has no logic.
 */
public class HotVideoBean {

    public int totalPages;
    public int totalElements;
    public int size;
    public int number;
    public boolean last;
    public boolean first;
    public List<HotVideoItemBean> content;

}
