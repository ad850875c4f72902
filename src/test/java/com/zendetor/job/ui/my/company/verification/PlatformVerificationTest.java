/*
 * Checks the platform verification screen opened from account settings, against a stub server with
 * the feature turned on in its config. The test opens the screen and reads both statuses as "未核验".
 * Tapping company verification must start a web view whose intent carries the verification
 * record's biz_no. The test then sets that record's company_auth in place, reopens the screen from
 * the same settings activity, and expects "已核验".
 */
package com.zendetor.job.ui.my.company.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Platform verification from the account settings. */
@RunWith(RobolectricTestRunner.class)
public class PlatformVerificationTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Set before anyone logs in, so the app sees the feature on when it loads the site's
        // config.
        server.store().setConfig("platform_verification", true);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Serves both the first and the second visit; each call starts a new screen that loads the
     * status afresh.
     */
    private PlatformVerificationActivity open(AccountSettingActivity settings) throws Exception {
        ResumeSteps.tap(settings.binding.platformVerification.cslMenu);
        PlatformVerificationActivity verify = SiteSteps.open(SiteSteps.nextStarted());
        // The status comes from the server, so the test waits until the label holds some text.
        SiteSteps.await("the status", () -> !verify.binding.tvCompanyVerificationStatus.getText().toString().isEmpty());
        return verify;
    }

    @Test
    public void startsTheEnterpriseCheckAndShowsItPassed() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        AccountSettingActivity settings = SettingsSteps.openSettings(main);
        PlatformVerificationActivity verify = open(settings);
        assertEquals("未核验", verify.binding.tvCompanyVerificationStatus.getText().toString());
        assertEquals("未核验", verify.binding.tvOnSiteVerificationStatus.getText().toString());

        ResumeSteps.tap(verify.binding.rlCompanyVerification);
        Intent web = SiteSteps.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Read after the tap, because the tap is what made the server create this record.
        JsonObject record = CompanySteps.company(server, CompanySteps.VIP).getAsJsonObject("verification");
        // The biz_no must appear somewhere in the intent's URI form, so the web page is tied to
        // the same record.
        assertTrue(web.toUri(0).contains(record.get("biz_no").getAsString()));

        // the credit service's notice that the company passed, which only a test gives here
        record.addProperty("company_auth", true);
        // Opened again from the same settings screen, so the status is read from the changed
        // store.
        PlatformVerificationActivity again = open(settings);
        assertEquals("已核验", again.binding.tvCompanyVerificationStatus.getText().toString());
    }
}
