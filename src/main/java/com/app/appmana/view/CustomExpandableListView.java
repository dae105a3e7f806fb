package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.appmana.ui.widget.CommentExpandableListView2;

/**
 * Expandable list measured at the full height of its rows, so it sits inside a scroll view.
 */
public class CustomExpandableListView extends CommentExpandableListView2 {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
