/*
 * Binds ChangeUserPwdActivity's two password fields and two eye icons, and routes clicks on both
 * icons and the submit button to its OnClick. Each clickable view is kept in its own field so
 * unbind can detach all three listeners. unbind clears the four activity fields it set, removes
 * the listeners and may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ChangeUserPwdActivity_ViewBinding implements Unbinder {
    private ChangeUserPwdActivity target;

    private View viewVisible;

    private View viewNewVisible;

    private View viewSubmit;

    public ChangeUserPwdActivity_ViewBinding(ChangeUserPwdActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeUserPwdActivity_ViewBinding(final ChangeUserPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not an EditText,
        // naming the field in the message.
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'mIvVisible' and method 'OnClick'");
        target.mIvVisible = Utils.castView(view, R.id.iv_visible, "field 'mIvVisible'", ImageView.class);
        viewVisible = view;
        // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap cannot flip
        // visibility twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_new_visible, "field 'mIvNewVisible' and method 'OnClick'");
        target.mIvNewVisible = Utils.castView(view, R.id.iv_new_visible, "field 'mIvNewVisible'", ImageView.class);
        viewNewVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The submit button has no field in the activity; only its listener is bound and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeUserPwdActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOldPwd = null;
        target.mIvVisible = null;
        target.mEtNewPwd = null;
        target.mIvNewVisible = null;

        viewVisible.setOnClickListener(null);
        viewVisible = null;
        viewNewVisible.setOnClickListener(null);
        viewNewVisible = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
