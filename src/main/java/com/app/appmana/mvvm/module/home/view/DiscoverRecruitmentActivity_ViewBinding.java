/*
 * Connects the activity's view fields and click handling to its layout. Each id is looked up in a
 * source view and cast where a field needs a TextView or NoScrollViewPager. Five clickable views
 * get debouncing listeners that all forward to the activity's single onClick switch. Those views
 * are kept in fields so unbind can detach their listeners, null the activity's fields, and refuse
 * a second call.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class DiscoverRecruitmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the guard against unbinding twice.
     */
    private DiscoverRecruitmentActivity target;

    private View viewTvJob;
    private View viewTvOrganization;
    private View viewTvPublishJob;
    private View viewIvMore;
    private View viewIvSearch;

    public DiscoverRecruitmentActivity_ViewBinding(DiscoverRecruitmentActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public DiscoverRecruitmentActivity_ViewBinding(final DiscoverRecruitmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_job, "field 'mTvJob' and method 'onClick'");
        target.mTvJob = Utils.castView(view, R.id.tv_job, "field 'mTvJob'", TextView.class);
        viewTvJob = view;
        // The debouncing listener drops rapid repeated taps before forwarding to the switch on
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLineJob = Utils.findRequiredView(source, R.id.view_line_job, "field 'mLineJob'");
        view = Utils.findRequiredView(source, R.id.tv_organization, "field 'mTvOrganization' and method 'onClick'");
        target.mTvOrganization = Utils.castView(view, R.id.tv_organization, "field 'mTvOrganization'", TextView.class);
        viewTvOrganization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLineOrganization = Utils.findRequiredView(source, R.id.view_line_organization, "field 'mLineOrganization'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);

        // The publish, more and search views have no field in the activity. They are stored here
        // only so unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.tv_publish_job, "method 'onClick'");
        viewTvPublishJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverRecruitmentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvJob = null;
        target.mLineJob = null;
        target.mTvOrganization = null;
        target.mLineOrganization = null;
        target.mViewPager = null;

        // Clearing each listener stops these views from keeping the activity reachable through
        // target.
        viewTvJob.setOnClickListener(null);
        viewTvJob = null;
        viewTvOrganization.setOnClickListener(null);
        viewTvOrganization = null;
        viewTvPublishJob.setOnClickListener(null);
        viewTvPublishJob = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
