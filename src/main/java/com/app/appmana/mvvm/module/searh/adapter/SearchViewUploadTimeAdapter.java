/*
 * Shows a list of strings as tappable tags in a RecyclerView and highlights at most one of them.
 * checkedPosition is set from outside, and every change rebinds all rows so the old and new
 * highlight both update. A tap on a tag is passed to the registered OnItemClickLitener with that
 * row's position; the adapter does not change the highlight on its own.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;

import java.util.List;

public class SearchViewUploadTimeAdapter extends RecyclerView.Adapter<SearchViewUploadTimeAdapter.ViewHolder> {

    private List<String> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Index of the highlighted row; -1 matches no row, so nothing is highlighted until
     * setCheckedPosition is called.
     */
    private int checkedPosition = -1;

    /**
     * Any int is accepted; a value outside 0..size-1 just leaves every row gray.
     * notifyDataSetChanged is needed because two rows (previous and new choice) may change look.
     */
    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    public SearchViewUploadTimeAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public SearchViewUploadTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_upload_time_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchViewUploadTimeAdapter.ViewHolder holder, final int position) {
        holder.btn_cate_text.setText(mList.get(position));
        holder.btn_cate_text.setText(mList.get(position));
        // Both branches set background and text color, because recycled rows keep the look of
        // their last binding. For example, with checkedPosition 2, only row 2 gets the blue
        // background and blue_5 text; rows 0, 1 and 3 get gray.
        if (position==checkedPosition){
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_blue_back);
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        }else {
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_gray_back);
        }
        holder.btn_cate_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果设置了回调，则抛出点击事件给调用者
                if (mOnItemClickLitener != null) {
                    // Reports the position captured when this row was last bound, not a freshly
                    // queried adapter position.
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder never reads it.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(SearchViewUploadTimeAdapter.OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        //点击事件的回调方法
        void onItemClick(View view, int position);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_cate_text)
        TextView btn_cate_text;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
