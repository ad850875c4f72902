/*
 * Checks the account settings screen for a person account and a company account against a stub
 * site server. It covers which rows show for each role and under the server's config flags, the
 * push-reminder switch and its confirm dialog, WeChat binding through the event the WeChat entry
 * screen posts, and logging out. Each test logs in, opens settings from the mine tab and drives
 * the views through their binding. tearDown turns push back on and resets the push agent before
 * logging out, because SystemConst and PushAgent are reached statically and their state would
 * otherwise carry into the next test.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.message.PushAgent;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.push.PushHelper;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** The settings screen (a person's and a company's), push reminders, WeChat binding, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {

    private static final String PHONE = "13900000001";
    /**
     * The full text of the confirm dialog that appears when push is switched off, matched whole to
     * identify that dialog.
     */
    private static final String PUSH_OFF = "您确定要关闭推送提醒吗？\n您可能会错过面试提醒，可能无法及时收到消息等。";

    private SiteServer server;
    private MainActivity main;
    private AccountSettingActivity settings;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SystemConst.setPushOpen(true);
        PushAgent.reset();
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void opensFromTheMineTabWithAPersonsRows() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);

        assertEquals("账号设置", settings.binding.title.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.cardVerify.cslMenu.getVisibility());
        assertEquals("未认证", settings.binding.cardVerify.tvSettingValue.getText().toString());
        assertEquals("未绑定", settings.binding.wechatBind.tvSettingValue.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.userDelete.getRoot().getVisibility());
        // For a person, the test only requires that the resume-label row is not visible, so either
        // INVISIBLE or GONE passes.
        assertTrue("a person has no resume-label row", settings.binding.resumeLabel.cslMenu.getVisibility() != View.VISIBLE);
    }

    @Test
    public void opensFromACompanysMineTabWithItsRows() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        settings = SettingsSteps.openSettings(main);

        assertEquals(View.VISIBLE, settings.binding.resumeLabel.cslMenu.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.autoReply.cslMenu.getVisibility());
        // A company gets the resume-label and auto-reply rows but no real-name verification row,
        // while account deletion still shows.
        assertEquals(View.GONE, settings.binding.cardVerify.cslMenu.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.userDelete.getRoot().getVisibility());
    }

    @Test
    public void theConfigHidesRealNameAndAccountClosing() throws Exception {
        // Both flags are written to the store's config before login, so the screen already sees
        // them when it opens, and the verification and deletion rows come up GONE.
        server.store().setConfig("real_name_auth", false);
        server.store().setConfig("close_account", false);
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);

        assertEquals(View.GONE, settings.binding.cardVerify.cslMenu.getVisibility());
        assertEquals(View.GONE, settings.binding.userDelete.getRoot().getVisibility());
    }

    @Test
    public void pushRemindersGoOffOnlyWhenConfirmed() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);
        assertTrue(settings.binding.swPush.isChecked());

        // Unchecking the switch does not turn push off by itself; it opens the confirm dialog, and
        // cancelling puts the switch back on with SystemConst still reporting push open.
        settings.binding.swPush.setChecked(false);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows(PUSH_OFF));
        ResumeSteps.tapInDialog("取消");
        assertTrue("cancelling turns the switch back on", settings.binding.swPush.isChecked());
        assertTrue(SystemConst.getPushOpen());

        settings.binding.swPush.setChecked(false);
        // Only the confirm button writes push off to SystemConst.
        ResumeSteps.tapInDialog("确定关闭");
        assertFalse(SystemConst.getPushOpen());

        // The next start sets push up only when it is on.
        PushAgent.reset();
        // The agent is reset first, so isRegistered reflects only this init call: with push off it
        // stays unregistered, and after push is set on again the same call registers it.
        PushHelper.init(RuntimeEnvironment.getApplication(), "");
        assertFalse(PushAgent.getInstance(RuntimeEnvironment.getApplication()).isRegistered());
        SystemConst.setPushOpen(true);
        PushHelper.init(RuntimeEnvironment.getApplication(), "");
        assertTrue(PushAgent.getInstance(RuntimeEnvironment.getApplication()).isRegistered());
    }

    @Test
    public void bindsAndUnbindsWechat() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);

        ResumeSteps.tap(settings.binding.wechatBind.getRoot());
        // After the tap, the test plays the WeChat app's reply by posting a code the store issued
        // for wx-settings, and the account ends up bound to unionid-wx-settings on the server.
        wechatSignsIn(server.store().wechatCode("wx-settings"));
        SiteSteps.await("the bound row", () -> "已绑定".contentEquals(settings.binding.wechatBind.tvSettingValue.getText()));
        assertEquals("unionid-wx-settings", server.store().account(PHONE, 1).unionid());

        ResumeSteps.tap(settings.binding.wechatBind.getRoot());
        // Tapping the row while the account is bound asks to confirm unbinding instead of starting
        // a new sign-in, and confirming clears the server's unionid.
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("当前账号已绑定微信，确认解绑吗？"));
        ResumeSteps.tapInDialog("确定");
        SiteSteps.await("the unbound row", () -> "未绑定".contentEquals(settings.binding.wechatBind.tvSettingValue.getText()));
        assertNull(server.store().account(PHONE, 1).unionid());
    }

    @Test
    public void aWechatBoundElsewhereIsRefused() throws Exception {
        // Account 13900000002 already holds the wx-taken binding. Signing in with that code is
        // therefore refused with a toast, and this account stays unbound both on the server and on
        // screen.
        server.store().bindWechat(server.store().account("13900000002", 2), "unionid-wx-taken", "openid-wx-taken", "");
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);

        ResumeSteps.tap(settings.binding.wechatBind.getRoot());
        wechatSignsIn(server.store().wechatCode("wx-taken"));
        SiteSteps.await("the refusal", () -> "该微信已绑定其他账号".equals(SiteSteps.toast()));
        assertNull(server.store().account(PHONE, 1).unionid());
        assertEquals("未绑定", settings.binding.wechatBind.tvSettingValue.getText().toString());
    }

    @Test
    public void logsOutToTheMainScreen() throws Exception {
        main = SettingsSteps.logIn(server, PHONE);
        // The IM login is made here so the logout can be seen to move the V2TIM status to logged
        // out.
        V2TIMManager.getInstance().login("1", "sig", null);
        settings = SettingsSteps.openSettings(main);

        // The CompanySteps under ui.company.resumes is written fully qualified because
        // ui.company.CompanySteps is the one imported; it finds the row by its 退出登录 text.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(settings.getWindow().getDecorView(), "退出登录");
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("是否退出登录"));
        ResumeSteps.tapInDialog("退出");

        // Logging out starts MainActivity and leaves the token null or empty.
        Intent next = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SystemConst.getToken() == null || SystemConst.getToken().isEmpty());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }

    /** What WXEntryActivity posts when the WeChat app hands back a sign-in code. */
    private static void wechatSignsIn(String code) {
        // The event carries the code as a successful login and is posted on the bus channel keyed
        // by its class, where the settings screen's bind flow picks it up.
        WechatRespEvent event = new WechatRespEvent();
        event.setLoginSuccess(code);
        LiveEventBus.get(WechatRespEvent.class).post(event);
    }
}
