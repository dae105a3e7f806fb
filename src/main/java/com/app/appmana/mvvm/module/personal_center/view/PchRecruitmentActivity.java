/*
 * Hosts a three-tab recruiting screen: a NoScrollViewPager with job-manager, company-info and
 * mine-menu fragments, a header with a right-hand text link, and a bottom publish bar. The tab
 * state is kept in step by hand in three places. initViews styles the start tab chosen from intent
 * extras, the page-change listener restyles on every page selection, and onClick restyles on taps
 * on the tab labels. Each time one label is bolded and its underline shown, and the publish bar
 * and a 50dp bottom margin appear only on tab 0. Pressing publish fetches the user's auth state
 * from the API and then opens either a dialog or the publish screen. EventBus events and activity
 * results also steer the pager or reach the company-info fragment.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.UserAuthBean;
import com.app.appmana.mvvm.module.personal_center.fragment.RecruitCompanyInfoFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.RecruitJobManagerFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.RecruitMineMenuFragment;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityRecruitCollector;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介：招聘
 */
public class PchRecruitmentActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTextTitle;
    /**
     * Bound to the header's right-hand text, not to a company-info view: initViews fills it with
     * the recruit menu text in blue, and onClick makes it a link to the set-menu screen.
     */
    @BindView(R.id.tv_right_text)
    TextView mCompanyInfo;

    /**
     * Pager over mFragments; page indexes 0, 1 and 2 map to the job-manager, company-info and
     * mine-menu tabs, and every tab switch in this class goes through setCurrentItem on it.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Tab 0 label. It, the two labels below and the three underline views are restyled together on
     * each tab change, so adding or reordering a tab means changing initViews, onPageSelected and
     * onClick alike.
     */
    @BindView(R.id.tv_job_manager)
    TextView mTvJobNumber;
    @BindView(R.id.tv_company_info)
    TextView mTvCompany;
    @BindView(R.id.tv_mine_menu)
    TextView mTvMineMenu;
    /**
     * Underline under each tab label; only the selected tab's is VISIBLE, and the others are
     * INVISIBLE rather than GONE, so they keep their layout space.
     */
    @BindView(R.id.view_job_manager)
    View mLineJobNumber;
    @BindView(R.id.view_company_info)
    View mLineCompany;
    @BindView(R.id.view_mine_menu)
    View mLineMenu;

    /**
     * Container of the publish button; VISIBLE only while tab 0 is selected and GONE on the other
     * two tabs.
     */
    @BindView(R.id.ll_publish)
    LinearLayout mBtnPublish;
    /**
     * Bottom container whose bottom margin goes to 50dp on tab 0 and to 0 elsewhere, always set
     * together with the publish bar's visibility; every cast of its params assumes its parent is a
     * FrameLayout.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * The three page fragments, built once in initViews and served by MyPagerAdapter by index;
     * list order fixes the tab positions, and companyInfoFragment must stay at index 1.
     */
    List<Fragment> mFragments;

    @Override
    protected int setLayout() {
        return R.layout.activity_pch_recruitment;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; the network calls below go straight through getApiService().
        return null;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityRecruitCollector.addActivity(this);
        // Registers for EventBus so refreshInfo can receive events; it is paired with ebUnRegister
        // in onDestroy.
        ebRegister();
        // initViews must run before initPagerListener. The start tab picked from the intent is set
        // while no listener exists yet, which is why initViews styles that tab itself instead of
        // relying on onPageSelected.
        initViews();
        initPagerListener();
    }

    private void initViews() {
        mTextTitle.setText(getString(R.string.person_center_index_recruitment));
        mCompanyInfo.setText(getString(R.string.recruit_menu_text));
        mCompanyInfo.setTextColor(getResources().getColor(R.color.blue_4));

        // The fragments are created only here; MyPagerAdapter just indexes into this list.
        mFragments = new ArrayList<>();
        mFragments.add(RecruitJobManagerFragment.newInstance());
        // Also kept in a field so onActivityResult can forward results to it.
        companyInfoFragment = RecruitCompanyInfoFragment.newInstance();
        mFragments.add(companyInfoFragment);
        mFragments.add(RecruitMineMenuFragment.newInstance());
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive once created, so switching tabs
        // does not tear down the other fragments' views.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScroll(true);
        // Example: an intent with company_info set to "1" and no jump_mine_menu opens on tab 1
        // with the company label bold, the publish bar gone and a zero bottom margin. An empty or
        // missing extra leaves the pager on tab 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("company_info"))) {
            mViewPager.setCurrentItem(1);
            mTvCompany.setTextColor(getResources().getColor(R.color.black_1));
            mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mLineCompany.setVisibility(View.VISIBLE);

            mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
            mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mLineJobNumber.setVisibility(View.INVISIBLE);

            mTvMineMenu.setTextColor(getResources().getColor(R.color.gray_1));
            mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mLineMenu.setVisibility(View.INVISIBLE);
            mBtnPublish.setVisibility(View.GONE);
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
        // Checked after company_info, so when both extras are non-empty the pager ends on tab 2
        // and this block's styling overwrites the block above.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jump_mine_menu"))) {
            mViewPager.setCurrentItem(2);
            mTvMineMenu.setTextColor(getResources().getColor(R.color.black_1));
            mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mLineMenu.setVisibility(View.VISIBLE);

            mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
            mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mLineJobNumber.setVisibility(View.INVISIBLE);

            mTvCompany.setTextColor(getResources().getColor(R.color.gray_1));
            mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mLineCompany.setVisibility(View.INVISIBLE);
            mBtnPublish.setVisibility(View.GONE);
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
    }

    private boolean loadData = false;

    /**
     * Keeps labels, underlines, publish bar and margin in step with every page selection,
     * including the setCurrentItem calls made by the dialogs and by refreshInfo, which do no
     * styling of their own.
     */
    private void initPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch applies the same pattern for one tab; any position other than 0 or 1
                // takes the tab-2 branch.
                if (position == 0) {
                    mViewPager.setCurrentItem(0);
                    mTvJobNumber.setTextColor(getResources().getColor(R.color.black_1));
                    mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineJobNumber.setVisibility(View.VISIBLE);

                    mTvCompany.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineCompany.setVisibility(View.INVISIBLE);

                    mTvMineMenu.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineMenu.setVisibility(View.INVISIBLE);
                    mBtnPublish.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                    // dip2px turns 50dp into pixels for the current screen density; this nonzero
                    // margin is applied only together with a visible publish bar.
                    params.setMargins(0, 0, 0, DensityUtils.dip2px(mContext, 50));
                } else if (position == 1) {
                    mViewPager.setCurrentItem(1);
                    mTvCompany.setTextColor(getResources().getColor(R.color.black_1));
                    mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineCompany.setVisibility(View.VISIBLE);

                    mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineJobNumber.setVisibility(View.INVISIBLE);

                    mTvMineMenu.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineMenu.setVisibility(View.INVISIBLE);
                    mBtnPublish.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                } else {
                    mViewPager.setCurrentItem(2);
                    mTvMineMenu.setTextColor(getResources().getColor(R.color.black_1));
                    mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineMenu.setVisibility(View.VISIBLE);

                    mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineJobNumber.setVisibility(View.INVISIBLE);

                    mTvCompany.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineCompany.setVisibility(View.INVISIBLE);
                    mBtnPublish.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Turns the server's auth state into a single action for the publish button. Nothing happens
     * unless the response code is exactly "OK", and status values outside 1 to 4 match no branch
     * and show nothing.
     */
    private void getUserAuthState() {
        getApiService().userAuthState("android")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<UserAuthBean>(mContext,
                        true, new DkListener<UserAuthBean>() {
                    @Override
                    public void onSuccess(UserAuthBean bean, String code, String msg) {
                        if (code.equals("OK")) {
                            int companyCertificationStatus = bean.companyCertificationStatus;
                            int companyInfoStatus = bean.companyInfoStatus;
                            boolean isInRecruit = bean.isInRecruit;
                            int remainCount = bean.remainCount;
                            boolean isClickBtn = bean.isClickBtn;
                            if (companyCertificationStatus == 3) { // 未认证
                                companyAuthDialog(getString(R.string.company_auth_dialog_text),
                                        getString(R.string.company_auth_dialog_detail_text));
                            } else if (companyCertificationStatus == 1) { // 已认证
                                // Once certified, a false isClickBtn or a companyInfoStatus of 2
                                // leads to the same fill-in-info dialog; only with isClickBtn true
                                // and any other companyInfoStatus does the recruiting and
                                // remaining-count check run.
                                if (isClickBtn) {
                                    if (companyInfoStatus == 2) {
                                        companyInfoDialog();
                                    } else {
                                        // Example: status 1, isClickBtn true, companyInfoStatus 1,
                                        // isInRecruit true and remainCount 3 opens the publish
                                        // screen at once; the same with remainCount 0 calls
                                        // getCurrentMenu, and with isInRecruit false shows the
                                        // publish-job dialog.
                                        if (!isInRecruit) { // 不在招聘中
                                            publishJobDialog();
                                        } else { // -- 招聘中,
                                            // 判断剩余次数
                                            if (remainCount != 0) { // 还有次数
                                                BusinessUtils.startPublishJob(mContext);
                                            } else { // 弹窗 -- 无剩余次数, 去购买招聘次数
                                                getCurrentMenu();
                                            }
                                        }
                                    }
                                } else {
                                    companyInfoDialog();
                                }
                            } else if (companyCertificationStatus == 2) { // 审核中
                                showCheckDialog();
                            } else if (companyCertificationStatus == 4) { // 审核不通过
                                showNoPassDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(UserAuthBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Reached only when recruiting is active and remainCount is 0. A null or empty menu list leads
     * to the publish-job dialog, and a non-empty one to the used-up dialog offering the mine-menu
     * tab or a purchase.
     */
    private void getCurrentMenu() {
        getApiService().recruitMenu()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<MineMenuBean>>(mContext,
                        false, new DkListener<List<MineMenuBean>>() {
                    @Override
                    public void onSuccess(List<MineMenuBean> list, String code, String msg) {
                        if (code.equals("OK")) {
                            if (null != list) {
                                if (list.size() == 0) {
                                    publishJobDialog();
                                } else {
                                    publishFinishDialog();
                                }
                            } else {
                                publishJobDialog();
                            }
                        }
                    }

                    // Failure is ignored, so in that case the publish tap ends with no visible
                    // result.
                    @Override
                    public void onFailure(List<MineMenuBean> menuBeans, String code, String msg) {

                    }
                }));
    }

    @OnClick({R.id.tv_right_text, R.id.tv_job_manager, R.id.tv_company_info,
            R.id.tv_mine_menu, R.id.btn_publish})
    public void onClick(View v) {
        // Each tab tap switches the page and applies the same styling as onPageSelected directly
        // here.
        switch (v.getId()) {
            case R.id.tv_right_text:
                // 权益
                BusinessUtils.startRecruitSetMenu(mContext);
                break;
            case R.id.tv_job_manager:
                mViewPager.setCurrentItem(0);
                mTvJobNumber.setTextColor(getResources().getColor(R.color.black_1));
                mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineJobNumber.setVisibility(View.VISIBLE);

                mTvCompany.setTextColor(getResources().getColor(R.color.gray_1));
                mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineCompany.setVisibility(View.INVISIBLE);

                mTvMineMenu.setTextColor(getResources().getColor(R.color.gray_1));
                mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineMenu.setVisibility(View.INVISIBLE);
                mBtnPublish.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                params.setMargins(0, 0, 0, DensityUtils.dip2px(mContext, 50));
                break;
            case R.id.tv_company_info:
                mViewPager.setCurrentItem(1);
                mTvCompany.setTextColor(getResources().getColor(R.color.black_1));
                mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineCompany.setVisibility(View.VISIBLE);

                mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
                mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineJobNumber.setVisibility(View.INVISIBLE);

                mTvMineMenu.setTextColor(getResources().getColor(R.color.gray_1));
                mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineMenu.setVisibility(View.INVISIBLE);
                mBtnPublish.setVisibility(View.GONE);
                FrameLayout.LayoutParams params1 =
                        (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                params1.setMargins(0, 0, 0, 0);
                break;
            case R.id.tv_mine_menu:
                mViewPager.setCurrentItem(2);
                mTvMineMenu.setTextColor(getResources().getColor(R.color.black_1));
                mTvMineMenu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineMenu.setVisibility(View.VISIBLE);

                mTvJobNumber.setTextColor(getResources().getColor(R.color.gray_1));
                mTvJobNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineJobNumber.setVisibility(View.INVISIBLE);

                mTvCompany.setTextColor(getResources().getColor(R.color.gray_1));
                mTvCompany.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineCompany.setVisibility(View.INVISIBLE);
                mBtnPublish.setVisibility(View.GONE);
                FrameLayout.LayoutParams params2 =
                        (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
                params2.setMargins(0, 0, 0, 0);
                break;
            // The publish button never opens the publish screen directly; getUserAuthState decides
            // from the server response.
            case R.id.btn_publish:
                // 发布招聘
                getUserAuthState();
                break;
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page's fragment reaches the
     * resumed state and the others stay at started.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment
            // for that position yet, so each list entry is normally requested once.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * 发布职位弹窗
     */
    private void publishJobDialog() {
        // Every dialog helper below has one shape: inflate a layout through RecruitDialogUtils,
        // show it with DiglogUtils.showDialogs2, then wire its buttons, each of which dismisses
        // the dialog before doing anything else.
        View publishJob = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_publish_job_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publishJob);
        ImageView img_cancel = publishJob.findViewById(R.id.iv_cancel);
        Button btn_detail = publishJob.findViewById(R.id.btn_detail);
        Button btn_publish = publishJob.findViewById(R.id.btn_publish);

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Used when recruiting is not active, or when no count is left and no menu exists; the
        // detail button opens the set-menu screen and the publish button opens the publish-job
        // screen.
        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);
            }
        });
        btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startPublishJob(mContext);
            }
        });
    }

    /**
     * 招聘已用完弹窗
     */
    private void publishFinishDialog() {
        // Shown when no recruiting count remains and the menu list is non-empty.
        View publishJob = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_publish_finish_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publishJob);
        ImageView img_cancel = publishJob.findViewById(R.id.iv_cancel);
        Button btn_mine_menu = publishJob.findViewById(R.id.btn_mine_menu);
        Button btn_buy_menu = publishJob.findViewById(R.id.btn_buy_menu);

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_mine_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Switching to tab 2 relies on the page listener to restyle the labels and hide
                // the publish bar.
                mViewPager.setCurrentItem(2);
            }
        });
        btn_buy_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);
            }
        });
    }

    /**
     * 完善招聘者信息
     */
    private void companyInfoDialog() {
        // Shown for a certified user when isClickBtn is false or companyInfoStatus is 2.
        View publishJob = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_perfect_layout);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publishJob);
        ImageView img_cancel = publishJob.findViewById(R.id.iv_cancel);
        Button btn_perfect = publishJob.findViewById(R.id.btn_perfect);

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_perfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the user to tab 1, the company-info fragment; styling is left to the page
                // listener.
                mViewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * 未认证弹窗
     */
    private void companyAuthDialog(String title, String detail) {
        // Takes its title and detail as arguments; getUserAuthState calls it for status 3 with the
        // company-auth strings.
        View publishJob = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_auth_dialog_layout);
        TextView tv_title = publishJob.findViewById(R.id.tv_title);
        TextView tv_detail = publishJob.findViewById(R.id.tv_detail);
        ImageView iv_cancel = publishJob.findViewById(R.id.iv_cancel);
        Button btn_know = publishJob.findViewById(R.id.btn_know);
        AlertDialog dialog =
                DiglogUtils.showDialogs2(mContext, publishJob);
        // The texts are set after the dialog is shown and update the view it already displays.
        tv_title.setText(title);
        tv_detail.setText(detail);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Informational only: both controls just dismiss; getUserAuthState calls it for status 2.
     */
    private void showCheckDialog() {
        View checkView = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_check_dialog_layout);
        ImageView iv_cancel = checkView.findViewById(R.id.iv_cancel);
        Button btn_know = checkView.findViewById(R.id.btn_know);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, checkView);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same shape as showCheckDialog with the no-pass layout, called for status 4; unlike the other
     * dialog helpers it is public.
     */
    public void showNoPassDialog() {
        View checkView = RecruitDialogUtils.getInstance()
                .setDialogView(mContext, R.layout.company_no_pass_dialog_layout);
        ImageView iv_cancel = checkView.findViewById(R.id.iv_cancel);
        Button btn_know = checkView.findViewById(R.id.btn_know);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, checkView);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread, so it may touch the pager. An EBModel whose content is
     * "mine_menu" jumps to tab 2 and any other content is ignored; equals is called on the
     * literal, so a null content simply fails the test.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if ("mine_menu".equals(model.content)) {
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in init, so the destroyed activity stops receiving events.
        ebUnRegister();
    }

    /**
     * Set in initViews and the same instance as mFragments index 1; it stays null until init has
     * run.
     */
    RecruitCompanyInfoFragment companyInfoFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, with their request code and data, to the
        // company-info fragment; cancelled or failed results stop here.
        if (resultCode == Activity.RESULT_OK) {
            companyInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
