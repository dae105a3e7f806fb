/*
 * Builds the member home page by loading the member index and then the member status and price.
 * The results fill four lists behind the reservation header, a space carousel, a banner pager and
 * an activity list, and each section's container is shown or hidden depending on whether its data
 * arrived. Both onResume and pull-to-refresh call getAllList, which clears and refills these lists
 * on every response. The click handlers read the same lists, together with the last saved
 * statusBean and priceSetList, to open detail screens, so those screens only see data from the
 * latest completed load.
 */
package com.app.appmana.mvvm.module.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.member.adpter.MemberActivityAdapter;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberActivityListBean;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.bean.define.BannerAdapter;
import com.app.appmana.mvvm.module.member.bean.define.BannerView;
import com.app.appmana.mvvm.module.member.bean.define.Carousel;
import com.app.appmana.mvvm.module.member.bean.define.ImageAdapter;
import com.app.appmana.mvvm.module.member.dialog.QrcodeDialog;
import com.app.appmana.mvvm.module.member.view.MemberSpaceActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MemberFragment extends BaseFragment{
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.index_dot)
    LinearLayout indexDot;
    @BindView(R.id.reviewActivity)
    RecyclerView rwActivity;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.lltSpace)
    LinearLayout lltSpace;
    @BindView(R.id.lltSpace2)
    LinearLayout lltSpace2;
    @BindView(R.id.ll_header)
    RelativeLayout lltHeader;
    @BindView(R.id.tvSubscribeTitle)
    TextView tvSubscribeTitle;
    @BindView(R.id.viewPagerBanner)
    ViewPager2 viewPagerBanner;
    @BindView(R.id.dotBanner)
    LinearLayout dotBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;


    /**
     * Handed to the adapter in initViews, so the adapter reads this very list; every clear or add
     * must be followed by notifyDataSetChanged to keep rows and positions in step.
     */
    List<MemberActivityBean> activityBeanList;
    /**
     * Filled on each load from the index response and passed to the carousel; duplicates are
     * dropped through indexOf, which relies on the bean's equals.
     */
    List<MemberHomeBean.InterSpace> interSpaceBeanList;
    List<MemberHomeBean.TodaySubscribe> todaySubscribeList = null;
    List<MemberHomeBean.Banner> bannerList;
    /**
     * Prices from the status request, forwarded to the activity detail screen on a list tap; empty
     * between the clear in getMemberStatus and a successful response.
     */
    private List<MemberPriceSet> priceSetList;

    MemberActivityAdapter activityAdapter = null;

    /**
     * Sent as pageIndex by getActivityList; getAllList resets it to 1, and page 1 makes
     * getActivityList empty the list before requesting.
     */
    private int mPage = 1;
    private boolean last = false;
    private boolean load1 = false;

    /**
     * Built once in initViews over viewPager2 and indexDot, then re-fed with the space list on
     * each load.
     */
    Carousel carousel = null;
    BannerView bannerView = null;

    /**
     * Last userStatus from a successful status response; null until one arrives and passed as is
     * to the detail screen.
     */
    private MemberStatusBean statusBean;

    public static MemberFragment newInstance() {
        MemberFragment fragment = new MemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Saved before initViews, because the adapter and every network subscriber are created
        // with this context.
        mContext = getActivity();
        // The lists must exist before initViews, since the adapter keeps a reference to
        // activityBeanList rather than a copy.
        activityBeanList = new ArrayList<>();
        interSpaceBeanList = new ArrayList<>();
        priceSetList = new ArrayList<>();
        todaySubscribeList = new ArrayList<>();
        bannerList = new ArrayList<>();

        initViews();
        setStatusBarTransparent();
    }


    /*
     * 设置状态栏透明
     * */
    protected void setStatusBarTransparent() {
        // setStatusBarColor and the window insets listener need API 21, so on older devices the
        // status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();

            // The platform's own inset handling runs first; only the top inset is then replaced
            // with 0, so content draws under the status bar while left, right and bottom insets
            // are kept.
            decorView.setOnApplyWindowInsetsListener((view, insets) -> {
                WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });

            // Dispatches insets again at once, so the new listener applies without waiting for the
            // next layout change.
            ViewCompat.requestApplyInsets(decorView);

            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rwActivity.setLayoutManager(manager);

        activityAdapter = new MemberActivityAdapter(mContext, activityBeanList, R.layout.item_mc_activity);
        rwActivity.setAdapter(activityAdapter);
        activityAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // A tap can land after a reload has cleared the list, so get may throw for a stale
                // position; the exception is printed and the tap is ignored.
                try {
                    MemberActivityBean bean = activityBeanList.get(postion);
                    BusinessUtils.startMemberActivityDetail(mContext, getResources().getString(R.string.mc_activity_detail)
                            , String.valueOf(bean.id), getToken(), bean, statusBean, priceSetList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, int postion) {
                return false;
            }
        });


        // setRefreshing(false) runs as soon as the requests are started, not when they finish, so
        // the spinner hides right away.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllList();
                mRefresh.setRefreshing(false);
            }
        });

        // Both pager helpers are created here once; getAllList calls initViews and startAutoScroll
        // on them again after every successful load.
        carousel = new Carousel(mContext, indexDot, viewPager2);
        bannerView = new BannerView(mContext, dotBanner, viewPagerBanner);
    }


    /**
     * 获取会员状态及价格信息
     */
    private void getMemberStatus() {
        // Clearing before the request means a failed or non-OK response leaves the price list
        // empty, while statusBean keeps its previous value.
        priceSetList.clear();
        getApiService().getMemberStatusPrice()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberStatusPrice>() {
                    @Override
                    public void onSuccess(MemberStatusPrice data, String code, String msg) {
                        // Only the code "OK" updates the status and prices; any other code leaves
                        // them as they were after the clear above.
                        if (code.equals("OK")) {

                            statusBean = data.userStatus;
                            // The whole response is saved as JSON under memberStatus; the integral
                            // is saved only when userStatus is present, otherwise the earlier
                            // value stays.
                            SPUtils.setString("memberStatus", JSONObject.toJSONString(data));
                            if (data.userStatus != null) SPUtils.setInt("memberIntegral", data.userStatus.integral);

                            // onResume and a refresh can both be waiting on this request; both
                            // clear at the start, so without this second clear two responses would
                            // append their prices twice.
                            priceSetList.clear();
                            if (data.memberPriceSet != null && data.memberPriceSet.size() > 0) {
                                priceSetList.addAll(data.memberPriceSet);
                            }
                        }
                    }

                    @Override
                    public void onFailure(MemberStatusPrice data, String code, String msg) {

                    }
                }));
    }

    /**
     * 获取所有列表信息
     */
    private void getAllList() {
        // Every call starts from scratch. The page goes back to 1 and all four lists are emptied
        // when the response arrives, so onResume reloads everything each time the fragment is
        // shown.
        mPage = 1;

        getApiService().getMemberIndex("2.1.6")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<MemberHomeBean>() {
                    @Override
                    public void onSuccess(MemberHomeBean data, String code, String msg) {
                        // A null body changes nothing, so the previous content stays on screen.
                        if (data != null) {
                            interSpaceBeanList.clear();
                            activityBeanList.clear();
                            bannerList.clear();
                            todaySubscribeList.clear();
                            // Notifies right after the clear so the RecyclerView never holds
                            // positions for rows that are gone while the sections below are
                            // rebuilt.
                            activityAdapter.notifyDataSetChanged();
                            // Only the first reservation is used, both for this title and for the
                            // QR code in onClick.
                            if (data.todaySubscribe != null && data.todaySubscribe.size() > 0) {
                                lltHeader.setVisibility(View.VISIBLE);
                                todaySubscribeList.addAll(data.todaySubscribe);

                                //获取预约信息
                                MemberHomeBean.TodaySubscribe subscribe = todaySubscribeList.get(0);
                                if (subscribe != null) {
                                    // Produces start and end times as HH:mm, a dash, four spaces,
                                    // then the name, for example "09:00 - 10:30    Yoga".
                                    String actTitle = DateUtil.format(new Date(subscribe.holdBeginTime), "HH:mm") + " - " + DateUtil.format(new Date(subscribe.holdEndTime), "HH:mm") + "    " + subscribe.activityName;
                                    tvSubscribeTitle.setText(actTitle);
                                }

                            } else {
                                lltHeader.setVisibility(View.GONE);
                            }

                            if (data.spaceSubscribe != null && data.spaceSubscribe.size() > 0) {
                                lltSpace.setVisibility(View.VISIBLE);
                                lltSpace2.setVisibility(View.VISIBLE);

                                // The list was just cleared, so indexOf removes only duplicates
                                // inside this response.
                                data.spaceSubscribe.stream().forEach(item -> {
                                    if (interSpaceBeanList.indexOf(item) == -1) {
                                        interSpaceBeanList.add(item);
                                    }
                                });

                                carousel.initViews(interSpaceBeanList);
                                carousel.startAutoScroll();

                                // Tapping a space item opens the space booking.
                                carousel.getAdapter().setSubscribeClick(new ImageAdapter.SubscribeClick() {
                                    @Override
                                    public void subscribeClick(int postion) {
                                        startActivity(new Intent(mContext, MemberSpaceActivity.class));
                                    }
                                });
                            } else {
                                lltSpace.setVisibility(View.GONE);
                                lltSpace2.setVisibility(View.GONE);
                            }
                            if (data.bannerList != null && data.bannerList.size() > 0) {
                                lltBanner.setVisibility(View.VISIBLE);
                                data.bannerList.stream().forEach(item -> {
                                    if (bannerList.indexOf(item) == -1) {
                                        bannerList.add(item);
                                    }
                                });

                                bannerView.initViews(bannerList);
                                bannerView.startAutoScroll();
                                bannerView.getAdapter().setItemClick(new BannerAdapter.ClickInter() {
                                    @Override
                                    public void oneClick(int postion) {
                                        //轮播位置减一即为数据下标
                                        int current = postion - 1;
                                        // Clamps position 0 to index 0; position 3, for example,
                                        // gives bannerList index 2.
                                        if (current < 0) {
                                            current = 0;
                                        }
                                        MemberHomeBean.Banner banner = bannerList.get(current);
                                        if (banner != null) {
                                            // Only a banner with no type and a non-null activityId
                                            // opens anything; every other banner does nothing when
                                            // tapped.
                                            if (banner.type == null && banner.activityId != null) {

                                                // Looks for the matching activity among the loaded
                                                // ones; if none matches, null is passed along with
                                                // the id, and unlike a list tap, status and prices
                                                // are passed as null.
                                                MemberActivityBean activityBean = activityBeanList.stream().filter(item -> banner.activityId == item.id).findFirst().orElse(null);
                                                BusinessUtils.startMemberActivityDetail(mContext, ""
                                                        , String.valueOf(banner.activityId), getToken(), activityBean, null, null);


                                            }

                                        }
                                    }
                                });
                            } else {
                                lltBanner.setVisibility(View.GONE);
                            }


                            if (data.onlineMemberActivity != null) {
                                data.onlineMemberActivity.stream().forEach(item -> {

                                    // Converts each item through a JSON round trip, since the
                                    // index returns a different element type than the adapter
                                    // shows.
                                    MemberActivityBean activityBean = JSONObject.parseObject(JSONObject.toJSONString(item), MemberActivityBean.class);
                                    if (activityBeanList.indexOf(activityBean) == -1) {
                                        activityBeanList.add(activityBean);
                                    }
                                });

                                activityAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(MemberHomeBean data, String code, String msg) {

                    }
                }));

        // Runs right after the index request starts, without waiting for it, so the two responses
        // can come back in either order.
        getMemberStatus();
    }

    /**
     * 分页请求
     */
    private void getActivityList() {
        HashMap<String, String> map = new HashMap<>();
        // Thirty items per page; pageIndex comes from mPage.
        map.put("pageSize", "30");
        map.put("pageIndex", String.valueOf(mPage));

        // On page 1 the list is emptied before the request, so the activity list stays empty until
        // the response arrives.
        if (mPage == 1) {
            activityBeanList.clear();
        }


        getApiService().getMemberActivity(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<MemberActivityListBean>() {
                    @Override
                    public void onSuccess(MemberActivityListBean data, String code, String msg) {
                        if (data != null && data.list != null) {
                            data.list.stream().forEach(item -> {

                                MemberActivityBean activityBean = JSONObject.parseObject(JSONObject.toJSONString(item), MemberActivityBean.class);

                                // Skips entries already in the list, so a page that overlaps an
                                // earlier one adds no duplicates.
                                if (activityBeanList.indexOf(activityBean) == -1) {
                                    activityBeanList.add(activityBean);
                                }
                            });

                            activityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(MemberActivityListBean data, String code, String msg) {

                    }
                }));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.iv_open, R.id.tv_member_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                // The QR button does nothing unless a reservation exists for today; it shows the
                // first reservation's qrCode.
                if (todaySubscribeList != null && todaySubscribeList.size() > 0) {
                    MemberHomeBean.TodaySubscribe subscribe = todaySubscribeList.get(0);
                    QrcodeDialog dialog = new QrcodeDialog(getResources().getString(R.string.mc_qrcode_check), subscribe.qrCode, new QrcodeDialog.DialogClick() {
                        @Override
                        public void affirmCLick() {

                        }
                    });
                    // Shown with the tag D_QRCODE through the host activity's fragment manager.
                    dialog.show(getActivity().getFragmentManager(), "D_QRCODE");
                }
                break;
            case R.id.tv_member_center:
                BusinessUtils.startMemberCenter(mContext);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Every time the fragment becomes visible, all sections and the member status are
        // reloaded.
        getAllList();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_member;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter: this fragment calls the API service directly.
        return null;
    }


}
