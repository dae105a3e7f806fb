/*
 * Lists the user's fans in an XRecyclerView with pull-to-refresh and paged loading, backed by
 * PchMyFansViewModel. The view model and MyFansAdapter share the view model's list, and both are
 * given this activity's handler. After a follow change in message 1003, an EBModel("location") is
 * posted on the EventBus. onRefresh restarts at page 1 with an empty list, while onLoadMore asks
 * for the next page only while mHasNextPage is set.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.databinding.APchMyFansBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class PchMyFansActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    private APchMyFansBinding binding;
    private PchMyFansViewModel viewModel;
    private MyFansAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_fans;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_fans);
        viewModel = new PchMyFansViewModel(getApplication());
        binding.setViewModel(viewModel);
        viewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }

    // 1002 refreshes the list, 1003 updates the follow state of one entry
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 1003:
                    Bundle bundle = msg.getData();
                    // The keys are read as "postion" and "type". The position must be a valid
                    // index into viewModel.list or get throws. Type 1 sets isFollow to false and
                    // type 2 sets it to true. Any other type changes no entry but still posts the
                    // event.
                    int position = bundle.getInt("postion");
                    int type = bundle.getInt("type");
                    if (type == 1) {
                        viewModel.list.get(position).isFollow.set(false);
                        mAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        viewModel.list.get(position).isFollow.set(true);
                        mAdapter.notifyDataSetChanged();
                    }
                    EventBus.getDefault().post(new EBModel("location"));
                    break;
            }
        }
    };

    @Override
    public void initView() {
        super.initView();
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.myfans_title));
        binding.rView.setLoadingListener(this);
        binding.rView.setPullRefreshEnabled(true);
        // The adapter is given the view model's list itself rather than a copy of its items, so
        // entries that getMyFans adds show once a 1002 message calls notifyDataSetChanged.
        mAdapter = new MyFansAdapter(viewModel.list, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);
        viewModel.getMyFans();
    }

    @Override
    public void onLoadMore() {
        // Without a next page, nothing is requested and the call only ends the footer's loading
        // state.
        if (viewModel.mHasNextPage) {
            viewModel.mPageIndex++;
            viewModel.getMyFans();
        }
        // This is called right after the request is started, not when its result arrives.
        binding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Resetting the page to 1 and clearing the list before fetching makes the reload replace
        // the entries rather than append to them.
        viewModel.mPageIndex = 1;
        viewModel.list.clear();
        viewModel.getMyFans();
        binding.rView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }
}
