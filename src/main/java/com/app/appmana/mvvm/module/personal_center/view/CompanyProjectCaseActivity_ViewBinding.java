/*
 * Wires the activity's annotated view fields to views looked up by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source. Every lookup is required, so a layout lacking any of these ids fails during
 * construction with a message naming the field.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class CompanyProjectCaseActivity_ViewBinding implements Unbinder {
    private CompanyProjectCaseActivity target;

    public CompanyProjectCaseActivity_ViewBinding(CompanyProjectCaseActivity target) {
        // Delegates with the decor view, so the activity's content view must already be set when
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyProjectCaseActivity_ViewBinding(CompanyProjectCaseActivity target, View source) {
        this.target = target;

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
        target.mLLBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLLBack'", LinearLayout.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
        target.mTvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'mTvVideoType'", TextView.class);
        target.mVVideoLine = Utils.findRequiredView(source, R.id.view_video_line, "field 'mVVideoLine'");
        target.mTvPhotoType = Utils.findRequiredViewAsType(source, R.id.tv_img_type, "field 'mTvPhotoType'", TextView.class);
        target.mVPhotoLine = Utils.findRequiredView(source, R.id.view_img_line, "field 'mVPhotoLine'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CompanyProjectCaseActivity target = this.target;
        // Target is cleared on the first unbind, so a second call lands here and throws instead of
        // quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's view references; any field used after
        // this point is null.
        target.mTextTitle = null;
        target.mLLBack = null;
        target.tv_save = null;
        target.mTvVideoType = null;
        target.mVVideoLine = null;
        target.mTvPhotoType = null;
        target.mVPhotoLine = null;
        target.mViewPager = null;
    }
}
