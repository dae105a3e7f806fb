/*
 * Keeps its own copy of a child-tag list and labels each tag in one of two languages. The tag at
 * checkedPosition gets the blue background and text, and the rest get gray. Taps only go to the
 * listener: the owner decides which tag is checked and calls setCheckedPosition, and setDatas
 * replaces the rows without touching the check.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.bean.CategoryChildListBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;

/**
 * Child tags of the chosen scene in the filter pop-up, as a row of tags with at most one checked.
 */
public class SearchViewScenceChildAdapter extends RecyclerView.Adapter<SearchViewScenceChildAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CategoryChildListBean> mList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * -1 matches no row, so nothing is checked until setCheckedPosition is called.
     */
    private int checkedPosition = -1;

    public SearchViewScenceChildAdapter(Context context) {
        mContext = context;
    }

    /**
     * Accepts any int: -1 clears the check, and a position past the end checks nothing.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Shows a copy of the list; null shows none.
     */
    public void setDatas(ArrayList<CategoryChildListBean> list) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // rows. The checked index survives a reload: if 3 was checked and the new list has 5 tags,
        // the fourth new tag shows blue, and with 2 tags none does.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_xuan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // name is shown when LanguageUtils.isZh(mContext) is true and enName otherwise, decided
        // again on every bind.
        holder.btn_cate_text.setText(LanguageUtils.isZh(mContext) ? mList.get(position).name : mList.get(position).enName);
        // Both branches set the background and the text color, because reused rows would otherwise
        // keep the other state's style.
        if (position == checkedPosition) {
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_blue_back);
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        } else {
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_gray_back);
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
        }
        holder.btn_cate_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btn_cate_text;

        ViewHolder(View view) {
            super(view);
            btn_cate_text = view.findViewById(R.id.btn_cate_text);
        }
    }
}
