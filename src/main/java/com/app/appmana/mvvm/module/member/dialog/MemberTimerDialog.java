/*
 * Shows a bottom sheet where the user checks time periods, raises a repeat count up to maxCount
 * and confirms. On confirm, DialogClick receives a new MemberInterSpaceBean that carries the
 * checked periods and the count. Checked state is kept in two places: each period's checked flag,
 * and checkedList in the order the periods were checked. A checkbox toggle and a row tap both
 * update the two together and then refresh the adapter. Every row bind calls setSum, so the
 * summary text in tvBottomTime is redrawn after each refresh. An instance restored from saved
 * state dismisses itself in onCreate.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.space.MemberInterSpaceBean;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberTimerDialog extends DialogFragment {
    private DialogClick dialogClick;
    View cView;
    private CommonRecyclerAdapter adapter;
    RecyclerView rwSelect;
    TextView tvBottomTime;
    TextView tvBottomQuantity;
    TextView tvBottomAdd;
    /**
     * The constructor keeps the caller's list itself, and the listeners change the checked flag on
     * its beans in place, so the caller's beans still carry that flag after the sheet closes.
     */
    private List<MemberInterSpaceBean.TimePeriod> selectBeanList;
    private Context mcontext;
    LinearLayout toOk;
    /**
     * The list is null unless the three-argument constructor ran, and setSum checks for that.
     * Beans that arrive already flagged are drawn as checked, but they join this list only when
     * they are toggled.
     */
    private List<MemberInterSpaceBean.TimePeriod> checkedList = null;

    /**
     * This is the highest value that the add button lets tvBottomQuantity reach.
     */
    private int maxCount = 3;

    public MemberTimerDialog(){
    }

    public MemberTimerDialog(Context mcontext, List<MemberInterSpaceBean.TimePeriod> selectBeanList, DialogClick dialogClick){
        this.mcontext = mcontext;
        this.dialogClick = dialogClick;
        this.selectBeanList = selectBeanList;
        checkedList = new ArrayList<>();

    }

    /**
     * One re-created after a rotation or a process restore has neither the periods nor the
     * caller's DialogClick, so it closes itself rather than show an empty sheet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_mc_time_select, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    void initView(View view){
        rwSelect = view.findViewById(R.id.rwSelect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        rwSelect.setLayoutManager(linearLayoutManager);
        adapter = new CommonRecyclerAdapter<MemberInterSpaceBean.TimePeriod>(mcontext,selectBeanList, R.layout.item_mc_time_select) {
            @Override
            public void convert(CommonViewHolder holder, MemberInterSpaceBean.TimePeriod bean, int position) {
                TextView tvTime= holder.getView(R.id.tvTime);
                CheckBox item_checkbox = holder.getView(R.id.tvChecked);
                // A null flag shows as unchecked. The previous row's listener is
                // dropped first, so restoring the state does not count as a toggle.
                item_checkbox.setOnCheckedChangeListener(null);
                item_checkbox.setChecked(bean.checked != null && bean.checked);

                // The period is shown as start and end joined by a hyphen, which is the same form
                // setSum writes.
                tvTime.setText(bean.startTime + "-" + bean.endTime);
                item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // position is captured when the row is bound and is used to index
                        // selectBeanList, so the adapter must show that list in the same order.
                        MemberInterSpaceBean.TimePeriod currentBean = selectBeanList.get(position);
                        currentBean.checked = isChecked;
                        if (currentBean.checked) {
                            checkedList.add(currentBean);
                        } else {
                            int i = checkedList.indexOf(currentBean);
                            if (i != -1) {
                                checkedList.remove(currentBean);
                            }
                        }
                        // The refresh is posted to run later instead of being called from inside
                        // the checkbox callback, because RecyclerView throws if it is notified
                        // while it is still computing a layout. The refresh rebinds every row,
                        // which also reruns setSum.
                        buttonView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                });


                // Because setSum runs on every bind, the summary is redrawn once per visible row.
                // With zero rows it never runs, and the summary keeps its layout text.
                setSum();
            }
        };
        rwSelect.setAdapter(adapter);
         adapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MemberInterSpaceBean.TimePeriod currentBean = selectBeanList.get(position);
                if (currentBean != null) {
                    // A null flag is treated as unchecked, and it is set to false first so that
                    // the negation below never unboxes null.
                    if (currentBean.checked == null) {
                        currentBean.checked = false;
                    }
                    // The list is updated from the flag's old value, before the flag is flipped. A
                    // checked period is removed and an unchecked one is appended.
                    if (currentBean.checked != null && currentBean.checked) {
                        int i = checkedList.indexOf(currentBean);
                        if (i != -1) {
                            checkedList.remove(currentBean);
                        }
                    } else {
                        checkedList.add(currentBean);
                    }
                    currentBean.checked = !currentBean.checked;
                    // Unlike the checkbox path, this notify runs directly because it comes from a
                    // click and not from inside a bind.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        tvBottomTime = view.findViewById(R.id.tvBottomTime);
        tvBottomQuantity = view.findViewById(R.id.tvBottomQuantity);
        tvBottomAdd = view.findViewById(R.id.tvBottomAdd);
        toOk = view.findViewById(R.id.toOk);

        tvBottomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Integer.parseInt throws if the quantity text is empty or not a number, so the
                // layout must start the field with a numeric value.
                int tvQuantity = 1;
                if (tvBottomQuantity.getText() == null) {
                    tvQuantity = 1;
                } else {
                    tvQuantity = Integer.parseInt(tvBottomQuantity.getText().toString());
                }
                // The test runs before the increment. With maxCount 3, taps on 3 or more show
                // the toast and keep the value.
                if (tvQuantity >= maxCount) {
                    ToastUtils.showToast(getResources().getString(R.string.acp_itspacetime_hint2));
                    return;
                }
                tvBottomQuantity.setText(String.valueOf(tvQuantity + 1));
            }
        });

        // The confirm listener is attached only when a callback exists. Confirming does not
        // dismiss the sheet, so closing it is left to the caller.
        if (dialogClick != null) {
            toOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MemberInterSpaceBean checkedBean = new MemberInterSpaceBean();
                    // The live checkedList is handed over rather than a copy, so any toggle made
                    // while the sheet is still open changes what the caller holds.
                    checkedBean.timePeriods = checkedList;
                    // The count is read back from the text field, which is the only place it is
                    // stored.
                    checkedBean.rCount = Integer.parseInt(tvBottomQuantity.getText().toString());
                    dialogClick.ok(checkedBean);

                }
            });

        }

        //设置弹出窗口大小
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口背景变暗
        lp.dimAmount = 0.5f;
        // BOTTOM gravity with full width and wrapped height makes the window sit as a sheet along
        // the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Shows the earliest start and the latest end over all checked periods. An empty list clears
     * the text.
     */
    private void setSum() {
        if (checkedList == null || checkedList.size() <= 0) {
            tvBottomTime.setText("");
            return;
        }

        List<String> startTime = new ArrayList<>();
        List<String> endTime = new ArrayList<>();

        checkedList.stream().forEach(res -> {
            startTime.add(res.startTime);
            endTime.add(res.endTime);
        });

        // The earliest start and the latest end are picked separately, possibly from different
        // periods, so 08:00-09:00 and 14:00-15:00 give 08:00-15:00. The times are compared as
        // strings, character by character: "08:00" sorts before "10:00", but "9:00" would sort
        // after "10:00", so times need a fixed width.
        String minStart = Collections.min(startTime);
        String maxEnd = Collections.max(endTime);

        tvBottomTime.setText(minStart + "-" + maxEnd);

    }
    /**
     * ok receives a bean built fresh on each confirm tap.
     */
    public interface DialogClick{
        void ok(MemberInterSpaceBean checkedBeans);
    }
}
