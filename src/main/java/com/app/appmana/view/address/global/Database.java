package com.app.appmana.view.address.global;

/**
 * Constants for the name and version number of the area database.
 */
public class Database {
    // DB Name
    public final static String NAME = "area";
    // DB version
    public final static int VERSION = 1;
}
