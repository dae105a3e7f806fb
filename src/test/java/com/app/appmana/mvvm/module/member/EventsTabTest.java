/*
 * Opens the main tab screen on its events page and checks two paths. In the first, a script call
 * through the JS bridge sets the header title and shows the share button. In the second, the
 * members page loads its list from the backend and opens an activity's detail page. A third test
 * opens the detail page directly with a bean and checks that paying opens the ticket screen.
 */
package com.app.appmana.mvvm.module.member;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.view.MemberTicketActivity;
import com.app.appmana.mvvm.module.member.webview.MemberActiDetailActivity;
import com.app.appmana.utils.tool.SPUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 39: the events tab with its events page, whose bridge sets the title, and the members' page. */
public class EventsTabTest extends AppTest {

    /**
     * Logs in, stores the APP_CHECK_DEAL flag before the activity is built, opens MainTabActivity
     * and taps the event tab. The pager must then be on page index 2, so every test using this
     * starts from the events page.
     */
    private MainTabActivity eventsTab() {
        logIn();
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_event).performClick();
        settle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.act_main_tab_container)).getCurrentItem());
        return main;
    }

    @Test
    public void eventsPageBridgeSetsTheSharedTitle() {
        MainTabActivity main = eventsTab();
        // The events fragment's bridge web view is taken as the first child of
        // frag_event_container.
        BridgeWebView web = (BridgeWebView) ((ViewGroup) main.findViewById(R.id.frag_event_container)).getChildAt(0);
        // Fires the page-finished callback by hand, as after a real load, before the page calls
        // into native code.
        shadowOf((WebView) web).getWebViewClient().onPageFinished(web, "https://m.events.example/");
        // Calls the bridge as page script would: it names the app_shareUrl handler and passes a
        // JSON payload whose title should become the header text.
        web.new JsInterface().callNative("app_shareUrl", "{\"title\":\"Film week\",\"shareUrl\":\"https://m.events.example/1\"}", "");
        settle();
        assertEquals("Film week", ((TextView) main.findViewById(R.id.header_title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_right_img_rl).getVisibility());
    }

    @Test
    public void membersPageListsActivitiesThatOpenTheirDetail() {
        MainTabActivity main = eventsTab();
        // Cleared so the call list holds only what the members tab requests.
        backend.calls.clear();
        main.findViewById(R.id.tv_tab_member).performClick();
        settle();
        String calls = backend.calls.toString();
        assertTrue(calls, calls.contains("GET mactivity/memberHome1"));
        RecyclerView list = main.findViewById(R.id.reviewActivity);
        // RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberActiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("groupUrl").contains("member/activityDetail?id="));
        MemberActiDetailActivity page = Robolectric.buildActivity(MemberActiDetailActivity.class, detail).setup().get();
        // Advances the main looper by 600 ms so loading work posted with a delay runs before the
        // last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(detail.getStringExtra("groupUrl"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void payOnAnActivityNotYetEndedOpensItsTickets() {
        logIn();
        MemberActivityBean bean = new MemberActivityBean();
        bean.id = 301L;
        bean.memberSet = 2;
        // One day in milliseconds ahead of now, so the activity has not yet ended when pay is
        // tapped.
        bean.holdEndTime = System.currentTimeMillis() + 86400000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActiDetailActivity.class).putExtra("activityBean", JSON.toJSONString(bean));
        MemberActiDetailActivity page = Robolectric.buildActivity(MemberActiDetailActivity.class, intent).setup().get();
        settle();
        page.findViewById(R.id.lltTopay).performClick();
        settle();
        assertEquals(MemberTicketActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
