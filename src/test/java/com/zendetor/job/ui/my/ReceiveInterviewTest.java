/*
 * Seeds three interview invitations for the person, logs in, and taps the invitation counter on
 * the mine tab, so each test starts with ReceiveInterviewActivity launching. Stored oldest first,
 * the invitations appear newest first: the video one in row 0, the on-site one in row 1 and the
 * past one in row 2. The tests keep the stored JsonObjects so they can read the status that the
 * server writes. In these checks 0 means unanswered, 1 accepted and 2 refused.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Interview invitations: accept one and join its video interview, refuse one, an expired one. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInterviewTest {

    private SiteServer server;
    private MainActivity main;
    private JsonObject videoInterview;
    private JsonObject onSite;
    private JsonObject past;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        SiteStore.User person = server.store().account(ResumeSteps.PHONE, 1);
        // As the companies' invitations are stored: oldest first.
        past = server.store().addInterview(5, person, 6, "2026-01-05 10:00:00", "福华三路100号", "", "offline");
        onSite = server.store().addInterview(4, person, 4, "2099-01-06 09:00:00", "宝源路88号", "带身份证", "offline");
        videoInterview = server.store().addInterview(2, person, 2, "2099-01-05 10:00:00", "", "", "video");
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.invite.cslMenu);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    private ReceiveInterviewActivity invitations() throws Exception {
        // Waits for three rows so that all three invitations are loaded before any tap.
        ReceiveInterviewActivity screen = SiteSteps.open(CompanySteps.started(ReceiveInterviewActivity.class));
        CompanySteps.rows(screen.binding.rl, 3);
        return screen;
    }

    @Test
    public void aVideoInterviewIsAcceptedAndJoined() throws Exception {
        ReceiveInterviewActivity screen = invitations();
        CompanySteps.tapRow(screen.binding.rl, "Android开发工程师");
        ResumeSteps.tapInDialog("接受");
        // The lambda reads the stored object directly, so the wait ends when the server sets
        // status 1.
        SiteSteps.await("accepted on the server", () -> videoInterview.get("status").getAsInt() == 1);
        String rows = CompanySteps.rowsShowing(screen.binding.rl, "已接受|");
        // Row 0 must be the video invitation from 星辰科技, now showing as accepted.
        assertTrue(rows, rows.startsWith("Android开发工程师|深圳星辰科技有限公司|") && rows.split("\n")[0].contains("已接受|"));

        // Before the recruiter opens the room the user waits; after, the call starts.
        CompanySteps.tapRow(screen.binding.rl, "Android开发工程师");
        ResumeSteps.tapInDialog("进入面试间");
        CompanySteps.started(VideoInterviewWaitActivity.class);
        // The recruiter's account asks for the room id of this interview. After that, entering
        // again starts the call instead of the waiting screen.
        CompanySteps.callAs(server, "13900000002", "/api/video-call/interview/room-id?interview_id=" + videoInterview.get("id"));
        CompanySteps.tapRow(screen.binding.rl, "Android开发工程师");
        ResumeSteps.tapInDialog("进入面试间");
        // 10001 is the room id that the stub server gives for that interview.
        assertEquals("10001", CompanySteps.started(TRTCVideoCallActivity.class)
                .getStringExtra(TRTCVideoCallActivity.PARAM_ROOM_ID));
    }

    @Test
    public void anInvitationIsRefusedAndAnExpiredOneCannotBeAnswered() throws Exception {
        ReceiveInterviewActivity screen = invitations();
        CompanySteps.tapRow(screen.binding.rl, "普工");
        ResumeSteps.tapInDialog("拒绝");
        SiteSteps.await("refused on the server", () -> onSite.get("status").getAsInt() == 2);
        String rows = CompanySteps.rowsShowing(screen.binding.rl, "已拒绝|");
        // After the refusal, row 1 (the on-site invitation) reads refused and row 2 (the past one)
        // reads expired, which confirms the newest-first order.
        assertTrue(rows, rows.split("\n")[1].contains("已拒绝|") && rows.split("\n")[2].contains("已过期|"));

        // Each status tab filters the list, so one item must remain under each tab.
        CompanySteps.tapText(screen.binding.tabReceive, "已拒绝");
        SiteSteps.await("the refused one", () -> CompanySteps.items(screen.binding.rl) == 1);
        assertTrue(CompanySteps.rows(screen.binding.rl, 1).contains("普工|"));
        CompanySteps.tapText(screen.binding.tabReceive, "已过期");
        SiteSteps.await("the expired one", () -> CompanySteps.items(screen.binding.rl) == 1
                && CompanySteps.texts(ResumeSteps.row(screen.binding.rl, 0)).contains("在线客服专员|"));

        // The past invitation only offers to close its details; it stays unanswered.
        CompanySteps.tapRow(screen.binding.rl, "在线客服专员");
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("我知道了"));
        assertFalse(ResumeSteps.dialogShows("接受"));
        // Status 0 shows that the server never received an answer for the past invitation.
        assertEquals(0, past.get("status").getAsInt());
    }
}
