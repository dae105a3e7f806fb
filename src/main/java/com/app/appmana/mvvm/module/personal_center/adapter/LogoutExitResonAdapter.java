/*
 * Shows logout reasons as checkboxes where at most one is selected, with the text in Chinese or
 * English according to LanguageUtils.isZh. Checked state lives in a Vector of booleans parallel to
 * the list: setRefreshData fills it and changeState toggles it. A checkbox click only reaches
 * OnItemClickListener, and the stored state changes only through changeState. The second-to-last
 * row also shows an idea link whose taps go to OnItemIdeaListener.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.LogoutReasonBean;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;
import java.util.Vector;

public class LogoutExitResonAdapter extends RecyclerView.Adapter<LogoutExitResonAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener=null;
    private OnItemIdeaListener mOnIdeaListener = null;
    List<LogoutReasonBean> list;
    private Context mContext;
    /**
     * -1 means no previous selection exists yet.
     */
    private int lastPosition =-1;

    /**
     * Entry i holds the checked state of list item i; it stays empty until setRefreshData, and
     * while empty, binding leaves checkbox states untouched.
     */
    private Vector <Boolean>vector = new Vector<Boolean>();

    public LogoutExitResonAdapter(Context context, List<LogoutReasonBean> listData) {
        super();
        mContext = context;
        this.list =listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnIdeaListener(OnItemIdeaListener listener) {
        this.mOnIdeaListener = listener;
    }

    /**
     * Appends without clearing: 4 reasons give 4 entries, and a second call makes 8, of which only
     * the first 4 line up with rows.
     */
    public  void setRefreshData(){

        for (int i = 0; i <list.size(); i++) {
            vector.add(false);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logout_exit_reason_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (LanguageUtils.isZh(mContext)) {
            holder.cb_text.setText(list.get(position).reason);
        } else {
            holder.cb_text.setText(list.get(position).enReason);
        }

        // Once the vector is filled, it must have an entry for every bound position, or elementAt
        // throws.
        if (vector.size()>0){
            if (vector.elementAt(position)){
                holder.cb_text.setChecked(true);
            }else {
                holder.cb_text.setChecked(false);
            }
        }

        // The CheckBox toggles its own look on click; the vector is not updated here.
        holder.cb_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Only the row at size minus 2 shows the idea link, e.g. position 3 of 5 reasons; with a
        // single reason the index is -1 and no row shows it.
        if (list.size()-2==position){
            holder.tv_idea.setVisibility(View.VISIBLE);
        }else {
            holder.tv_idea.setVisibility(View.GONE);
        }
        holder.tv_idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnIdeaListener != null) {
                    mOnIdeaListener.onIdeaClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cb_text)
        CheckBox cb_text;
        @BindView(R.id.tv_idea)
        TextView tv_idea;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Requires setRefreshData first, because setElementAt fails on an empty vector. It clears the
     * last selection and then flips this one, so at most one entry is true. Trace two taps on row
     * 2: the first sets it to true, and the second clears it to false and flips it back to true,
     * so it stays checked.
     */
    public  void changeState(int position){
        if(lastPosition != -1)
            vector.setElementAt(false, lastPosition);

        vector.setElementAt(!vector.elementAt(position), position);

        lastPosition = position;

        // Rebinds every row so both the old and new checkboxes redraw from the vector.
        notifyDataSetChanged();

    }


    public interface  OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public interface OnItemIdeaListener{
        void onIdeaClick(View view,int position);
    }
}
