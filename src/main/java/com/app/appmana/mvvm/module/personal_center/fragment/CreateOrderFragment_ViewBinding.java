/*
 * Fills the fragment's two bound fields from the given root view and sets them to null again on
 * unbind. target is cleared on the first unbind, so a second call throws.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CreateOrderFragment_ViewBinding implements Unbinder {
    private CreateOrderFragment target;

    public CreateOrderFragment_ViewBinding(CreateOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from its message, when the id is missing
        // or has a different view type.
        target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", XRecyclerView.class);
        target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreateOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOrder = null;
        target.mLLEmpty = null;
    }
}
