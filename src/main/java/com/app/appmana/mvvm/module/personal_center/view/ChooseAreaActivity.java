/*
 * Sets up the area picker screen: the back row closes it, and the list shows datas through
 * AreaAdapter with a footer row under the items. init only wires the views; the adapter starts
 * with datas as it stands, an empty list.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.view.custom.contact.widget.CustomEditText;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaActivity extends BaseRxActivity {
    private ArrayList<AreaBean> datas = new ArrayList<>();
    private AreaAdapter mAdapter;
    private TextView mFooterView;
    @BindView(R.id.lView)
    ListView mListView;
    @BindView(R.id.gj)
    TextView gj;
    @BindView(R.id.gn)
    TextView gn;

    private List<AreaBean> guoneiList = new ArrayList<>();
    private List<AreaBean> guojiList = new ArrayList<>();
    private List<AreaBean> secondList = new ArrayList<>();
    private String enProvinceName;
    private String provinceName;

    @BindView(R.id.tv_val)
    TextView tv_val;

    @BindView(R.id.search_input)
    CustomEditText search_input;

    @BindView(R.id.iv_back)
    LinearLayout iv_back;
    @Override
    protected int setLayout() {
        return R.layout.activity_choose_area;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back row is wired here by hand rather than through a bound click method.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built on datas itself, so the list shows whatever that list holds.
        mAdapter = new AreaAdapter(datas,mContext);
        mListView.setAdapter(mAdapter);
        // Inflated with no parent; the layout's root must be a TextView or the cast throws.
        mFooterView = (TextView) View.inflate(mContext, R.layout.item_list_contact_count, null);
        mListView.addFooterView(mFooterView);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


}
