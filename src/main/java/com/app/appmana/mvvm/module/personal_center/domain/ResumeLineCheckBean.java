/*
 * Carries a single int result, isOk, for a resume check.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class ResumeLineCheckBean {

    public int isOk;
}
