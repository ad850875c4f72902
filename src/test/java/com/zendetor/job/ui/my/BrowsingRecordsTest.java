package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.JobSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** The companies that opened my resume, and the jobs I opened (their pages note it). */
@RunWith(RobolectricTestRunner.class)
public class BrowsingRecordsTest {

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

    /**
     * Polls the activity's fragment manager for the tag "f" followed by the index, for example
     * "f1" for the second page. It yields null while that fragment is missing or not yet resumed,
     * so the caller only gets a page that is resumed.
     */
    private BrowsingRecordsFragment page(BrowsingRecordsActivity records, int index) throws InterruptedException {
        return SiteSteps.await("page " + index, () -> {
            Fragment f = records.getSupportFragmentManager().findFragmentByTag("f" + index);
            return f != null && f.isResumed() ? (BrowsingRecordsFragment) f : null;
        });
    }

    @Test
    public void whoViewedMeAndWhatIViewed() throws Exception {
        SiteStore store = server.store();
        SiteStore.User person = store.account(ResumeSteps.PHONE, 1);
        // As the server notes it: a recruiter of 星辰科技 opened the resume.
        store.recordBrowse(store.account(3), "resume", person.id());
        main = ResumeSteps.logIn(server);
        // The person opens a job's page from the job tab.
        JobSteps.openDetail(JobSteps.jobTab(main), "普工").finish();
        MyFragment mine = ResumeSteps.mineTab(main);
        CompanySteps.tapRow(mine.binding.rl, "浏览记录");
        BrowsingRecordsActivity records = SiteSteps.open(SiteSteps.nextStarted());

        BrowsingRecordsFragment viewedMe = page(records, 0);
        // Each row is read as its texts with "|" after each one, which is why the checks look for
        // "name|".
        String rows = CompanySteps.rows(viewedMe.binding.rl, 1);
        assertTrue(rows, rows.contains("深圳星辰科技有限公司|"));

        // Both the tab strip and the pager are switched before waiting for page 1.
        records.binding.tabLayout.setCurrentTab(1);
        records.binding.viewPager.setCurrentItem(1, false);
        BrowsingRecordsFragment iViewed = page(records, 1);
        rows = CompanySteps.rows(iViewed.binding.rl, 1);
        assertTrue(rows, rows.contains("普工|") && rows.contains("鹏城精密制造有限公司|"));

        // viewedMe still refers to the page found earlier, so its list can be tapped after the
        // pager moves back.
        records.binding.viewPager.setCurrentItem(0, false);
        CompanySteps.tapRow(viewedMe.binding.rl, "深圳星辰科技有限公司");
        assertEquals(CompanyDetailActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
    }
}
