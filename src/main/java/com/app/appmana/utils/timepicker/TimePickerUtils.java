/*
 * The constructor stores a context and a selection listener; initDate builds the picker from them,
 * keeps it in the field and returns it for the caller to show.
 */
package com.app.appmana.utils.timepicker;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds the year/month/day picker for a date such as the birthday; the picked date goes to the
 * listener.
 */
public class TimePickerUtils {

    private TimePickerView pvTime;
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerUtils(TimePickerView pvTime, Context context, OnTimeSelectListener listener) {
        this.pvTime = pvTime;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call builds a new picker opened at today's date and replaces the one the constructor
     * received; only three of its six columns are turned on.
     */
    public TimePickerView initDate() {
        pvTime = new TimePickerBuilder(context, listener)
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        return pvTime;
    }
}
