/*
 * Runs the report flow for one job. From the job tab the job seeker opens 电话销售's detail page and
 * taps the report icon in its title bar. They pick a reason, type a description and send. The test
 * then reads the stored report back from the site server and checks the job and company ids, the
 * reason, the text and the logged-in phone.
 */
package com.zendetor.job.ui.person.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import stubs.site.SiteServer;

/** Reporting a job from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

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
    public void reportsAJobWithAReasonAndADescription() throws Exception {
        main = ResumeSteps.logIn(server);
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), "电话销售");
        ResumeSteps.tap(detail.binding.titleJobDetail.ivRight2);
        ReportActivity report = SiteSteps.open(SiteSteps.nextStarted());
        // Waits until mPhone is non-null; the sent report must carry ResumeSteps.PHONE, checked
        // below.
        SiteSteps.await("the reporter's phone", () -> report.mPhone);
        assertTrue(ResumeSteps.shows(report.binding.rl, "深圳福田云客服有限公司"));

        ResumeSteps.tap(ResumeSteps.row(report.binding.rl, 2)); // after the header: the second reason
        SiteSteps.type(report.mFooterReportBinding.etFooterReportDesc, "要求先交培训费");
        ResumeSteps.tap(report.mFooterReportBinding.btFooterReport);
        // isFinishing turns true once the screen closes after sending.
        SiteSteps.await("the report to be sent", report::isFinishing);
        assertEquals("我们已收到您的举报，感谢您的反馈", SiteSteps.toast());

        // Each test starts a fresh server, so the first stored report is the one just sent.
        JsonObject stored = server.store().reports().get(0);
        assertEquals(7, stored.get("job_id").getAsInt());
        assertEquals(5, stored.get("company_id").getAsInt());
        // Row 2 of the reason list gave this reason.
        assertEquals("招聘职位虚假", stored.get("reason").getAsString());
        assertEquals("要求先交培训费", stored.get("description").getAsString());
        assertEquals(ResumeSteps.PHONE, stored.get("phone").getAsString());
    }
}
