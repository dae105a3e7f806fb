/*
 * Binds PchMyFollowsViewModel.UserItem rows to item_pch_my_follows over BaseBindingAdapter,
 * returning that layout id and BR.viewModel as the binding variable id.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemPchMyFollowsBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyFollowAdapter extends BaseBindingAdapter {

    private ItemPchMyFollowsBinding binding;
    private Handler handler;

    public MyFollowAdapter(List<PchMyFollowsViewModel.UserItem> list, Context context,
                           Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_pch_my_follows;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The cast matches only a binding inflated from item_pch_my_follows, the layout setLayout
        // returns; no listener or Handler is set on this binding.
        binding = (ItemPchMyFollowsBinding) holder.getBinding();
    }
}
