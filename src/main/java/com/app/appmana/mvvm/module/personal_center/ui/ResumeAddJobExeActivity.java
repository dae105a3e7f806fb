/*
 * Lets the user fill in one work-experience entry for a resume and submit it. Company name, job
 * title and work content come back from three editor screens through one shared result launcher,
 * and the result code decides which field gets the text. Entry and leaving dates come from two
 * year-then-month option pickers. Their lists are built once during init and rebuilt each time a
 * picker opens, so that a chosen date limits the range the other picker offers. Picks are kept as
 * epoch milliseconds in workBeginTime and workEndTime. Saving checks that every shown field is
 * filled, posts a JSON body, and on an OK code returns CODE_RESULT_18 and closes.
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

public class ResumeAddJobExeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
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

    //入职时间
    OptionsPickerView entryTime;
    /**
     * Year labels for the entry picker's first wheel. optionsTwoEntryItems holds, at the same
     * index, the month labels for that year, so both lists must keep the same length and order.
     */
    ArrayList<String> optionsEntryItems;
    private ArrayList<ArrayList<String>>  optionsTwoEntryItems;

    /**
     * Picker for the leaving date; unlike the entry picker, its first wheel also carries a
     * to-today item after the years.
     */
    OptionsPickerView overTime;

    /**
     * Year labels plus the to-today label for the leaving picker. options2Items is index-aligned
     * with it and holds month labels, or a single to-today item at the to-today index.
     */
    ArrayList<String> options1Items;
    private ArrayList<ArrayList<String>>  options2Items;
    /**
     * Scratch month lists used by the builders below: each is cleared and refilled, then added to
     * a second-level list.
     */
    ArrayList<String> child;
    ArrayList<String> lastChild;
    ArrayList<String> secondChild;
    ArrayList<String> todayChild;

    /**
     * Milliseconds of the chosen entry month, or 0 until one is picked. A value of 0 tells the
     * leaving picker to keep its full year range.
     */
    private long workBeginTime;
    /**
     * Milliseconds of the chosen leaving month, or the current time for to-today, and 0 until
     * picked. A value of 0 tells the entry picker not to narrow its years.
     */
    private long workEndTime;

    /**
     * Shared by all three editor screens; the result code, not the launch, tells which field the
     * returned text belongs to.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_job_exe;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * The title reads add plus work experience. initViews must run before the picker setup because
     * the pickers fill and bind the lists it creates.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        String title = getString(R.string.add) + getString(R.string.resume_work_exe);
        // UI控件初始化
        mTvTitle.setText(title);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        initViews();
        initEntryTime();
        initQuitTime();
    }

    /**
     * Creates every option list and registers the result callback. The callback maps
     * CODE_RESULT_16 to the company name, CODE_RESULT_21 to the job title and CODE_RESULT_22 to
     * the work content, read from the work_content extra. Any other code leaves the fields
     * unchanged.
     */
    private void initViews(){
        optionsEntryItems = new ArrayList<>();
        optionsTwoEntryItems = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        child = new ArrayList<>();
        lastChild = new ArrayList<>();
        secondChild = new ArrayList<>();
        todayChild = new ArrayList<>();

        activityResultLauncher = ActivityResultUtils.getInstance()
                .setRegisterForResult(this, resultCallback -> {
                    int code = resultCallback.getResultCode();
                    if (code == Constant.CODE_RESULT_16) {
                        Intent data = resultCallback.getData();
                        String name = data.getStringExtra("name");
                        mTvCompanyName.setText(name);
                    }else if (code == Constant.CODE_RESULT_21){
                        Intent data = resultCallback.getData();
                        String name = data.getStringExtra("name");
                        mTvJobName.setText(name);
                    }else if (code == Constant.CODE_RESULT_22){
                        Intent data = resultCallback.getData();
                        String name = data.getStringExtra("work_content");
                        mTvContent.setText(name);
                    }
                });
    }
    /**
     * Builds the entry-date picker, fills its year and month lists, then binds them as a two-level
     * picker; the third wheel index is ignored.
     */
    private void initEntryTime() {
        //时间选择器
        entryTime = new OptionsPickerBuilder(ResumeAddJobExeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String yearEntryTxt = optionsEntryItems.get(options1);
                // Takes the month list at the chosen year's index, which relies on the two lists
                // being aligned.
                String monthEntryTxt = optionsTwoEntryItems.get(options1).get(options2);
                // Drops the last character of each label, which assumes year_text and month_text
                // are one character long; otherwise parseInt throws. Example: the labels 2019 plus
                // suffix and 3 plus suffix give 2019 and 3.
                String yearResult = yearEntryTxt.substring(0, yearEntryTxt.length() - 1);
                String monthResult = monthEntryTxt.substring(0, monthEntryTxt.length() - 1);
                int year = Integer.parseInt(yearResult);
                int month = Integer.parseInt(monthResult);
                // Pads single-digit months, so year 2019 and month 3 show as 2019-03 rather than
                // 2019-3.
                if (month < 10){
                    mTvEntryTime.setText(yearResult + "-0" + month);
                }else {
                    mTvEntryTime.setText(yearResult + "-" + month);
                }
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1. The day is fixed at 2, and the
                // time of day is left at the current clock time from getInstance.
                calendar.set(year,month -1,2);
                Date date = calendar.getTime();
                workBeginTime = date.getTime();
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))//确定按钮文字
                .setCancelText(getString(R.string.dialog_cancel))//取消按钮文字
                .setTitleText(getString(R.string.entry_time))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.blue_5))//分割线之间的文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray_39))//分割线以外的文字颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Years must be filled before addRightEntryMonth, which reverses the year and month lists
        // together.
        addLeftEntryYear();
        addRightEntryMonth();
        //二级选择器
        entryTime.setPicker(optionsEntryItems, optionsTwoEntryItems);
    }
    /**
     * Same setup as initEntryTime for the leaving date, except a to-today choice bypasses month
     * parsing.
     */
    private void initQuitTime() {
        //时间选择器
        overTime = new OptionsPickerBuilder(ResumeAddJobExeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String yearQuitTxt = options1Items.get(options1);
                // The to-today item shows its label instead of year-month and stores the current
                // time as the end.
                if (yearQuitTxt.equals(getString(R.string.to_today_text))){
                    mTvQuitName.setText(getString(R.string.to_today_text));
                    Date date = new Date();
                    workEndTime = date.getTime();
                }else {
                    // Same suffix stripping, padding and day-2 conversion as the entry picker.
                    String monthQuitTxt = options2Items.get(options1).get(options2);
                    String yearResult = yearQuitTxt.substring(0, yearQuitTxt.length() - 1);
                    String monthResult = monthQuitTxt.substring(0, monthQuitTxt.length() - 1);
                    int year = Integer.parseInt(yearResult);
                    int month = Integer.parseInt(monthResult);
                    if (month < 10) {
                        mTvQuitName.setText(yearResult + "-0" + month);
                    } else {
                        mTvQuitName.setText(yearResult + "-" + month);
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month - 1, 2);
                    Date date = calendar.getTime();
                    workEndTime = date.getTime();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)
                .setSubmitText(getString(R.string.act_more_info_sure))//确定按钮文字
                .setCancelText(getString(R.string.dialog_cancel))//取消按钮文字
                .setTitleText(getString(R.string.dimission_time))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.blue_5))//分割线之间的文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray_39))//分割线以外的文字颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        addLeftYear();
        addRightMonth();
        //二级选择器
        overTime.setPicker(options1Items, options2Items);
    }


    /**
     * Adds one label per year, oldest first, from the year of a fixed millisecond value up to the
     * current year; addRightEntryMonth reverses the order later.
     */
    private void addLeftEntryYear() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        for (int i = startYear; i <= currentYear; i++) {
            optionsEntryItems.add(i + getString(R.string.year_text));
        }

    }
    /**
     * Same years as the entry picker, then the to-today label last, so after the reverse in
     * addRightMonth it becomes the first item.
     */
    private void addLeftYear() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();

        for (int i = startYear; i <= currentYear; i++) {
            options1Items.add(i + getString(R.string.year_text));
        }
        options1Items.add(getString(R.string.to_today_text));
    }

    /*
     * 一级没有值  二级才有值
     * */
    private void addRightEntryMonth() {
        // Builds one month list per year over the same range as addLeftEntryYear. Past years get
        // 12 months, and the current year gets 1 through the current month; in month 5, for
        // example, the current year gets 1 to 5.
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();

        for (int i = startYear; i <= currentYear; i++) {
            if (i == currentYear) {
                lastChild.clear();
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
        // Reverses both lists together so the newest year comes first with its own months;
        // reversing only one would pair years with the wrong months.
        Collections.reverse(optionsEntryItems);
        Collections.reverse(optionsTwoEntryItems);
    }
    /**
     * Same month lists for the leaving picker, plus a one-item to-today list that lines up with
     * the to-today year label.
     */
    private void addRightMonth() {
        Date date = new Date();
        date.setTime(1662090);
        int startYear = TimeUtils.getDataYear(date);
        int currentYear = TimeUtils.getCurrentYear();
        int currentMonth = TimeUtils.getCurrentMonth();

        for (int i = startYear; i <= currentYear; i++) {
            if (i == currentYear) {
                lastChild.clear();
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

        // After this reverse, to-today is first in both lists, followed by the current year.
        Collections.reverse(options1Items);
        Collections.reverse(options2Items);
    }




    /**
     * Handles the save button, the three text rows and the two date rows; the view id selects the
     * branch.
     */
    @OnClick({R.id.btn_save,R.id.ll_company,R.id.ll_job_name,
            R.id.ll_entry_time,R.id.ll_dimissionn_time,
            R.id.ll_work_content})
    public void onClick(View v) {
        Intent regisForResultIt;
        switch (v.getId()) {
            case R.id.btn_save:
                //保存
                String company = mTvCompanyName.getText().toString();
                String jobName = mTvJobName.getText().toString();
                String startTime = mTvEntryTime.getText().toString();
                String endTime = mTvQuitName.getText().toString();
                String content = mTvContent.getText().toString();
                // Checks the fields in form order and shows a toast only for the first empty one;
                // nothing is sent until all five have text.
                if (TextUtils.isEmpty(company)){
                    ToastUtils.showToast(getString(R.string.input_company_name));
                }else if (TextUtils.isEmpty(jobName)){
                    ToastUtils.showToast(getString(R.string.input_job_name));
                }else if (TextUtils.isEmpty(startTime)){
                    ToastUtils.showToast(getString(R.string.choose_entry_time));
                }else if (TextUtils.isEmpty(endTime)){
                    ToastUtils.showToast(getString(R.string.choose_over_time));
                }else if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(getString(R.string.input_work_content));
                }else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("companyName",company);
                        object.put("positionName",jobName);
                        object.put("workBeginTime",workBeginTime);
                        // Leaves workEndTime out for a to-today end, so the request carries no end
                        // date.
                        if (!mTvQuitName.getText().toString().equals(getString(R.string.to_today_text))){
                            object.put("workEndTime",workEndTime);
                        }
                        object.put("workContent",content);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendData(object);
                }
                break;
            case R.id.ll_company:
                // Passes the current text so the editor starts from it; the edited value comes
                // back through the launcher callback.
                regisForResultIt = new Intent(mContext, ResumeAddExeNameActivity.class);
                regisForResultIt.putExtra("name",mTvCompanyName.getText().toString());
                activityResultLauncher.launch(regisForResultIt);
                break;
            case R.id.ll_job_name:
                regisForResultIt = new Intent(mContext, ResumeAddExeJobNameActivity.class);
                regisForResultIt.putExtra("name",mTvJobName.getText().toString());
                activityResultLauncher.launch(regisForResultIt);
                break;
            case R.id.ll_work_content:
                regisForResultIt = new Intent(mContext, ResumeAddExeContentActivity.class);
                // This editor gets its text under the content key, while the other two use name.
                regisForResultIt.putExtra("content",mTvContent.getText().toString());
                activityResultLauncher.launch(regisForResultIt);
                break;
            case R.id.ll_entry_time:
                // Once a leaving date is set, rebuilds the entry years so they end at the leaving
                // year, and that year's months end at the leaving month.
                if (workEndTime != 0) {
                    optionsEntryItems.clear();
                    optionsTwoEntryItems.clear();
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date();
                    date.setTime(1662090);
                    calendar.setTime(date);
                    int startYear = TimeUtils.getDataYear(date);

                    Date endDate = new Date();
                    endDate.setTime(workEndTime);
                    int endYear = TimeUtils.getDataYear(endDate);
                    int endMonth = TimeUtils.getDataMonth(endDate);
                    int currentYear = TimeUtils.getCurrentYear();

                    for (int i = startYear; i <= endYear; i++) {
                        optionsEntryItems.add(i + getString(R.string.year_text));
                        // The current year is skipped inside the loop and added after it only when
                        // it is the end year. Example: with an end year Y before the current year,
                        // Y gets months 1 to endMonth and the current year does not appear.
                        if (i != currentYear) {
                            if (i == endYear) {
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
                    if (endYear == currentYear) {
                        lastChild.clear();
                        for (int j = 1; j <= endMonth; j++) {
                            lastChild.add(j + getString(R.string.month_text));
                        }
                        optionsTwoEntryItems.add(lastChild);
                    }
                    // Years are added oldest first, so this reverse is skipped only when the list
                    // starts with the current year, which means that year is its only item.
                    if (optionsEntryItems.size() > 0 && !optionsEntryItems.get(0).equals(currentYear + getString(R.string.year_text))) {
                        Collections.reverse(optionsEntryItems);
                        Collections.reverse(optionsTwoEntryItems);
                    }
                    entryTime.setPicker(optionsEntryItems, optionsTwoEntryItems);
                }
                // With no leaving date, the lists stay as they were last built.
                if (!entryTime.isShowing()) {
                    entryTime.show();
                }


                break;
            case R.id.ll_dimissionn_time:
                // Once an entry date is set, leaving years start at the entry year, and that
                // year's months start at the entry month.
                if (workBeginTime != 0){
                    options1Items.clear();
                    options2Items.clear();
                    Date date = new Date();
                    date.setTime(workBeginTime);
                    int startYear = TimeUtils.getDataYear(date);
                    int startMonth = TimeUtils.getDataMonth(date);
                    int currentYear = TimeUtils.getCurrentYear();
                    int currentMonth = TimeUtils.getCurrentMonth();

                    // Covers past years only; the current year and to-today are appended after the
                    // loop. Example: an entry in month 9 of the previous year gives that year
                    // months 9 to 12.
                    for (int i = startYear; i < currentYear; i++) {
                        options1Items.add(i + getString(R.string.year_text));
                        if (i == startYear) {
                            secondChild.clear();
                            for (int j = startMonth; j <= 12; j++) {
                                secondChild.add(j + getString(R.string.month_text));
                            }
                            options2Items.add(secondChild);
                        } else {
                            child.clear();
                            for (int j = 1; j <= 12; j++) {
                                child.add(j + getString(R.string.month_text));
                            }
                            options2Items.add(child);
                        }
                    }
                    options1Items.add(currentYear + getString(R.string.year_text));
                    lastChild = new ArrayList<>();
                    // If the entry is in the current year, months run from the entry month to the
                    // current month; entry month 3 in month 7 gives 3 to 7.
                    if (startYear == currentYear){
                        for (int j = startMonth; j <= currentMonth; j++) {
                            lastChild.add(j + getString(R.string.month_text));
                        }
                    }else {
                        for (int j = 1; j <= currentMonth; j++) {
                            lastChild.add(j + getString(R.string.month_text));
                        }
                    }
                    options2Items.add(lastChild);

                    // to-today is appended to both lists so the two stay index-aligned.
                    options1Items.add(getString(R.string.to_today_text));
                    todayChild.clear();
                    todayChild.add(getString(R.string.to_today_text));
                    options2Items.add(todayChild);

                    // Years come first in the list here, so this reverses both lists and puts
                    // to-today first, matching the order addRightMonth sets.
                    if (options1Items.size() > 0 && !options1Items.get(0).equals(getString(R.string.to_today_text))) {
                        Collections.reverse(options1Items);
                        Collections.reverse(options2Items);
                    }
                    overTime.setPicker(options1Items, options2Items);
                }
                if (!overTime.isShowing()) {
                    overTime.show();
                }
                break;

        }
    }

    /**
     * Sends the JSON to addJobExe. On success, only the code OK shows the message, returns
     * CODE_RESULT_18 with the message under success, and closes. Any other code leaves the form
     * open, and a failure toasts the message.
     */
    private void sendData(JSONObject object){
        getApiService().addJobExe(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean obj, String code, String msg) {

                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success",msg);
                            setResult(Constant.CODE_RESULT_18,intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean obj, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Unregisters the launcher if initViews got to create it.
        super.onDestroy();
        if (activityResultLauncher != null){
            activityResultLauncher.unregister();
        }
    }
}
