package com.zendetor.job.ui.chat;

import android.content.Intent;

import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import stubs.site.SiteServer;

/** Steps the chat tests share: IM sign-in, the messages tab, a chat opened from it. */
public final class ChatSteps {

    /** The seeded job seeker's and the first company's chat ids. */
    public static final String PERSON_IM = "im_1";
    public static final String COMPANY_IM = "im_2";

    private ChatSteps() {
    }

    /** Waits until the main screen signed the user in to IM with that chat id. */
    public static void awaitIm(String imUserId) throws InterruptedException {
        SiteSteps.await("signed in to IM as " + imUserId,
                () -> imUserId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** A text message from one chat id to another, as the other side's client sends it. */
    public static void send(String from, String to, String text) {
        IMServerApi.sendC2CMessage(from, to, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** The messages tab, once it lists that many conversations. */
    public static MsgFragment msgTab(MainActivity main, int count) throws Exception {
        MsgFragment tab = CompanySteps.tab(main, MainActivity.TAB_MSG, MsgFragment.class);
        CompanySteps.rows(tab.binding.rlMsg, count);
        return tab;
    }

    /** The chat opened by tapping the conversation row showing the text. */
    public static ChatActivity openChat(MsgFragment tab, String text) throws Exception {
        CompanySteps.tapRow(tab.binding.rlMsg, text);
        Intent chat = CompanySteps.started(ChatActivity.class);
        return SiteSteps.open(chat);
    }

    /** The chat's shown texts, once they include the text. */
    public static String awaitShown(ChatActivity chat, String text) throws InterruptedException {
        return SiteSteps.await("the chat showing " + text, () -> {
            try {
                String rows = CompanySteps.rows(chat.binding.rvChatList, 1);
                return rows.contains(text) ? rows : null;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Back to a fresh IM service after a test. */
    public static void reset(SiteServer server) {
        IMServerApi.reset();
    }
}
