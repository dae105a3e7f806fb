/*
 * Edits one project-experience entry of a resume. init fills the form from Intent extras. Text
 * fields are edited in child screens whose results return through one registered launcher, and two
 * wheel pickers choose the start and end year-month. Each picker uses two parallel lists: year
 * labels, and at the same index a list of month labels. onClick rebuilds these lists so the start
 * range stops at the current end time and the end range begins at the current start time, with a
 * to-today entry on top of the end picker. workBeginTime and workEndTime hold epoch milliseconds
 * shared by the pickers, the range rebuilds and the save request; save and delete both finish with
 * CODE_RESULT_18 once the server answers "OK".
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeEditProjectExeActivity extends BaseActivity {

    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_project_link)
    TextView mTvProjectLink;
    @BindView(R.id.tv_project_role)
    TextView mTvProjectRole;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_over_time)
    TextView mTvOverTime;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_performance)
    TextView mTvPerformance;

    /**
     * Epoch milliseconds of the start month. It is read from the "workBeginTime" extra and
     * replaced when the start picker is confirmed; 0 means no start is known, and the end picker
     * then keeps the range it was built with.
     */
    private long workBeginTime;
    /**
     * Epoch milliseconds of the end month. 0 means the entry is ongoing, so init shows the
     * to-today label and the end picker preselects index 0, which is the to-today entry. Choosing
     * to-today later stores the current time here rather than 0.
     */
    private long workEndTime;
    /**
     * Set once the user confirms a start pick; after that, opening the start picker no longer
     * recomputes its preselection from workBeginTime. isChooseTwo does the same for the end
     * picker, but it stays false when to-today is chosen.
     */
    private boolean isChooseOne = false;
    private boolean isChooseTwo = false;
    /**
     * Wheel indexes found when restoring a stored time: pos_tab1 and pos_tab2 are the start year
     * and month, pos_tab3 and pos_tab4 the end year and month. Because they are fields, a search
     * that finds no match leaves the previous value in place (0 at first).
     */
    private int pos_tab1;
    private int pos_tab2;
    private int pos_tab3;
    private int pos_tab4;
    OptionsPickerView startTime;
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Year labels for the start wheel. Index i here pairs with the month list at index i of
     * startTimeTwoItems, so both lists must always be filled and reversed together.
     */
    ArrayList<String> startTimeItems;
    private ArrayList<ArrayList<String>> startTimeTwoItems;
    /**
     * Reusable month buffers. Each is cleared and refilled before it is added, and every year that
     * receives the same buffer shares that one list instance.
     */
    ArrayList<String> secondChild;
    ArrayList<String> child;
    OptionsPickerView overTime;
    /**
     * Year labels for the end wheel plus the to-today label. They pair by index with
     * endTimeTwoItems, where the to-today entry has a one-item list holding that same label.
     */
    ArrayList<String> endTimeItems;
    private ArrayList<ArrayList<String>> endTimeTwoItems;
    ArrayList<String> endChild;
    ArrayList<String> endTwoChild;
    ArrayList<String> endThreeChild;
    ArrayList<String> endFourChild;
    /**
     * Server id of this project entry, taken from the "id" extra (0 if absent) and sent with both
     * the edit request and the delete request.
     */
    int id;

    @Override
    protected void init(Bundle savedInstanceState) {
        String title = getString(R.string.edit) + getString(R.string.resume_work_project);
        mTvTitle.setText(title);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        id = getIntent().getIntExtra("id", 0);
        String projectName = getIntent().getStringExtra("projectName");
        String projectLink = getIntent().getStringExtra("projectLink");
        String projectRole = getIntent().getStringExtra("projectRole");
        workBeginTime = getIntent().getLongExtra("workBeginTime", 0L);
        workEndTime = getIntent().getLongExtra("workEndTime", 0L);
        String projectDes = getIntent().getStringExtra("projectDes");
        String projectPer = getIntent().getStringExtra("projectPer");
        mTvProjectName.setText(projectName);
        mTvProjectLink.setText(projectLink);
        mTvProjectRole.setText(projectRole);
        mTvDescribe.setText(projectDes);
        mTvPerformance.setText(projectPer);
        // The start text is formatted even when workBeginTime is 0; only the end time has a
        // special case for 0.
        String startTime = TimeUtils.stampToYearAndMonthTime2(workBeginTime);
        mTvStartTime.setText(startTime);
        if (workEndTime == 0L) {
            mTvOverTime.setText(getString(R.string.to_today_text));
        } else {
            String endTime = TimeUtils.stampToYearAndMonthTime2(workEndTime);
            mTvOverTime.setText(endTime);
        }
        // Order matters: initViews must create the lists before initStartTime and initEndTime fill
        // them and pass them to the pickers.
        initViews();
        initStartTime();
        initEndTime();
    }

    /**
     * Allocates every list used by the two pickers and registers the single result launcher that
     * all child edit screens share.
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

         /*
            注册返回回调处理
         */
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                // Each child screen answers with its own result code. Codes 16, 21 and 22 carry
                // the value under "name", 23 under "project_des" and 24 under "project_per"; any
                // other code, including a cancel, leaves the form unchanged.
                int code = result.getResultCode();
                if (code == Constant.CODE_RESULT_16) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    mTvProjectName.setText(name);
                } else if (code == Constant.CODE_RESULT_21) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    mTvProjectLink.setText(name);
                } else if (code == Constant.CODE_RESULT_22) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    mTvProjectRole.setText(name);
                } else if (code == Constant.CODE_RESULT_23) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("project_des");
                    mTvDescribe.setText(name);
                } else if (code == Constant.CODE_RESULT_24) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("project_per");
                    mTvPerformance.setText(name);
                }
            }
        });
    }

    private void initStartTime() {
        // On confirm, the start picker reads the selected year label and the month label at the
        // same indexes, then updates both the shown text and workBeginTime.
        startTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx_yaer = startTimeItems.get(options1);
                String tx_month = startTimeTwoItems.get(options1).get(option2);

                // Drops the last character of each label, which is the unit suffix, before
                // parsing. For example, a month label made of "7" and the suffix becomes 7. A
                // suffix longer than one character would make parseInt throw.
                String year = tx_yaer.substring(0, tx_yaer.length() - 1);
                String month = tx_month.substring(0, tx_month.length() - 1);

                int year_int = Integer.parseInt(year);
                int month_int = Integer.parseInt(month);

                // Pads single-digit months, so year Y with month 7 is shown as "Y-07"; months 10
                // to 12 are shown unpadded.
                if (month_int < 10) {
                    mTvStartTime.setText(year + "-0" + month_int);
                } else {
                    mTvStartTime.setText(year + "-" + month_int);
                }

                // Calendar months are zero-based, so month 7 is set as 6. The day is fixed to 2,
                // and hour, minute and second keep the current clock values from getInstance, so
                // the stored instant falls inside the chosen month.
                Calendar c = Calendar.getInstance();
                c.set(year_int, month_int - 1, 2);

                Date currentDate = c.getTime();
                workBeginTime = currentDate.getTime();
                isChooseOne = true;
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.start_time))//标题文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .isCenterLabel(false)  //是否只显示中间选中项的label文字,false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))//设置x轴分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // setPicker needs both lists already filled and index-aligned, so both add methods run
        // before it.
        addStartLeftYear();
        addStartRightMonth();
        startTime.setPicker(startTimeItems, startTimeTwoItems);
    }

    private void initEndTime() {
        overTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the end picker can show to-today, which it detects by comparing label text.
                // That entry's month list holds only the same label, so no month is parsed on this
                // path.
                String tx_yaer = endTimeItems.get(options1);

                if (tx_yaer.equals(getString(R.string.to_today_text))) {
                    mTvOverTime.setText(getString(R.string.to_today_text));
                    Date curDate = new Date();
                    // The current time is stored, but save leaves the end field out whenever the
                    // shown text is the to-today label.
                    workEndTime = curDate.getTime();
                } else {
                    String tx_month = endTimeTwoItems.get(options1).get(option2);

                    String year = tx_yaer.substring(0, tx_yaer.length() - 1);
                    String month = tx_month.substring(0, tx_month.length() - 1);

                    int year_int = Integer.parseInt(year);
                    int month_int = Integer.parseInt(month);

                    if (month_int < 10) {
                        mTvOverTime.setText(year + "-0" + month_int);
                    } else {
                        mTvOverTime.setText(year + "-" + month_int);
                    }

                    Calendar c = Calendar.getInstance();
                    c.set(year_int, month_int - 1, 2);
                    Date currentDate = c.getTime();
                    workEndTime = currentDate.getTime();
                    isChooseTwo = true;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.over_time))//标题文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .isCenterLabel(false)  //是否只显示中间选中项的label文字,false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))//设置x轴分割线颜色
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
     * Adds one label per year, ascending, from the year of the fixed timestamp through the current
     * year. addStartRightMonth reverses the list afterwards, so it must run after this method.
     */
    private void addStartLeftYear() {
        Date date = new Date();
        date.setTime(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            String yearStr = i + getString(R.string.year_text);
            startTimeItems.add(yearStr);
        }
    }

    /**
     * Adds one month list per year in the same range: 1 to 12 for earlier years, and 1 through the
     * current month for the current year. It then reverses both lists together so the indexes stay
     * paired. For example, if the current month is 5, the newest year, now on top, offers five
     * months.
     */
    private void addStartRightMonth() {
        Date date = new Date();
        date.setTime(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            // The current year is the last one in the loop, so its shorter list is the final entry
            // before the reversal.
            if (i == endYear) {
                secondChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int o = 1; o <= currentMonth; o++) {
                    String monthStr = o + getString(R.string.month_text);
                    secondChild.add(monthStr);
                }
                startTimeTwoItems.add(secondChild);
            } else {
                child.clear();
                for (int j = 1; j <= 12; j++) {
                    String monthStr = j + getString(R.string.month_text);
                    child.add(monthStr);
                }
                startTimeTwoItems.add(child);
            }
        }
        Collections.reverse(startTimeItems);
        Collections.reverse(startTimeTwoItems);
    }

    /**
     * Same year range as the start picker, with the to-today label added last; the reversal in
     * addEndRightMonth moves it to index 0.
     */
    private void addEndLeftYear() {
        Date date = new Date();
        date.setTime(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            String yearStr = i + getString(R.string.year_text);
            endTimeItems.add(yearStr);
        }
        endTimeItems.add(getString(R.string.to_today_text));
    }

    /**
     * Builds one month list per year, plus a single-entry child list for the trailing "to today"
     * entry. After both lists are reversed, that entry sits at index 0.
     */
    private void addEndRightMonth() {
        Date date = new Date();
        date.setTime(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int endYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= endYear; i++) {
            // As on the start side, the current year offers only months up to the current month.
            if (i == endYear) {
                endChild.clear();
                int currentMonth = TimeUtils.getCurrentMonth();
                for (int o = 1; o <= currentMonth; o++) {
                    String monthStr = o + getString(R.string.month_text);
                    endChild.add(monthStr);
                }
                endTimeTwoItems.add(endChild);
            } else {
                endTwoChild.clear();
                for (int j = 1; j <= 12; j++) {
                    String monthStr = j + getString(R.string.month_text);
                    endTwoChild.add(monthStr);
                }
                endTimeTwoItems.add(endTwoChild);
            }
        }
        endFourChild.clear();
        endFourChild.add(getString(R.string.to_today_text));
        endTimeTwoItems.add(endFourChild);
        Collections.reverse(endTimeItems);
        Collections.reverse(endTimeTwoItems);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_project_exe;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Text rows open their child screen with the current text as an extra ("name", or "des" for
     * description and performance). Time rows rebuild their picker range before showing it.
     */
    @OnClick({R.id.ll_project, R.id.ll_project_link, R.id.ll_project_role, R.id.ll_start_time,
            R.id.ll_over_time, R.id.ll_project_describe, R.id.ll_project_performance,
            R.id.btn_save, R.id.rl_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project:
                Intent projectIntent = new Intent(mContext, ResumeAddProjectNameActivity.class);
                String projectName = mTvProjectName.getText().toString();
                projectIntent.putExtra("name", projectName);
                activityResultLauncher.launch(projectIntent);
                break;
            case R.id.ll_project_link:
                Intent projectLinkIntent = new Intent(mContext, ResumeAddProjectLinkActivity.class);
                String projectLinkName = mTvProjectLink.getText().toString();
                projectLinkIntent.putExtra("name", projectLinkName);
                activityResultLauncher.launch(projectLinkIntent);
                break;
            case R.id.ll_project_role:
                Intent nameIntent = new Intent(mContext, ResumeAddProjectRoleActivity.class);
                String jobStatusName = mTvProjectRole.getText().toString();
                nameIntent.putExtra("name", jobStatusName);
                activityResultLauncher.launch(nameIntent);
                break;
            case R.id.ll_start_time:
                // The start range is narrowed only when an end time exists. Years run from the
                // fixed base year to the end time's year; that last year gets months 1 through the
                // end month, and earlier years get 1 to 12.
                if (workEndTime != 0L) {
                    startTimeItems.clear();
                    startTimeTwoItems.clear();
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date();
                    date.setTime(1662090L);
                    calendar.setTime(date);
                    int workBeginYear = TimeUtils.getDataYear(date);

                    Date d = new Date();
                    d.setTime(workEndTime);
                    int startTimeYear = TimeUtils.getDataYear(d);
                    int startTimeMonth = TimeUtils.getDataMonth(d);
                    int currentYear = TimeUtils.getCurrentYear();
                    for (int i = workBeginYear; i <= startTimeYear; i++) {
                        String yearStr = i + getString(R.string.year_text);
                        startTimeItems.add(yearStr);
                        // The current year's label is added here, but its month list is deferred
                        // to the block below. That block adds it only when the end year is the
                        // current year, and since the loop stops at the end year, the two lists
                        // still line up.
                        if (i == currentYear) {
                            continue;
                        }
                        if (i == startTimeYear) {
                            secondChild.clear();
                            for (int o = 1; o <= startTimeMonth; o++) {
                                String monthStr = o + getString(R.string.month_text);
                                secondChild.add(monthStr);
                            }
                            startTimeTwoItems.add(secondChild);
                        } else {
                            child.clear();
                            for (int j = 1; j <= 12; j++) {
                                String monthStr = j + getString(R.string.month_text);
                                child.add(monthStr);
                            }
                            startTimeTwoItems.add(child);
                        }
                    }
                    // Example: if the end time is month 4 of the current year, the loop adds that
                    // year's label without months, and this block then adds the list of months 1
                    // to 4 in the matching position.
                    if (startTimeYear == currentYear) {
                        secondChild.clear();
                        for (int o = 1; o <= startTimeMonth; o++) {
                            String monthStr = o + getString(R.string.month_text);
                            secondChild.add(monthStr);
                        }
                        startTimeTwoItems.add(secondChild);
                    }
                    // Puts the newest year first. The reversal is skipped only when the first
                    // label already equals the current year. Example: for an end time in month 6
                    // of the year before the current one, the labels run from the base year to
                    // that year, and after reversal that year, with six months, is on top.
                    if (startTimeItems.size() > 0 && !startTimeItems.get(0).equals(currentYear + getString(R.string.year_text))) {
                        Collections.reverse(startTimeItems);
                        Collections.reverse(startTimeTwoItems);
                    }
                }
                // Until the user has confirmed a start pick, the wheel is positioned on the stored
                // start, or on the newest year's first month when there is none.
                if (!isChooseOne) {
                    if (workBeginTime == 0L) {
                        startTime.setSelectOptions(0, 0);
                    } else {
                        try {
                            //初始化时显示的数据
                            Date fireDate = new Date();
                            fireDate.setTime(workBeginTime);
                            String yearStr = TimeUtils.getDataYear(fireDate) + getString(R.string.year_text);
                            // Finds the year index by label match, then looks up the month inside
                            // that year's list. If the stored time is outside the rebuilt range,
                            // the earlier index remains.
                            for (int i = 0; i < startTimeItems.size(); i++) {
                                if (startTimeItems.get(i).equals(yearStr)) {
                                    pos_tab1 = i;
                                }
                            }
                            Date fireDate2 = new Date();
                            fireDate2.setTime(workBeginTime);
                            String monthStr = TimeUtils.getDataMonth(fireDate2) + getString(R.string.month_text);
                            ArrayList<String> arrayList = startTimeTwoItems.get(pos_tab1);
                            if (arrayList != null) {
                                for (int j = 0; j < arrayList.size(); j++) {
                                    if (arrayList.get(j).equals(monthStr)) {
                                        pos_tab2 = j;
                                    }
                                }
                            }
                            startTime.setSelectOptions(pos_tab1, pos_tab2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!startTime.isShowing()) {
                    startTime.show();
                }
                break;
            case R.id.ll_over_time:
                // The end range is rebuilt from the start month to the current month whenever a
                // start time exists.
                if (workBeginTime != 0L) {
                    endTimeItems.clear();
                    endTimeTwoItems.clear();
                    Date date = new Date();
                    date.setTime(workBeginTime);
                    int startTimeYear = TimeUtils.getDataYear(date);
                    int startTimeMonth = TimeUtils.getDataMonth(date);

                    int currentYear = TimeUtils.getCurrentYear();
                    int currentMonth = TimeUtils.getCurrentMonth();
                    // Covers the years before the current one. The start year offers months from
                    // the start month to 12, and later years offer 1 to 12. Example: for a start
                    // in month 3 two years back and current month 5, the labels are that year
                    // (months 3 to 12), the next year (1 to 12), and then the current year below.
                    for (int i = startTimeYear; i < currentYear; i++) {
                        String yearStr = i + getString(R.string.year_text);
                        endTimeItems.add(yearStr);
                        if (i == startTimeYear) {
                            endChild.clear();
                            for (int o = startTimeMonth; o <= 12; o++) {
                                String monthStr = o + getString(R.string.month_text);
                                endChild.add(monthStr);
                            }
                            endTimeTwoItems.add(endChild);
                        } else {
                            endTwoChild.clear();
                            for (int j = 1; j <= 12; j++) {
                                String monthStr = j + getString(R.string.month_text);
                                endTwoChild.add(monthStr);
                            }
                            endTimeTwoItems.add(endTwoChild);
                        }
                    }
                    // The current year is always appended. When the start is in the current year,
                    // the loop above adds nothing, and this single entry runs from the start month
                    // to the current month.
                    String yearStr = currentYear + getString(R.string.year_text);
                    endTimeItems.add(yearStr);
                    endThreeChild.clear();
                    if (startTimeYear == currentYear) {
                        for (int i = startTimeMonth; i <= currentMonth; i++) {
                            String monthStr = i + getString(R.string.month_text);
                            endThreeChild.add(monthStr);
                        }
                    } else {
                        for (int i = 1; i <= currentMonth; i++) {
                            String monthStr = i + getString(R.string.month_text);
                            endThreeChild.add(monthStr);
                        }
                    }
                    endTimeTwoItems.add(endThreeChild);
                    // The to-today entry goes last, with a one-item month list, so that after the
                    // reversal below it sits at index 0.
                    endTimeItems.add(getString(R.string.to_today_text));
                    endFourChild.clear();
                    String endStr = getString(R.string.to_today_text);
                    endFourChild.add(endStr);
                    endTimeTwoItems.add(endFourChild);
                    // Reverses the two lists so that to-today comes first, followed by the newest
                    // year. It is skipped only when to-today is already the first label.
                    if (endTimeItems.size() > 0 && !endTimeItems.get(0).equals(getString(R.string.to_today_text))) {
                        Collections.reverse(endTimeItems);
                        Collections.reverse(endTimeTwoItems);
                    }
                }
                if (!isChooseTwo) {
                    // An end time of 0 selects index 0, which after the reversal is the to-today
                    // entry.
                    if (workEndTime == 0L) {
                        overTime.setSelectOptions(0, 0);
                    } else {
                        try {
                            //初始化时显示的数据
                            Date fireDate = new Date();
                            fireDate.setTime(workEndTime);
                            String yearStr = TimeUtils.getDataYear(fireDate) + getString(R.string.year_text);
                            for (int i = 0; i < endTimeItems.size(); i++) {
                                if (endTimeItems.get(i).equals(yearStr)) {
                                    pos_tab3 = i;
                                }
                            }
                            Date fireDate2 = new Date();
                            fireDate2.setTime(workEndTime);
                            String monthStr = TimeUtils.getDataMonth(fireDate2) + getString(R.string.month_text);
                            ArrayList<String> arrayList = endTimeTwoItems.get(pos_tab3);
                            if (arrayList != null) {
                                for (int j = 0; j < arrayList.size(); j++) {
                                    if (arrayList.get(j).equals(monthStr)) {
                                        pos_tab4 = j;
                                    }
                                }
                            }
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
            case R.id.ll_project_describe:
                Intent describeIntent = new Intent(mContext, ResumeAddProjectDesActivity.class);
                String describeName = mTvDescribe.getText().toString();
                describeIntent.putExtra("des", describeName);
                activityResultLauncher.launch(describeIntent);
                break;
            case R.id.ll_project_performance:
                Intent perIntent = new Intent(mContext, ResumeAddProjectPerActivity.class);
                String perName = mTvPerformance.getText().toString();
                perIntent.putExtra("des", perName);
                activityResultLauncher.launch(perIntent);
                break;
            case R.id.btn_save:
                String projectNameStr = mTvProjectName.getText().toString();
                String projectLinkStr = mTvProjectLink.getText().toString();
                String projectRoleStr = mTvProjectRole.getText().toString();
                String startStr = mTvStartTime.getText().toString();
                String endStr = mTvOverTime.getText().toString();
                String desStr = mTvDescribe.getText().toString();
                String perStr = mTvPerformance.getText().toString();
                if (TextUtils.isEmpty(projectNameStr)) {
                    ToastUtils.showToast(getString(R.string.input_project_name));
                    return;
                }
                if (!TextUtils.isEmpty(projectLinkStr)) {
                    if (!projectLinkStr.startsWith("http://") && !projectLinkStr.startsWith("https://")) {
                        ToastUtils.showToast(getString(R.string.link_input_error));
                        return;
                    }
                }
                if (TextUtils.isEmpty(projectRoleStr)) {
                    ToastUtils.showToast(getString(R.string.choose_project_role));
                    return;
                }
                if (TextUtils.isEmpty(startStr)) {
                    ToastUtils.showToast(getString(R.string.check_start_time));
                    return;
                }
                if (TextUtils.isEmpty(endStr)) {
                    ToastUtils.showToast(getString(R.string.check_end_time));
                    return;
                }
                if (TextUtils.isEmpty(desStr)) {
                    ToastUtils.showToast(getString(R.string.input_project_describe));
                    return;
                }
                // Times are sent as the stored epoch milliseconds, not as the shown text. A
                // JSONException is only printed, and the request is still sent with whatever
                // fields were already put.
                JSONObject post = new JSONObject();
                try {
                    post.put("id", id);
                    post.put("projectCycleBegin", workBeginTime);
                    // When the end row shows to-today, "projectCycleEnd" is left out of the
                    // request entirely, whatever value workEndTime holds.
                    if (!mTvOverTime.getText().toString().equals(getString(R.string.to_today_text))) {
                        post.put("projectCycleEnd", workEndTime);
                    }
                    post.put("projectDes", desStr);
                    post.put("projectLink", projectLinkStr);
                    post.put("projectName", projectNameStr);
                    post.put("projectPerformance", perStr);
                    post.put("projectRole", projectRoleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendData(post);
                break;
            case R.id.rl_delete:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the edit. Only the code "OK" shows the message, returns CODE_RESULT_18 with the
     * message under "success" and closes the screen; any other code in onSuccess leaves the screen
     * open without a toast.
     */
    private void sendData(JSONObject post) {
        getApiService().editProjectExe(Utils.convertToRequestJsonBody(post.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean rootBean, String code, String msg) {
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean rootBean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Asks for confirmation; only the right button leads to delete, and leftClick does nothing
     * here.
     */
    private void showDeleteDialog() {
        String content = ResourcesUtils.getString(R.string.expect_job_delete_title);
        DeleteDialog deleteDialog = new DeleteDialog(content, new DeleteDialog.DialogClick() {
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
     * Deletes the entry by id and, on "OK", returns the same CODE_RESULT_18 result as a successful
     * save.
     */
    private void delete() {
        getApiService().deleteProjectExe(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean rootBean, String code, String msg) {
                        if (code.equals("OK")) {
                            ToastUtils.showToast(getString(R.string.delete_success));
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean rootBean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initViews; the null check covers the case where init
        // never ran.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
