/*
 * Lets the user type an expected job name, suggests matching names from searchJobName while they
 * type, and returns the final text to the caller. The caller's extras "title", "text_hint" and
 * "job_name" set the header, the hint and any starting text. The typed text is debounced by 400 ms
 * and then searched, but the isLoad flag skips the first emission and the one caused by tapping a
 * suggestion. Confirming sends the trimmed text back as "job_name" with result code
 * CODE_RESULT_20.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.adapter.EditExpectJobAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.SearchJobBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditExpectJobActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.et_job)
    EditText mEtJob;
    @BindView(R.id.recycler_job)
    RecyclerView mRecyclerJob;

    EditExpectJobAdapter cityListAdapter;
    private List<SearchJobBean> listData;
    /**
     * When false, the next non-empty text that reaches the consumer is not searched; the consumer
     * sets it back to true after every emission.
     */
    boolean isLoad=false;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_expect_job;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String hint = getIntent().getStringExtra("text_hint");
        String jobName = getIntent().getStringExtra("job_name");
        mTitle.setText(title);
        mEtJob.setHint(hint);
        if (!TextUtils.isEmpty(jobName)) {
            mEtJob.setText(jobName);
            // Puts the cursor after the prefilled text so typing continues at the end.
            mEtJob.setSelection(mEtJob.length());

        }
        KeyboardUtils.showSoftInput(mEtJob);
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16);
        listData = new ArrayList<>();
        cityListAdapter = new EditExpectJobAdapter(mContext, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerJob.setLayoutManager(layoutManager);
        mRecyclerJob.setAdapter(cityListAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_three));
        mRecyclerJob.addItemDecoration(itemDecoration);
        cityListAdapter.setOnItemClickListener(new EditExpectJobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // setText fires textChanges, but that emission only reaches the consumer 400 ms
                // later, after isLoad has been set to false, so the picked name does not start a
                // new search.
                mEtJob.setText(listData.get(position).name);
                mEtJob.setSelection(mEtJob.length());
                isLoad=false;
                listData.clear();
                cityListAdapter.notifyDataSetChanged();
            }
        });
        // Only text left unchanged for 400 ms passes, so typing "dev" quickly sends one search for
        // "dev" instead of three. debounce emits on another scheduler, so observeOn brings the
        // result back to the main thread before the adapter is touched.
        RxTextView.textChanges(mEtJob)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        String keyword = s.toString();
                        // Empty text clears the suggestions and sends no request.
                        if (!TextUtils.isEmpty(keyword)) {
                            if (isLoad){
                                getData(s.toString());
                            }
                        } else {
                            listData.clear();
                            cityListAdapter.notifyDataSetChanged();
                        }
                        // Set after every emission, so only the first emission is skipped, or the
                        // first after a suggestion tap.
                        isLoad=true;
                    }
                });
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and shows the toast.
                String inputJob = mEtJob.getText().toString().trim();
                if (TextUtils.isEmpty(inputJob)) {
                    ToastUtils.showToast(getString(R.string.please_input_expect_job));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("job_name", inputJob);
                setResult(Constant.CODE_RESULT_20, intent);
                finish();
            }
        });
    }

    /**
     * keyword is passed on to the adapter together with the results it produced.
     */
    private void getData(String keyword) {
        getApiService().searchJobName(keyword)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<SearchJobBean>>(mContext, false, new DkListener<List<SearchJobBean>>() {
                    @Override
                    public void onSuccess(List<SearchJobBean> result, String code, String message) {
                        // A null or empty result keeps the old suggestions on screen; for example,
                        // 5 hits for "ab" stay visible if "abx" returns none.
                        if (result != null && result.size() > 0) {
                            listData.clear();
                            listData.addAll(result);
                            cityListAdapter.setKeyword(keyword);
                            cityListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<SearchJobBean> result, String code, String message) {
                        // Shows the server's message; the suggestion list is left as it was.
                        ToastUtils.showToast(message);
                    }
                }));
    }

}
