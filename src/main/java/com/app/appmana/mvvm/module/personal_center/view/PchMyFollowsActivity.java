/*
 * Lists the accounts the user follows in an XRecyclerView with pull-to-refresh and paging, backed
 * by PchMyFollowsViewModel. The list, the adapter and the view model share one list and this
 * activity's handler. The handler redraws the list or flips one entry's follow flag, then posts an
 * EBModel("location") event. The activity registers with the EventBus in initView and unregisters
 * in onDestroy. In between, an Integer event opens a confirmation dialog, and confirming it asks
 * the view model to unfollow that entry.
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
import com.app.appmana.databinding.APchMyFollowsBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.MyFollowAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.dialog.FlowerDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PchMyFollowsActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    private APchMyFollowsBinding binding;
    private PchMyFollowsViewModel viewModel;
    private MyFollowAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_follows;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_follows);
        viewModel = new PchMyFollowsViewModel(getApplication());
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
                    bundle.getString("userId");
                    // The position must be a valid list index. Type 1 clears isFollow and type 2
                    // sets it. Other types only post the event.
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
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.myfollow_title));
        binding.rView.setLoadingListener(this);
        binding.rView.setPullRefreshEnabled(true);
        // Registering here lets userUnFollow receive events from now until onDestroy calls
        // ebUnRegister.
        ebRegister();
        mAdapter = new MyFollowAdapter(viewModel.list, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);
        viewModel.getMyFollows();
    }

    /**
     * Any Integer posted on the EventBus is taken as an index into viewModel.list. The dialog text
     * formats unfollow_hint with that entry's nickname. Only the right button calls unfollowUser,
     * and the left button closes without action. ThreadMode.MAIN runs this on the UI thread so the
     * dialog can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userUnFollow(final Integer postion) {
        new FlowerDialog(String.format(ResourcesUtils.getString(R.string.unfollow_hint), viewModel.list.get(postion).nickName.get()),
                ResourcesUtils.getString(R.string.unfollow_title), new FlowerDialog.DialogClick() {
            @Override
            public void rightCLick() {
                // This check happens only at click time. The nickname lookup above has already
                // unboxed postion while building the dialog.
                if (postion != null) {
                    viewModel.unfollowUser(viewModel.list.get(postion));
                }
            }

            @Override
            public void leftClick() {
            }
        }).show(getFragmentManager(), "FlowerDialog_setting");
    }

    @Override
    public void onLoadMore() {
        // Without a next page, no request is made and the footer's loading state is simply ended.
        if (viewModel.mHasNextPage) {
            viewModel.mPageIndex++;
            viewModel.getMyFollows();
        }
        binding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        viewModel.mPageIndex = 1;
        viewModel.list.clear();
        // Notifying right after clear stops the adapter from drawing entries that were just
        // removed while page 1 loads again.
        mAdapter.notifyDataSetChanged();
        viewModel.getMyFollows();
        binding.rView.refreshComplete();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with ebRegister in initView, so a finished activity no longer receives unfollow
        // events.
        ebUnRegister();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }
}
