/*
 * Selectable work-type option pairing a title with a selected flag.
 */
package com.app.appmana.bean;

public class WorkTypeModel {
    public String title;
    /**
     * The false initializer is always overwritten by the constructor argument.
     */
    public boolean selected = false;

    public WorkTypeModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
