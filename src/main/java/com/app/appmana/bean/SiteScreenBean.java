/*
 * Four strings plus a HashMap of string pairs, null until assigned.
 */
package com.app.appmana.bean;

import java.util.HashMap;

public class SiteScreenBean {

    public String name;
    public String type;
    public String value;
    public String describe;
    public HashMap<String,String> map;
}
