/*
 * Feeds a list of RecommendBean items to a RecyclerView and picks each row's layout from the
 * bean's type field. A login prompt type and a followed-user list type get holders;
 * onBindViewHolder hands the bean, context and position to the holder's bindViewHolder. For user
 * list rows it also relays that holder's follow click to the listener set on this adapter.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewHolder;
import com.app.appmana.mvvm.module.home.model.RecommendBean;

import java.util.List;

public class MultiRecyclerNewFoucsViewAdapter extends RecyclerView.Adapter {

    public interface OnItemLoginListener{
        void onItemLoginClick(int position);
    }
    public interface OnItemFoucsListener{
        void onItemFoucsClick(boolean isLogin);
    }
    /**
     * Read directly by position in every callback; changes need a matching notify call to stay in
     * sync.
     */
    private List<RecommendBean> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemLoginListener mOnItemLoginListener;
    public void setOnItemLoginListener(OnItemLoginListener onItemLoginListener) {
        mOnItemLoginListener = onItemLoginListener;
    }
    /**
     * May stay null; follow clicks are then dropped.
     */
    private OnItemFoucsListener mOnItemFoucsListener=null;
    public MultiRecyclerNewFoucsViewAdapter(Context context, List<RecommendBean> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
    }
    public void setOnItemFoucsListener(OnItemFoucsListener mOnItemFoucsListener) {
        this.mOnItemFoucsListener = mOnItemFoucsListener;
    }
    @Override
    public int getItemViewType(int position) {
        // The returned value selects the branch in onCreateViewHolder; a type that is neither
        // constant there reaches the default branch, which returns null.
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // login prompt item
            case RecommendBean.TYPE_FOUCS_NO_LOGIN:
                // Passing parent with false gives the row the parent's layout params without
                // attaching it, since RecyclerView attaches rows itself.
                return new NewFocusLoginViewHolder(layoutInflater.inflate(R.layout.frag_new_foucs_no_login_rc_item, parent, false));
            // followed-user list item
            case RecommendBean.TYPE_FOUCS_LIST:
                return new TypeNewFoucsUserListViewHolder(layoutInflater.inflate(R.layout.frag_foucs_user_list_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ((MultiRecyclerViewHolder) holder).bindViewHolder(list.get(position), context, position);
        // A fresh relay is set on every bind, replacing the one a recycled holder carried, and it
        // reads mOnItemFoucsListener at click time, so a listener set after binding still receives
        // clicks.
        if (holder instanceof TypeNewFoucsUserListViewHolder) {
            ((TypeNewFoucsUserListViewHolder)holder).setOnItemFoucsListener(new TypeNewFoucsUserListViewHolder.OnItemFoucsListener() {
                @Override
                public void onItemFoucsClick(boolean isLogin) {
                    if(mOnItemFoucsListener!=null){
                        mOnItemFoucsListener.onItemFoucsClick(isLogin);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so getItemViewType and onBindViewHolder are not called
        // for it.
        return list == null ? 0 : list.size();
    }
}
