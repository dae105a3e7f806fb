/*
 * Shows one checkbox per entry of a string list and keeps each row's checked state by position in
 * a SparseBooleanArray, so recycled rows show the right state after scrolling. Each click first
 * goes to the OnCheckChangeListener and then the new state is recorded. onBindViewHolder sets only
 * the check state and the click handler.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;

import java.util.List;

public class MoveToLookOrderListAdapter extends RecyclerView.Adapter<MoveToLookOrderListAdapter.ViewHolder> {

    private OnItemCateClickListener mOnItemClickListener=null;
    private OnCheckChangeListener mOnCheckChangeListener = null;
    /**
     * Positions never clicked read as false; keys are indexes, not items, so inserting or removing
     * entries leaves the stored states at their old indexes.
     */
    private final SparseBooleanArray mCheckedStates = new SparseBooleanArray();
    List<String> cateListBeans;
    private Context mContext;

    public MoveToLookOrderListAdapter(Context context, List<String> listData) {
        super();
        mContext = context;
        this.cateListBeans =listData;
    }

    public void setOnItemCateClickListener(OnItemCateClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.mOnCheckChangeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.move_look_order_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.cb_custom.setChecked(mCheckedStates.get(position));
        holder.cb_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckChangeListener != null) {
                    // The CheckBox has already toggled itself, so isChecked() in the listener
                    // shows the new value; the listener runs before the state is saved below.
                    mOnCheckChangeListener.onmOnCheckChangeClick(holder.cb_custom, position);
                }
                // Saves the new state so the next bind of this position restores it.
                mCheckedStates.put(position, holder.cb_custom.isChecked());
            }
        });

    }

    @Override
    public int getItemCount() {
        return cateListBeans == null ? 0 : cateListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cb_custom)
        CheckBox cb_custom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public interface  OnItemCateClickListener {
        void onItemCateClick(View view, int position);
    }

    public interface  OnCheckChangeListener{
        void onmOnCheckChangeClick(CheckBox checkBox, int position);
    }
}
