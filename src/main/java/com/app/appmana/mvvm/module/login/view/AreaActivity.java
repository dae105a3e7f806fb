/*
 * Shows a pull-to-refresh, paged list of area codes held in LoginAreaViewModel and returns the one
 * the user picks. The view model and the adapter share one list instance, and the view model gets
 * this activity's handler and a static context before its first getArea call. Row taps arrive as
 * AreaItem events through EventBus. The chosen code and name are packed into a
 * LoginCodeBean.ListBean and handed back as the activity result.
 */
package com.app.appmana.mvvm.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.databinding.AAreaBinding;
import com.app.appmana.mvvm.module.login.adapter.AreaCodeAdapter;
import com.app.appmana.mvvm.module.login.viewmodel.LoginAreaViewModel;
import com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AreaActivity extends BaseActivity {

    private AreaCodeAdapter mAdapter;
    private AAreaBinding binding;
    private LoginAreaViewModel viewModel;

    /**
     * A message whose what is 200 redraws the whole list from the shared list. Any other code is
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.a_area;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_area);
        viewModel = new LoginAreaViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The static context and handler must be set before initView, because initView calls
        // getArea.
        LoginAreaViewModel.mContext = mContext;
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        binding.rView.setPullRefreshEnabled(true);//开启下拉刷新
        binding.rView.setLoadingListener(new LoadMoreListener());
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model's own list object, so changes the view model makes show
        // up after a notifyDataSetChanged.
        mAdapter = new AreaCodeAdapter(viewModel.list, mContext);
        binding.rView.setAdapter(mAdapter);
        viewModel.getArea();
        ebRegister();
        LoginCodeBean.ListBean bean = (LoginCodeBean.ListBean) getIntent().getExtras().get("data");
        // Only a passed-in bean with a non-empty area code causes position 1 to be marked changed.
        if (bean != null && !bean.areaCode.equals("")) {
            binding.rView.notifyItemChanged(1);
        }
    }

    /**
     * Runs on the main thread and only receives events after ebRegister in initView. It returns
     * result code 1001 with the new bean under the key "data", then closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(AreaItem areaItem) {//选择的国家对象信息传递对象
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        LoginCodeBean.ListBean listBean = new LoginCodeBean.ListBean();
        listBean.areaCode = areaItem.code.get();
        listBean.title = areaItem.name.get();
        bundle.putSerializable("data", listBean);
        intent.putExtras(bundle);
        setResult(1001, intent);
        finish();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * 加载更多
     */
    public class LoadMoreListener implements XRecyclerView.LoadingListener {
        @Override
        public void onRefresh() {
            // Refresh goes back to page 1 and empties the list before loading again, so old rows
            // are not kept with new ones.
            viewModel.mPage = 1;
            viewModel.list.clear();
            mAdapter.notifyDataSetChanged();
            viewModel.getArea();
            mAdapter.notifyDataSetChanged();
            binding.rView.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // The page number only moves forward while the view model reports another page.
            // loadMoreComplete is called in every case, so the loading footer always stops.
            if (viewModel.mHasNextPage) {
                viewModel.mPage++;
                viewModel.getArea();
                mAdapter.notifyDataSetChanged();
            }
            binding.rView.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // The static context is cleared only if it still points to this instance, so a newer
        // instance's context is not wiped.
        if (LoginAreaViewModel.mContext == this) {
            LoginAreaViewModel.mContext = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LoginAreaViewModel.mContext = this;
    }
}
