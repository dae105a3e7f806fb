/*
 * Shows one user's posted events as a paged list with pull-to-refresh and load-more, ten items per
 * request. init reads the user id, sets up the adapter over the shared list and asks for page 1.
 * The loading listener either resets to page 1 or asks for mPage while more pages exist, always
 * through getFansList. A reply that still matches the requested page sets hasNextPage and the next
 * page from the server, then appends rows or shows the empty image, and toggles the end-of-list
 * text.
 */
package com.app.appmana.mvvm.module.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.user.adapter.EventAdapter;
import com.app.appmana.mvvm.module.user.bean.EventBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventActivity extends BaseActivity {


    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_event_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.act_event_pr)
    ProgressBar progressBar;
    @BindView(R.id.act_event_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_event_img)
    ImageView noDataImage;
    @BindView(R.id.act_event_no_more)
    TextView tv_noMore;


    /**
     * Turned false by a reply reporting the last page; only a refresh turns it back on.
     */
    private boolean hasNextPage = true;
    /**
     * Next page to request; a kept reply sets it to the server's pageIndex plus one, so pageIndex
     * 1 leads to a request for page 2.
     */
    private int mPage = 1;
    /**
     * Shared with the adapter, which reads rows straight from this list.
     */
    private List<EventBean.ListBean> list;
    private EventAdapter adapter;
    private Long userId;

    @Override
    protected int setLayout() {
        return R.layout.act_event;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra yields 0, which is then sent as the user id.
        userId = getIntent().getLongExtra("userId", 0);
        tv_title.setText(getString(R.string.huo_dong_post));
        list = new ArrayList<>();
        adapter = new EventAdapter(list, EventActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EventActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(EventActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.inset_search_recyclerview_divider));
        recyclerView.addItemDecoration(divider);

        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);
        // The initial load asks for page 1.
        getFansList();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; getFansList calls the API service itself.
        return null;
    }

    @OnClick(R.id.header_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_cancel:
                finish();
                break;

        }
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            hasNextPage = true;
            getFansList();
            // The refresh indicator is stopped right after the request is sent, not when the reply
            // comes back.
            recyclerView.refreshComplete();
        }


        @Override
        public void onLoadMore() {
            // Past the last page no request is made, but loadMoreComplete still runs so the footer
            // does not keep spinning.
            if (hasNextPage) {
                getFansList();
            }
            recyclerView.loadMoreComplete();
        }
    };

    /**
     * Requests the events for userId at page mPage with a fixed size of 10. The reply is applied
     * only if mPage has not changed since the request was built.
     */
    private void getFansList() {
        progressBar.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        // Frozen copy of the page for this request; a refresh that sets mPage to 1 while page 2 is
        // in flight makes the page-2 reply mismatch and be dropped.
        final int page = mPage;
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");

        getApiService().getEventList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<EventBean>() {

                    @Override
                    public void onSuccess(EventBean data, String code, String msg) {
                        // A reply for a page other than the one now expected (a second reply for
                        // the same page) is dropped.
                        if (page != mPage) return;
                        progressBar.setVisibility(View.INVISIBLE);
                        if (data != null && data.list != null) {
                            // Because mPage matched the requested page, this clears rows only for
                            // a page-1 reply.
                            if (mPage == 1 && list.size() > 0) {
                                list.clear();
                            }
                            hasNextPage = data.hasNextPage;
                            // Setting the next page from the server's index keeps paging in step
                            // with what the server actually returned.
                            mPage = data.pageIndex + 1;
                            if (data.list.size() > 0) {
                                linearLayout.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                                list.addAll(data.list);
                                adapter.notifyDataSetChanged();
                            } else if (list.isEmpty()) {
                                // A page with no items, with no rows loaded, hides the list area
                                // and shows the empty image.
                                linearLayout.setVisibility(View.GONE);
                                noDataImage.setVisibility(View.VISIBLE);
                                noDataImage.setImageResource(R.mipmap.empty_img);
                            }

                            // The end-of-list text follows hasNextPage on every kept reply, so a
                            // refresh that finds more pages hides it again.
                            if (!hasNextPage) {
                                tv_noMore.setVisibility(View.VISIBLE);
                            } else {
                                tv_noMore.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(EventBean data, String code, String msg) {
                        // Paging state is left as it was, so the same page is asked for again on
                        // the next attempt.
                        ToastUtils.showToast(msg);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }));

    }
}
