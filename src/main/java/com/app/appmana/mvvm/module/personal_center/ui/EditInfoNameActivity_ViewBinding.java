/*
 * Connects EditInfoNameActivity's four annotated view fields to views from its layout and clears
 * them on unbind. Each lookup fails, naming the field, when the id is missing or the view has the
 * wrong type. The one-argument form searches the window's decor view.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditInfoNameActivity_ViewBinding implements Unbinder {
    private EditInfoNameActivity target;

    public EditInfoNameActivity_ViewBinding(EditInfoNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditInfoNameActivity_ViewBinding(EditInfoNameActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    }

    @Override
    public void unbind() {
        EditInfoNameActivity target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvRightText = null;
        target.mViewLine = null;
        target.mEtUserName = null;
    }
}
