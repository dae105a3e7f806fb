/*
 * Binds a row's list of works into a vertical nested list and turns taps on four bars into tab
 * clicks numbered 0 to 3. Like and share events from the inner adapter go to listeners held by
 * this holder. Each listener is checked for null only when an event fires, so listeners can be set
 * before or after binding. Each bind creates a new adapter, layout manager and view pool and sets
 * fresh click handlers on the four bars, which replace the earlier handlers.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.DiscoverProductionVideoAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;

import java.util.List;

public class TypeDiscoverProductionViewHolder extends MultiRecyclerViewHolder{

    @BindView(R.id.fa_hm_re_topic_rc)
    RecyclerView fa_hm_re_topic_rc;

    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;

    /**
     * Holds the tab listener in spite of its name. It receives the tab index 0 to 3 as its
     * position.
     */
    private OnTabClickListener mOnItemClickListener = null;
    /**
     * Stays null until setOnItemZanListener is called; like events made before then are dropped.
     */
    private OnItemZanClickListener mOnItemZanClickListener;
    /**
     * Stays null until setOnItemShareListener is called; share events made before then are
     * dropped.
     */
    private OnItemShareClickListener mOnItemShareClickListener;

    public void setOnTabClickListener(OnTabClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public void setOnItemZanListener(OnItemZanClickListener listener){
        this.mOnItemZanClickListener = listener;
    }
    public void setOnItemShareListener(OnItemShareClickListener listener){
        this.mOnItemShareClickListener = listener;
    }

    public TypeDiscoverProductionViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(RecommendBean rowsBean, Context context, int position) {
        List<SearchAllResultTypeTwoBean> recommendzuoListBeans = rowsBean.recommendzuoListBeans;
        // A new adapter on every bind makes a recycled holder show the works of the row it is now
        // bound to.
        DiscoverProductionVideoAdapter adapter = new DiscoverProductionVideoAdapter(context,recommendzuoListBeans);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        fa_hm_re_topic_rc.setLayoutManager(layoutManager);
        fa_hm_re_topic_rc.setAdapter(adapter);
        // This tells RecyclerView that changes to the adapter's contents do not change the list's
        // own size, so it can skip relaying itself out on such changes.
        fa_hm_re_topic_rc.setHasFixedSize(true);
        fa_hm_re_topic_rc.setNestedScrollingEnabled(false);
        // A new pool on every bind means this inner list shares no recycled item views with other
        // lists.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        fa_hm_re_topic_rc.setRecycledViewPool(pool);

        adapter.setOnItemZanListener(new DiscoverProductionVideoAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(int position,int op) {
                if(mOnItemZanClickListener != null){
                    // The item index and the op value from the adapter are passed on unchanged.
                    mOnItemZanClickListener.onItemZanClick(position,op);
                }
            }
        });
        adapter.setOnItemShareListener(new DiscoverProductionVideoAdapter.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(int position) {
                if(mOnItemShareClickListener != null){
                    mOnItemShareClickListener.onItemShareClick(position);
                }
            }
        });

        // Each bar reports a fixed index: ll_cate 0, ll_hangye 1, ll_sort 2, ll_shaixuan 3. The
        // listener must map these numbers back to the bar.
        ll_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,0);
                }
            }
        });
        ll_hangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,1);
                }
            }
        });
        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,2);
                }
            }
        });
        ll_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,3);
                }
            }
        });
    }

    /**
     * Here position is the tab index from 0 to 3, not an index in the list.
     */
    public interface OnTabClickListener{
        void onItemClick(View view, int position);
    }

    //点赞
    public interface OnItemZanClickListener{
        /**
         * The type value is the adapter's op, passed on unchanged.
         */
        void onItemZanClick(int position,int type);
    }
    //分享
    public interface OnItemShareClickListener{
        /**
         * The position is the item's index in the inner list of works.
         */
        void onItemShareClick(int position);
    }
}
