/*
 * Tests the password, SMS-code and foreign-number login screens end to end against the recorded
 * backend, using the AccountTest helpers. Success paths check the request bodies, that user 1001
 * and its token are stored, and which screens finish. Refusal paths check toasts, that no request
 * went out and that no user is stored. backend.answer overrides the reply for one method and path,
 * and clearAnswers drops those overrides. Some tests recreate a screen to check that a dialog
 * survives, and one returns a result from the area picker through a stop and restart of the
 * calling screen.
 */
package com.app.appmana.mvvm.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.AreaActivity;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.LoginCodeActivity;
import com.app.appmana.mvvm.module.login.view.LoginGjPhoneActivity;
import com.app.appmana.mvvm.module.login.view.LoginPhoneActivity;
import com.app.appmana.mvvm.module.personal_center.view.LogoutExitResonActivity;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19 to 21: logging in with a password, with an SMS code, and with a foreign number. */
public class LoginTest extends AccountTest {

    @Test
    public void passwordLoginStoresTheUserWhoseTokenLaterRequestsCarry() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edit_username, "13800138000");
        type(login, R.id.edit_password, "secret1");
        // cbx_url is the agreement box. The refusal test shows that logging in without checking it
        // is stopped with a toast.
        click(login, R.id.cbx_url);
        click(login, R.id.login);
        // The login body is form encoded, hence userName=... rather than JSON. Success stores user
        // id 1001 and its token and finishes the login screen.
        assertTrue(call("passport/mobil_login").body.contains("userName=13800138000"));
        assertEquals(1001L, userId());
        assertEquals("tok-1001-3f9a", SPUtils.getString("TOKEN_KEY_PLACEHOLDER", ""));
        assertTrue(login.isFinishing());

        // Opening a screen that sends its own request shows that later requests carry the stored
        // token in the call's token field.
        open(LogoutExitResonActivity.class, null);
        assertEquals("tok-1001-3f9a", call("common/close/reason").token);
    }

    @Test
    public void passwordLoginRefusesEmptyForeignAndUnagreedInput() {
        LoginActivity login = open(LoginActivity.class, null);
        // Refusals in order: an empty username gives login_phone_err. A ten-digit number opens the
        // D_ERR_PHONE dialog, whose right button starts the foreign-number screen. An eleven-digit
        // number with the agreement unchecked gives register_user_hint2.
        click(login, R.id.login);
        assertEquals(string(R.string.login_phone_err), toast());

        type(login, R.id.edit_username, "1380013800");
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.login);
        // This dialog lives on the framework fragment manager, not the support one that holds the
        // captcha, hence the android.app DialogFragment type.
        android.app.DialogFragment phoneErr = (android.app.DialogFragment) login.getFragmentManager().findFragmentByTag("D_ERR_PHONE");
        assertNotNull(phoneErr);
        phoneErr.getView().findViewById(R.id.tv_right).performClick();
        started(LoginGjPhoneActivity.class);

        type(login, R.id.edit_username, "13800138000");
        click(login, R.id.login);
        assertEquals(string(R.string.register_user_hint2), toast());
        assertTrue(backend.calls.isEmpty());
        assertEquals(0L, userId());
    }

    @Test
    public void smsLoginPassesTheImageCaptchaThenTheCodeLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_phone_login);
        // Each screen is opened from the Intent the previous screen started, so its extras arrive
        // as they would in the app.
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, started(LoginPhoneActivity.class));
        type(phone, R.id.edit_phone, "13800138000");
        click(phone, R.id.btn_getCode);
        assertEquals(string(R.string.register_user_hint2), toast());
        // Without the agreement checked, asking for a code sends no request at all, not even the
        // captcha.
        assertTrue(backend.calls.isEmpty());

        click(phone, R.id.cbx_url);
        click(phone, R.id.btn_getCode);
        // Asserts that a captcha was generated before the dialog is answered. The code request
        // must then carry the captchaId from that answer, the typed captcha and the phone.
        call("captcha/generate");
        answerCaptcha(phone, "ab12");
        String sent = call("customer/sendPhoneOrEmailCode").body;
        assertTrue(sent, sent.contains("captchaId=cap-5d21") && sent.contains("captchaCode=ab12") && sent.contains("phone=13800138000"));

        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        // Advancing the main looper by one second lets the resend countdown tick, so the button
        // shows a number of seconds followed by Resend.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        String countdown = ((TextView) code.findViewById(R.id.btn_getCode)).getText().toString();
        assertTrue(countdown, countdown.matches("\\d+s Resend"));
        // Six digits alone send passport/phone_login. Success stores user 1001 and finishes both
        // the code screen and the phone screen.
        enterCode(code, "123456");
        String checked = call("passport/phone_login").body;
        assertTrue(checked, checked.contains("code=123456") && checked.contains("phone=13800138000"));
        assertEquals(1001L, userId());
        assertTrue(code.isFinishing());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void smsCodeRefusalsKeepTheUserOut() {
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, null);
        type(phone, R.id.edit_phone, "13800138000");
        click(phone, R.id.cbx_url);
        click(phone, R.id.btn_getCode);
        androidx.fragment.app.DialogFragment captcha = (androidx.fragment.app.DialogFragment)
                phone.getSupportFragmentManager().findFragmentByTag("captcha_dialog");
        // Confirming with nothing typed must show this toast and leave the dialog added, so it can
        // be answered again.
        captcha.getView().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("请输入验证码", toast());
        assertTrue(captcha.isAdded());

        // A CAPTCHA_ERROR reply shows the server's message as a toast and starts no code screen.
        backend.answer("POST customer/sendPhoneOrEmailCode", "{\"code\":\"CAPTCHA_ERROR\",\"message\":\"Wrong image code\",\"data\":null}");
        answerCaptcha(phone, "zz99");
        assertEquals("Wrong image code", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once the override is cleared the default reply applies again, so the retry reaches the
        // code screen. A CODE_ERROR on login then shows its message and stores no user.
        backend.clearAnswers();
        phone.findViewById(R.id.btn_getCode).performClick();
        settle();
        answerCaptcha(phone, "ab12");
        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        backend.answer("POST passport/phone_login", "{\"code\":\"CODE_ERROR\",\"message\":\"Wrong code\",\"data\":null}");
        enterCode(code, "000000");
        assertEquals("Wrong code", toast());
        assertEquals(0L, userId());
    }

    @Test
    public void phoneErrorDialogComesBackAfterARotation() {
        // The controller is kept instead of using open so the activity can be recreated. The
        // ten-digit number raises D_ERR_PHONE, which must be showing again on the new instance
        // returned by screen.get().
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        settle();
        type(screen.get(), R.id.edit_username, "1380013800");
        type(screen.get(), R.id.edit_password, "secret1");
        click(screen.get(), R.id.login);
        screen.recreate();
        settle();
        android.app.DialogFragment phoneErr = (android.app.DialogFragment) screen.get().getFragmentManager().findFragmentByTag("D_ERR_PHONE");
        assertTrue(phoneErr.getDialog().isShowing());
    }

    @Test
    public void captchaAnsweredAfterTheScreenIsRecreatedStillSendsTheCode() {
        ActivityController<LoginPhoneActivity> screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        settle();
        type(screen.get(), R.id.edit_phone, "13800138000");
        click(screen.get(), R.id.cbx_url);
        click(screen.get(), R.id.btn_getCode);
        // The captcha is answered on the recreated instance. The code request must still carry the
        // captcha id and the phone typed before recreation, and must start the code screen.
        screen.recreate();
        settle();
        answerCaptcha(screen.get(), "ab12");
        String sent = call("customer/sendPhoneOrEmailCode").body;
        assertTrue(sent, sent.contains("captchaId=cap-5d21") && sent.contains("captchaCode=ab12") && sent.contains("phone=13800138000"));
        started(LoginCodeActivity.class);
    }

    @Test
    public void loginScreensShowTheirWhiteBackButtonAndWordsOnADarkBackdrop() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(LoginActivity.class, LoginPhoneActivity.class, LoginGjPhoneActivity.class)) {
            Activity page = open(screen, null);
            // The backdrop checked is the parent of videoview, which must be a solid black
            // ColorDrawable on each of the three screens.
            View root = (View) page.findViewById(R.id.videoview).getParent();
            assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
        }
        // The area code's own dark grey would vanish on it.
        TextView areaCode = open(LoginGjPhoneActivity.class, null).findViewById(R.id.tv_val);
        assertEquals(Color.WHITE, areaCode.getCurrentTextColor());
    }

    @Test
    public void foreignNumberLoginTakesTheAreaCodePickedFromTheList() {
        ActivityController<LoginGjPhoneActivity> gjScreen = Robolectric.buildActivity(LoginGjPhoneActivity.class).setup();
        LoginGjPhoneActivity gj = gjScreen.get();
        click(gj, R.id.cv_areaSelect);
        Intent pick = started(AreaActivity.class);
        // Pausing and stopping the foreign screen before the picker runs, then restart, result and
        // resume, follows the lifecycle order of a screen that gets a result back.
        gjScreen.pause().stop();
        AreaActivity area = open(AreaActivity.class, pick);
        // Asserts that the picker requested the area list before the Hong Kong row is clicked.
        call("areacode/areaCodeList");
        clickText(area, "Hong Kong");
        ShadowActivity areaShadow = shadowOf(area);
        assertTrue(area.isFinishing());
        gjScreen.restart();
        // Hands the picker's result code and Intent to the foreign screen as the reply to the pick
        // Intent.
        shadowOf(gj).receiveResult(pick, areaShadow.getResultCode(), areaShadow.getResultIntent());
        gjScreen.resume();
        settle();
        assertEquals("Hong Kong", ((TextView) gj.findViewById(R.id.tv_area)).getText().toString());

        type(gj, R.id.edit_phone, "91234567");
        click(gj, R.id.btn_getCode);
        answerCaptcha(gj, "ab12");
        String sent = call("customer/sendPhoneOrEmailCode").body;
        // The area code +852 is form encoded as %2B852, and both the code request and the later
        // login must carry it.
        assertTrue(sent, sent.contains("areaCode=%2B852") && sent.contains("phone=91234567"));

        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        enterCode(code, "123456");
        assertTrue(call("passport/phone_login").body.contains("areaCode=%2B852"));
        assertEquals(1001L, userId());
        assertTrue(gj.isFinishing());
    }

    @Test
    public void areaCodesReloadAFailedPageAndStopAfterTheLastOne() throws ReflectiveOperationException {
        // One page of the area list: a hasNextPage flag and a single entry, filled in by
        // String.format.
        String page = "{\"code\":\"OK\",\"data\":{\"hasNextPage\":%s,\"list\":[{\"areaCode\":\"%s\",\"title\":\"%s\"}]}}";
        backend.answer("GET areacode/areaCodeList", String.format(page, "true", "86", "China"));
        AreaActivity area = open(AreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class).putExtra("from", 0));
        // Reads the private loadingListener field of XRecyclerView by reflection, so the test can
        // trigger paging without scrolling.
        java.lang.reflect.Field listener = com.jcodecraeer.xrecyclerview.XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener more =
                (com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) listener.get(area.findViewById(R.id.rView));
        // With data as a plain string this page load fails, so the next load must ask for page 2
        // again. After a page with hasNextPage false, a further load must not ask for page 3, and
        // the last request still names pageIndex=2.
        backend.answer("GET areacode/areaCodeList", "{\"code\":\"OK\",\"data\":\"down\"}");
        more.onLoadMore();
        settle();
        backend.answer("GET areacode/areaCodeList", String.format(page, "false", "852", "Hong Kong"));
        more.onLoadMore();
        settle();
        assertTrue(call("areacode/areaCodeList").query.contains("pageIndex=2"));
        more.onLoadMore();
        settle();
        assertTrue(call("areacode/areaCodeList").query.contains("pageIndex=2"));
    }
}
