/*
 * Drives the settings screen's version check. A tap on the check row calls GET common/version;
 * with a newer version, the app stores 240 under APP_VERSION, shows a toast and opens an update
 * dialog. Confirming the dialog downloads MANA.apk into the app's external Downloads folder and
 * starts an ACTION_VIEW install intent, and a reopened settings screen shows the stored version.
 * The second test overrides the version answer twice, once with an old constraint version and once
 * with a failure code, and expects no dialog and no download.
 */
package com.app.appmana.utils;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.view.PchSettingActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: settings' "check version" row asks the server and downloads the newer app. */
public class VersionCheckTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static PchSettingActivity checkVersion() {
        // Setting APP_VERSION to 0 before each tap means any stored value afterwards was written
        // by this check.
        SPUtils.setInt("APP_VERSION", 0);
        PchSettingActivity activity = Robolectric.buildActivity(PchSettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_check).performClick();
        settle();
        return activity;
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedForTheInstaller() throws Exception {
        PchSettingActivity activity = checkVersion();
        assertEquals(app().getString(R.string.current_version_new_text), ShadowToast.getTextOfLatestToast());
        // The check sends a query string after the question mark, so only the path part is
        // matched.
        assertTrue(backend.calls.toString().contains("GET common/version?"));
        assertEquals(240, SPUtils.getInt("APP_VERSION", 0));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.version_update), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent install = null;
        // The download runs off the main thread, so settle rounds are repeated, up to 100 of them,
        // until the install intent appears.
        for (int i = 0; i < 100 && install == null; i++) {
            settle();
            install = shadowOf(app()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MANA.apk");
        assertTrue(apk.isFile());
        // Comparing with the length of the served file shows the whole apk reached the Downloads
        // folder.
        assertEquals(new File("stubs/api/GET/download/MANA.apk").length(), apk.length());
        assertTrue(backend.calls.toString().contains("GET download/MANA.apk"));

        PchSettingActivity reopened = Robolectric.buildActivity(PchSettingActivity.class).setup().get();
        // texts joins every TextView under the row, each followed by "|", so contains must find
        // the label and 240 together inside one TextView's text.
        assertTrue(texts(reopened.findViewById(R.id.ll_check)).contains(app().getString(R.string.check_version_online) + "240"));
    }

    private static String texts(View view) {
        // A TextView yields its text and a "|" marker, other leaf views yield an empty string, and
        // groups recurse through their children in order.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void noDialogWhenTheServerHasNoNewerVersion() {
        // An answer with constraint version 0.0.1 must not count as newer, so APP_VERSION stays at
        // its reset value of 0.
        backend.answer("GET common/version", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"constraintVersion\":\"0.0.1\",\"downloadAddress\":\"\"}}");
        checkVersion();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, SPUtils.getInt("APP_VERSION", 0));

        // With code 500, the check must show no dialog and request nothing whose path contains
        // "download".
        backend.answer("GET common/version", "{\"code\":\"500\",\"message\":\"error\"}");
        checkVersion();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(backend.calls.toString().contains("download"));
    }
}
