/*
 * A form screen where the user types a name and sets a switch, then sends both as JSON to
 * lookOrderSave. The save click rejects blank text, maps the switch to the open flag, shows the
 * progress dialog and calls createLookOrder. The observer dismisses the dialog on error and on any
 * response. An "OK" response is handed back to the calling screen through setResult before this
 * screen closes.
 */
package com.app.appmana.mvvm.module.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.utils.tool.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class VideoCreateLookOrderActivity extends BaseRxActivity {

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_text_count)
    TextView tv_text_count;

    @BindView(R.id.act_is_free_open)
    SwitchView act_is_free_open;

    /**
     * Set on every save before the request: 0 when the switch is checked, 1 otherwise. It is sent
     * as isSecret.
     */
    private int open = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_video_create_look_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {

                    // Counts raw characters, including spaces, although save trims them. For
                    // example "ab " shows "3/40".
                    tv_text_count.setText(charSequence.length() + "/40");
                } else tv_text_count.setText("0/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = et_content.getText().toString().trim();

                // Text made only of spaces trims to "" and is rejected here with a toast, so no
                // request is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(getString(R.string.video_hint_look_order_text));

                    return;
                }

                if(act_is_free_open.isChecked()){

                    open = 0;
                }
                else open = 1;

                // Shown before the request starts; onError and onNext each dismiss it, but
                // onCompleted does not.
                cloudProgressDialog.show();

                createLookOrder(content);
            }
        });
    }


    private void createLookOrder(String content) {

        JSONObject jsonObject = new JSONObject();

        // All values go as strings: "" + open turns 0 or 1 into "0" or "1".
        jsonObject.put("id", "0");

        jsonObject.put("isSecret", "" + open);

        jsonObject.put("name", content);

        // The JSON text is wrapped by convertToRequestJsonBody, and the shared transformer from
        // BasePresenter is applied before subscribing.
        RetrofitHelper.getInstance().getApiService().lookOrderSave(convertToRequestJsonBody(jsonObject.toString())).compose(BasePresenter.getTransformer())
                .subscribe(new Observer<VideoCreateLookOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        cloudProgressDialog.dismiss();

                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(VideoCreateLookOrderBean videoCreateLookOrderBean) {

                        // Dismissed before the code check, so the dialog closes for both the
                        // success and the failure branch.
                        cloudProgressDialog.dismiss();


                        // Only an "OK" code returns a result. Any other code closes the dialog,
                        // shows the message and keeps this screen open.
                        if (videoCreateLookOrderBean.code.equals("OK")) {

                            VideoCreateLookOrderBean.VideoCreateLookOrderInfo videoCreateLookOrderInfo = videoCreateLookOrderBean.data;

                            Intent intent = new Intent();

                            // The response data travels under the "data" key; the caller reads it
                            // from the result Intent after RESULT_OK.
                            intent.putExtra("data", videoCreateLookOrderInfo);

                            setResult(RESULT_OK, intent);

                            finish();

                        } else {

                            ToastUtils.showToast(videoCreateLookOrderBean.message);
                        }


                    }
                });


    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Wraps the JSON string in a request body sent with the media type application/json and UTF-8
     * charset.
     */
    private RequestBody convertToRequestJsonBody(String params) {
        return okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
    }
}
