/*
 * Covers the login screen's two ways in: phone plus one-time SMS code, and account plus password.
 * A person account lands in the person layout and a company account in the company layout.
 * requestSms is the shared preamble for the SMS tests: it switches mode, answers the picture code
 * and waits until the store holds a code and the app has shown its sent notice. Other tests check
 * the screen reached from the message tab, and that a wrong code leaves the user logged out with
 * the right code still valid.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.job.JobSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Log in with phone + SMS code, or with account + password; from the launcher or the message tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A person account in the stub store that also receives SMS codes here.
     */
    private static final String PHONE = "13900000001";

    private SiteServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(login);
        server.stop();
    }

    /** Switches to SMS login, types the phone and picture code, and asks for the SMS. */
    private void requestSms() throws Exception {
        login = SiteSteps.openLogin(server);
        // The login screen opens in password mode; tvChange switches it to the SMS form.
        login.binding.tvChange.performClick();
        SiteSteps.type(login.binding.etPhone, PHONE);
        SiteSteps.await("picture code", () -> login.mPicCode);
        // Lets a second picture code arrive before its answer is typed.
        SiteSteps.settle();
        SiteSteps.type(login.binding.etPicverify, server.store().pictureText(login.mPicCode));
        login.binding.cbAgreement.setChecked(true);
        login.binding.sms.tvSend.performClick();
        SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE));
        // Waiting for the app's own notice, and not only for the store, makes sure the reply has
        // been handled before the code is typed.
        SiteSteps.await("the sent notice", () -> "发送成功".equals(SiteSteps.toast()));
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        requestSms();
        SiteSteps.type(login.binding.sms.etCode, server.store().smsCode(PHONE));
        login.binding.btPhoneLogin.performClick();

        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A person account opens MainActivity in the person layout; a missing extra would read as
        // 0.
        assertEquals(MainActivity.LAYOUT_PERSON, main.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        SiteStore.User user = server.store().user(SystemConst.getToken());
        assertEquals(PHONE, user.phone());
        assertEquals(user.id(), SystemConst.getUserInfoBean().getId());
        assertTrue(login.isFinishing());
        // The store forgets a code once a login uses it.
        assertNull("the code is used once", server.store().smsCode(PHONE));
    }

    @Test
    public void passwordLogsInTheCompany() throws Exception {
        login = SiteSteps.openLogin(server);
        // This phone with password 123456 is a company account in the stub store.
        SiteSteps.type(login.binding.etAccount, "13900000002");
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();

        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.LAYOUT_COMPANY, main.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        assertEquals("13900000002", server.store().user(SystemConst.getToken()).phone());
        assertTrue(SystemConst.getUserInfoBean().isCompanyAccount());
    }

    @Test
    public void theMessageTabOpensTheLoginInItsMode() throws Exception {
        MainActivity main = JobSteps.startAsGuest(server);
        MsgFragment messages = CompanySteps.tab(main, MainActivity.TAB_MSG, MsgFragment.class);
        ResumeSteps.tap(messages.binding.unlogin.btLogin);
        login = SiteSteps.open(SiteSteps.nextStarted());
        // Opened from the message tab, the screen starts in password mode, and tvChange is offered
        // for switching to SMS.
        assertEquals("密码登录", login.binding.titleLogin.tvTitle.getText().toString());
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", login.binding.tvAgreement.getText().toString());
        assertTrue(login.binding.tvChange.isShown());
        // the SMS help link reads its words and leads to customer service
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(login.binding.getRoot(), "收不到验证码？");
        assertEquals(KefuActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        requestSms();
        String good = server.store().smsCode(PHONE);
        // Any code but the right one will do: if the right code is "0000" the test types "1111",
        // otherwise "0000".
        String wrong = good.equals("0000") ? "1111" : "0000";
        SiteSteps.type(login.binding.sms.etCode, wrong);
        // Counting toasts first makes the wait below need a new toast, not the earlier "发送成功".
        int toasts = ShadowToast.shownToastCount();
        login.binding.btPhoneLogin.performClick();

        SiteSteps.await("a toast", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("短信验证码错误或已过期", SiteSteps.toast());
        // Gives a late navigation the chance to happen before the screen is checked to still be
        // open.
        SiteSteps.settle();
        assertFalse(login.isFinishing());
        // No session was made: the token is either unset or empty.
        assertTrue(SystemConst.getToken() == null || SystemConst.getToken().isEmpty());
        // A failed attempt does not use up the stored code.
        assertEquals("the right code still works", good, server.store().smsCode(PHONE));
    }
}
