/*
 * Shows a mixed list of TotalSearchBean results, each drawn by the holder class that matches its
 * type. RecyclerView asks getItemViewType for the bean's type and hands that value to
 * onCreateViewHolder, which picks a holder and layout. onBindViewHolder then passes the bean and
 * the stored context to the holder's bindViewHolder.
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

public class MultiSearchResultAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TotalSearchBean> list;
    private LayoutInflater layoutInflater;

    public MultiSearchResultAdapter(Context context, List<TotalSearchBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3, for example, yields a SearchResultAllTypeThreeViewHolder over
        // frag_search_result_all_three. Types 1 and 6 both yield the six holder and layout, and
        // any value outside 1 to 6 returns null.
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
     * The cast needs every holder made by onCreateViewHolder to be a
     * MultiSearchAllResultViewHolder; any other holder makes binding throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MultiSearchAllResultViewHolder) holder).bindViewHolder(list.get(position), context);
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
