/*
 * Binds the accessory manager activity's views into its fields and wires its two placeholder
 * layouts to onClick. Each placeholder is looked up once and serves both as a field and as a click
 * source, so it is stored in the activity and also kept here for unbind. unbind nulls all ten
 * fields, detaches both listeners and can be called only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitAccessoryManagerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings are already cleared.
     */
    private RecruitAccessoryManagerActivity target;

    /**
     * Hold the views of R.id.rl_no_resume_data and R.id.rl_no_data_resume_list so unbind can
     * detach their listeners after the activity fields are nulled.
     */
    private View view7f0a0867;
    private View view7f0a0864;

    public RecruitAccessoryManagerActivity_ViewBinding(RecruitAccessoryManagerActivity target) {
        // Searches the window's decor view, so the layout must be set before this runs or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitAccessoryManagerActivity_ViewBinding(final RecruitAccessoryManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
        target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
        // The description names both the field and the method, so the error for a missing view
        // covers both uses; castView then throws if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_no_resume_data, "field 'mRlNoResume' and method 'onClick'");
        target.mRlNoResume = Utils.castView(view, R.id.rl_no_resume_data, "field 'mRlNoResume'", RelativeLayout.class);
        view7f0a0867 = view;
        // Passes the click to onClick, which picks the upload type from the view id; debouncing
        // drops repeat taps until this one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLLResume = Utils.findRequiredViewAsType(source, R.id.ll_data_resume, "field 'mLLResume'", LinearLayout.class);
        target.mTvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'mTvResumeName'", TextView.class);
        // The two "more" icons get no listener here; the activity sets theirs after the file list
        // has loaded.
        target.mIVResumeMore = Utils.findRequiredViewAsType(source, R.id.iv_resume_more, "field 'mIVResumeMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_no_data_resume_list, "field 'mRLNoResumeList' and method 'onClick'");
        target.mRLNoResumeList = Utils.castView(view, R.id.rl_no_data_resume_list, "field 'mRLNoResumeList'", RelativeLayout.class);
        view7f0a0864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLLResumeList = Utils.findRequiredViewAsType(source, R.id.ll_data_resume_list, "field 'mLLResumeList'", LinearLayout.class);
        target.mTvResumeListName = Utils.findRequiredViewAsType(source, R.id.tv_resume_list_name, "field 'mTvResumeListName'", TextView.class);
        target.mIVResumeListMore = Utils.findRequiredViewAsType(source, R.id.iv_resume_list_more, "field 'mIVResumeListMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecruitAccessoryManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second call fails the null check.
        this.target = null;

        target.mTextTitle = null;
        target.mLLUserBack = null;
        target.mRlNoResume = null;
        target.mLLResume = null;
        target.mTvResumeName = null;
        target.mIVResumeMore = null;
        target.mRLNoResumeList = null;
        target.mLLResumeList = null;
        target.mTvResumeListName = null;
        target.mIVResumeListMore = null;

        view7f0a0867.setOnClickListener(null);
        view7f0a0867 = null;
        view7f0a0864.setOnClickListener(null);
        view7f0a0864 = null;
    }
}
