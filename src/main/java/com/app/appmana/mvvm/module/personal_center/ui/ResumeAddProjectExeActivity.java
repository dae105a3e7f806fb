/*
 * Collects one project-experience entry for a resume and posts it to the server. Start and end
 * months come from two two-column pickers, year then month. Their lists are built at init and
 * rebuilt when a picker opens once the other bound is set, so the end range begins at the start
 * month and the start range stops at the end month. Name, link, role, description and performance
 * are edited in child screens launched through one shared launcher, and the result code says which
 * field to fill. Saving checks the texts and packs them, with the millisecond bounds, into JSON;
 * an "OK" reply returns CODE_RESULT_18 and closes the screen.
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
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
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

public class ResumeAddProjectExeActivity extends BaseActivity {


    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_over_time)
    TextView mTvOverTime;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_project_link)
    TextView mTvProjectLink;
    @BindView(R.id.tv_project_role)
    TextView mTvProjectRole;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_performance)
    TextView mTvPerformance;
    /**
     * Pickers for the start and end month. Their selection callbacks write the shown text and the
     * matching millisecond field.
     */
    OptionsPickerView startTime;
    OptionsPickerView overTime;
    /**
     * Millisecond bounds of the project, set to the second day of the chosen month. A value of 0
     * means not yet picked, and onClick tests for 0 to decide whether to narrow the other picker's
     * range.
     */
    private long workBeginTime;
    private long workEndTime;
    /**
     * Year labels of the start picker. startTimeTwoItems holds the month labels for the year at
     * the same index, so the two lists are cleared and reversed together to keep indexes aligned.
     */
    ArrayList<String> startTimeItems;
    private ArrayList<ArrayList<String>> startTimeTwoItems;
    /**
     * Scratch month lists that are cleared, refilled and then added to the outer month lists.
     */
    ArrayList<String> child;
    ArrayList<String> secondChild;
    /**
     * End-picker counterparts of the start lists, plus a final to-today year entry whose month
     * list holds only that text.
     */
    ArrayList<String> endTimeItems;
    private ArrayList<ArrayList<String>> endTimeTwoItems;
    ArrayList<String> endChild;
    ArrayList<String> endTwoChild;
    /**
     * endThreeChild holds the current year's months when the end range is rebuilt, and
     * endFourChild holds the single to-today label.
     */
    ArrayList<String> endThreeChild;
    ArrayList<String> endFourChild;
    /**
     * One launcher serves all five editing screens; its callback tells them apart by result code.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_project_exe;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; sendData calls the API service directly.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The title is the "add" string joined directly to the project-experience string.
        String exeTitle = getString(R.string.add)+getString(R.string.resume_work_project);
        mTvTitle.setText(exeTitle);

        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));

        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        // initViews allocates the lists that initStartTime and initEndTime fill, so it must run
        // first.
        initViews();
        initStartTime();
        initEndTime();
    }

    /**
     * The lists are allocated once here; later code clears and refills them instead of replacing
     * them.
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
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override public void activityResultCallback(ActivityResult activityResult) {
                int resultCode = activityResult.getResultCode();

                // Each branch reads the edited text from the returned Intent. Name, link and role
                // come back under "name", description under "project_des" and performance under
                // "project_per". Any other result code leaves the fields unchanged.
                if (resultCode == Constant.CODE_RESULT_16){
                    Intent data = activityResult.getData();
                    String projectName = data.getStringExtra("name");
                    mTvProjectName.setText(projectName);
                }else if (resultCode == Constant.CODE_RESULT_21){
                    Intent data = activityResult.getData();
                    String projectLink = data.getStringExtra("name");
                    mTvProjectLink.setText(projectLink);
                }else if (resultCode == Constant.CODE_RESULT_22){
                    Intent data = activityResult.getData();
                    String projectRole = data.getStringExtra("name");
                    mTvProjectRole.setText(projectRole);
                }else if (resultCode == Constant.CODE_RESULT_23){
                    Intent data = activityResult.getData();
                    String projectDes = data.getStringExtra("project_des");
                    mTvDescribe.setText(projectDes);
                }else if (resultCode == Constant.CODE_RESULT_24){
                    Intent data = activityResult.getData();
                    String performance = data.getStringExtra("project_per");
                    mTvPerformance.setText(performance);
                }
            }
        });
    }

    private void initStartTime() {
        /**
         * 初始化开始时间
         */
        startTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the year list and option2 the month list of that year. The
                // third index is unused because only two columns are set.
                String s = startTimeItems.get(options1);
                String item2 = startTimeTwoItems.get(options1).get(option2);
                // Each label ends in a suffix string, and dropping the last character must leave
                // only digits, or parseInt throws NumberFormatException.
                s = s.substring(0, s.length() - 1);
                item2 = item2.substring(0, item2.length() - 1);
                int year = Integer.parseInt(s);
                int month = Integer.parseInt(item2);
                // The month is zero-padded: month 7 shows "Y-07" and month 11 shows "Y-11", where
                // Y is the year digits.
                if (month < 10) {
                    mTvStartTime.setText(s + "-" + "0" + month);
                } else {
                    mTvStartTime.setText(s + "-" + month);
                }
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1. Day 2 is used, and the time of
                // day stays as whatever getInstance returned.
                calendar.set(year, month - 1, 2);
                Date time = calendar.getTime();
                workBeginTime = time.getTime();
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                // 自定义布局中id为optionspicker对应的布局
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.start_time))
                .setSubCalSize(16)
                .setTitleSize(16)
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
        // The year and month lists are filled before setPicker hands them to the picker.
        // addStartRightMonth also reverses the year list built just before it.
        addStartLeftYear();
        addStartRightMonth();
        startTime.setPicker(startTimeItems, startTimeTwoItems);

    }

    private void initEndTime() {
        /**
         * 初始化结束时间
         */
        //初始化左右两层级
        overTime = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = endTimeItems.get(options1);
                // Picking to-today sets the end to the moment of selection, and its single month
                // entry is never parsed.
                if (s.equals(getString(R.string.to_today_text))) {
                    mTvOverTime.setText(getString(R.string.to_today_text));
                    Date time = new Date();
                    workEndTime = time.getTime();
                } else {
                    // Other years are parsed like the start: suffix trimmed, month zero-padded,
                    // and the second day of the month stored.
                    String item2 = endTimeTwoItems.get(options1).get(option2);
                    s = s.substring(0, s.length() - 1);
                    item2 = item2.substring(0, item2.length() - 1);
                    int year = Integer.parseInt(s);
                    int month = Integer.parseInt(item2);
                    if (month < 10) {
                        mTvOverTime.setText(s + "-" + "0" + month);
                    } else {
                        mTvOverTime.setText(s + "-" + month);
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month - 1, 2);
                    Date time = calendar.getTime();
                    workEndTime = time.getTime();
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_options_defined,
                        null)
                // 自定义布局中id为optionspicker对应的布局
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.over_time))
                .setSubCalSize(16)
                .setTitleSize(16)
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
        // Same order as the start picker: the year list is built first, then the month lists, then
        // both are reversed and handed over.
        addEndLeftYear();
        addEndRightMonth();
        overTime.setPicker(endTimeItems, endTimeTwoItems);
    }

    private void addStartLeftYear() {
        // The earliest selectable year is what TimeUtils.getDataYear returns for this fixed
        // millisecond value. The same value appears in all four builders and in the start rebuild
        // in onClick, so they must change together.
        Date date = new Date(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        // Year labels run from the earliest year up to the current year inclusive, in ascending
        // order; addStartRightMonth reverses them later.
        while (startYear <= currentYear) {
            startTimeItems.add(startYear + getString(R.string.year_text));
            startYear++;
        }
    }

    private void addStartRightMonth() {
        //获取当前年份
        Date date = new Date(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();

        // Adds month lists in the same ascending year order as addStartLeftYear so the indexes
        // match. Past years get 1 to 12, and the current year gets 1 to the month from
        // getCurrentMonth; a current month of 3 gives only 1 to 3.
        while (startYear <= currentYear) {
            if (startYear == currentYear) {
                secondChild.clear();
                int i = 1;
                while (i <= currentMonth) {
                    secondChild.add(i + getString(R.string.month_text));
                    i += 1;
                }
                startTimeTwoItems.add(secondChild);
            } else {
                child.clear();
                int i = 1;
                while (i <= 12) {
                    child.add(i + getString(R.string.month_text));
                    i += 1;
                }
                startTimeTwoItems.add(child);
            }
            startYear++;
        }
        // Both lists are reversed only after both are filled, so the newest year comes first and
        // still lines up with its months.
        Collections.reverse(startTimeItems);
        Collections.reverse(startTimeTwoItems);
    }

    private void addEndLeftYear() {
        Date date = new Date(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        while (startYear <= currentYear) {
            endTimeItems.add(startYear + getString(R.string.year_text));
            startYear++;
        }
        // The to-today label goes after the current year, so after the reversal in
        // addEndRightMonth it is the top entry.
        endTimeItems.add(getString(R.string.to_today_text));
    }

    private void addEndRightMonth() {
        //获取当前年份
        Date date = new Date(1662090L);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();

        while (startYear <= currentYear) {
            if (startYear == currentYear) {
                endChild.clear();
                int i = 1;
                while (i <= currentMonth) {
                    endChild.add(i + getString(R.string.month_text));
                    i += 1;
                }
                endTimeTwoItems.add(endChild);
            } else {
                endTwoChild.clear();
                int i = 1;
                while (i <= 12) {
                    endTwoChild.add(i + getString(R.string.month_text));
                    i += 1;
                }
                endTimeTwoItems.add(endTwoChild);
            }
            startYear++;
        }
        // The to-today entry's month column shows only that label, which keeps the year and month
        // lists the same length.
        endFourChild.clear();
        endFourChild.add(getString(R.string.to_today_text));
        endTimeTwoItems.add(endFourChild);
        Collections.reverse(endTimeItems);
        Collections.reverse(endTimeTwoItems);
    }

    @OnClick({R.id.ll_project,R.id.ll_project_link,R.id.ll_project_performance,R.id.ll_start_time,R.id.ll_over_time,
            R.id.ll_project_role,R.id.ll_project_describe,R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Once an end is chosen, the start lists are rebuilt to stop at the end month;
                // until then the lists from init stay in use.
                if (workEndTime!=0) {
                    startTimeItems.clear();
                    startTimeTwoItems.clear();
                    Calendar calendar = Calendar.getInstance();
                    Date start = new Date(1662090L);
                    calendar.setTime(start);
                    //获取开始时间
                    int startYear = TimeUtils.getDataYear(start);
                    //获取结束时间戳和当前时间戳
                    Date date = new Date();
                    date.setTime(workEndTime);
                    // When the end was set through to-today, workEndTime holds the pick moment, so
                    // endYear is the year at that moment.
                    int endYear = TimeUtils.getDataYear(date);
                    int endMonth = TimeUtils.getDataMonth(date);
                    int currentYear = TimeUtils.getCurrentYear();
                    // Walks from the earliest year to the end year. Years other than the current
                    // one get 12 months, or 1 to endMonth in the end year. The current year's
                    // label is added in the loop but its months are skipped here.
                    while (startYear <= endYear) {
                        startTimeItems.add(startYear + getString(R.string.year_text));
                        if (startYear != currentYear) {
                            if (startYear == endYear) {
                                secondChild.clear();
                                for (int a = 1; a <= endMonth; a++) {
                                    secondChild.add(a + getString(R.string.month_text));
                                }
                                startTimeTwoItems.add(secondChild);
                            } else {
                                child.clear();
                                for (int b = 1; b <= 12; b++) {
                                    child.add(b + getString(R.string.month_text));
                                }
                                startTimeTwoItems.add(child);
                            }
                        }
                        startYear++;
                    }
                    // The current year's months, 1 to endMonth, are added after the loop so they
                    // sit last, beside the current-year label the loop appended last.
                    if (endYear == currentYear) {
                        secondChild.clear();
                        int i = 1;
                        while (i <= endMonth) {
                            secondChild.add(i + getString(R.string.month_text));
                            i += 1;
                        }
                        startTimeTwoItems.add(secondChild);
                    }
                    // Reverses both lists to put the newest year first, unless the first label is
                    // already the current year.
                    if (startTimeItems.size() > 0) {
                        if (!startTimeItems.get(0).equals(currentYear + getString(R.string.year_text))) {
                            Collections.reverse(startTimeItems);
                            Collections.reverse(startTimeTwoItems);
                        }
                    }
                    startTime.setPicker(startTimeItems, startTimeTwoItems);
                }
                // The picker is shown only if it is not already showing, so repeated taps do not
                // show it twice.
                if (!startTime.isShowing()) {
                    startTime.show();
                }
                break;
            case R.id.ll_over_time:
                // Once a start is chosen, the end lists are rebuilt to begin at the start month.
                if (workBeginTime!=0) {
                    endTimeItems.clear();
                    endTimeTwoItems.clear();
                    Date begin = new Date();
                    begin.setTime(workBeginTime);
                    //获取开始时间
                    int startYear = TimeUtils.getDataYear(begin);
                    int startMonth = TimeUtils.getDataMonth(begin);
                    int endYear = TimeUtils.getCurrentYear();
                    int endMonth = TimeUtils.getCurrentMonth();
                    //从开始年份开始 到 当前年份循环
                    for (int y = startYear; y < endYear; y++) {
                        endTimeItems.add(y + getString(R.string.year_text));
                        if (y == startYear) {
                            endChild.clear();
                            for (int a = startMonth; a <= 12; a++) {
                                endChild.add(a + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endChild);
                        } else {
                            endTwoChild.clear();
                            for (int b = 1; b <= 12; b++) {
                                endTwoChild.add(b + getString(R.string.month_text));
                            }
                            endTimeTwoItems.add(endTwoChild);
                        }
                    }
                    // The current year is appended separately. It gets startMonth to endMonth if
                    // the project started this year, otherwise 1 to endMonth; start month 2 and
                    // current month 5 give 2 to 5.
                    endTimeItems.add(endYear + getString(R.string.year_text));
                    endThreeChild.clear();
                    if (startYear == endYear) {
                        for (int a = startMonth; a <= endMonth; a++) {
                            endThreeChild.add(a + getString(R.string.month_text));
                        }
                    } else {
                        for (int a = 1; a <= endMonth; a++) {
                            endThreeChild.add(a + getString(R.string.month_text));
                        }
                    }
                    endTimeTwoItems.add(endThreeChild);
                    // The to-today entry and its single-label month list are appended last, in
                    // step, to keep the indexes aligned.
                    endTimeItems.add(getString(R.string.to_today_text));
                    endFourChild.clear();
                    endFourChild.add( getString(R.string.to_today_text));
                    endTimeTwoItems.add(endFourChild);

                    //不为最新时间
                    if (endTimeItems.size() > 0) {
                        if (!endTimeItems.get(0).equals( getString(R.string.to_today_text))) {
                            Collections.reverse(endTimeItems);
                            Collections.reverse(endTimeTwoItems);
                        }
                    }
                    overTime.setPicker(endTimeItems, endTimeTwoItems);
                }
                if (!overTime.isShowing()) {
                    overTime.show();
                }
                break;
            case R.id.ll_project:
                //添加项目名称
                Intent intent = new Intent(mContext,ResumeAddProjectNameActivity.class);
                String projectName = mTvProjectName.getText().toString();
                intent.putExtra("name",projectName);
                activityResultLauncher.launch(intent);
                break;
            case R.id.ll_project_link:
                //添加项目链接
                Intent intentLink = new Intent(mContext,ResumeAddProjectLinkActivity.class);
                String projectLink = mTvProjectLink.getText().toString();
                intentLink.putExtra("name",projectLink);
                activityResultLauncher.launch(intentLink);
                break;
            case R.id.ll_project_role:
                //点击项目角色
                Intent intentRole = new Intent(mContext,ResumeAddProjectRoleActivity.class);
                String projectRole = mTvProjectRole.getText().toString();
                intentRole.putExtra("name",projectRole);
                activityResultLauncher.launch(intentRole);
                break;
            case R.id.ll_project_describe:
                //项目描述
                Intent intentDes = new Intent(mContext,ResumeAddProjectDesActivity.class);
                String projectDes = mTvDescribe.getText().toString();
                // Description and performance send the current text under "des", while their
                // results come back under the keys handled in the launcher callback.
                intentDes.putExtra("des",projectDes);
                activityResultLauncher.launch(intentDes);
                break;
            case R.id.ll_project_performance:
                //项目业绩
                Intent intentPer = new Intent(mContext,ResumeAddProjectPerActivity.class);
                String performance = mTvPerformance.getText().toString();
                intentPer.putExtra("des",performance);
                activityResultLauncher.launch(intentPer);
                break;
            case R.id.btn_save:
                //保存
                String strName = mTvProjectName.getText().toString();
                String strLink = mTvProjectLink.getText().toString();
                String strRole = mTvProjectRole.getText().toString();
                String startString = mTvStartTime.getText().toString();
                String overTimeString = mTvOverTime.getText().toString();
                String describeStr = mTvDescribe.getText().toString();
                String performanceStr = mTvPerformance.getText().toString();
                if (TextUtils.isEmpty(strName)){
                    ToastUtils.showToast(getString(R.string.input_project_name));
                    return;
                }
                if (!TextUtils.isEmpty(strLink)){
                    if (!strLink.startsWith("http://")&&!strLink.startsWith("https://")){
                        ToastUtils.showToast(getString(R.string.link_input_error));
                        return;
                    }
                }
                if (TextUtils.isEmpty(strRole)){
                    ToastUtils.showToast(getString(R.string.choose_project_role));
                    return;
                }
                if (TextUtils.isEmpty(startString)){
                    ToastUtils.showToast(getString(R.string.check_start_time));
                    return;
                }
                if (TextUtils.isEmpty(overTimeString)){
                    ToastUtils.showToast(getString(R.string.check_end_time));
                    return;
                }
                if (TextUtils.isEmpty(describeStr)){
                    ToastUtils.showToast(getString(R.string.input_project_describe));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // Both bounds are Date.getTime millisecond values set by the picker callbacks.
                    jsonObject.put("projectCycleBegin", workBeginTime);
                    // projectCycleEnd is left out when the end shows the to-today text, so in that
                    // case only a start is sent and the stored pick moment is not.
                    if (!mTvOverTime.getText().toString().equals(getString(R.string.to_today_text))) {
                        jsonObject.put("projectCycleEnd", workEndTime);
                    }
                    jsonObject.put("projectDes", describeStr);
                    jsonObject.put("projectLink", strLink);
                    jsonObject.put("projectName", strName);
                    jsonObject.put("projectPerformance", performanceStr);
                    jsonObject.put("projectRole", strRole);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendData(jsonObject);
                break;
        }

    }

    /**
     * 网络请求
     * @param jsonObject 请求json
     */
    private void sendData(JSONObject jsonObject) {
        // The JSON string is converted to a request body and passed through the shared
        // BasePresenter transformer before subscribing.
        getApiService().addProjectExe(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean iModel, String code, String msg) {
                        // Only the code "OK" sets result CODE_RESULT_18 with the server message
                        // under "success" and finishes. This listener does nothing for any other
                        // code.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean iModel, String code, String msg) {
                        // On failure the server message is shown and the form stays filled so the
                        // user can try again.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The shared launcher is unregistered when the activity is destroyed. The null check
        // covers a destroy that happens before initViews created it.
        if (activityResultLauncher!=null){
            activityResultLauncher.unregister();
        }
    }
}
