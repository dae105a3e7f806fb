/*
 * Reuses the add screen's rows and fields: the parent sets them up first, then the intent extras
 * overwrite them. Save checks the city and job text, builds a JSON body and calls editExpectJob.
 * Delete asks through a dialog first, then calls deleteExpectJob. Both replies go through
 * resultListener.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits one expected job of the resume: the same city, job and salary rows as the add screen,
 * filled from the caller's extras, saved through editExpectJob or deleted through
 * deleteExpectJob; both finish with CODE_RESULT_18.
 */
public class ResumeEditJobExpectActivity extends ResumeAddJobExpectActivity {

    /**
     * Server id of the expected job; it is 0 when the caller gave no "id" extra, and it is sent as
     * is.
     */
    int id;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_job_expect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The parent's init runs first, so the title and row texts set below replace any values it
        // put there.
        super.init(savedInstanceState);
        mTvTitle.setText(getString(R.string.edit) + getString(R.string.expect_job));
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        city_id = intent.getIntExtra("city_id", 0);
        negotiable = intent.getIntExtra("negotiable", 0);
        start_money = intent.getStringExtra("start_money");
        end_money = intent.getStringExtra("end_money");
        mTvCity.setText(intent.getStringExtra("city_name"));
        mTvJob.setText(intent.getStringExtra("position_ame"));
        // Any value other than 1 shows the range. start_money "5" and end_money "8" read as 5,
        // k_text, "-", 8, k_text.
        if (negotiable == 1) {
            mTvMoney.setText(getString(R.string.discuss_text));
        } else {
            mTvMoney.setText(start_money + getString(R.string.k_text) + "-" + end_money + getString(R.string.k_text));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_delete:
                showDeleteDialog();
                break;
            case R.id.btn_save:
                String city = mTvCity.getText().toString();
                String job = mTvJob.getText().toString();
                // The checks read the shown text, city before job, so only the first empty row is
                // reported.
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(getString(R.string.choose_city));
                    return;
                } else if (TextUtils.isEmpty(job)) {
                    ToastUtils.showToast(getString(R.string.choose_job));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", id);
                    jsonObject.put("cityId", city_id);
                    jsonObject.put("negotiable", negotiable);
                    jsonObject.put("positionName", job);
                    // Salary goes out only when negotiable is 0; for any other value the server
                    // gets no salary fields.
                    if (negotiable == 0) {
                        jsonObject.put("salaryBegin", start_money);
                        jsonObject.put("salaryEnd", end_money);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Passing null to resultListener makes the success toast show the server's
                // message.
                getApiService().editExpectJob(Utils.convertToRequestJsonBody(jsonObject.toString()))
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(mContext, true, resultListener(null)));
                break;
            default:
                // Ids this screen does not handle go to the parent's click handling.
                super.onClick(view);
                break;
        }
    }

    private void showDeleteDialog() {
        DeleteDialog dialog = new DeleteDialog(ResourcesUtils.getString(R.string.expect_job_delete_title), new DeleteDialog.DialogClick() {
            @Override
            public void rightCLick() {
                // Delete runs only from the dialog's right button; the left button's handler is
                // empty.
                getApiService().deleteExpectJob(id)
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(mContext, true, resultListener(getString(R.string.delete_success))));
            }

            @Override
            public void leftClick() {

            }
        });
        dialog.show(getFragmentManager(), "delete");
    }

    /**
     * On "OK" shows the toast (the server's message when toast is null), hands the message back
     * under "success" with CODE_RESULT_18 and closes the screen.
     */
    private DkListener<BaseDataBean> resultListener(String toast) {
        return new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data, String code, String message) {
                // A reply with any other code reaches onSuccess but is dropped without a toast, so
                // the screen stays open.
                if (code.equals("OK")) {
                    ToastUtils.showToast(toast == null ? message : toast);
                    Intent intent = new Intent();
                    intent.putExtra("success", message);
                    // Edit and delete set the same result code and extra, so the caller cannot
                    // tell them apart from the code alone.
                    setResult(Constant.CODE_RESULT_18, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(BaseDataBean data, String code, String message) {
                // A failure only shows a toast; the screen stays open for another try.
                ToastUtils.showToast(message);
            }
        };
    }
}
