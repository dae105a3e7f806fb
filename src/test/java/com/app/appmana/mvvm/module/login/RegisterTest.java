/*
 * Tests registration by phone and by email, a code login by a new user, and the forgotten-password
 * flow, each walking through screens by the Intents they start. Phone registration runs the
 * availability check, captcha, code check, password, then head and nickname. Only the last of
 * these steps stores the new user, 1002. Refusal tests check that bad input sends nothing, or
 * stops after the first check request.
 */
package com.app.appmana.mvvm.module.login;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.ForgetPasswordActivity;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.LoginCodeActivity;
import com.app.appmana.mvvm.module.login.view.LoginPhoneActivity;
import com.app.appmana.mvvm.module.login.view.RegisterActivity;
import com.app.appmana.mvvm.module.login.view.SetHeadNickNameActivity;
import com.app.appmana.mvvm.module.login.view.SetNewPwdActivity;
import com.app.appmana.mvvm.module.login.view.SetPwdActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 22 and 23: registering (password, head and nickname) and a forgotten password. */
public class RegisterTest extends AccountTest {

    @Test
    public void registeringSetsPasswordThenHeadAndNicknameAndLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_register);
        RegisterActivity register = open(RegisterActivity.class, started(RegisterActivity.class));
        type(register, R.id.edit_phone, "13900139000");
        click(register, R.id.cbx_url);
        click(register, R.id.btn_getCode);
        // The availability check is a GET with phoneOrEmail in the query. Answering the captcha
        // afterwards starts the code screen.
        assertTrue(call("u/checkEmailOrPhone").query.contains("phoneOrEmail=13900139000"));
        answerCaptcha(register, "ab12");

        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        enterCode(code, "123456");
        // The code is checked without logging in, then sent again with the password to
        // registerWithValid.
        call("passport/checkCodeNoLogin");

        SetNewPwdActivity password = open(SetNewPwdActivity.class, started(SetNewPwdActivity.class));
        type(password, R.id.et_password, "secret12");
        click(password, R.id.next);
        String registered = call("passport/registerWithValid").body;
        assertTrue(registered, registered.contains("password=secret12") && registered.contains("code=123456"));

        SetHeadNickNameActivity head = open(SetHeadNickNameActivity.class, started(SetHeadNickNameActivity.class));
        // The head and nickname screen shows nickname_no as it opens. Pressing next with no
        // nickname sends nothing under mobile/u/.
        assertEquals(string(R.string.nickname_no), toast());
        click(head, R.id.next);
        assertEquals(0, backend.calls.stream().filter(c -> c.path.startsWith("mobile/u/")).count());
        type(head, R.id.et_nickname, "Lin Mo");
        click(head, R.id.next);
        // With a nickname set, the check is sent first, then the change request carrying user id
        // 1002. That id is then stored, and the head and register screens finish.
        call("mobile/u/mobilCheckNickName");
        assertTrue(call("mobile/u/changeAvatarAndNickName").body.contains("userId=1002"));
        assertEquals(1002L, userId());
        assertTrue(head.isFinishing());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registeringRefusesABadOrTakenEmail() {
        RegisterActivity register = open(RegisterActivity.class, null);
        // tv_mail switches to email input. lin@ fails the local format check with register_title4
        // and sends no request.
        click(register, R.id.tv_mail);
        click(register, R.id.cbx_url);
        type(register, R.id.edit_email, "lin@");
        click(register, R.id.btn_getCode);
        assertEquals(string(R.string.register_title4), toast());
        assertTrue(backend.calls.isEmpty());

        // data false from the check means the address is taken. The check goes out with type=2 for
        // email, the toast is register_user_exist, and it is the only recorded call.
        backend.answer("GET u/checkEmailOrPhone", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":false}");
        type(register, R.id.edit_email, "lin@mail.example");
        click(register, R.id.btn_getCode);
        assertTrue(call("u/checkEmailOrPhone").query.contains("type=2"));
        assertEquals(string(R.string.register_user_exist), toast());
        assertEquals(1, backend.calls.size());
    }

    @Test
    public void aNewUserOfACodeLoginSetsAPasswordOfSixToSixteen() {
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, null);
        type(phone, R.id.edit_phone, "13900139000");
        click(phone, R.id.cbx_url);
        click(phone, R.id.btn_getCode);
        answerCaptcha(phone, "ab12");
        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        // isNew 1 in the login reply stores no user (the id stays 0) and starts SetPwdActivity
        // instead.
        backend.answer("POST passport/phone_login", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"userId\":1002,\"token\":\"tok-1002-7c1e\",\"isNew\":1,\"nickRepetition\":0}}");
        enterCode(code, "123456");
        assertEquals(0L, userId());

        SetPwdActivity password = open(SetPwdActivity.class, started(SetPwdActivity.class));
        // Clearing the override and the recorded calls means the next login gets the default reply
        // for user 1001. It also lets the test prove that the five-character password sent nothing
        // and failed with login_pwd_format.
        backend.clearAnswers();
        backend.calls.clear();
        type(password, R.id.et_password, "12345");
        click(password, R.id.next);
        assertEquals(string(R.string.login_pwd_format), toast());
        assertTrue(backend.calls.isEmpty());

        type(password, R.id.et_password, "secret12");
        click(password, R.id.next);
        // The accepted password is sent to passport/phone_login again. Success stores user 1001
        // and finishes the password screen.
        assertTrue(call("passport/phone_login").body.contains("password=secret12"));
        assertEquals(1001L, userId());
        assertTrue(password.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThroughAnSmsCodeAndLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, started(ForgetPasswordActivity.class));
        type(forget, R.id.edit_phone, "13800138000");
        click(forget, R.id.btn_getCode);
        // The forgotten-password screen first checks that the account exists, with a form body.
        // Only then come the captcha and the code request carrying its captchaId.
        assertTrue(call("passport/checEmailOrPhone").body.contains("userName=13800138000"));
        answerCaptcha(forget, "ab12");
        assertTrue(call("customer/sendPhoneOrEmailCode").body.contains("captchaId=cap-5d21"));

        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        enterCode(code, "123456");
        SetNewPwdActivity password = open(SetNewPwdActivity.class, started(SetNewPwdActivity.class));
        type(password, R.id.et_password, "newpass1");
        click(password, R.id.next);
        // The reset carries the new password and the phone. Success stores user 1001 and finishes
        // both the forget and login screens.
        String reset = call("passport/resetMobilePassword").body;
        assertTrue(reset, reset.contains("password=newpass1") && reset.contains("phone=13800138000"));
        assertEquals(1001L, userId());
        assertTrue(forget.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordOfAnUnknownAccountSendsNoCode() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, null);
        // An empty phone gives login_phone_err. data 0 from the account check means no such
        // account, giving forgot_pwd_err, and the check is the only recorded request.
        click(forget, R.id.btn_getCode);
        assertEquals(string(R.string.login_phone_err), toast());
        backend.answer("POST passport/checEmailOrPhone", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":0}");
        type(forget, R.id.edit_phone, "13811112222");
        click(forget, R.id.btn_getCode);
        assertEquals(string(R.string.forgot_pwd_err), toast());
        assertEquals(1, backend.calls.size());
    }
}
