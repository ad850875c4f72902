/*
 * Tests switching one phone number between its job-seeker and employer accounts. Each test logs
 * in, taps the switch entry in the mine tab's header, confirms "立即切换" in the dialog, and checks
 * the main-screen intent the app starts next: its layout and route extras and the role SystemConst
 * now stores. The last test turns switching off on the site after login and expects a toast and no
 * employer account.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** A job seeker switches to the employer account of the same phone. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRoleTest {

    /**
     * The same phone as ResumeSteps.PHONE; its employer account (role 2) exists after a switch and
     * is still absent after a refused one.
     */
    private static final String PHONE = "13900000001";

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void switchesToTheEmployerLayout() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.cslMyZhaoren);
        // The dialog is awaited before the tap, because tapInDialog fails at once when the text is
        // not shown.
        SiteSteps.await("the confirmation", () -> ResumeSteps.dialogShows("立即切换"));
        ResumeSteps.tapInDialog("立即切换");

        Intent next = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Going to the employer side asks for layout 1002 and the company mine route; going back
        // asks for layout 1001.
        assertEquals(1002, next.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        assertEquals("/companyMine", next.getStringExtra(MainActivity.EXTRA_ROUTE));
        SiteStore.User company = server.store().account(PHONE, 2);
        assertNotNull("the phone's employer account", company);
        // The app's token must now belong to the employer account, the stored user info must
        // report type 2, and the new account keeps the seeker's password.
        assertEquals(company, server.store().user(SystemConst.getToken()));
        assertEquals(2, SystemConst.getUserInfoBean().getType());
        assertTrue(company.hasPassword("123456"));
    }

    @Test
    public void switchesFromTheEmployerLayout() throws Exception {
        // Starts as the VIP company so the switch runs the other way, back to the job-seeker
        // layout.
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, com.zendetor.job.ui.company.CompanySteps.VIP);
        MyFragment mine = CompanyMineSteps.mineTab(main);
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(CompanyMineSteps.header(mine).getRoot(), "我要找工作");
        SiteSteps.await("the confirmation", () -> ResumeSteps.dialogShows("立即切换"));
        ResumeSteps.tapInDialog("立即切换");

        Intent next = SiteSteps.nextStarted();
        assertEquals(1001, next.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        assertEquals(1, SystemConst.getUserInfoBean().getType());
    }

    @Test
    public void aSiteWithoutRoleSwitchingRefuses() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        MyFragment mine = ResumeSteps.mineTab(main);
        // The site turns switching off after the app read its config.
        server.store().setConfig("one_phone_number_with_diffent_role", false);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.cslMyZhaoren);
        SiteSteps.await("the refusal", () -> "本站未开启身份切换".equals(SiteSteps.toast()));
        // No employer account appears, so the refusal comes before the server creates one.
        assertNull(server.store().account(PHONE, 2));
    }
}
