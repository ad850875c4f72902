/*
 * Logs in and opens the job tab. Each test drives a filter through its picker screen and checks
 * both the job titles the list reloads with and the label the filter shows. Each pick follows the
 * same steps: tap the filter, open the activity it started, choose rows, confirm, then hand the
 * result back to main, because the started activity is not run by the app itself. tearDown also
 * restores the app-wide dictionary and clears the location property, so a site list or location
 * set by one test doesn't carry over.
 */
package com.zendetor.job.ui.person.job.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.LocationSetting;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import stubs.site.SiteServer;

/** The job list's area, category and "more" filters, each picked on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class JobFilterTest {

    private SiteServer server;
    private MainActivity main;
    private DictBean dict;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        dict = SystemConst.getDict();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
        SystemConst.setDict(dict);
        System.clearProperty(LocationSetting.PROPERTY);
    }

    /** The picker the tap opened, as the main screen started it. */
    private Intent started;

    /**
     * The return type is taken from the assignment, so a picker of another class fails with a cast
     * error at the call site.
     */
    private <A extends Activity> A picker(View filter) throws Exception {
        ResumeSteps.tap(filter);
        started = SiteSteps.nextStarted();
        // The activity is built from the started intent, since Robolectric only records the start.
        return SiteSteps.open(started);
    }

    private void confirm(Activity picker, View button) throws Exception {
        ResumeSteps.tap(button);
        // Waits until the picker finishes, so the result it set is complete before it is passed
        // on.
        SiteSteps.await("the picker to close", picker::isFinishing);
        // Passes the picker's result to main together with the intent that started it, which is
        // how the list gets its new filter.
        JobSteps.returnResult(picker, main, started);
    }

    @Test
    public void filtersBySiteAreaThenByCategory() throws Exception {
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);

        MultiWorkAreaChooseActivity area = picker(jobs.binding.jobArea.cslFilter);
        // Row 2 is a site and row 5 a district in it. Only two jobs are left.
        ResumeSteps.tap(ResumeSteps.row(area.binding.rlLeft, 2)); // 全部, 总站, 深圳
        ResumeSteps.tap(ResumeSteps.row(area.binding.rlRight, 5)); // 全部, 深圳市, 罗湖区, 福田区, 南山区, 宝安区
        confirm(area, area.binding.bottomButton.btConfirm);
        JobSteps.awaitTitles(jobs, Arrays.asList("普工", "质检员"));

        MultiChooseActivity category = picker(jobs.binding.jobSubarea.cslFilter);
        // The categories load after the screen opens. One row, 全部, is there before they arrive.
        SiteSteps.await("the categories", () -> category.binding.rlLeft.getAdapter().getItemCount() > 1 ? true : null);
        ResumeSteps.tap(ResumeSteps.row(category.binding.rlLeft, 3)); // 全部, 互联网/IT, 销售/客服, 生产/制造
        // The second pick narrows the site-area result further, leaving one job, and the filter
        // takes that category's name.
        ResumeSteps.tap(ResumeSteps.row(category.binding.rlRight, 2)); // 全部, 普工, 质检员
        confirm(category, category.binding.bottomButton.btConfirm);
        JobSteps.awaitTitles(jobs, Collections.singletonList("质检员"));
        assertEquals("质检员", jobs.binding.jobSubarea.tvName.getText().toString());
    }

    @Test
    public void withoutSubSitesTheWorkAreaScreenPicksNearbyOrRegions() throws Exception {
        // With no sites and a location set, the area filter opens the region screen, which offers
        // 附近.
        server.store().setDict("SITE_LIST", new JsonArray());
        HomeSteps.locationOn(HomeSteps.CIVIC_CENTRE);
        main = ResumeSteps.logIn(server);
        JobSteps.awaitNoSubSites();
        JobFragment jobs = JobSteps.jobTab(main);

        // nearby: the jobs within 3 km of 深圳市民中心 (云客服 in 福田)
        JobRegionSelectActivity_new area = picker(jobs.binding.jobArea.cslFilter);
        // The nearby option needs a fix, so the test waits for a usable location before choosing
        // it.
        SiteSteps.await("the location", () -> area.mLatLngBean.isNormal());
        assertEquals(View.VISIBLE, area.binding.tvJobNearby.getVisibility());
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(area.getWindow().getDecorView(), "附近");
        confirm(area, area.binding.bottom.btConfirm);
        // Only jobs within range of the set location remain, and the filter reads 附近.
        JobSteps.awaitTitles(jobs, Arrays.asList("在线客服专员", "电话销售"));
        assertEquals("附近", jobs.binding.jobArea.tvName.getText().toString());

        // regions: 深圳市, 罗湖区, 福田区, 南山区, 宝安区; a region takes nearby back
        JobRegionSelectActivity_new regions = picker(jobs.binding.jobArea.cslFilter);
        // The regions arrive asynchronously. Five children means the list is filled.
        SiteSteps.await("the regions", () -> regions.binding.lvJobArea.getChildCount() == 5);
        ResumeSteps.tap(regions.binding.lvJobArea.getChildAt(2));
        ResumeSteps.tap(regions.binding.lvJobArea.getChildAt(4));
        // Choosing regions turns 附近 off, so the two don't combine.
        assertFalse(regions.binding.tvJobNearby.isSelected());
        confirm(regions, regions.binding.bottom.btConfirm);
        JobSteps.awaitTitles(jobs, Arrays.asList("在线客服专员", "普工", "质检员", "电话销售"));
        // Two regions are shown joined with 、 in the order they were picked.
        assertEquals("福田区、宝安区", jobs.binding.jobArea.tvName.getText().toString());

        // a trade area: the jobs there, named by it
        JobRegionSelectActivity_new trade = picker(jobs.binding.jobArea.cslFilter);
        // Four children are the 不限 entry plus three trade areas, and the list is visible.
        SiteSteps.await("the trade areas", () -> trade.binding.lvTradeArea.getChildCount() == 4);
        assertEquals(View.VISIBLE, trade.binding.lvTradeArea.getVisibility());
        // Cancel comes before the trade-area tap. The result holds only that area's jobs, so the
        // earlier regions don't carry over.
        ResumeSteps.tap(trade.binding.bottom.btCancel);
        ResumeSteps.tap(trade.binding.lvTradeArea.getChildAt(1)); // 不限, 科技园, 西乡, 会展中心
        confirm(trade, trade.binding.bottom.btConfirm);
        JobSteps.awaitTitles(jobs, Arrays.asList("Android开发工程师", "Java开发工程师", "产品经理"));
        // The filter takes the trade area's name.
        assertEquals("科技园", jobs.binding.jobArea.tvName.getText().toString());
    }

    @Test
    public void partTimeJobsAreFilteredBySettlement() throws Exception {
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);

        MultiLabelActivity more = picker(jobs.binding.jobMore.cslFilter);
        // label() looks inside row 4 for the 兼职 text, since the row holds several labels.
        ResumeSteps.tap(label(ResumeSteps.row(more.binding.rl, 4), "兼职")); // the work-type row
        confirm(more, more.binding.bottomBt.btConfirm);
        JobSteps.awaitTitles(jobs, Collections.singletonList("电话销售"));
        // The more filter keeps its 筛选 title even with a pick made.
        assertEquals("筛选", jobs.binding.jobMore.tvName.getText().toString());

        // for part-time work the salary filter offers settlement methods
        ResumeSteps.tap(jobs.binding.jobSalary.cslFilter);
        // With part-time picked, the salary filter opens a settlement picker instead of salary
        // ranges.
        OptionPicker settlement = (OptionPicker) ShadowDialog.getLatestDialog();
        settlement.setDefaultPosition(2); // 不限, 日结, 周结
        ResumeSteps.tap(settlement.getOkView());
        // Position 2 picks 周结, which no remaining job uses, so the list empties.
        JobSteps.awaitTitles(jobs, Collections.emptyList());

        ResumeSteps.tap(jobs.binding.jobSalary.cslFilter);
        settlement = (OptionPicker) ShadowDialog.getLatestDialog();
        settlement.setDefaultPosition(1);
        ResumeSteps.tap(settlement.getOkView());
        // Position 1 picks 日结 and brings the part-time job back.
        JobSteps.awaitTitles(jobs, Collections.singletonList("电话销售"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text, in child order.
     * It returns null when nothing matches.
     */
    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
