/*
 * Shows two horizontal lists, each backed by its own string list and adapter. init builds both
 * lists and adapters, gives each RecyclerView its own layout manager, then calls initData to fill
 * both lists with five numbered sample entries.
 */
package com.app.appmana.mvvm.module.video;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.LiveBroadcastCommunityAdapter;
import com.app.appmana.adapter.LiveBroadcastCustomerAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastActivity extends BaseRxActivity {


    @BindView(R.id.recy_customer)
    RecyclerView recy_customer;

    @BindView(R.id.recy_she_qun)
    RecyclerView recy_she_qun;

    /**
     * Entries handed to customerAdapter in init and filled by initData.
     */
    private List<String> datas;

    private List<String> datashe;

    LiveBroadcastCustomerAdapter customerAdapter;

    LiveBroadcastCommunityAdapter communityAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_live_broadcast;
    }


    @Override
    protected void init(Bundle savedInstanceState) {


        datas = new ArrayList<>();

        datashe = new ArrayList<>();

        customerAdapter = new LiveBroadcastCustomerAdapter(R.layout.live_broad_cast_customer_item,datas);

        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recy_customer.setLayoutManager(linearLayoutManager);

        recy_customer.setAdapter(customerAdapter);

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recy_customer.setHasFixedSize(true);

        communityAdapter = new LiveBroadcastCommunityAdapter(R.layout.live_broad_cast_community_item,datashe);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);

        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        recy_she_qun.setLayoutManager(linearLayoutManager1);

        recy_she_qun.setAdapter(communityAdapter);

        recy_she_qun.setHasFixedSize(true);

        // Runs only after both adapters exist, since initData adds to their lists and notifies
        // customerAdapter.
        initData();

    }


    private void initData(){

        // Indices 0 to 4, so each list ends with five entries, numbered 0 to 4.
        for (int i = 0; i< 5 ; i ++){

            datas.add("张三 "+i);

            datashe.add("李四" + i);
        }

        customerAdapter.notifyDataSetChanged();

    }

    /**
     * This screen supplies no presenter.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
