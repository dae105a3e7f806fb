/*
 * Lets the user enter a job expectation (city, job title and salary range), posts it to the server
 * and returns a result to the caller. City and job title come back from two other screens through
 * one shared result launcher, and the result code tells them apart. The salary comes from a
 * two-column picker whose lists are built in initMoney and rebuilt as the first column scrolls.
 * The picked values are kept in fields that the save click turns into a JSON body for sendData.
 * init must run before any click, because it creates both the launcher and the picker.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Context;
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
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeAddJobExpectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    /**
     * Registered in initViews and shared by the city screen and the job screen; unregistered in
     * onDestroy.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    OptionsPickerView pvOptionsMoney;
    ArrayList<String> options1Items;//期望薪资一级
    ArrayList<String> child;//期望薪资二级
    ArrayList<String> selectChild;//期望薪资二级
    /**
     * Second-column lists, one per first-column entry. After addEndMoney every entry is the same
     * child list object, so a change made through one entry shows in all of them.
     */
    private ArrayList<ArrayList<String>> options2Items;

    //传给后台的参数
    int city_id;
    int negotiable;//是否面议
    /**
     * Salary bounds are sent to the server as strings. They are set to empty when the range is
     * negotiable and are sent only when negotiable is 0.
     */
    String start_money;
    String end_money;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_job_expect;
    }

    @Override
    public BasePresenter setPresenter() {
        // This screen has no presenter; the network call is made directly in sendData.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String expect = getIntent().getStringExtra("expect");
        mTvTitle.setText(expect);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        // initViews must run first so the launcher exists before any click. initMoney builds the
        // picker that the ll_money click shows.
        initViews();
        initMoney();
    }

    private void initViews() {
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Both launches share this launcher, so the result code tells which screen
                // answered: CODE_RESULT_19 comes from the city screen and CODE_RESULT_20 from the
                // job screen.
                if (resultCode == Constant.CODE_RESULT_19) {
                    Intent intent = result.getData();
                    String city = intent.getStringExtra("city");
                    // city_id stays 0 if the extra is missing; it is sent as cityId on save.
                    city_id = intent.getIntExtra("city_id", 0);
                    mTvCity.setText(city);
                } else if (resultCode == Constant.CODE_RESULT_20) {
                    String job_name = result.getData().getStringExtra("job_name");
                    mTvJob.setText(job_name);
                }
            }
        });

    }

    /**
     * 初始化期望薪资
     */
    private void initMoney() {
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        child = new ArrayList<>();
        selectChild = new ArrayList<>();
        options1Items.clear();
        addStartMoney(mContext);
        // Builds 60 second-column entries to match the 60 first-column entries. Each entry is a
        // placeholder list that onOptionsSelectChanged later fills with real end values.
        addEndMoney(mContext, 2);
        pvOptionsMoney = new OptionsPickerBuilder(ResumeAddJobExpectActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String string = options1Items.get(options1);
                String string1 = options2Items.get(options1).get(options2);
                // If either column shows the negotiable label, the whole range is negotiable and
                // both bounds are empty.
                if (string.equals(getString(R.string.discuss_text)) || string1.equals(getString(R.string.discuss_text))) {//是面议
                    negotiable = 1;
                    mTvMoney.setText(getString(R.string.discuss_text));
                    start_money = "";
                    end_money = "";
                } else {//不是面议
                    negotiable = 0;
                    // Drops the last character of each label, so a label built as a number plus a
                    // one-character unit text reduces to just the number.
                    start_money = string.substring(0, string.length() - 1); // 去掉尾字
                    end_money = string1.substring(0, string1.length() - 1);
                    mTvMoney.setText(string + "-" + string1);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options_defined, null)//自定义布局
                .setSubmitText(getString(R.string.act_more_info_sure))//确定按钮文字
                .setCancelText(getString(R.string.dialog_cancel))//取消按钮文字
                .setTitleText(getString(R.string.money_range))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_title_black_2))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_title_gray_1))//取消按钮文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String string = options1Items.get(options1);
                        if (string.equals(getString(R.string.discuss_text))) {
                            selectChild.clear();
                            selectChild.add(getString(R.string.discuss_text));//一级为面议,二级只留面议
                            // Replaces the contents of the shared second-column list so only the
                            // negotiable label remains, then resets both wheels to their first
                            // item.
                            options2Items.get(options2).clear();
                            options2Items.get(options2).addAll(selectChild);
                            pvOptionsMoney.setSelectOptions(0, 0);
                        } else {
                            // Parses the number back out of the first-column label, for example 40
                            // from the label for 40, so that only end values above it are offered.
                            int startMoney = Integer.parseInt(string.substring(0, string.length() - 1));
                            selectEndMoney(mContext, startMoney, options1, options2);
                        }
                    }
                })
                .build();
        pvOptionsMoney.setPicker(options1Items, options2Items);//二级联动列表

    }

    /**
     * Fills 60 entries in ascending order: the negotiable label, then 1 to 29 in steps of 1, 30 to
     * 95 in steps of 5 and 100 to 250 in steps of 10, each followed by the unit text.
     */
    public void addStartMoney(Context context) {//spinner1 start_money, 正序
        options1Items.add(getString(R.string.discuss_text));//面议,传值 start ="", end=""
        for (int i = 1; i < 30; i++) {
            options1Items.add(i + context.getResources().getString(R.string.k_text));
        }
        for (int i = 30; i < 100; i++) {
            if (i % 5 == 0) {
                options1Items.add(i + context.getResources().getString(R.string.k_text));
            }
        }
        for (int i = 100; i < 260; i++) {
            if (i % 10 == 0) {
                options1Items.add(i + context.getResources().getString(R.string.k_text));
            }
        }
    }

    /**
     * Builds one child list holding the negotiable label plus one blank per step from start
     * upward, and adds that same list to options2Items once per step. With start 2 this gives 28 +
     * 14 + 17 blanks, so options2Items has 60 entries, one per first-column entry.
     */
    public void addEndMoney(Context context, int start) {//spinner2
        options2Items.clear();
        child.clear();
        child.add(getString(R.string.discuss_text));

        options2Items.add(child);
        if (start < 30) {//<30 每1, 30-100 每5, 100-270 每10
            for (int i = start; i < 30; i++) {
                child.add(" ");
                options2Items.add(child);
            }
            for (int i = 30; i < 100; i++) {
                if (i % 5 == 0) {
                    child.add(" ");
                    options2Items.add(child);
                }
            }
            for (int i = 100; i < 270; i++) {
                if (i % 10 == 0) {
                    child.add(" ");
                    options2Items.add(child);
                }
            }

        } else if (start > 30 && start < 100) {
            for (int i = start; i < 100; i++) {
                if (i % 5 == 0) {
                    child.add(" ");
                    options2Items.add(child);
                }
            }
            for (int i = 100; i < 270; i++) {
                if (i % 10 == 0) {
                    child.add(" ");
                    options2Items.add(child);
                }
            }
        } else {
            for (int i = start; i < 270; i++) {
                if (i % 10 == 0) {
                    child.add(" ");
                    options2Items.add(child);
                }
            }
        }
    }

    /**
     * Rebuilds the end values strictly above start on the same step grid, up to 260, and copies
     * them into the list at index current. Start 28 gives 29, 30, 35 … 95, 100 … 260. Start 40
     * gives 45 … 95, 100 … 260. Start 100 gives 110 … 260.
     */
    private void selectEndMoney(Context context, int start, int options, int current) {//spinner2
        selectChild.clear();
        if (start < 30) {

            for (int i = start + 1; i < 30; i++) {
                selectChild.add(i + context.getResources().getString(R.string.k_text));
            }
            for (int i = 30; i < 100; i++) {
                if (i % 5 == 0) {
                    selectChild.add(i + context.getResources().getString(R.string.k_text));
                }
            }
            for (int i = 100; i < 270; i++) {
                if (i % 10 == 0) {
                    selectChild.add(i + context.getResources().getString(R.string.k_text));
                }
            }

        } else if (start >= 30 && start < 100) {
            for (int i = start + 5; i < 100; i++) {
                if (i % 5 == 0) {
                    selectChild.add(i + context.getResources().getString(R.string.k_text));
                }
            }
            for (int i = 100; i < 270; i++) {
                if (i % 10 == 0) {
                    selectChild.add(i + context.getResources().getString(R.string.k_text));
                }
            }
        } else {
            for (int i = start + 10; i < 270; i++) {
                if (i % 10 == 0) {
                    selectChild.add(i + context.getResources().getString(R.string.k_text));
                }
            }
        }
        // Every entry of options2Items is the same list, so refilling this one changes the second
        // column held for every first-column entry.
        options2Items.get(current).clear();
        options2Items.get(current).addAll(selectChild);
    }

    /**
     * Bound through the generated binding class to the city, job and salary rows and to the save
     * button.
     */
    @OnClick({R.id.ll_city, R.id.ll_job, R.id.btn_save, R.id.ll_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                Intent intent = new Intent(mContext, JobExpectCityActivity.class);
                activityResultLauncher.launch(intent);
                break;
            case R.id.ll_job:
                Intent intent_job = new Intent(mContext, EditExpectJobActivity.class);
                intent_job.putExtra("title", getString(R.string.expect_job));
                intent_job.putExtra("text_hint", getString(R.string.please_input_expect_job));
                // Passes the current job text so the edit screen can start from it.
                intent_job.putExtra("job_name", mTvJob.getText().toString());
                activityResultLauncher.launch(intent_job);
                break;
            case R.id.ll_money:
                // The check keeps a second tap from showing the picker again while it is already
                // open.
                if (!pvOptionsMoney.isShowing()) {
                    pvOptionsMoney.show();
                }
                break;
            case R.id.btn_save:
                String city = mTvCity.getText().toString();
                String job = mTvJob.getText().toString();
                String money = mTvMoney.getText().toString();
                // Fields are checked in the order city, job, salary. The first empty one stops the
                // save and shows its own message.
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(getString(R.string.choose_city));
                    return;
                } else if (TextUtils.isEmpty(job)) {
                    ToastUtils.showToast(getString(R.string.choose_job));
                    return;
                } else if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToast(getString(R.string.choose_salary_scope));
                    return;
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("cityId", city_id);
                        jsonObject.put("negotiable", negotiable);
                        jsonObject.put("positionName", job);
                        // Salary bounds are sent only for a non-negotiable range; a negotiable
                        // range sends just the flag.
                        if (negotiable == 0) {
                            jsonObject.put("salaryBegin", start_money);
                            jsonObject.put("salaryEnd", end_money);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendData(jsonObject);
                }
                break;
        }
    }

    private void sendData(JSONObject jsonObject) {
        getApiService().addExpectJob(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String msg, String success) {
                        // Only an OK message counts as saved. In that case the caller gets
                        // CODE_RESULT_18 with the server's success text and this screen closes;
                        // any other message leaves the screen open.
                        if (msg.equals("OK")) {
                            ToastUtils.showToast(success);
                            Intent intent = new Intent();
                            intent.putExtra("success", success);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String msg, String error_msg) {
                        // On failure the server's error text is shown and the entered values stay
                        // on screen.
                        ToastUtils.showToast(error_msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews has run.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }

}
