/*
 * Binds each string of mData into the platform's simple_list_item_1 row, using BaseViewHolder so
 * that android.R.id.text1 is looked up once per row and then read from its cache.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Test list of plain text rows; a null list shows no rows.
 */
public class TestAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    /**
     * This is the caller's own list, so changes to it show up only after a notify call.
     */
    private final List<String> mData;

    public TestAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // get() is generic, so the TextView type comes from the assignment without a cast.
        TextView text = holder.get(android.R.id.text1);
        text.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
