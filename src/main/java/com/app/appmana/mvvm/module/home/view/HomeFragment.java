/*
 * Builds the home screen's tab pager from the server's channel list: two fixed tabs (recommend and
 * focus), then one tab for each tag of categories 1, 11, 14 and 15, each backed by a
 * HomeFragmentCommon page. initData fetches the list and creates the pages and the
 * TabLayoutController. refreshData fetches the list again only to relabel tabs that already exist.
 * EventBus events, registered in init and unregistered in onDestroyView, let other screens select
 * a category tab (setTab) or trigger a reload of the user's point count, which is kept in SPUtils
 * under pointCount. tabTitleList and fragments are built in the same order, and setTab relies on
 * this to turn a category id into a pager position.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.TabLayoutController;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.WViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab_frag_home)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_frag_home)
    WViewPager viewPager;
    /**
     * Assigned only in the success callback of initData, so it stays null until the channel
     * request succeeds and no pages exist before then.
     */
    TabLayoutController buildController;


    /**
     * Pages in tab order: index 0 is recommend, 1 is focus, and from index 2 there is one
     * HomeFragmentCommon for each entry of tabTitleList, so fragments.get(i) belongs to
     * tabTitleList.get(i).
     */
    private List<Fragment> fragments;
    /**
     * Tab descriptors built by initData; setTab searches this list to map a category id to a pager
     * index. refreshData builds its own local list and leaves this field untouched.
     */
    private List<ChannelItemBean> tabTitleList;
    /**
     * Holds only the two fixed tab labels; refreshData rebuilds it and writes it into the first
     * tabs.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Overwritten for each category while a response is parsed, so after a request it holds the id
     * of the last category in the response.
     */
    String cate_id;


    public static HomeFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ebRegister();
        ResourcesUtils.init(getContext());

        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    /**
     * tabTitleList is created synchronously here; filling it and building the pager happen later,
     * in the success callback. A failed request or a null body leaves both lists without pages and
     * the controller null.
     */
    private void initData() {
        tabTitleList = new ArrayList<>();
        tabTitleList.clear();
        RetrofitHelper.getInstance().getApiService().homeChannelList()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ArrayList<CategoryJumpListBean>>(getActivity(), false, new DkListener<ArrayList<CategoryJumpListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryJumpListBean> data, String msg, String code) {
                        if (data!=null){
                            ChannelItemBean channelItemBean1 = new ChannelItemBean();
                            channelItemBean1.title = ResourcesUtils.getString(R.string.act_main_home_recommend);
                            channelItemBean1.titleEn = ResourcesUtils.getString(R.string.act_main_home_recommend);
                            tabTitleList.add(channelItemBean1);

                            ChannelItemBean channelItemBean2 = new ChannelItemBean();
                            channelItemBean2.title = ResourcesUtils.getString(R.string.act_main_home_focus);
                            channelItemBean2.titleEn = ResourcesUtils.getString(R.string.act_main_home_focus);
                            tabTitleList.add(channelItemBean2);
                            for (int i=0;i<data.size();i++){
                                // Each category id must be non-null, because equals is called on
                                // it directly.
                                cate_id = data.get(i).id;

                                ArrayList<CategoryJumpListInfo> tagEditFroms = data.get(i).tagEditFroms;
                                // Only categories with id 1, 11, 14 or 15 become tabs, one tab per
                                // tag, in response order; other ids are skipped. Example: category
                                // 1 with 3 tags, then category 11 with 2 tags, gives 2 + 3 + 2 = 7
                                // tabs and 7 pages.
                                if (cate_id.equals("1")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        // Tag ids must parse as int. Integer.parseInt throws
                                        // NumberFormatException otherwise, which ends the callback
                                        // before the pager is built.
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        // Only tags from category 1 get type 1. The other
                                        // categories keep ChannelItemBean's default type, which is
                                        // passed to HomeFragmentCommon as its second argument.
                                        channelItemBean3.type = 1;
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("11")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("14")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("15")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }
                            }

                            fragments = new ArrayList<>();
                            fragments.clear();
                            // The two fixed pages match the two fixed titles added first. The loop
                            // therefore starts at 2, so each category tab gets its own page built
                            // from its categoryId and type.
                            fragments.add(HomeFragmentRecommend2.newInstance());
                            fragments.add(HomeFragmentFocus.newInstance());
                            for (int x=2;x<tabTitleList.size();x++) {
                                fragments.add(HomeFragmentCommon.newInstance(tabTitleList.get(x).categoryId,tabTitleList.get(x).type));
                            }


                            // The controller looks up the TabLayout and the pager by id inside the
                            // inflated root view. It receives the fragments and the titles in
                            // matching order.
                            buildController = new TabLayoutController
                                    .Builder()
                                    .setActivity(getActivity())
                                    .setView(inflate)
                                    .setTablayout(R.id.tab_frag_home)
                                    .setViewPager(R.id.viewpager_frag_home)
                                    .addFragmentsAndTitles(fragments, tabTitleList)
                                    .build();
                            viewPager.setOffscreenPageLimit(1);


                            // The point count is fetched only after the tabs are built, and only
                            // when BusinessUtils reports a logged-in user.
                            if (BusinessUtils.checkLoginNoTiao(mContext)) getPoint();



                        }
                    }

                    @Override
                    public void onFailure(ArrayList<CategoryJumpListBean> categoryJumpListBeans, String msg, String code) {

                    }
                }));

    }


    @OnClick(R.id.home_channel_ll)
    public void OnClick(View v) {
        // Opens the channel screen. No ARouter route table is built for it (no @Route, no init),
        // so it is started directly.
        startActivity(new Intent(mContext, ChannelActivity.class));
    }





    /**
     * 获取积分
     */
    private void getPoint(){
        // The fetched count is stored in SPUtils under pointCount. Failures and errors are
        // ignored, so the stored value stays as it was.
        getApiService().getfollow() .compose(BasePresenter.getTransformer()) .subscribe(new DkSubscriber<Integer>(getActivity(), false, new DkListener<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg, String code) {
                SPUtils.setInt("pointCount",data);
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                    }
                },500);

            }

            @Override
            public void onFailure(Integer data, String msg, String code) {

            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }


    /**
     * Fetches the channel list again and rewrites the labels of the first tabs with strings
     * resolved again through ResourcesUtils, so those labels follow the current resources.
     */
    public void refreshData() {
        RetrofitHelper.getInstance().getApiService().homeChannelList()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ArrayList<CategoryJumpListBean>>(getActivity(), false, new DkListener<ArrayList<CategoryJumpListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryJumpListBean> data, String msg, String code) {
                        if (data!=null){

                            channelList.clear();
                            // The titles are rebuilt into a local list here. The fragments, the
                            // controller and the tabTitleList field built in initData are kept, so
                            // the page count does not change and only the tab texts below are
                            // updated.
                            List<ChannelItemBean> tabTitleList = new ArrayList<>();

                            String recommend = ResourcesUtils.getString(R.string.act_main_home_recommend);
                            String focus = ResourcesUtils.getString(R.string.act_main_home_focus);

                            channelList.add(recommend);
                            channelList.add(focus);

                            ChannelItemBean channelItemBean1 = new ChannelItemBean();
                            channelItemBean1.title = ResourcesUtils.getString(R.string.act_main_home_recommend);
                            channelItemBean1.titleEn = ResourcesUtils.getString(R.string.act_main_home_recommend);
                            tabTitleList.add(channelItemBean1);

                            ChannelItemBean channelItemBean2 = new ChannelItemBean();
                            channelItemBean2.title = ResourcesUtils.getString(R.string.act_main_home_focus);
                            channelItemBean2.titleEn = ResourcesUtils.getString(R.string.act_main_home_focus);
                            tabTitleList.add(channelItemBean2);

                            for (int i=0;i<data.size();i++){
                                cate_id = data.get(i).id;

                                ArrayList<CategoryJumpListInfo> tagEditFroms = data.get(i).tagEditFroms;
                                if (cate_id.equals("1")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        channelItemBean3.type = 1;
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("11")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("14")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }else if (cate_id.equals("15")){
                                    for (int j=0;j<tagEditFroms.size();j++){
                                        ChannelItemBean channelItemBean3 = new ChannelItemBean();
                                        channelItemBean3.title = tagEditFroms.get(j).name;
                                        channelItemBean3.titleEn = tagEditFroms.get(j).enName;
                                        channelItemBean3.categoryId = Integer.parseInt(tagEditFroms.get(j).id);
                                        tabTitleList.add(channelItemBean3);
                                    }
                                }
                            }

                            // only the two fixed tabs have localized titles in channelList
                            int tabCount = tabLayout.getTabCount();
                            for (int j = 0; j < tabCount && j < channelList.size(); j++) {
                                // Each tab must have a custom view, because a null from
                                // getCustomView throws here. The tv_tab check only covers a custom
                                // view that lacks that text view.
                                View tabView = tabLayout.getTabAt(j).getCustomView();
                                TextView tv_tab = tabView.findViewById(R.id.tv_tab);
                                if (tv_tab != null) {
                                    tv_tab.setText(channelList.get(j));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ArrayList<CategoryJumpListBean> categoryJumpListBeans, String msg, String code) {

                    }
                }));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTab(ChannelItemBean bean) {
        for (int i=2;i<tabTitleList.size();i++){
            if (bean.categoryId == tabTitleList.get(i).categoryId){
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel mode) {
        if ("location".equals(mode.content)) {
            SPUtils.clearData(mContext,"pointCount");
            getPoint();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ebUnRegister();
    }

}
