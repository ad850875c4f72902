/*
 * Sets job 6 to state 2 in the server's store before the app starts. It then follows the urgent
 * section's more entry from the home list to the urgent list, and from that list's first row to
 * job detail. The store is changed first because the home tab and the list read it when they load.
 */
package com.zendetor.job.ui.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The urgent-hiring list, from the home urgent section's "more". */
@RunWith(RobolectricTestRunner.class)
public class ImmediateJobListTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        HomeSteps.finish(server, main);
    }

    @Test
    public void moreUrgentJobsListsTheReleasedUrgentJobs() throws Exception {
        // A job the recruiter stopped is no longer hiring.
        server.store().job(6).addProperty("state", 2);
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        // The more entry is the footer with job value 1, tapped through its laid-out view.
        Object more = HomeSteps.first(home, o -> o instanceof JobBottomBean && ((JobBottomBean) o).getJob() == 1);
        ResumeSteps.tap(HomeSteps.view(home, more));
        Intent started = SiteSteps.nextStarted();
        ImmediateJobListActivity urgent = SiteSteps.open(started);
        SiteSteps.await("the urgent jobs", () -> urgent.mImmediateAdapter.getData().size() > 0);

        // With job 6 stopped, the list is expected to hold 2 jobs, with info id 2 on top, shown as
        // Android开发工程师.
        assertEquals(2, urgent.mImmediateAdapter.getData().size());
        ImmediateJobBean.Items top = (ImmediateJobBean.Items) urgent.mImmediateAdapter.getData().get(0);
        assertEquals(2, top.getInfo_id());
        assertTrue(ResumeSteps.shows(ResumeSteps.row(urgent.binding.rl, 0), "Android开发工程师"));

        // Tapping the row only has to start JobDetailActivity; the detail screen itself is not
        // opened.
        ResumeSteps.tap(ResumeSteps.row(urgent.binding.rl, 0));
        Intent detail = SiteSteps.nextStarted();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
