/*
 * Builds a user's home page as a list of typed sections by chaining four requests: the live list,
 * then created orders, then collected orders, then the index data. Each success callback starts
 * the next request and passes along what has been gathered so far. A failure at any step ends the
 * chain silently and leaves the current sections unchanged. The last step clears the shared
 * section list, adds one entry for each non-empty category in a fixed order, and refreshes the
 * adapter. An event-bus string message reruns the whole chain, and a tapped video opens a
 * full-screen player for this user.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoHomeLiveJoinBean;
import com.app.appmana.mvp.autoplay.UserDouyinVideoActivity;
import com.app.appmana.mvvm.module.user.adapter.MultiUserInfoAdapter;
import com.app.appmana.mvvm.module.user.bean.UserCreateLookOrderBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoHomeFragment extends BaseFragment {

    /**
     * Read from the arguments in init, then used as the request path parameter and stamped onto
     * every section bean.
     */
    private Long userId;

    @BindView(R.id.fa_user_info_home_rc)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter in init; getIndexList clears and refills this same object rather than
     * assigning a new list.
     */
    private List<UserInfoHomeBean> list;
    private MultiUserInfoAdapter adapter;

    /**
     * The id travels in the arguments Bundle under "userId", and init reads it back from there.
     */
    public static UserInfoHomeFragment newInstance(Long userId) {
        UserInfoHomeFragment fragment = new UserInfoHomeFragment();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.frag_user_info_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This registration is undone in onDestroy; without it fresh() would receive no events.
        ebRegister();
        // getLong yields a primitive long, which is boxed into the Long field.
        userId = getArguments().getLong("userId");
        list = new ArrayList<>();
        // Each response replaces these lists with new ones before filling.
        listCreates = new ArrayList<>();
        listCollects = new ArrayList<>();
        adapter = new MultiUserInfoAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter reports only a position, which is forwarded with userId and more_page = 1 to
        // the video activity.
        adapter.setOnItemVideoPostListener(new MultiUserInfoAdapter.OnItemVideoPostListener() {
            @Override
            public void onItemVideoPostClick(int position) {
                Intent intent = new Intent(mContext, UserDouyinVideoActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("position", position);
                intent.putExtra("more_page", 1);
                startActivity(intent);
            }
        });
        // Starts the request chain; the list stays empty until the fourth request succeeds.
        getAllList();
    }

    /**
     * First step: fetches page 1 (10 items) of the user's live list, with userId turned into a
     * string by concatenation. Its result, which may be null, goes to the next step unchanged.
     */
    private void getAllList() {
        // Reassigns the maps field on every call, so a reload starts from a fresh query map.
        maps = new HashMap<>();
        maps.put("pageIndex", String.valueOf(1));
        maps.put("pageSize", "10");
        getApiService().getIndexLiveList(userId + "", maps).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoHomeLiveJoinBean>() {
                    @Override
                    public void onSuccess(UserInfoHomeLiveJoinBean userInfoHomeBean404, String message, String extra) {
                        List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> livelist = userInfoHomeBean404.list;
                        getUserCreateOrderList(livelist);
                    }

                    @Override
                    public void onFailure(UserInfoHomeLiveJoinBean userInfoHomeBean404, String message, String extra) {
                    }
                }));
    }

    /**
     * Fields that hold the trimmed order lists; getIndexList's parameters share these names and
     * shadow them there.
     */
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listCreates;
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listCollects;

    /**
     * Second step: fetches page 1 of the user's created orders and keeps at most the first three.
     * For example, 7 items keep items 0 to 2, 2 items keep both, and a null list leaves
     * listCreates empty.
     */
    private void getUserCreateOrderList( List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> livelist) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        getApiService().getUserCreateOrderList(userId, map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean userCreateLookOrderBean, String message, String extra) {
                        List<UserCreateLookOrderBean.UserCreateLookOrderInfo> orderList = userCreateLookOrderBean.list;
                        // The server's full count, carried separately so the section can report 7
                        // even though only 3 items are kept.
                        int totalRecord = userCreateLookOrderBean.totalRecord;
                        // A new list so that a reload does not append to the previous results.
                        listCreates = new ArrayList<>();
                        if (orderList!=null) {
                            //只加载前3个
                            if (orderList.size()>=3) {
                                listCreates.add(orderList.get(0));
                                listCreates.add(orderList.get(1));
                                listCreates.add(orderList.get(2));
                            }else {
                                listCreates.addAll(orderList);
                            }
                        }
                        // Carries the live list forward along with the trimmed created list and
                        // its full total.
                        getUserCollectOrderList(livelist,listCreates, totalRecord);
                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean userCreateLookOrderBean, String message, String extra) {
                    }
                }));
    }

    /**
     * Third step: fetches the user's collected orders, applies the same three-item cap, then hands
     * everything gathered so far to the final request.
     */
    private void getUserCollectOrderList(List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> livelist, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> createlist, int createTotalRecord) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        getApiService().getUserCollectOrderList(userId, map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserCreateLookOrderBean>() {
                    @Override
                    public void onSuccess(UserCreateLookOrderBean userCreateLookOrderBean, String message, String extra) {
                        List<UserCreateLookOrderBean.UserCreateLookOrderInfo> collectlist = userCreateLookOrderBean.list;
                        int totalRecord = userCreateLookOrderBean.totalRecord;
                        listCollects = new ArrayList<>();
                        if (collectlist!=null) {
                            //只加载前3个
                            if (collectlist.size()>=3) {
                                listCollects.add(collectlist.get(0));
                                listCollects.add(collectlist.get(1));
                                listCollects.add(collectlist.get(2));
                            }else {
                                listCollects.addAll(collectlist);
                            }
                        }
                        // listCollects here is the field just rebuilt above; createlist is the
                        // trimmed list from the previous step.
                        getIndexList(livelist,createlist,listCollects, createTotalRecord, totalRecord);
                    }

                    @Override
                    public void onFailure(UserCreateLookOrderBean userCreateLookOrderBean, String message, String extra) {
                    }
                }));
    }


    /**
     * Final step: fetches the user's counts and lists, then turns them into typed sections. The
     * parameters shadow the fields of the same names.
     */
    private void getIndexList(List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> livelist, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listCreates, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> listCollects, int createTotalRecord, int collectTotalRecord) {
        getApiService().getIndexList(userId).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoHomeBean>() {
                    @Override
                    public void onSuccess(UserInfoHomeBean userInfoHomeBean404, String message, String extra) {
                        // Clearing first means a rerun triggered by fresh() replaces the sections
                        // instead of appending a second set.
                        list.clear();
                        // The order of these blocks fixes the display order: works (1), articles
                        // (2), live (3), created (4), collected (5), likes (6), topics (7),
                        // activities (8). For example, worksCount 0, articleCount 3, an empty live
                        // list and 2 created orders give [type 2, type 4].
                        if (userInfoHomeBean404.worksCount > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.worksCount = userInfoHomeBean404.worksCount;
                            userInfoHomeBean.myVideoList = userInfoHomeBean404.myVideoList;
                            userInfoHomeBean.type = 1;
                            userInfoHomeBean.userId = userId;
                            list.add(userInfoHomeBean);

                            // Stored only when worksCount is above zero, so a zero count leaves
                            // any earlier stored value in place.
                            SharedPreferencesUtil.getInstance().putInt("worksCount",userInfoHomeBean.worksCount);
                        }
                        if (userInfoHomeBean404.articleCount > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.articleCount = userInfoHomeBean404.articleCount;
                            userInfoHomeBean.articleList = userInfoHomeBean404.articleList;
                            userInfoHomeBean.showViewCount = userInfoHomeBean404.showViewCount;
                            userInfoHomeBean.type = 2;
                            userInfoHomeBean.userId = userId;
                            list.add(userInfoHomeBean);
                        }
                        // The live and order sections are decided by list size, not by a server
                        // count.
                        if (livelist != null && livelist.size() > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.livelist = livelist;
                            userInfoHomeBean.userId = userId;
                            userInfoHomeBean.type = 3;
                            list.add(userInfoHomeBean);
                        }
                        if (listCreates != null && listCreates.size() > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.createOrderList = listCreates;
                            userInfoHomeBean.userId = userId;
                            userInfoHomeBean.type = 4;
                            // Holds the server total, not the trimmed size, which is at most 3.
                            userInfoHomeBean.createTotalCount = createTotalRecord;
                            list.add(userInfoHomeBean);
                        }
                        if (listCollects != null && listCollects.size() > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.collectOrderList = listCollects;
                            userInfoHomeBean.userId = userId;
                            userInfoHomeBean.type = 5;
                            userInfoHomeBean.collectTotalCount = collectTotalRecord;
                            list.add(userInfoHomeBean);
                        }
                        if (userInfoHomeBean404.likeCount > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.likeCount = userInfoHomeBean404.likeCount;
                            userInfoHomeBean.likeVideoList = userInfoHomeBean404.likeVideoList;
                            userInfoHomeBean.type = 6;
                            userInfoHomeBean.userId = userId;
                            list.add(userInfoHomeBean);
                        }
                        if (userInfoHomeBean404.topicCount > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.topicCount = userInfoHomeBean404.topicCount;
                            userInfoHomeBean.topicList = userInfoHomeBean404.topicList;
                            userInfoHomeBean.type = 7;
                            userInfoHomeBean.userId = userId;
                            list.add(userInfoHomeBean);
                        }
                        if (userInfoHomeBean404.activityCount > 0) {
                            UserInfoHomeBean userInfoHomeBean = new UserInfoHomeBean();
                            userInfoHomeBean.activityCount = userInfoHomeBean404.activityCount;
                            userInfoHomeBean.activityList = userInfoHomeBean404.activityList;
                            userInfoHomeBean.type = 8;
                            userInfoHomeBean.userId = userId;
                            list.add(userInfoHomeBean);
                        }
                        // One refresh after every section has been added.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(UserInfoHomeBean userInfoHomeBean404, String message, String extra) {
                    }
                }));
    }

    /**
     * Runs on the main thread; only an exact match with the string shown triggers a reload, and
     * any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String str){
        if (str.equals("fresh_successs")){
            getAllList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * This fragment has no presenter and calls the API service directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    /**
     * Query map used only by getAllList, which replaces it on each call.
     */
    Map<String, String > maps;

}
