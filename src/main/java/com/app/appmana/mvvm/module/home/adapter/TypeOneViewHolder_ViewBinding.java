/*
 * Looks up each view that TypeOneViewHolder needs by id in the item view, assigns it to the
 * matching field, and clears those fields again on unbind.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class TypeOneViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled; it becomes null once unbind has run.
     */
    private TypeOneViewHolder target;

    public TypeOneViewHolder_ViewBinding(TypeOneViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails with an
        // exception naming the field here, instead of surfacing later as a null field.
        target.ultra_viewpager = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_ultra_viewpager, "field 'ultra_viewpager'", UltraViewPager.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.fa_hm_search_iv, "field 'editText'", EditText.class);
        target.gridViewCate = Utils.findRequiredViewAsType(source, R.id.gridViewCate, "field 'gridViewCate'", GridView.class);
        target.gridViewCateFive = Utils.findRequiredViewAsType(source, R.id.gridViewCateFive, "field 'gridViewCateFive'", GridView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
        target.iv_live = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iv_live'", ImageView.class);
        target.ll_loading_no = Utils.findRequiredViewAsType(source, R.id.ll_loading_no, "field 'll_loading_no'", LinearLayout.class);
        target.view_flipper_no_loading = Utils.findRequiredViewAsType(source, R.id.view_flipper_no_loading, "field 'view_flipper_no_loading'", ViewFlipper.class);
        // view_line is declared as a plain View, so no type check is needed.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    @Override
    public void unbind() {
        TypeOneViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the item's views.
        target.ultra_viewpager = null;
        target.editText = null;
        target.gridViewCate = null;
        target.gridViewCateFive = null;
        target.ll_loading = null;
        target.view_flipper = null;
        target.iv_live = null;
        target.ll_loading_no = null;
        target.view_flipper_no_loading = null;
        target.view_line = null;
    }
}
