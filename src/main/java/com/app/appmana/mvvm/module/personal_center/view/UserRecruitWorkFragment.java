/*
 * Lists a user's recruiting jobs ten at a time in an XRecyclerView and opens a job's detail screen
 * when a row is tapped. init loads page 1 through getData, which replaces the rows. Further pages
 * come from outside through loadMore, which raises mPage and calls getMore to append. Both
 * requests share the parameter map and copy hasNextPage and pageIndex from each successful "OK"
 * reply, so the server's page index becomes the base for the next page. A custom footer switches
 * between a loading row and a no-more row based on those values.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.UserRecruitWorkAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRecruitWorkFragment extends BaseFragment {

    @BindView(R.id.recycler_recruit)
    XRecyclerView mRecyclerRecruit;

    private Long userId;

    UserRecruitWorkAdapter workAdapter;
    /**
     * Query parameters shared by both requests. Each request clears and refills this map before
     * sending.
     */
    Map<String, String> map;
    /**
     * Backing list shared with the adapter. Rows change in place, then the adapter is notified.
     */
    List<RecruitUserJobBean.RecruitUserJobInfo> lists;
    /**
     * Starts true, so the first loadMore asks for page 2 even before any reply. Each "OK" reply
     * overwrites it.
     */
    private boolean hasNextPage = true;
    /**
     * Current page. loadMore raises it before getMore, and replies replace it with the server's
     * pageIndex.
     */
    private int mPage = 1;
    /**
     * The footer's loading row and no-more row, toggled by the footer callbacks, the replies and
     * loadMore.
     */
    RelativeLayout mFootView, mRlNoMore;
    TextView mTvNoMore_text;

    public static UserRecruitWorkFragment newInstance(Long userId) {
        UserRecruitWorkFragment fragment = new UserRecruitWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_work;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        userId = getArguments().getLong("userId");
        // Created here or lazily by either request, then kept for the fragment's lifetime.
        if (map == null) {
            map = new HashMap<>();
        }
        initViews();
        getData();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initViews() {
        // A fresh list is handed to the adapter. Later code must change this same instance for the
        // adapter to see rows.
        lists = new ArrayList<>();
        workAdapter = new UserRecruitWorkAdapter(mContext, lists, R.layout.user_recruit_work_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerRecruit.setLayoutManager(layoutManager);
        mRecyclerRecruit.setAdapter(workAdapter);
        mRecyclerRecruit.setPullRefreshEnabled(false);//关闭下拉刷新
        // The listener's onLoadMore is empty, so the list's own end-of-scroll paging adds nothing.
        // New pages come only through loadMore.
        mRecyclerRecruit.setLoadingListener(loadingListener);//设置下拉刷新上拉加载监听

        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        RelativeLayout rl_parent_back = footView.findViewById(R.id.rl_parent_back);
        mFootView = footView.findViewById(R.id.rlFootView);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView.findViewById(R.id.tv_text);
        // Interpreted as 13 sp, the default unit of setTextSize(float).
        mTvNoMore_text.setTextSize(13);
        rl_parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        mRecyclerRecruit.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View footView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View footView, boolean noMore) {
                // A false value changes nothing, so both rows stay as they were.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadMoreComplete(View view) {

            }
        });

        workAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, int position) {
                // Indexes lists with the adapter's position and passes that job's id as the "id"
                // extra.
                long id = lists.get(position).id;
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        map.put("userId", String.valueOf(userId));
        map.put("pageIndex", String.valueOf(mPage));
        // Both requests send the same three keys. For example, from mPage 1, one loadMore sends
        // pageIndex "2" with pageSize "10".
        map.put("pageSize", "10");

        getApiService().recruitUserJob(map).compose(BasePresenter.<RecruitUserJobBean>getTransformer())
                .subscribe(new DkSubscriber<RecruitUserJobBean>(mContext, false, new DkListener<RecruitUserJobBean>() {
                    @Override
                    public void onSuccess(RecruitUserJobBean bean, String code, String msg) {
                        // Called on both success and failure, so the list leaves its refreshing
                        // state either way.
                        mRecyclerRecruit.refreshComplete();//刷新完成
                        // Any other code leaves the rows, hasNextPage and mPage unchanged.
                        if (code.equals("OK")) {
                            List<RecruitUserJobBean.RecruitUserJobInfo> recListBean = bean.list;

                            // A null or empty page keeps the current rows instead of clearing
                            // them.
                            if (recListBean != null && recListBean.size() > 0) {
                                // Replaces rather than appends, since this request reloads from
                                // the current page.
                                lists.clear();
                                lists.addAll(recListBean);
                                workAdapter.notifyDataSetChanged();
                            }
                            hasNextPage = bean.hasNextPage;//是否还有下一页
                            // The server's index replaces mPage, so the next loadMore counts on
                            // from the page actually returned.
                            mPage = bean.pageIndex;
                        }
                    }

                    @Override
                    public void onFailure(RecruitUserJobBean bean, String code, String msg) {
                        mRecyclerRecruit.refreshComplete();//刷新完成
                    }
                }));
    }

    private void getMore() {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        map.put("userId", String.valueOf(userId));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().recruitUserJob(map).compose(BasePresenter.<RecruitUserJobBean>getTransformer())
                .subscribe(new DkSubscriber<RecruitUserJobBean>(mContext, false, new DkListener<RecruitUserJobBean>() {
                    @Override
                    public void onSuccess(RecruitUserJobBean bean, String code, String msg) {
                        if (code.equals("OK")) {

                            List<RecruitUserJobBean.RecruitUserJobInfo> recListBean = bean.list;
                            if (recListBean != null && recListBean.size() > 0) {
                                // Appends after the existing rows. For example, with 10 rows shown
                                // and a full second page, lists grows to 20.
                                lists.addAll(recListBean);
                                workAdapter.notifyDataSetChanged();
                            }
                            hasNextPage = bean.hasNextPage;//是否还有下一页
                            mPage = bean.pageIndex;
                            // The footer rows are set directly here rather than through the
                            // XRecyclerView callbacks.
                            if (!hasNextPage) {
                                mFootView.setVisibility(View.GONE);
                                mRlNoMore.setVisibility(View.VISIBLE);
                            } else {
                                mFootView.setVisibility(View.VISIBLE);
                                mRlNoMore.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(RecruitUserJobBean bean, String code, String msg) {
                        // The spinner is hidden and mPage goes back to the last loaded page.
                        --mPage;
                        if (mFootView != null) {
                            mFootView.setVisibility(View.GONE);
                        }
                    }
                }));
    }


    /**
     * Only onRefresh does any work: it resets to page 1 and reloads, which replaces the list.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            getData();
        }

        @Override
        public void onLoadMore() {

        }
    };

    /**
     * Called by the parent when its scroll view hits the bottom with this tab shown. The loading
     * row appears first. With no next page it is swapped for the no-more row and no request is
     * sent. For example, mPage 2 with hasNextPage true becomes 3, and getMore asks for page 3.
     */
    public void loadMore() {
        mFootView.setVisibility(View.VISIBLE);
        if (hasNextPage) {
            ++mPage;
            getMore();
        } else {
            mFootView.setVisibility(View.GONE);
            mRlNoMore.setVisibility(View.VISIBLE);
        }
    }
}
