/*
 * Shows a paged list of recruitment entries requested with status "3", ten per page, in a
 * pull-to-refresh list that switches to an empty-state view when the first page is empty.
 * Pull-to-refresh, a detail screen returning CODE_RESULT_9, certain EventBus messages and a
 * successful status change all reset mPage to 1 and call getData, which replaces the list.
 * Load-more calls getMore, which appends. Both reuse the maps parameter object and set the next
 * page and hasNextPage from the server's reply. A row's bottom menu opens the edit screen or a
 * confirm dialog whose confirm button sends recruitOnOff for that row's id.
 */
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
import com.app.appmana.mvvm.module.personal_center.adapter.OnRecruitmentAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuCountBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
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

public class OnRecruitmentFragment extends BaseFragment {
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Taken from each successful reply; while false, load-more sends no request and only marks the
     * list as finished.
     */
    private boolean hasNextPage = false;
    /**
     * Page to request next: reset to 1 before a full reload and set to the reply's pageIndex + 1
     * after each successful load, so after page 2 arrives it becomes 3.
     */
    private int mPage = 1;
    /**
     * Backing list handed to the adapter in initViews; later loads clear or extend it in place, so
     * the adapter keeps showing this same list.
     */
    List<RecruitmentBean.RecruitmentInfo> listData;
    OnRecruitmentAdapter recruitmentAdapter;
    /**
     * Refresh always restarts from page 1. Load-more asks for mPage only when the last reply
     * reported another page.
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
                // No request is made here, so loadMoreComplete is called directly to end the
                // load-more state that the list started.
                mRecyclerView.setNoMore(true);
                mRecyclerView.loadMoreComplete();
            }
        }
    };
    /**
     * Request parameters shared by getData and getMore; each call clears and refills the map
     * before sending, so no key from an earlier request is carried over.
     */
    ArrayMap<String, Object> maps;
    /**
     * Opens the detail screen so its result code can trigger a reload; it is unregistered in
     * onDestroy.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public static OnRecruitmentFragment newInstance() {
        OnRecruitmentFragment fragment = new OnRecruitmentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_on_recruitment;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // listData must exist before initViews wraps it in the adapter. The launcher is registered
        // before the first load and before any row can be clicked.
        listData = new ArrayList<>();
        // Lets refreshInfo receive EventBus posts; paired with ebUnRegister in onDestroy.
        ebRegister();
        initViews();

        initResultLauncher();
        getData();
    }

    private void initViews() {
        recruitmentAdapter = new OnRecruitmentAdapter(mContext, listData, R.layout.item_on_recruit);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(recruitmentAdapter);
        mRecyclerView.setLoadingListener(loadingListener);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setRefreshProgressStyle(25);

        // Custom footer with a loading row (rlFootView) and a no-more row (rl_no_more). Which one
        // is visible is switched by the callback below.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        //给recylerview添加自定义的脚布局
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);

        // The cast assumes rl_no_more sits inside a RelativeLayout. setMargins takes pixels, so
        // the no-more row is pushed 100px down on every screen density.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        params.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        // While more is loading, the loading row shows and the no-more row hides. Once no-more is
        // set to true, the reverse holds. A call with noMore false changes nothing.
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
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

        recruitmentAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The clicked position indexes listData directly. The detail screen is started
                // through the launcher so that its result can reload the list.
                long id = listData.get(position).id;
                Intent intent = new Intent(mContext, RecruitmentDetailActivity.class);
                intent.putExtra("id", id);
                intentActivityResultLauncher.launch(intent);
            }

            @Override
            public boolean onItemLongClick(View itemView, int position) {
                return false;
            }
        });

        recruitmentAdapter.setOnBottomListener(new OnRecruitmentAdapter.OnItemBottomListener() {
            @Override
            public void onItemBottomClick(View itemView, int position) {
                // The menu is built for the clicked position. Edit opens PublishJobActivity with
                // the row's id and current_id 1, while the line action goes through a confirm
                // dialog before anything is sent.
                new OnRecruitmentBottomDialog(getResources().getString(R.string.off_line_text), true, new OnRecruitmentBottomDialog.DialogClick() {
                    @Override
                    public void editClick() {
                        Intent intent = new Intent(mContext, PublishJobActivity.class);
                        intent.putExtra("edit_id", listData.get(position).id);
                        intent.putExtra("current_id", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void delClick() {

                    }

                    @Override
                    public void lineClick() {
                        showOFFDialog(listData.get(position).id);
                    }
                }).show(getActivity().getFragmentManager(), "OnRecruitmentBottomDialog");
            }
        });
    }

    private void initResultLauncher() {
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only this result code reloads from page 1; any other result leaves the
                        // list as it is.
                        if (result.getResultCode() == Constant.CODE_RESULT_9) {
                            mPage = 1;
                            getData();
                        }
                    }
                });
    }

    /**
     * Builds a confirm dialog from detail_off_job_dialog. The close icon and the cancel button
     * only dismiss it. btn_off_job dismisses it first and then calls lineOff with the captured id.
     */
    private void showOFFDialog(long id) {
        //一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.detail_off_job_dialog, null, false);
        //使用自定义布局，显示dialog
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, contentView);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        Button btnOffJob = contentView.findViewById(R.id.btn_off_job);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOffJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                lineOff(id);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void getOffCount(long id) {
        RetrofitHelper2.getInstance()
                .getApiService()
                .recruitMenuDetailCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(getActivity(), true))
                .subscribe(new Consumer<RecruitMenuCountBean>() {
                    @Override
                    public void accept(RecruitMenuCountBean recruitMenuCountBean) throws Exception {
                        if (recruitMenuCountBean.data > 0) {
                            lineOff(id);
                        } else {
                            ToastUtils.showToast(getString(R.string.count_exhaust_text));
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
     * On success, posts recruit_delete_success and recruit_off_line, then reloads page 1. Neither
     * content matches refreshInfo's checks, so this fragment reloads only once. On failure it only
     * shows the server's message.
     */
    private void lineOff(long id) {
        getApiService()
                .recruitOnOff(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String msg) {
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                        EventBus.getDefault().post(new EBModel("recruit_off_line"));
                        mPage = 1;
                        getData();
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Full reload of page mPage, which callers set to 1 first; the result replaces the whole list.
     */
    private void getData() {
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        maps.put("status", "3");
        maps.put("keyword", "");
        maps.put("pageSize", "10");
        maps.put("pageIndex", mPage);

        getApiService()
                .recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean recruitmentBean, String code, String msg) {
                        // Ends the refresh spinner before checking the code, so it also stops when
                        // the reply is not "OK".
                        mRecyclerView.refreshComplete();
                        // Any code other than "OK" leaves the list, the paging state and the
                        // visible views as they were.
                        if (code.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = recruitmentBean.list;
                            // A null or empty page hides the list and shows ll_empty; otherwise
                            // the new page replaces listData.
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
                            // The next page comes from the server's pageIndex rather than from
                            // mPage: a reply with pageIndex 1 sets mPage to 2.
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

    /**
     * Same request as getData, but for the given page. Results are appended, and a null list adds
     * nothing. The empty-state view is never changed here.
     */
    private void getMore(int pageIndex) {
        if (maps == null) maps = new ArrayMap<>();
        maps.clear();
        maps.put("status", "3");
        maps.put("keyword", "");
        maps.put("pageIndex", pageIndex);
        maps.put("pageSize", "10");
        getApiService()
                .recruitData(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitmentBean>() {
                    @Override
                    public void onSuccess(RecruitmentBean recruitmentBean, String code, String msg) {
                        // Ends the load-more state on both success and failure, so the footer does
                        // not stay stuck loading.
                        mRecyclerView.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<RecruitmentBean.RecruitmentInfo> list = recruitmentBean.list;
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = recruitmentBean.hasNextPage;
                            mPage = recruitmentBean.pageIndex + 1;

                            recruitmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitmentBean recruitmentBean, String code, String msg) {
                        mRecyclerView.loadMoreComplete();
                    }
                }));
    }

    /**
     * Runs on the main thread. Content "1" or "recruit_on_line" reloads from page 1; any other
     * content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel ebModel) {
        if (ebModel.content.equals("1")) {
            mPage = 1;
            getData();
        } else if ("recruit_on_line".equals(ebModel.content)) {
            mPage = 1;
            getData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // The null check covers the case where the fragment is destroyed before init registered
        // the launcher.
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }
}
