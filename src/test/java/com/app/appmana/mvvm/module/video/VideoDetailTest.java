/*
 * Drives the video detail page under Robolectric, with its comment and look-order flows, full
 * screen, quality choice and saving, and also the look-order video page; each test then checks
 * views, toasts, dialogs or the requests the backend recorded. Most tests open the page through
 * open(), which builds and settles it, then act on its views. body() and called() read results
 * back by scanning the shared list of recorded calls by method and path fragment. backend.answer
 * sets a test's own response for a request key and clearAnswers drops those, so the order of these
 * calls matters when a test changes answers part way through. The @Before hook resets a static
 * click time before every test.
 */
package com.app.appmana.mvvm.module.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.douyin.BangOrderChildFragment;
import com.app.appmana.douyin.HomeBangOrderFragment;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.video.ComplexVideo;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 to 12: the video page and its player, comments, look orders, full screen and saving its video (the rankings' too). */
public class VideoDetailTest extends AppTest {

    /**
     * Runs before every test and zeroes FastClickUtils' static lastClickTime by reflection, so a
     * time left by an earlier test in the same JVM does not carry over; setLong accepts a null
     * target only because the field is static, and would throw otherwise.
     */
    @Before
    public void allowClicks() throws Exception {
        java.lang.reflect.Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /**
     * Starts the detail page with the id under the "videoId" extra; setup() drives create, start
     * and resume, and settle() runs before returning so the page's queued work has run before
     * callers look at it.
     */
    private static VideoDetailActivity open(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoId", videoId);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Returns the body of the earliest recorded call whose method matches exactly and whose path
     * contains the fragment, or null when none does. Matching is by substring, so "u/fav" also
     * matches "u/fav/collectVideo", and whichever was recorded first wins. The scan holds the
     * list's own lock, so a writer locking the same list cannot change it mid-stream.
     */
    private static String body(String method, String path) {
        synchronized (backend.calls) {
            return backend.calls.stream().filter(c -> c.method.equals(method) && c.path.contains(path))
                    .map(c -> c.body).findFirst().orElse(null);
        }
    }

    /**
     * Like body(), but only reports whether a matching call exists, so a matching call whose body
     * is null still counts.
     */
    private static boolean called(String method, String path) {
        synchronized (backend.calls) {
            return backend.calls.stream().anyMatch(c -> c.method.equals(method) && c.path.contains(path));
        }
    }

    @Test
    public void pageShowsDetailsRelatedVideosAndPlaysAfterMobileDataConsent() {
        VideoDetailActivity activity = open(1001);
        // Passing the recorded calls as the message puts the whole request log into the failure
        // text when the detail request is missing.
        assertTrue(backend.calls.toString(), called("GET", "video/detail"));
        assertEquals("Morning light over the harbour", ((TextView) activity.findViewById(R.id.act_video_name)).getText().toString());
        assertTrue(((RecyclerView) activity.findViewById(R.id.act_video_video_rc)).getAdapter().getItemCount() > 0);

        ComplexVideo player = activity.findViewById(R.id.videoPlayer);
        View cover = player.findViewById(R.id.layout_size);
        // Before any tap the cover layer is shown and the player is still in its normal, unstarted
        // state.
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
        // Tapping the cover shows a platform DialogFragment tagged "flowerDialog", found through
        // getFragmentManager() rather than a support manager; the test expects PLAYING only after
        // that dialog's right-hand button is pressed.
        cover.performClick();
        settle();
        android.app.DialogFragment ask = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("flowerDialog");
        ask.getView().findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        RecyclerView related = activity.findViewById(R.id.act_video_video_rc);
        // The first related row must open another detail page for id 1002; getNextStartedActivity
        // pops the recorded start, so each started intent is read once.
        related.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getIntExtra("videoId", 0));
    }

    @Test
    public void aRefusedVideoOnlyToastsTheServerMessage() {
        // The detail answer carries a non-OK code and null data, so the page must toast the
        // server's message word for word and leave the title empty, with nothing bound from the
        // failed answer.
        backend.answer("GET video/detail", "{\"code\":\"NotFound\",\"message\":\"Video removed\",\"data\":null}");
        VideoDetailActivity activity = open(1009);
        assertEquals("Video removed", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.act_video_name)).getText().toString());
    }

    @Test
    public void withoutCommentsTheInviteAsksALoggedOutUserToLogIn() {
        // An empty comment list switches the page to its no-comments block and hides the list
        // itself; with nobody logged in, the invite button must start a screen whose class name
        // contains "Login".
        backend.answer("GET mobile/video/commentList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"list\":[]}}");
        VideoDetailActivity activity = open(1001);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoCommet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.act_video_comment_cxl).getVisibility());
        activity.findViewById(R.id.tvGoPingLun).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void commentsListAndAreaPostedAndRepliedTo() {
        logIn();
        VideoDetailActivity activity = open(1001);
        RecyclerView comments = activity.findViewById(R.id.act_video_comment_cxl);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals(2, comments.getAdapter().getItemCount());

        activity.findViewById(R.id.act_video_comment_ed).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Committing with an empty field must stop at a toast, and called() confirms that no
        // create request went out.
        dialog.findViewById(R.id.dialog_comment_commit).performClick();
        assertEquals(activity.getString(R.string.no_comment_text), ShadowToast.getTextOfLatestToast());
        assertFalse(called("POST", "u/comment/createComment"));

        ((TextView) dialog.findViewById(R.id.dialog_comment_et)).setText("Lovely light");
        dialog.findViewById(R.id.dialog_comment_commit).performClick();
        settle();
        // The body is checked by substring, so the form fields may come in any order; domainId
        // must be the page's video id, 1001, and type must be 1.
        String sent = body("POST", "u/comment/createComment");
        assertNotNull(backend.calls.toString(), sent);
        assertTrue(sent, sent.contains("domainId=1001") && sent.contains("type=1") && sent.contains("content=Lovely"));
        assertEquals(activity.getString(R.string.send_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentIsLikedAndRepliedTo() {
        logIn();
        VideoDetailActivity activity = open(1001);
        RecyclerView comments = activity.findViewById(R.id.act_video_comment_cxl);
        // Row 0 is the comment with id 501; liking it must post that id and toast the like text.
        View row = comments.getLayoutManager().findViewByPosition(0);
        TextView likes = row.findViewById(R.id.act_video_comment_item_like_count);
        row.findViewById(R.id.act_video_comment_item_zan).performClick();
        settle();
        assertTrue(body("POST", "u/comment/commentLikeOrCancel").contains("commentId=501"));
        assertEquals(activity.getString(R.string.toast_like_s), ShadowToast.getTextOfLatestToast());

        // The row view is looked up again after the like and settle(), rather than reusing the one
        // held from before.
        row = comments.getLayoutManager().findViewByPosition(0);
        // Tapping the comment's own area opens a reply dialog whose hint is the reply prefix
        // joined to "@" and the comment author's nickname.
        row.findViewById(R.id.llParentClick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_reply) + "@Mei", ((TextView) dialog.findViewById(R.id.dialog_comment_et)).getHint().toString());
        ((TextView) dialog.findViewById(R.id.dialog_comment_et)).setText("Thanks");
        dialog.findViewById(R.id.dialog_comment_commit).performClick();
        settle();
        String sent = body("POST", "u/comment/createReplyNew");
        assertNotNull(backend.calls.toString(), sent);
        // A reply to a top-level comment sends that comment's id as both commentId and
        // commentChildId, 501 and 501 here.
        assertTrue(sent, sent.contains("commentId=501") && sent.contains("commentChildId=501") && sent.contains("content=Thanks"));
    }

    @Test
    public void collectIntoANewLookOrderSendsAllChosenOrders() {
        logIn();
        VideoDetailActivity activity = open(1001);
        // The collect sheet first lists the user's two existing look orders.
        activity.findViewById(R.id.act_video_detail_collect_rl).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView orders = sheet.findViewById(R.id.recycler_item);
        assertEquals(2, orders.getAdapter().getItemCount());

        // Creating an order starts VideoCreateLookOrderActivity; Robolectric only records that
        // start, so the test builds the creator itself from the recorded intent.
        sheet.findViewById(R.id.ll_create_look_order).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCreateLookOrderActivity.class.getName(), create.getComponent().getClassName());
        VideoCreateLookOrderActivity creator = Robolectric.buildActivity(VideoCreateLookOrderActivity.class, create).setup().get();
        // Saving with an empty name only toasts the hint text.
        creator.findViewById(R.id.tv_save).performClick();
        assertEquals(creator.getString(R.string.video_hint_look_order_text), ShadowToast.getTextOfLatestToast());
        ((TextView) creator.findViewById(R.id.et_content)).setText("Harbour films");
        creator.findViewById(R.id.tv_save).performClick();
        settle();
        // body("POST", "u/fav") finds the create request here because no collect request has been
        // sent yet; the same fragment would also match the later collectVideo call.
        assertTrue(body("POST", "u/fav").contains("Harbour films"));
        assertTrue(creator.isFinishing());
        // Robolectric does not pass results between activities by itself, so the creator's result
        // intent is handed back to the detail page, after which the sheet must show the new order
        // as a third row.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, shadowOf(creator).getResultIntent());
        assertEquals(3, orders.getAdapter().getItemCount());

        // Finishing the sheet posts the collect request, whose body must hold the quoted id "63"
        // and the video id 1001, and then toasts success.
        sheet.findViewById(R.id.ll_finsh).performClick();
        settle();
        String sent = body("POST", "u/fav/collectVideo");
        assertNotNull(backend.calls.toString(), sent);
        assertTrue(sent, sent.contains("\"63\"") && sent.contains("1001"));
        assertEquals(activity.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedLookOrderToastsTheServerMessageAndStays() {
        logIn();
        // The creator is built without an intent here; a refused save must toast the server's text
        // and leave the screen open.
        backend.answer("POST u/fav", "{\"code\":\"NameTaken\",\"message\":\"Name already used\",\"data\":null}");
        VideoCreateLookOrderActivity creator = Robolectric.buildActivity(VideoCreateLookOrderActivity.class).setup().get();
        ((TextView) creator.findViewById(R.id.et_content)).setText("Harbour films");
        creator.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("Name already used", ShadowToast.getTextOfLatestToast());
        assertFalse(creator.isFinishing());
    }

    @Test
    public void loggedOutCollectOpensLogin() {
        // Logged out, the collect button must start a screen whose class name contains "Login".
        VideoDetailActivity activity = open(1001);
        activity.findViewById(R.id.act_video_detail_collect_rl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void fullScreenOpensOverThePageAndBackLeavesItBeforeClosing() {
        // With SETTING_IS_VIDEO_PLAY set to 1 before opening, the player is expected to be playing
        // straight after open(), with no consent tap in between.
        SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 1);
        VideoDetailActivity activity = open(1001);
        ComplexVideo player = activity.findViewById(R.id.videoPlayer);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        View content = activity.findViewById(android.R.id.content);

        // In full screen the player reports that state, and a player view carrying the library's
        // FULLSCREEN_ID is added under the window's content view, where it must keep playing.
        player.getFullscreenButton().performClick();
        settle();
        assertTrue(player.isIfCurrentIsFullscreen());
        GSYBaseVideoPlayer full = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        assertNotNull(full);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, full.getCurrentState());

        // The first back press only leaves full screen: the added view is gone and the activity is
        // not finishing.
        activity.onBackPressed();
        settle();
        assertFalse(player.isIfCurrentIsFullscreen());
        assertEquals(null, content.findViewById(GSYVideoManager.FULLSCREEN_ID));
        assertFalse(activity.isFinishing());

        // A device id is written into secure settings before the second back press, the one that
        // closes the page and sends the play record.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // Seeking to 95,400 ms is expected to be reported as playDuration=95, whole seconds with
        // the remaining 400 ms dropped.
        player.seekTo(95_400);
        activity.onBackPressed();
        // The main looper's clock moves 600 ms forward so that work posted with a delay after the
        // back press runs before the finish and the record are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        settle();
        assertTrue(activity.isFinishing());
        String record = body("POST", "video/savePlayRecord");
        assertNotNull(backend.calls.toString(), record);
        assertTrue(record, record.contains("videoId=1001") && record.contains("playDuration=95"));
    }

    @Test
    public void qualityListsTheVideosSourcesOnceAndPlaysThePickedOne() throws Exception {
        SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 1);
        VideoDetailActivity activity = open(1001);
        ComplexVideo player = activity.findViewById(R.id.videoPlayer);
        View quality = null;
        // The quality menu is opened twice through the more popup's second row; both visits must
        // show 480P third and hide the fourth row, so opening it again must not add the sources a
        // second time.
        for (int visit = 0; visit < 2; visit++) {
            player.findViewById(R.id.video_more).performClick();
            settle();
            // getLatestPopupWindow() returns the most recently shown popup: first the more menu,
            // then, after its second row is tapped, the quality list.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_two).performClick();
            settle();
            quality = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("480P", ((TextView) quality.findViewById(R.id.title_three)).getText().toString());
            assertEquals(View.GONE, quality.findViewById(R.id.layout_four).getVisibility());
        }
        assertEquals("1080P", ((TextView) quality.findViewById(R.id.title_one)).getText().toString());
        quality.findViewById(R.id.layout_three).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // getDeclaredField only finds fields declared in the exact class it is called on, so mUrl
        // is looked up on GSYBaseVideoPlayer; after the 600 ms idle it must end with the 480 file.
        java.lang.reflect.Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertTrue((String) url.get(player), ((String) url.get(player)).endsWith("video/1001_480.mp4"));
    }

    /** Waits for the media library to be told of a saved file and checks it is the served one, under DCIM's folder. */
    private static void savedAs(String folder, String key) throws Exception {
        // Polls through up to 50 settle() rounds until the media scanner shadow holds a path; if
        // none ever arrives, iterator().next() throws and the test fails there.
        for (int i = 0; i < 50 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) settle();
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // Comparing File objects checks the exact parent folder under external storage, such as
        // DCIM/Camera, not just a matching name ending.
        assertEquals(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/" + folder), saved.getParentFile());
        // The saved bytes must equal those of the file under stubs/api/GET/videos/ for the key, so
        // a partial or altered file fails.
        assertArrayEquals(Files.readAllBytes(new File("stubs/api/GET/videos/" + key).toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.down_load_finish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPageAndRankingsSaveTheServedVideoUnderDcim() throws Exception {
        // DCIM/Camera is created before the first save, which savedAs then expects to find
        // directly inside it.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        VideoDetailActivity activity = open(1001);
        // saveVide is static and is called directly, with no tap, using the URL GlideUtils builds
        // from the relative path and a new progress dialog.
        VideoDetailActivity.saveVide(activity, GlideUtils.getVideoUrl("video/1001_mark_720.mp4"), new DownloadProgressDialog(activity, R.style.CustomDialog));
        savedAs("Camera", "video/1001_mark_720.mp4");

        // Clearing the scanner's saved paths lets the second savedAs see only the file saved from
        // the rankings.
        ShadowMediaScannerConnection.reset();
        // The write permission is granted and APP_CHECK_DEAL is set true before the main tabs are
        // built; these are the conditions the rankings' download runs under.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        // Walks the tab fragments, then the children of each HomeBangOrderFragment, and taps
        // tv_download on every BangOrderChildFragment found.
        for (androidx.fragment.app.Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (!(home instanceof HomeBangOrderFragment)) continue;
            for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof BangOrderChildFragment) f.getView().findViewById(R.id.tv_download).performClick();
            }
        }
        // The rankings must save into Camera_douyin, and the bytes are compared with a different
        // key from the one the detail page used.
        savedAs("Camera_douyin", "video/1001-720.mp4");
    }

    @Test
    public void mobileDataPromptShowsItsNoAndPlayLabels() {
        // Uses the same cover tap as the first test, but checks only the left and right labels of
        // the dialog.
        VideoDetailActivity activity = open(1001);
        activity.findViewById(R.id.videoPlayer).findViewById(R.id.layout_size).performClick();
        settle();
        View ask = activity.getFragmentManager().findFragmentByTag("flowerDialog").getView();
        assertEquals(activity.getString(R.string.load_no), ((TextView) ask.findViewById(R.id.tv_left)).getText().toString());
        assertEquals(activity.getString(R.string.load_open), ((TextView) ask.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void aReplyAddedWhileFiveAreShownTakesTheFirstRowAndKeepsTheMoreButton() {
        // Builds five reply objects with ids 510 to 514; a comma goes before each one after the
        // first, so the array has no leading or trailing comma.
        StringBuilder replies = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            replies.append(i == 0 ? "" : ",").append("{\"id\":").append(510 + i).append(",\"userId\":201,\"userNickName\":\"Lin Wei\",\"content\":\"Reply ")
                    .append(i).append("\",\"date\":1714554000000,\"likeCount\":0,\"isLike\":false,\"isAt\":false}");
        }
        // The parent comment 501 reports a totalRecord of 8 for its replies while only five are
        // sent, so the server holds more replies than the list shows.
        backend.answer("GET mobile/video/commentList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"totalRecord\":1,\"list\":[{\"id\":501,"
                + "\"userId\":301,\"userNickName\":\"Mei\",\"content\":\"The colours\",\"date\":1714550400000,\"likeCount\":0,\"isLike\":false,"
                + "\"childrenPageList\":{\"pageIndex\":1,\"totalRecord\":8,\"list\":[" + replies + "]}}]}}");
        VideoDetailActivity activity = open(1001);
        RecyclerView comments = activity.findViewById(R.id.act_video_comment_cxl);
        RecyclerView child = comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerChild);
        // getChildCount counts laid-out row views, so 5 means all five replies are on screen.
        assertEquals(5, child.getChildCount());

        // The bean's nested types are inner classes, and each needs an instance of the class
        // around it, hence the chain of .new calls.
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean added = new CommentBean().new CommentListBean().new ChildrenPageList().new ChildrenBean();
        added.userNickName = "Mei";
        added.content = "New reply";
        added.date = System.currentTimeMillis();
        ((com.app.appmana.adapter.VideoCommentChildAdapter) child.getAdapter()).addData(0, added);
        settle();
        // Adding at index 0 gives the adapter six replies, yet still five rows are expected: the
        // new reply first, and the more button on the fifth row with text that includes the
        // server's 8.
        assertEquals(5, child.getChildCount());
        assertEquals("New reply", ((TextView) child.getLayoutManager().findViewByPosition(0).findViewById(R.id.act_video_comment_item_content)).getText().toString());
        TextView more = child.getLayoutManager().findViewByPosition(4).findViewById(R.id.act_video_comment_item_btn);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertTrue(more.getText().toString(), more.getText().toString().contains("8"));
    }

    @Test
    public void theLookOrderVideoPageListsCommentsWhenItsDetailIsRefused() {
        // This detail refusal has no data field at all; the look-order page must still request the
        // comments and list both of them.
        backend.answer("GET video/detail", "{\"code\":\"VIDEO_NOT_FOUND\",\"message\":\"Video not found\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.app.appmana.mvvm.module.user.view.LookOrderVideoActivity.class)
                .putExtra("videoId", 1001).putExtra("id", 9);
        Activity page = Robolectric.buildActivity(com.app.appmana.mvvm.module.user.view.LookOrderVideoActivity.class, intent).setup().get();
        settle();
        assertTrue(backend.calls.toString(), called("GET", "mobile/video/commentList"));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.act_video_comment_cxl)).getAdapter().getItemCount());
    }

    /**
     * Opens the look-order video page for video 1001 inside look order 9 and lets its startup work
     * run.
     */
    private static Activity openLookOrderVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.app.appmana.mvvm.module.user.view.LookOrderVideoActivity.class)
                .putExtra("videoId", 1001).putExtra("id", 9);
        Activity page = Robolectric.buildActivity(com.app.appmana.mvvm.module.user.view.LookOrderVideoActivity.class, intent).setup().get();
        settle();
        return page;
    }

    @Test
    public void theLookOrderVideoPageShowsTheNextVideosTopicsRecommendationsAndAuthors() throws Exception {
        // Reads the detail JSON file and empties its creatorList with a regex; [^\]]* stops at the
        // first closing bracket, so the replacement only works while that array holds no nested
        // brackets.
        String detail = new String(Files.readAllBytes(new File("stubs/api/GET/video/detail.json").toPath()), "UTF-8");
        backend.answer("GET video/detail", detail.replaceFirst("\"creatorList\"\\s*:\\s*\\[[^\\]]*\\]", "\"creatorList\": []"));
        // With no creators, topics or list videos answered, the topic, video and author sections
        // must all be gone.
        backend.answer("GET mobile/video/topicList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"list\":[]}}");
        backend.answer("GET mobile/video/videoList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"list\":[]}}");
        Activity page = openLookOrderVideo();
        int[] sections = {R.id.act_video_topic_ll, R.id.act_video_video_ll, R.id.ll_author};
        for (int id : sections) assertEquals(View.GONE, page.findViewById(id).getVisibility());

        // Answers are cleared before moving to the next video, so that load runs without these
        // overrides and all three sections must then be shown.
        backend.clearAnswers();
        page.findViewById(R.id.iv_arrow).performClick();
        settle();
        RecyclerView videos = page.findViewById(R.id.recycler_video);
        // iv_arrow opens the next-videos list, and tapping rl_click on its second row, position 1,
        // loads that video on the same page.
        videos.getLayoutManager().findViewByPosition(1).findViewById(R.id.rl_click).performClick();
        settle();
        assertTrue(backend.calls.toString(), called("GET", "mobile/video/topicList"));
        for (int id : sections) assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
    }

    @Test
    public void fullScreenBeforeTheLookOrderListHasLoadedOnlyToasts() {
        // Only the look-order list request is refused, so pressing full screen before that list
        // exists must toast no_get_video_ma and leave the player out of full screen.
        backend.answer("GET fav/videos/{id}", "{\"code\":\"NotFound\",\"message\":\"Look order removed\",\"data\":null}");
        Activity page = openLookOrderVideo();
        GSYBaseVideoPlayer player = page.findViewById(R.id.videoPlayer);
        player.getFullscreenButton().performClick();
        settle();
        assertEquals(page.getString(R.string.no_get_video_ma), ShadowToast.getTextOfLatestToast());
        assertFalse(player.isIfCurrentIsFullscreen());
    }

    @Test
    public void afterTwoCommentsBothVideoPagesShowTheServersCommentCount() throws Exception {
        logIn();
        // Raises the file's totalRecord from 2 to 4; replaceFirst needs that exact text, with one
        // space after the colon, or the file is served unchanged.
        String four = new String(Files.readAllBytes(new File("stubs/api/GET/mobile/video/commentList.json").toPath()), "UTF-8")
                .replaceFirst("\"totalRecord\": 2", "\"totalRecord\": 4");
        // Both video pages go through the same two comment posts; the answer is set again for each
        // page because clearAnswers at the end of each pass drops it.
        for (Activity page : new Activity[]{open(1001), openLookOrderVideo()}) {
            backend.answer("GET mobile/video/commentList", four);
            for (String text : new String[]{"Lovely light", "The colours"}) {
                page.findViewById(R.id.act_video_comment_ed).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((TextView) dialog.findViewById(R.id.dialog_comment_et)).setText(text);
                dialog.findViewById(R.id.dialog_comment_commit).performClick();
                settle();
            }
            // The count label must be the string resource formatted with "4", the total the
            // re-served list carries after the two posts.
            assertEquals(page.getString(R.string.act_video_comment_comment_count, "4"),
                    ((TextView) page.findViewById(R.id.act_video_detail_comment_tv)).getText().toString());
            backend.clearAnswers();
        }
    }
}
