/*
 * Pairs a text label with an int chooseCount, which starts at 0.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class ComVideoTypeBean {
    public String text;
    public int chooseCount;
}
