/*
 * Binds BottomHalfFragment's views and its close click. The constructor looks up each view by id
 * in source, assigns it to the fragment's fields and wires the close view's click to
 * target.onClick; unbind reverses this, nulling the fields and the listener.
 */
package com.app.appmana.mvvm.module.video.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;

public class BottomHalfFragment_ViewBinding implements Unbinder {
    private BottomHalfFragment target;

    private View closeView;

    @UiThread
    public BottomHalfFragment_ViewBinding(final BottomHalfFragment target, View source) {
        this.target = target;

        // This is a required lookup: a missing id or a wrong view type throws, with the quoted
        // field name in the message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.fa_video_introduce_detail, "field 'textView'", CustomNoScrollTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fa_video_introduce_rc, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fa_video_introduce_close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.fa_video_introduce_close, "field 'close'", RelativeLayout.class);
        // Kept so that unbind can remove its click listener later.
        closeView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomHalfFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.recyclerView = null;
        target.close = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
