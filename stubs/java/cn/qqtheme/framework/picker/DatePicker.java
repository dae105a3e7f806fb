// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. Offers year, month and day within a range, and reports the picked values as two-digit
// (year four-digit) strings; the wheel listener hears each turn.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** month counts from 1. */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setTopPadding(int topPadding) {
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    /**
     * This stub shows no year, month and day labels, so the colour goes nowhere; the library's
     * DatePicker draws such labels beside its wheels and colours them with this.
     */
    public void setLabelTextColor(int color) {
    }

    @Override
    protected void makeWheels() {
        yearWheel = numberWheel(startYear, endYear, selectedYear);
        monthWheel = numberWheel(1, 12, selectedMonth);
        // The day wheel always runs 1 to 31, and the month wheel 1 to 12 even in the range's end
        // years. limitToRange pulls a day too late for its month, or a date outside the range,
        // back to the nearest allowed day. The library's wheels instead list only that month's
        // days and the months and days inside the range.
        dayWheel = numberWheel(1, 31, selectedDay);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitToRange();
                if (onWheelListener == null) {
                    return;
                }
                if (picker == yearWheel) {
                    onWheelListener.onYearWheeled(selectedYear - startYear, getSelectedYear());
                } else if (picker == monthWheel) {
                    onWheelListener.onMonthWheeled(selectedMonth - 1, getSelectedMonth());
                } else {
                    onWheelListener.onDayWheeled(selectedDay - 1, getSelectedDay());
                }
            }
        };
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
        limitToRange();
    }

    private NumberPicker numberWheel(int min, int max, int value) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    /** Keeps the picked date a real day within the range, and remembers it. */
    private void limitToRange() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int day = Math.min(dayWheel.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(Calendar.DAY_OF_MONTH, day);
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startYear, startMonth - 1, startDay);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth - 1, endDay);
        if (picked.before(start)) {
            picked = start;
        } else if (picked.after(end)) {
            picked = end;
        }
        setSelectedItem(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH));
        yearWheel.setValue(selectedYear);
        monthWheel.setValue(selectedMonth);
        dayWheel.setValue(selectedDay);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
