package com.app.appmana.mvvm.mybase;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are data-bound layouts. For each row the item is set as the
 * layout variable setViewModelId(); then initView() (holder is the row being bound) and
 * initData(position) let the subclass finish the row.
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {

    protected List<T> mDatas;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected ViewHolder holder;

    /**
     * Row click callbacks that the item layouts bind, with or without the screen's handler.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);

        void onItemClick(View view, T item, Handler handler);
    }

    public BaseBindingAdapter(List<T> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public abstract int setLayout();

    public abstract int setViewModelId();

    public abstract void initView();

    public void initData(int position) {
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), setLayout(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        this.holder = holder;
        holder.getBinding().setVariable(setViewModelId(), mDatas.get(position));
        initView();
        initData(position);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
