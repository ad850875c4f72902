/*
 * Covers two company-side uses of the multi-choice screen: a company's own district from the
 * company info page, and a work area while releasing a job. In each, the chooser opens from the
 * intent the app started and a right-hand row is tapped. Confirm then sets the result, which
 * receiveResult hands back to the screen that asked, so it can show the chosen district. The first
 * test also checks the returned ids and that a new single choice clears the preset one.
 */
package com.zendetor.job.ui.person.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.company.position.list.PositionSteps;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The chooser's company types: a company's area (type 4) and a job's work area (type 6). */
@RunWith(RobolectricTestRunner.class)
public class MultiChooseTest {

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

    @Test
    public void theCompanyAreaTakesOneDistrictOfASite() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyMineSteps.tapRow(CompanyMineSteps.mineTab(main), "公司信息");
        CompanyInfoActivity info = SiteSteps.open(SiteSteps.nextStarted());
        // More than 6 rows appear only once the company has loaded, so row 6 exists before it is
        // tapped.
        SiteSteps.await("the company", () -> info.binding.rl.getAdapter().getItemCount() > 6);
        ResumeSteps.tap(ResumeSteps.row(info.binding.rl, 6)); // the header, then 所属区域 sixth
        Intent started = SiteSteps.nextStarted();
        MultiChooseActivity area = SiteSteps.open(started);

        // 总站, 深圳: one choice; the company's 南山区 comes ticked
        assertEquals("所属区域", area.binding.titlePositionChoose.tvTitle.getText().toString());
        assertEquals(View.GONE, area.binding.bottomButton.btCancel.getVisibility());
        // Row 1 of the left list is 深圳, after 总站.
        ResumeSteps.tap(ResumeSteps.row(area.binding.rlLeft, 1));
        // Right-hand index 3 of 深圳 is 南山区 (after 深圳市, 罗湖区, 福田区), ticked from the company's data.
        assertTrue(area.mLeftBeans.get(1).getRightBeans().get(3).isSelect());
        ResumeSteps.tap(ResumeSteps.row(area.binding.rlRight, 2)); // 深圳市, 罗湖区, 福田区
        // Tapping 福田区 clears 南山区, since this area takes one choice only.
        assertFalse(area.mLeftBeans.get(1).getRightBeans().get(3).isSelect());
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        Intent picked = shadowOf(area).getResultIntent();
        // The picked items' ids come back as strings, one id on each side here.
        assertEquals("17", picked.getStringExtra(MultiChooseActivity.SELECT_LEFT_IDS));
        assertEquals("440304", picked.getStringExtra(MultiChooseActivity.SELECT_RIGHT_IDS));
        // Hands the chooser's result to the info screen for the intent it started, so row 6 then
        // shows 福田区.
        shadowOf(info).receiveResult(started, shadowOf(area).getResultCode(), picked);
        assertTrue(ResumeSteps.shows(ResumeSteps.row(info.binding.rl, 6), "福田区"));
    }

    @Test
    public void theWorkAreaOfAJobOffersTheCompanysSitesOnly() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyPositionReleaseActivity release = PositionSteps.releaseScreen(main);
        ResumeSteps.tap(release.binding.positionArea.cslMenu);
        Intent started = SiteSteps.nextStarted();
        MultiChooseActivity area = SiteSteps.open(started);
        // Only one site is offered on the left, the company's own, once it has loaded.
        SiteSteps.await("the sites", () -> area.binding.rlLeft.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, area.binding.rlLeft.getVisibility());
        assertEquals("深圳", area.mLeftBeans.get(0).getName());

        ResumeSteps.tap(ResumeSteps.row(area.binding.rlRight, 3)); // 深圳市, 罗湖区, 福田区, 南山区
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        // Hands the result back as in the first test; the release form then shows the district in
        // its area row.
        shadowOf(release).receiveResult(started, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("南山区", release.binding.positionArea.tvInfoValue.getText().toString());
    }
}
