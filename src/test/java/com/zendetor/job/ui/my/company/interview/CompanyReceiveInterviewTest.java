/*
 * Tests the employer's list of interviews it has sent. Three interviews from company 2 are seeded
 * with different states and dates. The list is checked in full and under its waiting, expired and
 * accepted tabs. The accepted video interview's detail dialog then opens the video call screen,
 * which closes when hung up.
 */
package com.zendetor.job.ui.my.company.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** The company's interviews by state, and joining an accepted video interview. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReceiveInterviewTest {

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

    /**
     * Collects the resume name of each loaded item in adapter order; every item must be an
     * InterviewBean, or the cast fails.
     */
    private static List<String> names(CompanyReceiveInterviewActivity screen) {
        List<String> names = new ArrayList<>();
        for (Object item : screen.mBinderAdapter.getData()) {
            names.add(((CompanyInterviewListBean.InterviewBean) item).getResume().getName());
        }
        return names;
    }

    @Test
    public void listsInterviewsAndJoinsTheVideoInterview() throws Exception {
        SiteStore store = server.store();
        // Zhang is the first phone's seeker; his video interview is set to status 1, which the
        // accepted tab lists.
        int zhang = store.account("13900000001", 1).id();
        store.addInterview(2, store.account(zhang), 1, "2099-01-05 10:00:00", "", "", "video").addProperty("status", 1);
        // Two offline invitations follow: one dated far ahead, still waiting, and one dated
        // earlier, which the expired tab shows.
        store.addInterview(2, store.account("13900000011", 1), 2, "2099-01-06 15:00:00", "深圳市南山区科技园科苑路15号", "", "offline");
        store.addInterview(2, store.account("13900000012", 1), 3, "2026-01-06 15:00:00", "深圳市南山区科技园科苑路15号", "", "offline");

        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyMineSteps.tapRow(CompanyMineSteps.mineTab(main), "面试邀请");
        CompanyReceiveInterviewActivity screen = SiteSteps.open(SiteSteps.nextStarted());
        // The full list is expected in the reverse of the order the interviews were added.
        SiteSteps.await("the interviews", () -> names(screen).equals(List.of("王磊", "李芳", "张伟")));
        // An invitation past its date waits no longer: it is expired.
        CompanySteps.tapAt(screen.binding.tabReceive, "待确认");
        SiteSteps.await("the waiting", () -> names(screen).equals(List.of("李芳")));
        CompanySteps.tapAt(screen.binding.tabReceive, "已过期");
        SiteSteps.await("the expired", () -> names(screen).equals(List.of("王磊")));
        CompanySteps.tapAt(screen.binding.tabReceive, "已接受");
        SiteSteps.await("the accepted", () -> names(screen).equals(List.of("张伟")));

        ResumeSteps.tap(ResumeSteps.row(screen.binding.rl, 0));
        SiteSteps.await("the details", () -> ResumeSteps.dialogShows("进入面试间"));
        ResumeSteps.tapInDialog("进入面试间");
        Intent call = SiteSteps.nextStarted();
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        // Room 10001 is expected as the first room the server hands out, and the resume id is
        // Zhang's account id.
        assertEquals("the first room opened", "10001", call.getStringExtra(TRTCVideoCallActivity.PARAM_ROOM_ID));
        assertEquals(String.valueOf(zhang), call.getStringExtra(TRTCVideoCallActivity.PARAM_RESUME_ID));
        TRTCVideoCallActivity room = SiteSteps.open(call);
        assertEquals("张伟", room.binding.tvName.getText().toString());
        // Hanging up finishes the call screen.
        ResumeSteps.tap(room.binding.ivHangup);
        assertTrue(room.isFinishing());
    }
}
