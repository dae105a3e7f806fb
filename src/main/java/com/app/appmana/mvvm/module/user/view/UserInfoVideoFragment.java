/*
 * Shows a user's videos in a list inside a NestedScrollView, together with a total count, a sort
 * switch and a footer that shows loading progress or the end of the list. Paging is custom: the
 * scroll listener detects the bottom and calls getVideoList after raising mPage, while
 * pull-to-refresh and the switch restart from page one. getVideoList builds its request from
 * userId, orderType and mPage. Its callbacks replace or append list and update hasNextPage, mPage
 * and the footer. isLoadingMore stops a second load-more while one is running and tells the
 * failure paths whether to roll mPage back.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.UserInfoMoreDataAdapter;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvp.autoplay.UserDouyinVideoActivity;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.adapter.UserInfoVideoAdapter2;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoVideoFragment extends BaseFragment {

    private UserInfoMoreDataAdapter adapter;
    private List<MineVideoList.ListBean> list;
    /**
     * Starts true, so a bottom scroll may request page 2 even before the first response arrives.
     */
    private boolean hasNextPage=true;
    private int mPage=1;
    private boolean isLoadingMore = false;
    /**
     * Sent as "order": 0 when the switch is unchecked, 1 when it is checked.
     */
    private int orderType = 0;
    private Long userId;
    RelativeLayout mFootView, mRlNoMore;

    @BindView(R.id.fa_user_info_video_rc)
    XRecyclerView recyclerView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.fa_home_common_switch)
    SwitchView switchView;

    @BindView(R.id.tvVideo_count)
    TextView tvVideo_count;

    /**
     * userId must be non-null, because putLong takes a primitive long and unboxing null throws
     * NullPointerException.
     */
    public static UserInfoVideoFragment newInstance(Long userId) {
        UserInfoVideoFragment fragment = new UserInfoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_user_info_video;
    }
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Bundle.getLong returns 0 when the argument is absent.
        userId = getArguments().getLong("userId");

        list = new ArrayList<>();
        // The inner adapter draws rows from list and is wrapped by UserInfoMoreDataAdapter, which
        // also carries the footer, so changes to list are announced through the outer adapter.
        UserInfoVideoAdapter2 userInfoVideoAdapter2 = new UserInfoVideoAdapter2(mContext, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //视频更多
        adapter = new UserInfoMoreDataAdapter(mContext, userInfoVideoAdapter2);
        recyclerView.setAdapter(adapter);

        //底部加载更多布局
        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);

        mFootView.setVisibility(View.GONE);
        adapter.addFooterView(footView);

        userInfoVideoAdapter2.setOnItemVideoPostListener(new UserInfoVideoAdapter2.OnItemVideoPostListener() {
            @Override
            public void onItemVideoPostClick(int position) {
                Intent intent = new Intent(mContext, UserDouyinVideoActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("position", position);
                // Passes the page and order this list has reached to the opened screen along with
                // the tapped position.
                intent.putExtra("more_page", mPage);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }
        });

        //滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断滚动到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    mFootView.setVisibility(View.VISIBLE);
                    if (hasNextPage) {
                        // Scroll events keep arriving while the view sits at the bottom, and this
                        // return keeps a single load-more request in flight.
                        if (isLoadingMore) {
                            return;
                        }
                        isLoadingMore = true;
                        mPage++;
                        getVideoList();
                    } else {
                        //没有更多
                        mFootView.setVisibility(View.GONE);
                        mRlNoMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        switchView.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                if (switchView.isChecked()) {
                    orderType = 1;
                    // Triggers the list's refresh, which runs the onRefresh below and reloads from
                    // page 1 with the new orderType.
                    recyclerView.refresh();
                } else {
                    orderType = 0;
                    recyclerView.refresh();
                }
            }
        });

        // 下拉刷新数据
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getVideoList();
            }

            @Override
            public void onLoadMore() {
                // 不使用原生上拉加载功能，使用的自定义的上拉加载功能
            }
        });

        getVideoList();

        userInfoVideoAdapter2.setOnItemVideoClickListener(new UserInfoVideoAdapter2.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(int position, long currentProgress) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // position is used directly as an index into list, the same list the inner adapter
                // draws.
                intent.putExtra("videoId", list.get(position).videoId);
                intent.putExtra("currentProgress", currentProgress);
                mContext.startActivity(intent);
            }
        });

    }

    private void getVideoList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("order", String.valueOf(orderType));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().videoDetailList(map)
                .compose(BasePresenter.<MineVideoList>getTransformer())
                .subscribe(new DkSubscriber<MineVideoList>(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList o, String code, String msg) {
                        // Cleared before any other check, so any reply, even one without a list,
                        // allows the next bottom scroll to load.
                        isLoadingMore = false;
                        if (o != null && o.list != null) {
                            hasNextPage = o.hasNextPage;
                            int totalRecord = o.totalRecord;
                            // The server's pageIndex chooses the branch below: page 1 replaces the
                            // rows, and any other page appends to them.
                            mPage = o.pageIndex;
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();

                            tvVideo_count.setText(totalRecord+"");

                            if (mPage == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                list.addAll(o.list);
                                adapter.notifyDataSetChanged();

                                // A single page holds everything, so the end-of-list row is shown
                                // right away.
                                if(!hasNextPage){
                                    mFootView.setVisibility(View.GONE);
                                    mRlNoMore.setVisibility(View.VISIBLE);
                                }
                            } else {
                                list.addAll(o.list);
                                adapter.notifyDataSetChanged();

                                if(!hasNextPage){
                                    mFootView.setVisibility(View.GONE);
                                    mRlNoMore.setVisibility(View.VISIBLE);
                                }else {
                                    // More pages remain, so the loading footer stays visible for
                                    // the next bottom scroll.
                                    mFootView.setVisibility(View.VISIBLE);
                                    mRlNoMore.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                            // A missing body or list stops both indicators and hides the footer,
                            // and leaves the rows and mPage unchanged.
                            mFootView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(MineVideoList o, String code, String msg) {
                        // Only a load-more raised mPage, so only then is it lowered; a failed
                        // page-4 request returns mPage to 3, while a failed refresh leaves it at
                        // 1.
                        if (isLoadingMore) {
                            isLoadingMore = false;
                            mPage--;
                        }
                        recyclerView.refreshComplete();
                        mFootView.setVisibility(View.GONE);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request with no reply fails the same way.
                        if (isLoadingMore) {
                            // Same rollback as onFailure, done before the base class handles the
                            // error.
                            isLoadingMore = false;
                            mPage--;
                        }
                        super.onError(e);
                    }
                }));
    }
}
