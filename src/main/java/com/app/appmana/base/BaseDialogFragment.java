package com.app.appmana.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the app's dialog fragments: the layout from setLayoutId() is inflated and bound, then
 * initData() reads the arguments and initView() fills the views. From onStart on, window is the
 * dialog's window and mWidthAndHeight the screen's width and height in pixels, for sizing it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Window window;
    protected int[] mWidthAndHeight;

    protected abstract int setLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWidthAndHeight = new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
