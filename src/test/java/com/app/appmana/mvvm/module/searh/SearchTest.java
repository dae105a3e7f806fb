/*
 * Drives the search screen through Robolectric against a scripted backend. Each test builds
 * SearchActivity or a result adapter, lets queued work run with settle(), then checks the visible
 * text, the activity started, or the calls the backend recorded. The search helper types a keyword
 * and fires the keyboard's search action, which is how most tests reach the result tabs; findText
 * and called are the two checks they share. Tests that change an answer install it with
 * backend.answer before the step that triggers the request. A fixed device id is put in place
 * before each test, and the stored user id is reset to zero after it.
 */
package com.app.appmana.mvvm.module.searh;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.host.BackendStandIn;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.searh.adapter.MultiAllSearchResultAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchResultTypeFourAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SPUtils;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: search with history and hot tags, the result tabs, and a job's detail. */
public class SearchTest extends AppTest {

    /**
     * Puts a fixed ANDROID_ID into the secure settings before each test, so any read of that
     * setting during the test returns this value.
     */
    @Before
    public void deviceHasAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "robolectric-device-1");
    }

    /**
     * Sets the stored USER_ID back to zero after each test, so a user id stored during one test is
     * not seen by the next.
     */
    @After
    public void logOut() {
        SPUtils.setLong("USER_ID", 0L);
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose whole text equals
     * the given text and that isShown, meaning it and every ancestor are visible and attached.
     * Returns null when nothing matches. Unlike UserInfoTest.shows, a hidden view with the right
     * text does not count.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when the backend recorded a call whose path equals the given path exactly and whose
     * body contains the given fragment. Callers can therefore check a form field such as
     * keyWords=harbour, or a JSON member such as "type":3, without matching the whole body.
     */
    private static boolean called(String path, String bodyPart) {
        for (BackendStandIn.Call c : backend.calls) {
            if (c.path.equals(path) && c.body.contains(bodyPart)) return true;
        }
        return false;
    }

    /**
     * Opens a fresh SearchActivity and lets its startup work finish, then types the keyword and
     * fires IME_ACTION_SEARCH on the field as the keyboard's search key would. The second settle
     * lets the search requests and their answers land before the caller checks anything.
     */
    private static SearchActivity search(String keyword) {
        SearchActivity act = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        EditText field = act.findViewById(R.id.act_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return act;
    }

    @Test
    public void keyboardSearchSavesTheKeywordAndShowsAllResults() {
        logIn();
        SearchActivity act = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        View root = act.getWindow().getDecorView();
        // Before any search, the screen must already show these labels from its history and hot
        // tag lists.
        assertNotNull(findText(root, "motion design"));
        assertNotNull(findText(root, "animation"));

        EditText field = act.findViewById(R.id.act_search);
        field.setText("harbour");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The keyword must reach the history endpoint as a form field. The all tab must then show
        // both a work title and a user from the results.
        assertTrue(called("mobile/search/saveHistorySearch", "keyWords=harbour"));
        assertNotNull(findText(root, "Morning light over the harbour"));
        assertNotNull(findText(root, "Lin Wei"));
    }

    @Test
    public void theFoundUserCanBeFollowedAndUnfollowedAgain() {
        logIn();
        // search returns after the result requests have settled, so the follow button in the found
        // user's row is already in the layout.
        SearchActivity act = search("harbour");
        TextView btn = act.findViewById(R.id.frag_search_result_six_item_btn);
        btn.performClick();
        settle();
        // The first click must follow user 201, and the second click on the same button must
        // unfollow. The button therefore has to switch its action after the follow answer arrives,
        // rather than repeat it.
        assertTrue(called("u/relation/follow/201", ""));
        btn.performClick();
        settle();
        assertTrue(called("u/relation/unfollow/201", ""));
    }

    @Test
    public void anAnswerWithOnlyTheUserGroupShowsTheUserAndNoMatch() {
        // The answer holds a single group of type 2 with one user and no other groups. The tab
        // must still show that user, together with the no-match text.
        backend.answer("GET mobile/2.0/search/list/video", "{\"code\":\"OK\",\"data\":[{\"type\":2,\"searchDomain\":{\"pageList\":"
                + "{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[{\"userId\":201,\"nickname\":\"Lin Wei\",\"isFollow\":false}]}}}]}");
        SearchActivity act = search("harbour");
        View root = act.getWindow().getDecorView();
        assertNotNull(findText(root, "Lin Wei"));
        assertNotNull(findText(root, act.getString(R.string.no_matching_text)));
    }

    @Test
    public void anUnreadableAnswerToTheAllTabSaysSo() {
        // The answer is cut off inside the data array, so it cannot be parsed. The test expects
        // the request to have gone out and some toast to be shown, without fixing the toast's
        // text.
        backend.answer("GET mobile/2.0/search/list/video", "{\"code\":\"OK\",\"data\":[{broken");
        search("harbour");
        assertTrue(called("mobile/2.0/search/list/video", ""));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachResultTabShowsItsOwnTypeAndAJobOpensItsDetail() {
        SearchActivity act = search("harbour");
        View root = act.getWindow().getDecorView();
        TabLayout tabs = act.findViewById(R.id.frag_search_tabLayout);
        // Parallel arrays: selecting tab i + 2 must send a search/list2 request with types[i] and
        // show texts[i]. The first pass selects tab 2 and expects type 3; the last selects tab 6
        // and expects type 6, the job tab whose row is clicked below. Tabs 0 and 1 are not
        // visited.
        String[] texts = {"Harbour film makers", "Shooting on the harbour at dawn", "Harbour short film festival", "Ada Park", "Video editor"};
        int[] types = {3, 5, 4, 2, 6};
        for (int i = 0; i < texts.length; i++) {
            tabs.getTabAt(i + 2).select();
            settle();
            // Moves the main looper clock on by 2.1 seconds so that any work the tab posted with a
            // delay runs. The settle calls around it let the request sent by that work, and its
            // answer, be handled.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            settle();
            // The message names the type, so a failing pass shows which tab went wrong.
            assertTrue("type " + types[i], called("search/list2", "\"type\":" + types[i]));
            assertNotNull(texts[i], findText(root, texts[i]));
        }
        // Climbs from the title text to the nearest view that has a click listener, which may be
        // the text itself, and clicks it. The detail must open with job id 71 in its id extra.
        View job = findText(root, "Video editor");
        while (!job.hasOnClickListeners()) job = (View) job.getParent();
        job.performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(SearchRecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(71L, detail.getLongExtra("id", 0));
    }

    @Test
    public void emptyKeywordAsksForOneAndSearchesNothing() {
        // With an empty keyword, the screen must show its prompt toast, never add the result tabs,
        // and send nothing to the history endpoint.
        SearchActivity act = search("");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(act.findViewById(R.id.frag_search_tabLayout));
        assertTrue(!called("mobile/search/saveHistorySearch", ""));
    }

    @Test
    public void jobDetailShowsTheJobAndSavingItNeedsALogin() {
        // Built with only a job id extra and no login, so the first tap on collect must send the
        // user to LoginActivity instead of calling the backend.
        SearchRecruitDetailActivity act = Robolectric.buildActivity(SearchRecruitDetailActivity.class,
                new Intent().putExtra("id", 7001L)).setup().get();
        settle();
        assertEquals("Video editor", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        act.findViewById(R.id.rl_resume_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // After logIn, a tap on the same open page must reach the collect endpoint for job 7001.
        // The loop checks every recorded call for that path.
        logIn();
        settle();
        act.findViewById(R.id.rl_resume_collect).performClick();
        settle();
        boolean collected = false;
        for (BackendStandIn.Call c : backend.calls) collected |= c.path.equals("u/recruit/collect/7001");
        assertTrue(collected);
    }

    @Test
    public void jobTabWithNoMatchesSaysSo() {
        // Every search/list2 request gets an empty first page with no next page.
        backend.answer("POST search/list2", "{\"code\":\"OK\",\"data\":{\"pageList\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}}");
        // Opening with a tags extra and recruit_tab 6 must start a type 6 search without anything
        // typed in the field. 600 ms of looper time is what this test allows for the delayed load
        // to run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("tags", "nobody").putExtra("recruit_tab", 6);
        SearchActivity act = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        assertTrue(called("search/list2", "\"type\":6"));
        assertNotNull(findText(act.getWindow().getDecorView(), act.getString(R.string.no_matching_text)));
    }

    @Test
    public void aTypeFourArticleShowsItsOwnPictureBesideItsAuthorsAvatar() throws Exception {
        // The adapter is driven by hand: one bean, a throwaway FrameLayout as parent, view type 0,
        // then a bind at position 0. No request or tab is involved.
        SearchActivity act = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        SearchAllResultTypeFourBean article = new SearchAllResultTypeFourBean();
        article.id = "51";
        article.title = "Shooting on the harbour at dawn";
        article.nickName = "Ada Park";
        article.image = "article/51.png";
        article.userAvatar = "avatar/ada.png";
        RecyclerView.Adapter adapter = new SearchResultTypeFourAdapter(act, java.util.Collections.singletonList(article));
        RecyclerView.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(act), 0);
        adapter.bindViewHolder(row, 0);
        // The article picture and the author avatar must each load their own URL, built by
        // GlideUtils.getImageUrl from the bean's image and userAvatar fields. Swapping the two
        // fields fails one of these checks.
        assertEquals(GlideUtils.getImageUrl("article/51.png"), loadedInto(row.itemView.findViewById(R.id.fa_search_result_two_item_iv)));
        assertEquals(GlideUtils.getImageUrl("avatar/ada.png"), loadedInto(row.itemView.findViewById(R.id.fa_search_result_two_item_user_img)));
    }

    /**
     * Reads back what Glide was asked to load into the view. It takes the request stored in the
     * view's tag under Glide's custom view target id, then reads that request's private model
     * field by reflection; the field holds the value passed to load.
     */
    private static Object loadedInto(View image) throws Exception {
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void typeFourResultRowsShowTheirTitleAuthorTextAndLikes() {
        SearchActivity act = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        SearchAllResultTypeFourBean article = new SearchAllResultTypeFourBean();
        article.id = "51";
        article.title = "Shooting on the harbour at dawn";
        article.userNickName = "Ada Park";
        article.content = "<p>Notes on light, lenses and tides.</p>";
        article.likeCount = 18;
        article.createTime = System.currentTimeMillis();
        // The same kind of bean goes through MultiAllSearchResultAdapter. This row expects its
        // author from userNickName, whereas the test above sets nickName. The expected content is
        // the HTML text with its paragraph tags removed, and likeCount 18 must appear as the text
        // 18.
        RecyclerView.Adapter adapter = new MultiAllSearchResultAdapter(act, java.util.Collections.singletonList(article));
        RecyclerView.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(act), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("Shooting on the harbour at dawn", ((TextView) row.itemView.findViewById(R.id.fa_search_result_four_item_tv)).getText().toString());
        assertEquals("Ada Park", ((TextView) row.itemView.findViewById(R.id.fa_search_result_four_item_name)).getText().toString());
        assertEquals("Notes on light, lenses and tides.", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("18", ((TextView) row.itemView.findViewById(R.id.tvYuLan)).getText().toString());
    }

    @Test
    public void aFailedAdvertStillLeavesTheSearchLabelsShown() {
        // The first answer gives an advert whose image field is a broken JSON string; the second
        // gives data as a plain string instead of a list. After each one, a newly built screen
        // must still show the search labels.
        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"data\":[{\"id\":\"31\",\"image\":\"[{broken\"}]}");
        View root = Robolectric.buildActivity(SearchActivity.class).setup().get().getWindow().getDecorView();
        settle();
        assertNotNull(findText(root, "motion design"));
        assertNotNull(findText(root, "animation"));

        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"data\":\"none\"}");
        root = Robolectric.buildActivity(SearchActivity.class).setup().get().getWindow().getDecorView();
        settle();
        assertNotNull(findText(root, "animation"));
    }
}
