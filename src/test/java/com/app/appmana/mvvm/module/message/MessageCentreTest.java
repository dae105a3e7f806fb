/*
 * Robolectric tests for the message centre. They reach it from the mine tab's message icon, check
 * the list it builds from the index request, and check what each row does when tapped: open a page
 * and post a read mark for that category or topic. messageIconClicked drives the main screen to
 * the icon and returns the intent it started. clickRow lays the list out so the wanted row has a
 * holder, clicks it and settles. Tests clear backend.calls before a click so that the read request
 * the click sends is the first entry.
 */
package com.app.appmana.mvvm.module.message;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.message.view.MessageActivity;
import com.app.appmana.mvvm.module.message.view.MessageWebViewActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFansActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: the message centre, opened from the mine page's message icon. */
public class MessageCentreTest extends AppTest {

    private static Intent messageIconClicked() {
        // The same flag is stored before the main screen is built, as MyPageTest.minePage does.
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_mine).performClick();
        settle();
        main.findViewById(R.id.iv_message).performClick();
        // Returns the intent without settling, because the click has already started the activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void clickRow(MessageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.act_message_rc);
        // Scrolling first and laying out with a 10000-pixel height lets rows far down the list,
        // such as position 5, get bound holders.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Reads a TextView inside a bound row. The list must already be laid out, or the holder is
     * null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void messageIconOpensCategoriesAndTopicsEachOpeningItsPage() {
        logIn();
        Intent intent = messageIconClicked();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.act_message_rc);
        // There are seven rows in total. The tests tap positions 0, 2 and 3 as categories and
        // position 5 as a topic.
        assertEquals(7, list.getAdapter().getItemCount());
        // The index request carries the logged-in user's id, 1001, as a query parameter.
        assertTrue(backend.calls.toString().contains("GET mobile/2.0/message/indexList?userId=1001"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        assertEquals("Welcome to Mana: your account is ready.", text(list, 0, R.id.act_message_item_content));
        assertEquals("Motion design group", text(list, 5, R.id.act_message_item_title));

        backend.calls.clear();
        clickRow(activity, 0);
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageWebViewActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(1, system.getIntExtra("type", 0));
        // Row 0 opens the web page with type 1, and the first request it sends is setRead with
        // type=1 and the user id in the body.
        assertEquals("POST mobile/message/setRead", backend.calls.get(0).toString());
        assertTrue(backend.calls.get(0).body.contains("type=1"));
        assertTrue(backend.calls.get(0).body.contains("userId=1001"));

        // Row 2 opens the fans list directly.
        clickRow(activity, 2);
        assertEquals(PchMyFansActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        backend.calls.clear();
        // A topic row opens the common web view with the topic's title and a group URL built from
        // its topicId, then marks the topic read by that id.
        clickRow(activity, 5);
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("Motion design group", topic.getStringExtra("title"));
        assertEquals("https://m.site.example/topicIntroduce?topicId=301", topic.getStringExtra("groupUrl"));
        assertEquals("POST mobile/message/setReadByTopicId", backend.calls.get(0).toString());
        assertTrue(backend.calls.get(0).body.contains("topicId=301"));

        // The system intent captured earlier still builds its page, and its type 1 selects both
        // the header title and the URL the web view loads.
        MessageWebViewActivity page = Robolectric.buildActivity(MessageWebViewActivity.class, system).setup().get();
        assertEquals("系统通知", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        assertEquals("https://m.site.example/systemMessage/", ((WebView) page.findViewById(R.id.act_message_webview)).getUrl());
    }

    @Test
    public void commentReplyRowMarksItsMessagesRead() {
        logIn();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        settle();
        backend.calls.clear();
        clickRow(activity, 3);
        // Row 3 passes type 4 to the page it opens and marks type 4 read.
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        assertEquals("POST mobile/message/setRead", backend.calls.get(0).toString());
        assertTrue(backend.calls.get(0).body.contains("type=4"));
    }

    @Test
    public void loggedOutMessageIconAsksForLogin() {
        // A stored user id of 0 counts as logged out, so the icon starts LoginActivity instead.
        SPUtils.setLong("USER_ID", 0L);
        assertEquals(LoginActivity.class.getName(), messageIconClicked().getComponent().getClassName());
    }

    @Test
    public void failedTopicListLeavesTheCentreEmpty() {
        logIn();
        // A canned code "500" answer for the topic list leaves the adapter with no rows at all,
        // not even the category rows.
        backend.answer("GET mobile/message/getTopicMessagePageList", "{\"code\":\"500\",\"message\":\"error\"}");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        settle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.act_message_rc)).getAdapter().getItemCount());
    }
}
