/*
 * Connects a UserInfoTypeTwoViewHolder to the count text, nested list and header layout of the
 * articles section, and nulls them in unbind. Lookups are by id in source with a class check.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoTypeTwoViewHolder_ViewBinding implements Unbinder {
    private UserInfoTypeTwoViewHolder target;

    @UiThread
    public UserInfoTypeTwoViewHolder_ViewBinding(UserInfoTypeTwoViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class fails here, naming the quoted field.
        target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_two_title_count, "field 'count'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_two_rc, "field 'recyclerView'", RecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_two_rl, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoTypeTwoViewHolder target = this.target;
        // A null target means unbind already ran, so this call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.count = null;
        target.recyclerView = null;
        target.relativeLayout = null;
    }
}
