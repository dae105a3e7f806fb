/*
 * Shows a paged list of organizations loaded from the server for one city, with an advert banner
 * as the list header and a drop-down popup for changing the city. init reads the city id and name
 * from the arguments, builds the list, footer and popup on the shared lists, then initData starts
 * the banner, first-page and city requests. Swipe refresh and a city pick reset mPage to 1 and
 * call getData, which replaces listData; scrolling to the end calls getMore, which appends. Both
 * page calls set hasNextPage and mPage from the response, and getData picks the empty-state layout
 * from listData and bannerList together.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseLazyThreeFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.mvvm.module.home.adapter.DiscoverDropCityAdapter;
import com.app.appmana.mvvm.module.home.adapter.DiscoverOrganizationAdapter;
import com.app.appmana.mvvm.module.home.adapter.UltraRecruitPagerAdapter;
import com.app.appmana.mvvm.module.home.model.ChannelCityBean;
import com.app.appmana.mvvm.module.home.model.RecruitOrganizationBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.MaxLimitRecyclerView;
import com.app.appmana.view.PopupWindowCompat;
import com.app.appmana.view.custom.layout.LanguageTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverOrganizationFragment extends BaseLazyThreeFragment {

    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;

    @BindView(R.id.recycler_organ)
    XRecyclerView mRecyclerOrgan;

    @BindView(R.id.iv_drop_city)
    ImageView mIvDropCity;

    @BindView(R.id.ll_tab)
    LinearLayout mViewLine;

    @BindView(R.id.tv_drop_city)
    LanguageTextView mTvDropCity;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.ll_empty_banner)
    LinearLayout ll_empty_banner;

    /**
     * Passed to the adapter when it is built; getData and getMore change this same list in place
     * and then notify the adapter, instead of assigning a new list.
     */
    private List<RecruitOrganizationBean.RecruitOrganizationInfo>listData;
    DiscoverOrganizationAdapter organizationAdapter;

    /**
     * One entry per banner image, flattened across all adverts; getBanner refills it, and getData
     * reads its size to choose which empty view to show.
     */
    private List<ScreenAdvertImgBean>bannerList;

    DiscoverDropCityAdapter cityAdapter;
    /**
     * Position 0 is the "no limit" entry with id 0 added in init; getCity appends the server's
     * cities after it, so popup positions index straight into this list.
     */
    private List<ChannelCityBean> cityBeans;

    PopupWindowCompat popupWindow_city;

    /**
     * mPage is held per instance of this fragment. Each load path
     * either resets it to 1 or overwrites it from the server's pageIndex.
     */
    private int mPage =1;
    /**
     * Starts true; each successful page response overwrites it, and while false onLoadMore shows
     * the no-more footer instead of sending a request.
     */
    private boolean hasNextPage = true;
    /**
     * Footer views found in initViews: mFootView is the loading indicator and mRlNoMore the
     * end-of-list panel, and the code shows one and hides the other.
     */
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * Stays null until the first banner response that has images; getBanner uses this null check,
     * so addHeadBannerView runs at most once per instance.
     */
    UltraRecruitPagerAdapter bannerPagerAdapter;

    /**
     * Sent as cityId in both page requests; 0 matches the "no limit" entry, and a city pick or
     * setFreshData changes it.
     */
    public int cityId = 0;

    /**
     * Stores the id under "city_id" and the name under "cityName", the keys init reads back.
     */
    public static DiscoverOrganizationFragment newInstance(int id, String name){
        DiscoverOrganizationFragment fragment = new DiscoverOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", id);
        bundle.putString("cityName", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        listData = new ArrayList<>();
        cityBeans = new ArrayList<>();

        // If the key is absent, Bundle.getInt returns 0, which is the same id as the "no limit"
        // entry.
        cityId = getArguments().getInt("city_id");

        String cityName = getArguments().getString("cityName");
        if(!TextUtils.isEmpty(cityName)){
            mTvDropCity.setText(cityName);
        }

        // Clearing first keeps exactly one fixed entry at position 0 before getCity adds the
        // server's cities.
        cityBeans.clear();
        ChannelCityBean bean = new ChannelCityBean();
        bean.id = 0;
        bean.cityName = getString(R.string.no_limit_city_text);
        cityBeans.add(bean);

        initViews();
        initPopupWindow();
        initData();
    }

    @Override
    protected void lazyInit() {
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_discover_organization;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Builds the organization list with its footer, click and scroll handlers, and the
     * swipe-refresh handler; it runs after listData exists because the adapter is built on it.
     */
    private void initViews(){
        bannerList = new ArrayList<>();
        organizationAdapter = new DiscoverOrganizationAdapter(mContext,listData,R.layout.discover_origanzation_item);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext);
        mRecyclerOrgan.setLayoutManager(mLayoutManager1);
        mRecyclerOrgan.setAdapter(organizationAdapter);
        mRecyclerOrgan.setPullRefreshEnabled(false);   //禁止下拉
        // loadingListener is set at its declaration, so it is already non-null when init calls
        // this method.
        mRecyclerOrgan.setLoadingListener(loadingListener);
        mRecyclerOrgan.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerOrgan.setLoadingMoreProgressStyle(25);
        mRecyclerOrgan.setRefreshProgressStyle(25);

        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        RelativeLayout rlParent = view.findViewById(R.id.rl_parent_back);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);

        // setMargins takes pixels, so the no-more panel sits 100 px below the footer's top on
        // every screen density.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        rlParent.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        // onLoadingMore shows the spinner and hides the end panel; onSetNoMore swaps them only
        // when isNoMore is true, and a false call leaves both as they are.
        mRecyclerOrgan.setFootView(view,new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View loadingMoreFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View loadingMoreFooterView, boolean isNoMore) {
                if(isNoMore){
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadMoreComplete(View loadingMoreFooterView) {

            }
        });

        //item 点击事件 进入用户主页
        organizationAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Opens UserInfoActivity with the tapped organization's userId, put as a long
                // extra under "userId".
                long userId = listData.get(position).userId;

                Intent intent = new Intent();
                intent.putExtra("userId",userId);
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        // Enables the outer SwipeRefreshLayout only while the top of the list's second visible
        // child is at or below the list's top edge (>= 0), so a pull-down starts a refresh only
        // near the start of the list; an empty list counts as 0 and keeps refresh enabled.
        mRecyclerOrgan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int topRowVerticalPosition;
                if((recyclerView == null) || (recyclerView.getChildCount() == 0)) {
                    topRowVerticalPosition = 0;
                } else {
                    topRowVerticalPosition = recyclerView.getChildAt(1).getTop();
                }
                mRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
        // Sets where the refresh spinner ends when pulled: 250 px from the top.
        mRefresh.setProgressViewOffset(false, 0, 250);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData ask for the first page and replace the list;
                // the banner is reloaded too. The subscriber flag is false here, while a city pick
                // passes true.
                mPage = 1;
                getBanner();
                getData(false);
            }
        });
    }
    /**
     * Builds the city drop-down once: full width, height wrapping its content, and focusable and
     * outside-touchable with a background drawable, so a tap outside closes it.
     */
    private void initPopupWindow(){
        popupWindow_city = new PopupWindowCompat(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.frga_popup_city_layout, null);
        popupWindow_city.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow_city.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow_city.setContentView(view);
        popupWindow_city.setOutsideTouchable(true);
        popupWindow_city.setFocusable(true);
        popupWindow_city.setBackgroundDrawable(new BitmapDrawable());
        MaxLimitRecyclerView recyclerCity = view.findViewById(R.id.recycler_city);
        LinearLayout llClick = view.findViewById(R.id.ll_click);
        View viewBack = view.findViewById(R.id.vew_back);

        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ll_click area closes the popup without changing the city.
                popupWindow_city.dismiss();
            }
        });

        cityAdapter =new DiscoverDropCityAdapter(mContext,cityBeans, R.layout.frag_search_left_cate_item);
        recyclerCity.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCity.setAdapter(cityAdapter);
        // Caps the city list height so a long server list scrolls inside the popup.
        recyclerCity.setMaxHeight(445);
        recyclerCity.setBackgroundColor(getResources().getColor(R.color.white));
        // Alpha ranges 0 to 255, so 150 leaves the backdrop partly see-through.
        viewBack.getBackground().setAlpha(150);

        cityAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A pick marks the row, resets the arrow, closes the popup, shows the name,
                // switches cityId and loads page 1 of that city. The banner is not reloaded,
                // because its request does not send a city.
                cityAdapter.setCheckedPosition(position);
                mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
                popupWindow_city.dismiss();
                mTvDropCity.setText(cityBeans.get(position).cityName);
                cityId = cityBeans.get(position).id;
                mPage = 1;
                getData(true);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // Also runs when the popup closes from an outside tap, which bypasses the click handlers,
        // so the arrow icon always matches the closed state.
        popupWindow_city.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
            }
        });
    }
    /**
     * Pull refresh is turned off on this list, so onRefresh only ends the refresh state. Swipe
     * refresh is handled by mRefresh instead.
     */
    private XRecyclerView.LoadingListener loadingListener =new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mRecyclerOrgan.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // mPage already holds the next page: after a response with pageIndex 1, mPage is 2, so
            // getMore(2) is sent.
            if(hasNextPage){
                getMore(mPage);
            }else {
                // No request is sent; the list is marked as having no more pages and the footer
                // switches to the end panel.
                mRecyclerOrgan.setNoMore(true);
                mRecyclerOrgan.loadMoreComplete();
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Ensures Utils.advertShow fires at most once per fragment instance, on the first page
     * selection of the banner.
     */
    private boolean isAdvertShow = false;
    /**
     * Inflates the banner layout, adds it as the list's header and builds bannerPagerAdapter from
     * beans plus the flattened bannerList. Indicator styling, infinite loop and auto-scroll every
     * 5000 ms are set only when there is more than one image.
     */
    private void addHeadBannerView(final List<ScreenAdvertBean> beans){
        View viewBanner = LayoutInflater.from(mContext).inflate(R.layout.discover_recruit_banner, null, false);
        mRecyclerOrgan.addHeaderView(viewBanner);
        UltraViewPager mUltraRecruitVp = viewBanner.findViewById(R.id.fa_hm_group_item_ultra_viewpager);

        mUltraRecruitVp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        bannerPagerAdapter = new UltraRecruitPagerAdapter(false, beans, mContext);
        bannerPagerAdapter.setData(bannerList);
        mUltraRecruitVp.setAdapter(bannerPagerAdapter);

        mUltraRecruitVp.initIndicator();
        mUltraRecruitVp.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        mUltraRecruitVp.getIndicator().build();
        if(bannerList.size() > 1){
            mUltraRecruitVp.getIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(getResources().getColor(R.color.white))
                    .setNormalColor(getResources().getColor(R.color.gray_5))
                    .setMargin(DensityUtils.dip2px(mContext,10), 0, DensityUtils.dip2px(mContext,10), DensityUtils.dip2px(mContext,5))
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, mContext.getResources().getDisplayMetrics()))
                    .setIndicatorPadding(20);
            mUltraRecruitVp.setInfiniteLoop(true);
            mUltraRecruitVp.setAutoScroll(5000);
        }

        mUltraRecruitVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On the first selected page it reports an impression for the advert at index 1 of
                // beans when there are several adverts, else index 0; any exception from this is
                // caught and dropped.
                if(isAdvertShow == false){
                    isAdvertShow = true;
                    try{
                    if(beans.size() > 1){
                        String maSort = beans.get(1).sort;
                        String locationId = beans.get(1).locationId;
                        String maId = beans.get(1).id;

                        Utils.advertShow(mContext,locationId, maSort, maId);
                    }else {
                        String maSort = beans.get(0).sort;
                        String locationId = beans.get(0).locationId;
                        String maId = beans.get(0).id;
                        Utils.advertShow(mContext,locationId, maSort, maId);
                    }
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Resets to page 1, then starts the banner, first-page and city requests. Each request is sent
     * without waiting for the others.
     */
    private void initData(){
        mPage = 1;
        getBanner();
        getData(false);
        getCity();
    }

    /**
     * banner查询
     */
    private void getBanner(){
        // Requests the adverts with a fixed argument. Each advert's image field is a JSON array
        // string, parsed with Gson into image beans.
        RetrofitHelper.getInstance().getApiService()
                .getDataMsg("21")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<ScreenAdvertBean>>(mContext, false, new DkListener<List<ScreenAdvertBean>>() {
                    @Override
                    public void onSuccess(List<ScreenAdvertBean> beans, String code, String msg) {
                        if(code.equals("OK") && beans != null && beans.size() > 0){
                            Gson gson = new Gson();

                            // Cleared before refilling, so a refresh replaces the banner images
                            // instead of appending to them.
                            bannerList.clear();
                            final List<ScreenAdvertBean> pageAds = new ArrayList<>();
                            if(beans != null && beans.size() > 0){
                                // pageAds gets the owning advert once per image, so
                                // pageAds.get(position) is the advert of the image at that banner
                                // position. For example, advert A with 2 images and B with 1 give
                                // bannerList [a1, a2, b1] and pageAds [A, A, B], and position 2
                                // maps to B.
                                for(int i = 0 ; i < beans.size();i++){
                                    List<ScreenAdvertImgBean> lisst = gson.fromJson(beans.get(i).image, new TypeToken<List<ScreenAdvertImgBean>>(){}.getType());
                                    bannerList.addAll(lisst);
                                    for(int j = 0; j < lisst.size(); j++){
                                        pageAds.add(beans.get(i));
                                    }
                                }
                            }
                            // With no images parsed nothing changes; otherwise the existing
                            // adapter gets the new list, or the header is created the first time.
                            if(bannerList.size() > 0){
                                if(bannerPagerAdapter != null){
                                    bannerPagerAdapter.setData(bannerList);
                                }else {
                                    addHeadBannerView(beans);
                                }
                                // The listener is set again on every load, so clicks read the
                                // pageAds built by the latest response.
                                bannerPagerAdapter.setOnItemClickListener(new UltraRecruitPagerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        int type = pageAds.get(position).maType;
                                        String id = pageAds.get(position).maId;
                                        String shopId = pageAds.get(position).title;
                                        String url = pageAds.get(position).link;
                                        String maSort = pageAds.get(position).sort;
                                        String locationId = pageAds.get(position).locationId;
                                        String maId = pageAds.get(position).id;

                                        // Records the click, then navigates using the advert's
                                        // maType, maId, title (passed as shopId) and link.
                                        Utils.advertImg(mContext,locationId,maSort,maId);
                                        Utils.advertJumpTo(mContext,type,id,shopId,url);
                                    }
                                });
                            }

                        }

                    }

                    @Override
                    public void onFailure(List<ScreenAdvertBean> beans, String code, String msg) {
                    }
                }));

    }

    /**
     * Loads the page in mPage (1 on every current call) and replaces listData with it; isShow is
     * handed to DkSubscriber. The body asks for pageSize 10 with pageIndex sent as a string.
     */
    private void getData(boolean isShow){
        final JSONObject object = new JSONObject();
        try {
            object.put("cityId", cityId);
            object.put("positionTypeId", "0");
            object.put("recruitNature", "");
            object.put("type", "2");
            object.put("pageIndex", String.valueOf(mPage));
            object.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getApiService()
                .channelSearchOrgan(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<RecruitOrganizationBean>(mContext, isShow, new DkListener<RecruitOrganizationBean>() {
                    @Override
                    public void onSuccess(RecruitOrganizationBean bean, String code, String msg) {
                        // Every outcome stops the swipe spinner and clears the no-more state, so a
                        // fresh first page can load more again.
                        mRefresh.setRefreshing(false);
                        mRecyclerOrgan.setNoMore(false);
                        if(code.equals("OK")){
                            List<RecruitOrganizationBean.RecruitOrganizationInfo>list = bean.list;
                            if(list != null){
                                // The whole list is replaced; a null list from the server leaves
                                // it empty.
                                listData.clear();
                                listData.addAll(list);
                            }else {
                                listData.clear();
                            }
                            organizationAdapter.notifyDataSetChanged();

                            // With pageIndex 1 and hasNextPage true in the response, mPage becomes
                            // 2 and load-more stays on.
                            hasNextPage = bean.hasNextPage;
                            mPage = bean.pageIndex + 1;
                            // An empty result with no banner hides the list and shows the full
                            // empty view. With a banner, the list stays visible so its header
                            // shows, and ll_empty_banner appears instead. Both footer parts are
                            // hidden in either case.
                            if(listData.size() == 0){
                                if(bannerList.size() == 0){
                                    ll_empty.setVisibility(View.VISIBLE);
                                    ll_empty_banner.setVisibility(View.GONE);
                                    mRecyclerOrgan.setVisibility(View.GONE);
                                }else {
                                    ll_empty.setVisibility(View.GONE);
                                    ll_empty_banner.setVisibility(View.VISIBLE);
                                    mRecyclerOrgan.setVisibility(View.VISIBLE);
                                }
                                mFootView.setVisibility(View.GONE);
                                mRlNoMore.setVisibility(View.GONE);
                            }else {
                                ll_empty.setVisibility(View.GONE);
                                ll_empty_banner.setVisibility(View.GONE);
                                mRecyclerOrgan.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(RecruitOrganizationBean bean, String code, String msg) {
                        // Failures only stop the refresh state; the list, page number and empty
                        // views keep their previous values.
                        mRefresh.setRefreshing(false);
                        mRecyclerOrgan.setNoMore(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefresh.setRefreshing(false);
                        mRecyclerOrgan.setNoMore(false);
                    }
                }));

    }
    /**
     * 加载下一页
     * @param pageIndex
     */
    private void getMore(final int pageIndex){
        // Same body as getData except that positionTypeId is sent as the number 0, not the string
        // "0"; results are appended and the empty views are left alone.
        final JSONObject object = new JSONObject();
        try {
            object.put("cityId", cityId);
            object.put("positionTypeId", 0);
            object.put("recruitNature", "");
            object.put("type", "2");
            object.put("pageIndex", String.valueOf(pageIndex));
            object.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getApiService()
                .channelSearchOrgan(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<RecruitOrganizationBean>(mContext, false, new DkListener<RecruitOrganizationBean>() {
                    @Override
                    public void onSuccess(RecruitOrganizationBean bean, String code, String msg) {
                        // Load-more state ends first, whatever the code, so the footer never stays
                        // in loading.
                        mRecyclerOrgan.loadMoreComplete();
                        if(code.equals("OK")){
                            List<RecruitOrganizationBean.RecruitOrganizationInfo>list = bean.list;
                            int count = listData.size();
                            if(list != null){
                                listData.addAll(list);
                            }

                            // Like getData, takes hasNextPage and the next page number from the
                            // response rather than adding 1 to the page that was asked for.
                            hasNextPage = bean.hasNextPage;
                            mPage = bean.pageIndex + 1;
                            organizationAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitOrganizationBean bean, String code, String msg) {
                        // On failure mPage and hasNextPage stay as they were, so the next scroll
                        // to the end asks for the same page again.
                        mRecyclerOrgan.loadMoreComplete();
                    }
                }));


    }
    /**
     * Only changes cityId and the label; it sends no request and leaves mPage as it is, so the new
     * city applies to the next getData or getMore call.
     */
    public void setFreshData(int id, String name){
        cityId = id;
        if(!TextUtils.isEmpty(name)){
            mTvDropCity.setText(name);
        }
    }

    /**
     * 获取区域列表
     */
    private void getCity(){
        // Appends the server's cities without clearing, so the "no limit" entry stays first; it is
        // called only from initData.
        getApiService()
                .channelCity()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<ChannelCityBean>>(mContext, false,new DkListener<List<ChannelCityBean>>() {
                    @Override
                    public void onSuccess(List<ChannelCityBean> list, String code, String msg) {
                        if(code.equals("OK")){
                            if(list != null){
                                cityBeans.addAll(list);
                            }
                            cityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<ChannelCityBean> data, String code, String msg) {
                    }
                }));
    }

    @OnClick({R.id.ll_city})
    public void onClick(View v){
        // Shows the popup under the tab row, then picks the icon from isShowing: the close
        // triangle while open. The dismiss listener puts the arrow back when it closes.
        if(v.getId() == R.id.ll_city){
            popupWindow_city.showAsDropDown(mViewLine, 0, 0);
            if(popupWindow_city.isShowing()){
                mIvDropCity.setImageResource(R.mipmap.discover_close_tri_grey);
            }else{
                mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
            }
        }
    }
}
