/*
 * Covers an employer's auto-reply phrases. setUp logs in account 13900000002 and checks that its
 * settings show the auto-reply row and no verification row. It then opens the phrase screen and
 * waits for mPhraseBeans to load. One test turns auto reply on, adds a phrase through the input
 * dialog, makes it the chosen phrase and deletes it, checking both mPhraseBeans and the user info
 * on the server. The other test shows that blank input is refused and nothing is saved.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** Auto replies: an employer adds, picks, and deletes auto-reply phrases. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyPhraseTest {

    private SiteServer server;
    private MainActivity main;
    private AutoReplyPhraseActivity reply;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, "13900000002");
        AccountSettingActivity settings = SettingsSteps.openSettings(main);
        assertEquals(View.VISIBLE, settings.binding.autoReply.cslMenu.getVisibility());
        assertEquals(View.GONE, settings.binding.cardVerify.cslMenu.getVisibility());
        ResumeSteps.tap(settings.binding.autoReply.cslMenu);
        reply = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the phrases", () -> reply.mPhraseBeans);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void turnsOnAddsPicksAndDeletesAReply() throws Exception {
        // The phrase list stays INVISIBLE until the switch is on. Switching it on saves
        // im_auto_reply as 1 in the server's user settings.
        assertEquals("the list hides while auto reply is off", View.INVISIBLE, reply.binding.rl.getVisibility());
        reply.binding.swAutoReply.setChecked(true);
        SiteSteps.await("the saved switch", () -> "修改成功".equals(SiteSteps.toast()));
        assertEquals(1, SettingsSteps.userInfo(server).getAsJsonObject("settings").get("im_auto_reply").getAsInt());
        assertEquals(View.VISIBLE, reply.binding.rl.getVisibility());

        // The add button counts phrases over a limit of 15. One phrase already exists before any
        // is added, so after adding and then deleting one it reads 1/15 again.
        assertEquals("添加自动回复语 （1/15）", reply.binding.btnAdd.getText().toString());
        ResumeSteps.tap(reply.binding.btnAdd);
        // The add dialog is taken as the latest dialog shown, and its edit field and confirm
        // button are found by id.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_content)).setText("您好，简历已收到，我们会尽快联系您。");
        ResumeSteps.tap(input.findViewById(R.id.btn_confirm));
        SiteSteps.await("the added reply", () -> reply.mPhraseBeans.size() == 2);
        assertTrue(ResumeSteps.shows(ResumeSteps.row(reply.binding.rl, 1), "您好，简历已收到，我们会尽快联系您。"));

        // Tapping rb_default on the new row, index 1, makes that phrase the chosen one.
        ResumeSteps.tap(ResumeSteps.row(reply.binding.rl, 1).findViewById(R.id.rb_default));
        SiteSteps.await("the chosen reply", () -> reply.mPhraseBeans.get(1).isChoose());

        ResumeSteps.tap(ResumeSteps.row(reply.binding.rl, 1).findViewById(R.id.iv_delete));
        ResumeSteps.tapInDialog("确定删除");
        SiteSteps.await("the list without it", () -> reply.mPhraseBeans.size() == 1);
        assertEquals("添加自动回复语 （1/15）", reply.binding.btnAdd.getText().toString());
    }

    @Test
    public void blankTextIsNotSaved() throws Exception {
        ResumeSteps.tap(reply.binding.btnAdd);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_content)).setText("   ");
        ResumeSteps.tap(input.findViewById(R.id.btn_confirm));
        assertEquals("请输入内容", SiteSteps.toast());
        SiteSteps.settle();
        assertEquals(1, reply.mPhraseBeans.size());
    }
}
