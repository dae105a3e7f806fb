/*
 * Lists the user's collected videos in a pull-to-refresh, paged XRecyclerView whose data and
 * paging state live in PchMyCollectViewModel. One handler is shared with the view model and the
 * adapter: message 1001 reloads from page 1, and 1002 only redraws the list. Item actions arrive
 * as VideoTypeDomain EventBus events and lead to un-collecting a video, opening it, or opening its
 * user's profile.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.databinding.FPchMyCollectBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.MyCollectVideoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.VideoTypeDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.view.dialog.CollectMoreDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectVideoFragment extends ManaBaseFragment implements XRecyclerView.LoadingListener {
    private PchMyCollectViewModel thisViewModel;
    private MyCollectVideoAdapter mAdapter;
    private FPchMyCollectBinding thisBinding;

    /**
     * Uses the looper of the thread that created the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1001:
                    //刷新列表
                    onRefresh();
                    break;
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        thisBinding = (FPchMyCollectBinding) binding;
        thisViewModel = new PchMyCollectViewModel(getActivity().getApplication());
        thisViewModel.handler = handler;
        // The context goes into a static field shared by every PchMyCollectViewModel instance;
        // onDestroy clears it under set conditions.
        PchMyCollectViewModel.mContext = getActivity();
        thisBinding.setViewModel(thisViewModel);
        ebRegister();
        thisBinding.rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        thisBinding.rView.setLoadingListener(this);
        thisBinding.rView.setPullRefreshEnabled(true);
        // The adapter is given the view model's list and this handler.
        mAdapter = new MyCollectVideoAdapter(thisViewModel.myCollectVideoList, mContext, handler);
        thisBinding.rView.setAdapter(mAdapter);
        thisViewModel.getMyCollectVideo();
    }


    @Override
    public void onLoadMore() {
        // mHasNextPage must hold a Boolean in videoPage. With mPageIndex 2 and another page
        // available, the index becomes 3 before the request; with no next page, no request is
        // made.
        if ((boolean) thisViewModel.videoPage.get("mHasNextPage")) {
            int pageIndex = Integer.parseInt(thisViewModel.videoPage.get("mPageIndex").toString()) + 1;
            thisViewModel.videoPage.put("mPageIndex", pageIndex);
            thisViewModel.getMyCollectVideo();
        }
        // loadMoreComplete runs on both paths, so the footer stops even when nothing was loaded.
        thisBinding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties the list, notifying before the fetch so old rows disappear
        // at once. refreshComplete is called right after the request starts.
        thisViewModel.videoPage.put("mPageIndex", 1);
        thisViewModel.myCollectVideoList.clear();
        mAdapter.notifyDataSetChanged();
        thisViewModel.getMyCollectVideo();
        thisBinding.rView.refreshComplete();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoTypeDomain event) {
        if (event != null) {
            VideoItem videoItem = event.getVideoItem();
            switch (event.getType()) {
                // Type 2001 asks for confirmation through CollectMoreDialog before un-collecting
                // the video's id. Type 2003 opens the video, 2002 opens its user, and any other
                // type is ignored.
                case 2001:
                    new CollectMoreDialog(() -> {
                        Long videoId = videoItem.id.get();
                        thisViewModel.canelCollect(videoId);
                    }).show(getActivity().getFragmentManager(), "CollectMoreDialog");
                    break;
                case 2003:
                    BusinessUtils.startVideoActivity(mContext, videoItem.id.get());
                    break;
                case 2002:
                    Long userId = videoItem.userId.get();
                    BusinessUtils.startUserInfo(mContext, userId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // The static context is cleared only if it still holds this activity and that activity is
        // finishing or being recreated, so a context stored by another live screen is left in
        // place.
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
