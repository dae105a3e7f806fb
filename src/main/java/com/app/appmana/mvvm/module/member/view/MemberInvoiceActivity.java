/*
 * Declares an activity with layout id 0, no presenter and an empty init, so it sets up nothing of
 * its own.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;

import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;

public class MemberInvoiceActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return 0;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
