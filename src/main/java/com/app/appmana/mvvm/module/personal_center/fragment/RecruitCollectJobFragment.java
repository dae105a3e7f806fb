/*
 * Shows a paged list from userCollectResumeRecord, ten rows per page, whose rows are identified by
 * recruitId. The first load goes through mRecyclerJob.refresh(), which uses the loadingListener
 * attached in initViews and so runs getData. getMore appends later pages, and both read and write
 * mPage and hasNextPage, which onLoadMore uses to pick between a request and the no-more footer.
 * Tapping a row opens SearchRecruitDetailActivity for its recruitId. A successful
 * userCancelCollectJob or a collect_job EventBus message reloads page one.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitCollectJobAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentCollectJobBean;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastCenterUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * No presenter is used, since setPresenter returns null; requests go through the inherited
 * getApiService.
 */
public class RecruitCollectJobFragment extends BaseFragment {

    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.recycler_job)
    XRecyclerView mRecyclerJob;

    /**
     * Reused for every request and cleared before each one is filled.
     */
    private ArrayMap<String, Object> maps;
    /**
     * Starts true, so a load-more before any response still sends a request; each OK response
     * overwrites it.
     */
    private boolean hasNextPage = true;
    /**
     * Static, so every instance of this fragment class shares one counter. getData resets it to 1
     * on each full load.
     */
    private static int mPage = 1;

    RecruitCollectJobAdapter collectJobAdapter;

    /**
     * Rows shown by collectJobAdapter; they are changed in place and followed by a notify call.
     */
    List<RecruitmentCollectJobBean.RecruitmentInfo> listData;

    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_collect_job;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    public static RecruitCollectJobFragment newInstance() {
        RecruitCollectJobFragment fragment = new RecruitCollectJobFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * refresh() runs after initViews has attached loadingListener, so the first page arrives
     * through onRefresh rather than a direct getData call.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        listData = new ArrayList<>();

        ebRegister();
        initViews();
        mRecyclerJob.refresh();
    }

    private void initViews() {
        collectJobAdapter = new RecruitCollectJobAdapter(mContext, listData, R.layout.recruit_collect_job_item);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerJob.setLayoutManager(manager);
        mRecyclerJob.setAdapter(collectJobAdapter);

        // Cancelling sends the row's recruitId. On success the whole list is reloaded instead of
        // the row being removed locally.
        collectJobAdapter.setOnCollectListener(new RecruitCollectJobAdapter.OnCancelCollectListener() {
            @Override
            public void onCancelCollectClick(View view, int position) {
                cancelCollect(listData.get(position).recruitId);
            }
        });

        collectJobAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long chose_id = listData.get(position).recruitId;

                // Started without a result callback, so returning from the detail screen does not
                // reload this list.
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                intent.putExtra("id", chose_id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        mRecyclerJob.setLoadingListener(loadingListener);
        mRecyclerJob.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerJob.setLoadingMoreProgressStyle(25);
        mRecyclerJob.setRefreshProgressStyle(25);

        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        // Only this fragment tints the footer's background view.
        RelativeLayout mRelativeLayout = view.findViewById(R.id.rl_parent_back);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0,100, 0,0);
        mTvNoMore_text.setTextSize(13f);

        mRelativeLayout.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        // onLoadingMore shows the spinner and hides the notice. onSetNoMore shows the notice only
        // when isNoMore is true.
        mRecyclerJob.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean isNoMore) {
                if (isNoMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Always loads page 1 and sets mPage itself. On OK it clears listData before adding rows, so
     * an empty or null response also empties the list and shows the empty view.
     */
    private void getData() {
        mPage = 1;
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        // Sent as a String here but as an int in getMore; the map holds Object values, so both
        // compile.
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");

        getApiService().userCollectResumeRecord(maps).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentCollectJobBean>() {
                    @Override
                    public void onSuccess(RecruitmentCollectJobBean response, String message, String dataJson) {
                        mRecyclerJob.refreshComplete();
                        if (message.equals("OK")) {
                            List<RecruitmentCollectJobBean.RecruitmentInfo> mList = response.list;

                            listData.clear();
                            if (mList != null && mList.size() > 0) {
                                //有数据
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerJob.setVisibility(View.VISIBLE);

                                listData.addAll(mList);
                            } else {
                                //数据为空页面状态
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerJob.setVisibility(View.GONE);
                            }

                            hasNextPage = response.hasNextPage;

                            // A response with pageIndex 1 sets mPage to 2 for the next load-more.
                            mPage = response.pageIndex + 1;
                            collectJobAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentCollectJobBean response, String message, String dataJson) {
                        mRecyclerJob.refreshComplete();
                        // After stopping the refresh header, the raw dataJson is shown as the
                        // toast text.
                        ToastUtils.showToast(dataJson);
                    }
                })
                );
    }

    /**
     * Appends the requested page and redraws the whole list with notifyDataSetChanged. The empty
     * view is left as it is.
     */
    private void getMore(int page) {
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        maps.put("pageIndex", page);
        maps.put("pageSize", "10");

        getApiService().userCollectResumeRecord(maps).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentCollectJobBean>() {
                    @Override
                    public void onSuccess(RecruitmentCollectJobBean response, String message, String dataJson) {
                        mRecyclerJob.loadMoreComplete();
                        if (message.equals("OK")) {
                            List<RecruitmentCollectJobBean.RecruitmentInfo> mList = response.list;
                            if (mList != null) listData.addAll(mList);

                            hasNextPage = response.hasNextPage;
                            mPage = response.pageIndex + 1;
                            collectJobAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentCollectJobBean response, String message, String dataJson) {
                        mRecyclerJob.loadMoreComplete();
                    }
                })
                );
    }

    private void cancelCollect(long job_id) {
        getApiService().userCancelCollectJob(job_id).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String message, String dataJson) {
                        ToastCenterUtils.showRoundRectToast(getString(R.string.toast_unfav_s));
                        // Reloads from page one, so the cancelled row disappears only once the
                        // server's new list arrives.
                        getData();
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String message, String dataJson) {
                        ToastUtils.showToast(dataJson);
                    }
                })
                );
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            getData();
        }

        // Without a next page no request is sent. The footer views are also switched directly
        // here, as well as through onSetNoMore.
        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getMore(mPage);
            } else {
                mRecyclerJob.setNoMore(true);
                mRecyclerJob.loadMoreComplete();
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing the ebRegister call in init.
        super.onDestroy();
        ebUnRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if (model.content.equals("collect_job")) {
            getData();
        }
    }
}
