/*
 * Binds one recommendation row by filling a nested list with that row's authors. Each bind builds
 * a new adapter and a vertical linear layout manager and swaps in a fresh divider. Follow clicks
 * from the inner adapter are passed on to an optional listener. The listener field is read when a
 * click happens, not when the row is bound, so it can be set before or after binding.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.HotAuthorBean;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewHolder;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

import java.util.List;

public class TypeNewFoucsUserListViewHolder extends MultiRecyclerViewHolder {
    @BindView(R.id.fa_hm_re_author_rc)
    HorizontalRecyclerView recyclerView;


    /**
     * Stays null until a listener is set, and clicks arriving while it is null are dropped.
     */
    private OnItemFoucsListener mOnItemFoucsListener = null;

    /**
     * Holds the divider added by the previous bind so the next bind can remove it. Without it,
     * every reuse of this holder would add one more divider.
     */
    private DividerItemDecoration mDividerDecoration = null;

    public TypeNewFoucsUserListViewHolder(View itemView) {
        super(itemView);

    }


    public void setOnItemFoucsListener(OnItemFoucsListener mOnItemFoucsListener) {
        this.mOnItemFoucsListener = mOnItemFoucsListener;
    }

    @Override
    public void bindViewHolder(RecommendBean recommendBean, Context mContext, int position) {

        // The list is handed straight to the new adapter, so the adapter shows whatever this bean
        // holds at bind time.
        final List<HotAuthorBean> authorBeans = recommendBean.authorBeans;
        //设置Adapter
        NewFoucsDouyinAuthorAdapter mItemFoucsAdapter = new NewFoucsDouyinAuthorAdapter(mContext, authorBeans);
        //设置LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // LinearLayoutManager built from a context alone lays out vertically, which matches the
        // VERTICAL divider below.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mItemFoucsAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.inset_foucs_recyclerview_divider);
        decoration.setDrawable(drawable);
        // On the first bind nothing has been added yet, so removal is skipped.
        if (mDividerDecoration != null) {
            recyclerView.removeItemDecoration(mDividerDecoration);
        }
        mDividerDecoration = decoration;
        recyclerView.addItemDecoration(decoration);
        // Relays the inner adapter's boolean follow flag unchanged to the outer listener.
        mItemFoucsAdapter.setOnItemFoucsListener(new NewFoucsDouyinAuthorAdapter.OnItemFoucsListener() {
            @Override
            public void onItemFoucsClick(boolean isfoucs) {
                if (mOnItemFoucsListener != null) {
                    mOnItemFoucsListener.onItemFoucsClick(isfoucs);
                }
            }

        });


    }

    public interface OnItemFoucsListener {

        void onItemFoucsClick(boolean fans);
    }


}
