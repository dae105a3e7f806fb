/*
 * Uses ButterKnife to look up eleven views of a ChooseTagsActivity by id and store them in its
 * fields: seven tag flow layouts and four controls. unbind() clears those fields again. One
 * binding serves one activity instance, and unbind() may run once.
 */
package com.app.appmana.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class ChooseTagsActivity_ViewBinding implements Unbinder {
    private ChooseTagsActivity target;

    public ChooseTagsActivity_ViewBinding(ChooseTagsActivity target) {
        // With no root given, the search starts at the activity window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTagsActivity_ViewBinding(ChooseTagsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // class. The quoted text names the field in that error.
        target.frag_hangye_tag = Utils.findRequiredViewAsType(source, R.id.frag_hangye_tag, "field 'frag_hangye_tag'", TagFlowLayout.class);
        target.frag_sensen_tag = Utils.findRequiredViewAsType(source, R.id.frag_sensen_tag, "field 'frag_sensen_tag'", TagFlowLayout.class);
        target.frag_hot_tag = Utils.findRequiredViewAsType(source, R.id.frag_hot_tag, "field 'frag_hot_tag'", TagFlowLayout.class);
        target.frag_tag_software = Utils.findRequiredViewAsType(source, R.id.frag_tag_software, "field 'frag_tag_software'", TagFlowLayout.class);
        target.frag_tag_hardware = Utils.findRequiredViewAsType(source, R.id.frag_tag_hardware, "field 'frag_tag_hardware'", TagFlowLayout.class);
        target.frag_tag_materials = Utils.findRequiredViewAsType(source, R.id.frag_tag_materials, "field 'frag_tag_materials'", TagFlowLayout.class);
        target.frag_tag_other_tool = Utils.findRequiredViewAsType(source, R.id.frag_tag_other_tool, "field 'frag_tag_other_tool'", TagFlowLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        target.rl_tag_back = Utils.findRequiredViewAsType(source, R.id.rl_tag_back, "field 'rl_tag_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChooseTagsActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops holding the activity.
        this.target = null;

        // Nulling the fields lets the activity release these views after unbinding.
        target.frag_hangye_tag = null;
        target.frag_sensen_tag = null;
        target.frag_hot_tag = null;
        target.frag_tag_software = null;
        target.frag_tag_hardware = null;
        target.frag_tag_materials = null;
        target.frag_tag_other_tool = null;
        target.btn_submit = null;
        target.tv_jump = null;
        target.iv_cancel = null;
        target.rl_tag_back = null;
    }
}
