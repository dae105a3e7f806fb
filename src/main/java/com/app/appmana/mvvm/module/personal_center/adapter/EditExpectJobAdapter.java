/*
 * Lists job names from SearchJobBean items and highlights the part that matches the current
 * keyword in blue using StringUtils.matcherSearchTitle. The highlight is computed only while
 * binding, so call setKeyword and then refresh the list. Tapping a name reports only its position
 * to the click listener.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.SearchJobBean;
import com.app.appmana.utils.tool.StringUtils;

import java.util.List;

public class EditExpectJobAdapter extends RecyclerView.Adapter<EditExpectJobAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;

    private List<SearchJobBean> mSourceList;
    private Context mContext;
    /**
     * Null until setKeyword is called, and passed unchanged to matcherSearchTitle.
     */
    String keyword;
    public EditExpectJobAdapter(Context context, List<SearchJobBean> data) {
        super();
        mContext = context;
        this.mSourceList = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public void setKeyword(String keyword) {
       this.keyword = keyword;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes the caller's list directly, so the list must not shrink without a
            // matching notify call.
            String name = mSourceList.get(position).name;
            //拿到匹配的内容并高亮显示
            holder.tv_job.setText(StringUtils.matcherSearchTitle(mContext.getResources().getColor(R.color.blue_5),name,keyword));

            holder.tv_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        // Only the index goes out; the listener looks the bean up in its own copy
                        // of the list.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return mSourceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_job;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_job = itemView.findViewById(R.id.tv_job);
        }

    }

    public interface  OnItemClickListener {
        void onItemClick(int position);
    }
}
