/*
 * Connects EditInfoNicknameActivity's four annotated view fields to views in its layout and clears
 * them again on unbind. Lookups fail with the field's name when a view is missing or has the wrong
 * type. The one-argument constructor searches the window's decor view.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditInfoNicknameActivity_ViewBinding implements Unbinder {
    private EditInfoNicknameActivity target;

    public EditInfoNicknameActivity_ViewBinding(EditInfoNicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditInfoNicknameActivity_ViewBinding(EditInfoNicknameActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    }

    @Override
    public void unbind() {
        EditInfoNicknameActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvRightText = null;
        target.mViewLine = null;
        target.mEtUserName = null;
    }
}
