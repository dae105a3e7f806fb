/*
 * Holds a tag as an Integer id and a name.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class TagBean implements Serializable {
    public Integer id;
    public String name;
}
