/*
 * Finds UserCreateLookOrderActivity's header close button, title and list under a root view and
 * assigns them to the activity's fields, and unbind sets those fields to null again. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserCreateLookOrderActivity_ViewBinding implements Unbinder {
    private UserCreateLookOrderActivity target;

    public UserCreateLookOrderActivity_ViewBinding(UserCreateLookOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserCreateLookOrderActivity_ViewBinding(UserCreateLookOrderActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when no view with that id exists under
        // source or when it has another type.
        target.header_cancel = Utils.findRequiredViewAsType(source, R.id.header_cancel, "field 'header_cancel'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_rc, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        UserCreateLookOrderActivity target = this.target;
        // Clearing target before the fields makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header_cancel = null;
        target.tv_title = null;
        target.recyclerView = null;
    }
}
