package com.app.appmana.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * One page of area-code entries. The sample above shows the expected keys, which match the field
 * names one to one.
 */
public class LoginCodeBean {
    /**
     * endRowIndex : 9
     * firstPage : 1
     * hasNextPage : false
     * hasPrePage : false
     * lastPage : 1
     * list : [{"areaCode":"972","id":167,"title":"萨哈拉沙漠中部国","titleEn":"zhongbuguo"}]
     * nextPage : 1
     * pageArray : [1]
     * pageIndex : 1
     * pageSize : 100
     * prevPage : 1
     * startRowIndex : 0
     * totalPage : 1
     * totalRecord : 1
     */

    public int endRowIndex;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int lastPage;
    public int nextPage;
    public int pageIndex;
    public int pageSize;
    public int prevPage;
    public int startRowIndex;
    public int totalPage;
    public int totalRecord;
    /**
     * list and pageArray are null, not empty, when the response omits them.
     */
    public List<ListBean> list;
    public List<Integer> pageArray;

    /**
     * Only the entries are Serializable. The page wrapper itself is not.
     */
    public static class ListBean implements Serializable{
        /**
         * areaCode : 972
         * id : 167
         * title : 萨哈拉沙漠中部国
         * titleEn : zhongbuguo
         */

        public String areaCode;
        /**
         * id is a boxed Long, so a missing id reads as null, not 0.
         */
        public Long id;
        public String title;
        public String titleEn;
    }
}
