/*
 * Screen for entering a job address, used both to add a new one and to edit an existing one. init
 * reads the city, detail, address id and city id passed in the launching Intent and prefills the
 * form when a city is present; initViews registers the result launcher for the city picker and
 * wires the submit button. On submit both inputs are checked, then addOrModifyAddress sends cityId
 * and detail as JSON, choosing edit or add by the address id, and on an OK status returns a result
 * code to the caller and finishes. city_id is shared state: set from the Intent, then overwritten
 * by each accepted picker result.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.domain.JobModifyAddressBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;

public class AddJobAddressActivity extends BaseActivity {
    /**
     * Package-private rather than private because the generated AddJobAddressActivity_ViewBinding
     * assigns these fields directly.
     */
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_choose_city)
    LinearLayout mLinerChooseCity;
    @BindView(R.id.tv_choose_city)
    TextView mTvChooseCity;

    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.btn_submit)
    Button btn_submit;


    /**
     * Registered in initViews and unregistered in onDestroy.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    public String transmit_address_city;
    public String transmit_address_detail;
    /**
     * Greater than zero means edit mode; the default 0 from a missing extra means add mode.
     */
    public int transmit_address_id;
    /**
     * Sent as cityId in the request; stays 0 if neither the Intent nor the picker supplies one.
     */
    public int city_id;

    @Override
    protected int setLayout() {
        return R.layout.activity_add_job_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Missing extras give null strings and 0 ids, which leaves the form empty and puts the
        // screen in add mode.
        transmit_address_city = getIntent().getStringExtra("address_city");
        transmit_address_detail = getIntent().getStringExtra("address_detail");
        transmit_address_id = getIntent().getIntExtra("address_id", 0);
        city_id = getIntent().getIntExtra("address_city_id", 0);
        isEditChoose = getIntent().getBooleanExtra("isEditChoose", false);
        // The detail text is filled only when a city was passed; the cursor is moved to the end so
        // typing continues the existing text.
        if (!TextUtils.isEmpty(transmit_address_city)) {
            mTvChooseCity.setText(transmit_address_city);
            mEtDetailAddress.setText(transmit_address_detail);
            mEtDetailAddress.setSelection(mEtDetailAddress.length());
        }
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Declared with an initializer, so it is false at construction and init then overwrites it
     * from the Intent.
     */
    boolean isEditChoose = false;

    private void initViews() {
        title.setText(getString(R.string.add_new_job_address_text));
        mViewLine.setVisibility(View.GONE);

        // androidx requires registerForActivityResult to be called before the activity is started,
        // so initViews has to keep running during creation rather than later.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only CODE_RESULT_2 is accepted; any other code, such as backing out of the
                // picker, keeps the previously shown city and city_id.
                if (result.getResultCode() == Constant.CODE_RESULT_2) {
                    Intent data = result.getData();
                    String s = data.getStringExtra("city");
                    // A reply without city_id sets it to 0.
                    city_id = data.getIntExtra("city_id", 0);
                    mTvChooseCity.setText(s);
                }
            }
        });
        mLinerChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CityListActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation uses the shown city text, so a prefilled city passes even if the
                // picker was never opened.
                String city = mTvChooseCity.getText().toString();
                String address = mEtDetailAddress.getText().toString();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(getString(R.string.toast_choose_city));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToast(getString(R.string.toast_please_input_address));
                    return;
                }
                // Reached only with both fields non-empty; whitespace-only input still counts as
                // non-empty for TextUtils.isEmpty.
                addOrModifyAddress(address);
            }
        });

    }

    private void addOrModifyAddress(String address) {
        /**
         * 如果编辑地址
         */
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityId", city_id);
        jsonObject.put("detail", address);
        // Example: launched with address_id 12, the body gets id 12 and goes to the modify
        // endpoint; launched without it, the id is 0, no id key is added and the add endpoint is
        // used.
        if (transmit_address_id > 0) {
            jsonObject.put("id", transmit_address_id);
            getApiService().recruitModifyAddress(Utils.convertToRequestJsonBody(jsonObject.toString()))
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<JobModifyAddressBean>() {
                        @Override
                        public void onSuccess(JobModifyAddressBean data, String status, String message) {
                            // Any status other than "OK" reaching onSuccess does nothing, leaving
                            // the screen open with no message.
                            if (status.equals("OK")) {
                                Intent intent = new Intent();
                                intent.putExtra("address_id", data.id);
                                intent.putExtra("address", data.detail);
                                // Returns the id and detail from the server's response under
                                // CODE_RESULT_4, so the caller can tell an edit from an add, which
                                // uses CODE_RESULT_1.
                                setResult(Constant.CODE_RESULT_4, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(JobModifyAddressBean data, String status, String message) {
                            // Shows the server's message; the form keeps what was typed so the
                            // user can retry.
                            ToastUtils.showToast(message);
                        }
                    }));
        } else {
            /**
             * 如果添加地址
             */

            getApiService().recruitAddAddress(Utils.convertToRequestJsonBody(jsonObject.toString()))
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String status, String message) {
                            if (status.equals("OK")) {
                                Intent intent = new Intent();
                                intent.putExtra("success", "成功");
                                // The add path sends back only a fixed marker string, not the new
                                // address id or detail.
                                setResult(Constant.CODE_RESULT_1, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String status, String message) {
                            ToastUtils.showToast(message);
                        }
                    }));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews registered the launcher.
        if (null != intentActivityResultLauncher) {
            intentActivityResultLauncher.unregister();
        }
    }
}
