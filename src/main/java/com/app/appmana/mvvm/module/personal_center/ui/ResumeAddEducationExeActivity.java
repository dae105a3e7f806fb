/*
 * Collects one education entry for a résumé (school, degree level, major, enrollment month and
 * graduation month) and posts it to the server. School and major come back from two other screens
 * through a single result launcher. The degree comes from a bottom sheet that stores a numeric
 * code. The two dates come from year/month option pickers whose lists are rebuilt each time they
 * open once the other date is set, so enrollment can't be later than graduation and graduation
 * can't be earlier than enrollment. The chosen dates are kept as millisecond timestamps, with 0
 * meaning not yet chosen, and the save button checks all five shown fields before building the
 * JSON body.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no presenter of its own; the save request goes straight through getApiService() in sendData.
 */
public class ResumeAddEducationExeActivity extends BaseActivity {

    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;
    @BindView(R.id.tv_major)
    TextView mTvMajor;
    @BindView(R.id.tv_enroll_time)
    TextView mTvEnrollTime;
    @BindView(R.id.tv_graduate_time)
    TextView mTvGraduateTime;

    /**
     * Degree-level sheet, built once in initDialog and only shown from the ll_education click.
     */
    private BottomSheetDialog bottomEdDialog;
    private TextView tv_junior, tv_regular, tv_master, tv_doctorate, tv_other;

    /***=====================================================================================***/
    OptionsPickerView startTime, overTime;

    ArrayList<String> startTimeItems;   //开始时间-年&月
    /**
     * One month list per entry of startTimeItems, at the same index. The picker reads
     * startTimeTwoItems.get(yearIndex).get(monthIndex), so both lists must always have the same
     * length and the same order.
     */
    private ArrayList<ArrayList<String>> startTimeTwoItems;

    ArrayList<String> endTimeItems;     //结束时间-年&月
    private ArrayList<ArrayList<String>> endTimeTwoItems;

    /**
     * Reusable month lists. A single instance is added for every full year, so all those entries
     * share it and clearing it changes them together.
     */
    ArrayList<String> child, secondChild;
    ArrayList<String> endChild, endTwoChild, endThreeChild, endFourChild;

    /**
     * Stays 0 until the user confirms an enrollment month. The graduation picker only narrows its
     * range once this is non-zero.
     */
    private long workBeginTime;//入学时间

    /**
     * Stays 0 until a graduation month or the to-today entry is confirmed. The enrollment picker
     * only narrows its range once this is non-zero.
     */
    private long workEndTime;//毕业时间

    /***=====================================================================================***/
    private int intEducation;   //学历

    /**
     * Serves both the school and the major screens. The result code, not the request, tells the
     * callback which field to fill.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;  //跳转返回值

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; sendData calls the API service directly.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_education_exe;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String word = getString(R.string.add);
        String resume_word_education = getString(R.string.resume_work_education);
        // The title is the add string followed directly by the education-experience string, with
        // no separator.
        String title = word + resume_word_education;
        mTvTitle.setText(title);

        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        // The lists are allocated here, so this must run before initStartTime and initEndTime,
        // which fill those lists and hand them to the pickers.
        initViews();

        initDialog();//选择学历

        /***=====================================================================================***/
        initStartTime();    //入学时间
        initEndTime();      //毕业时间
        /***=====================================================================================***/
    }

    /*
     * 1-5、初始化控件
     * */
    private void initViews() {
        startTimeItems = new ArrayList<>();
        startTimeTwoItems = new ArrayList<>();

        endTimeItems = new ArrayList<>();
        endTimeTwoItems = new ArrayList<>();

        child = new ArrayList<>();
        secondChild = new ArrayList<>();
        endChild = new ArrayList<>();
        endTwoChild = new ArrayList<>();
        endThreeChild = new ArrayList<>();  //当前年份&截止月份：如2022年 3月
        endFourChild = new ArrayList<>();

        // The callback is registered once during init and reused by both launches in onClick.
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                int resultCode = result.getResultCode();
                // CODE_RESULT_16 carries the school under "school_name", and CODE_RESULT_21
                // carries the major under "name". Any other result code leaves both fields
                // unchanged.
                if (resultCode == Constant.CODE_RESULT_16) {
                    String stringExtra = result.getData().getStringExtra("school_name");
                    mTvSchoolName.setText(stringExtra);
                } else if (resultCode == Constant.CODE_RESULT_21) {
                    String name = result.getData().getStringExtra("name");
                    mTvMajor.setText(name);
                }
            }
        });
    }

    /*
     * 1-6、学历选择-dialog
     * */
    private void initDialog() {
        bottomEdDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_add_ed_dialog, null, false);
        bottomEdDialog.setContentView(inflate);

        // The listeners below recolor these local views, not the fields of the same names.
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_junior = inflate.findViewById(R.id.tv_junior);
        TextView tv_regular = inflate.findViewById(R.id.tv_regular);
        TextView tv_master = inflate.findViewById(R.id.tv_master);
        TextView tv_doctorate = inflate.findViewById(R.id.tv_doctorate);
        TextView tv_other = inflate.findViewById(R.id.tv_other);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
            }
        });

        // Each option dismisses the sheet, stores its code in intEducation, highlights itself in
        // blue_5, resets the other four to the default title color and copies its label into
        // mTvEducation. The codes are junior 2, regular 3, master 4, doctorate 5 and other 1.
        tv_junior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                intEducation = 2;
                tv_junior.setTextColor(getResources().getColor(R.color.blue_5));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_junior.getText().toString());
            }
        });

        tv_regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                intEducation = 3;
                tv_regular.setTextColor(getResources().getColor(R.color.blue_5));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_regular.getText().toString());
            }
        });

        tv_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                intEducation = 4;
                tv_master.setTextColor(getResources().getColor(R.color.blue_5));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_master.getText().toString());
            }
        });

        tv_doctorate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                intEducation = 5;
                tv_doctorate.setTextColor(getResources().getColor(R.color.blue_5));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_doctorate.getText().toString());
            }
        });

        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                // "Other" stores 1, the lowest code, even though it is listed last in the sheet.
                intEducation = 1;
                tv_other.setTextColor(getResources().getColor(R.color.blue_5));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_other.getText().toString());
            }
        });
    }

    /*
     * 1-0-2、123、入学时间&毕业时间
     * */
    private void initStartTime() {
        // Turns the confirmed year and month indices into the displayed "year-MM" text and a
        // millisecond timestamp stored in workBeginTime.
        startTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Both indices index the current lists, so those lists must not be changed between
                // setPicker and confirmation. options3 is unused because only two columns are set.
                String str = startTimeItems.get(options1);
                String str1 = startTimeTwoItems.get(options1).get(option2);

                // Drops the last character, which is the suffix appended from year_text or
                // month_text when the lists were built. Both suffixes must be exactly one
                // character, or parseInt fails.
                String substring = str.substring(0, str.length() - 1);
                String substring2 = str1.substring(0, str1.length() - 1);
                int years = Integer.parseInt(substring);
                int months = Integer.parseInt(substring2);
                // Pads single-digit months: month 3 shows as year-03, while month 11 shows as
                // year-11.
                if (months < 10) {
                    mTvEnrollTime.setText(substring + "-0" + months);
                } else {
                    mTvEnrollTime.setText(substring + "-" + months);
                }
                //月份都默认选择2号
                Calendar tempDate = Calendar.getInstance();
                // Calendar months are zero-based, hence months - 1. The day is fixed to 2, and the
                // time of day stays as the current time from getInstance, so the stored timestamp
                // depends on when the user confirms.
                tempDate.set(years, months - 1, 2);
                //转时间戳
                Date date = tempDate.getTime();
                // Non-zero from here on, which makes the graduation click rebuild its lists from
                // this month forward.
                workBeginTime = date.getTime();
            }
        }).setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.enroll_time))
                .setSubCalSize(16).setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))
                .setContentTextSize(15)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Fills the year column, then one month list per year. Both are reversed, so index 0 is
        // the current year.
        addStartLeftYear();
        addStartRightMonth();
        startTime.setPicker(startTimeItems, startTimeTwoItems);
    }

    private void initEndTime() {
        // Same conversion as the enrollment picker, plus the to-today entry, which stores the
        // current time instead of a parsed month.
        overTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String str = endTimeItems.get(options1);
                // The to-today entry is detected by comparing the year-column text, not by index,
                // so it keeps working after the lists are reversed or rebuilt.
                if (str.equals(getString(R.string.to_today_text))) {
                    mTvGraduateTime.setText(getString(R.string.to_today_text));//至今
                    Date date = new Date();
                    workEndTime = date.getTime();
                } else {
                    // The same one-character suffix stripping and zero padding as the enrollment
                    // picker.
                    String str1 = endTimeTwoItems.get(options1).get(option2);
                    String substring = str.substring(0, str.length() - 1);
                    String substring2 = str1.substring(0, str1.length() - 1);
                    int year = Integer.parseInt(substring);
                    int month = Integer.parseInt(substring2);
                    if (month < 10) {
                        mTvGraduateTime.setText(substring + "-0" + month);
                    } else {
                        mTvGraduateTime.setText(substring + "-" + month);
                    }
                    //月份都默认选择2号
                    Calendar tempDate = Calendar.getInstance();
                    // Zero-based month and a fixed day 2, as in the enrollment picker.
                    tempDate.set(year, month - 1, 2);

                    Date date = tempDate.getTime();
                    workEndTime = date.getTime();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.graduate_time))
                .setSubCalSize(16).setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))
                .setContentTextSize(15)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // The to-today entry is added after the years, so after reversal it sits at index 0 and
        // appears first.
        addEndLeftYear();
        addEndRightMonth();
        overTime.setPicker(endTimeItems, endTimeTwoItems);
    }

    /*
     * 1-0-2、123、入学时间-初始化左侧-加载年份
     * */
    private void addStartLeftYear() {
        // The lower-bound year is the year TimeUtils computes for this fixed millisecond
        // timestamp. The same constant is repeated in each builder and in the enrollment rebuild,
        // so they must be changed together.
        Date startTime = new Date();//固定的起始时间戳
        long dateLong = 1662090;
        startTime.setTime(dateLong);

        int dataYear = TimeUtils.getDataYear(startTime);
        int currentYear = TimeUtils.getCurrentYear();
        // The range is inclusive, so the current year is always present, with one label per year.
        for (int i = dataYear; i <= currentYear; i++) {
            startTimeItems.add(i + getString(R.string.year_text));
        }
    }

    /*
     * 1-0-2、123、入学时间-初始化-根据时间戳 加载月份
     * */
    private void addStartRightMonth() {
        Date startTime = new Date();//固定的起始时间戳
        long dateLong = 1662090;
        startTime.setTime(dateLong);

        int dataYear = TimeUtils.getDataYear(startTime);
        int currentYear = TimeUtils.getCurrentYear();
        // Adds exactly one month list per year, in the same order as addStartLeftYear, so the two
        // columns stay index-aligned. The current year stops at the current month: if the current
        // month is 3, it offers months 1 to 3.
        for (int i = dataYear; i <= currentYear; i++) {
            if (i == currentYear) {
                secondChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int j = 1; j <= currentMonth; j++) {
                    secondChild.add(j + getString(R.string.month_text));
                }
                startTimeTwoItems.add(secondChild);
            } else {
                child.clear();
                for (int j = 1; j <= 12; j++) {
                    child.add(j + getString(R.string.month_text));
                }
                startTimeTwoItems.add(child);
            }
        }
        // Reversing both lists together keeps each year paired with its month list and puts the
        // current year first.
        Collections.reverse(startTimeItems);     //返回逆序后的集合
        Collections.reverse(startTimeTwoItems);
    }

    /*
     * 1-0-2、123、毕业时间-初始化左侧-加载年份
     * */
    private void addEndLeftYear() {
        Date startTime = new Date();//固定的起始时间戳
        long dateLong = 1662090;
        startTime.setTime(dateLong);

        int dataYear = TimeUtils.getDataYear(startTime);
        int currentYear = TimeUtils.getCurrentYear();
        for (int i = dataYear; i <= currentYear; i++) {
            endTimeItems.add(i + getString(R.string.year_text));
        }
        // The to-today entry follows the current year before reversal.
        endTimeItems.add(getString(R.string.to_today_text));
    }

    /*
     * 1-0-2、123、毕业时间-初始化-根据时间戳 加载月份
     * */
    private void addEndRightMonth() {
        Date startTime = new Date();//固定的起始时间戳
        long dateLong = 1662090;
        startTime.setTime(dateLong);

        int dataYear = TimeUtils.getDataYear(startTime);
        int currentYear = TimeUtils.getCurrentYear();

        for (int i = dataYear; i <= currentYear; i++) {
            if (i == currentYear) {
                endChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int j = 1; j <= currentMonth; j++) {
                    endChild.add(j + getString(R.string.month_text));
                }
                endTimeTwoItems.add(endChild);
            } else {
                endTwoChild.clear();
                for (int j = 1; j <= 12; j++) {
                    endTwoChild.add(j + getString(R.string.month_text));
                }
                endTimeTwoItems.add(endTwoChild);
            }
        }
        // The to-today year gets a one-item month list holding the same text, so both lists have
        // the year count plus one entries.
        endFourChild.clear();
        endFourChild.add(getString(R.string.to_today_text));
        endTimeTwoItems.add(endFourChild);
        Collections.reverse(endTimeItems);     //返回逆序后的集合
        Collections.reverse(endTimeTwoItems);
    }

    /*
     * 2-0、点击事件
     * */
    @OnClick({R.id.ll_school, R.id.ll_education, R.id.ll_major, R.id.ll_enroll_time,
            R.id.ll_graduate_time, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_school:
                // Passes the current school text under "name"; the reply arrives in the launcher
                // callback with CODE_RESULT_16.
                Intent intent = new Intent(mContext, ResumeAddEducationSchoolActivity.class);
                intent.putExtra("name", mTvSchoolName.getText().toString());
                activityResultLauncher.launch(intent);
                break;
            case R.id.ll_education:
                // These isShowing guards stop a repeated tap from showing the same sheet or picker
                // a second time.
                if (!bottomEdDialog.isShowing()) {
                    bottomEdDialog.show();
                }
                break;
            case R.id.ll_major:
                // Passes the current major text under "name"; the reply arrives in the launcher
                // callback with CODE_RESULT_21.
                Intent intent1 = new Intent(mContext, ResumeAddEducationMajorActivity.class);
                intent1.putExtra("name", mTvMajor.getText().toString());
                activityResultLauncher.launch(intent1);
                break;
            case R.id.ll_enroll_time:
                // Runs only once a graduation date exists. Years then run from the fixed lower
                // bound to the graduation year, and that last year offers months 1 up to the
                // graduation month. Without a graduation date, the lists built by initStartTime
                // stay in place.
                if (workEndTime != 0L) {//-点击开始日期-显示可选区间之前的日期
                    startTimeItems.clear();
                    startTimeTwoItems.clear();

                    Calendar c = Calendar.getInstance();
                    //---开始时间
                    Date startDate = new Date();
                    long dateLong = 1662090;
                    startDate.setTime(dateLong);
                    c.setTime(startDate);
                    int startYear = TimeUtils.getDataYear(startDate);
                    //---结束时间
                    Date endTime = new Date();
                    endTime.setTime(workEndTime);
                    int endYear = TimeUtils.getDataYear(endTime);
                    // The month from TimeUtils becomes the last selectable month of the graduation
                    // year.
                    int endMont = TimeUtils.getDataMonth(endTime);
                    //---当前时间
                    int currentYear = TimeUtils.getCurrentYear();

                    // The current year is skipped inside the loop and handled after it, so its
                    // month list is added once and last. The years the pickers offer never pass
                    // the current year, so endYear is at most currentYear.
                    for (int i = startYear; i <= endYear; i++) {
                        startTimeItems.add(i + getString(R.string.year_text));
                        if (i != currentYear) {
                            if (i == endYear) {
                                secondChild.clear();
                                // A graduation month of 6 in an earlier year gives that year
                                // months 1 to 6.
                                for (int j = 1; j <= endMont; j++) {
                                    secondChild.add(j + getString(R.string.month_text));
                                }
                                startTimeTwoItems.add(secondChild);
                            } else {
                                child.clear();
                                for (int j = 1; j <= 12; j++) {
                                    child.add(j + getString(R.string.month_text));
                                }
                                startTimeTwoItems.add(child);
                            }
                        }
                    }
                    // When graduation is in the current year, or was set to today, that year is
                    // limited to months 1 up to endMont.
                    if (endYear == currentYear) {
                        //结束年==当前年时需要单独添加月份
                        secondChild.clear();
                        for (int j = 1; j <= endMont; j++) {
                            secondChild.add(j + getString(R.string.month_text));
                        }
                        startTimeTwoItems.add(secondChild);
                    }
                    // The lists were built oldest first. Unless the first year is already the
                    // current year, they are reversed together so the newest year comes first.
                    if (startTimeItems.size() > 0) {
                        //判断数据排序-正序-倒序
                        String s = startTimeItems.get(0);
                        if (!s.equals(currentYear + getString(R.string.year_text))) {
                            Collections.reverse(startTimeItems);     //返回逆序后的集合
                            Collections.reverse(startTimeTwoItems);
                        }
                    }
                    startTime.setPicker(startTimeItems, startTimeTwoItems);
                }
                if (!startTime.isShowing()) {
                    startTime.show();
                }
                break;
            case R.id.ll_graduate_time:
                // Runs only once an enrollment date exists. Years then run from the enrollment
                // year to the current year, followed by the to-today entry.
                if (workBeginTime != 0L) {
                    //---点击结束日期-显示可选区间之后的日期
                    endTimeItems.clear();
                    endTimeTwoItems.clear();

                    //---开始时间
                    Date startTime = new Date();
                    startTime.setTime(workBeginTime);
                    int startYear = TimeUtils.getDataYear(startTime);
                    // The enrollment month becomes the first selectable month of the enrollment
                    // year.
                    int startMonth = TimeUtils.getDataMonth(startTime);
                    //---当前时间
                    int currentYear = TimeUtils.getCurrentYear();
                    int currentMont = TimeUtils.getCurrentMonth();

                    // Covers the years before the current one. The enrollment year starts at the
                    // enrollment month: an enrollment month of 9 gives that year 9 to 12, and
                    // later years get 1 to 12. If enrollment is in the current year, this loop
                    // adds nothing.
                    for (int i = startYear; i < currentYear; i++) {
                        endTimeItems.add(i + getString(R.string.year_text));
                        if (i == startYear) {
                            endChild.clear();
                            for (int j = startMonth; j <= 12; j++) {
                                endChild.add(j + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endChild);
                        } else {
                            endTwoChild.clear();
                            for (int j = 1; j <= 12; j++) {
                                endTwoChild.add(j + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endTwoChild);
                        }
                    }
                    // The current year is added separately and stops at the current month. When
                    // enrollment is also this year, it starts at the enrollment month instead of
                    // 1.
                    endTimeItems.add(currentYear + getString(R.string.year_text));
                    endThreeChild.clear();
                    if (startYear == currentYear) {
                        for (int j = startMonth; j <= currentMont; j++) {
                            endThreeChild.add(j + getString(R.string.month_text));
                        }
                    } else {
                        for (int j = 1; j <= currentMont; j++) {
                            endThreeChild.add(j + getString(R.string.month_text));
                        }
                    }
                    endTimeTwoItems.add(endThreeChild);
                    //----至今
                    endTimeItems.add(getString(R.string.to_today_text));
                    endFourChild.clear();
                    endFourChild.add(getString(R.string.to_today_text));
                    endTimeTwoItems.add(endFourChild);

                    if (endTimeItems.size() > 0) {
                        //判断数据排序-正序-倒序
                        String s = endTimeItems.get(0);
                        // Since to-today was just appended last, the first item is the enrollment
                        // year, and the lists get reversed so to-today comes first.
                        if (!s.equals(getString(R.string.to_today_text))) {
                            Collections.reverse(endTimeItems);     //返回逆序后的集合
                            Collections.reverse(endTimeTwoItems);
                        }
                    }
                    overTime.setPicker(endTimeItems, endTimeTwoItems);
                }
                if (!overTime.isShowing()) {
                    overTime.show();
                }
                break;
            case R.id.btn_save:
                String school = mTvSchoolName.getText().toString();
                String education = mTvEducation.getText().toString();
                String major = mTvMajor.getText().toString();
                String enrollTime = mTvEnrollTime.getText().toString();
                String graduateTime = mTvGraduateTime.getText().toString();

                // The checks run in the order shown and stop at the first empty field with that
                // field's own prompt. Nothing is sent until all five fields have text.
                if (TextUtils.isEmpty(school)) {
                    ToastUtils.showToast(getString(R.string.input_school_name));
                    return;
                }
                if (TextUtils.isEmpty(education)) {
                    ToastUtils.showToast(getString(R.string.choose_education_text));
                    return;
                }
                if (TextUtils.isEmpty(major)) {
                    ToastUtils.showToast(getString(R.string.input_education_major));
                    return;
                }
                if (TextUtils.isEmpty(enrollTime)) {
                    ToastUtils.showToast(getString(R.string.check_enroll_time));
                    return;
                }
                if (TextUtils.isEmpty(graduateTime)) {
                    ToastUtils.showToast(getString(R.string.check_graduate_time));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // Sends the numeric degree code set by the sheet, not the displayed label;
                    // schoolStartTime is the enrollment timestamp in milliseconds.
                    jsonObject.put("education", intEducation);         //学历
                    jsonObject.put("major", major);         //专业名称
                    jsonObject.put("schoolStartTime", workBeginTime);   //入学时间
                    // When graduation is to-today, the end key is left out entirely, even though
                    // workEndTime holds the time it was picked.
                    if (!mTvGraduateTime.getText().toString().equals(getString(R.string.to_today_text))) {
                        jsonObject.put("schoolEndTime", workEndTime);       //毕业时间
                    }
                    jsonObject.put("schoolName", school);   //学校名称
                } catch (JSONException e) {
                    // A failed put is only printed, and the request is still sent with whatever
                    // keys were added before it.
                    e.printStackTrace();
                }
                sendData(jsonObject);
                break;
        }
    }

    /*
     * 4-0、添加教育经历-提交接口
     * */
    private void sendData(JSONObject json) {
        // The body is the JSON text wrapped by Utils.convertToRequestJsonBody, and the call passes
        // through BasePresenter.getTransformer before it is subscribed.
        getApiService().addEducationExe(Utils.convertToRequestJsonBody(json.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String msg) {
                        // Only code "OK" closes the screen, returning CODE_RESULT_18 to the caller
                        // with the server message under "success". Any other code delivered to
                        // onSuccess changes nothing on screen.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String msg) {
                        // On failure the screen stays open with the entered data, so the user can
                        // tap save again.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initViews; the null check covers a destroy that
        // happens before init ran.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
