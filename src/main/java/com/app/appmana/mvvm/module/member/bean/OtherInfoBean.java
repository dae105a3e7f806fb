/*
 * Holds one name and value pair of strings; either may be null.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class OtherInfoBean implements Serializable {
    public String name;
    public String value;
}
