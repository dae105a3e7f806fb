/*
 * Shows a paged list of recruitment entries in an XRecyclerView, where the pull-to-refresh and
 * load-more gestures start the network calls. A refresh resets mPage to 1 and calls getData, which
 * replaces listData with the returned page. A load-more calls getMore with mPage, which appends
 * the returned page. Each successful reply stores hasNextPage and sets mPage to the server's
 * pageIndex + 1; these two fields decide whether the next load-more fetches data or switches the
 * custom footer to its no-more row. The adapter and the fragment share one listData instance, so
 * rows change only by mutating it and then notifying the adapter.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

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
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitAllStateAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.view.dialog.OnRecruitmentBottomDialog;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecruitAllStateFragment extends BaseFragment {


    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_all_state;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;

    RecruitAllStateAdapter allStateAdapter;
    List<RecruitmentBean.RecruitmentInfo> listData;

    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Query parameters for the list request. getData builds a new map each time, while getMore
     * reuses this one after clearing it, so no pageIndex carries over from an earlier request.
     */
    ArrayMap<String, Object> maps;

    /**
     * Taken from the latest successful reply. While it is false, load-more requests nothing and
     * shows the no-more footer instead.
     */
    private boolean hasNextPage = false;
    /**
     * The page the next load-more asks for. It is 1 after a refresh and otherwise the server's
     * pageIndex + 1, so a reply for page 2 makes the next request ask for page 3.
     */
    private int mPage = 1;

    public static RecruitAllStateFragment newInstance() {
        RecruitAllStateFragment f = new RecruitAllStateFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void init(Bundle bundle) {
        // The list must exist before initViews, because the adapter is built around this same
        // instance and every later change is an in-place clear or addAll on it.
        listData = new ArrayList<>();
        initViews();
    }


    private void initViews() {
        allStateAdapter = new RecruitAllStateAdapter(mContext, listData, R.layout.item_all_recruit);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(allStateAdapter);
        mRecyclerView.setLoadingListener(loadingListener);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setRefreshProgressStyle(25);
        // The footer is inflated without a parent. The cast below succeeds only if the no-more row
        // has RelativeLayout.LayoutParams, and the 100-pixel top margin moves that row down inside
        // the footer.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);
        ((RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams()).setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13f);
        // The footer shows either a progress row or a no-more row: starting a load-more shows the
        // progress row, and setNoMore(true) swaps to the no-more row.
        mRecyclerView.setFootView(view, new CustomFooterViewCallBack() {

            @Override
            public void onLoadingMore(View headView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View headView) {
            }

            @Override
            public void onSetNoMore(View headView, boolean noMore) {
                // A false flag changes nothing here; the no-more row is hidden again by onRefresh
                // or by the next onLoadingMore.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);

                }
            }

        });

        // Tapping an item's bottom control opens the recruitment action dialog, with its line
        // option labelled from a string resource.
        allStateAdapter.setOnBottomListener(new RecruitAllStateAdapter.OnItemBottomListener() {

            @Override
            public void onItemBottomClick(View v, int position) {
                OnRecruitmentBottomDialog dialog = new OnRecruitmentBottomDialog(new OnRecruitmentBottomDialog.DialogClick() {
                    @Override
                    public void editClick() {

                    }

                    @Override
                    public void delClick() {

                    }

                    @Override
                    public void lineClick() {

                    }

                });
                dialog.setLineText(getResources().getString(R.string.on_line_text));
                dialog.show(getActivity().getFragmentManager(), "OnRecruitmentBottomDialog");
            }
        });
    }

    private void getData() {
        maps = new ArrayMap<>();
        maps.put("status", "5");
        maps.put("keyword", "");
        maps.put("pageSize", "10");
        maps.put("pageIndex", mPage);
        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean data, String status, String msg) {
                        // Called before the status check, so the refresh header stops spinning on
                        // every reply, whether the status is OK or not.
                        mRecyclerView.refreshComplete();
                        if (status.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = data.list;
                            // A null list leaves listData as it was; onRefresh has already emptied
                            // it, so the screen then shows no rows.
                            if (list != null) {
                                listData.clear();
                                listData.addAll(list);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            allStateAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean data, String status, String msg) {
                        mRecyclerView.refreshComplete();
                    }

                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // Old rows are dropped before the request, so the list is empty while it loads.
            // Notifying only when rows existed skips a redundant redraw.
            if (listData.size() > 0) {
                listData.clear();
                allStateAdapter.notifyDataSetChanged();
            }
            // Hides any no-more row left from an earlier end of list, since onSetNoMore never
            // hides it.
            mRlNoMore.setVisibility(View.GONE);
            mPage = 1;
            getData();

        }

        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getMore(mPage);

            } else {
                mRecyclerView.setNoMore(true);
                // loadMoreComplete is still needed when no request is made, to take the footer out
                // of its loading state.
                mRecyclerView.loadMoreComplete();
            }
        }
    };

    /**
     * Fetches the given page and appends it, filling the reused map with the same four keys as
     * getData.
     */
    private void getMore(int page) {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("status", "3");
        maps.put("keyword", "");
        maps.put("pageIndex", page);
        maps.put("pageSize", "10");

        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean data, String status, String msg) {
                        mRecyclerView.loadMoreComplete();
                        if (status.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = data.list;
                            // Captured before the append, so it is the index of the first new row.
                            // With 10 rows loaded, the new page starts at 10; the list counts
                            // its refresh row first, hence the + 1.
                            int startPosition = listData.size();
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            // The count is the number of appended rows: 10 existing rows plus 10
                            // new ones gives an insert at 11 of 10 items, and a null list gives a
                            // count of 0.
                            allStateAdapter.notifyItemRangeInserted(startPosition + 1, listData.size() - startPosition);
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean data, String status, String msg) {
                        // On failure mPage and hasNextPage keep their values, so the next
                        // load-more asks for the same page again.
                        mRecyclerView.loadMoreComplete();
                    }

                }));
    }



}
