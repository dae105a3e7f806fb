/*
 * Lets the user view and edit the basic résumé profile passed in as the serialized "userInfo"
 * extra, then posts the edited profile to the server. init fills the labels from that bean and
 * builds two date pickers and four bottom-sheet choosers once; each pick only rewrites a label or
 * one of the fields headImgPath, inputBirthday, city_id and beginWorkTime. Name, WeChat and city
 * are edited in child screens started through activityResultLauncher, while new phone and email
 * values arrive on LiveDataBus keys. A new avatar goes camera or album, then uCrop, then an upload
 * token request, then the upload, which stores the returned key. Save checks the label texts, maps
 * them back to numeric codes in a JSON body, posts it, and on success returns CODE_RESULT_18 and
 * finishes.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.liveData.LiveDataBusData;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.AlbumUtils;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.PhotoGraphUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

//我的 - 简历 - 基础信息内 - 基本信息编辑
public class ResumeEditInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.act_update_info_img)
    RoundedImageView mIVAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvName;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_choose_sex)
    TextView mTvSex;
    @BindView(R.id.tv_identity_type)
    TextView mTvIdentityType;
    /**
     * The work-time row and its divider line below are always shown or hidden together, driven by
     * the identity type (1 shows, any other value hides).
     */
    @BindView(R.id.ll_work_time)
    LinearLayout mLLWorkTime;
    @BindView(R.id.line_work_time)
    View mLineWorkTime;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_choose_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_choose_city)
    TextView mTvCity;
    /**
     * Save reads this label back and turns its text into the numeric jobStatus code, so its text
     * must equal one of the three option strings.
     */
    @BindView(R.id.tv_choose_apply)
    TextView mTvJobStatus;
    /**
     * The phone and email labels show masked text from RegexUtils or the local regex, and save
     * sends whatever text they hold.
     */
    @BindView(R.id.tv_cell_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_cell_email)
    TextView mTvEmail;
    @BindView(R.id.tv_cell_wechat)
    TextView mTvWechat;
    /**
     * These request codes are matched in onActivityResult next to UCrop.REQUEST_CROP; the three
     * values must stay distinct for each result to reach its own branch.
     */
    private final int CAMERA_RESULT_CODE = 1004;
    private final int ALBUM_RESULT_CODE = 1005;
    /**
     * Starts as the profile's stored avatar value, so saving without a new upload resends it
     * unchanged; after an upload it holds only the storage key from the upload response, not a
     * full URL.
     */
    String headImgPath;//头像路径
    /**
     * Birthday in epoch milliseconds, taken from the profile and then replaced by the birthday
     * picker; sent as "birthday" on save.
     */
    long inputBirthday;//输入的生日时间戳
    /**
     * Sent as "area" on save. It is parsed from the profile's area string and then replaced by the
     * city screen's "city_id" extra, which falls back to 0 when that extra is missing.
     */
    int city_id;//城市地区id
    /**
     * Start-of-work time in epoch milliseconds; sent only when the identity is the market option,
     * otherwise save sends the profile's original value.
     */
    long beginWorkTime;//从业开始时间
    /**
     * Registered in initViews and unregistered in onDestroy; it serves the name, city and WeChat
     * child screens, whose replies are told apart by result code.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * 头像弹框
     **/
    private BottomSheetDialog bottomHeadDialog;
    /**
     * 性别弹框
     **/
    private BottomSheetDialog bottomSexDialog;
    /**
     * 身份类型弹框
     **/
    private BottomSheetDialog bottomIdentityDialog;
    /**
     * 从业状态弹框
     **/
    private BottomSheetDialog bottomJobStatusDialog;
    /**
     * The option views are kept as fields so that onClick can recolor the current choice each time
     * a sheet opens.
     */
    TextView tv_man, tv_woman;//性别
    TextView tv_market, tv_student;//身份类型
    TextView tv_anytime_entry, tv_think_chance, tv_no_think;//从业状态
    //时间选择器
    private TimePickerView pvTime;
    //开始工作时间选择器
    private TimePickerView pvWorkTime;
    /**
     * Null when the launching intent carries no "userInfo" extra; every read below is guarded, and
     * a null profile also changes how back navigation closes screens.
     */
    ReceiveLineResumeBean.RecruitResumeBaseInfo userInfo;

    /**
     * Supplies the layout that BaseActivity inflates before init runs.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_info;
    }

    /**
     * No presenter is used; the network calls go straight through getApiService.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * The profile is read before initViews because initViews fills every label from it; initDialog
     * builds the pickers and sheets that onClick later shows.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        userInfo = (ReceiveLineResumeBean.RecruitResumeBaseInfo) getIntent().getSerializableExtra("userInfo");
        initViews();
        initDialog();
    }

    /**
     * Fills the labels from the profile, then subscribes to the phone and email refresh keys and
     * registers the launcher for the child editing screens.
     */
    private void initViews() {
        mTvTitle.setText(getString(R.string.user_info_text));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        if (userInfo != null) {
            // The raw avatar value is kept, not the URL built for Glide, because save sends
            // headImgPath as "avatar".
            headImgPath = userInfo.avatar;
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            // Placeholder, fallback and error all use profile_default_img, so a null or broken
            // avatar still shows the default picture.
            Glide.with(mContext).load(GlideUtils.getImageUrl(userInfo.avatar)).apply(options).into(mIVAvatar);
            mTvName.setText(userInfo.name);
            //性别：1-男，其他-女
            if (userInfo.gender == 1) {
                mTvSex.setText(getString(R.string.man));
            } else {
                mTvSex.setText(getString(R.string.woman));
            }
            //身份:1-经商人士|2-学生
            String idType = userInfo.idType;
            // An empty idType leaves the identity label blank and the work-time row at its layout
            // default; save then stops on choose_identity_type until one is picked.
            if (!TextUtils.isEmpty(idType)) {
                // Only "1" counts as the market option and shows the work-time row; any other
                // non-empty value is shown as student and hides the row.
                if (idType.equals("1")) {
                    mTvIdentityType.setText(getString(R.string.market_people));
                    mLLWorkTime.setVisibility(View.VISIBLE);
                    mLineWorkTime.setVisibility(View.VISIBLE);
                } else {
                    mTvIdentityType.setText(getString(R.string.student));
                    mLLWorkTime.setVisibility(View.GONE);
                    mLineWorkTime.setVisibility(View.GONE);
                }
            }
            //从业时间
            beginWorkTime = userInfo.beginWorkTime;
            // Formatted to year and month only, matching the work-time picker, which has year and
            // month columns.
            mTvWorkTime.setText(TimeUtils.stampToYearAndMonthTime(userInfo.beginWorkTime));
            //生日
            inputBirthday = userInfo.birthday;
            // The stored millisecond value is wrapped in a Date because TimeUtils.getDate takes a
            // Date, the same path the birthday picker uses.
            Date date = new Date();
            date.setTime(inputBirthday);
            String time = TimeUtils.getDate(date);
            mTvBirthday.setText(time);
            if (!TextUtils.isEmpty(userInfo.area)) {
                // area must hold digits only; Integer.parseInt throws NumberFormatException on
                // anything else. An empty area leaves city_id at 0.
                city_id = Integer.parseInt(userInfo.area);
            }
            // Spaces and the country word are stripped, then everything after the first "省" is
            // kept. Example: "中国 广东省 深圳市" becomes "广东省深圳市" and then "深圳市". With no "省", indexOf
            // gives -1, so substring starts at 0 and the whole string stays, e.g. "北京市".
            String address = TextUtils.isEmpty(userInfo.areaName) ? "" : userInfo.areaName.replace(" ", "").replace("中国", "");
            String cityName = address.substring(address.indexOf("省") + 1, address.length()).trim();
            mTvCity.setText(cityName);
            //从业状态,1:随时入职，2:看机会，3:暂不考虑
            String jobStatus = userInfo.jobStatus;
            // Constant-first equals copes with a null status; an unknown code leaves the label
            // empty, and save then asks for a choice.
            if ("1".equals(jobStatus)) {
                mTvJobStatus.setText(getString(R.string.anytime_entry));//随时入职
            } else if ("2".equals(jobStatus)) {
                mTvJobStatus.setText(getString(R.string.think_chance));//看机会
            } else if ("3".equals(jobStatus)) {
                mTvJobStatus.setText(getString(R.string.no_think));//暂不
            }
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                mTvPhone.setText(RegexUtils.regexMiddlePhone(userInfo.mobile));
            }
            if (!TextUtils.isEmpty(userInfo.email)) {
                int atIndex = userInfo.email.indexOf("@");
                String localPart = userInfo.email.substring(0, atIndex);
                if (localPart.length() <= 5) {
                    String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
                    String maskedEmail = userInfo.email.replaceAll(regex, "$1****$4");
                    mTvEmail.setText(maskedEmail);
                } else {
                    mTvEmail.setText(RegexUtils.regexMiddleEmail(userInfo.email));
                }
            }
            // WeChat is shown unmasked, and its label text is what the WeChat screen receives to
            // edit.
            mTvWechat.setText(userInfo.wechatLink);
        }
        // Tied to this activity's lifecycle. A non-empty phone updates the masked label and sets
        // CODE_RESULT_18 at once, so the caller sees a change even if the user leaves without
        // saving; the key is then removed from the bus so the value is handled a single time.
        LiveDataBusData.getInstance().with("phone_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    mTvPhone.setText(RegexUtils.regexMiddlePhone(s));
                    Intent intent = new Intent();
                    intent.putExtra("success", "success");
                    setResult(Constant.CODE_RESULT_18, intent);
                    LiveDataBusData.getInstance().remove("phone_refresh");
                }
            }
        });
        // Same flow as the phone key, using the same short/long masking rule as initViews; an
        // email without "@" throws here too.
        LiveDataBusData.getInstance().with("email_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    int atIndex = s.indexOf("@");
                    String localPart = s.substring(0, atIndex);
                    if (localPart.length() <= 5) {
                        String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
                        String maskedEmail = s.replaceAll(regex, "$1****$4");
                        mTvEmail.setText(maskedEmail);
                    } else {
                        mTvEmail.setText(RegexUtils.regexMiddleEmail(s));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("success", "success");
                    setResult(Constant.CODE_RESULT_18, intent);
                    LiveDataBusData.getInstance().remove("email_refresh");
                }
            }
        });
        // Replies are routed by result code: CODE_RESULT_16 carries "name", CODE_RESULT_17 carries
        // "wechat", CODE_RESULT_2 carries "city" and "city_id". Any other code, including a plain
        // cancel, is ignored, and the three known codes assume the reply intent is non-null.
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == Constant.CODE_RESULT_16) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    mTvName.setText(name);
                } else if (resultCode == Constant.CODE_RESULT_17) {
                    Intent data = result.getData();
                    String wechat = data.getStringExtra("wechat");
                    mTvWechat.setText(wechat);
                } else if (resultCode == Constant.CODE_RESULT_2) {
                    Intent data = result.getData();
                    String city = data.getStringExtra("city");
                    // The city id defaults to 0 when the extra is absent, and that 0 is then sent
                    // as "area".
                    city_id = data.getIntExtra("city_id", 0);
                    mTvCity.setText(city);
                }
            }
        });
    }

    /**
     * Builds every picker and sheet a single time; onClick only shows them, so the option fields
     * and pvTime/pvWorkTime must be set before any click arrives.
     */
    private void initDialog() {
        // The work-time picker shows only year and month columns, per setType. It opens at the
        // current date, not the stored time, and its listener runs only through returnData.
        pvWorkTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginWorkTime = date.getTime();
                String s = TimeUtils.stampToYearAndMonthTime(beginWorkTime);
                mTvWorkTime.setText(s);
            }
        }).setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.d_birthday_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own buttons: "finish" calls
                        // returnData, which fires onTimeSelect, and then dismisses; cancel only
                        // dismisses, so beginWorkTime keeps its old value.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);//完成
                        TextView title = v.findViewById(R.id.tvTitle);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        title.setText(getString(R.string.choose_work_time));
                        title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvWorkTime.returnData();
                                pvWorkTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvWorkTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(15).setType(new boolean[]{true, true, false, false, false, false})
                .setLineSpacingMultiplier(1.2f)
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .build();

        //出生日期
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The birthday picker shows year, month and day columns; a confirmed date replaces
                // inputBirthday in milliseconds and the label text, in the same format initViews
                // uses.
                inputBirthday = date.getTime();
                String time = TimeUtils.getDate(date);
                mTvBirthday.setText(time);
            }
        }).setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.d_birthday_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);//完成
                        TextView title = v.findViewById(R.id.tvTitle);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        title.setText(getString(R.string.choose_birthday_time));
                        title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(15).setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(1.2f)
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_38))
                .setTextColorCenter(getResources().getColor(R.color.blue_5))
                .setTextColorOut(getResources().getColor(R.color.gray_39))
                .build();
        // The avatar sheet offers camera or album. Each choice dismisses the sheet first, then
        // shows a hint dialog that explains the permission while the request is pending.
        bottomHeadDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View headDialog = LayoutInflater.from(mContext).inflate(R.layout.view_change_head_layout, null, false);
        bottomHeadDialog.setContentView(headDialog);
        ImageView iv_cancel = headDialog.findViewById(R.id.iv_cancel);
        TextView tv_camera = headDialog.findViewById(R.id.tv_camera);
        TextView tv_photo = headDialog.findViewById(R.id.tv_photo);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomHeadDialog.dismiss();
            }
        });
        // Camera needs both CAMERA and WRITE_EXTERNAL_STORAGE. When granted, openSysCamera runs
        // and the hint closes; when the system stops asking, a rationale dialog replaces the hint;
        // onDenied does nothing.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomHeadDialog.dismiss();
                //打开系统相机
                AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_camera), getResources().getString(R.string.acp_hint_camera));
                acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                AcpPermissionOptions options = builder
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build();
                AcpPermission.getInstance(mContext).request(options, new AcpPermissionListener() {
                    @Override
                    public void onGranted() {
                        openSysCamera();
                        acpHintDialog.dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }

                    @Override
                    public void onDismissAsk(int requestCode) {
                        DiglogUtils.showRationaleDialog(ResumeEditInfoActivity.this, getString(R.string.rationnal_camera_text));
                        acpHintDialog.dismiss();
                    }
                });
            }
        });
        // The album needs only WRITE_EXTERNAL_STORAGE. The picked image returns to
        // onActivityResult under ALBUM_RESULT_CODE.
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomHeadDialog.dismiss();
                // 选择相册选择图片
                AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                AcpPermissionOptions options = builder
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build();
                AcpPermission.getInstance(mContext).request(options, new AcpPermissionListener() {
                    @Override
                    public void onGranted() {
                        PhotoGraphUtils.newInstance().openSysAlbum((Activity) mContext, ALBUM_RESULT_CODE);
                        acpHintDialog.dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }

                    @Override
                    public void onDismissAsk(int requestCode) {
                        DiglogUtils.showRationaleDialog(ResumeEditInfoActivity.this, getString(R.string.open_write_camera_permission_detail));
                        acpHintDialog.dismiss();
                    }
                });
            }
        });
        // Picking a sex only changes the label text; save later turns that text into the gender
        // code, so the label is the single place the choice is kept.
        bottomSexDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View sexDialog = LayoutInflater.from(mContext).inflate(R.layout.view_change_sex_layout, null, false);
        bottomSexDialog.setContentView(sexDialog);
        ImageView iv_sex_cancel = sexDialog.findViewById(R.id.iv_cancel);
        tv_man = sexDialog.findViewById(R.id.tv_man);
        tv_woman = sexDialog.findViewById(R.id.tv_woman);
        iv_sex_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSexDialog.dismiss();
            }
        });
        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSexDialog.dismiss();
                mTvSex.setText(getString(R.string.man));
            }
        });
        tv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSexDialog.dismiss();
                mTvSex.setText(getString(R.string.woman));
            }
        });

        //身份类型
        bottomIdentityDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        // The market option shows the work-time row and student hides it; save checks the work
        // time only while the row is visible and chooses which beginWorkTime to send by identity.
        View identityDialog = LayoutInflater.from(mContext).inflate(R.layout.view_change_identity_layout, null, false);
        bottomIdentityDialog.setContentView(identityDialog);
        ImageView iv_identity_cancel = identityDialog.findViewById(R.id.iv_cancel);
        tv_market = identityDialog.findViewById(R.id.tv_market);
        tv_student = identityDialog.findViewById(R.id.tv_student);
        iv_identity_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomIdentityDialog.dismiss();
            }
        });
        tv_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomIdentityDialog.dismiss();
                mTvIdentityType.setText(getString(R.string.market_people));
                mLLWorkTime.setVisibility(View.VISIBLE);
                mLineWorkTime.setVisibility(View.VISIBLE);
            }
        });
        tv_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomIdentityDialog.dismiss();
                mTvIdentityType.setText(getString(R.string.student));
                mLLWorkTime.setVisibility(View.GONE);
                mLineWorkTime.setVisibility(View.GONE);
            }
        });


        //从业状态
        bottomJobStatusDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        // Each status option rewrites the label only, and save maps the label text back to 1, 2 or
        // 3.
        View jobStatusDialog = LayoutInflater.from(mContext).inflate(R.layout.view_change_status_layout, null, false);
        bottomJobStatusDialog.setContentView(jobStatusDialog);
        ImageView iv_status_cancel = jobStatusDialog.findViewById(R.id.iv_cancel);
        tv_anytime_entry = jobStatusDialog.findViewById(R.id.tv_anytime_entry);
        tv_think_chance = jobStatusDialog.findViewById(R.id.tv_think_chance);
        tv_no_think = jobStatusDialog.findViewById(R.id.tv_no_think);
        iv_status_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomJobStatusDialog.dismiss();
            }
        });
        tv_anytime_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomJobStatusDialog.dismiss();
                mTvJobStatus.setText(getString(R.string.anytime_entry));
            }
        });
        tv_think_chance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomJobStatusDialog.dismiss();
                mTvJobStatus.setText(getString(R.string.think_chance));
            }
        });
        tv_no_think.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomJobStatusDialog.dismiss();
                mTvJobStatus.setText(getString(R.string.no_think));
            }
        });
    }


    /**
     * Routes every tappable row and the save button: sheets and pickers open only if not already
     * showing, and the name, city and WeChat rows start child screens through the shared launcher.
     */
    @OnClick({R.id.btn_save, R.id.ll_user_name, R.id.ll_user_sex, R.id.ll_identity_type, R.id.ll_work_time, R.id.ll_birthday, R.id.ll_city, R.id.ll_apply_job, R.id.rl_head, R.id.ll_phone, R.id.ll_email, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                //头像
                if (!bottomHeadDialog.isShowing()) {
                    bottomHeadDialog.show();
                }
                break;
            case R.id.ll_user_name:
                //姓名
                Intent intent = new Intent(ResumeEditInfoActivity.this, EditInfoNameActivity.class);
                // The current label text is passed so the name screen opens with it; the edited
                // name comes back under CODE_RESULT_16.
                intent.putExtra("name", mTvName.getText().toString());
                activityResultLauncher.launch(intent);
                break;
            case R.id.ll_user_sex: {
                //性别
                if (!bottomSexDialog.isShowing()) {
                    bottomSexDialog.show();
                }
                // The current choice is found by comparing the label text with the localized
                // option strings and marked in blue_5; a label matching neither option leaves the
                // colors as they were.
                String sex = mTvSex.getText().toString();
                if (sex.equals(getString(R.string.man))) {
                    tv_man.setTextColor(getResources().getColor(R.color.blue_5));
                    tv_woman.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (sex.equals(getString(R.string.woman))) {
                    tv_man.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_woman.setTextColor(getResources().getColor(R.color.blue_5));
                }
                break;
            }
            case R.id.ll_identity_type: {
                //身份类型
                if (!bottomIdentityDialog.isShowing()) {
                    bottomIdentityDialog.show();
                }
                // Same highlight rule as the sex sheet, applied to the market and student options.
                String identityType = mTvIdentityType.getText().toString();
                if (identityType.equals(getString(R.string.market_people))) {
                    tv_market.setTextColor(getResources().getColor(R.color.blue_5));
                    tv_student.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (identityType.equals(getString(R.string.student))) {
                    tv_market.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_student.setTextColor(getResources().getColor(R.color.blue_5));
                }
                break;
            }
            case R.id.ll_work_time:
                //开始工作时间
                if (!pvWorkTime.isShowing()) {
                    pvWorkTime.show();
                }
                break;
            case R.id.ll_birthday:
                //生日
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.ll_city:
                //所在城市
                Intent city_intent = new Intent(ResumeEditInfoActivity.this, EditInfoCityActivity.class);
                // The profile's country is forwarded when a profile exists; the chosen city and
                // its id come back under CODE_RESULT_2.
                if (userInfo != null)
                    city_intent.putExtra("country", userInfo.country);
                activityResultLauncher.launch(city_intent);
                break;
            case R.id.ll_apply_job: {
                //从业状态
                if (!bottomJobStatusDialog.isShowing()) {
                    bottomJobStatusDialog.show();
                }
                // Exactly one of the three status options is marked blue_5 when the label matches
                // it; an empty label leaves all three colors unchanged.
                String chanceStatus = mTvJobStatus.getText().toString();
                if (chanceStatus.equals(getString(R.string.anytime_entry))) {
                    tv_anytime_entry.setTextColor(getResources().getColor(R.color.blue_5));
                    tv_think_chance.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_no_think.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (chanceStatus.equals(getString(R.string.think_chance))) {
                    tv_anytime_entry.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_think_chance.setTextColor(getResources().getColor(R.color.blue_5));
                    tv_no_think.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (chanceStatus.equals(getString(R.string.no_think))) {
                    tv_anytime_entry.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_think_chance.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_no_think.setTextColor(getResources().getColor(R.color.blue_5));
                }
                break;
            }
            // Phone and email cannot be edited on this screen; both rows open the same dialog that
            // leads to the account screen, and new values come back through the LiveDataBus
            // observers in initViews.
            case R.id.ll_phone:
                //手机号码
                showSetDialog();
                break;
            case R.id.ll_email:
                //邮箱
                showSetDialog();
                break;
            case R.id.ll_wechat:
                //微信号
                Intent intent_wechat = new Intent(ResumeEditInfoActivity.this, EditInfoWeChatActivity.class);
                intent_wechat.putExtra("wechat", mTvWechat.getText().toString());
                activityResultLauncher.launch(intent_wechat);
                break;
            // Save checks fields in order and stops at the first empty one with its own toast.
            // Work time is required only while its row is visible, and WeChat is never required.
            case R.id.btn_save:
                //保存
                String name = mTvName.getText().toString().trim();
                String sex = mTvSex.getText().toString().trim();
                String identityType = mTvIdentityType.getText().toString().trim();
                String workTime = mTvWorkTime.getText().toString().trim();
                String birthday = mTvBirthday.getText().toString().trim();
                String city = mTvCity.getText().toString().trim();
                String chanceStatus = mTvJobStatus.getText().toString().trim();
                // Every value is read from label text, so phone and email are sent exactly as
                // displayed.
                String phone = mTvPhone.getText().toString().trim();
                String email = mTvEmail.getText().toString().trim();
                String wechat = mTvWechat.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.input_user_name));
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showToast(getString(R.string.choose_sex));
                    return;
                }
                if (TextUtils.isEmpty(identityType)) {
                    ToastUtils.showToast(getString(R.string.choose_identity_type));
                    return;
                }
                if (mLLWorkTime.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(workTime)) {
                        ToastUtils.showToast(getString(R.string.choose_work_time));
                        return;
                    }
                }
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtils.showToast(getString(R.string.choose_birthday));
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(getString(R.string.choose_place_city));
                    return;
                }
                if (TextUtils.isEmpty(chanceStatus)) {
                    ToastUtils.showToast(getString(R.string.choose_apply_status));
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getString(R.string.please_setting_phone));
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(getString(R.string.please_setting_email));
                    return;
                }
                // The body mixes label texts with the stored fields: area from city_id, avatar
                // from headImgPath, birthday from inputBirthday. The same city text fills both
                // "areaName" and "cityName".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("area", city_id);
                    jsonObject.put("areaName", city);
                    jsonObject.put("avatar", headImgPath);
                    jsonObject.put("birthday", inputBirthday);
                    jsonObject.put("cityName", city);
                    if (userInfo != null)
                        jsonObject.put("country", userInfo.country);
                    jsonObject.put("email", email);
                    //性别：1-男，2-女
                    if (sex.equals(getString(R.string.man))) {
                        // The man string maps to 1 and the woman string to 2; a label matching
                        // neither leaves the gender key out of the body.
                        jsonObject.put("gender", 1);
                    } else if (sex.equals(getString(R.string.woman))) {
                        jsonObject.put("gender", 2);
                    }
                    //身份:1-经商人士|2-学生
                    if (identityType.equals(getString(R.string.market_people))) {
                        // The market identity sends idType 1 with the picked beginWorkTime; any
                        // other label sends idType 2 with the profile's original start time, and
                        // no start time at all when there is no profile.
                        jsonObject.put("idType", 1);
                        //从业开始时间
                        jsonObject.put("beginWorkTime", beginWorkTime);
                    } else {
                        jsonObject.put("idType", 2);
                        //从业开始时间
                        if (userInfo != null)
                            jsonObject.put("beginWorkTime", userInfo.beginWorkTime);
                    }
                    //从业状态,1:随时入职，2:看机会，3:暂不考虑
                    if (chanceStatus.equals(getString(R.string.anytime_entry))) {
                        // Statuses match by label text; anything other than the first two options
                        // falls through to 3, and an empty label has already been rejected above.
                        jsonObject.put("jobStatus", 1);
                    } else if (chanceStatus.equals(getString(R.string.think_chance))) {
                        jsonObject.put("jobStatus", 2);
                    } else {
                        jsonObject.put("jobStatus", 3);
                    }
                    jsonObject.put("mobile", phone);
                    jsonObject.put("name", name);
                    jsonObject.put("wechatLink", wechat);
                    // The request is sent only if every put succeeded; a JSONException is logged
                    // and nothing is posted.
                    sendData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the phone/email notice dialog from user_setting_layout. Both cancel controls only
     * dismiss it, and the modify button goes on to the account screen.
     */
    private void showSetDialog() {
        View setView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.user_setting_layout);
        AlertDialog dialogFragment = DiglogUtils.showDialogs2(mContext, setView);
        ImageView iv_cancel = setView.findViewById(R.id.iv_cancel);
        TextView tv_detail = setView.findViewById(R.id.tv_detail);
        Button btn_cancel = setView.findViewById(R.id.btn_cancel);
        Button btn_modify = setView.findViewById(R.id.btn_modify);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
            }
        });
        // Colors characters 7 through 17 of the detail text, since the end index 18 is exclusive;
        // the text must be at least 18 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tv_detail.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2026CC")),
                7, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_detail.setText(spannableString);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
            }
        });
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before leaving, so it is not left attached when the
                // account screen opens on top.
                dialogFragment.dismiss();
                //跳转个人中心
                BusinessUtils.startAccountActivity(mContext);
            }
        });
    }

    /**
     * Set by openSysCamera and read back in onActivityResult to find the photo, so a camera result
     * is only usable after openSysCamera ran in this same instance.
     */
    private String cameraPath;

    /**
     * 打开系统相机
     */
    private void openSysCamera() {
        // The photo name is the current stamp plus ".png", placed in the external storage root.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraPath = DataUtils.getNowStamp() + ".png";
        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(ResumeEditInfoActivity.this, "com.app.appmana.fileprovider", new File(Environment.getExternalStorageDirectory(), cameraPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), cameraPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // The camera writes to the EXTRA_OUTPUT location, so the result intent's data is not used;
        // the file is found again through cameraPath.
        startActivityForResult(intent, CAMERA_RESULT_CODE);
    }

    /**
     * 处理拍照成功(调取系统相机)的回调(选择系统相册图片的回调)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK, so a cancelled camera, album or crop does nothing.
        // Camera and album both feed uCrop, and only the crop result starts the upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_RESULT_CODE && resultCode == RESULT_OK) {
            // The same external-storage path built in openSysCamera is rebuilt here from
            // cameraPath.
            File imgFile = new File(Environment.getExternalStorageDirectory(), cameraPath);
            //开始裁切图片
            PhotoGraphUtils.newInstance().startUCrop(ResumeEditInfoActivity.this, imgFile);
        } else if (requestCode == ALBUM_RESULT_CODE && resultCode == RESULT_OK) {
            // The album URI is turned into a file path; a null URI or empty path ends the flow
            // without a message.
            Uri uri = data.getData();
            if (uri != null) {
                String albumImgPath = AlbumUtils.getRealPathFromUri(mContext, uri);
                if (!TextUtils.isEmpty(albumImgPath)) {
                    File imgFile = new File(albumImgPath);
                    //开始裁切图片
                    PhotoGraphUtils.newInstance().startUCrop(ResumeEditInfoActivity.this, imgFile);
                }
            }
        } else if (UCrop.REQUEST_CROP == requestCode && resultCode == RESULT_OK) {
            //裁剪完成
            final Uri resultUri = UCrop.getOutput(data);
            // The cropped image's path goes to getImgToken, which then uploads it; the temporary
            // crop file is deleted right after the token request starts.
            if (resultUri != null) {
                String resultImgPath = FileUtils.getRealFilePath(mContext, resultUri);
                File imgFile = new File(resultImgPath);
                getImgToken(imgFile);
                //删除裁切生成的临时图片
                PhotoGraphUtils.newInstance().deleteTempPhotoFile("myCropped.png");
            }
        }
    }

    /**
     * The upload token is carried in the message argument of onSuccess, not in result, and is
     * passed straight to uploadImage. A failure or error only shows upload_img_failed, and the
     * avatar stays as it was.
     */
    public void getImgToken(File imgFile) {
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false,
                        new DkListener<String>() {
                            @Override
                            public void onSuccess(String result, String code, String message) {
                                uploadImage(imgFile, message);
                            }

                            @Override
                            public void onFailure(String result, String code, String message) {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            }
                        }));
    }

    public void uploadImage(File imgFile, String token) {
        //开始上传七牛云
        QiNiuInitialize.getSingleton().put(imgFile, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A null response means the upload gave no usable reply, so the avatar value is
                // left unchanged.
                if (response == null) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    return;
                }
                try {
                    // The bare key becomes headImgPath, which save sends as "avatar", while the
                    // preview loads IMAGE_HOST plus the key through GlideUtils.getImageUrl.
                    headImgPath = response.get("key").toString();
                    String imgPath = GlideUtils.IMAGE_HOST + response.get("key");
                    Glide.with(mContext).load(GlideUtils.getImageUrl(imgPath)).into(mIVAvatar);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Posts the JSON as a request body. On success it returns CODE_RESULT_18 with the server
     * message under "success" and finishes; on failure it shows the server message and the screen
     * stays open for another try.
     */
    private void sendData(JSONObject jsonObject) {
        getApiService().modifyUserInfo(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean result, String code, String message) {
                        Intent intent = new Intent();
                        intent.putExtra("success", message);
                        setResult(Constant.CODE_RESULT_18, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));

    }

    /**
     * Only the back icon is handled. With no profile, or a profile with an empty idType, every
     * activity in ActivityCollector is finished along with this one; otherwise only this screen
     * closes.
     */
    @Override
    public void backFinish(View view) {
        if (view.getId() == R.id.iv_back) {
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.idType)) {
                    ActivityCollector.finishAll();
                    finish();
                } else {
                    finish();
                }
            } else {
                ActivityCollector.finishAll();
                finish();
            }
        }
    }

    /**
     * Applies the same rule as backFinish to the system back key before the default back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.idType)) {
                ActivityCollector.finishAll();
            }
        } else {
            ActivityCollector.finishAll();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The launcher registered in initViews is unregistered so its callback no longer refers to
        // this destroyed activity.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
