/*
 * Hosts three switchable child pages inside content_frame_event under a custom tab header: the
 * event web view, the competition web view and the member page. initData wires click listeners on
 * the header labels. Each listener restyles the labels and calls setTabSelection. setTabSelection
 * creates each child fragment on first use, then only hides and shows the kept instances through
 * the child fragment manager. The first tab is selected at the end of setup, and the search icon
 * opens SearchActivity.
 */
package com.app.appmana.mvvm.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.layout.LanguageTextView;

import java.util.ArrayList;
import java.util.List;

public class EventBaseWebViewFragment extends BaseFragment {


    /**
     * Label for tab index 0; its click handler gives it the selected style and gives tv_tab_sai
     * the unselected one.
     */
    @BindView(R.id.tv_tab_huo)
    LanguageTextView tv_tab_huo;

    /**
     * Label for tab index 1; its click handler restyles it the mirror way of tv_tab_huo.
     */
    @BindView(R.id.tv_tab_sai)
    LanguageTextView tv_tab_sai;

    private List<ChannelItemBean> tabTitleList;

    /**
     * Child fragments are created on demand by setTabSelection and kept for the life of this
     * fragment. A null field means that tab has never been opened; a non-null one is already added
     * to content_frame_event.
     */
    private EventWebViewFragment webViewFragment;
    private CompetitionWebViewFragment competitionWebViewFragment;
    private MemberFragment memberFragment;
    /**
     * Child fragment manager, assigned in initData before the first setTabSelection call;
     * setTabSelection dereferences it, so calling it any earlier would fail.
     */
    private FragmentManager fragmentManager;

    @BindView(R.id.iv_frag_event_search)
    ImageView iv_search;

    /**
     * Factory with an empty argument bundle; the fragment reads no parameters.
     */
    public static EventBaseWebViewFragment newInstance() {
        EventBaseWebViewFragment fragment = new EventBaseWebViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_event_base_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // All setup happens in initData, which uses the bound label and icon fields, so it relies
        // on them being bound before init runs.
        initData();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initData() {
//首先清空数据集合
        tabTitleList = new ArrayList<>();
        tabTitleList.clear();

        // Each entry uses the same string resource for title and titleEn.
        ChannelItemBean item1 = new ChannelItemBean();
        item1.title = ResourcesUtils.getString(R.string.act_main_event);
        item1.titleEn = ResourcesUtils.getString(R.string.act_main_event);
        tabTitleList.add(item1);

        ChannelItemBean item2 = new ChannelItemBean();
        item2.title = ResourcesUtils.getString(R.string.act_main_event_competition);
        item2.titleEn = ResourcesUtils.getString(R.string.act_main_event_competition);
        tabTitleList.add(item2);

        fragmentManager = getChildFragmentManager();

        tv_tab_huo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected style: sp_26 read with getDimensionPixelSize, which already converts to
                // pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second time. The other
                // label drops to sp_14, regular weight, grey.
                tv_tab_huo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_26));
                tv_tab_huo.setTypeface(Typeface.DEFAULT_BOLD);
                tv_tab_huo.setTextColor(Color.parseColor("#1A1A1A"));

                tv_tab_sai.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));
                tv_tab_sai.setTypeface(Typeface.DEFAULT);
                tv_tab_sai.setTextColor(Color.parseColor("#999999"));

                setTabSelection(0);
            }
        });

        tv_tab_sai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tab_sai.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_26));
                tv_tab_sai.setTypeface(Typeface.DEFAULT_BOLD);
                tv_tab_sai.setTextColor(Color.parseColor("#1A1A1A"));

                tv_tab_huo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));
                tv_tab_huo.setTypeface(Typeface.DEFAULT);
                tv_tab_huo.setTextColor(Color.parseColor("#999999"));

                setTabSelection(1);
            }
        });

        // The members' page: member activities, today's booking and the member centre.
        inflate.findViewById(R.id.tv_tab_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member tab has no label restyled here, so both text labels fall back to the
                // unselected style.
                tv_tab_huo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));
                tv_tab_huo.setTypeface(Typeface.DEFAULT);
                tv_tab_huo.setTextColor(Color.parseColor("#999999"));

                tv_tab_sai.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));
                tv_tab_sai.setTypeface(Typeface.DEFAULT);
                tv_tab_sai.setTextColor(Color.parseColor("#999999"));

                setTabSelection(2);
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens as a separate activity; the current tab stays as it was.
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });


        // Opens the event tab on first display; since no child exists yet, this adds
        // webViewFragment to the container.
        setTabSelection(0);


    }


    /**
     * Example: after tab 0 and then tab 1 have been opened, pressing tab 0 hides both children and
     * re-shows the existing webViewFragment with its loaded page. An index other than 0 to 2 only
     * hides every child.
     */
    private void setTabSelection(int index) {
        // Hiding goes into the same transaction first, so only the chosen child is visible once it
        // commits.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (webViewFragment == null) {
                    webViewFragment = EventWebViewFragment.newInstance();
                    transaction.add(R.id.content_frame_event, webViewFragment);
                } else {
                    transaction.show(webViewFragment);
                }
                break;
            case 1:
                if (competitionWebViewFragment == null) {
                    competitionWebViewFragment = CompetitionWebViewFragment.newInstance();
                    transaction.add(R.id.content_frame_event, competitionWebViewFragment);
                } else {
                    transaction.show(competitionWebViewFragment);
                }
                break;
            case 2:
                if (memberFragment == null) {
                    memberFragment = MemberFragment.newInstance();
                    transaction.add(R.id.content_frame_event, memberFragment);
                } else {
                    transaction.show(memberFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets a tap that comes after the host saved its state still
        // switch pages instead of throwing; the switch can be lost if that state is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only children that exist; a null field is a tab never opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (webViewFragment != null) {
            transaction.hide(webViewFragment);
        }

        if (competitionWebViewFragment != null) {
            transaction.hide(competitionWebViewFragment);
        }

        if (memberFragment != null) {
            transaction.hide(memberFragment);
        }

    }
}
