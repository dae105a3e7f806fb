/*
 * Edits one education entry of a resume. init reads the entry's id, school, education code, major
 * and start/end millisecond timestamps from the launching intent, fills the labels, and builds a
 * bottom sheet for the education level plus two year/month option pickers. The labels and the
 * fields intEducation, workBeginTime and workEndTime are shared state: the sheet, the pickers and
 * the result launcher change them, btn_save reads them back into a JSON body for editEducationExe,
 * and rl_delete sends the same id to deleteEducationExe. initViews must run before the pickers are
 * built because it creates the lists they fill, and initDialog must run before the education
 * branch in init because that branch colours the sheet's TextViews.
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
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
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
 * Screen with no presenter; all requests go straight through getApiService() and finish with
 * result CODE_RESULT_18 when the server replies with code "OK".
 */
public class ResumeEditEducationActivity extends BaseActivity {

    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_major)
    TextView mTvMajor;
    @BindView(R.id.tv_enroll_time)
    TextView mTvEnrollTime;
    @BindView(R.id.tv_graduate_time)
    TextView mTvGraduateTime;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Bottom sheet listing the five education levels; its TextViews are kept in the tv_* fields so
     * the current choice can be coloured blue_5 and the rest color_title_black_2.
     */
    private BottomSheetDialog bottomEdDialog;
    /**
     * Two-column pickers: the left column holds year labels and the right column holds the month
     * labels for the year at the same index, so the outer list and the list of month lists must
     * stay the same length and order.
     */
    OptionsPickerView startTime, overTime;
    private TextView tv_junior, tv_regular, tv_master, tv_doctorate, tv_other;
    /**
     * The child lists are reused buffers: the same ArrayList object is added to a month list for
     * every full year, so a later clear() and refill changes every entry that points at it.
     */
    ArrayList<String> startTimeItems, endTimeItems, child, endChild, secondChild, endTwoChild, endThreeChild, endFourChild;
    private ArrayList<ArrayList<String>> startTimeTwoItems, endTimeTwoItems;
    /**
     * Millisecond timestamps sent as schoolStartTime and schoolEndTime; 0 means not set, and a
     * workEndTime of 0 is shown as the to-today label.
     */
    private long workBeginTime, workEndTime;
    /**
     * Entry id from the intent (0 if the extra is missing), used by both the edit body and the
     * delete request.
     */
    int id;
    /**
     * Education code: 1 other, 2 junior college, 3 regular college, 4 master, 5 doctorate; any
     * other value leaves the education label empty.
     */
    private int intEducation;
    /**
     * Set once the user confirms the matching picker; after that, reopening the picker keeps its
     * own selection instead of recomputing it from the timestamps.
     */
    private boolean isChooseOne = false, isChooseTwo = false;
    /**
     * Indexes into the start picker (1, 2) and end picker (3, 4) found from the stored timestamps;
     * they are not reset, so a failed search keeps the earlier value, which is 0 at first.
     */
    private int pos_tab1, pos_tab2, pos_tab3, pos_tab4;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_education;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String editeducation = getString(R.string.edit)+getString(R.string.resume_work_education) ;
        mTvTitle.setText(editeducation);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        // Reading every extra before initViews and the picker builders means the later list
        // building and label text both see the incoming values.
        id = getIntent().getIntExtra("id", 0);
        String schoolName = getIntent().getStringExtra("schoolName");
        intEducation = getIntent().getIntExtra("education", 0);
        String major = getIntent().getStringExtra("major");
        workBeginTime = getIntent().getLongExtra("workBeginTime", 0);
        workEndTime = getIntent().getLongExtra("workEndTime", 0);
        initViews();
        // Builds the education sheet now so tv_junior and the other sheet views exist before the
        // branch below colours them.
        initDialog();
        initStartTime();
        initEndTime();

        mTvSchoolName.setText(schoolName);
        // Marks the incoming code in the sheet and shows its label; for example, education 4 shows
        // master_college and turns only tv_master blue. A code outside 1 to 5 leaves the label
        // blank, so save stops at the choose-education toast.
        if (intEducation == 1) {
            mTvEducation.setText(getString(R.string.other_text));
            tv_other.setTextColor(getResources().getColor(R.color.blue_5));
            tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
        } else if (intEducation == 2) {
            mTvEducation.setText(getString(R.string.junior_college));
            tv_junior.setTextColor(getResources().getColor(R.color.blue_5));
            tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
        } else if (intEducation == 3) {
            mTvEducation.setText(getString(R.string.regular_college));
            tv_regular.setTextColor(getResources().getColor(R.color.blue_5));
            tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
        } else if (intEducation == 4) {
            mTvEducation.setText(getString(R.string.master_college));
            tv_master.setTextColor(getResources().getColor(R.color.blue_5));
            tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
        } else if (intEducation == 5) {
            mTvEducation.setText(getString(R.string.doctorate_college));
            tv_doctorate.setTextColor(getResources().getColor(R.color.blue_5));
            tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
            tv_other.setTextColor(getResources().getColor(R.color.color_title_black_2));
        }
        mTvMajor.setText(major);

        // Initial start label comes from TimeUtils, while labels set by the picker use the
        // year-dash-two-digit-month form built in initStartTime.
        String stanrtTime = TimeUtils.stampToYearAndMonthTime2(workBeginTime);
        mTvEnrollTime.setText(stanrtTime);
        // An end time of 0 is read as an ongoing entry and shown as the to-today text, which also
        // stops save from sending schoolEndTime.
        if (workEndTime == 0) {
            mTvGraduateTime.setText(getString(R.string.to_today_text));
        } else {
            String endTime = TimeUtils.stampToYearAndMonthTime2(workEndTime);
            mTvGraduateTime.setText(endTime);
        }
    }

    /**
     * Creates every picker list before initStartTime and initEndTime fill them, and registers the
     * launcher that the school and major rows use.
     */
    private void initViews() {
        startTimeItems = new ArrayList<>();
        startTimeTwoItems = new ArrayList<>();

        endTimeItems = new ArrayList<>();
        endTimeTwoItems = new ArrayList<>();

        child = new ArrayList<>();
        secondChild = new ArrayList<>();
        endChild = new ArrayList<>();
        endTwoChild = new ArrayList<>();
        endThreeChild = new ArrayList<>();
        endFourChild = new ArrayList<>();
        // The callback tells the two child screens apart by result code alone: CODE_RESULT_16
        // returns the school under "school_name" and CODE_RESULT_21 returns the major under
        // "name". Any other code, such as a back press, leaves both labels unchanged.
        activityResultLauncher= ActivityResultUtils.getInstance().setRegisterForResult(this,
                new ActivityResultUtils.ActivityResultCallback() {
                    @Override
                    public void activityResultCallback(ActivityResult result) {
                        int resultCode=result.getResultCode();
                        if (resultCode == Constant.CODE_RESULT_16) {
                            String schoolname = result.getData().getStringExtra("school_name");
                            mTvSchoolName.setText(schoolname);
                        } else if (resultCode == Constant.CODE_RESULT_21) {
                            String major = result.getData().getStringExtra("name");
                            mTvMajor.setText(major);
                        }
                    }
                });
    }

    /**
     * Inflates the level list into the bottom sheet; each level's listener closes the sheet,
     * stores its code in intEducation, recolours the five views and copies its own text into the
     * education label.
     */
    private void initDialog() {
        bottomEdDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View sexInputView = LayoutInflater.from(mContext).inflate(R.layout.view_add_ed_dialog, null, false);
        bottomEdDialog.setContentView(sexInputView);

        ImageView iv_cancel = sexInputView.findViewById(R.id.iv_cancel);
        tv_junior = sexInputView.findViewById(R.id.tv_junior);
        tv_regular = sexInputView.findViewById(R.id.tv_regular);
        tv_master = sexInputView.findViewById(R.id.tv_master);
        tv_doctorate = sexInputView.findViewById(R.id.tv_doctorate);
        tv_other = sexInputView.findViewById(R.id.tv_other);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
            }
        });
        tv_junior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                // Code 2 is the same value init checks for junior_college, so reopening the screen
                // restores this choice.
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


    /**
     * Builds the enroll-time picker; its confirm listener turns the chosen labels back into
     * numbers, shows them, and stores a timestamp in workBeginTime.
     */
    private void initStartTime() {
        startTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String monthText;
                // Indexes refer to the lists at confirm time, which onClick may have rebuilt and
                // reversed, so lookups must go through the same lists the picker was last given.
                String tx = startTimeItems.get(options1);
                String tx1 = startTimeTwoItems.get(options1).get(option2);
                // Only the last character is stripped, so parsing needs the year_text and
                // month_text suffixes to be one character each; for example "2020" + suffix gives
                // 2020.
                String year = tx.substring(0, tx.length() - 1);
                String month = tx1.substring(0, tx1.length() - 1);
                int leftYear = Integer.parseInt(year);
                int leftMonth = Integer.parseInt(month);
                // Pads single-digit months; month 3 of 2020 shows "2020-03", month 11 shows
                // "2020-11".
                if (leftMonth < 10) {
                    monthText =  year + "-0" + leftMonth ;
                    mTvEnrollTime.setText(monthText);
                } else {
                    monthText = year + "-" + leftMonth  ;
                    mTvEnrollTime.setText(monthText);
                }
                /** 计算日期戳 */
                Calendar cal = Calendar.getInstance();
                // Calendar months start at 0, hence leftMonth - 1; the day is fixed at 2 and the
                // time of day stays at the moment of the call.
                cal.set(leftYear, leftMonth - 1, 2);
                Date date = cal.getTime();
                workBeginTime = date.getTime();
                // Later taps on the enroll row then skip the search that moves the picker to
                // workBeginTime.
                isChooseOne = true;
            }
        }).setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))//确定按钮文字
                .setCancelText(getString(R.string.dialog_cancel))//取消按钮文字
                .setTitleText(getString(R.string.enroll_time))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)
                .isCenterLabel(false)//是否只显示中间的label
                .setCyclic(false, false, false)//循环
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Fills the year and month lists in matching order before setPicker, which takes both at
        // once.
        addStartLeftYear();
        addStartRightMonth();
        startTime.setPicker(startTimeItems, startTimeTwoItems);
    }

    /**
     * Builds the graduation picker the same way, with one extra to-today row whose confirm sets
     * workEndTime to the current time instead of parsing a date.
     */
    private void initEndTime() {
        overTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = endTimeItems.get(options1);
                // The to-today choice is matched by the year-column text, since its month column
                // holds only the to-today label.
                if (tx.equals(getString(R.string.to_today_text))) {
                    mTvGraduateTime.setText(getString(R.string.to_today_text));
                    /** 计算日期戳 */
                    Date date = new Date();
                    // Stores now as the end time, but save compares the label with to-today and
                    // leaves schoolEndTime out in that case.
                    workEndTime = date.getTime();
                } else {
                    String tx1 = endTimeTwoItems.get(options1).get(option2);
                    String year1 = tx.substring(0, tx.length() - 1);
                    String month1 = tx1.substring(0, tx1.length() - 1);
                    int rightYear1 = Integer.parseInt(year1);
                    int rightMonth1 = Integer.parseInt(month1);
                    String monthText1;
                    if (rightMonth1 < 10) {
                        monthText1 = year1  + "-0" + rightMonth1  ;
                        mTvGraduateTime.setText(monthText1);
                    } else {
                        monthText1 =  year1  + "-" + rightMonth1  ;
                        mTvGraduateTime.setText(monthText1);
                    }
                    /** 计算日期戳 */
                    Calendar cal = Calendar.getInstance();
                    // Same conversion as the start picker: rightMonth1 - 1 for the zero-based
                    // month, day 2.
                    cal.set(rightYear1, rightMonth1 - 1, 2);
                    Date date = cal.getTime();
                    workEndTime = date.getTime();
                    isChooseTwo = true;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))//确定按钮文字
                .setCancelText(getString(R.string.dialog_cancel))//取消按钮文字
                .setTitleText(getString(R.string.graduate_time))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)
                .isCenterLabel(false)//是否只显示中间的label
                .setCyclic(false, false, false)//循环
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        addEndLeftYear();
        addEndRightMonth();
        overTime.setPicker(endTimeItems, endTimeTwoItems);
    }

    /**
     * Adds one year label per year from the year of the fixed base timestamp up to the current
     * year, ascending; addStartRightMonth reverses it afterwards.
     */
    private void addStartLeftYear() {
        Date date = new Date();
        // Both builders and the enroll-row rebuild use this same fixed base timestamp, so every
        // year list starts at the same year.
        date.setTime(1662090);
        int initData = TimeUtils.getDataYear(date);
        int currentData = TimeUtils.getCurrentYear();
        for (int i = initData; i <= currentData; i++) {
            startTimeItems.add(i + getString(R.string.year_text));
        }

    }

    /**
     * Builds one month list per year from the base year to the current year: the current year gets
     * months 1 to the current month and earlier years get 1 to 12. Both lists are then reversed
     * together so the current year comes first and setSelectOptions(0, 0) picks it.
     */
    private void addStartRightMonth() {
        Date date = new Date();
        date.setTime(1662090);
        int initData = TimeUtils.getDataYear(date);
        int initMonth = 1;
        int currentData = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();
        for (int i = initData; i <= currentData; i++) {
            // Only the current year is cut short; for example, a current month of 3 gives three
            // labels for that year and twelve for every earlier year.
            if (i == currentData) {
                secondChild.clear();
                for (int j = initMonth; j <= currentMonth; j++) {
                    secondChild.add(j + getString(R.string.month_text));
                }
                // secondChild is added once here, while child is added for every earlier year, so
                // all full years share one list object.
                startTimeTwoItems.add(secondChild);
            } else {
                child.clear();
                for (int j = initMonth; j <= 12; j++) {
                    child.add(j + getString(R.string.month_text));
                }
                startTimeTwoItems.add(child);
            }
        }
        // Both lists must be reversed together, or year index i would point at another year's
        // months.
        Collections.reverse(startTimeItems);
        Collections.reverse(startTimeTwoItems);
    }

    /**
     * Same years as the start list, with the to-today label appended last so it comes first after
     * the reverse in addEndRightMonth.
     */
    private void addEndLeftYear() {
        Date date = new Date();
        date.setTime(1662090);
        int initData = TimeUtils.getDataYear(date);
        int currentData = TimeUtils.getCurrentYear();
        for (int i = initData; i <= currentData; i++) {
            endTimeItems.add(i + getString(R.string.year_text));
        }
        endTimeItems.add(getString(R.string.to_today_text));
    }

    /**
     * Builds the graduation month lists in the same way as addStartRightMonth, then appends a
     * single-entry list for the to-today row to keep the two lists the same length before both are
     * reversed.
     */
    private void addEndRightMonth() {
        Date date = new Date();
        date.setTime(1662090);
        int initData = TimeUtils.getDataYear(date);
        int initMonth = 1;
        int currentData = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();
        for (int i = initData; i <= currentData; i++) {
            if (i == currentData) {
                endChild.clear();
                for (int j = initMonth; j <= currentMonth; j++) {
                    endChild.add(j + getString(R.string.month_text));
                }
                endTimeTwoItems.add(endChild);
            } else {
                endTwoChild.clear();
                for (int j = initMonth; j <= 12; j++) {
                    endTwoChild.add(j + getString(R.string.month_text));
                }
                endTimeTwoItems.add(endTwoChild);
            }
        }
        // endFourChild holds only the to-today label so that choosing that row still has one month
        // entry to select.
        endFourChild.clear();
        endFourChild.add(getString(R.string.to_today_text));
        endTimeTwoItems.add(endFourChild);
        Collections.reverse(endTimeItems);
        Collections.reverse(endTimeTwoItems);
    }

    /**
     * Handles the seven rows of the form; the two time rows rebuild their picker lists from the
     * other timestamp before opening.
     */
    @OnClick({R.id.ll_school, R.id.ll_education, R.id.ll_major, R.id.ll_enroll_time, R.id.ll_graduate_time, R.id.rl_delete, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // The current label is sent as "name", and the result comes back through the launcher
            // callback set up in initViews.
            case R.id.ll_school: {
                Intent intent = new Intent(mContext, ResumeAddEducationSchoolActivity.class);
                intent.putExtra("name", mTvSchoolName.getText().toString());
                activityResultLauncher.launch(intent);
                break;
            }
            case R.id.ll_education:
                // The isShowing check stops a second tap from calling show on an open sheet.
                if (!bottomEdDialog.isShowing()) {
                    bottomEdDialog.show();
                }
                break;
            case R.id.ll_major: {
                Intent intent = new Intent(mContext, ResumeAddEducationMajorActivity.class);
                intent.putExtra("name", mTvMajor.getText().toString());
                activityResultLauncher.launch(intent);
                break;
            }
            case R.id.ll_enroll_time:
                // With an end time set, the start years are limited to the base year up to the end
                // year, and the end year only offers months up to the end month. With no end time
                // the lists built in initStartTime are kept.
                if (workEndTime != 0) {
                    startTimeItems.clear();
                    startTimeTwoItems.clear();
                    int initLeftYear, initLeftMonth, finalLeftYear, finalLeftMonth, currentLeftYear;
                    Calendar c = Calendar.getInstance();
                    /** 開始時間年份初始日期 */
                    Date initData = new Date();
                    // Same fixed base timestamp as the list builders, so year positions match the
                    // initial lists.
                    initData.setTime(1662090);
                    c.setTime(initData);
                    initLeftYear = TimeUtils.getDataYear(initData);
                    initLeftMonth = 1;
                    /** 開始時間結束日期 */
                    Date finalData = new Date();
                    // The end timestamp gives the last year and month the start picker may offer.
                    finalData.setTime(workEndTime);
                    finalLeftYear = TimeUtils.getDataYear(finalData);
                    finalLeftMonth = TimeUtils.getDataMonth(finalData);
                    /** 開始時間年份當前年份 */
                    currentLeftYear = TimeUtils.getCurrentYear();
                    // Years are added in ascending order and each year's month list is added in
                    // the same pass, except the current year, whose months are added after the
                    // loop.
                    for (int i = initLeftYear; i <= finalLeftYear; i++) {
                        startTimeItems.add(i + getString(R.string.year_text));
                        // Skipping the current year here leaves its month list to the block after
                        // the loop, which adds it only when the end year is the current year.
                        if (i == currentLeftYear) {
                            // 當前年份的月份在循環後添加
                        } else if (i == finalLeftYear) {
                            secondChild.clear();
                            for (int k = initLeftMonth; k <= finalLeftMonth; k++) {
                                secondChild.add(k + getString(R.string.month_text));
                            }
                            startTimeTwoItems.add(secondChild);
                        } else {
                            child.clear();
                            for (int k = initLeftMonth; k <= 12; k++) {
                                child.add(k + getString(R.string.month_text));
                            }
                            startTimeTwoItems.add(child);
                        }

                    }
                    // When the end year is this year, its months run from 1 to the end month; for
                    // example, an end time in June gives six labels.
                    if (finalLeftYear == currentLeftYear) {
                        secondChild.clear();
                        for (int k = initLeftMonth; k <= finalLeftMonth; k++) {
                            secondChild.add(k + getString(R.string.month_text));
                        }
                        startTimeTwoItems.add(secondChild);
                    }
                    // The ascending list starts at the base year, so it is reversed unless it
                    // already begins with the current year, which puts the newest year first. For
                    // example, base year to 2021 with a current year of 2024 gets reversed.
                    if (startTimeItems.size() > 0) {
                        String string = currentLeftYear + getString(R.string.year_text);
                        if (!startTimeItems.get(0).equals(string)) {
                            Collections.reverse(startTimeItems);
                            Collections.reverse(startTimeTwoItems);
                        }
                    }
                }
                // Only before the user has confirmed a start time is the selection moved to match
                // workBeginTime.
                if (!isChooseOne) {
                    if (workBeginTime == 0) {
                        // Without a start time the picker opens on the first row, which after the
                        // reverse is the newest year.
                        startTime.setSelectOptions(0, 0);
                    } else {
                        try {
                            Date date = new Date();
                            date.setTime(workBeginTime);
                            int initYear = TimeUtils.getDataYear(date);
                            String str = initYear + getString(R.string.year_text);
                            // Finds the row whose label equals the start year's text; if none
                            // matches, pos_tab1 keeps its earlier value.
                            for (int i = 0; i < startTimeItems.size(); i++) {
                                if (startTimeItems.get(i).equals(str)) {
                                    pos_tab1 = i;
                                }
                            }

                            /** 初始月份的位置 */
                            Date date1 = new Date();
                            date1.setTime(workBeginTime);
                            int initMonth = TimeUtils.getDataMonth(date1);
                            String str2 = initMonth + getString(R.string.month_text);
                            // Months are searched only in the list of the chosen year, so pos_tab2
                            // is an index within that year.
                            ArrayList<String> mo = startTimeTwoItems.get(pos_tab1);
                            if (mo != null && mo.size() > 0) {
                                for (int i = 0; i < mo.size(); i++) {
                                    if (mo.get(i).equals(str2)) {
                                        pos_tab2 = i;
                                    }
                                }
                            }
                            // Any exception from these lookups is only printed, and the picker
                            // then opens with its current selection.
                            startTime.setSelectOptions(pos_tab1, pos_tab2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The isShowing check keeps repeated taps from opening the picker twice.
                if (!startTime.isShowing()) {
                    startTime.show();
                }
                break;
            case R.id.ll_graduate_time:
                // With a start time set, the end years run from the start year to the current
                // year, followed by to-today. With no start time the lists from initEndTime are
                // kept.
                if (workBeginTime != 0) {
                    int initRightYear, initRightMonth, currentRightYear, currentRightMonth;
                    endTimeItems.clear();
                    endTimeTwoItems.clear();
                    /** 結束時間開始日期 */
                    Date initData1 = new Date();
                    initData1.setTime(workBeginTime);
                    initRightYear = TimeUtils.getDataYear(initData1);
                    initRightMonth = TimeUtils.getDataMonth(initData1);

                    /** 結束時間當前日期 */
                    currentRightYear = TimeUtils.getCurrentYear();
                    currentRightMonth = TimeUtils.getCurrentMonth();
                    // Years before the current one get their months here: the start year from its
                    // start month to 12, each later year 1 to 12. For example, a start of 2022-09
                    // with current 2024-03 gives 2022 with months 9 to 12 and 2023 with 1 to 12.
                    for (int i = initRightYear; i < currentRightYear; i++) {
                        endTimeItems.add(i + getString(R.string.year_text));
                        if (i == initRightYear) {
                            endChild.clear();
                            for (int k = initRightMonth; k <= 12; k++) {
                                endChild.add(k + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endChild);
                        } else {
                            endTwoChild.clear();
                            for (int k = 1; k <= 12; k++) {
                                endTwoChild.add(k + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endTwoChild);
                        }
                    }
                    // The current year is always added after the loop so its months can stop at
                    // the current month.
                    endTimeItems.add(currentRightYear + getString(R.string.year_text));
                    endThreeChild.clear();
                    // A start in the current year limits this row to the start month through the
                    // current month; otherwise it runs from 1. In the example above, 2024 gets
                    // months 1 to 3.
                    if (initRightYear == currentRightYear) {
                        for (int j = initRightMonth; j <= currentRightMonth; j++) {
                            endThreeChild.add(j + getString(R.string.month_text));
                        }
                    } else {
                        for (int j = 1; j <= currentRightMonth; j++) {
                            endThreeChild.add(j + getString(R.string.month_text));

                        }
                    }
                    endTimeTwoItems.add(endThreeChild);
                    // The to-today row is appended last with its single-entry month list, so the
                    // two lists stay the same length.
                    endTimeItems.add(getString(R.string.to_today_text));
                    endFourChild.clear();
                    endFourChild.add(getString(R.string.to_today_text));
                    endTimeTwoItems.add(endFourChild);
                    // Reversal puts to-today first and the newest year after it; in the example
                    // the order becomes to-today, 2024, 2023, 2022.
                    if (endTimeItems.size() > 0) {
                        String s = endTimeItems.get(0);
                        String str = getString(R.string.to_today_text);
                        if (!s.equals(str)) {
                            Collections.reverse(endTimeItems);
                            Collections.reverse(endTimeTwoItems);
                        }
                    }
                }
                // As with the start picker, the stored end time is used only until the user
                // confirms an end time.
                if (!isChooseTwo) {
                    if (workEndTime == 0) {
                        // With no end time the first row is picked, which is the to-today row
                        // after the reverse.
                        overTime.setSelectOptions(0, 0);
                    } else {
                        try {
                            Date date = new Date();
                            date.setTime(workEndTime);
                            int initYear = TimeUtils.getDataYear(date);
                            String str = initYear + getString(R.string.year_text);
                            for (int i = 0; i < endTimeItems.size(); i++) {
                                if (endTimeItems.get(i).equals(str)) {
                                    pos_tab3 = i;
                                }
                            }

                            /** 初始月份的位置 */
                            Date date1 = new Date();
                            date1.setTime(workEndTime);
                            int initMonth = TimeUtils.getDataMonth(date1);
                            String str2 = initMonth + getString(R.string.month_text);
                            // pos_tab3 chooses the year's month list, and pos_tab4 is the index of
                            // the end month inside it.
                            ArrayList<String> mo = endTimeTwoItems.get(pos_tab3);
                            if (mo != null && mo.size() > 0) {
                                for (int i = 0; i < mo.size(); i++) {
                                    if (mo.get(i).equals(str2)) {
                                        pos_tab4 = i;
                                    }
                                }
                            }
                            // A lookup exception is printed and the picker keeps its current
                            // selection.
                            overTime.setSelectOptions(pos_tab3, pos_tab4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!overTime.isShowing()) {
                    overTime.show();
                }
                break;
            case R.id.rl_delete: //删除
                showDeleteDialog();
                break;

            // Save checks the visible labels in this order and stops at the first empty one with
            // its own toast; the values sent come from the labels and the stored fields.
            case R.id.btn_save:
                String schoolName = mTvSchoolName.getText().toString();
                String education = mTvEducation.getText().toString();
                String major = mTvMajor.getText().toString();
                String stanrtTime = mTvEnrollTime.getText().toString();
                String endTime = mTvGraduateTime.getText().toString();
                /** 判断参数是否合法 */
                if (TextUtils.isEmpty(schoolName)) {
                    ToastUtils.showToast(getString(R.string.input_school_name));
                    return;
                } else if (TextUtils.isEmpty(education)) {
                    ToastUtils.showToast(getString(R.string.choose_education_text));
                    return;
                } else if (TextUtils.isEmpty(major)) {
                    ToastUtils.showToast(getString(R.string.input_education_major));
                    return;
                } else if (TextUtils.isEmpty(stanrtTime)) {
                    ToastUtils.showToast(getString(R.string.check_enroll_time));
                    return;
                } else if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToast(getString(R.string.check_graduate_time));
                    return;
                }
                /** 拼接json字符串 */
                JSONObject object = new JSONObject();
                try {
                    object.put("id", id);
                    object.put("education", intEducation);
                    object.put("major", major);
                    object.put("schoolStartTime", workBeginTime);
                    // schoolEndTime is left out when the graduation label shows to-today, whether
                    // that came from an initial end time of 0 or from picking the to-today row.
                    if (!mTvGraduateTime.getText().toString().equals(getString(R.string.to_today_text))) {
                        object.put("schoolEndTime", workEndTime);
                    }
                    object.put("schoolName", schoolName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A JSONException is only printed, so the request is still sent with whatever
                // fields were put before it.
                sendData(object);
                break;
        }
    }

    /**
     * Posts the JSON text as the request body; the listener handles the reply.
     */
    private void sendData(JSONObject object) {
        getApiService().editEducationExe(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        // Only the "OK" code closes the screen with result CODE_RESULT_18 and
                        // passes the server message back as "success"; any other code in onSuccess
                        // leaves the screen open with no toast.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            ResumeEditEducationActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }

    /**
     * Asks for confirmation first; only the right button sends the delete request, and the left
     * button does nothing.
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(ResourcesUtils.getString(R.string.expect_job_delete_title), new DeleteDialog.DialogClick() {
            @Override
            public void rightCLick() {
                delete();
            }

            @Override
            public void leftClick() {
            }
        });
        deleteDialog.show(getFragmentManager(), "delete");
    }

    /**
     * Deletes by the id from the intent and answers with the same result code and "success" extra
     * as save, so the caller handles both the same way.
     */
    private void delete() {
        getApiService().deleteEducationExe(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        // Here the toast shows the local delete_success text rather than the
                        // server message that save shows.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(getString(R.string.delete_success));

                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            ResumeEditEducationActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Set in initViews and used by the school and major rows to launch the child screens.
     */
    ActivityResultLauncher<Intent>  activityResultLauncher;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher registered in initViews when the activity is destroyed.
        if (activityResultLauncher!=null){
            activityResultLauncher.unregister();
        }
    }
}
