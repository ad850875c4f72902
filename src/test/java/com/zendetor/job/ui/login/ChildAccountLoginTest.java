/*
 * Checks the company child-account login, which signs in by SMS code under a main account id. The
 * site's sub_account config is switched on, and the child screen is opened from the login screen's
 * link. The test fills phone, picture code and SMS code, tries a wrong main id, and expects the
 * server's refusal with the progress dialog gone. With the right id, MainActivity must open in the
 * company layout, with a session for the child tied to that main id.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** A company's child account logs in by SMS code under its main account's id (a wrong id is told). */
@RunWith(RobolectricTestRunner.class)
public class ChildAccountLoginTest {

    /**
     * The child account's phone in the stub store.
     */
    private static final String PHONE = "13900000003";

    private SiteServer server;
    /**
     * Passed to SiteSteps.logOut after the test. If the test fails before assigning it, logOut's
     * instanceof check skips the null.
     */
    private ChildAccountLoginActivity child;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(child);
        server.stop();
    }

    @Test
    public void childAccountLogsInByCode() throws Exception {
        // Without this config the login screen has no "子账号登录" entry to tap.
        server.store().setConfig("sub_account", true);
        LoginActivity login = SiteSteps.openLogin(server);
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(login.getWindow().getDecorView(), "子账号登录");
        child = SiteSteps.open(SiteSteps.nextStarted());
        assertEquals("the mode toggle reads its word", "使用微信密码登录", child.binding.tvNoSms.getText().toString());

        SiteSteps.type(child.binding.etPhone, PHONE);
        SiteSteps.await("picture code", () -> child.mPicCode);
        // A second picture code may still be on its way. Typing the answer to the first would then
        // be rejected.
        SiteSteps.settle();
        // The store reveals the text of the picture code it issued, so the test can type the right
        // answer.
        SiteSteps.type(child.binding.etPicverify, server.store().pictureText(child.mPicCode));
        child.binding.cbAgreement.setChecked(true);
        child.binding.sms.tvSend.performClick();
        String code = SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE));
        SiteSteps.type(child.binding.sms.etCode, code);
        // a wrong main account id: the site's message, and the spinner goes away
        SiteSteps.type(child.binding.etMainAccountId, "99");
        child.binding.btChildAccountLogin.performClick();
        SiteSteps.await("the refusal", () -> "该主账号下没有此子账号".equals(SiteSteps.toast()));
        // The "登录中..." dialog must be dismissed on a refusal as well as on success.
        assertFalse(ResumeSteps.dialogShows("登录中..."));

        // Main account id 2 owns this child, as the stored user's mainId confirms below.
        SiteSteps.type(child.binding.etMainAccountId, "2");
        child.binding.btChildAccountLogin.performClick();

        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.LAYOUT_COMPANY, main.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        SiteStore.User user = server.store().user(SystemConst.getToken());
        assertEquals(PHONE, user.phone());
        assertEquals(Integer.valueOf(2), user.mainId());
        assertTrue(SystemConst.getUserInfoBean().isCompanyAccount());
    }
}
