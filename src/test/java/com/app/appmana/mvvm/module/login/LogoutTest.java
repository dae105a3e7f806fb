/*
 * Tests the settings screen's login guard, logging out, and closing the account, using the
 * AccountTest helpers and the inherited logIn. Logging out and closing both end with user id 0 and
 * an empty stored token, and finish the screens involved. Their tip dialogs are found by tag on
 * the framework fragment manager and confirmed with their tv_right button.
 */
package com.app.appmana.mvvm.module.login;

import android.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitActivity;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitResonActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 25, logging out and closing the account, and how the app asks a logged-out user to log in. */
public class LogoutTest extends AccountTest {

    @Test
    public void accountScreensAskALoggedOutUserToLogIn() {
        // Settings first opens with no user stored, so the account-safety row starts the login
        // screen. After logIn the same row starts the profile screen instead.
        PchSettingActivity settings = open(PchSettingActivity.class, null);
        click(settings, R.id.ll_account_safe);
        started(LoginActivity.class);
        logIn();
        click(settings, R.id.ll_account_safe);
        started(UpdateUserInfoActivity.class);
    }

    @Test
    public void loggingOutInSettingsForgetsTheUserAndItsToken() {
        logIn();
        PchSettingActivity settings = open(PchSettingActivity.class, null);
        click(settings, R.id.tv_logout);
        // The logout tip is shown under this tag. Confirming it clears the user and token and
        // finishes settings.
        DialogFragment tip = (DialogFragment) settings.getFragmentManager().findFragmentByTag("logoutTipDialog_setting");
        assertNotNull(tip);
        tip.getView().findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(0L, userId());
        assertEquals("", SPUtils.getString("TOKEN_KEY_PLACEHOLDER", ""));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void closingTheAccountNeedsAReasonAndForgetsTheUser() {
        logIn();
        PchSettingActivity settings = open(PchSettingActivity.class, null);
        click(settings, R.id.tv_logout_user);
        LogoutExitActivity exit = open(LogoutExitActivity.class, started(LogoutExitActivity.class));
        click(exit, R.id.btn_logout);
        LogoutExitResonActivity reasons = open(LogoutExitResonActivity.class, started(LogoutExitResonActivity.class));
        // The reasons must be requested when the screen opens. Committing before any reason is
        // picked shows logout_reason_choose.
        call("common/close/reason");
        click(reasons, R.id.btn_commit);
        assertEquals(string(R.string.logout_reason_choose), toast());

        // Lays the list out so its rows exist. The second row's box is picked, and the close
        // request must then carry reasonId 2.
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.cb_text).performClick();
        click(reasons, R.id.btn_commit);
        DialogFragment tip = (DialogFragment) reasons.getFragmentManager().findFragmentByTag("logoutTipDialog");
        tip.getView().findViewById(R.id.tv_right).performClick();
        settle();
        assertTrue(call("passport/user/close").body.contains("\"reasonId\":2"));
        assertEquals(0L, userId());
        assertEquals("", SPUtils.getString("TOKEN_KEY_PLACEHOLDER", ""));
        // After closing, logoutExitDialog appears, and its right button finishes both the reasons
        // screen and settings.
        DialogFragment done = (DialogFragment) reasons.getFragmentManager().findFragmentByTag("logoutExitDialog");
        assertNotNull(done);
        done.getView().findViewById(R.id.tv_right).performClick();
        assertTrue(reasons.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
