/*
 * Drives the job seeker's messages tab against the stub site server and the IM stub. A recruiter's
 * messages fill one conversation row and the unread badge. A long press, confirmed in the dialog,
 * deletes the conversation. setUp logs in and waits for the job seeker's IM account before any
 * test sends to it. The last scenario checks that the confirmed deletion removes the row that was
 * pressed, even after a newer conversation has pushed that row down the list.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The messages tab lists the IM conversations the logged-in user has. */
@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        // Reset here before login and again in tearDown, so IM state from one test does not reach
        // the next.
        IMServerApi.reset();
        main = ResumeSteps.logIn(server);
        // Messages below are sent to this account, so it has to be ready first.
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    @Test
    public void aMessageFromARecruiterIsListedCountedAndDeleted() throws Exception {
        // The sender's nickname is set before sending so that the row shows it. The '|' after each
        // expected text makes the match end where that text ends in the string rows returns.
        IMServerApi.setUserProfile(ChatSteps.COMPANY_IM, "李经理", null);
        ChatSteps.send(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM, "你好，方便聊聊吗？");
        // One message gives a count of 1. The second message below raises it to 2.
        SiteSteps.await("the unread badge", () -> main.mMsgUnReadCount == 1);

        MsgFragment tab = ChatSteps.msgTab(main, 1);
        // The release action belongs to the company side, so the seeker's title bar must not show
        // it.
        assertFalse("the job seeker's message tab offers no release", ResumeSteps.shows(tab.binding.title.getRoot(), "发布职位"));
        String rows = CompanySteps.rows(tab.binding.rlMsg, 1);
        assertTrue(rows, rows.contains("李经理|") && rows.contains("你好，方便聊聊吗？|") && rows.contains("1|"));

        // A second message while the tab shows updates the same row (event 1002).
        ChatSteps.send(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM, "明天面试可以吗");
        SiteSteps.await("the row updated", () -> CompanySteps.texts(ResumeSteps.row(tab.binding.rlMsg, 0))
                .contains("明天面试可以吗|"));
        // Still one row, so a second message from the same sender updates its conversation and
        // does not add one.
        assertEquals(1, CompanySteps.items(tab.binding.rlMsg));
        SiteSteps.await("the unread badge", () -> main.mMsgUnReadCount == 2);

        // Long press: delete the conversation with its messages.
        ResumeSteps.row(tab.binding.rlMsg, 0).performLongClick();
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the row removed", () -> CompanySteps.items(tab.binding.rlMsg) == 0);
        // The IM stub itself is checked, not only the screen: the deletion also cleared the
        // conversation's unread messages there.
        assertEquals(0, IMServerApi.getTotalUnreadMessageCount(ChatSteps.PERSON_IM));
        SiteSteps.await("the badge cleared", () -> main.mMsgUnReadCount == 0);
        // The badge view hides once the count is back to zero.
        assertFalse(main.binding.tvMsgBadge.isShown());

        // A new conversation comes in on top while the dialog is open: the pressed row goes.
        ChatSteps.send(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM, "还在看机会吗");
        SiteSteps.await("the row back", () -> CompanySteps.items(tab.binding.rlMsg) == 1);
        // Pressed while only the first conversation is listed. The next send from another sender
        // puts a second row above it while the dialog is still open.
        ResumeSteps.row(tab.binding.rlMsg, 0).performLongClick();
        ChatSteps.send("im_9", ChatSteps.PERSON_IM, "您好，我是王主管");
        SiteSteps.await("the new row", () -> CompanySteps.items(tab.binding.rlMsg) == 2);
        ResumeSteps.tapInDialog("确定");
        // One row is left, and the next line shows it is the new sender's. So the dialog deleted
        // the pressed conversation and not the one now at position 0.
        SiteSteps.await("the pressed row removed", () -> CompanySteps.items(tab.binding.rlMsg) == 1);
        assertTrue(CompanySteps.texts(ResumeSteps.row(tab.binding.rlMsg, 0)).contains("您好，我是王主管|"));
    }
}
