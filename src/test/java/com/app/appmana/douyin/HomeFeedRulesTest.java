/*
 * Checks two guards of the home feed and one drawing rule. Guest taps on like and follow must
 * start LoginActivity and send no relation request. A feed answer whose code is not OK must show
 * its message in a toast and leave the pager empty. An HtmlDrawable must draw its bitmap once,
 * scaled into its bounds. The first two tests open the feed through HomeFeedTest's helpers; the
 * third builds the drawable directly and records the calls made on a Canvas subclass.
 */
package com.app.appmana.douyin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.utils.tool.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.app.appmana.douyin.HomeFeedTest.called;
import static com.app.appmana.douyin.HomeFeedTest.openFeed;
import static com.app.appmana.douyin.HomeFeedTest.page;
import static com.app.appmana.douyin.HomeFeedTest.pager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules the feed rests on: guests are sent to log in, and server refusals are shown. */
public class HomeFeedRulesTest extends AppTest {

    @Test
    public void guestActionsOpenLoginAndSendNothing() {
        HomePlayerFragment feed = openFeed();
        View first = page(feed, 0);
        backend.calls.clear();
        first.findViewById(R.id.ll_zan).performClick();
        settle();
        // With no logIn() call, the like tap must start the login screen.
        Intent next = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        first.findViewById(R.id.btn_guanzhu).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(feed.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // The prefix covers every relation request, so neither the like nor the follow may have
        // been sent.
        assertFalse(called("POST u/relation"));
    }

    @Test
    public void serverRefusalOfTheFeedIsShown() {
        backend.answer("GET v2/recommend/list", "{\"code\":\"BUSY\",\"message\":\"Try again later\"}");
        HomePlayerFragment feed = openFeed();
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager(feed).getAdapter().getItemCount());
    }

    @Test
    public void aTitleImageIsDrawnOnceWithinItsBounds() {
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        HtmlDrawable drawable = new HtmlDrawable(RuntimeEnvironment.getApplication().getResources(), image);
        drawable.setBounds(50, 0, 70, 20);
        List<String> drawn = new ArrayList<>();
        // The subclass records both drawBitmap overloads instead of drawing, so the list shows
        // which overload was used and where.
        drawable.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add("at " + left + "," + top);
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add("into " + dst);
            }
        });
        // Exactly one entry, and it is the scaled form into the bounds 50,0 to 70,20 rather than a
        // draw at a point.
        assertEquals(Collections.singletonList("into " + new Rect(50, 0, 70, 20)), drawn);
    }
}
