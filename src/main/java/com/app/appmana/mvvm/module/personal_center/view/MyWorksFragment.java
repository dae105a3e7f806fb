/*
 * Shows a paged list of works for the user passed in the "data" argument, with pull-to-refresh and
 * load more on an XRecyclerView. The fragment builds a PchMyWorksFViewModel, gives it that user
 * and a Handler, and binds it to the layout. The adapter is built on the view model's own list, so
 * rows the view model puts there appear once the handler gets message 1002 and calls
 * notifyDataSetChanged. Refresh resets the page index to 1 and empties the list, while load more
 * raises the index only when mHasNextPage is true. Event bus items of type 2003 open the video
 * screen.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;

import com.app.appmana.R;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.FPchMyWorksBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.PchMyWorksAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.VideoTypeDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksFViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.utils.BusinessUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 我的作品
 */

public class MyWorksFragment extends ManaBaseFragment implements XRecyclerView.LoadingListener {

    private PchMyWorksAdapter mAdapter;
    private PchMyWorksFViewModel thisViewModel;
    private FPchMyWorksBinding thisBinding;

    @Override
    public int setLayout() {
        return R.layout.f_pch_my_works;
    }

    @Override
    public void initView() {
        thisBinding = (FPchMyWorksBinding) binding;
        thisViewModel = new PchMyWorksFViewModel(getActivity().getApplication());
        thisBinding.setViewModel(thisViewModel);

        // getArguments() must return a bundle here or this line throws; a bundle without "data"
        // leaves userInfoBean null.
        UserInfoBean userInfoBean = (UserInfoBean) getArguments().get("data");
        thisViewModel.userInfoBean = userInfoBean;

        // The handler reacts only to what 1002, so anything the view model posts with another code
        // does not redraw the list.
        thisViewModel.handler = handler;

        thisBinding.rView.setLoadingListener(this);
        thisBinding.rView.setPullRefreshEnabled(true);

        // Paired with ebUnRegister in onDestroy, so itemClick receives events only between the two
        // calls.
        ebRegister();

        // The adapter is given the same list object as the view model, so clearing or filling
        // thisViewModel.list shows up after a notify call.
        mAdapter = new PchMyWorksAdapter(thisViewModel.list, mContext, handler);

        thisBinding.rView.setAdapter(mAdapter);

        thisViewModel.getMyWorks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    @Override
    public void onLoadMore() {
        if (thisViewModel.mHasNextPage) {
            thisViewModel.mPageIndex++;
            thisViewModel.getMyWorks();
        }

        // Runs whether or not a page was requested, so the loading state ends at once even when
        // there is no next page.
        thisBinding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        thisViewModel.mPageIndex = 1;

        // The rows are cleared before page 1 is fetched, so the new first page replaces them
        // rather than adding to them.
        thisViewModel.list.clear();
        mAdapter.notifyDataSetChanged();

        thisViewModel.getMyWorks();
        thisBinding.rView.refreshComplete();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoTypeDomain videoTypeDomain) {
        if (videoTypeDomain != null) {
            VideoItem videoItem = videoTypeDomain.getVideoItem();
            if (videoTypeDomain.getType().intValue() == 2003) {
                BusinessUtils.startVideoActivity(mContext,videoItem.id.get());
            }
        }
    }

}
