/*
 * Finds CreatorActivity's search box, refresh layout and result list in the given view tree and
 * assigns them to its fields. It then routes clicks on the cancel view to target.onClick. unbind
 * undoes both and may run only once.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreatorActivity_ViewBinding implements Unbinder {
    private CreatorActivity target;

    private View view7f090095;

    public CreatorActivity_ViewBinding(CreatorActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CreatorActivity_ViewBinding(final CreatorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type, so a layout
        // mismatch fails at bind time.
        target.act_search = Utils.findRequiredViewAsType(source, R.id.act_search_creator, "field 'act_search'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.act_search_creator_sw, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_search_creator_rc, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.act_search_creator_cancel, "method 'onClick'");
        // Kept so unbind can detach the listener from the cancel view.
        view7f090095 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreatorActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_search = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        view7f090095.setOnClickListener(null);
        view7f090095 = null;
    }
}
