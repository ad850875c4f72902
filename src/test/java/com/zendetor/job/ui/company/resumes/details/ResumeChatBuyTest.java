/*
 * Tests paid chat from a resume: the site's chat price is set to 30, the non-VIP company opens row
 * 0 of the resume tab, and it taps chat twice. The first attempt uses the starting balance of 20,
 * which is too low, so it ends at the recharge page with no coins taken and no coin log written.
 * The second attempt follows setCoins(4, 50), and paying leaves 50 − 30 = 20 and opens the chat
 * with the seeker. Store state is checked directly after each attempt.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/**
 * Where the site charges for chats, a recruiter buys the chat from a resume; with too
 * few coins it is offered the finance page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeChatBuyTest {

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

    @Test
    public void buysTheChatFromTheResumeOnceCoinsSuffice() throws Exception {
        SiteStore store = server.store();
        // The price is set before login so the detail screen already reads it when chat is tapped.
        store.setConfig("im_chat_price", 30);
        SiteStore.User zhang = store.account("13900000001", 1);
        main = CompanySteps.logIn(server, CompanySteps.PLAIN);
        CompanySteps.tapRow(CompanySteps.resumesTab(main), 0);
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> detail.mResumeBean);

        ResumeSteps.tap(detail.binding.bottomBt.btChat);
        SiteSteps.await("the price", () -> ResumeSteps.dialogShows("与该求职者沟通需支付30虚拟币（余额20）"));
        ResumeSteps.tapInDialog("立即支付");
        // 30 exceeds the balance of 20, so paying is refused and the recharge offer shown instead.
        SiteSteps.await("the recharge offer", () -> ResumeSteps.dialogShows("虚拟币余额不足，需要30，可用20"));
        ResumeSteps.tapInDialog("去充值");
        assertEquals(CompanyMoneyManageActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
        // A refused payment leaves the balance and the coin log untouched.
        assertEquals(20, store.coins(4));
        assertTrue(store.coinLog(4).isEmpty());

        // 50 covers the price of 30, so the same tap sequence now succeeds.
        store.setCoins(4, 50);
        ResumeSteps.tap(detail.binding.bottomBt.btChat);
        SiteSteps.await("the price", () -> ResumeSteps.dialogShows("与该求职者沟通需支付30虚拟币（余额50）"));
        ResumeSteps.tapInDialog("立即支付");
        Intent chat = SiteSteps.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_" + zhang.id(), chat.getStringExtra(ChatActivity.IM_USER_ID));
        assertEquals(20, store.coins(4));
        // Once paid, chatting with this seeker costs nothing more.
        assertEquals(0, store.chatPrice(4, zhang));
    }
}
