/*
 * Covers real-name verification from the settings screen. setUp goes through the verification row
 * and its "同意" dialog, then waits for two replies on the picture-code live data. It fills the
 * picture text, SMS code and name from the server's store. Each test types an ID number and
 * submits. A match closes the screen and the settings row reads "已认证"; a mismatch shows a dialog
 * and the row stays "未认证". settings is kept in a field so both tests can reload it after the
 * verification screen.
 */
package com.zendetor.job.ui.my.settings.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** Verify my real name from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {

    private static final String PHONE = "13900000001";

    private SiteServer server;
    private MainActivity main;
    private AccountSettingActivity settings;
    private RealNameAuthActivity auth;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);
        ResumeSteps.tap(settings.binding.cardVerify.cslMenu);
        // The row opens a dialog first, and only its "同意" button leads on to the verification
        // screen.
        ResumeSteps.tapInDialog("同意");
        auth = SiteSteps.open(SiteSteps.nextStarted());
        // mPicCode is read only after two replies have arrived on the picture-code data, so the
        // typed text matches the code held at that point.
        SiteSteps.awaitReplies(auth.mViewModel.getPicVerifyLiveData(), 2);
        SiteSteps.type(auth.binding.etPicCode, server.store().pictureText(auth.mPicCode));
        auth.binding.tvSmsCodeSend.performClick();
        SiteSteps.type(auth.binding.etSmsCode, SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE)));
        SiteSteps.type(auth.binding.etName, "张伟");
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void verifiesAndTheSettingsShowIt() throws Exception {
        // The current phone is shown masked: 13900000001 keeps its first three and last four
        // digits, giving "139****0001".
        assertEquals("139****0001", auth.binding.tvCurrentPhone.getText().toString());
        SiteSteps.type(auth.binding.etCardNo, "11010519491231002X");
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(auth.getWindow().getDecorView(), "提交认证");

        SiteSteps.await("the screen to close", auth::isFinishing);
        SiteSteps.await("the notice", () -> SiteSteps.toastShown("认证成功"));
        // loadData is called by hand so the settings screen fetches the user again after the
        // verification screen has finished.
        settings.loadData();
        SiteSteps.await("the verified row", () -> "已认证".contentEquals(settings.binding.cardVerify.tvSettingValue.getText()));
    }

    @Test
    public void aWrongIdNumberIsShownAndNotStored() throws Exception {
        SiteSteps.type(auth.binding.etCardNo, "110105194912310021");
        auth.binding.btVerify.performClick();

        SiteSteps.await("the message", () -> ResumeSteps.dialogShows("身份证号码与姓名不匹配"));
        assertFalse(auth.isFinishing());
        settings.loadData();
        // There is no change to await on the failing path, so settle lets the reload finish before
        // the row is read.
        SiteSteps.settle();
        assertEquals("未认证", settings.binding.cardVerify.tvSettingValue.getText().toString());
    }
}
