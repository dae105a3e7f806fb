/*
 * Shows one status group of the user's recruitment posts in a paged XRecyclerView and keeps that
 * list in step after edits and deletions. init registers for events, builds the list, registers an
 * activity-result launcher and loads page 1. A refresh reloads page 1, and a load-more appends the
 * page held in mPage; hasNextPage and mPage are updated from each successful reply. Tapping a row
 * opens a detail screen through the launcher, and a CODE_RESULT_8 result reloads the list. The
 * bottom dialog either opens the edit screen or deletes the post after a confirmation, and the
 * fragment reloads when it receives a "post_success" or "3" event.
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
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitCheckAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.mvvm.module.personal_center.view.PublishJobActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitmentDetailCheckActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.NetTestUtils;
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

/*我的招聘- 审核中*/
public class RecruitCheckFragment extends BaseFragment {
    /**
     * Empty-state view, shown in place of the list when the first page comes back OK with no rows.
     */
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;

    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;
    RecruitCheckAdapter checkAdapter;
    /**
     * Shared with checkAdapter and only ever cleared or refilled in place, so positions from click
     * callbacks index into it directly.
     */
    List<RecruitmentBean.RecruitmentInfo> listData;

    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Request parameters reused by getData and getMore. Both clear the map before filling it, so
     * no key survives from an earlier request.
     */
    ArrayMap<String, Object> maps;
    private boolean hasNextPage = false;
    /**
     * Next page to request. It is reset to 1 before every full reload and otherwise set to the
     * server's pageIndex + 1, so a reply for page 2 gives 3.
     */
    private int mPage = 1;
    /**
     * Registered in initResultLauncher, used by row taps and unregistered in onDestroy.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;


    public static RecruitCheckFragment newInstance() {
        RecruitCheckFragment f = new RecruitCheckFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_check;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle bundle) {
        listData = new ArrayList<>();
        // Paired with ebUnRegister in onDestroy.
        ebRegister();
        initViews();
        // registerForActivityResult throws IllegalStateException once a fragment has moved past
        // CREATED, so this call must stay in the init path and not move into a click handler.
        initResultLauncher();
        // Loads page 1 straight away, without waiting for a pull-to-refresh.
        getData();
    }

    private void initViews() {
        checkAdapter = new RecruitCheckAdapter(mContext, listData, R.layout.item_check_recruit);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(checkAdapter);
        mRecyclerView.setLoadingListener(loadingListener);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setRefreshProgressStyle(25);
        // Footer with a progress row and a no-more row. The cast below needs the no-more row to
        // have RelativeLayout params, and its top margin is given in pixels.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);
        ((RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams()).setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13f);
        mRecyclerView.setFootView(view, new CustomFooterViewCallBack() {

            @Override
            public void onLoadingMore(View headView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View headView) {
            }

            @Override
            public void onSetNoMore(View headView, boolean noMore) {
                // setNoMore(false) changes nothing here; the progress row comes back through
                // onLoadingMore.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);

                }
            }

        });

        checkAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes listData directly. The tapped row's id and updateTime go to
                // the detail screen together with a tab value of 3.
                long id = listData.get(position).id;
                long updateTime = listData.get(position).updateTime;
                Intent intent = new Intent(mContext, RecruitmentDetailCheckActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("updateTime", updateTime);
                intent.putExtra("tab", 3);
                // Launched through the result launcher, so the detail screen's result code reaches
                // the callback in initResultLauncher.
                intentActivityResultLauncher.launch(intent);

            }

            @Override
            public boolean onItemLongClick(View v, int position) {

                return false;
            }

        });

        checkAdapter.setOnBottomListener(new RecruitCheckAdapter.OnItemBottomListener() {
            @Override
            public void onItemBottomClick(View v, int position) {
                OnRecruitmentBottomDialog dialog = new OnRecruitmentBottomDialog("", false, new OnRecruitmentBottomDialog.DialogClick() {
                    @Override
                    public void editClick() {
                        // Started with startActivity, so no result comes back to this fragment;
                        // the row's id travels as edit_id.
                        Intent intent = new Intent(mContext, PublishJobActivity.class);
                        intent.putExtra("edit_id", listData.get(position).id);
                        intent.putExtra("current_id", 3);
                        startActivity(intent);
                    }

                    @Override
                    public void delClick() {
                        // The id of the row at this position. delete runs only after the confirm
                        // dialog's right button is pressed.
                        int chose_id = listData.get(position).id;
                        showDelDialog(chose_id);
                    }

                    @Override
                    public void lineClick() {

                    }

                });
                dialog.show(getActivity().getFragmentManager(), "OnRecruitmentBottomDialog");
            }
        });
    }


    private void initResultLauncher() {
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {   //定义code，请求回来后根据code进行逻辑处理
                        // Any other result code leaves the list as it is.
                        if (result.getResultCode() == Constant.CODE_RESULT_8) {
                            // Posts the same event as a direct delete, then reloads from page 1.
                            EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                            mPage = 1;
                            getData();
                        }
                    }
                });
    }

    private void getData() {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("status", "1");
        maps.put("keyword", "");
        maps.put("pageSize", "10");
        maps.put("pageIndex", mPage);

        NetTestUtils.getJsonData(getApiService().recruitDataTest(maps));
        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean data, String status, String msg) {
                        mRecyclerView.refreshComplete();
                        // Only an OK status touches the list, the empty view or the paging fields;
                        // any other status only stops the refresh header.
                        if (status.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = data.list;
                            // A page with rows hides the empty view and shows the list; a null or
                            // empty page shows the empty view and hides the list.
                            if (list != null && list.size() > 0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                listData.clear();
                                listData.addAll(list);
                            } else {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            checkAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean data, String status, String msg) {
                        mRecyclerView.refreshComplete();
                    }

                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // Rows stay on screen until the reply replaces them in getData.
            mPage = 1;
            getData();

        }

        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getMore(mPage);

            } else {
                // With no further page, the footer switches to its no-more row and leaves its
                // loading state without any request.
                mRecyclerView.setNoMore(true);
                mRecyclerView.loadMoreComplete();
            }
        }
    };

    /**
     * Appends the given page and sends the same status as getData, so paging stays within one
     * group.
     */
    private void getMore(int page) {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("status", "1");
        maps.put("keyword", "");
        maps.put("pageIndex", page);
        maps.put("pageSize", "10");
        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean data, String status, String msg) {
                        mRecyclerView.loadMoreComplete();
                        if (status.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = data.list;
                            // Index of the first appended row; 10 existing rows means the new ones
                            // start at 10. The list counts its refresh row first, hence the + 1.
                            int startPosition = listData.size();
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            // The count is the number of appended rows, and it is 0 when the reply
                            // has no list.
                            checkAdapter.notifyItemRangeInserted(startPosition + 1, listData.size() - startPosition);
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean data, String status, String msg) {
                        // mPage keeps its value on failure, so the next load-more retries the same
                        // page.
                        mRecyclerView.loadMoreComplete();
                    }

                }));
    }

    /**
     * Asks for confirmation first. Only the right button deletes; the left one does nothing here.
     */
    private void showDelDialog(int chose_id) {
        DeleteDialog deleteDialog = new DeleteDialog(ResourcesUtils.getString(R.string.job_delete_title), new DeleteDialog.DialogClick() {
            @Override
            public void rightCLick() {
                delete(chose_id);

            }

            @Override
            public void leftClick() {

            }

        });
        deleteDialog.show(mActivity.getFragmentManager(), "delete");
    }

    /**
     * The int id from delClick is widened to long here.
     */
    private void delete(long id) {
        getApiService().recruitDelete(id).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<>(mContext, false, new DkListener<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean data, String status, String msg) {
                // On success, the event tells other subscribers about the delete, this list
                // reloads from page 1 and a toast confirms it. On failure the server's message is
                // shown as a toast and the list is left alone.
                EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                mPage = 1;
                getData();
                ToastUtils.showToast(getString(R.string.delete_success));
            }

            @Override
            public void onFailure(BaseDataBean data, String status, String msg) {
                ToastUtils.showToast(msg);
            }
        }));


    }

    /**
     * Delivered on the main thread. A "post_success" event or a content of "3" reloads page 1, and
     * any other content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if ("post_success".equals(model.content)) {
            mPage = 1;
            getData();

        } else if (model.content.equals(3 + "")) {
            mPage = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // The null check covers a destroy that happens before init has registered the launcher.
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }
}
