/*
 * Shows the user's own lists in an XRecyclerView with pull-to-refresh and paged load-more, ten
 * items per page. init builds the backing list, registers for events and wires the adapter,
 * header, footer and listeners, while the first fetch waits for lazyInit. getCreateList resets to
 * page 1 and replaces the list; getMore appends the next page and switches the footer to its
 * no-more row when a page comes back empty. Both fetches share the maps request map and the mPage
 * counter. Each item's menu opens a dialog whose share, edit and delete actions read the item at
 * that index; a confirmed delete and a "fresh_successs" event both reload page 1.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseLazyThreeFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.CreateOrderAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.mvvm.module.personal_center.view.EditMyLookOrderActivity;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CreateLookOrderDialog;
import com.app.appmana.view.dialog.DeleteLookOrderDialog;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderFragment extends BaseLazyThreeFragment {

    @BindView(R.id.recycler_order)
    XRecyclerView mRecyclerOrder;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    /**
     * Not read anywhere in this class; the end of paging is tracked through XRecyclerView's
     * no-more state instead.
     */
    private boolean hasNextPage = true;
    RelativeLayout mFootView;
    RelativeLayout rl_parent_back;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Page sent as pageIndex: set to 1 by a refresh, raised before each load-more and lowered
     * again when that load fails or errors. Being static, its value is shared by every instance of
     * this fragment.
     */
    private static int mPage = 1;
    /**
     * Backing list that the adapter receives in initViews; the fetch callbacks change it only
     * through clear and addAll, then notify the adapter.
     */
    private List<CreateListBean> createListBeans;
    CreateOrderAdapter orderAdapter;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static CreateOrderFragment newInstance(){
        CreateOrderFragment fragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void init(Bundle bundle) {
        // Must run before initViews, because the adapter is constructed with this list.
        createListBeans = new ArrayList<>();
        // Registers for EventBus so fresh() receives events; onDestroy unregisters.
        ebRegister();
        initViews();
    }

    private void initViews() {
        orderAdapter = new CreateOrderAdapter(mContext, createListBeans, R.layout.create_order_child_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerOrder.setLayoutManager(linearLayoutManager);
        mRecyclerOrder.setAdapter(orderAdapter);
        orderAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", createListBeans.get(position).name);
                intent.putExtra("groupUrl", "https://m.videoshare.example/playlist/"+createListBeans.get(position).id);
                intent.putExtra("lookId", ""+createListBeans.get(position).id);
                intent.putExtra("position", (createListBeans.get(position).isDefault));
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        mRecyclerOrder.setLoadingListener(loadingListener);
        mRecyclerOrder.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerOrder.setLoadingMoreProgressStyle(25);
        mRecyclerOrder.setRefreshProgressStyle(25);
        View mFooterView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = mFooterView.findViewById(R.id.rlFootView);
        rl_parent_back = mFooterView.findViewById(R.id.rl_parent_back);
        mRlNoMore = mFooterView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = mFooterView.findViewById(R.id.tv_text);
        // setMargins takes pixels, so the no-more row sits 100 px below the top of the footer;
        // setTextSize(13) is in sp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        // The header explains what a list is; its link opens a fixed web page in
        // CommonWebViewActivity.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.look_order_what_layout, null, false);
        TextView tv_look_order_jump = headView.findViewById(R.id.tv_look_order_jump);
        mRecyclerOrder.addHeaderView(headView);
        tv_look_order_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", getString(R.string.frag_user_info_what_look_oder_text));
                intent.putExtra("groupUrl", "https://m.videoshare.example/treaty/3349");
                startActivity(intent);
            }
        });
        // The footer has two rows: the loading row shows while loading and the no-more row
        // replaces it once setNoMore(true) is called; onSetNoMore(false) changes nothing.
        mRecyclerOrder.setFootView(mFooterView, new CustomFooterViewCallBack() {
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
        // The menu button on an item reports its index, which the dialog's actions use to index
        // createListBeans.
        orderAdapter.setOnChildPointListener(new CreateOrderAdapter.OnItemChildPointListener() {
            @Override
            public void onItemChildPointClick(View view, int childPosition) {
                showCreateOrderDiglog(childPosition);
            }
        });
    }

    @Override
    protected void lazyInit() {
        // The first load runs when the base class calls lazyInit, not in init.
        getCreateList();
    }

    private void getCreateList() {
        mPage = 1;
        // maps is declared lower down and shared with getMore, so it is created on first use and
        // cleared before each fill.
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        NetTestUtils.getJsonData(getApiService().getMyCreateNewTestList(maps));
        getApiService().getMyCreateNewList(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<List<CreateListBean>>() {
                    @Override
                    public void onSuccess(List<CreateListBean> result, String code, String msg) {
                        // Stops the pull-to-refresh indicator whether or not any items came back.
                        mRecyclerOrder.refreshComplete();
                        // The list is cleared before the result is checked, so an empty result
                        // empties it: with 25 items shown and an empty reply, 0 remain, ll_empty
                        // shows and the recycler hides.
                        createListBeans.clear();
                        if (result != null && result.size() > 0) {
                            mLLEmpty.setVisibility(View.GONE);
                            mRecyclerOrder.setVisibility(View.VISIBLE);
                            createListBeans.addAll(result);
                        } else {
                            mLLEmpty.setVisibility(View.VISIBLE);
                            mRecyclerOrder.setVisibility(View.GONE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(List<CreateListBean> result, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // On failure the old items stay on screen.
                        mRecyclerOrder.refreshComplete();
                    }
                }));
    }

    //无限上拉加载  加载更多
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        // Called by a pull-down; reloads from page 1.
        @Override
        public void onRefresh() {
            mPage = 1;
            getCreateList();
        }

        @Override
        public void onLoadMore() {
            mPage++;
            getMore();
        }
    };
    /**
     * Request parameters reused by both fetches; values are strings, including the fixed page size
     * of 10.
     */
    private ArrayMap<String,Object> maps;
    /**
     * Fetches page mPage and appends it. The footer switches to the no-more row only when a page
     * is empty, not when it is short.
     */
    private void getMore() {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        getApiService().getMyCreateNewList(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<List<CreateListBean>>() {
                    @Override
                    public void onSuccess(List<CreateListBean> result, String code, String msg) {
                        mRecyclerOrder.loadMoreComplete();
                        // With 23 items in all, page 3 appends 3 items; page 4 comes back empty
                        // and ends paging.
                        if (result != null && result.size() > 0) {
                            createListBeans.addAll(result);
                        } else {
                            mRecyclerOrder.setNoMore(true);
                            mRecyclerOrder.loadMoreComplete();
                            mFootView.setVisibility(View.GONE);
                            mRlNoMore.setVisibility(View.VISIBLE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(List<CreateListBean> result, String code, String msg) {
                        // mPage goes back to the value it had before the increment.
                        mPage--;
                        ToastUtils.showToast(msg);
                        mRecyclerOrder.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handling so the next load-more retries the same
                        // page.
                        mPage--;
                        mRecyclerOrder.loadMoreComplete();
                    }
                }));
    }


    /**
     * Each action reads createListBeans at childPosition when it is tapped, not when the dialog
     * opens, so a reload in between makes it act on whatever item is now at that index.
     */
    private void showCreateOrderDiglog(int childPosition) {
        CreateLookOrderDialog createLookOrderDialog = new CreateLookOrderDialog(childPosition, new CreateLookOrderDialog.DiglogShareClick() {
            @Override
            public void collectShareClick() {
                /**
                 * 分享url
                 */
                int listId = createListBeans.get(childPosition).id;
                String listName = createListBeans.get(childPosition).name;
                String imgUrl = createListBeans.get(childPosition).thumb;
                String shareUrl = "https://m.videoshare.example/playlist/" + listId;
                // The list name is passed as both the title and the content of the share.
                share(shareUrl,listName,listName,imgUrl);
            }
        });
        createLookOrderDialog.dialogEditClick = new CreateLookOrderDialog.DiglogEditClick() {
            @Override
            public void collectEditClick() {
                int listId = createListBeans.get(childPosition).id;
                int isSecret = createListBeans.get(childPosition).isSecret;
                String listName = createListBeans.get(childPosition).name;
                Intent intent = new Intent(mContext, EditMyLookOrderActivity.class);
                // Extras carry the id and name as strings, isSecret as an int, and "edit" so the
                // editor opens in edit mode.
                intent.putExtra("id", "" + listId);
                intent.putExtra("edit", "edit");
                intent.putExtra("name", "" + listName);
                intent.putExtra("isSecret",isSecret);
                mContext.startActivity(intent);
            }
        };
        createLookOrderDialog.dialogDeleteClick = new CreateLookOrderDialog.DiglogDeleteClick() {
            @Override
            public void collectDeleteClick() {
                int listId = createListBeans.get(childPosition).id;
                // Deletion waits for a second confirmation dialog.
                showDeleteListDiglog(listId);
            }
        };
        // Uses the activity's framework FragmentManager, not the support one.
        createLookOrderDialog.show(getActivity().getFragmentManager(), "CreateLookOrderDialog");
    }

    /**
     * Shows the share popup at the bottom, anchored to the list view, and dims the background;
     * closing it sets window alpha back to 1.
     */
    private void share(String shareUrl, String listName, String content, String imgUrl) {
        ShareBean shareBean = new ShareBean(shareUrl,listName,content,imgUrl, false, null);
        VideoPopupWindow videoPopupWindow = new VideoPopupWindow(getActivity(), getActivity(), shareBean);
        videoPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.recycler_order), Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(getActivity());
        videoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    private void showDeleteListDiglog(int listId) {
        DeleteLookOrderDialog deleteLookOrderDialog = new DeleteLookOrderDialog(new DeleteLookOrderDialog.DialogSubmitClick() {
            @Override
            public void submitClick() {
                // The delete request starts only after the user confirms.
                deleteLookOrder(listId);
            }
        });
        deleteLookOrderDialog.show(getActivity().getFragmentManager(), "DeleteLookOrderDialog");
    }

    private void deleteLookOrder(int listId) {
        // The list id is sent as a string.
        RetrofitHelper.getInstance().getApiService().lookOrderdelete("" + listId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), true, new DkListener<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody result, String code, String msg) {
                        // Only code "OK" reloads from page 1 and shows the message. Any other
                        // code leaves the list unchanged with no message; a failure shows it.
                        if (code.equals("OK")) {
                            getCreateList();
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody result, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String event){
        if(event.equals("fresh_successs")){
            getCreateList();
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from holding the destroyed fragment.
        ebUnRegister();
    }
}
