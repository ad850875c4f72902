/*
 * Drives the company's resume library tab with the resumes the company steps seed. Each filter is
 * a started activity opened by hand and answered on main with its result intent; the test then
 * waits for the listed names to change. Covers the experience filter and keyword search, the
 * "more" filter and opening a resume, the intention, site and area filters, and the button that
 * switches back to the job seeker's layout. Choosing a site writes a global through SystemConst,
 * which tearDown resets to 0 so the next test starts on the main site.
 */
package com.zendetor.job.ui.company.resumes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.site.SiteServer;

/**
 * Browse and filter the resume library (experience, more, keyword, intention, site);
 * and switch back to the job seeker's layout.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumesTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Seeds the resumes after the server starts and before any login.
        CompanySteps.seedResumes(server);
    }

    @After
    public void tearDown() {
        // The site id is global and the site test changes it; resetting it keeps other tests on
        // site 0.
        SystemConst.setSiteId(0);
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void browsesAndFiltersTheOpenResumes() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        // Only three seeded resumes are listed, in this order; hidden ones are left out.
        assertEquals("hidden resumes stay out", List.of("张伟", "李芳", "王磊"), CompanySteps.names(tab));
        View row = ResumeSteps.row(tab.binding.rl, 0);
        // The first row must show neither a blacklisted state nor a failed-review state.
        assertFalse("no state that does not hold", ResumeSteps.shows(row, "已拉黑") || ResumeSteps.shows(row, "未通过审核"));

        ResumeSteps.tap(tab.binding.resumeExp.cslFilter);
        // The filter is opened from its started intent, and its result is given back on main, the
        // activity hosting the tab.
        Intent pick = SiteSteps.nextStarted();
        CompanyLabelFilterActivity filter = SiteSteps.open(pick);
        // Picks one experience range; only one seeded resume matches it.
        CompanySteps.tapText(filter.binding.lv, "3-5年");
        ResumeSteps.tap(filter.binding.bottomBt.btConfirm);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        SiteSteps.await("the filtered page", () -> CompanySteps.names(tab).equals(List.of("张伟")));
        assertEquals("3-5年", tab.binding.resumeExp.tvName.getText().toString());

        SiteSteps.type(tab.binding.titleCompanyResumes.search.etSearch, "Java");
        // Calls the tab's search handler directly with the search action and no key event.
        tab.onSearchAction(tab.binding.titleCompanyResumes.search.etSearch, EditorInfo.IME_ACTION_SEARCH, null);
        // settle is used instead of a wait because the list stays the same: the keyword still
        // matches the one filtered resume.
        SiteSteps.settle();
        assertEquals(List.of("张伟"), CompanySteps.names(tab));
        SiteSteps.type(tab.binding.titleCompanyResumes.search.etSearch, "客服");
        tab.onSearchAction(tab.binding.titleCompanyResumes.search.etSearch, EditorInfo.IME_ACTION_SEARCH, null);
        // A keyword that no filtered resume holds empties the list; the experience filter still
        // applies.
        SiteSteps.await("no resume", () -> CompanySteps.names(tab).isEmpty());
    }

    @Test
    public void moreFiltersAndOpeningAResume() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);

        ResumeSteps.tap(tab.binding.resumeMore.cslFilter);
        Intent pick = SiteSteps.nextStarted();
        MultiLabelActivity more = SiteSteps.open(pick);
        // Row 3 of the more screen holds the gender options.
        CompanySteps.tapText(ResumeSteps.row(more.binding.rl, 3), "女");
        ResumeSteps.tap(more.binding.bottomBt.btConfirm);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        SiteSteps.await("women only", () -> CompanySteps.names(tab).equals(List.of("李芳")));
        // The more filter keeps its default title rather than showing the picked value.
        assertEquals("更多", tab.binding.resumeMore.tvName.getText().toString());

        // Invokes the adapter's click listener directly for position 0, without tapping a view.
        tab.mBinderAdapter.getOnItemClickListener().onItemClick(tab.mBinderAdapter, tab.binding.rl, 0);
        Intent detail = SiteSteps.nextStarted();
        assertEquals(CompanyResumeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the account id as a string extra.
        assertEquals(String.valueOf(server.store().account("13900000011", 1).id()), detail.getStringExtra("id"));
    }

    @Test
    public void intentionSiteAndAreaNarrowTheLibrary() throws Exception {
        // Adds one more job seeker, who matches the customer service intention on the main site
        // and drops out once the site switches.
        CompanySteps.person(server, "13900000014", "陈静", "2", "1992-02-01", "4", "3", "2", "202", "110105", "1", "北京的客服主管");
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        assertEquals("总站", tab.binding.titleCompanyResumes.tvCity.getText().toString());

        ResumeSteps.tap(tab.binding.resumeIntent.cslFilter);
        Intent pick = SiteSteps.nextStarted();
        MultiChooseActivity intent = SiteSteps.open(pick);
        // The lambda returns true or null, so the wait ends only once exactly four groups have
        // loaded.
        SiteSteps.await("the categories", () -> intent.binding.rlLeft.getAdapter().getItemCount() == 4 ? true : null);
        ResumeSteps.tap(ResumeSteps.row(intent.binding.rlLeft, 2));
        // tapAt finds the item by its text rather than by its position.
        CompanySteps.tapAt(intent.binding.rlRight, "客服专员");
        ResumeSteps.tap(intent.binding.bottomButton.btConfirm);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(intent).getResultIntent());
        SiteSteps.await("customer service", () -> CompanySteps.names(tab).equals(List.of("李芳", "陈静")));
        assertEquals("客服专员", tab.binding.resumeIntent.tvName.getText().toString());

        ResumeSteps.tap(tab.binding.titleCompanyResumes.cslCity);
        // The site picker is a wheel dialog, so the latest dialog is cast to it.
        OptionPicker sites = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 1 is the second site; confirming it sets the global site id to 17 and the title
        // to that site's name.
        sites.getWheelLayout().getWheelView().setDefaultPosition(1);
        ResumeSteps.tap(sites.getOkView());
        assertEquals(17, SystemConst.getSiteId());
        SiteSteps.await("Shenzhen's resumes", () -> CompanySteps.names(tab).equals(List.of("张伟", "李芳", "王磊")));
        assertEquals("深圳", tab.binding.titleCompanyResumes.tvCity.getText().toString());
        // Switching site clears the intention filter, so its label returns to the default.
        assertEquals("the site clears the filters", "求职意向", tab.binding.resumeIntent.tvName.getText().toString());

        ResumeSteps.tap(tab.binding.resumeArea.cslFilter);
        Intent pickArea = SiteSteps.nextStarted();
        MultiChooseActivity area = SiteSteps.open(pickArea);
        CompanySteps.tapAt(area.binding.rlLeft, "深圳");
        CompanySteps.tapAt(area.binding.rlRight, "福田区");
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        shadowOf(main).receiveResult(pickArea, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        // The area filter narrows the list to one resume in the picked district.
        SiteSteps.await("Futian's resumes", () -> CompanySteps.names(tab).equals(List.of("李芳")));
        assertEquals("福田区", tab.binding.resumeArea.tvName.getText().toString());
    }

    @Test
    public void switchesBackToTheJobSeekersLayout() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        assertEquals("我要求职", tab.binding.titleCompanyResumes.tvChange.getText().toString());
        ResumeSteps.tap(tab.binding.titleCompanyResumes.cslChange);
        Intent person = SiteSteps.nextStarted();
        // The started intent asks main for the person layout; 0 is the fallback when the extra is
        // missing.
        assertEquals(MainActivity.LAYOUT_PERSON, person.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
    }
}
