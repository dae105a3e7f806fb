/*
 * A color int and the start and end parts CustomRectangleView fills.
 */
package com.app.appmana.mvvm.module.member.bean.define;

import java.io.Serializable;

public class ColorsBean implements Serializable {
    public Integer color;
    public Integer start;
    public Integer end;
}
