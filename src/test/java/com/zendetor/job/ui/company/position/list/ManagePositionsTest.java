package com.zendetor.job.ui.company.position.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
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

/** Job 63: the recruiter's positions tab lists released, topped and stopped positions. */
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

        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        assertEquals(List.of("Android开发工程师", "Java开发工程师", "产品经理"), PositionSteps.titles(released));
        PositionsPageFragment topped = PositionSteps.page(main, tab, 3);
        assertEquals(List.of("Android开发工程师"), PositionSteps.titles(topped));
        assertTrue(PositionSteps.titles(PositionSteps.page(main, tab, 2)).isEmpty());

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
    public void aCompanyUnderReviewIsWarnedAndMayGoOn() throws Exception {
        synchronized (server.store()) {
            server.store().company(1).addProperty("auth", 2);
        }
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        ResumeSteps.tap(PositionSteps.positionsTab(main).binding.title.tvTitleRelease);
        SiteSteps.await("the gate's warning", () -> ResumeSteps.dialogShows("企业认证审核中，职位需审核通过后才能展示"));
        ResumeSteps.tapInDialog("确定");
        assertEquals(CompanyPositionReleaseActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUncertifiedCompanyIsStoppedAtTheGate() throws Exception {
        main = PositionSteps.logIn(server, "13900000005");
        CompanyPositionsFragment tab = PositionSteps.positionsTab(main);
        assertEquals(List.of("在线客服专员", "电话销售"), PositionSteps.titles(PositionSteps.page(main, tab, 1)));

        ResumeSteps.tap(tab.binding.title.tvTitleRelease);
        SiteSteps.await("the gate's message", () -> ResumeSteps.dialogShows("企业尚未通过认证，请先完成企业认证或联系客服"));
        assertTrue(ResumeSteps.dialogShows("联系客服"));
        SiteSteps.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
