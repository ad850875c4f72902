/*
 * Covers the recruiter's positions tab in three situations. For a certified company, each page
 * lists the seeded positions in its state, route events move the pager to the matching page, and
 * the release button starts the release screen. A guest sees a login prompt and gets the pages
 * back after logging in, while a job seeker account sees a company-login view instead. An
 * uncertified company's refresh is stopped by the licence gate without touching the stored job.
 */
package com.zendetor.job.ui.company.position.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.site.SiteServer;

/** The recruiter's positions tab lists released, topped and stopped positions. */
@RunWith(RobolectricTestRunner.class)
public class ManagePositionsTest {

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
    public void positionsTabListsEachStateAndRoutesPickThePage() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyPositionsFragment tab = PositionSteps.positionsTab(main);

        // page() takes the list type: 1 is released, 3 is topped, 2 is stopped, and the seed has
        // no stopped position.
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        assertEquals(List.of("Android开发工程师", "Java开发工程师", "产品经理"), PositionSteps.titles(released));
        PositionsPageFragment topped = PositionSteps.page(main, tab, 3);
        assertEquals(List.of("Android开发工程师"), PositionSteps.titles(topped));
        assertTrue(PositionSteps.titles(PositionSteps.page(main, tab, 2)).isEmpty());

        // The top route selects pager item 1 and the release route item 0, so pager positions
        // differ from the list types passed to page().
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(MainActivity.ROUTE_COMPANY_JOB_TOP));
        SiteSteps.settle();
        assertEquals(1, tab.binding.rl.viewPager2.getCurrentItem());
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(MainActivity.ROUTE_COMPANY_JOB_RELEASE));
        SiteSteps.settle();
        assertEquals(0, tab.binding.rl.viewPager2.getCurrentItem());

        // The release button passes the certified company's gate to the release screen.
        ResumeSteps.tap(tab.binding.title.tvTitleRelease);
        Intent release = SiteSteps.nextStarted();
        assertEquals(CompanyPositionReleaseActivity.class.getName(), release.getComponent().getClassName());
    }

    @Test
    public void guestsAreAskedToLogInAndPersonsToSwitch() throws Exception {
        // A guest reaches the company layout the way "我要招人" starts it.
        main = SiteSteps.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_LAYOUT, MainActivity.LAYOUT_COMPANY)
                .putExtra(MainActivity.EXTRA_ROUTE, MainActivity.ROUTE_COMPANY_POSITION));
        // No account is logged in, so the tab shows its unlogin view and hides the release button.
        CompanyPositionsFragment tab = PositionSteps.positionsTab(main);
        assertEquals(View.VISIBLE, tab.binding.unlogin.cslUnlogin.getVisibility());
        assertEquals(View.GONE, tab.binding.title.tvTitleRelease.getVisibility());
        ResumeSteps.tap(tab.binding.unlogin.btLogin);
        Intent logIn = SiteSteps.nextStarted();
        assertEquals(LoginActivity.class.getName(), logIn.getComponent().getClassName());
        // The company logs in there; back on the tab, its position pages show again.
        LoginActivity login = SiteSteps.open(logIn);
        SiteSteps.type(login.binding.etAccount, PositionSteps.PHONE);
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        // The login screen finishes once the login succeeds.
        SiteSteps.await("logged in", () -> login.isFinishing());
        // Robolectric does not deliver the finished login's result on its own, so the test hands
        // its code and data back to the main screen.
        shadowOf(main).receiveResult(logIn, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        SiteSteps.settle();
        assertEquals(View.VISIBLE, tab.binding.rl.getRoot().getVisibility());
        assertEquals(View.VISIBLE, tab.binding.title.tvTitleRelease.getVisibility());
        // The company is logged out here because teardown only logs out the last main activity.
        SiteSteps.logOut(main);

        main = ResumeSteps.logIn(server);
        // The main screen is restarted on the positions route with the company layout, and the new
        // instance is opened from the intent it started.
        MainActivity.skipTo(main, MainActivity.ROUTE_COMPANY_POSITION, MainActivity.LAYOUT_COMPANY);
        main = SiteSteps.open(SiteSteps.nextStarted());
        tab = PositionSteps.positionsTab(main);
        // A job seeker account on the company layout gets the company-login view instead of the
        // position pages.
        assertEquals(View.VISIBLE, tab.binding.loginCompany.csl.getVisibility());
        assertEquals(View.GONE, tab.binding.title.tvTitleRelease.getVisibility());
    }

    @Test
    public void anUncertifiedCompanyIsStoppedAtTheGate() throws Exception {
        // This seeded company account has no licence.
        main = PositionSteps.logIn(server, "13900000005");
        CompanyPositionsFragment tab = PositionSteps.positionsTab(main);
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        assertEquals(List.of("在线客服专员", "电话销售"), PositionSteps.titles(released));
        // The stored update time is kept so the end of the test can show the refresh never reached
        // the store.
        String updated = server.store().job(6).get("updated_at").getAsString();

        PositionSteps.tapRow(released, "在线客服专员", R.id.refresh);
        ResumeSteps.tapInDialog("立即刷新");
        // The gate answers with a dialog asking for the business licence and offering customer
        // service.
        SiteSteps.await("the gate's message", () -> ResumeSteps.dialogShows("请先上传营业执照完成企业认证"));
        assertTrue(ResumeSteps.dialogShows("联系客服"));
        // Settling lets any pending request finish first, so an unchanged time means no refresh
        // was stored.
        SiteSteps.settle();
        assertEquals(updated, server.store().job(6).get("updated_at").getAsString());
    }
}
