/*
 * Drives the app's start chain through Robolectric. Each test builds the launcher activity with
 * the launcher intent, reads which activity it recorded as started, and builds that one by hand,
 * since Robolectric does not launch it. Preferences set before setup pick the path: none gives
 * splash, then guide, then main tabs; a finished guide skips the guide; and an accepted agreement
 * with a cached ad image keeps the splash on its ad. Idling the main looper runs the posts that a
 * click or setup leaves behind.
 */
package com.app.appmana;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.appmana.utils.tool.SPSplashUtil;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: from the launcher through splash and guide to the main tabs. */
public class StartChainTest extends AppTest {

    /**
     * Resolves the launcher activity from the app's manifest and takes the first match, so the
     * splash is started the way the launcher would start it.
     */
    private static Intent launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        return intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /**
     * Runs the tasks due now on the main looper, not the ones delayed into the future.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunShowsGuideThenMainTabsWhoseButtonsSwitchPages() {
        // Each test starts with fresh preferences, so nothing is marked guided and this counts as
        // a first run.
        SplashLoadingActivity splash = Robolectric.buildActivity(SplashLoadingActivity.class, launcher()).setup().get();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, mainIntent).setup().get();
        idle();
        ViewPager pager = main.findViewById(R.id.act_main_tab_container);
        assertEquals(0, pager.getCurrentItem());
        // Clicked in this order, each tab moves the pager: discover to 1, event to 2, mine to 3,
        // then home back to 0, so every click changes the page.
        int[] tabs = {R.id.act_main_tab_discover, R.id.act_main_tab_event, R.id.act_main_tab_mine, R.id.act_main_tab_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }

    @Test
    public void laterRunGoesStraightToMainTabs() {
        // Marking the guide as done is what skips GuideActivity.
        SPUtils.setFirstGuided(RuntimeEnvironment.getApplication());
        SplashLoadingActivity splash = Robolectric.buildActivity(SplashLoadingActivity.class, launcher()).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cachedAdShowsWithCountdownAndSkipGoesOn() {
        SPUtils.setFirstGuided(RuntimeEnvironment.getApplication());
        // With the agreement accepted and an ad image cached, the splash shows the ad and its
        // countdown instead of moving on at once.
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        SPSplashUtil.put(RuntimeEnvironment.getApplication(), "imageUrl", System.getProperty("appmana.api.base") + "ad.png");
        ActivityController<SplashLoadingActivity> controller = Robolectric.buildActivity(SplashLoadingActivity.class, launcher()).setup();
        SplashLoadingActivity splash = controller.get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        View skip = splash.findViewById(R.id.ad_timer);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(MainTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheAdCountdownOpensNoMainScreenLater() {
        SPUtils.setFirstGuided(RuntimeEnvironment.getApplication());
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        SPSplashUtil.put(RuntimeEnvironment.getApplication(), "imageUrl", System.getProperty("appmana.api.base") + "ad.png");
        ActivityController<SplashLoadingActivity> controller = Robolectric.buildActivity(SplashLoadingActivity.class, launcher()).setup();
        SplashLoadingActivity splash = controller.get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        // Runs every post due within the next five seconds; none of them may start the main screen
        // after back has finished the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreementMustBeAcceptedBeforeTheMainScreenIsKept() {
        // No agreement flag is set, so the main screen asks for it in a dialog tagged userDeal.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        idle();
        android.app.DialogFragment deal = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("userDeal");
        assertNotNull(deal);
        // Declining with the left button finishes the activity and leaves the flag unset.
        deal.getView().findViewById(R.id.tv_left).performClick();
        assertTrue(main.isFinishing());
        assertTrue(!SPUtils.getBoolean("APP_CHECK_DEAL", false));
    }
}
