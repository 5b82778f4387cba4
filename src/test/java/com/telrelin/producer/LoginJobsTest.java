/*
 * Drives the sign-in screens on Robolectric against a test server: the agreement prompt, password
 * and SMS-code login, password reset, the sign-out forced by a rejected token, and the first-login
 * profile form. The @Before hook logs out through the shared user singleton, so each test begins
 * signed out and no login state carries over between tests. Each test starts an activity, taps or
 * types into its view binding, waits for the asynchronous outcome, then checks the toast, the
 * intent it started, the login flag or what the server stored. resetPassword, assertStarted and
 * findView are shared steps used by several tests.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telrelin.base.view.popup.AgreementTipPopupHelper;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.AgreementConfirmActivity;
import com.telrelin.producer.view.activity.BasicInfoActivity;
import com.telrelin.producer.view.activity.BasicInfoSubmitSuccessActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.LoginVerifyCodeActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.MessageActivity;
import com.telrelin.producer.view.activity.PasswordForgetActivity;
import com.telrelin.producer.view.activity.UserinfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Jobs 2-7 and 63-64: the agreement, the three ways in, the forced sign-out and the first-login profile. */
public class LoginJobsTest extends AppTestBase {

    @Before
    public void signOut() {
        // Some tests need a signed-in user; rejectedTokenReturnsToLogin and
        // emptyProfileCompletesBasicInfo reach that state themselves, so none of them rely on an
        // earlier test.
        PUserUtils.getInstance().logout();
    }

    /** Job 2: agreeing opens login; refusing asks once more, where agreeing opens login and refusing closes. */
    @Test
    public void agreementAcceptOrRefuse() {
        AgreementConfirmActivity agree = start(AgreementConfirmActivity.class);
        // Agreeing finishes the agreement screen and goes straight to login, with no dialog in
        // between.
        tap(agree.binding.agree);
        assertTrue(agree.isFinishing());
        assertStarted(LoginActivity.class, agree);

        AgreementConfirmActivity refuse = start(AgreementConfirmActivity.class);
        // Refusing does not close at once but opens a dialog; its cancel button is the final
        // refusal, so the screen finishes and starts nothing.
        tap(refuse.binding.refuse);
        tap(dialogView(com.telrelin.base.R.id.cancel));
        // The dialog's click is settled before the screen's finishing state is checked.
        idle();
        assertTrue(refuse.isFinishing());
        assertNull(nextStarted(refuse));

        // A fresh agreement screen is needed because the refused one is already finishing; here
        // the dialog's confirm is the second chance to agree.
        AgreementConfirmActivity second = start(AgreementConfirmActivity.class);
        tap(second.binding.refuse);
        tap(dialogView(com.telrelin.base.R.id.confirm));
        idle();
        assertTrue(second.isFinishing());
        assertStarted(LoginActivity.class, second);
    }

    /** Jobs 3 and 7: agreement, then phone and password; the push id goes with the login; a wrong password is refused. */
    @Test
    public void passwordLoginSendsPushId() throws Exception {
        AgreementConfirmActivity agreement = start(AgreementConfirmActivity.class);
        tap(agreement.binding.agree);
        // The intent launched by agreeing is reused, so login opens exactly as it does after the
        // agreement.
        LoginActivity login = start(LoginActivity.class, nextStarted(agreement));
        // The agreement box must be ticked first; loginInputChecks shows that without it a tip
        // popup appears and nothing is sent.
        tap(login.binding.checkbox);
        login.binding.telephone.setText(PHONE);
        login.binding.password.setText("wrong1");
        tap(login.binding.login);
        // The server refuses the wrong password, the refusal surfaces as this toast, and the user
        // stays signed out.
        waitUntil(() -> "手机号或密码错误".equals(latestToast()));
        assertFalse(PUserUtils.getInstance().isLogin());

        login.binding.password.setText(PASSWORD);
        Thread.sleep(500); // the login button ignores taps closer than 500 ms
        tap(login.binding.login);
        waitUntil(login::isFinishing);
        assertStarted(MainActivity.class, login);
        assertTrue(PUserUtils.getInstance().isLogin());
        // The registration id from the JPush SDK must be non-empty and equal to the jpushId the
        // server stored for this phone, which shows the login request carried it.
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(pushId.isEmpty());
        assertEquals(pushId, server.supplier(PHONE).get("jpushId").getAsString());
    }

    /** Job 4: the menu switches to code login; the code the server sent logs in, a wrong one is refused. */
    @Test
    public void verifyCodeLogin() {
        LoginActivity login = start(LoginActivity.class);
        // The toolbar menu switches the screen to code mode, shown by the main button's text and
        // the hidden password field.
        tap(login.findViewById(com.telrelin.base.R.id.menuText));
        assertEquals("获取验证码", login.binding.login.getText().toString());
        assertFalse(login.binding.password.isShown());
        tap(login.binding.checkbox);
        // Spaces are added around the number, and the login still reaches the code screen, so the
        // screen is expected to trim the phone before using it.
        login.binding.telephone.setText(" " + PHONE + " ");
        tap(login.binding.login);
        Intent intent = nextStarted(login);
        assertEquals(LoginVerifyCodeActivity.class.getName(), intent.getComponent().getClassName());

        LoginVerifyCodeActivity code = start(LoginVerifyCodeActivity.class, intent);
        // The send button turns disabled once a code has been requested, which is the point where
        // the server holds a code for lastSmsCode to read.
        waitUntil(() -> !code.binding.sendVerifyCode.isEnabled());
        String sent = server.lastSmsCode(PHONE);
        // A code that cannot match is chosen: if the server sent 0000 the test types 1111,
        // otherwise 0000. No button is tapped, so filling the field alone is expected to submit
        // it.
        code.binding.verifyCode.setText(sent.equals("0000") ? "1111" : "0000");
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(code.isFinishing());

        // Typing the correct code also submits without a tap, and success finishes this screen and
        // opens main.
        code.binding.verifyCode.setText(sent);
        waitUntil(code::isFinishing);
        assertStarted(MainActivity.class, code);
        assertTrue(PUserUtils.getInstance().isLogin());
    }

    /** Job 5: "忘记密码" carries the phone over, an SMS code resets the password, and the new one logs in. */
    @Test
    public void forgottenPasswordReset() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.binding.telephone.setText(PHONE);
        // The phone typed on the login screen travels in the intent; resetPassword checks that the
        // reset screen shows it.
        tap(login.binding.forgetPassword);
        Intent intent = nextStarted(login);
        assertEquals(PasswordForgetActivity.class.getName(), intent.getComponent().getClassName());
        // The finally block restores PASSWORD even when an assertion fails, because other tests
        // sign in to the same server account with PASSWORD.
        try {
            resetPassword(intent, "new456");
            // The toast is checked after resetPassword has waited for the reset screen to finish.
            assertEquals("修改成功", latestToast());

            tap(login.binding.checkbox);
            login.binding.password.setText(PASSWORD);
            tap(login.binding.login);
            // The old password is now refused, which proves the reset reached the server and not
            // just the screen.
            waitUntil(() -> "手机号或密码错误".equals(latestToast()));
            login.binding.password.setText("new456");
            // Spaces this tap from the previous one, as on the first login test.
            Thread.sleep(500);
            tap(login.binding.login);
            waitUntil(login::isFinishing);
            assertStarted(MainActivity.class, login);
        } finally {
            // Runs the whole reset flow again with the original password.
            resetPassword(intent, PASSWORD);
        }
    }

    /** Job 6: a request answered with 10600 signs out and opens login, from any screen. */
    @Test
    public void rejectedTokenReturnsToLogin() throws Exception {
        // Each screen is checked in turn, signing in again at the top of each pass because the
        // previous pass ended signed out.
        for (Class<? extends Activity> screen : new Class[]{UserinfoActivity.class, MessageActivity.class}) {
            signIn(PHONE);
            // The stored token is replaced by one the server does not accept, while the local
            // login flag stays true.
            PUserUtils.getInstance().setToken("expired");
            Activity activity = start(screen);
            // Only starting the screen is needed: its own first request is rejected, the screen
            // finishes, login opens, and both the login flag and the token are cleared.
            waitUntil(activity::isFinishing);
            assertStarted(LoginActivity.class, activity);
            assertFalse(PUserUtils.getInstance().isLogin());
            assertNull(PUserUtils.getInstance().getToken());
        }
    }

    /** Jobs 63 and 64: an empty profile completes name and contact after login, sees the submitted page, then main. */
    @Test
    public void emptyProfileCompletesBasicInfo() {
        LoginActivity login = start(LoginActivity.class);
        tap(login.binding.checkbox);
        // This account has no company profile, so instead of main the login leads to
        // BasicInfoActivity.
        login.binding.telephone.setText(PHONE_EMPTY_PROFILE);
        login.binding.password.setText(PASSWORD);
        tap(login.binding.login);
        waitUntil(login::isFinishing);
        Intent intent = nextStarted(login);
        assertEquals(BasicInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The user is not signed in yet; the flag turns true only after the profile is submitted.
        assertFalse(PUserUtils.getInstance().isLogin());

        // The intent from login is reused so the profile screen receives whatever login put in it.
        BasicInfoActivity info = start(BasicInfoActivity.class, intent);
        info.binding.companyName.setText("丰收农资");
        info.binding.name.setText("张三");
        info.binding.phone.setText("13900000009");
        tap(info.binding.submit);
        waitUntil(info::isFinishing);
        assertTrue(PUserUtils.getInstance().isLogin());
        // The server stores the company name as the supplier's name and the contact as the first
        // entry of contactsObject.
        JsonObject stored = server.supplier(PHONE_EMPTY_PROFILE);
        assertEquals("丰收农资", stored.get("name").getAsString());
        JsonObject contact = stored.getAsJsonArray("contactsObject").get(0).getAsJsonObject();
        assertEquals("张三", contact.get("name").getAsString());
        assertEquals("13900000009", contact.get("phone").getAsString());

        // The success page is the screen that submitting the profile started.
        BasicInfoSubmitSuccessActivity done = start(BasicInfoSubmitSuccessActivity.class, nextStarted(info));
        tap(done.binding.complete);
        assertTrue(done.isFinishing());
        assertStarted(MainActivity.class, done);
        // Started directly, the companyInfo button launches both main and the profile screen, so
        // the profile screen ends up above main.
        BasicInfoSubmitSuccessActivity more = start(BasicInfoSubmitSuccessActivity.class);
        tap(more.binding.companyInfo);
        assertStarted(UserinfoActivity.class, more); // the latest first
        assertStarted(MainActivity.class, more);
    }

    /** Login checks: the agreement box first, then an empty phone or password toasts its hint, in both modes. */
    @Test
    public void loginInputChecks() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.binding.telephone.setText(PHONE);
        login.binding.password.setText(PASSWORD);
        tap(login.binding.login);
        idle();
        // Without the box ticked, the login tap shows the AgreementTipPopup in the window's decor
        // view, found by class with findView, and starts no screen.
        assertNotNull(findView(login.getWindow().getDecorView(), AgreementTipPopupHelper.AgreementTipPopup.class));
        assertNull(nextStarted(login));

        tap(login.binding.checkbox);
        // An empty phone is checked before the password, so the phone hint appears even though a
        // password is filled.
        login.binding.telephone.setText("");
        Thread.sleep(500);
        tap(login.binding.login);
        assertEquals("请输入手机号", latestToast());
        login.binding.telephone.setText(PHONE);
        login.binding.password.setText("");
        Thread.sleep(500);
        tap(login.binding.login);
        assertEquals("请输入密码", latestToast());

        // In code mode there is no password field, so the phone check is the only one that can
        // fail.
        tap(login.findViewById(com.telrelin.base.R.id.menuText));
        login.binding.telephone.setText("");
        Thread.sleep(500);
        tap(login.binding.login);
        assertEquals("请输入手机号", latestToast());
        // None of the failed checks started a screen.
        assertNull(nextStarted(login));
    }

    /** Job 3: a disabled account is refused with the dialog that offers customer service, or closes. */
    @Test
    public void disabledAccountShowsDialog() {
        LoginActivity login = start(LoginActivity.class);
        tap(login.binding.checkbox);
        // The server treats this account as disabled, so login is answered with a dialog rather
        // than a toast.
        login.binding.telephone.setText("13800000003");
        login.binding.password.setText(PASSWORD);
        tap(login.binding.login);
        // The dialog comes from an asynchronous reply, so the test waits for its cancel view to
        // exist.
        waitUntil(() -> dialogView(com.telrelin.base.R.id.cancel) != null);
        assertEquals("联系客服", ((TextView) dialogView(com.telrelin.base.R.id.cancel)).getText().toString());
        assertFalse(login.isFinishing());
        assertFalse(PUserUtils.getInstance().isLogin());
        tap(dialogView(com.telrelin.base.R.id.confirm)); // "我知道了" only closes it
        // After confirm the dialog is gone and its view can no longer be found.
        assertNull(dialogView(com.telrelin.base.R.id.confirm));
    }

    /** Job 5 checks, in order: phone, its form, code, both passwords, equal, and the password's form. */
    @Test
    public void passwordResetInputChecks() throws Exception {
        PasswordForgetActivity forget = start(PasswordForgetActivity.class);
        // Sending a code with an empty phone stops at the same phone check as confirming does.
        tap(forget.binding.sendVerifyCode);
        assertEquals("请输入手机号", latestToast());
        // Each row holds phone, code, password, repeated password and the expected toast. Each row
        // passes every check before the one it targets, which proves the order: the 10-digit
        // number fails the form check, and 123456 fails the last rule because it has no letters.
        String[][] cases = {
                {"", "", "", "", "请输入手机号"},
                {"1380000000", "", "", "", "请输入合法的手机号"},
                {PHONE, "", "", "", "请输入验证码"},
                {PHONE, "1234", "", "", "请输入密码"},
                {PHONE, "1234", "abc123", "", "请再次输入密码"},
                {PHONE, "1234", "abc123", "abc124", "两次密码输入不一致"},
                {PHONE, "1234", "123456", "123456", "密码由6-20位数字和字母组成"},
        };
        for (String[] c : cases) {
            forget.binding.telephone.setText(c[0]);
            forget.binding.verifyCode.setText(c[1]);
            forget.binding.password.setText(c[2]);
            forget.binding.passwordRepeat.setText(c[3]);
            // Spaces the confirm taps apart, as on the login screen.
            Thread.sleep(500);
            tap(forget.binding.confirm);
            assertEquals(c[4], latestToast());
        }
        // No row got past the checks, so the screen is still open.
        assertFalse(forget.isFinishing());
    }

    /** Job 63 checks: company name, contact name and phone must be filled; nothing is stored before. */
    @Test
    public void basicInfoInputChecks() throws Exception {
        // An empty Supplier is passed under extra_supplier so the profile screen opens without
        // going through login.
        BasicInfoActivity info = start(BasicInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BasicInfoActivity.class)
                .putExtra("extra_supplier", (android.os.Parcelable) new com.telrelin.base.bean.Supplier()));
        // Each row fills one more field than the row before: company, contact name, phone, then
        // the expected toast.
        String[][] cases = {{"", "", "", "请输入公司名称"}, {"丰收农资", "", "", "请输入联系人姓名"}, {"丰收农资", "张三", "", "请输入联系电话"}};
        for (String[] c : cases) {
            info.binding.companyName.setText(c[0]);
            info.binding.name.setText(c[1]);
            info.binding.phone.setText(c[2]);
            Thread.sleep(500);
            tap(info.binding.submit);
            assertEquals(c[3], latestToast());
        }
        // None of the incomplete forms was submitted, so the screen remains open.
        assertFalse(info.isFinishing());
    }

    /** Drives the forgot-password screen: asks for a code, fills the form with it and confirms. */
    private static void resetPassword(Intent intent, String password) {
        // Started with the intent from the login screen's forgetPassword button, which must carry
        // PHONE.
        PasswordForgetActivity forget = start(PasswordForgetActivity.class, intent);
        assertEquals(PHONE, forget.binding.telephone.getText().toString());
        // A space typed after the number is not sent.
        forget.binding.telephone.append(" ");
        tap(forget.binding.sendVerifyCode);
        // Waiting for the send button to disable ensures the server has issued the code before
        // lastSmsCode reads it.
        waitUntil(() -> !forget.binding.sendVerifyCode.isEnabled());
        forget.binding.verifyCode.setText(server.lastSmsCode(PHONE));
        forget.binding.password.setText(password);
        forget.binding.passwordRepeat.setText(password);
        tap(forget.binding.confirm);
        // Finishing is the success path of the reset; the caller checks the toast afterwards.
        waitUntil(forget::isFinishing);
    }

    /**
     * Takes the next intent the activity started and fails with the class's simple name when there
     * is none, otherwise compares full class names.
     */
    private static void assertStarted(Class<?> cls, Activity from) {
        Intent next = nextStarted(from);
        assertNotNull(cls.getSimpleName() + " not started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the view itself when it matches the class, otherwise the
     * first match among its descendants, or null when nothing in the tree matches.
     */
    private static View findView(View view, Class<?> cls) {
        if (cls.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
