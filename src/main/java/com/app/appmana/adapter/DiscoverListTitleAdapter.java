/*
 * Lists DiscoverNavigationBean entries. Each row shows the bean's icon through GlideUtils and
 * picks zhTitle or enTitle according to LanguageUtils.isZh. A click calls the optional listener
 * with the row's current adapter position rather than the position it was bound at.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.bean.DiscoverNavigationBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

/**
 * Navigation buttons of the discover page, icon and title in the language shown. Taps go to the
 * OnItemClickListener with the button's position.
 */
public class DiscoverListTitleAdapter extends RecyclerView.Adapter<DiscoverListTitleAdapter.ViewHolder> {
    private Context mContext;
    private List<DiscoverNavigationBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public DiscoverListTitleAdapter(Context context, List<DiscoverNavigationBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.discover_list_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscoverNavigationBean bean = mList.get(position);
        GlideUtils.setImageWithUrl(mContext, GlideUtils.getImageUrl(bean.icon), holder.icon, R.mipmap.profile_default_img);
        // Any language that isn't Chinese falls back to the English title.
        holder.title.setText(LanguageUtils.isZh(mContext) ? bean.zhTitle : bean.enTitle);
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time so that it stays right after inserts or
                    // removals above the row; it can be NO_POSITION (-1) while the row is being
                    // removed.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the icon and title views, found once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_title_icon);
            title = view.findViewById(R.id.tv_title_name);
        }
    }
}
