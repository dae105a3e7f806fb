/*
 * Shows a mixed list of TotalSearchBean results, using the same type-to-holder mapping as
 * MultiSearchResultAdapter. The bean's type is returned as the view type, and onCreateViewHolder
 * turns it into a holder over the matching layout. onBindViewHolder then hands the bean and the
 * stored context to that holder's bindViewHolder.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

import java.util.List;

public class MultiSearchResultCommonAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TotalSearchBean> list;
    private LayoutInflater layoutInflater;

    public MultiSearchResultCommonAdapter(Context context, List<TotalSearchBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 2 to 5 each get their own holder and layout; for instance, 5 gives the five holder
        // over frag_search_result_all_five. Types 1 and 6 share the six holder and layout, and
        // other values return null.
        switch (viewType) {
            case 1:
                return new SearchResultAllTypeSixViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_six, parent, false));
            case 2:
                return new SearchResultAllTypeTwoViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_two, parent, false));
            case 3:
                return new SearchResultAllTypeThreeViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_three, parent, false));
            case 4:
                return new SearchResultAllTypeFourViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_four, parent, false));
            case 5:
                return new SearchResultAllTypeFiveViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_five, parent, false));
            case 6:
                return new SearchResultAllTypeSixViewHolder(layoutInflater.inflate(R.layout.frag_search_result_all_six, parent, false));
            default:
                return null;
        }
    }

    /**
     * Relies on each created holder extending MultiSearchAllResultViewHolder; a holder of any
     * other class fails the cast.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MultiSearchAllResultViewHolder) holder).bindViewHolder(list.get(position), context);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the bean, so it must be one of the values that
        // onCreateViewHolder handles.
        return list.get(position).type;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
