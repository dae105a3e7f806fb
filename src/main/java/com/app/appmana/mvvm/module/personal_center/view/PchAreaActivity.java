/*
 * Lets the user pick a region from an alphabetised list fetched from the server, then either saves
 * the pick locally or submits it through PchEditSchoolVM. getArea requests the list for the
 * current viewModel.atv type, and initData flattens the response into datas and caches it in
 * guoneiList or guojiList. The adapter, the side bar and the search box all read from datas. A tap
 * goes to checkItem, which stores the pick in SPUtils and posts an "areaCallBack" event, opens the
 * city screen, or fills the view model's country and area fields and calls editInfoBasic. tabClick
 * swaps datas between the two cached lists and fetches only when a cache is empty.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchAreaBinding;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.contact.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PchAreaActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, TextWatcher {


    /**
     * Handed to AreaAdapter at construction. Loads and tab switches change this list in place and
     * then call notifyDataSetChanged. Search filtering never changes it and passes a filtered copy
     * to refresh instead.
     */
    private ArrayList<AreaBean> datas = new ArrayList<>();
    private AreaAdapter mAdapter;

    private TextView mFooterView;
    private APchAreaBinding binding;
    private PchEditSchoolVM viewModel;
    private ListView mListView;
    /**
     * Per-type caches copied from datas in initData: guoneiList when atv is 0, guojiList
     * otherwise. tabClick restores from them instead of fetching again.
     */
    private List<AreaBean> guoneiList = new ArrayList<>();
    private List<AreaBean> guojiList = new ArrayList<>();
    /**
     * Single cities detached from their parent in initData, each tagged with the parent's id as
     * parentId. checkItem looks a tapped row up here when the row has no city list.
     */
    private List<AreaBean> secondList = new ArrayList<>();  //二级数据
    /**
     * Intent extra. When it is non-empty, area titles use viewTitle alone, and the value is
     * forwarded to editInfoBasic and startPchCity.
     */
    String put_h5;
    @Override
    protected void init(Bundle savedInstanceState) {
        // The view model is bound and given this activity as its context before initView runs,
        // because initView reads viewModel.atv to choose which list to fetch.
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_area);
        viewModel = new PchEditSchoolVM(getApplication());
        binding.setViewModel(viewModel);
        viewModel.mContext = PchAreaActivity.this;
        this.initView();
    }

    @Override
    public void initView() {
        super.initView();

        put_h5 = getIntent().getStringExtra("put_h5");

        mAdapter = new AreaAdapter(datas, mContext);
        binding.setAdapter(mAdapter);

        getArea(viewModel.atv.get());

        // checkItem reads viewTitle as the country title and as the prefix of areaTitle, so with
        // this empty value areaTitle becomes a space followed by the entry's name.
        viewModel.viewTitle.set("");

        binding.sidrbar.setTextView(binding.tvVal);
        binding.sidrbar.setOnTouchingLetterChangedListener(this);
        binding.searchInput.addTextChangedListener(this);

        mFooterView = (TextView) View.inflate(mContext, R.layout.item_list_contact_count, null);
        mListView = findViewById(R.id.lView);
        mListView.addFooterView(mFooterView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes straight from mAdapter by the clicked position. A null row shows
                // the data_empty toast and is not handled further.
                AreaBean data = (AreaBean) mAdapter.getItem(position);
                if (data == null) {
                    ToastUtils.showToast(getString(R.string.data_empty));
                    return;
                }
                checkItem(data);
            }
        });

    }

    private String provinceName;//省名字
    private String enProvinceName;//省名字
    /**
     * Handles a tapped row in one of three ways, chosen by its city list and country_id. A
     * non-null city list marks a selectable region: an empty list is saved at once, and a
     * non-empty one opens the city screen. A null list, either from the server or set by initData
     * when a lone same-named city was detached, leads to a profile submit through the view model.
     */
    public void checkItem(AreaBean data) {
        if (data.getCity() != null){
            // The id that is stored or passed on is country_id when present, otherwise the row's
            // own id. For example, country_id 86 with id 5 gives 86.
            Integer areaId = 0;//地区id
            if(data.getCountry_id()!=null){
                areaId = data.getCountry_id();
            }else{
                areaId = data.getId();
            }
            if(LanguageUtils.isZh(mContext)){
                provinceName = data.getZh();
                // An empty city list leaves nothing deeper to choose. The pick is written to
                // SPUtils, the areaCallBack event lets listeners read it, and
                // AcManager.closeAreaActivity is called.
                if(data.getCity().size()==0){
                    SPUtils.setString("country_id",""+areaId);
                    // country_title is set only when the name equals the china_lu string; any
                    // other name stores an empty title.
                    if (provinceName.equals(mContext.getString(R.string.china_lu))) {
                        SPUtils.setString("country_title", mContext.getString(R.string.china));
                    }else{
                        SPUtils.setString("country_title", "");
                    }

                    SPUtils.setString("area_id",""+areaId);
                    SPUtils.setString("area_title",provinceName);
                    ActionEvent actionEvent = new ActionEvent();
                    actionEvent.setAction("areaCallBack");
                    EventBus.getDefault().post(actionEvent);
                    AcManager.getInstance().closeAreaActivity();
                }else{
                    // The row's cities go to the city screen together with areaId and put_h5;
                    // nothing is saved here.
                    BusinessUtils.startPchCity(mContext,areaId,provinceName,data.getCity(),provinceName,put_h5);
                }
            }else{
                // Mirrors the Chinese branch, using getEn for the stored title and for the city
                // screen, and comparing the English name against china_lu.
                enProvinceName = data.getEn();
                if(data.getCity().size()==0){
                    SPUtils.setString("country_id",""+areaId);
                    if (enProvinceName.equals(mContext.getString(R.string.china_lu))) {
                        SPUtils.setString("country_title", mContext.getString(R.string.china));
                    }else{
                        SPUtils.setString("country_title", "");
                    }

                    SPUtils.setString("area_id",""+areaId);
                    SPUtils.setString("area_title",enProvinceName);
                    ActionEvent actionEvent = new ActionEvent();
                    actionEvent.setAction("areaCallBack");
                    EventBus.getDefault().post(actionEvent);
                    AcManager.getInstance().closeAreaActivity();
                }else{
                    BusinessUtils.startPchCity(mContext,areaId,enProvinceName,data.getCity(),enProvinceName,put_h5);
                }
            }
        }else{
            int id = data.getId();
            // With country id 0 or absent, the entry's id is matched against the detached children, and the
            // child's id is submitted. If nothing matches, only country and country title are set
            // and nothing is submitted.
            if(data.getCountry_id()==null || data.getCountry_id().intValue()==0){//如果只有二级。则在二级也要进行个判断,国内谁是同一个城市
                //二级数据中查找同一个城市，也就是国籍选择区域id
                AreaBean secondBean = findRowByColAndVal(secondList,id);
                viewModel.country.set("0");

                viewModel.countryTitle.set(getString(R.string.login_area));

                if(secondBean!=null){
                    // The detached child's id is submitted, not the tapped row's id. For example,
                    // a row with id 12 whose lone city has id 340 submits area 340.
                    viewModel.area.set(String.valueOf(secondBean.getId()));
                    if(LanguageUtils.isZh(mContext)){
                        viewModel.areaTitle.set(secondBean.getZh());
                    }else{
                        viewModel.areaTitle.set(secondBean.getEn());
                    }
                    viewModel.editInfoBasic(BusinessUtils.REQUEST_area,put_h5);
                }
            }else{
                // With a non-zero country_id the row itself is the area. country is the
                // country_id, area is the row id, and the title is viewTitle plus the localised
                // name unless put_h5 is set.
                viewModel.country.set(String.valueOf(data.getCountry_id()));
                viewModel.countryTitle.set(viewModel.viewTitle.get());

                viewModel.area.set(String.valueOf(data.getId()));
                if(LanguageUtils.isZh(mContext)){
                    if(TextUtils.isEmpty(put_h5)){
                        viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+data.getZh());
                    }else{
                        viewModel.areaTitle.set(viewModel.viewTitle.get());
                    }
                }else{
                    if(TextUtils.isEmpty(put_h5)){
                        viewModel.areaTitle.set(viewModel.viewTitle.get()+" "+data.getEn());
                    }else{
                        viewModel.areaTitle.set(viewModel.viewTitle.get());
                    }
                }
                viewModel.editInfoBasic(BusinessUtils.REQUEST_area,put_h5);
            }

        }
    }

    private int REQUEST_area = 10021;

    /**
     * Requests the list for type atv (0 or 1 as set by tabClick). The body goes to initData only
     * when code is "OK"; other success codes are ignored, and a failure shows msg as a toast.
     */
    private void getArea(Integer atv) {

        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(atv));

        getApiService().getAreaList(params).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result, String code, String msg) {
                if (code.equals("OK")) {
                    initData(result);
                }
            }

            @Override
            public void onFailure(JSONObject result, String code, String msg) {
                ToastUtils.showToast(msg);
            }
        }));

    }

    /**
     * Returns the first row whose parentId equals countryId, or null for a null list or no match.
     * Both sides are compared as strings, so Integer values match by value rather than by
     * identity. A null parentId matches a null countryId, since both become "null".
     */
    private AreaBean findRowByColAndVal(List<AreaBean> rows, Integer countryId) {
        if (rows == null) {
            return null;
        }
        AreaBean row = null;
        for (int i = 0, j = rows.size(); i < j; i++) {
            AreaBean tempRow = rows.get(i);
            // 当列对应的值与指定的值相同时，就返回相应的行
            String coll = String.valueOf(tempRow.getParentId());
            String val = String.valueOf(countryId);
            if (coll.equals(val)) {
                row = tempRow;
                break;
            }
        }

        return row;

    }

    private void initData(JSONObject result) {
        // Only these 27 group keys are read, in this order, so datas ends up with '#' first and
        // then A to Z. Any other keys in the response are dropped.
        String[] keyArr = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        for (int i = 0; i < keyArr.length; i++) {
            JSONArray jsonArray = result.getJSONArray(keyArr[i]);
            if (jsonArray != null) {
                List<AreaBean> gengeric = JSONObject.parseArray(jsonArray.toJSONString(), AreaBean.class);
                for (int j = 0, m = gengeric.size(); j < m; j++) {
                    AreaBean data = gengeric.get(j);

                    // A row whose only city has the same Chinese name as the row is flattened. The
                    // city is tagged with the row's id as parentId and kept in secondList, and the
                    // row's city list is set to null so checkItem treats the row as a leaf.
                    if (data.getCity() != null) {
                        if (data.getCity().size() == 1) {
                            AreaBean data2 = data.getCity().get(0);
                            if (data.getZh().equals(data.getCity().get(0).getZh())) {
                                data2.setParentId(data.getId());
                                secondList.add(data2);
                                data.setCity(null);
                            }
                        }
                    }

                    // Only the last row of each letter group hides its divider; a group of 3 rows
                    // gets true, true, false.
                    if (j == m - 1) {
                        data.setShowLine(false);
                    } else {
                        data.setShowLine(true);
                    }
                }
                datas.addAll(gengeric);

                // Runs once per non-empty group, each time replacing the cache with all of datas
                // so far. After the loop, the cache for the current atv holds the full list.
                if (viewModel.atv.get().intValue() == 0) {
                    guoneiList.clear();
                    guoneiList.addAll(datas);
                } else {
                    guojiList.clear();
                    guojiList.addAll(datas);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Maps the touched letter to the first row of its section. A result of -1 means no row
        // starts with it; then only '#' jumps to the top, and any other letter leaves the list
        // where it is.
        int position = mAdapter != null ? mAdapter.getPositionForSection(s.charAt(0)) : 0;
        if (position != -1) {
            mListView.setSelection(position);
        } else {
            if (s.contains("#")) {
                mListView.setSelection(0);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //根据输入框中的值来过滤数据，并更新ListView
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering works on a copy while iterating datas. This keeps the full list for later
        // searches, and removal never touches the collection being iterated. A row stays when its
        // Chinese name or its pinyin contains the typed text, so empty text keeps every row.
        ArrayList<AreaBean> tempList01 = new ArrayList<>(datas);

        for (AreaBean data : datas) {
            if (!data.getZh().contains(s)) {
                if (!data.getPinyin().contains(s)) {
                    tempList01.remove(data);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.refresh(tempList01);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * datas is cleared and the adapter notified before either a fetch or a restore. The old type's
     * rows therefore stop showing at once, and a fetch appends onto an empty list. R.id.gn uses
     * atv 0 with guoneiList, and R.id.gj uses atv 1 with guojiList.
     */
    public void tabClick(View v) {

        switch (v.getId()) {
            case R.id.gn:
                viewModel.atv.set(0);
                datas.clear();
                mAdapter.notifyDataSetChanged();
                if (guoneiList == null || guoneiList.size() == 0) {
                    getArea(viewModel.atv.get());
                } else {
                    datas.addAll(guoneiList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.gj:
                viewModel.atv.set(1);
                datas.clear();
                mAdapter.notifyDataSetChanged();
                if (guojiList == null || guojiList.size() == 0) {
                    getArea(viewModel.atv.get());
                } else {
                    datas.addAll(guojiList);
                    mAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_area;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; network calls go through getApiService and the view model.
        return null;
    }

    @Override
    protected void onRestart() {
        // Points the view model's context back at this activity each time the activity restarts.
        super.onRestart();
        viewModel.mContext = this;
    }
}
