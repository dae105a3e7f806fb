/*
 * Shows one user's articles as a paged list with pull-to-refresh and load-more, ten rows per
 * request. init reads the user id, builds the adapter over the shared list and asks for the first
 * page. The loading listener resets or keeps the page number and calls the same fetch method. Each
 * kept reply updates hasNextPage and mPage from the server's page index, fills or clears the
 * shared list, and switches between the list area, the empty image and the end-of-list text.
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
import com.app.appmana.mvvm.module.user.adapter.ArticleAdapter;
import com.app.appmana.mvvm.module.user.bean.ArticleBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends BaseActivity {


    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_article_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.act_article_pr)
    ProgressBar progressBar;
    @BindView(R.id.act_article_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_article_img)
    ImageView noDataImage;
    @BindView(R.id.act_article_no_more)
    TextView tv_noMore;

    /**
     * Cleared when a reply reports no further page; after that, load-more sends nothing until a
     * refresh sets it back to true.
     */
    private boolean hasNextPage = true;
    /**
     * Page number to ask for next, starting at 1; after each kept reply it becomes the server's
     * pageIndex plus one.
     */
    private int mPage = 1;
    private ArticleAdapter adapter;
    /**
     * Backing list handed to the adapter, so rows are added or cleared here and the adapter is
     * then told to redraw.
     */
    private List<ArticleBean.ArticleMoreInfo.ListBean> list;
    private Long userId;

    @Override
    protected int setLayout() {
        return R.layout.act_article;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_title.setText(getString(R.string.frag_user_info_home_two_title));
        // With no such extra in the intent this is 0, and that 0 is what the request sends as the
        // user id.
        userId = getIntent().getLongExtra("userId", 0);
        list = new ArrayList<>();
        adapter = new ArticleAdapter(list, ArticleActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ArticleActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(ArticleActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.inset_search_recyclerview_divider));
        recyclerView.addItemDecoration(divider);

        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);
        // The first page is requested at once, while mPage is still 1.
        getFansList();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; the request goes straight through getApiService in getFansList.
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

    /**
     * Refresh restarts paging at page 1, and load-more asks for mPage only while hasNextPage
     * holds.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            hasNextPage = true;
            getFansList();
            // The refresh header is closed as soon as the request is sent, not when its reply
            // arrives.
            recyclerView.refreshComplete();
        }


        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getFansList();
            }
            // Runs whether or not a request went out, so the footer stops spinning even once the
            // last page is reached.
            recyclerView.loadMoreComplete();
        }
    };

    /**
     * Builds the query from userId, the current mPage and a fixed page size of 10, and handles the
     * reply in the listener below. For example, a reply with pageIndex 2 and hasNextPage true sets
     * mPage to 3, so the next load-more asks for page 3.
     */
    private void getFansList() {
        progressBar.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        // Captured so the reply can be matched against mPage: if a refresh resets mPage to 1 while
        // page 3 is in flight, the page-3 reply no longer matches and is ignored.
        final int requestedPage = mPage;
        map.put("pageIndex", String.valueOf(requestedPage));
        map.put("pageSize", "10");

        getApiService().getArticleList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<ArticleBean>() {

                    @Override
                    public void onSuccess(ArticleBean data, String code, String msg) {
                        // A response for a page that is no longer the one being asked for is dropped.
                        if (requestedPage != mPage) {
                            return;
                        }
                        progressBar.setVisibility(View.INVISIBLE);
                        if (data != null && data.data.list != null) {
                            // After the page check mPage still equals the requested page, so old
                            // rows are cleared only for a first-page reply, such as one that
                            // follows a refresh.
                            if (mPage == 1 && list.size() > 0) {
                                list.clear();
                            }
                            hasNextPage = data.data.hasNextPage;
                            // The next page is taken from the server's index rather than counted
                            // up from mPage.
                            mPage = data.data.pageIndex + 1;
                            if (data.data.list.size() > 0) {
                                linearLayout.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                                list.addAll(data.data.list);
                                // The whole list is redrawn, because rows were appended and may
                                // also have been cleared just above.
                                adapter.notifyDataSetChanged();
                            } else if (list.isEmpty()) {
                                // An empty result with no loaded rows hides the whole list area
                                // and shows the empty image instead.
                                linearLayout.setVisibility(View.GONE);
                                noDataImage.setVisibility(View.VISIBLE);
                                noDataImage.setImageResource(R.mipmap.empty_img);
                            }

                            // Shown once the server reports that this was the last page, hidden otherwise.
                            if (!hasNextPage) {
                                tv_noMore.setVisibility(View.VISIBLE);
                            } else {
                                tv_noMore.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ArticleBean data, String code, String msg) {
                        // On failure mPage and hasNextPage stay as they were, so the next refresh
                        // or load-more asks for the same page again.
                        ToastUtils.showToast(msg);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }));

    }

}
