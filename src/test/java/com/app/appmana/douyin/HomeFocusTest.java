/*
 * Covers the following tab of the home screen: what a guest and a logged-in user see, the fallback
 * to recommended authors, playback after a bottom-tab round trip, and one row of HomeFocusAdapter.
 * openFocus() builds MainTabActivity, clears the recorded calls, moves the home ViewPager to index
 * 1, and returns the HomeNewFragmentFocus from the activity's fragment manager. Login state is set
 * before openFocus(), except in the tab-switch test. That test logs in while another tab shows and
 * posts REFREASH_MINEINFO to start the load.
 */
package com.app.appmana.douyin;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.adapter.HomeFocusAdapter;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.utils.tool.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.app.appmana.douyin.HomeFeedTest.called;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the following feed and the recommended authors. */
public class HomeFocusTest extends AppTest {

    private static HomeNewFragmentFocus openFocus() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        // Cleared after the main screen has started, so the checks only see requests made once the
        // following tab is selected.
        backend.calls.clear();
        ViewPager home = main.findViewById(R.id.homeViewPager);
        // Index 1 of the home pager is the following tab.
        home.setCurrentItem(1);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNewFragmentFocus) {
                return (HomeNewFragmentFocus) f;
            }
        }
        throw new AssertionError("no focus page");
    }

    @Test
    public void loggedOutSeesLoginPromptAndAuthors() {
        HomeNewFragmentFocus focus = openFocus();
        assertTrue(called("GET mobile/recommend/hotUser/pageList"));
        RecyclerView login = focus.getView().findViewById(R.id.recycler_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        // The guest list shows two recommended authors.
        assertEquals(2, login.getAdapter().getItemCount());
    }

    @Test
    public void loggedInSeesFollowedVideos() {
        logIn();
        HomeNewFragmentFocus focus = openFocus();
        assertTrue(called("GET video/careList?pageSize=10&pageIndex=1"));
        ViewPager2 videos = focus.getView().findViewById(R.id.viewpager2);
        assertEquals(2, videos.getAdapter().getItemCount());
    }

    @Test
    public void followingNoOneOffersAuthorsToFollow() {
        logIn();
        // An empty list with no next page makes the tab fall back to recommended authors.
        backend.answer("GET video/careList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}");
        HomeNewFragmentFocus focus = openFocus();
        // The hot-user request then carries the logged-in user's id.
        assertTrue(called("GET mobile/recommend/hotUser/pageList?userId=1001"));
        assertEquals(View.VISIBLE, focus.getView().findViewById(R.id.ll_foucs_layout).getVisibility());
        RecyclerView rows = focus.getView().findViewById(R.id.fa_home_common_rc);
        RecyclerView authors = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.fa_hm_re_author_rc);
        // Reaches the follow button of the first author inside the nested author list of the first
        // row.
        authors.getLayoutManager().findViewByPosition(0).findViewById(R.id.fa_hm_discover_author_follow).performClick();
        settle();
        // The prefix has no user id, so any follow request counts.
        assertTrue(called("POST u/relation/follow/"));
        assertEquals(focus.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followedVideosLoadedOnAnotherBottomTabPlayOnReturn() {
        HomeNewFragmentFocus focus = openFocus();
        // The tab is left before logging in, so the login happens while the following tab is not
        // shown.
        focus.getActivity().findViewById(R.id.act_main_tab_mine).performClick();
        settle();
        logIn();
        // Posting this event is what makes the hidden following tab load the followed videos.
        EventBus.getDefault().post(new EBModel(EBModel.REFREASH_MINEINFO));
        settle();
        assertTrue(called("GET video/careList?pageSize=10&pageIndex=1"));
        focus.getActivity().findViewById(R.id.act_main_tab_home).performClick();
        settle();
        // Back on the home tab, the followed video loaded earlier must be playing.
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void aFollowedUsersActionRowShowsItsVideo() {
        // A bare activity hosts the adapter, so no main screen is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendBean row = new RecommendBean();
        row.type = RecommendBean.TYPE_SIX;
        // With ywType 4 the row must read as a like action, as the zan_le check below shows.
        row.ywType = 4;
        row.createTime = System.currentTimeMillis();
        row.hotVideoItemBean = new HotVideoItemBean();
        row.hotVideoItemBean.id = 1001;
        row.hotVideoItemBean.title = "Morning light over the harbour";
        row.hotVideoItemBean.userNickName = "Lin Wei";
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new HomeFocusAdapter(new ArrayList<>(Collections.singletonList(row)), activity));
        // Measured and laid out by hand so that the row at position 0 exists without a window.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View shown = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Morning light over the harbour", ((TextView) shown.findViewById(R.id.fa_user_info_dynamic_one_item_tv)).getText().toString());
        assertEquals("Lin Wei", ((TextView) shown.findViewById(R.id.fa_user_info_dynamic_one_item_other_user_name)).getText().toString());
        assertEquals(activity.getString(R.string.zan_le), ((TextView) shown.findViewById(R.id.fa_user_info_dynamic_one_item_type)).getText().toString());
        shown.findViewById(R.id.fa_user_info_dynamic_one_item_click).performClick();
        // The click starts an activity that carries the video id as an int extra.
        assertEquals(1001, shadowOf(activity).getNextStartedActivity().getIntExtra("videoId", 0));
    }
}
