/*
 * Tests of the main screen's mine tab. When logged in, it shows the user's nickname and fans
 * count, and its home and edit icons start the personal centre and the home edit page, whose cover
 * button opens a photo sheet that launches the camera. When logged out, both the login prompt and
 * the edit icon start LoginActivity. minePage() builds the main screen and switches to the mine
 * tab, and AccountTest uses it too.
 */
package com.app.appmana.mvvm.module.personal_center;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.personal_center.view.PersonCenterHomeActivity;
import com.app.appmana.mvvm.module.user.view.PersonCenterActivity;
import com.app.appmana.mvvm.module.user.UserInfoTest;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: the main screen's "mine" page shows the user and opens the personal pages; the cover takes a photo. */
public class MyPageTest extends AppTest {

    /**
     * Package-private so tests in the same package can reach the mine tab without repeating the
     * setup.
     */
    static MainTabActivity minePage() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_mine).performClick();
        settle();
        return main;
    }

    @Test
    public void minePageShowsUserAndOpensHomeAndEditPages() {
        logIn();
        MainTabActivity main = minePage();
        assertEquals("Lin Mo", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        // The fans count is checked by searching the tv_fans subtree for "12".
        assertTrue(UserInfoTest.shows(main.findViewById(R.id.tv_fans), "12"));

        main.findViewById(R.id.iv_personal_home).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), home.getComponent().getClassName());
        settle();
        main.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonCenterHomeActivity.class.getName(), edit.getComponent().getClassName());

        // Each captured intent builds its target screen so the test can check what that screen
        // loads.
        PersonCenterActivity center = Robolectric.buildActivity(PersonCenterActivity.class, home).setup().get();
        settle();
        assertEquals("Lin Mo", ((TextView) center.findViewById(R.id.act_user_info_name)).getText().toString());
        assertTrue(UserInfoTest.shows(center.getWindow().getDecorView(), "Fishing boats at dawn"));
        PersonCenterHomeActivity homeEdit = Robolectric.buildActivity(PersonCenterHomeActivity.class, edit).setup().get();
        settle();
        assertTrue(UserInfoTest.shows(homeEdit.getWindow().getDecorView(), "Lin Mo"));

        // The page asked for the camera on entry; allowed, the cover's Take a photo opens it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clears intents started earlier, so the next one read comes from the photo sheet.
        shadowOf(homeEdit).clearNextStartedActivities();
        homeEdit.findViewById(R.id.iv_setBackground).performClick();
        settle();
        // tv_one in the sheet tagged photoDialog is the take-a-photo option, and it starts
        // ACTION_IMAGE_CAPTURE.
        homeEdit.getFragmentManager().findFragmentByTag("photoDialog").getView().findViewById(R.id.tv_one).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(homeEdit).getNextStartedActivity().getAction());
    }

    @Test
    public void loggedOutMinePageOffersLogin() {
        MainTabActivity main = minePage();
        // Without logIn(), the login button's parent container is visible.
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.tv_login).getParent()).getVisibility());
        main.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The edit icon also leads to LoginActivity when no user is logged in.
        main.findViewById(R.id.iv_edit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
