/*
 * Builds a date picker dialog with the pickerview library. Its confirm button copies the chosen
 * date, formatted by TimeUtils.getDate, into a given TextView. The builder's custom layout sets
 * the title and wires the confirm and cancel buttons. Those click handlers reach the finished
 * picker through a one-slot array that is filled after build().
 */
package com.app.appmana.mvvm.module.member;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class MemberUtils {


    /**
     * Builds a year/month/day picker that starts at today. A confirmed pick is formatted with
     * TimeUtils.getDate and written into tv. The picker is returned for the caller to show.
     */
    public static TimePickerView createTimeDialog(Context mContext, TextView tv, String title) {

        // The anonymous click handlers are created before the picker exists, so they read it from
        // this array slot. The slot is filled just before returning, and clicks can only happen
        // later, once the caller shows the dialog.
        final TimePickerView[] pvTime = new TimePickerView[1];
        // The chain shows only the year, month and day wheels (the setType flags) and starts at
        // the current date.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.getDate(date);
                tv.setText(time);
            }
        })
                .setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.d_birthday_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        final TextView iv_cancle = v.findViewById(R.id.iv_cancel);

                        tvTitle.setText(title);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current wheel date to onTimeSelect above,
                                // which writes it into tv before the dialog closes.
                                pvTime[0].returnData();
                                pvTime[0].dismiss();
                            }
                        });

                        iv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes without returnData, so tv keeps its previous text.
                                pvTime[0].dismiss();
                            }
                        });


                    }
                })
                .setContentTextSize(15)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(1.2f)
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.gray_38))
                .setTextColorCenter(mContext.getResources().getColor(R.color.blue_5))
                .setTextColorOut(mContext.getResources().getColor(R.color.gray_39));


        pvTime[0] = timePickerBuilder.build();
        return pvTime[0];

    }


}
