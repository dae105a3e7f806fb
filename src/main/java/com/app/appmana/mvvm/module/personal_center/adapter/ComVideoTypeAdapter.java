/*
 * Lists the user's videos with checkboxes and allows at most three to be selected; each selected
 * video shows a badge with its selection number, from 1 to 3. The selection state is spread over
 * three places that must change together: maps (position to checked), chooseList (selected
 * positions as strings) and each bean's chooseCount (its badge number, 0 when unselected). setData
 * seeds this state from already-chosen domain beans, and multiSelection toggles one position and
 * renumbers the badges; both report chooseList through OnItemSizeListener. setData must run before
 * any bind, because convert unboxes maps.get(position), and a missing key there throws
 * NullPointerException.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComVideoTypeAdapter extends CommonRecyclerAdapter<MineVideoList.ListBean> {

    public ComVideoTypeAdapter(Context context, List<MineVideoList.ListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    private OnItemCheckListener mOnItemCheckListener = null;
    private OnItemSizeListener mOnItemSizeListener = null;


    public void setOnCheckListener(OnItemCheckListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }


    public void setOnSizeListener(OnItemSizeListener mOnItemSizeListener) {
        this.mOnItemSizeListener = mOnItemSizeListener;
    }

    /**
     * Index of the most recently toggled item, or -1 before any toggle. setData resets it.
     */
    private int lastPosition = -1;
    /**
     * Set during an uncheck when the removed video was third. It stops the renumbering pass from
     * lowering a remaining badge 2 to 1.
     */
    private boolean isGo = false;
    private HashMap<Integer, Boolean> maps = new HashMap<>();
    ArrayList<String> chooseList = new ArrayList<>();

    /**
     * Marks each video whose videoId matches an id in mBeans. Matches are numbered in list order,
     * each one getting the previous match's count plus one. For example, with all counts at 0 and
     * matches at positions 2 and 5, position 2 gets 1 and position 5 gets 2.
     */
    public void setData(List<MineVideoList.ListBean> mList, ArrayList<RecruitDomainsBean> mBeans) {
        maps.clear();
        chooseList.clear();
        lastPosition = -1;
        Boolean checked = false;
        for (int i = 0; i < mList.size(); i++) {
            Long mId = mList.get(i).videoId;
            // With no beans, every position is mapped to false, so later binds do not unbox null.
            if (mBeans != null && mBeans.size() > 0) {
                for (RecruitDomainsBean mBean : mBeans) {
                    if (mBean.id == mId) {
                        maps.put(i, true);
                        if (!chooseList.contains(i + "")) {
                            chooseList.add(i + "");
                        }
                        if (lastPosition == -1) {
                            int chooseCount = mList.get(i).chooseCount;
                            chooseCount += 1;
                            mList.get(i).chooseCount = chooseCount;
                        } else {
                            int chooseCount = mList.get(lastPosition).chooseCount;
                            chooseCount += 1;
                            mList.get(i).chooseCount = chooseCount;
                        }
                        if (mOnItemSizeListener != null) {
                            // This fires once per match with false, passing the chooseList built
                            // so far.
                            mOnItemSizeListener.onItemClick(chooseList, false);
                        }
                        lastPosition = i;
                        break;
                    } else {
                        // Each bean that does not match writes false again. The break on a match
                        // stops a later bean from overwriting the true.
                        maps.put(i, checked);
                    }
                }
            } else {
                maps.put(i, checked);
            }
        }
    }

    @Override
    public void convert(CommonViewHolder holder, MineVideoList.ListBean bean, final int position) {
        RelativeLayout mClick = holder.getView(R.id.rl_click);
        RoundImageView mThumbImage = holder.getView(R.id.fa_search_result_two_item_iv);
        TextView mVideoTimer = holder.getView(R.id.fa_search_result_two_item_time);
        TextView mVideoTitle = holder.getView(R.id.fa_search_result_two_item_tv);
        TextView mViewCount = holder.getView(R.id.fa_search_result_two_item_view_count);
        TextView mCreateTime = holder.getView(R.id.tv_time);
        TextView mChoose = holder.getView(R.id.tv_choose_count);
        CheckBox mCheck = holder.getView(R.id.cb_check);
        // The thumb is passed to Glide as it is, without GlideUtils.getImageUrl, unlike the other
        // adapters in this package.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);
        Glide.with(mContext)
                .load(bean.thumb)
                .apply(options)
                .into(mThumbImage);
        mVideoTimer.setText(TimeUtils.stringForAudioTime(bean.duration * 1000));
        mVideoTitle.setText(bean.title);
        mViewCount.setText(bean.viewCount + "");
        mCreateTime.setText(TimeUtils.format(bean.createTime));
        // The row and the checkbox both forward the same bind-time position. The host decides what
        // happens; the adapter changes no state here.
        mClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });
        mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });
        // The checkbox is reset from maps on every bind. This also undoes the CheckBox's own
        // toggle until maps itself changes.
        mCheck.setChecked(maps.get(position));
        if (bean.chooseCount > 0) {
            mChoose.setText(bean.chooseCount + "");
            // Selected rows dim the duration label to alpha 100 of 255; unselected rows restore
            // full opacity.
            mVideoTimer.getBackground().setAlpha(100);
            mVideoTimer.setTextColor(Color.argb(100, 255, 255, 255));
        } else {
            mChoose.setText("");
            mVideoTimer.getBackground().setAlpha(255);
            mVideoTimer.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }


    public void multiSelection(int mPosition, List<MineVideoList.ListBean> mList) {
        // Unchecking: the badge drops to 0, then the higher badges shift down. For example, with
        // A=1, B=2, C=3, unchecking B gives A=1, C=2; unchecking C sets isGo, so A=1, B=2 stay as
        // they are.
        if (maps.get(mPosition)) {
            maps.put(mPosition, false);

            for (int i = 0; i < chooseList.size(); i++) {
                if (chooseList.get(i).equals(mPosition + "")) {
                    int chooseCount = mList.get(mPosition).chooseCount;
                    if (chooseCount == 1) {
                        chooseCount -= 1;
                        isGo = false;
                    } else if (chooseCount == 2) {
                        chooseCount -= 2;
                        isGo = false;
                    } else if (chooseCount == 3) {
                        chooseCount -= 3;
                        isGo = true;
                    }
                    mList.get(mPosition).chooseCount = chooseCount;
                }
            }

            // Renumbering pass: every 3 becomes 2, and every 2 becomes 1 unless the removed video
            // was third.
            for (int i = 0; i < mList.size(); i++) {
                int chooseCount = mList.get(i).chooseCount;
                if (chooseCount == 2) {
                    if (!isGo) {
                        chooseCount -= 1;
                    }
                } else if (chooseCount == 3) {
                    chooseCount -= 1;
                }
                mList.get(i).chooseCount = chooseCount;
            }

            for (int i = 0; i < chooseList.size(); i++) {
                if (chooseList.get(i).equals(mPosition + "")) {
                    chooseList.remove(i);
                }
            }
        } else {
            // At the limit, the listener hears true with the unchanged list. The method shows a
            // toast and returns without marking the position, but it still records lastPosition.
            if (chooseList.size()==3){
                if (mOnItemSizeListener != null) {
                    mOnItemSizeListener.onItemClick(chooseList, true);
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.video_more_choose_three));
                notifyDataSetChanged();
                lastPosition = mPosition;
                return;
            }
            maps.put(mPosition, true);
            if (!chooseList.contains(mPosition)) {
                chooseList.add(mPosition + "");
            }

            // The new badge is built from lastPosition's count plus one. If lastPosition was just
            // unchecked and has count 0, the method searches for a 1 (while two or fewer are
            // selected), a 2, or, for a sole selection, a 0. For example, with A=1, B just
            // unchecked and D now checked, D gets 2.
            for (int i = 0; i < chooseList.size(); i++) {
                if (lastPosition == -1) {
                    int chooseCount = mList.get(mPosition).chooseCount;
                    chooseCount += 1;
                    mList.get(mPosition).chooseCount = chooseCount;
                } else {
                    if (chooseList.get(i).equals(mPosition + "")) {
                        int chooseCount = mList.get(lastPosition).chooseCount;
                        if (chooseCount == 0) {
                            for (int j = 0; j < mList.size(); j++) {
                                int chooseCounts = mList.get(j).chooseCount;
                                if (chooseCounts==1&&chooseList.size()<=2){
                                    chooseCounts+=1;
                                    mList.get(mPosition).chooseCount = chooseCounts;
                                    break;
                                }
                                if (chooseCounts==2){
                                    chooseCounts+=1;
                                    mList.get(mPosition).chooseCount = chooseCounts;
                                    break;
                                }
                                if (chooseCounts==0&&chooseList.size()==1){
                                    chooseCounts+=1;
                                    mList.get(mPosition).chooseCount = chooseCounts;
                                    break;
                                }
                            }
                        } else {
                            chooseCount += 1;
                            mList.get(mPosition).chooseCount = chooseCount;
                        }
                    }
                }
            }
        }
        // The flag passed on is the position's state after the toggle.
        Boolean isChecked = maps.get(mPosition);
        if (mOnItemSizeListener != null) {
            mOnItemSizeListener.onItemClick(chooseList, isChecked);
        }
        notifyDataSetChanged();
        // This is updated last, because the badge calculation above needs the previous value.
        lastPosition = mPosition;
    }

    /**
     * Returns the live map, so changes made by the caller change what convert binds.
     */
    public Map<Integer, Boolean> getMap() {
        return maps;
    }

    public interface OnItemCheckListener {
        void onItemClick(View mView, int position);
    }


    public interface OnItemSizeListener {
        void onItemClick(List<String> mPosition, boolean mIsChecked);
    }

}
