/*
 * Tests the discover tab of the main screen: its rows, the works list requested through
 * search/list2, the sort, upload-time, category and industry popups, and the empty and refusal
 * cases. One more test hosts the home recommend fragment on its own. The helpers find shown text
 * anywhere in a view tree, click its nearest ancestor with a listener, and fetch the latest
 * recorded request for a path, so checks see the body of the last action. openDiscover() marks the
 * guide as seen, sets the deal flag, builds MainTabActivity and taps the discover tab. page()
 * climbs from the discover list to the view held directly by the ViewPager.
 */
package com.app.appmana.mvvm.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.host.BackendStandIn;
import com.app.appmana.mvvm.module.home.view.DiscoverRecruitmentActivity;
import com.app.appmana.mvvm.module.home.view.HomeFragmentRecommend2;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the discover page of the main screen, its rows, works list and filters. */
public class DiscoverTest extends AppTest {

    /**
     * Depth-first, children in order; returns the first TextView with exactly this text that is
     * shown, or null. Children of a hidden group are still visited, but none of them can pass the
     * isShown check.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    static BackendStandIn.Call lastCall(String path) {
        BackendStandIn.Call last = null;
        // Each match overwrites the previous one, so the latest call for the path wins; the method
        // and query are ignored, and the result is null when nothing matched.
        for (BackendStandIn.Call c : backend.calls) if (c.path.equals(path)) last = c;
        return last;
    }

    private static MainTabActivity openDiscover() {
        SPUtils.setFirstGuided(RuntimeEnvironment.getApplication());
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_discover).performClick();
        settle();
        return main;
    }

    private static View page(MainTabActivity main) {
        View v = main.findViewById(R.id.fa_discover_rc);
        while (!(v.getParent() instanceof androidx.viewpager.widget.ViewPager)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void discoverShowsChannelsTalksRecommendationsAndNewWorks() {
        MainTabActivity main = openDiscover();
        View page = page(main);
        for (String text : new String[]{"Jobs", "Rankings", "Lena Park: Light on set", "Best of the week",
                "Morning light over the harbour"}) {
            assertNotNull(text, findText(page, text));
        }
        BackendStandIn.Call works = lastCall("search/list2");
        // The body is JSON in which type is sent as the string "1" and pageIndex as the number 1.
        assertTrue(works.body, works.body.contains("\"type\":\"1\"") && works.body.contains("\"pageIndex\":1"));

        clickText(page, "Jobs");
        assertEquals(DiscoverRecruitmentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.fa_discover_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sortAndUploadTimeFiltersReloadWorksAndServerRefusalToasts() {
        MainTabActivity main = openDiscover();
        View page = page(main);
        backend.calls.clear();
        page.findViewById(R.id.ll_sort).performClick();
        View sortPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sorts = sortPop.findViewById(R.id.rv_sort);
        // The popup's list is not laid out by a window, so it is measured unspecified and laid out
        // by hand before its rows can be found.
        sorts.measure(0, 0);
        sorts.layout(0, 0, 1000, 2000);
        String likes = main.getString(R.string.fa_search_zan);
        clickText(sorts, likes);
        // Sorting by likes sends videoOrderBy 3.
        assertTrue(lastCall("search/list2").body.contains("\"videoOrderBy\":3"));
        assertEquals(likes, ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());

        backend.calls.clear();
        backend.answer("POST search/list2", "{\"code\":\"FAIL\",\"message\":\"Search is busy\"}");
        page.findViewById(R.id.ll_shaixuan).performClick();
        View filterPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView times = filterPop.findViewById(R.id.rv_upload_time);
        times.measure(0, 0);
        times.layout(0, 0, 2000, 200);
        clickText(times, main.getString(R.string.rensent_senven_day));
        filterPop.findViewById(R.id.btn_submit).performClick();
        settle();
        BackendStandIn.Call call = lastCall("search/list2");
        // The filter request keeps the earlier sort and adds dateType "2".
        assertTrue(call.body, call.body.contains("\"dateType\":\"2\"") && call.body.contains("\"videoOrderBy\":3"));
        assertEquals("Search is busy", ShadowToast.getTextOfLatestToast());
        // After the refusal, the works loaded earlier are still on the page.
        assertNotNull(findText(page, "Morning light over the harbour"));
    }

    @Test
    public void advertWithoutImageStillShowsThePage() {
        // The served advert entry has no image field.
        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"data\":[{\"id\":\"1901\",\"locationId\":\"19\",\"sort\":\"1\",\"title\":\"Spring showcase\",\"type\":1}]}");
        MainTabActivity main = openDiscover();
        assertNotNull(findText(page(main), "Lena Park: Light on set"));
    }

    @Test
    public void noWorksShowsTheEmptyList() {
        backend.answer("POST search/list2", "{\"code\":\"OK\",\"data\":{\"pageList\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}}");
        MainTabActivity main = openDiscover();
        View page = page(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aFailedFeedRequestOfTheHomeRecommendTabSaysSo() {
        // The stand-in has no document for the banner list, so that request of the feed fails.
        HomeFragmentRecommend2 recommend = HomeFragmentRecommend2.newInstance();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommend).commitNow();
        settle();
        // The banner list is the request that fails, and its HTTP status text is shown as the
        // toast.
        assertTrue(lastCall("video/bannerList") != null);
        assertEquals("HTTP 404 Client Error", ShadowToast.getTextOfLatestToast());
    }

    private static int count(View v, String text) {
        // Counts every TextView with exactly this text, shown or not, unlike findText.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString()) ? 1 : 0;
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    @Test
    public void categoryAndIndustryPopupsListEachTagOnceAfterAReload() throws ReflectiveOperationException {
        MainTabActivity main = openDiscover();
        View page = page(main);
        // A pull on the refresh layout ends in its listener's onRefresh.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.sw_refresh))).onRefresh();
        settle();
        // Two tag requests are expected: one from opening the page and one from the reload.
        assertEquals(2, backend.calls.stream().filter(c -> c.path.equals("video/tag/group/childnew")).count());
        int[] openers = {R.id.ll_cate, R.id.ll_hangye};
        String[] tags = {"Advertising", "Automotive"};
        for (int i = 0; i < openers.length; i++) {
            page.findViewById(openers[i]).performClick();
            RecyclerView parents = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_cate_left);
            parents.measure(0, 0);
            parents.layout(0, 0, 1000, 2000);
            // After the reload each tag must appear once in the left list, not once per load.
            assertEquals(tags[i], 1, count(parents, tags[i]));
            // Dismissed so that the next opener's popup is the latest one.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        }
    }
}
