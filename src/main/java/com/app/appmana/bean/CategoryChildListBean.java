package com.app.appmana.bean;

import java.io.Serializable;

/**
 * A child tag of a category, as the search filters list it.
 */
public class CategoryChildListBean implements Serializable {

    public String id;
    public String name;
    public String enName;

    public String getId() {
        return id;
    }
}
