/*
 * Screen for entering a free-text way of working. It pre-fills any text passed in under "text". On
 * save it returns the trimmed, non-empty entry to the caller under "work_way" with RESULT_OK.
 */
package com.app.appmana.mvvm.module.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.tool.ToastUtils;

/**
 * 其他工作方式
 */
public class OtherWorkWayActivity extends BaseActivity {

    @BindView(R.id.act_message_cancel)
    RelativeLayout act_message_cancel;
    @BindView(R.id.et_work_text)
    EditText et_work_text;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Override
    protected int setLayout() {
        return R.layout.activity_other_work_way;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; this screen works only with its own views.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        act_message_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling setResult, so the caller gets the default cancelled
                // result and no data.
                finish();
            }
        });

        String text = getIntent().getStringExtra("text");
        if (!TextUtils.isEmpty(text)) {
            et_work_text.setText(text);
            // Moves the cursor to the end of the pre-filled text.
            et_work_text.setSelection(et_work_text.getText().length());
        }
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty. It is rejected below with a
                // toast, and the screen stays open.
                String work_way = et_work_text.getText().toString().trim();
                if (TextUtils.isEmpty(work_way)) {
                    ToastUtils.showToast(getString(R.string.work_way_text_toast));
                    return;
                }
                Intent intent = new Intent();

                intent.putExtra("work_way", work_way);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


}
