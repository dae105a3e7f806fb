/*
 * Holds two ints, upgrade and countUnUsed, both 0 until set.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitMenuBuyBean {
    //是否消耗剩余的招聘数量（1升级，0新开）
    public int upgrade;
    //如果只选中招聘数量,若扣除会剩余几条
    public int countUnUsed;
}
