/*
 * Binds VideoThumbItem rows to the item_video_thumb layout through the base binding adapter. That
 * adapter asks for the layout and the variable id, and it calls initView with its current holder,
 * where a fresh click listener is put on the row's binding.
 */
package com.app.appmana.mvvm.module.publish.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.R;
import com.app.appmana.databinding.ItemVideoThumbBinding;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class VideoThumbAdapter extends BaseBindingAdapter {

    private ItemVideoThumbBinding binding;
    private Handler handler;

    public VideoThumbAdapter(List<VideoThumbItem> mList, Context mContext, Handler handler) {
        super(mList, mContext);
        this.handler = handler;
    }

    @Override
    public void initView() {
        // The field is overwritten on each call, so it only refers to the most recently bound
        // holder.
        binding = (ItemVideoThumbBinding) holder.getBinding();
        binding.setListener(new VideoThumbItem.ItemClickListener());
    }

    @Override
    public int setLayout() {
        return R.layout.item_video_thumb;
    }

    @Override
    public int setViewModelId() {
        return 7;
    }
}
