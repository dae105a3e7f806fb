/*
 * Presents the works a user liked, fetched ten per request from getLikeWorksList for the userId in
 * the intent. init binds the recycler view to an adapter over the list field and starts page 1.
 * The loading listener re-enters getFansList for refresh, which resets to page 1, and for
 * load-more, which runs only while hasNextPage holds. Replies append to the shared list and set
 * mPage from the server's page index, and any reply for a page other than mPage is skipped.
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
import com.app.appmana.mvvm.module.user.adapter.LikeVideoAdapter;
import com.app.appmana.mvvm.module.user.bean.LikeVideoBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeVideoActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_like_video_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.act_like_video_pr)
    ProgressBar progressBar;
    @BindView(R.id.act_like_video_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_like_video_img)
    ImageView noDataImage;
    @BindView(R.id.act_like_video_no_more)
    TextView tv_noMore;
    private LikeVideoAdapter adapter;
    private List<LikeVideoBean.ListBean> list;
    private Long userId;
    private boolean hasNextPage = true;
    private int mPage = 1;

    @Override
    protected int setLayout() {
        return R.layout.act_like_video;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_title.setText("喜欢的作品");
        // 0 is used when the extra is missing and is still sent as the userId parameter.
        userId = getIntent().getLongExtra("userId", 0L);
        list = new ArrayList<>();
        adapter = new LikeVideoAdapter(list,this);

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
        // The requested page is snapshotted so that a reply arriving after a refresh, or after
        // another reply has advanced mPage, can be recognised as stale.
        final int page = mPage;
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");
        getApiService().getLikeWorksList(map).compose(BasePresenter.<LikeVideoBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<LikeVideoBean>() {
                    @Override
                    public void onSuccess(LikeVideoBean data, String code, String msg) {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (data == null || data.list == null) return;
                        // A reply for a page other than the one now expected is dropped.
                        if (page != mPage) return;
                        // On a first-page reply, rows loaded before a refresh are dropped before
                        // the new ones are added.
                        if (mPage == 1 && list.size() > 0) {
                            list.clear();
                        }
                        hasNextPage = data.hasNextPage;
                        // The next page comes from the server's echoed index: pageIndex 3 makes
                        // the next request ask for page 4.
                        mPage = data.pageIndex + 1;
                        if (data.list.size() > 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                            noDataImage.setVisibility(View.GONE);
                            // The no-more label is updated only when a page brings rows; an empty
                            // page leaves it as it was.
                            tv_noMore.setVisibility(hasNextPage ? View.GONE : View.VISIBLE);
                            list.addAll(data.list);
                            adapter.notifyDataSetChanged();
                        } else if (list.isEmpty()) {
                            // An empty page with no earlier rows hides the list container and shows the empty image.
                            linearLayout.setVisibility(View.GONE);
                            noDataImage.setVisibility(View.VISIBLE);
                            noDataImage.setImageResource(R.mipmap.empty_img);
                        }
                    }

                    @Override
                    public void onFailure(LikeVideoBean data, String code, String msg) {
                        // Failure keeps mPage, so the next load-more retries the same page.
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
            // refreshComplete is called straight after sending, so the spinner stops before data
            // arrives.
            recyclerView.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // When no next page is reported, load-more sends nothing and only closes the footer.
            if (hasNextPage) getFansList();
            recyclerView.loadMoreComplete();
        }
    };
}
