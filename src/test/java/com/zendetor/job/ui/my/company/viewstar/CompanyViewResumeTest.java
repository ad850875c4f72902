/*
 * Checks the three resume lists a company reaches from its mine tab: the resumes it viewed, the
 * ones it collected, and the job seekers following it. Before login one seeker account is set to
 * follow 2. As the VIP company, the test opens the first resume in the library, which counts as a
 * view, and collects it from the title bar. Every list screen is opened from the intent the tap
 * started and allowed to settle. Its names are then read from the adapter data, and the followers
 * list must open the follower's resume by that account's id.
 */
package com.zendetor.job.ui.my.company.viewstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;

/** The resumes the company viewed, collected, and the job seekers following it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyViewResumeTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Settles after opening, so the list has started loading before the caller polls it.
     */
    private static CompanyViewResumeActivity open(Intent intent) throws Exception {
        CompanyViewResumeActivity screen = SiteSteps.open(intent);
        SiteSteps.settle();
        return screen;
    }

    private static List<String> names(CompanyViewResumeActivity screen) {
        List<String> names = new ArrayList<>();
        // The list's adapter is read through the RecyclerView and cast to BinderAdapter; each item
        // is cast to ViewStarResumeBean.Items.
        for (Object item : ((BinderAdapter) screen.binding.rl.getAdapter()).getData()) {
            names.add(((ViewStarResumeBean.Items) item).getResume().getName());
        }
        return names;
    }

    @Test
    public void listsViewedCollectedAndFollowingResumes() throws Exception {
        int li = server.store().account("13900000011", 1).id();
        // The follow is stored before login, so the followers list already holds this account on
        // its first load.
        server.store().follows(server.store().account(li)).add(2);
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        // Opening the first resume is what puts it in the viewed list below.
        CompanySteps.tapRow(tab, 0);
        CompanyResumeDetailActivity zhang = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> zhang.mResumeBean);
        ResumeSteps.tap(zhang.binding.titleResumeDetail.ivRight2);
        // The collect request is confirmed by the "已收藏" toast, which the test waits for.
        SiteSteps.await("collected", () -> "已收藏".equals(SiteSteps.toast()));

        MyFragment mine = CompanyMineSteps.mineTab(main);
        ResumeSteps.tap(CompanyMineSteps.header(mine).viewHearderCompanyMy.csl);
        CompanyViewResumeActivity viewed = open(SiteSteps.nextStarted());
        assertEquals("查看的简历", viewed.binding.titleStarResume.tvTitle.getText().toString());
        SiteSteps.await("the viewed", () -> names(viewed).equals(List.of("张伟")));
        View row = ResumeSteps.row(viewed.binding.rl, 0);
        // The viewed row must show neither the blocked tag nor the failed-review tag, since
        // neither holds for this resume.
        assertFalse("no state that does not hold", ResumeSteps.shows(row, "已拉黑") || ResumeSteps.shows(row, "未通过审核"));

        ResumeSteps.tap(CompanyMineSteps.header(mine).starHearderCompanyMy.csl);
        CompanyViewResumeActivity starred = open(SiteSteps.nextStarted());
        SiteSteps.await("the collected", () -> names(starred).equals(List.of("张伟")));

        // Finds the followers row on the mine tab by its text.
        CompanyMineSteps.tapRow(mine, "关注我的");
        CompanyViewResumeActivity following = open(SiteSteps.nextStarted());
        SiteSteps.await("the followers", () -> names(following).equals(List.of("李芳")));
        ResumeSteps.tap(ResumeSteps.row(following.binding.rl, 0));
        Intent open = SiteSteps.nextStarted();
        // The detail is opened with the follower's account id, turned into a string.
        assertEquals(String.valueOf(li), open.getStringExtra("id"));
        CompanyResumeDetailActivity detail = SiteSteps.open(open);
        SiteSteps.await("the follower's resume", () -> detail.mResumeBean);
        assertEquals("李芳", detail.mHeaderResumeDetailBinding.tvResumeName.getText().toString());
    }
}
