/*
 * Shows a local resume file inside a TBS reader view and, on submit, sends a job application to
 * the server. initViews reads the file path, user id and recruit id from the launching intent,
 * makes sure the temp folder the reader needs exists, opens the file and adds the reader to the
 * frame layout. The submit button calls sendResume, which posts a JSON body with the two ids and
 * an empty link. The page closes only when the server answers with the code OK. onDestroy stops
 * the reader.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: description: 上传简历页
 */
public class RecruitDocumentPreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.fl_tbs)
    FrameLayout mTbsLayout;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_title)
    TextView title;
    int recruit_id;
    int user_id;
    TbsReaderView tbsReaderView;
    /**
     * Folder on external storage that is passed to the reader as its tempPath.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    @Override
    protected int setLayout() {
        return R.layout.activity_recriut_document_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initViews() {
        title.setText(getText(R.string.upload_resume_text));
        String path = getIntent().getStringExtra("path");
        // Missing extras default to 0, and those zeros are sent to the server unchanged.
        user_id = getIntent().getIntExtra("user_id",0);
        recruit_id = getIntent().getIntExtra("recruit_id",0);

        File bsReaderTemp = new File(tbsReaderTemp);
        // mkdir creates only the last folder in the path. A failure is only logged, and opening
        // the file still goes ahead.
        if (!bsReaderTemp.exists()) {
            boolean mkdir = bsReaderTemp.mkdir();
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }
        tbsReaderView = new TbsReaderView(this, this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", path);
            bundle.putString("tempPath", tbsReaderTemp);
            // The reader is prepared with the file type derived from the path. Any exception from
            // preOpen or openFile is only printed, and the reader view is still added to the
            // layout below.
            tbsReaderView.preOpen(FileUtils.getFileType(path), false);
            tbsReaderView.openFile(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTbsLayout.addView(tbsReaderView);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendResume();
            }
        });
    }

    private void sendResume() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The link is always sent empty, so the request carries only recruitId and userId from
            // the intent.
            jsonObject.put("link", "");
            jsonObject.put("recruitId", recruit_id);
            jsonObject.put("userId", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().sendResume(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        // A success callback with any other code does nothing: the page stays open
                        // and no message is shown.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(message);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        // Failures show the server's message and keep the page open, so the user
                        // can tap submit again.
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handling runs first, and then the exception message is
                        // shown as a toast.
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tbsReaderView is assigned only in initViews, so this check covers a destroy that happens
        // before initViews has run.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
