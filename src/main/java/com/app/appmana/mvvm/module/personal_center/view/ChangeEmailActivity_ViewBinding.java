/*
 * Binds ChangeEmailActivity's annotated views and its next-button click, and undoes both in
 * unbind. The two-argument constructor finds each view by id under source, stores it in the
 * activity's field and keeps the next button so unbind can detach its listener. unbind clears
 * every field it set and may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
    private ChangeEmailActivity target;

    private View viewNext;

    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, naming the field in the
        // message.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvEmailHint = Utils.findRequiredViewAsType(source, R.id.tv_email_hint, "field 'mTvEmailHint'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mLLError = Utils.findRequiredViewAsType(source, R.id.ll_email_error, "field 'mLLError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'mBtnNext' and method 'OnClick'");
        target.mBtnNext = Utils.castView(view, R.id.next, "field 'mBtnNext'", Button.class);
        viewNext = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeEmailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mTvEmailHint = null;
        target.mEtPassword = null;
        target.mLLError = null;
        target.mBtnNext = null;

        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
