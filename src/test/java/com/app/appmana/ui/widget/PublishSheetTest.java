/*
 * Checks the publish sheet opened from the main tab: its two rows carry the expected labels, the
 * video row starts UploadActivity, and the article row adds a fragment tagged CreateTopicDialog.
 * Both tests go through openPublishSheet, which settles once after building the activity and again
 * after the tap so the popup exists. The sheet is then read back as the application's latest popup
 * window.
 */
package com.app.appmana.ui.widget;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.MainTabActivity;
import com.app.appmana.mvvm.module.publish.UploadActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 33: the main tab's publish button offers its choices; the video one opens the upload, the article one the write-an-article dialog. */
public class PublishSheetTest extends AppTest {

    /**
     * Each row is a ViewGroup whose first child must be the label TextView; any other first child
     * makes the cast throw.
     */
    private static String label(PopupWindow sheet, int id) {
        return ((TextView) ((ViewGroup) sheet.getContentView().findViewById(id)).getChildAt(0)).getText().toString();
    }

    /** A logged-in user past the agreement taps Publish on the main screen. */
    private MainTabActivity openPublishSheet() {
        // The flag and the login are set before the activity is built, because setup runs the
        // activity's creation immediately.
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        logIn();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_publish).performClick();
        settle();
        return main;
    }

    @Test
    public void publishSheetNamesItsChoicesAndTheVideoOneOpensTheUpload() {
        MainTabActivity main = openPublishSheet();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Labels are compared with the string resources rather than literal text, so the test
        // follows whatever those resources hold.
        assertEquals(main.getString(R.string.pub_upload_title), label(sheet, R.id.rlVideo));
        assertEquals(main.getString(R.string.create_topic_edit_article), label(sheet, R.id.rlArtice));

        sheet.getContentView().findViewById(R.id.rlVideo).performClick();
        settle();
        assertEquals(UploadActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishSheetsArticleChoiceShowsTheWriteAnArticleDialog() {
        MainTabActivity main = openPublishSheet();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlArtice).performClick();
        settle();
        // The dialog is looked up by tag on the platform FragmentManager, so one added through a
        // support fragment manager would not be found here.
        assertNotNull(main.getFragmentManager().findFragmentByTag("CreateTopicDialog"));
    }
}
