/*
 * Hosts a ranking header with three tab groups (ll_week, ll_month, ll_total) and swaps three child
 * pages inside R.id.content_frame. A tab changes either through a header click or through the
 * updateBangData observer callback. Either way, the chosen group's arrows are shown and its text
 * turned white, the other two are dimmed, the index is stored under "bangTab" in
 * SharedPreferencesUtil, and setTabSelection runs. setTabSelection creates each page on its first
 * selection, hides and shows pages on later ones, and then broadcasts the index through
 * ObserverManager. The fragment registers with ObserverManager in init and unregisters in
 * onDestroy.
 */
package com.app.appmana.douyin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.tool.SharedPreferencesUtil;

/**
 * Of the Observer callbacks, only updateBangData and hiddenWidgetData act; the rest have empty
 * bodies.
 */
public class HomeBangOrderFragment  extends BaseFragment implements Observer {
    @BindView(R.id.ll_bang)
    LinearLayout ll_bang;//布局
    @BindView(R.id.ll_week)
    LinearLayout ll_week;
    @BindView(R.id.iv_left_1)
    ImageView iv_left_1;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.iv_right_1)
    ImageView iv_right_1;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;
    @BindView(R.id.iv_left_2)
    ImageView iv_left_2;
    @BindView(R.id.tv_text_month_2)
    TextView tv_text_month_2;
    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.iv_left_3)
    ImageView iv_left_3;
    @BindView(R.id.tv_text_3)
    TextView tv_text_3;
    @BindView(R.id.iv_right_3)
    ImageView iv_right_3;
    /**
     * Each page field stays null until its tab is first selected; setTabSelection uses that null
     * check to choose between adding and showing the page.
     */
    private BangOrderChildFragment childFragment;
    private BangOrderMonthFragment monthFragment;
    private BangOrderTotalFragment totalFragment;
    private FragmentManager fragmentManager;
    /**
     * Holds the "tabPosition" argument. Only BangOrderChildFragment receives it; it does not
     * decide which tab opens first.
     */
    private int currentTab = 0;
    /**
     * Stores the type under "tabPosition", which init reads back through getArguments(). A
     * fragment built without this factory has no arguments, so init fails on that read.
     */
    public  static HomeBangOrderFragment newInstance(int type) {
        HomeBangOrderFragment homeOneFragment = new HomeBangOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", type);
        homeOneFragment.setArguments(bundle);
        return homeOneFragment;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_home_bang_order;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Registration here is paired with the remove in onDestroy, so callbacks reach this
        // fragment only between those two points.
        ObserverManager.getInstance().add(this);
        currentTab = getArguments().getInt("tabPosition");
        // Pages are added through this fragment's child manager, so the tags Fragment1 to
        // Fragment3 and the pages themselves follow this fragment and its container view.
        fragmentManager = getChildFragmentManager();
        // Week click: shows group 1's arrows with white text and dims groups 2 and 3 with
        // player_top_tab. The month and total handlers do the same for their own group.
        ll_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_left_1.setVisibility(View.VISIBLE);
                iv_right_1.setVisibility(View.VISIBLE);
                tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
                iv_left_2.setVisibility(View.INVISIBLE);
                iv_right_2.setVisibility(View.INVISIBLE);
                tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                iv_left_3.setVisibility(View.INVISIBLE);
                iv_right_3.setVisibility(View.INVISIBLE);
                tv_text_3.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                // The stored "bangTab" value always matches the index passed to setTabSelection on
                // the next line.
                SharedPreferencesUtil.getInstance().putInt("bangTab", 0);
                setTabSelection(0);
            }
        });
        ll_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_left_1.setVisibility(View.INVISIBLE);
                iv_right_1.setVisibility(View.INVISIBLE);
                tv_text.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                iv_left_2.setVisibility(View.VISIBLE);
                iv_right_2.setVisibility(View.VISIBLE);
                tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.white));
                iv_left_3.setVisibility(View.INVISIBLE);
                iv_right_3.setVisibility(View.INVISIBLE);
                tv_text_3.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                SharedPreferencesUtil.getInstance().putInt("bangTab", 1);
                setTabSelection(1);
            }
        });
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_left_1.setVisibility(View.INVISIBLE);
                iv_right_1.setVisibility(View.INVISIBLE);
                tv_text.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                iv_left_2.setVisibility(View.INVISIBLE);
                iv_right_2.setVisibility(View.INVISIBLE);
                tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
                iv_left_3.setVisibility(View.VISIBLE);
                iv_right_3.setVisibility(View.VISIBLE);
                tv_text_3.setTextColor(mContext.getResources().getColor(R.color.white));
                SharedPreferencesUtil.getInstance().putInt("bangTab", 2);
                setTabSelection(2);
            }
        });
        // The first selection is always index 0, whatever tabPosition was. The header's default
        // look comes from the layout, since none of the styling above runs here.
        SharedPreferencesUtil.getInstance().putInt("bangTab", 0);
        setTabSelection(0);
    }
    /**
     * Does all its work in one transaction: hide every tagged page, then add or show the chosen
     * one. Example: the first month selection hides Fragment1, finds monthFragment null, creates
     * it and adds it as "Fragment2". A later month selection hides all three and shows the
     * existing instance. An index outside 0..2 hides every page and broadcasts nothing.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding comes before the add or show, so only the chosen page ends up visible once the
        // transaction commits.
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (childFragment == null) {
                    childFragment = BangOrderChildFragment.newInstance(currentTab);
                    // This tag must match the one hideFragments looks up, or the page would never
                    // be hidden when another tab is chosen.
                    transaction.add(R.id.content_frame, childFragment,"Fragment1");
                } else {
                    transaction.show(childFragment);
                }
                // Tells the other ObserverManager observers which tab index is now showing.
                ObserverManager.getInstance().bangOrderTabObserver("切换榜单tab",0);
                break;
            case 1:
                if (monthFragment == null) {
                    monthFragment = BangOrderMonthFragment.newInstance();
                    transaction.add(R.id.content_frame, monthFragment,"Fragment2");
                } else {
                    transaction.show(monthFragment);
                }
                ObserverManager.getInstance().bangOrderTabObserver("切换榜单tab",1);
                break;
            case 2:
                if (totalFragment == null) {
                    totalFragment =  BangOrderTotalFragment.newInstance();
                    transaction.add(R.id.content_frame, totalFragment,"Fragment3");
                } else {
                    transaction.show(totalFragment);
                }
                ObserverManager.getInstance().bangOrderTabObserver("切换榜单tab",2);
                break;
        }
        // commitAllowingStateLoss does not throw when the fragment's state has already been saved;
        // in that case the change may be dropped on restore.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Looks pages up by tag in the child manager instead of reading the fields. It therefore hides
     * whatever pages the manager holds, and does nothing for a tag that has not been added yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        Fragment fragment1 = fragmentManager.findFragmentByTag("Fragment1");
        if (null != fragment1) {
            transaction.hide(fragment1);
        }
        Fragment fragment2 = fragmentManager.findFragmentByTag("Fragment2");
        if (null != fragment2) {
            transaction.hide(fragment2);
        }
        Fragment fragment3 = fragmentManager.findFragmentByTag("Fragment3");
        if (null != fragment3) {
            transaction.hide(fragment3);
        }
    }
    /**
     * The empty overrides from here to usercallBackData fulfil the Observer interface; this page
     * takes no action on those events.
     */
    @Override
    public void updateData(String symbol, int position) {

    }

    @Override
    public void updateFoucsData(String symbol, int position) {

    }

    @Override
    public void changeTabData(String symbol, int type) {

    }

    @Override
    public void changeHomeTabData(String symbol, int type) {

    }

    @Override
    public void changeFoucsTabData(String symbol, int type) {

    }

    @Override
    public void changeBangTabData(String symbol, int type) {

    }
    @Override
    public void changeTabRecruit(int position) {

    }
    /**
     * Repeats the click handlers' header styling for a tab change that arrives through
     * ObserverManager. Any position other than 0 or 1 styles group 3 and stores 2, but the raw
     * position still goes to setTabSelection. For example, 5 highlights the third header while
     * every page stays hidden.
     */
    @Override
    public void updateBangData(String symbol, int position) {
        if(position==0){
            iv_left_1.setVisibility(View.VISIBLE);
            iv_right_1.setVisibility(View.VISIBLE);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
            iv_left_2.setVisibility(View.INVISIBLE);
            iv_right_2.setVisibility(View.INVISIBLE);
            tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            iv_left_3.setVisibility(View.INVISIBLE);
            iv_right_3.setVisibility(View.INVISIBLE);
            tv_text_3.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            SharedPreferencesUtil.getInstance().putInt("bangTab", 0);
        }else if(position==1){
            iv_left_1.setVisibility(View.INVISIBLE);
            iv_right_1.setVisibility(View.INVISIBLE);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            iv_left_2.setVisibility(View.VISIBLE);
            iv_right_2.setVisibility(View.VISIBLE);
            tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.white));
            iv_left_3.setVisibility(View.INVISIBLE);
            iv_right_3.setVisibility(View.INVISIBLE);
            tv_text_3.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            SharedPreferencesUtil.getInstance().putInt("bangTab", 1);
        }else {
            iv_left_1.setVisibility(View.INVISIBLE);
            iv_right_1.setVisibility(View.INVISIBLE);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            iv_left_2.setVisibility(View.INVISIBLE);
            iv_right_2.setVisibility(View.INVISIBLE);
            tv_text_month_2.setTextColor(mContext.getResources().getColor(R.color.player_top_tab));
            iv_left_3.setVisibility(View.VISIBLE);
            iv_right_3.setVisibility(View.VISIBLE);
            tv_text_3.setTextColor(mContext.getResources().getColor(R.color.white));
            SharedPreferencesUtil.getInstance().putInt("bangTab", 2);
        }
        setTabSelection(position);
    }

    @Override
    public void changeWeekBangTabData(String symbol, int type) {

    }
    @Override
    public void updateParentData(String symbol, int type, int position) {

    }
    /**
     * A true flag makes the whole header row INVISIBLE, which keeps its space in the layout; false
     * shows it again. The position argument is ignored.
     */
    @Override
    public void hiddenWidgetData(boolean flag, int position) {
        if(flag){
            ll_bang.setVisibility(View.INVISIBLE);
        }else{
            ll_bang.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fullScreenBackShowData(boolean flag, int position) {

    }
    @Override
    public void loginRefreshData(String symbol) {

    }

    @Override
    public void refreshUserInfoData(String symbol) {

    }

    @Override
    public void refreshVideoLoadData(String symbol) {

    }

    @Override
    public void refreshOtherTypeData(String type) {

    }

    @Override
    public void enterLiveTypeData(int position) {

    }

    @Override
    public void liveEnterTabData(String type, int position) {

    }

    @Override
    public void usercallBackData(String symbol) {

    }
    /**
     * Removing the observer here stops ObserverManager from keeping and calling this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //记得调用被观察者的删除方法
        ObserverManager.getInstance().remove(this);
    }
}
