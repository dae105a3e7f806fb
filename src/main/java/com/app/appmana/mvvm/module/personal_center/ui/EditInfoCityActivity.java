/*
 * Shows a searchable, letter-indexed list of cities fetched from the API and hands the city the
 * user taps back to the calling screen. init sets up the side bar, the RecyclerView with its
 * adapter and divider, and a debounced watcher on the search box that feeds the adapter's filter,
 * then starts the request through getCity. getCity flattens the response's per-letter groups into
 * listData and passes that list to the adapter. onTouchingLetterChanged scrolls to a letter's
 * first row using the adapter's section lookup, a tap returns the pick with CODE_RESULT_2, and
 * onDestroy disposes the text-watch subscription.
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
import com.app.appmana.mvvm.module.personal_center.adapter.CityListInfoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeUserCityBean;
import com.app.appmana.mvvm.module.personal_center.domain.UserCityBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.contact.widget.SideBar;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 *  城市列表
 */
public class EditInfoCityActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener {

    /**
     * These views are assigned by EditInfoCityActivity_ViewBinding from the ids in the
     * annotations; init reads all of them, so binding has to run before init.
     */
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.act_search)
    EditText etSearch;
    /**
     * Given to the side bar in init, which shows the touched letter in it.
     */
    @BindView(R.id.text_dialog)
    TextView mTvTextDialog;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.sidebar)
    SideBar mSideBar;
    @BindView(R.id.recycler_city)
    RecyclerView mRecyclerCity;

    /**
     * Holds the flattened city rows in letter-group order; it is refilled on each successful
     * response and then passed to the adapter.
     */
    private List<UserCityBean> listData;//数据类别

    /**
     * Kept as a field so onTouchingLetterChanged can scroll the list by row position.
     */
    LinearLayoutManager mManager;
    CityListInfoAdapter cityListAdapter;
    /**
     * Search-box subscription, kept so onDestroy can dispose it and filtering stops once the
     * screen is gone.
     */
    Disposable disposable;

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText(getString(R.string.place_city));
        view_line.setBackgroundColor(getResources().getColor(R.color.gray_3));
        listData = new ArrayList<>();
        KeyboardUtils.showSoftInput(etSearch);
        String countryId = getIntent().getStringExtra("country");
        // With this listener, every letter touched on the side bar is reported to
        // onTouchingLetterChanged on this activity.
        mSideBar.setTextView(mTvTextDialog);
        mSideBar.setOnTouchingLetterChangedListener(this);
        cityListAdapter = new CityListInfoAdapter(mContext);
        mManager = new LinearLayoutManager(mContext);
        mRecyclerCity.setLayoutManager(mManager);
        mRecyclerCity.setAdapter(cityListAdapter);
        // Draws the divider_two drawable between rows of the vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_two));
        mRecyclerCity.addItemDecoration(itemDecoration);
        // Sends back the tapped city's zh name and id. position indexes into the listBeans the
        // adapter passes in, not into listData, then the screen closes.
        cityListAdapter.setOnItemClickListener(new CityListInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<UserCityBean> listBeans) {
                Intent intent = new Intent();
                intent.putExtra("city", listBeans.get(position).zh);
                intent.putExtra("city_id", listBeans.get(position).id);
                setResult(Constant.CODE_RESULT_2, intent);
                finish();
            }
        });
        // RxBinding emits the box's current text as soon as it subscribes, so an empty string
        // reaches the filter about 200 ms after start. After that, each pause in typing sends the
        // latest text. debounce emits on its own timer thread, and observeOn moves the filter call
        // back to the main thread, where the adapter's views may be touched.
        disposable = RxTextView.textChanges(etSearch)
                .debounce(200L, TimeUnit.MILLISECONDS)//稍微延时，避免用户没有输入完就过滤
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中订阅
                .observeOn(AndroidSchedulers.mainThread())//限制观察这在主线程中
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        cityListAdapter.getFilter().filter(charSequence.toString());
                    }
                });
        // Started last, after the adapter and its listeners exist, so the response always has
        // somewhere to go.
        getCity(countryId);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_info_city;
    }

    /**
     * There is no presenter; getCity calls the API service directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Sends the request with type 0. On success it rebuilds listData from the response's letter
     * groups and pushes it to the adapter. On failure it shows the server's message as a toast.
     */
    public void getCity(final String countryId) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(countryId)) {
            map.put("type", "0");

        } else {
            map.put("type", "0");

        }

        // BasePresenter's transformer is applied before subscribing, and DkSubscriber routes the
        // outcome to onSuccess or onFailure below.
        getApiService().getUserCityList(map)
                .compose(BasePresenter.<ResumeUserCityBean>getTransformer())
                .subscribe(new DkSubscriber<ResumeUserCityBean>(mContext, false, new DkListener<ResumeUserCityBean>() {
                    @Override
                    public void onSuccess(ResumeUserCityBean obj, String code, String msg) {
                        // Cleared first so a repeated response does not stack new rows onto the
                        // old ones in listData.
                        listData.clear();
                        // Groups are appended alphabetically from A to Z with I, O, U and V
                        // absent, and this order is the row order the list shows.
                        listData.addAll(obj.A);
                        if (listData.size() == 1)
                            listData.get(0).pyf = "A";
                        listData.addAll(obj.B);
                        if (listData.size() == 2)
                            listData.get(1).pyf = "B";
                        listData.addAll(obj.C);
                        if (listData.size() == 3)
                            listData.get(2).pyf = "C";
                        listData.addAll(obj.D);
                        if (listData.size() == 4)
                            listData.get(3).pyf = "D";
                        listData.addAll(obj.E);
                        if (listData.size() == 5)
                            listData.get(4).pyf = "E";
                        listData.addAll(obj.F);
                        if (listData.size() == 6)
                            listData.get(5).pyf = "F";
                        listData.addAll(obj.G);
                        if (listData.size() == 7)
                            listData.get(6).pyf = "G";
                        listData.addAll(obj.H);
                        if (listData.size() == 8)
                            listData.get(7).pyf = "H";
                        listData.addAll(obj.J);
                        if (listData.size() == 9)
                            listData.get(8).pyf = "J";
                        listData.addAll(obj.K);
                        if (listData.size() == 10)
                            listData.get(9).pyf = "K";
                        listData.addAll(obj.L);
                        if (listData.size() == 11)
                            listData.get(10).pyf = "L";
                        listData.addAll(obj.M);
                        if (listData.size() == 12)
                            listData.get(11).pyf = "M";
                        listData.addAll(obj.N);
                        if (listData.size() == 13)
                            listData.get(12).pyf = "N";
                        listData.addAll(obj.P);
                        if (listData.size() == 14)
                            listData.get(13).pyf = "P";
                        listData.addAll(obj.Q);
                        if (listData.size() == 15)
                            listData.get(14).pyf = "Q";
                        listData.addAll(obj.R);
                        if (listData.size() == 16)
                            listData.get(15).pyf = "R";
                        listData.addAll(obj.S);
                        if (listData.size() == 17)
                            listData.get(16).pyf = "S";
                        listData.addAll(obj.T);
                        if (listData.size() == 18)
                            listData.get(17).pyf = "T";
                        listData.addAll(obj.W);
                        if (listData.size() == 19)
                            listData.get(18).pyf = "W";
                        listData.addAll(obj.X);
                        if (listData.size() == 20)
                            listData.get(19).pyf = "X";
                        listData.addAll(obj.Y);
                        if (listData.size() == 21)
                            listData.get(20).pyf = "Y";
                        listData.addAll(obj.Z);
                        if (listData.size() == 22)
                            listData.get(21).pyf = "Z";
                        // notifyDataSetChanged follows appendList so the whole list redraws with
                        // the new rows.
                        cityListAdapter.appendList(listData);
                        cityListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ResumeUserCityBean any, String code, String msg) {
                        // The server-supplied msg is shown as is; listData and the adapter keep
                        // whatever they held before.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips a second dispose. Disposing ends the text-change stream, whose consumer
        // holds this activity's adapter.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched label is used. For example, touching "K" asks
        // for section 'K'. If the adapter answers -1, as when no K cities are loaded, nothing
        // scrolls. Otherwise that row is placed at the top with zero offset.
        int position = cityListAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            mManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
