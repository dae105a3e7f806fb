package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.OFFRecruitmentAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuCountBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.OnRecruitmentBottomDialog;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a paged list of recruitment posts requested with status "4", ten per page, in an
 * XRecyclerView with pull-to-refresh, load more and a custom footer. getData loads the page in
 * mPage and replaces the rows, getMore appends the next page, and both set mPage to the server's
 * pageIndex plus one and copy hasNextPage from the reply. Each row opens a detail screen through
 * an activity result launcher, and a bottom dialog offers editing or going online. Going online
 * first fetches a count: above zero it asks for confirmation and calls recruitOnOff, otherwise it
 * offers to view or buy a set menu. Some event bus messages, a detail result and a pull-to-refresh
 * all reload page one.
 */
public class OFFRecruitmentFragment extends BaseFragment {

    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * Copied from each reply together with mPage; load more requests another page only while this
     * is true.
     */
    private boolean hasNextPage = false;
    //请求第一页
    private int mPage = 1;

    /**
     * The bundle is empty, and the fragment reads no arguments from it.
     */
    public static OFFRecruitmentFragment newInstance() {
        OFFRecruitmentFragment fragment = new OFFRecruitmentFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_o_f_f_recruitment;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    OFFRecruitmentAdapter recruitmentAdapter;
    /**
     * The adapter is built on this same list object, so changes made here show after a notify
     * call: getData refills it in place and getMore appends to it.
     */
    List<RecruitmentBean.RecruitmentInfo> listData;
    /**
     * The request parameters are shared by getData and getMore, and each call clears the map and
     * sets all four keys again, so nothing carries over between requests.
     */
    ArrayMap<String, Object> maps;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void init(Bundle savedInstanceState) {
        // listData must exist before initViews gives it to the adapter, and the launcher must be
        // registered before the first row click can use it.
        listData = new ArrayList<>();
        ebRegister();
        initViews();
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it runs here during init and not inside the click handler.
        initResultLauncher();
        getData();
    }

    private void initViews() {
        recruitmentAdapter = new OFFRecruitmentAdapter(mContext, listData, R.layout.item_off_recruit);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(recruitmentAdapter);

        mRecyclerView.setLoadingListener(loadingListener);
        //增加下拉刷新时间
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        //设置加载更多的样式（可选）
        mRecyclerView.setLoadingMoreProgressStyle(25);
        //设置下拉刷新箭头
        mRecyclerView.setRefreshProgressStyle(25);
        // The footer holds two parts, rlFootView for loading and rl_no_more for the end of the
        // list, and the callback below switches between them.
        View foot_view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = foot_view.findViewById(R.id.rlFootView);
        mRlNoMore = foot_view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = foot_view.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // Pushes the no-more part down 100 pixels from the top of its parent.
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        mRecyclerView.setFootView(foot_view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {

            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                // Only a true value swaps the parts; a later onLoadingMore shows the loading part
                // again and hides the no-more part.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

        //详情
        recruitmentAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is sent to the detail screen under "id", and opening it through the
                // launcher lets the detail result reload this list.
                long id = listData.get(position).id;
                Intent intent = new Intent(mContext, RecruitmentDetailOFFActivity.class);
                intent.putExtra("id", id);
                intentActivityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        //底部操作
        recruitmentAdapter.setOnBottomListener(new OFFRecruitmentAdapter.OnItemBottomListener() {
            @Override
            public void onItemBottomClick(View view, final int positon) {
                // delClick is empty, so only edit and going online do anything in this dialog.
                OnRecruitmentBottomDialog onDialog = new OnRecruitmentBottomDialog(getResources().getString(R.string.on_line_text), true, new OnRecruitmentBottomDialog.DialogClick() {
                    @Override
                    public void delClick() {
                    }

                    @Override
                    public void editClick() {
                        Intent intent = new Intent(mContext, PublishJobActivity.class);
                        // The row id goes under "edit_id" and current_id is set to 2 for
                        // PublishJobActivity; this fragment reads neither value back.
                        int rid = listData.get(positon).id;
                        intent.putExtra("edit_id", rid);
                        intent.putExtra("current_id", 2);
                        startActivity(intent);
                    }
                    //上线
                    @Override
                    public void lineClick() {
                        // Going online is not requested here; getOffCount first decides which
                        // dialog to show.
                        getOffCount(listData.get(positon).id);
                    }
                });onDialog.show(getActivity().getFragmentManager(), "OnRecruitmentBottomDialog");
            }
        });
    }

    private void initResultLauncher() {

        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only result code Constant.CODE_RESULT_10 reloads page one; any other result
                // leaves the list as it is.
                if (result.getResultCode() == Constant.CODE_RESULT_10) {
                    mPage = 1;
                    getData();
                }
            }
        });
    }

    /**
     * Builds the confirm dialog. The close icon and the cancel button only dismiss it, and the
     * on-job button dismisses it and then calls lineOn with the given id.
     */
    private void showOnDialog(int id) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.detail_on_job_dialog, null, false);
        final AlertDialog innerDialog = DiglogUtils.showDialogs2(mContext, contentView);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        Button btnOn_job = contentView.findViewById(R.id.btn_on_job);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
            }
        });
        btnOn_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
                lineOn(id);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
            }
        });
    }

    /**
     * Fetches a count from recruitMenuDetailCount and picks the dialog from it. A value above zero
     * shows the confirm dialog for id, and zero or less shows the dialog offering to view or buy a
     * set menu. An error only shows its message as a toast and opens no dialog.
     */
    private void getOffCount(final int id) {
        RetrofitHelper2.getInstance().getApiService()
                .recruitMenuDetailCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<RecruitMenuCountBean>rxNewSchedulerHelper(getActivity(), true))
                .subscribe(new Consumer<RecruitMenuCountBean>() {
                    @Override
                    public void accept(RecruitMenuCountBean recruitMenuCountBean) throws Exception {
                        if (recruitMenuCountBean.data > 0) {
                            showOnDialog(id);
                        } else {
                            showWithoutDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The view button posts an EBModel with "mine_menu" for another subscriber to handle, and the
     * buy button opens the set menu screen; both dismiss the dialog first.
     */
    private void showWithoutDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.detail_job_without_dialog, null, false);
        final AlertDialog innerDialog = DiglogUtils.showDialogs2(mContext, contentView);
        Button btnLook = contentView.findViewById(R.id.btn_look_menu);
        Button btnBuy = contentView.findViewById(R.id.btn_buy_menu);

        btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
                //查看套餐
                EventBus.getDefault().post(new EBModel("mine_menu"));
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerDialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);
            }
        });
    }

    /**
     * Loads the page held in mPage, so callers set mPage to 1 first. On an "OK" reply with rows it
     * hides the empty view and replaces listData with those rows; with no rows it shows the empty
     * view. Either way it then stores hasNextPage and sets mPage to pageIndex + 1, so a reply with
     * pageIndex 1 makes the next load more ask for page 2.
     */
    private void getData() {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("status", "4");
        maps.put("keyword", "");
        maps.put("pageSize", "10");
        maps.put("pageIndex", mPage);
        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean recruitmentBean, String code, String msg) {
                        // The refresh spinner stops on both success and failure, before the code
                        // is checked.
                        mRecyclerView.refreshComplete();
                        if (code.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = recruitmentBean.list;
                            if (list != null && list.size() > 0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                listData.clear();
                                listData.addAll(list);
                            } else {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            hasNextPage = recruitmentBean.hasNextPage;
                            mPage = recruitmentBean.pageIndex + 1;
                            recruitmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean recruitmentBean, String code, String msg) {
                        mRecyclerView.refreshComplete();
                    }
                }));
    }

    //加载更多
    private void getMore(int page) {
        // Uses the same parameters as getData but with the given page, and appends the reply
        // instead of replacing the rows.
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("status", "4");
        maps.put("keyword", "");
        maps.put("pageIndex", page);
        maps.put("pageSize", "10");
        getApiService().recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean recruitmentBean, String code, String msg) {
                        mRecyclerView.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = recruitmentBean.list;
                            // Taken before appending, so it marks where the new rows start; the list
                            // counts its refresh row first, hence the + 1.
                            int itemCount = listData.size();
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = recruitmentBean.hasNextPage;
                            mPage = recruitmentBean.pageIndex + 1;
                            // With 10 rows before and 10 returned, itemCount is 10 and the call
                            // inserts 10 items starting at position 11; a null list gives a count
                            // of 0.
                            recruitmentAdapter.notifyItemRangeInserted(itemCount + 1, listData.size() - itemCount);
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean recruitmentBean, String code, String msg) {
                        mRecyclerView.loadMoreComplete();
                    }
                }));
    }

    /**
     * On success it posts "recruit_delete_success" and "recruit_on_line" for other subscribers and
     * reloads page one. On failure it only shows the message.
     */
    private void lineOn(long id) {
        getApiService().recruitOnOff(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean t, String code, String msg) {
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                        EventBus.getDefault().post(new EBModel("recruit_on_line"));
                        mPage = 1;
                        getData();
                    }

                    @Override
                    public void onFailure(BaseDataBean t, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Refresh resets mPage to 1 and reloads. Load more asks for mPage only while hasNextPage is
     * true; otherwise it marks the list as having no more rows, which reaches the footer's
     * onSetNoMore, and it ends the loading state.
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
                mRecyclerView.setNoMore(true);
                mRecyclerView.loadMoreComplete();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel eventBean) {
        // Content "2" and "recruit_off_line" both reload page one, and every other message is
        // ignored.
        if (eventBean.content.equals("2")) {
            mPage = 1;
            getData();
        } else if ("recruit_off_line".equals(eventBean.content)) {
            mPage = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with ebRegister in init, so refreshInfo stops receiving events once the fragment
        // is destroyed.
        ebUnRegister();
    }

}
