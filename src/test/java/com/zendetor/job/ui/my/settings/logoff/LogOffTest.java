/*
 * Covers closing an account from the settings screen. setUp walks the shared path: log in, open
 * settings, open the log-off screen, and wait for its picture code and current phone. It then
 * types the picture text read back from the server's store, requests an SMS code and types the
 * code the store issued. One test submits with a reason, first with a wrong SMS code and then with
 * the right one. The other submits with no reason. The store's account and login lookups show
 * whether the account still exists.
 */
package com.zendetor.job.ui.my.settings.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Close my account; it can no longer log in. */
@RunWith(RobolectricTestRunner.class)
public class LogOffTest {

    /**
     * The same number is used to log in, to fetch the SMS code and to look the account up in the
     * store.
     */
    private static final String PHONE = "13900000001";

    private SiteServer server;
    private MainActivity main;
    private LogOffActivity logOff;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, PHONE);
        AccountSettingActivity settings = SettingsSteps.openSettings(main);
        ResumeSteps.tap(settings.binding.userDelete.getRoot());
        logOff = SiteSteps.open(SiteSteps.nextStarted());
        // Both the picture code and the phone load asynchronously; the picture text can only be
        // looked up once mPicCode is known.
        SiteSteps.await("picture code", () -> logOff.mPicCode);
        SiteSteps.await("the phone", () -> logOff.mCurrentPhone);
        SiteSteps.settle();
        SiteSteps.type(logOff.binding.etPic.etVerify, server.store().pictureText(logOff.mPicCode));
        logOff.binding.etSms.tvSend.performClick();
        // The store has an SMS code only after tvSend's request reached the server, so await
        // retries until one appears and then types it.
        SiteSteps.type(logOff.binding.etSms.etCode, SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE)));
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void closesTheAccount() throws Exception {
        SiteSteps.type(logOff.binding.etLogOff, "已找到工作");
        // a wrong SMS code closes nothing
        String good = logOff.binding.etSms.etCode.getText().toString();
        // Types a code that surely differs from the good one: "1111" when the good code is "0000",
        // otherwise "0000".
        SiteSteps.type(logOff.binding.etSms.etCode, good.equals("0000") ? "1111" : "0000");
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(logOff.getWindow().getDecorView(), "确认注销");
        SiteSteps.await("the refusal", () -> "短信验证码错误或已过期".equals(SiteSteps.toast()));
        // account(PHONE, 1) still finds the user, so the refused request closed nothing.
        assertNotNull(server.store().account(PHONE, 1));

        // The good code saved above is typed back so the second tap succeeds.
        SiteSteps.type(logOff.binding.etSms.etCode, good);
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(logOff.getWindow().getDecorView(), "确认注销");

        // On success the app starts MainActivity and drops its token; a null or an empty token
        // both count as cleared.
        Intent next = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SystemConst.getToken() == null || SystemConst.getToken().isEmpty());
        assertNull(server.store().account(PHONE, 1));
        // login returns null once the account is gone, which is what the message asserts.
        assertNull("it can no longer log in", server.store().login(PHONE, "123456"));
    }

    @Test
    public void aReasonIsAskedFor() {
        // With no reason typed the button is refused with a toast, the screen stays open and the
        // account is untouched.
        logOff.binding.btLogOff.performClick();
        assertEquals("请输入账号注销原因", SiteSteps.toast());
        assertFalse(logOff.isFinishing());
        assertNotNull(server.store().account(PHONE, 1));
    }
}
