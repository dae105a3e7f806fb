/*
 * Holds one stored search keyword with its id, owner and creation time, as a data record.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class DeleteSearchLabelBean {
    public Long id;
    public Long createTime;
    public String keyWords;
    public Long userId;
}
