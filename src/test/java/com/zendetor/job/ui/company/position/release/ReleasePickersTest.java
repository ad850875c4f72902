/*
 * Runs one release through every picker on the form against a stub site server. It picks a
 * category from a second group and adds one welfare to the company's own. It tries a salary that
 * is refused for being below the site minimum, then sets it to negotiable, and picks a description
 * template. Each picker is a started activity driven by PositionSteps.pick, which feeds its result
 * back into the form before the next tap. The final checks read the server's store: the job's
 * category, content, welfare and salary, that it was released without a top, and that the coin
 * balance taken at the start is unchanged.
 */
package com.zendetor.job.ui.company.position.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.list.PositionSteps;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** The release form's pickers: category, welfare and salary, then released as picked. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePickersTest {

    /**
     * Started fresh for each test; its store is what the assertions read.
     */
    private SiteServer server;
    /**
     * Set by the test so tearDown can log it out.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        // Logs out before stopping the server, so no session state carries into the next test.
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void picksAreShownAndReleased() throws Exception {
        // Balance of account 2, read before anything happens, to show that a plain release costs
        // nothing.
        int coins = server.store().coins(2);
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyPositionReleaseActivity release = PositionSteps.releaseScreen(main);
        SiteSteps.type(release.binding.positionName.edtInfoValue, "质量工程师");

        // The category picker: another group, then its item.
        ResumeSteps.tap(release.binding.positionType.cslMenu);
        // The explicit type argument fixes the picker class that pick opens and passes to the
        // step.
        PositionSteps.<CompanyChooseCategoryActivity>pick(release, SiteSteps.nextStarted(), picker -> {
            // The right list fills only after the activity starts; clicking earlier would hit
            // missing rows.
            SiteSteps.await("the categories", () -> picker.binding.rlCategoryRight.getAdapter().getItemCount() > 0);
            // Left row 2 switches the group and right row 1 picks the item within it; the form
            // then shows the group and the item joined by a hyphen.
            ResumeSteps.row(picker.binding.rlCategoryLeft, 2).performClick();
            ResumeSteps.row(picker.binding.rlCategoryRight, 1).performClick();
        });
        assertEquals("生产/制造-质检员", release.binding.positionType.tvInfoValue.getText().toString());

        // Welfare: the company's own (1, 3, 5) come selected; 带薪年假 is added.
        ResumeSteps.tap(release.binding.positionWelfare.csl);
        PositionSteps.<CompanyWelfareActivity>pick(release, SiteSteps.nextStarted(), welfare -> {
            // Three labels come preselected from the company's own welfare.
            assertEquals(3, welfare.binding.lv.getSelectLabels().size());
            // Child 3 is the fourth label, one of those not preselected; tvEdit then confirms and
            // closes the screen.
            welfare.binding.lv.getChildAt(3).performClick();
            welfare.binding.include.tvEdit.performClick();
        });
        // Three kept labels plus one added gives four label views on the form.
        assertEquals(4, release.binding.positionWelfare.lvWelfare.getChildCount());
        assertTrue(ResumeSteps.shows(release.binding.positionWelfare.lvWelfare, "带薪年假"));

        // Salary: a low below the site's minimum wage is refused; then negotiable.
        ResumeSteps.tap(release.binding.salaryRange.cslMenu);
        PositionSteps.<CompanyReleaseSalaryActivity>pick(release, SiteSteps.nextStarted(), salary -> {
            // 1500 is under the minimum named in the toast, so the first confirm must leave the
            // screen open.
            SiteSteps.type(salary.binding.salary.etLow, "1500");
            SiteSteps.type(salary.binding.salary.etHigh, "3000");
            salary.binding.tvEdit.performClick();
            assertEquals("最低薪资不能低于2000", SiteSteps.toast());
            assertFalse(salary.isFinishing());
            // After switching to negotiable, the second confirm is the one that closes the screen.
            salary.binding.salary.rbTrue.setChecked(true);
            salary.binding.tvEdit.performClick();
        });
        assertEquals("薪资面议", release.binding.salaryRange.tvInfoValue.getText().toString());

        // Description: a template of the picked category fills the editor.
        ResumeSteps.tap(release.binding.positionDescription.cslMenu);
        PositionSteps.<EditContentActivity>pick(release, SiteSteps.nextStarted(), edit -> {
            // Templates for the picked category load asynchronously; the first one is chosen and
            // then confirmed.
            SiteSteps.await("the templates", () -> edit.binding.lvList.getChildCount() > 0);
            ResumeSteps.tap(edit.binding.lvList.getChildAt(0));
            ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        });
        ResumeSteps.tap(release.binding.btConfirm);
        // The popup is recognised by its btn_release view; any other dialog is ignored and the
        // wait goes on.
        Dialog popup = SiteSteps.await("the top popup", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btn_release) != null ? d : null;
        });
        // Releases directly without a top, so no coins should move.
        ResumeSteps.tapInDialog("直接发布");
        SiteSteps.await("the release screen to close", release::isFinishing);

        // get() throws if no job with this title was stored, which fails the test.
        JsonObject job = server.store().jobs().stream()
                .filter(j -> j.get("title").getAsString().equals("质量工程师")).findFirst().get();
        assertEquals(302, job.get("category_id").getAsInt());
        assertEquals("· 岗位职责\n负责来料与成品检验\n· 任职要求\n熟悉质量体系", job.get("content").getAsString());
        // Welfare ids are stored as strings, so the contains check uses a string primitive.
        assertTrue(job.getAsJsonArray("welfare").contains(new com.google.gson.JsonPrimitive("4")));
        assertEquals(4, job.getAsJsonArray("welfare").size());
        // A negotiable salary is stored as a zero lower bound.
        assertEquals(0, job.get("salary_from").getAsInt());
        assertFalse(job.get("top").getAsBoolean());
        assertEquals(coins, server.store().coins(2));
    }
}
