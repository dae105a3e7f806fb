/*
 * Shows one user's activity feed as a paged list and lets the viewer act on each entry. init wires
 * the adapter to mList, installs a scroll listener and loads page 1 through getData; scrolling to
 * rest on the last row raises mPage and fetches the next page after a short delay. mList, mPage,
 * hasNextPage and isLoading are shared between the scroll listener and the request callbacks: a
 * success appends rows and takes the page state from the reply, and a failure lowers mPage again.
 * Child clicks either open another screen or send a follow, unfollow, join or leave request that,
 * on success, flips that row's isFollow flag and redraws only that row. An event-bus string
 * reloads from page 1.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.user.adapter.UserInfoDynamicAdapter2;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plugs into BaseFragment through setLayout for the view, init for setup and setPresenter, which
 * supplies none here.
 */
public class UserInfoDynamicFragment extends BaseFragment {
    @BindView(R.id.fa_user_info_dynamic_rc)
    RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter, so clearing or appending here and then
     * notifying the adapter is how rows change; click positions index straight into it.
     */
    private List<DynamicBean.ListBean> mList;
    private UserInfoDynamicAdapter2 adapter;
    /**
     * Starts true so the first reach-the-end can request more; each successful page replaces it
     * with the server's value.
     */
    private boolean hasNextPage = true;
    /**
     * Set by the scroll listener before the delayed fetch and cleared in every getData callback,
     * so repeated idle-at-bottom events during the delay or the request cannot raise mPage twice.
     */
    private boolean isLoading = false;
    /**
     * One-based page number sent as pageIndex.
     */
    private int mPage = 1;
    /**
     * Last visible adapter position, refreshed on every scroll and compared with the item count to
     * detect the end of the list.
     */
    private int lastVisibleItem = 0;
    private int firstVisibleItem = 0;
    private Long userId;
    private LinearLayoutManager layoutManager;

    /**
     * The id is stored under "userId", which init reads back; putLong unboxes it, so a null id
     * throws NullPointerException here.
     */
    public static UserInfoDynamicFragment newInstance(Long userId) {
        UserInfoDynamicFragment fragment = new UserInfoDynamicFragment();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_user_info_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Bundle.getLong returns 0 if the key is absent, so the fragment should be built through
        // newInstance.
        userId = getArguments().getLong("userId");
        mList = new ArrayList<>();
        adapter = new UserInfoDynamicAdapter2(mList);
        LinearLayoutManager recyclerViewManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerViewManager);
        recyclerView.setAdapter(adapter);
        // Each case reads the sub-object that matches the clicked view's row type; the position
        // comes from the adapter and indexes mList.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fa_user_info_dynamic_one_item_click:
                        // The Long id is narrowed with intValue, so ids beyond int range would
                        // wrap.
                        BusinessUtils.startVideoActivity(getActivity(), mList.get(position).videoResponse.videoId.intValue());
                        break;
                    case R.id.fa_user_info_dynamic_two_btn:
                        // The one button toggles: a followed user gets an unfollow request,
                        // otherwise a follow request; rows without userResponse are ignored.
                        if (mList.get(position).userResponse != null) {
                            if (mList.get(position).userResponse.isFollow) {
                                unFollowUser(mList.get(position).userResponse.id, position);
                            } else {
                                followUser(mList.get(position).userResponse.id, position);
                            }
                        }
                        break;
                    case R.id.fa_user_info_dynamic_two_other_ll:
                        BusinessUtils.startUserInfo(getActivity(), mList.get(position).userResponse.id);
                        break;
                    case R.id.fa_user_info_dynamic_three_item_btn:
                        // Same toggle for topics, keyed on topicResponse.isFollow.
                        if (mList.get(position).topicResponse != null) {
                            if (mList.get(position).topicResponse.isFollow) {
                                leftTopic(position, mList.get(position).topicResponse.id);
                            } else {
                                joinTopic(position, mList.get(position).topicResponse.id);
                            }
                        }
                        break;
                    case R.id.fa_user_info_dynamic_three_item_rl:
                        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                        intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                        // The page address ends with the topic id as a query value.
                        intent.putExtra("groupUrl", "https://m.videoapp.example/topicIntroduce?topicId=" + mList.get(position).topicResponse.id);
                        getContext().startActivity(intent);
                        break;
                    case R.id.fa_user_info_dynamic_four_item_click:
                        // The article id is appended as the last path segment, and an empty string
                        // fills the third argument.
                        String mUrl = "https://m.videoapp.example/questionDetail" + "/" + mList.get(position).articleResponse.id;
                        BusinessUtils.startArticleActivityID(mContext, mList.get(position).articleResponse.title, mUrl, "", mList.get(position).articleResponse.id);
                        break;
                    case R.id.fa_user_info_dynamic_collect_item_click:
                        // The favorites entry's isDefault flag travels under the extra key
                        // "position".
                        Intent intent2 = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                        intent2.putExtra("title", mList.get(position).userCollectFavoritesDomain.name);
                        intent2.putExtra("groupUrl", "https://m.videoapp.example/playlist/" + mList.get(position).userCollectFavoritesDomain.id);
                        intent2.putExtra("lookId", "" + mList.get(position).userCollectFavoritesDomain.id);
                        intent2.putExtra("position", mList.get(position).userCollectFavoritesDomain.isDefault);
                        mContext.startActivity(intent2);
                        break;
                    case R.id.fa_user_info_dynamic_collect_to_item_click:
                        if (mList.get(position).videoResponse != null) {
                            Intent intent3 = new Intent(mContext, VideoDetailActivity.class);
                            intent3.putExtra("videoId", mList.get(position).videoResponse.videoId.intValue());
                            startActivity(intent3);
                        }
                        break;
                }
            }
        });
        // This is the manager set on the view above, read back so the listener can query visible
        // positions.
        LinearLayoutManager finalLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = finalLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = finalLayoutManager.findFirstVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastVisibleItem = finalLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = finalLayoutManager.findFirstVisibleItemPosition();
                // Loads more only when scrolling has stopped on the last row. Example: 10 rows,
                // last visible position 9, so 9 + 1 == 10, and with hasNextPage true and no load
                // running page 2 is requested. With no rows the last visible position is -1, which
                // would equal a count of 0, so the count > 0 check blocks that case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && finalLayoutManager.getItemCount() > 0 && lastVisibleItem + 1 == finalLayoutManager.getItemCount() && hasNextPage && !isLoading) {
                    isLoading = true;
                    mPage++;
                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread that delivers scroll callbacks; isLoading is already set, so the 300
                    // ms gap cannot start a second load.
                    new Handler().postDelayed(() -> getData(), 300);
                }
            }
        });
        // Registration lets fresh receive bus events; onDestroy undoes it.
        ebRegister();
        getData();
    }

    /**
     * Sends the user id, the current mPage and a fixed page size of 10 as string query values.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        getApiService().getDynamicPageList(map).
                compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean bean, String code, String message) {
                isLoading = false;
                if (bean != null && bean.list != null) {
                    // Clearing and notifying before the append keeps the adapter in step with the
                    // emptied list.
                    if (mPage == 1 && mList.size() > 0) {
                        mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The server's pageIndex overrides the local counter, so the next scroll
                    // continues from whatever page the reply reports.
                    hasNextPage = bean.hasNextPage;
                    mPage = bean.pageIndex;
                    // An empty page leaves the rows untouched, though hasNextPage has already been
                    // updated and can stop further loading.
                    if (bean.list.size() > 0) {
                        mList.addAll(bean.list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(DynamicBean bean, String code, String message) {
                isLoading = false;
                // Rolls back the page that failed so the next reach-the-end retries it. Example:
                // requesting page 3 fails, mPage drops to 2, and the next scroll raises it to 3
                // again; page 1 never drops below 1.
                if (mPage > 1) mPage--;
                ToastUtils.showToast(message);
            }

            @Override
            public void onError(Throwable e) {
                // A request with no reply fails the same way.
                isLoading = false;
                if (mPage > 1) mPage--;
                // Hands the throwable on to DkSubscriber's own handling once paging state is
                // reset.
                super.onError(e);
            }
        }));
    }

    /**
     * Returns without a request when checkLogin reports no login; the row position is captured for
     * the success callback.
     */
    public void followUser(Long id, int position) {
        if (!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(id)).
                compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean o, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Updates the row locally instead of reloading the feed, and
                        // notifyItemChanged redraws just that row.
                        mList.get(position).userResponse.isFollow = true;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                        // An "Unauthorized" failure code opens the login screen after the message
                        // is shown.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Mirrors followUser, except that a failure shows no message and only reacts to
     * "Unauthorized".
     */
    public void unFollowUser(Long id, int position) {
        if (!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(id)).
                compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean o, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        mList.get(position).userResponse.isFollow = false;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Joins the topic by id and, on success, marks the row's topic as followed.
     */
    public void joinTopic(int position, int topicId) {
        if (!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().joinTopic(String.valueOf(topicId)).
                compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean o, String code, String message) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                mList.get(position).topicResponse.isFollow = true;
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseDataBean bean, String code, String message) {
                if (code.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }

    /**
     * Leaves the topic by id and, on success, clears the row's followed flag.
     */
    public void leftTopic(int position, int topicId) {
        if (!BusinessUtils.checkLogin(mContext)) return;
        RetrofitHelper.getInstance().getApiService().leaveTopic(String.valueOf(topicId)).
                compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean o, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        mList.get(position).topicResponse.isFollow = false;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * MAIN delivery runs this on the main thread, where changing mList and the adapter is allowed;
     * only String events that match the fixed value trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String s) {
        // The reload starts again from page 1, so the reply replaces the list.
        if (s.equals("fresh_successs")) {
            mPage = 1;
            getData();
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches ebRegister in init so the bus no longer delivers to a destroyed fragment.
        ebUnRegister();
    }
}
