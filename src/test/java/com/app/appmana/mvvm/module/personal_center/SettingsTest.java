/*
 * Robolectric tests drive the settings screen after logIn. Taps on its rows are checked by the
 * intent each one starts, and that intent is then passed to buildActivity, so the next screen gets
 * exactly the extras settings sent. Results are read from views, from the SPUtils preference store
 * and from backend.calls, the list of recorded requests.
 */
package com.app.appmana.mvvm.module.personal_center;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchAboutActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingPushTwoActivity;
import com.app.appmana.mvvm.module.publish.view.ModifySignatureActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.luongvo.widget.iosswitchview.SwitchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: settings open the push and about pages; the push page turns smart push off on the server;
 * account security opens the account form with the user's data.
 */
public class SettingsTest extends AppTest {

    /** Settings is opened from Mine, whose screen has already given the view models a context. */
    @Before
    public void openedFromMine() {
        // The field is static, so its value lasts for later tests in the same JVM; setting it
        // before each test means no test depends on the order the tests run in.
        ManaBaseViewModel.mContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pushSettingIsSentAndStored() {
        logIn();
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before the rows are tapped.
        PchSettingActivity settings = Robolectric.buildActivity(PchSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_about).performClick();
        // getNextStartedActivity removes the intent it returns, so the push row's intent read
        // below is not mixed up with the about page's.
        assertEquals(PchAboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_push).performClick();
        Intent pushIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PchSettingPushTwoActivity.class.getName(), pushIntent.getComponent().getClassName());
        // The about page is built only to check that it starts without throwing; nothing on it is
        // asserted.
        Robolectric.buildActivity(PchAboutActivity.class).setup();

        // Building from pushIntent gives the push page the same extras that settings passed.
        PchSettingPushTwoActivity push = Robolectric.buildActivity(PchSettingPushTwoActivity.class, pushIntent).setup().get();
        SwitchView sw = push.findViewById(R.id.sv_close);
        // The switch starts unchecked, and the tap below must flip it.
        assertTrue(!sw.isChecked());
        push.findViewById(R.id.setPush).performClick();
        settle();
        // The body must carry isPush=0 while SETTING_IS_PUSH is expected to become 1 and the
        // switch checked. The server field and the local flag use different values for the same
        // state, so a change to either must keep both asserts true.
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("mobile/u/basic/save") && c.body.contains("isPush=0")));
        assertEquals(1, SPUtils.getInt("SETTING_IS_PUSH", 0));
        assertTrue(sw.isChecked());
        // After the save, the setPush button is hidden.
        assertEquals(View.GONE, push.findViewById(R.id.setPush).getVisibility());
    }

    @Test
    public void accountSecurityFormGetsTheUsersData() {
        logIn();
        PchSettingActivity settings = Robolectric.buildActivity(PchSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_account_safe).performClick();
        // Unlike the about and push rows, settle runs before the started intent is read, so the
        // form's intent is only expected once the work queued by the click has run.
        settle();
        Intent formIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), formIntent.getComponent().getClassName());
        UpdateUserInfoActivity form = Robolectric.buildActivity(UpdateUserInfoActivity.class, formIntent).setup().get();
        // The form is built from formIntent alone, so the signature label can only come from user
        // data carried in that intent.
        assertEquals("Telling stories in frames", ((TextView) form.findViewById(R.id.act_update_info_signature)).getText().toString());
        form.findViewById(R.id.act_update_info_signature_ll).performClick();
        Intent signature = shadowOf(form).getNextStartedActivity();
        assertEquals(ModifySignatureActivity.class.getName(), signature.getComponent().getClassName());
        // The signature row hands the current text to the editor under the extra "signature".
        assertEquals("Telling stories in frames", signature.getStringExtra("signature"));
    }

    /** Close account lies below the screen: the settings scroll to it, and it opens the closing page. */
    @Test
    public void closeAccountIsReachedByScrolling() {
        logIn();
        // visible() attaches and lays out the window, which getGlobalVisibleRect needs before it
        // can report bounds on screen.
        PchSettingActivity settings = Robolectric.buildActivity(PchSettingActivity.class).setup().visible().get();
        View close = settings.findViewById(R.id.tv_logout_user);
        // getGlobalVisibleRect returns false while the row lies wholly outside the visible area,
        // so this checks that the row starts below the screen.
        assertTrue(!close.getGlobalVisibleRect(new Rect()));
        View scroll = close;
        // Walks up the parents to the nearest ScrollView. If the row had no ScrollView ancestor,
        // the cast or the null parent would end the test here.
        while (!(scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // getBottom is relative to the row's direct parent, so scrolling by it brings the row into
        // view when that parent is the scroll content.
        scroll.scrollTo(0, close.getBottom());
        settle();
        assertTrue(close.getGlobalVisibleRect(new Rect()));
        close.performClick();
        assertEquals(LogoutExitActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home feed dims its own bars; the log-out panel opened after it stays opaque. */
    @Test
    public void logOutPanelIsOpaqueAfterTheHomeFeed() {
        logIn();
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        // The home activity is built and set aside before settings opens, so the panel is checked
        // with the home feed having already run.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        settle();
        PchSettingActivity settings = Robolectric.buildActivity(PchSettingActivity.class).setup().visible().get();
        settings.findViewById(R.id.tv_logout).performClick();
        settle();
        // The panel is looked up by its tag in the platform FragmentManager, not the support one,
        // so the dialog must be shown with that tag there.
        View panel = settings.getFragmentManager().findFragmentByTag("logoutTipDialog_setting").getView();
        // Drawable alpha runs from 0 to 255, so 255 means fully opaque.
        assertEquals(255, panel.getBackground().getAlpha());
    }
}
