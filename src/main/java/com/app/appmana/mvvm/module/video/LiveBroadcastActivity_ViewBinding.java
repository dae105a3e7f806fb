/*
 * Looks up the activity's two RecyclerViews by id, stores them in its fields, and nulls them again
 * on unbind. The binding keeps its target only until the first unbind.
 */
package com.app.appmana.mvvm.module.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class LiveBroadcastActivity_ViewBinding implements Unbinder {
    private LiveBroadcastActivity target;

    public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
        // Searches the window's decor view, which holds the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target, View source) {
        this.target = target;

        target.recy_customer = Utils.findRequiredViewAsType(source, R.id.recy_customer, "field 'recy_customer'", RecyclerView.class);
        target.recy_she_qun = Utils.findRequiredViewAsType(source, R.id.recy_she_qun, "field 'recy_she_qun'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveBroadcastActivity target = this.target;
        // target is cleared just below, so a second unbind call fails here rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_customer = null;
        target.recy_she_qun = null;
    }
}
