/*
 * Feeds the left column of a search pop-up with tag entries and marks one row as checked. Rows are
 * styled in two passes: first by whether the row is the all-category row, then by whether it is
 * the checked row, and the second pass overrides the first. setCheckedPosition triggers a full
 * rebind to move the highlight. Taps are reported through OnItemClickLitener with the row
 * position, and the listener may be set before or after binding.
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
import com.app.appmana.bean.SearchAllTagsBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

/**
 * Each row comes from frag_search_left_cate_item and shows a localized name, a count view, a line
 * marker and a clickable background.
 */
public class SearchViewPopCategoryAdapter extends RecyclerView.Adapter<SearchViewPopCategoryAdapter.ViewHolder>
{
    private Context                                        mContext;
    /**
     * The caller's list object is kept as is, so later changes to it appear after the next notify
     * call.
     */
    private List<SearchAllTagsBean.SearchChildChildTagInfo > mList;
    private OnItemClickLitener                             mOnItemClickLitener;
    /**
     * Starts at 0, so the first row is drawn as checked until setCheckedPosition is called.
     */
    private int                                            checkedPosition;

    public SearchViewPopCategoryAdapter(Context context, List<SearchAllTagsBean.SearchChildChildTagInfo > datas)
    {
        mContext = context;
        mList = datas;
    }


    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new checked row are redrawn;
     * no range is checked, and a value outside the list simply leaves no row checked.
     */
    public void setCheckedPosition(int position)
    {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_search_left_cate_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Every view property set in the checked branch is also reset elsewhere, so recycled holders
     * do not keep an old highlight.
     */
    @Override public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // The Chinese name is shown in Chinese locales and enName otherwise, but the all-category
        // test below always uses name.
        if(LanguageUtils.isZh(mContext)) {
            holder.tv_left_text.setText(mList.get(position).name);
        } else {
            holder.tv_left_text.setText(mList.get(position).enName);
        }
        String name = mList.get(position).name;
        // The row whose name equals the all_category string gets the line marker, no count and
        // blue text; all other rows start with the count shown, no line and black text.
        if(name.equals(mContext.getString(R.string.all_category))){
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_left_count.setVisibility(View.GONE);
            holder.tv_left_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_left_count.setVisibility(View.VISIBLE);
            holder.tv_left_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
        }
        // For example, with checkedPosition 2 and row 2 not the all-category row, the row ends
        // with line visible, count visible, blue text and a gray background.
        if (position == checkedPosition)
        {
            if(name.equals(mContext.getString(R.string.all_category))){
                holder.view_line.setVisibility(View.VISIBLE);
                holder.tv_left_count.setVisibility(View.GONE);
                holder.tv_left_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                // The checked all-category row keeps a white background, unlike other checked
                // rows, which turn gray.
                holder.rl_click.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
                holder.tv_left_count.setVisibility(View.VISIBLE);
                holder.tv_left_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                holder.rl_click.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));
            }
        } else
        {
            // Count visibility is not touched here, so an unchecked row keeps the count setting
            // from the first pass.
            holder.view_line.setVisibility(View.GONE);
            holder.tv_left_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            holder.rl_click.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // 点击时如果设置了回调，则回调
        holder.rl_click.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Taps are ignored until setOnItemClickListener has been called.
                if (mOnItemClickLitener != null)
                {
                    // Reports the position captured when this row was bound.
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override public int getItemCount()
    {
        // A null list passed to the constructor shows as zero rows.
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
        @BindView(R.id.tv_left_text)
        TextView tv_left_text;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tv_left_count)
        TextView tv_left_count;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
