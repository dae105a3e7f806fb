/*
 * Runs the recruitment discovery screen. A two-page pager shows a job list and an organization
 * list, and the two tab labels and their underlines are restyled to match the page shown, whether
 * that page came from a tap, a swipe or a city event. The publish button checks login, then
 * fetches the company authorization state and branches on it. It may show one of several dialogs,
 * start publishing, or fetch the current menu list to choose between two purchase dialogs. The
 * more button opens a bottom sheet for sharing or the menu screen. Event bus registration in init
 * and unregistration in onDestroy bracket the activity's life.
 */
package com.app.appmana.mvvm.module.home.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.app.appmana.mvvm.event.RecruitCityEvent;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.UserAuthBean;
import com.app.appmana.mvvm.module.personal_center.view.PchRecruitmentActivity;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverRecruitmentActivity extends BaseActivity {

    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.view_line_job)
    View mLineJob;
    @BindView(R.id.tv_organization)
    TextView mTvOrganization;
    @BindView(R.id.view_line_organization)
    View mLineOrganization;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * The order of this list fixes the page index, with 0 for jobs and 1 for organizations. The
     * adapter's getItem and getCount read it, and the tab code relies on that numbering.
     */
    List<Fragment> mFragments;
    /**
     * Kept in step by MyPagerAdapter.instantiateItem with the instance the fragment manager
     * actually attached, so refreshData reaches the fragment on screen.
     */
    DiscoverRecruitJobFragment recruitJobFragment;
    DiscoverOrganizationFragment organizationFragment;
    /**
     * Created on the first share and reused for later shares, so it always carries the first
     * shareBean.
     */
    VideoPopupWindow photoPopWinShare;
    /**
     * Built once on the first share and never rebuilt, so a thumbnail saved after that is not
     * picked up.
     */
    ShareBean shareBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_discover_recruitment;
    }

    @Override
    public BasePresenter setPresenter() {
        // With no presenter, the network calls below go straight through getApiService.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with ebUnRegister in onDestroy; refreshData receives the city picked on a job.
        ebRegister();
        initViews();
    }

    private void initViews() {
        mFragments = new ArrayList<>();
        recruitJobFragment = DiscoverRecruitJobFragment.newInstance(0, "");
        mFragments.add(recruitJobFragment);
        organizationFragment = DiscoverOrganizationFragment.newInstance(0, "");
        mFragments.add(organizationFragment);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs never
        // recreates either list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swipes arrive here, as do label taps, because setCurrentItem fires this listener
            // when the page changes. Any position other than 0 is styled as the organization tab.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mViewPager.setCurrentItem(0);
                    mTvJob.setTextColor(getResources().getColor(R.color.black_1));
                    mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineJob.setVisibility(View.VISIBLE);
                    mTvOrganization.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineOrganization.setVisibility(View.INVISIBLE);
                } else {
                    mViewPager.setCurrentItem(1);
                    mTvOrganization.setTextColor(getResources().getColor(R.color.black_1));
                    mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineOrganization.setVisibility(View.VISIBLE);
                    mTvJob.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineJob.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Utils.sendDataTol("24", 0L);
    }

    @OnClick({R.id.tv_job, R.id.tv_organization,
            R.id.tv_publish_job, R.id.iv_more,R.id.iv_search})
    public void onClick(View view) {
        // Both tab cases restyle the labels directly. When the page actually changes,
        // onPageSelected then applies the same styling again, so the two paths must stay
        // identical.
        switch (view.getId()) {
            case R.id.tv_job:
                mViewPager.setCurrentItem(0);
                mTvJob.setTextColor(getResources().getColor(R.color.black_1));
                mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineJob.setVisibility(View.VISIBLE);
                mTvOrganization.setTextColor(getResources().getColor(R.color.gray_1));
                mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineOrganization.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_organization:
                mViewPager.setCurrentItem(1);
                mTvOrganization.setTextColor(getResources().getColor(R.color.black_1));
                mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineOrganization.setVisibility(View.VISIBLE);
                mTvJob.setTextColor(getResources().getColor(R.color.gray_1));
                mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineJob.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.tv_publish_job://发布职位
                // Continues only when checkLogin returns true. Otherwise nothing further runs
                // here.
                if (BusinessUtils.checkLogin(mContext)) {
                    //获取用户认证状态
                    getUserAuthState();
                }
                break;
            case R.id.iv_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("recruit_tab",6);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 获取用户认证状态
     */
    public void getUserAuthState() {
        // Picks the next step from the auth response when the code is "OK". Status 3 shows the
        // auth dialog, 2 the pending-review dialog and 4 the rejected dialog. For status 1, a
        // false isClickBtn or a companyInfoStatus of 2 shows the info dialog. Otherwise a nonzero
        // remainCount starts publishing, and zero calls getCurrentMenu. For example, status 1,
        // isClickBtn true, info status 1 and remainCount 0 lead to the menu lookup. Any other
        // status, or a non-OK code, shows nothing.
        getApiService().userAuthState("android").compose(BasePresenter.<UserAuthBean>getTransformer())
                .subscribe(new DkSubscriber<UserAuthBean>(mContext, true, new DkListener<UserAuthBean>() {
                    @Override
                    public void onSuccess(UserAuthBean entity, String code, String msg) {
                        if (code.equals("OK")) {
                            int companyCertificationStatus = entity.companyCertificationStatus;
                            int companyInfoStatus = entity.companyInfoStatus;
                            int remainCount = entity.remainCount;
                            boolean isClickBtn = entity.isClickBtn;
                            if (companyCertificationStatus == 3) {//未认证
                                companyAuthDialog(getString(R.string.company_auth_dialog_text),
                                        getString(R.string.company_auth_dialog_detail_text));
                            } else if (companyCertificationStatus == 1) {//通过
                                if (isClickBtn) {//已经点击过一次
                                    if (companyInfoStatus == 2) {//未完善公司信息
                                        companyInfoDialog();
                                    } else {
                                        if (remainCount != 0) {//已完善公司信息
                                            //跳去发布职位
                                            BusinessUtils.startPublishJob(mContext);
                                        } else {
                                            //弹框提示是否购买菜单
                                            getCurrentMenu();
                                        }
                                    }
                                } else {//首次点击
                                    companyInfoDialog();
                                }
                            } else if (companyCertificationStatus == 2) {//提交审核
                                showCheckDialog();
                            } else if (companyCertificationStatus == 4) {//审核未通过
                                showNoPassDialog();
                            }
                        }

                    }

                    @Override
                    public void onFailure(UserAuthBean model, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * 公司认证dialog
     */
    private void companyAuthDialog(String tittle, String msg) {
        // Used only for the unverified status. The title and detail come from string resources,
        // and both buttons only dismiss the dialog.
        View publicDialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_auth_dialog_layout);
        TextView tvTitle = publicDialogView.findViewById(R.id.tv_title);
        TextView tvDetail = publicDialogView.findViewById(R.id.tv_detail);
        ImageView ivCancel = publicDialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = publicDialogView.findViewById(R.id.btn_know);
        // The dialog is shown before the texts are set. The listeners capture this local reference
        // to dismiss it.
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publicDialogView);
        tvTitle.setText(tittle);
        tvDetail.setText(msg);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 完善信息
     */
    private void companyInfoDialog() {
        // Shown on the first press after certification, or when company info is incomplete.
        View publicDialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_perfect_layout);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publicDialogView);
        ImageView ivCancel = publicDialogView.findViewById(R.id.iv_cancel);
        Button btnPerfect = publicDialogView.findViewById(R.id.btn_perfect);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first in every case. The info screen opens only when
                // isLogin returns true, and the "company_info" extra tells PchRecruitmentActivity
                // what to show.
                dialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, PchRecruitmentActivity.class);
                    intent.putExtra("company_info", "company_info");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 发布完成 弹框
     */
    private void publishFinishDialog() {
        // Reached from getCurrentMenu when the menu list has at least one entry. It offers a jump
        // to the user's menus or to the purchase screen, and both need isLogin to be true.
        View publicDialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_publish_finish_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publicDialogView);
        ImageView ivCancel = publicDialogView.findViewById(R.id.iv_cancel);
        Button btnMineMenu = publicDialogView.findViewById(R.id.btn_mine_menu);
        Button btnBuyMenu = publicDialogView.findViewById(R.id.btn_buy_menu);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnMineMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, PchRecruitmentActivity.class);
                    // The "jump_mine_menu" extra routes PchRecruitmentActivity to the menu page
                    // instead of the company info page.
                    intent.putExtra("jump_mine_menu", "mine_menu");
                    startActivity(intent);
                }
            }
        });

        btnBuyMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    BusinessUtils.startRecruitSetMenu(mContext);
                }
            }
        });
    }

    /**
     * 发布职位 弹框
     */
    private void publishJobDialog() {
        // Reached from getCurrentMenu when the menu list is null or empty. Unlike the other
        // dialogs, both actions here skip the login check.
        View publicDialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_publish_job_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publicDialogView);
        ImageView ivCancel = publicDialogView.findViewById(R.id.iv_cancel);
        Button btnDetail = publicDialogView.findViewById(R.id.btn_detail);
        Button btnPublish = publicDialogView.findViewById(R.id.btn_publish);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);
            }
        });

        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startPublishJob(mContext);
            }
        });
    }

    /**
     * 提交审核中
     */
    private void showCheckDialog() {
        // Shown for certification status 2. Both buttons only dismiss it.
        View publicDialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_check_dialog_layout);
        ImageView ivCancel = publicDialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = publicDialogView.findViewById(R.id.btn_know);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, publicDialogView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 审核未通过
     */
    public void showNoPassDialog() {
        // Shown for certification status 4. Both buttons only dismiss it.
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_no_pass_dialog_layout);
        ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = dialogView.findViewById(R.id.btn_know);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示招聘的底部Dialog
     */
    private void showBottomDialog() {
        // The sheet is inflated with no parent because the dialog helper supplies the window it
        // sits in.
        View dialogView = View.inflate(mContext, R.layout.discover_more_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, dialogView);
        TextView tvShare = dialogView.findViewById(R.id.tv_share);
        TextView tvRecruitMenu = dialogView.findViewById(R.id.tv_recruit_menu);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // RxView.clicks installs its own click listener on tvShare, replacing the empty one set
        // just above. A tap therefore dismisses the sheet before opening the share popup.
        RxView.clicks(tvShare).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                share();
            }
        });

        tvRecruitMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Menu purchase goes through checkLogin here, while the dialogs above use isLogin.
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startRecruitSetMenu(mContext);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取当前菜单
     */
    private void getCurrentMenu() {
        // Called only when remainCount is 0. Null and empty both mean "no menu", and any non-empty
        // list means "has a menu". Failures toast the server message.
        getApiService().recruitMenu().compose(BasePresenter.<List<MineMenuBean>>getTransformer())
                .subscribe(new DkSubscriber<List<MineMenuBean>>(mContext, false, new DkListener<List<MineMenuBean>>() {
                    @Override
                    public void onSuccess(List<MineMenuBean> model, String code, String msg) {
                        // A successful call whose code is not "OK" shows no dialog and no toast.
                        if (code.equals("OK")) {
                            //1.0当前已有套餐，不能点击发布，去购买菜单
                            //2.0当前无套餐，去购买菜单
                            if (model == null) {
                                publishJobDialog();
                            } else {
                                if (model.size() == 0) {//无套餐
                                    publishJobDialog();
                                } else {
                                    publishFinishDialog();//已有套餐
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<MineMenuBean> model, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * When "user_thumb" is empty, the share uses a fixed fallback thumbnail. The URL and both
     * titles are the same in either case.
     */
    private void share() {
        if (shareBean == null) {

            String thumb = SPUtils.getString("user_thumb", "");
            if (!TextUtils.isEmpty(thumb))
                shareBean = new ShareBean("https://m.recruit-share.example/jobs/home", getString(R.string.act_user_info_work),
                        getString(R.string.act_user_info_work), thumb, false, null);
            else
                shareBean = new ShareBean("https://m.recruit-share.example/jobs/home", getString(R.string.act_user_info_work),
                        getString(R.string.act_user_info_work), "1582627150654_EP89AWjQ", false, null);
        }
        if (photoPopWinShare == null) {

            photoPopWinShare = new VideoPopupWindow(mContext, this, shareBean);
        }
        // The popup is anchored to the pager's window at the bottom edge with zero offsets.
        photoPopWinShare.showAtLocation((View) findViewById(R.id.view_pager),
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * Runs on the main thread because it changes views and the pager. A city event always returns
     * the user to the job tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RecruitCityEvent event) {
        // Setting page 0 also fires onPageSelected when the organization page was showing. The
        // direct styling below covers the case where page 0 was already current.
        mViewPager.setCurrentItem(0);
        mTvJob.setTextColor(getResources().getColor(R.color.black_1));
        mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineJob.setVisibility(View.VISIBLE);
        mTvOrganization.setTextColor(getResources().getColor(R.color.gray_1));
        mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineOrganization.setVisibility(View.INVISIBLE);
        if (recruitJobFragment != null) {
            // Hands the city id and name to whichever job fragment instance instantiateItem last
            // recorded.
            recruitJobFragment.setFreshData(event.cityId, event.cityName);
        }
    }


    /**
     * With this behavior flag, only the visible page reaches the resumed state, and the other page
     * is held at started.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager has no fragment for the position. It then
            // returns the prebuilt list entry.
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses a fragment the manager already holds for this position, which
            // may not be the entry in mFragments. The job fragment reference is refreshed from
            // that reused instance.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof DiscoverRecruitJobFragment) {
                recruitJobFragment = (DiscoverRecruitJobFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus so no city event reaches a destroyed activity's views.
        super.onDestroy();
        ebUnRegister();
    }
}
