/*
 * Checks the chat's gating rules and paging through the job seeker's own login: the real-name and
 * resume gates that replace the input, confirming a move of the chat to another job, and a
 * recruiter reading a long unread history page by page. setUp only starts the servers and creates
 * the seeker's account; each test sets its own site config and logs in, so main is assigned inside
 * the tests. chatFromJob gives the way into a chat, and chatJob gives the site's record of which
 * job that chat is about.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** The rules the chat rests on: who may write, moving to another job, both sides, paging. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        IMServerApi.reset();
        person = server.store().account(ResumeSteps.PHONE, 1);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    /**
     * Opens the job's detail from the jobs tab, taps its chat entry, then opens the ChatActivity
     * that the tap started.
     */
    private ChatActivity chatFromJob(String title) throws Exception {
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), title);
        ResumeSteps.tap(detail.binding.bottomJobDetail.cslChat);
        return SiteSteps.open(CompanySteps.started(ChatActivity.class));
    }

    /**
     * Returns the job the site has on record for the chat, asked as the VIP recruiter about the
     * seeker's chat id; it lets a test see whether a change on screen reached the site.
     */
    private String chatJob() throws Exception {
        return CompanySteps.callAs(server, com.zendetor.job.ui.company.CompanySteps.VIP,
                "/api/im/conv/data?im_user_id=im_1").getAsJsonObject("data").getAsJsonObject("jobInfo")
                .get("title").getAsString();
    }

    @Test
    public void realNameAndAHiddenResumeCloseTheInput() throws Exception {
        // This resume state and the im_real_name setting each close the input; the test expects
        // the real-name gate to come first.
        server.store().updateResume(person, Map.of("name", "张伟", "privacy", "2"));
        server.store().setConfig("im_real_name", true);
        main = ResumeSteps.logIn(server);
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
        ChatActivity chat = chatFromJob("Java开发工程师");
        SiteSteps.await("the real-name gate", () -> chat.binding.clBuy.getRoot().isShown());
        assertEquals(View.GONE, chat.binding.llInput.getVisibility());
        assertEquals("请先完成实名认证后再沟通", chat.binding.clBuy.tvBuyContent.getText().toString());
        ResumeSteps.tap(chat.binding.clBuy.btnBuy);
        ShadowActivity.IntentForResult auth = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(RealNameAuthActivity.class.getName(), auth.intent.getComponent().getClassName());

        // Back from verification the gate is asked again: now the hidden resume holds the chat.
        server.store().setConfig("im_real_name", false);
        shadowOf(chat).receiveResult(auth.intent, Activity.RESULT_OK, null);
        SiteSteps.await("the resume gate", () -> "修改简历状态".equals(chat.binding.clBuy.btnBuy.getText().toString()));
        ResumeSteps.tap(chat.binding.clBuy.btnBuy);
        assertEquals(BasicPersonInfoActivity.class.getName(),
                shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theJobSeekerConfirmsMovingTheChatToAnotherJob() throws Exception {
        main = ResumeSteps.logIn(server);
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
        ChatActivity first = chatFromJob("Java开发工程师");
        SiteSteps.await("the first job", () -> "Java开发工程师".equals(first.binding.tvJobTitle.getText().toString()));
        // A blank message is not sent.
        ResumeSteps.tap(first.binding.ivSend);
        // Nothing was typed, so the send tap only yields this toast.
        assertEquals("不能发送空白消息", SiteSteps.toast());
        // This chat is finished so that the second chat is a fresh screen.
        first.finish();

        ChatActivity second = chatFromJob("Android开发工程师");
        SiteSteps.await("the question", () -> ResumeSteps.dialogShows("沟通新职位"));
        // Until the seeker confirms, the site still records the first job.
        assertEquals("Java开发工程师", chatJob());
        ResumeSteps.tapInDialog("沟通新职位");
        SiteSteps.await("the new job", () -> "Android开发工程师".equals(second.binding.tvJobTitle.getText().toString()));
        assertEquals("Android开发工程师", chatJob());
        // The new job's card in the history confirms that the switch was announced in the chat.
        ChatSteps.awaitShown(second, "Android开发工程师|");
    }

    @Test
    public void theRecruiterSeesTheSeekersMessagesPageByPage() throws Exception {
        main = ResumeSteps.logIn(server);
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
        ChatActivity chat = chatFromJob("Java开发工程师");
        SiteSteps.type(chat.binding.etContent, "第1条");
        ResumeSteps.tap(chat.binding.ivSend);
        ChatSteps.awaitShown(chat, "第1条");
        // The job card goes out when the site answers chatWithJob, which may come after the text.
        ChatSteps.awaitShown(chat, "Java开发工程师|");
        SiteSteps.logOut(main);
        // Sends texts 2 to 25 from the seeker's chat id while nobody is logged in, so together
        // with text 1 there are 25 texts waiting.
        for (int i = 2; i <= 25; i++) {
            ChatSteps.send(ChatSteps.PERSON_IM, ChatSteps.COMPANY_IM, "第" + i + "条");
        }

        // The recruiter logs in in the same process: the job card and 25 texts (and a greeting, when
        // the seeker's auto-send is on) wait unread.
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, com.zendetor.job.ui.company.CompanySteps.VIP);
        ChatSteps.awaitIm(ChatSteps.COMPANY_IM);
        long unread = IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM);
        // As a worked count, 25 texts plus the job card make 26, and a greeting, when sent, makes
        // 27; hence the check is at least 26.
        assertTrue(unread >= 26);
        // The tab's unread badge must equal the IM count exactly.
        SiteSteps.await("the unread badge", () -> main.mMsgUnReadCount == unread);
        MsgFragment tab = ChatSteps.msgTab(main, 1);
        String row = CompanySteps.texts(ResumeSteps.row(tab.binding.rlMsg, 0));
        assertTrue(row, row.contains("张伟|") && row.contains("第25条|") && row.contains(unread + "|"));
        ChatActivity seen = ChatSteps.openChat(tab, "张伟");
        ChatSteps.awaitShown(seen, "第25条");
        // The first page holds 20 messages even though 26 or more are unread.
        assertEquals(20, CompanySteps.items(seen.binding.rvChatList));
        // Pull-to-refresh is called directly and the main looper is drained, which loads the older
        // page until every unread message is listed.
        seen.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        SiteSteps.await("the older page", () -> CompanySteps.items(seen.binding.rvChatList) == unread);
        SiteSteps.await("all read", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 0);
    }
}
