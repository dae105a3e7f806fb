/*
 * Lets the user edit a short signature and return it to the caller. init shows the header's back
 * and save areas, ties a 40-character counter to the editor and pre-fills it from the "signature"
 * extra. onClick finishes either with no result or with the non-empty text under "signature" and
 * RESULT_OK. It works the same way as ModifyIntroduceActivity, apart from the ids, strings, key
 * and counter limit.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

public class ModifySignatureActivity extends BaseActivity {
    /**
     * Bound by ButterKnife from the shared header ids and this screen's edit and counter views;
     * the two header containers also receive onClick.
     */
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRl;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_right_text_rl)
    RelativeLayout saveRl;
    @BindView(R.id.header_right_text)
    TextView save;
    @BindView(R.id.act_signature_edit)
    EditText editText;
    @BindView(R.id.act_signature_limit)
    TextView titleLimit;

    @Override
    protected int setLayout() {
        return R.layout.act_signature_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Makes the back and save areas visible, sets the back icon, and labels the title and save
        // text for the signature screen.
        closeRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setVisibility(View.VISIBLE);
        title.setText(ResourcesUtils.getString(R.string.act_signature_title));
        saveRl.setVisibility(View.VISIBLE);
        save.setTextColor(Color.parseColor("#3664ED"));
        save.setText(ResourcesUtils.getString(R.string.act_signature_save));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 40, so 7 characters gives "7/40" and an empty
                // field gives "0/40". The 40 is only displayed; this class does not enforce it.
                if (s != null && s.length() > 0) {
                    titleLimit.setText(s.length() + "/40");
                } else {
                    titleLimit.setText("0/40");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher is registered before this, so setting the pre-filled text also updates the
        // counter.
        String signature = getIntent().getStringExtra("signature");
        if (!TextUtils.isEmpty(signature)) {
            editText.setText(signature);
        }
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_text_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img_rl:
                // Back leaves without calling setResult, so the caller gets no RESULT_OK.
                finish();
                break;
            case R.id.header_right_text_rl:
                String signature = editText.getText().toString();
                // An empty signature is refused with a toast and the screen stays open. Whitespace
                // counts as content, since the text is not trimmed.
                if (signature.length() < 1) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.act_signature_edit_toast));
                    return;
                }
                // The edited text is returned under the same "signature" key the screen was opened
                // with.
                Intent intent = new Intent();
                intent.putExtra("signature", signature);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
