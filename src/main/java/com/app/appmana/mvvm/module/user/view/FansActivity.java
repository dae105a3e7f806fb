/*
 * Lists the fans of the user whose id came in the intent, in pages of ten with pull-to-refresh and
 * load-more. init reads that id and the stored current user id, sets up the adapter over the
 * shared list and requests page 1. The loading listener resets or advances paging and calls
 * getFansList. A kept reply sets hasNextPage and the next page from the server, clears old rows on
 * a first-page reply and appends new ones. The end of data is shown by switching on the list's own
 * no-more footer.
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
import com.app.appmana.mvvm.module.personal_center.domain.MyFollowListBean;
import com.app.appmana.mvvm.module.user.adapter.FansAdapter;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_fans_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.act_fans_pr)
    ProgressBar progressBar;
    @BindView(R.id.act_fans_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_fans_img)
    ImageView noDataImage;
    @BindView(R.id.act_fans_no_more)
    TextView tv_noMore;


    /**
     * Turned false by a reply that reports the last page; only a refresh turns it back on.
     */
    private boolean hasNextPage = true;
    /**
     * Next page to ask for; a kept reply with pageIndex 1 sets it to 2.
     */
    private int mPage = 1;
    private FansAdapter adapter;
    /**
     * Handed to the adapter, so rows are changed here and the adapter is then notified.
     */
    private List<MyFollowListBean.ListBean> list;
    private Long userId;
    private Long currentUserId;

    @Override
    protected int setLayout() {
        return R.layout.act_fans;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getIntent().getLongExtra("userId", 0);
        // Read from stored preferences under USER_ID, with 0 when nothing is stored.
        currentUserId = SPUtils.getLong("USER_ID", 0L);
        tv_title.setText(ResourcesUtils.getString(R.string.act_user_info_fans));
        list = new ArrayList<>();
        adapter = new FansAdapter(list, FansActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FansActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(FansActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.inset_search_recyclerview_divider));
        recyclerView.addItemDecoration(divider);

        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);
        // The first request goes out at once, for page 1.
        getFansList();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; the request is made directly in getFansList.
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
            // Back to page 1, so the next kept reply replaces the rows instead of adding to them.
            mPage = 1;
            hasNextPage = true;
            getFansList();
            // The refresh header is closed straight after the request is sent, before any reply.
            recyclerView.refreshComplete();
        }


        @Override
        public void onLoadMore() {
            // No request is made past the last page, but loadMoreComplete still stops the footer.
            if (hasNextPage) {
                getFansList();
            }
            recyclerView.loadMoreComplete();
        }
    };

    /**
     * Sends userId as a separate argument to getMyFans and only the paging values in the map, with
     * the page size fixed at 10.
     */
    private void getFansList() {
        progressBar.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        // Copy of the page for this request; if a refresh resets mPage to 1 while page 3 is
        // loading, the page-3 reply no longer matches and is ignored.
        final int page = mPage;
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");

        getApiService().getMyFans(String.valueOf(userId), map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MyFollowListBean>() {

                    @Override
                    public void onSuccess(MyFollowListBean data, String code, String msg) {
                        // A reply for a page other than the one now expected (a second reply for
                        // the same page) is dropped.
                        if (page != mPage) return;
                        progressBar.setVisibility(View.INVISIBLE);
                        if (data != null && data.list != null) {
                            if (mPage == 1 && list.size() > 0) {
                                list.clear();
                                // The adapter is notified at once, so the old rows disappear even
                                // if the new first page brings none.
                                adapter.notifyDataSetChanged();
                            }
                            hasNextPage = data.hasNextPage;
                            // The next page is taken from the server's index, not counted up from
                            // mPage.
                            mPage = data.pageIndex + 1;
                            // An empty page leaves the list area and empty image as they were;
                            // there is no empty-image branch here.
                            if (data.list.size() > 0) {
                                linearLayout.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                                list.addAll(data.list);
                                adapter.notifyDataSetChanged();
                            }

                            if (!hasNextPage) {
                                // End of data is shown through the list's own no-more footer
                                // rather than a text view, and this code only ever sets it to
                                // true.
                                recyclerView.setNoMore(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(MyFollowListBean data, String code, String msg) {
                        // mPage and hasNextPage stay unchanged on failure, so the same page is
                        // requested again next time.
                        ToastUtils.showToast(msg);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }));

    }
}
