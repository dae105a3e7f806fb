/*
 * Shows UserCityBean entries in a RecyclerView under letter headers and lets the user search them
 * by Chinese name. appendList sets both the full list and the shown list; the Filter narrows by zh
 * substring or restores the full list. During binding, a row shows its header text, pyf, only when
 * it is the first row in the shown list whose pyf starts with the same character, as found by
 * getSectionForPosition and getPositionForSection. The title is zh or en according to
 * LanguageUtils.isZh, and a title click passes the position and the shown list to the listener.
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
import com.app.appmana.mvvm.module.personal_center.domain.UserCityBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CityListInfoAdapter extends RecyclerView.Adapter<CityListInfoAdapter.ViewHolder> implements Filterable {
    /**
     * Full data and the shown subset; item count, headers and clicks all read mFilterList.
     */
    private List<UserCityBean> mSourceList = new ArrayList<>();
    private List<UserCityBean> mFilterList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public CityListInfoAdapter(Context context) {
        super();
        this.mContext = context;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Both fields get the same list object, and no notify is sent here.
     */
    public void appendList(List<UserCityBean> list) {
        List<UserCityBean> chars = list;
        mSourceList = chars;
        mFilterList = chars;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_list_fo_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A header appears only at the first occurrence of the leading character, e.g. pyf values
        // "A..", "A..", "B.." give headers on rows 0 and 2. Each bind scans from index 0.
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的位置 ,则认为该item需要显示首字母
        if (position == getPositionForSection(section)) {
            holder.contact_catalog.setVisibility(View.VISIBLE);
            holder.contact_catalog.setText(mFilterList.get(position).pyf);
        } else {
            holder.contact_catalog.setVisibility(View.GONE);
        }
        if (LanguageUtils.isZh(mContext)) {
            holder.contact_title.setText(mFilterList.get(position).zh);
        } else {
            holder.contact_title.setText(mFilterList.get(position).en);
        }


        holder.contact_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the shown list, so position indexes into the filtered rows.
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
                List<UserCityBean> result;
                //没有过滤的内容就还是用原来的数据
                if (charString.isEmpty()) {
                    result = mSourceList;
                } else {
                    List<UserCityBean> filteredList = new ArrayList<>();
                    for (UserCityBean data : mSourceList) {
                        //按中文名匹配
                        if (data.zh.contains(charString)) {
                            filteredList.add(data);
                        }
                    }

                    result = filteredList;
                }
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //把过滤后的值返回出来
                mFilterList = (ArrayList<UserCityBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return mFilterList.size();
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // Compares the upper-cased first character of pyf with sectionIndex as a char code, e.g.
        // 66 returns the first row whose pyf begins with B or b; returns -1 if none matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mFilterList.get(i).pyf;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first character code without upper-casing, e.g. pyf "B.." gives 66; an
        // empty pyf throws StringIndexOutOfBoundsException.
        return mFilterList.get(position).pyf.charAt(0);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView contact_catalog, contact_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contact_catalog = itemView.findViewById(R.id.contact_catalog);
            contact_title = itemView.findViewById(R.id.contact_title);

        }
    }

    /**
     * 点击事件回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position, List<UserCityBean> list);
    }

}
