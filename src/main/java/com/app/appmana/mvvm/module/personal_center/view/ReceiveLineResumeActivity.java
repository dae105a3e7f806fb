/*
 * Displays another user's online resume. The user id comes from the launch intent. Five lists are
 * each bound to an adapter on a vertical RecyclerView, and then the resume is requested. A
 * successful response fills the header, avatar and contact fields, refills the lists in place and
 * notifies every adapter. Sections with empty data are hidden, and the expectation section is
 * hidden on every load. Tapping the phone, email or WeChat row opens a bottom dialog that either
 * dials the number once the call permission is granted or copies the value to the clipboard.
 * Tapping a production item opens that video's detail screen.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeEducationPreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExePreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeExpectShowAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProductionAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitResumeProjectPreviewAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitProductVideoBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeFileBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.GlideUtils;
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

/**
 * There is no presenter: the resume request goes straight through getApiService, and all loaded
 * state lives in this activity's fields.
 */
public class ReceiveLineResumeActivity extends BaseActivity {
    @Override
    protected void init(Bundle savedInstanceState) {
        // The user id is read from the "user_id" extra. initViews runs before getData so that the
        // lists and adapters the response callback writes into already exist when the request is
        // sent.
        Intent intent = getIntent();
        String userID = intent.getStringExtra("user_id");
        initViews();
        getData(userID);
    }

    @BindView(R.id.act_user_info_img)
    RoundUserImageView mIVUserAvatar;    //头像
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.header_title)
    TextView mTextTitle;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.view_line_list)
    View mViewLineList;
    @BindView(R.id.ll_production_list)
    LinearLayout mLLProductionList;

    /**
     * Display strings built in onSuccess. jobStatusText only changes when jobStatus is "1", "2" or
     * "3"; any other value leaves it as it was.
     */
    private String jobStatusText;
    private String mInfoText;
    private String educationText;

    @BindView(R.id.tv_advantage)
    TextView mTvAdvantage;
    @BindView(R.id.tv_work_exe)
    TextView mTvWorkExe;

    @BindView(R.id.recycler_expect)
    RecyclerView mRecyclerExpect;
    @BindView(R.id.recycler_exe)
    RecyclerView mRecyclerExe;
    @BindView(R.id.recycler_project)
    RecyclerView mRecyclerProject;
    @BindView(R.id.recycler_education)
    RecyclerView mRecyclerEducation;
    @BindView(R.id.recycler_production)
    RecyclerView mRecyclerProduction;

    RecruitResumeExpectShowAdapter expectAdapter;
    RecruitResumeExePreviewAdapter workExeAdapter;
    RecruitResumeProjectPreviewAdapter projectAdapter;
    RecruitResumeEducationPreviewAdapter educationAdapter;
    RecruitResumeProductionAdapter productionAdapter;

    /**
     * Each list is created once in initViews and passed to the constructor of its matching
     * adapter. onSuccess clears and refills these same instances instead of reassigning them, then
     * calls notifyDataSetChanged on every adapter.
     */
    private List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> expectationList;
    private List<ReceiveLineResumeBean.RecruitResumeExeInfo> workExeList;
    private List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> projectExeList;
    private List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> educationExeList;
    private List<RecruitProductVideoBean> videoShowList;

    @BindView(R.id.iv_gender)
    ImageView mIvGender;

    private void initViews() {
        //初始化期望职位信息列表
        expectationList = new ArrayList<>();
        workExeList = new ArrayList<>();
        projectExeList = new ArrayList<>();
        educationExeList = new ArrayList<>();

        // Every section uses the same setup: its own adapter, its own row layout and a
        // LinearLayoutManager built from the context only, which lays rows out vertically.
        expectAdapter = new RecruitResumeExpectShowAdapter(mContext, expectationList, R.layout.recruit_resume_expect_item);
        LinearLayoutManager expectManager = new LinearLayoutManager(mContext);
        mRecyclerExpect.setLayoutManager(expectManager);
        mRecyclerExpect.setAdapter(expectAdapter);

        workExeAdapter = new RecruitResumeExePreviewAdapter(mContext, workExeList, R.layout.recruit_resume_exe_preview_item);
        LinearLayoutManager exeManager = new LinearLayoutManager(mContext);
        mRecyclerExe.setLayoutManager(exeManager);
        mRecyclerExe.setAdapter(workExeAdapter);

        projectAdapter = new RecruitResumeProjectPreviewAdapter(mContext, projectExeList, R.layout.recruit_resume_project_preview_item);
        LinearLayoutManager projectManager = new LinearLayoutManager(mContext);
        mRecyclerProject.setLayoutManager(projectManager);
        mRecyclerProject.setAdapter(projectAdapter);

        educationAdapter = new RecruitResumeEducationPreviewAdapter(mContext, educationExeList, R.layout.recruit_resume_education_preview_item);
        LinearLayoutManager educationManager = new LinearLayoutManager(mContext);
        mRecyclerEducation.setLayoutManager(educationManager);
        mRecyclerEducation.setAdapter(educationAdapter);

        //作品适配器
        videoShowList = new ArrayList<>();
        productionAdapter = new RecruitResumeProductionAdapter(mContext, videoShowList, R.layout.recruit_resume_production_item);
        LinearLayoutManager productionManager = new LinearLayoutManager(mContext);
        mRecyclerProduction.setLayoutManager(productionManager);
        mRecyclerProduction.setAdapter(productionAdapter);

        // position indexes videoShowList, the list handed to productionAdapter. That item's id
        // goes to VideoDetailActivity as the "videoId" extra. A long click returns false, so it is
        // not consumed.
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

    Gson gson = new Gson();
    /**
     * The weak reference points at the gson field above. That field is a strong reference, so
     * gsonData.get() returns the same instance for as long as this activity holds it.
     */
    WeakReference<Gson> gsonData = new WeakReference<>(gson);

    /**
     * Each section has a divider view and a container. onSuccess only ever sets these to GONE and
     * never back to VISIBLE, so a section keeps its layout visibility unless its data turns out
     * empty.
     */
    @BindView(R.id.view_exe)
    View view_exe;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.view_education)
    View view_education;
    @BindView(R.id.view_expect)
    View view_expect;
    @BindView(R.id.view_production)
    View view_production;
    @BindView(R.id.ll_exe)
    LinearLayout ll_exe;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.ll_education)
    LinearLayout ll_education;
    @BindView(R.id.ll_expect)
    LinearLayout ll_expect;
    @BindView(R.id.ll_production)
    LinearLayout ll_production;

    //根据userID获取在线简历信息
    private void getData(String userID) {
        // The response passes through the shared transformer from BasePresenter and is delivered
        // to the DkListener below. onSuccess acts only when the code is "OK", and onFailure only
        // shows the message.
        getApiService().resumeOnLineInfo(userID + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ReceiveLineResumeBean>(mContext, true, new DkListener<ReceiveLineResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveLineResumeBean model, String code, String msg) {
                        // Any other code leaves the screen untouched; no error is shown on this
                        // path.
                        if (code.equals("OK")) {
                            ReceiveLineResumeBean.RecruitResumeBaseInfo recruitResumeBaseInfo = model.recruitResumeBaseResponse;
                            String avatar = recruitResumeBaseInfo.avatar;
                            String name = recruitResumeBaseInfo.name;
                            int gender = recruitResumeBaseInfo.gender;
                            long birthday = recruitResumeBaseInfo.birthday;
                            long beginWorkTime = recruitResumeBaseInfo.beginWorkTime;
                            String jobStatus = recruitResumeBaseInfo.jobStatus;
                            String education = recruitResumeBaseInfo.education;
                            String areaName = recruitResumeBaseInfo.areaName;
                            String idType = recruitResumeBaseInfo.idType;
                            // Spaces and the country text are removed first. Everything after the
                            // first "省" is then kept and trimmed. For example, "X省Y市" gives "Y市".
                            // If there is no "省", indexOf returns -1, so substring starts at 0 and
                            // the whole cleaned string is kept.
                            String replace = areaName.replace(" ", "").replace("中国", "");
                            String phone = replace.substring(replace.indexOf("省") + 1, replace.length()).trim();
                            String mobile = recruitResumeBaseInfo.mobile;
                            String email = recruitResumeBaseInfo.email;
                            String wechatLink = recruitResumeBaseInfo.wechatLink;

                            // Both timestamps are converted to a calendar year and subtracted from
                            // the current year, so only year numbers count. If the birthday falls
                            // in year Y and the current year is Y+30, ageYear is 30, whatever the
                            // month. workYear is computed the same way from beginWorkTime.
                            Date startWorkTime = new Date();
                            startWorkTime.setTime(beginWorkTime);
                            int beginyear = TimeUtils.getDataYear(startWorkTime);

                            Date birthdayDate = new Date();
                            birthdayDate.setTime(birthday);
                            int beginBirthday = TimeUtils.getDataYear(birthdayDate);
                            int currentYear = TimeUtils.getCurrentYear();
                            int ageYear = currentYear - beginBirthday;
                            int workYear = currentYear - beginyear;


                            //设置名字
                            mTextTitle.setText(name + getString(R.string.de_resumed));


                            // jobStatus is compared as a string. "1", "2" and "3" each map to
                            // their own resource text.
                            if (jobStatus.equals("1")) {
                                jobStatusText = getString(R.string.anytime_entry);
                            } else if (jobStatus.equals("2")) {
                                jobStatusText = getString(R.string.think_chance);
                            } else if (jobStatus.equals("3")) {
                                jobStatusText = getString(R.string.no_think);
                            }
                            //加载用户头像
                            RequestOptions options = new RequestOptions().placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            // The avatar path goes through GlideUtils.getImageUrl. The
                            // placeholder, fallback and error images are all the default profile
                            // image, so a missing or failed avatar still shows that image.
                            Glide.with(mContext).load(GlideUtils.getImageUrl(avatar))
                                    .apply(options)
                                    .into(mIVUserAvatar);

                            //性别
                            if (gender == 1) {
                                // Gender 1 selects the male icon and 2 the female icon. Any other
                                // value leaves mIvGender unchanged.
                                mIvGender.setImageResource(R.mipmap.resume_man);
                            } else if (gender == 2) {
                                mIvGender.setImageResource(R.mipmap.resume_woman);
                            }
                            //学历显示
                            if (education.equals("2")) {
                                // Education codes "2" to "5" map to their own texts. Any other
                                // code, including "1", falls to the generic other text.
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
                            // The info line has three shapes. With a non-empty phone and idType
                            // "1": work years | age | education | status | phone. With a non-empty
                            // phone and any other idType, work years are dropped. With an empty
                            // phone, work years are always included. For example, idType "1",
                            // workYear 5 and ageYear 30 give "5" + year text + " | 30" + age text
                            // + …
                            if (!TextUtils.isEmpty(phone)) {
                                if ("1".equals(idType)) {
                                    mInfoText = workYear + getString(R.string.year_text) + " | " + ageYear + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + phone;
                                } else {
                                    mInfoText = ageYear + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + phone;
                                }
                            } else {
                                mInfoText = workYear + getString(R.string.year_text) + " | " + ageYear + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText;
                            }
                            // The same name goes into both mTextTitle above and mTvName here.
                            mTvInfo.setText(mInfoText);
                            mTvName.setText(name);

                            //联系方式
                            mTvPhone.setText(mobile);
                            mTvEmail.setText(email);
                            mTvWechat.setText(wechatLink);

                            //作品
                            List<RecruitResumeFileBean> productList = model.recruitResumeFileResponse;
                            // The production header and divider are shown if any entry has
                            // type 2 and hidden otherwise. An empty or null list hides them.
                            if (productList != null) {
                                if (productList.size() > 0) {
                                    for (RecruitResumeFileBean recruitResumeFileBean : productList) {
                                        // The loop stops at the first type 2 entry. Every entry
                                        // before it sets both views to GONE, so the final state
                                        // depends only on whether any type 2 entry exists.
                                        if (recruitResumeFileBean.type == 2) {
                                            //有图片，视频
                                            mLLProductionList.setVisibility(View.VISIBLE);
                                            mViewLineList.setVisibility(View.VISIBLE);
                                            break;
                                        } else {
                                            //无图片，视频
                                            mLLProductionList.setVisibility(View.GONE);
                                            mViewLineList.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    //无图片，视频
                                    mLLProductionList.setVisibility(View.GONE);
                                    mViewLineList.setVisibility(View.GONE);
                                }
                            } else {
                                mLLProductionList.setVisibility(View.GONE);
                                mViewLineList.setVisibility(View.GONE);
                            }


                            //个人优势
                            ReceiveLineResumeBean.RecruitResumeAdvantageInfo recruitResumeAdvantageInfo = model.recruitResumeAdvantageResponse;
                            // The advantage text comes from its own sub-response, separate from
                            // the base info.
                            mTvAdvantage.setText(recruitResumeAdvantageInfo.advantage);

                            List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> expectList = model.recruitResumeExpectationResponses;
                            List<ReceiveLineResumeBean.RecruitResumeExeInfo> workExpList = model.recruitResumeWorkExperienceResponses;
                            List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> projectList = model.recruitResumeProjectExperienceResponses;
                            List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> recruitResumeEducationExeInfos = model.recruitResumeEducationExperienceResponses;
                            // Video items are read from the videoDomains list nested inside the
                            // product-show sub-response, not from recruitResumeFileResponse.
                            List<RecruitProductVideoBean> resumeProductShowVOList = model.recruitResumeProductShowResponse.videoDomains;

                            // A null list from the server keeps whatever the local list already
                            // held; only a non-null list replaces the contents.
                            if (expectList != null) {
                                expectationList.clear();
                                expectationList.addAll(expectList);
                            }

                            // The expectation divider and container are hidden unconditionally,
                            // even though expectationList was just refilled and its adapter is
                            // still notified below.
                            view_expect.setVisibility(View.GONE);
                            ll_expect.setVisibility(View.GONE);

                            if (workExpList != null) {
                                workExeList.clear();
                                workExeList.addAll(workExpList);
                            }

                            // The section title depends on idType: "1" uses the work-experience
                            // text and anything else uses the practice text. In both branches the
                            // recycler is GONE when the list is empty and VISIBLE otherwise.
                            if ("1".equals(idType)) {
                                mTvWorkExe.setText(getString(R.string.resume_work_exe));
                                if (workExeList.size() == 0) {
                                    mRecyclerExe.setVisibility(View.GONE);
                                } else {
                                    mRecyclerExe.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mTvWorkExe.setText(getString(R.string.practice_work_exe));
                                if (workExeList.size() == 0) {
                                    mRecyclerExe.setVisibility(View.GONE);
                                } else {
                                    mRecyclerExe.setVisibility(View.VISIBLE);
                                }
                            }

                            // An empty work list also hides the whole section, including its title
                            // and divider, not just the recycler.
                            if (workExeList.size() == 0) {
                                view_exe.setVisibility(View.GONE);
                                ll_exe.setVisibility(View.GONE);
                            }

                            if (projectList != null) {
                                projectExeList.clear();
                                projectExeList.addAll(projectList);
                            }
                            if (projectExeList.size() == 0) {
                                view_project.setVisibility(View.GONE);
                                ll_project.setVisibility(View.GONE);
                            }

                            if (recruitResumeEducationExeInfos != null) {
                                educationExeList.clear();
                                educationExeList.addAll(recruitResumeEducationExeInfos);
                            }

                            if (educationExeList.size() == 0) {
                                view_education.setVisibility(View.GONE);
                                ll_education.setVisibility(View.GONE);
                            }

                            // Each video carries its qiniuData as a JSON string. Gson parses it
                            // into a QiniuData, and the result is stored on the same item's data
                            // field so the adapter can read the parsed form. The TypeToken
                            // subclass only supplies the target Type.
                            if (resumeProductShowVOList != null) {
                                videoShowList.clear();
                                videoShowList.addAll(resumeProductShowVOList);

                                for (int i = 0; i < videoShowList.size(); i++) {
                                    String qiniuData = videoShowList.get(i).qiniuData;
                                    QiniuData data = gsonData.get().fromJson(qiniuData, new TypeToken<QiniuData>() {
                                    }.getType());
                                    videoShowList.get(i).data = data;
                                }
                            }
                            if (videoShowList.size() == 0) {
                                view_production.setVisibility(View.GONE);
                                ll_production.setVisibility(View.GONE);
                            }

                            // Notification happens once, after all five lists are filled. Each
                            // adapter then redraws from the refilled list it was given.
                            expectAdapter.notifyDataSetChanged();
                            workExeAdapter.notifyDataSetChanged();
                            projectAdapter.notifyDataSetChanged();
                            educationAdapter.notifyDataSetChanged();
                            productionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveLineResumeBean modelResult, String code, String msg) {
                        // A failure shows only the message text. The screen stays empty, apart
                        // from any state set by an earlier load.
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * Returns no presenter; this screen does not use one.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        // Layout resource this activity supplies to BaseActivity.
        return R.layout.activity_receive_line_resume;
    }

    @OnClick({R.id.ll_phone, R.id.ll_email, R.id.ll_wechat})
    public void onClick(View view) {
        // Each row passes the trimmed text currently shown in its field. Before a successful load
        // that text is whatever the layout holds.
        switch (view.getId()) {
            case R.id.ll_phone:
                showDropContactDialog(1, mTvPhone.getText().toString().trim());
                break;
            case R.id.ll_email:
                showDropContactDialog(2, mTvEmail.getText().toString().trim());
                break;
            case R.id.ll_wechat:
                showDropContactDialog(3, mTvWechat.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * The dialog layout is inflated, shown through Utils.showBottomDialogAlpha, and then filled.
     * name is the contact value, not a person's name. type 1 is phone, 2 is email, and any other
     * value is treated as WeChat.
     */
    private void showDropContactDialog(int type, final String name) {
        View dropDialog = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        final Dialog dialog = Utils.showBottomDialogAlpha(mContext, dropDialog);

        TextView tvStatusName = dropDialog.findViewById(R.id.tv_status_name);
        TextView tvContent = dropDialog.findViewById(R.id.tv_content);
        Button btnDropResume = dropDialog.findViewById(R.id.btn_resume_status);
        ImageView ivCancel = dropDialog.findViewById(R.id.iv_cancel);

        if (type == 1) {   //电话
            tvStatusName.setText(getString(R.string.phone));
            tvContent.setText(name);
            btnDropResume.setText(getString(R.string.call_phone));
            btnDropResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Hyphens are removed before dialing, so "12-34" becomes "1234". The dialog is
                    // already dismissed at this point.
                    String phone = name.replace("-", "");
                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                    // The call is placed only from onGranted. onDismissAsk shows a rationale
                    // dialog for the call permission, and onDenied does nothing.
                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.CALL_PHONE).build(), new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }

                        @Override
                        public void onDismissAsk(int requestCode) {
                            DiglogUtils.showRationaleDialog(ReceiveLineResumeActivity.this, getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });
        } else if (type == 2) {     //邮箱
            tvStatusName.setText(getString(R.string.email));
            tvContent.setText(name);
            btnDropResume.setText(getString(R.string.copy_email));
            btnDropResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The copy hint is shown only when copyClip reports success. The dialog closes
                    // either way.
                    if (copyClip(name)) {
                        com.app.appmana.utils.tool.ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        } else {   //微信
            tvStatusName.setText(getString(R.string.wechat));
            tvContent.setText(name);
            btnDropResume.setText(getString(R.string.copy_wechat));
            btnDropResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Same copy-and-hint flow as the email branch, applied to the WeChat value.
                    if (copyClip(name)) {
                        com.app.appmana.utils.tool.ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }
        // The cancel icon only closes the dialog, with no other effect.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
