/*
 * Lists the articles the user has collected, following the same pattern as the collected-activity
 * list but with the view model's articlePage map and myCollectArticleList. initView wires a shared
 * Handler into the view model and the adapter, requests the first page, and then registers for
 * events. Item events come as ReturnItemDomain, whose untyped item is cast to
 * PchMyCollectViewModel.ArticleItem. They either open the article detail page (3001) or offer
 * un-collecting (3002).
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.databinding.FPchMyCollectBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.MyCollectArticleAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CollectMoreDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectArticleFragment extends ManaBaseFragment
		implements XRecyclerView.LoadingListener {
	private FPchMyCollectBinding thisBinding;
	private PchMyCollectViewModel thisViewModel;
	private MyCollectArticleAdapter mAdapter;

	/**
	 * Besides reload (1001) and redraw (1002), message 20001 shows a short "更多" toast.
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
				case 20001:
					ToastUtils.showToast("更多");
					break;
			}
		}
	};
	@Override
	public void initView() {
		thisBinding = (FPchMyCollectBinding) binding;
		thisViewModel = new PchMyCollectViewModel(getActivity().getApplication());
		thisViewModel.handler = handler;
		// The fragment shares the static context with every PchMyCollectViewModel, and onDestroy
		// clears it only under the conditions checked there.
		PchMyCollectViewModel.mContext = getActivity();
		thisBinding.setViewModel(thisViewModel);
		
		thisBinding.rView.setLayoutManager(new LinearLayoutManager(getActivity()));
		thisBinding.rView.setLoadingListener(this);
		thisBinding.rView.setPullRefreshEnabled(true);
		mAdapter = new MyCollectArticleAdapter(thisViewModel.myCollectArticleList,
				mContext, handler);
		thisBinding.rView.setAdapter(mAdapter);

		thisViewModel.getMyCollectArticle();
		ebRegister();
	}

	@Override
	public void onLoadMore() {
		// Paging works as in the activity list. For example, with mPageIndex 4 and mHasNextPage
		// true, 5 is stored before the fetch, and loadMoreComplete runs in either case.
		boolean hasNext = (Boolean) thisViewModel.articlePage.get("mHasNextPage");
		if (hasNext) {
			int pageIndex = Integer.parseInt(thisViewModel.articlePage.get("mPageIndex").toString()) + 1;
			thisViewModel.articlePage.put("mPageIndex", pageIndex);
			thisViewModel.getMyCollectArticle();
		}
		thisBinding.rView.loadMoreComplete();
	}
	
	@Override
	public void onRefresh() {
		// The page index is reset and the list cleared before fetching, so the first page replaces
		// the old rows instead of adding to them.
		thisViewModel.articlePage.put("mPageIndex", 1);
		thisViewModel.myCollectArticleList.clear();
		mAdapter.notifyDataSetChanged();
		
		thisViewModel.getMyCollectArticle();
		thisBinding.rView.refreshComplete();
	}
	
	/**
	 * A null event is ignored, and types other than 3001 and 3002 do nothing. Both handled types
	 * assume the item is an ArticleItem.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void itemClick(ReturnItemDomain domain) {
		if (domain == null)
			return;
		Object mObject = domain.getItem();
		switch (domain.getType()) {
			// The detail address is built by appending the article id to a fixed path. The same
			// id, as a string, is passed as the last argument along with the title.
			case 3001:
				//整个item点击跳转详情
				String url = "https://m.article-portal.example/questionDetail/"+String.valueOf(((PchMyCollectViewModel.ArticleItem) mObject).id.get());
				BusinessUtils.startArticleActivityID(mContext,
						((PchMyCollectViewModel.ArticleItem) mObject).title.get(), url, "","" + String.valueOf(((PchMyCollectViewModel.ArticleItem) mObject).id.get()));

				break;
				case 3002:
					PchMyCollectViewModel.ArticleItem articleItems = (PchMyCollectViewModel.ArticleItem) mObject;
					// The dialog's callback reads the id only when the user confirms, from the
					// item captured at the time of the click.
					new CollectMoreDialog(new CollectMoreDialog.DialogClick() {
						@Override
						public void canelCollectClick() {
							Long id = articleItems.id.get();
							thisViewModel.canelCollectArticle(id);
						}
					}).show(getActivity().getFragmentManager(), "CollectMoreDialog");
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ebUnRegister();
		// The static context is cleared only if it still refers to this fragment's activity and
		// that activity is finishing or changing configuration.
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
