/*
 * Connects the three view fields of CityListActivity to the views with matching ids and sets them
 * back to null on unbind. Each lookup throws an exception if the id is missing or the view has a
 * different type.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    /**
     * Uses the window's decor view as the root to search.
     */
    public CityListActivity_ViewBinding(CityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CityListActivity_ViewBinding(CityListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'etSearch'", EditText.class);
        target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'mRecyclerCity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityListActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etSearch = null;
        target.mRecyclerCity = null;
    }
}
