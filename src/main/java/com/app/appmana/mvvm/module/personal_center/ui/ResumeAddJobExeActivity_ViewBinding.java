/*
 * Connects the work-experience screen's views to the activity and routes its taps. The constructor
 * looks up eight display views by id and stores them in the activity's fields. It then attaches a
 * debouncing listener that forwards to the activity's onClick on each of six tappable views and
 * keeps those views so the listeners can be removed. unbind clears the fields and detaches every
 * listener, and it can run only once.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddJobExeActivity_ViewBinding implements Unbinder {
    private ResumeAddJobExeActivity target;

    private View viewCompany;
    private View viewJobName;
    private View viewEntryTime;
    private View viewDimissionTime;
    private View viewWorkContent;
    private View viewSave;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public ResumeAddJobExeActivity_ViewBinding(ResumeAddJobExeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResumeAddJobExeActivity_ViewBinding(final ResumeAddJobExeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing or the view has the wrong type; the text
        // passed in names the field or method in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
        target.mTvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'mTvEntryTime'", TextView.class);
        target.mTvQuitName = Utils.findRequiredViewAsType(source, R.id.tv_dimissionn_time, "field 'mTvQuitName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // All six listeners call the same onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
        viewCompany = view;
        // The debouncing listener ignores a click that arrives right after another one, so a fast
        // double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_name, "method 'onClick'");
        viewJobName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_entry_time, "method 'onClick'");
        viewEntryTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dimissionn_time, "method 'onClick'");
        viewDimissionTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_content, "method 'onClick'");
        viewWorkContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ResumeAddJobExeActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mViewLine = null;
        target.mLLUserBack = null;
        target.mTvCompanyName = null;
        target.mTvJobName = null;
        target.mTvEntryTime = null;
        target.mTvQuitName = null;
        target.mTvContent = null;

        // Removing the listeners means the views no longer hold the activity through the target
        // each listener captures.
        viewCompany.setOnClickListener(null);
        viewCompany = null;
        viewJobName.setOnClickListener(null);
        viewJobName = null;
        viewEntryTime.setOnClickListener(null);
        viewEntryTime = null;
        viewDimissionTime.setOnClickListener(null);
        viewDimissionTime = null;
        viewWorkContent.setOnClickListener(null);
        viewWorkContent = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
