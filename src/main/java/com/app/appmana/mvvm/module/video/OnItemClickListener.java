/*
 * Callback that reports a clicked item's position plus a second int.
 */
package com.app.appmana.mvvm.module.video;

public interface OnItemClickListener {
    //参数1是自身的位置，参数2是内部view的个数
    void onItemClick(int position,int data);
}
