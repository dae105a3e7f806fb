/*
 * Drives a discovery screen with three parts: a header list built from five parallel requests,
 * four filter popups, and a paged video list shown by one embedded NestedScrollVideoFragment. The
 * popups are category, industry, sort, and a combined scene, hot-tag and upload-time panel. Filter
 * choices edit shared fields (cateDatas, videoOrderBy, dateType), and then a page 1 reload through
 * loadMore follows, either at once or when the panel is submitted. getAllList is the full reload,
 * run at start, on pull-to-refresh and on a reconnect event, and it also refreshes the tag lists
 * behind the popups. EventBus messages re-fetch or adjust like counts, and lifecycle calls are
 * forwarded to the shared video manager.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.CategoryChildListBean;
import com.app.appmana.bean.DiscoverNavigationBean;
import com.app.appmana.bean.DiscoverRecommendBean;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.SearchAllTagsBean;
import com.app.appmana.bean.SearchInputDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.douyin.HomeUpdateEvent;
import com.app.appmana.mvp.listautoplay.GVideoManager;
import com.app.appmana.mvvm.module.home.adapter.DiscoverNewPagerAdapter;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.DiscoverLookOrderBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewHotTagAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopCategoryAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopCategoryChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopIndustryChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopIndustryeAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopSortAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewScenceChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewShaiXuanAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewUploadTimeAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.webview.CommonLiveWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.PopupWindowCompat;
import com.app.appmana.view.custom.layout.LanguageTextView;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 发现的fragment，新版
 */
public class DiscoverNewFragment extends BaseLazyFragment {
    /**
     * Collapsing header. Its offset drives the title swap and whether pull-to-refresh is enabled,
     * and the filter tab clicks push it up through its Behavior.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    /**
     * Built over recommendBeanList; getAllList mutates that list and then notifies this adapter.
     */
    MultiRecyclerViewAdapter adapter;
    @BindView(R.id.fa_discover_rc)
    RecyclerView xRecyclerView;

    @BindView(R.id.fa_discover_search)
    ImageView fa_discover_search;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;

    @BindView(R.id.fa_hm_group_title_tv)
    LanguageTextView mZuoPinTitle;
    /**
     * Next page number the server expects, set to the returned pageIndex plus one after each
     * production response (page 1 answered gives 2). It is handed to the video fragment along with
     * the data.
     */
    private int mPage = 1;
    /**
     * Whether the server reported more production pages. Most filter changes set it to true before
     * asking for page 1, and each response overwrites it.
     */
    private boolean hasNextPage = true;
    /**
     * Static and shared by every instance. It is created with the looper of whichever thread first
     * loads this class, and it is used to post data hand-offs to videoFragment.
     */
    private static Handler handler = new Handler();

    /**
     * Set to true once the fragment first becomes visible; read only through isRefreshData.
     */
    private boolean refreshData = false;
    /**
     * Language type cached at init, and updated by the public refreshData() when LanguageUtils
     * reports a different one.
     */
    private int language = 0;

    @BindView(R.id.iv_line_back)
    View iv_line_back;

    @BindView(R.id.tv_title_1)
    LanguageTextView tv_title_1;

    @BindView(R.id.tv_title_2)
    LanguageTextView tv_title_2;
    private boolean isLike = true;
    /**
     * Running count used by operate: a successful like adds one and copies the value into the
     * item, and an unlike subtracts one but not below zero.
     */
    private int likeCount;
    /**
     * Labels for the four filter tabs, filled in init in the order category, industry, sort,
     * filter.
     */
    private List<String> headers = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * The four drop-downs built by initCate, initHangYe, initSort and initShaiXuan; each is
     * anchored under ll_scorll_layout when its tab is tapped.
     */
    PopupWindowCompat popupWindow_cate, popupWindow_hanye, popupWindow_sort, popupWindow_shuai;
    @BindView(R.id.ll_scorll_layout)
    LinearLayout ll_scorll_layout;
    @BindView(R.id.ll_show_moren)
    LinearLayout ll_show_moren;

    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;

    @BindView(R.id.iv_cate_1)
    ImageView iv_cate_1;
    @BindView(R.id.iv_hangye)
    ImageView iv_hangye;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    @BindView(R.id.tv_cate_text)
    LanguageTextView tv_cate_text;
    @BindView(R.id.tv_hangye)
    LanguageTextView tv_hangye;
    @BindView(R.id.tv_sort)
    LanguageTextView tv_sort;
    @BindView(R.id.tv_shaixuan)
    LanguageTextView tv_shaixuan;

    SearchViewPopCategoryAdapter categoryAdapter;
    /**
     * Left column of the category popup. Index 0 is the local "All" row with tagId -1, and
     * getAllList replaces every row after it with the server's group 1 tags.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> cateTagsBeans;
    /**
     * The "All" child row (id "0") that getChildTags puts first in both the category and the
     * industry child lists; the same object sits in both lists.
     */
    CategoryChildListBean childListBean;
    SearchViewPopCategoryChildAdapter categoryChildAdapter;
    /**
     * Right column of the category popup. getChildTags level 1 rebuilds it as the "All" row
     * followed by the fetched children, so a child's list index equals its adapter position.
     */
    ArrayList<CategoryChildListBean> cateChildDatas;
    /**
     * The active search conditions, sent as searchTagForms. Each entry carries a topGroupId naming
     * its source: "1" category, "11" industry, "14" scene, "15" hot tag. The dedup loops that
     * follow child and hot-tag clicks keep only the first entry per topGroupId. loadMore and
     * getAllList put this list into the request JSON directly, so whatever it holds when a request
     * is built is what the server filters by.
     */
    ArrayList<SearchInputDataBean> cateDatas;

    //行业
    SearchViewPopIndustryeAdapter industryAdapter;
    /**
     * Left column of the industry popup, built like cateTagsBeans: an "All" row with tagId -1 at
     * index 0 and the server's group 11 rows after it.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> hangyeTagsBeans;
    SearchViewPopIndustryChildAdapter industryChildAdapter;
    /**
     * Right column of the industry popup, filled by getChildTags level 2 with the shared "All" row
     * first.
     */
    ArrayList<CategoryChildListBean> hangChildDatas;

    //排序
    SearchViewPopSortAdapter sortAdapter;
    /**
     * Sort labels shown in the sort popup. The click handler maps the tapped label back to a
     * videoOrderBy code by string comparison, so the wording must match the strings compared
     * there.
     */
    private List<String> defaultSortList;

    //筛选
    SearchViewShaiXuanAdapter shaiXuanAdapter;
    SearchViewHotTagAdapter hotTagAdapter;
    SearchViewScenceChildAdapter scenceChildAdapter;
    List<SearchAllTagsBean.SearchChildChildTagInfo> sencesTagsBeans, hotTagsBeans;
    /**
     * Children of the tapped scene tag, rebuilt by getChildTags level 3 with its own "All" row (id
     * "0") at index 0.
     */
    ArrayList<CategoryChildListBean> sencesChildTags;
    /**
     * Upload-time choices for the filter panel; the tapped label is mapped to dateType by string
     * comparison.
     */
    private List<String> uploadTimeList;
    /**
     * Upload-time code: empty for all time, or "1" to "4" for the narrower ranges. When it is
     * empty, the key is left out of the request JSON entirely.
     */
    String dateType = "";
    /**
     * Read from preferences at init, with 0 as the default when nothing is stored.
     */
    private Long userId;
    int videoOrderBy = 0;//0默认,1创建时间,2浏览量,3点赞数量

    /**
     * Header sections in display order: navigation buttons, speech list, advert banner,
     * recommended look-order. Each section is added only when its response carried data.
     */
    private List<RecommendBean> recommendBeanList;

    /**
     * The only page of viewPager. It receives the production list, the request JSON and the paging
     * state after every load.
     */
    NestedScrollVideoFragment videoFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"发现"};
    /**
     * Production items accumulated across pages. A page 1 load clears it, other pages append to
     * it, and the whole list is handed to videoFragment.
     */
    public List<SearchAllResultTypeTwoBean> lookOrderDatas;

    public static DiscoverNewFragment newInstance() {
        return new DiscoverNewFragment();
    }

    /**
     * Reports whether onFragmentFirstVisible has run; the flag is written from a separate thread.
     */
    public boolean isRefreshData() {
        return refreshData;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_discover_new;
    }

    /**
     * Marks the first visible moment by setting refreshData from a short-lived worker thread. No
     * data is loaded here, because init has already started getAllList.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshData = true;
            }
        }).start();
    }

    /**
     * Sets up state, views and popups, then fires the first full load. The order matters. The
     * lists must exist before the adapters that wrap them. The "All" rows must be in place before
     * initCate and initHangYe hand the lists to their adapters. The popups must be built before
     * getAllList, because its response notifies their adapters.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        language = LanguageUtils.getInstance().getLanguageType();
        cateTagsBeans = new ArrayList<>();
        cateChildDatas = new ArrayList<>();
        cateDatas = new ArrayList<>();

        //行业
        hangyeTagsBeans = new ArrayList<>();
        hangChildDatas = new ArrayList<>();


        //筛选
        uploadTimeList = new ArrayList<>();

        lookOrderDatas = new ArrayList<>();
        recommendBeanList = new ArrayList<>();
        // Registers this fragment for EventBus so refreshInfo receives EBModel events; onDestroy
        // unregisters it.
        ebRegister();
        userId = SPUtils.getLong("USER_ID", 0L);

        // The adapter wraps recommendBeanList, which is still empty here; getAllList fills it
        // later.
        adapter = new MultiRecyclerViewAdapter(mActivity, recommendBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(adapter);

        // Clearing first keeps the pager at exactly one page if init runs again on the same
        // instance.
        fragments.clear();
        videoFragment = NestedScrollVideoFragment.newInstance();
        fragments.add(videoFragment);
        // The video page is hosted through the activity's fragment manager, not this fragment's
        // child manager.
        DiscoverNewPagerAdapter pagerAdapter = new DiscoverNewPagerAdapter(getActivity().getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of zero or more means the header is fully expanded, so the first title
                // shows, the divider hides and pull-to-refresh is allowed. Any upward scroll swaps
                // to the second title and disables refresh, so a downward drag scrolls the header
                // back instead of starting a reload.
                if (verticalOffset >= 0) {
                    iv_line_back.setVisibility(View.INVISIBLE);
                    tv_title_1.setVisibility(View.VISIBLE);
                    tv_title_2.setVisibility(View.INVISIBLE);
                    mRefresh.setEnabled(true);
                } else {
                    tv_title_1.setVisibility(View.INVISIBLE);
                    tv_title_2.setVisibility(View.VISIBLE);
                    iv_line_back.setVisibility(View.VISIBLE);
                    mRefresh.setEnabled(false);
                }
            }
        });
        // Opens the standalone search screen; none of this fragment's filters are passed along.
        fa_discover_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                mContext.startActivity(intent);

            }
        });

        //刷新
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh redoes the full six-request load from page 1, not just the video
                // list.
                getAllList(1);
            }
        });

        headers.clear();
        headers.add(getString(R.string.fa_discover_pro_fenlei_text));
        headers.add(getString(R.string.fa_discover_hangye_fenlei_text));
        headers.add(getString(R.string.fa_discover_sort_fenlei_text));
        headers.add(getString(R.string.fa_discover_shuaixuan_fenlei_text));


        //类别
        SearchAllTagsBean searchAllTagsBean = new SearchAllTagsBean();
        // Synthetic "All" row for the category column. tagId -1 is the marker the click handler
        // uses to clear the category condition instead of fetching children.
        SearchAllTagsBean.SearchChildChildTagInfo searchChildChildTagInfo = searchAllTagsBean.new SearchChildChildTagInfo();
        searchChildChildTagInfo.id = 0;
        searchChildChildTagInfo.tagId = -1;
        searchChildChildTagInfo.name = getString(R.string.all_category);
        searchChildChildTagInfo.enName = getString(R.string.all_category);
        cateTagsBeans.clear();
        cateTagsBeans.add(searchChildChildTagInfo);

        childListBean = new CategoryChildListBean();
        childListBean.id = "0";
        childListBean.name = getString(R.string.all);
        childListBean.enName = getString(R.string.all);

        //行业
        hangyeTagsBeans = new ArrayList<>();
        hangChildDatas = new ArrayList<>();
        // Same "All" pattern for the industry column, labelled with the industry title string.
        SearchAllTagsBean allTagsBean = new SearchAllTagsBean();
        SearchAllTagsBean.SearchChildChildTagInfo hangInfo = allTagsBean.new SearchChildChildTagInfo();
        hangInfo.id = 0;
        hangInfo.tagId = -1;
        hangInfo.name = getString(R.string.fa_search_video_industry);
        hangInfo.enName = getString(R.string.fa_search_video_industry);
        hangyeTagsBeans.clear();
        hangyeTagsBeans.add(hangInfo);
        defaultSortList = new ArrayList<>();
        //默认排序,label=1:按创建时间排序，label=2：游览量排序，label=3：点赞量排序
        defaultSortList.add(getString(R.string.fa_search_video_default));
        defaultSortList.add(getString(R.string.fa_search_new_create));
        defaultSortList.add(getString(R.string.fa_search_liulan));
        defaultSortList.add(getString(R.string.fa_search_zan));

        //筛选
        sencesTagsBeans = new ArrayList<>();
        sencesChildTags = new ArrayList<>();
        hotTagsBeans = new ArrayList<>();
        uploadTimeList = new ArrayList<>();
        // Index 0, the all-time choice, is the one pre-checked in the filter panel, matching the
        // empty dateType default.
        uploadTimeList.add(getString(R.string.all));
        uploadTimeList.add(getString(R.string.rensent_one_day));
        uploadTimeList.add(getString(R.string.rensent_senven_day));
        uploadTimeList.add(getString(R.string.rensent_thiry_day));
        uploadTimeList.add(getString(R.string.rensent_one_year));

        // Each init method inflates its own popup and wires its adapters to the lists prepared
        // above.
        initCate();
        initHangYe();
        initSort();
        initShaiXuan();
        initClickListener();
        // First full load, using the default filters: empty cateDatas, empty dateType,
        // videoOrderBy 0.
        getAllList(1);

    }

    /**
     * Wires the four filter tabs and the header adapter callbacks. All four tab handlers follow
     * one pattern: collapse the app bar, drop the popup under ll_scorll_layout, set the arrow icon
     * from isShowing, and restore the grey arrow on dismiss.
     */
    private void initClickListener() {
        ll_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示全部布局，进行吸顶
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                // Moves the app bar up by xRecyclerView's measured height before the popup opens.
                // This pushes ll_scorll_layout, the popup's anchor, toward the top, so the
                // drop-down has the rest of the screen below it.
                behavior.setTopAndBottomOffset(-xRecyclerView.getMeasuredHeight());

                if (popupWindow_cate != null) {
                    popupWindow_cate.showAsDropDown(ll_scorll_layout, 0, 0);
                }
                //切换箭头图标
                if (popupWindow_cate.isShowing()) {
                    iv_cate_1.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    iv_cate_1.setImageResource(R.mipmap.discover_arrow_grey);
                }
                popupWindow_cate.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_cate_1.setImageResource(R.mipmap.discover_arrow_grey);
                    }
                });
            }
        });

        ll_hangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示全部布局，进行吸顶
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                behavior.setTopAndBottomOffset(-xRecyclerView.getMeasuredHeight());

                if (popupWindow_hanye != null) {
                    popupWindow_hanye.showAsDropDown(ll_scorll_layout, 0, 0);
                }

                //切换箭头图标
                if (popupWindow_hanye.isShowing()) {
                    iv_hangye.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    iv_hangye.setImageResource(R.mipmap.discover_arrow_grey);
                }

                popupWindow_hanye.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_hangye.setImageResource(R.mipmap.discover_arrow_grey);
                    }
                });
            }
        });

        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示全部布局，进行吸顶
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                behavior.setTopAndBottomOffset(-xRecyclerView.getMeasuredHeight());

                if (popupWindow_sort != null) {
                    popupWindow_sort.showAsDropDown(ll_scorll_layout, 0, 0);
                }
                //切换箭头图标
                if (popupWindow_sort.isShowing()) {
                    iv_sort.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    iv_sort.setImageResource(R.mipmap.discover_arrow_grey);
                }

                popupWindow_sort.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_sort.setImageResource(R.mipmap.discover_arrow_grey);
                    }
                });
            }
        });

        ll_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示全部布局，进行吸顶
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                behavior.setTopAndBottomOffset(-xRecyclerView.getMeasuredHeight());

                if (popupWindow_shuai != null) {
                    popupWindow_shuai.showAsDropDown(ll_scorll_layout, 0, 0);
                }
                //切换箭头图标
                if (popupWindow_shuai.isShowing()) {
                    iv_shaixuan.setImageResource(R.mipmap.discover_close_tri_grey);
                } else {
                    iv_shaixuan.setImageResource(R.mipmap.discover_arrow_grey);
                }

                popupWindow_shuai.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_shaixuan.setImageResource(R.mipmap.discover_arrow_grey);
                    }
                });
            }
        });


        // A banner tap reports the click with that banner's location, sort and id. position
        // selects the header section, and leftrightposition selects the banner inside it.
        adapter.setOnItemBannerListener(new MultiRecyclerViewAdapter.OnItemBannerClickListener() {
            @Override
            public void onItemBannerClick(int position, int leftrightposition) {
                String locationId = recommendBeanList.get(position).AdvertBannerBeans.get(leftrightposition).locationId;
                String sort = recommendBeanList.get(position).AdvertBannerBeans.get(leftrightposition).sort;
                String id = recommendBeanList.get(position).AdvertBannerBeans.get(leftrightposition).id;
                advertImg(locationId, sort, id);

            }
        });

        adapter.setOnItemShowListener(new MultiRecyclerViewAdapter.OnItemBannerShowListener() {
            @Override
            public void onItemBannerShow(int position, int positionImg) {

            }
        });
        // Navigation button taps. jumpType 1 jumps to the video list by collapsing the header and
        // applying the collapsed title state directly. Other types are routed by comparing the
        // Chinese title with known resource strings.
        adapter.setOnCateClickListener(new MultiRecyclerViewAdapter.OnDiscoverCateClickListener() {
            @Override
            public void onItemCateClick(View view, int position, int left_right_position) {
                if (recommendBeanList.size() > 0) {
                    Integer jumpType = recommendBeanList.get(position).recommendtitleListBeans.get(left_right_position).jumpType;
                    String str_zh = recommendBeanList.get(position).recommendtitleListBeans.get(left_right_position).zhTitle;
                    String str_en = recommendBeanList.get(position).recommendtitleListBeans.get(left_right_position).enTitle;
                    String url = recommendBeanList.get(position).recommendtitleListBeans.get(left_right_position).url;

                    // The collapsed-state views are set here by hand, matching what the offset
                    // listener does for a negative offset.
                    if (jumpType == 1) {
                        //展示全部布局，进行吸顶
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                        behavior.setTopAndBottomOffset(-xRecyclerView.getMeasuredHeight());

                        tv_title_1.setVisibility(View.INVISIBLE);
                        tv_title_2.setVisibility(View.VISIBLE);
                        iv_line_back.setVisibility(View.VISIBLE);
                        mRefresh.setEnabled(false);
                    } else {
                        // The ranking entry opens no screen. It posts a HomeUpdateEvent asking for
                        // tab 10, with both ranking-tab flags set and isFresh false.
                        if (str_zh.equals(mContext.getString(R.string.bang_dan))) {
                            HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                            updateEvent.isFresh = false;
                            updateEvent.changeTab = 10;
                            updateEvent.isChangeBangTab = true;
                            updateEvent.toChangeBangTab = true;
                            EventBus.getDefault().post(updateEvent);
                        } else if (str_zh.equals(mContext.getString(R.string.recruit_work))) {
                            //招聘
                            Intent intent = new Intent(mContext, DiscoverRecruitmentActivity.class);
                            startActivity(intent);
                        } else {
                            //webview跳转
                            Intent intent = new Intent(mContext, CommonLiveWebViewActivity.class);
                            // The web page title follows the app language: the Chinese title when
                            // the locale is Chinese, the English one otherwise. groupUrl carries
                            // the address to load.
                            if (LanguageUtils.isZh(mContext)) {
                                intent.putExtra("title", str_zh);
                            } else {
                                intent.putExtra("title", str_en);
                            }
                            intent.putExtra("groupUrl", url);
                            startActivity(intent);
                        }
                    }


                }


            }
        });
    }


    /**
     * 筛选
     */
    private void initShaiXuan() {
        // Builds the combined filter panel: scene tags with an optional second row of children,
        // hot tags, and upload time. Unlike the category, industry and sort popups, choices here
        // only edit cateDatas and dateType. Nothing is requested until submit or reset calls
        // loadMore(1).
        popupWindow_shuai = new PopupWindowCompat(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_xuan_layout, null);
        popupWindow_shuai.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_shuai.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_shuai.setContentView(view);
        popupWindow_shuai.setOutsideTouchable(true);
        popupWindow_shuai.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside the popup dismisses it.
        popupWindow_shuai.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView rv_scene = view.findViewById(R.id.rv_scene);
        RecyclerView rv_scene_child = view.findViewById(R.id.rv_scene_child);
        RecyclerView rv_hot_tags = view.findViewById(R.id.rv_hot_tags);
        RecyclerView rv_upload_time = view.findViewById(R.id.rv_upload_time);
        Button btn_submit = view.findViewById(R.id.btn_submit);
        Button btn_reset = view.findViewById(R.id.btn_reset);

        shaiXuanAdapter = new SearchViewShaiXuanAdapter(mContext, sencesTagsBeans);
        LinearLayoutManager shaixuanManager = new LinearLayoutManager(mContext);
        shaixuanManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_scene.setLayoutManager(shaixuanManager);
        rv_scene.setAdapter(shaiXuanAdapter);


        scenceChildAdapter = new SearchViewScenceChildAdapter(mContext);
        LinearLayoutManager shixuan_childManager = new LinearLayoutManager(mContext);
        shixuan_childManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_scene_child.setLayoutManager(shixuan_childManager);
        rv_scene_child.setAdapter(scenceChildAdapter);


        shaiXuanAdapter.setOnItemClickListener(new SearchViewShaiXuanAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                shaiXuanAdapter.setCheckedPosition(position);
                // tagId -1 marks the local "All" row, and isGroup says whether the tag has
                // children to fetch. A null isGroup leaves the tap with no effect beyond the
                // checked state and parent_id.
                int tagId = sencesTagsBeans.get(position).tagId;
                parent_id = sencesTagsBeans.get(position).id;
                Boolean group = sencesTagsBeans.get(position).isGroup;
                // All: hide the child row and drop the scene condition from cateDatas.
                if (tagId == -1) {
                    //全部
                    scenceChildAdapter.setDatas(null);
                    rv_scene_child.setVisibility(View.GONE);

                    //移除该分组的条件
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("14")) {
                            cateDatas.remove(i);
                        }
                    }

                } else {
                    if (group != null) {
                        if (group) {
                            //二级第一次加载网络
                            scenceChildAdapter.setCheckedPosition(-1);
                            getChildTags(tagId, 3, rv_scene_child, position);
                        } else {

                            //移除该分组的条件
                            for (int i = 0; i < cateDatas.size(); i++) {
                                if (cateDatas.get(i).getTopGroupId().equals("14")) {
                                    cateDatas.remove(i);
                                }
                            }

                            //展示筛选条件
                            SearchInputDataBean inputDataBean = new SearchInputDataBean();
                            // A leaf scene tag becomes one condition with topGroupId "14", groupId
                            // set to the row id and tagId set to its tagId. Example: row id 8 with
                            // tagId 31 gives {"14", "8", "31"}.
                            inputDataBean.setTopGroupId("14");
                            inputDataBean.setGroupId("" + sencesTagsBeans.get(position).id);
                            inputDataBean.setTagId("" + sencesTagsBeans.get(position).tagId);
                            cateDatas.add(inputDataBean);

                        }
                    }

                }
            }
        });
        // Builds the scene condition from the tapped child and parent_id, the id of the scene
        // parent tapped last.
        scenceChildAdapter.setOnItemClickListener(new SearchViewScenceChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                scenceChildAdapter.setCheckedPosition(position);

                SearchInputDataBean cateInputDataBean = new SearchInputDataBean();
                cateInputDataBean.setTopGroupId("14");
                String cateId = sencesChildTags.get(position).id;
                // The child "All" row has id "0": the condition keeps the parent as groupId and
                // sends tagId "0". Any other child sends its own id as tagId.
                if (cateId.equals("0")) {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId("0");
                } else {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId(sencesChildTags.get(position).getId());
                }

                // Update-or-append. An existing "14" entry is rewritten in place. Each non-"14"
                // entry passed on the way appends the new bean, which the loop then reaches and
                // rewrites too, so copies can pile up; the dedup pass below keeps only the first
                // entry per topGroupId. Example: [{"1"}] becomes [{"1"}, new "14"], and [{"1"},
                // {"11"}] grows to four entries that the dedup trims back to three.
                if (cateDatas.size() > 0) {
                    //重新添加
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("14")) {
                            SearchInputDataBean inputDataBean = cateDatas.get(i);
                            if (cateId.equals("0")) {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId("0");
                            } else {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId(sencesChildTags.get(position).getId());
                            }
                            cateDatas.set(i, inputDataBean);
                        } else {
                            cateDatas.add(cateInputDataBean);
                        }
                    }
                } else {
                    cateDatas.add(cateInputDataBean);
                }

                // Dedup. For each i, j walks down from the end and removes later entries that
                // share i's topGroupId, so the first entry wins. Because j moves downward, a
                // removal never shifts an index still to be visited.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        //去除topGroupId相同的重复项
                        if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                            cateDatas.remove(j);
                        }
                    }

                }
            }
        });

        hotTagAdapter = new SearchViewHotTagAdapter(mContext, hotTagsBeans);
        LinearLayoutManager hotManager = new LinearLayoutManager(mContext);
        hotManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hot_tags.setLayoutManager(hotManager);
        rv_hot_tags.setAdapter(hotTagAdapter);

        hotTagAdapter.setOnItemClickListener(new SearchViewHotTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                hotTagAdapter.setCheckedPosition(position);

                // Hot tags use topGroupId "15". The "All" row (tagId -1) gives groupId and tagId
                // "0", which submit later strips out. A real tag uses its id for both. Example:
                // tag id 42 gives {"15", "42", "42"}.
                SearchInputDataBean tagInputDataBean = new SearchInputDataBean();
                tagInputDataBean.setTopGroupId("15");
                int tagId = hotTagsBeans.get(position).tagId;
                int id = hotTagsBeans.get(position).id;
                if (tagId == -1) {
                    tagInputDataBean.setGroupId("0");
                    tagInputDataBean.setTagId("0");
                } else {
                    tagInputDataBean.setGroupId("" + id);
                    tagInputDataBean.setTagId("" + id);
                }
                if (cateDatas.size() > 0) {
                    //重新添加
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("15")) {
                            SearchInputDataBean inputDataBean = cateDatas.get(i);
                            // The in-place rewrite tests id == 0 rather than tagId == -1. For the
                            // local "All" row both hold, since it has id 0 and tagId -1.
                            if (id == 0) {
                                inputDataBean.setGroupId("" + id);
                                inputDataBean.setTagId("0");
                            } else {
                                inputDataBean.setGroupId("" + id);
                                inputDataBean.setTagId("" + id);
                            }
                            cateDatas.set(i, inputDataBean);
                        } else {
                            cateDatas.add(tagInputDataBean);
                        }
                    }
                } else {
                    cateDatas.add(tagInputDataBean);
                }

                // Same first-wins dedup as in the scene child handler.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        //去除topGroupId相同的重复项
                        if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                            cateDatas.remove(j);
                        }
                    }

                }

            }
        });


        // A local adapter; the reset handler below can still reach it because the variable is
        // effectively final.
        SearchViewUploadTimeAdapter timeAdapter = new SearchViewUploadTimeAdapter(mContext, uploadTimeList);
        LinearLayoutManager timeManager = new LinearLayoutManager(mContext);
        timeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_upload_time.setLayoutManager(timeManager);
        rv_upload_time.setAdapter(timeAdapter);
        timeAdapter.setCheckedPosition(0);
        timeAdapter.setOnItemClickListener(new SearchViewUploadTimeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                timeAdapter.setCheckedPosition(position);
                // The code is chosen by comparing the tapped label with resource strings. Any
                // label not matched by the first four falls through to "4", which is the one-year
                // entry in uploadTimeList.
                String uploadTime = uploadTimeList.get(position);
                if (uploadTime.equals(mContext.getString(R.string.all))) {
                    dateType = "";
                } else if (uploadTime.equals(mContext.getString(R.string.rensent_one_day))) {
                    dateType = "1";

                } else if (uploadTime.equals(mContext.getString(R.string.rensent_senven_day))) {
                    dateType = "2";

                } else if (uploadTime.equals(mContext.getString(R.string.rensent_thiry_day))) {
                    dateType = "3";

                } else {
                    dateType = "4";

                }


            }
        });


        // Reset restores this panel's defaults only: scene, hot tag and time go back to index 0,
        // the child row is hidden, dateType is cleared, and every scene and hot-tag condition is
        // removed. Category, industry and sort stay as they are. It then reloads page 1.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateType = "";

                shaiXuanAdapter.setCheckedPosition(0);
                scenceChildAdapter.setCheckedPosition(-1);
                rv_scene_child.setVisibility(View.GONE);
                hotTagAdapter.setCheckedPosition(-1);
                timeAdapter.setCheckedPosition(0);
                hotTagAdapter.setCheckedPosition(0);

                //移除筛选条件
                for (int i = cateDatas.size() - 1; i >= 0; i--) {
                    // The loop runs from the last index down, so removing index i never shifts an
                    // entry that is still to be checked.
                    String topId = cateDatas.get(i).getTopGroupId();
                    if (topId.contains("14") || topId.contains("15")) {
                        cateDatas.remove(i);
                    }
                }

                // Un-highlights the tab, the reverse of what submit applies.
                tv_shaixuan.setTextColor(getResources().getColor(R.color.color_title_black_2));
                iv_shaixuan.clearColorFilter();

                popupWindow_shuai.dismiss();
                iv_shaixuan.setImageResource(R.mipmap.discover_arrow_grey);
                hasNextPage = true;
                loadMore(1);

            }
        });


        // Applies the panel: drops the "All" conditions, dedups, highlights the tab, closes the
        // popup and loads page 1 with the current dateType and cateDatas.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only scene and hot-tag entries whose groupId and tagId are both "0" are removed,
                // which is what the hot-tag "All" row writes. A scene child "All" keeps its parent
                // groupId and is sent as is.
                for (int i = 0; i < cateDatas.size(); i++) {

                    String topId = cateDatas.get(i).getTopGroupId();
                    String groupId = cateDatas.get(i).getGroupId();
                    String tagId = cateDatas.get(i).getTagId();
                    if (topId.contains("14") || topId.contains("15")) {
                        if (groupId.equals("0") && tagId.equals("0")) {
                            //当取消选中的时候，remove掉刚才的选项
                            cateDatas.remove(i);

                        }
                    }


                }

                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        //去除topGroupId相同的重复项
                        if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                            cateDatas.remove(j);
                        }
                    }

                }

                // The tab turns blue on any submit, even if no condition is left.
                tv_shaixuan.setTextColor(getResources().getColor(R.color.blue_5));
                iv_shaixuan.setColorFilter(getResources().getColor(R.color.blue_5));

                popupWindow_shuai.dismiss();
                iv_shaixuan.setImageResource(R.mipmap.discover_arrow_grey);
                hasNextPage = true;
                loadMore(1);

            }
        });


    }

    /**
     * Builds the sort popup. A tap sets videoOrderBy, labels the tab with the chosen sort and
     * reloads page 1 at once.
     */
    private void initSort() {
        popupWindow_sort = new PopupWindowCompat(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_sort_layout, null);
        popupWindow_sort.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_sort.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_sort.setContentView(view);
        popupWindow_sort.setOutsideTouchable(true);
        popupWindow_sort.setFocusable(true);
        popupWindow_sort.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView rv_sort = view.findViewById(R.id.rv_sort);

        sortAdapter = new SearchViewPopSortAdapter(getActivity(), defaultSortList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_sort.setLayoutManager(layoutManager);
        rv_sort.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener(new SearchViewPopSortAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                sortAdapter.setCheckedPosition(position);
                String sortName = defaultSortList.get(position);

                // Example: tapping the view-count label sets videoOrderBy to 2, so the next
                // request carries "videoOrderBy":2. A label that matches none of the four leaves
                // the previous code in place.
                if (sortName.equals(mContext.getString(R.string.fa_search_video_default))) {
                    videoOrderBy = 0;
                } else if (sortName.equals(mContext.getString(R.string.fa_search_new_create))) {
                    videoOrderBy = 1;
                } else if (sortName.equals(mContext.getString(R.string.fa_search_liulan))) {
                    videoOrderBy = 2;
                } else if (sortName.equals(mContext.getString(R.string.fa_search_zan))) {
                    videoOrderBy = 3;
                }


                // Closes the popup, shows the chosen label in blue on the tab, then reloads from
                // page 1.
                popupWindow_sort.dismiss();
                iv_sort.setImageResource(R.mipmap.discover_arrow_grey);
                tv_sort.setText(sortName);
                tv_sort.setTextColor(getResources().getColor(R.color.blue_5));
                iv_sort.setColorFilter(getResources().getColor(R.color.blue_5));

                hasNextPage = true;
                loadMore(1);
            }
        });


    }

    /**
     * Id of the parent tag last tapped in any of the category, industry or scene popups. All three
     * set it; scene child clicks build their groupId from whichever parent was tapped most
     * recently. Each child list is only filled after a tap on its own parent, which sets this
     * value first.
     */
    int parent_id;

    /**
     * 行业
     */
    private void initHangYe() {
        // Builds the two-column industry popup. A left tap does one of three things: the "All" row
        // clears the industry condition, a group tag fetches its children, and a leaf tag applies
        // at once. A right tap applies a child under the parent at parentPosition. All conditions
        // here use topGroupId "11".
        popupWindow_hanye = new PopupWindowCompat(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_category_layout, null);
        popupWindow_hanye.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_hanye.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_hanye.setContentView(view);
        popupWindow_hanye.setOutsideTouchable(true);
        popupWindow_hanye.setFocusable(true);
        popupWindow_hanye.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView rv_cate_left = view.findViewById(R.id.rv_cate_left);
        // The left adapter wraps hangyeTagsBeans directly, so getAllList can refresh the rows and
        // then call notifyDataSetChanged.
        industryAdapter = new SearchViewPopIndustryeAdapter(getActivity(), hangyeTagsBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_cate_left.setLayoutManager(layoutManager);
        rv_cate_left.setAdapter(industryAdapter);

        RecyclerView rv_cate_right = view.findViewById(R.id.rv_cate_right);
        // The right column starts empty; getChildTags level 2 gives it data.
        industryChildAdapter = new SearchViewPopIndustryChildAdapter(mContext);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        rv_cate_right.setLayoutManager(layoutManager1);
        rv_cate_right.setAdapter(industryChildAdapter);

        // parentPosition is stored here so later child taps can look up this parent row after its
        // children load.
        industryAdapter.setOnItemClickListener(new SearchViewPopIndustryeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {

                //左边和右边的改变颜色
                parentPosition = position;
                industryAdapter.setCheckedPosition(position);
                rv_cate_right.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));

                int tagId = hangyeTagsBeans.get(position).tagId;
                parent_id = hangyeTagsBeans.get(position).id;
                Boolean group = hangyeTagsBeans.get(position).isGroup;
                // All: close the popup, drop the "11" condition, label the tab with the "All"
                // row's name, empty the child column if it shows rows, and reload page 1.
                if (tagId == -1) {
                    popupWindow_hanye.dismiss();
                    iv_hangye.setImageResource(R.mipmap.discover_arrow_grey);

                    //移除该分组的条件
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("11")) {
                            cateDatas.remove(i);
                        }
                    }

                    //展示第一层的文字
                    tv_hangye.setText(hangyeTagsBeans.get(position).name);
                    tv_hangye.setTextColor(getResources().getColor(R.color.blue_5));
                    iv_hangye.setColorFilter(getResources().getColor(R.color.blue_5));

                    // The child column is cleared only when it currently shows rows;
                    // setDatas(null) followed by notifyDataSetChanged empties its adapter.
                    if (rv_cate_right.getChildCount() > 0) {
                        rv_cate_right.removeAllViews();
                        industryChildAdapter.setDatas(null);
                        industryChildAdapter.notifyDataSetChanged();
                    }
                    loadMore(1);


                } else {
                    // A group tag only loads its children, and no video request is made until a
                    // child is tapped. A leaf tag replaces the industry condition and reloads
                    // right away.
                    if (group != null) {
                        if (group) {
                            //二级第一次加载网络
                            getChildTags(tagId, 2, null, -1);
                        } else {

                            //移除该分组的条件
                            for (int i = 0; i < cateDatas.size(); i++) {
                                if (cateDatas.get(i).getTopGroupId().equals("11")) {
                                    cateDatas.remove(i);
                                }
                            }

                            //展示筛选条件
                            SearchInputDataBean inputDataBean = new SearchInputDataBean();
                            // Example: leaf row id 5 with tagId 12 gives {"11", "5", "12"}, and
                            // the tab shows the row's name in the current language.
                            inputDataBean.setTopGroupId("11");
                            inputDataBean.setGroupId("" + hangyeTagsBeans.get(position).id);
                            inputDataBean.setTagId("" + tagId);
                            cateDatas.add(inputDataBean);

                            //展示第一层的文字
                            if (LanguageUtils.isZh(mContext)) {
                                tv_hangye.setText(hangyeTagsBeans.get(position).name);
                            } else {
                                tv_hangye.setText(hangyeTagsBeans.get(position).enName);
                            }
                            tv_hangye.setTextColor(getResources().getColor(R.color.blue_5));
                            iv_hangye.setColorFilter(getResources().getColor(R.color.blue_5));

                            popupWindow_hanye.dismiss();
                            iv_hangye.setImageResource(R.mipmap.discover_arrow_grey);
                            hasNextPage = true;
                            loadMore(1);

                        }
                    }

                }

            }
        });

        industryChildAdapter.setOnItemClickListener(new SearchViewPopIndustryChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                industryChildAdapter.setCheckedPosition(position);

                //获取ChildTitle和上面的parent数据
                if (LanguageUtils.isZh(mContext)) {
                    // Row 0 is the shared "All" child, so the tab shows the parent's name; any
                    // other row shows the child's own name.
                    if (position == 0) {
                        tv_hangye.setText(hangyeTagsBeans.get(parentPosition).name);
                    } else {
                        tv_hangye.setText(hangChildDatas.get(position).name);
                    }
                } else {
                    if (position == 0) {
                        tv_hangye.setText(hangyeTagsBeans.get(parentPosition).enName);
                    } else {
                        tv_hangye.setText(hangChildDatas.get(position).enName);
                    }
                }

                tv_hangye.setTextColor(getResources().getColor(R.color.blue_5));
                iv_hangye.setColorFilter(getResources().getColor(R.color.blue_5));


                // Example: parent id 7 with child id "23" gives {"11", "7", "23"}; the "All" child
                // gives {"11", "7", "0"}.
                SearchInputDataBean cateInputDataBean = new SearchInputDataBean();
                cateInputDataBean.setTopGroupId("11");
                String catId = hangChildDatas.get(position).id;
                // This local shadows the field parent_id and is read through parentPosition, so
                // the industry condition always uses the parent stored by this popup's own left
                // tap.
                int parent_id = hangyeTagsBeans.get(parentPosition).id;
                if (catId.equals("0")) {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId("0");
                } else {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId(hangChildDatas.get(position).getId());
                }


                // Same update-or-append as the scene handler, keyed on "11", followed by the
                // first-wins dedup.
                if (cateDatas.size() > 0) {
                    //重新添加
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("11")) {
                            SearchInputDataBean inputDataBean = cateDatas.get(i);
                            if (catId.equals("0")) {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId("0");
                            } else {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId(hangChildDatas.get(position).getId());
                            }
                            cateDatas.set(i, inputDataBean);
                        } else {
                            cateDatas.add(cateInputDataBean);
                        }
                    }
                } else {
                    cateDatas.add(cateInputDataBean);
                }
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        //去除topGroupId相同的重复项

                        if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                            cateDatas.remove(j);
                        }
                    }

                }


                // Child taps apply immediately: close the popup, restore the arrow, load page 1.
                popupWindow_hanye.dismiss();
                iv_hangye.setImageResource(R.mipmap.discover_arrow_grey);
                hasNextPage = true;
                loadMore(1);


            }
        });

    }

    /**
     * Position of the last tapped row in the category column. Category child taps read it to get
     * the parent id and the "All" label.
     */
    private int cateParentPosition = 0;
    /**
     * Position of the last tapped row in the industry column, read the same way by industry child
     * taps.
     */
    private int parentPosition = 0;

    /**
     * Builds the two-column category popup. It follows the same design as the industry popup, but
     * is keyed on topGroupId "1", fetches children through getChildTags level 1 and reads the
     * parent from cateParentPosition.
     */
    private void initCate() {
        popupWindow_cate = new PopupWindowCompat(mContext);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_category_layout, null);
        popupWindow_cate.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_cate.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow_cate.setContentView(view);
        popupWindow_cate.setOutsideTouchable(true);
        popupWindow_cate.setFocusable(true);
        popupWindow_cate.setBackgroundDrawable(new BitmapDrawable());

        categoryAdapter = new SearchViewPopCategoryAdapter(getActivity(), cateTagsBeans);

        RecyclerView rv_cate_left = view.findViewById(R.id.rv_cate_left);
        rv_cate_left.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_left.setAdapter(categoryAdapter);

        RecyclerView rv_cate_right = view.findViewById(R.id.rv_cate_right);
        categoryChildAdapter = new SearchViewPopCategoryChildAdapter(mContext);
        rv_cate_right.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_right.setAdapter(categoryChildAdapter);


        categoryAdapter.setOnItemClickListener(new SearchViewPopCategoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                cateParentPosition = position;
                categoryAdapter.setCheckedPosition(position);
                // A left tap tints the right column's background to show that a parent is chosen.
                rv_cate_right.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));

                int tagId = cateTagsBeans.get(position).tagId;
                parent_id = cateTagsBeans.get(position).id;
                Boolean group = cateTagsBeans.get(position).isGroup;
                // All row: close the popup, drop the category condition, label the tab, empty the
                // child column if it shows rows, and reload page 1.
                if (tagId == -1) {
                    popupWindow_cate.dismiss();
                    iv_cate_1.setImageResource(R.mipmap.discover_arrow_grey);
                    //移除该分组的条件
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("1")) {
                            cateDatas.remove(i);
                        }
                    }

                    //展示第一层的文字
                    tv_cate_text.setText(cateTagsBeans.get(position).name);
                    tv_cate_text.setTextColor(getResources().getColor(R.color.blue_5));
                    iv_cate_1.setColorFilter(getResources().getColor(R.color.blue_5));

                    if (rv_cate_right.getChildCount() > 0) {
                        rv_cate_right.removeAllViews();
                        categoryChildAdapter.setDatas(null);
                        categoryChildAdapter.notifyDataSetChanged();
                    }

                    hasNextPage = true;
                    loadMore(1);


                } else {
                    // A group tag fetches its children and clears the child check. The fetch is
                    // asynchronous, so the -1 set right after it is overwritten by
                    // setCheckedPosition(0) when the children arrive. A leaf tag replaces the
                    // category condition and reloads.
                    if (group != null) {
                        if (group) {
                            //二级第一次加载网络
                            getChildTags(tagId, 1, null, -1);
                            categoryChildAdapter.setCheckedPosition(-1);

                        } else {
                            //移除该分组的条件
                            categoryChildAdapter.setDatas(null);
                            // Emptying the child column and its check keeps children of a
                            // previously tapped group from staying on screen.
                            categoryChildAdapter.setCheckedPosition(-1);
                            for (int i = 0; i < cateDatas.size(); i++) {
                                if (cateDatas.get(i).getTopGroupId().equals("1")) {
                                    cateDatas.remove(i);
                                }
                            }

                            //展示筛选条件
                            SearchInputDataBean inputDataBean = new SearchInputDataBean();
                            // Example: leaf row id 3 with tagId 40 gives {"1", "3", "40"}.
                            inputDataBean.setTopGroupId("1");
                            inputDataBean.setGroupId("" + cateTagsBeans.get(position).id);
                            inputDataBean.setTagId("" + tagId);
                            cateDatas.add(inputDataBean);


                            //展示第一层的文字
                            if (LanguageUtils.isZh(mContext)) {
                                tv_cate_text.setText(cateTagsBeans.get(position).name);
                            } else {
                                tv_cate_text.setText(cateTagsBeans.get(position).enName);
                            }
                            tv_cate_text.setTextColor(getResources().getColor(R.color.blue_5));
                            iv_cate_1.setColorFilter(getResources().getColor(R.color.blue_5));
                            popupWindow_cate.dismiss();
                            iv_cate_1.setImageResource(R.mipmap.discover_arrow_grey);

                            hasNextPage = true;
                            loadMore(1);


                        }
                    }

                }


            }
        });

        categoryChildAdapter.setOnItemClickListener(new SearchViewPopCategoryChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                categoryChildAdapter.setCheckedPosition(position);

                //获取ChildTitle和上面的parent数据
                if (LanguageUtils.isZh(mContext)) {
                    if (position == 0) {
                        tv_cate_text.setText(cateTagsBeans.get(cateParentPosition).name);
                    } else {
                        tv_cate_text.setText(cateChildDatas.get(position).name);
                    }
                } else {
                    if (position == 0) {
                        tv_cate_text.setText(cateTagsBeans.get(cateParentPosition).enName);
                    } else {
                        tv_cate_text.setText(cateChildDatas.get(position).enName);
                    }
                }

                tv_cate_text.setTextColor(getResources().getColor(R.color.blue_5));
                iv_cate_1.setColorFilter(getResources().getColor(R.color.blue_5));


                SearchInputDataBean cateInputDataBean = new SearchInputDataBean();
                cateInputDataBean.setTopGroupId("1");
                String cateId = cateChildDatas.get(position).id;
                // The parent id comes from cateParentPosition, not from the shared parent_id
                // field.
                int parent_id = cateTagsBeans.get(cateParentPosition).id;
                if (cateId.equals("0")) {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId("0");
                } else {
                    cateInputDataBean.setGroupId("" + parent_id);
                    cateInputDataBean.setTagId(cateChildDatas.get(position).getId());
                }

                // Same update-or-append as the other child handlers, keyed on "1", then the
                // first-wins dedup.
                if (cateDatas.size() > 0) {
                    //重新添加
                    for (int i = 0; i < cateDatas.size(); i++) {
                        if (cateDatas.get(i).getTopGroupId().equals("1")) {
                            SearchInputDataBean inputDataBean = cateDatas.get(i);
                            if (cateId.equals("0")) {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId("0");
                            } else {
                                inputDataBean.setGroupId("" + parent_id);
                                inputDataBean.setTagId(cateChildDatas.get(position).getId());
                            }
                            cateDatas.set(i, inputDataBean);
                        } else {
                            cateDatas.add(cateInputDataBean);
                        }
                    }
                } else {
                    cateDatas.add(cateInputDataBean);
                }
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        //去除topGroupId相同的重复项

                        if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                            cateDatas.remove(j);
                        }
                    }

                }

                // Here the reload starts before the popup closes. The order has no effect on the
                // request, because loadMore builds it from cateDatas before returning.
                hasNextPage = true;
                loadMore(1);
                popupWindow_cate.dismiss();
                iv_cate_1.setImageResource(R.mipmap.discover_arrow_grey);
            }
        });

    }

    /**
     * 更新当前语言类型
     */
    public void refreshData() {
        // Only updates the cached language value; it does not reload data or relabel views.
        if (language != LanguageUtils.getInstance().getLanguageType()) {
            language = LanguageUtils.getInstance().getLanguageType();

        }
    }

    /**
     * Full reload. Six requests are zipped: tag groups, speech list, adverts, navigation buttons,
     * recommendations and one page of videos. The function below therefore runs only after all six
     * have answered, and an error from any one goes to the error consumer. The function refreshes
     * the popup tag lists, rebuilds recommendBeanList and hands the video page to videoFragment.
     * The subscriber then notifies the header adapter and stops the refresh spinner.
     */
    private void getAllList(int pageIndex) {

        Observable<BaseResponseBean<List<SearchAllTagsBean>>> categoryBack = RetrofitHelper2.getInstance().getApiService().getDisChildSearchCategory();//标签
        Observable<BaseResponseBean<List<HomeSpeechListBean>>> speechListBack = RetrofitHelper2.getInstance().getApiService().getSpeechList();//演讲列表
        // Only this source gets explicit threads, subscribing on a new thread and observing on the
        // main thread. The other five carry no scheduler of their own here.
        Observable<BaseResponseBean<List<ScreenAdvertBean>>> advertListBack = RetrofitHelper2.getInstance().getApiService().searchAdvert("19")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());//图片广告

        Observable<BaseResponseBean<List<DiscoverNavigationBean>>> navigationListBack = RetrofitHelper2.getInstance().getApiService().getDiscoveryHany();//导航按钮
        Observable<BaseResponseBean<List<DiscoverRecommendBean>>> recommendListBack = RetrofitHelper2.getInstance().getApiService().getDisLookOrderRecommed();//推荐
        // The video query is built from the current filter state at call time, so a refresh keeps
        // the chosen category, industry, scene, hot tag, time and sort. Example with no filters on
        // page 1: keyword "", pageIndex 1, pageSize "10", searchTagForms [], type "1",
        // videoOrderBy 0, and no dateType key.
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(dateType)) {
            jsonObject.put("dateType", dateType);
        }
        jsonObject.put("keyword", "");
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        jsonObject.put("searchTagForms", cateDatas);
        jsonObject.put("type", "1");
        jsonObject.put("videoOrderBy", videoOrderBy);

        Observable<BaseResponseBean<DiscoverLookOrderBean>> lookOrderBack = RetrofitHelper2.getInstance().getApiService().getProduction(convertToRequestJsonBody(jsonObject.toString()));

        Observable.zip(categoryBack, speechListBack, advertListBack, navigationListBack,
                recommendListBack, lookOrderBack,
                new Function6<BaseResponseBean<List<SearchAllTagsBean>>,
                        BaseResponseBean<List<HomeSpeechListBean>>,
                        BaseResponseBean<List<ScreenAdvertBean>>,
                        BaseResponseBean<List<DiscoverNavigationBean>>, BaseResponseBean<List<DiscoverRecommendBean>>,
                        BaseResponseBean<DiscoverLookOrderBean>, List<RecommendBean>>() {
                    @Override
                    public List<RecommendBean> apply(BaseResponseBean<List<SearchAllTagsBean>> listBaseResponseBean, BaseResponseBean<List<HomeSpeechListBean>> listBaseResponseBean2,
                                                     BaseResponseBean<List<ScreenAdvertBean>> listBaseResponseBean3, BaseResponseBean<List<DiscoverNavigationBean>> listBaseResponseBean4,
                                                     BaseResponseBean<List<DiscoverRecommendBean>> listBaseResponseBean5,
                                                     BaseResponseBean<DiscoverLookOrderBean> listBaseResponseBean6) throws Exception {


                        // The header list is rebuilt from scratch on each call, so a section
                        // missing from a response disappears.
                        if (recommendBeanList.size() > 0) {
                            recommendBeanList.clear();
                        }

                        if (listBaseResponseBean.data != null) {

                            for (int i = 0; i < listBaseResponseBean.data.size(); i++) {

                                // Group ids 1, 11, 14 and 15 feed the category, industry, scene
                                // and hot-tag popups, and the same ids serve as topGroupId in
                                // cateDatas. Category and industry rows after the "All" row
                                // made in init are replaced. Scene and hot-tag lists are rebuilt
                                // here, each with its own "All" row at index 0.
                                int typeId = listBaseResponseBean.data.get(i).id;
                                if (typeId == 1) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = listBaseResponseBean.data.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        // subList(1, size).clear() keeps the "All" row at index 0
                                        // and drops the old server rows before the new ones are
                                        // appended.
                                        cateTagsBeans.subList(1, cateTagsBeans.size()).clear();
                                        cateTagsBeans.addAll(tagEditFroms);
                                        categoryAdapter.notifyDataSetChanged();
                                    }
                                } else if (typeId == 11) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = listBaseResponseBean.data.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        hangyeTagsBeans.subList(1, hangyeTagsBeans.size()).clear();
                                        hangyeTagsBeans.addAll(tagEditFroms);
                                        industryAdapter.notifyDataSetChanged();

                                    }
                                } else if (typeId == 14) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = listBaseResponseBean.data.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        // The scene list is cleared completely, given a fresh
                                        // "All" row, and its selection reset to index 0. Hot tags
                                        // below are handled the same way.
                                        sencesTagsBeans.clear();
                                        SearchAllTagsBean searchAllTagsBean = new SearchAllTagsBean();
                                        SearchAllTagsBean.SearchChildChildTagInfo searchChildChildTagInfo = searchAllTagsBean.new SearchChildChildTagInfo();
                                        searchChildChildTagInfo.id = 0;
                                        searchChildChildTagInfo.tagId = -1;
                                        searchChildChildTagInfo.name = getString(R.string.all);
                                        searchChildChildTagInfo.enName = getString(R.string.all);
                                        sencesTagsBeans.add(searchChildChildTagInfo);
                                        sencesTagsBeans.addAll(tagEditFroms);
                                        shaiXuanAdapter.setCheckedPosition(0);
                                    }
                                } else if (typeId == 15) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = listBaseResponseBean.data.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        hotTagsBeans.clear();
                                        SearchAllTagsBean searchAllTagsBean = new SearchAllTagsBean();
                                        SearchAllTagsBean.SearchChildChildTagInfo searchChildChildTagInfo = searchAllTagsBean.new SearchChildChildTagInfo();
                                        searchChildChildTagInfo.id = 0;
                                        searchChildChildTagInfo.tagId = -1;
                                        searchChildChildTagInfo.name = getString(R.string.all);
                                        searchChildChildTagInfo.enName = getString(R.string.all);
                                        hotTagsBeans.add(searchChildChildTagInfo);
                                        hotTagsBeans.addAll(tagEditFroms);
                                        hotTagAdapter.setCheckedPosition(0);

                                    }

                                }

                            }
                        }


                        // Each section is one RecommendBean whose type and matching list field
                        // tell the adapter what to render. A null or empty response adds no
                        // section.
                        if (listBaseResponseBean4.data != null && listBaseResponseBean4.data.size() > 0) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = RecommendBean.TYPE_DISCOVER_TITLE_LIST;
                            recommendBean.recommendtitleListBeans = listBaseResponseBean4.data;
                            recommendBeanList.add(recommendBean);
                        }

                        if (listBaseResponseBean2.data != null && listBaseResponseBean2.data.size() > 0) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = 13;
                            recommendBean.speechListBeans = listBaseResponseBean2.data;
                            recommendBeanList.add(recommendBean);
                        }

                        if (listBaseResponseBean3.data != null && listBaseResponseBean3.data.size() > 0) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = RecommendBean.TYPE_DISCOVER_ADVERT;
                            recommendBean.AdvertBannerBeans = listBaseResponseBean3.data;
                            recommendBeanList.add(recommendBean);
                        }


                        if (listBaseResponseBean5.data != null && listBaseResponseBean5.data.size() > 0) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = RecommendBean.TYPE_DISCOVER_LOOK_ORDER;
                            recommendBean.recommendLookOrderListBeans = listBaseResponseBean5.data;
                            recommendBeanList.add(recommendBean);
                        }

                        // The video page is handled like loadMore: page 1 clears lookOrderDatas,
                        // the response sets hasNextPage and mPage, and the converted items are
                        // appended.
                        if (listBaseResponseBean6.data != null) {
                            DiscoverLookOrderBean discoverLookOrderBean = listBaseResponseBean6.data;
                            if (pageIndex == 1) {
                                if (lookOrderDatas.size() > 0) {
                                    lookOrderDatas.clear();
                                }
                            }
                            hasNextPage = discoverLookOrderBean.pageList.hasNextPage;
                            mPage = discoverLookOrderBean.pageList.pageIndex + 1;
                            // Round-trips the page list through JSON to turn its items into
                            // SearchAllResultTypeTwoBean objects; a null result appends nothing.
                            List<SearchAllResultTypeTwoBean> searchAllResultTypeTwoBean = JSONObject.parseArray(
                                    JSON.toJSONString(discoverLookOrderBean.pageList.list), SearchAllResultTypeTwoBean.class);
                            if (searchAllResultTypeTwoBean != null) {
                                lookOrderDatas.addAll(searchAllResultTypeTwoBean);

                            }
                            //发送数据
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Reached through the static handler's post rather than called
                                    // inside the zip function. The fragment receives the shared
                                    // lookOrderDatas and cateDatas lists, plus this request's
                                    // JSON, mPage, dateType and videoOrderBy.
                                    videoFragment.setVideoDatas(lookOrderDatas, jsonObject.toString(), hasNextPage, mPage, dateType, videoOrderBy, cateDatas);

                                }
                            });

                        }


                        // Returns recommendBeanList itself; the consumer ignores the value and
                        // only calls notifyDataSetChanged.
                        return recommendBeanList;
                    }
                }).compose(RxUtil.rxNewSchedulerHelper(this,false))
                .subscribe(new Consumer<List<RecommendBean>>() {
                    @Override
                    public void accept(List<RecommendBean> recommendBeans) throws Exception {
                        // Both success and failure stop the refresh spinner; a failure also shows
                        // the throwable's message.
                        mRefresh.setRefreshing(false);
                        adapter.notifyDataSetChanged();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRefresh.setRefreshing(false);
                        ToastUtils.showToast(throwable.getMessage());

                    }
                });


    }

    /**
     * Requests one page of videos with the current filters and passes the result to videoFragment.
     * Each call in this class passes 1, which replaces lookOrderDatas; any other page number would
     * append instead. A code other than "OK" shows the server message and leaves the list and
     * paging state unchanged.
     */
    private void loadMore(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(dateType)) {
            jsonObject.put("dateType", dateType);
        }
        jsonObject.put("keyword", "");
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        jsonObject.put("searchTagForms", cateDatas);
        jsonObject.put("type", "1");
        jsonObject.put("videoOrderBy", videoOrderBy);

        // Subscribes on a new thread and observes on the main thread, then applies the RxUtil
        // transformer.
        RetrofitHelper2.getInstance().getApiService().getProduction(convertToRequestJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<DiscoverLookOrderBean>>() {
                    @Override
                    public void accept(BaseResponseBean<DiscoverLookOrderBean> discoverSearchDataBeans) throws Exception {
                        if ("OK".equals(discoverSearchDataBeans.code)) {
                            if (pageIndex == 1) {
                                lookOrderDatas.clear();
                            }
                            List<SearchAllResultTypeTwoBean> searchAllResultTypeTwoBean = JSONObject.parseArray(
                                    JSON.toJSONString(discoverSearchDataBeans.data.pageList.list), SearchAllResultTypeTwoBean.class);
                            if (searchAllResultTypeTwoBean != null) {
                                lookOrderDatas.addAll(searchAllResultTypeTwoBean);

                            }
                            // hasNextPage and mPage come straight from the response. Example:
                            // pageIndex 1 with more pages gives hasNextPage true and mPage 2.
                            hasNextPage = discoverSearchDataBeans.data.pageList.hasNextPage;
                            mPage = discoverSearchDataBeans.data.pageList.pageIndex + 1;
                            //发送数据
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The captured jsonObject is the one built for this request,
                                    // so the fragment receives exactly the filters that produced
                                    // the data.
                                    videoFragment.setVideoDatas(lookOrderDatas, jsonObject.toString(), hasNextPage, mPage, dateType, videoOrderBy, cateDatas);

                                }
                            });

                        } else {
                            ToastUtils.showToast(discoverSearchDataBeans.message);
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
     * Reloads a page with the current filters for the "BANG_NEI" event. It then adds one to
     * likeCount on each item whose isLike is true and signals videoFragment through
     * setZanDatas(true). Unlike loadMore, it does not update hasNextPage or mPage and does not
     * pass the list itself.
     */
    private void refreshData(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(dateType)) {
            jsonObject.put("dateType", dateType);
        }
        jsonObject.put("keyword", "");
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        jsonObject.put("searchTagForms", cateDatas);
        jsonObject.put("type", "1");
        jsonObject.put("videoOrderBy", videoOrderBy);

        RetrofitHelper2.getInstance().getApiService().getProduction(convertToRequestJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this,false))
                .subscribe(new Consumer<BaseResponseBean<DiscoverLookOrderBean>>() {
                    @Override
                    public void accept(BaseResponseBean<DiscoverLookOrderBean> discoverSearchDataBeans) throws Exception {
                        if ("OK".equals(discoverSearchDataBeans.code)) {
                            if (pageIndex == 1) {
                                lookOrderDatas.clear();
                            }
                            List<SearchAllResultTypeTwoBean> searchAllResultTypeTwoBean = JSONObject.parseArray(
                                    JSON.toJSONString(discoverSearchDataBeans.data.pageList.list), SearchAllResultTypeTwoBean.class);
                            if (searchAllResultTypeTwoBean != null) {
                                lookOrderDatas.addAll(searchAllResultTypeTwoBean);

                            }
                            // Example: an item returned with likeCount 5 and isLike true ends at 6
                            // before the fragment is signalled.
                            for (int i = 0; i < lookOrderDatas.size(); i++) {
                                if (lookOrderDatas.get(i).isLike != null && lookOrderDatas.get(i).isLike) {
                                    int likeCount = lookOrderDatas.get(i).likeCount;
                                    likeCount = likeCount + 1;
                                    lookOrderDatas.get(i).likeCount = likeCount;

                                }
                            }
                            //发送数据
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    videoFragment.setZanDatas(true);

                                }
                            });

                        } else {
                            ToastUtils.showToast(discoverSearchDataBeans.message);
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
     * Toggles a like on a video. It returns at once when the login check fails. Otherwise it posts
     * the like operation and, on success, flips isLike on the given item and adjusts the counts.
     * The path id sent is videoUserId as given.
     */
    private void operate(long videoUserId, SearchAllResultTypeTwoBean baseTallRanKingChildBean) {
        //未登录则不继续

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(1));//受影响的域类型(1视频)
        params.put("type", String.valueOf(3));//操作类型(3:点赞)
        getApiService().likeCollection(String.valueOf(videoUserId), params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean result, String code, String msg) {
                        // The branch follows the item's state before the call: not liked (false or
                        // null) means this call liked it.
                        if (!Boolean.TRUE.equals(baseTallRanKingChildBean.isLike)) {
                            likeCount = likeCount + 1;
                            baseTallRanKingChildBean.likeCount = likeCount;

                            baseTallRanKingChildBean.isLike = true;
                            ToastUtils.showToast(getString(R.string.success_zan));


                        } else {
                            // Unliking never takes the count below zero; for example 1 becomes 0,
                            // and 0 stays 0. The item's likeCount is then set to this
                            // fragment-wide value.
                            if (likeCount > 0) {
                                likeCount = likeCount - 1;
                            }
                            baseTallRanKingChildBean.likeCount = likeCount;

                            baseTallRanKingChildBean.isLike = false;
                            ToastUtils.showToast(getString(R.string.cancel_zan));


                        }


                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String msg) {
                        if (code.equals("Unauthorized")) {

                            //如果返回的是没有认证，就跳转到登陆界面
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));

    }

    /**
     * 分享
     */
    private void share(int videoId, String title, String des, String shareImgUrl, boolean isVideo) {
        // Builds a ShareBean from the given title, description and image, plus a detail URL ending
        // in videoId, then constructs a VideoPopupWindow from it.
        String shareTitle = title;
        String shareDesc = des;
        String shareUrl = "https://m.share-site.example/video/detail/" + videoId;
        ShareBean bean = new ShareBean(shareUrl, shareTitle, shareDesc, shareImgUrl, isVideo, null);
        VideoPopupWindow mSharePopupWindow = new VideoPopupWindow(getActivity(), getActivity(), bean);
    }

    /**
     * Fetches the children of tagId and installs them in the popup chosen by whichLevel: 1
     * category, 2 industry, 3 scene. rv_scene_child and position are used only at level 3, where
     * position is the tapped scene row. The call is asynchronous, so the lists change whenever the
     * response arrives. A non-"OK" code, a null result or a failure leaves everything as it was.
     */
    private void getChildTags(int tagId, int whichLevel, RecyclerView rv_scene_child, int position) {
        // Uses RetrofitHelper, while the list loads in this class use RetrofitHelper2.
        RetrofitHelper.getInstance().getApiService().getChildCategory(tagId + "")
                .compose(BasePresenter.<ArrayList<CategoryChildListBean>>getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), false, new DkListener<ArrayList<CategoryChildListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryChildListBean> result, String code, String msg) {
                        if (code.equals("OK")) {
                            if (result != null) {
                                // Levels 1 and 2 put the shared "All" row first and check it, so
                                // index 0 starts selected and each child's index matches its list
                                // position.
                                if (whichLevel == 1) {
                                    cateChildDatas.clear();
                                    cateChildDatas.add(childListBean);
                                    cateChildDatas.addAll(result);
                                    categoryChildAdapter.setDatas(cateChildDatas);
                                    categoryChildAdapter.setCheckedPosition(0);

                                } else if (whichLevel == 2) {
                                    hangChildDatas.clear();
                                    hangChildDatas.add(childListBean);
                                    hangChildDatas.addAll(result);
                                    industryChildAdapter.setDatas(hangChildDatas);
                                    industryChildAdapter.setCheckedPosition(0);
                                } else if (whichLevel == 3) {
                                    // Level 3 shows the child row and gives it a fresh "All" row.
                                    // No child is checked here, because the click handler cleared
                                    // the selection before the fetch.
                                    rv_scene_child.setVisibility(View.VISIBLE);
                                    sencesChildTags.clear();
                                    CategoryChildListBean childListBean1 = new CategoryChildListBean();
                                    childListBean1.id = "0";
                                    childListBean1.name = getString(R.string.all);
                                    childListBean1.enName = getString(R.string.all);
                                    sencesChildTags.add(childListBean1);

                                    sencesChildTags.addAll(result);
                                    scenceChildAdapter.setDatas(sencesChildTags);

                                    //二级没有数据添加数据
                                    if (result.size() == 0) {
                                        // A scene tag with no children becomes a condition on its
                                        // own, with groupId and tagId both set to the row id.
                                        // Example: row id 9 gives {"14", "9", "9"}; id 0 would
                                        // give {"14", "0", "0"}, which submit strips out.
                                        SearchInputDataBean cateInputDataBean = new SearchInputDataBean();
                                        cateInputDataBean.setTopGroupId("14");
                                        int cateId = sencesTagsBeans.get(position).id;
                                        if (cateId == 0) {
                                            cateInputDataBean.setGroupId("" + cateId);
                                            cateInputDataBean.setTagId("0");
                                        } else {
                                            cateInputDataBean.setGroupId("" + cateId);
                                            cateInputDataBean.setTagId("" + cateId);
                                        }

                                        // Same update-or-append and first-wins dedup as the scene
                                        // child handler.
                                        if (cateDatas.size() > 0) {
                                            //重新添加
                                            for (int i = 0; i < cateDatas.size(); i++) {
                                                if (cateDatas.get(i).getTopGroupId().equals("14")) {
                                                    SearchInputDataBean inputDataBean = cateDatas.get(i);
                                                    if (cateId == 0) {
                                                        inputDataBean.setGroupId("" + cateId);
                                                        inputDataBean.setTagId("0");
                                                    } else {
                                                        inputDataBean.setGroupId("" + cateId);
                                                        inputDataBean.setTagId("" + cateId);
                                                    }
                                                    cateDatas.set(i, inputDataBean);
                                                } else {
                                                    cateDatas.add(cateInputDataBean);
                                                }
                                            }
                                        } else {
                                            cateDatas.add(cateInputDataBean);
                                        }

                                        for (int i = 0; i < cateDatas.size() - 1; i++) {
                                            for (int j = cateDatas.size() - 1; j > i; j--) {
                                                //去除topGroupId相同的重复项
                                                if (cateDatas.get(j).getTopGroupId().equals(cateDatas.get(i).getTopGroupId())) {
                                                    cateDatas.remove(j);
                                                }
                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                    // Failures are ignored; the child column keeps its previous contents.
                    @Override
                    public void onFailure(ArrayList<CategoryChildListBean> result, String code, String msg) {

                    }
                }));


    }


    /**
     * Reports a banner click with its location, sort and config id; the response is not used.
     */
    public void advertImg(String locationId, String sort, String configId) {
        Map<String, String> params = new HashMap<>();
        params.put("locationId", locationId);
        params.put("sort", sort);
        params.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertImg(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result, String code, String msg) {
                        if (code.equals("OK")) {


                        }

                    }

                    @Override
                    public void onFailure(ResponseBody result, String code, String msg) {

                    }
                }));


    }

    /**
     * Reports a banner impression with the same three parameters to the show endpoint; the
     * response is not used.
     */
    public void advertShow(String locationId, String sort, String configId) {
        Map<String, String> params = new HashMap<>();
        params.put("locationId", locationId);
        params.put("sort", sort);
        params.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertShow(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result, String code, String msg) {
                        if (code.equals("OK")) {

                        }

                    }

                    @Override
                    public void onFailure(ResponseBody result, String code, String msg) {

                    }
                }));


    }


    /**
     * Wraps a JSON string as a request body with media type application/json in UTF-8, the form
     * getProduction takes.
     */
    private RequestBody convertToRequestJsonBody(String param) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(mediaType, param);
    }

    /**
     * Main-thread EventBus handler keyed on event.content. "BANG_NEI" re-fetches page 1 through
     * refreshData(1), and "LOGOUT_EXIT" clears local like state. "connect" retries the full load
     * only when the header list is empty, as after a failed first load. Other contents are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel event) {

        if ("BANG_NEI".equals(event.content)) {
            refreshData(1);
        } else if ("LOGOUT_EXIT".equals(event.content)) {
            // Each liked item loses one from likeCount (not below zero) and has isLike cleared,
            // then videoFragment is signalled through setZanDatas(false). Example: a liked item
            // with 3 likes becomes not liked with 2.
            for (int i = 0; i < lookOrderDatas.size(); i++) {
                if (lookOrderDatas.get(i).isLike != null && lookOrderDatas.get(i).isLike) {
                    int likeCount = lookOrderDatas.get(i).likeCount;
                    if (likeCount > 0) {
                        likeCount = likeCount - 1;
                    }
                    lookOrderDatas.get(i).likeCount = likeCount;
                    lookOrderDatas.get(i).isLike = false;
                }
            }
            //发送数据
            handler.post(new Runnable() {
                @Override
                public void run() {
                    videoFragment.setZanDatas(false);

                }
            });

        } else if ("connect".equals(event.content)) {
            if (recommendBeanList != null && recommendBeanList.size() == 0) {
                getAllList(1);
            }

            LogUtils.LogE("onNet连接", "discover 111 ");

        }
    }


    /**
     * Resume and pause are forwarded to the shared GVideoManager instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        GVideoManager.get().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GVideoManager.get().onPause();
    }

    /**
     * Releases the shared video manager and unregisters from EventBus, matching ebRegister in
     * init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GVideoManager.get().onDestory();
        ebUnRegister();

    }


}
