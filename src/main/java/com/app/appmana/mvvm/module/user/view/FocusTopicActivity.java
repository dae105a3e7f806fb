/*
 * Lists the entries returned by getFocusTopicList for the userId in the intent, ten per request,
 * with pull-to-refresh and load-more. init ties the recycler view to an adapter that shares the
 * list field, then fires the first request. Refresh resets paging to page 1, and load-more asks
 * for the next page while hasNextPage holds. Each reply edits the shared list and advances mPage,
 * and a reply whose captured page no longer matches mPage is discarded.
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
import com.app.appmana.mvvm.module.user.adapter.FocusTopicAdapter;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusTopicActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_focus_topic_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.act_focus_topic_pr)
    ProgressBar progressBar;
    @BindView(R.id.act_focus_topic_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_focus_topic_img)
    ImageView noDataImage;
    @BindView(R.id.act_focus_topic_no_more)
    TextView tv_noMore;
    private FocusTopicAdapter adapter;
    private List<FocusTopicBean.ListBean> list;
    private Long userId;
    private boolean hasNextPage = true;
    private int mPage = 1;

    @Override
    protected int setLayout() {
        return R.layout.act_focus_topic;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_title.setText("关注的频道");
        // A missing extra yields 0, which is still sent as the userId value.
        userId = getIntent().getLongExtra("userId", 0L);
        list = new ArrayList<>();
        adapter = new FocusTopicAdapter(list,this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_search_recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);//设置上拉样式
        recyclerView.setRefreshProgressStyle(25);//设置下拉样式

        getFansList();
    }

    @OnClick({R.id.header_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.header_cancel) {
            finish();
        }
    }

    private void getFansList() {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();

        map.put("userId", String.valueOf(userId));
        // Captured before the call so that the callback can tell whether paging moved on, for
        // example after a refresh, while this request was pending.
        final int page = mPage;
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");
        getApiService().getFocusTopicList(map).compose(BasePresenter.<FocusTopicBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<FocusTopicBean>() {
                    @Override
                    public void onSuccess(FocusTopicBean data, String code, String msg) {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (data == null || data.list == null) return;
                        // A reply for a page other than the one now expected is dropped.
                        if (page != mPage) return;
                        // A page-1 reply replaces the current rows instead of adding to them.
                        if (mPage == 1 && list.size() > 0) {
                            list.clear();
                        }
                        hasNextPage = data.hasNextPage;
                        // The next request uses the server's index plus one; a reply for page 1
                        // moves mPage to 2.
                        mPage = data.pageIndex + 1;
                        if (data.list.size() > 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                            noDataImage.setVisibility(View.GONE);
                            list.addAll(data.list);
                            adapter.notifyDataSetChanged();
                        } else if (list.isEmpty()) {
                            linearLayout.setVisibility(View.GONE);
                            noDataImage.setVisibility(View.VISIBLE);
                            noDataImage.setImageResource(R.mipmap.empty_img);
                        }
                        // The no-more label follows the server's hasNextPage on every accepted
                        // reply, even one with no rows.
                        tv_noMore.setVisibility(hasNextPage ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(FocusTopicBean data, String code, String msg) {
                        // Paging state is untouched on failure, so a retry asks for the same page.
                        ToastUtils.showToast(msg);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            hasNextPage = true;
            getFansList();
            // Completion is signalled right after sending, not when the reply lands.
            recyclerView.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // The footer is closed whether or not a request was sent.
            if (hasNextPage) getFansList();
            recyclerView.loadMoreComplete();
        }
    };
}
