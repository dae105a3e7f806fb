/*
 * Shows a searchable list of cities and returns the one the user picks to the caller. init creates
 * the backing list, sets up the views in initViews, then loads every city from the API in getData.
 * The same CityListAdapter receives the loaded data and also filters it as the search box changes.
 * Tapping a row puts the city name and id into a result Intent with Constant.CODE_RESULT_2 and
 * closes the screen.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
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
import com.app.appmana.utils.tool.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Decsription 营业点城市
 */
public class CityListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.act_search)
    EditText etSearch;
    @BindView(R.id.recycler_city)
    RecyclerView mRecyclerCity;

    /**
     * Holds the last non-empty city list from the server; it is filled before being handed to the
     * adapter.
     */
    private List<RecruitCityBean> listData;
    CityListAdapter cityListAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created before getData so that onSuccess can clear and refill it.
        listData = new ArrayList<>();
        initViews();
        getData();
    }

    private void initViews() {
        title.setText(getString(R.string.city_text));
        cityListAdapter = new CityListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerCity.setLayoutManager(layoutManager);
        mRecyclerCity.setAdapter(cityListAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_two));
        mRecyclerCity.addItemDecoration(decoration);
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<RecruitCityBean> list) {
                // position is looked up in the list the adapter passes to the callback, not in
                // listData.
                Intent intent = new Intent();
                intent.putExtra("city", list.get(position).cityName);
                intent.putExtra("city_id", list.get(position).id);
                setResult(Constant.CODE_RESULT_2, intent);
                CityListActivity.this.finish();
            }
        });
        // Each keystroke restarts a 200 ms timer, so typing "abc" quickly triggers one filter call
        // with "abc". debounce emits on a computation thread by default, which is why observeOn
        // moves results back to the main thread before the adapter filter runs.
        RxTextView.textChanges(etSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                //在主线程中订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                //在主线程中展示结果
                .observeOn(AndroidSchedulers.mainThread())
                //处理查询结果
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence key) throws Exception {
                        cityListAdapter.getFilter().filter(key.toString());
                    }
                });

    }

    private void getData() {
        getApiService().getAllCity()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<RecruitCityBean>>(mContext, true, new DkListener<List<RecruitCityBean>>() {
                    @Override
                    public void onSuccess(List<RecruitCityBean> data, String status, String message) {
                        // A null or empty response leaves the current list and adapter unchanged;
                        // otherwise the list is replaced and the adapter is refreshed.
                        if (data != null && data.size() > 0) {
                            listData.clear();
                            listData.addAll(data);
                            cityListAdapter.appendList(listData);
                            cityListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<RecruitCityBean> data, String status, String message) {
                        // Failure only shows the server message; the list stays as it was.
                        ToastUtils.showToast(message);
                    }

                }));
    }


    /**
     * This screen works without a presenter, so it returns null.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
