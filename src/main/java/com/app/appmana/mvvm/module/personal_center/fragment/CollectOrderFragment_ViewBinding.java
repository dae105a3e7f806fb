/*
 * Binds CollectOrderFragment's two @BindView fields, the recycler and the empty view, by looking
 * each one up by id in the source view. findRequiredViewAsType fails if a view is missing or has
 * the wrong type. unbind clears both fields and the target, and a second call to unbind throws
 * IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CollectOrderFragment_ViewBinding implements Unbinder {
	private CollectOrderFragment target;

	public CollectOrderFragment_ViewBinding(CollectOrderFragment target, View source) {
		this.target = target;

		target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", XRecyclerView.class);
		target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		CollectOrderFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerOrder = null;
		target.mLLEmpty = null;
	}
}
