/*
 * Opens company pages from the companies tab and checks them against the data seeded in the
 * server's store. It covers the header texts, the job list, the single browse record, the share
 * dialog, the map and chat intents, and the follow toggle. person is the seeded job-seeker
 * account, looked up in setUp so that browses and follows can be checked per user. The guest test
 * starts from WelcomeActivity with the privacy and guide flags preset, so the launch goes straight
 * to the main screen.
 */
package com.zendetor.job.ui.person.company.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** A company's page from the companies tab, and following the company there. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        // The account is read before any login, so the guest test can still check that this user's
        // follows stayed empty.
        person = server.store().account(ResumeSteps.PHONE, 1);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void theCompanyPageShowsItsInfoAndJobs() throws Exception {
        main = ResumeSteps.logIn(server);
        CompanyDetailActivity page = CompanySteps.openCompany(main, "深圳星辰科技有限公司");
        // Not the job seeker's own company: the visitor's bar (follow, chat) shows.
        assertEquals(View.VISIBLE, page.binding.style1.companyBottomLayout.getRoot().getVisibility());
        // Texts are joined with "|", so each contains check below matches a whole shown text
        // ending there.
        String shown = CompanySteps.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("100-499人 · IT/互联网|"));
        assertTrue(shown, shown.contains("专注移动互联网产品研发的高新技术企业。|"));
        assertTrue(shown, shown.contains("周末双休|"));
        assertEquals("Java开发工程师", page.getMJobList().get(0).getTitle());
        assertEquals(3, page.getMJobList().size());
        // Settling first lets any second load be recorded before the browse count is read.
        SiteSteps.settle();
        assertEquals("the page loads once", 1, server.store().browses().size());
        JsonObject visit = server.store().browses().get(0);
        // The one visit must carry the job seeker's id as viewer, "company" as kind and 2 as
        // target.
        assertEquals(person.id(), visit.get("viewer").getAsInt());
        assertEquals("company", visit.get("kind").getAsString());
        assertEquals(2, visit.get("target").getAsInt());

        ResumeSteps.tap(page.getIvTitleRight1());
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("分享到"));
        // started skips any screens started before the map one.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(page.binding.style1.companyInfoLayout.getRoot(), "查看地图");
        Intent map = CompanySteps.started(MapShowActivity.class);
        // The latitude travels as a double extra and is compared within 1e-6.
        assertEquals(22.5401, map.getExtras().getDouble("lat"), 1e-6);

        ResumeSteps.tap(page.binding.style1.companyBottomLayout.llCompanyChat);
        Intent chat = CompanySteps.started(ChatActivity.class);
        // The chat must go to the IM id the store gives the company account 13900000002 (type 2),
        // with the contact and company names passed as extras.
        assertEquals(server.store().imUserId(server.store().account("13900000002", 2)),
                chat.getStringExtra(ChatActivity.IM_USER_ID));
        assertEquals("李娜", chat.getStringExtra(ChatActivity.CONTACT_NAME));
        assertEquals("深圳星辰科技有限公司", chat.getStringExtra(ChatActivity.COMPANY_NAME));
    }

    @Test
    public void theFollowButtonFollowsAndUnfollows() throws Exception {
        main = ResumeSteps.logIn(server);
        CompanyDetailActivity page = CompanySteps.openCompany(main, "鹏城精密制造有限公司");
        // The follow state loads separately from the page; its getter returns null until then.
        SiteSteps.await("the follow state", () -> page.getMCheckSubscribeCompanyBean());
        assertFalse(page.getMCheckSubscribeCompanyBean().isSubscribe());

        ResumeSteps.tap(page.getIvTitleRight2());
        // The tap must add 4 to the person's follows on the server before the page's state is
        // checked.
        SiteSteps.await("followed on the server", () -> server.store().follows(person).contains(4));
        SiteSteps.await("the page knows", () -> page.getMCheckSubscribeCompanyBean().isSubscribe());
        // Once followed, the title icon is rebuilt from ic_collected_white; getCreatedFromResId
        // reports which resource the drawable came from.
        assertEquals(R.drawable.ic_collected_white,
                shadowOf(page.getIvTitleRight2().getDrawable()).getCreatedFromResId());

        // A second tap on the same icon unfollows, and the server's set is empty again.
        ResumeSteps.tap(page.getIvTitleRight2());
        SiteSteps.await("no longer followed", () -> !page.getMCheckSubscribeCompanyBean().isSubscribe());
        assertTrue(server.store().follows(person).isEmpty());
    }

    @Test
    public void aVisitorIsAskedToLogInToFollow() throws Exception {
        // These flags are preset so WelcomeActivity goes on to MainActivity without the agreement
        // or guide screens.
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        SiteSteps.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        main = SiteSteps.open(CompanySteps.started(MainActivity.class));
        CompanyDetailActivity page = CompanySteps.openCompany(main, "鹏城精密制造有限公司");

        ResumeSteps.tap(page.getIvTitleRight2());
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("请登录后再订阅该企业"));
        // A guest's visit records no browse, and the follow tap only shows the login dialog.
        assertTrue(server.store().browses().isEmpty());
        assertTrue(server.store().follows(person).isEmpty());
    }
}
