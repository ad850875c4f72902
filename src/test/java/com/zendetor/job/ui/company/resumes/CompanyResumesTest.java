package com.zendetor.job.ui.company.resumes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.select.MultiLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.site.SiteServer;

/** Job 52: browse and filter the resume library; job 4 back: switch to the job seeker's layout. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumesTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void browsesAndFiltersTheOpenResumes() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        assertEquals("hidden resumes stay out", List.of("张伟", "李芳", "王磊"), CompanySteps.names(tab));

        ResumeSteps.tap(tab.binding.resumeExp.cslFilter);
        Intent pick = SiteSteps.nextStarted();
        CompanyLabelFilterActivity filter = SiteSteps.open(pick);
        CompanySteps.tapText(filter.binding.lv, "3-5年");
        ResumeSteps.tap(filter.binding.bottomBt.btConfirm);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        SiteSteps.await("the filtered page", () -> CompanySteps.names(tab).equals(List.of("张伟")));
        assertEquals("3-5年", tab.binding.resumeExp.tvName.getText().toString());

        SiteSteps.type(tab.binding.titleCompanyResumes.search.etSearch, "Java");
        tab.onSearchAction(tab.binding.titleCompanyResumes.search.etSearch, EditorInfo.IME_ACTION_SEARCH, null);
        SiteSteps.settle();
        assertEquals(List.of("张伟"), CompanySteps.names(tab));
        SiteSteps.type(tab.binding.titleCompanyResumes.search.etSearch, "客服");
        tab.onSearchAction(tab.binding.titleCompanyResumes.search.etSearch, EditorInfo.IME_ACTION_SEARCH, null);
        SiteSteps.await("no resume", () -> CompanySteps.names(tab).isEmpty());
    }

    @Test
    public void moreFiltersAndOpeningAResume() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);

        ResumeSteps.tap(tab.binding.resumeMore.cslFilter);
        Intent pick = SiteSteps.nextStarted();
        MultiLabelActivity more = SiteSteps.open(pick);
        CompanySteps.tapText(ResumeSteps.row(more.binding.rl, 3), "女");
        ResumeSteps.tap(more.binding.bottomBt.btConfirm);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        SiteSteps.await("women only", () -> CompanySteps.names(tab).equals(List.of("李芳")));
        assertEquals("更多", tab.binding.resumeMore.tvName.getText().toString());

        tab.mBinderAdapter.getOnItemClickListener().onItemClick(tab.mBinderAdapter, tab.binding.rl, 0);
        Intent detail = SiteSteps.nextStarted();
        assertEquals(CompanyResumeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(server.store().account("13900000011", 1).id()), detail.getStringExtra("id"));
    }

    @Test
    public void switchesBackToTheJobSeekersLayout() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyResumesFragment tab = CompanySteps.resumesTab(main);
        assertEquals("我要求职", tab.binding.titleCompanyResumes.tvChange.getText().toString());
        ResumeSteps.tap(tab.binding.titleCompanyResumes.cslChange);
        Intent person = SiteSteps.nextStarted();
        assertEquals(MainActivity.LAYOUT_PERSON, person.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
    }
}
