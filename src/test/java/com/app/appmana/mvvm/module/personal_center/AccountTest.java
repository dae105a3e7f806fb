package com.app.appmana.mvvm.module.personal_center;

import android.widget.EditText;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.view.ChangeUserPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 28: changing the password checks the new one and sends both. */
public class AccountTest extends AppTest {

    @Test
    public void weakPasswordsAreRefusedAndAGoodOneIsSent() {
        logIn();
        ChangeUserPwdActivity page = Robolectric.buildActivity(ChangeUserPwdActivity.class).setup().get();
        EditText oldPwd = page.findViewById(R.id.et_old_password);
        EditText newPwd = page.findViewById(R.id.et_new_password);
        oldPwd.setText("secret01");
        for (String weak : new String[]{"abc123", "12345678"}) {
            newPwd.setText(weak);
            page.findViewById(R.id.btn_submit).performClick();
            settle();
            assertEquals(page.getString(R.string.no_pure_pwd), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(backend.calls.isEmpty());
        assertFalse(page.isFinishing());

        newPwd.setText("abc12345");
        page.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("u/password/change")
                && c.query.contains("oldPassword=secret01") && c.query.contains("newPassword=abc12345")));
        assertTrue(page.isFinishing());
    }
}
