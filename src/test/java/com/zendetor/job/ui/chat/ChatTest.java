/*
 * Follows a job seeker's chat with a recruiter from the job page: the automatic greeting, the
 * chat's job, sending, read receipts, revoking and an incoming picture. chatFromJob sets up the
 * state the chat needs, in order: it picks the greeting at the site, logs in, turns auto-send on
 * in the settings, then opens the chat from the job's page and waits for the greeting and the job
 * card. The test then plays the recruiter through the IM test server and checks both the seeker's
 * screen and the recruiter's unread count. rowOf is also used by the other chat tests.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.site.SiteServer;

/** A job seeker chats with a recruiter about a job, opened from the job's page. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String GREETING = "您好，我有相关工作经验，可以随时到岗。";

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        IMServerApi.reset();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    /** The job seeker, with a greeting chosen and its auto-send on, opens the chat of a job. */
    private ChatActivity chatFromJob() throws Exception {
        // Takes the id of the listed greeting with this content; the last match wins, and if none
        // matches, 0 is what gets posted.
        int greetId = 0;
        for (JsonElement p : CompanySteps.callAs(server, ResumeSteps.PHONE, "/api/phrase/list")
                .getAsJsonObject("data").getAsJsonArray("USER_GREET")) {
            if (GREETING.equals(p.getAsJsonObject().get("content").getAsString())) {
                greetId = p.getAsJsonObject().get("id").getAsInt();
            }
        }
        ChatSteps.postAs(server, ResumeSteps.PHONE, "/api/phrase/greet/save", "ids=" + greetId);
        main = ResumeSteps.logIn(server);
        ChatSteps.awaitIm(ChatSteps.PERSON_IM);
        // Auto-send is turned on on the greetings screen of the settings.
        AccountSettingActivity settings = SettingsSteps.openSettings(main);
        ResumeSteps.tap(settings.binding.zhaohu.cslMenu);
        GreetPhraseActivity greet = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the greetings", () -> greet.binding.rl.getAdapter() != null && greet.binding.rl.getAdapter().getItemCount() > 0);
        // Flipping the switch saves it at once, and the success toast is awaited before the
        // screens are closed.
        greet.binding.swAutoSend.setChecked(true);
        SiteSteps.await("the saved switch", () -> "修改成功".equals(SiteSteps.toast()));
        greet.finish();
        settings.finish();
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), "Java开发工程师");
        ResumeSteps.tap(detail.binding.bottomJobDetail.cslChat);
        ChatActivity chat = SiteSteps.open(CompanySteps.started(ChatActivity.class));
        // The greeting goes out 300 ms after the empty history arrives.
        SiteSteps.await("the greeting and the job card sent",
                () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 2 || idleFor(100));
        return chat;
    }

    /**
     * Advances the main looper's clock and always answers false, so it can only lengthen a wait.
     */
    private static boolean idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return false;
    }

    @Test
    public void greetsSetsTheJobSendsReadsAndRevokes() throws Exception {
        ChatActivity chat = chatFromJob();
        String shown = ChatSteps.awaitShown(chat, GREETING);
        SiteSteps.await("the job card", () -> {
            try {
                return CompanySteps.rows(chat.binding.rvChatList, 2).contains("Java开发工程师|");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("Java开发工程师", chat.binding.tvJobTitle.getText().toString());
        // Asked as the recruiter's account, the site also records this job for the chat.
        JsonObject conv = CompanySteps.callAs(server, "13900000002", "/api/im/conv/data?im_user_id=im_1")
                .getAsJsonObject("data");
        assertEquals("Java开发工程师", conv.getAsJsonObject("jobInfo").get("title").getAsString());

        // Typed text goes out with the keyboard's send key.
        SiteSteps.type(chat.binding.etContent, "请问还招人吗");
        // The send key is triggered as an editor action instead of through the send button.
        chat.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shown = ChatSteps.awaitShown(chat, "请问还招人吗");
        // The sent text is marked unread until the recruiter reads it.
        assertTrue(shown, shown.contains("未读|"));
        // 3 is the greeting, the job card and this text.
        SiteSteps.await("three messages at the recruiter", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 3);

        // Long press on the sent text: revoke it; both sides see it revoked.
        ResumeSteps.row(chat.binding.rvChatList, rowOf(chat, "请问还招人吗")).findViewById(R.id.tv_msg_text).performLongClick();
        // Draining the looper lets the long-press menu appear before the revoke item is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        ResumeSteps.tap(CompanySteps.view(chat.getWindow().getDecorView(), "撤回"));
        ChatSteps.awaitShown(chat, "你撤回了一条消息");
        // The revoked text leaves no row, and at the recruiter the count drops from 3 back to 2.
        assertEquals(-1, rowOf(chat, "请问还招人吗"));
        SiteSteps.await("revoked at the recruiter", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.COMPANY_IM) == 2);

        // The recruiter reads them (a receipt comes back) and answers.
        IMServerApi.markC2CMessageAsRead(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM);
        ChatSteps.send(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM, "还在招，欢迎投递");
        shown = ChatSteps.awaitShown(chat, "还在招，欢迎投递");
        assertTrue(shown, shown.contains("已读|") && !shown.contains("未读|"));
        // Once the answer is shown in the open chat, the seeker has nothing unread.
        assertEquals(0, IMServerApi.getTotalUnreadMessageCount(ChatSteps.PERSON_IM));

        // A picture from the recruiter's other client takes a plain row; the chat goes on.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        // A 4 by 4 PNG written to the app's cache directory serves as the picture file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMServerApi.sendC2CMessage(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM,
                V2TIMManager.getMessageManager().createImageMessage(picture.getPath()));
        ChatSteps.send(ChatSteps.COMPANY_IM, ChatSteps.PERSON_IM, "这是公司环境");
        // The text after the picture being shown proves the image row did not stop the list.
        ChatSteps.awaitShown(chat, "这是公司环境");
    }

    /** The position of the chat's row showing the text, or -1. */
    static int rowOf(ChatActivity chat, String text) {
        // Scans every adapter position. The text must be followed by a | in the row's joined
        // texts, so a longer text that only starts with it does not match.
        for (int i = 0; i < chat.binding.rvChatList.getAdapter().getItemCount(); i++) {
            if (CompanySteps.texts(ResumeSteps.row(chat.binding.rvChatList, i)).contains(text + "|")) {
                return i;
            }
        }
        return -1;
    }
}
