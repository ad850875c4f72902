/*
 * Covers posting a position from the positions tab and what follows the confirm. The cases are the
 * top popup with a paid three-day top, editing an existing position from its row, a company under
 * review whose release goes to review, a balance too small to top, and an empty title that never
 * reaches the server. openRelease logs the seeded company in and opens the form; fill completes
 * the name, category, salary and description so the form can be confirmed. Stored jobs are read
 * back from the stub's store by title, and coin balances are compared before and after to show
 * what was charged.
 */
package com.zendetor.job.ui.company.position.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.list.PositionSteps;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** Post a new position from the positions tab, then promote it in the release popup. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePositionTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Sets main as a side effect, so tearDown can log it out.
     */
    private CompanyPositionReleaseActivity openRelease() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        return PositionSteps.releaseScreen(main);
    }

    /** Fills the form: name, category (picked), salary (picked) and description. */
    private void fill(CompanyPositionReleaseActivity release, String name) throws Exception {
        SiteSteps.type(release.binding.positionName.edtInfoValue, name);
        ResumeSteps.tap(release.binding.positionType.cslMenu);
        // Only the right list is tapped, so the category comes from the group shown first.
        PositionSteps.<CompanyChooseCategoryActivity>pick(release, SiteSteps.nextStarted(), picker -> {
            SiteSteps.await("the categories", () -> picker.binding.rlCategoryRight.getAdapter().getItemCount() > 0);
            ResumeSteps.row(picker.binding.rlCategoryRight, 1).performClick();
        });
        ResumeSteps.tap(release.binding.salaryRange.cslMenu);
        PositionSteps.<CompanyReleaseSalaryActivity>pick(release, SiteSteps.nextStarted(), salary -> {
            // 15000 and 25000 show on the form as one range with the monthly unit.
            SiteSteps.type(salary.binding.salary.etLow, "15000");
            SiteSteps.type(salary.binding.salary.etHigh, "25000");
            salary.binding.tvEdit.performClick();
        });
        ResumeSteps.tap(release.binding.positionDescription.cslMenu);
        // The description screen is never opened; its started intent is answered directly with
        // RESULT_OK and a content extra, which the form takes as the description.
        Intent desc = SiteSteps.nextStarted();
        shadowOf(release).receiveResult(desc, Activity.RESULT_OK,
                new Intent().putExtra("content", "负责安卓客户端开发"));
    }

    /**
     * Returns null when no job has the title, rather than throwing, so callers can inspect
     * absence.
     */
    private JsonObject job(String title) {
        return server.store().jobs().stream().filter(j -> j.get("title").getAsString().equals(title))
                .findFirst().orElse(null);
    }

    @Test
    public void aNewPositionIsReleasedAndToppedWithCoins() throws Exception {
        int coins = server.store().coins(2);
        CompanyPositionReleaseActivity release = openRelease();
        // The work address arrives from the company's data as soon as the form opens.
        assertEquals("深圳市南山区科技园科苑路15号", release.binding.positionWorkAddress.edtInfoValue.getText().toString());
        fill(release, "Kotlin开发工程师");
        assertEquals("互联网/IT-Android开发", release.binding.positionType.tvInfoValue.getText().toString());
        assertEquals("15000-25000元/月", release.binding.salaryRange.tvInfoValue.getText().toString());

        ResumeSteps.tap(release.binding.btConfirm);
        // This popup offers release with a top and is recognised by btn_release_top.
        Dialog popup = SiteSteps.await("the top popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btn_release_top) != null ? d : null;
        });
        // The job is already stored when the popup shows, so the confirm itself saves it and the
        // popup only decides the top.
        JsonObject job = job("Kotlin开发工程师");
        assertNotNull(job);
        assertEquals(102, job.get("category_id").getAsInt());
        assertEquals(15000, job.get("salary_from").getAsInt());
        // The contact mobile comes from the company's data, since fill never types one.
        assertEquals("13900000003", job.get("contact_mobile").getAsString());
        // The popup states the balance read at the start, so nothing has been charged yet.
        assertTrue(ResumeSteps.shows(popup.getWindow().getDecorView(), "目前可用E币：" + coins));

        // Three days of the VIP company's normal top, 8 coins a day.
        ResumeSteps.tapInDialog("发布并置顶");
        SiteSteps.await("the release screen to close", release::isFinishing);
        assertEquals("职位已发布!", SiteSteps.toast());
        assertTrue(job.get("top").getAsBoolean());
        // Three days at 8 coins a day gives 24, taken once from account 2.
        assertEquals(coins - 24, server.store().coins(2));
        // The coin log's first entry records the same 24.
        assertEquals(24, server.store().coinLog(2).get(0).getAsJsonObject().get("sum").getAsInt());
    }

    @Test
    public void aPositionIsEditedFromItsRow() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        // Status 1 opens the released positions page.
        com.zendetor.job.ui.company.position.list.PositionsPageFragment released =
                PositionSteps.page(main, PositionSteps.positionsTab(main), 1);
        PositionSteps.tapRow(released, "产品经理", R.id.edit);
        Intent started = SiteSteps.nextStarted();
        CompanyPositionReleaseActivity edit = SiteSteps.open(started);
        // The form fills from the server after it opens; a matching name marks it as loaded.
        SiteSteps.await("the position on the form",
                () -> "产品经理".equals(edit.binding.positionName.edtInfoValue.getText().toString()));
        // In edit mode the confirm button reads as save rather than release.
        assertEquals("保存", edit.binding.btConfirm.getText().toString());
        assertEquals("15000-25000元/月", edit.binding.salaryRange.tvInfoValue.getText().toString());

        SiteSteps.type(edit.binding.positionName.edtInfoValue, "高级产品经理");
        SiteSteps.type(edit.binding.positionWorkAddress.edtInfoValue, "深圳市南山区科技园科苑路15号");
        SiteSteps.type(edit.binding.positionContact.edtInfoValue, "李娜");
        SiteSteps.type(edit.binding.positionPhone1.edtInfoValue, "13900000003");
        ResumeSteps.tap(edit.binding.btConfirm);
        SiteSteps.await("the edit to close", edit::isFinishing);
        assertEquals("保存成功", SiteSteps.toast());
        // Job 3 is the edited one; its category stays as before because no picker was used.
        assertEquals("高级产品经理", server.store().job(3).get("title").getAsString());
        assertEquals(103, server.store().job(3).get("category_id").getAsInt());
        // The edit was opened by hand, so its result is passed to main, which hosts the page; the
        // page then reloads and lists the new title.
        shadowOf(main).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        PositionSteps.awaitTitles(released, "the new title listed", t -> t.contains("高级产品经理"));
    }

    /** A company whose licence is under review releases for review: no top is offered. */
    @Test
    public void aCompanyUnderReviewReleasesForReview() throws Exception {
        // Locks the store while marking the company's licence as under review (auth 3), so the
        // change does not race the server's reads of the store.
        synchronized (server.store()) {
            server.store().company(2).addProperty("auth", 3);
        }
        int coins = server.store().coins(2);
        CompanyPositionReleaseActivity release = openRelease();
        fill(release, "前端工程师");
        ResumeSteps.tap(release.binding.btConfirm);
        SiteSteps.await("the review notice", () -> ResumeSteps.dialogShows("请等待客服审核"));
        // The job is stored but not validated.
        assertEquals(0, job("前端工程师").get("is_validated").getAsInt());
        ResumeSteps.tapInDialog("好的");
        // Tapping the notice's button closes the form at once.
        assertTrue(release.isFinishing());
        // No top was offered, so the balance is untouched.
        assertEquals(coins, server.store().coins(2));
    }

    @Test
    public void tooFewCoinsLeaveThePositionReleasedButNotTopped() throws Exception {
        // 5 coins is less than the 24 a three-day top costs.
        server.store().setCoins(2, 5);
        CompanyPositionReleaseActivity release = openRelease();
        fill(release, "测试工程师");
        ResumeSteps.tap(release.binding.btConfirm);
        Dialog popup = SiteSteps.await("the top popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btn_release_top) != null ? d : null;
        });
        // Taps the popup's top button through its view rather than by its text.
        ResumeSteps.tap(popup.findViewById(R.id.btn_release_top));
        // toast can be null until the refusal arrives, hence the null check before startsWith.
        SiteSteps.await("the refusal", () -> SiteSteps.toast() != null && SiteSteps.toast().startsWith("虚拟币余额不足"));
        // The job stays stored even though its top was refused.
        assertFalse(job("测试工程师").get("top").getAsBoolean());
        assertEquals(5, server.store().coins(2));
        // The refused top writes nothing to the coin log.
        assertEquals(0, server.store().coinLog(2).size());
    }

    @Test
    public void anEmptyTitleIsNotSent() throws Exception {
        CompanyPositionReleaseActivity release = openRelease();
        // Counted after the form opens, so only a send from the confirm could change the count.
        int jobs = server.store().jobs().size();
        ResumeSteps.tap(release.binding.btConfirm);
        assertEquals("请输入职位名称", SiteSteps.toast());
        // Lets any request sent by mistake reach the store before the count is compared.
        SiteSteps.settle();
        assertEquals(jobs, server.store().jobs().size());
        assertFalse(release.isFinishing());
    }
}
