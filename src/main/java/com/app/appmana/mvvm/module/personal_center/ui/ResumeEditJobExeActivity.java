/*
 * Screen for editing or deleting one work-experience entry of a resume. It fills its fields from
 * the launching Intent's extras. Company, position and content are changed in child screens whose
 * results come back through one ActivityResultLauncher, and entry and leave months are chosen in
 * two year/month option pickers. workBeginTime and workEndTime are the shared state: each picker
 * writes one, the other picker's rebuild reads it so entry months end at the leave month and leave
 * months start at the entry month, and Save sends both. Save posts the edited JSON and delete
 * posts the id; either one that returns code OK finishes with CODE_RESULT_18.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeEditJobExeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.view_line)
    View mViewLine;


    @BindView(R.id.tv_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_job_name)
    TextView mTvJobName;

    @BindView(R.id.tv_entry_time)
    TextView mTvEntryTime;
    @BindView(R.id.tv_dimissionn_time)
    TextView mTvQuitName;
    @BindView(R.id.tv_content)
    TextView mTvContent;


    /**
     * Single launcher for the company, position and content screens; its callback tells the
     * replies apart only by result code.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Server id of the entry, 0 when the Intent has no id extra; sent by both save and delete.
     */
    int id;

    //入职时间
    private long workBeginTime;
    //离职时间
    private long workEndTime;

    //入职时间
    OptionsPickerView entryTime;
    /**
     * Year labels for the entry picker, newest first once built; optionsTwoEntryItems holds that
     * year's month labels at the same index, so both lists must keep the same length and order.
     */
    ArrayList<String> optionsEntryItems;
    private ArrayList<ArrayList<String>> optionsTwoEntryItems;
    //离职时间
    OptionsPickerView overTime;
    /**
     * Leave-picker counterparts: year labels plus a final to-today label, paired by index with
     * month lists in options2Items, where the to-today label pairs with todayChild.
     */
    ArrayList<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;


    /**
     * These four lists are shared by both pickers and reused: every full year's slot points at the
     * same child instance, so clearing or refilling one changes every slot holding it, in either
     * picker.
     */
    ArrayList<String> child;//整年的月份
    ArrayList<String> lastChild;//最后一年的月份
    ArrayList<String> secondChild;//起止年份的部分月份
    ArrayList<String> todayChild;//至今

    //是否选择入职时间
    private boolean isChooseOne = false;
    //是否选择离职时间
    private boolean isChooseTwo = false;
    TimePickerView startTimePicker;

    /**
     * Indexes of the year and month last matched from workEndTime; they persist across opens, so a
     * lookup with no match reuses the previous index (0 at first).
     */
    private int pos_tab1;
    private int pos_tab2;

    /**
     * Same as pos_tab1 and pos_tab2, but matched from workBeginTime for the entry picker.
     */
    private int pos_tab3;
    private int pos_tab4;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_job_exe;
    }

    /**
     * No presenter; requests go straight through getApiService in sendData and delete.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        String title = getString(R.string.edit) + getString(R.string.resume_work_exe);
        mTvTitle.setText(title);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        // Missing extras fall back to 0 for id and both times, and a null text extra leaves its
        // field empty, which Save then rejects.
        id = getIntent().getIntExtra("id", 0);
        String companyName = getIntent().getStringExtra("companyName");
        String positionName = getIntent().getStringExtra("positionName");
        String workContent = getIntent().getStringExtra("workContent");
        workBeginTime = getIntent().getLongExtra("workBeginTime", 0);
        workEndTime = getIntent().getLongExtra("workEndTime", 0);


        mTvCompanyName.setText(companyName);
        mTvJobName.setText(positionName);
        mTvContent.setText(workContent);
        String beginTime = TimeUtils.stampToYearAndMonthTime2(workBeginTime);
        mTvEntryTime.setText(beginTime);
        // A zero end time means the job is current and shows the to-today label; Save checks that
        // label, not the number, when deciding whether to send workEndTime.
        if (workEndTime == 0) {
            mTvQuitName.setText(getString(R.string.to_today_text));
        } else {
            String endTime = TimeUtils.stampToYearAndMonthTime2(workEndTime);
            mTvQuitName.setText(endTime);
        }

        // initViews must run first because it creates the lists and the launcher that the two
        // picker builders fill and use.
        initViews();

        initEntryTime();
        initQuitTime();


    }

    private void initViews() {
        optionsEntryItems = new ArrayList<String>();
        optionsTwoEntryItems = new ArrayList<ArrayList<String>>();
        options1Items = new ArrayList<String>();
        options2Items = new ArrayList<ArrayList<String>>();

        child = new ArrayList<>();
        lastChild = new ArrayList<>();
        secondChild = new ArrayList<>();
        todayChild = new ArrayList<>();

        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(ResumeEditJobExeActivity.this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                // Only these three codes update a field; a reply with any other code changes
                // nothing.
                int resultCode = result.getResultCode();
                if (resultCode == Constant.CODE_RESULT_16) {//返回公司名
                    // getData is read without a null check, so the child screen must return an
                    // Intent carrying the extra with these codes.
                    Intent data = result.getData();
                    String companyName = data.getStringExtra("name");
                    mTvCompanyName.setText(companyName);
                } else if (resultCode == Constant.CODE_RESULT_21) {//返回职位名
                    Intent data = result.getData();
                    String jobName = data.getStringExtra("name");
                    mTvJobName.setText(jobName);
                } else if (resultCode == Constant.CODE_RESULT_22) {//返回工作内容
                    Intent data = result.getData();
                    String workContent = data.getStringExtra("work_content");
                    mTvContent.setText(workContent);
                }
            }
        });
    }

    /**
     * 初始化入职时间
     */
    private void initEntryTime() {
        entryTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1 = optionsEntryItems.get(options1);
                String opt2 = optionsTwoEntryItems.get(options1).get(option2);
                // Both labels lose their last character, the suffix added from year_text or
                // month_text, so those suffixes must be one character for parseInt to work.
                // Example: labels 2021 and 3 with their suffixes become 2021 and 3 and are shown
                // as 2021-03.
                opt1 = opt1.substring(0, opt1.length() - 1);
                opt2 = opt2.substring(0, opt2.length() - 1);

                int year = Integer.parseInt(opt1);
                int month = Integer.parseInt(opt2);

                if (month < 10) {
                    mTvEntryTime.setText(opt1 + "-0" + month);
                } else {
                    mTvEntryTime.setText(opt1 + "-" + month);
                }

                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1; the day is fixed at 2 and the
                // time of day stays the current one from getInstance.
                calendar.set(year, month - 1, 2);
                Date date = calendar.getTime();
                workBeginTime = date.getTime();
                // Marks the entry as picked, so later opens leave the picker where the user left
                // it instead of re-selecting from workBeginTime.
                isChooseOne = true;

            }
        }).setLayoutRes(R.layout.pickerview_options_defined, null).setSubmitText(getString(R.string.act_more_info_sure)).setCancelText(getString(R.string.dialog_cancel)).setTitleText(getString(R.string.entry_time))
                .setSubCalSize(16).setTitleSize(16).setTitleColor(getResources().getColor(R.color.color_title_black_2)).setSubmitColor(getResources().getColor(R.color.blue_5)).setCancelColor(getResources().getColor(R.color.color_title_gray_1))
                .setContentTextSize(15).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(true).isDialog(false).setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5)).setTextColorOut(getResources().getColor(R.color.gray_39)).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).build();

        // Years must be added first, because addRightEntryMonth reverses both lists together;
        // setSelectOptions(0, 0, 0) then starts on the newest year.
        addLeftEntryYear();
        addRightEntryMonth();

        entryTime.setPicker(optionsEntryItems, optionsTwoEntryItems);
    }


    private void initQuitTime() {
        overTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1 = options1Items.get(options1);
                // The to-today row has only a to-today month, so option2 is not read; workEndTime
                // becomes the current time while isChooseTwo stays false, so later opens still
                // re-select from workEndTime.
                if (opt1.equals(getString(R.string.to_today_text))) {
                    mTvQuitName.setText(getString(R.string.to_today_text));
                    Date date = new Date();
                    workEndTime = date.getTime();
                } else {

                    // A dated row is parsed like the entry picker: strip the one-character
                    // suffixes, parse, and show year-month with a zero pad below 10.
                    String opt2 = options2Items.get(options1).get(option2);
                    opt1 = opt1.substring(0, opt1.length() - 1);
                    opt2 = opt2.substring(0, opt2.length() - 1);

                    int year = Integer.parseInt(opt1);
                    int month = Integer.parseInt(opt2);

                    if (month < 10) {
                        mTvQuitName.setText(opt1 + "-0" + month);
                    } else {
                        mTvQuitName.setText(opt1 + "-" + month);
                    }

                    Calendar calendar = Calendar.getInstance();
                    // Same month adjustment as the entry picker: zero-based month, day fixed at 2,
                    // current time of day.
                    calendar.set(year, month - 1, 2);
                    Date date = calendar.getTime();
                    workEndTime = date.getTime();

                    isChooseTwo = true;

                }
            }
        }).setLayoutRes(R.layout.pickerview_options_defined, null).setSubmitText(getString(R.string.act_more_info_sure)).setCancelText(getString(R.string.dialog_cancel)).setTitleText(getString(R.string.dimission_time))
                .setSubCalSize(16).setTitleSize(16).setTitleColor(getResources().getColor(R.color.color_title_black_2)).setSubmitColor(getResources().getColor(R.color.blue_5)).setCancelColor(getResources().getColor(R.color.color_title_gray_1))
                .setContentTextSize(15).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(true).isDialog(false).setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5)).setTextColorOut(getResources().getColor(R.color.gray_39)).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).build();

        // addLeftYear appends the to-today label after the years and addRightMonth appends
        // todayChild after the month lists, so the joint reversal keeps the two paired at index 0.
        addLeftYear();
        addRightMonth();
        overTime.setPicker(options1Items, options2Items);
    }

    /**
     * Adds one label per year in ascending order, from the year of the fixed timestamp through the
     * current year; addRightEntryMonth reverses this later.
     */
    private void addLeftEntryYear() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            optionsEntryItems.add(i + getString(R.string.year_text));
        }
    }

    /**
     * Same year labels as the entry picker, followed by the to-today label.
     */
    private void addLeftYear() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            options1Items.add(i + getString(R.string.year_text));
        }
        options1Items.add(getString(R.string.to_today_text));
    }

    /**
     * Builds one month list per year in the same ascending order as the year labels, then reverses
     * both lists so index 0 is the current year. The current year only offers months 1 to
     * TimeUtils.getCurrentMonth, other years 1 to 12; with current month 5, the first list after
     * reversal holds five labels.
     */
    private void addRightEntryMonth() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            if (i == endYear) {
                // lastChild and child are fields the leave picker also uses, so clearing them here
                // rewrites any slot already holding them.
                lastChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int j = 1; j <= currentMonth; j++) {
                    lastChild.add(j + getString(R.string.month_text));
                }
                optionsTwoEntryItems.add(lastChild);
            } else {
                child.clear();
                for (int j = 1; j <= 12; j++) {
                    child.add(j + getString(R.string.month_text));
                }
                optionsTwoEntryItems.add(child);
            }

        }

        Collections.reverse(optionsEntryItems);
        Collections.reverse(optionsTwoEntryItems);

    }

    /**
     * Same as addRightEntryMonth for the leave picker, plus a last todayChild list matching the
     * to-today label that addLeftYear appended, so after reversal both sit at index 0.
     */
    private void addRightMonth() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            if (i == endYear) {
                lastChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int j = 1; j <= currentMonth; j++) {
                    lastChild.add(j + getString(R.string.month_text));
                }
                options2Items.add(lastChild);
            } else {
                child.clear();
                for (int j = 1; j <= 12; j++) {
                    child.add(j + getString(R.string.month_text));
                }
                options2Items.add(child);
            }

        }

        todayChild.clear();
        todayChild.add(getString(R.string.to_today_text));
        options2Items.add(todayChild);

        Collections.reverse(options1Items);
        Collections.reverse(options2Items);

    }


    @OnClick({R.id.btn_save, R.id.ll_company, R.id.ll_job_name, R.id.ll_entry_time
            , R.id.ll_dimissionn_time, R.id.ll_work_content, R.id.rl_delete})
    public void onClick(View view) {
        // One handler for every tap: Save validates and posts, the three text rows open child
        // screens, the two date rows rebuild and open their pickers, and delete asks for
        // confirmation.
        int viewId = view.getId();
        if (viewId == R.id.btn_save) {
            String companyName = mTvCompanyName.getText().toString();
            String jobName = mTvJobName.getText().toString();
            String entryTime = mTvEntryTime.getText().toString();
            String quitTime = mTvQuitName.getText().toString();
            String workContent = mTvContent.getText().toString();
            // Checks run in field order and stop at the first empty one with its own toast;
            // nothing is sent until all five fields have text.
            if (TextUtils.isEmpty(companyName)) {
                ToastUtils.showToast(getString(R.string.input_company_name));
                return;
            }
            if (TextUtils.isEmpty(jobName)) {
                ToastUtils.showToast(getString(R.string.input_job_name));
                return;
            }
            if (TextUtils.isEmpty(entryTime)) {
                ToastUtils.showToast(getString(R.string.choose_entry_time));
                return;
            }
            if (TextUtils.isEmpty(quitTime)) {
                ToastUtils.showToast(getString(R.string.choose_over_time));
                return;
            }
            if (TextUtils.isEmpty(workContent)) {
                ToastUtils.showToast(getString(R.string.input_work_content));
                return;
            }

            // Body for editJobExe; a JSONException is only logged, so sendData still runs with
            // whatever was put before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                jsonObject.put("companyName", companyName);
                jsonObject.put("positionName", jobName);
                jsonObject.put("workBeginTime", workBeginTime);
                // workEndTime is left out whenever the leave row shows the to-today label, even
                // though choosing to-today stores the current time in workEndTime.
                if (!mTvQuitName.getText().toString().equals(getString(R.string.to_today_text))) {
                    jsonObject.put("workEndTime", workEndTime);
                }

                jsonObject.put("workContent", workContent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendData(jsonObject);


        } else if (viewId == R.id.ll_company) {
            // Each row passes its current text so the child screen can prefill it; the reply
            // arrives in the launcher callback set up in initViews.
            Intent intent = new Intent(mContext, ResumeAddExeNameActivity.class);
            intent.putExtra("name", mTvCompanyName.getText().toString());
            activityResultLauncher.launch(intent);

        } else if (viewId == R.id.ll_job_name) {
            Intent intent = new Intent(mContext, ResumeAddExeJobNameActivity.class);
            intent.putExtra("name", mTvJobName.getText().toString());
            activityResultLauncher.launch(intent);

        } else if (viewId == R.id.ll_work_content) {
            Intent intent = new Intent(mContext, ResumeAddExeContentActivity.class);
            // The content screen receives its text under content but replies under work_content.
            intent.putExtra("content", mTvContent.getText().toString());
            activityResultLauncher.launch(intent);

        } else if (viewId == R.id.ll_entry_time) {
            // With a leave time set, entry years are rebuilt to end at it, so no entry month after
            // the leave month can be picked. The lists are cleared and refilled in place, keeping
            // the same objects that were passed to setPicker.
            if (workEndTime != 0) {
                optionsEntryItems.clear();
                optionsTwoEntryItems.clear();

                Calendar calendar = Calendar.getInstance();

                Date date = new Date();
                date.setTime(1662090);
                calendar.setTime(date);

                int startYear = TimeUtils.getDataYear(date);

                Date date2 = new Date();
                date2.setTime(workEndTime);

                int endYear = TimeUtils.getDataYear(date2);
                int endMonth = TimeUtils.getDataMonth(date2);


                int todayYear = TimeUtils.getCurrentYear();

                // Years before the leave year get 12 months and the leave year gets months 1 to
                // endMonth; the current year is skipped here and added after the loop.
                for (int i1 = startYear; i1 <= endYear; i1++) {
                    optionsEntryItems.add(i1 + getString(R.string.year_text));
                    if (i1 != todayYear) {
                        if (i1 == endYear) {
                            secondChild.clear();

                            for (int j = 1; j <= endMonth; j++) {
                                secondChild.add(j + getString(R.string.month_text));
                            }
                            optionsTwoEntryItems.add(secondChild);

                        } else {
                            child.clear();
                            for (int j = 1; j <= 12; j++) {
                                child.add(j + getString(R.string.month_text));
                            }
                            optionsTwoEntryItems.add(child);

                        }
                    }

                }

                // Example: today in 2024, leave in 2022 with getDataMonth giving 3: years run up
                // to 2022, the 2022 list has three months, and this branch is skipped. If the
                // leave year were 2024, the loop skips it and this appends its months last,
                // keeping the index pairing.
                if (endYear == todayYear) {
                    lastChild.clear();

                    for (int j = 1; j <= endMonth; j++) {
                        lastChild.add(j + getString(R.string.month_text));
                    }
                    optionsTwoEntryItems.add(lastChild);
                }


                // Lists are built oldest first and reversed so the leave year comes first; the
                // first label equals the current year only when the start year is the current
                // year, and then nothing is reversed.
                if (optionsEntryItems.size() > 0) {
                    if (!optionsEntryItems.get(0).equals(todayYear + getString(R.string.year_text))) {
                        Collections.reverse(optionsEntryItems);
                        Collections.reverse(optionsTwoEntryItems);
                    }
                }
            }


            // Until the user has picked an entry month, each open re-selects the row from
            // workBeginTime; afterwards the picker keeps the user's choice.
            if (!isChooseOne) {
                if (workBeginTime == 0) {
                    entryTime.setSelectOptions(0, 0);
                } else {

                    try {
                        Date date = new Date();
                        date.setTime(workBeginTime);
                        String startYear = TimeUtils.getDataYear(date) + getString(R.string.year_text);
                        // Matches by label text over all rows, so the last match wins; the month
                        // is then looked for in the list paired with that year. Any exception here
                        // is logged and the picker still opens without a new selection.
                        for (int j = 0; j < optionsEntryItems.size(); j++) {
                            if (optionsEntryItems.get(j).equals(startYear)) {
                                pos_tab3 = j;
                            }
                        }


                        Date date2 = new Date();
                        date2.setTime(workBeginTime);
                        String startMonth = TimeUtils.getDataMonth(date2) + getString(R.string.month_text);
                        ArrayList<String> arrayList = optionsTwoEntryItems.get(pos_tab3);
                        if (arrayList != null) {
                            for (int j = 0; j < arrayList.size(); j++) {
                                if (arrayList.get(j).equals(startMonth)) {
                                    pos_tab4 = j;
                                }
                            }
                        }

                        entryTime.setSelectOptions(pos_tab3, pos_tab4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }


            // The isShowing check keeps repeated taps from showing the picker twice.
            if (!entryTime.isShowing()) {
                entryTime.show();
            }


        } else if (viewId == R.id.ll_dimissionn_time) {
            // With an entry time set, leave options are rebuilt from the entry month to the
            // current month, followed by the to-today row.
            if (workBeginTime != 0) {
                options1Items.clear();
                options2Items.clear();

                Date date = new Date();
                date.setTime(workBeginTime);
                int startYear = TimeUtils.getDataYear(date);
                int startMonth = TimeUtils.getDataMonth(date);

                int endYear = TimeUtils.getCurrentYear();
                int endMonth = TimeUtils.getCurrentMonth();
                // Years before the current one: the entry year starts at startMonth, later years
                // get all 12 months.
                for (int j = startYear; j < endYear; j++) {
                    options1Items.add(j + getString(R.string.year_text));
                    if (j == startYear) {
                        secondChild.clear();

                        for (int k = startMonth; k <= 12; k++) {
                            secondChild.add(k + getString(R.string.month_text));
                        }
                        options2Items.add(secondChild);

                    } else {
                        child.clear();
                        for (int k = 1; k <= 12; k++) {
                            child.add(k + getString(R.string.month_text));
                        }
                        options2Items.add(child);

                    }

                }
                options1Items.add(endYear + getString(R.string.year_text));


                // The current year gets a new list, which replaces the field, so the entry
                // picker's slots keep the old lastChild. Example: entry 2023 month 10, today 2024
                // month 4 gives rows 2023 (10 to 12), 2024 (1 to 4) and to-today, reversed below
                // to to-today, 2024, 2023.
                lastChild = new ArrayList<>();
                if (startYear == endYear) {
                    for (int j = startMonth; j <= endMonth; j++) {
                        lastChild.add(j + getString(R.string.month_text));
                    }
                } else {
                    for (int j = 1; j <= endMonth; j++) {
                        lastChild.add(j + getString(R.string.month_text));
                    }

                }
                options2Items.add(lastChild);

                options1Items.add(getString(R.string.to_today_text));
                todayChild.clear();
                todayChild.add(getString(R.string.to_today_text));
                options2Items.add(todayChild);

                // The to-today row was appended last, so the reversal moves it, with its
                // todayChild list, to index 0.
                if (options1Items.size() > 0) {
                    if (!options1Items.get(0).equals(getString(R.string.to_today_text))) {
                        Collections.reverse(options1Items);
                        Collections.reverse(options2Items);
                    }
                }
            }

            // Same re-selection as the entry picker but using workEndTime, pos_tab1 and pos_tab2;
            // with workEndTime 0, index 0, the to-today row, is selected.
            if (!isChooseTwo) {
                if (workEndTime == 0) {
                    overTime.setSelectOptions(0, 0);
                } else {
                    try {
                        Date date = new Date();
                        date.setTime(workEndTime);
                        String endYear = TimeUtils.getDataYear(date) + getString(R.string.year_text);
                        for (int j = 0; j < options1Items.size(); j++) {
                            if (options1Items.get(j).equals(endYear)) {
                                pos_tab1 = j;
                            }
                        }


                        Date date2 = new Date();
                        date2.setTime(workEndTime);
                        String endMonth = TimeUtils.getDataMonth(date2) + getString(R.string.month_text);
                        ArrayList<String> arrayList = options2Items.get(pos_tab1);
                        if (arrayList != null) {
                            for (int j = 0; j < arrayList.size(); j++) {
                                if (arrayList.get(j).equals(endMonth)) {
                                    pos_tab2 = j;
                                }
                            }
                        }


                        overTime.setSelectOptions(pos_tab1, pos_tab2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!overTime.isShowing()) {
                overTime.show();
            }

        } else if (viewId == R.id.rl_delete) {
            showDeleteDialog();

        }

    }


    private void sendData(JSONObject jsonObject) {
        // Posts the JSON as a request body. Only code OK counts as saved: it shows the server
        // message as a toast, returns it under success with CODE_RESULT_18 and closes. Any other
        // code in onSuccess does nothing, and onFailure only shows a toast.
        getApiService().editJobExe(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String code, String message) {

                        if (code.equals("OK")) {
                            ToastUtils.showToast(message);
                            Intent intent = new Intent();
                            intent.putExtra("success", message);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();

                        }

                    }

                    @Override
                    public void onFailure(BaseDataBean object, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }


    private void showDeleteDialog() {
        // The right button confirms and calls delete; the left button's handler runs nothing, so
        // no request is sent.
        DeleteDialog dialog = new DeleteDialog(ResourcesUtils.getString(R.string.expect_job_delete_title), new DeleteDialog.DialogClick() {
            @Override
            public void rightCLick() {
                delete();
            }


            @Override
            public void leftClick() {

            }
        });

        dialog.show(getFragmentManager(), "delete");
    }

    private void delete() {
        // Deletes by id alone. On OK it shows a fixed success text instead of the server message,
        // but still returns the server message under success with the same CODE_RESULT_18 as a
        // save, so the caller cannot tell the two apart by result code.
        getApiService().deleteJobExe(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String code, String message) {

                        if (code.equals("OK")) {
                            ToastUtils.showToast(getString(R.string.delete_success));
                            Intent intent = new Intent();
                            intent.putExtra("success", message);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();

                        }

                    }

                    @Override
                    public void onFailure(BaseDataBean object, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher from initViews; the null check skips this if it was never
        // assigned.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
