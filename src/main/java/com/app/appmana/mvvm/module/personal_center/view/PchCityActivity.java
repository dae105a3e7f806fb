/*
 * Shows the cities of one region and submits the chosen city as the user's area through
 * PchEditSchoolVM. initView reads title, put_h5 and countryId from the intent. With countryId 0
 * the city list comes from getBeanParams; otherwise viewModel.getCity loads it by id. CityAdapter,
 * the view model and this activity share the handler: message 1001 delivers a chosen city to
 * editInfoBasic, and 2001 refreshes the list.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchCityEditBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.CityAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

public class PchCityActivity extends BaseActivity{
    private CityAdapter mAdapter;
    private APchCityEditBinding binding;
    private PchEditSchoolVM viewModel;

    String put_h5;
    private Integer countryId;
    private String countryName;

    private int REQUEST_area = 10021;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_city_edit);
        viewModel = new PchEditSchoolVM(getApplication());
        binding.setViewModel(viewModel);
        viewModel.mContext = PchCityActivity.this;
        // The handler is handed to the view model before initView, which may call
        // viewModel.getCity.
        viewModel.handler = handler;
        this.initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is given viewModel.datas. This activity refreshes it with
        // notifyDataSetChanged after setCity, and again on message 2001.
        mAdapter = new CityAdapter(viewModel.datas, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);

        String title = getIntent().getStringExtra("title");
        put_h5 = getIntent().getStringExtra("put_h5");
        // countryId defaults to 0 when the extra is missing. That value selects the passed-list
        // path below and the country "0" branch in editInfoBasic.
        countryId = getIntent().getIntExtra("countryId",0);
        countryName = getIntent().getStringExtra("countryName");
        viewModel.viewTitle.set(title);

        if(countryId==0){
            if (getBeanParams() != null) {
                List<AreaBean> datas = (List<AreaBean>) getBeanParams();
                viewModel.setCity(datas);
                mAdapter.notifyDataSetChanged();
            }
        }else{
            viewModel.getCity(countryId);
        }
    }


    // 1001: 选中城市并提交；2001: 刷新列表
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // Message 1001 carries the chosen AreaBean as a Serializable under the key
                    // "data".
                    AreaBean city = (AreaBean) msg.getData().getSerializable("data");
                    editInfoBasic(city);
                    break;
                case 2001:
                    mAdapter.notifyDataSetChanged();
                    break;


            }
        }
    };

    /**
     * Fills country, countryTitle, area and areaTitle, then submits. countryId 0 gives country "0"
     * with the login_area title; otherwise country is countryId with viewTitle as its title. area
     * is always the city's id. areaTitle is viewTitle, plus a space and the localised city name
     * when put_h5 is empty; title "X" and city "Y" give "X Y".
     */
    public void editInfoBasic(AreaBean o) {
        if(countryId==0){
            viewModel.country.set("0");
            viewModel.countryTitle.set(getString(R.string.login_area));
            viewModel.area.set(String.valueOf(o.getId()));
            if(LanguageUtils.isZh(mContext)){
                if(TextUtils.isEmpty(put_h5)){
                    viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+ o.getZh());
                }else{
                    viewModel.areaTitle.set(viewModel.viewTitle.get());
                }
            }else{
                if(TextUtils.isEmpty(put_h5)){
                    viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+ o.getEn());
                }else{
                    viewModel.areaTitle.set(viewModel.viewTitle.get());
                }
            }
        }else{
            viewModel.country.set(String.valueOf(countryId));
            viewModel.countryTitle.set(viewModel.viewTitle.get());

            viewModel.area.set(String.valueOf(o.getId()));
            if(LanguageUtils.isZh(mContext)){
                if(TextUtils.isEmpty(put_h5)){
                    viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+o.getZh());
                }else{
                    viewModel.areaTitle.set(viewModel.viewTitle.get());
                }
            }else{
                if(TextUtils.isEmpty(put_h5)){
                    viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+o.getEn());
                }else{
                    viewModel.areaTitle.set(viewModel.viewTitle.get());
                }
            }
        }
        viewModel.editInfoBasic(BusinessUtils.REQUEST_area,put_h5);
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_city_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }

}
