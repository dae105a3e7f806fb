/*
 * Tracks which videos in a list are picked for a resume's works, and in what order. setData seeds
 * the picks from saved entries. convert draws each row from maps and each item's chooseCount.
 * multiSelection flips one pick and renumbers the remaining picks. State shared between these
 * methods is maps (position to checked), chooseList (picked positions as strings) and lastPosition
 * (the row handled last). setData must run on the same list before rows bind, because convert
 * unboxes maps.get for every position.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加作品的总页面  适配器
 * */

public class ResumeAddProductionAdapter extends CommonRecyclerAdapter<MineVideoList.ListBean> {
    /**
     * Told about taps on a row or its checkbox, with the bound position; the adapter itself
     * changes no selection on a tap.
     */
    private ResumeAddProductionAdapter.OnItemCheckListener mOnItemCheckListener = null;
    /**
     * Receives the live chooseList after each change, with true when a pick is made or refused at
     * ten, and false when one is removed or seeded by setData.
     */
    private ResumeAddProductionAdapter.OnItemSizeListener mOnItemSizeListener = null;
    /**
     * Position handled by the last multiSelection call, or -1 after setData when no saved entry is
     * marked last; the next check numbers itself from this row's chooseCount.
     */
    private int lastPosition=-1;
    /**
     * isLast and isGo are set only when a pick is removed, and they decide which higher numbers
     * the renumbering loop lowers.
     */
    private boolean isLast;
    private boolean isGo;
    public ResumeAddProductionAdapter(Context context, List<MineVideoList.ListBean> data, int layoutId) {
        super(context, data, layoutId);
        isLast = false;
    }
    public void setOnCheckListener(ResumeAddProductionAdapter.OnItemCheckListener listener) {
        this.mOnItemCheckListener = listener;
    }
    public void setOnSizeListener(ResumeAddProductionAdapter.OnItemSizeListener listener) {
        this.mOnItemSizeListener = listener;
    }
    /**
     * Maps position to checked flag; convert and multiSelection unbox it, so every bound position
     * needs an entry.
     */
    private HashMap<Integer, Boolean> maps = new HashMap<>();
    /**
     * Picked positions held as decimal strings in pick order, e.g. row 3 is "3"; its size is the
     * pick count, capped at ten by multiSelection.
     */
    ArrayList<String> chooseList=new ArrayList<>();

    /**
     * Rebuilds the selection for data from saved recruitDomains without replacing the adapter's
     * list or redrawing. A row whose videoId matches some bean's id is marked true and recorded
     * once in chooseList. Its chooseCount becomes the bean's chooseCount plus one, so a saved 0
     * shows 1, and the size listener is told. Non-matching beans write false before a match; the
     * break keeps the match's true.
     */
    public void setData(List<MineVideoList.ListBean> data, ArrayList<RecruitDomainsBean> recruitDomains) {
        maps.clear();
        chooseList.clear();
        lastPosition=-1;
        for (int i = 0; i <data.size() ; i++) {
            Long     videoId  = data.get(i).videoId;
            if(recruitDomains != null && recruitDomains.size() > 0) {
                for(RecruitDomainsBean bean : recruitDomains) {
                    if(bean.id == videoId) {
                        maps.put(i,true);
                        if(!chooseList.contains(i+"")){
                            chooseList.add(i+"");
                        }
                        int chooseCount=bean.chooseCount;
                        data.get(i).chooseCount=chooseCount+1;
                        if (mOnItemSizeListener != null) {
                            mOnItemSizeListener.onItemClick(chooseList, false);
                        }
                        // A saved entry flagged last becomes lastPosition, so the next new pick
                        // numbers itself after it.
                        if(bean.isLast==true){
                            lastPosition=i;
                        }
                        break;
                    } else {
                        maps.put(i,false);
                    }
                }
            } else {
                maps.put(i,false);
            }
        }

    }

    /**
     * Binds one row: the thumbnail through Glide with the default top image for loading, null and
     * failure; the duration multiplied by 1000 and formatted; then the title, view count and
     * creation time.
     */
    @Override
    public void convert(CommonViewHolder holder, MineVideoList.ListBean itemView,final int position) {
        final LinearLayout ll_click = holder.getView(R.id.ll_click);
        final RoundImageView iv = holder.getView(R.id.fa_search_result_two_item_iv);
        final TextView time = holder.getView(R.id.fa_search_result_two_item_time);
        final TextView tv = holder.getView(R.id.fa_search_result_two_item_tv);
        final TextView view_count= holder.getView(R.id.fa_search_result_two_item_view_count);
        final TextView tv_time = holder.getView(R.id.tv_time);
        final TextView tv_choose_count = holder.getView(R.id.tv_choose_count);

        final CheckBox cb_check = holder.getView(R.id.cb_check);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);

        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(itemView.thumb))
                .apply(options)
                .into(iv);
        time.setText(TimeUtils.stringForAudioTime(itemView.duration * 1000));
        tv.setText(itemView.title);
        view_count.setText(itemView.viewCount + "");
        tv_time.setText(TimeUtils.format(itemView.createTime));

        // The row and the checkbox only forward the captured position to the check listener; the
        // checkbox's own toggle is reset from maps when the row is redrawn.
        ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });
        // The checked state comes from maps rather than the recycled view, so reused rows show
        // their own state.
        cb_check.setChecked(maps.get(position));

        // Rows with an order number show it and dim the duration badge and text to alpha 100 of
        // 255. Unpicked rows clear the number and restore full opacity, which recycled rows need.
        if(itemView.chooseCount>0){
            tv_choose_count.setText(""+itemView.chooseCount);
            time.getBackground().setAlpha(100);//0~255透明度值
            time.setTextColor(Color.argb(100,255,255,255));
        }else{
            tv_choose_count.setText("");
            time.getBackground().setAlpha(255);//0~255透明度值
            time.setTextColor(Color.argb(255,255,255,255));
        }
    }

    /**
     * Toggles one row and keeps the order numbers in step. Unchecking zeroes the row's
     * chooseCount, lowers the numbers above it, then drops it from chooseList. Checking appends
     * the row and gives it the next number. Both paths report to the size listener, redraw, and
     * store position as lastPosition.
     */
    public void multiSelection(int position, List<MineVideoList.ListBean> data) {

        // Unboxed, so position must have an entry from setData.
        boolean checked=maps.get(position);
        if(checked==true){
            maps.put(position, false);
            int removedCount=data.get(position).chooseCount;
            for (int i = 0; i < chooseList.size(); i++) {
                if(chooseList.get(i).equals(""+position)){
                    int  chooseCount=data.get(position).chooseCount;
                    // Sets the flags for the loop below. Take picks A=1, B=2, C=3, with size 3.
                    // Removing B (2) clears both flags. Removing C (3 equals size) sets both, so
                    // nothing above C is lowered.
                    if(chooseCount==1){
                        chooseCount=chooseCount-1;
                        isGo=false;
                        isLast=false;
                    }else if(chooseCount==2){
                        chooseCount=chooseCount-2;
                        isGo=false;
                        isLast=false;
                    }else if(chooseCount<chooseList.size()){
                        chooseCount=0;
                        isGo=true;
                        isLast=false;
                    }else if(chooseCount==chooseList.size()){
                        chooseCount=chooseCount-chooseList.size();
                        isGo=true;
                        isLast=true;
                    }
                    data.get(position).chooseCount =chooseCount;
                }
            }

            // Lowers each number at or above the removed one unless a flag holds it. Removing B=2
            // from the example: A=1 is skipped, B is now 0 and skipped, and C=3 drops to 2, giving
            // 1, 0, 2. Removing A=1 instead gives 0, 1, 2.
            for (int i = 0; i < data.size(); i++) {
                int  chooseCount=data.get(i).chooseCount;
                if(chooseCount<removedCount){
                    continue;
                }
                if(chooseCount==2){
                    if(isGo==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }
                }else if(chooseCount==3){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==4){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==5){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==6){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==7){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==8){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==9){
                    if(isLast==true){
                    }else{
                        chooseCount=chooseCount-1;
                    }

                }else if(chooseCount==10){
                    chooseCount=chooseCount-1;
                }
                data.get(i).chooseCount =chooseCount;
            }

            // Drops the string for position, so the row no longer counts as picked.
            for (int i = 0; i < chooseList.size(); i++) {
                if(chooseList.get(i).equals(""+position)){
                    chooseList.remove(i);
                }
            }
        }else{
            // Ten or more entries refuse the check. The listener gets true, and the full redraw
            // sets the tapped checkbox back to its stored unchecked state.
            if(chooseList.size()>=10){
                if (mOnItemSizeListener != null) {
                    mOnItemSizeListener.onItemClick(chooseList, true);
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.video_more_choose_ten));
                notifyDataSetChanged();
                lastPosition = position;
                return;
            }
            maps.put(position, true);
            if(!chooseList.contains(position)){
                chooseList.add(""+position);
            }

            // Numbers the new pick. With no lastPosition, the row gains one per chooseList entry,
            // so a first pick goes from 0 to 1. Otherwise, for the single matching entry, it takes
            // the last touched row's number plus one; e.g. a last row of 2 gives 3.
            for (int i = 0; i < chooseList.size(); i++) {
                if(lastPosition==- 1){
                    data.get(position).chooseCount = data.get(position).chooseCount+1;
                }else{
                    if(chooseList.get(i).equals(""+position)){
                        // The last touched row has no number when it was just unchecked or
                        // refused. In that case the scan finds the first row whose number is one
                        // below the new pick count and takes the next number. Example: A=1, B
                        // unchecked to 0, then C checked: the size is 2, A's 1 matches, and C
                        // becomes 2.
                        if(data.get(lastPosition).chooseCount==0){
                            for (int j = 0; j <data.size() ; j++) {
                                int  chooseCount=data.get(j).chooseCount;

                                if(chooseCount==1){
                                    if(chooseList.size()==2){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==0){
                                    if(chooseList.size()==1){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }

                                }else  if(chooseCount==2){

                                    if(chooseList.size()==3){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==3){

                                    if(chooseList.size()==4){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==4){
                                    if(chooseList.size()==5){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==5){
                                    if(chooseList.size()==6){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==6){
                                    if(chooseList.size()==7){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;

                                    }
                                }else  if(chooseCount==7){
                                    if(chooseList.size()==8){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==8){
                                    if(chooseList.size()==9){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }else  if(chooseCount==9){
                                    if(chooseList.size()==10){
                                        chooseCount=chooseCount+1;
                                        data.get(position).chooseCount =chooseCount;
                                        break;
                                    }
                                }
                            }

                        }else{
                            data.get(position).chooseCount = data.get(lastPosition).chooseCount + 1;
                        }
                    }
                }
            }
        }

        // Reports the new state: true after a check, false after an uncheck.
        boolean isChecked = maps.get(position);
        if (mOnItemSizeListener != null) {
            mOnItemSizeListener.onItemClick(chooseList, isChecked);
        }
        notifyDataSetChanged();
        lastPosition = position;
    }

    /**
     * Returns the adapter's own map rather than a copy, so changes made by the caller affect what
     * the rows show.
     */
    public Map<Integer, Boolean> getMap() {
        return maps;
    }

    /**
     * Receives the tapped view (the row or the checkbox) and the position captured at bind time.
     */
    public interface OnItemCheckListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the adapter's live chooseList and the flag described at the listener field.
     */
    public interface OnItemSizeListener {
        void onItemClick(List<String> chooseList, boolean isCheck);
    }
}
