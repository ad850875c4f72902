/*
 * Tests the resume refresh from the mine tab's header against three seeded resumes: full, empty
 * and half filled. resumeHas writes fields straight to the store before login. mine() then logs
 * in, and sets main for tearDown. Each test first checks the score that the app reads, then taps a
 * refresh control. Only the full resume reaches the server, which is shown by resumeRefreshedAt
 * turning non-null. The other two open a prompt whose button starts BasicPersonInfoActivity.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Refresh my resume from the mine tab; a low score sends the user to create or complete it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshResumeTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User user;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        user = server.store().account(ResumeSteps.PHONE, 1);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /** Saves resume fields as the resume screens would have saved them before. */
    private void resumeHas(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        server.store().updateResume(user, fields);
    }

    private MyFragment mine() throws Exception {
        main = ResumeSteps.logIn(server);
        return ResumeSteps.mineTab(main);
    }

    @Test
    public void aFilledResumeIsRefreshed() throws Exception {
        // With the job intention fields and one work item added to the basic fields, the score
        // read below is 0.8.
        resumeHas("name", "张伟", "gender", "1", "birthday", "1995-05-01", "edu", "4", "work_exp", "3",
                "info_category", "12", "job_region", "440300");
        server.store().addResumeItem(user, "works", Map.of("company", "深圳星辰科技有限公司", "job", "Java工程师",
                "join_at", "2020-03-01", "leave_at", "2023-06-01", "content", "后端开发"));
        MyFragment mine = mine();
        assertEquals(0.8, ResumeSteps.resume(mine).getScore(), 0.001);
        // Nothing is refreshed before the tap, so a non-null value afterwards can only come from
        // it.
        assertNull(server.store().resumeRefreshedAt(user));

        ResumeSteps.tap(mine.mHeaderPersonMyBinding.tvResumeEdit);
        // await returns the timestamp once the store has one; the assertion then checks that it is
        // non-null.
        assertNotNull(SiteSteps.await("the refresh on the server", () -> server.store().resumeRefreshedAt(user)));
    }

    @Test
    public void noResumeAsksToCreateOne() throws Exception {
        MyFragment mine = mine();
        // With no resume saved, the score is exactly 0, so the tolerance is 0.
        assertEquals(0, ResumeSteps.resume(mine).getScore(), 0);

        // This test uses the refresh tile, while the other tests use tvResumeEdit; both lead to a
        // prompt when the resume is not ready.
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeRefresh.cslMenu); // the "刷新简历" tile
        SiteSteps.await("the prompt", () -> ResumeSteps.dialogShows("简历尚未创建，请去创建"));
        ResumeSteps.tapInDialog("去创建");
        Intent next = SiteSteps.nextStarted();
        assertEquals(BasicPersonInfoActivity.class.getName(), next.getComponent().getClassName());
        // The create path opens the form at the job intention step, which is chosen by TYPE_INFO.
        assertEquals(BasicPersonInfoActivity.JOB_INTENT, next.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));
        assertNull("nothing refreshed", server.store().resumeRefreshedAt(user));
    }

    @Test
    public void aHalfFilledResumeAsksToCompleteIt() throws Exception {
        // With basic fields only, the score is 0.4, half of the full case.
        resumeHas("name", "张伟", "gender", "1", "birthday", "1995-05-01", "edu", "4");
        MyFragment mine = mine();
        assertEquals(0.4, ResumeSteps.resume(mine).getScore(), 0.001);

        ResumeSteps.tap(mine.mHeaderPersonMyBinding.tvResumeEdit);
        SiteSteps.await("the prompt", () -> ResumeSteps.dialogShows("简历尚未完善，请继续填写"));
        ResumeSteps.tapInDialog("去填写");
        assertEquals(BasicPersonInfoActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
        assertNull(server.store().resumeRefreshedAt(user));
    }
}
