/*
 * Holds a content string and an isOpen flag, both set by the constructor and left public for later
 * changes.
 */
package com.app.appmana.mvvm.module.user.bean;

public class TestBean {
    public String content;
    public boolean isOpen;

    public TestBean(String content, boolean isOpen) {
        this.content = content;
        this.isOpen = isOpen;
    }
}
