/*
 * Pairs the membership price options with the user's current membership status.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberStatusPrice implements Serializable {
    public List<MemberPriceSet> memberPriceSet;
    public MemberStatusBean userStatus;
}
