package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.contact.ContactAdapter;
import com.app.appmana.view.custom.contact.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick a nationality from a country list grouped under "#" and A to Z, with a letter
 * side bar for jumping and a search box for filtering. On start it asks the country list service
 * for names in the current language, flattens the lettered groups into datas and shows them
 * through a ContactAdapter. Tapping a row saves the country's Chinese name through editInfoBasic,
 * then hands the name in the current language back to the caller and closes. Typing builds a
 * filtered copy for the adapter and leaves datas whole.
 */
public class NoationalActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, TextWatcher {


    private ContactAdapter mAdapter;
    private ArrayList<AreaBean> datas = new ArrayList<>();
    private TextView mFooterView;
    private ListView mListView;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_noational;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        SideBar sideBar = findViewById(R.id.school_friend_sidrbar);
        TextView dialog = findViewById(R.id.school_friend_dialog);
        EditText mFriendSearchText = findViewById(R.id.school_friend_member_search_input);

        TextView tvTitle = findViewById(R.id.viewTitle);

        if (tvTitle != null) {
            tvTitle.setText(ResourcesUtils.getString(R.string.pch_edit_noational_title));
        }

        //设置右侧触摸监听
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(this);
        mFriendSearchText.addTextChangedListener(this);
        // The count footer is inflated without a parent and added before setAdapter, because older
        // ListView versions accept footers only before an adapter is set.
        mFooterView = (TextView) View.inflate(mContext, R.layout.item_list_contact_count, null);

        //初始化显示ListView


        mListView = findViewById(R.id.school_friend_member);
        mListView.addFooterView(mFooterView);

        // The adapter is given datas itself, so the rows that initData appends show after
        // notifyDataSetChanged.
        mAdapter = new ContactAdapter(mListView, datas);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
                // Any exception while reading the row or starting the save is caught and ignored,
                // so such a tap does nothing.
                try {

                    AreaBean contact = mAdapter.getItem(position);
                    editInfoBasic(contact);


                } catch (Exception e) {
                }
            }
        });

        getNationality();

    }

    /**
     * Sends the Chinese name as the nationality whatever the display language. Only when the reply
     * code is "OK" does it put the localized name under "nationality" in the result intent, return
     * it with result code BusinessUtils.REQUEST_nationality and finish. A failure keeps the screen
     * open and shows nothing.
     */
    public void editInfoBasic(final AreaBean contact) {
        Map<String, String> params = new HashMap<>();
        params.put("nationality", contact.getZh());
        getApiService().editInfoBasic(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean t, String code, String msg) {
                        if (code.equals("OK")) {
                            Intent intent = new Intent();
                            if (LanguageUtils.isZh(mContext)) {
                                intent.putExtra("nationality", contact.getZh());
                            } else {
                                intent.putExtra("nationality", contact.getEn());
                            }
                            setResult(BusinessUtils.REQUEST_nationality, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean t, String code, String msg) {

                    }
                }));
    }

    // 获取国籍
    private void getNationality() {
        // type is "0" when the app language is Chinese and "1" otherwise, which is how the request
        // picks the language of the list.
        Map<String, String> map = new HashMap<>();
        //是否是中文
        if (LanguageUtils.isZh(mContext)) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        getApiService().getCountryList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String code, String msg) {
                        // The server message is shown on success as well as on failure, and the
                        // list is filled only when the code is "OK".
                        ToastUtils.showToast(msg);
                        if (code.equals("OK")) {
                            initData(jsonObject);
                        }
                    }

                    @Override
                    public void onFailure(JSONObject jsonObject, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }


    /**
     * Reads the reply as a map from index key to an array of areas. The keys are walked in the
     * fixed order "#", then A to Z, so datas ends up grouped in that order, and a key missing from
     * the reply gives null and is skipped. For example, a reply holding only "C" and "A" arrays
     * adds the A entries before the C entries. Rows are appended, not replaced, which matches the
     * single call from init.
     */
    private void initData(JSONObject jsonObject) {

        String[] keyList = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
                "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z"};
        for (int i = 0; i < keyList.length; i++) {
            JSONArray jsondatas = jsonObject.getJSONArray(keyList[i]);
            if (jsondatas != null) {
                List<AreaBean> areaBeans = JSONObject.parseArray(jsondatas.toJSONString(), AreaBean.class);
                datas.addAll(areaBeans);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is looked up as a section; with no
        // adapter the position is 0, the top of the list.
        int position = mAdapter != null ? mAdapter.getPositionForSection(s.charAt(0)) : 0;
        if (position != -1) {
            mListView.setSelection(position);
        } else {
            // When the adapter reports -1 for the letter, only "#" still moves the list, to its
            // first row; any other letter leaves the list where it is.
            if (s.contains("#")) {
                mListView.setSelection(0);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Starts from a copy of the full list and drops each area whose Chinese name and pinyin
        // both lack the typed text, using case-sensitive String.contains. Empty text is contained
        // in every string, so clearing the box restores the whole list. For example, typing "an"
        // keeps an area whose pinyin contains "an" even if its Chinese name does not.
        ArrayList<AreaBean> newData = new ArrayList<>(datas);
        for (AreaBean area : datas) {
            if (!area.getZh().contains(s) && !area.getPinyin().contains(s)) {
                newData.remove(area);
            }
        }
        if (mAdapter != null) {
            mAdapter.refresh(newData);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
