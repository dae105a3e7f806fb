/*
 * Feeds the right column of the industry pop-up with child entries held in its own list. setDatas
 * replaces the contents without redrawing, and setCheckedPosition sets which row is blue and
 * redraws all rows. A tap reports its row position to the OnItemClickLitener, if one is set.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.CategoryChildListBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;

public class SearchViewPopIndustryChildAdapter extends RecyclerView.Adapter<SearchViewPopIndustryChildAdapter.ViewHolder>
{
    private Context                         mContext;
    private ArrayList<CategoryChildListBean> mList;
    private OnItemClickLitener              mOnItemClickLitener;
    /**
     * -1 means no row is checked until setCheckedPosition is called.
     */
    private int                             checkedPosition = -1;

    public SearchViewPopIndustryChildAdapter(Context context)
    {
        mContext = context;
        // The adapter owns this list and only its contents change, so it never becomes null.
        mList = new ArrayList<>();
    }


    public void setCheckedPosition(int position)
    {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The new entries are copied in and a null argument empties the list; the caller must trigger
     * a redraw, for example through setCheckedPosition.
     */
    public void setDatas(ArrayList<CategoryChildListBean> list)
    {
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_search_right_cate_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // The label follows the locale: name in Chinese locales and enName in all others.
        if(LanguageUtils.isZh(mContext)) {
            holder.tv_right_text.setText(mList.get(position).name);
        } else {
            holder.tv_right_text.setText(mList.get(position).enName);
        }
        // With checkedPosition 3, row 3 is drawn blue and all other rows black, so recycled rows
        // are always reset.
        if (position == checkedPosition)
        {
            holder.tv_right_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        } else
        {
            holder.tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
        }

        // 点击时如果设置了回调，则回调
        holder.rl_click.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // No callback is made before setOnItemClickListener is called.
                if (mOnItemClickLitener != null)
                {
                    // Uses the position captured when this row was bound.
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override public int getItemCount()
    {
        return mList == null ? 0 : mList.size();
    }



    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_right_text)
        TextView tv_right_text;
        @BindView(R.id.tv_right_count)
        TextView tv_right_count;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
