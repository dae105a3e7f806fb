/*
 * Binds PchMyFansViewModel.UserItem rows to item_pch_my_fans over BaseBindingAdapter, returning
 * that layout id and BR.viewModel as the binding variable id.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemPchMyFansBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyFansAdapter extends BaseBindingAdapter {

    private ItemPchMyFansBinding binding;
    private Handler handler;

    public MyFansAdapter(List<PchMyFansViewModel.UserItem> list, Context context,
                         Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_pch_my_fans;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The cast matches only a binding inflated from item_pch_my_fans, the layout setLayout
        // returns; no listener or Handler is set on this binding.
        binding = (ItemPchMyFansBinding) holder.getBinding();
    }
}
