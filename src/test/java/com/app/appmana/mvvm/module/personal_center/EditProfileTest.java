/*
 * Tests for profile editing. The nickname editor receives the user through BEAN_PARAMS, filters
 * what is typed, saves and returns the new name, and stays open when the server refuses it. The
 * nationality list saves the picked country and hands it back. The edit page shows or hides its
 * introduction rows. open() builds the nickname editor from a minimal user bean, so each nickname
 * test starts from the same prefilled field.
 */
package com.app.appmana.mvvm.module.personal_center;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.module.personal_center.view.NoationalActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchEditNickNameActivity;
import com.app.appmana.utils.BusinessUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: editing profile fields (nickname, nationality) saves them and hands them back. */
public class EditProfileTest extends AppTest {

    private static PchEditNickNameActivity open() {
        // Only the id and nickname are set, and the editor prefills its field from the nickname.
        UserInfoBean bean = new UserInfoBean();
        bean.userId = 1001L;
        bean.nickname = "Lin Mo";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PchEditNickNameActivity.class)
                .putExtra(BaseActivity.BEAN_PARAMS, bean);
        return Robolectric.buildActivity(PchEditNickNameActivity.class, intent).setup().get();
    }

    @Test
    public void newNicknameIsSavedAndReturned() {
        logIn();
        PchEditNickNameActivity edit = open();
        EditText field = edit.findViewById(R.id.tv_val);
        assertEquals("Lin Mo", field.getText().toString());
        field.setText("Mo Films");
        edit.findViewById(R.id.save).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("u/changeNickname")
                && (c.body.contains("nickname=Mo%20Films") || c.body.contains("nickname=Mo+Films"))));
        assertTrue(edit.isFinishing());
        // The new name is handed back under the "nickName" extra.
        assertEquals("Mo Films", shadowOf(edit).getResultIntent().getStringExtra("nickName"));
    }

    @Test
    public void aRejectedSymbolBeforeValidLettersLeavesTheCounterRight() {
        logIn();
        PchEditNickNameActivity edit = open();
        EditText field = edit.findViewById(R.id.tv_val);
        field.setText("\u00a9ab");
        assertEquals("ab", field.getText().toString());
        assertEquals("2/30", ((TextView) edit.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void refusedNicknameKeepsTheScreenOpen() {
        logIn();
        // A canned answer with a non-success code: its message must appear as the toast, and the
        // editor must not finish.
        backend.answer("POST u/changeNickname", "{\"code\":\"NICKNAME_EXIST\",\"message\":\"Nickname taken\",\"data\":null}");
        PchEditNickNameActivity edit = open();
        ((EditText) edit.findViewById(R.id.tv_val)).setText("Chen Yu");
        edit.findViewById(R.id.save).performClick();
        settle();
        assertEquals("Nickname taken", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void nationalityPickedFromTheCountryListIsSaved() {
        logIn();
        NoationalActivity page = Robolectric.buildActivity(NoationalActivity.class).setup().get();
        settle();
        ListView list = page.findViewById(R.id.school_friend_member);
        // Scans the adapter for the row whose getZh() equals "France", skipping items that are not
        // AreaBean. The last match wins, and the index stays -1 if nothing matches.
        int france = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AreaBean && "France".equals(((AreaBean) item).getZh())) {
                france = i;
            }
        }
        // performItemClick with a null view, passing the found index as both the position and the
        // id.
        list.performItemClick(null, france, france);
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("mobile/u/basic/save") && c.body.contains("nationality=France")));
        assertTrue(page.isFinishing());
        // The page finishes with REQUEST_nationality as its result code and the country under
        // "nationality".
        assertEquals(BusinessUtils.REQUEST_nationality, shadowOf(page).getResultCode());
        assertEquals("France", shadowOf(page).getResultIntent().getStringExtra("nationality"));
    }

    @Test
    public void outsideChineseTheSignatureRowStaysAndTheEnglishIntroductionHides() {
        logIn();
        UserInfoBean bean = new UserInfoBean();
        bean.userId = 1001L;
        bean.nickname = "Lin Mo";
        bean.gender = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PchEditActivity.class)
                .putExtra(BaseActivity.BEAN_PARAMS, bean);
        PchEditActivity edit = Robolectric.buildActivity(PchEditActivity.class, intent).setup().get();
        settle();
        View root = edit.getWindow().getDecorView();
        // The rows are looked up by tag. Under the test's locale, the signature row is shown and
        // the English introduction row is hidden.
        assertTrue(root.findViewWithTag("cs_signature").isShown());
        assertFalse(root.findViewWithTag("cs_enIntroduce").isShown());
    }
}
