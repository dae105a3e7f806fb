/*
 * Shows a paged, pull-to-refresh list of the follows of the user whose id arrives in the intent,
 * ten rows per request through getMyFollows. init hands the list field to the adapter and requests
 * the first page, and the loading listener drives every later request through getFansList. mPage
 * and hasNextPage advance only on an accepted reply, and they decide which page is fetched next
 * and whether load-more fetches at all.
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

public class FocusActivity extends BaseActivity {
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
    private FansAdapter adapter;
    /**
     * The adapter receives this same list object in init, so rows change by mutating it and
     * calling notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    private List<MyFollowListBean.ListBean> list;
    private Long userId;
    private Long currentUserId;
    private boolean hasNextPage = true;
    /**
     * The page the next request asks for, starting at 1.
     */
    private int mPage = 1;

    @Override
    protected int setLayout() {
        return R.layout.act_fans;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getIntent().getLongExtra("userId", 0L);
        // A stored value of 0, also the default, keeps currentUserId out of the request map below.
        currentUserId = SPUtils.getLong("USER_ID", 0L);
        tv_title.setText(ResourcesUtils.getString(R.string.act_user_info_focus));
        list = new ArrayList<>();
        adapter = new FansAdapter(list,this);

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
        if (currentUserId != 0){
            map.put("currentUserId", String.valueOf(currentUserId));
        }
        map.put("userId", String.valueOf(userId));
        // The requested page is captured so that the callback can compare it with mPage. For
        // example, if a refresh resets mPage to 1 while page 2 is in flight, the late page-2 reply
        // is ignored. If two load-more calls both ask for page 2, the second reply is stale once
        // the first has set mPage to 3.
        final int page = mPage;
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");
        getApiService().getMyFollows(map).compose(BasePresenter.<MyFollowListBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MyFollowListBean>() {
                    @Override
                    public void onSuccess(MyFollowListBean data, String code, String msg) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // A null body or list only hides the progress bar and leaves the paging
                        // state as it was.
                        if (data == null || data.list == null) return;
                        // A reply for a page other than the one now expected is dropped.
                        if (page != mPage) return;
                        // After a refresh, rows from earlier pages are cleared here before the new
                        // first page is appended.
                        if (mPage == 1 && list.size() > 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        hasNextPage = data.hasNextPage;
                        // Taken from the page index the server echoes: a reply with pageIndex 2
                        // makes the next request ask for page 3.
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
                        tv_noMore.setVisibility(hasNextPage ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(MyFollowListBean data, String code, String msg) {
                        // mPage is unchanged on failure, so the next load-more asks for the same
                        // page again.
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
            // refreshComplete runs as soon as the request is sent, so the header closes before the
            // reply arrives.
            recyclerView.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // With no next page reported, load-more only closes the footer.
            if (hasNextPage) getFansList();
            recyclerView.loadMoreComplete();
        }
    };
}
