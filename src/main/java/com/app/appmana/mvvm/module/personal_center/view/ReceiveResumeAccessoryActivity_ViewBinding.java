/*
 * Binds views from the receive-resume-accessory screen's layout into the activity's fields, and
 * sends clicks on the phone, email and WeChat rows to the activity's onClick. The constructor
 * looks up every view under the given root and fails if one is missing or has the wrong type.
 * unbind reverses this by nulling the fields and detaching the listeners. The binding keeps a
 * reference to the activity until unbind, which may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.RoundUserImageView;

public class ReceiveResumeAccessoryActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ReceiveResumeAccessoryActivity target;

    /**
     * Holds the view for R.id.ll_phone only so unbind can remove its click listener; the next two
     * fields do the same for R.id.ll_email and R.id.ll_wechat.
     */
    private View view7f0a0654;
    private View view7f0a0610;
    private View view7f0a0693;

    public ReceiveResumeAccessoryActivity_ViewBinding(ReceiveResumeAccessoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveResumeAccessoryActivity_ViewBinding(final ReceiveResumeAccessoryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent from source or the view is not of the requested class.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
        target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
        target.mIVAvatar = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'mIVAvatar'", RoundUserImageView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mLLResume = Utils.findRequiredViewAsType(source, R.id.ll_data_resume, "field 'mLLResume'", LinearLayout.class);
        target.mViewLineList = Utils.findRequiredView(source, R.id.view_line_list, "field 'mViewLineList'");
        target.mLLResumeList = Utils.findRequiredViewAsType(source, R.id.ll_data_resume_list, "field 'mLLResumeList'", LinearLayout.class);
        // The three rows are not stored in activity fields; they are looked up only to attach
        // listeners that pass the clicked view to target.onClick, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        view7f0a0654 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
        view7f0a0610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        view7f0a0693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveResumeAccessoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails the check above and throws
        // instead of running again.
        this.target = null;

        target.mTextTitle = null;
        target.mLLUserBack = null;
        target.mIVAvatar = null;
        target.mIvGender = null;
        target.mTvName = null;
        target.mTvInfo = null;
        target.mTvPhone = null;
        target.mTvEmail = null;
        target.mTvWechat = null;
        target.mLLResume = null;
        target.mViewLineList = null;
        target.mLLResumeList = null;

        // Removing the listeners means the rows no longer hold the anonymous classes that
        // reference the activity.
        view7f0a0654.setOnClickListener(null);
        view7f0a0654 = null;
        view7f0a0610.setOnClickListener(null);
        view7f0a0610 = null;
        view7f0a0693.setOnClickListener(null);
        view7f0a0693 = null;
    }
}
