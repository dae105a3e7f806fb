/*
 * Binds SelectChannelActivity's views for ButterKnife: the constructor looks up the title, notice
 * and tag layout by id, casting each, and attaches debounced click listeners on the close and save
 * views that forward to the activity's onClick. unbind clears those fields and listeners and may
 * run only once.
 */
package com.app.appmana.mvvm.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class SelectChannelActivity_ViewBinding implements Unbinder {
    private SelectChannelActivity target;
    private View view7f0a044a;
    private View view7f0a044c;
    public SelectChannelActivity_ViewBinding(SelectChannelActivity target) {
        // With no root given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectChannelActivity_ViewBinding(final SelectChannelActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required; the description string names the field or method in the error
        // raised when the id is missing or has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_title, "field 'title'", TextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_notice, "field 'notice'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.frag_upload_channel_close, "method 'onClick'");
        view7f0a044a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_upload_channel_save, "method 'onClick'");
        view7f0a044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectChannelActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.notice = null;
        target.tagFlowLayout = null;

        view7f0a044a.setOnClickListener(null);
        view7f0a044a = null;
        view7f0a044c.setOnClickListener(null);
        view7f0a044c = null;
    }
}
