/*
 * Shows hot category tags as selectable chips and reports taps to a listener. The adapter holds
 * the checked position and draws that chip in blue and the others in gray. A tap does not change
 * the checked position, so the listener's owner must call setCheckedPosition to move the
 * highlight. The label is the Chinese name when LanguageUtils.isZh is true and the English name
 * otherwise.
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
import com.app.appmana.bean.SearchAllTagsBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

/**
 * 类描述：搜索热门分类Adapter
 **/

public class SearchViewHotTagAdapter extends RecyclerView.Adapter<SearchViewHotTagAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchAllTagsBean.SearchChildChildTagInfo> mList;
    /**
     * Starts at -1, which no row position matches, so no chip is highlighted until a position is
     * set.
     */
    private int checkedPosition = -1;

    public SearchViewHotTagAdapter(Context mContext, List<SearchAllTagsBean.SearchChildChildTagInfo> list) {
        this.mContext = mContext;
        mList = list;
    }

    /**
     * Redraws every row because both the old and the new checked chip must change style.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public int getCheckedPosition(){
        return checkedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_xuan_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (LanguageUtils.isZh(mContext)) {
            holder.btn_cate_text.setText(mList.get(position).name);
        } else {
            holder.btn_cate_text.setText(mList.get(position).enName);
        }
        // Both branches set the background and the text colour so that a recycled chip does not
        // keep the checked style.
        if (position == checkedPosition) {
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_blue_back);
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        } else {
            holder.btn_cate_text.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            holder.btn_cate_text.setBackgroundResource(R.drawable.bg_tag_scence_gray_back);
        }
        holder.btn_cate_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set; the position passed is the one
                // captured at bind time.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_cate_text)
        TextView btn_cate_text;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set through setOnItemClickListener and null until then.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
