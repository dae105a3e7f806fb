/*
 * Shows a paged list of look orders created by one user, whose id arrives as the "user_id" Intent
 * extra. init binds the header, builds the list and its footer in initData, then fetches page 1
 * through getDataList. Pull-to-refresh and the "fresh_successs" event reset mPage to 1 and replace
 * the rows. Scrolling to the end calls getMoreList to append the next page. mPage, hasNextPage and
 * listDatas are shared by all of these paths and are updated from each successful reply, and
 * tapping a row opens CommonWebLookOrderViewActivity for that entry.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.UserInfoMoreDataAdapter;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.user.adapter.UserInfoCreateLookOrderAdapter;
import com.app.appmana.mvvm.module.user.bean.UserCreateLookOrderBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCreateLookOrderActivity extends BaseActivity {

    @BindView(R.id.header_cancel)
    ImageView header_cancel;
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.act_rc)
    XRecyclerView recyclerView;
    /**
     * Builds the row views over listDatas; the list itself shows the wrapping adapter below, so
     * both are notified after every data change.
     */
    UserInfoCreateLookOrderAdapter lookOrderAdapter;
    private UserInfoMoreDataAdapter adapter;
    /**
     * Page of the latest request; a successful reply overwrites it with the server's pageIndex,
     * and getMoreList steps it back by one when a load fails.
     */
    private int mPage = 1;
    /**
     * Starts true so the first load-more is allowed; after that it mirrors the hasNextPage of the
     * most recent successful reply.
     */
    private boolean hasNextPage = true;
    /**
     * The one list shared with lookOrderAdapter: refresh replaces its contents, load-more appends
     * to it, and the click handler reads rows from it by position.
     */
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listDatas;
    Long user_user_Id;
    /**
     * Views inside the custom footer; the callbacks below keep at most one of the two visible.
     */
    RelativeLayout mRlNoMore, mFootView;

    @Override
    protected void init(Bundle savedInstanceState) {
        header_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(getString(R.string.frag_user_info_create_look_oder_text));
        // Falls back to 0 when the extra is missing, and that value is sent as-is with every
        // request.
        user_user_Id = getIntent().getLongExtra("user_id", 0);
        listDatas = new ArrayList<>();
        // Registering here lets fresh() receive events for the whole life of the activity;
        // onDestroy balances it with ebUnRegister.
        ebRegister();
        // initData must run before getDataList, because the reply callbacks notify the adapters it
        // creates.
        initData();
        getDataList();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_create_look_order;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go straight through getApiService.
        return null;
    }

    private void initData() {
        lookOrderAdapter = new UserInfoCreateLookOrderAdapter(mContext, listDatas);
        // lookOrderAdapter must exist before it can be wrapped here, and the click listener is set
        // on it later in this method.
        adapter = new UserInfoMoreDataAdapter(mContext, lookOrderAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // 创建foot view
        View view = View.inflate(mContext, R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        // Hidden until the list starts loading more.
        mFootView.setVisibility(View.GONE);

        // Switches the footer between the loading row and the no-more row as XRecyclerView reports
        // load-more state.
        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        });

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getDataList();
            }

            @Override
            public void onLoadMore() {
                // Example: a reply with pageIndex 2 and hasNextPage true leaves mPage at 2, so
                // this step requests page 3. Once a reply reports no next page, no request is sent
                // and the footer switches to its no-more row.
                if (hasNextPage) {
                    mPage++;
                    getMoreList();
                } else {
                    recyclerView.loadMoreComplete();
                    recyclerView.setNoMore(true);
                }
            }
        });

        lookOrderAdapter.setOnItemClickListener(new UserInfoCreateLookOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every extra is read from the tapped row; the "position" extra carries that row's
                // isDefault value.
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", listDatas.get(position).name);
                intent.putExtra("groupUrl", "https://m.video.example/playlist/" + listDatas.get(position).id);
                intent.putExtra("lookId", "" + listDatas.get(position).id);
                intent.putExtra("position", listDatas.get(position).isDefault);
                mContext.startActivity(intent);

            }
        });

    }

    /**
     * Requests page mPage with 10 items per page and replaces the shown rows with the result.
     */
    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().getUserCreateOrderList(user_user_Id,map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<UserCreateLookOrderBean>(this, true, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean o, String errCode, String errDes) {
                        // Ends the refresh indicator for every reply, whether or not it is OK.
                        recyclerView.refreshComplete();
                        if (errCode.equals("OK")) {
                            mPage = o.pageIndex;
                            hasNextPage = o.hasNextPage;
                            List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list = o.list;
                            // A null list keeps the current rows, while an empty list clears them.
                            if (list != null) {
                                listDatas.clear();
                                listDatas.addAll(list);
                            }
                            lookOrderAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean o, String errCode, String errDes) {
                        // Only the indicator is reset; the rows and mPage stay as they were.
                        recyclerView.refreshComplete();
                    }
                }));

    }

    /**
     * Fetches page mPage, which onLoadMore has already advanced, and appends its rows after the
     * current ones.
     */
    private void getMoreList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        getApiService().getUserCreateOrderList(user_user_Id,map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<UserCreateLookOrderBean>(this, false, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean o, String errCode, String errDes) {
                        // Ends the loading-more state first so the footer resets on every reply.
                        recyclerView.loadMoreComplete();
                        if (errCode.equals("OK")) {
                            mPage = o.pageIndex;
                            hasNextPage = o.hasNextPage;
                            List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list = o.list;
                            if (list != null) {
                                // No clear here, unlike getDataList, so the new page follows the
                                // existing rows.
                                listDatas.addAll(list);
                            }
                            lookOrderAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Undoes the mPage++ from onLoadMore, so the same page is requested
                            // again next time; for example 3 drops back to 2, and the next
                            // load-more asks for 3 again.
                            mPage--;
                        }

                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean o, String errCode, String errDes) {
                        // Rolls the page back for the same reason as a non-OK reply.
                        mPage--;
                        recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request with no reply fails the same way.
                        super.onError(e);
                        // The null arguments are never read by onFailure, which only rolls back
                        // the page and ends the loading state.
                        onFailure(null, null, null);
                    }
                }));

    }

    /**
     * Any posted String equal to "fresh_successs" reloads the list, starting again at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String event) {
        if (event.equals("fresh_successs")) {
            mPage = 1;
            getDataList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances ebRegister in init so the destroyed activity gets no further events.
        ebUnRegister();
    }
}
