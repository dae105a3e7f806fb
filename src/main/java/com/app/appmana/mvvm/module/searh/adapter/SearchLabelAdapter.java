/*
 * Shows search-history and hot-search keyword groups as RecyclerView rows, each row a tag cloud
 * built from one bean's keyword list. getItemViewType returns each bean's type, and
 * onCreateViewHolder turns it into the matching holder and layout before onBindViewHolder fills
 * the tags. Tapping a tag posts a MessageEvent with that keyword on the default EventBus, so
 * whoever subscribes reacts without a reference to this adapter. The history row's delete icon
 * sends a delete request for a device id, and on success removeItem drops that row.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.mvvm.module.searh.MessageEvent;
import com.app.appmana.mvvm.module.searh.bean.SearchLabelListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;

public class SearchLabelAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so removals here change the caller's list too.
     */
    private List<SearchLabelListBean> mList;
    private LayoutInflater inflater;

    public SearchLabelAdapter(List<SearchLabelListBean> list, Context context) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the bean's type field, returned by getItemViewType. SEARCHHISTORY and
        // HOTSEARCH each inflate their own layout.
        switch (viewType) {
            case SearchLabelListBean.SEARCHHISTORY:
                return new SearchHistoryViewHolder(inflater.inflate(R.layout.frag_search_history_item, parent, false));
            case SearchLabelListBean.HOTSEARCH:
                return new HotSearchViewHolder(inflater.inflate(R.layout.frag_search_hot_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchHistoryViewHolder) {
            // One string per keyword bean, in list order. For example, beans with keyWords "a" and
            // "b" give ["a", "b"], so tapping tag index 1 posts "b". It is final so the tag
            // listener can read it.
            final List<String> historyTags = new ArrayList<>();
            for (int i = 0; i < mList.get(position).list.size(); i++) {
                historyTags.add(mList.get(position).list.get(i).keyWords);
            }
            ((SearchHistoryViewHolder) holder).tagCloudView.setTags(historyTags);
            ((SearchHistoryViewHolder) holder).tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    // The cloud's tag index lines up with historyTags because the tags were set
                    // from this same list. The event's second argument is an empty string.
                    EventBus.getDefault().post(new MessageEvent(historyTags.get(position),""));
                }
            });

            ((SearchHistoryViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String deviceId = DeviceUtils.getOnlyDeviceID(mContext);
                     deviceId = deviceId + "";
                    // The request uses the deviceId stored on the row's first keyword bean, so the
                    // row must hold at least one entry. The position used is the one captured when
                    // the row was bound.
                    deleteHistoryLabel(mList.get(position).list.get(0).deviceId, position);
                }
            });
        }
        if (holder instanceof HotSearchViewHolder) {
            final List<String> hotTags = new ArrayList<>();
            for (int i = 0; i < mList.get(position).list.size(); i++) {
                hotTags.add(mList.get(position).list.get(i).keyWords);
            }

            ((HotSearchViewHolder) holder).tagCloudViews.setTags(hotTags);
            ((HotSearchViewHolder) holder).tagCloudViews.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    EventBus.getDefault().post(new MessageEvent(hotTags.get(position),""));

                }
            });


        }

    }

    @Override
    public int getItemViewType(int position) {
        // Feeds onCreateViewHolder, so each bean's type must equal SEARCHHISTORY or HOTSEARCH.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.frag_search_history_item_tag)
        TagCloudView tagCloudView;
        @BindView(R.id.frag_search_history_item_delete)
        ImageView imageView;

        public SearchHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HotSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frag_search_hot_item_tag)
        TagCloudView tagCloudViews;

        public HotSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes the bean from the shared list, then refreshes. notifyDataSetChanged rebinds every
     * row, so the delete listeners pick up the shifted positions.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * 删除历史搜索标签
     */
    private void deleteHistoryLabel(String deviceIdStr, final int position) {
        // The request body holds one deviceId entry. Success removes the row at the given
        // position, and failure leaves the list unchanged.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("deviceId", deviceIdStr);
        RetrofitHelper.getInstance().getApiService().deleteHistoryLabel(paramMap).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, String code, String msg) {
                removeItem(position);

            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String code, String msg) {

            }
        }));


    }
}
