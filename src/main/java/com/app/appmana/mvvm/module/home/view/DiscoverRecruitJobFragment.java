/*
 * Shows a paged list of job postings under an optional banner carousel, with three drop-down
 * filters for city, position type and work nature. init seeds each filter list with a catch-all
 * entry, builds the list and the three popups, then requests the first page and the city and type
 * lists; lazyInit requests the banner. Each filter pick, swipe refresh or setFreshData call resets
 * mPage to 1 and calls getData, which replaces listData, while scrolling to the end calls getMore,
 * which appends to it. Both requests read the shared fields cityId, positionTypeId and
 * recruitNature, and both store the server's pageIndex + 1 in mPage and its hasNextPage flag in
 * hasNextPage.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.app.appmana.mvvm.module.home.adapter.DiscoverDropNatureAdapter;
import com.app.appmana.mvvm.module.home.adapter.DiscoverDropTypeAdapter;
import com.app.appmana.mvvm.module.home.adapter.DiscoverDropTypeTwoAdapter;
import com.app.appmana.mvvm.module.home.adapter.DiscoverRecruitJobAdapter;
import com.app.appmana.mvvm.module.home.adapter.UltraRecruitPagerAdapter;
import com.app.appmana.mvvm.module.home.model.ChannelCityBean;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;
import com.app.appmana.mvvm.module.home.model.ChannelTypeInfo;
import com.app.appmana.mvvm.module.home.model.RecruitChannelBean;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.MaxLimitRecyclerView;
import com.app.appmana.view.PopupWindowCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in the hooks of BaseLazyThreeFragment (init, lazyInit, setLayout, setPresenter) and uses
 * no presenter, so every request is made directly from this class.
 */
public class DiscoverRecruitJobFragment extends BaseLazyThreeFragment {
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.recycler_recruit)
    XRecyclerView mRecyclerRecruit;
    DiscoverDropTypeAdapter typeAdapter;
    DiscoverDropTypeTwoAdapter typeTwoAdapter;
    DiscoverDropCityAdapter cityAdapter;
    DiscoverRecruitJobAdapter jobAdapter;
    /**
     * Both views live in the footer inflated in initViews: mFootView is the loading row and
     * mRlNoMore the "no more" row, and the footer callbacks, onLoadMore and getData switch them
     * against each other.
     */
    RelativeLayout mFootView, mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Backing list shared by reference with jobAdapter, so it is only changed in place: getData
     * clears and refills it, getMore appends, and item clicks index into it by adapter position.
     */
    private List<RecruitChannelBean.RecruitChannelInfo> listData;
    @BindView(R.id.tv_drop_city)
    TextView mTvDropCity;
    @BindView(R.id.tv_drop_type)
    TextView mTvDropType;
    @BindView(R.id.tv_drop_nature)
    TextView mTvDropNature;
    @BindView(R.id.iv_drop_city)
    ImageView mIvDropCity;
    @BindView(R.id.iv_drop_type)
    ImageView mIvDropType;
    @BindView(R.id.iv_drop_nature)
    ImageView mIvDropNature;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_empty_banner)
    LinearLayout ll_empty_banner;
    @BindView(R.id.ll_tab)
    LinearLayout mViewLine;
    /**
     * Page number the next request will ask for. It starts at 1 and after each successful response
     * becomes the server's pageIndex + 1; for example, a reply with pageIndex 3 makes the next
     * load-more ask for "4".
     */
    private int mPage = 1;
    /**
     * Copy of the server's hasNextPage from the last successful response; when false, onLoadMore
     * sends no request and shows the "no more" row instead.
     */
    private boolean hasNextPage = true;
    PopupWindowCompat popupWindow_city;
    PopupWindowCompat popupWindow_type;
    PopupWindowCompat popupWindow_nature;
    private List<ChannelCityBean> cityBeans;
    private List<ChannelTypeBean> typeBeans;
    /**
     * Second-level list for the type popup: a leading "all" entry followed by the children of
     * every first-level type, flattened in the order getType receives them.
     */
    private List<ChannelTypeInfo> typeChildBeans;
    /**
     * Images of all banner adverts flattened into one list; its size decides whether the carousel
     * loops and which empty view getData shows.
     */
    private List<ScreenAdvertImgBean> bannerList;
    /**
     * Filter values sent with every list request. Their defaults, 0, 0 and an empty string, equal
     * what picking the catch-all entry of each popup sets.
     */
    public int cityId;
    public int positionTypeId = 0;
    public String recruitNature = "";
    private List<String> natures;
    /**
     * Set on the first page change of the carousel so the advert exposure is reported at most once
     * for this fragment instance.
     */
    private boolean isAdvertShow = false;

    // 是否为二级分类选择
    private boolean chooseTwoCate = false;

    /**
     * Builds the fragment with the city id and name stored in its arguments under "city_id" and
     * "cityName".
     */
    public static DiscoverRecruitJobFragment newInstance(int cityId, String cityName) {
        DiscoverRecruitJobFragment fragment = new DiscoverRecruitJobFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", cityId);
        bundle.putString("cityName", cityName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle bundle) {
        // The lists are created here before any adapter so that the adapters built later hold
        // these same list objects and see every later addAll.
        listData = new ArrayList<>();
        cityBeans = new ArrayList<>();
        typeBeans = new ArrayList<>();
        typeChildBeans = new ArrayList<>();

        cityBeans.clear();
        // Position 0 of the city list is a catch-all entry with id 0; getCity only appends after
        // it, so picking the first row always sends cityId 0.
        ChannelCityBean cityBean = new ChannelCityBean();
        cityBean.id = 0;
        cityBean.cityName = getString(R.string.no_limit_city_text);
        cityBeans.add(cityBean);

        typeBeans.clear();
        // Same catch-all pattern for first-level types: id 0 at position 0, with server types
        // appended after it by getType.
        ChannelTypeBean typeBean = new ChannelTypeBean();
        typeBean.id = 0;
        typeBean.name = getString(R.string.unlimited);
        typeBeans.add(typeBean);

        // The second-level list also starts with an id-0 entry, so picking it sends positionTypeId
        // 0.
        ChannelTypeInfo info = new ChannelTypeInfo();
        info.id = 0;
        info.name = getString(R.string.all);
        typeChildBeans.add(info);

        // Order matters: initViews creates natures and bannerList, which initPopupWindow and the
        // banner code use, and initData must run after the adapters exist because its responses
        // call notifyDataSetChanged on them.
        initViews();
        initPopupWindow();
        initData();
    }

    private void initViews() {
        bannerList = new ArrayList<>();
        natures = new ArrayList<>();

        // The adapter holds listData itself, so the fetch methods only need to change that list
        // and call notifyDataSetChanged.
        jobAdapter = new DiscoverRecruitJobAdapter(mContext, listData, R.layout.search_recruit_job_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerRecruit.setLayoutManager(layoutManager);
        mRecyclerRecruit.setAdapter(jobAdapter);
        // Pull refresh of the XRecyclerView is turned off because the surrounding
        // SwipeRefreshLayout does the refreshing; only load-more comes from this view.
        mRecyclerRecruit.setPullRefreshEnabled(false);
        mRecyclerRecruit.setLoadingListener(loadingListener);
        mRecyclerRecruit.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerRecruit.setLoadingMoreProgressStyle(ProgressStyle.Pacman);
        mRecyclerRecruit.setRefreshProgressStyle(ProgressStyle.Pacman);

        // Although named headView, this inflated layout is set below as the list footer and holds
        // both the loading row and the "no more" row.
        View headView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = headView.findViewById(R.id.rlFootView);
        RelativeLayout rlParentBack = headView.findViewById(R.id.rl_parent_back);
        mRlNoMore = headView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = headView.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // Pushes the "no more" row 100 pixels down inside the footer.
        lp.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        rlParentBack.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        // The footer callbacks swap the two rows: starting a load-more shows the loading row, and
        // setNoMore(true) shows the "no more" row.
        mRecyclerRecruit.setFootView(headView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View headView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View headView, boolean hasNoMore) {
                // Only the true case is handled; setNoMore(false), called at the start of every
                // getData response, leaves the row visibility unchanged.
                if (hasNoMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadMoreComplete(View headView) {

            }
        });

        jobAdapter.setOnClickListener(new DiscoverRecruitJobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type_id) {
                // The clicked job's id is passed to the detail screen as a long extra named "id";
                // position indexes listData directly.
                final long id = listData.get(position).id;
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // 列表未滚动到顶部时禁用下拉刷新
        mRecyclerRecruit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    // The swipe layout is enabled only while the top edge of the child at index 1
                    // is at or below the list's top edge; with no children, top stays 0 and
                    // refresh stays enabled.
                    top = recyclerView.getChildAt(1).getTop();
                }
                mRefresh.setEnabled(top >= 0);
            }
        });

        // Places the swipe spinner so it starts at offset 0 and ends at 250 pixels.
        mRefresh.setProgressViewOffset(false, 0, 250);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads both the banner and the first page; getData(false) shows no
                // progress dialog because the swipe spinner is already visible.
                mPage = 1;
                getBanner();
                getData(false);
            }
        });
    }

    /**
     * Builds the three drop-down popups. Each has a capped-height list, a tap area that closes it,
     * a dimmed backdrop and a dismiss listener that resets its arrow icon.
     */
    private void initPopupWindow() {
        popupWindow_city = new PopupWindowCompat(mContext);
        View cityPopUi = LayoutInflater.from(mContext).inflate(R.layout.frga_popup_city_layout, null);
        popupWindow_city.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow_city.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow_city.setContentView(cityPopUi);
        popupWindow_city.setOutsideTouchable(true);
        popupWindow_city.setFocusable(true);
        // Giving the popup a background, together with setOutsideTouchable and setFocusable, lets
        // a tap outside it or the back key dismiss it.
        popupWindow_city.setBackgroundDrawable(new BitmapDrawable());
        MaxLimitRecyclerView recyclerView_City = cityPopUi.findViewById(R.id.recycler_city);
        LinearLayout rl_back = cityPopUi.findViewById(R.id.ll_click);
        final View vew_back = cityPopUi.findViewById(R.id.vew_back);
        // Tapping the area around the list closes the popup without changing the filter.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_city.dismiss();
            }
        });
        cityAdapter = new DiscoverDropCityAdapter(mContext, cityBeans, R.layout.frag_search_left_cate_item);
        recyclerView_City.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_City.setAdapter(cityAdapter);
        recyclerView_City.setMaxHeight(445);
        recyclerView_City.setBackgroundColor(getResources().getColor(R.color.white));
        // 150 out of 255 leaves the backdrop about 59% opaque, dimming the list content behind the
        // popup.
        vew_back.getBackground().setAlpha(150);  // 透明度 0~255
        cityAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A city pick marks the row, closes the popup, shows the name in the tab, then
                // reloads from page 1 with a progress dialog.
                cityAdapter.setCheckedPosition(position);
                mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
                popupWindow_city.dismiss();
                mTvDropCity.setText(cityBeans.get(position).cityName);
                mPage = 1;
                cityId = cityBeans.get(position).id;
                getData(true);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        // Runs on every way the popup closes (item pick, outside tap, back key), so the arrow icon
        // returns to its closed state in all cases.
        popupWindow_city.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
            }
        });

        popupWindow_type = new PopupWindowCompat(mContext);
        View typePopUi = LayoutInflater.from(mContext).inflate(R.layout.frga_popup_type_layout, null);
        popupWindow_type.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow_type.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow_type.setContentView(typePopUi);
        popupWindow_type.setOutsideTouchable(true);
        popupWindow_type.setFocusable(true);
        popupWindow_type.setBackgroundDrawable(new BitmapDrawable());
        MaxLimitRecyclerView rv_cate_left = typePopUi.findViewById(R.id.rv_cate_left);
        MaxLimitRecyclerView rv_cate_right = typePopUi.findViewById(R.id.rv_cate_right);
        LinearLayout ll_click = typePopUi.findViewById(R.id.ll_click);
        final View vew_back_type = typePopUi.findViewById(R.id.vew_back);
        ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_type.dismiss();
            }
        });

        typeAdapter = new DiscoverDropTypeAdapter(mContext, typeBeans, R.layout.frag_search_left_cate_item);
        rv_cate_left.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_left.setAdapter(typeAdapter);
        rv_cate_left.setMaxHeight(445);
        rv_cate_left.setBackgroundColor(getResources().getColor(R.color.white));
        // Starts with the "unlimited" row checked, matching positionTypeId 0.
        typeAdapter.setCheckedPosition(0);

        typeTwoAdapter = new DiscoverDropTypeTwoAdapter(mContext, typeChildBeans, R.layout.recruit_two_cate_item);
        rv_cate_right.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_right.setAdapter(typeTwoAdapter);
        rv_cate_right.setMaxHeight(445);
        rv_cate_right.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
        vew_back_type.getBackground().setAlpha(150);  // 透明度 0~255

        // 一级分类列表 点击item 监听
        typeAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 选择一级分类中的其他选项清除二级列表中的选中状态
                if (position != 1) {
                    // Row 1 is the first-level row that a second-level pick marks as checked, so
                    // only tapping it keeps the second-level check; any other row clears it with
                    // -1.
                    typeTwoAdapter.setCheckedPosition(-1);
                }
                typeAdapter.setCheckedPosition(position);
                List<ChannelTypeInfo> child = typeBeans.get(position).child;

                // A type with no children applies immediately and closes the popup. A type with
                // children only moves the check and leaves the popup open so the user can pick
                // from the right-hand list; that list holds the children of every type and is not
                // changed by this tap.
                if (null == child || child.size() == 0) {
                    mIvDropType.setImageResource(R.mipmap.discover_arrow_grey);
                    popupWindow_type.dismiss();
                    mTvDropType.setText(typeBeans.get(position).name);
                    mPage = 1;
                    // Picking "unlimited" sends positionTypeId 0; any other childless type sends
                    // its own id.
                    positionTypeId = typeBeans.get(position).id;
                    getData(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // 二级分类列表 点击item 监听
        typeTwoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                chooseTwoCate = true;
                // Whichever child is picked, the first-level check moves to row 1, not to the row
                // that owns the child.
                typeAdapter.setCheckedPosition(1);
                typeTwoAdapter.setCheckedPosition(position);
                mIvDropType.setImageResource(R.mipmap.discover_arrow_grey);
                popupWindow_type.dismiss();
                mTvDropType.setText(typeChildBeans.get(position).name);
                mPage = 1;
                // The filter becomes the child's id, which replaces any first-level type id chosen
                // before.
                positionTypeId = typeChildBeans.get(position).id;
                getData(true);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        popupWindow_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvDropType.setImageResource(R.mipmap.discover_arrow_grey);
            }
        });

        // The nature popup reuses the city popup layout and ids; its rows are fixed in this order:
        // no limit, full time, practice, part time.
        natures.add(getString(R.string.no_limit_nature));
        natures.add(getString(R.string.social_full_time));
        natures.add(getString(R.string.practice_text));
        natures.add(getString(R.string.part_time_text));
        popupWindow_nature = new PopupWindowCompat(mContext);
        View naturePopUi = LayoutInflater.from(mContext).inflate(R.layout.frga_popup_city_layout, null);
        popupWindow_nature.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow_nature.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow_nature.setContentView(naturePopUi);
        popupWindow_nature.setOutsideTouchable(true);
        popupWindow_nature.setFocusable(true);
        popupWindow_nature.setBackgroundDrawable(new BitmapDrawable());
        MaxLimitRecyclerView recyclerView_nature = naturePopUi.findViewById(R.id.recycler_city);
        LinearLayout ll_click_nature = naturePopUi.findViewById(R.id.ll_click);
        final View vew_back_nature = naturePopUi.findViewById(R.id.vew_back);
        ll_click_nature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_nature.dismiss();
            }
        });
        // Kept as a final local because only the click listener below needs it.
        final DiscoverDropNatureAdapter natureAdapter = new DiscoverDropNatureAdapter(mContext, natures, R.layout.frag_search_left_cate_item);
        recyclerView_nature.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_nature.setAdapter(natureAdapter);
        recyclerView_nature.setMaxHeight(445);
        recyclerView_nature.setBackgroundColor(getResources().getColor(R.color.white));
        vew_back_nature.getBackground().setAlpha(150);  // 透明度 0~255
        natureAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                natureAdapter.setCheckedPosition(position);
                mIvDropNature.setImageResource(R.mipmap.discover_arrow_grey);
                popupWindow_nature.dismiss();
                mTvDropNature.setText(natures.get(position));
                // The code sent as recruitNature is chosen by comparing the picked label with
                // string resources: no-limit gives "", full-time "1", practice "2", the school
                // label "3", and any other label "4". The part-time row, which is not any of the
                // earlier labels, therefore falls through to "4".
                if (natures.get(position).equals(getString(R.string.no_limit_nature))) {
                    recruitNature = "";
                } else if (natures.get(position).equals(getString(R.string.social_full_time))) {
                    recruitNature = "1";
                } else if (natures.get(position).equals(getString(R.string.practice_text))) {
                    recruitNature = "2";
                } else if (natures.get(position).equals(getString(R.string.school_text))) {
                    recruitNature = "3";
                } else {
                    recruitNature = "4";
                }
                // As with the other filters, the page resets before getData so the new filter
                // starts from page 1.
                mPage = 1;
                getData(true);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        popupWindow_nature.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvDropNature.setImageResource(R.mipmap.discover_arrow_grey);
            }
        });
    }

    /**
     * Adds the carousel as a header of the job list. getBanner calls this only while
     * bannerPagerAdapter is null, so the header is added once and later banner loads only replace
     * the adapter's data.
     */
    private void addHeadBannerView(final List<ScreenAdvertBean> beans) {
        View bannerView = LayoutInflater.from(mContext).inflate(R.layout.discover_recruit_banner, null, false);
        mRecyclerRecruit.addHeaderView(bannerView);
        final UltraViewPager viewPager = bannerView.findViewById(R.id.fa_hm_group_item_ultra_viewpager);
        viewPager.setScrollMode(com.tmall.ultraviewpager.UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter is built with the advert list, then given bannerList, so the pages shown are
        // the flattened images rather than the adverts.
        bannerPagerAdapter = new UltraRecruitPagerAdapter(false, beans, mContext);
        bannerPagerAdapter.setData(bannerList);
        viewPager.setAdapter(bannerPagerAdapter);
        viewPager.initIndicator();
        viewPager.getIndicator()
                .setGravity(Gravity.CENTER | Gravity.BOTTOM);
        viewPager.getIndicator().build();
        // With more than one image the indicator is styled and the carousel loops and scrolls
        // automatically every 5000 ms; a single image gets neither.
        if (bannerList.size() > 1) {
            viewPager.getIndicator().setOrientation(com.tmall.ultraviewpager.UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(getResources().getColor(R.color.white))
                    .setNormalColor(getResources().getColor(R.color.gray_5))
                    .setMargin(DensityUtils.dip2px(mContext, 0f), 0, DensityUtils.dip2px(mContext, 10f), DensityUtils.dip2px(mContext, 5f))
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, mContext.getResources().getDisplayMetrics()))
                    .setIndicatorPadding(20);
            viewPager.setInfiniteLoop(true);
            viewPager.setAutoScroll(5000);
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 仅上报一次广告曝光
                if (!isAdvertShow) {
                    isAdvertShow = true;
                    try {
                        // With more than one advert, the exposure report names the advert at index
                        // 1, otherwise the one at index 0. Any exception here is caught and
                        // ignored, and because the flag is set before the try, no second attempt
                        // is made.
                        if (beans.size() > 1) {
                            String sort = beans.get(1).sort;
                            String locationId = beans.get(1).locationId;
                            String id = beans.get(1).id;
                            Utils.advertShow(mContext, locationId, sort, id);
                        } else {
                            String sort = beans.get(0).sort;
                            String locationId = beans.get(0).locationId;
                            String id = beans.get(0).id;
                            Utils.advertShow(mContext, locationId, sort, id);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_city, R.id.ll_nature, R.id.ll_type})
    public void onClick(View view) {
        // Each tab opens its popup under the tab row, then picks the arrow icon from isShowing:
        // the open icon if the popup is showing, the closed icon otherwise.
        switch (view.getId()) {
            case R.id.ll_city:
                popupWindow_city.showAsDropDown(mViewLine, 0, 0);
                if (popupWindow_city.isShowing()) {
                    mIvDropCity.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    mIvDropCity.setImageResource(R.mipmap.discover_arrow_grey);
                }
                break;
            case R.id.ll_type:
                popupWindow_type.showAsDropDown(mViewLine, 0, 0);
                if (popupWindow_type.isShowing()) {
                    mIvDropType.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    mIvDropType.setImageResource(R.mipmap.discover_arrow_grey);
                }
                break;
            case R.id.ll_nature:
                popupWindow_nature.showAsDropDown(mViewLine, 0, 0);
                if (popupWindow_nature.isShowing()) {
                    mIvDropNature.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    mIvDropNature.setImageResource(R.mipmap.discover_arrow_grey);
                }
                break;
        }
    }

    /**
     * Loads the first page without a progress dialog and starts the city and type requests; the
     * three requests are independent and may finish in any order.
     */
    private void initData() {
        mPage = 1;
        getData(false);
        getCity();
        getType();
    }

    /**
     * Public entry for changing the city from outside. An empty name keeps the current tab label,
     * but the id is always replaced before the reload from page 1.
     */
    public void setFreshData(int cityId, String cityName) {
        this.cityId = cityId;
        if (!TextUtils.isEmpty(cityName)) {
            mTvDropCity.setText(cityName);
        }
        mPage = 1;
        getData(false);
    }

    /**
     * Null until the first banner load that has images; getBanner uses this null check to choose
     * between adding the header and updating it.
     */
    UltraRecruitPagerAdapter bannerPagerAdapter;

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull refresh is disabled on this view, so this only finishes the refresh state; real
            // refreshing goes through the SwipeRefreshLayout listener.
            mRecyclerRecruit.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // When the last response reported no next page, no request is sent: the list is marked
            // as having no more data, the load-more state is ended and the "no more" row is shown.
            if (hasNextPage) {
                getMore(mPage);
            } else {
                mRecyclerRecruit.setNoMore(true);
                mRecyclerRecruit.loadMoreComplete();
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void lazyInit() {
        getBanner();
    }

    private void getBanner() {
        RetrofitHelper.getInstance().getApiService().getDataMsg("21")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<List<ScreenAdvertBean>>() {
                    @Override
                    public void onSuccess(List<ScreenAdvertBean> beans, String code, String message) {
                        // Nothing happens unless the code is "OK" and at least one advert came
                        // back, so a failed or empty reply leaves any existing carousel as it was.
                        if (code.equals("OK") && beans != null && beans.size() > 0) {
                            Gson gson = new Gson();
                            // bannerOwners gets one entry per image, pointing at the advert that
                            // owns it, so a page position in bannerList maps straight to its
                            // advert. For example, adverts A with two images and B with one give
                            // bannerList [a1, a2, b1] and bannerOwners [A, A, B].
                            final List<ScreenAdvertBean> bannerOwners = new ArrayList<>();
                            bannerList.clear();
                            if (beans != null && beans.size() > 0) {
                                for (int i = 0; i < beans.size(); i++) {
                                    // Each advert's image field is a JSON array string, parsed by
                                    // Gson into image beans through a TypeToken.
                                    List<ScreenAdvertImgBean> list = gson.fromJson(beans.get(i).image, new TypeToken<List<ScreenAdvertImgBean>>() {
                                    }.getType());
                                    bannerList.addAll(list);
                                    for (int j = 0; j < list.size(); j++) {
                                        bannerOwners.add(beans.get(i));
                                    }
                                }
                            }
                            // When no advert yields an image, the carousel is neither built nor
                            // updated.
                            if (bannerList.size() > 0) {
                                if (bannerPagerAdapter != null) {
                                    bannerPagerAdapter.setData(bannerList);
                                } else {
                                    addHeadBannerView(beans);
                                }

                                // The click listener is set again on every load so it captures
                                // this load's bannerOwners list.
                                bannerPagerAdapter.setOnItemClickListener(new UltraRecruitPagerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        int maType = bannerOwners.get(position).maType;
                                        String maId = bannerOwners.get(position).maId;
                                        String title = bannerOwners.get(position).title;
                                        String link = bannerOwners.get(position).link;
                                        String sort = bannerOwners.get(position).sort;
                                        String locationId = bannerOwners.get(position).locationId;
                                        String id = bannerOwners.get(position).id;
                                        // The click is first recorded for the advert, then the app
                                        // navigates using its maType, maId, title and link.
                                        Utils.advertImg(mContext, locationId, sort, id);
                                        Utils.advertJumpTo(mContext, maType, maId, title, link);
                                    }
                                });
                            }
                        }
                    }

                    // Banner failures are ignored, so the list and any existing carousel stay as
                    // they are.
                    @Override
                    public void onFailure(List<ScreenAdvertBean> list, String code, String message) {

                    }
                }));
    }

    // 刷新数据
    private void getData(boolean isShowProgress) {
        // The request body carries the three filters, the fixed value "1" under "type", and the
        // page number and page size of 10, both sent as strings.
        JSONObject postData = new JSONObject();
        try {
            postData.put("cityId", cityId);
            postData.put("positionTypeId", positionTypeId);
            postData.put("recruitNature", recruitNature);
            postData.put("type", "1");
            postData.put("pageIndex", String.valueOf(mPage));
            postData.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = Utils.convertToRequestJsonBody(postData.toString());
        getApiService().channelSearch(requestBody).compose(BasePresenter.<RecruitChannelBean>getTransformer())
                .subscribe(new DkSubscriber<RecruitChannelBean>(mContext, isShowProgress, new DkListener<RecruitChannelBean>() {
                    @Override
                    public void onSuccess(RecruitChannelBean result, String code, String message) {
                        // Stops the swipe spinner and clears the no-more state first, whatever the
                        // code, since this call restarts from whatever page mPage holds.
                        mRefresh.setRefreshing(false);
                        mRecyclerRecruit.setNoMore(false);
                        if (code.equals("OK")) {
                            List<RecruitChannelBean.RecruitChannelInfo> data = result.list;
                            if (data != null) {
                                // The list is replaced, not appended, because getData always
                                // follows a reset of mPage to 1 or a filter change.
                                listData.clear();
                                listData.addAll(data);
                            } else {
                                listData.clear();
                            }
                            jobAdapter.notifyDataSetChanged();
                            hasNextPage = result.hasNextPage;
                            // After this, mPage points to the page that load-more will request
                            // next.
                            mPage = result.pageIndex + 1;
                            // Empty-state rules: with no jobs and no banner images the full empty
                            // view replaces the list; with no jobs but banner images the list
                            // stays visible for its carousel header and the banner empty view is
                            // shown; with any jobs both empty views are hidden. The footer rows
                            // are hidden when there are no jobs.
                            if (listData.size() == 0) {
                                if (bannerList.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    ll_empty_banner.setVisibility(View.GONE);
                                    mRecyclerRecruit.setVisibility(View.GONE);
                                } else {
                                    ll_empty.setVisibility(View.GONE);
                                    ll_empty_banner.setVisibility(View.VISIBLE);
                                    mRecyclerRecruit.setVisibility(View.VISIBLE);
                                }
                                mFootView.setVisibility(View.GONE);
                                mRlNoMore.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                ll_empty_banner.setVisibility(View.GONE);
                                mRecyclerRecruit.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitChannelBean bean, String code, String message) {
                        // On failure or error only the spinner and the no-more state are reset;
                        // listData and mPage keep their previous values.
                        mRefresh.setRefreshing(false);
                        mRecyclerRecruit.setNoMore(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefresh.setRefreshing(false);
                        mRecyclerRecruit.setNoMore(false);
                    }
                }));
    }

    // 获取更多
    private void getMore(final int mPage) {
        // Same body as getData, but the page comes from the parameter, which onLoadMore fills from
        // mPage.
        JSONObject postData = new JSONObject();
        try {
            postData.put("cityId", cityId);
            postData.put("positionTypeId", positionTypeId);
            postData.put("recruitNature", recruitNature);
            postData.put("type", "1");
            postData.put("pageIndex", String.valueOf(mPage));
            postData.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = Utils.convertToRequestJsonBody(postData.toString());
        getApiService().channelSearch(requestBody).compose(BasePresenter.<RecruitChannelBean>getTransformer())
                .subscribe(new DkSubscriber<RecruitChannelBean>(mContext, false, new DkListener<RecruitChannelBean>() {
                    @Override
                    public void onSuccess(RecruitChannelBean result, String code, String message) {
                        // loadMoreComplete runs first, whatever the code, so the footer always
                        // leaves its loading state.
                        mRecyclerRecruit.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<RecruitChannelBean.RecruitChannelInfo> data = result.list;
                            int position = listData.size();
                            if (data != null) {
                                // New items go after the existing ones, so earlier pages remain in
                                // the list.
                                listData.addAll(data);
                            }
                            hasNextPage = result.hasNextPage;
                            // The parameter named mPage shadows the field, so the outer instance
                            // reference is needed here to store the next page. Without it only the
                            // local copy would change and the next load-more would ask for the
                            // same page again.
                            DiscoverRecruitJobFragment.this.mPage = result.pageIndex + 1;
                            // One full refresh of the adapter after appending.
                            jobAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(RecruitChannelBean bean, String code, String message) {
                        // On failure or error mPage and hasNextPage are unchanged, so the next
                        // load-more asks for the same page again.
                        mRecyclerRecruit.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRecyclerRecruit.loadMoreComplete();
                    }
                }));
    }

    /**
     * Appends the server's first-level types after the "unlimited" entry and adds the children of
     * every type to typeChildBeans. Nothing is cleared here, so each call appends to what is
     * already there; initData calls it once.
     */
    private void getType() {
        getApiService().channelAllType().compose(BasePresenter.<List<ChannelTypeBean>>getTransformer())
                .subscribe(new DkSubscriber<List<ChannelTypeBean>>(mContext, false, new DkListener<List<ChannelTypeBean>>() {
                    @Override
                    public void onSuccess(List<ChannelTypeBean> list, String code, String message) {
                        if (code.equals("OK")) {
                            if (list != null) {
                                typeBeans.addAll(list);
                            }
                            for (ChannelTypeBean typeBean : typeBeans) {
                                List<ChannelTypeInfo> child = typeBean.child;
                                if (null != child && child.size() > 0) {
                                    // 添加二级分类列表中的数据
                                    typeChildBeans.addAll(child);
                                }
                            }
                            typeAdapter.notifyDataSetChanged();
                            typeTwoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<ChannelTypeBean> list, String code, String message) {

                    }
                }));
    }

    /**
     * Appends the server's cities after the catch-all entry and refreshes the city popup list. As
     * with getType, nothing is cleared, so each call adds to the list.
     */
    private void getCity() {
        getApiService().channelCity().compose(BasePresenter.<List<ChannelCityBean>>getTransformer())
                .subscribe(new DkSubscriber<List<ChannelCityBean>>(mContext, false, new DkListener<List<ChannelCityBean>>() {
                    @Override
                    public void onSuccess(List<ChannelCityBean> list, String code, String message) {
                        if (code.equals("OK")) {
                            if (list != null) {
                                cityBeans.addAll(list);
                            }
                            cityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<ChannelCityBean> list, String code, String message) {

                    }
                }));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_discover_recruit_job;
    }
}
