/*
 * Opens job detail pages as the logged-in seeker, going through the job tab against the stub
 * server. The tests check what the page renders and how the stored page config picks its layout.
 * They also cover starring a job and removing it from the saved list, and the call and chat
 * actions of the bottom bar, including a relay number. setUp only starts the server, open() logs
 * in and stores the session, and tearDown logs out and stops the server.
 */
package com.zendetor.job.ui.person.job.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.staringjobs.StaringJobsActivity;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.list.JobFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** A job's detail page, starring it, and calling or chatting with the recruiter. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {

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
     * Each call logs in again and replaces main, which tearDown logs out.
     */
    private JobDetailActivity open(String title) throws Exception {
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);
        return JobSteps.openDetail(jobs, title);
    }

    @Test
    public void showsTheJobItsCompanyAndSimilarJobs() throws Exception {
        JobDetailActivity detail = open("Java开发工程师");
        View page = detail.binding.style1.getRoot();
        assertEquals(View.VISIBLE, page.getVisibility());
        for (String text : new String[]{"Java开发工程师", "12000-20000元", "3-5年", "本科", "负责后端服务的设计与开发。",
                "深圳星辰科技有限公司", "深圳市南山区科技园科苑路15号"}) {
            assertTrue(text, ResumeSteps.shows(page, text));
        }
        assertEquals("100-499人·IT/互联网", detail.binding.style1.tvJobCompanyInfo.getText().toString());
        // each opening counts
        assertEquals("浏览：" + server.store().job(1).get("views").getAsInt() + "次",
                detail.binding.style1.tvJobViews.getText().toString());
        assertTrue(server.store().job(1).get("views").getAsInt() > 35);
        // the other jobs of its category group
        assertEquals(3, detail.binding.rl.getAdapter().getItemCount());
        assertEquals("申请职位", detail.binding.bottomJobDetail.btJobBottom.getText().toString());
        // the body and the bar share the default screen
        assertTrue("the body has room", detail.binding.activityJobContainer.getHeight() > 0);
        // getGlobalVisibleRect is true only if part of the button is on screen, so the body can't
        // push the bar out of view.
        assertTrue("申请职位 shows", detail.binding.bottomJobDetail.btJobBottom.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void pageConfigChoosesTheStyleAndTheBottomBar() throws Exception {
        // Style 2 shows the second layout. The action bar's custom button replaces the default
        // apply button.
        server.store().setPageConfig("job_detail", JsonParser.parseString("{\"style\": 2, \"is_open\": true,"
                + " \"action_bar\": {\"style\": 1, \"buttons\": [{\"type\": \"text-button\", \"text\": \"投个简历\","
                + " \"text_color\": \"#FFFFFF\", \"background_color\": \"#3F7CF9\", \"radius\": 4, \"link\": \"apply\"}]}}")
                .getAsJsonObject());
        JobDetailActivity detail = open("普工");
        assertEquals(View.VISIBLE, detail.binding.style2.getRoot().getVisibility());
        assertEquals(View.GONE, detail.binding.style1.getRoot().getVisibility());
        assertEquals("普工", detail.binding.style2.tvJobName.getText().toString());
        assertTrue(ResumeSteps.shows(detail.binding.bottomJobDetail.styleCustom, "投个简历"));
    }

    @Test
    public void starsAJobAndUnstarsItFromTheSavedList() throws Exception {
        JobDetailActivity detail = open("产品经理");
        ResumeSteps.tap(detail.binding.titleJobDetail.ivRight3);
        // The star request is asynchronous. settle and await let it finish before the toast is
        // read.
        SiteSteps.settle();
                SiteSteps.await("the star", () -> detail.getHasStar());
        assertEquals("已收藏", SiteSteps.toast());
        // Finishing the page returns to main, so the mine tab can be reached from it.
        detail.finish();

        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.collect.cslMenu);
        StaringJobsActivity saved = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the saved job", () -> saved.binding.rl.getAdapter().getItemCount() > 0 ? true : null);
        View row = ResumeSteps.row(saved.binding.rl, 0);
        assertTrue(ResumeSteps.shows(row, "产品经理"));
        ResumeSteps.tap(row.findViewById(R.id.iv_position_delete));
        ResumeSteps.tapInDialog("确认");
        // Checks the adapter's data, not its item count, so the wait ends only once the deleted
        // row is gone from the data.
        SiteSteps.await("the emptied list", () -> ((BinderAdapter) saved.binding.rl.getAdapter()).getData().isEmpty() ? true : null);
    }

    @Test
    public void callsTheRecruiterOrARelayNumberAndOpensTheChat() throws Exception {
        JobDetailActivity detail = open("Java开发工程师");
        // tapAt finds the control by its text, so the test doesn't depend on a view id.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(detail.binding.bottomJobDetail.getRoot(), "电话");
        SiteSteps.await("the call popup", () -> ResumeSteps.dialogShows("13900000003"));
        assertTrue(ResumeSteps.dialogShows("0755-26000001"));
        ResumeSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_phone_call));
        Intent dial = SiteSteps.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // iv_phone_call dials the recruiter's own number, the first one in the popup, and only
        // fills in the dialler.
        assertEquals("tel:13900000003", dial.getDataString());

        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(detail.binding.bottomJobDetail.getRoot(), "聊一聊");
        Intent chat = SiteSteps.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Both extras are strings, so the job id is passed as "1" rather than a number.
        assertEquals("im_2", chat.getStringExtra(ChatActivity.IM_USER_ID));
        assertEquals("1", chat.getStringExtra(ChatActivity.JOB_ID));
        detail.finish();

        // 鹏城精密 has calls go through a relay: an extension bound to this caller for a while
        JobFragment jobs = JobSteps.jobTab(main);
        JobDetailActivity relayed = JobSteps.openDetail(jobs, "普工");
        ResumeSteps.tap(relayed.binding.bottomJobDetail.cslDial);
        // The popup shows the relay number and an extension, and never the recruiter's own number.
        View relay = SiteSteps.await("the relay popup", () -> ResumeSteps.inDialog("17100001234")).getRootView();
        assertTrue(ResumeSteps.dialogShows("1001"));
        // about three minutes left, counting down each second as it shows
        String expiry = ((TextView) relay.findViewById(R.id.tv_privacy_expire)).getText().toString();
        // The countdown may already have ticked, so any time from 03:00 down to 02:40 passes. For
        // example 有效期 02:47 matches.
        assertTrue(expiry, expiry.matches("有效期 0(3:00|2:[45]\\d)"));
        assertFalse(ResumeSteps.dialogShows("13900000004"));
    }
}
