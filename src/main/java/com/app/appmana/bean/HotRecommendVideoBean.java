package com.app.appmana.bean;

import java.util.List;

/**
 * Hot recommended videos: the ids of all of them, and the first page of the videos themselves.
 * Later pages come as PageBean alone.
 */
public class HotRecommendVideoBean {

    private List<Long> ids;
    private PageBean page;

    public List<Long> getIds() {
        return ids;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private boolean hasNextPage;
        private List<HotVideoItemBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<HotVideoItemBean> getList() {
            return list;
        }
    }
}
