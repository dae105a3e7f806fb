/*
 * Drives the discover recruitment screen under Robolectric against the backend from AppTest,
 * checking what each UI action sends to recruit/info/search and which screen it starts. Each test
 * builds the activity and calls settle(). It then clicks views and reads back the last recorded
 * request body or the next started Intent. Filter popups are reached through popupList, and banner
 * pages through videoOpenedByBannerPage, which instantiates a pager page directly. The empty-view
 * and banner tests register their backend answers before the activity is built, because its setup
 * already sends the first requests.
 */
package com.app.appmana.mvvm.module.home;

import android.content.Intent;
import android.view.View;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.view.DiscoverRecruitmentActivity;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.app.appmana.mvvm.module.home.DiscoverTest.clickText;
import static com.app.appmana.mvvm.module.home.DiscoverTest.findText;
import static com.app.appmana.mvvm.module.home.DiscoverTest.lastCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16 and 17: job listings with their filters, and the organizations tab. */
public class RecruitmentTest extends AppTest {

    /**
     * Returns the RecyclerView with the given id inside the most recently shown popup window. The
     * measure and layout calls give it a 1000 by 2000 frame, so it creates and binds row views
     * that clickText can search. A RecyclerView that is never laid out has no children.
     */
    private static View popupList(int id) {
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void jobFiltersGoInTheRequestBodyAndAJobOpensItsDetail() {
        DiscoverRecruitmentActivity act = Robolectric.buildActivity(DiscoverRecruitmentActivity.class).setup().get();
        settle();
        View jobs = act.findViewById(R.id.recycler_recruit);
        assertNotNull(findText(jobs, "Director"));

        // The nature popup and the city popup both hold a list with id recycler_city, so the same
        // lookup serves both.
        act.findViewById(R.id.ll_nature).performClick();
        clickText(popupList(R.id.recycler_city), act.getString(R.string.social_full_time));
        // The filter click must trigger a new search. The JSON body is checked by substrings:
        // recruitNature 1 and type 1, with cityId still 0 because no city has been picked yet.
        String body = lastCall("recruit/info/search").body;
        assertTrue(body, body.contains("\"recruitNature\":\"1\"") && body.contains("\"type\":\"1\"")
                && body.contains("\"cityId\":0"));

        act.findViewById(R.id.ll_city).performClick();
        clickText(popupList(R.id.recycler_city), "Beijing");
        body = lastCall("recruit/info/search").body;
        // Picking a city keeps the earlier nature filter in the body and replaces the cityId of 0,
        // and the drop-down label then shows the city's name.
        assertTrue(body, body.contains("\"recruitNature\":\"1\"") && !body.contains("\"cityId\":0"));
        assertEquals("Beijing", ((android.widget.TextView) act.findViewById(R.id.tv_drop_city)).getText().toString());

        clickText(jobs, "Director");
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(SearchRecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getLongExtra falls back to 0, so the greater-than-zero check also proves that the id
        // extra is present.
        assertTrue(detail.getLongExtra("id", 0) > 0);
    }

    @Test
    public void organizationsTabListsCompaniesThatOpenTheirPage() {
        DiscoverRecruitmentActivity act = Robolectric.buildActivity(DiscoverRecruitmentActivity.class).setup().get();
        settle();
        // tv_organization switches the tab. The new search carries type 2 instead of the job tab's
        // type 1, and its results fill recycler_organ rather than recycler_recruit.
        act.findViewById(R.id.tv_organization).performClick();
        settle();
        String body = lastCall("recruit/info/search").body;
        assertTrue(body, body.contains("\"type\":\"2\""));
        View organs = act.findViewById(R.id.recycler_organ);
        clickText(organs, "North Light Studio");
        Intent user = shadowOf(act).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertTrue(user.getLongExtra("userId", 0) > 0);
    }

    @Test
    public void noJobsAndNoBannerShowTheEmptyView() {
        // These answers are registered before the activity is built because its setup sends the
        // banner and job requests. An empty banner list together with an empty job page must show
        // ll_empty and hide the job list.
        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"data\":[]}");
        backend.answer("POST recruit/info/search", "{\"code\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}");
        DiscoverRecruitmentActivity act = Robolectric.buildActivity(DiscoverRecruitmentActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.recycler_recruit).getVisibility());
    }

    /**
     * Instantiates the given banner page inside the given list into a throwaway FrameLayout and
     * clicks it. Returns the videoId extra of the activity that click started, or 0 if the extra
     * is absent. A click that starts nothing leaves a null Intent and fails the test.
     */
    private static int videoOpenedByBannerPage(DiscoverRecruitmentActivity act, int list, int page) {
        ViewPager banner = act.findViewById(list).findViewById(R.id.fa_hm_group_item_ultra_viewpager);
        ((View) banner.getAdapter().instantiateItem(new FrameLayout(act), page)).performClick();
        settle();
        return shadowOf(act).getNextStartedActivity().getIntExtra("videoId", 0);
    }

    @Test
    public void aLaterImageOfAnAdvertOpensThatAdvert() {
        // Template for one advert. id, sort and maId are filled in by String.format, and image is
        // itself a JSON array written inside a JSON string, hence the escaped quotes in img.
        String ad = "{\"id\":\"%s\",\"locationId\":\"21\",\"sort\":\"%s\",\"maId\":\"%s\",\"maType\":1,"
                + "\"image\":\"[%s]\"}";
        String img = "{\\\"key\\\":\\\"\\\"}";
        // The first advert (sort 1, maId 101) has two images and the second (sort 2, maId 102) has
        // one. The test expects banner page 2, the image after both of advert 101's, to open video
        // 102 on both the job tab and the organizations tab.
        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"data\":["
                + String.format(ad, "2101", "1", "101", img + "," + img) + ","
                + String.format(ad, "2102", "2", "102", img) + "]}");
        DiscoverRecruitmentActivity act = Robolectric.buildActivity(DiscoverRecruitmentActivity.class).setup().get();
        settle();
        assertEquals(102, videoOpenedByBannerPage(act, R.id.recycler_recruit, 2));
        act.findViewById(R.id.tv_organization).performClick();
        settle();
        assertEquals(102, videoOpenedByBannerPage(act, R.id.recycler_organ, 2));
    }
}
