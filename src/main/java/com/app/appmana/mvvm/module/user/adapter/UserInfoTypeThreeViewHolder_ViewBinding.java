/*
 * Connects a UserInfoTypeThreeViewHolder to the count text, header layout and nested list of the
 * liked-videos section, and releases them on unbind. Each view is looked up by id in source and
 * type-checked before it is stored in the holder.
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

public class UserInfoTypeThreeViewHolder_ViewBinding implements Unbinder {
    private UserInfoTypeThreeViewHolder target;

    @UiThread
    public UserInfoTypeThreeViewHolder_ViewBinding(UserInfoTypeThreeViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup fail with the quoted field
        // name.
        target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_three_title_count, "field 'count'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_three_rl, "field 'relativeLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_three_rc, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoTypeThreeViewHolder target = this.target;
        // A null target means the bindings were already cleared, so repeated unbind calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.count = null;
        target.relativeLayout = null;
        target.recyclerView = null;
    }
}
