/*
 * Drives a recruiter adding a quick phrase from a chat's phrase panel and deleting it again, run
 * under Robolectric against a stub site server and the IM test server. setUp starts the server,
 * clears IM, gives the seeker's chat id a profile, logs in the VIP company account and waits for
 * its IM sign-in; tearDown undoes these in reverse. Each step is checked twice: on screen through
 * the phrase counter, and at the site through phrases(), which reads the stored list directly.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** A recruiter manages the chat's quick phrases from the chat's phrase panel. */
@RunWith(RobolectricTestRunner.class)
public class ChatPhraseTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        IMServerApi.reset();
        IMServerApi.setUserProfile(ChatSteps.PERSON_IM, "张伟", null);
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, com.zendetor.job.ui.company.CompanySteps.VIP);
        ChatSteps.awaitIm(ChatSteps.COMPANY_IM);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    /**
     * Reads the company's chat phrases as the site stores them, as one JSON array string, so the
     * assertions check what was saved rather than what a screen shows.
     */
    private String phrases() throws Exception {
        return CompanySteps.callAs(server, com.zendetor.job.ui.company.CompanySteps.VIP, "/api/phrase/list")
                .getAsJsonObject("data").getAsJsonArray("COMPANY_CHAT").toString();
    }

    @Test
    public void addsAndDeletesAPhrase() throws Exception {
        // The seeker's message creates the conversation, which the messages tab must list before a
        // chat can be opened.
        ChatSteps.send(ChatSteps.PERSON_IM, ChatSteps.COMPANY_IM, "您好，请问这个职位还在招吗？");
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        ChatSteps.awaitShown(chat, "您好，请问这个职位还在招吗？");

        // The tap lands on the panel's manage entry, and the started screen is opened for a result
        // so that its outcome can later be handed back to the chat.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(chat.binding.llPhrase.getRoot(), "管理");
        ChatPhraseActivity manage = CompanySteps.openForResult(chat, ChatPhraseActivity.class);
        // The counter shows the stored phrases over 15; starting at 0 proves the list loaded
        // empty.
        SiteSteps.await("the phrase count", () -> manage.binding.btChatPhrase.getText().toString().equals("添加常用语(0/15)"));
        ResumeSteps.tap(manage.binding.btChatPhrase);
        ChatPhraseEditActivity edit = CompanySteps.openForResult(manage, ChatPhraseEditActivity.class);

        // Nothing typed: the screen asks for the phrase and saves nothing.
        ResumeSteps.tap(edit.binding.tvChatPhraseEditSave);
        assertEquals("请输入您的常用语", SiteSteps.toast());
        SiteSteps.type(edit.binding.etChatPhraseEdit, "明天上午十点方便电话沟通吗？");
        ResumeSteps.tap(edit.binding.tvChatPhraseEditSave);
        SiteSteps.await("saved", () -> edit.isFinishing());
        assertTrue(phrases().contains("明天上午十点方便电话沟通吗？"));
        // Handing the editor's result back is what makes the manage screen reload and show 1 of
        // 15.
        CompanySteps.returnResult(manage, edit);
        SiteSteps.await("the new phrase listed", () -> manage.binding.btChatPhrase.getText().toString().equals("添加常用语(1/15)"));

        // Back in the chat the panel offers it; a tap puts it in the input.
        manage.finish();
        CompanySteps.returnResult(chat, manage);
        String panel = CompanySteps.rows(chat.binding.llPhrase.rvList, 3);
        assertTrue(panel, panel.contains("明天上午十点方便电话沟通吗？|"));

        ResumeSteps.tap(chat.binding.llPhrase.btnManage);
        ChatPhraseActivity again = CompanySteps.openForResult(chat, ChatPhraseActivity.class);
        SiteSteps.await("the phrase count", () -> again.binding.btChatPhrase.getText().toString().equals("添加常用语(1/15)"));
        // Deletes the only listed phrase, row 0, and confirms in the dialog; the counter falls
        // back to 0 and the site list loses the text, which shows both sides dropped it.
        ResumeSteps.tap(ResumeSteps.row(again.binding.rl, 0).findViewById(R.id.tv_chat_phrase_delete));
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("deleted", () -> again.binding.btChatPhrase.getText().toString().equals("添加常用语(0/15)"));
        assertFalse(phrases().contains("明天上午十点方便电话沟通吗？"));
    }
}
