/*
 * Holds a remaining count, two company status codes and two boolean flags.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class UserAuthBean {

    public int remainCount;
    public int companyInfoStatus;
    public int companyCertificationStatus;
    public boolean isClickBtn;
    public boolean isInRecruit;

}
