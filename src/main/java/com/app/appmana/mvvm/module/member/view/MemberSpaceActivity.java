/*
 * Shows a list of bookable spaces and collects the user's time-slot choices into a pending booking
 * list. init fills interSpaceBeanList with three fixed spaces through initData and hands that list
 * to the SpaceAdpater for rwSpace. Item taps go to showSelectDialog, which builds a slot list from
 * the tapped space's type and opens MemberTimerDialog. Each confirmation in that dialog appends
 * one bean to subscribeList, which the reset button empties and the subscribe button checks before
 * going on. The date picker for tvTime is built once in initView and reused on later taps.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.member.MemberUtils;
import com.app.appmana.mvvm.module.member.adpter.space.SpaceAdpater;
import com.app.appmana.mvvm.module.member.bean.space.MemberInterSpaceBean;
import com.app.appmana.mvvm.module.member.bean.space.MemberInterSpaceBean.TimePeriod;
import com.app.appmana.mvvm.module.member.dialog.MemberTimerDialog;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 场地预约
 */
public class MemberSpaceActivity extends BaseActivity {

    @BindView(R.id.rwSpace)
    RecyclerView rwSpace;

    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Null until initView runs at the end of init; onClick checks for null before showing it.
     */
    private TimePickerView pvTime;

    @BindView(R.id.tvReset)
    TextView tvReset;

    @BindView(R.id.toSubscribe)
    LinearLayout toSubscribe;

    /**
     * Spaces shown by rwSpace, filled by initData and indexed by adapter position in the item
     * click handler.
     */
    private List<MemberInterSpaceBean> interSpaceBeanList = null;

    /**
     * Bookings confirmed through the slot dialog, in confirmation order; nothing filters
     * duplicates, so confirming the same choice twice adds two entries.
     */
    private List<MemberInterSpaceBean> subscribeList = null;

    private SpaceAdpater adpater = null;

    @Override
    protected int setLayout() {
        return R.layout.act_member_space;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarTransparent();
        ActivityCollector.addActivity(this);
        // Both lists must exist before initData, which adds to interSpaceBeanList, and before any
        // dialog callback, which adds to subscribeList.
        interSpaceBeanList = new ArrayList<>();
        subscribeList = new ArrayList<>();
        // Filled before the adapter is built; nothing in this class tells the adapter about later
        // changes to the list.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rwSpace.setLayoutManager(layoutManager);
        adpater = new SpaceAdpater(mContext, interSpaceBeanList, R.layout.item_space);
        rwSpace.setAdapter(adpater);
        adpater.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used directly as an index into interSpaceBeanList, so
                // the adapter and this list must hold the same items in the same order.
                MemberInterSpaceBean interSpaceBean = interSpaceBeanList.get(position);
                // A null type would throw when the switch in showSelectDialog unboxes it, so such
                // rows ignore taps.
                if (interSpaceBean == null || interSpaceBean.type == null) {
                    return;
                }
                showSelectDialog(interSpaceBean);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        // Runs after the list is set up, so the tvTime picker is ready before the user can tap
        // anything.
        initView();
    }


    /**
     * 显示选择弹出框
     */
    private void showSelectDialog(MemberInterSpaceBean interSpaceBean) {
        // Starts empty; a type other than 1, 2 or 3 matches no case and opens the dialog with no
        // slots.
        List<MemberInterSpaceBean.TimePeriod> list = new ArrayList<>();
        switch (interSpaceBean.type) {
            case 1:
                // Only the time of day is used; the fixed day just anchors the 30-minute stepping
                // at 07:00.
                Date startDate = DateUtil.parseDateTime("2024-01-01 07:00:00");
                String startHour = DateTimeUtil.formatDate(startDate, "HH");
                // The formatted hour is always 0 to 23, so this condition never ends the loop by
                // itself; the break below ends it once a slot ends at midnight. Trace:
                // 07:00–07:30, 07:30–08:00, up to 23:30–00:00, which gives 34 half-hour slots.
                while (Integer.parseInt(startHour) <= 23) {
                    TimePeriod timePeriod = new TimePeriod();
                    timePeriod.startTime = DateTimeUtil.formatDate(startDate, "HH:mm");
                    // Moves the cursor 30 minutes forward; the new time is this slot's end and the
                    // next slot's start.
                    startDate = new Date(DateUtil.offsetMinute(startDate, 30).getTime());
                    String endTime = DateTimeUtil.formatDate(startDate, "HH:mm");
                    startHour = DateTimeUtil.formatDate(startDate, "HH");
                    timePeriod.endTime = endTime;
                    list.add(timePeriod);
                    // Without this check the hour would wrap to 0, still pass the loop condition,
                    // and slots would go on into the next day with no end.
                    if (Integer.parseInt(startHour) == 0) {
                        break;
                    }
                }
                break;
            // Types 2 and 3 both get the same two fixed blocks, a titled morning one and a titled
            // afternoon one, instead of half-hour steps.
            case 2:
                TimePeriod timePeriod2 = new TimePeriod();
                timePeriod2.startTime = "09：00";
                timePeriod2.endTime = "12:00";
                timePeriod2.title = "上午";
                list.add(timePeriod2);
                TimePeriod timePeriod3 = new TimePeriod();
                timePeriod3.startTime = "13：00";
                timePeriod3.endTime = "17:00";
                timePeriod3.title = "下午";
                list.add(timePeriod3);
                break;
            case 3:
                TimePeriod timePeriod4 = new TimePeriod();
                timePeriod4.startTime = "09：00";
                timePeriod4.endTime = "12:00";
                timePeriod4.title = "上午";
                list.add(timePeriod4);
                TimePeriod timePeriod5 = new TimePeriod();
                timePeriod5.startTime = "13：00";
                timePeriod5.endTime = "17:00";
                timePeriod5.title = "下午";
                list.add(timePeriod5);
                break;
        }
        // The chosen slots and count join the bookings that toSubscribe submits.
        MemberTimerDialog dialog = new MemberTimerDialog(mContext, list, new MemberTimerDialog.DialogClick() {
            // Called once for each confirmation, with the bean for the chosen booking; each call
            // adds exactly one entry.
            @Override
            public void ok(MemberInterSpaceBean bin) {
                subscribeList.add(bin);
            }
        });
        // A new dialog with a fresh slot list is created and shown on every item tap.
        dialog.show(getFragmentManager(), "timerDialog");
    }


    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; every value on this screen comes from local data.
        return null;
    }

    @Override
    public void initView() {
        // MemberUtils builds the date picker for tvTime; tapping tvTime shows it.
        pvTime = MemberUtils.createTimeDialog(mContext, tvTime, getResources().getString(R.string.acp_itspace_timetile));
    }

    @OnClick({R.id.tvTime, R.id.tvReset, R.id.toSubscribe})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTime:
                // Skips show() while the picker is already open, so repeated taps do not stack it.
                if (pvTime != null && !pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.tvReset:
                // Only the pending bookings are cleared; the space list and the text in tvTime are
                // left as they are.
                subscribeList.clear();
                ToastUtils.showToast("已清空");
                break;
            case R.id.toSubscribe:
                // An empty booking list stops here with a prompt; otherwise only a payment toast
                // is shown and subscribeList keeps its entries.
                if (subscribeList.size() == 0) {
                    ToastUtils.showToast("还未完成预约，请选择后再提交");
                    return;
                }
                ToastUtils.showToast("去支付");
                break;
        }
    }

    /**
     * 设置数据
     */
    private void initData() {

        // Three fixed spaces, one for each dialog type 1, 2 and 3, with price as a display string
        // and point as a number.
        MemberInterSpaceBean interSpaceBean01 = new MemberInterSpaceBean();
        interSpaceBean01.title = "大厅";
        interSpaceBean01.des = "kasdjfka描述------------------------asjdfkla";
        interSpaceBean01.price = "免费";
        interSpaceBean01.point = 0;
        interSpaceBean01.type = 1;
        // Each space gets three start/end hour pairs in timePeriods; showSelectDialog builds its
        // slots from type alone and does not read them.
        TimePeriod timePeriod01 = new TimePeriod();
        timePeriod01.start = 8;
        timePeriod01.end = 10;
        interSpaceBean01.timePeriods = new ArrayList<>();
        interSpaceBean01.timePeriods.add(timePeriod01);

        TimePeriod timePeriod011 = new TimePeriod();
        timePeriod011.start = 9;
        timePeriod011.end = 12;
        interSpaceBean01.timePeriods.add(timePeriod011);

        TimePeriod timePeriod012 = new TimePeriod();
        timePeriod012.start = 14;
        timePeriod012.end = 15;
        interSpaceBean01.timePeriods.add(timePeriod012);

        // Insertion order is row order: this space is row 0, interSpaceBean02 is row 1 and
        // interSpaceBean03 is row 2.
        interSpaceBeanList.add(interSpaceBean01);

        MemberInterSpaceBean interSpaceBean02 = new MemberInterSpaceBean();
        interSpaceBean02.title = "小会议室";
        interSpaceBean02.des = "小会议室阿斯顿发送到描述------------------------asjdfkla";
        interSpaceBean02.price = "300";
        interSpaceBean02.point = 1000;
        interSpaceBean02.type = 2;
        TimePeriod timePeriod02 = new TimePeriod();
        timePeriod02.start = 7;
        timePeriod02.end = 8;
        interSpaceBean02.timePeriods = new ArrayList<>();
        interSpaceBean02.timePeriods.add(timePeriod02);

        TimePeriod timePeriod022 = new TimePeriod();
        timePeriod022.start = 8;
        timePeriod022.end = 11;
        interSpaceBean02.timePeriods.add(timePeriod022);

        TimePeriod timePeriod023 = new TimePeriod();
        timePeriod023.start = 13;
        timePeriod023.end = 15;
        interSpaceBean02.timePeriods.add(timePeriod023);
        interSpaceBeanList.add(interSpaceBean02);

        MemberInterSpaceBean interSpaceBean03 = new MemberInterSpaceBean();
        interSpaceBean03.title = "VIPROOM";
        interSpaceBean03.des = "VIPROOM斯顿发送到描述------------------------asjdfkla";
        interSpaceBean03.price = "1200";
        interSpaceBean03.point = 10000;
        interSpaceBean03.type = 3;
        TimePeriod timePeriod03 = new TimePeriod();
        timePeriod03.start = 10;
        timePeriod03.end = 12;
        interSpaceBean03.timePeriods = new ArrayList<>();
        interSpaceBean03.timePeriods.add(timePeriod03);

        TimePeriod timePeriod033 = new TimePeriod();
        timePeriod033.start = 12;
        timePeriod033.end = 15;
        interSpaceBean03.timePeriods.add(timePeriod033);

        TimePeriod timePeriod034 = new TimePeriod();
        timePeriod034.start = 20;
        timePeriod034.end = 22;
        interSpaceBean03.timePeriods.add(timePeriod034);

        interSpaceBeanList.add(interSpaceBean03);
    }
}
