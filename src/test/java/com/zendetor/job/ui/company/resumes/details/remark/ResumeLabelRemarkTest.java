/*
 * Tests the label and remark screens a company reaches from a resume. setUp seeds the resumes and
 * two labels under key 2, which the VIP tests see; the non-VIP test starts with no labels.
 * openReceived reaches a detail through the received-applications list, and results between
 * activities are handed over with Robolectric's receiveResult. Each test checks the screen and the
 * library or application records after saving.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.site.SiteResumeLibrary;
import stubs.site.SiteServer;

/** Label a resume and remark on an application; the labels popup of the resume centre. */
@RunWith(RobolectricTestRunner.class)
public class ResumeLabelRemarkTest {

    private SiteServer server;
    private MainActivity main;
    private SiteResumeLibrary library;
    private int zhang;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
        library = CompanySteps.library(server);
        zhang = server.store().account("13900000001", 1).id();
        // These two labels belong to key 2 only, so tests using the other company start with an
        // empty label list.
        library.addLabel(2, "沟通顺畅");
        library.addLabel(2, "技术强");
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /** The company logs in and opens the resume of the first application it received. */
    private CompanyResumeDetailActivity openReceived(String phone) throws Exception {
        // Also stores main so tearDown can log out this session.
        main = CompanySteps.logIn(server, phone);
        ResumeSteps.tap(CompanyMineSteps.header(CompanyMineSteps.mineTab(main)).receiveHearderCompanyMy.csl);
        CompanyReceiveResumeActivity received = SiteSteps.open(SiteSteps.nextStarted());
        // Returns null while the received list is empty, so await keeps polling until the
        // application appears.
        SiteSteps.await("the application", () -> ((BinderAdapter) received.binding.rl.getAdapter()).getData().isEmpty() ? null : true);
        ResumeSteps.tap(ResumeSteps.row(received.binding.rl, 0));
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        return detail;
    }

    @Test
    public void labelsAndRemarksAnApplication() throws Exception {
        // The await for the stored remark further down polls this returned object, so its fields
        // must reflect what the screen saves.
        JsonObject apply = server.store().addApplication(server.store().account(zhang), 1);
        CompanyResumeDetailActivity detail = openReceived(CompanySteps.VIP);
        // The remark row stays hidden while the application has no remark.
        assertEquals(View.GONE, detail.binding.remark.getVisibility());

        ResumeSteps.tap(detail.binding.bottomBtReceive.marker.csl);
        Intent edit = SiteSteps.nextStarted();
        ResumeLabelRemarkActivity remark = SiteSteps.open(edit);
        SiteSteps.await("the labels", () -> remark.binding.lvLabel.getLabels().size() == 2);
        // Waits for two replies on each LiveData before the count is asserted again, so a label
        // added twice by a second reply would fail the check.
        SiteSteps.awaitReplies(remark.mViewModel.getResumeLabelLiveData(), 2);
        SiteSteps.awaitReplies(remark.mViewModel.getResumeApplyLiveData(), 2);
        assertEquals("each label once", 2, remark.binding.lvLabel.getLabels().size());
        CompanySteps.tapText(remark.binding.lvLabel, "技术强");
        // The remark option is searched in the whole window because it lies outside the label
        // view.
        CompanySteps.tapText(remark.getWindow().getDecorView(), "不合适");
        ResumeSteps.tap(remark.binding.btResumeLabelRemark.btConfirm);
        SiteSteps.await("saved", () -> remark.isFinishing());
        SiteSteps.await("the remark stored", () -> apply.has("remark") && "不合适".equals(apply.get("remark").getAsString()));
        assertEquals(List.of("技术强"), library.labelsOn(2, zhang));

        // Hands the remark screen's result to the detail as if it had returned, which makes the
        // detail reload and show the new remark.
        shadowOf(detail).receiveResult(edit, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        SiteSteps.await("the remark shown", () -> "备注：不合适".equals(detail.binding.tvRemark.getText().toString()));
    }

    @Test
    public void aLabelAddedFromTheEmptyStateShowsOnReturn() throws Exception {
        // job 4 is 鹏城精密's, which has no labels yet
        server.store().addApplication(server.store().account(zhang), 4);
        // The empty state is reached because this company has no labels.
        CompanyResumeDetailActivity detail = openReceived(CompanySteps.PLAIN);
        ResumeSteps.tap(detail.binding.bottomBtReceive.marker.csl);
        ResumeLabelRemarkActivity remark = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the empty labels", () -> remark.binding.tvResumeLabelRemarkEmpty2.getVisibility() == View.VISIBLE);

        ResumeSteps.tap(remark.binding.tvResumeLabelRemarkEmpty2);
        Intent manage = SiteSteps.nextStarted();
        ResumeLabelSettingActivity settings = SiteSteps.open(manage);
        // Lets the settings screen finish loading before its add button is tapped.
        SiteSteps.settle();
        ResumeSteps.tap(settings.binding.btResumeLabel);
        // The label name popup is searched inside the settings window's decor view.
        CompanySteps.saveLabelName(settings.getWindow().getDecorView(), "守时");
        SiteSteps.await("saved", () -> "保存成功".equals(SiteSteps.toast()));
        // Leaving through the back arrow produces the result handed on below.
        ResumeSteps.tap(settings.binding.titleResumeLabel.ivLeft);

        // Passing the settings result back makes the remark screen reload its labels, which now
        // number one.
        shadowOf(remark).receiveResult(manage, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        SiteSteps.await("the label on the remark screen", () -> remark.binding.lvLabel.getLabels().size() == 1);
        assertEquals(View.VISIBLE, remark.binding.lvLabel.getVisibility());
    }

    @Test
    public void theLabelsPopupSavesTheResumesLabels() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        CompanySteps.tapRow(tab, 0);
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        // The label button is found by its visible text in the bottom bar and then climbed to its
        // clickable ancestor.
        CompanySteps.tapAt(detail.binding.bottomBt.getRoot(), "标签");
        SiteSteps.await("the popup's labels", () -> ResumeSteps.dialogShows("沟通顺畅"));
        Dialog popup = ShadowDialog.getLatestDialog();
        // Tapping a label in the popup selects it; nothing is stored until 保存 is tapped.
        CompanySteps.tapText(popup.getWindow().getDecorView(), "沟通顺畅");
        ResumeSteps.tapInDialog("保存");
        SiteSteps.await("saved", () -> "保存成功".equals(SiteSteps.toast()));
        assertEquals(List.of("沟通顺畅"), library.labelsOn(2, zhang));
        // The detail reloads its bean after saving, so the label shows up there too.
        SiteSteps.await("the label on the resume", () -> detail.mResumeBean.getLabelValue().size() == 1);
        assertEquals("沟通顺畅", detail.mResumeBean.getLabelValue().get(0).getName());
    }
}
