/*
 * Edits the name and secrecy of an item identified by the "id" extra. init reads the id, current
 * name, "edit" flag and "isSecret" from the intent. It maps isSecret onto the switch, prefills the
 * text with a live count against 40, and wires cancel and save. Save trims and checks the name,
 * turns the switch back into isSecret and shows the progress dialog. When "edit" is present, it
 * calls saveData, which posts id, isSecret and name as JSON. On a response, saveData dismisses the
 * dialog, posts "fresh_successs" on EventBus and finishes.
 */
package com.app.appmana.mvvm.module.personal_center.view;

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
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.utils.tool.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class EditMyLookOrderActivity  extends BaseRxActivity {

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_text_count)
    TextView tv_text_count;
    @BindView(R.id.act_is_free_open)
    SwitchView act_is_free_open;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * id and editOrder come straight from the intent; name holds the text shown on entry.
     */
    String id, name, editOrder;
    /**
     * 0 means the switch is on and 1 means it is off. init overwrites this default with the intent
     * value, which itself defaults to 0 (switch on).
     */
    int isSecret = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_my_look_order;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        editOrder = getIntent().getStringExtra("edit");

        isSecret = getIntent().getIntExtra("isSecret", 0);
        if (isSecret == 0) {
            act_is_free_open.setChecked(true);
        } else {
            act_is_free_open.setChecked(false);
        }

        // The count is written here only when a name was passed; for example, "Trip" shows 4/40.
        if (!TextUtils.isEmpty(name)) {
            et_content.setText(name);
            et_content.setSelection(et_content.getText().length());
            tv_text_count.setText(et_content.length() + "/40");
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the whole text on each change, so pasting or deleting several
                // characters at once still gives the right count.
                if (s != null && s.length() > 0) {
                    tv_text_count.setText(s.length() + "/40");
                } else {
                    tv_text_count.setText("0/40");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is what gets saved, so "  a  " is sent as "a" and a name of
                // only spaces counts as empty.
                String name = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.look_order_name_no_null_text));
                    return;
                }

                if (act_is_free_open.isChecked()) {
                    isSecret = 0;
                } else {
                    isSecret = 1;
                }
                cloudProgressDialog.show();
                if (!TextUtils.isEmpty(editOrder)) {
                    saveData(name);

                }
            }
        });
    }

    private void saveData(String name) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        // Sent as a string, for example "0" when the switch is on.
        object.put("isSecret", "" + isSecret);
        object.put("name", name);
        RetrofitHelper.getInstance().getApiService().createlookOrderSave(convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        cloudProgressDialog.dismiss();
                        // Screens listening on the default EventBus for this exact string can
                        // refresh, so its spelling must match theirs.
                        EventBus.getDefault().post("fresh_successs");
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Wraps the string as a request body typed application/json in UTF-8; the caller must pass
     * valid JSON text.
     */
    private RequestBody convertToRequestJsonBody(String data) {
        //数据必须是json格式
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }
}
