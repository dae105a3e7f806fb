/*
 * Runs a form that posts a new job listing or, when the intent carries an edit_id above zero,
 * loads and updates an existing one. Nature, experience and education come from three bottom
 * sheets that store numeric codes in fields. The salary comes from a two-column picker. Job name,
 * job types, address and email come back from other screens through one result launcher keyed by
 * result code. The edit load copies the server record into the same fields and views. Publishing
 * checks the visible texts, fetches the poster's quota entries and shows a confirmation dialog,
 * and only that dialog's submit button builds and sends the JSON body.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;
import com.app.appmana.mvvm.module.home.model.ChannelTypeInfo;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentDetailBean;
import com.app.appmana.mvvm.module.personal_center.ui.EditExpectJobActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类 述：发布招聘
 */
public class PublishJobActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_job_name)
    TextView mTvJobName;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.et_work_des)
    EditText mEtWorkDes;
    @BindView(R.id.cb_discuss)
    CheckBox mCbDiscuss;
    @BindView(R.id.tv_money_range)
    TextView mTvMoneyRange;
    @BindView(R.id.tv_choose_type)
    TextView mTvJobType;
    /**
     * Picker indices for the loaded start and end salary, found by text match in onClick before
     * the picker opens in edit mode. Each keeps its previous value (0 at first) when no entry
     * matches.
     */
    private int pos_tab1;
    private int pos_tab2;
    /**
     * Work address id sent as workAddressId. It is set by the address results or the edit load,
     * and is 0 until one of them runs.
     */
    int address_id;
    @BindView(R.id.tv_work_address)
    TextView mTvAddress;
    @BindView(R.id.tv_title_range)
    TextView mTvTitleRange;
    @BindView(R.id.ll_choose_money_range)
    LinearLayout mLLChooseMoneyRange;
    /**
     * End column of the salary picker. addEndMoney appends the same child list for every row, so
     * each row is one shared object and a change to any row shows up in all of them.
     */
    private ArrayList<ArrayList<String>> options2Items;
    OptionsPickerView pvOptionsMoney;
    /**
     * Set once the user confirms a range in the picker. From then on, reopening the picker in edit
     * mode keeps the user's choice instead of seeking the loaded salary.
     */
    private boolean isChangeMoney = false;
    ArrayList<String> options1Items;
    /**
     * The one list object that every row of options2Items points to.
     */
    ArrayList<String> child;
    /**
     * Scratch list that selectEndMoney fills before copying it into the shared end column.
     */
    ArrayList<String> selectChild;
    @BindView(R.id.ll_job_name)
    LinearLayout mLLJobName;
    @BindView(R.id.tv_look_job_nature)
    TextView mTLookJobNature;
    private BottomSheetDialog bottomEdDialog;
    private BottomSheetDialog bottomExDialog;
    private BottomSheetDialog bottomNatureDialog;
    /**
     * Id of the post to edit, read from the intent. A value above 0 means edit mode: the detail is
     * loaded, an id field is sent, and the update endpoint is called instead of the create one.
     */
    private int edit_id;
    /**
     * Read from the intent and used only after a successful edit, where it is posted back over
     * EventBus as text.
     */
    private int current_id;
    /**
     * Sent as recruitNature. The bottom sheet sets 1, 2 or 4, while 3 arrives only from the edit
     * load or from showPullJobDialog. 0 means nothing has been chosen yet.
     */
    private int jobNature;
    private TextView tv_social;
    private TextView tv_practice;
    private TextView tv_part_time;
    private TextView tv_limit;
    private TextView tv_one_year;
    private TextView tv_one_to_three;
    private TextView tv_three_to_five;
    private TextView tv_five_to_ten;
    private TextView tv_ten_year;
    private TextView tv_limit_ed;
    private TextView tv_junior;
    private TextView tv_regular;
    private TextView tv_master;
    private TextView tv_doctorate;
    @BindView(R.id.ll_choose_job)
    LinearLayout mLLChooseJob;
    @BindView(R.id.tv_choose_job)
    TextView mTvJob;
    @BindView(R.id.tv_choose_exe)
    TextView mTvExperience;
    @BindView(R.id.tv_choose_education)
    TextView mTvEducation;
    /**
     * Experience code sent on submit: 1 to 6 in the order of the experience sheet's options, and 0
     * until chosen or loaded.
     */
    private int IntExperience;
    /**
     * Education code sent on submit: 1 to 5 in the order of the education sheet's options, and 0
     * until chosen or loaded.
     */
    private int IntEducation;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    /**
     * Id of the chosen contact email, sent as recruitEmailId. It is set by CODE_RESULT_5 or the
     * edit load, and is passed to ChooseJobEmailActivity as the current choice.
     */
    int email_id;
    /**
     * Server record kept from the edit load. It is null for a new post, and the CODE_RESULT_3
     * handler uses that to pick its fallback.
     */
    RecruitmentDetailBean detailBean;
    /**
     * Salary bounds as bare numbers in text form, for example "10" and "15". They are set by the
     * picker or by a non-negotiable edit load, and parsed with Integer.parseInt when submitting.
     */
    String money_start;
    String money_end;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Chosen job types, one ChannelTypeBean per row. The list is handed to RecruitJobTypeActivity
     * as the current selection, replaced by its result, and turned into positionTypeJson on
     * submit.
     */
    private ArrayList<ChannelTypeBean> transmitData;
    /**
     * Cleared and then filled with one ChannelTypeInfo per loaded type row in getEditData.
     */
    List<ChannelTypeInfo> transmitChildData;
    /**
     * Option lists for the showPull pickers. They are created on first use and cleared on every
     * call, so repeated opens never stack duplicate entries.
     */
    ArrayList<String> lists_job;
    ArrayList<String> lists_edu;
    ArrayList<String> lists_exe;
    @BindView(R.id.tv_look_job_name)
    TextView mTvLookJobName;
    /**
     * City id of the loaded post, passed with address_id to ChooseJobAddressActivity. It is 0 for
     * a new post.
     */
    int edit_address_city_id;

    @Override
    protected int setLayout() {
        return R.layout.activity_publish_job;
    }

    /**
     * No presenter; every request in this class goes straight through getApiService().
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Reads the mode from the intent, then builds the views and result launcher, the bottom sheets
     * and the salary picker before loading anything. initDialog must come before getEditData,
     * because the detail callback recolors the sheet options that initDialog looks up; without
     * them those fields would still be null.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        transmitData = new ArrayList<>();
        transmitChildData = new ArrayList<>();
        // A missing extra reads as 0, which keeps the screen in create mode.
        edit_id = getIntent().getIntExtra("edit_id", 0);
        current_id = getIntent().getIntExtra("current_id", 0);
        initViews();
        initDialog();
        initMoney();
        if (edit_id > 0) {
            getEditData();
            title.setText(getString(R.string.edit_publish_job));
        } else {
            title.setText(getString(R.string.publish_job));
        }
    }

    /**
     * 描    述：初始化控件
     */
    private void initViews() {
        mViewLine.setVisibility(View.GONE);
        // While the description box has content beyond its visible height, the parent is asked not
        // to intercept the touch stream, so a drag scrolls the text instead of the page. ACTION_UP
        // hands interception back for the next gesture.
        mEtWorkDes.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_work_des) {
                if (canVerticalScroll(mEtWorkDes)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false leaves the event to the EditText itself, so cursor placement and its
            // own scrolling still happen.
            return false;
        });
        // Ticking negotiable grays the salary row and makes it unclickable, so the picker can't
        // open; unticking restores it. money_start and money_end are left as they were, and submit
        // leaves them out while the box is ticked.
        mCbDiscuss.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLLChooseMoneyRange.setClickable(false);
                mLLChooseMoneyRange.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
                mTvTitleRange.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                mTvMoneyRange.setTextColor(getResources().getColor(R.color.color_title_gray_2));
            } else {
                mLLChooseMoneyRange.setClickable(true);
                mLLChooseMoneyRange.setBackgroundColor(getResources().getColor(R.color.transparent));
                mTvTitleRange.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvMoneyRange.setTextColor(getResources().getColor(R.color.color_title_black_2));
            }
        });
        // One launcher serves the job name, job type, address and email screens. The branch is
        // chosen by the result code each screen returns, not by which screen was opened. It must
        // be registered before the activity is started, which is why it is created during init and
        // not in a click handler.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Constant.CODE_RESULT_3) {//将地址选择传回来
                        Intent data = result.getData();
                        String address = data.getStringExtra("address");
                        // An empty address with a loaded record restores that record's address id
                        // and full name. Without a record, the returned id (or 0) is stored and
                        // the empty text is shown.
                        if (TextUtils.isEmpty(address)) {
                            if (detailBean != null) {
                                address_id = detailBean.workAddressId;
                                mTvAddress.setText(detailBean.allAddressName);
                            } else {
                                address_id = data.getIntExtra("address_id", 0);
                                mTvAddress.setText(address);
                            }
                        } else {
                            address_id = data.getIntExtra("address_id", 0);
                            mTvAddress.setText(address);
                        }
                    } else if (result.getResultCode() == Constant.CODE_RESULT_5) {
                        Intent data = result.getData();
                        String email = data.getStringExtra("email");
                        email_id = data.getIntExtra("email_id", 0);
                        mTvEmail.setText(email);
                    } else if (result.getResultCode() == Constant.CODE_RESULT_7) {
                        Intent data = result.getData();
                        // The job type screen returns the full selection, which replaces
                        // transmitData. A null list leaves the previous selection and label
                        // untouched.
                        ArrayList<ChannelTypeBean> dataList = data.getParcelableArrayListExtra("data_list");
                        if (dataList != null) {
                            transmitData.clear();
                            transmitData.addAll(dataList);
                            StringBuffer stringBuffer = new StringBuffer();
                            // Labels are the parent names joined by a full-width comma. Two rows
                            // with the same id show the parent once: ids 3 and 3 under parent A
                            // give "A", while ids 3 and 5 under A and B give "A，B". Any other
                            // count is joined the same way.
                            if (transmitData.size() == 2) {
                                int id = transmitData.get(0).id;
                                int id2 = transmitData.get(1).id;
                                if (id == id2) {
                                    stringBuffer.append(transmitData.get(0).parent_name);
                                } else {
                                    for (int i = 0; i < transmitData.size(); i++) {
                                        if (i == transmitData.size() - 1) {
                                            stringBuffer.append(transmitData.get(i).parent_name);
                                        } else {
                                            stringBuffer.append(transmitData.get(i).parent_name + "，");
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < transmitData.size(); i++) {
                                    if (i == transmitData.size() - 1) {
                                        stringBuffer.append(transmitData.get(i).parent_name);
                                    } else {
                                        stringBuffer.append(transmitData.get(i).parent_name + "，");
                                    }
                                }
                            }
                            mTvJobType.setText(stringBuffer.toString());
                        }
                    } else if (result.getResultCode() == Constant.CODE_RESULT_12) {
                        //将地址选择传回来
                        Intent data = result.getData();
                        String city = data.getStringExtra("address");
                        // Unlike CODE_RESULT_3, this result is taken as is, even when the returned
                        // text is empty.
                        address_id = data.getIntExtra("address_id", 0);
                        mTvAddress.setText(city);
                    } else if (result.getResultCode() == Constant.CODE_RESULT_20) {
                        Intent data = result.getData();
                        // Only the label changes; the job name is read back from this text when
                        // publishing.
                        String name = data.getStringExtra("job_name");
                        mTvJobName.setText(name);
                    }
                });
    }

    /**
     * Builds the three bottom sheets once and keeps their option views in fields, so both the tap
     * handlers and the edit load can recolor them. In every sheet a tap stores the option's code,
     * paints it blue and its siblings black, copies its text into the form row and closes the
     * sheet, so only one option per sheet looks selected.
     */
    private void initDialog() {
        bottomNatureDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.view_job_type_layout, null, false);
        bottomNatureDialog.setContentView(inflate1);

        ImageView iv_cancel_nature = inflate1.findViewById(R.id.iv_cancel);
        tv_social = inflate1.findViewById(R.id.tv_social);
        tv_practice = inflate1.findViewById(R.id.tv_practice);
        tv_part_time = inflate1.findViewById(R.id.tv_part_time);
        tv_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sheet sets codes 1, 2 and 4; none of its options produces 3.
                jobNature = 1;
                tv_social.setTextColor(getResources().getColor(R.color.blue_5));
                tv_practice.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_part_time.setTextColor(getResources().getColor(R.color.color_title_black_2));
                // The row shows the option's exact text, which the publish check and the
                // confirmation dialog later read.
                mTvJob.setText(tv_social.getText());
                bottomNatureDialog.dismiss();
            }
        });
        tv_practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobNature = 2;
                tv_practice.setTextColor(getResources().getColor(R.color.blue_5));
                tv_social.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_part_time.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvJob.setText(tv_practice.getText());
                bottomNatureDialog.dismiss();
            }
        });
        tv_part_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobNature = 4;
                tv_part_time.setTextColor(getResources().getColor(R.color.blue_5));
                tv_practice.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_social.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvJob.setText(tv_part_time.getText());
                bottomNatureDialog.dismiss();
            }
        });
        iv_cancel_nature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomNatureDialog.dismiss();
            }
        });

        // Experience sheet: its options set codes 1 through 6, matching the labels the edit load
        // assigns to those codes.
        bottomExDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View inflate2 = LayoutInflater.from(mContext).inflate(R.layout.view_job_ex_dialog, null, false);
        bottomExDialog.setContentView(inflate2);
        ImageView iv_cancel_exe = inflate2.findViewById(R.id.iv_cancel);
        tv_limit = inflate2.findViewById(R.id.tv_limit);
        tv_one_year = inflate2.findViewById(R.id.tv_one_year);
        tv_one_to_three = inflate2.findViewById(R.id.tv_one_to_three);
        tv_three_to_five = inflate2.findViewById(R.id.tv_three_to_five);
        tv_five_to_ten = inflate2.findViewById(R.id.tv_five_to_ten);
        tv_ten_year = inflate2.findViewById(R.id.tv_ten_year);
        iv_cancel_exe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
            }
        });
        tv_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 1;
                tv_limit.setTextColor(getResources().getColor(R.color.blue_5));
                tv_one_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_to_three.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_three_to_five.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_ten_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_limit.getText());
            }
        });
        tv_one_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 2;
                tv_one_year.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_to_three.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_three_to_five.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_ten_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_one_year.getText());
            }
        });
        tv_one_to_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 3;
                tv_one_to_three.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_three_to_five.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_ten_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_one_to_three.getText());
            }
        });
        tv_three_to_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 4;
                tv_three_to_five.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_to_three.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_ten_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_three_to_five.getText());
            }
        });
        tv_five_to_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 5;
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_to_three.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_three_to_five.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_ten_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_five_to_ten.getText());
            }
        });
        tv_ten_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomExDialog.dismiss();
                IntExperience = 6;
                tv_ten_year.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_year.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_one_to_three.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_three_to_five.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_five_to_ten.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvExperience.setText(tv_ten_year.getText());
            }
        });

        // Education sheet: its options set codes 1 through 5, matching the labels the edit load
        // assigns to those codes.
        bottomEdDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View inflate3 = LayoutInflater.from(mContext).inflate(R.layout.view_job_ed_dialog, null, false);
        bottomEdDialog.setContentView(inflate3);
        ImageView iv_cancel_Ed = inflate3.findViewById(R.id.iv_cancel);
        // R.id.tv_limit is looked up again in this sheet's own layout, so tv_limit_ed is a
        // separate view from the experience sheet's tv_limit.
        tv_limit_ed = inflate3.findViewById(R.id.tv_limit);
        tv_junior = inflate3.findViewById(R.id.tv_junior);
        tv_regular = inflate3.findViewById(R.id.tv_regular);
        tv_master = inflate3.findViewById(R.id.tv_master);
        tv_doctorate = inflate3.findViewById(R.id.tv_doctorate);
        iv_cancel_Ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
            }
        });
        tv_limit_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                IntEducation = 1;
                tv_limit_ed.setTextColor(getResources().getColor(R.color.blue_5));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_limit_ed.getText());
            }
        });
        tv_junior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                IntEducation = 2;
                tv_junior.setTextColor(getResources().getColor(R.color.blue_5));
                tv_limit_ed.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_junior.getText());
            }
        });
        tv_regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                IntEducation = 3;
                tv_regular.setTextColor(getResources().getColor(R.color.blue_5));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_limit_ed.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_regular.getText());
            }
        });
        tv_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                IntEducation = 4;
                tv_master.setTextColor(getResources().getColor(R.color.blue_5));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_limit_ed.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_doctorate.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_master.getText());
            }
        });
        tv_doctorate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomEdDialog.dismiss();
                IntEducation = 5;
                tv_doctorate.setTextColor(getResources().getColor(R.color.blue_5));
                tv_regular.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_junior.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_limit_ed.setTextColor(getResources().getColor(R.color.color_title_black_2));
                tv_master.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvEducation.setText(tv_doctorate.getText());
            }
        });


    }

    /**
     * Loads the post being edited and copies it into the codes, labels, sheet highlights and
     * salary fields, so submitting without changes sends the stored values back. It runs only when
     * edit_id is above 0, and its callback arrives after init has returned.
     */
    private void getEditData() {
        NetTestUtils.getJsonData(getApiService().recruitTestDetail(edit_id));
        /**招聘详情*/
        getApiService().recruitDetail(edit_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<RecruitmentDetailBean>() {
                    @Override
                    public void onSuccess(RecruitmentDetailBean data, String code, String msg) {
                        // Keeping the whole record lets the CODE_RESULT_3 handler fall back to its
                        // address later.
                        detailBean = data;
                        // The nature code from the server drives both the label and which sheet
                        // option is highlighted.
                        jobNature = detailBean.recruitNature;
                        if (jobNature == 1) {
                            mTvJob.setText(mContext.getResources().getString(R.string.social_text));
                            tv_social.setTextColor(getResources().getColor(R.color.blue_5));

                        } else if (jobNature == 2) {
                            mTvJob.setText(mContext.getResources().getString(R.string.practice_text));
                            tv_practice.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (jobNature == 3) {
                            // Code 3 has no option in the sheet, so only the label is set.
                            mTvJob.setText(mContext.getResources().getString(R.string.school_text));
                        } else if (jobNature == 4) {
                            mTvJob.setText(mContext.getResources().getString(R.string.part_time_text));
                            tv_part_time.setTextColor(getResources().getColor(R.color.blue_5));
                        }
                        mTvJobName.setText(data.positionName);
                        // After loading, a filled nature or job name locks its row: it is grayed
                        // and made unclickable, so an edit keeps the original nature and name.
                        if (!TextUtils.isEmpty(mTvJob.getText().toString())) {
                            mLLChooseJob.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
                            mTLookJobNature.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                            mTvJob.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                            mLLChooseJob.setClickable(false);
                        }
                        if (!TextUtils.isEmpty(mTvJobName.getText().toString())) {
                            mLLJobName.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
                            mTvLookJobName.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                            mTvJobName.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                            mLLJobName.setClickable(false);
                        }
                        //职位类别回显
                        transmitData.clear();
                        // transmitData is rebuilt from the server rows, so the job type screen
                        // opens with them selected and submit sends them if they are left
                        // untouched.
                        transmitChildData.clear();
                        List<RecruitmentDetailBean.RecruitTypeListInfo> list = data.recruitPositionTypeList;
                        if (list != null && list.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            // The label follows the same joining rule as the CODE_RESULT_7
                            // handler, keyed on ptypeId and showing ptypeName.
                            if (list.size() == 2) {
                                int firstId = list.get(0).ptypeId;
                                int secondId = list.get(1).ptypeId;
                                if (firstId == secondId) {
                                    stringBuffer.append(list.get(0).ptypeName);
                                } else {
                                    for (int j = 0; j < list.size(); j++) {
                                        if (j == list.size() - 1) {
                                            stringBuffer.append(list.get(j).ptypeName);
                                        } else {
                                            stringBuffer.append(list.get(j).ptypeName + "，");
                                        }
                                    }
                                }

                            } else {
                                for (int j = 0; j < list.size(); j++) {
                                    if (j == list.size() - 1) {
                                        stringBuffer.append(list.get(j).ptypeName);
                                    } else {
                                        stringBuffer.append(list.get(j).ptypeName + "，");
                                    }
                                }
                            }
                            mTvJobType.setText(stringBuffer.toString());

                            // Rebuilds transmitData in the shape the job-type screen returns: one
                            // bean per row, with isChoose set when typeId is 0. Every bean's child
                            // is its own list holding that row's ChannelTypeInfo, while
                            // transmitChildData also collects one ChannelTypeInfo per row.
                            for (int i = 0; i < list.size(); i++) {
                                int id = list.get(i).ptypeId;
                                int childId = list.get(i).typeId;
                                ChannelTypeBean channelTypeBean = new ChannelTypeBean();
                                channelTypeBean.id = id;
                                channelTypeBean.child_id = childId;
                                if (childId == 0) {
                                    channelTypeBean.isChoose = true;
                                } else {
                                    channelTypeBean.isChoose = false;
                                }
                                channelTypeBean.name = list.get(i).showName;
                                channelTypeBean.parent_name = list.get(i).ptypeName;
                                ChannelTypeInfo channelTypeInfo = new ChannelTypeInfo();
                                channelTypeInfo.id = childId;
                                channelTypeInfo.name = list.get(i).showName;
                                transmitChildData.add(channelTypeInfo);
                                List<ChannelTypeInfo> rowChild = new ArrayList<>();
                                rowChild.add(channelTypeInfo);
                                channelTypeBean.child = rowChild;
                                transmitData.add(channelTypeBean);
                            }
                        }

                        // Codes are taken as sent. A value outside 1 to 6 or 1 to 5 leaves the
                        // label empty, which the publish check then reports as missing.
                        IntExperience = data.experience;
                        IntEducation = data.education;
                        if (IntExperience == 1) {
                            // Loaded labels get two trailing spaces, while sheet taps copy the
                            // option text without them.
                            mTvExperience.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                            tv_limit.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntExperience == 2) {
                            mTvExperience.setText(mContext.getResources().getString(R.string.one_year_under_text) + "  ");
                            tv_one_year.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntExperience == 3) {
                            mTvExperience.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + "  ");
                            tv_one_to_three.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntExperience == 4) {
                            mTvExperience.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + "  ");
                            tv_three_to_five.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntExperience == 5) {
                            mTvExperience.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + "  ");
                            tv_five_to_ten.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntExperience == 6) {
                            mTvExperience.setText(mContext.getResources().getString(R.string.ten_year_above_text) + "  ");
                            tv_ten_year.setTextColor(getResources().getColor(R.color.blue_5));
                        }

                        if (IntEducation == 1) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                            tv_limit_ed.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntEducation == 2) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.junior_college) + "  ");
                            tv_junior.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntEducation == 3) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.regular_college) + "  ");
                            tv_regular.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntEducation == 4) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.master_college) + "  ");
                            tv_master.setTextColor(getResources().getColor(R.color.blue_5));
                        } else if (IntEducation == 5) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + "  ");
                            tv_doctorate.setTextColor(getResources().getColor(R.color.blue_5));
                        }
                        // Negotiable posts clear the range text and lock the row. setChecked(true)
                        // also fires the listener set in initViews, which applies the same
                        // styling.
                        if (data.negotiable == 1) {
                            mTvMoneyRange.setText("");
                            mCbDiscuss.setChecked(true);
                            mLLChooseMoneyRange.setClickable(false);
                            mLLChooseMoneyRange.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
                            mTvTitleRange.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                            mTvMoneyRange.setTextColor(getResources().getColor(R.color.color_title_gray_2));
                        } else {
                            // Only this branch sets money_start and money_end, so a negotiable
                            // post leaves them null until the user picks a range.
                            money_start = data.salaryBegin;
                            money_end = data.salaryEnd;
                            // The label is built from the raw values; for example, 10 and 15
                            // become 10K-15K.
                            mTvMoneyRange.setText(data.salaryBegin + "K-" + data.salaryEnd + "K");
                            mCbDiscuss.setChecked(false);
                            mLLChooseMoneyRange.setClickable(true);
                            mLLChooseMoneyRange.setBackgroundColor(getResources().getColor(R.color.transparent));
                            mTvTitleRange.setTextColor(getResources().getColor(R.color.color_title_black_2));
                            mTvMoneyRange.setTextColor(getResources().getColor(R.color.color_title_black_2));
                        }
                        mEtWorkDes.setText(data.positionDes);
                        mTvAddress.setText(data.allAddressName);
                        // Ids are stored alongside the labels, so the chooser screens can
                        // preselect them and submit sends them unchanged.
                        address_id = detailBean.workAddressId;
                        edit_address_city_id = detailBean.cityId;
                        mTvEmail.setText(data.recruitEmailAddress);
                        email_id = data.recruitEmailId;
                    }

                    @Override
                    public void onFailure(RecruitmentDetailBean data, String code, String msg) {
                        // On failure the form stays empty apart from the title, and the user only
                        // sees the server's message.
                        ToastUtils.showToast(msg);
                    }
                }));


    }

    /**
     * Builds the salary picker once. Both columns are filled before build: start values by
     * addStartMoney and end rows by addEndMoney from 2. The change listener then keeps the end
     * column above the chosen start.
     */
    private void initMoney() {
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        child = new ArrayList<>();
        selectChild = new ArrayList<>();
        options1Items.clear();
        options2Items.clear();
        addStartMoney(mContext);
        // addEndMoney(2) gives end values from 2K upward and appends one row per value: 28 + 14 +
        // 17 = 59 rows. That equals the 59 start values, so every start index has a row to read.
        addEndMoney(2);
        // On confirm, both labels are read back from the lists by index, reduced to numbers for
        // money_start and money_end, and shown joined by a dash.
        pvOptionsMoney = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String option1 = options1Items.get(options1);
                String option2s = options2Items.get(options1).get(option2);
                // Each label is a number plus the R.string.k_text suffix. Cutting one trailing
                // character leaves only the number as long as that suffix is a single character;
                // for example, a label 45K would give 45.
                money_start = option1.substring(0, option1.length() - 1);
                money_end = option2s.substring(0, option2s.length() - 1);
                mTvMoneyRange.setText(option1 + "-" + option2s);
                // Setting this stops the edit-mode seek in onClick from overriding the user's
                // choice.
                isChangeMoney = true;
            }
        })
                .setSubmitText(getString(R.string.act_more_info_sure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setTitleText(getString(R.string.money_scope_text))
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
                        // On each scroll the start label is parsed back to a number and the end
                        // column rebuilt above it. options2 is passed as the row index, which has
                        // no effect on the outcome because every row is the same list.
                        String option1_start = options1Items.get(options1);
                        int startMoney = Integer.parseInt(option1_start.substring(0, option1_start.length() - 1));
                        selectEndMoney(mContext, startMoney, options2);
                    }
                }).build();

        // setPicker links the second column to the first: row i of options2Items is shown for
        // start i.
        pvOptionsMoney.setPicker(options1Items, options2Items);
    }


    /**
     * Fills the start column: 1K to 29K by ones, 30K to 95K by fives and 100K to 250K by tens,
     * which is 29 + 14 + 16 = 59 labels. The last loop stops below 260, so 250K is the highest
     * start, while the end column reaches 260K and every start keeps at least one end above it.
     */
    public void addStartMoney(Context context) {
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
     * Fills the shared end column from pos upward on the same scale as the start column, but
     * running to 260K. pos below 30 starts with ones, pos above 30 and below 100 with fives, and
     * anything else, including exactly 30, with tens; for example, pos 30 gives 30K, 40K and so on
     * up to 260K.
     */
    public void addEndMoney(int pos) {
        if (pos < 30) {
            for (int j = pos; j < 30; j++) {
                child.add(j + mContext.getResources().getString(R.string.k_text));
                // Every add also appends the same child reference to options2Items, so the row
                // count equals the number of end values and all rows share one list.
                options2Items.add(child);
            }
            for (int j = 30; j < 100; j++) {
                if (j % 5 == 0) {
                    child.add(j + mContext.getResources().getString(R.string.k_text));
                    options2Items.add(child);
                }
            }
            for (int j = 100; j < 270; j++) {
                if (j % 10 == 0) {
                    child.add(j + mContext.getResources().getString(R.string.k_text));
                    options2Items.add(child);
                }
            }
        } else if (pos > 30 && pos < 100) {
            for (int j = pos; j < 100; j++) {
                if (j % 5 == 0) {
                    child.add(j + mContext.getResources().getString(R.string.k_text));
                    options2Items.add(child);
                }
            }
            for (int j = 100; j < 270; j++) {
                if (j % 10 == 0) {
                    child.add(j + mContext.getResources().getString(R.string.k_text));
                    options2Items.add(child);
                }
            }
        } else {
            for (int j = pos; j < 270; j++) {
                if (j % 10 == 0) {
                    child.add(j + mContext.getResources().getString(R.string.k_text));
                    options2Items.add(child);
                }
            }
        }
    }

    /**
     * Rebuilds the end column for a chosen start so that only values above it remain. Within 1K to
     * 29K it starts one step up, within 30K to 95K five up, and from 100K ten up. startMoney 5
     * gives 6K to 29K, then 30K to 95K by fives and 100K to 260K by tens; startMoney 250 gives
     * just 260K.
     */
    private void selectEndMoney(Context context, int startMoney, int pos2) {
        selectChild.clear();
        if (startMoney < 30) {
            for (int j = startMoney + 1; j < 30; j++) {
                selectChild.add(j + context.getResources().getString(R.string.k_text));
            }
            for (int j = 30; j < 100; j++) {
                if (j % 5 == 0) {
                    selectChild.add(j + context.getResources().getString(R.string.k_text));
                }
            }
            for (int j = 100; j < 270; j++) {
                if (j % 10 == 0) {
                    selectChild.add(j + context.getResources().getString(R.string.k_text));
                }
            }
        } else if (startMoney >= 30 && startMoney < 100) {
            // Start values in this band are multiples of 5, so startMoney + 5 is the next bucket. For
            // example, start 45 begins at 50K.
            for (int j = startMoney + 5; j < 100; j++) {
                if (j % 5 == 0) {
                    selectChild.add(j + context.getResources().getString(R.string.k_text));
                }
            }
            for (int j = 100; j < 270; j++) {
                if (j % 10 == 0) {
                    selectChild.add(j + context.getResources().getString(R.string.k_text));
                }
            }
        } else {
            // Starting ten above a start that is a multiple of ten lands on the next ten; for
            // example, 100 begins at 110K.
            for (int j = startMoney + 10; j < 270; j++) {
                if (j % 10 == 0) {
                    selectChild.add(j + context.getResources().getString(R.string.k_text));
                }
            }
        }
        // pos2 picks the row to refill, but every row is the same shared list, so the new values
        // appear for all start positions.
        options2Items.get(pos2).clear();
        options2Items.get(pos2).addAll(selectChild);
    }

    /**
     * Tells whether the description box holds text beyond its visible area, using the scroll
     * offset, the layout height and the view height minus the compound paddings. For example, a
     * layout of 500 px, a view of 300 px and 20 px paddings give an extent of 260 and a difference
     * of 240, so at scrollY 0 the check 0 < 239 returns true. Content shorter than the view gives
     * a negative difference, which returns false at scrollY 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Content exactly as tall as the visible area can't scroll either way.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Handles every bound row tap plus publish. Chooser rows open their screen through the shared
     * launcher with the current values as extras. Sheet and picker rows open only when not already
     * showing, so quick repeated taps don't stack duplicates.
     */
    @OnClick({R.id.ll_choose_education, R.id.ll_choose_exe, R.id.ll_choose_job, R.id.ll_choose_money_range, R.id.ll_job_type, R.id.ll_choose_address, R.id.ll_email, R.id.btn_publish, R.id.ll_job_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_job_name:
                // Sends the current name so the editor can start from it; the reply comes back as
                // CODE_RESULT_20.
                Intent intent1 = new Intent(mContext, EditExpectJobActivity.class);
                intent1.putExtra("title", getString(R.string.job_name_text));
                intent1.putExtra("text_hint", getString(R.string.input_job_name_text));
                intent1.putExtra("job_name", mTvJobName.getText().toString());
                intentActivityResultLauncher.launch(intent1);
                break;
            case R.id.ll_job_type:
                // Sends the current selection; the reply comes back as CODE_RESULT_7 with the full
                // new list.
                Intent intent = new Intent(mContext, RecruitJobTypeActivity.class);
                intent.putParcelableArrayListExtra("transmitData", transmitData);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.ll_choose_address:
                Intent intent2 = new Intent(mContext, ChooseJobAddressActivity.class);
                // Both ids are 0 for a new post until an address result or the edit load sets
                // them.
                intent2.putExtra("edit_address_id", address_id);
                intent2.putExtra("edit_city_id", edit_address_city_id);
                intentActivityResultLauncher.launch(intent2);
                break;
            case R.id.ll_email:
                Intent intent3 = new Intent(mContext, ChooseJobEmailActivity.class);
                intent3.putExtra("email_id", email_id);
                intentActivityResultLauncher.launch(intent3);
                break;
            case R.id.btn_publish:
                // Checks run in form order and stop at the first empty field with its own toast:
                // nature, name, job type, experience, education, salary unless negotiable,
                // description, address, then email. Only the displayed texts are checked, not the
                // stored codes or ids.
                String job = mTvJob.getText().toString();
                String jobName = mTvJobName.getText().toString();
                String workDes = mEtWorkDes.getText().toString();
                String address = mTvAddress.getText().toString();
                String email = mTvEmail.getText().toString();
                if (TextUtils.isEmpty(job)) {
                    ToastUtils.showToast(getString(R.string.choose_job_nature_text));
                    return;
                }
                if (TextUtils.isEmpty(jobName)) {
                    ToastUtils.showToast(getString(R.string.input_job_name_text));
                    return;
                }
                if (TextUtils.isEmpty(mTvJobType.getText().toString())) {
                    ToastUtils.showToast(getString(R.string.choose_job_type_text));
                    return;
                }
                if (TextUtils.isEmpty(mTvExperience.getText().toString())) {
                    ToastUtils.showToast(getString(R.string.choose_exe_text));
                    return;
                }
                if (TextUtils.isEmpty(mTvEducation.getText().toString())) {
                    ToastUtils.showToast(getString(R.string.choose_education_text));
                    return;
                }
                // A ticked negotiable box skips the salary check; submit then sends negotiable 1
                // and no salary fields.
                if (!mCbDiscuss.isChecked()) {
                    if (TextUtils.isEmpty(mTvMoneyRange.getText().toString())) {
                        ToastUtils.showToast(getString(R.string.choose_salary_scope));
                        return;
                    }
                }
                if (TextUtils.isEmpty(workDes)) {
                    ToastUtils.showToast(getString(R.string.input_des_text));
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToast(getString(R.string.choose_work_address_text));
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(getString(R.string.choose_email_text));
                    return;
                }
                //发布判断
                getCurrentMenu(job, workDes, jobName, email, address);
                break;
            case R.id.ll_choose_job:
                if (!bottomNatureDialog.isShowing()) {
                    bottomNatureDialog.show();
                }
                break;
            case R.id.ll_choose_exe:
                if (!bottomExDialog.isShowing()) {
                    bottomExDialog.show();
                }
                break;
            case R.id.ll_choose_education:
                if (!bottomEdDialog.isShowing()) {
                    bottomEdDialog.show();
                }
                break;
            case R.id.ll_choose_money_range:
                try {
                    // In edit mode, until the user has picked a range, the picker is moved to the
                    // loaded salary before it opens.
                    if (edit_id > 0 && !isChangeMoney) {
                        int start = Integer.parseInt(money_start);
                        int end = Integer.parseInt(money_end);
                        // Values of 260 or more skip the seek. Since 260K exists only as an end
                        // value, a loaded end of 260 opens the picker without seeking.
                        if (start < 260 && end < 260) {
                            String start_money = money_start + getString(R.string.k_text);
                            String end_money = money_end + getString(R.string.k_text);
                            // Text search for the start index. A loaded start of 12 matches the
                            // twelfth label, index 11, while 31 matches nothing and keeps the old
                            // index.
                            for (int i = 0; i < options1Items.size(); i++) {
                                String s = options1Items.get(i);
                                if (s.equals(start_money)) {
                                    pos_tab1 = i;
                                }
                            }
                            // The end column is rebuilt for this start before it is searched.
                            // pos_tab2 still holds its previous value here (0 the first time),
                            // which has no effect because every row is the same shared list.
                            selectEndMoney(mContext, start, pos_tab2);
                            ArrayList<String> endOptions = options2Items.get(pos_tab1);
                            if (endOptions != null) {
                                for (int i = 0; i < endOptions.size(); i++) {
                                    String endOption = endOptions.get(i);
                                    if (endOption.equals(end_money)) {
                                        pos_tab2 = i;
                                    }
                                }
                            }
                            // The two found indices become the picker's initial selection.
                            pvOptionsMoney.setSelectOptions(pos_tab1, pos_tab2);
                        }
                    }
                } catch (Exception e) {
                    // parseInt throws NumberFormatException for null or non-numeric salary values.
                    // Catching it here lets the picker still open at its current selection.
                    e.printStackTrace();
                }
                if (!pvOptionsMoney.isShowing()) {
                    pvOptionsMoney.show();
                }
                break;
        }

    }

    /**
     * Creates a post from the prepared JSON body. Success shows the server message, broadcasts
     * post_success over EventBus and closes the screen. Failure or error only shows a toast and
     * keeps the form filled for another try.
     */
    private void sendPost(JSONObject requestData) {
        getApiService().recruitPost(Utils.convertToRequestJsonBody(requestData.toString()))
                .compose(BasePresenter.getTransformer()).
                subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        //通知更新
                        EventBus.getDefault().post(new EBModel("post_success"));
                        finish();
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Updates an existing post with the same body plus the id field. Failure and error behave as
     * in sendPost.
     */
    private void editPost(JSONObject requestData) {
        getApiService().recruitAlter(Utils.convertToRequestJsonBody(requestData.toString()))
                .compose(BasePresenter.getTransformer()).
                subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // Posts up to three messages in order: recruit_delete_success, then
                        // current_id as text, then 3 for current_id 1, 2 or 4. For example,
                        // current_id 2 yields recruit_delete_success, 2, 3, while current_id 3
                        // yields only the first two.
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                        EventBus.getDefault().post(new EBModel(current_id + ""));
                        if (current_id == 1 || current_id == 2 || current_id == 4) {
                            EventBus.getDefault().post(new EBModel("3"));
                        }
                        ActivityCollector.finishAll();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * Runs only after the form checks pass, and picks which confirmation dialog to show from the
     * poster's quota entries. The form values are passed through unchanged for the submit button
     * to use.
     */
    private void getCurrentMenu(final String job_text, final String work_des, final String job_name, final String email, final String address) {
        getApiService().recruitMenu()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<List<MineMenuBean>>() {
                    @Override
                    public void onSuccess(List<MineMenuBean> data, String code, String msg) {
                        // A response code other than OK opens no dialog, so nothing is published.
                        if (code.equals("OK")) {
                            if (data != null) {
                                // An empty or null list gets dialog type 1 with the count 4.
                                if (data.size() == 0) {
                                    detailDialog(job_text, work_des, job_name, email, address, 4, 1);
                                } else {
                                    for (MineMenuBean mMBean : data) {
                                        int isExpired = mMBean.isExpired;
                                        int isLimit = mMBean.isLimit;
                                        int remainCount = mMBean.remainCount;
                                        LogUtils.LogE("TSADS ", " " + isLimit + "  " + remainCount + "  " + isExpired);
                                        // The first entry with isLimit 1 gives type 3 and ends the
                                        // scan. Its count argument is data.size(), which type 3
                                        // does not display because it shows the infinite text.
                                        if (isLimit == 1) {
                                            detailDialog(job_text, work_des, job_name, email, address, data.size(), 3);
                                            return;
                                        } else {
                                            // isExpired 1 gives type 2 with remainCount minus one;
                                            // for example, 5 shows 4. The loop continues
                                            // afterwards, so each such entry before a limited one
                                            // opens its own dialog, and a list with neither flag
                                            // set opens none.
                                            if (isExpired == 1) {
                                                detailDialog(job_text, work_des, job_name, email, address, remainCount - 1, 2);
                                            }
                                        }
                                    }
                                }
                            } else {
                                detailDialog(job_text, work_des, job_name, email, address, 4, 1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<MineMenuBean> data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Shows the confirmation dialog: the consumption line, a highlighted title, and the chosen
     * nature and job name. type selects the consumption wording: 1 and 2 show pos as a number and
     * 3 shows the infinite text. Every caller passes 1, 2 or 3, so spannableString is set before
     * the span calls. Cancel and close only dismiss; submit sends the form.
     */
    private void detailDialog(String job_text, String work_des, String job_name, String email, String address, int pos, int type) {
        View inflate = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.publish_detail_job_dialog);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, inflate);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_consume = inflate.findViewById(R.id.tv_consume);
        TextView tv_job_name_title = inflate.findViewById(R.id.recruit_nature_title);
        TextView tv_work_nature = inflate.findViewById(R.id.recruit_nature);
        TextView tv_job = inflate.findViewById(R.id.recruit_job);
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        Button btn_submit = inflate.findViewById(R.id.btn_submit);
        // RxView.clicks delivers each tap as an item; both cancel controls just close the dialog
        // and send nothing.
        RxView.clicks(iv_cancel).subscribe(unit -> {
            alertDialog.dismiss();
        });
        RxView.clicks(btn_cancel).subscribe(unit -> {
            alertDialog.dismiss();
        });
        String num = "";
        SpannableString spannableString = null;
        if (type == 1) {
            num = pos + "";
            spannableString = new SpannableString(getString(R.string.post_job_consume_job) + " 1 " + getString(R.string.individual_job_count)
                    + getString(R.string.post_after_text) + " " + num + " " + getString(R.string.individual_use_job));
        } else if (type == 2) {
            num = pos + "";
            spannableString = new SpannableString(getString(R.string.post_job_consume_job) + " 1 " + getString(R.string.individual_job_count)
                    + getString(R.string.submit_buy_menu) + " " + num + " " + getString(R.string.individual_use_job));
        } else if (type == 3) {
            num = getString(R.string.infinite);
            spannableString = new SpannableString(getString(R.string.post_job_consume_job) + " 1 " + getString(R.string.individual_job_count)
                    + getString(R.string.submit_buy_menu) + " " + num + " " + getString(R.string.individual_use_job));
        }
        // Highlight ranges are fixed character offsets into the assembled text, so they line up
        // only with the current wording of the string resources. The second range grows with num;
        // for example, num 4 covers offsets 28 to 30. setSpan throws if an end lies past the text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DD2900")),
                8, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                8, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DD2900")),
                28, 29 + num.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                28, 29 + num.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_consume.setText(spannableString);

        // Offsets 12 to 16 are fixed positions in R.string.recruit_nature_job_name and shift if
        // that text changes.
        SpannableString spannableString1 = new SpannableString(getString(R.string.recruit_nature_job_name));
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#DD2900")),
                12, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD),
                12, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_job_name_title.setText(spannableString1);

        // The label is gray over its first 4 characters and followed by two spaces, so the value
        // starts at offset 6 and spans its own length. A label of another length shifts both
        // ranges.
        SpannableString spannableString2 = new SpannableString(getString(R.string.recruit_nature) + "  " + job_text);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                6, 6 + job_text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD),
                6, 6 + job_text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_work_nature.setText(spannableString2);

        // Same layout as the nature line, applied to the job name.
        SpannableString spannableString3 = new SpannableString(getString(R.string.recruit_job) + "  " + job_name);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                6, 6 + job_name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                6, 6 + job_name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_job.setText(spannableString3);

        // The request is built only when submit is tapped, from the fields as they are at that
        // moment. It goes to editPost when edit_id is above 0, otherwise to sendPost.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                JSONObject requestData = new JSONObject();
                try {
                    // Codes are sent as text, while ids and salary bounds are sent as numbers.
                    requestData.put("education", IntEducation + "");
                    requestData.put("experience", IntExperience + "");
                    // The id field is what separates an update body from a create body.
                    if (edit_id > 0) {
                        requestData.put("id", edit_id);
                    }
                    requestData.put("positionDes", work_des);
                    requestData.put("positionName", job_name);

                    JSONArray jsonArray = new JSONArray();
                    // Two rows under the same parent, neither marked isChoose, are sent as two
                    // entries with that pTypeId. The first uses child 0 and the second uses child
                    // 1. After an edit load each bean holds only its own child, so the second row
                    // falls back to its child 0.
                    if (transmitData.size() == 2) {
                        int id1 = transmitData.get(0).id;
                        int id2 = transmitData.get(1).id;
                        boolean isChoose = transmitData.get(0).isChoose;
                        boolean isChoose1 = transmitData.get(1).isChoose;
                        if (id1 == id2 && !isChoose && !isChoose1) {
                            JSONObject jsonObject1 = new JSONObject();
                            JSONObject jsonObject2 = new JSONObject();
                            try {
                                jsonObject1.put("pTypeId", transmitData.get(0).id);
                                jsonObject1.put("typeId", transmitData.get(0).child.get(0).id);

                                jsonObject2.put("pTypeId", transmitData.get(1).id);
                                jsonObject2.put("typeId", transmitData.get(1).child.get(1).id);
                            } catch (Exception e) {
                                jsonObject2.put("typeId", transmitData.get(1).child.get(0).id);
                            }
                            jsonArray.put(jsonObject1);
                            jsonArray.put(jsonObject2);
                        } else {
                            // Each row gives one entry. With several children the loop overwrites
                            // typeId, so the last child's id wins; for example, children 11 and 12
                            // send 12. A null or empty child list sends typeId 0.
                            for (ChannelTypeBean b : transmitData) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("pTypeId", b.id);
                                List<ChannelTypeInfo> c = b.child;
                                if (c != null && c.size() > 0) {
                                    for (ChannelTypeInfo ctp : c) {
                                        jsonObject.put("typeId", ctp.id);
                                    }
                                } else {
                                    jsonObject.put("typeId", 0);
                                }
                                jsonArray.put(jsonObject);
                            }
                        }
                    } else {
                        // The same per-row conversion applies for any count other than two.
                        for (ChannelTypeBean b : transmitData) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pTypeId", b.id);
                            List<ChannelTypeInfo> c = b.child;
                            if (c != null && c.size() > 0) {
                                for (ChannelTypeInfo ctp : c) {
                                    jsonObject.put("typeId", ctp.id);
                                }
                            } else {
                                jsonObject.put("typeId", 0);
                            }
                            jsonArray.put(jsonObject);
                        }
                    }
                    // The type array goes in as a JSON string inside the body, not as a nested
                    // array.
                    requestData.put("positionTypeJson", jsonArray.toString());
                    requestData.put("recruitEmailAddress", email);
                    requestData.put("recruitEmailId", email_id);
                    requestData.put("recruitNature", jobNature + "");
                    // negotiable goes as the text 1 or 0, and the salary bounds are included only
                    // when it is 0.
                    if (mCbDiscuss.isChecked()) {
                        requestData.put("negotiable", "1");
                    } else {
                        requestData.put("negotiable", "0");
                        // parseInt throws NumberFormatException rather than JSONException when
                        // money_start or money_end is null or non-numeric, and the JSONException
                        // handler below does not catch it.
                        requestData.put("salaryBegin", Integer.parseInt(money_start));
                        requestData.put("salaryEnd", Integer.parseInt(money_end));
                    }
                    requestData.put("workAddressId", address_id);
                    // Both the address id and its label text are sent.
                    requestData.put("allAddressName", address);

                    if (edit_id > 0) {
                        editPost(requestData);
                    } else {
                        sendPost(requestData);
                    }
                } catch (JSONException e) {
                    // A JSON error is only logged. The dialog is already dismissed, so nothing is
                    // sent and no message is shown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Alternative nature picker offering all four natures, including code 3. The choice is mapped
     * back to a code by comparing its text with the string resources, so any text that matches
     * none becomes code 4. The picker opens with the second option preselected and stays open on
     * outside taps.
     */
    private void showPullJobDialog() {
        if (lists_job == null) {
            lists_job = new ArrayList<>();
        }
        lists_job.clear();
        lists_job.add(getString(R.string.social_text));
        lists_job.add(getString(R.string.practice_text));
        lists_job.add(getString(R.string.school_text));
        lists_job.add(getString(R.string.part_time_text));

        OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = lists_job.get(options1);
                if (s.equals(getString(R.string.social_text))) {
                    jobNature = 1;
                } else if (s.equals(getString(R.string.practice_text))) {
                    jobNature = 2;
                } else if (s.equals(getString(R.string.school_text))) {
                    jobNature = 3;
                } else {
                    jobNature = 4;
                }
                mTvJob.setText(s);
            }
        }).setSubmitText(getString(R.string.dialog_date_ok))
                .setCancelText(getString(R.string.dialog_sex_cancel))
                .setTitleText(getString(R.string.job_nature_text))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.home_cate_black_color))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.home_cate_black_color))
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        build.setPicker(lists_job);
        build.show();
    }

    /**
     * Education picker built the same way, mapping texts to codes 1 to 5; anything unmatched
     * becomes 5.
     */
    private void showPullEduDialog() {
        if (lists_edu == null) {
            lists_edu = new ArrayList<>();
        }
        lists_edu.clear();
        lists_edu.add(getString(R.string.unlimited));
        lists_edu.add(getString(R.string.junior_college));
        lists_edu.add(getString(R.string.regular_college));
        lists_edu.add(getString(R.string.master_college));
        lists_edu.add(getString(R.string.doctorate_college));
        OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String education = lists_edu.get(options1);
                if (education.equals(getString(R.string.unlimited))) {
                    IntEducation = 1;
                } else if (education.equals(getString(R.string.junior_college))) {
                    IntEducation = 2;
                } else if (education.equals(getString(R.string.regular_college))) {
                    IntEducation = 3;
                } else if (education.equals(getString(R.string.master_college))) {
                    IntEducation = 4;
                } else {
                    IntEducation = 5;
                }
                mTvEducation.setText(education);
            }
        }).setSubmitText(getString(R.string.dialog_date_ok))
                .setCancelText(getString(R.string.dialog_sex_cancel))
                .setTitleText(getString(R.string.edu_text))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.home_cate_black_color))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.home_cate_black_color))
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        build.setPicker(lists_edu);
        build.show();
    }

    /**
     * Experience picker built the same way, mapping texts to codes 1 to 6; anything unmatched
     * becomes 6.
     */
    private void showPullExeDialog() {
        if (lists_exe == null) {
            lists_exe = new ArrayList<>();
        }
        lists_exe.clear();
        lists_exe.add(getString(R.string.unlimited));
        lists_exe.add(getString(R.string.one_year_under_text));
        lists_exe.add(getString(R.string.one_to_three_year_text));
        lists_exe.add(getString(R.string.three_to_five_year_text));
        lists_exe.add(getString(R.string.five_to_ten_year_text));
        lists_exe.add(getString(R.string.ten_year_above_text));
        OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String experience = lists_exe.get(options1);
                if (experience.equals(getString(R.string.unlimited))) {
                    IntExperience = 1;
                } else if (experience.equals(getString(R.string.one_year_under_text))) {
                    IntExperience = 2;
                } else if (experience.equals(getString(R.string.one_to_three_year_text))) {
                    IntExperience = 3;
                } else if (experience.equals(getString(R.string.three_to_five_year_text))) {
                    IntExperience = 4;
                } else if (experience.equals(getString(R.string.five_to_ten_year_text))) {
                    IntExperience = 5;
                } else {
                    IntExperience = 6;
                }
                mTvExperience.setText(experience);
            }
        }).setSubmitText(getString(R.string.dialog_date_ok))
                .setCancelText(getString(R.string.dialog_sex_cancel))
                .setTitleText(getString(R.string.experience_text))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.home_cate_black_color))
                .setSubmitColor(getResources().getColor(R.color.blue_5))
                .setCancelColor(getResources().getColor(R.color.home_cate_black_color))
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        build.setPicker(lists_exe);
        build.show();
    }

    /**
     * Unregisters the result launcher when the screen is destroyed, so the registry drops its
     * callback, which refers to this activity's views and fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }
}
