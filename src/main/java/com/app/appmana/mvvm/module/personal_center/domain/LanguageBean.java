/*
 * Serializable title with a boxed checked flag that starts null, not false.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.io.Serializable;

public class LanguageBean implements Serializable{
    public String title;
    public Boolean checked;
}
