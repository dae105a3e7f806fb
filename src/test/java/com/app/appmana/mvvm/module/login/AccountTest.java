/*
 * Base for the account screen tests. It gives them helpers to open activities through Robolectric,
 * type and click by view id, answer the captcha dialog, and click a view by its text. Other
 * helpers read back the last backend request for a path, the latest toast, a string resource and
 * the stored user id. Each helper that clicks or submits calls settle() afterwards so the test
 * sees the effects. Started Intents are consumed one at a time from the application's queue, which
 * is emptied before every test.
 */
package com.app.appmana.mvvm.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.host.BackendStandIn;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the account screens' tests share: opening screens as the app starts them, typing, the captcha. */
public abstract class AccountTest extends AppTest {

    /**
     * The loop body is empty because getNextStartedActivity removes each entry as it returns it.
     * This clears screens started by earlier work, so started() only sees screens started during
     * the current test.
     */
    @Before
    public void forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /**
     * Takes the Intent to launch with, which several tests pass as null. Runs the activity through
     * setup to the resumed state and settles before returning it.
     */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last, which must be of the given class. */
    protected static Intent started(Class<?> cls) {
        // Consumes one Intent from the queue, so a second call sees the next started screen. A
        // missing Intent fails the assertion instead of throwing later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Types the six-digit code into the code boxes. */
    protected static void enterCode(Activity activity, String code) {
        // type does not settle, so this helper settles itself. The code screen is expected to act
        // once the full code is in et_code, with no button press.
        type(activity, R.id.et_code, code);
        settle();
    }

    protected static void answerCaptcha(FragmentActivity activity, String answer) {
        // The captcha must already be shown under the tag captcha_dialog on the support fragment
        // manager. The answer goes into et_captcha and is confirmed, and settle lets the follow-up
        // request finish.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("captcha_dialog");
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_captcha)).setText(answer);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    /** Clicks the row showing the text (its nearest clickable ancestor). */
    protected static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs parents until one has a click listener. If none has one, the walk runs past the
        // decor view and ends in an exception, so the text must sit inside a clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given text exactly, or null when nothing matches. Buttons and EditTexts also match because
     * they are TextViews.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last request to the path. */
    protected static BackendStandIn.Call call(String path) {
        // Scans all recorded calls and overwrites found on each match, so the last call with
        // exactly this path wins. The query string is held separately in query, not in path. If
        // nothing matches, the test fails with the path as its message.
        BackendStandIn.Call found = null;
        for (BackendStandIn.Call call : backend.calls) {
            if (call.path.equals(path)) {
                found = call;
            }
        }
        assertNotNull(path, found);
        return found;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static long userId() {
        // Yields 0 when no user is stored, which the tests use to tell a logged-out state from a
        // logged-in one.
        return SPUtils.getLong("USER_ID", 0L);
    }
}
