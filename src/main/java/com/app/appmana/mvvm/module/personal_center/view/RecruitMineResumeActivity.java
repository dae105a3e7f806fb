/*
 * Shows the signed-in user's online resume and sends each section to its own add or edit screen.
 * init builds one RecyclerView adapter per section over list fields. It then calls checkResume and
 * getData, which read two API endpoints and fill the header, the contact rows and the section
 * lists. Every add and edit screen is started through one ActivityResultLauncher, and a return
 * with Constant.CODE_RESULT_18 reruns both requests so the page shows the change. checkResume sets
 * isResumeComplete, which gates the preview button, and lineResumeBean holds the latest getData
 * response for the click handlers and contact dialogs.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.liveData.LiveDataBusData;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeEducationAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExeAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExpectAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProductionAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProjectAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitProductVideoBean;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeLineCheckBean;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeAddEducationExeActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeAddJobExeActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeAddJobExpectActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeAddProductionActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeAddProjectExeActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditAdvantageActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditEducationActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditInfoActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditJobExeActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditJobExpectActivity;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditProjectExeActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.PhoneUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.RoundUserImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.RegexUtils;

/**
 * 简历
 */
public class RecruitMineResumeActivity extends BaseActivity {

    /**
     * Right-hand toolbar text. initViews relabels it with R.string.accessory_manager, and
     * initClickListener makes a tap open RecruitAccessoryManagerActivity.
     */
    @BindView(R.id.tv_right_text)
    TextView mCompanyInfo;

    @BindView(R.id.ll_toolbar)
    LinearLayout mLLToolbar;
    /**
     * checkResume shows this while the server reports isOk == 0 and hides it for any other value.
     */
    @BindView(R.id.rl_tag_back)
    RelativeLayout mRlPcEditBack;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    /**
     * checkResume switches this button's background drawable, and onClick checks isResumeComplete
     * before opening the preview.
     */
    @BindView(R.id.btn_preview)
    Button mBtnPreview;
    @BindView(R.id.header_title)
    TextView mTextTitle;

    // 个人信息

    @BindView(R.id.act_user_info_img)
    RoundUserImageView mIVUserAvatar;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_info)
    TextView mTvInfo;

    @BindView(R.id.iv_gender)
    ImageView mIvGender;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_email)
    TextView mTvEmail;

    @BindView(R.id.tv_wechat)
    TextView mTvWechat;


    //求职期望
    @BindView(R.id.iv_expect_add)
    ImageView mIVExpectAdd;

    @BindView(R.id.recycler_expect)
    RecyclerView mRecyclerExpect;

    @BindView(R.id.stay_job_expect)
    TextView mStatusExpect;

    /**
     * Adapter over expectationList. initViews hands it that list instance once, so getData must
     * refill the same list object rather than assign a new one, or the adapter would keep showing
     * the old list.
     */
    RecruitResumeExpectAdapter expectAdapter;

    /**
     * Backing list shared with expectAdapter. getData clears and refills it on each successful
     * load, and the item click reads its entries by adapter position.
     */
    private List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> expectationList;


    // 工作经历

    @BindView(R.id.tv_work_exe)
    TextView mTvWorkExe;

    @BindView(R.id.stay_work_exe)
    TextView mStatusExe;

    @BindView(R.id.recycler_exe)
    RecyclerView mRecyclerExe;

    RecruitResumeExeAdapter workExeAdapter;

    /**
     * Backing list shared with workExeAdapter. It is read by position in the item click, so it
     * must stay in step with what the adapter shows.
     */
    private List<ReceiveLineResumeBean.RecruitResumeExeInfo> workExeList;

    // 项目经历

    @BindView(R.id.recycler_project)
    RecyclerView mRecyclerProject;

    RecruitResumeProjectAdapter projectAdapter;

    private List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> projectExeList;


    // 教育经历

    @BindView(R.id.stay_work_education)
    TextView mStatusEducation;

    @BindView(R.id.recycler_education)
    RecyclerView mRecyclerEducation;

    RecruitResumeEducationAdapter educationAdapter;

    private List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> educationExeList;

    // 优势简介
    @BindView(R.id.tv_advantage)
    TextView mTvAdvantage;

    @BindView(R.id.stay_advantage)
    TextView mStatusAdvantage;

    // 作品展示
    @BindView(R.id.recycler_production)
    RecyclerView mRecyclerProduction;

    RecruitResumeProductionAdapter productionAdapter;

    /**
     * Backing list of productionAdapter. getData fills each entry's data field by parsing that
     * entry's qiniuData JSON.
     */
    private List<RecruitProductVideoBean> videoShowList;

    /**
     * Summary of the shown videos (id, title, index, last flag), rebuilt on each load and passed
     * to ResumeAddProductionActivity as the "caseVideos" parcelable list.
     */
    private ArrayList<RecruitDomainsBean> caseVideos;

    /**
     * Built in getData from work years, age, education, job status and city, joined with " | ",
     * then written to mTvInfo.
     */
    private String mInfoText;

    /**
     * One launcher for all add and edit screens. initClickListener registers it and onDestroy
     * unregisters it.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * Latest response from getData. It is null until the first response arrives, which is why the
     * contact and edit handlers check it before reading fields.
     */
    ReceiveLineResumeBean lineResumeBean;

    Gson gson = new Gson();
    WeakReference<Gson> gsonData = new WeakReference<>(gson);

    /**
     * Set only when jobStatus is "1", "2" or "3"; other values leave it as it was. When it is
     * empty, the info line drops its status segment.
     */
    private String jobStatusText;
    private String educationText;
    /**
     * Stays false until checkResume succeeds with a non-zero isOk, so a preview tap before that
     * response only shows the "complete your resume" toast.
     */
    private boolean isResumeComplete = false;


    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_mine_resume;
    }

    /**
     * Order matters here. initViews creates the lists and adapters that getData fills, and
     * initClickListener registers the launcher that getData launches when idType is empty, so both
     * must run before the two requests start. This first load passes true for isLoading; reloads
     * after a result pass false.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
        initClickListener();
        checkResume();
        getData(getUser_id(), true);
    }

    /**
     * No presenter is used; every request goes straight through getApiService().
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    /**
     * Sets the toolbar text and colours, then wires the five sections. Each section gets a list,
     * an adapter over that list and a vertical LinearLayoutManager. The lists are created first
     * because the adapters keep the instances they are given.
     */
    private void initViews() {
        mTextTitle.setText(getString(R.string.person_center_mine_resume));
        mCompanyInfo.setText(getString(R.string.accessory_manager));
        mCompanyInfo.setTextSize(16);
        mCompanyInfo.setTextColor(getResources().getColor(R.color.blue_4));
        mLLToolbar.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));


        expectationList = new ArrayList<>();
        workExeList = new ArrayList<>();
        projectExeList = new ArrayList<>();
        educationExeList = new ArrayList<>();
        videoShowList = new ArrayList<>();
        caseVideos = new ArrayList<>();

        expectAdapter = new RecruitResumeExpectAdapter(mContext, expectationList, R.layout.recruit_mine_resume_expect_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerExpect.setLayoutManager(linearLayoutManager);
        mRecyclerExpect.setAdapter(expectAdapter);

        // Tapping an expectation opens ResumeEditJobExpectActivity with that entry's fields as
        // extras. The extra keys must match what that screen reads, and launching through the
        // launcher lets its result trigger a reload.
        expectAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ResumeEditJobExpectActivity.class);
                intent.putExtra("id", expectationList.get(position).id);
                intent.putExtra("city_id", expectationList.get(position).cityId);
                intent.putExtra("city_name", expectationList.get(position).cityName);
                intent.putExtra("position_ame", expectationList.get(position).positionName);
                intent.putExtra("negotiable", expectationList.get(position).negotiable);
                intent.putExtra("start_money", expectationList.get(position).salaryBegin);
                intent.putExtra("end_money", expectationList.get(position).salaryEnd);
                activityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        workExeAdapter = new RecruitResumeExeAdapter(mContext, workExeList, R.layout.recruit_resume_exe_item);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        mRecyclerExe.setLayoutManager(linearLayoutManager2);
        mRecyclerExe.setAdapter(workExeAdapter);

        // Work history follows the same pattern: the entry at the tapped position is copied into
        // extras for ResumeEditJobExeActivity.
        workExeAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ResumeEditJobExeActivity.class);
                intent.putExtra("id", workExeList.get(position).id);
                intent.putExtra("companyName", workExeList.get(position).companyName);
                intent.putExtra("positionName", workExeList.get(position).positionName);
                intent.putExtra("workBeginTime", workExeList.get(position).workBeginTime);
                intent.putExtra("workEndTime", workExeList.get(position).workEndTime);
                intent.putExtra("workContent", workExeList.get(position).workContent);
                activityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        projectAdapter = new RecruitResumeProjectAdapter(mContext, projectExeList, R.layout.recruit_resume_project_item);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        mRecyclerProject.setLayoutManager(linearLayoutManager3);
        mRecyclerProject.setAdapter(projectAdapter);

        // Project entries put projectCycleBegin and projectCycleEnd under the workBeginTime and
        // workEndTime keys, so ResumeEditProjectExeActivity reads the project period under those
        // names.
        projectAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ResumeEditProjectExeActivity.class);
                intent.putExtra("id", projectExeList.get(position).id);
                intent.putExtra("projectName", projectExeList.get(position).projectName);
                intent.putExtra("projectLink", projectExeList.get(position).projectLink);
                intent.putExtra("projectRole", projectExeList.get(position).projectRole);
                intent.putExtra("workBeginTime", projectExeList.get(position).projectCycleBegin);
                intent.putExtra("workEndTime", projectExeList.get(position).projectCycleEnd);
                intent.putExtra("projectDes", projectExeList.get(position).projectDes);
                intent.putExtra("projectPer", projectExeList.get(position).projectPerformance);
                activityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        educationAdapter = new RecruitResumeEducationAdapter(mContext, educationExeList, R.layout.recruit_resume_education_item);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        mRecyclerEducation.setLayoutManager(linearLayoutManager4);
        mRecyclerEducation.setAdapter(educationAdapter);

        // Education entries likewise send schoolStartTime and schoolEndTime under the
        // workBeginTime and workEndTime keys.
        educationAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ResumeEditEducationActivity.class);
                intent.putExtra("id", educationExeList.get(position).id);
                intent.putExtra("schoolName", educationExeList.get(position).schoolName);
                intent.putExtra("education", educationExeList.get(position).education);
                intent.putExtra("major", educationExeList.get(position).major);
                intent.putExtra("workBeginTime", educationExeList.get(position).schoolStartTime);
                intent.putExtra("workEndTime", educationExeList.get(position).schoolEndTime);
                activityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        productionAdapter = new RecruitResumeProductionAdapter(mContext, videoShowList, R.layout.recruit_resume_production_item);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(mContext);
        mRecyclerProduction.setLayoutManager(linearLayoutManager5);
        mRecyclerProduction.setAdapter(productionAdapter);

        // Videos open VideoDetailActivity with plain startActivity, not the launcher, so coming
        // back from a video does not reload the resume.
        productionAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId", videoShowList.get(position).id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

    }

    private void initClickListener() {
        // Every screen started through this launcher reports back here. Only
        // Constant.CODE_RESULT_18 counts as a change; it refetches completeness and content,
        // passing false for isLoading on the reload.
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                if (result.getResultCode() == Constant.CODE_RESULT_18) {
                    // 获取数据
                    checkResume();
                    getData(getUser_id(), false);
                }
            }
        });

        mCompanyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RecruitAccessoryManagerActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks the server whether the resume is complete. isOk 0 means incomplete and any other value
     * means complete. The result sets the flag, the banner and the preview button style. A failure
     * or a code other than "OK" changes nothing, so the flag keeps its last value.
     */
    private void checkResume() {
        getApiService().resumeLineFileCheck().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<ResumeLineCheckBean>() {
                    @Override
                    public void onSuccess(ResumeLineCheckBean resumeFileCheckBean, String code, String msg) {
                        if (code.equals("OK")) {
                            if (resumeFileCheckBean.isOk == 0) {
                                isResumeComplete = false;
                                mRlPcEditBack.setVisibility(View.VISIBLE);
                                mBtnPreview.setBackgroundResource(R.drawable.btn_back_corner_blue_unselect);
                            } else {
                                isResumeComplete = true;
                                mRlPcEditBack.setVisibility(View.GONE);
                                mBtnPreview.setBackgroundResource(R.drawable.rl_back_ban_corner_blue);
                            }

                            // The raw isOk is published on LiveDataBusData's "mineResume" channel
                            // in both branches, so observers receive 0 as well as non-zero values.
                            LiveDataBusData.getInstance().with("mineResume", Integer.class).setValue(resumeFileCheckBean.isOk);
                        }
                    }

                    @Override
                    public void onFailure(ResumeLineCheckBean resumeFileCheckBean, String code, String msg) {

                    }
                }));
    }

    /**
     * Loads the full resume for userId and fills every section in one pass. isLoading is passed to
     * DkSubscriber and is true only for the first load from init. A failure leaves the screen as
     * it was.
     */
    private void getData(long userId, boolean isLoading) {

        NetTestUtils.getJsonData(getApiService().resumeOnLineTestInfo(getUser_id() + ""));

        getApiService().resumeOnLineInfo(userId + "").compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, isLoading, new DkListener<ReceiveLineResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveLineResumeBean receiveLineResumeBean, String code, String msg) {
                        // Assigned before the code check, so it holds the latest response whatever
                        // its code.
                        lineResumeBean = receiveLineResumeBean;

                        if (code.equals("OK")) {

                            ReceiveLineResumeBean.RecruitResumeBaseInfo recruitResumeBaseInfo = receiveLineResumeBean.recruitResumeBaseResponse;
                            String avatar = recruitResumeBaseInfo.avatar;
                            String name = recruitResumeBaseInfo.name;
                            int gender = recruitResumeBaseInfo.gender;
                            long birthday = recruitResumeBaseInfo.birthday;
                            long beginWorkTime = recruitResumeBaseInfo.beginWorkTime;
                            String jobStatus = recruitResumeBaseInfo.jobStatus;
                            String education = recruitResumeBaseInfo.education;
                            String mobile = recruitResumeBaseInfo.mobile;
                            String email = recruitResumeBaseInfo.email;
                            String wechat = recruitResumeBaseInfo.wechatLink;
                            String areaName = recruitResumeBaseInfo.areaName;
                            String idType = recruitResumeBaseInfo.idType;

                            // Worked example: areaName "中国 广东省 深圳市" loses its spaces to give
                            // "中国广东省深圳市", loses "中国" to give "广东省深圳市", and the substring after "省"
                            // is "深圳市". Without a "省", indexOf returns -1, the substring starts at
                            // 0 and the whole string is kept, so "中国 北京市" yields "北京市".
                            String workAddr = areaName.replace(" ", "").replace("中国", "");
                            String workCity = workAddr.substring(workAddr.indexOf("省") + 1, workAddr.length());
                            String cityName = workCity.trim();   //北京

                            //实际工作经验
                            Date d = new Date();
                            // The work-start and birthday timestamps are wrapped in Date objects
                            // so that TimeUtils.getDataYear can read a year from each.
                            d.setTime(beginWorkTime);
                            int beginWorkYear = TimeUtils.getDataYear(d);

                            //年龄
                            Date d2 = new Date();
                            d2.setTime(birthday);
                            int birthdayYear = TimeUtils.getDataYear(d2);

                            int currentYear = TimeUtils.getCurrentYear();

                            // Age and work years are differences of year numbers only. Month and
                            // day are ignored, so a birthday still ahead in the current year
                            // already counts as a full year.
                            int countAge = currentYear - birthdayYear;
                            int countWorkAge = currentYear - beginWorkYear;

                            if (jobStatus.equals("1")) {
                                jobStatusText = getString(R.string.anytime_entry);
                            } else if (jobStatus.equals("2")) {
                                jobStatusText = getString(R.string.think_chance);
                            } else if (jobStatus.equals("3")) {
                                jobStatusText = getString(R.string.no_think);
                            }

                            //头像加载
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            // Glide shows profile_default_img while loading, when the model passed
                            // in is null (fallback) and when loading fails.
                            Glide.with(mContext).load(GlideUtils.getImageUrl(avatar)).apply(requestOptions).into(mIVUserAvatar);


                            // Only gender 1 and 2 set an icon; any other value leaves the gender
                            // image as it was.
                            if (gender == 1) {
                                mIvGender.setImageResource(R.mipmap.resume_man);

                            } else if (gender == 2) {
                                mIvGender.setImageResource(R.mipmap.resume_woman);
                            }

                            // Education codes "2" to "5" map to named degree strings. Every other
                            // value, "1" included, shows other_text.
                            if (education.equals("2")) {
                                educationText = getString(R.string.junior_college);
                            } else if (education.equals("3")) {
                                educationText = getString(R.string.regular_college);
                            } else if (education.equals("4")) {
                                educationText = getString(R.string.master_college);
                            } else if (education.equals("5")) {
                                educationText = getString(R.string.doctorate_college);
                            } else {
                                educationText = getString(R.string.other_text);
                            }

                            if (!TextUtils.isEmpty(cityName)) {

                                if (TextUtils.isEmpty(idType)) {
                                    if ("1".equals(idType)) {
                                        mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText + " | " + cityName;
                                    } else {
                                        mInfoText = countAge + getString(R.string.age_text) + " | " + educationText + " | " + cityName;
                                    }

                                } else {
                                    // With a city and idType "1" the line reads
                                    // "<years><year_text> | <age><age_text> | <education> |
                                    // <status> | <city>". Any other non-empty idType drops the
                                    // years segment, and an empty job status drops the status
                                    // segment.
                                    if (idType.equals("1")) {
                                        if (TextUtils.isEmpty(jobStatusText)) {
                                            mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText + " | " + cityName;
                                        } else {
                                            mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + cityName;
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(jobStatusText)) {
                                            mInfoText = countAge + getString(R.string.age_text) + " | " + educationText + " | " + cityName;
                                        } else {
                                            mInfoText = countAge + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + cityName;
                                        }
                                    }
                                }

                            } else {   //没有地区

                                // Without a city the line always starts with the years segment and
                                // ends at education, or at the job status when both idType and the
                                // status are non-empty.
                                if (TextUtils.isEmpty(idType)) {
                                    mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText;
                                } else {
                                    if (TextUtils.isEmpty(jobStatusText)) {
                                        mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText;
                                    } else {
                                        mInfoText = countWorkAge + getString(R.string.year_text) + " | " + countAge + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText;
                                    }
                                }

                            }

                            mTvInfo.setText(mInfoText);

                            mTvName.setText(name);

                            // The phone row shows the number masked by
                            // RegexUtils.regexMiddlePhone, while the phone dialog shows the
                            // unmasked mobile from lineResumeBean.
                            if (!TextUtils.isEmpty(mobile)) {
                                String finalPhone = RegexUtils.regexMiddlePhone(mobile);
                                mTvPhone.setText(finalPhone);
                            }

                            if (!TextUtils.isEmpty(email)) {
                                String result = email.substring(0, email.indexOf("@"));

                                if (result.length() <= 5) {
                                    String finalEmail2 = email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$4");
                                    mTvEmail.setText(finalEmail2);
                                } else {
                                    String finalEmail = RegexUtils.regexMiddleEmail(email);
                                    mTvEmail.setText(finalEmail);
                                }
                            }

                            // WeChat is shown unmasked, and this text is what the WeChat dialog
                            // later copies.
                            mTvWechat.setText(wechat);


                            // An empty idType sends the user straight to ResumeEditInfoActivity
                            // with the base info. This check runs on every successful load, so
                            // returning with CODE_RESULT_18 while idType is still empty opens the
                            // editor again.
                            if (TextUtils.isEmpty(idType)) {

                                Intent intent = new Intent(mContext, ResumeEditInfoActivity.class);

                                if (lineResumeBean != null) {
                                    intent.putExtra("userInfo", lineResumeBean.recruitResumeBaseResponse);
                                }
                                activityResultLauncher.launch(intent);
                            }


                            ReceiveLineResumeBean.RecruitResumeAdvantageInfo adInfo = receiveLineResumeBean.recruitResumeAdvantageResponse;

                            mTvAdvantage.setText(adInfo.advantage);

                            // The placeholder check reads back the TextView, and TextView shows
                            // null as empty text, so a null advantage also shows the placeholder.
                            if (TextUtils.isEmpty(mTvAdvantage.getText().toString())) {
                                mStatusAdvantage.setVisibility(View.VISIBLE);
                                mTvAdvantage.setVisibility(View.GONE);
                            } else {
                                mStatusAdvantage.setVisibility(View.GONE);
                                mTvAdvantage.setVisibility(View.VISIBLE);
                            }


                            // 求职期望
                            List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> expectList = receiveLineResumeBean.recruitResumeExpectationResponses;

                            //工作经历
                            List<ReceiveLineResumeBean.RecruitResumeExeInfo> exeList = receiveLineResumeBean.recruitResumeWorkExperienceResponses;

                            //项目经历
                            List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> projectList = receiveLineResumeBean.recruitResumeProjectExperienceResponses;

                            //教育经历
                            List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> eduList = receiveLineResumeBean.recruitResumeEducationExperienceResponses;

                            //作品展示
                            List<RecruitProductVideoBean> productionList = receiveLineResumeBean.recruitResumeProductShowResponse.videoDomains;


                            // This list is cleared before the null check, so a response with no
                            // expectations removes the old entries.
                            expectationList.clear();
                            if (expectList != null) {
                                expectationList.addAll(expectList);
                            }
                            // With none, the placeholder replaces the list. One or two entries
                            // show the list together with the add icon. From three on, the add
                            // icon is hidden, so a fourth expectation cannot be started from this
                            // screen.
                            if (expectationList.size() == 0) {
                                mStatusExpect.setVisibility(View.VISIBLE);
                                mRecyclerExpect.setVisibility(View.GONE);
                            } else if (expectationList.size() >= 3) {
                                mIVExpectAdd.setVisibility(View.GONE);
                            } else {
                                mStatusExpect.setVisibility(View.GONE);
                                mRecyclerExpect.setVisibility(View.VISIBLE);
                                mIVExpectAdd.setVisibility(View.VISIBLE);
                            }

                            if (exeList != null) {
                                workExeList.clear();
                                workExeList.addAll(exeList);

                            }
                            // For idType "1" the section is titled resume_work_exe and shows its
                            // placeholder when empty. For any other idType it is titled
                            // practice_work_exe, never shows the placeholder and only hides an
                            // empty list.
                            if ("1".equals(idType)) {
                                mTvWorkExe.setText(getString(R.string.resume_work_exe));
                                if (workExeList.size() == 0) {
                                    mStatusExe.setVisibility(View.VISIBLE);
                                    mRecyclerExe.setVisibility(View.GONE);
                                } else {
                                    mStatusExe.setVisibility(View.GONE);
                                    mRecyclerExe.setVisibility(View.VISIBLE);
                                }

                            } else {
                                mTvWorkExe.setText(getString(R.string.practice_work_exe));
                                mStatusExe.setVisibility(View.GONE);

                                if (workExeList.size() == 0) {
                                    mRecyclerExe.setVisibility(View.GONE);
                                } else {
                                    mRecyclerExe.setVisibility(View.VISIBLE);
                                }
                            }


                            // Projects have no placeholder or visibility handling; the list is
                            // only refilled.
                            if (projectList != null) {
                                projectExeList.clear();
                                projectExeList.addAll(projectList);

                            }

                            if (eduList != null) {
                                educationExeList.clear();
                                educationExeList.addAll(eduList);
                            }

                            if (educationExeList.size() == 0) {
                                mStatusEducation.setVisibility(View.VISIBLE);
                                mRecyclerEducation.setVisibility(View.GONE);
                            } else {
                                mStatusEducation.setVisibility(View.GONE);
                                mRecyclerEducation.setVisibility(View.VISIBLE);
                            }

                            // caseVideos is always cleared, but videoShowList is replaced only
                            // when productionList is non-null.
                            caseVideos.clear();
                            if (productionList != null) {

                                videoShowList.clear();
                                videoShowList.addAll(productionList);

                                //七牛
                                for (int j = 0; j < videoShowList.size(); j++) {
                                    // Each video's qiniuData JSON string is parsed with Gson into
                                    // a QiniuData object and stored in that entry's data field.
                                    String qiniuData = videoShowList.get(j).qiniuData;
                                    videoShowList.get(j).data = gsonData.get().fromJson(qiniuData, new TypeToken<QiniuData>() {
                                    }.getType());

                                }

                                if (videoShowList.size() > 0) {
                                    // Example with three videos: chooseCount becomes 0, 1 and 2,
                                    // and only the third bean gets isLast true.
                                    for (int k = 0; k < videoShowList.size(); k++) {
                                        RecruitProductVideoBean recruitProductVideoBean = videoShowList.get(k);

                                        int caseId = recruitProductVideoBean.id;

                                        RecruitDomainsBean bean = new RecruitDomainsBean();
                                        bean.id = caseId;
                                        bean.title = recruitProductVideoBean.title;
                                        bean.chooseCount = k;
                                        if (videoShowList.size() - 1 == k) {
                                            bean.isLast = true;
                                        } else {
                                            bean.isLast = false;
                                        }
                                        caseVideos.add(bean);
                                    }
                                }
                            }

                            // The adapters are refreshed only after every list has been rebuilt,
                            // so each RecyclerView redraws from the final data in one pass.
                            expectAdapter.notifyDataSetChanged();
                            workExeAdapter.notifyDataSetChanged();
                            projectAdapter.notifyDataSetChanged();
                            educationAdapter.notifyDataSetChanged();
                            productionAdapter.notifyDataSetChanged();


                        }


                    }

                    @Override
                    public void onFailure(ReceiveLineResumeBean receiveLineResumeBean, String code, String msg) {

                    }
                }));

    }

    /**
     * One ButterKnife handler covers the contact rows, the section add icons, the info and
     * advantage edit icons and the preview button. Add screens get no extras except expectations,
     * which get a title string, and productions, which get caseVideos. The edit screens get
     * current data from lineResumeBean once it has loaded.
     */
    @OnClick({R.id.ll_phone, R.id.ll_email, R.id.ll_wechat, R.id.iv_expect_add, R.id.iv_exe_add, R.id.iv_project_add, R.id.iv_education_add,
            R.id.iv_production_add, R.id.iv_info_edit, R.id.iv_advantage_add, R.id.btn_preview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_preview:
                if (isResumeComplete) {
                    Intent intent = new Intent(mContext, RecruitMineResumePreviewActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getString(R.string.please_complete_resume));
                }

                break;

            case R.id.ll_phone:
                // The phone and email dialogs use the unmasked values from the last response and
                // do nothing before one arrives. WeChat reads the visible text instead, so its
                // dialog opens even when that text is empty.
                if (lineResumeBean != null) {
                    showDropContactDialog(1, lineResumeBean.recruitResumeBaseResponse.mobile);
                }
                break;

            case R.id.ll_email:
                if (lineResumeBean != null) {
                    showDropContactDialog(2, lineResumeBean.recruitResumeBaseResponse.email);
                }
                break;

            case R.id.ll_wechat:
                String content = mTvWechat.getText().toString().trim();
                showDropContactDialog(3, content);
                break;

            case R.id.iv_advantage_add:
                Intent iv_advantage_intent = new Intent(mContext, ResumeEditAdvantageActivity.class);
                if (lineResumeBean != null) {
                    iv_advantage_intent.putExtra("advantage", lineResumeBean.recruitResumeAdvantageResponse.advantage);
                }
                activityResultLauncher.launch(iv_advantage_intent);

                break;
            case R.id.iv_info_edit:
                Intent iv_info_intent = new Intent(mContext, ResumeEditInfoActivity.class);
                if (lineResumeBean != null) {
                    iv_info_intent.putExtra("userInfo", lineResumeBean.recruitResumeBaseResponse);
                }
                activityResultLauncher.launch(iv_info_intent);
                break;

            case R.id.iv_expect_add:
                Intent iv_expect_add_intent = new Intent(mContext, ResumeAddJobExpectActivity.class);
                iv_expect_add_intent.putExtra("expect", getString(R.string.add_job_expect));
                activityResultLauncher.launch(iv_expect_add_intent);
                break;

            case R.id.iv_exe_add:
                Intent iv_exe_add_intent = new Intent(mContext, ResumeAddJobExeActivity.class);
                activityResultLauncher.launch(iv_exe_add_intent);
                break;

            case R.id.iv_project_add:
                Intent iv_project_add_intent = new Intent(mContext, ResumeAddProjectExeActivity.class);
                activityResultLauncher.launch(iv_project_add_intent);
                break;

            case R.id.iv_education_add:
                Intent iv_education_add_intent = new Intent(mContext, ResumeAddEducationExeActivity.class);
                activityResultLauncher.launch(iv_education_add_intent);
                break;

            case R.id.iv_production_add:
                Intent iv_production_add_intent = new Intent(mContext, ResumeAddProductionActivity.class);
                // caseVideos is attached only when it has entries, so ResumeAddProductionActivity
                // gets no "caseVideos" extra for an empty showcase.
                if (caseVideos.size() > 0) {
                    iv_production_add_intent.putParcelableArrayListExtra("caseVideos", caseVideos);
                }

                activityResultLauncher.launch(iv_production_add_intent);
                break;
        }
    }

    /**
     * Builds a bottom dialog for one contact value. Type 1 is phone with a call button, 2 is
     * email, and any other value is WeChat; the last two copy the value to the clipboard. Each
     * action button and the cancel icon dismiss the dialog first.
     */
    private void showDropContactDialog(int type, String content) {
        View rootDialog = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, rootDialog);
        TextView tvStatusName = rootDialog.findViewById(R.id.tv_status_name);
        TextView tvContent = rootDialog.findViewById(R.id.tv_content);
        Button btnResume = rootDialog.findViewById(R.id.btn_resume_status);
        ImageView ivCancel = rootDialog.findViewById(R.id.iv_cancel);

        if (type == 1) {
            tvStatusName.setText(getString(R.string.phone));
            tvContent.setText(content);
            btnResume.setText(getString(R.string.call_phone));

            btnResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dashes are removed before dialing, so "12-34-56" is dialed as "123456".
                    String phone = content.replace("-", "");
                    AcpPermissionOptions options = new AcpPermissionOptions.Builder()
                            .setPermissions(android.Manifest.permission.CALL_PHONE).build();

                    AcpPermission acpPermission = AcpPermission.getInstance(mContext);
                    // The call is placed only after CALL_PHONE is granted. A denial does nothing,
                    // and onDismissAsk shows a rationale dialog instead of calling.
                    acpPermission.request(options, new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }

                        @Override
                        public void onDismissAsk(int code) {
                            DiglogUtils.showRationaleDialog(RecruitMineResumeActivity.this,
                                    getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });

        } else if (type == 2) {
            tvStatusName.setText(getString(R.string.email));
            tvContent.setText(content);
            btnResume.setText(getString(R.string.copy_email));

            btnResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The copied-to-clipboard toast appears only when copyClip returns true.
                    if (copyClip(content)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });

        } else {
            tvStatusName.setText(getString(R.string.wechat));
            tvContent.setText(content);
            btnResume.setText(getString(R.string.copy_wechat));

            btnResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Same copy flow as email, using the WeChat text captured when the dialog was
                    // opened.
                    if (copyClip(content)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Unregisters the launcher so it no longer delivers results to this activity's callback once
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }

    }
}
