/*
 * Opens wheel-style pickers from the cn.qqtheme library for three cases: a single list of options,
 * a province/city/county address read from the city.json asset, and a year-month-day date. Each
 * picker is styled with the app's color resources before it is shown. Each open call stores the
 * caller's listener in a field, and the library callback forwards the picked values through that
 * field. So the listener that receives a result is the one from the latest call of that kind when
 * the user confirms. setBackgroundAlpha dims the window of the activity kept by onAddressPicker,
 * so that method must have run first.
 */
package com.app.appmana.utils.tool;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.util.LogUtils;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class PickerUtils {

    private PopupWindow popupWindow;
    private Activity mContext;
    private OnClickListener mClickListener;
    private OnOptionPickListener mOnOptionPickListener;
    private OnAddressPickListener mOnAddressPickListener;
    private OnDatePickerListener mOnDatePickerListener;
    private int bgAlpha;

    /**
     * Takes a Context but casts it to Activity for the picker, so a context that is not an
     * Activity throws ClassCastException. Selection starts at index 0 and cycling is off, so the
     * wheel stops at the first and last entries. The callback receives the chosen index together
     * with its string from pickerList.
     */
    public void onOptionPicker(Context context, String[] pickerList, OnOptionPickListener onOptionPickListener) {
        mOnOptionPickListener = onOptionPickListener;
        OptionPicker picker = new OptionPicker((Activity) context, pickerList);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.0F);
        picker.setSelectedIndex(0);
        picker.setCancelTextColor(context.getResources().getColor(R.color.tv_black_all));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.tv_black_all));
        picker.setTopLineColor(context.getResources().getColor(R.color.tv_grey));
        picker.setTitleTextColor(context.getResources().getColor(R.color.tv_black_all));
        picker.setTextColor(context.getResources().getColor(R.color.main_clolor));
        picker.setDividerColor(context.getResources().getColor(R.color.main_clolor));
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Reads the field when the pick happens, so a later onOptionPicker call replaces
                // the listener this picker reports to.
                mOnOptionPickListener.onOptionPicked(index, item);
            }
        });
        picker.show();
    }

    //选择地区
    public void onAddressPicker(Activity context, OnAddressPickListener onAddressPickListener) {
        // Kept for setBackgroundAlpha, which reads this activity's window; nothing else in this
        // class assigns it.
        mContext = context;
        mOnAddressPickListener = onAddressPickListener;
        // Any exception from parsing the asset or building the picker is caught and logged here,
        // so on failure no picker appears and the listener gets nothing.
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json;
            try {
                // A read failure only prints the trace and leaves json null instead of aborting;
                // whatever the parse below then throws is logged by the outer catch.
                InputStream is = context.getAssets().open("city.json");
                json = ConvertUtils.toString(is);
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(context, data);
            // false keeps the county column, so each callback carries all three levels.
            picker.setHideCounty(false);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    mOnAddressPickListener.onAddressPicked(province, city, county);
                }
            });
            picker.show();
        } catch (Exception e) {
            Log.e(Exception.class.getSimpleName(), LogUtils.toStackTraceString(e));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    public interface OnDatePickerListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * Sets the window alpha of the activity stored by onAddressPicker. mContext stays null until
     * that method runs, so calling this first throws NullPointerException. An alpha of exactly 1
     * clears FLAG_DIM_BEHIND and any other value adds it; for example, 0.5f dims the window and 1f
     * restores it. The change only takes effect once the attributes are written back with
     * setAttributes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }


    public interface OnClickListener {
        void onItemClickListner(View v, int position);
    }

    /**
     * Calendar.MONTH counts from 0, so one is added before selecting. In March, c.get gives 2 and
     * the wheel opens on month 3 of today's date. Selectable dates run from 1900-01-01 to
     * 2111-12-31.
     */
    public void onYearMonthDayPicker(Activity activity, OnDatePickerListener onDatePickerListener) {
        mOnDatePickerListener = onDatePickerListener;
        final DatePicker picker = new DatePicker(activity);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 20));
        picker.setRangeEnd(2111, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(year, month + 1, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mOnDatePickerListener.onDatePicked(year, month, day);
            }
        });
        picker.setCancelTextColor(activity.getResources().getColor(R.color.tv_black_all)); //取消主题颜色
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.tv_black_all)); //确定主题颜色
        picker.setTopLineColor(activity.getResources().getColor(R.color.tv_grey));   //分割线颜色
        picker.setTitleTextColor(activity.getResources().getColor(R.color.tv_black_all));   //标题颜色
        picker.setTextColor(activity.getResources().getColor(R.color.main_clolor));   //具体文字颜色
        picker.setLabelTextColor(activity.getResources().getColor(R.color.main_clolor));
        picker.setDividerColor(activity.getResources().getColor(R.color.main_clolor));   //分割线颜色
        // Each wheel move rebuilds the title as year-month-day. It uses the moved wheel's new
        // value and the other two wheels' current selections. For example, turning the year wheel
        // to 2020 gives 2020-<month>-<day>.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Same picker as the other overload, but it opens on the given date. month1 is passed straight
     * through, so callers give months counting from 1 (March is 3), unlike Calendar.MONTH.
     */
    public void onYearMonthDayPicker(Activity activity, OnDatePickerListener onDatePickerListener, int year1, int month1, int day1) {
        mOnDatePickerListener = onDatePickerListener;
        final DatePicker picker = new DatePicker(activity);
        Calendar c = Calendar.getInstance();
        int year = year1;
        int month = month1;
        int day = day1;
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 20));
        picker.setRangeEnd(2111, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // As in the other overload, the listener field is read at confirm time, so the
                // most recent date-picker call decides who is notified.
                mOnDatePickerListener.onDatePicked(year, month, day);
            }
        });
        picker.setCancelTextColor(activity.getResources().getColor(R.color.tv_black_all)); //取消主题颜色
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.tv_black_all)); //确定主题颜色
        picker.setTopLineColor(activity.getResources().getColor(R.color.tv_grey));   //分割线颜色
        picker.setTitleTextColor(activity.getResources().getColor(R.color.tv_black_all));   //标题颜色
        picker.setTextColor(activity.getResources().getColor(R.color.main_clolor));   //具体文字颜色
        picker.setLabelTextColor(activity.getResources().getColor(R.color.main_clolor));
        picker.setDividerColor(activity.getResources().getColor(R.color.main_clolor));   //分割线颜色
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    public interface OnDateYearMonthPickerListener {
        void onDatePicked(String year, String month);
    }
}
