/*
 * Tests for the profile form. form() logs in and returns a controller for UpdateUserInfoActivity
 * with a UserInfoBean extra, and open() runs that controller through setup. edit() drives one
 * editor screen end to end: it taps the row, checks which editor the form started, builds that
 * editor from the intent, types, and taps save. When the editor sets RESULT_OK, edit() hands the
 * result back to the form, which then reacts as it would after a real return. Asserts read the
 * form's labels, the last recorded backend call and toasts.
 */
package com.app.appmana.mvvm.module.publish;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.publish.view.ModifyIntroduceActivity;
import com.app.appmana.mvvm.module.publish.view.ModifySignatureActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.utils.BusinessUtils;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: update the user's signature, introduction and avatar from the profile form. */
public class UpdateUserInfoTest extends AppTest {

    private UpdateUserInfoActivity open() {
        return form().setup().get();
    }

    /**
     * Returns a controller that has not been started, so a test can choose the lifecycle steps, as
     * the destroy test does.
     */
    private ActivityController<UpdateUserInfoActivity> form() {
        logIn();
        UserInfoBean bean = new UserInfoBean();
        bean.signature = "Old line";
        bean.introduce = "Old intro";
        // gender 2 is expected to show as the woman label.
        bean.gender = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateUserInfoActivity.class).putExtra("UserInfoBean", bean);
        return Robolectric.buildActivity(UpdateUserInfoActivity.class, intent);
    }

    /** Opens the editor the form starts, types text, saves, and hands its answer back to the form. */
    private Activity edit(UpdateUserInfoActivity form, int row, Class<? extends Activity> editor, int field, String text) {
        form.findViewById(row).performClick();
        settle();
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        // The editor is built from the intent the form started, so it receives the form's extras.
        Activity screen = Robolectric.buildActivity(editor, started).setup().get();
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(R.id.header_right_text_rl).performClick();
        settle();
        ShadowActivity shadow = shadowOf(screen);
        // The result goes back to the form only on RESULT_OK. A refused save leaves the form
        // untouched, which the empty-signature test relies on.
        if (shadow.getResultCode() == Activity.RESULT_OK) {
            shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadow.getResultIntent());
            settle();
        }
        // The editor is returned so that callers can check whether it is finishing.
        return screen;
    }

    @Test
    public void signatureAndIntroductionAreEditedAndSent() {
        UpdateUserInfoActivity form = open();
        assertEquals("Old line", ((TextView) form.findViewById(R.id.act_update_info_signature)).getText().toString());
        assertEquals(form.getString(R.string.woman), ((TextView) form.findViewById(R.id.act_update_info_gender)).getText().toString());

        assertTrue(edit(form, R.id.act_update_info_signature_ll, ModifySignatureActivity.class, R.id.act_signature_edit, "New line").isFinishing());
        assertEquals("New line", ((TextView) form.findViewById(R.id.act_update_info_signature)).getText().toString());
        // The save must be the last recorded call, with the space sent as %20 in the query.
        assertEquals("POST u/changeSignature?signature=New%20line", backend.calls.get(backend.calls.size() - 1).toString());

        edit(form, R.id.act_update_info_introduce_ll, ModifyIntroduceActivity.class, R.id.act_introduce_edit, "New intro");
        assertEquals("New intro", ((TextView) form.findViewById(R.id.act_update_info_introduce)).getText().toString());
        assertEquals("POST u/changeIntroduce?introduce=New%20intro", backend.calls.get(backend.calls.size() - 1).toString());
    }

    @Test
    public void emptySignatureIsRefused() {
        UpdateUserInfoActivity form = open();
        Activity editor = edit(form, R.id.act_update_info_signature_ll, ModifySignatureActivity.class, R.id.act_signature_edit, "");
        // A refused save keeps the editor open, sends nothing and leaves the old text on the form.
        assertFalse(editor.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.act_signature_edit_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.calls.isEmpty());
        assertEquals("Old line", ((TextView) form.findViewById(R.id.act_update_info_signature)).getText().toString());
    }

    @Test
    public void uploadedAvatarIsSavedToTheProfile() throws IOException {
        UpdateUserInfoActivity form = open();
        File cropped = File.createTempFile("avatar", ".png");
        Files.write(cropped.toPath(), new byte[]{5, 6, 7});
        // Calls getQiNiuToken directly with a prepared file instead of going through the crop
        // flow.
        form.getQiNiuToken(cropped);
        // Calls settle at most 20 times, stopping early once u/changeAvatar has been recorded.
        for (int i = 0; i < 20 && backend.calls.stream().noneMatch(c -> c.path.equals("u/changeAvatar")); i++) settle();
        // The body must be a single avatar field with a non-empty value and no & after it.
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.equals("u/changeAvatar") && c.body.matches("avatar=[^&]+")));
    }

    @Test
    public void closedFormNoLongerReceivesAreaChanges() {
        // Runs the whole lifecycle through destroy; afterwards no receiver for action.refreshArea
        // may remain registered.
        form().setup().pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("action.refreshArea")));
    }

    @Test
    public void clearingEveryFieldLeavesTheProfileIncomplete() {
        logIn();
        UserInfoBean bean = new UserInfoBean();
        bean.userId = 1001L;
        bean.avatar = "a/1001.png";
        bean.gender = 1;
        bean.area = "Beijing";
        bean.phone = "13800138000";
        bean.email = "linmo@mail.example";
        bean.introduce = "I make short films.";
        // Most profile fields are filled here; the test then empties field through the field
        // editor's result.
        bean.field = "Film,Commercial";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateUserInfoActivity.class).putExtra("UserInfoBean", bean);
        UpdateUserInfoActivity form = Robolectric.buildActivity(UpdateUserInfoActivity.class, intent).setup().get();
        settle();
        form.findViewById(R.id.act_update_info_field_ll).performClick();
        // The result code given is BusinessUtils.REQUEST_field rather than RESULT_OK, and
        // receiveResult delivers it as the resultCode for the started intent.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), BusinessUtils.REQUEST_field, new Intent().putExtra("field", ""));
        settle();
        // With field empty, its hint shows again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.act_update_info_field_hint).getVisibility());
        form.findViewById(R.id.act_more_info_sure).performClick();
        // Saving is refused: the form stays open and toasts the personal_data string.
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.personal_data), ShadowToast.getTextOfLatestToast());
    }
}
