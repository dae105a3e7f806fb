/*
 * Shows each AreaItem row with the item_area layout through the shared binding adapter base. Each
 * time the base calls initView, it takes the current holder's binding and gives it a new
 * AreaItem.ItemClickListener.
 */
package com.app.appmana.mvvm.module.login.adapter;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.databinding.ItemAreaBinding;
import com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class AreaCodeAdapter extends BaseBindingAdapter {
    private ItemAreaBinding binding;

    public AreaCodeAdapter(List<AreaItem> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public void initView() {
        binding = (ItemAreaBinding) holder.getBinding();
        binding.setListener(new AreaItem.ItemClickListener());
    }

    @Override
    public int setLayout() {
        return R.layout.item_area;
    }

    @Override
    public int setViewModelId() {
        return 7;
    }
}
