/*
 * Collects the attendee fields an order needs before paying for a member ticket. The field list,
 * activity and ticket arrive as JSON intent extras, and the user profile fills the name, phone and
 * email rows. The rows show in a RecyclerView whose adapter edits fieldArray in place through text
 * watchers, so fieldArray is the state shared by the list, refreshFileInfo and the next button.
 * The profile may come from the intent, the USERINFO cache, a network fetch, or the CENTERUSERINFO
 * cache read in onResume, and the list is built the first time a profile and a field list are both
 * present. On next, empty required rows block payment; otherwise the whole list is serialized and
 * handed to the pay flow.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.base.MultiTypeSupport;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.member.bean.FieldInfo;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberInfoBean;
import com.app.appmana.mvvm.module.member.bean.MemberTicketBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MemberOrderInfoActivity  extends BaseActivity {
	
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rwFieldDetail)
    RecyclerView rwFieldDetail;

    MemberInfoBean userInfo;

    /**
     * Parsed from the fieldInfos extra and shared with the adapter, so typing in a row and
     * refreshFileInfo both write into these same objects; when it is null no list is built and
     * next does nothing.
     */
    List<FieldInfo> fieldArray;

    /**
     * Stays null until initViews has both a profile and a field list; the fetch callback and
     * onResume test it to decide between building the list and refreshing it.
     */
    CommonRecyclerAdapter<FieldInfo> adapter = null;

    private MemberTicketBean ticketBean;

    /**
     * Set to 1 while an editable row has focus and back to 0 when that row loses it.
     */
    private Integer foucs = 0;

    MemberActivityBean bean;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.mc_edit_orderinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The profile comes from the intent first, then from the cached USERINFO JSON. If both are
        // absent, a fetch is started, and the list is built when it answers (or in onResume, from
        // the CENTERUSERINFO cache).
        userInfo = (MemberInfoBean) getIntent().getSerializableExtra("userInfo");

        if (userInfo == null) {
            userInfo = JSONObject.parseObject(SPUtils.getString("USERINFO", ""), MemberInfoBean.class);

            if (userInfo == null) {
                getUserInfo();
            }
        }

        String s = getIntent().getStringExtra("fieldInfos");
        fieldArray = JSONArray.parseArray(s, FieldInfo.class);
        // Runs before initViews so the first bind already shows the profile values in their rows.
        refreshFileInfo();

        String activityBean = getIntent().getStringExtra("activityBean");
        bean = JSONObject.parseObject(activityBean, MemberActivityBean.class);

        // This local String named bean shadows the bean field only inside init; the field was
        // already set on the line above.
        String bean = getIntent().getStringExtra("ticketBean");
        ticketBean = JSONObject.parseObject(bean, MemberTicketBean.class);

        // With no profile or no field list yet, only the title is set here, and the fetch callback
        // or onResume builds the list later.
        initViews();
        // Registered so both back paths can close every collected activity with finishAll.
        ActivityCollector.addActivity(this);

    }

    /**
     * Overwrites the values of the rows titled with the name, phone and email labels from
     * userInfo. Other rows keep what the user typed. Does nothing when userInfo or fieldArray is
     * null.
     */
    private void refreshFileInfo() {

        if (userInfo != null && fieldArray != null) {

            // Rows are matched on the exact title text, and equals is called on each row's name,
            // so every name must be non-null here.
            fieldArray.stream().forEach(fieldInfo -> {
                if (fieldInfo.name.equals("姓名")) {
                    fieldInfo.value = userInfo.name;

                } else if (fieldInfo.name.equals("手机号")) {
                    fieldInfo.value = userInfo.phone;

                } else if (fieldInfo.name.equals("邮箱")) {
                    fieldInfo.value = userInfo.email;

                }
            });

        }
    }

    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();

        Long mUserId = SPUtils.getLong("USER_ID", 0L);
        // With no stored USER_ID, which reads as the default 0, no request is sent and the list
        // waits for onResume.
        if (mUserId == 0L) {
            return;
        }
        params.put("userId", String.valueOf(mUserId));
        getApiService().getUserInfo(params)
        .compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber<UserInfoBean>(mContext, false, new DkListener<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean result, String tips, String msg) {
                    // The cache is updated and, unless onResume already built it, the list is built
                    // from the result. Failures are ignored.
                    SPUtils.setString("USER_NICKNAME", result.nickname);
                    SPUtils.setString("USERINFO", JSONObject.toJSONString(result));
                    // The result is read back through the cache so userInfo is parsed as
                    // MemberInfoBean instead of being kept as the UserInfoBean.
                    userInfo = JSONObject.parseObject(SPUtils.getString("USERINFO", ""), MemberInfoBean.class);
                    // Checking adapter keeps this late answer from replacing a list that onResume
                    // has already built.
                    if (fieldArray != null && adapter == null) {
                        refreshFileInfo();
                        initViews();
                    }
                }

                @Override
                public void onFailure(UserInfoBean result, String code, String msg) {

                }
            }
            ));
    }

    private void initViews() {
        mTvTitle.setText(getString(R.string.mc_memberorderinfo_title));

        if (userInfo != null && fieldArray != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rwFieldDetail.setLayoutManager(layoutManager);
            adapter = new CommonRecyclerAdapter<FieldInfo>(mContext, fieldArray, new MultiTypeSupport<FieldInfo>() {
                    @Override
                    public int getLayoutId(FieldInfo o, int position) {
                        // Phone and email rows get the read-only layout (type 1) and every other
                        // row the editable one (type 2); the type is stored on the row so convert
                        // casts tvValue to the matching view class.
                        if (o.name.equals("手机号") || o.name.equals("邮箱")) {
                            o.type = 1;
                            return R.layout.mc_item_orderinfo;
                        }
                        o.type = 2;
                        return R.layout.mc_item_orderinfo_edit;
                    }
                }) {
                @Override
                public void convert(CommonViewHolder holder, FieldInfo fieldInfo, int position) {
                    TextView title = holder.getView(R.id.tvTitle);
                    title.setText(fieldInfo.name);

                    TextView required = holder.getView(R.id.tvRequired);
                    if (fieldInfo.required == 1) {
                        required.setVisibility(View.VISIBLE);
                    } else {
                        required.setVisibility(View.GONE);
                    }

                    if (fieldInfo.type == 1) {
                        TextView value = holder.getView(R.id.tvValue);
                        value.setHint(fieldInfo.tips);
                        value.setText(fieldInfo.value);
                    } else {
                        EditText value = holder.getView(R.id.tvValue);
                        value.setHint(fieldInfo.tips);
                        value.setText(fieldInfo.value);
                        // Focus is dropped on each bind so the watchers, which only save while the
                        // field is focused, do not copy bound text back into the list.
                        value.clearFocus();
                        value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view,final boolean hasFocus) {
                                    if (hasFocus) {
                                        foucs = 1;
                                    } else {
                                        foucs = 0;
                                    }
                                }
                            });
                        // Each bind adds one more watcher to a possibly recycled view, and every
                        // watcher reads the position from this tag when the text changes, so all
                        // of them write to the row the view shows now.
                        value.setTag(position);
                        value.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }
                                @Override
                                public void afterTextChanged(final Editable s) {
                                    try {
                                        // Only edits made while this field has focus are saved, so
                                        // text set by binding is not written back.
                                        if (value.isFocused()) {
                                            fieldArray.get((Integer) value.getTag()).value = s.toString();
                                        }
                                                           } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    }
                }
            };
            rwFieldDetail.setAdapter(adapter);
            adapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        FieldInfo fieldInfo = fieldArray.get(position);
                        // Only the read-only phone and email rows react to taps, offering to open
                        // account settings where they can be changed.
                        if (fieldInfo.name.equals("手机号") || fieldInfo.name.equals("邮箱")) {
                            showSetDialog();
                        }

                    }

                    @Override
                    public boolean onItemLongClick(View view, int position) {
                        return false;
                    }
                });
        }
        
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.btn_next:
                // Next does nothing unless both a field list and a ticket were parsed.
                if (fieldArray != null && ticketBean != null) {
                    // For example, rows {name, required, ""} and {email, optional, ""} collect
                    // only the name row, so the empty-field toast shows and no payment starts.
                    List<FieldInfo> collect = fieldArray.stream().filter(it -> it.required == 1 && TextUtils.isEmpty(it.value)).collect(Collectors.toList());
                    if (collect.size() > 0) {
                        ToastUtils.showToast(getResources().getString(R.string.mc_memberorderinfo_errempty));
                    } else {
                        // The pay call gets the fixed code "3", the ticket id, every row as JSON
                        // including optional and typed values, and the ticket quantity.
                        BusinessUtils.executePay(mContext, "3", String.valueOf(ticketBean.id), JSONObject.toJSONString(fieldArray), String.valueOf(ticketBean.quantity));
                    }
                }
                break;

            default:
                break;
        }
    }

    private void showSetDialog() {
        View view = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.user_setting_layout);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, view);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);

        TextView tv_detail = view.findViewById(R.id.tv_detail);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_modify = view.findViewById(R.id.btn_modify);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        SpannableString styledString = new SpannableString(tv_detail.getText().toString());
        // Characters 7 to 17 of the layout's detail text are colored, as the end index 18 is
        // exclusive; the text must be at least 18 characters long or setSpan throws.
        styledString.setSpan(new ForegroundColorSpan(Color.parseColor("#2026CC")), 7, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_detail.setText(styledString);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        btn_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After account settings close, onResume rereads the profile and refreshes the
                    // phone and email rows.
                    dialog.dismiss();
                    BusinessUtils.startAccountActivity(mContext);
                }
            });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after init, and replaces whatever
        // profile init found; if this cache parses to null, refreshFileInfo leaves the rows as
        // they were.
        userInfo = JSONObject.parseObject(SPUtils.getString("CENTERUSERINFO", ""), MemberInfoBean.class);
        if (fieldArray != null) {
            refreshFileInfo();
            // An existing list is only redrawn, while a list that could not be built before is
            // built now.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initViews();
            }
        }
    }

    /**
     * Copies every key of fieldInfos into the request; on success it returns the server message
     * with result code CODE_RESULT_18, caches the returned profile as USERINFO and closes, and on
     * failure it shows the message.
     */
    private void sendData(JSONObject fieldInfos) {

        Map<String, Object> params = new HashMap<>();
        params.putAll(fieldInfos);

        getApiService().modifyMemberInfo(params)
        .compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber<UserInfoBean>(mContext,
        true, new DkListener<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean result, String tips, String msg) {
                    Intent intent = new Intent();
                    intent.putExtra("success", msg);
                    setResult(Constant.CODE_RESULT_18, intent);
                    SPUtils.setString("USERINFO", JSONObject.toJSONString(result));
                    finish();
                }
                @Override
                public void onFailure(UserInfoBean result, String code, String msg) {
                    ToastUtils.showToast(msg);
                }
            }
            ));
    }

    @Override
    public void backFinish(View view) {
        switch(view.getId()) {
            case R.id.iv_back:
                // Back from the header closes every activity registered with ActivityCollector,
                // then this one.
                ActivityCollector.finishAll();
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key does the same as the header back button before the default handling.
        ActivityCollector.finishAll();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
