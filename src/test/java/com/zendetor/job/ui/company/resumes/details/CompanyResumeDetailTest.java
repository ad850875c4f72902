/*
 * Tests the company's resume detail screen against a fresh stub site seeded with the shared
 * resumes, using each of the three company accounts from CompanySteps. openZhang walks the path a
 * user takes: log in, wait for the resume tab's first page, tap row 0, launch the started detail
 * activity and wait for its resume bean. Each test then checks the screen and also the store and
 * library records its taps wrote. tearDown logs out the activity held in main and stops the
 * server, so each test sets main through openZhang.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteResumeLibrary;
import stubs.site.SiteServer;

/**
 * Read a candidate's resume from the library, contact the candidate, collect and
 * download the resume; the lock overlay, the masked phone and the non-VIP download prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumeDetailTest {

    private SiteServer server;
    private MainActivity main;
    private SiteResumeLibrary library;
    /**
     * Account id of the first seeded seeker, read after seeding; store records and chat extras are
     * compared against it.
     */
    private int zhang;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
        library = CompanySteps.library(server);
        // Uses account type 1, the same type person creates seekers under.
        zhang = server.store().account("13900000001", 1).id();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /** Logs the company in and opens 张伟's resume from the library, as a user taps it. */
    private CompanyResumeDetailActivity openZhang(String company) throws Exception {
        main = CompanySteps.logIn(server, company);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        CompanySteps.tapRow(tab, 0);
        // nextStarted yields the intent that the row tap fired, and open launches it as a real
        // activity.
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        // The lambda returns null until the bean is set, which keeps await polling.
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        // Lets work queued after the bean arrives finish, so the bound views hold their final
        // values before the assertions.
        SiteSteps.settle();
        return detail;
    }

    @Test
    public void readsTheResumeAndLeavesABrowsingRecord() throws Exception {
        CompanyResumeDetailActivity detail = openZhang(CompanySteps.VIP);
        assertEquals("张伟", detail.mHeaderResumeDetailBinding.tvResumeName.getText().toString());
        assertTrue(detail.mHeaderResumeDetailBinding.tvBasic.getText().toString().endsWith("岁·本科·3-5年"));
        assertEquals("Java开发", detail.mHeaderResumeDetailBinding.tvPositionContent.getText().toString());
        assertEquals(View.GONE, detail.binding.lock.getRoot().getVisibility());
        assertEquals(View.VISIBLE, detail.binding.titleResumeDetail.ivRight2.getVisibility());
        // Counts browse records of kind "resume" that target zhang. Exactly one proves that
        // opening the detail left a single record and no duplicate.
        assertEquals("one look on the seeker's record", 1, server.store().browses().stream()
                .filter(b -> "resume".equals(b.get("kind").getAsString()) && b.get("target").getAsInt() == zhang).count());
        assertEquals("a VIP sees the number", View.VISIBLE, detail.binding.bottomBt.tvCall.getVisibility());
        CompanySteps.tapAt(detail.binding.bottomBt.getRoot(), "打电话");
        SiteSteps.await("the call popup", () -> ResumeSteps.dialogShows("13900000001"));
    }

    @Test
    public void callsAndChatsWithTheCandidate() throws Exception {
        CompanyResumeDetailActivity detail = openZhang(CompanySteps.PLAIN);
        // The non-VIP company sees the number masked, with the first three and last four digits
        // kept.
        assertEquals("139****0001", detail.binding.bottomBt.tvPhoneHide.getText().toString());
        CompanySteps.tapAt(detail.binding.bottomBt.getRoot(), "查看电话");
        // The contact is recorded only after this prompt is confirmed, so the test waits for the
        // prompt before tapping 确定.
        SiteSteps.await("the confirm prompt", () -> ResumeSteps.dialogShows("查看联系方式后，求职者将收到您的查看记录，确定查看吗？"));
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the call popup", () -> ResumeSteps.dialogShows("13900000001"));
        // After confirming, the library's contacts for key 4 hold exactly this seeker.
        assertEquals(List.of(zhang), library.contactsOf(4));

        ResumeSteps.tap(detail.binding.bottomBt.btChat);
        Intent chat = SiteSteps.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat targets the IM id built as "im_" followed by the seeker's account id.
        assertEquals("im_" + zhang, chat.getStringExtra(ChatActivity.IM_USER_ID));
        assertEquals("张伟", chat.getStringExtra(ChatActivity.CONTACT_NAME));
    }

    @Test
    public void collectsAndDownloadsTheResume() throws Exception {
        CompanyResumeDetailActivity detail = openZhang(CompanySteps.VIP);
        ResumeSteps.tap(detail.binding.titleResumeDetail.ivRight2);
        // The collect icon toggles. Waiting for the reload to show is_collected makes sure the
        // later tap on the same icon uncollects rather than collecting again.
        SiteSteps.await("collected", () -> "已收藏".equals(SiteSteps.toast()));
        assertEquals(List.of(zhang), library.collected(2));
        SiteSteps.await("the reload", () -> detail.mResumeBean.isIs_collected());

        ResumeSteps.tap(detail.binding.titleResumeDetail.ivRight1);
        // The prompt reports 50 downloads left. Continuing consumes one, and view_resumes in the
        // store then reads 50 − 1 = 49.
        SiteSteps.await("the download prompt", () -> ResumeSteps.dialogShows("下载该简历将消耗1次下载次数（剩余50次），是否继续？"));
        ResumeSteps.tapInDialog("继续");
        // The PDF view turning visible marks the download as complete.
        SiteSteps.await("the PDF shown", () -> detail.binding.pdfView.getVisibility() == View.VISIBLE);
        assertEquals(List.of(zhang), library.downloaded(2));
        assertEquals(49, server.store().companyRights(2).get("view_resumes").getAsInt());

        // A second tap on the collect icon, now that the bean shows the resume collected, removes
        // it from the library.
        ResumeSteps.tap(detail.binding.titleResumeDetail.ivRight2);
        SiteSteps.await("uncollected", () -> "取消收藏".equals(SiteSteps.toast()));
        assertTrue(library.collected(2).isEmpty());
    }

    @Test
    public void aCompanyNotVipIsOfferedVipForADownload() throws Exception {
        CompanyResumeDetailActivity detail = openZhang(CompanySteps.PLAIN);
        ResumeSteps.tap(detail.binding.titleResumeDetail.ivRight1);
        // For a non-VIP company the download stops at this offer, and no download record is
        // written.
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("仅会员企业可下载简历，是否开通"));
        assertTrue(library.downloaded(4).isEmpty());
    }

    @Test
    public void theLockFollowsTheCompanysAuthentication() throws Exception {
        // An unauthenticated company gets the lock overlay, and the download icon is removed.
        CompanyResumeDetailActivity detail = openZhang(CompanySteps.UNAUTHENTICATED);
        assertEquals(View.VISIBLE, detail.binding.lock.getRoot().getVisibility());
        assertEquals("企业认证通过后可查看完整简历", detail.binding.lock.tvLockTips.getText().toString());
        assertEquals(View.GONE, detail.binding.titleResumeDetail.ivRight1.getVisibility());
        ResumeSteps.tap(detail.binding.bottomBt.btCall);
        SiteSteps.await("the support offer", () -> ResumeSteps.dialogShows("企业认证通过后才能查看联系方式，如有疑问请联系客服"));
        assertTrue(library.contactsOf(5).isEmpty());
        // Closes the support dialog so the next tap reaches the lock button rather than the
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        List<String> routes = new ArrayList<>();
        // Records the url of every InnerJumpBean posted while attached. observeForever needs no
        // lifecycle owner, and removing the observer right after the tap keeps later posts out of
        // the list.
        Observer<InnerJumpBean> route = jump -> routes.add(jump.getUrl());
        LiveEventBus.get(InnerJumpBean.class).observeForever(route);
        ResumeSteps.tap(detail.binding.lock.btLock);
        LiveEventBus.get(InnerJumpBean.class).removeObserver(route);
        // The lock button posts exactly one route and finishes the detail screen.
        assertEquals(List.of("/companyMine"), routes);
        assertTrue(detail.isFinishing());
    }
}
