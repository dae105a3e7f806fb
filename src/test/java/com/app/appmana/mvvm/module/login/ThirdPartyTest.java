/*
 * Drives the sign-in screens through Robolectric and checks both the toasts shown and the requests
 * recorded by the test backend. A third-party sign-in first needs the agreement ticked. A platform
 * account held by AcManager is then bound to a phone by captcha, SMS code and nickname, and only
 * that last step logs the user in. Binding a new phone or email goes from the bind screen to a
 * code screen, and the code screen's result is handed back by hand, because Robolectric does not
 * deliver activity results on its own.
 */
package com.app.appmana.mvvm.module.login;

import android.app.Activity;
import android.content.Intent;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.bean.login.SetPhoneBean;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.LoginCodeActivity;
import com.app.appmana.mvvm.module.login.view.SetNickNameActivity;
import com.app.appmana.mvvm.module.login.view.SetPhoneActivity;
import com.app.appmana.mvvm.module.publish.view.BindEmailActivity;
import com.app.appmana.mvvm.module.publish.view.BindPhoneActivity;
import com.app.appmana.mvvm.module.publish.view.InputCodeActivity;
import com.app.appmana.mvvm.module.publish.view.InputEmailCodeActivity;
import com.app.appmana.utils.AcManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: third-party sign-in, binding its account to a phone, and binding a phone or email. */
public class ThirdPartyTest extends AccountTest {

    /**
     * Without the agreement box ticked, the WeChat button only shows a hint. Once it is ticked,
     * the platform sign-in runs and fails in the test environment: the failure toast appears, no
     * request reaches the backend and no user id is stored.
     */
    @Test
    public void weChatSignInNeedsTheAgreementAndShowsThePlatformsFailure() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.iv_wechat);
        assertEquals(string(R.string.register_user_hint2), toast());
        // Ticking the agreement checkbox is what lets the second click get past the hint.
        click(login, R.id.cbx_url);
        click(login, R.id.iv_wechat);
        assertEquals(string(R.string.mine_user_login_failed), toast());
        assertTrue(backend.calls.isEmpty());
        assertEquals(0L, userId());
    }

    @Test
    public void aNewPlatformAccountIsBoundToAPhoneAndGetsANickname() {
        LoginActivity login = open(LoginActivity.class, null);
        Map<String, String> platform = new HashMap<>();
        platform.put("client", "wechat");
        platform.put("openId", "o-wx-3321");
        platform.put("unionId", "u-wx-3321");
        platform.put("userId", "1003");
        // Registers the platform identity under "wechat"; the binding request below must carry
        // this openId and no other.
        AcManager.getInstance().replaceAccount("wechat", platform);
        // The bean tells SetPhoneActivity that the phone is being set for a third-party account of
        // type wechat belonging to user 1003.
        SetPhoneBean bean = new SetPhoneBean();
        bean.userId = 1003L;
        bean.type = "Third";
        bean.type1 = "wechat";
        SetPhoneActivity setPhone = open(SetPhoneActivity.class,
                new Intent(login, SetPhoneActivity.class).putExtra(BaseActivity.BEAN_PARAMS, bean));
        type(setPhone, R.id.edit_phone, "13700137000");
        click(setPhone, R.id.btn_getCode);
        // The code request is only recorded after the captcha is answered, so the assertion has to
        // follow this step.
        answerCaptcha(setPhone, "ab12");
        assertTrue(call("customer/sendPhoneOrEmailCode").body.contains("phone=13700137000"));

        // started(...) yields the intent SetPhoneActivity launched, so the code screen opens with
        // whatever extras were passed on to it.
        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        enterCode(code, "123456");
        String bound = call("passport/third/createBinding").body;
        assertTrue(bound, bound.contains("openId=o-wx-3321") && bound.contains("phone=13700137000") && bound.contains("code=123456"));
        // Binding alone does not log in: the user id stays 0 until the nickname is saved.
        assertEquals(0L, userId());

        SetNickNameActivity nick = open(SetNickNameActivity.class, started(SetNickNameActivity.class));
        type(nick, R.id.et_nickname, "Lin Mo");
        click(nick, R.id.next);
        assertTrue(call("mobile/u/changeNickname").body.contains("userId=1003"));
        // Saving the nickname is the step that stores 1003 as the logged-in user.
        assertEquals(1003L, userId());
        // The whole chain of login, phone and nickname screens is closed once the nickname is
        // saved.
        assertTrue(nick.isFinishing());
        assertTrue(setPhone.isFinishing());
        assertTrue(login.isFinishing());
    }

    /**
     * A phone equal to the current one passed in the extra is refused before any request. A
     * different phone is checked for use, then passes a captcha, then a code that is checked for
     * the logged-in user 1001.
     */
    @Test
    public void bindingANewPhoneChecksItsCodeAndHandsItBack() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("phone", "13800138000");
        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        type(bind, R.id.edit_phone, "13800138000");
        click(bind, R.id.btn_getCode);
        assertEquals(string(R.string.phone_use_binding), toast());
        assertTrue(backend.calls.isEmpty());

        type(bind, R.id.edit_phone, "13700137000");
        click(bind, R.id.btn_getCode);
        // The availability check carries the number in the query string rather than in the body.
        assertTrue(call("u/checkEmailOrPhone").query.contains("phoneOrEmail=13700137000"));
        answerCaptcha(bind, "ab12");
        Intent codeIntent = started(InputCodeActivity.class);
        InputCodeActivity code = open(InputCodeActivity.class, codeIntent);
        enterCode(code, "123456");
        String checked = call("passport/checkCodepc").body;
        assertTrue(checked, checked.contains("userId=1001") && checked.contains("code=123456"));
        // The code screen sets RESULT_OK and finishes; its result code and intent are read from
        // its shadow.
        ShadowActivity codeShadow = shadowOf(code);
        assertEquals(Activity.RESULT_OK, codeShadow.getResultCode());
        assertTrue(code.isFinishing());

        // Robolectric does not route the result back by itself, so it is handed to the bind screen
        // here. The bind screen then returns the new phone under the extra "phone" and finishes.
        shadowOf(bind).receiveResult(codeIntent, codeShadow.getResultCode(), codeShadow.getResultIntent());
        assertEquals("13700137000", shadowOf(bind).getResultIntent().getStringExtra("phone"));
        assertTrue(bind.isFinishing());
    }

    /**
     * Same flow for email: an empty field and the current address each stop with a toast and send
     * no request. The address is typed into the view with id edit_phone and comes back under the
     * extra "phone".
     */
    @Test
    public void bindingAnEmailSendsItACodeAndHandsItBack() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindEmailActivity.class).putExtra("email", "lin@mail.example");
        BindEmailActivity bind = open(BindEmailActivity.class, intent);
        click(bind, R.id.btn_getCode);
        assertEquals(string(R.string.empty_email), toast());
        type(bind, R.id.edit_phone, "lin@mail.example");
        click(bind, R.id.btn_getCode);
        assertEquals(string(R.string.email_use_binding), toast());
        assertTrue(backend.calls.isEmpty());

        type(bind, R.id.edit_phone, "mo@mail.example");
        click(bind, R.id.btn_getCode);
        // The @ is form-encoded as %40 in the request body.
        assertTrue(call("customer/sendPhoneOrEmailCode").body.contains("phone=mo%40mail.example"));
        Intent codeIntent = started(InputEmailCodeActivity.class);
        InputEmailCodeActivity code = open(InputEmailCodeActivity.class, codeIntent);
        enterCode(code, "123456");
        assertTrue(call("passport/checkCodepc").body.contains("code=123456"));
        shadowOf(bind).receiveResult(codeIntent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals("mo@mail.example", shadowOf(bind).getResultIntent().getStringExtra("phone"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theEmailCodeScreenSendsANewCodeAfterItsCountdown() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindEmailActivity.class).putExtra("email", "lin@mail.example");
        BindEmailActivity bind = open(BindEmailActivity.class, intent);
        type(bind, R.id.edit_phone, "mo@mail.example");
        click(bind, R.id.btn_getCode);
        InputEmailCodeActivity code = open(InputEmailCodeActivity.class, started(InputEmailCodeActivity.class));
        // Advances the main looper's clock by 61 seconds so the code screen's delayed countdown
        // callbacks run. The test relies on that being past the countdown, so the button sends
        // again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // Clearing the record first means the assertion sees only the resend, not the first send
        // from the bind screen.
        backend.calls.clear();
        click(code, R.id.btn_getCode);
        assertTrue(call("customer/sendPhoneOrEmailCode").body.contains("phone=mo%40mail.example"));
    }
}
