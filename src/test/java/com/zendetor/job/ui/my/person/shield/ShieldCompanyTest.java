/*
 * Drives a person's shield-company flow end to end against a stub site server. From the mine tab
 * it opens the shield list, searches for a company on the search screen, shields it through a
 * confirm dialog, carries the result back to the list, and then releases the company from the
 * list. setUp starts the server and creates the person account before each test. tearDown logs out
 * main and stops the server, so the test must assign main before tearDown runs. Each step is
 * checked both in the server store and in the visible rows.
 */
package com.zendetor.job.ui.my.person.shield;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Hide my resume from a company found by name, then show it to the company again. */
@RunWith(RobolectricTestRunner.class)
public class ShieldCompanyTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // The account made here is the one whose shield set is read back later through
        // store().shields(person).
        person = server.store().account(ResumeSteps.PHONE, 1);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void aCompanyIsShieldedAndReleased() throws Exception {
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        CompanySteps.tapRow(mine.binding.rl, "屏蔽企业");
        ShieldCompanyActivity shielded = SiteSteps.open(SiteSteps.nextStarted());
        // The add button shows the shielded count over a limit of ten, so 0/10 confirms the list
        // loaded empty.
        SiteSteps.await("the add button", () -> "添加(0/10)".contentEquals(shielded.binding.btShieldCompany.getText()));

        ResumeSteps.tap(shielded.binding.btShieldCompany);
        ShieldCompanySearchActivity search = CompanySteps.openForResult(shielded, ShieldCompanySearchActivity.class);
        // Waiting for two replies on the shield-company LiveData before typing keeps the search
        // from running ahead of the screen's initial loads.
        SiteSteps.awaitReplies(search.mViewModel.getShieldCompanyLiveData(), 2);
        SiteSteps.type(search.binding.etShieldCompanySearch, "星辰");
        search.binding.etShieldCompanySearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String rows = CompanySteps.rows(search.binding.rl, 1);
        // The expected row is the company name followed by its action label, each ending in a bar;
        // the label reads 屏蔽 while the company is not yet shielded.
        assertEquals("深圳星辰科技有限公司|屏蔽|\n", rows);
        ResumeSteps.tap(ResumeSteps.row(search.binding.rl, 0).findViewById(R.id.tv_shield_company_edit));
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("屏蔽此企业"));
        ResumeSteps.tapInDialog("确定");
        // Success is confirmed first in the server store and then in the row, whose action label
        // flips to 解除.
        SiteSteps.await("shielded on the server", () -> server.store().shields(person).contains(2));
        SiteSteps.await("the row says so", () -> CompanySteps.texts(ResumeSteps.row(search.binding.rl, 0)).contains("解除|"));
        search.finish();
        // The company only appears on the list once the search screen's result is handed back to
        // it, which the count moving to 1/10 confirms.
        CompanySteps.returnResult(shielded, search);
        SiteSteps.await("the list", () -> "添加(1/10)".contentEquals(shielded.binding.btShieldCompany.getText()));
        assertEquals("深圳星辰科技有限公司|解除|\n", CompanySteps.rows(shielded.binding.rl, 1));

        // Releasing uses the same edit view and confirm dialog, this time from the list row.
        // Success empties the server's shield set, resets the count to 0/10 and shows the 解除成功
        // toast.
        ResumeSteps.tap(ResumeSteps.row(shielded.binding.rl, 0).findViewById(R.id.tv_shield_company_edit));
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("released on the server", () -> server.store().shields(person).isEmpty());
        SiteSteps.await("the list", () -> "添加(0/10)".contentEquals(shielded.binding.btShieldCompany.getText()));
        assertEquals("解除成功", SiteSteps.toast());
    }
}
