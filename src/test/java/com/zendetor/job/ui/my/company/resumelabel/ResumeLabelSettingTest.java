/*
 * Drives the company's resume label settings against a stub site server, which is seeded with
 * resumes before each test. The settings screen is reached the way a user gets there: log in as
 * the VIP company, open the first resume in the library, open its labels popup and pick "管理标签".
 * One test adds, renames and deletes a label; the other tries a blank name and a taken name. After
 * each step the shown list is compared with what the store holds for 2, so both the screen and the
 * server are checked.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import static org.junit.Assert.assertEquals;

import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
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

/** Keep the company's resume labels: add, rename, delete; an empty or taken name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ResumeLabelSettingTest {

    private SiteServer server;
    private MainActivity main;
    /**
     * Reads the labels straight from the store, so the assertions check what the server saved and
     * not only what the screen shows.
     */
    private SiteResumeLibrary library;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
        library = CompanySteps.library(server);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /** The label settings, opened from the labels popup of a resume in the library. */
    private ResumeLabelSettingActivity openSettings() throws Exception {
        // Logging in as VIP here also fills main, so tearDown can log out.
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanySteps.tapRow(CompanySteps.resumesTab(main), 0);
        CompanyResumeDetailActivity detail = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        ResumeSteps.tap(detail.binding.bottomBt.ivMenuLabel);
        // The popup is a dialog, so the test waits for its text to show before tapping it.
        SiteSteps.await("the labels popup", () -> ResumeSteps.dialogShows("管理标签"));
        ResumeSteps.tapInDialog("管理标签");
        ResumeLabelSettingActivity settings = SiteSteps.open(SiteSteps.nextStarted());
        // Lets the settings screen load its list before the caller reads it.
        SiteSteps.settle();
        return settings;
    }

    /** Types the name into the open label popup and confirms. */
    private static void saveName(ResumeLabelSettingActivity settings, String name) throws Exception {
        // Needs the name popup already open from an add or edit tap; the name is typed into the
        // popup's content view and confirmed.
        CompanySteps.saveLabelName(settings.mPopupView.getPopupContentView(), name);
    }

    private static List<String> shown(ResumeLabelSettingActivity settings) {
        List<String> names = new ArrayList<>();
        for (Object item : settings.mBinderAdapter.getData()) {
            // Casts every adapter item to ResumeLabelBean.Items, keeping the adapter's order.
            names.add(((ResumeLabelBean.Items) item).getName());
        }
        return names;
    }

    @Test
    public void addsRenamesAndDeletesLabels() throws Exception {
        ResumeLabelSettingActivity settings = openSettings();
        assertEquals("简历标签设置", settings.binding.titleResumeLabel.tvTitle.getText().toString());

        // Finds the add button by its text anywhere in the window.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(settings.getWindow().getDecorView(), "添加标签");
        saveName(settings, "技术强");
        SiteSteps.await("the label", () -> shown(settings).equals(List.of("技术强")));
        assertEquals(List.of("技术强"), library.labelNames(2));

        // Opens the rename popup from the edit view in the only row.
        ResumeSteps.tap(ResumeSteps.row(settings.binding.rl, 0).findViewById(com.zendetor.job.R.id.tv_resume_label_edit));
        saveName(settings, "技术很强");
        SiteSteps.await("renamed", () -> shown(settings).equals(List.of("技术很强")));
        assertEquals(List.of("技术很强"), library.labelNames(2));

        ResumeSteps.tap(ResumeSteps.row(settings.binding.rl, 0).findViewById(com.zendetor.job.R.id.tv_resume_label_delete));
        // Deleting asks for confirmation first; the row goes away only after "确定".
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("deleted", () -> shown(settings).isEmpty());
        assertEquals(List.of(), library.labelNames(2));
    }

    @Test
    public void anEmptyOrTakenNameIsRefused() throws Exception {
        // Added before the screen opens, so this name is already taken when the list loads.
        library.addLabel(2, "沟通顺畅");
        ResumeLabelSettingActivity settings = openSettings();
        ResumeSteps.tap(settings.binding.btResumeLabel);
        // A name of only spaces is refused on the device, so the toast is there at once without
        // waiting for the server.
        saveName(settings, "  ");
        assertEquals("请输入标签名称", SiteSteps.toast());
        saveName(settings, "沟通顺畅");
        // A taken name does reach the server, so the test waits for the server's refusal toast.
        SiteSteps.await("the server's answer", () -> "标签已存在".equals(SiteSteps.toast()));
        // The store still holds just the one label, so the refused name was never added.
        assertEquals(List.of("沟通顺畅"), library.labelNames(2));
    }
}
