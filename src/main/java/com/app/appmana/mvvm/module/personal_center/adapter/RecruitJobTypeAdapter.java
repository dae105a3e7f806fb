/*
 * Lists channel type names and highlights at most one as selected. Selection lives in a
 * Vector<Boolean> kept parallel to the data list: setRefreshData fills it, convert colours each
 * name from it, and changeState moves the selection and rebinds every row. setRefreshData must run
 * after the data is in place and before changeState, which indexes the vector by position.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;

import java.util.List;
import java.util.Vector;

public class RecruitJobTypeAdapter extends CommonRecyclerAdapter<ChannelTypeBean> {

    /**
     * -1 means nothing has been selected yet, so changeState has no earlier row to clear.
     */
    private int lastPosition = - 1;
    private Vector<Boolean> vector = new Vector<>();
    private List<ChannelTypeBean> listData;

    public RecruitJobTypeAdapter(Context mContext, List<ChannelTypeBean> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
        this.listData = mDatas;
    }

    /**
     * Each call appends one false per item, so a list of 6 adds 6 entries.
     */
    public void setRefreshData(){
        for(int i = 0; i < listData.size(); i ++){
            vector.add(false);
        }
    }

    @Override
    public void convert(CommonViewHolder holder, ChannelTypeBean item, int position) {

        TextView categoryTv = holder.getView(R.id.tv_cate);
        categoryTv.setText(item.name);

        // While the vector is empty no colour is set, so text keeps its layout or earlier colour.
        if(vector.size() > 0){
            if(vector.elementAt(position)){

                categoryTv.setTextColor(mContext.getResources().getColor(R.color.blue_5));
            }else{
                categoryTv.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            }
        }

    }

    /**
     * Selecting 2 and then 5 leaves only index 5 true. Tapping 5 again clears it and then toggles
     * it back to true, so it stays selected.
     */
    public void changeState(int position){
        if(lastPosition != -1){
            vector.setElementAt(false, lastPosition);
        }

        vector.setElementAt(!vector.elementAt(position), position);



        lastPosition = position;
        notifyDataSetChanged();
    }
}
