/*
 * Carries one page of community topic messages. MessageActivity reads hasNextPage and pageIndex to
 * choose the next page and appends the entries in list.
 */
package com.app.appmana.mvvm.module.message.bean;

import java.util.List;

public class TopicMessageBean {

    public int totalRecord;
    public int pageIndex;
    public int pageSize;

    public boolean hasNextPage;
    public boolean hasPrePage;
    public int endRowIndex;
    public int startRowIndex;
    public int totalPage;
    public int prevPage;
    public int nextPage;
    public int firstPage;
    public int lastPage;
    public List<MessageBean> list;

}
