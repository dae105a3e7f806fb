/*
 * Connects EditInfoCityActivity's annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each id in source and assigns the result, and findRequiredViewAsType checks the
 * view's type and reports the quoted field name when a view is missing.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.contact.widget.SideBar;

public class EditInfoCityActivity_ViewBinding implements Unbinder {
    private EditInfoCityActivity target;

    public EditInfoCityActivity_ViewBinding(EditInfoCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditInfoCityActivity_ViewBinding(EditInfoCityActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'etSearch'", EditText.class);
        target.mTvTextDialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'mTvTextDialog'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
        target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'mRecyclerCity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditInfoCityActivity target = this.target;
        // target is nulled on the first unbind, so a second call is detected here and throws
        // instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.view_line = null;
        target.etSearch = null;
        target.mTvTextDialog = null;
        target.mSideBar = null;
        target.mRecyclerCity = null;
    }
}
