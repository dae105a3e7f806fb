/*
 * Shows RecruitCityBean names in a RecyclerView and filters them by search text. appendList points
 * both the full list and the shown list at the same list. The Filter builds a list of the cities
 * whose cityName contains the trimmed query and swaps it in as the shown list, or restores the
 * full list when the query is empty. A row click passes its bound position together with the shown
 * list, so the host reads the city from what is on screen.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCityBean;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> implements Filterable {
    /**
     * mSourceList holds the unfiltered data; mFilterList is what getItemCount and binding read.
     */
    private List<RecruitCityBean> mSourceList = new ArrayList<>();
    private List<RecruitCityBean> mFilterList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public CityListAdapter(Context context) {
        super();
        this.mContext = context;
    }


    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * After this call both fields refer to the same list object, and no notify is sent, so the
     * caller must refresh the view itself.
     */
    public void appendList(List<RecruitCityBean> list) {
        List<RecruitCityBean> chars = list;
        mSourceList = chars;
        mFilterList = chars;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tv_city.setText(mFilterList.get(position).cityName);

        holder.tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the filtered list, so position indexes into what the user sees, e.g.
                    // with two matches shown, position 1 is the second match.
                    mOnItemClickListener.onItemClick(position, mFilterList);
                }
            }
        });
    }


    /**
     * 获取过滤器
     */

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //执行过滤
                String charString = constraint.toString().trim();
                FilterResults filterResults = new FilterResults();
                //没有过滤的内容就还是用原来的数据
                if (charString.isEmpty()) {
                    filterResults.values = mSourceList;
                } else {
                    List<RecruitCityBean> filteredList = new ArrayList<>();
                    for (RecruitCityBean data : mSourceList) {
                        //按城市名匹配
                        if (data.cityName.contains(charString)) {
                            filteredList.add(data);
                        }
                    }

                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //把过滤后的值返回出来
                mFilterList = (ArrayList<RecruitCityBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return mFilterList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_city;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
        }
    }

    /**
     * 点击事件回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position, List<RecruitCityBean> list);
    }

}
