/*
 * Shows the user's collected entries in a pull-to-refresh list, ten per page, and lets the user
 * open, share or remove each one. The first page is requested in lazyInit and again on every
 * refresh, and each time it replaces the list. Scrolling to the end raises the static page counter
 * and appends the next page; if that request fails, the counter is lowered again. collectListBeans
 * is the list the adapter draws from, so each change to it is followed by notifyDataSetChanged.
 * The row menu leads either to a share popup or to a confirm dialog, and a cancel request that the
 * server answers with OK reloads the list from page one.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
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
import com.app.appmana.mvvm.module.personal_center.adapter.CollectOrderAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CancelCollectDialog;
import com.app.appmana.view.dialog.CollectLookOrderDialog;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @Description: 收藏点单active
 */
public class CollectOrderFragment extends BaseLazyThreeFragment {
    @BindView(R.id.recycler_order)
    XRecyclerView mRecyclerOrder;
    CollectOrderAdapter orderAdapter;
    /**
     * The list given to the adapter. Each load clears and fills this same object instead of
     * replacing it, then notifies the adapter.
     */
    private List<CreateListBean> collectListBeans;
    RelativeLayout mFootView;
    RelativeLayout rl_parent_back;
    /**
     * The counter is static, so every instance of this fragment shares it. Refresh sets it to 1,
     * load-more raises it before requesting, and a failed load-more lowers it again so the same
     * page is requested next time.
     */
    private static int mPage = 1;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    private boolean hasNextPage = true;
    /**
     * Request parameters. The map is created once, reused across calls and cleared before each
     * request, so only pageIndex and pageSize are ever sent.
     */
    private ArrayMap<String, Object> maps;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static CollectOrderFragment newInstance() {
        Bundle args = new Bundle();
        CollectOrderFragment fragment = new CollectOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_collect_order;
    }

    /**
     * The backing list must exist before initViews, because the adapter is built from it there. No
     * data is fetched at this point.
     */
    @Override
    protected void init(Bundle state) {
        collectListBeans = new ArrayList<>();
        initViews();
    }

    private void initViews() {
        orderAdapter = new CollectOrderAdapter(mContext, collectListBeans, R.layout.collect_order_child_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerOrder.setLayoutManager(linearLayoutManager);
        mRecyclerOrder.setAdapter(orderAdapter);
        // A tap opens the entry's page. It passes the entry's name, an address built from its id,
        // the id as a String, and isDefault under the key "position".
        orderAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int isSecret = collectListBeans.get(position).isSecret;
                int isDelete = collectListBeans.get(position).isDelete;
                // only a playlist that is neither private nor deleted can be opened
                if (isSecret == 0 && isDelete == 0) {
                    Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                    intent.putExtra("title", collectListBeans.get(position).name);
                    intent.putExtra("groupUrl", "https://m.videosite.example/playlist/" + collectListBeans.get(position).id);
                    intent.putExtra("lookId", collectListBeans.get(position).id + "");
                    intent.putExtra("position", collectListBeans.get(position).isDefault);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }


        });
        //bottom load
        mRecyclerOrder.setLoadingListener(loadingListener);
        mRecyclerOrder.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示上次刷新时间
        mRecyclerOrder.setLoadingMoreProgressStyle(25);
        mRecyclerOrder.setRefreshProgressStyle(25);
        // The footer is inflated with no parent. It contains both the loading row (mFootView) and
        // the no-more row (mRlNoMore), and the footer callbacks below swap between them.
        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        rl_parent_back = footView.findViewById(R.id.rl_parent_back);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView.findViewById(R.id.tv_text);
        // The cast only works if mRlNoMore sits inside a RelativeLayout. The top margin of 100 is
        // in pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        params.setMargins(0, 100, 0, 0);
        // Because no unit is given, the float is taken as scaled pixels (sp).
        mTvNoMore_text.setTextSize(13f);
        mRecyclerOrder.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                // Every load-more shows the spinner row and hides the no-more row, which undoes an
                // earlier no-more state on screen.
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean isNoMore) {
                // Only a true flag swaps the rows. A false flag leaves them unchanged, so the
                // no-more row stays visible until the next load-more hides it.
                if (isNoMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
        //底部弹框
        orderAdapter.setOnChildPointListener(new CollectOrderAdapter.OnItemChildPointListener() {
            @Override
            public void onItemChildPointClick(View view, int position) {
                // The row's isSecret and isDelete flags are read at click time and passed to the
                // menu dialog together with the row's position.
                int isSecret = collectListBeans.get(position).isSecret;
                int isDelete = collectListBeans.get(position).isDelete;
                showCollectOrderDiglog(position, isSecret, isDelete);
            }
        });
    }


    /**
     * onRefresh resets mPage and reloads the first page. onLoadMore raises mPage before calling
     * getMore, so after the first page it sets mPage to 2 and getMore requests pageIndex 2.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            getCollectList();
        }

        @Override
        public void onLoadMore() {
            mPage++;
            getMore();
        }

    };


    /**
     * The first request is made here rather than in init, which only builds the views.
     */
    @Override
    protected void lazyInit() {
        getCollectList();
    }

    /**
     * Loads page one and replaces the whole list. It sets mPage to 1 itself, so refresh, lazyInit
     * and the cancel callback all start over from the first page.
     */
    private void getCollectList() {
        mPage = 1;
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        getApiService().getOrderCollectList(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(
                        mContext, false, new DkListener<List<CreateListBean>>() {
                    @Override
                    public void onSuccess(List<CreateListBean> result, String code, String msg) {
                        // The refresh indicator is stopped in both onSuccess and onFailure.
                        mRecyclerOrder.refreshComplete();
                        // The old rows are cleared before the result is checked. A null or empty
                        // result therefore leaves an empty list, and the empty view is shown in
                        // place of the recycler.
                        collectListBeans.clear();
                        if (result != null && result.size() > 0) {
                            mLLEmpty.setVisibility(View.GONE);
                            mRecyclerOrder.setVisibility(View.VISIBLE);
                            collectListBeans.addAll(result);
                        } else {
                            mLLEmpty.setVisibility(View.VISIBLE);
                            mRecyclerOrder.setVisibility(View.GONE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(List<CreateListBean> result, String code, String msg) {
                        // On failure the rows already shown stay as they are; only the message is
                        // displayed.
                        mRecyclerOrder.refreshComplete();
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Requests page mPage, which onLoadMore has already raised, and appends the rows it returns. A
     * null or empty page sets the no-more state. A failure or error lowers mPage: if page 3 fails,
     * mPage goes back to 2, and the next scroll requests page 3 again.
     */
    private void getMore() {

        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        getApiService().getOrderCollectList(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext,
                                        false, new DkListener<List<CreateListBean>>() {
                    @Override
                    public void onSuccess(List<CreateListBean> result, String code, String msg) {
                        mRecyclerOrder.loadMoreComplete();
                        if (result != null && result.size() > 0) {
                            collectListBeans.addAll(result);
                        } else {
                            // Besides setNoMore, the rows are switched directly here, making the
                            // same swap that onSetNoMore makes.
                            mRecyclerOrder.setNoMore(true);
                            mRecyclerOrder.loadMoreComplete();
                            mFootView.setVisibility(View.GONE);
                            mRlNoMore.setVisibility(View.VISIBLE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(List<CreateListBean> result, String code, String msg) {
                        mRecyclerOrder.loadMoreComplete();
                        mPage--;
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first; then the footer spinner is stopped
                        // and mPage is lowered, just as onFailure does.
                        super.onError(e);
                        mRecyclerOrder.loadMoreComplete();
                        mPage--;
                    }
                }));
    }

    /**
     * Opens the row menu for childPosition. Its cancel action leads to the confirm dialog. Its
     * share action builds share data from the row's id, its name (used as both title and
     * description) and its thumb. childPosition indexes collectListBeans when a button is pressed,
     * not when the dialog opens.
     */
    private void showCollectOrderDiglog(final int childPosition, int isSecret, int isDelete) {
        final CollectLookOrderDialog mIOSDialog = new CollectLookOrderDialog(isSecret, isDelete,
                new CollectLookOrderDialog.DialogClick() {
                    @Override
                    public void canelCollectClick() {
                        //showCancel dialog
                        showCancelCollectDiglog(childPosition);
                    }
                });
        mIOSDialog.dialogShareClick = new CollectLookOrderDialog.DiglogShareClick() {
            @Override
            public void collectShareClick() {
                int id = collectListBeans.get(childPosition).id;
                String title = collectListBeans.get(childPosition).name;
                String descContent = collectListBeans.get(childPosition).name;
                String thumb = collectListBeans.get(childPosition).thumb;
                String url = "https://m.videosite.example/playlist/" + id;
                share(url, title, descContent, thumb);
            }
        };
        // getActivity() is dereferenced here, so the fragment must still be attached when the menu
        // opens.
        mIOSDialog.show(getActivity().getFragmentManager(), "CollectLookOrderDialog");
    }

    /**
     * Asks for confirmation. Only the submit button sends the cancel request, using the row's id.
     */
    private void showCancelCollectDiglog(final int childPosition) {
        CancelCollectDialog mIOSDialog = new CancelCollectDialog(
                new CancelCollectDialog.DialogSubmitClick() {
                    @Override
                    public void submitClick() {
                        int id = collectListBeans.get(childPosition).id;
                        cancelCollectData(id);
                    }
                });
        mIOSDialog.show(getActivity().getFragmentManager(), "CancelCollectDialog");
    }

    /**
     * Sends the collect id as a String. onFailure only shows the message and leaves the list
     * unchanged.
     */
    private void cancelCollectData(int collectId) {
        RetrofitHelper.getInstance().getApiService().cancelCollectlookOrder("" + collectId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(
                        getActivity(), true, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result, String code, String msg) {
                        // Only code "OK" reloads the list and shows the message; any other code
                        // only shows the message.
                        if (code.equals("OK")) {
                            getCollectList();
                            ToastUtils.showToast(msg);
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody result, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Shows the share popup at the bottom of the activity's recycler_order view and calls
     * Utils.backgroundAlpha after showing it. The dismiss listener then puts the window attributes
     * back.
     */
    private void share(String url, String title, String descContent, String thumb) {
        ShareBean shareBean = new ShareBean(url, title, descContent, thumb,false,null);
        VideoPopupWindow videoPopupWindow = new VideoPopupWindow(getActivity(), getActivity(), shareBean);
        videoPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.recycler_order), Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(getActivity());
        videoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // restore the window background once the popup is gone
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                // Alpha is set back to fully opaque. Changing the field alone has no effect until
                // setAttributes writes the attributes back to the window.
                attributes.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * No presenter is used; the requests in this fragment call the API service directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }



}
