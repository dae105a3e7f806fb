/*
 * BaseQuickAdapter for String rows whose layout resource and data list come from the caller; the
 * constructor forwards both unchanged, and the base class inflates a row for each string.
 */
package com.app.appmana.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiveBroadcastCustomerAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public LiveBroadcastCustomerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {

    }
}
