/*
 * Exercises the companies tab's filters against the three seeded companies. Each filter opens a
 * picker started for a result on main, and the test picks rows and confirms. The picker's result
 * is handed back with returnResult, since Robolectric does not deliver it by itself. The filter's
 * label then shows the pick, and the adapter's data shrinks to the companies that match. Filters
 * add up, so a name search applies on top of the welfare filter.
 */
package com.zendetor.job.ui.person.company.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The companies tab lists the companies and filters them by industry, welfare and name. */
@RunWith(RobolectricTestRunner.class)
public class CompanyListTest {

    private SiteServer server;
    private MainActivity main;
    private CompanyFragment companies;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = ResumeSteps.logIn(server);
        companies = CompanySteps.tab(main, MainActivity.TAB_COMPANY, CompanyFragment.class);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void theCompaniesAreFilteredByIndustry() throws Exception {
        // Waits for at least three rows; names are checked with a trailing "|" so each must be a
        // whole shown text.
        String rows = CompanySteps.rows(companies.binding.rl, 3);
        assertTrue(rows, rows.contains("深圳星辰科技有限公司|") && rows.contains("鹏城精密制造有限公司|")
                && rows.contains("深圳福田云客服有限公司|"));
        // A row shows the job count and then the first job's title, joined as "等3个职位|Java开发工程师|".
        assertTrue(rows, rows.contains("等3个职位|Java开发工程师|"));

        ResumeSteps.tap(companies.binding.companySubarea.cslFilter);
        // The picker is started from main, not from the fragment, so openForResult watches main's
        // started intents.
        SingleLabelActivity industry = CompanySteps.openForResult(main, SingleLabelActivity.class);
        assertEquals("行业分类", industry.binding.title.tvTitle.getText().toString());
        CompanySteps.tapRow(industry.binding.rl, "制造业");
        ResumeSteps.tap(industry.binding.bottomBt.btConfirm);
        // Passes the picker's result to main; the label below changes at once, and the list
        // reloads after.
        CompanySteps.returnResult(main, industry);

        assertEquals("制造业", companies.binding.companySubarea.tvName.getText().toString());
        // The reload is awaited on adapter data: with "制造业" only one company is left.
        SiteSteps.await("the filtered list", () -> companies.mAdapter.getData().size() == 1);
        rows = CompanySteps.rows(companies.binding.rl, 1);
        assertTrue(rows, rows.contains("鹏城精密制造有限公司|") && !rows.contains("深圳星辰科技有限公司|"));
    }

    @Test
    public void welfareAndNameNarrowTheList() throws Exception {
        CompanySteps.rows(companies.binding.rl, 3);
        ResumeSteps.tap(companies.binding.companyWelfare.cslFilter);
        MultiLabelActivity welfare = CompanySteps.openForResult(main, MultiLabelActivity.class);
        // The label is found by its shown text inside the list and tapped directly.
        ResumeSteps.tap(CompanySteps.view(welfare.binding.rl, "周末双休"));
        ResumeSteps.tap(welfare.binding.bottomBt.btConfirm);
        CompanySteps.returnResult(main, welfare);
        assertEquals("周末双休", companies.binding.companyWelfare.tvName.getText().toString());
        SiteSteps.await("two companies with weekends off", () -> companies.mAdapter.getData().size() == 2);

        SiteSteps.type(companies.binding.edtSearch, "云客服");
        // onEditorAction with the search action runs the search without a keyboard.
        companies.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SiteSteps.await("one company", () -> companies.mAdapter.getData().size() == 1);
        assertEquals("深圳福田云客服有限公司", companies.mAdapter.getData().get(0).getName());

        // A company without weekends off: the list stays filtered by welfare, and is empty.
        SiteSteps.type(companies.binding.edtSearch, "鹏城");
        companies.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SiteSteps.await("no company", () -> companies.mAdapter.getData().isEmpty());
        // Checks the list view too, not just the adapter data, for no row of that company.
        assertFalse(ResumeSteps.shows(companies.binding.rl, "鹏城精密制造有限公司"));
    }

    @Test
    public void theAreaPickerTakesASiteAndADistrict() throws Exception {
        CompanySteps.rows(companies.binding.rl, 3);
        ResumeSteps.tap(companies.binding.companyArea.cslFilter);
        MultiChooseActivity area = CompanySteps.openForResult(main, MultiChooseActivity.class);
        // A site is picked on the left list and a district on the right; each tap waits until its
        // row is shown.
        CompanySteps.tapRow(area.binding.rlLeft, "深圳");
        CompanySteps.tapRow(area.binding.rlRight, "宝安区");
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        CompanySteps.returnResult(main, area);
        // The label shows the district alone, and only the company in that district stays listed.
        assertEquals("宝安区", companies.binding.companyArea.tvName.getText().toString());
        SiteSteps.await("the district's company", () -> companies.mAdapter.getData().size() == 1);
        assertEquals("鹏城精密制造有限公司", companies.mAdapter.getData().get(0).getName());

        // "全部" of every site takes the filter off again.
        ResumeSteps.tap(companies.binding.companyArea.cslFilter);
        area = CompanySteps.openForResult(main, MultiChooseActivity.class);
        // "全部" on both sides takes the area filter off, so all three companies come back.
        CompanySteps.tapRow(area.binding.rlLeft, "全部");
        CompanySteps.tapRow(area.binding.rlRight, "全部");
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        CompanySteps.returnResult(main, area);
        SiteSteps.await("every company", () -> companies.mAdapter.getData().size() == 3);
    }
}
