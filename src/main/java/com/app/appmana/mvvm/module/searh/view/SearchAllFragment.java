/*
 * Shows the combined search results for one keyword: a header card for the first matched user
 * above a paged list of other results. init wires a RecyclerView inside a custom scroll view and
 * asks for page 1. Later pages come either from the list's own load-more callback or from the
 * scroll view reaching its bottom, and both call searchAll with mPage. Each reply resets the list
 * on page 1, appends the second result group, updates mPage and hasNextPage, and sets the footer
 * to loading, no-more or no-match text. The follow button on the header card chooses between
 * follow and unfollow calls from the text it shows.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.adapter.MultiSearchResultTypeAdapter;
import com.app.appmana.adapter.UserInfoMoreDataAdapter;
import com.app.appmana.base.BaseLazyTwoFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.TotalSearchResultBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.MyScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 综合搜索结果
 */


public class SearchAllFragment extends BaseLazyTwoFragment {

   /**
    * Page counter of this fragment instance. It is set only from a
    * response, as that response's pageIndex + 1.
    */
   private int mPage = 1;
    //是否有下一页
    private boolean hasNextPage;

    /**
     * Search term from the arguments, reused unchanged for every page and refresh.
     */
    private String keywords;

    /**
     * Outer adapter that wraps the result-type adapter and also holds the footer view.
     */
    private UserInfoMoreDataAdapter adapter;

    /**
     * Backing list shared with the inner adapter: searchAll clears and appends to it in place and
     * then notifies the outer adapter, so this reference must stay the same after init.
     */
    private List<TotalSearchResultBean> list;

    /**
     * The list has nested scrolling off and sits inside scrollView, so paging also relies on
     * scrollView's bottom detection.
     */
    @BindView(R.id.frag_search_result_all_rc)
    XRecyclerView       recyclerView;

    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @BindView(R.id.ll_user_info)
    LinearLayout  ll_user_info;


    @BindView(R.id.fa_search_result_six_item_img)
    RoundedImageView    imageView;

    @BindView(R.id.frag_search_result_six_item_name)
    TextView tv_name;

    @BindView(R.id.frag_search_result_six_item_area)
    TextView tv_area;

    @BindView(R.id.frag_search_result_six_item_field)
    TextView tv_field;

    @BindView(R.id.frag_search_result_six_item_works)
    TextView tv_works;

    @BindView(R.id.frag_search_result_six_item_fans)
    TextView tv_fans;

    @BindView(R.id.frag_search_result_six_item_btn)
    TextView btn;

    /**
     * Last vertical offset reported by scrollView's listener.
     */
    private int SCROLL_Y = 0;

    /**
     * True while no bottom-triggered load is pending; it starts true so the first bottom hit is
     * accepted.
     */
    boolean mEnableFlag = true;

    /**
     * Footer parts: mFootView is the loading row, mRlNoMore the end-of-list row, and
     * mTvNoMore_text switches that row between no-match and no-more text.
     */
    RelativeLayout mFootView ;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * No presenter: requests are sent straight from this fragment.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Stores the query under "keywords", the key that init reads back.
     */
    public static SearchAllFragment newInstance(String query) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle         bundle = new Bundle();
        bundle.putString("keywords", query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result_all;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Relies on arguments set by newInstance; without a Bundle this call throws.
        keywords = getArguments().getString("keywords");

        list = new ArrayList<>();

        // Inner adapter renders the items of list; the outer adapter adds the footer after them.
        MultiSearchResultTypeAdapter multiSearchResultTypeAdapter = new MultiSearchResultTypeAdapter(getActivity(), list,keywords);

        adapter = new UserInfoMoreDataAdapter(mContext,multiSearchResultTypeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more of the list both go through loadingListener.
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer scroll view does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        // Footer layout is inflated without a parent and handed to the adapter, which shows it
        // after the items.
        View mFooterView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = mFooterView.findViewById(R.id.rlFootView);
        mRlNoMore = mFooterView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = mFooterView.findViewById(R.id.tv_text);
        mTvNoMore_text.setTextSize(13);

        adapter.addFooterView(mFooterView);



        // Bottom detection for the outer scroll view, the second way of loading the next page.
        scrollView.setScrollChangedListener(new MyScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                int scrollViewHeight = scrollView.getHeight();
                // Measured height of the scroll view's single child, which is the full scrollable
                // content.
                int scrollContentHeight = scrollView.getChildAt(0).getMeasuredHeight();
                SCROLL_Y = scrollY;

                // Example: view height 800, scrollY 1200 and content height 2000 give 2000 >=
                // 2000, so the bottom is reached.
                if ( scrollViewHeight + scrollY >= scrollContentHeight) {
                   //到底部时候
                  if (mEnableFlag){
                      // Blocks repeat bottom hits until the request ends. Its reply or failure
                      // sets this back to true.
                      mEnableFlag = false;

                      if (mFootView != null) {
                          mFootView.setVisibility(View.VISIBLE);
                      }
                      // After one second on the current thread's looper, loads mPage, or shows the
                      // end text when hasNextPage is false. In that second case no request is
                      // sent, so mEnableFlag stays false until a later reply or failure resets it.
                      new Handler().postDelayed(new Runnable() {
                          public void run() {
                              if (hasNextPage) {
                                  searchAll(keywords,mPage);
                              } else {
                                  mFootView.setVisibility(View.GONE);
                                  mRlNoMore.setVisibility(View.VISIBLE);
                                  // An empty list here means nothing matched at all.
                                  if (list.size()==0){
                                      mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                                  }else {
                                      mTvNoMore_text.setText(mContext.getString(R.string.no_more_item));
                                  }
                              }
                          }

                      }, 1000);

                  }


                }
            }
        });



        // First page; its reply fills both the header card and the list.
        searchAll(keywords,1);
    }

    /**
     * Empty: loading starts in init.
     */
    @Override
    protected void lazyInit() {


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Refresh reloads from page 1; load-more asks for mPage.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {

            // Hides the end row; the page-1 reply shows it again if there is still no next page.
            mRlNoMore.setVisibility(View.GONE);
            searchAll(keywords,1);
        }

        @Override
        public void onLoadMore() {


            if (hasNextPage) {
                searchAll(keywords,mPage);
            } else {
                // No next page: marks the list as finished and ends its loading state without a
                // request.
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }

        }
    };


    /**
     * Builds the request map and handles the reply; pageIndex 1 replaces the list and any other
     * value appends to it.
     */
    private void searchAll(String keyword,int pageIndex){


        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        // A missing stored user id falls back to 0.
        params.put("userId", SPUtils.getLong("USER_ID", 0l));
        // The preference picks which of the two DeviceUtils ids is sent.
        if (SPUtils.getBoolean("APP_CHECK_DEAL", false)) {
            params.put("deviceId",  String.valueOf(DeviceUtils.getOnlyDeviceID(mContext)));
        } else {
            params.put("deviceId", DeviceUtils.moRenID());
        }
        params.put("keyword", keyword);
        params.put("pageIndex", pageIndex);
        // pageSize is sent as a string, while pageIndex is sent as an int.
        params.put("pageSize", "10");
        // The reply is a list of result groups; the one at index 1 holds the results that are
        // paged into the list.
        RetrofitHelper.getInstance().getApiService().searchAll(params).compose(BasePresenter.getTransformer()).
                subscribe(new DkSubscriber<List<TotalSearchBean>>(getActivity(), false, new DkListener<List<TotalSearchBean>>(){

            @Override
            public void onSuccess(List<TotalSearchBean> searchDomain, String code, String message) {
                // Ends both the refresh and load-more spinners, whichever one started this call.
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();

                // Reopens bottom detection for the scroll view.
                mEnableFlag = true;
                // Page 1, whether first load or refresh, starts from an empty list.
                if (pageIndex==1){
                    if (list.size()>0){
                        list.clear();
                    }
                }

                if (searchDomain!=null) {

                    if ((searchDomain.size() >= 1)) {

                        // 第一组结果为用户，只展示第一个用户
                        List<TotalSearchResultBean> data_users = JSONObject.parseArray(JSON.toJSONString(searchDomain.get(0).searchDomain.pageList.list), TotalSearchResultBean.class);
                        // The group's items are round-tripped through JSON to convert them to
                        // TotalSearchResultBean. With no users, the header card is left as it was.
                        if (data_users!=null && data_users.size()>0){
                            ll_user_info.setVisibility(View.VISIBLE);
                            TotalSearchResultBean bean = data_users.get(0);
                            // The nickname passes through DataUtils.replaceFontHtml before
                            // display.
                            tv_name.setText(DataUtils.replaceFontHtml(bean.nickname));
                            tv_area.setText(bean.area);
                            tv_field.setText(bean.field);
                            tv_works.setText(ResourcesUtils.getString(R.string.fa_discover_opus)+" "+bean.videoCount);
                            tv_fans.setText(ResourcesUtils.getString(R.string.fa_discover_fans) +" "+ bean.fansCount);

                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext).load(GlideUtils.getImageUrl(bean.avatar)).apply(options).into(imageView);

                            // The button style follows the follow state in the reply; followUser
                            // and unFollowUser restyle it later.
                            if (!data_users.get(0).isFollow) {
                               btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                               btn.setTextColor(Color.parseColor("#3664ED"));
                               btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
                            }else {
                                btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                                btn.setTextColor(Color.parseColor("#CCCCCC"));
                                btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
                            }

                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Login is checked here and again inside followUser and
                                    // unFollowUser.
                                    if (BusinessUtils.checkLogin(mContext)){

                                        // Picks the action from the follow state the button
                                        // currently shows.
                                        if (ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused).contentEquals(btn.getText())) {
                                            unFollowUser(0,bean.userId);
                                        }else {
                                            followUser(0,bean.userId);
                                        }
                                    }
                                }
                            });

                            // Opens the user's profile; userId is boxed as a Long so the extra is
                            // stored as a long.
                            ll_user_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    intent.putExtra("userId",Long.valueOf(bean.userId));
                                    mContext.startActivity(intent);
                                }
                            });

                        }

                        // With only the user group present, the list, mPage and hasNextPage keep
                        // their previous values.
                        if (searchDomain.size() >= 2) {
                            List<TotalSearchResultBean> data = JSONObject.parseArray(JSON.toJSONString(searchDomain.get(1).searchDomain.pageList.list), TotalSearchResultBean.class);
                            if (data!=null) {
                                list.addAll(data);
                            }
                            // Next page comes from the server's own page number: a reply with
                            // pageIndex 2 sets mPage to 3.
                            mPage = searchDomain.get(1).searchDomain.pageList.pageIndex+1;
                            hasNextPage = searchDomain.get(1).searchDomain.pageList.hasNextPage;
                        }
                    }
                }

                // Footer state: end text when there is no next page, the loading row otherwise.
                if (!hasNextPage) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                    if (list.size()==0){
                        mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                    }else {
                        mTvNoMore_text.setText(mContext.getString(R.string.no_more_item));
                    }
                }else {
                    mFootView.setVisibility(View.VISIBLE);
                    mRlNoMore.setVisibility(View.GONE);
                }
                // Notifies the outer adapter, since list was changed in place.
                adapter.notifyDataSetChanged();
            }


            @Override
            public void onFailure(List<TotalSearchBean> searchDomain, String code, String message) {
                // The toast joins message and code with no separator.
                ToastUtils.showToast(message + code);
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                mEnableFlag = true;
                // A failure hides the loading row but leaves mPage and hasNextPage as they were,
                // so a later bottom hit retries the same page.
                mFootView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                mEnableFlag = true;
                // Same reset as onFailure, for errors thrown before any reply.
                mFootView.setVisibility(View.GONE);
            }
        }));

    }


    /*
     * 关注用户
     * */
    public void followUser(int position, int userId) {
        // Returns without a request when not logged in; on success the header button switches to
        // the followed style.
        if(!BusinessUtils.checkLogin(mContext)){
            return;
        }

        // The user id is sent as a string.
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));

                        btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
                        btn.setTextColor(Color.parseColor("#CCCCCC"));
                        btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);


                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        // An Unauthorized code sends the user to login; other failures show
                        // nothing here.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }

                    }
                }));

    }

    /**
     * Mirrors followUser: on success the button returns to the follow style, and an Unauthorized
     * failure opens login.
     */
    public void unFollowUser(int position, int userId) {
        if(!BusinessUtils.checkLogin(mContext)){
            return;
        }

        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(userId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
                        btn.setTextColor(Color.parseColor("#3664ED"));
                        btn.setBackgroundResource(R.mipmap.btn_lightblue_24);


                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }

                    }
                }));

    }



}
