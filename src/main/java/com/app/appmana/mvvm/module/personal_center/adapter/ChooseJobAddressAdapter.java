/*
 * Binds recruit address rows in a RecyclerView through CommonRecyclerAdapter. Each row is a
 * SlideLayout holding a checkbox, the address text and edit and delete actions. A row's isOpen
 * flag decides whether the row looks active, with a full-alpha checkbox, dark text and sliding
 * enabled, or looks dimmed with sliding disabled. Clicks on the checkbox or the whole row, and on
 * edit or delete, pass the bound position to listeners the host sets. The host marks the selection
 * with changeState, which keeps that one id in chooseList and rebinds every row so that only the
 * matching row is checked.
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
import com.app.appmana.mvvm.module.personal_center.domain.RecruitAddressBean;
import com.app.appmana.view.SlideHelper;
import com.app.appmana.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseJobAddressAdapter extends CommonRecyclerAdapter<RecruitAddressBean> {

    /**
     * One helper is shared by all rows, so a touch on one SlideLayout can close the others through
     * closeAll.
     */
    private final SlideHelper mSlideHelper = new SlideHelper();
    private ChooseJobAddressAdapter.OnItemCheckListener mOnItemCheckListener = null;
    private ChooseJobAddressAdapter.OnItemDeleteListener mOnItemDeleteListener = null;
    private ChooseJobAddressAdapter.OnItemEditListener mOnItemEditListener = null;
    /**
     * Ids that should render as checked; changeState leaves at most one here. While the list is
     * empty, each row keeps the checkbox state taken from isCheck.
     */
    private List<Integer> chooseList = new ArrayList<>();

    public ChooseJobAddressAdapter(Context context, List<RecruitAddressBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * 设置监听
     */
    public void setOnCheckListener(ChooseJobAddressAdapter.OnItemCheckListener listener) {
        this.mOnItemCheckListener = listener;
    }

    public void setOnDeleteListener(ChooseJobAddressAdapter.OnItemDeleteListener listener) {
        this.mOnItemDeleteListener = listener;
    }

    public void setOnEditListener(ChooseJobAddressAdapter.OnItemEditListener listener) {
        this.mOnItemEditListener = listener;
    }


    @Override
    public void convert(CommonViewHolder holder, RecruitAddressBean info, final int position) {
        SlideLayout slSlide = holder.getView(R.id.sl_slide);
        LinearLayout llChooseAddress = holder.getView(R.id.ll_choose_address);
        CheckBox cbChooseAddress = holder.getView(R.id.cb_choose_address);
        TextView tvEdit = holder.getView(R.id.tv_edit);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tvAddress = holder.getView(R.id.tv_address);

        tvAddress.setText(mData.get(position).allName);

        // Alpha 255 is fully opaque and 100 is about 40 percent, so inactive rows show a faded
        // checkbox, gray text and a SlideLayout with setEnable(false).
        if (info.isOpen) {
            cbChooseAddress.getBackground().setAlpha(255);

            tvAddress.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            slSlide.setEnable(true);
        } else {
            cbChooseAddress.getBackground().setAlpha(100);

            tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            slSlide.setEnable(false);
        }


        // The starting checked state comes from isCheck; the chooseList check further down can
        // override it after the listeners are attached.
        cbChooseAddress.setChecked(info.isCheck);

        // Views are recycled, so every bind resets the slide to closed no matter what state the
        // view was left in.
        slSlide.setOpen(false, false);

        // A touch intercepted by this row closes the other open rows through the shared helper.
        // Opening or closing the slide is written into info.isCheck.
        slSlide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public boolean onInterceptTouchEvent(SlideLayout layout) {
                mSlideHelper.closeAll(layout);
                return false;
            }

            @Override
            public void onStateChanged(SlideLayout layout, boolean isOpen) {
                info.isCheck = isOpen;

            }
        });

        //点击多选按钮
        cbChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs, so toggling it back
                // leaves an inactive row's box unchanged, and no listener is called.
                if (!info.isOpen) {
                    cbChooseAddress.setChecked(!cbChooseAddress.isChecked());
                    return;
                }
                // Active rows are forced to checked rather than toggled, so a second click never
                // unchecks; the host decides the selection through the listener.
                cbChooseAddress.setChecked(true);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });


        //整行可点击
        slSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as the checkbox: whole-row clicks on inactive rows are
                // ignored.
                if (!info.isOpen) return;
                cbChooseAddress.setChecked(true);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(v, position);
                }
            }
        });


        // A non-empty chooseList overrides isCheck, e.g. after changeState(5) only the address
        // whose id is 5 is checked and every other row is unchecked.
        if (chooseList.size() > 0) {
            if (chooseList.contains(info.id)) {
                cbChooseAddress.setChecked(true);
            } else {
                cbChooseAddress.setChecked(false);
            }
        }

        //编辑按钮
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEditListener != null) {
                    mOnItemEditListener.onItemEdit(v, position);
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
     * Clearing before adding leaves exactly one selected id, and notifyDataSetChanged rebinds
     * every row so the checkboxes follow it.
     */
    public void changeState(int id) {
        chooseList.clear();
        chooseList.add(id);
        notifyDataSetChanged();
    }

    /**
     * 编辑回调
     */
    public interface OnItemEditListener {
        void onItemEdit(View view, int position);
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
