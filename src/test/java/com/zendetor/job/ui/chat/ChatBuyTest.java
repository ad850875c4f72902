/*
 * Recruiter-side test of paying for a chat. The server is set to charge 5 coins per chat, a job
 * seeker with a resume messages the recruiter's IM account im_4, and the recruiter logs in and
 * opens that chat. The IM server is reset before and after each test, and the site server is
 * stopped afterwards.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Where the site charges for chats, a recruiter buys one with coins at the chat's gate. */
@RunWith(RobolectricTestRunner.class)
public class ChatBuyTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        IMServerApi.reset();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    @Test
    public void buysTheChatWithCoinsAtTheGate() throws Exception {
        SiteStore store = server.store();
        store.setConfig("im_chat_price", 5);
        SiteStore.User person = store.account(ResumeSteps.PHONE, 1);
        store.updateResume(person, Map.of("name", "张伟", "privacy", "1"));
        IMServerApi.setUserProfile(ChatSteps.PERSON_IM, "张伟", null);
        ChatSteps.send(ChatSteps.PERSON_IM, "im_4", "您好，还招人吗？");
        main = CompanySteps.logIn(server, CompanySteps.PLAIN);
        ChatSteps.awaitIm("im_4");

        // Opens the chat named for the seeker from message tab index 1; the gate must show the
        // price 5 and the balance 20, and the input bar must stay hidden.
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        SiteSteps.await("the buy gate", () -> chat.binding.clBuy.getRoot().isShown());
        assertEquals("与该求职者沟通需支付5虚拟币（余额20）", chat.binding.clBuy.tvBuyContent.getText().toString());
        assertEquals(View.GONE, chat.binding.llInput.getVisibility());

        ResumeSteps.tap(chat.binding.clBuy.btnBuy);
        SiteSteps.await("the input open", () -> chat.binding.llInput.isShown());
        assertEquals(View.GONE, chat.binding.clBuy.getRoot().getVisibility());
        // Paying 5 from 20 leaves 15 coins for user 4, the price for this seeker drops to 0, and
        // the first coin log entry names the purchase.
        assertEquals(15, store.coins(4));
        assertEquals(0, store.chatPrice(4, person));
        assertEquals("购买沟通：张伟", store.coinLog(4).get(0).get("remark").getAsString());
    }
}
