/*
 * Drives the company's received-applications screen in Robolectric against a stub site server that
 * is started fresh and seeded with resumes before each test. The test adds three applications,
 * remarks one and labels another, logs in as the VIP company and opens the screen from the mine
 * tab's header. It then opens one application, checks that this marks it viewed, and walks the
 * state tabs and the label, position and remark filters. Each filter helper captures the intent
 * the screen starts, opens that activity separately, makes the choice, and hands its result back
 * to the screen by hand against the same intent.
 */
package com.zendetor.job.ui.my.company.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.ChatSteps;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.select.SingleLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Review received applications: read state tabs, the label, position and remark filters, opening one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReceiveResumeTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets a server and store of its own.
     */
    private SiteServer server;
    /**
     * Kept in a field only so tearDown can log out the session the test opened.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Seeded before each test, so the accounts and positions the test relies on exist on every
        // fresh server.
        CompanySteps.seedResumes(server);
    }

    @After
    public void tearDown() {
        // Logs out while the server still runs, and only then stops it.
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so the list order is the adapter's
     * and rows off screen are still counted; every item is cast to ReceiveResumeBean.Items.
     */
    private static List<String> names(CompanyReceiveResumeActivity screen) {
        List<String> names = new ArrayList<>();
        for (Object item : screen.mBinderAdapter.getData()) {
            names.add(((ReceiveResumeBean.Items) item).getResume().getName());
        }
        return names;
    }

    /** Picks the label in the label filter, or resets it when null, and hands the choice back. */
    private static void labelFilter(CompanyReceiveResumeActivity screen, String label) throws Exception {
        // Tapping the label row starts the filter activity; the started intent is kept so the
        // result can later be delivered as the answer to that same request.
        ResumeSteps.tap(screen.binding.filterLabel.csl);
        Intent pick = SiteSteps.nextStarted();
        CompanyLabelFilterActivity filter = SiteSteps.open(pick);
        // The labels load after the filter opens, so the test waits until the list has rows before
        // tapping one.
        SiteSteps.await("the labels", () -> filter.binding.lv.getChildCount() > 0);
        // A null label clears the choice with the cancel button; confirm is still tapped
        // afterwards, so the cleared state is what gets returned.
        if (label == null) {
            ResumeSteps.tap(filter.binding.bottomBt.btCancel);
        } else {
            CompanySteps.tapText(filter.binding.lv, label);
        }
        ResumeSteps.tap(filter.binding.bottomBt.btConfirm);
        // The screen only sees the filter's choice once the result is handed back here with
        // RESULT_OK and the filter's own result intent.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    /** Picks the row showing the text in the single-choice filter the view opens, and hands it back. */
    private static void pickOne(CompanyReceiveResumeActivity screen, View filter, String text) throws Exception {
        ResumeSteps.tap(filter);
        Intent pick = SiteSteps.nextStarted();
        SingleLabelActivity single = SiteSteps.open(pick);
        // Waits until a row with the wanted text is shown, because tapAt finds the row by that
        // text.
        SiteSteps.await("the choices", () -> ResumeSteps.shows(single.binding.rl, text));
        CompanySteps.tapAt(single.binding.rl, text);
        ResumeSteps.tap(single.binding.bottomBt.btConfirm);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(single).getResultIntent());
    }

    @Test
    public void reviewsTheApplicationsReceived() throws Exception {
        SiteStore store = server.store();
        // The first application is kept, because its id, user_id and viewed flag are checked
        // further down.
        JsonObject zhang = store.addApplication(store.account("13900000001", 1), 1);
        // The remark set on this second application is what the remark filter matches at the end.
        store.addApplication(store.account("13900000011", 1), 2).addProperty("remark", "不合适");
        // Made with 4, this application never shows in the lists below, which always hold at most
        // two names.
        store.addApplication(store.account("13900000012", 1), 4);
        int label = CompanySteps.library(server).addLabel(2, "待面试");
        // The label is attached to the first application's resume, keyed by its user_id and not by
        // the application id.
        ChatSteps.postAs(server, CompanySteps.VIP, "/api/resume-label/set",
                "resume_id=" + zhang.get("user_id").getAsString() + "&labels=" + label);

        main = CompanySteps.logIn(server, CompanySteps.VIP);
        MyFragment mine = CompanyMineSteps.mineTab(main);
        ResumeSteps.tap(CompanyMineSteps.header(mine).receiveHearderCompanyMy.csl);
        CompanyReceiveResumeActivity screen = SiteSteps.open(SiteSteps.nextStarted());
        // The second application comes first in the list, so the first application sits at
        // position 1.
        SiteSteps.await("the applications", () -> names(screen).equals(List.of("李芳", "张伟")));

        // Calls the adapter's click listener directly with position 1, which is the first
        // application.
        screen.mBinderAdapter.getOnItemClickListener().onItemClick(screen.mBinderAdapter, screen.binding.rl, 1);
        Intent open = SiteSteps.nextStarted();
        assertEquals(CompanyResumeDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen receives the application id, not the applicant's user id.
        assertEquals(zhang.get("id").getAsString(), open.getStringExtra("applyId"));
        assertEquals("Java开发工程师", open.getStringExtra("positionName"));
        CompanyResumeDetailActivity detail = SiteSteps.open(open);
        SiteSteps.await("the resume", () -> detail.mResumeBean);
        // The store's record now reads viewed, which shows that opening the detail reported the
        // view to the site.
        assertTrue(zhang.get("viewed").getAsBoolean());
        // only the received bar shows
        SiteSteps.settle();
        assertTrue(ResumeSteps.shows(detail.binding.bottomBtReceive.getRoot(), "约面试"));
        assertFalse(ResumeSteps.shows(detail.binding.bottomBt.getRoot(), "打电话")
                || ResumeSteps.shows(detail.binding.bottomBt.getRoot(), "查看电话"));

        // The unread tab keeps only the second application, because the first was just viewed; the
        // read tab keeps only the first.
        CompanySteps.tapAt(screen.binding.tabReceive, "未读");
        SiteSteps.await("the unread", () -> names(screen).equals(List.of("李芳")));
        CompanySteps.tapAt(screen.binding.tabReceive, "已读");
        SiteSteps.await("the read", () -> names(screen).equals(List.of("张伟")));
        CompanySteps.tapAt(screen.binding.tabReceive, "全部");
        SiteSteps.await("all", () -> names(screen).size() == 2);
        // Reloaded from the site: the application read shows no unread tag, the other one does.
        assertEquals(View.VISIBLE, ResumeSteps.row(screen.binding.rl, 0).findViewById(R.id.tv_resume_state).getVisibility());
        // Row 1 is the viewed application, so its unread tag is gone.
        assertEquals(View.GONE, ResumeSteps.row(screen.binding.rl, 1).findViewById(R.id.tv_resume_state).getVisibility());

        // Only the first application carries the label set before login.
        labelFilter(screen, "待面试");
        SiteSteps.await("labelled 待面试", () -> names(screen).equals(List.of("张伟")));
        labelFilter(screen, null);
        SiteSteps.await("the labels reset", () -> names(screen).size() == 2);

        // Only the first application is for this position; picking "全部" afterwards clears the
        // position filter again.
        pickOne(screen, screen.binding.fileterPosition.csl, "Java开发工程师");
        SiteSteps.await("for Java开发工程师", () -> names(screen).equals(List.of("张伟")));
        pickOne(screen, screen.binding.fileterPosition.csl, "全部");
        SiteSteps.await("every position", () -> names(screen).size() == 2);

        // Matches the remark stored on the second application.
        pickOne(screen, screen.binding.fileterRemark.csl, "不合适");
        SiteSteps.await("remarked 不合适", () -> names(screen).equals(List.of("李芳")));
    }
}
