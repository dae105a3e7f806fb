package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of the home feed and the member records; used as a plain TabLayout.
 */
public class MyPadTabLayout extends TabLayout {

    public MyPadTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
