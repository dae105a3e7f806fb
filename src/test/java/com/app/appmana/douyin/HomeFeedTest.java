/*
 * Exercises the recommended vertical feed on the main screen and provides the helpers that the
 * other feed tests import. openFeed() builds MainTabActivity with APP_CHECK_DEAL set, settles, and
 * picks HomePlayerFragment out of the activity's fragment manager. pager() and page() reach the
 * ViewPager2 and the laid-out page view, and called() searches the recorded backend calls by a
 * prefix that includes the query. Tests advance the main looper by fixed times for player start,
 * smooth scrolls and tap timeouts before they check playback, requests or visibility.
 */
package com.app.appmana.douyin;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.host.BackendStandIn;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the recommended vertical feed loads, plays, swipes to the next (an activity too) and loads more. */
public class HomeFeedTest extends AppTest {

    static HomePlayerFragment openFeed() {
        // Set before the activity is built, so that the main screen starts with the flag already
        // true.
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        // Only fragments held directly by the activity's manager are searched; nested child
        // fragments are not.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePlayerFragment) {
                return (HomePlayerFragment) f;
            }
        }
        throw new AssertionError("no feed");
    }

    static ViewPager2 pager(HomePlayerFragment feed) {
        return feed.getView().findViewById(R.id.viewpager2);
    }

    static View page(HomePlayerFragment feed, int position) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the page comes from
        // that list's layout manager. The result is null when the position is not laid out.
        RecyclerView list = (RecyclerView) pager(feed).getChildAt(0);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static boolean called(String prefix) {
        for (BackendStandIn.Call call : backend.calls) {
            // Matches "METHOD path?query", adding the question mark only when there is a query.
            // Prefixes can therefore pin query parameters in the order they were sent.
            if ((call.method + " " + call.path + (call.query == null ? "" : "?" + call.query)).startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedLoadsPlaysSwipesAndLoadsMore() {
        HomePlayerFragment feed = openFeed();
        ViewPager2 pager = pager(feed);
        assertTrue(called("GET v2/recommend/list"));
        // The first page of the feed holds four cards.
        assertEquals(4, pager.getAdapter().getItemCount());
        View first = page(feed, 0);
        assertEquals("Lin Wei", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(called("GET fav/count?videoId=1001"));

        // Half a second of looper time lets the first video start playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(GSYVideoManager.instance().isPlaying());

        backend.calls.clear();
        pager.setCurrentItem(1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertTrue(called("GET fav/count?videoId=1002"));
        // Moving to the second card loads that video's favourite count but does not ask for more
        // of the feed.
        assertTrue(!called("GET v2/recommend/list"));

        pager.setCurrentItem(3, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("Harbour Pier 3", ((TextView) page(feed, 3).findViewById(R.id.tv_address)).getText().toString());
        // Reaching the fourth and last card asks for page 2 of the feed.
        assertTrue(called("GET v2/recommend/list?city=&score=600&pageSize=10&pageIndex=2"));
    }

    @Test
    public void aVideoWhoseSizeCannotBeFetchedKeepsAnUnknownSize() {
        HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo item = new HomeDouyinTuiJianBean().new HomeDouyinTuiJianInfo();
        String qiniu = "{\"key\":\"video/1009.mp4\",\"resource\":{\"s1080\":\"video/1009-1080.mp4\",\"s720\":\"video/1009-720.mp4\",\"s480\":\"video/1009-480.mp4\"}}";
        // Only the 720 rendition's URL is made to throw, so the zero sizes below come from that
        // fetch failing.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(GlideUtils.getVideoUrl("video/1009-720.mp4"), new HashMap<>()),
                new IllegalArgumentException("unreachable"));
        // Called directly on the test thread instead of being executed as a task.
        new VideoWHAsyncTask(RuntimeEnvironment.getApplication(), Collections.singletonList(item), qiniu, 0).doInBackground();
        // Both sizes stay zero; their sum being 0 shows that neither was set.
        assertEquals(0f, item.videoWidth + item.videoHeight, 0f);
    }

    @Test
    public void aTapOnTheFullScreenPictureShowsTheControlsAndASecondHidesThem() {
        HomePlayerFragment feed = openFeed();
        pager(feed).setCurrentItem(2, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        page(feed, 2).findViewById(R.id.iv_full_screen).performClick();
        // Three seconds lets the player enter full screen and its controls hide themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The full-screen player is found by its fixed id within the activity.
        View full = feed.getActivity().findViewById(GSYVideoManager.FULLSCREEN_ID);
        View picture = full.findViewById(R.id.surface_container);
        View top = full.findViewById(R.id.layout_top);
        View bottom = full.findViewById(R.id.layout_bottom);
        assertFalse(top.isShown() || bottom.isShown());

        tap(picture);
        assertTrue(top.isShown() && bottom.isShown());
        tap(picture);
        assertFalse(top.isShown() || bottom.isShown());
    }

    /** A finger's tap on the view, and the time that tells it from the first of a double tap. */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        // The down and up events share the same time and the same point.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void liveBadgeOpensTheOneLiveStream() {
        HomePlayerFragment feed = openFeed();
        // Two lives are served: one with status 3 and one with status 1. The badge must open only
        // the second.
        backend.answer("GET bytedance/currentLive", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":["
                + "{\"id\":\"71\",\"title\":\"Ended talk\",\"liveStatus\":3},{\"id\":\"72\",\"title\":\"On set now\",\"liveStatus\":1}]}");
        // As the feed posts after each page it loads: the home screen asks for the lives again.
        HomeUpdateEvent loaded = new HomeUpdateEvent();
        loaded.isFresh = true;
        EventBus.getDefault().post(loaded);
        settle();
        feed.getActivity().findViewById(R.id.header_tab_layout).findViewById(R.id.ll_live).performClick();
        Intent live = shadowOf(feed.getActivity()).getNextStartedActivity();
        // The URL itself is the assertion's message, so a failure shows what was started.
        assertTrue(live.getStringExtra("groupUrl"), live.getStringExtra("groupUrl").endsWith("liveDetail?id=72"));
        assertEquals("On set now", live.getStringExtra("title"));
    }

    @Test
    public void aClosedHomeScreenNoLongerLocksItsPages() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        settle();
        NoScrollRecyViewPager pages = main.get().findViewById(R.id.homeViewPager);
        // The screen goes through its whole end of life before the observer is called.
        main.pause().stop().destroy();
        settle();
        // As a ranking list entering full screen tells the home screens to lock their pages.
        ObserverManager.getInstance().hiddenWidgetObserver(true, 0);
        // The destroyed screen's pager stays unlocked, so the observer no longer reaches it.
        assertFalse(pages.getNoScroll());
    }
}
