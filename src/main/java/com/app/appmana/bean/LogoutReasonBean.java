/*
 * One reason entry with base and en-prefixed text variants, link fields, and timestamps kept as
 * strings.
 */
package com.app.appmana.bean;

public class LogoutReasonBean {

    public String updateTime;
    public int id;
    public String reason;
    public String createTime;
    public String enReason;
    public String linkUrl;
    public String linkText;
    public String enLinkText;
}
