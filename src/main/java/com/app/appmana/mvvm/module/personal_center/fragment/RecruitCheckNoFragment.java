/*
 * Lists the recruitment postings the server returns for status "2", ten per page, in a
 * pull-to-refresh XRecyclerView with a custom footer. init creates the shared listData, registers
 * for EventBus, wires the adapter and footer, registers the result launcher and then fetches the
 * first page. getData replaces the rows and getMore appends to them. Both set mPage and
 * hasNextPage from the response, and loadingListener reads these to choose between a request and
 * the no-more footer. A CODE_RESULT_8 result from the detail screen, a confirmed delete, a
 * pull-to-refresh or an EventBus message with content "4" each reset mPage to 1 and reload.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitCheckNoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.mvvm.module.personal_center.view.PublishJobActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitmentDetailCheckActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.app.appmana.view.dialog.OnRecruitmentBottomDialog;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * No presenter is used, since setPresenter returns null; every request goes through the inherited
 * getApiService.
 */
public class RecruitCheckNoFragment extends BaseFragment {

    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;

    /**
     * Set from each OK response; onLoadMore only sends a request while this is true and otherwise
     * shows the no-more footer.
     */
    private boolean hasNextPage = false;
    /**
     * Next page to request. It is reset to 1 before every full reload, and after an OK response it
     * becomes the returned pageIndex plus one, so pageIndex 2 gives 3.
     */
    private int mPage = 1;
    /**
     * Request parameters, created on first use and cleared before every request, so each call
     * starts from an empty map.
     */
    ArrayMap<String, Object> maps;

    /**
     * Rows shown by checkNoAdapter; they are changed in place and each change is followed by a
     * notify call on the adapter.
     */
    List<RecruitmentBean.RecruitmentInfo> listData;
    RecruitCheckNoAdapter checkNoAdapter;

    /**
     * Footer views: mFootView is the loading indicator and mRlNoMore the end-of-list notice, and
     * the footer callback shows one and hides the other.
     */
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * Null until initResultLauncher runs; an item click launches through it.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Attaches an empty arguments bundle; this class never reads its arguments.
     */
    public static RecruitCheckNoFragment newInstance() {
        RecruitCheckNoFragment fragment = new RecruitCheckNoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_check_no;
    }
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        listData = new ArrayList<>();

        ebRegister();
        initViews();
        initResultLauncher();
        getData();
    }

    private void initViews() {
        checkNoAdapter = new RecruitCheckNoAdapter(mContext, listData, R.layout.item_no_check_recruit);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(checkNoAdapter);
        // onRefresh reloads page one and onLoadMore fetches mPage; see loadingListener.
        mRecyclerView.setLoadingListener(loadingListener);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setRefreshProgressStyle(25);

        // Inflated without a parent; the cast below requires mRlNoMore's parent in that layout to
        // be a RelativeLayout, otherwise a ClassCastException is thrown.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0,100, 0,0);
        mTvNoMore_text.setTextSize(13f);
        // onLoadingMore shows the spinner and hides the notice. onSetNoMore does the reverse only
        // when isNoMore is true, so setNoMore(false) leaves the footer as it was.
        mRecyclerView.setFootView(view, new CustomFooterViewCallBack() {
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


        checkNoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's id and updateTime go to the detail screen together with tab 4.
                // The screen is started for a result so that a CODE_RESULT_8 reply can reload this
                // list.
                long chose_id = listData.get(position).id;
                long update_time = listData.get(position).updateTime;

                Intent intent = new Intent(mContext, RecruitmentDetailCheckActivity.class);
                intent.putExtra("updateTime", update_time);
                intent.putExtra("id", chose_id);
                intent.putExtra("tab", 4);
                intentActivityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        checkNoAdapter.setOnBottomListener(new RecruitCheckNoAdapter.OnItemBottomListener() {
            @Override
            public void onItemBottomClick(View view, int position) {
                // In this list the bottom dialog acts only on edit and delete, because lineClick
                // is empty.
                OnRecruitmentBottomDialog dialog = new OnRecruitmentBottomDialog("", false, new OnRecruitmentBottomDialog.DialogClick() {
                    @Override
                    public void editClick() {
                        // The editor is started without a result callback, so returning from it
                        // does not reload this list by itself.
                        Intent intent = new Intent(mContext, PublishJobActivity.class);
                        intent.putExtra("edit_id", listData.get(position).id);
                        intent.putExtra("current_id", 4);
                        startActivity(intent);
                    }

                    @Override
                    public void lineClick() {
                    }

                    @Override
                    public void delClick() {
                        // Deletion is confirmed first; only the confirm dialog's right button
                        // calls delete.
                        showDelDialog(listData.get(position).id);
                    }
                });
                dialog.show(getActivity().getFragmentManager(), "OnRecruitmentBottomDialog");
            }
        });
    }

    private void initResultLauncher() {
        // Only CODE_RESULT_8 does anything: it posts recruit_delete_success to other subscribers
        // and reloads from page one. Any other result code is ignored.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode() == Constant.CODE_RESULT_8){
                    EventBus.getDefault().post(new EBModel("recruit_delete_success"));

                    mPage = 1;
                    getData();
                }
            }
        });
    }

    /**
     * Requests page mPage with status "2" and an empty keyword; callers set mPage to 1 first. On
     * an OK response with rows, listData is replaced and the list is shown. An empty or null list
     * shows the empty view instead.
     */
    private void getData() {
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        maps.put("status", "2");
        maps.put("keyword", "");
        maps.put("pageSize", "10");
        maps.put("pageIndex", mPage);

        getApiService().recruitData(maps).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean response, String message, String dataJson) {
                        // Runs before the message check, so the refresh header stops even when the
                        // server answers with something other than OK.
                        mRecyclerView.refreshComplete();
                        if (message.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> mList = response.list;

                            if (mList != null && mList.size() > 0) {
                                //有数据
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);

                                listData.clear();
                                listData.addAll(mList);
                            } else {
                                //数据为空页面状态
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }

                            // Set from the response whether or not rows came back.
                            hasNextPage = response.hasNextPage;

                            // After the first page (pageIndex 1), mPage becomes 2, ready for the
                            // first load-more.
                            mPage = response.pageIndex + 1;
                            checkNoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean response, String message, String dataJson) {
                        mRecyclerView.refreshComplete();
                    }
                })
                );
    }

    /**
     * Fetches the given page and appends its rows. Unlike getData it never changes the empty view.
     */
    private void getMore(int page) {
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        maps.put("status", "2");
        maps.put("keyword", "");
        maps.put("pageIndex", page);
        maps.put("pageSize", "10");

        getApiService().recruitData(maps).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean response, String message, String dataJson) {
                        mRecyclerView.loadMoreComplete();
                        if (message.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> mList = response.list;
                            // Taken before appending, so the notified range starts at the first
                            // new row. For example, with 10 rows loaded it starts at 10, plus 1 for
                            // the list's refresh row.
                            int oldSize = listData.size();

                            // A null list appends nothing, but hasNextPage and mPage are still
                            // updated below.
                            if (mList != null) listData.addAll(mList);

                            hasNextPage = response.hasNextPage;
                            mPage = response.pageIndex + 1;
                            checkNoAdapter.notifyItemRangeInserted(oldSize + 1, listData.size() - oldSize);
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean response, String message, String dataJson) {
                        mRecyclerView.loadMoreComplete();
                    }
                })
                );
    }

    /**
     * Shows a confirm dialog: the right button deletes chose_id and the left button runs no code
     * here.
     */
    private void showDelDialog(int chose_id) {
        DeleteDialog dialog = new DeleteDialog(ResourcesUtils.getString(R.string.job_delete_title), new DeleteDialog.DialogClick() {
            @Override
            public void rightCLick() {
                delete(chose_id);
            }

            @Override
            public void leftClick() {
            }
        });
        dialog.show(mActivity.getFragmentManager(), "delete");
    }

    /**
     * On success it posts recruit_delete_success, reloads from page one and shows a toast. On
     * failure the raw dataJson becomes the toast text.
     */
    private void delete(long chose_id) {
        getApiService().recruitDelete(chose_id).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String message, String dataJson) {
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));

                        mPage = 1;
                        getData();
                        ToastUtils.showToast(getString(R.string.delete_success));
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String message, String dataJson) {
                        ToastUtils.showToast(dataJson);
                    }
                })
                );
    }

    /**
     * Bound to mRecyclerView in initViews. Pull-to-refresh always restarts at page one, and
     * load-more continues from mPage.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            getData();
        }

        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getMore(mPage);
            } else {
                // With no next page no request is sent: setNoMore(true) switches the footer to the
                // notice and loadMoreComplete ends the loading state.
                mRecyclerView.setNoMore(true);
                mRecyclerView.loadMoreComplete();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing the ebRegister call in init.
        super.onDestroy();
        ebUnRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if(model.content.equals("4")){ //审核不通过tab
            mPage = 1;
            getData();
        }
    }
}
