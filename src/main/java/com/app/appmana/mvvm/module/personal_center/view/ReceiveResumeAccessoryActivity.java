/*
 * Shows a received resume for the user id passed in the intent: avatar, name, a one-line summary,
 * contact fields, and which resume files exist. init calls initViews, which reads the id and calls
 * getData to fetch the online resume. An OK response fills the views and stores the bean in
 * lineResumeBean. Taps on the phone, email or WeChat rows reach onClick, which opens a bottom
 * dialog through showDropContactDialog to call the number or copy the text. The phone and email
 * handlers depend on lineResumeBean, so they do nothing until the response has arrived.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeFileBean;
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

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.RegexUtils;

public class ReceiveResumeAccessoryActivity extends BaseActivity {
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.ll_data_resume)
    LinearLayout mLLResume;
    @BindView(R.id.ll_data_resume_list)
    LinearLayout mLLResumeList;
    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView mIVAvatar;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.view_line_list)
    View mViewLineList;

    /**
     * Summary line built in onSuccess from work years, age, education, job status and city, joined
     * with " | ".
     */
    private String mInfoText;
    /**
     * Display texts mapped from the response codes. jobStatusText is only assigned for codes "1"
     * to "3", so any other code keeps whatever value it had before, null at first.
     */
    private String educationText,jobStatusText;/*1:随时入职,2:考虑机会，3：暂不考虑*/
    /**
     * Set only when the response status is "OK"; until then the phone and email click handlers
     * skip their dialogs.
     */
    ReceiveLineResumeBean lineResumeBean;
    @Override
    protected int setLayout() {
        return R.layout.activity_receive_resume_accessory;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle bundle) {
        initViews();
    }

    private void initViews() {
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        Intent intent  =getIntent();
        // Id of the user whose resume is shown, taken from the "user_id" extra.
        String userId = intent.getStringExtra("user_id");
        getData(userId);

    }

    private void getData(String userId) {
        // The concatenation passes a String in every case; a missing extra becomes the text
        // "null".
        getApiService().resumeOnLineInfo("" + userId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<ReceiveLineResumeBean>() {

                    @Override
                    public void onSuccess(ReceiveLineResumeBean lineResumeBean, String status, String msg) {
                        // Any status other than "OK" leaves the views untouched and shows no
                        // message.
                        if (status.equals("OK")) {
                            ReceiveResumeAccessoryActivity.this.lineResumeBean = lineResumeBean;
                            ReceiveLineResumeBean.RecruitResumeBaseInfo bean=lineResumeBean.recruitResumeBaseResponse;
                            String avatar = bean.avatar;
                            String name = bean.name;
                            int gender = bean.gender;
                            long birthday = bean.birthday;
                            long beginWorkTime = bean.beginWorkTime;
                            String jobStatus = bean.jobStatus;//1:随时入职,2:考虑机会，3：暂不考虑
                            String education = bean.education;
                            String idType = bean.idType;
                            String mobile = bean.mobile;
                            String email = bean.email;
                            String wechatLink = bean.wechatLink;
                            // Strips spaces and the country prefix, then keeps the text after the
                            // province marker: "广东省深圳市" gives "深圳市". With no marker, indexOf
                            // returns -1, so substring starts at 0 and the whole string is kept.
                            String s = bean.areaName.replace(" ", "").replace("中国", "");
                            String city = s.substring(s.indexOf("省") + 1, s.length()).trim();

                            // One Date object is reused for both timestamps, which are treated as
                            // epoch milliseconds; only their calendar years are kept.
                            Date workDate = new Date();
                            workDate.setTime(beginWorkTime);
                            int workDataYear = TimeUtils.getDataYear(workDate);
                            workDate.setTime(birthday);
                            int dataYear = TimeUtils.getDataYear(workDate);
                            int currentYear = TimeUtils.getCurrentYear();
                            // Age and work experience are plain year differences: a birthday late
                            // in a year ten years before the current one still gives 10, whatever
                            // the month.
                            int age = currentYear - dataYear;//年龄
                            int yearsOfWork = currentYear - workDataYear;//工作经验


                            mTextTitle.setText(name + getString(R.string.de_resumed));

                            // Job status codes: "1" available any time, "2" open to offers, "3"
                            // not looking.
                            if (jobStatus.equals("1")) {
                                jobStatusText = getString(R.string.anytime_entry);
                            } else if (jobStatus.equals("2")) {
                                jobStatusText = getString(R.string.think_chance);
                            } else if (jobStatus.equals("3")) {
                                jobStatusText = getString(R.string.no_think);
                            }

                            // The same default profile image is used while loading, when the URL
                            // is null and when loading fails.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext)
                                    .load(GlideUtils.getImageUrl(avatar))
                                    .apply(options)
                                    .into(mIVAvatar);
                            // Gender 1 shows the male icon, 2 the female icon; any other value
                            // leaves the icon the layout provides.
                            if (gender == 1) {
                                mIvGender.setImageResource(R.mipmap.resume_man);
                            } else if (gender == 2) {
                                mIvGender.setImageResource(R.mipmap.resume_woman);
                            }

                            // Education codes "2" to "5" map to the listed degrees; every other
                            // code, including "1", shows the "other" text.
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

                            // Branch choice: with a city, idType "1" gives "5<year> | 30<age> |
                            // edu | status | city", and any other idType drops the years part.
                            // Without a city, the years part is always kept.
                            if (!TextUtils.isEmpty(city)) {//地址不为空
                                if ("1".equals(idType)) {
                                    mInfoText = yearsOfWork + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + city;
                                } else {
                                    mInfoText = age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText + " | " + city;
                                }
                            } else {
                                mInfoText = yearsOfWork + getString(R.string.year_text) + " | " + age + getString(R.string.age_text) + " | " + educationText + " | " + jobStatusText;
                            }

                            mTvInfo.setText(mInfoText);
                            mTvName.setText(name);
                            // Phone and email go through the RegexUtils formatters only when
                            // non-empty; otherwise the layout's text stays.
                            if (!TextUtils.isEmpty(mobile)){
                                mTvPhone.setText(RegexUtils.regexMiddlePhone(mobile));
                            }
                            if (!TextUtils.isEmpty(email)){
                                mTvEmail.setText(RegexUtils.regexMiddleEmail(email));
                            }

                            // Set as received; the WeChat click handler later reads this text
                            // back.
                            mTvWechat.setText(wechatLink);

                            List<RecruitResumeFileBean> recruitResumeFileResponse = lineResumeBean.recruitResumeFileResponse;
                            // Files are only indicated, never opened. The result depends on list
                            // order: a type 2 entry shows the divider only if a type 1 entry has
                            // already made mLLResume visible, so [2, 1] leaves the divider hidden.
                            if (recruitResumeFileResponse!=null&&recruitResumeFileResponse.size()>0){//只显示文件，不进行下载查看
                                for (RecruitResumeFileBean recruitResumeFileBean:recruitResumeFileResponse){
                                    int type = recruitResumeFileBean.type;
                                    if (type==1){//自定义简历
                                        mLLResume.setVisibility(View.VISIBLE);
                                    }else if (type==2){//附件
                                        if (mLLResume.getVisibility()==View.VISIBLE){//自定义简历
                                            mViewLineList.setVisibility(View.VISIBLE);
                                        }else {
                                            mViewLineList.setVisibility(View.GONE);
                                        }
                                        mLLResumeList.setVisibility(View.VISIBLE);
                                    }

                                }


                            }


                        }
                    }

                    @Override
                    public void onFailure(ReceiveLineResumeBean lineResumeBean, String status, String msg) {
                        // Failures only show the server's message.
                        ToastUtils.showToast(msg);
                    }
                }));
    }
    /**
     * Handles taps on the three contact rows, each of which opens the contact dialog with its own
     * type code.
     */
    @OnClick({R.id.ll_phone, R.id.ll_wechat, R.id.ll_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                if (lineResumeBean!=null){
                    // Passes the value stored in the bean, not the formatted text shown in
                    // mTvPhone.
                    showDropContactDialog(1,lineResumeBean.recruitResumeBaseResponse.mobile);
                }
                break;
            case R.id.ll_email:
                if (lineResumeBean!=null){
                    showDropContactDialog(2,lineResumeBean.recruitResumeBaseResponse.email);
                }
                break;
            case R.id.ll_wechat:
                // WeChat reads the displayed text instead of the bean, so it has no null guard and
                // works before the response, using whatever text the view holds.
                showDropContactDialog(3,mTvWechat.getText().toString().trim());
                break;
            default:
                break;

        }
    }

    /**
     * 展示联系方式
     *
     */
    private void showDropContactDialog(final int type, final String name) {
        // Builds a bottom dialog from the contact layout. The type decides the label, the button
        // text and what the button does.
        View inflate = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        final Dialog dialog = Utils.showBottomDialogAlpha(mContext, inflate);
        TextView tvStatusName = inflate.findViewById(R.id.tv_status_name);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        Button btnResumeStatus = inflate.findViewById(R.id.btn_resume_status);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        if (type == 1) {//电话
            tvStatusName.setText(getString(R.string.phone));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.call_phone));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Hyphens are removed before dialling: "12-34-56" becomes "123456".
                    final String phone = name.replace("-", "");
                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                    // The call is placed only after CALL_PHONE is granted through AcpPermission.
                    AcpPermission.getInstance(mContext).request(builder.setPermissions(android.Manifest.permission.CALL_PHONE).build(), new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }

                        @Override
                        public void onDismissAsk(int requestCode) {
                            // When the permission prompt is dismissed, a rationale dialog explains
                            // why call access is needed.
                            DiglogUtils.showRationaleDialog(ReceiveResumeAccessoryActivity.this, getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });

        } else if (type == 2) {//邮箱
            tvStatusName.setText(getString(R.string.email));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.copy_email));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The toast appears only when copyClip returns true.
                    if (copyClip(name)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        } else {//微信
            tvStatusName.setText(getString(R.string.wechat));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.copy_wechat));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (copyClip(name)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });

        }
        // The close icon only dismisses the dialog, whatever the type.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



}
