/*
 * Lets the user submit a chosen resume, passed in as the "bean" extra, together with an optional
 * link. initViews fills the screen from that bean and from the last link saved in SPUtils. The
 * upload text opens DeliveryResumeActivity with the resume's userId and id, then closes this
 * screen. The deliver button checks the link's scheme and hands it to sendResume, which stores the
 * link, posts it with the resume's ids, and closes the screen when the server answers with code
 * "OK".
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryResumeDataActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.et_link)
    EditText et_link;
    @BindView(R.id.btn_delivery)
    Button mBtnDelivery;
    /**
     * Null when the intent has no "bean" extra. Every use checks for that, and in that case the
     * request carries only the link.
     */
    RecruitResumeBean resumeBean;


    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        title.setText(getText(R.string.delivery_resume_text));
        resumeBean = getIntent().getParcelableExtra("bean");
        if (resumeBean!=null){
            tv_name.setText(resumeBean.resumeName);
            // Prefills the link only when a resume was passed, using the value sendResume stores
            // under "delivery_link"; the cursor then moves to the end of it.
            et_link.setText(SPUtils.getString("delivery_link",""));
            et_link.setSelection(et_link.length());
        }
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeliveryResumeActivity.class);
                if (resumeBean!=null){
                    intent.putExtra("user_id",resumeBean.userId);
                    intent.putExtra("chose_id",resumeBean.id);
                }
                startActivity(intent);
                // Finishing here means DeliveryResumeActivity takes this screen's place instead of
                // stacking above it.
                finish();
            }
        });
        mBtnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = et_link.getText().toString();
                if (!TextUtils.isEmpty(link)){
                    if (!link.startsWith("http://") && !link.startsWith("https://")){
                        ToastUtils.showToast(getString(R.string.link_input_error));
                        return;
                    }
                }
                sendResume(link);
            }
        });

    }

    private void sendResume(String link) {
        // A JSONException from put is only printed, and the request still goes out with whatever
        // fields were added.
        JSONObject params = new JSONObject();
        try {
            params.put("link",link);
            if (resumeBean!=null){
                params.put("recruitId",resumeBean.id);
                params.put("userId",resumeBean.userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Saved before the request is made, so even a failed delivery leaves this link prefilled
        // next time.
        SPUtils.setString("delivery_link",link);
        getApiService().sendResume(Utils.convertToRequestJsonBody(params.toString())).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String msg) {
                        // Only code "OK" shows the server message and closes the screen; any other
                        // code leaves the screen open with no message.
                        if(code.equals("OK")){
                            ToastUtils.showToast(msg);
                            finish();
                        }
                    }


                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_delivery_resume_data;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
