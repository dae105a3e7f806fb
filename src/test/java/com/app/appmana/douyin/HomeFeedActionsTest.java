/*
 * Drives the actions on a home feed page under Robolectric and checks either the recorded backend
 * calls or the UI. Each test opens the feed with the helpers imported from HomeFeedTest, clicks
 * views on a page or in a shown dialog, and runs settle() so that queued work finishes. It then
 * reads the recorded calls: called() matches a request prefix and body() returns the body of the
 * first matching request. Tests that need a user call logIn() before openFeed(), and several clear
 * backend.calls so that requests made while the feed opened cannot satisfy a later check. Two
 * tests rewrite the feed list read from the stubs file and register it before openFeed(), because
 * the feed asks for it while opening.
 */
package com.app.appmana.douyin;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.host.BackendStandIn;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static com.app.appmana.douyin.HomeFeedTest.called;
import static com.app.appmana.douyin.HomeFeedTest.openFeed;
import static com.app.appmana.douyin.HomeFeedTest.page;
import static com.app.appmana.douyin.HomeFeedTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: like, collect, comment, follow and open the author from a feed page. */
public class HomeFeedActionsTest extends AppTest {

    /**
     * Returns the view with this id from the most recently shown dialog that is still showing. The
     * list is walked from its end backwards, so a newer dialog wins over an older one with the
     * same layout. A dismissed dialog is skipped even when it holds the view. Throws
     * AssertionError when no showing dialog has the id, so a test fails at the lookup instead of
     * on a null view.
     */
    static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (view != null && dialogs.get(i).isShowing()) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /**
     * Returns the body of the first recorded call whose "METHOD path" starts with the prefix, or
     * null when none does. Unlike called(), the query is left out of the matched text. With
     * several matching calls the earliest wins, which is why tests clear the list before the
     * action they check.
     */
    static String body(String prefix) {
        for (BackendStandIn.Call call : backend.calls) {
            if ((call.method + " " + call.path).startsWith(prefix)) {
                return call.body;
            }
        }
        return null;
    }

    @Test
    public void loggedInUserLikesFollowsAndOpensTheAuthor() {
        logIn();
        HomePlayerFragment feed = openFeed();
        View first = page(feed, 0);
        // Cleared so that the body lookups below only see requests made by the clicks, not those
        // made while the feed loaded.
        backend.calls.clear();
        // Registered before any click, so whichever click fetches the detail gets a followed and
        // liked state back.
        backend.answer("GET v2/recommend/{id}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"isFollow\":true,\"isLike\":true,\"isCollect\":false}}");

        first.findViewById(R.id.ll_zan).performClick();
        settle();
        assertEquals("domainType=1&type=3", body("POST u/relation/comment/1001"));

        first.findViewById(R.id.btn_guanzhu).performClick();
        settle();
        assertTrue(called("POST u/relation/follow/201"));
        // Once the follow request has gone out, the follow button is expected to be gone from the
        // page.
        assertEquals(View.GONE, first.findViewById(R.id.btn_guanzhu).getVisibility());

        first.findViewById(R.id.ll_user_info).performClick();
        // getNextStartedActivity pops the intent it returns, so the next call yields the following
        // one.
        Intent next = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as a long, and 201 is the same author id that the follow request above
        // was sent to.
        assertEquals(201L, next.getLongExtra("userId", 0));
    }

    @Test
    public void operationsCardsWithoutAnActivityDetailTakeACollectALoginAndALogout() throws IOException {
        // The stand-in's feed with an operations activity card (its detail is not served) and an
        // operations video card in place of the second and third videos.
        JSONObject feedPage = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/api/GET/v2/recommend/list.json")), StandardCharsets.UTF_8));
        // The cards sit at data.data; indices 1 and 2 replace the second and third cards, while
        // the first video is left as served.
        JSONArray cards = feedPage.getJSONObject("data").getJSONArray("data");
        cards.set(1, JSON.parseObject("{\"type\":2,\"id\":5,\"score\":\"800\",\"operationsManagementResponse\":{\"id\":9,\"type\":2,\"maType\":4,\"maId\":\"88\",\"otherData\":{}}}"));
        cards.set(2, JSON.parseObject("{\"type\":2,\"id\":6,\"score\":\"700\",\"operationsManagementResponse\":{\"id\":10,\"type\":2,\"maType\":1,\"maId\":\"1001\",\"otherData\":{}}}"));
        backend.answer("GET v2/recommend/list", feedPage.toJSONString());
        logIn();
        HomePlayerFragment feed = openFeed();
        // Passing false jumps to the page without smooth scrolling, so one settle binds it.
        pager(feed).setCurrentItem(1, false);
        settle();
        // Reset so that the null check below reflects only toasts raised by the collect click.
        ShadowToast.reset();
        page(feed, 1).findViewById(R.id.ll_activity_collect).performClick();
        settle();
        assertEquals("domainType=3&type=2", body("POST u/relation/comment/88"));
        // No toast at all means the collect on an activity card with no detail went through
        // without an error message.
        assertNull(ShadowToast.getTextOfLatestToast());

        pager(feed).setCurrentItem(2, false);
        settle();
        backend.calls.clear();
        // With the operations video card current, the login refresh must send no request; the list
        // was cleared just before it.
        feed.loginRefreshData("");
        settle();
        assertTrue(backend.calls.isEmpty());

        // A logout with that card current is handled through to its end.
        feed.refreshInfo(new EBModel(EBModel.LOGOUT_EXIT));
        // There is no assertion after this: the test passes when settling after the logout event
        // throws nothing.
        settle();
    }

    @Test
    public void reportFromACustomLinkCardsShareSheetOpensNoReport() throws IOException {
        // The stand-in's feed with an operations card of a custom link in place of the second video.
        JSONObject feedPage = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/api/GET/v2/recommend/list.json")), StandardCharsets.UTF_8));
        feedPage.getJSONObject("data").getJSONArray("data").set(1, JSON.parseObject("{\"type\":2,\"id\":7,\"score\":\"800\",\"operationsManagementResponse\":{\"id\":11,\"type\":2,\"maType\":7,\"title\":\"Spring showcase\",\"link\":\"https://events.example/spring\",\"image\":\"[{\\\"width\\\":720,\\\"height\\\":1280,\\\"key\\\":\\\"img/spring.jpg\\\"}]\",\"otherData\":{}}}"));
        backend.answer("GET v2/recommend/list", feedPage.toJSONString());
        // There is no logIn() call, so the share sheet is reached as a guest.
        HomePlayerFragment feed = openFeed();
        pager(feed).setCurrentItem(1, false);
        settle();
        page(feed, 1).findViewById(R.id.ll_defined_share).performClick();
        settle();
        // pop_share_down is the lower row of the share sheet; the test clicks its first entry.
        RecyclerView lower = (RecyclerView) inDialog(R.id.pop_share_down);
        lower.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        Intent next;
        // Drains every intent started by the click, and none of them may be the report screen.
        while ((next = shadowOf(feed.getActivity()).getNextStartedActivity()) != null) {
            assertTrue(!next.getComponent().getClassName().endsWith("VideoReportActivity"));
        }
    }

    @Test
    public void collectIntoALookOrder() {
        logIn();
        HomePlayerFragment feed = openFeed();
        page(feed, 0).findViewById(R.id.ll_collect).performClick();
        settle();
        // Collecting first asks for the folders of video 1001.
        assertTrue(called("GET fav/collectVideo/1001"));
        RecyclerView orders = (RecyclerView) inDialog(R.id.recycler_item);
        // The collect dialog lists two folders.
        assertEquals(2, orders.getAdapter().getItemCount());
        // Ticking the first row's box selects its folder; ll_finsh then submits the choice.
        orders.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_custom).performClick();
        settle();
        inDialog(R.id.ll_finsh).performClick();
        settle();
        // The body is JSON with the chosen folder id as a string inside an array and the video id
        // as a number.
        assertEquals("{\"favoritesIds\":[\"61\"],\"videoId\":1001}", body("POST u/fav/collectVideo"));
    }

    @Test
    public void commentsListAndPost() {
        logIn();
        HomePlayerFragment feed = openFeed();
        page(feed, 0).findViewById(R.id.ll_comment).performClick();
        settle();
        assertTrue(called("GET mobile/video/commentList"));
        RecyclerView comments = (RecyclerView) inDialog(R.id.bottom_sheet_comment_list);
        assertEquals(2, comments.getAdapter().getItemCount());
        // Liking the first comment sends its id as a form field.
        comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.act_video_comment_item_zan).performClick();
        settle();
        assertEquals("commentId=501", body("POST u/comment/commentLikeOrCancel"));

        inDialog(R.id.act_video_comment_ed).performClick();
        settle();
        // The input is still empty when commit is pressed here.
        inDialog(R.id.act_video_comment_commit).performClick();
        assertEquals(feed.getString(R.string.no_comment_text), ShadowToast.getTextOfLatestToast());
        // An empty comment shows the no-comment toast and sends no create request.
        assertTrue(!called("POST u/comment/createComment"));
        ((EditText) inDialog(R.id.comment_input)).setText("Lovely light");
        inDialog(R.id.act_video_comment_commit).performClick();
        settle();
        // The form body carries type 1, the content with its space encoded as %20, and video 1001
        // as domainId.
        assertEquals("type=1&content=Lovely%20light&domainId=1001", body("POST u/comment/createComment"));
        assertEquals(feed.getString(R.string.send_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under this name makes the share sheet treat that app as present;
        // two targets are then expected.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        HomePlayerFragment feed = openFeed();
        page(feed, 0).findViewById(R.id.ll_share).performClick();
        settle();
        RecyclerView targets = (RecyclerView) inDialog(R.id.pop_share_up);
        assertEquals(2, targets.getAdapter().getItemCount());
        targets.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        // Picking the first target ends in the share success toast.
        assertEquals(feed.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
