/*
 * Drives the job tab against a local site server. It logs in a job seeker, checks the listed
 * titles and their order, narrows them with the salary picker and opens one job's detail. A second
 * test scrolls to the end to pull in a second page. Each test starts a fresh server in setUp and
 * logs out and stops it in tearDown, so jobs added to the store never carry over. Jobs are added
 * before logging in, so the tab's first load already includes them.
 */
package com.zendetor.job.ui.person.job.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.site.SiteServer;

/** The job tab lists released jobs, topped first, a page at a time, filters them by salary and opens one. */
@RunWith(RobolectricTestRunner.class)
public class JobListTest {

    private SiteServer server;
    /**
     * Set by each test; tearDown logs this activity out.
     */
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
    public void listsFiltersBySalaryAndOpensAJob() throws Exception {
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);
        // job 2 is topped; job 8 is stopped
        assertEquals(Arrays.asList("Android开发工程师", "在线客服专员", "普工", "质检员", "Java开发工程师",
                "电话销售", "产品经理"), JobSteps.titles(jobs));
        // Row 1 is the second row, so it should show the second title of the list above.
        assertTrue(ResumeSteps.shows(ResumeSteps.row(jobs.binding.rl, 1), "在线客服专员"));

        ResumeSteps.tap(jobs.binding.jobSalary.cslFilter);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Counting from 0 in the order listed, position 3 is 5000-8000元, which the OK tap then
        // submits.
        picker.setDefaultPosition(3); // 不限, 面议, 3000-5000元, 5000-8000元
        ResumeSteps.tap(picker.getOkView());
        // Only the three jobs in that range remain, still in their earlier order.
        JobSteps.awaitTitles(jobs, Arrays.asList("在线客服专员", "普工", "质检员"));
        // The filter's label keeps the text 薪资范围 rather than showing the chosen range.
        assertEquals("薪资范围", jobs.binding.jobSalary.tvName.getText().toString());

        JobDetailActivity detail = JobSteps.openDetail(jobs, "质检员");
        // The opened 质检员 is job 5 in the store.
        assertEquals(5, detail.getMJobDetailBean().getId());
        assertTrue(ResumeSteps.shows(detail.binding.getRoot(), "5500-8000元"));
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        for (int i = 1; i <= 6; i++) {
            // deepCopy means setting the title changes only the copy, not job 4 in the store.
            JsonObject job = server.store().job(4).deepCopy();
            job.addProperty("title", "普工" + i);
            server.store().addJob(job);
        }
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);
        assertEquals(11, JobSteps.titles(jobs).size()); // the topped job and a page of 10
        ResumeSteps.row(jobs.binding.rl, 11); // scrolled to the end
        // The 7 listed jobs plus 6 copies make 13: the topped one, a first page of 10 and a second
        // page of 2. The check yields null until the count is 13, which keeps await polling.
        SiteSteps.await("the second page", () -> JobSteps.titles(jobs).size() == 13 ? true : null);
        // The page index has moved on to 2 once the second page is in.
        assertEquals(2, jobs.mJobPageIndex);
    }
}
