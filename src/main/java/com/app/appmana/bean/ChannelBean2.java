/*
 * Pairs an int type with an ArrayList of CategoryJumpListInfo entries.
 */
package com.app.appmana.bean;

import java.util.ArrayList;

public class ChannelBean2 {

    public int type;

    public ArrayList<CategoryJumpListInfo> list;

}
