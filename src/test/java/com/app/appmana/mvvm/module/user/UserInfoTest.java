/*
 * Checks another user's page, the current user's own page, and the fans list that another user's
 * page leads to. Each test builds the activity from its intent extras through Robolectric, then
 * reads back views and the calls the backend recorded. USER is the profile answer installed for
 * user 1002 before UserInfoActivity is built. shows is the text search the tests share, and
 * UserListsTest reuses it. Tests about following or the user's own page call logIn first; the
 * others run without a login.
 */
package com.app.appmana.mvvm.module.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.user.view.FansActivity;
import com.app.appmana.mvvm.module.user.view.PersonCenterActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31 and 32: another user's page, following them, and their fans list. */
public class UserInfoTest extends AppTest {

    /**
     * Profile answer for user 1002. isFollow is false, so the follow button starts in its
     * unfollowed state, and fansCount 5 is the figure the page must show as text.
     */
    private static final String USER = "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"userId\":1002,"
            + "\"nickname\":\"Chen Yu\",\"area\":\"Shanghai\",\"fansCount\":5,\"followCount\":3,"
            + "\"signature\":\"Frames and light\",\"userType\":1,\"isFollow\":false}}";

    /**
     * Depth-first search for a TextView whose text equals the given text exactly. Unlike
     * SearchTest.findText, it ignores visibility, so text in a hidden or off-screen view still
     * counts.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void userPageShowsTheUserFollowsThemAndOpensTheirFans() throws InterruptedException {
        logIn();
        backend.answer("GET mobile/u/getInfo", USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", 1002L);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        settle();
        assertEquals("Chen Yu", ((TextView) page.findViewById(R.id.act_user_info_name)).getText().toString());
        assertEquals("Frames and light", ((TextView) page.findViewById(R.id.act_user_info_signature)).getText().toString());
        assertEquals("5", ((TextView) page.findViewById(R.id.act_user_info_fans)).getText().toString());

        // One tap must POST the follow call for 1002 and switch the button label to the followed
        // string.
        page.findViewById(R.id.act_user_info_follow).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.method.equals("POST") && c.path.endsWith("u/relation/follow/1002")));
        assertEquals(page.getString(R.string.frag_user_info_dynamic_focused),
                ((TextView) page.findViewById(R.id.act_user_info_follow)).getText().toString());

        // The page drops a second tap within a second of the last one (FastClickUtils, wall clock).
        Thread.sleep(1100);
        // The fans area must open FansActivity for the same user id. That intent is then used to
        // build the fans page itself, which must request the fans list for 1002 and show the user
        // in its list.
        page.findViewById(R.id.layout_user_info_fans).performClick();
        Intent fansIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), fansIntent.getComponent().getClassName());
        assertEquals(1002L, fansIntent.getLongExtra("userId", 0));
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, fansIntent).setup().get();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("customer/fansList/1002")));
        assertTrue(shows(fans.findViewById(R.id.act_fans_rc), "Chen Yu"));
    }

    @Test
    public void aCollectRecordWithoutItsLookOrderIsListedInTheUsersActivity() {
        backend.answer("GET mobile/u/getInfo", USER);
        // A type 11 record carries the acting user and a video but no look order object. The page
        // must still list the video's title.
        backend.answer("GET mobile/u/myDynamicPageList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":["
                + "{\"type\":11,\"createTime\":1714500000000,\"operUserResponse\":{\"id\":1002,\"userId\":1002,\"nickname\":\"Chen Yu\",\"avatar\":\"\"},"
                + "\"videoResponse\":{\"videoId\":2001,\"id\":2001,\"userId\":1002,\"title\":\"City in the rain\",\"thumb\":\"\",\"duration\":95,\"viewCount\":1200}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", 1002L);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        settle();
        assertTrue(shows(page.findViewById(R.id.fa_user_info_dynamic_rc), "City in the rain"));
    }

    @Test
    public void anArticleTwoYearsOldSaysTwoYearsAgo() {
        // 800 days back is more than two 365-day years (730 days) and less than three (1095 days),
        // so a label counting whole years shows 2. The same time is used for both release and
        // creation.
        long released = System.currentTimeMillis() - 800L * 24 * 3600 * 1000;
        backend.answer("GET mobile/u/getInfo", USER);
        backend.answer("GET article/findUserArticlePage2", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"showViewCount\":1,\"data\":{\"pageIndex\":1,"
                + "\"totalRecord\":1,\"hasNextPage\":false,\"list\":[{\"id\":\"501\",\"title\":\"Old notes\",\"enTitle\":\"Old notes\",\"image\":\"\","
                + "\"viewCount\":3,\"articleReleaseTime\":" + released + ",\"createTime\":" + released + ",\"userId\":1002}]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", 1002L);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        settle();
        assertTrue(shows(page.getWindow().getDecorView(), "Old notes"));
        assertTrue(shows(page.getWindow().getDecorView(), "2年前"));
    }

    @Test
    public void sharingMyPageBeforeItsProfileLoadedDoesNothing() {
        logIn();
        // The bytedance user request gets an answer that is not JSON before both share controls
        // are tapped. The only check is that the page is not finishing afterwards.
        backend.answer("GET bytedance/user/{userId}", "not json");
        UserInfoBean me = new UserInfoBean();
        me.userId = 1001L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class).putExtra(BaseActivity.BEAN_PARAMS, me);
        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class, intent).setup().get();
        settle();
        page.findViewById(R.id.toolbar_share).performClick();
        page.findViewById(R.id.rl_share).performClick();
        settle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void aVideoChosenAsMyBackgroundIsShownOnceSaved() throws IOException {
        logIn();
        UserInfoBean me = new UserInfoBean();
        me.userId = 1001L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class).putExtra(BaseActivity.BEAN_PARAMS, me);
        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class, intent).setup().get();
        settle();
        // The chosen file is a temporary .mp4 holding three bytes.
        File video = File.createTempFile("background", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        page.findViewById(R.id.iv_setBackground).performClick();
        settle();
        // The background control must open a dialog fragment tagged photoDialog in the framework
        // fragment manager. Tapping its tv_two option starts an activity, and the file URI is
        // handed back to that activity as a RESULT_OK result.
        page.getFragmentManager().findFragmentByTag("photoDialog").getView().findViewById(R.id.tv_two).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        settle();
        // Saving must post createThumb with thumbType=1 in its body. After that, the video view
        // must be visible and the picture view gone.
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.equals("mobile/u/info/createThumb") && c.body.contains("thumbType=1")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.act_user_info_video).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.act_user_info_pic).getVisibility());
    }
}
