/*
 * An activity that only inflates activity_test, does nothing in init and returns null from
 * setPresenter.
 */
package com.app.appmana.mvp;

import android.os.Bundle;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;

public class TestActivity extends BaseRxActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_test;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
