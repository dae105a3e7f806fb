/*
 * Binds recruit email rows in a RecyclerView. Each row is a SlideLayout with a checkbox, the email
 * text and a delete action. The row's slide state is stored in info.isOpen and restored on every
 * bind, and the shared SlideHelper is told of each open or close. Checkbox and whole-row clicks
 * force the box checked and pass the position to the check listener; delete passes it to the
 * delete listener. Selection is driven by an id: addState records it without redrawing, and
 * changeState records it and rebinds all rows.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitEmailBean;
import com.app.appmana.view.SlideHelper;
import com.app.appmana.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseJobEmailAdapter extends CommonRecyclerAdapter<RecruitEmailBean> {

    /**
     * One helper is shared by all rows, so opening one row's slide can close the others.
     */
    private final SlideHelper mSlideHelper = new SlideHelper();
    private ChooseJobEmailAdapter.OnItemCheckListener mOnItemCheckListener = null;
    private ChooseJobEmailAdapter.OnItemDeleteListener mOnItemDeleteListener = null;
    /**
     * Holds at most one id after addState or changeState. While it is empty, binding never sets
     * the checkbox, so a recycled view keeps whatever state it already had.
     */
    private List<Integer> chooseList = new ArrayList<>();

    public ChooseJobEmailAdapter(Context context, List<RecruitEmailBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * 设置监听
     */
    public void setOnCheckListener(ChooseJobEmailAdapter.OnItemCheckListener listener) {
        this.mOnItemCheckListener = listener;
    }

    public void setOnDeleteListener(ChooseJobEmailAdapter.OnItemDeleteListener listener) {
        this.mOnItemDeleteListener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitEmailBean info, final int position) {
        SlideLayout slSlide = holder.getView(R.id.sl_slide);
        LinearLayout llChooseEmail = holder.getView(R.id.ll_choose_email);
        CheckBox cbChooseEmail = holder.getView(R.id.cb_choose_email);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tvEmail = holder.getView(R.id.tv_email);
        tvEmail.setText(info.email);

        // Restores the slide state saved in isOpen, so a recycled view shows this row's state and
        // not the previous row's.
        slSlide.setOpen(info.isOpen, false);

        slSlide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onInterceptTouchEvent(SlideLayout layout) {
                mSlideHelper.closeAll(layout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout layout, boolean isOpen) {
                // The new state is saved in the bean before the helper is told, so the next bind
                // of this row reproduces it.
                info.isOpen = isOpen;
                mSlideHelper.onStateChanged(layout, isOpen);
            }
        });

        // Once an id is recorded, only the row with that id is checked, e.g. after changeState(3)
        // the row with id 3 is checked and all others are unchecked.
        if (chooseList.size() > 0) {
            if (chooseList.contains(info.id)) {
                cbChooseEmail.setChecked(true);
            } else {
                cbChooseEmail.setChecked(false);
            }
        }

        //点击多选按钮
        cbChooseEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces the box to checked instead of toggling it, so a second click does not
                // uncheck it; the host decides the selection.
                cbChooseEmail.setChecked(true);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });

        //整行可点击
        slSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbChooseEmail.setChecked(true);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });

        //删除按钮
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(v, position);
                }
            }
        });
    }

    /**
     * Records the selected id without notifying the adapter, so it shows only when each row is
     * next bound.
     */
    public void addState(int id) {
        chooseList.clear();
        chooseList.add(id);
    }

    /**
     * Same as addState, then rebinds every row so the new selection shows at once.
     */
    public void changeState(int id) {
        chooseList.clear();
        chooseList.add(id);
        notifyDataSetChanged();
    }

    /**
     * 删除回调
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    /**
     * 点击事件回调
     */
    public interface OnItemCheckListener {
        void onItemClick(View view, int position);
    }
}
