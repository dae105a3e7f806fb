/*
 * Holds two name strings, umName and name, used for a job search.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class SearchJobBean{

    public String umName;
    public String name;

}
