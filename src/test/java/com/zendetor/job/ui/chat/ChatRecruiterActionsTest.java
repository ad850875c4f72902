/*
 * Covers a recruiter's actions inside a chat with a job seeker: invitations, blacklisting, the
 * resume popup and its labels, sending a place, reporting, and a child account's job switch. setUp
 * seeds the seeker's account and resume and records at the site that the seeker wrote about job 1
 * to the company's chat id. It also sends the seeker's first message before the VIP recruiter logs
 * in, so the conversation is already waiting. Each test opens that chat from the messages tab and
 * checks the outcome on screen, in the stub site's store and in the IM test server's unread counts
 * on the seeker's side.
 */
package com.zendetor.job.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServerApi;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.person.company.CompanySteps;
import com.zendetor.job.ui.person.report.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.site.SiteResumeLibrary;
import stubs.site.SiteServer;
import stubs.site.SiteStore;

/**
 * A recruiter invites the job seeker to apply and to an interview, then blacklists them;
 * shows the resume and labels it; and sends a place and reports the job seeker from the chat,
 * and a child account switches the chat's job.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRecruiterActionsTest {

    /**
     * The recruiter account given to logIn; it belongs to a different CompanySteps than the
     * imported one, so it is written with its full name.
     */
    private static final String VIP = com.zendetor.job.ui.company.CompanySteps.VIP;

    private SiteServer server;
    private MainActivity main;
    private SiteStore.User person;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        IMServerApi.reset();
        // Creates the seeker's account; its id is what the interview record, the labels and the
        // report must name.
        person = server.store().account(ResumeSteps.PHONE, 1);
        server.store().updateResume(person, Map.of("name", "张伟", "gender", "1", "birthday", "1995-05-01", "privacy", "1"));
        // The job seeker wrote about a job earlier.
        ChatSteps.postAs(server, ResumeSteps.PHONE, "/api/im/chat-job", "job_id=1&im_user_id=im_2&type=0");
        IMServerApi.setUserProfile(ChatSteps.PERSON_IM, "张伟", null);
        ChatSteps.send(ChatSteps.PERSON_IM, ChatSteps.COMPANY_IM, "您好，请问这个职位还在招吗？");
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, VIP);
        ChatSteps.awaitIm(ChatSteps.COMPANY_IM);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        IMServerApi.reset();
        server.stop();
    }

    /** The shown view of the dialog shown last whose hint is the text. */
    private static TextView hinted(View view, String hint) {
        // Searches depth-first in child order, and the first TextView whose hint equals the text
        // wins. A null hint is compared as an empty one, and null comes back when nothing in the
        // tree matches.
        if (view instanceof TextView && hint.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void invitesToApplyAndToAnInterviewThenBlacklists() throws Exception {
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        ChatSteps.awaitShown(chat, "您好，请问这个职位还在招吗？");
        // Waiting for the job title ensures the conversation's job has loaded before the action
        // tiles are used.
        SiteSteps.await("the chat's job", () -> "Java开发工程师".equals(chat.binding.tvJobTitle.getText().toString()));

        // Invite to apply: the card waits for the job seeker.
        ResumeSteps.tap(chat.binding.llAddCompany.llSendCv);
        ChatSteps.awaitShown(chat, "等待对方投递");
        // The unread count at the seeker proves the invitation card left the app, not just that it
        // was drawn locally.
        SiteSteps.await("the invitation at the job seeker", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.PERSON_IM) == 1);

        // Invite to an interview: on site, at the company's address, time picked.
        ResumeSteps.tap(chat.binding.llAddCompany.llSendInviteInterview);
        SiteSteps.await("the interview types", () -> ResumeSteps.dialogShows("线下面试"));
        // The list's rows take the tap.
        ResumeSteps.tap((View) CompanySteps.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线下面试").getParent());
        SiteSteps.await("the invite popup", () -> ResumeSteps.dialogShows("发送邀请"));
        ResumeSteps.tapInDialog("发送邀请");
        // Sending before a time is set is turned back with this toast.
        assertEquals("请选择面试时间", SiteSteps.toast());
        // The time field is found by its hint in the latest dialog and filled in directly rather
        // than through a picker.
        hinted(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择面试时间").setText("2099-01-06 10:00");
        ResumeSteps.tapInDialog("发送邀请");
        SiteSteps.await("the interview stored", () -> server.store().interviews().size() == 1);
        JsonObject interview = server.store().interviews().get(0);
        assertEquals(person.id(), interview.get("user_id").getAsInt());
        // The time typed to the minute comes back with seconds added, and the address is the
        // company's own, since none was typed in the popup.
        assertEquals("2099-01-06 10:00:00", interview.get("date").getAsString());
        assertEquals("深圳市南山区科技园科苑路15号", interview.get("address").getAsString());
        ChatSteps.awaitShown(chat, "等待对方接收");
        // 2 counts the apply invitation plus this card.
        SiteSteps.await("the interview card at the job seeker", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.PERSON_IM) == 2);

        // Blacklisting closes the input; the site answers that nobody may write.
        ResumeSteps.tap(chat.binding.llAddCompany.llSendBlack);
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the chat closed", () -> chat.binding.clRole.getRoot().isShown());
        assertTrue(ResumeSteps.shows(chat.binding.clRole.getRoot(), "对方已被加入黑名单，无法继续沟通"));
        // The role check is made with the seeker's token, so the block holds on the other side
        // too, not only in this screen.
        assertEquals(500, CompanySteps.callAs(server, ResumeSteps.PHONE, "/api/im/conv/role?im_user_id=im_2")
                .getAsJsonObject("data").get("code").getAsInt());
    }

    @Test
    public void showsTheResumeAndLabelsIt() throws Exception {
        // The label exists before the chat opens, so the labels popup has it to offer.
        SiteResumeLibrary.of(server.store()).addLabel(2, "沟通顺畅");
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        SiteSteps.await("the company options", () -> chat.binding.llCompanyOpt.isShown());
        // the messages load once the conversation (with its resume) is in
        ChatSteps.awaitShown(chat, "您好，请问这个职位还在招吗？");
        // The popup is recognized by the seeker's name and then closed, so that later dialogs are
        // the latest ones.
        CompanySteps.tapText(chat.binding.llCompanyOpt, "查看简历");
        SiteSteps.await("the resume popup", () -> ResumeSteps.dialogShows("张伟"));
        ResumeSteps.tapInDialog("关闭");

        // the "+" panel's tile
        ResumeSteps.tap(chat.binding.ivAdd);
        CompanySteps.tapText(chat.binding.llAddCompany.getRoot(), "标签备注");
        SiteSteps.await("the labels popup", () -> ResumeSteps.dialogShows("沟通顺畅"));
        CompanySteps.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "沟通顺畅");
        ResumeSteps.tapInDialog("保存");
        SiteSteps.await("saved", () -> "保存成功".equals(SiteSteps.toast()));
        // The site now holds exactly this one label on the seeker's resume, under the same first
        // argument 2 that addLabel used.
        assertEquals(List.of("沟通顺畅"), SiteResumeLibrary.of(server.store()).labelsOn(2, person.id()));
        // The tag-note tile reopens the popup; its manage entry must start the label settings
        // screen for a result, which is checked only through the started intent.
        ResumeSteps.tap(chat.binding.llAddCompany.llTagNote);
        SiteSteps.await("the labels popup", () -> ResumeSteps.dialogShows("管理标签"));
        ResumeSteps.tapInDialog("管理标签");
        assertEquals(ResumeLabelSettingActivity.class.getName(), shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aChildAccountSwitchesTheChatAmongItsCompanysJobs() throws Exception {
        // The VIP session is logged out first so the child account can log in to the same process.
        // The seeker's message goes to the child's own chat id, so the child's tab lists the
        // conversation.
        SiteSteps.logOut(main);
        String childIm = server.store().imUserId(server.store().account("13900000003", 2));
        ChatSteps.send(ChatSteps.PERSON_IM, childIm, "您好，请问这个职位还在招吗？");
        main = com.zendetor.job.ui.company.CompanySteps.logIn(server, "13900000003");
        ChatSteps.awaitIm(childIm);
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        // The switch button's label appearing signals that the chat's job has loaded for the child
        // account.
        SiteSteps.await("the chat's job", () -> "切换".contentEquals(chat.binding.btnChangeJob.getText()));
        ResumeSteps.tap(chat.binding.btnChangeJob);
        SiteSteps.await("the company's jobs", () -> ResumeSteps.dialogShows("选择沟通职位"));
        // The check is that the list offers a second job of the company.
        assertTrue(ResumeSteps.dialogShows("产品经理"));
    }

    @Test
    public void sendsAPlaceTheSeekerCanOpenAndReports() throws Exception {
        ChatActivity chat = ChatSteps.openChat(ChatSteps.msgTab(main, 1), "张伟");
        ChatSteps.awaitShown(chat, "您好，请问这个职位还在招吗？");
        ResumeSteps.tap(chat.binding.llAddCompany.llSendLocation);
        // The map picker does not run; its start is captured, and a result carrying coordinates
        // and a place name is handed back as if the picker had finished OK.
        ShadowActivity.IntentForResult select = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MapAddressSelectActivity.class.getName(), select.intent.getComponent().getClassName());
        Intent place = new Intent().putExtra("lat", 22.5431).putExtra("lng", 114.0579).putExtra("addressName", "深圳市民中心");
        shadowOf(chat).receiveResult(select.intent, Activity.RESULT_OK, place);
        ChatSteps.awaitShown(chat, "深圳市民中心");
        SiteSteps.await("the place at the job seeker", () -> IMServerApi.getTotalUnreadMessageCount(ChatSteps.PERSON_IM) == 1);
        // Tapping the location view in the sent place's row must start the map display screen.
        ResumeSteps.tap(ResumeSteps.row(chat.binding.rvChatList, ChatTest.rowOf(chat, "深圳市民中心")).findViewById(R.id.ll_location));
        assertEquals(MapShowActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());

        ResumeSteps.tap(chat.binding.titleChat.ivRight1);
        // The title's right icon opens a menu; as with the interview rows, the report item's
        // parent takes the tap.
        ResumeSteps.tap((View) CompanySteps.view(chat.getWindow().getDecorView(), "我要举报").getParent());
        Intent report = CompanySteps.started(ReportActivity.class);
        // The report screen is told the seeker's site id, not the chat id.
        assertEquals(person.id(), report.getExtras().getInt("userId"));
    }
}
