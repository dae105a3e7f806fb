/*
 * Binds each VideoItem in the list to the item_pch_my_worksf layout through data binding; initView
 * takes the binding from the base adapter's holder and attaches a new VideoItem.ItemClickListener
 * to it.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemPchMyWorksfBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class PchMyWorksAdapter extends BaseBindingAdapter {
    /**
     * Replaced on every initView call, so it only refers to the most recently initialised row.
     */
    private ItemPchMyWorksfBinding binding;
    private Handler handler;
    public PchMyWorksAdapter(List<VideoItem> listData, Context context,Handler handler) {
        super(listData, context);
        this.handler=handler;
    }

    @Override
    public void initView() {
        // The cast holds only while setLayout returns item_pch_my_worksf, whose generated binding
        // class is ItemPchMyWorksfBinding.
        binding= (ItemPchMyWorksfBinding) holder.getBinding();
        binding.setListener(new VideoItem.ItemClickListener());
    }

    @Override
    public int setViewModelId() {
        // data binding variable id of the item
        return BR.viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.item_pch_my_worksf;
    }
}
