/*
 * Drives the app's push receiver under Robolectric by broadcasting the JPush receive-message
 * intent to the app's own package. Each test then checks what follows: which activity a tapped
 * notification starts and with which extras, the toast a custom message shows, or the unread badge
 * refreshed when a push arrives. The push helper sends the broadcast, drains the main looper so
 * the receiver runs, and returns the next started activity, or null when none was started.
 */
package com.app.appmana.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.UserInfoTest;
import com.app.appmana.mvvm.module.member.view.MemberCenterActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: a push arrives as JPush's broadcast, refreshes the unread count and a tap on it opens its target. */
public class PushMessageReceiverTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The receiver reads the event, title, content and extras from named extras; content is fixed
     * to "Body" because no test checks it. Robolectric's getNextStartedActivity removes what it
     * returns, so each call sees only an activity started since the last read.
     */
    private static Intent push(String event, String title, String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app().getPackageName());
        intent.putExtra("event", event).putExtra("title", title).putExtra("content", "Body").putExtra("extras", extras);
        app().sendBroadcast(intent);
        // Broadcast delivery is posted to the main looper, so without idling it the receiver would
        // not yet have run when the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void tappedTopicNotificationOpensItsWebPage() {
        // With linkId 1, the appUrl 301 is used as a topic id and built into the topic page URL,
        // which is passed on as groupUrl.
        Intent next = push("notification_opened", "New topic", "{\"linkId\":\"1\",\"appUrl\":\"301\"}");
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.app-host.example/topicIntroduce?topicId=301", next.getStringExtra("groupUrl"));

        // Building the page from this very intent shows its extras are enough: the notification
        // title becomes the header and groupUrl is what the WebView loads.
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
        assertEquals("New topic", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        assertEquals("https://m.app-host.example/topicIntroduce?topicId=301", ((WebView) page.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void notificationTargetsVideoMemberCentreOrNothing() {
        // With linkId 3, the appUrl "1024" arrives as an int videoId extra, so this case needs an
        // appUrl that parses as a number.
        Intent video = push("notification_opened", "Video", "{\"linkId\":\"3\",\"appUrl\":\"1024\"}");
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1024, video.getIntExtra("videoId", 0));

        // The literal appUrl memberCenter opens the member centre without any linkId.
        assertEquals(MemberCenterActivity.class.getName(),
                push("notification_opened", "Member", "{\"appUrl\":\"memberCenter\"}").getComponent().getClassName());

        // None of these may start an activity: unparsable extras, empty extras, a linkId with no
        // appUrl, and an arrived rather than opened notification even with valid topic extras.
        assertNull(push("notification_opened", "Broken", "not json"));
        assertNull(push("notification_opened", "Empty", ""));
        assertNull(push("notification_opened", "Unknown", "{\"linkId\":\"6\"}"));
        assertNull(push("notification_arrived", "Shown", "{\"linkId\":\"1\",\"appUrl\":\"301\"}"));
    }

    @Test
    public void customMessageShowsItsText() {
        // A custom message has no title or extras, and push() only reports started activities, so
        // the broadcast is built here and its content is checked as the latest toast.
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app().getPackageName())
                .putExtra("event", "message").putExtra("content", "Your upload is live");
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your upload is live", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arrivingPushRefreshesTheUnreadCountOverMine() {
        logIn();
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        // Before any push, the badge shows 2, the count from the backend's default user-info
        // answer after login.
        assertTrue(UserInfoTest.shows(main.findViewById(R.id.message_count), "2"));

        // The user-info answer is overridden before the push, so a badge of 5 can only come from a
        // fresh fetch that the arriving notification triggered. The empty extras show that the
        // refresh needs no target.
        backend.answer("GET mobile/u/getInfo", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"userId\":1001,\"unReadMessageCount\":5}}");
        push("notification_arrived", "New reply", "{}");
        settle();
        assertTrue(UserInfoTest.shows(main.findViewById(R.id.message_count), "5"));
    }
}
