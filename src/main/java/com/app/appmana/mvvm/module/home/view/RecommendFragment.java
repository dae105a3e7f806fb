/*
 * A fragment whose overrides all return zero or do nothing, so it gives its base class no layout,
 * no variable id and no view setup.
 */
package com.app.appmana.mvvm.module.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.appmana.mvvm.base.ManaBaseFragment;

public class RecommendFragment extends ManaBaseFragment {

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 0;
    }
}
