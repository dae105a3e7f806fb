/*
 * Serializable holder for a title, a description and an image string.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class InterSpaceBean implements Serializable {
    public String title;
    public String describe;
    public String img;
}
