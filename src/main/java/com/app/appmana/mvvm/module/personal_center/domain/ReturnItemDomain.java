package com.app.appmana.mvvm.module.personal_center.domain;

/**
 * EventBus event from a list row: what was done (type) and the row's item.
 */
public class ReturnItemDomain {
    Object item;
    Integer type;

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
