/*
 * Holds a money amount and a separate gift amount as nullable Integers.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class IntegralSelectBean implements Serializable {
    public Integer money;
    public Integer giftMoney;
}
