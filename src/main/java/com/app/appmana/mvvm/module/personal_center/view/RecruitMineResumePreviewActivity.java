/*
 * Shows a read-only preview of the current user's online resume. On start it sets the title and
 * toolbar colours and creates five empty lists, each bound to an adapter and a vertical
 * RecyclerView; it then requests the resume for getUser_id(). When the response code is "OK", the
 * success callback turns the base-info codes into display text and builds a one-line summary of
 * working years, age, education, job status and city. It also masks the phone and email and
 * refills the five lists in place before notifying every adapter. The lists, adapters and text
 * fields are shared between initViews and that callback, so initViews has to run before any data
 * arrives.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeEducationPreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExePreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExpectShowAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProductionAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProjectPreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitProductVideoBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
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
 * Has no presenter; the network request goes straight through getApiService() and the result is
 * written to the bound views and lists.
 */
public class RecruitMineResumePreviewActivity extends BaseActivity {


    @BindView(R.id.recycler_expect)
    RecyclerView mRecyclerExpect;
    @BindView(R.id.recycler_exe)
    RecyclerView mRecyclerExe;
    @BindView(R.id.recycler_production)
    RecyclerView mRecyclerProduction;
    @BindView(R.id.recycler_project)
    RecyclerView mRecyclerProject;
    @BindView(R.id.recycler_education)
    RecyclerView mRecyclerEducation;
    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLLToolbar;
    @BindView(R.id.tv_work_exe)
    TextView mTvWorkExe;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView mIVUserAvatar;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_advantage)
    TextView mTvAdvantage;
    /**
     * One adapter per resume section; each is built in initViews over the matching list field
     * below and refreshed with notifyDataSetChanged at the end of onSuccess.
     */
    RecruitResumeExpectShowAdapter expectAdapter;
    RecruitResumeProductionAdapter productionAdapter;
    RecruitResumeExePreviewAdapter workExeAdapter;
    RecruitResumeProjectPreviewAdapter projectAdapter;
    RecruitResumeEducationPreviewAdapter educationAdapter;
    /**
     * Created once in initViews and then only cleared and refilled, never reassigned, so each
     * stays the same object that its adapter was built with.
     */
    private List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> expectationList;
    private List<ReceiveLineResumeBean.RecruitResumeExeInfo> workExeList;
    private List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> projectExeList;
    private List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> educationExeList;
    private List<RecruitProductVideoBean> videoShowList;
    /**
     * Kept as fields, not locals, so a jobStatus outside "1" to "3" leaves jobStatusText at its
     * earlier value, which is null before any match; the TextUtils.isEmpty checks below then leave
     * the status segment out of the summary.
     */
    private String jobStatusText;
    private String educationText;
    /**
     * Filled from the product videos with one RecruitDomainsBean per video, carrying only that
     * video's id, in the same order.
     */
    private ArrayList<RecruitDomainsBean> caseVideos;
    Gson gson = new Gson();
    /**
     * Gson used to parse each video's qiniuData JSON string; it is read through this reference in
     * onSuccess.
     */
    WeakReference<Gson> gsonData = new WeakReference<>(gson);
    /**
     * Summary line for mTvInfo with parts joined by " | ", rebuilt on every successful response.
     */
    private String mInfoText;
    /**
     * Holds the last response body, including responses whose code is not "OK".
     */
    ReceiveLineResumeBean lineResumeBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_mine_resume_preview;
    }

    @Override
    public BasePresenter setPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        getData(getUser_id(),true);
    }

    /**
     * Each section gets its own LinearLayoutManager because a RecyclerView's layout manager serves
     * only one RecyclerView.
     */
    private void initViews() {
        mTextTitle.setText(getString(R.string.resume_line_preview));
        expectationList = new ArrayList<>();
        workExeList = new ArrayList<>();
        projectExeList = new ArrayList<>();
        educationExeList = new ArrayList<>();
        videoShowList = new ArrayList<>();
        caseVideos = new ArrayList<>();
        mLLToolbar.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        expectAdapter = new RecruitResumeExpectShowAdapter(mContext, expectationList, R.layout.recruit_resume_expect_item);
        LinearLayoutManager expectmanager = new LinearLayoutManager(mContext);
        mRecyclerExpect.setLayoutManager(expectmanager);
        mRecyclerExpect.setAdapter(expectAdapter);
        workExeAdapter = new RecruitResumeExePreviewAdapter(mContext, workExeList, R.layout.recruit_resume_exe_preview_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerExe.setLayoutManager(manager);
        mRecyclerExe.setAdapter(workExeAdapter);
        projectAdapter = new RecruitResumeProjectPreviewAdapter(mContext, projectExeList, R.layout.recruit_resume_project_preview_item);
        LinearLayoutManager projectManager = new LinearLayoutManager(mContext);
        mRecyclerProject.setLayoutManager(projectManager);
        mRecyclerProject.setAdapter(projectAdapter);
        educationAdapter = new RecruitResumeEducationPreviewAdapter(mContext, educationExeList, R.layout.recruit_resume_education_preview_item);
        LinearLayoutManager educationManager = new LinearLayoutManager(mContext);
        mRecyclerEducation.setLayoutManager(educationManager);
        mRecyclerEducation.setAdapter(educationAdapter);
        productionAdapter = new RecruitResumeProductionAdapter(mContext, videoShowList, R.layout.recruit_resume_production_item);
        LinearLayoutManager productionManager = new LinearLayoutManager(mContext);
        mRecyclerProduction.setLayoutManager(productionManager);
        mRecyclerProduction.setAdapter(productionAdapter);
    }

    /**
     * Sends the user id as a decimal string; the prompt flag is passed on to DkSubscriber, and the
     * result is delivered to the DkListener below.
     */
    private void getData(long userId, boolean prompt) {
        getApiService().resumeOnLineInfo(userId + "").compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<>(mContext, prompt, new DkListener<ReceiveLineResumeBean>() {

            @Override
            public void onSuccess(ReceiveLineResumeBean data, String code, String msg) {
                // Stored before the code check, so the field is updated even when the rest of the
                // body is skipped.
                lineResumeBean = data;
                // Only the code "OK" updates any view; any other code leaves the screen as it was.
                if (code.equals("OK")) {
                    ReceiveLineResumeBean.RecruitResumeBaseInfo recruitResumeBaseResponse = data.recruitResumeBaseResponse;
                    String avatar = recruitResumeBaseResponse.avatar;
                    String name = recruitResumeBaseResponse.name;
                    int gender = recruitResumeBaseResponse.gender;
                    long birthday = recruitResumeBaseResponse.birthday;
                    long beginWorkTime = recruitResumeBaseResponse.beginWorkTime;
                    String jobStatus = recruitResumeBaseResponse.jobStatus;
                    String education = recruitResumeBaseResponse.education;
                    String mobile = recruitResumeBaseResponse.mobile;
                    String email = recruitResumeBaseResponse.email;
                    String wechatlink = recruitResumeBaseResponse.wechatLink;
                    String areaName = recruitResumeBaseResponse.areaName;
                    String idType = recruitResumeBaseResponse.idType;
                    // Removes every space and the country name, so for example "中国 浙江省 杭州市"
                    // becomes "浙江省杭州市".
                    String replace = areaName.replace(" ", "").replace("中国", "");
                    // Keeps the text after the first "省", so "浙江省杭州市" gives "杭州市"; with no "省",
                    // indexOf returns -1, the start becomes 0 and the whole string is kept.
                    String substring = replace.substring(replace.indexOf("省") + 1, replace.length()).trim();
                    Date date = new Date();
                    date.setTime(beginWorkTime);
                    int beginWorkYear = TimeUtils.getDataYear(date);
                    Date tempDate = new Date();
                    tempDate.setTime(birthday);
                    int dataYear = TimeUtils.getDataYear(tempDate);
                    int currentYear = TimeUtils.getCurrentYear();
                    // Both values are differences of calendar years only, so a birth year ten
                    // years before the current year gives an age of 10 whatever the month and day.
                    int age = currentYear - dataYear;
                    int year = currentYear - beginWorkYear;
                    // Maps the status code to a string resource: "1" available now, "2" open to
                    // offers, "3" not looking; no other code changes jobStatusText.
                    if (jobStatus.equals("1")) {
                        jobStatusText = getString(R.string.anytime_entry);
                    } else if (jobStatus.equals("2")) {
                        jobStatusText = getString(R.string.think_chance);
                    } else if (jobStatus.equals("3")) {
                        jobStatusText = getString(R.string.no_think);
                    }
                    // The same default avatar covers loading, an empty URL and a failed load.
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.profile_default_img)//加载中 图片
                            .fallback(R.mipmap.profile_default_img)//请求url为空 图片
                            .error(R.mipmap.profile_default_img);//加载失败 图片
                    Glide.with(mContext).load(GlideUtils.getImageUrl(avatar)).apply(requestOptions).into(mIVUserAvatar);
                    // Any gender value other than 1 or 2 leaves the gender icon unchanged.
                    if (gender == 1) {
                        mIvGender.setImageResource(R.mipmap.resume_man);
                    } else if (gender == 2) {
                        mIvGender.setImageResource(R.mipmap.resume_woman);
                    }
                    // Codes "2" to "5" map to the four named degrees; every other value, "1"
                    // included, shows the "other" text.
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
                    // The city segment is appended only when the text left after "省" is non-empty;
                    // idType "1" also puts the working years first.
                    if (!TextUtils.isEmpty(substring)) {
                        if (TextUtils.isEmpty(idType)) {
                            if ("1".equals(idType)) {
                                mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + substring;
                            } else {
                                mInfoText = age + getString(R.string.age_text) + " | " + educationText + " | " + substring;
                            }
                        } else {
                            // With idType "1" the summary reads, for example, "3 years | 25 |
                            // degree | status | city", and the status segment is dropped when
                            // jobStatusText is empty.
                            if (idType.equals("1")) {
                                if (TextUtils.isEmpty(jobStatusText)) {
                                    mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + substring;
                                } else {
                                    mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + substring;
                                }
                            } else {
                                if (TextUtils.isEmpty(jobStatusText)) {
                                    mInfoText = age + getString(R.string.age_text) + " | " + educationText + " | " + substring;
                                } else {
                                    mInfoText = age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + substring;
                                }
                            }
                        }
                    } else {
                        // With no city, every branch starts with the working years and ends at
                        // education or, if jobStatusText is set, at job status.
                        if (TextUtils.isEmpty(idType)) {
                            mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText;
                        } else {
                            if (TextUtils.isEmpty(jobStatusText)) {
                                mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText;
                            } else {
                                mInfoText = year + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText;
                            }
                        }
                    }
                    mTvInfo.setText(mInfoText);
                    mTvName.setText(name);
                    // An empty or null mobile leaves the phone view untouched; otherwise the
                    // number goes through RegexUtils.regexMiddlePhone before display.
                    if (!TextUtils.isEmpty(mobile)) {
                        mTvPhone.setText(RegexUtils.regexMiddlePhone(mobile));
                    }
                    if (!TextUtils.isEmpty(email)) {
                        // The part before "@" decides which masking is used: five characters or
                        // fewer use the local pattern, longer ones use
                        // RegexUtils.regexMiddleEmail.
                        String substring1 = email.substring(0, email.indexOf("@"));
                        if (substring1.length() <= 5) {
                            String s = email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$4");
                            mTvEmail.setText(s);
                        } else {
                            String regexEmail = RegexUtils.regexMiddleEmail(email);
                            mTvEmail.setText(regexEmail);
                        }
                    }
                    // The WeChat value is shown as received, without masking.
                    mTvWechat.setText(wechatlink);
                    ReceiveLineResumeBean.RecruitResumeAdvantageInfo recruitResumeAdvantageResponse = data.recruitResumeAdvantageResponse;
                    mTvAdvantage.setText(recruitResumeAdvantageResponse.advantage);
                    List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> recruitResumeExpectationResponses = data.recruitResumeExpectationResponses;
                    List<ReceiveLineResumeBean.RecruitResumeExeInfo> recruitResumeWorkExperienceResponses = data.recruitResumeWorkExperienceResponses;
                    List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> recruitResumeProjectExperienceResponses = data.recruitResumeProjectExperienceResponses;
                    List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> recruitResumeEducationExperienceResponses = data.recruitResumeEducationExperienceResponses;
                    List<RecruitProductVideoBean> videoDomains = data.recruitResumeProductShowResponse.videoDomains;
                    // A null section in the response leaves the earlier contents of its list in
                    // place; a non-null one replaces them completely.
                    if (recruitResumeExpectationResponses != null) {
                        expectationList.clear();
                        expectationList.addAll(recruitResumeExpectationResponses);
                    }
                    if (recruitResumeWorkExperienceResponses != null) {
                        workExeList.clear();
                        workExeList.addAll(recruitResumeWorkExperienceResponses);
                    }
                    // The section title depends on idType alone: "1" shows the work-experience
                    // heading, and any other value, null included, shows the internship heading.
                    if ("1".equals(idType)) {
                        mTvWorkExe.setText(getString(R.string.resume_work_exe));
                    } else {
                        mTvWorkExe.setText(getString(R.string.practice_work_exe));
                    }
                    if (recruitResumeProjectExperienceResponses != null) {
                        projectExeList.clear();
                        projectExeList.addAll(recruitResumeProjectExperienceResponses);
                    }
                    if (recruitResumeEducationExperienceResponses != null) {
                        educationExeList.clear();
                        educationExeList.addAll(recruitResumeEducationExperienceResponses);
                    }
                    // After copying, each video's qiniuData JSON string is parsed into a QiniuData
                    // object and stored on that same bean's data field, before the adapter is
                    // notified.
                    if (videoDomains != null) {
                        videoShowList.clear();
                        videoShowList.addAll(videoDomains);
                        for (int i = 0; i < videoShowList.size(); i++) {
                            String qiniuData = videoShowList.get(i).qiniuData;
                            videoShowList.get(i).data = gsonData.get().fromJson(qiniuData, new TypeToken<QiniuData>() {
                            }.getType());
                        }
                        // caseVideos is rebuilt only when at least one video came back; an empty
                        // video list leaves it as it was.
                        if (videoShowList.size() > 0) {
                            caseVideos.clear();
                            for (RecruitProductVideoBean bean : videoShowList) {
                                int id = bean.id;
                                RecruitDomainsBean domainsBean = new RecruitDomainsBean();
                                domainsBean.id = id;
                                caseVideos.add(domainsBean);
                            }
                        }
                    }
                    // All five adapters are notified once, after every list has been refilled.
                    expectAdapter.notifyDataSetChanged();
                    workExeAdapter.notifyDataSetChanged();
                    projectAdapter.notifyDataSetChanged();
                    educationAdapter.notifyDataSetChanged();
                    productionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ReceiveLineResumeBean data, String code, String msg) {

            }
        }));
    }
}
