/*
 * Checks the recruiter side of a video call started from chat. With camera and microphone granted,
 * the chat's video-call button starts the call screen for the job seeker's IM user. That screen
 * shows the callee's profile nickname while waiting and finishes on hang-up. With both video
 * config flags off, the button is hidden. Setup seeds the seeker's profile and a first message
 * before anyone logs in, so the conversation already exists when the company account opens its
 * messages tab in chat().
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** A recruiter video-calls the job seeker from the chat. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        IMServerApi.reset();
        // This nickname is what chat() uses to find the conversation and what the call screen must
        // show as the callee's name.
        IMServerApi.setUserProfile(ChatSteps.PERSON_IM, "张伟", null);
        ChatSteps.send(ChatSteps.PERSON_IM, ChatSteps.COMPANY_IM, "您好，方便视频聊聊吗？");
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    private ChatActivity chat() throws Exception {
        // Uses the company package's CompanySteps, not the person one imported above, to log in
        // the VIP company account on the employer layout.
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, com.zendetor.job.ui.company.CompanySteps.VIP);
        ChatSteps.awaitIm(ChatSteps.COMPANY_IM);
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        // Waiting for the seeded message shows the conversation's history has loaded before the
        // test touches the chat.
        ChatSteps.awaitShown(chat, "您好，方便视频聊聊吗？");
        return chat;
    }

    @Test
    public void callsFromTheChatAndHangsUp() throws Exception {
        // Both permissions are granted before the chat opens, so the button path runs as if the
        // user had already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = chat();
        assertEquals(View.VISIBLE, chat.binding.llAddCompany.llSendVideoCall.getVisibility());
        ResumeSteps.tap(chat.binding.llAddCompany.llSendVideoCall);
        Intent started = CompanySteps.started(TRTCVideoCallActivity.class);
        // The callee travels as a serialized UserModel extra and must carry the job seeker's IM
        // id.
        assertEquals(ChatSteps.PERSON_IM, ((UserModel) started.getSerializableExtra(TRTCVideoCallActivity.PARAM_USER)).userId);
        TRTCVideoCallActivity call = SiteSteps.open(started);
        // The status turns to the waiting text once the caller is in the room; awaiting it lets
        // the asynchronous room entry complete.
        SiteSteps.await("in the room", () -> "等待对方接听…".equals(call.binding.tvStatus.getText().toString()));
        assertEquals("张伟", call.binding.tvName.getText().toString());
        ResumeSteps.tap(call.binding.ivHangup);
        assertTrue(call.isFinishing());
    }

    @Test
    public void theCallNeedsTheConfigFlag() throws Exception {
        // Both flags are turned off before login, so the hidden button does not depend on which
        // flag the VIP account reads.
        server.store().setConfig("company_im_video_enable_flag", false);
        server.store().setConfig("vip_company_im_video_enable_flag", false);
        ChatActivity chat = chat();
        assertEquals(View.GONE, chat.binding.llAddCompany.llSendVideoCall.getVisibility());
    }
}
