/*
 * Lists the activities the user has collected, in a pull-to-refresh XRecyclerView that loads one
 * page at a time, backed by a PchMyCollectViewModel. initView wires up the view model, a Handler
 * and the adapter, then requests the first page. Paging state lives in the view model's
 * activityPage map under mPageIndex and mHasNextPage. Item events arrive through EventBus as
 * ActivityTypeDomain and either open a detail web page (2003) or offer un-collecting in a dialog
 * (2001).
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.databinding.FPchMyCollectBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.MyCollectActivityAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ActivityTypeDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.view.dialog.CollectMoreDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivityFragment extends ManaBaseFragment
		implements XRecyclerView.LoadingListener {
	private FPchMyCollectBinding thisBinding;
	private PchMyCollectViewModel thisViewModel;
	private MyCollectActivityAdapter mAdapter;

	/**
	 * Message 1001 reloads the list from page 1 through onRefresh, and 1002 only redraws the
	 * current rows. The handler is given to both the view model and the adapter, so either of them
	 * can trigger these.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 1001:
					onRefresh();
					break;
				case 1002:
					mAdapter.notifyDataSetChanged();
					break;
			}
		}
	};
	
	@Override
	public void initView() {
		thisBinding = (FPchMyCollectBinding) binding;
		thisViewModel = new PchMyCollectViewModel(getActivity().getApplication());
		thisViewModel.handler = handler;
		// This context is static and shared by every PchMyCollectViewModel. The fragment whose
		// initView ran last sets it, and onDestroy clears it.
		PchMyCollectViewModel.mContext = getActivity();
		thisBinding.setViewModel(thisViewModel);
		ebRegister();
		
		thisBinding.rView.setLayoutManager(new LinearLayoutManager(getActivity()));
		thisBinding.rView.setLoadingListener(this);
		thisBinding.rView.setPullRefreshEnabled(true);
		// The adapter gets the view model's list, the same list that onRefresh clears before
		// notifying the adapter.
		mAdapter = new MyCollectActivityAdapter(thisViewModel.myCollectActivityList,
				mContext, handler);
		thisBinding.rView.setAdapter(mAdapter);
		
		thisViewModel.getMyCollectActivity();
	}
	
	@Override
	public void onLoadMore() {
		// mPageIndex is read through toString and parseInt, so it works whether it is stored as a
		// number or a numeric string. For example, with mPageIndex 2 and mHasNextPage true, 3 is
		// stored and the next page is requested.
		boolean hasNext = (Boolean) thisViewModel.activityPage.get("mHasNextPage");
		if (hasNext) {
			int pageIndex = Integer.parseInt(thisViewModel.activityPage.get("mPageIndex").toString()) + 1;
			thisViewModel.activityPage.put("mPageIndex", pageIndex);
			thisViewModel.getMyCollectActivity();
		}
		// This runs whether or not a page was requested, so the load-more footer always stops.
		thisBinding.rView.loadMoreComplete();
	}
	
	@Override
	public void onRefresh() {
		// The list is reset to page 1 and emptied before the request, so old rows do not stay
		// mixed in with the new first page.
		thisViewModel.activityPage.put("mPageIndex", 1);
		thisViewModel.myCollectActivityList.clear();
		mAdapter.notifyDataSetChanged();
		
		thisViewModel.getMyCollectActivity();
		// This is called right after the request is issued, not when its result arrives.
		thisBinding.rView.refreshComplete();
	}
	
	/**
	 * The event is delivered on the main thread, so the method can start an activity or show a
	 * dialog directly. A null event is ignored, and types other than 2003 and 2001 do nothing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void itemClick(ActivityTypeDomain domain) {
		if (domain == null)
			return;
		ActivityItem activityItem = domain.getActivityItem();
		switch (domain.getType()) {
			case 2003:
				//整个item点击跳转详情
				BusinessUtils.startActivityWebView(mContext,
						activityItem.title.get(), String.valueOf(activityItem.id.get()));
				break;
			case 2001:
				//更多
				new CollectMoreDialog(new CollectMoreDialog.DialogClick() {
					@Override
					public void canelCollectClick() {
						Long id = activityItem.id.get();
						thisViewModel.canelCollectActivity(id);
					}
				}).show(getActivity().getFragmentManager(), "CollectMoreDialog");
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ebUnRegister();
		// The static context is cleared only when it still points to this fragment's activity and
		// that activity is finishing or being recreated, so a value set by another activity is
		// left alone.
		if (getActivity() != null && PchMyCollectViewModel.mContext == getActivity()
				&& (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
			PchMyCollectViewModel.mContext = null;
		}
	}

	@Override
	public int setLayout() {
		return R.layout.f_pch_my_collect;
	}
}
