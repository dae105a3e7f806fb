/*
 * Tests the ranking page at index 0 of the home pager. That page holds week, month and total child
 * fragments inside HomeBangOrderFragment. ranking() finds the visible child of a given class, and
 * shown() counts the items in its ViewPager2. Tests switch tabs with ll_month and ll_total, check
 * the type parameter sent to getRankingListmini, and reuse inDialog() and body() from
 * HomeFeedActionsTest for the collect dialog.
 */
package com.app.appmana.douyin;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.utils.tool.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.app.appmana.douyin.HomeFeedActionsTest.body;
import static com.app.appmana.douyin.HomeFeedActionsTest.inDialog;
import static com.app.appmana.douyin.HomeFeedTest.called;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the rankings by week, month and total. */
public class HomeRankingTest extends AppTest {

    private static Fragment ranking(MainTabActivity main, Class<? extends Fragment> page) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof HomeBangOrderFragment) {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    // The class must match exactly and the fragment must not be hidden, so only
                    // the tab actually showing is returned; a subclass does not match.
                    if (f.getClass() == page && !f.isHidden()) {
                        return f;
                    }
                }
            }
        }
        throw new AssertionError("not shown: " + page);
    }

    private static int shown(MainTabActivity main, Class<? extends Fragment> page) {
        ViewPager2 list = ranking(main, page).getView().findViewById(R.id.view_pager2);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void rankingTabsLoadTheirLists() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        ViewPager home = main.findViewById(R.id.homeViewPager);
        home.setCurrentItem(0);
        settle();
        // The week list is type 1, month is type 2 and total is type 3, and each shows three
        // entries.
        assertTrue(called("GET stat/getRankingListmini?type=1"));
        assertEquals(3, shown(main, BangOrderChildFragment.class));
        main.findViewById(R.id.ll_month).performClick();
        settle();
        assertTrue(called("GET stat/getRankingListmini?type=2"));
        assertEquals(3, shown(main, BangOrderMonthFragment.class));
        main.findViewById(R.id.ll_total).performClick();
        settle();
        assertTrue(called("GET stat/getRankingListmini?type=3"));
        assertEquals(3, shown(main, BangOrderTotalFragment.class));
    }

    @Test
    public void rankingsThenForYouPlayOnAMainScreenStartedAnew() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();
        // The first screen runs for a second of looper time, and a second screen is built while
        // the first is still alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The first screen is destroyed only after the second is set up; the second must still
        // play on home index 2 afterwards.
        first.pause().stop().destroy();
        ViewPager home = main.findViewById(R.id.homeViewPager);
        home.setCurrentItem(0);
        settle();
        main.findViewById(R.id.ll_total).performClick();
        settle();
        assertEquals(3, shown(main, BangOrderTotalFragment.class));
        home.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void uncheckingALookOrderKeepsTheOneWhoseIdContainsIt() {
        logIn();
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        ((ViewPager) main.findViewById(R.id.homeViewPager)).setCurrentItem(0);
        settle();
        // Two folders are served, neither collected. The answer is registered before the collect
        // click that fetches it.
        backend.answer("GET fav/collectVideo/{id}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":["
                + "{\"id\":6,\"name\":\"Favourites\",\"isDefault\":\"1\",\"isCollect\":false},"
                + "{\"id\":61,\"name\":\"Inspiration\",\"isDefault\":\"0\",\"isCollect\":false}]}");
        ViewPager2 pager = ranking(main, BangOrderChildFragment.class).getView().findViewById(R.id.view_pager2);
        ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_collect).performClick();
        settle();
        RecyclerView orders = (RecyclerView) inDialog(R.id.recycler_item);
        // The clicks tick row 1, tick row 0 and untick row 0. Unticking folder 6 must not drop
        // folder 61, whose id contains "6", so only 61 is sent.
        orders.getLayoutManager().findViewByPosition(1).findViewById(R.id.cb_custom).performClick();
        orders.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_custom).performClick();
        orders.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_custom).performClick();
        inDialog(R.id.ll_finsh).performClick();
        settle();
        assertEquals("{\"favoritesIds\":[\"61\"],\"videoId\":1001}", body("POST u/fav/collectVideo"));
    }

    @Test
    public void aRefreshThatAnswersNotOkKeepsTheRanking() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        ((ViewPager) main.findViewById(R.id.homeViewPager)).setCurrentItem(0);
        settle();
        assertEquals(3, shown(main, BangOrderChildFragment.class));
        backend.calls.clear();
        // From here every ranking request answers ERROR.
        backend.answer("GET stat/getRankingListmini", "{\"code\":\"ERROR\",\"message\":\"Busy\",\"data\":null}");
        View refresh = ranking(main, BangOrderChildFragment.class).getView().findViewById(R.id.refreshLayout);
        // A drag from y 100 to 1500, followed by release, pulls the refresh layout down far enough
        // to start a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 1500, 0));
        settle();
        assertTrue(called("GET stat/getRankingListmini?type=1"));
        // The refresh request went out, yet the three entries from before remain.
        assertEquals(3, shown(main, BangOrderChildFragment.class));
    }
}
