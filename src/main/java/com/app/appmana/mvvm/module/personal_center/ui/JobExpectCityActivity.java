/*
 * Lets the user pick an expected work city. It loads the full city list from the API once and
 * shows it in a RecyclerView with dividers. As the search box text changes, the list is narrowed
 * through the adapter's filter. Tapping a row sends the city name and id back to the caller and
 * closes the screen. The adapter handles filtering and click delivery, while listData keeps the
 * activity's copy of the last non-empty list the server returned.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.app.appmana.mvvm.module.personal_center.adapter.CityListAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCityBean;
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

/**
 * 期望城市
 */
public class JobExpectCityActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.act_search)
    EditText etSearch;    //搜索框
    @BindView(R.id.recycler_city)
    RecyclerView mRecyclerCity;
    /**
     * Filled only from a successful, non-empty getAllCity response, and cleared before each
     * refill.
     */
    private List<RecruitCityBean> listData;
    CityListAdapter cityListAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_job_expect_city;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText(getString(R.string.work_city));
        view_line.setBackgroundColor(getResources().getColor(R.color.gray_3));
        listData = new ArrayList<>();
        KeyboardUtils.showSoftInput(etSearch);
        // The adapter is created before getData runs at the end of init, so the response callback
        // always has an adapter to fill.
        cityListAdapter = new CityListAdapter(mContext);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mRecyclerCity.setLayoutManager(llm);
        mRecyclerCity.setAdapter(cityListAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_three);
        divider.setDrawable(drawable);

        mRecyclerCity.addItemDecoration(divider);
        // The position is read against the list that the adapter hands to the callback, not
        // against listData.
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<RecruitCityBean> list) {
                Intent intent = new Intent();
                intent.putExtra("city", list.get(position).cityName);

                intent.putExtra("city_id", list.get(position).id);
                // The caller receives the extras "city" and "city_id" with result code
                // CODE_RESULT_19.
                setResult(Constant.CODE_RESULT_19, intent);
                finish();
            }
        });

        /**
         * 搜索框发生改变
         */
        RxTextView.textChanges(etSearch)
                .debounce(200, TimeUnit.MILLISECONDS)//间隔200ms去抖动，
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    // Runs on the main thread only after typing has paused for 200 ms. textChanges
                    // also emits the current text as soon as it is subscribed, so the filter first
                    // runs with the box's initial text.
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        //在回调中输入框输入的文字进行筛选数据
                        cityListAdapter.getFilter().filter(charSequence.toString());
                    }
                });
        // The fetch starts last, after the adapter, the click handler and the search stream are
        // all set up.
        getData();
    }

    /**
     * Requests all cities through BasePresenter's shared transformer. A success with a non-empty
     * list refills listData and the adapter; a failure only shows the message.
     */
    private void getData() {
        getApiService().getAllCity()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<List<RecruitCityBean>>() {

                    @Override
                    public void onSuccess(List<RecruitCityBean> list, String des, String code) {
                        // A null or empty response leaves whatever is already shown untouched.
                        if (list != null && list.size() > 0) {
                            listData.clear();
                            listData.addAll(list);
                            // The adapter is handed listData itself, and notifyDataSetChanged then
                            // redraws every row.
                            cityListAdapter.appendList(listData);
                            cityListAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(List<RecruitCityBean> list, String code, String msg) {
                        // Failure only shows a toast; there is no retry and the list stays as it
                        // was.
                        ToastUtils.showToast(msg);
                    }
                }));
    }


}
