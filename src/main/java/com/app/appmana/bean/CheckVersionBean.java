/*
 * Holds a version-check reply: current and constraint version strings, a download address,
 * description text and an int type.
 */
package com.app.appmana.bean;

public class CheckVersionBean {
    public String version;
    public String constraintVersion;
    public String downloadAddress;
    public String description;
    public int type;

    /**
     * Strings are wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CheckVersionBean{" +
                "version='" + version + '\'' +
                ", constraintVersion='" + constraintVersion + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", description='" + description + '\'' +
                ", type=" + type +
                '}';
    }
}
