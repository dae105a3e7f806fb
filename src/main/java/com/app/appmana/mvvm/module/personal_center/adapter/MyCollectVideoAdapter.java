/*
 * Binds VideoItem rows to item_f_my_collect_video over BaseBindingAdapter, returning the layout
 * and BR.viewModel ids and preparing each row's binding.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemFMyCollectVideoBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyCollectVideoAdapter extends BaseBindingAdapter {

    private ItemFMyCollectVideoBinding binding;
    private Handler handler;

    public MyCollectVideoAdapter(List<VideoItem> list, Context context, Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_f_my_collect_video;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Each row binding gets its own new VideoItem.ItemClickListener, while the single Handler
        // given to the constructor is set on every row.
        binding = (ItemFMyCollectVideoBinding) holder.getBinding();
        binding.setListener(new VideoItem.ItemClickListener());
        binding.setHandler(handler);
    }
}
