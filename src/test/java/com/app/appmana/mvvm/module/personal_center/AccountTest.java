/*
 * Tests for account changes. The password screen refuses weak new passwords before sending any
 * request, and sends the old and new values once a good one is entered. The mine page's phone and
 * email rows start their editors, and the values those editors return are sent as change requests.
 * row() finds a row by walking the view tree for a TextView with the exact title and returning
 * that TextView's parent.
 */
package com.app.appmana.mvvm.module.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.view.ChangeEmailActivity;
import com.app.appmana.mvvm.module.personal_center.view.ChangePhoneActivity;
import com.app.appmana.mvvm.module.personal_center.view.ChangeUserPwdActivity;
import com.app.appmana.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: changing the password checks the new one and sends both; the phone and email the "mine" page's rows bind are saved. */
public class AccountTest extends AppTest {

    @Test
    public void weakPasswordsAreRefusedAndAGoodOneIsSent() {
        logIn();
        ChangeUserPwdActivity page = Robolectric.buildActivity(ChangeUserPwdActivity.class).setup().get();
        EditText oldPwd = page.findViewById(R.id.et_old_password);
        EditText newPwd = page.findViewById(R.id.et_new_password);
        oldPwd.setText("secret01");
        // Both "abc123" (letters and digits, but only six characters) and "12345678" (eight
        // characters, all digits) get the same no_pure_pwd toast.
        for (String weak : new String[]{"abc123", "12345678"}) {
            newPwd.setText(weak);
            page.findViewById(R.id.btn_submit).performClick();
            settle();
            assertEquals(page.getString(R.string.no_pure_pwd), ShadowToast.getTextOfLatestToast());
        }
        // Neither refused value produced any request, and the screen stayed open.
        assertTrue(backend.calls.isEmpty());
        assertFalse(page.isFinishing());

        // "abc12345" has eight characters mixing letters and digits, so it is sent with both
        // passwords in the query and the screen finishes.
        newPwd.setText("abc12345");
        page.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("u/password/change")
                && c.query.contains("oldPassword=secret01") && c.query.contains("newPassword=abc12345")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void phoneAndEmailBoundFromMinePageAreSaved() {
        logIn();
        // Reuses MyPageTest's helper, which builds the main screen and switches to the mine tab.
        MainTabActivity main = MyPageTest.minePage();
        row(main.getWindow().getDecorView(), "Change phone number").performClick();
        Intent phone = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), phone.getComponent().getClassName());
        // The phone editor's result comes back with CODE_RESULT_15 and the number under "phone".
        shadowOf(main).receiveResult(phone, Constant.CODE_RESULT_15, new Intent().putExtra("phone", "15077778888"));
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("u/changePhone") && c.query.contains("phone=15077778888")));

        row(main.getWindow().getDecorView(), "Change email").performClick();
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeEmailActivity.class.getName(), email.getComponent().getClassName());
        // The email editor returns RESULT_OK with the address also under the "phone" key. In the
        // request query, the @ is percent-encoded as %40.
        shadowOf(main).receiveResult(email, Activity.RESULT_OK, new Intent().putExtra("phone", "lin.new@mail.example"));
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("u/changeEmail") && c.query.contains("phone=lin.new%40mail.example")));
    }

    /** The clickable row around the title showing text. */
    private static View row(View view, String text) {
        // A match returns the title's parent as the row. If several TextViews carry the same
        // title, the first one in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        // Only a ViewGroup enters the loop. The instanceof check is repeated on each pass, but
        // view never changes inside it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // null means the text is nowhere in this subtree. Callers click the result directly, so a
        // missing title throws.
        return null;
    }
}
