/*
 * Tests the request to a candidate to complete missing resume sections, reached from the "mine"
 * tab's received applications. openReceived is also shared with InterviewInviteTest. Confirming
 * with no option chosen is refused with a toast and sends nothing; choosing row 2 sends exactly
 * one invitation naming the seeker and the item "work".
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteResumeLibrary;
import stubs.site.SiteServer;

/** Ask a candidate to complete the sections the resume lacks; nothing chosen is refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteCompleteResumeTest {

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

    /** The received resume's detail, opened from the "mine" tab's received resumes. */
    static CompanyResumeDetailActivity openReceived(MainActivity main) throws Exception {
        ResumeSteps.tap(CompanyMineSteps.header(CompanyMineSteps.mineTab(main)).receiveHearderCompanyMy.csl);
        CompanyReceiveResumeActivity received = SiteSteps.open(SiteSteps.nextStarted());
        // Returns null while the list is empty, keeping await polling until the application row
        // exists.
        SiteSteps.await("the application", () -> ((BinderAdapter) received.binding.rl.getAdapter()).getData().isEmpty() ? null : true);
        ResumeSteps.tap(ResumeSteps.row(received.binding.rl, 0));
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        return detail;
    }

    @Test
    public void invitesTheCandidateToAddTheMissingWork() throws Exception {
        SiteResumeLibrary library = CompanySteps.library(server);
        int zhang = server.store().account("13900000001", 1).id();
        server.store().addApplication(server.store().account(zhang), 1);
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumeDetailActivity detail = openReceived(main);

        ResumeSteps.tap(detail.binding.bottomBtReceive.complete.csl);
        InviteCompleteResumeActivity invite = SiteSteps.open(SiteSteps.nextStarted());
        assertEquals("邀请 张伟 完善简历", invite.binding.tvInviteResumeTitle.getText().toString());
        ResumeSteps.tap(invite.binding.bottomBt.btConfirm);
        // No option chosen: a toast and no invitation stored.
        assertEquals("请选择邀请完善简历选项", SiteSteps.toast());
        assertTrue(library.invitations().isEmpty());

        // Row 2 is the option the assertions below expect to be stored with items "work".
        ResumeSteps.tap(ResumeSteps.row(invite.binding.rl, 2));
        ResumeSteps.tap(invite.binding.bottomBt.btConfirm);
        SiteSteps.await("sent", () -> invite.isFinishing());
        assertEquals("邀请已发送", SiteSteps.toast());
        assertEquals(1, library.invitations().size());
        assertEquals("work", library.invitations().get(0).get("items").getAsString());
        assertEquals(zhang, library.invitations().get(0).get("person").getAsInt());
    }
}
