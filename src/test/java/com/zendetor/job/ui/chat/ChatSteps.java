/*
 * Helpers shared by the chat tests: waiting for IM sign-in, sending messages as the other side's
 * client, reaching the messages tab and a chat from it, waiting for chat text, and posting forms
 * to the stub site as a given account. The chat ids are fixed, and every wait polls through
 * SiteSteps.await.
 */
package com.zendetor.job.ui.chat;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.tencent.imsdk.v2.IMServerApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        // The rows call is kept for its wait; the text it returns is dropped.
        MsgFragment tab = CompanySteps.tab(main, MainActivity.TAB_MSG, MsgFragment.class);
        CompanySteps.rows(tab.binding.rlMsg, count);
        return tab;
    }

    /** The chat opened by tapping the conversation row showing the text. */
    public static ChatActivity openChat(MsgFragment tab, String text) throws Exception {
        // Tapping the row starts ChatActivity, and the started intent is then opened as a live
        // activity.
        CompanySteps.tapRow(tab.binding.rlMsg, text);
        Intent chat = CompanySteps.started(ChatActivity.class);
        return SiteSteps.open(chat);
    }

    /** The chat's shown texts, once they include the text. */
    public static String awaitShown(ChatActivity chat, String text) throws InterruptedException {
        // A one-element array is used because the lambda cannot assign a local; it keeps the last
        // texts seen for the failure message.
        String[] last = {""};
        try {
            return SiteSteps.await("the chat showing " + text, () -> {
                try {
                    last[0] = CompanySteps.rows(chat.binding.rvChatList, 0);
                    // Returning null keeps the poll going; the texts are returned once they
                    // contain the wanted text.
                    return last[0].contains(text) ? last[0] : null;
                } catch (InterruptedException e) {
                    // The poll cannot throw a checked exception, so an interrupt is wrapped.
                    throw new RuntimeException(e);
                } catch (AssertionError e) {
                    // a row not laid out yet: look again
                    last[0] = e.getMessage();
                    return null;
                }
            });
        } catch (AssertionError e) {
            // A failed wait reports what the chat last showed, or the last layout error.
            throw new AssertionError(e.getMessage() + "; shown: " + last[0]);
        }
    }

    /** A form POST of the app's path as the account with that phone makes it; answers the reply. */
    public static JsonObject postAs(SiteServer server, String phone, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // Each call logs in afresh for a token. The request properties are set before the output
        // stream is opened, since a connected HttpURLConnection refuses them.
        http.setRequestProperty("token", server.store().login(phone, "123456"));
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // With output turned on, HttpURLConnection sends the body as a POST, and the form must
        // already be URL-encoded.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request ends the test with an
        // IOException.
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
