/*
 * Lists the collections shown in a video detail screen as rows, each with a name, a lock icon for
 * private entries and a checkbox. A box is checked when the entry is already collected or when its
 * id is in the list of chosen ids. Tapping the name, the checkbox or the area around it passes the
 * row's checkbox and position to one OnCheckChangeListener. That listener decides what the tap
 * means. The item-click listener is stored but never called here.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;

import java.util.List;

public class VideoLookOrderListAdapter extends RecyclerView.Adapter<VideoLookOrderListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows to display; getItemCount treats null as an empty list.
     */
    List<VideoDetailLookOrderListBean> cateListBeans;
    /**
     * Chosen entry ids held as strings; an entry's id must match one of these exactly to be
     * checked.
     */
    List<String> chooseListBeans;
    private OnItemCateClickListener mOnItemClickListener = null;
    private OnCheckChangeListener mOnCheckChangeListener = null;

    public void setOnItemCateClickListener(OnItemCateClickListener onItemCateClickListener) {
        this.mOnItemClickListener = onItemCateClickListener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.mOnCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Keeps the caller's lists themselves, so later changes to them show up on the next bind.
     */
    public VideoLookOrderListAdapter(Context mContext, List<VideoDetailLookOrderListBean> cateListBeans, List<String> chooseListBeans) {
        this.mContext = mContext;
        this.cateListBeans = cateListBeans;
        this.chooseListBeans = chooseListBeans;
    }

    public interface OnItemCateClickListener {
        void onItemCateClick(View view, int position);
    }

    public interface OnCheckChangeListener {
        void onmOnCheckChangeClick(CheckBox cb_custom, int position);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lock)
        ImageView iv_lock;
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.cb_custom)
        CheckBox cb_custom;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        @BindView(R.id.rl_cb)
        RelativeLayout rl_cb;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Passing false attaches the row later through RecyclerView, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_look_order_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_text.setText(cateListBeans.get(position).name);
        //被收藏了
        Boolean isCollect = cateListBeans.get(position).isCollect;
        //是否私密
        int isPrivate = cateListBeans.get(position).isSecret;
        // Only the value 1 shows the lock; any other value hides it, which also resets recycled
        // rows.
        if (isPrivate == 1) {
            holder.iv_lock.setVisibility(View.VISIBLE);
        } else {
            holder.iv_lock.setVisibility(View.GONE);
        }
        // Both branches set the box, so a recycled row never keeps the previous row's check.
        // isCollect must not be null here, since comparing it to true unboxes it.
        if (isCollect == true) {
            holder.cb_custom.setChecked(true);
        } else {
            holder.cb_custom.setChecked(false);
        }
        //打钩
        if (chooseListBeans.contains(cateListBeans.get(position).id + "")) {
            holder.cb_custom.setChecked(true);
        }
        // The surrounding area, the name and the box itself all report the same checkbox and
        // position. The position is the one captured when the row was bound.
        holder.rl_cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.onmOnCheckChangeClick(holder.cb_custom, position);
                }
            }
        });
        holder.tv_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.onmOnCheckChangeClick(holder.cb_custom, position);
                }
            }
        });
        // A tap on the CheckBox has already flipped its state by the time this runs, unlike taps
        // on the name or the surrounding area.
        holder.cb_custom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.onmOnCheckChangeClick(holder.cb_custom, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cateListBeans == null ? 0 : cateListBeans.size();
    }
}
