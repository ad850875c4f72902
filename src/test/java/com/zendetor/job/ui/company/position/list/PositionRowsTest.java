/*
 * Exercises each row action on the certified company's positions pages. Each effect is checked
 * first in the site stub's store and then in the lists. setUp logs in fresh for every test, and
 * rows are found by title through PositionSteps. A page that already loaded is refreshed by hand
 * with onRefresh before its titles are awaited, because jobs change state after it loaded. The
 * observed outputs are coin balances, job fields such as state, top and updated_at, and dialog or
 * toast texts.
 */
package com.zendetor.job.ui.company.position.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.event.ResumeMatchEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;

/** The row buttons of the positions tab (company 1: jobs 1-3 released, 2 topped). */
@RunWith(RobolectricTestRunner.class)
public class PositionRowsTest {

    private SiteServer server;
    private MainActivity main;
    private CompanyPositionsFragment tab;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        tab = PositionSteps.positionsTab(main);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Returns the store's record, so addProperty on it changes what the stub serves next; it is
     * null once the job is deleted.
     */
    private JsonObject job(int id) {
        return server.store().job(id);
    }

    /** Refresh now, set an auto-refresh period, and re-publish a stopped position. */
    @Test
    public void refreshAutoRefreshAndRepublish() throws Exception {
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        PositionSteps.tapRow(released, "产品经理", R.id.refresh);
        ResumeSteps.tapInDialog("立即刷新");
        // LocalDate.now().toString() is the ISO year-month-day form, which must begin the new
        // updated_at stamp.
        SiteSteps.await("the refresh", () -> job(3).get("updated_at").getAsString().startsWith(LocalDate.now().toString()));
        // The refreshed position moves to the head of the released list.
        PositionSteps.awaitTitles(released, "the refreshed position first", t -> t.get(0).equals("产品经理"));

        PositionSteps.tapRow(released, "Java开发工程师", R.id.refresh);
        ResumeSteps.tapInDialog("设置自动刷新周期");
        ResumeSteps.tapInDialog("每2小时刷新");
        // Choosing the two-hour period stores refresh_cron as 2; has() keeps the check false until
        // the field exists.
        SiteSteps.await("the period", () -> job(1).has("refresh_cron") && job(1).get("refresh_cron").getAsInt() == 2);
        SiteSteps.await("the toast", () -> SiteSteps.toastShown("职位已设置自动刷新"));

        // The stop is written straight into the store, and the stopped page shows it only after
        // onRefresh reloads.
        job(1).addProperty("state", 2);
        PositionsPageFragment stopped = PositionSteps.page(main, tab, 2);
        stopped.onRefresh();
        PositionSteps.awaitTitles(stopped, "the stopped position", t -> t.contains("Java开发工程师"));
        PositionSteps.tapRow(stopped, "Java开发工程师", R.id.stop_reset);
        // Re-publishing sets state back to 1, the released state.
        SiteSteps.await("the re-publish", () -> job(1).get("state").getAsInt() == 1);
        SiteSteps.await("the toast", () -> "职位已重新发布!".equals(SiteSteps.toast()));
    }

    /** The top popup prices from the server; cancelling a top ends it, unrefunded. */
    @Test
    public void topPricesAndCancel() throws Exception {
        // The balance before topping is read from the store; the popup must show this exact
        // amount.
        int coins = server.store().coins(2);
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        PositionSteps.tapRow(released, "Java开发工程师", R.id.top);
        // Only a dialog holding tv_need_num counts, so an earlier dialog is not taken for the top
        // popup; await hands that dialog back.
        Dialog popup = SiteSteps.await("the top popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tv_need_num) != null ? d : null;
        });
        SiteSteps.await("the price", () -> ResumeSteps.shows(popup.getWindow().getDecorView(), "目前可用E币：" + coins));
        assertTrue(ResumeSteps.shows(popup.getWindow().getDecorView(), "急聘职位：8E币/天"));
        assertTrue(ResumeSteps.shows(popup.getWindow().getDecorView(), "8"));
        // The super top for 3 days, picked on the popup's own rows, then confirmed.
        View superTop = popup.findViewById(R.id.csl_popup_super_top);
        View days = popup.findViewById(R.id.csl_delegate);
        // A zero height would mean the rows are not laid out visibly, and tapping them would prove
        // nothing.
        assertTrue("the top choices can be seen and tapped", superTop.getHeight() > 0 && days.getHeight() > 0);
        ResumeSteps.tap(superTop);
        ResumeSteps.tap(days);
        ResumeSteps.tapInDialog("3天");
        // The super top for 3 days sums to 45 coins, which is 15 a day against the ordinary top's
        // 8.
        SiteSteps.await("the sum", () -> ResumeSteps.shows(popup.getWindow().getDecorView(), "45"));
        ResumeSteps.tapInDialog("确认置顶");
        SiteSteps.await("the super top", () -> job(1).get("top").getAsBoolean());
        assertEquals("super", job(1).get("top_type").getAsString());
        // Exactly 45 coins are taken from the balance.
        assertEquals(coins - 45, server.store().coins(2));

        PositionsPageFragment topped = PositionSteps.page(main, tab, 3);
        topped.onRefresh();
        // After the super top, both job 1 and the seeded topped job 2 are on the topped page.
        PositionSteps.awaitTitles(topped, "both topped positions", t -> t.size() == 2);
        PositionSteps.tapRow(topped, "Android开发工程师", R.id.top_delete);
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the top to end", () -> !job(2).get("top").getAsBoolean());
        PositionSteps.awaitTitles(topped, "the top gone from the topped page", t -> !t.contains("Android开发工程师"));
        // Ending the top refunds nothing: the balance is still the starting value less 45.
        assertEquals(coins - 45, server.store().coins(2));
    }

    /** Share a position, stop it, preview it, then delete it from the stopped page. */
    @Test
    public void shareStopPreviewAndDelete() throws Exception {
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        PositionSteps.tapRow(released, "产品经理", R.id.share);
        assertFalse("an approved position reads as under review",
                ResumeSteps.shows(ResumeSteps.row(released.binding.rl, PositionSteps.titles(released).indexOf("产品经理")), "审核中"));
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("分享到"));
        ResumeSteps.tapInDialog("复制链接");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the /job/3 suffix of the copied link is checked, so the host part is left open.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/job/3"));

        PositionSteps.tapRow(released, "产品经理", R.id.close);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("确认停止招聘吗？"));
        ResumeSteps.tapInDialog("确定");
        // Stopping sets state 2, which moves the job from the released page to the stopped one.
        SiteSteps.await("the stop", () -> job(3).get("state").getAsInt() == 2);
        PositionSteps.awaitTitles(released, "the position gone from the released page", t -> !t.contains("产品经理"));

        PositionsPageFragment stopped = PositionSteps.page(main, tab, 2);
        stopped.onRefresh();
        PositionSteps.awaitTitles(stopped, "the stopped position", t -> t.contains("产品经理"));
        PositionSteps.tapRow(stopped, "产品经理", R.id.preview);
        Intent preview = SiteSteps.nextStarted();
        // Preview opens the job detail screen.
        assertEquals(JobDetailActivity.class.getName(), preview.getComponent().getClassName());

        PositionSteps.tapRow(stopped, "产品经理", R.id.stop_delete);
        ResumeSteps.tapInDialog("确定");
        // Deleting removes the store record, so job(3) turns null.
        SiteSteps.await("the delete", () -> job(3) == null);
        PositionSteps.awaitTitles(stopped, "an empty stopped page", List::isEmpty);
    }

    /** Stopping a topped position warns that its coins are not refunded, and ends the top. */
    @Test
    public void stoppingAToppedPositionWarns() throws Exception {
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        PositionSteps.tapRow(released, "Android开发工程师", R.id.close);
        // Job 2 is topped, so the stop confirmation carries the warning that the top's coins are
        // not refunded.
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("该职位正在置顶中，您确认停止招聘并删除置顶吗？\n注：删除置顶消耗的E币不会退还"));
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the stop", () -> job(2).get("state").getAsInt() == 2);
        // The stop also ends the top.
        assertFalse(job(2).get("top").getAsBoolean());
    }

    /** Matching resumes moves to the resumes tab with a match event. */
    @Test
    public void matchOpensTheResumesTab() throws Exception {
        List<ResumeMatchEvent> events = new ArrayList<>();
        // Observing before the tap catches the event posted during the match; observeForever needs
        // no lifecycle owner.
        LiveEventBus.get(ResumeMatchEvent.class).observeForever(events::add);
        PositionsPageFragment released = PositionSteps.page(main, tab, 1);
        PositionSteps.tapRow(released, "Java开发工程师", R.id.match);
        SiteSteps.await("the resumes tab", () -> main.getCurrentTab() == MainActivity.TAB_RESUMES);
        // await returns the first event and keeps waiting while the list is empty.
        SiteSteps.await("the match event", () -> events.isEmpty() ? null : events.get(0));
    }
}
