/*
 * Shows a paged list of UserCreateLookOrderInfo entries collected by the user whose id arrives in
 * the intent, using an XRecyclerView with pull-to-refresh and load-more. getDataList fetches page
 * mPage and replaces listDatas, while getMoreList fetches the next page and appends it, stepping
 * mPage back on any failure. The shared fields mPage and hasNextPage are overwritten from the
 * server's pageIndex and hasNextPage on each OK reply, and hasNextPage gates further load-more
 * requests. A matching EventBus string reloads from page 1; registration in init is paired with
 * unregistration in onDestroy. Tapping a row opens CommonWebLookOrderViewActivity for that row.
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
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.user.adapter.UserInfoCollectLookOrderAdapter;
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

public class UserCollectLookOrderActivity extends BaseActivity {
    @BindView(R.id.act_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.header_cancel)
    ImageView header_cancel;

    /**
     * The adapter works over listDatas itself, so rows change by mutating listDatas and calling
     * notifyDataSetChanged.
     */
    UserInfoCollectLookOrderAdapter lookOrderAdapter;
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listDatas;

    /**
     * Id of the user whose collected entries are listed; it is 0 when the intent has no user_id
     * extra.
     */
    Long user_user_Id;

    //分页信息
    private int mPage = 1;
    /**
     * Set from the server's hasNextPage after each OK reply. While it is false, load-more sends no
     * request.
     */
    private boolean hasNextPage = true;
    /**
     * Footer parts: mFootView shows while more items load, and mRlNoMore shows once there are no
     * more pages.
     */
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;


    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_collect_look_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        header_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText(getString(R.string.frag_user_info_create_collect_look_oder_text));

        user_user_Id = this.getIntent().getLongExtra("user_id", 0L);

        // listDatas must exist before initViews hands it to the adapter.
        listDatas = new ArrayList<>();

        // Registers for bus events before the first request. The list view is built before
        // getDataList runs, because that method's callbacks use recyclerView and lookOrderAdapter.
        ebRegister();
        initViews();
        getDataList();
    }

    private void initViews() {

        lookOrderAdapter = new UserInfoCollectLookOrderAdapter(mContext, listDatas);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(lookOrderAdapter);

        // The footer layout is inflated with no parent and handed to XRecyclerView. It starts
        // hidden, and the callbacks below switch it between the loading and no-more states.
        View view = View.inflate(mContext, R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mFootView.setVisibility(View.GONE);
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

        // position indexes listDatas directly. The extras pass the row's name, a groupUrl ending
        // in its id, the same id as a String under lookId, and isDefault under the key position.
        lookOrderAdapter.setOnItemClickListener(new UserInfoCollectLookOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", listDatas.get(position).name);
                intent.putExtra("groupUrl", "https://m.playlists.example/playlist/" + listDatas.get(position).id);
                intent.putExtra("lookId", "" + listDatas.get(position).id);
                intent.putExtra("position", listDatas.get(position).isDefault);
                mContext.startActivity(intent);
            }
        });


        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, and getDataList replaces the list.
                mPage = 1;
                getDataList();
            }

            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    // The page is advanced before the request so getMoreList asks for the next
                    // page. Once an OK reply arrives, the server's pageIndex overwrites the counter.
                    mPage++;
                    getMoreList();
                } else {
                    // No request is sent when the last reply said there is no next page. The
                    // load-more spinner stops and the footer switches to its no-more view.
                    recyclerView.loadMoreComplete();
                    recyclerView.setNoMore(true);
                }
            }
        });

    }

    /**
     * Loads page mPage with 10 items per page and, on an OK reply, replaces listDatas. It serves
     * the first load, refresh and the bus event.
     */
    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().getUserCollectOrderList(user_user_Id, map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, true, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean result, String code, String message) {
                        // The refresh indicator stops on every reply, whatever the code.
                        recyclerView.refreshComplete();
                        if (code.equals("OK")) {
                            // The server's pageIndex, not the requested one, becomes the current
                            // page.
                            mPage = result.pageIndex;
                            hasNextPage = result.hasNextPage;
                            List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list = result.list;
                            // With a null list the old rows stay on screen, though the paging
                            // state is still updated.
                            if (list != null) {
                                listDatas.clear();
                                listDatas.addAll(list);
                            }
                            lookOrderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean result, String code, String msg) {
                        recyclerView.refreshComplete();
                    }
                }));
    }

    /**
     * Fetches page mPage, which onLoadMore has already advanced, and appends it. Any outcome other
     * than an OK reply steps mPage back, so the next load-more asks for the same page again. For
     * example, with mPage at 1, load-more requests page 2; if that fails, mPage returns to 1 and
     * the next attempt requests page 2 again.
     */
    private void getMoreList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().getUserCollectOrderList(user_user_Id, map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean result, String code, String message) {
                        recyclerView.loadMoreComplete();
                        if (code.equals("OK")) {
                            mPage = result.pageIndex;
                            hasNextPage = result.hasNextPage;
                            List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list = result.list;
                            if (list != null) {
                                // Appends without checking for entries already in the list.
                                listDatas.addAll(list);
                            }
                            lookOrderAdapter.notifyDataSetChanged();
                        } else {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean result, String code, String msg) {
                        recyclerView.loadMoreComplete();
                        mPage--;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the superclass handler first, then resets the footer and the page
                        // the same way onFailure does.
                        super.onError(e);
                        recyclerView.loadMoreComplete();
                        mPage--;
                    }
                }));
    }


    /**
     * Runs on the main thread and matches only the exact string "fresh_successs". Like a refresh,
     * it reloads from page 1 and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String str) {
        if (str.equals("fresh_successs")) {
            mPage = 1;
            getDataList();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops fresh from being delivered to this destroyed activity.
        ebUnRegister();
    }

}
