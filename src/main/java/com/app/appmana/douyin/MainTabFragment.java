package com.app.appmana.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.activity.EventBaseWebViewFragment;
import com.app.appmana.mvvm.module.home.view.DiscoverNewFragment;
import com.app.appmana.mvvm.module.personal_center.view.PchMyArticleActivity;
import com.app.appmana.mvvm.module.personal_center.view.PersonalCenterIndexFragment;
import com.app.appmana.mvvm.module.publish.UploadActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.bean.DownloadEvent;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.MoreWindow;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.view.custom.layout.LanguageRadioButtonView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The main screen's bottom bar: home, discover, events and mine switch the pages of the pager
 * (page index 0 to 3, told to the home feed as HomeUpdateEvent.changeTab), and publish opens the
 * upload choices, or the login screen when no one is logged in. Over mine it shows the logged-in
 * user's unread message count, and it saves the video that a share pop-up's "save video" asks for
 * on the pages opened over the main screen.
 */
public class MainTabFragment extends BaseFragment {

    @BindView(R.id.act_main_tab_rg)
    RadioGroup radioGroup;
    @BindView(R.id.act_main_tab_container)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.act_main_tab_ll)
    LinearLayout bottom;
    @BindView(R.id.act_main_tab_p)
    LinearLayout p;
    @BindView(R.id.message_count)
    LinearLayout mineTable;
    @BindView(R.id.act_main_tab_home)
    LanguageRadioButtonView tab_home;
    @BindView(R.id.act_main_tab_discover)
    LanguageRadioButtonView tab_discover;
    @BindView(R.id.act_main_tab_event)
    LanguageRadioButtonView tab_event;
    @BindView(R.id.act_main_tab_mine)
    LanguageRadioButtonView tab_mine;
    @BindView(R.id.retTop)
    RelativeLayout retTop;

    private final List<Fragment> fragments = new ArrayList<>();
    private Badge messageBadge;
    private DownloadProgressDialog downloadDialog;

    @Override
    protected int setLayout() {
        return R.layout.fragment_main_tab;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        fragments.add(HomeNewFragment.newInstance());
        fragments.add(DiscoverNewFragment.newInstance());
        fragments.add(EventBaseWebViewFragment.newInstance());
        fragments.add(new PersonalCenterIndexFragment());
        noScrollViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        noScrollViewPager.setOffscreenPageLimit(fragments.size());
        tab_home.setChecked(true);
        messageBadge = new QBadgeView(mContext).bindTarget(mineTable);
        downloadDialog = new DownloadProgressDialog(mContext, R.style.CustomDialog);
        ebRegister();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessageCount();
    }

    @Override
    public void onDestroy() {
        ebUnRegister();
        super.onDestroy();
    }

    /**
     * A push arrived (PushMessageReceiver): the unread count is asked anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessageCount(ActionEvent event) {
        if ("postMessageCount".equals(event.getAction())) {
            getMessageCount();
        }
    }

    /**
     * ShareVideoPopupWindow's "save video": saved as the video page saves its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareDownload(DownloadEvent event) {
        if ("shareDownload".equals(DownloadEvent.action) && !TextUtils.isEmpty(DownloadEvent.downloadUrl)) {
            VideoDetailActivity.saveVide(mContext, DownloadEvent.downloadUrl, downloadDialog);
        }
    }

    /**
     * The logged-in user's unreadMessageCount on the badge; none when logged out.
     */
    private void getMessageCount() {
        if (!BusinessUtils.isLogin(mContext)) {
            messageBadge.setBadgeNumber(0);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(getUser_id()));
        getApiService().getUserInfo(map)
                .compose(BasePresenter.<UserInfoBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data, String code, String msg) {
                        if ("OK".equals(code) && data != null) {
                            messageBadge.setBadgeNumber(data.unReadMessageCount == null ? 0 : data.unReadMessageCount);
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean data, String code, String msg) {
                    }
                }));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.act_main_tab_home) {
            showPage(0);
        } else if (id == R.id.act_main_tab_discover) {
            showPage(1);
        } else if (id == R.id.act_main_tab_event) {
            showPage(2);
        } else if (id == R.id.act_main_tab_mine) {
            showPage(3);
        } else if (id == R.id.act_main_tab_publish) {
            clickPlush(view);
        }
    }

    private void showPage(int index) {
        noScrollViewPager.setCurrentItem(index, false);
        HomeUpdateEvent event = new HomeUpdateEvent();
        event.changeTab = index;
        EventBus.getDefault().post(event);
    }

    /**
     * The publish button: after the login check, offers a short video upload.
     */
    public void clickPlush(View view) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        MoreWindow moreWindow = new MoreWindow(getActivity());
        moreWindow.init();
        moreWindow.setOnItemVideoClickListener(v -> startActivity(new Intent(mContext, UploadActivity.class)));
        moreWindow.setOnItemArticleClickListener(v -> PchMyArticleActivity.showEditDialog(getActivity().getFragmentManager()));
        moreWindow.showMoreWindow(view, 100);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
