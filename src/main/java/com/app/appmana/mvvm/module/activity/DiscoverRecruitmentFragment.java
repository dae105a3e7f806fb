/*
 * Shows a two-tab recruitment screen whose pager holds a job page and an organization page. The
 * tab labels and underlines are restyled to match the selected page, whether the change comes from
 * a swipe, a tab tap or a city event. Tapping the publish control runs a login check, then an
 * auth-state request whose status codes either pick a dialog or start the publish screen. A
 * verified company with no remaining count triggers a second request for its current menu, which
 * picks between two more dialogs. The fragment is registered on the event bus from init until
 * onDestroy, and only in that span can city events reach refreshData.
 */
package com.app.appmana.mvvm.module.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.event.RecruitCityEvent;
import com.app.appmana.mvvm.module.home.view.DiscoverOrganizationFragment;
import com.app.appmana.mvvm.module.home.view.DiscoverRecruitJobFragment;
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

public class DiscoverRecruitmentFragment extends BaseFragment {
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
     * Page order fixes the indices used everywhere else: 0 is the job page and 1 the organization
     * page, matching the tab branches in onClick, onPageSelected and refreshData.
     */
    List<Fragment> mFragments;
    /**
     * Created on the first share and reused on every later share.
     */
    VideoPopupWindow photoPopWinShare;
    /**
     * Built once on the first share, so later changes to the saved thumbnail do not reach it.
     */
    ShareBean shareBean;
    DiscoverOrganizationFragment organizationFragment;
    /**
     * Kept as a field so refreshData can push the chosen city into the job page.
     */
    DiscoverRecruitJobFragment recruitJobFragment;
    /**
     * Passes an empty arguments bundle; the fragment reads no arguments of its own.
     */
    public static DiscoverRecruitmentFragment newInstance() {
        DiscoverRecruitmentFragment fragment = new DiscoverRecruitmentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_discover_recruitment;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; both network calls go straight through getApiService.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration here is paired with ebUnRegister in onDestroy; between the two,
        // RecruitCityEvent posts are delivered to refreshData.
        ebRegister();
        initViews();

    }

    private void initViews() {
        mFragments = new ArrayList<>();
        // Both child pages start with 0 and an empty string; the job page only receives a real
        // city later, through refreshData.
        recruitJobFragment = DiscoverRecruitJobFragment.newInstance(0,"");
        mFragments.add(recruitJobFragment);
        organizationFragment = DiscoverOrganizationFragment.newInstance(0,"");
        mFragments.add(organizationFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps the page that is not shown attached, so
        // switching tabs does not rebuild it.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the organization tab. The styling
                // matches the tab-click branches, so swiping and tapping leave the header in the
                // same state.
                if (position==0){
                    mViewPager.setCurrentItem(0);
                    mTvJob.setTextColor(getResources().getColor(R.color.black_1));
                    mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineJob.setVisibility(View.VISIBLE);
                    mTvOrganization.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineOrganization.setVisibility(View.INVISIBLE);
                }else {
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
        Utils.sendDataTol("24",0L);
    }

    /**
     * All five ids share this handler and are told apart by the switch on the view id.
     */
    @OnClick({R.id.iv_search, R.id.tv_job, R.id.tv_organization,R.id.iv_more,R.id.tv_publish_job})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_job:
                // The auth-state request is sent only when checkLogin returns true.
                if (BusinessUtils.checkLogin(mContext)) {
                    getUserAuthState();

                }
                break;
            case R.id.iv_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The extra "recruit_tab" carries the value 6 to SearchActivity.
                intent.putExtra("recruit_tab", 6);
                mContext.startActivity(intent);
                break;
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
        }
    }

    /**
     * Sends the "android" platform value and acts only when the reply status is "OK". The
     * certification status decides the next step: 3 opens the refusal dialog, 2 the checking
     * dialog and 4 the not-passed dialog, while any other value shows nothing. For status 1, the
     * company-info dialog opens if isClickBtn is false or companyInfoStatus is 2. Otherwise a
     * nonzero remainCount starts the publish screen and zero fetches the current menu. For
     * example, status 1, isClickBtn true, info status 1 and remainCount 0 leads to getCurrentMenu.
     */
    public void getUserAuthState() {
        getApiService()
                .userAuthState("android")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<UserAuthBean>() {


                    @Override
                    public void onSuccess(UserAuthBean data, String status, String msg) {
                        if (status.equals("OK")) {
                            int companyCertificationStatus = data.companyCertificationStatus;
                            int companyInfoStatus = data.companyInfoStatus;
                            int remainCount = data.remainCount;
                            boolean isClickBtn = data.isClickBtn;
                            if (companyCertificationStatus == 3) {//拒绝
                                companyAuthDialog(getString(R.string.company_auth_dialog_text), getString(R.string.company_auth_dialog_detail_text));
                            } else if (companyCertificationStatus == 1) {//已通过
                                if (isClickBtn) {
                                    if (companyInfoStatus == 2) {
                                        companyInfoDialog();
                                    }else {
                                        // Any nonzero count, negative values included, goes
                                        // straight to publishing; only exactly 0 falls through to
                                        // the menu lookup.
                                        if(remainCount!=0){
                                            BusinessUtils.startPublishJob(mContext);
                                        }else {
                                            getCurrentMenu();
                                        }
                                    }
                                } else {
                                   companyInfoDialog();
                                }
                            } else if(companyCertificationStatus == 2){//审核中
                                showCheckDialog();
                            }else if(companyCertificationStatus == 4){
                                showNoPassDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(UserAuthBean data, String status, String msg) {
                        // On failure only the server message is shown and no dialog opens.
                        ToastUtils.showToast(msg);
                    }
                }));
    }
    /**
     * title and detail are the two texts shown. Both controls only dismiss the dialog.
     */
    private void companyAuthDialog(String title,String detail){
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_auth_dialog_layout);
        TextView tvTile = dialogView.findViewById(R.id.tv_title);
        TextView tvDetail = dialogView.findViewById(R.id.tv_detail);
        ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = dialogView.findViewById(R.id.btn_know);
        // The texts are set after the dialog is shown; this still works because the dialog
        // displays the same view object that is being filled in.
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        tvTile.setText(title);
        tvDetail.setText(detail);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Both controls dismiss the dialog. The perfect button also opens PchRecruitmentActivity with
     * the "company_info" extra, but only if the user is still logged in.
     */
    private void companyInfoDialog(){
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_perfect_layout);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView  ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnPerfect = dialogView.findViewById(R.id.btn_perfect);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, PchRecruitmentActivity.class);
                    intent.putExtra("company_info", "company_info");
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Shown when the current-menu list has at least one entry. Each button dismisses first, then
     * opens either the user's own menu (via the "jump_mine_menu" extra) or the menu setup screen,
     * and each is gated by isLogin.
     */
    private void publishFinishDialog(){
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_publish_finish_dialog);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView  ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnMineMenu = dialogView.findViewById(R.id.btn_mine_menu);
        Button btnBuyMenu = dialogView.findViewById(R.id.btn_buy_menu);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnMineMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    Intent intent = new Intent(mContext, PchRecruitmentActivity.class);
                    intent.putExtra("jump_mine_menu", "mine_menu");
                    startActivity(intent);
                }
            }
        });
        btnBuyMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (BusinessUtils.isLogin(mContext)) {
                    BusinessUtils.startRecruitSetMenu(mContext);
                }

            }
        });

    }

        /**
         * Shown when the current-menu list is null or empty. Its buttons skip the login check;
         * within this class the dialog is reached only through the publish path, which has already
         * passed checkLogin.
         */
        private void publishJobDialog(){
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_publish_job_dialog);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView  ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnDetail = dialogView.findViewById(R.id.btn_detail);
        Button btnPublish = dialogView.findViewById(R.id.btn_publish);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);

            }
        });
        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                BusinessUtils.startPublishJob(mContext);
            }
        });

    }
    /**
     * Used for certification status 2; both controls only dismiss.
     */
    private void showCheckDialog(){
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_check_dialog_layout);
        ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = dialogView.findViewById(R.id.btn_know);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Used for certification status 4; both controls only dismiss.
     */
    public void showNoPassDialog() {
        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.company_no_pass_dialog_layout);
        ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
        Button btnKnow = dialogView.findViewById(R.id.btn_know);
        AlertDialog alertDialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Bottom sheet with four actions. Share dismisses the sheet and opens the share popup, and the
     * menu action opens menu setup only after checkLogin. Report starts the report screen with 2
     * and 0L and then dismisses, while cancel only dismisses.
     */
    private void showBottomDialog(){
        View dialogView = View.inflate(mContext, R.layout.discover_more_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, dialogView);
        TextView tvShare = dialogView.findViewById(R.id.tv_share);
        TextView tvRecruitMenu = dialogView.findViewById(R.id.tv_recruit_menu);
        TextView tvReportMenu = dialogView.findViewById(R.id.tv_report_menu);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Share is driven by this click stream; the sheet is dismissed before share() shows its
        // popup, so the two never overlap.
        RxView.clicks(tvShare).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                share();
            }
        });
        tvRecruitMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startRecruitSetMenu(mContext);
                }
            }
        });
        tvReportMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startVideoReportActivity(mContext, 2, 0L);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Called only when the company is verified and remainCount is 0. If the "OK" reply lists any
     * menus, the finished dialog opens; for example, a two-item list leads to publishFinishDialog,
     * and an empty or null list leads to publishJobDialog.
     */
    private void getCurrentMenu() {
    getApiService()
            .recruitMenu()
            .compose(BasePresenter.getTransformer())
            .subscribe(new DkSubscriber(mContext, false, new DkListener<List<MineMenuBean>>() {
                @Override
                public void onSuccess(List<MineMenuBean> data, String status, String msg) {
                    // A null list and an empty list are treated alike. A status other than "OK"
                    // shows nothing.
                    if (status.equals("OK")) {
                        if(data!=null){
                            if(data.size()==0){
                                publishJobDialog();
                            }else {
                                publishFinishDialog();
                            }
                        }else {
                            publishJobDialog();
                        }
                    }
                }

                @Override
                public void onFailure(List<MineMenuBean> data, String status, String msg) {
                    // A failed menu lookup only shows the server message.
                    ToastUtils.showToast(msg);
                }
            }));


}
    /**
     * Serves pages straight from mFragments, so the count and order follow that list. The
     * resume-only-current behavior means just the visible page reaches the resumed state; the
     * other page stays attached but paused.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * On the first call, builds the share data from the thumbnail saved under "user_thumb", or
     * from a fixed image key when none is saved. Both the data and the popup are then cached in
     * fields and reused on later calls.
     */
    private void share() {
        if (shareBean == null) {
            String headImage = SPUtils.getString("user_thumb", "");
            if (!TextUtils.isEmpty(headImage)) {
                shareBean = new ShareBean("https://m.jobsite.example/jobs/home", getString(R.string.act_user_info_work), getString(R.string.act_user_info_work),
                        headImage, false, null);
            } else {
                shareBean = new ShareBean("https://m.jobsite.example/jobs/home", getString(R.string.act_user_info_work), getString(R.string.act_user_info_work),
                        "1582627150654_EP89AWjQ", false, null);
            }
        }
        if (photoPopWinShare == null) {
            photoPopWinShare = new VideoPopupWindow(mContext, mActivity, shareBean);
        }
        // The popup is anchored to the activity's view with id view_pager and placed at the bottom
        // edge.
        photoPopWinShare.showAtLocation((View) mActivity.findViewById(R.id.view_pager), Gravity.BOTTOM, 0, 0);

    }
    /**
     * Runs on the main thread, since it touches views. It always switches to the job tab with the
     * same styling as a job-tab tap, then hands the event's city id and name to the job page. For
     * example, a city event while the organization tab is showing brings the job tab forward,
     * already reloading for that city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RecruitCityEvent event) {
        mViewPager.setCurrentItem(0);
        mTvJob.setTextColor(getResources().getColor(R.color.black_1));
        mTvJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineJob.setVisibility(View.VISIBLE);
        mTvOrganization.setTextColor(getResources().getColor(R.color.gray_1));
        mTvOrganization.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineOrganization.setVisibility(View.INVISIBLE);
        if(recruitJobFragment!=null){
            recruitJobFragment.setFreshData(event.cityId,event.cityName);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, so no further city events reach this fragment.
        ebUnRegister();
    }
}
