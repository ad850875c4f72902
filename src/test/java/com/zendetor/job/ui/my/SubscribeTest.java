/*
 * Tests the "我的订阅" screen, reached from the job seeker's mine tab, against the stub server. setUp
 * starts the server and keeps the seeded seeker's account so the test can seed a followed company
 * and read back saved subscriptions. The test edits the job-category subscription through the
 * multi-choice screen, drops the follow, and follows the empty list's button to the companies tab.
 * main is set only when openSubscriptions logs in, and tearDown logs it out and stops the server.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** My subscriptions, from the mine tab: job categories, followed companies, the empty list. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Role 1 is the job-seeker account of the phone; the test reads its follows and position
        // subscriptions from the store.
        person = server.store().account(ResumeSteps.PHONE, 1);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    private SubscribeActivity openSubscriptions() throws Exception {
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        // mineTab waits for the resume first, so the list holds its rows before the "我的订阅" row is
        // tapped.
        CompanySteps.tapRow(mine.binding.rl, "我的订阅");
        return SiteSteps.open(SiteSteps.nextStarted());
    }

    @Test
    public void subscribeToJobCategoriesAndDropAFollowedCompany() throws Exception {
        // Company 4 is followed before login so the subscriptions list loads it as its second row.
        server.store().follows(person).add(4);
        SubscribeActivity subscriptions = openSubscriptions();
        String rows = CompanySteps.rows(subscriptions.binding.rl, 1);
        assertTrue(rows, rows.contains("鹏城精密制造有限公司|"));

        // Row 0 is the job-category row; its edit button opens MultiChooseActivity for a result.
        ResumeSteps.tap(ResumeSteps.row(subscriptions.binding.rl, 0).findViewById(R.id.tv_subscribe_edit));
        MultiChooseActivity categories = CompanySteps.openForResult(subscriptions, MultiChooseActivity.class);
        assertEquals("职位订阅", categories.binding.titlePositionChoose.tvTitle.getText().toString());
        CompanySteps.tapRow(categories.binding.rlRight, "Android开发");
        ResumeSteps.tap(categories.binding.bottomButton.btConfirm);
        // The wait ends only when the stored list is exactly [102], the category "Android开发" is
        // expected to save as.
        SiteSteps.await("the saved categories", () -> server.store().positionSubscriptions(person).equals(List.of(102)));
        // The chooser's result is passed back to the subscriptions screen by hand, as Android
        // would deliver it.
        CompanySteps.returnResult(subscriptions, categories);

        // The company row's button drops the follow; the empty list offers the companies tab.
        ResumeSteps.tap(ResumeSteps.row(subscriptions.binding.rl, 1).findViewById(R.id.iv_job_more));
        SiteSteps.await("the follow dropped", () -> server.store().follows(person).isEmpty());
        ResumeSteps.tap(SiteSteps.await("the empty list's button",
                () -> subscriptions.findViewById(R.id.bt_empty_subscribe)));
        // The empty list's button switches the main screen to the companies tab and finishes the
        // subscriptions screen; the test checks both.
        SiteSteps.await("the companies tab", () -> main.getCurrentTab() == MainActivity.TAB_COMPANY);
        assertTrue(subscriptions.isFinishing());
    }
}
