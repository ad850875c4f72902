/*
 * Follows a job seeker's chat about a job, from the job page through sending the resume and
 * accepting an interview invitation sent from the recruiter's side. setUp gives the seeker a full
 * resume with a job category and a region code, refreshes it, logs in and waits for IM. Progress
 * is tracked by the recruiter's unread count at the IM test server, which climbs by one for each
 * card sent. It is also tracked by the application and interview records in the stub site's store.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** In a chat about a job the job seeker sends the resume and accepts an interview. */
@RunWith(RobolectricTestRunner.class)
public class ChatSeekerActionsTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        IMServerApi.reset();
        person = server.store().account(ResumeSteps.PHONE, 1);
        server.store().updateResume(person, Map.of("name", "张伟", "gender", "1", "birthday", "1995-05-01",
                "info_category", "101", "job_region", "440305", "privacy", "1"));
        server.store().refreshResume(person);
        main = ResumeSteps.logIn(server);
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    @Test
    public void sendsTheResumeAndAcceptsAnInterview() throws Exception {
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), "Java开发工程师");
        ResumeSteps.tap(detail.binding.bottomJobDetail.cslChat);
        ChatActivity chat = SiteSteps.open(CompanySteps.started(ChatActivity.class));
        // 1 is the job card that the chat sends on opening.
        SiteSteps.await("the job card sent", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 1);

        // The resume goes through the apply chain; the company gets the application card.
        ResumeSteps.tap(chat.binding.llAddPersonal.llSendCv);
        // The store must hold an application by this seeker for job 1.
        SiteSteps.await("the application stored", () -> server.store().application(person.id(), 1));
        SiteSteps.await("the application card sent", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 2);
        // The cards name the job's region and the positions the resume wants, not their codes.
        String cards = ChatSteps.awaitShown(chat, "张伟的简历");
        assertTrue(cards, cards.contains("南山区|") && cards.contains("Java开发|") && !cards.contains("440305"));

        // Sending it again: the site refuses a second application.
        ResumeSteps.tap(chat.binding.llAddPersonal.llSendCv);
        // The site's refusal surfaces as a toast; the unread count of 3 checked later shows that
        // no extra card went out.
        SiteSteps.await("the refusal", () -> "您已投递过该职位".equals(SiteSteps.toast()));

        // The recruiter invites to an interview; the card is accepted in the chat.
        JsonObject interview = server.store().addInterview(2, person, 1, "2099-01-05 10:00:00", "科技园科苑路15号", "", "offline");
        String invite = "{\"type\":\"INVITE_INTERVIEW\",\"msgNum\":1765700000000,\"interviewLog\":{\"id\":"
                + interview.get("id") + ",\"date\":\"2099-01-05 10:00\",\"address\":\"科技园科苑路15号\",\"type\":\"offline\"}}";
        IMServerApi.sendC2CMessage(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM,
                V2TIMManager.getMessageManager().createCustomMessage(invite.getBytes(StandardCharsets.UTF_8)));
        ChatSteps.awaitShown(chat, "科技园科苑路15号");
        int row = ChatTest.rowOf(chat, "科技园科苑路15号");
        // Taps the accept button in the invitation's row, which is located by the address it
        // shows.
        ResumeSteps.tap(ResumeSteps.row(chat.binding.rvChatList, row).findViewById(R.id.btn_receive_invitation));
        // Polls the object that addInterview returned, so the wait ends only when that object's
        // status turns to 1.
        SiteSteps.await("accepted on the site", () -> interview.get("status").getAsInt() == 1);
        String shown = ChatSteps.awaitShown(chat, "已接收邀请");
        assertTrue(shown, shown.contains("科技园科苑路15号"));
        // 3 counts the job card, the application card and this confirmation.
        SiteSteps.await("the confirmation sent", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 3);
        assertNotNull(server.store().application(person.id(), 1));
        // Accepting the interview adds no second application.
        assertEquals(1, server.store().applications().size());
    }
}
