/*
 * Binds the fragment's recycler_interview and ll_empty views from the source layout into its two
 * fields, and unbind sets both back to null.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceiveResumeInterviewFragment_ViewBinding implements Unbinder {
    private ReceiveResumeInterviewFragment target;

    public ReceiveResumeInterviewFragment_ViewBinding(ReceiveResumeInterviewFragment target, View source) {
        this.target = target;

        target.mRecyclerInterview = Utils.findRequiredViewAsType(source, R.id.recycler_interview, "field 'mRecyclerInterview'", XRecyclerView.class);
        target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveResumeInterviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the IllegalStateException check
        // above.
        this.target = null;

        target.mRecyclerInterview = null;
        target.mLLEmpty = null;
    }
}
