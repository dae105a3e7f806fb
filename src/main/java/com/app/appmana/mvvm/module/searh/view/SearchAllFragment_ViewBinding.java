/*
 * Binds the fragment's annotated view fields by looking up each id in the inflated layout, and
 * clears them again on unbind.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the fragment only from construction until unbind.
 */
public class SearchAllFragment_ViewBinding implements Unbinder {
    private SearchAllFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type; the description string
     * names the field in that error.
     */
    public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_all_rc,
                "field 'recyclerView'", XRecyclerView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView,
                "field 'scrollView'", MyScrollView.class);

        target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info,
                "field 'll_user_info'", LinearLayout.class);

        target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_six_item_img
                , "field 'imageView'", RoundedImageView.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_name
                , "field 'tv_name'", TextView.class);

        target.tv_area = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_area
                , "field 'tv_area'", TextView.class);

        target.tv_field = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_field
                , "field 'tv_field'", TextView.class);

        target.tv_works = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_works
                , "field 'tv_works'", TextView.class);

        target.tv_fans = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_fans
                , "field 'tv_fans'", TextView.class);

        target.btn = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_btn
                , "field 'btn'", TextView.class);
    }

    /**
     * Clears the fragment's view fields so the views are no longer referenced from it.
     */
    @Override
    public void unbind() {
        SearchAllFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.scrollView = null;

        target.ll_user_info = null;

        target.imageView = null;
        target.tv_name = null;
        target.tv_area = null;
        target.tv_field = null;
        target.tv_works = null;
        target.tv_fans = null;
        target.btn = null;
    }
}
