/*
 * Wraps a single int, data, which reads 0 until set.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitMenuCountBean {
    //--剩余可发布职位--
    public int data;

}
