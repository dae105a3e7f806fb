/*
 * Checks the lists reached from another user's page: follows, liked videos and collected look
 * orders, each built with user id 1002 in the intent. Paging tests load the first page at setup,
 * swap the backend answer, then ask for the next page by calling the private XRecyclerView loading
 * listener through reflection. They then check the pageIndex sent in the query. Together they fix
 * how the page counter must move: it advances on a load more, returns to one on a refresh, and
 * does not advance when the server refuses the page.
 */
package com.app.appmana.mvvm.module.user;

import android.content.Intent;
import android.view.View;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.view.FocusActivity;
import com.app.appmana.mvvm.module.user.view.LikeVideoActivity;
import com.app.appmana.mvvm.module.user.view.UserCollectLookOrderActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 32: another user's follows and liked videos, and the empty follows list. */
public class UserListsTest extends AppTest {

    /**
     * Builds an intent for the given activity with userId 1002. UserCollectLookOrderActivity is
     * not built with it, because its tests pass the id under user_id.
     */
    private static Intent forUser(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("userId", 1002L);
    }

    @Test
    public void followsAndLikedVideosOfTheUserAreListed() {
        // Both pages are built before a single settle, so both first requests are answered before
        // the checks. The follows request must carry the user id as a query parameter.
        FocusActivity follows = Robolectric.buildActivity(FocusActivity.class, forUser(FocusActivity.class)).setup().get();
        LikeVideoActivity liked = Robolectric.buildActivity(LikeVideoActivity.class, forUser(LikeVideoActivity.class)).setup().get();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("mobile/u/followList") && c.query.contains("userId=1002")));
        assertTrue(UserInfoTest.shows(follows.findViewById(R.id.act_fans_rc), "Kai Wen"));
        assertTrue(UserInfoTest.shows(liked.findViewById(R.id.act_like_video_rc), "City in the rain"));
    }

    @Test
    public void emptyFollowsShowTheEmptyImage() {
        // An empty first page must show the empty image and hide the list container.
        backend.answer("GET mobile/u/followList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}");
        FocusActivity follows = Robolectric.buildActivity(FocusActivity.class, forUser(FocusActivity.class)).setup().get();
        settle();
        assertEquals(View.VISIBLE, follows.findViewById(R.id.act_fans_img).getVisibility());
        assertEquals(View.GONE, follows.findViewById(R.id.act_fans_ll).getVisibility());
    }

    @Test
    public void anEmptyLaterPageKeepsTheLikedVideosShown() throws ReflectiveOperationException {
        // The first page has one video and hasNextPage true, so a load more is allowed. It is
        // installed before the page is built so that setup receives it.
        backend.answer("GET mobile/u/getLikeVideoList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":true,"
                + "\"list\":[{\"videoId\":2001,\"id\":2001,\"userId\":1002,\"title\":\"City in the rain\",\"thumb\":\"\",\"duration\":95,\"viewCount\":1200}]}}");
        LikeVideoActivity liked = Robolectric.buildActivity(LikeVideoActivity.class, forUser(LikeVideoActivity.class)).setup().get();
        settle();
        // The answer changes to an empty second page only after the first page is shown.
        backend.answer("GET mobile/u/getLikeVideoList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":2,\"hasNextPage\":false,\"list\":[]}}");
        // XRecyclerView keeps its listener in a private loadingListener field. Reading it by
        // reflection lets the test fire onLoadMore, as reaching the end of the list would, without
        // laying out or scrolling the list.
        XRecyclerView rows = liked.findViewById(R.id.act_like_video_rc);
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(rows)).onLoadMore();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("mobile/u/getLikeVideoList") && c.query.contains("pageIndex=2")));
        // An empty later page must leave the list visible with its first-page row, not switch to
        // the empty image.
        assertEquals(View.VISIBLE, liked.findViewById(R.id.act_like_video_ll).getVisibility());
        assertEquals(View.GONE, liked.findViewById(R.id.act_like_video_img).getVisibility());
        assertTrue(UserInfoTest.shows(rows, "City in the rain"));
    }

    @Test
    public void aRefreshEventAfterLoadMoreReloadsFromTheFirstPage() throws ReflectiveOperationException {
        // Page 1 is kept in a variable because it is installed again before the refresh.
        String page1 = "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":true,"
                + "\"list\":[{\"id\":\"901\",\"name\":\"Favourite openings\",\"userId\":\"1001\",\"nickName\":\"Lin Mo\",\"videoCount\":3}]}}";
        backend.answer("GET fav/collectList/{userId}", page1);
        // This screen takes its user id from the user_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCollectLookOrderActivity.class).putExtra("user_id", 1002L);
        UserCollectLookOrderActivity orders = Robolectric.buildActivity(UserCollectLookOrderActivity.class, intent).setup().get();
        settle();
        backend.answer("GET fav/collectList/{userId}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":2,\"hasNextPage\":false,"
                + "\"list\":[{\"id\":\"921\",\"name\":\"Quiet cities\",\"userId\":\"202\",\"nickName\":\"Chen Yu\",\"videoCount\":7}]}}");
        XRecyclerView rows = orders.findViewById(R.id.act_rc);
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(rows)).onLoadMore();
        settle();
        // The load more must ask for page 2 first, so the refresh below starts from a counter that
        // has already moved.
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("fav/collectList/1002") && c.query.contains("pageIndex=2")));
        backend.answer("GET fav/collectList/{userId}", page1);
        // Clearing the record leaves only the calls made by the refresh. A pageIndex=2 among them
        // would mean the counter was not reset to the first page.
        backend.calls.clear();
        orders.fresh("fresh_successs");
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("fav/collectList/1002") && c.query.contains("pageIndex=1")));
        assertTrue(backend.calls.stream().noneMatch(c -> c.path.endsWith("fav/collectList/1002") && c.query.contains("pageIndex=2")));
    }

    @Test
    public void aLoadMoreTheServerRefusesIsAskedForAgain() throws ReflectiveOperationException {
        backend.answer("GET fav/collectList/{userId}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":true,"
                + "\"list\":[{\"id\":\"901\",\"name\":\"Favourite openings\",\"userId\":\"1001\",\"nickName\":\"Lin Mo\",\"videoCount\":3}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCollectLookOrderActivity.class).putExtra("user_id", 1002L);
        UserCollectLookOrderActivity orders = Robolectric.buildActivity(UserCollectLookOrderActivity.class, intent).setup().get();
        settle();
        // The load more gets an error code instead of a page.
        backend.answer("GET fav/collectList/{userId}", "{\"code\":\"SYSTEM_BUSY\",\"message\":\"Busy\"}");
        XRecyclerView rows = orders.findViewById(R.id.act_rc);
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(rows)).onLoadMore();
        settle();
        // Only the second load more's calls remain, and it must ask for page 2 again, so a refused
        // page must not advance the counter. The assertion message prints the recorded calls if
        // the check fails.
        backend.calls.clear();
        ((XRecyclerView.LoadingListener) listener.get(rows)).onLoadMore();
        settle();
        assertTrue(backend.calls.toString(), backend.calls.stream().anyMatch(c -> c.path.endsWith("fav/collectList/1002") && c.query.contains("pageIndex=2")));
    }
}
