package com.app.appmana.douyin;

import android.os.Bundle;

/**
 * Month ranking page: the total ranking's pager on the month's list (request type "2"), playing
 * while "bangTab" is 1.
 */
public class BangOrderMonthFragment extends BangOrderTotalFragment {

    public BangOrderMonthFragment() {
        rankingType = "2";
        bangTabIndex = 1;
    }

    public static BangOrderMonthFragment newInstance() {
        BangOrderMonthFragment fragment = new BangOrderMonthFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
