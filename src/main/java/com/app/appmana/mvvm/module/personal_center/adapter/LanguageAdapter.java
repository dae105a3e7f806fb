/*
 * Data-binding adapter for a list of LanguageItem rows. BaseBindingAdapter binds each row to
 * item_language through the BR.viewModel variable. initView then gives the row's binding the
 * shared Handler and a new ItemClickListener.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemLanguageBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class LanguageAdapter extends BaseBindingAdapter {


    private ItemLanguageBinding binding;
    private Handler handler;

    public LanguageAdapter(List<LanguageItem> data, Context mContext, Handler handler) {
        super(data, mContext);
        this.handler = handler;
    }


    @Override
    public void initView() {
        // The binding field is overwritten on every call, so it refers only to the most recently
        // set-up row.
        binding = (ItemLanguageBinding) holder.getBinding();
        binding.setHandler(handler);
        binding.setListener(new LanguageItem.ItemClickListener());
    }

    @Override
    public int setLayout() {
        return R.layout.item_language;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }
}
