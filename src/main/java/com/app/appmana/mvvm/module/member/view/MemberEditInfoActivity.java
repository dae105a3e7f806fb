/*
 * Shows a member's profile in an editable form and saves it back to the server. On start it
 * fetches the profile for the user id kept in SPUtils, copies it into a MemberInfoBean and fills
 * the rows, which stay empty until that request returns. Tapping a row opens one of several
 * editors: a sub-screen through one shared result launcher, a bottom sheet, a date picker or an
 * account dialog. Each value that comes back is written straight into the row's TextView. Those
 * TextViews are the working state: checkComplete reads them back, with city_id and inputBirthday,
 * to build the JSON that sendData posts, after which the activity returns CODE_RESULT_18 and
 * closes.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.liveData.LiveDataBusData;
import com.app.appmana.mvvm.module.member.bean.MemberInfoBean;
import com.app.appmana.mvvm.module.member.bean.OtherTagBean;
import com.app.appmana.mvvm.module.personal_center.ui.EditInfoCityActivity;
import com.app.appmana.mvvm.module.personal_center.ui.EditInfoNameActivity;
import com.app.appmana.mvvm.module.personal_center.ui.EditInfoNicknameActivity;
import com.app.appmana.mvvm.module.personal_center.ui.EditInfoRphoneActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.utils.RegexUtils;

public class MemberEditInfoActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.tv_memberinfo_username)
    TextView mTvName;
    @BindView(R.id.tv_memberinfo_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_memberinfo_sex)
    TextView mTvSex;
    @BindView(R.id.tv_memberinfo_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_memberinfo_city)
    TextView mTvCity;
    @BindView(R.id.tv_memberinfo_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_memberinfo_email)
    TextView mTvEmail;
    @BindView(R.id.tv_memberinfo_industry)
    TextView mTvIndustry;
    @BindView(R.id.tv_memberinfo_interest)
    TextView mTvInterest;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_memberinfo_rphone)
    TextView mTvRphone;

    /**
     * Built once in initDialog and shown from the birthday row.
     */
    private TimePickerView pvTime;
    private BottomSheetDialog bottomSexDialog;
    private BottomSheetDialog bottomHeadDialog;
    /**
     * Null until getUserInfo succeeds, so initViews, the city row and the save path check it
     * before reading from it.
     */
    MemberInfoBean userInfo;

    /**
     * Server id of the chosen city, sent as area; set from a numeric area string on load or from
     * the city editor's city_id extra, which defaults to 0.
     */
    int city_id;
    /**
     * Birthday as epoch milliseconds, from the loaded profile or the date picker; sent unchanged
     * as birthday.
     */
    long inputBirthday;
    long beginWorkTime;

    /**
     * Reset to an empty list in initViews; the industry picker receives it as tagList only when it
     * holds entries.
     */
    private ArrayList<CategoryChooseDataBean> industryList;
    private ArrayList<String> parent_Ids;
    private ArrayList<CategoryJumpListBean> parent_new_Tags;
    private Map<String,ArrayList<CategoryJumpListInfo>> map_child_ids;
    TextView tv_woman;
    TextView tv_man;

    /**
     * Shared by every sub-screen launched from onClick; its callback tells the results apart by
     * result code alone.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.mc_edit_info;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The request is asynchronous, so initViews below first runs with userInfo null and only
        // styles the header and registers the email observer; the success callback runs initViews
        // again with the loaded data.
        getUserInfo();
        initViews();
        // The launcher and the dialogs must exist before any row is tapped, since onClick calls
        // straight into them.
        createactivityResult();
        initDialog();

    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        Long userId = SPUtils.getLong("USER_ID", 0L);
        // A missing id reads as the default 0; no request is made and the form stays empty.
        if (userId == 0) {
            return;
        }
        map.put("userId", String.valueOf(userId));
        getApiService().getUserInfo(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response, String code, String message) {
                        SPUtils.setString("USER_NICKNAME", response.nickname);
                        // The full response is cached as JSON under CENTERUSERINFO, the same key
                        // sendData overwrites after a save.
                        SPUtils.setString("CENTERUSERINFO", JSONObject.toJSONString(response));
                        // Serialising and reparsing converts the UserInfoBean into a
                        // MemberInfoBean by matching JSON field names.
                        userInfo = JSONObject.parseObject(JSONObject.toJSONString(response), MemberInfoBean.class);
                        // View updates are posted to the main thread because initViews writes to
                        // TextViews.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initViews();
                            }
                        });
                    }

                    @Override
                    public void onFailure(UserInfoBean response, String code, String message) {
                        // On failure only the server message is shown; userInfo stays null and the
                        // rows stay empty.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Styles the header, copies userInfo into the rows once it is loaded, and registers the email
     * observer; runs once from init and again after the profile arrives.
     */
    private void initViews() {
        mTvTitle.setText(getString(R.string.mc_memberinfo_title));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        if(userInfo != null){
            mTvName.setText(userInfo.name);
            mTvNickname.setText(userInfo.nickname);
            // Only gender 1 shows the male label; any other value, including 0, shows the female
            // label, which checkComplete later maps back to 2.
            if(userInfo.gender == 1){
                mTvSex.setText(getString(R.string.man));
            }else {
                mTvSex.setText(getString(R.string.woman));
            }

            // birthday is epoch milliseconds; a value of 0 becomes the Date at the epoch start
            // before formatting.
            inputBirthday = userInfo.birthday;
            Date currentTime = new Date();
            currentTime.setTime(inputBirthday);
            String dateString = TimeUtils.getDate(currentTime);
            mTvBirthday.setText(dateString);


            // A purely numeric area is a city id and becomes city_id; a non-numeric area is used
            // as the display name only when areaName is empty.
            if (!TextUtils.isEmpty(userInfo.area)){
                if (RegexUtils.isNumber(userInfo.area)) {
                    city_id = Integer.parseInt(userInfo.area);
                } else if (TextUtils.isEmpty(userInfo.areaName)) {
                    userInfo.areaName = userInfo.area;
                }
            }

            // areaName is set to empty when null so the string calls below never run on null.
            userInfo.areaName = userInfo.areaName == null ? "" : userInfo.areaName;
        // Spaces and the literal 中国 are removed first, so a leading country name does not reach
        // the city label.
        String cityResult = userInfo.areaName.replace(" ", "").replace("中国","");
        // Drops everything through the first 省, so 'A省B市' gives 'B市'. With no 省, indexOf returns
        // -1, the +1 makes it 0 and the whole string is kept.
        cityResult = cityResult.substring(cityResult.indexOf("省") + 1, cityResult.length()).trim();
        mTvCity.setText(cityResult);

        if(!TextUtils.isEmpty(userInfo.phone)){
            // The row shows the form produced by regexMiddlePhone; checkComplete only checks that
            // the row is non-empty and never sends the phone.
            mTvPhone.setText(RegexUtils.regexMiddlePhone(userInfo.phone));
        }

        if(!TextUtils.isEmpty(userInfo.email)){
            // Local parts longer than five characters go to RegexUtils.regexMiddleEmail; shorter
            // ones use the inline pattern.
            int atIndex = userInfo.email.indexOf("@");
            String sub  = userInfo.email.substring(0,atIndex);
            if(sub.length() > 5){
                String email = RegexUtils.regexMiddleEmail(userInfo.email);
                mTvEmail.setText(email);
            }else {
                String email = userInfo.email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$4");
                mTvEmail.setText(email);
            }
        }

        mTvIndustry.setText(userInfo.industry);
        // Both lists are recreated on every initViews call, so any earlier entries held in them
        // are discarded.
        industryList = new ArrayList<>();
        parent_Ids = new ArrayList<>();
        mTvInterest.setText(userInfo.interestService);
        // The recommender phone is optional; the row keeps its layout text when it is null.
        if(userInfo.recommendPersonPhone != null){
            mTvRphone.setText(userInfo.recommendPersonPhone);
        }
        }

        // Another screen posts the new address on the email_refresh channel; the observer is bound
        // to this activity's lifecycle.
        LiveDataBusData.getInstance().with("email_refresh",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)){
                    int atIndex = s.indexOf("@");
                    String sub  = s.substring(0,atIndex);
                    if(sub.length() > 5){
                        String email = RegexUtils.regexMiddleEmail(s);
                        mTvEmail.setText(email);
                    }else {
                        String email = s.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$4");
                        mTvEmail.setText(email);
                    }
                    // The result is set right away so the caller learns of the email change even
                    // if the user leaves without saving.
                    Intent intent = new Intent();
                    intent.putExtra("success","success");
                    setResult(Constant.CODE_RESULT_18,intent);
                    // Removing the channel stops the same address from being delivered again to a
                    // later observer.
                    LiveDataBusData.getInstance().remove("email_refresh");
                }
            }
        });
    }

    /**
     * The callback writes returned text into the matching row, and the city result also updates
     * city_id; a code that matches no branch changes nothing before the save-button check.
     */
    private void createactivityResult() {
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                int resultCode = result.getResultCode();
                if(resultCode == Constant.CODE_RESULT_16) {
                    Intent intent = result.getData();
                    String s = intent.getStringExtra("name");
                    mTvName.setText(s);
                } else if(resultCode == Constant.CODE_RESULT_103) {
                    Intent intent = result.getData();
                    String nickname = intent.getStringExtra("nickname");
                    mTvNickname.setText(nickname);
                } else if(resultCode == Constant.CODE_RESULT_104) {
                    Intent intent = result.getData();
                    String rpone = intent.getStringExtra("recommendPersonPhone");
                    mTvRphone.setText(rpone);
                }
                else if (resultCode == Constant.CODE_RESULT_2) {
                    Intent intent = result.getData();
                    String city = intent.getStringExtra("city");
                    // city_id falls back to 0 when the extra is absent.
                    city_id = intent.getIntExtra("city_id", 0);
                    mTvCity.setText(city);
                } else if (resultCode == Constant.CODE_RESULT_17) {
                    Intent intent = result.getData();
                    String s = intent.getStringExtra("wechat");
                } else if (resultCode == Constant.CODE_RESULT_101) {
                    Intent intent = result.getData();
                    // The industry and interest pickers return the chosen OtherTagBean list under
                    // cate_list; only the titles are kept, joined with a comma separator by
                    // DataUtils.getStringByList.
                    List<OtherTagBean> categoryChooseDataBeans = (ArrayList<OtherTagBean>)intent.getSerializableExtra("cate_list");
                        List<String> mlistItems = categoryChooseDataBeans.stream().map(categoryChooseDataBean -> categoryChooseDataBean.title).collect(Collectors.toList());
                        String industryStr = DataUtils.getStringByList(mlistItems,",");
                        mTvIndustry.setText(industryStr);
                } else if (resultCode == Constant.CODE_RESULT_102) {
                    Intent intent = result.getData();
                    List<OtherTagBean> categoryChooseDataBeans = (ArrayList<OtherTagBean>)intent.getSerializableExtra("cate_list");
                    List<String> mlistItems = categoryChooseDataBeans.stream().map(categoryChooseDataBean -> categoryChooseDataBean.title).collect(Collectors.toList());
                    String industryStr = DataUtils.getStringByList(mlistItems,",");
                    mTvInterest.setText(industryStr);
                }
                // Save is recoloured after every result: white once all required rows are filled,
                // gray otherwise. checkComplete also shows its incomplete-form toast here, so
                // returning from a sub-screen while rows are still empty shows that toast.
                if(checkComplete() != null){
                    btnSave.setTextColor(getResources().getColor(R.color.white));
                }else {
                    btnSave.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        });
    }

    private void initDialog() {
        // onTimeSelect fires through returnData on the custom finish button and stores the picked
        // date as epoch milliseconds; the setType flags show only the year, month and day wheels,
        // starting at today.
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                inputBirthday = date.getTime();
                String dateString = TimeUtils.getDate(date);
                mTvBirthday.setText(dateString);
            }
        }).setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.d_birthday_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvTitle.setText(getString(R.string.choose_birthday_time));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_title_black_2));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel values to onTimeSelect before the
                                // picker closes; dismiss alone, as on cancel, leaves the birthday
                                // unchanged.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

        // The sex sheet only changes the row text; checkComplete derives gender from that text, so
        // the labels must match R.string.man and R.string.woman exactly.
        bottomSexDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View sexView = LayoutInflater.from(mContext).inflate(R.layout.view_change_sex_layout, null, false);
        bottomSexDialog.setContentView(sexView);
        ImageView iv_cancel = sexView.findViewById(R.id.iv_cancel);
        tv_man = sexView.findViewById(R.id.tv_man);
        tv_woman = sexView.findViewById(R.id.tv_woman);


        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSexDialog.dismiss();
            }
        });
        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSexDialog.dismiss();
                mTvSex.setText(getString(R.string.man));
            }
        });
        tv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSexDialog.dismiss();
                mTvSex.setText(getString(R.string.woman));
            }
        });
    }

    /**
     * Routes each row tap; sub-screens receive the row's current text and report back through
     * activityResultLauncher.
     */
    @OnClick({R.id.ll_memberinfo_city, R.id.ll_memberinfo_nickname, R.id.ll_memberinfo_interest, R.id.ll_memberinfo_sex,
            R.id.ll_memberinfo_birthday,R.id.ll_memberinfo_username,R.id.ll_memberinfo_phone,R.id.ll_memberinfo_email,
            R.id.ll_memberinfo_industry, R.id.btn_save,R.id.ll_memberinfo_rphone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_memberinfo_username:
                Intent intent_name = new Intent(this, EditInfoNameActivity.class);
                intent_name.putExtra("name",mTvName.getText().toString());
                activityResultLauncher.launch(intent_name);
                break;
            case R.id.ll_memberinfo_nickname:
                Intent intent_nik = new Intent(this, EditInfoNicknameActivity.class);
                intent_nik.putExtra("name",mTvNickname.getText().toString());
                activityResultLauncher.launch(intent_nik);
                break;
            case R.id.ll_memberinfo_rphone:
                Intent intent_ph = new Intent(this, EditInfoRphoneActivity.class);
                intent_ph.putExtra("recommendPersonPhone;",mTvRphone.getText().toString());
                activityResultLauncher.launch(intent_ph);
                break;
            case R.id.ll_memberinfo_city:
                Intent intent_city = new Intent(this, EditInfoCityActivity.class);
                // country is passed only when the profile has loaded.
                if(userInfo != null){
                    intent_city.putExtra("country",userInfo.country);
                }
                activityResultLauncher.launch(intent_city);
                break;
            case R.id.ll_memberinfo_sex:
                if (!bottomSexDialog.isShowing()) {
                    bottomSexDialog.show();
                }
                // Highlights whichever option matches the current row text; if the row holds
                // neither label, the colours from the previous opening remain.
                String sex = mTvSex.getText().toString();
                if (sex.equals(getString(R.string.man))){
                    tv_man.setTextColor(getResources().getColor(R.color.blue_5));
                    tv_woman.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (sex.equals(getString(R.string.woman))) {
                    tv_man.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    tv_woman.setTextColor(getResources().getColor(R.color.blue_5));
                }

                break;
            case R.id.ll_memberinfo_birthday:
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.ll_memberinfo_phone:
                // Phone and email are not edited here; both rows open the dialog that leads to the
                // account screen.
                showSetDialog();
                break;
            case R.id.ll_memberinfo_email:
                showSetDialog();
                break;
            case R.id.ll_memberinfo_industry:
                Intent intent = new Intent();
                // Industry uses type 12 with selectCount 3 and interest uses type 13 with
                // selectCount 5; the callback treats CODE_RESULT_101 as industry and
                // CODE_RESULT_102 as interest.
                intent.putExtra("type",12);
                if(industryList != null && industryList.size() > 0){
                    intent.putExtra("tagList",industryList);
                }
                intent.putExtra("selectCount",3);
                intent.setClass(this, TagSelectMoreActivity.class);
                activityResultLauncher.launch(intent);
                break;
            case R.id.ll_memberinfo_interest:
                Intent intent_service = new Intent();
                intent_service.putExtra("type",13);
                intent_service.putExtra("selectCount",5);
                intent_service.setClass(this, TagSelectMoreActivity.class);
                activityResultLauncher.launch(intent_service);
                break;
            case R.id.btn_save:
                // Nothing is sent when a required row is empty, because checkComplete has already
                // shown the toast and returned null.
                JSONObject jsonObject = checkComplete();
                if(jsonObject != null){
                    sendData(jsonObject);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null after a toast if any required row is empty, otherwise the request body. The
     * recommender phone is the only optional row, and phone and email are checked but never sent.
     */
    private JSONObject checkComplete() {
        String userName = mTvName.getText().toString().trim();
        String sex = mTvSex.getText().toString().trim();
        String nickname =  mTvNickname.getText().toString().trim();
        String birthday = mTvBirthday.getText().toString().trim();
        String city = mTvCity.getText().toString().trim();
        String phone = mTvPhone.getText().toString().trim();
        String email = mTvEmail.getText().toString().trim();
        String industryinfo = mTvIndustry.getText().toString().trim();
        String interest = mTvInterest.getText().toString().trim();
        String rphone = mTvRphone.getText().toString().trim();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(sex) ||
                TextUtils.isEmpty(birthday) || TextUtils.isEmpty(city) || TextUtils.isEmpty(email)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(industryinfo) || TextUtils.isEmpty(interest)
          ) {
            ToastUtils.showToast(getString(R.string.input_user_complete));
            return null;
        }else {
            JSONObject jsonObject = new JSONObject();
            // The city text is sent as both areaName and cityName, and area is city_id, which
            // stays 0 if no numeric id was loaded or returned.
            jsonObject.put("area", city_id);
            jsonObject.put("areaName", city);
            jsonObject.put("birthday", inputBirthday);
            jsonObject.put("cityName", city);
            if(userInfo != null){
                jsonObject.put("country",userInfo.country);
            }
            // gender is 1 or 2 according to the label; if the text matches neither, the key is
            // left out.
            if (sex.equals(getString(R.string.man))) {
                jsonObject.put("gender",1);
            } else if (sex.equals(getString(R.string.woman))) {
                jsonObject.put("gender",2);
            }
            jsonObject.put("name", userName);
            jsonObject.put("nickname", nickname);
            jsonObject.put("industry", industryinfo);
            jsonObject.put("interestService", interest);
            // Sent even when empty, unlike the required fields above.
            jsonObject.put("recommendPersonPhone", rphone);
            return jsonObject;
        }
    }
    /**
     * Builds a new dialog on each call; it can be closed three ways, and only the modify button
     * goes on to the account screen through BusinessUtils.
     */
    private void showSetDialog() {
        View view = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.user_setting_layout);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, view);

        ImageView ivCancel = view .findViewById(R.id.iv_cancel);
        TextView tvDetail = view .findViewById(R.id.tv_detail);
        Button btnCancel = view .findViewById(R.id.btn_cancel);
        Button btnModify = view .findViewById(R.id.btn_modify);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //创建一个 SpannableString对象
        String text = tvDetail.getText().toString();
        SpannableString sp = new SpannableString(text);
        // Colours characters from index 7 up to, but not including, 18 of the layout's detail
        // text; that text must be at least 18 characters long or setSpan throws.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#2026CC")), 7, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvDetail.setText(sp);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startAccountActivity(mContext);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from sub-screens arrive through activityResultLauncher, not here; this override
        // only delegates.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Posts the form as a plain map; fastjson's JSONObject is a Map, so putAll copies every key
     * that checkComplete set.
     */
    private void sendData(JSONObject jsonObject) {
        Map<String ,Object> map = new HashMap<>();
        map.putAll(jsonObject);
        getApiService().modifyMemberInfo(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response, String code, String message) {
                        // The cache is refreshed from the server's reply, not from the form,
                        // before the activity returns CODE_RESULT_18.
                        SPUtils.setString("CENTERUSERINFO", JSONObject.toJSONString(response));
                        Intent intent = new Intent();
                        intent.putExtra("success",message);
                        // rPhone carries the row's CharSequence, not a String extra.
                        intent.putExtra("rPhone",mTvRphone.getText());
                        setResult(Constant.CODE_RESULT_18,intent);
                        finish();
                    }
                    @Override
                    public void onFailure(UserInfoBean response, String code, String message) {
                        // On failure the activity stays open with the form intact.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    @Override
    public void backFinish(View v) {
        // Only the iv_back view finishes the activity; any other id passed here is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the launcher's callback so it does not outlive the activity.
        if(activityResultLauncher!= null){
            activityResultLauncher.unregister();
        }
    }
}
