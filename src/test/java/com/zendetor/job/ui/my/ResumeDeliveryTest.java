/*
 * Seeds two applications for the person, to jobs 1 and 4, and marks them as the company side
 * would. The first is marked viewed; the second gets video interview status 1. Then the test logs
 * in. applications() opens the list from the mine tab's delivery counter. In the list, the job 4
 * application is row 0 and the job 1 application is row 1. One test follows the video interview:
 * first the waiting screen, then the recruiter asks for the room, then the call. The other test
 * refuses the video interview and withdraws the application.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** My applications with their viewed state, a video interview for one, withdrawing one. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDeliveryTest {

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;
    private JsonObject viewed;
    private JsonObject video;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        person = server.store().account(ResumeSteps.PHONE, 1);
        // Stored as the apply path stores them; the companies' side then marks them.
        viewed = server.store().addApplication(person, 1);
        video = server.store().addApplication(person, 4);
        // The stored JSON objects are edited while the test holds the store's monitor, the same
        // lock used again in the second test.
        synchronized (server.store()) {
            viewed.addProperty("viewed", true);
            video.addProperty("video_interview_status", 1);
        }
        main = ResumeSteps.logIn(server);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    private ResumeDeliveryListActivity applications() throws Exception {
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.deliver.cslMenu);
        return SiteSteps.open(CompanySteps.started(ResumeDeliveryListActivity.class));
    }

    @Test
    public void theApplicationsShowTheirStateAndOneJoinsItsVideoInterview() throws Exception {
        ResumeDeliveryListActivity list = applications();
        String rows = CompanySteps.rows(list.binding.rl, 2);
        String[] row = rows.split("\n");
        // Row 0 is the unviewed job 4 application with video status 1, which offers to enter the
        // interview room.
        assertTrue(rows, row[0].contains("普工|") && row[0].contains("未查看|") && row[0].contains("进入面试间|"));
        assertTrue(rows, row[1].contains("Java开发工程师|") && row[1].contains("已查看|"));
        // Tab 1 filters the list down to the single unviewed application.
        list.binding.tabDelivery.tab.selectTab(list.binding.tabDelivery.tab.getTabAt(1));
        SiteSteps.await("the unviewed one", () -> CompanySteps.items(list.binding.rl) == 1);

        // The recruiter has not opened the room yet: the user waits.
        ResumeSteps.tap(ResumeSteps.row(list.binding.rl, 0).findViewById(R.id.ll_video_status));
        // The waiting screen is opened as a result activity of the list, and its prompt says the
        // room is not open yet.
        VideoInterviewWaitActivity wait = CompanySteps.openForResult(list, VideoInterviewWaitActivity.class);
        assertEquals("面试官还未开启面试间", wait.binding.tvPromptTitle.getText().toString());
        // The recruiter's account asks for the room of this application. After that, the waiting
        // screen's button can hand back a result.
        CompanySteps.callAs(server, "13900000004", "/api/video-call/apply/room-id?apply_id=" + video.get("id").getAsInt());
        ResumeSteps.tap(wait.binding.btn);
        // The result goes back to the list, which then starts the call. The call is flagged as an
        // interview and uses the stub's room id 10001.
        CompanySteps.returnResult(list, wait);
        Intent call = CompanySteps.started(TRTCVideoCallActivity.class);
        assertTrue(call.getBooleanExtra(TRTCVideoCallActivity.PARAM_IS_INTERVIEW, false));
        assertEquals("10001", call.getStringExtra(TRTCVideoCallActivity.PARAM_ROOM_ID));
    }

    @Test
    public void aRefusedVideoInterviewIsNoRoomAndTheApplicationIsWithdrawn() throws Exception {
        synchronized (server.store()) {
            // Status 2 on the viewed application makes row 1 read that the application failed.
            viewed.addProperty("video_interview_status", 2);
        }
        ResumeDeliveryListActivity list = applications();
        assertTrue(CompanySteps.rows(list.binding.rl, 2).split("\n")[1].contains("申请未通过|"));
        ResumeSteps.tap(ResumeSteps.row(list.binding.rl, 1).findViewById(R.id.ll_video_status));
        SiteSteps.settle();
        // Tapping the video status of a refused interview requests no room, so the view model's
        // room id stays null.
        assertNull("no room asked for", list.mViewModel.getApplyVideoCallRoomIdLiveData().getValue());

        ResumeSteps.tap(ResumeSteps.row(list.binding.rl, 1).findViewById(R.id.iv_position_delete));
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("确认撤销对该职位的投递吗？"));
        ResumeSteps.tapInDialog("确认");
        // The server marks the stored application with a withdrawn property, and the list then
        // drops to the single job 4 row.
        SiteSteps.await("withdrawn on the server", () -> viewed.has("withdrawn"));
        SiteSteps.await("one application left", () -> CompanySteps.items(list.binding.rl) == 1);
        assertTrue(CompanySteps.rows(list.binding.rl, 1).contains("普工|"));
    }
}
