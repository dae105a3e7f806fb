/*
 * Tests that a language chosen on the language screen is stored, restarts the main screen in that
 * language, and shows in settings. items() collects every view with id li_item in a depth-first
 * walk. pick() taps one of the two items and saves. It then checks that the screen finished and
 * started the main screen with FLAG_ACTIVITY_CLEAR_TASK, and returns that intent for the test to
 * build.
 */
package com.app.appmana.mvvm.module.personal_center;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.view.PchLanguageActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingActivity;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: picking a language in settings restarts the main screen in it, and settings show it. */
public class LanguageTest extends AppTest {

    private static void items(View view, List<View> found) {
        // A matching view is added and its children are still searched, so nested li_item views
        // would be collected too.
        if (view.getId() == R.id.li_item) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static Intent pick(int index) {
        PchLanguageActivity page = Robolectric.buildActivity(PchLanguageActivity.class).setup().get();
        List<View> found = new ArrayList<>();
        items(page.getWindow().getDecorView(), found);
        // Exactly two options are expected: index 0 gives Chinese and index 1 gives English, as
        // the checks after each pick show.
        assertEquals(2, found.size());
        found.get(index).performClick();
        settle();
        page.findViewById(R.id.save).performClick();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // Masks the flags so the test passes only if the clear-task bit is set, whatever other
        // flags are present.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return next;
    }

    @Test
    public void chosenLanguageIsKeptAndTheMainScreenRestartsInIt() {
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        Intent english = pick(1);
        // getLanguageName(null) reads the stored choice back as "EN"; after index 0 it reads "CN".
        assertEquals("EN", LanguageUtils.getLanguageName(null));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, english).setup().get();
        // The main screen built from the returned intent applies the stored locale to its
        // resources.
        assertEquals("en", main.getResources().getConfiguration().locale.getLanguage());

        Intent chinese = pick(0);
        assertEquals("CN", LanguageUtils.getLanguageName(null));
        main = Robolectric.buildActivity(MainTabActivity.class, chinese).setup().get();
        assertEquals("zh", main.getResources().getConfiguration().locale.getLanguage());
        // The home tab's title then comes from the Chinese resources.
        assertEquals("首页", ((TextView) main.findViewById(R.id.act_main_tab_home)).getText().toString());

        // Settings' language row reads the choice that was saved.
        PchSettingActivity settings = Robolectric.buildActivity(PchSettingActivity.class).setup().get();
        settle();
        // The language row's tv_val shows the display name of the saved choice.
        assertEquals("简体中文", ((TextView) settings.findViewById(R.id.ll_language).findViewById(R.id.tv_val)).getText().toString());
    }
}
