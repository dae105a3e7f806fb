/*
 * Shows one of two child fragments for a user id inside R.id.content_child, switching between a
 * recruiting-work list and a company introduction when either tab label is tapped. initViews
 * reuses any children the child fragment manager already holds under the tags "Fragment1" and
 * "Fragment2", and adds the first tab only when neither exists. setTabSelection hides both tagged
 * children and then adds or shows the chosen one in a single transaction. mCurrentTab records the
 * visible tab, so reaching the bottom of the outer scroll view asks the work list for its next
 * page only while that tab is shown.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;

public class UserInfoWorkFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_recruit_work)
    TextView mTvRecruitWork;
    @BindView(R.id.tv_company_introduce)
    TextView mTvCompanyIntro;

    /**
     * Read from the arguments in init and passed to each child fragment when that child is first
     * created.
     */
    private Long userId;
    UserRecruitWorkFragment workFragment;
    UserComIntroduceFragment introduceFragment;
    /**
     * 0 is the recruiting-work tab and 1 the company introduction. onClick sets it after
     * switching, and the scroll listener reads it.
     */
    private int mCurrentTab = 0;
    private FragmentManager fragmentManager;

    /**
     * The id must not be null, because putLong takes a primitive long and unboxing null throws.
     */
    public static UserInfoWorkFragment newInstance(Long userId) {
        UserInfoWorkFragment fragment = new UserInfoWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_user_info_work;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The arguments must be set, as newInstance does. A missing key gives 0.
        userId = getArguments().getLong("userId");
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initViews() {
        fragmentManager = getChildFragmentManager();
        // After re-creation the child fragment manager can still hold children added earlier.
        // Looking them up by tag points the fields at those instances instead of adding
        // duplicates.
        Fragment recruitFragment = fragmentManager.findFragmentByTag("Fragment1");
        Fragment comIntroduceFragment = fragmentManager.findFragmentByTag("Fragment2");
        workFragment = (UserRecruitWorkFragment) recruitFragment;
        introduceFragment = (UserComIntroduceFragment) comIntroduceFragment;
        // The first tab is added only when neither child exists. Restored children keep the
        // visibility they had.
        if (recruitFragment == null && comIntroduceFragment == null) {
            setTabSelection(0);
        }

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the offset equals content height minus viewport height, which is the
                // bottom. For example, with content of 2400 px and a viewport of 1600 px, it fires
                // at scrollY 800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Only the work tab pages. The introduction tab is never asked to load more.
                    if (workFragment != null && mCurrentTab == 0) {
                        workFragment.loadMore();
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_recruit_work, R.id.tv_company_introduce})
    public void onClick(View view)
    {
        // Each branch switches the child, colours the chosen label black and the other grey, then
        // records the tab.
        switch (view.getId()){
            case R.id.tv_recruit_work:
                setTabSelection(0);
                mTvRecruitWork.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCompanyIntro.setTextColor(getResources().getColor(R.color.color_title_gray_1));
                mCurrentTab = 0;
                break;
            case R.id.tv_company_introduce:
                setTabSelection(1);
                mTvRecruitWork.setTextColor(getResources().getColor(R.color.color_title_gray_1));
                mTvCompanyIntro.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mCurrentTab = 1;
                break;
        }
    }


    /**
     * Takes index 0 or 1, and any other index hides both children and shows none. The first
     * selection of a tab creates and adds its fragment under its tag. Later selections only show
     * the kept instance.
     */
    public void setTabSelection(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding uses tag lookups in the manager, so children the system restored are hidden too,
        // not just the ones held in fields.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (workFragment == null) {
                    workFragment = UserRecruitWorkFragment.newInstance(userId);
                    fragmentTransaction.add(R.id.content_child, workFragment, "Fragment1");
                } else {
                    fragmentTransaction.show(workFragment);
                }
                break;
            case 1:
                if (introduceFragment == null) {
                    introduceFragment = UserComIntroduceFragment.newInstance(userId);
                    fragmentTransaction.add(R.id.content_child, introduceFragment, "Fragment2");
                } else {
                    fragmentTransaction.show(introduceFragment);
                }
                break;
        }
        // Lets the switch commit even after the state has been saved, but then the change may not
        // survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        Fragment workFragment = fragmentManager.findFragmentByTag("Fragment1");
        if (workFragment != null) {
            transaction.hide(workFragment);
        }
        Fragment introduceFragment = fragmentManager.findFragmentByTag("Fragment2");
        if (introduceFragment != null) {
            transaction.hide(introduceFragment);
        }
    }


}
