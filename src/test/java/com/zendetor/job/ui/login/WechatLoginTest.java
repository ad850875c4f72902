/*
 * Covers WeChat sign-in on the login screen by posting the event that the WeChat callback would
 * post, carrying a code from the stub store. An unbound identity leads to the bind screen, where a
 * password or SMS login ties it to that account. A bound identity goes straight to MainActivity. A
 * code the store never issued is refused with a toast and no new screen. wechatSignsIn is
 * package-visible so the registration tests can start the same flow.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** Log in with WeChat; bind a new WeChat identity to an account first. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    private SiteServer server;
    /**
     * Passed to logOut after each test to clear the session and close the screens.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(login);
        server.stop();
    }

    /** What WXEntryActivity posts when the WeChat app hands back a sign-in code. */
    static void wechatSignsIn(String code) {
        WechatRespEvent event = new WechatRespEvent();
        event.setLoginSuccess(code);
        // Only screens already observing the bus react, so the login screen must be open before
        // this is called.
        LiveEventBus.get(WechatRespEvent.class).post(event);
    }

    @Test
    public void unboundWechatIsBoundByPasswordAndLogsIn() throws Exception {
        login = SiteSteps.openLogin(server);
        // The WeChat button shows only if its image was set.
        org.junit.Assert.assertNotNull("the WeChat button shows", login.binding.ivWechat.getDrawable());
        // wechatCode hands out a code for a WeChat user that no account is bound to yet.
        wechatSignsIn(server.store().wechatCode("wx-alice"));

        Intent next = SiteSteps.nextStarted();
        assertEquals(LoginBindWechatActivity.class.getName(), next.getComponent().getClassName());
        LoginBindWechatActivity bind = SiteSteps.open(next);
        // The bind screen opens on its password panel.
        SiteSteps.await("the password panel", () -> bind.binding.cslPswLogin.isShown());
        SiteSteps.type(bind.binding.etAccount, "13900000001");
        SiteSteps.type(bind.binding.psw.etPsw, "123456");
        bind.binding.btPswLogin.performClick();

        SiteSteps.await("the bind screen to close", () -> bind.isFinishing());
        assertEquals("13900000001", server.store().wechatAccount("unionid-wx-alice").phone());
        // The session belongs to the phone's person account, type 1.
        assertEquals(server.store().account("13900000001", 1),
                server.store().user(SystemConst.getToken()));
    }

    @Test
    public void unboundWechatIsBoundBySmsCode() throws Exception {
        login = SiteSteps.openLogin(server);
        wechatSignsIn(server.store().wechatCode("wx-carol"));
        LoginBindWechatActivity bind = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the password panel", () -> bind.binding.cslPswLogin.isShown());
        // Switches the bind screen from password to SMS.
        bind.binding.tvChange.performClick();

        SiteSteps.type(bind.binding.etPhone, "13900000002");
        SiteSteps.await("picture code", () -> bind.mPicCode);
        // Lets a second picture code arrive before its answer is typed.
        SiteSteps.settle();
        SiteSteps.type(bind.binding.etPicverify, server.store().pictureText(bind.mPicCode));
        bind.binding.sms.tvSend.performClick();
        String code = SiteSteps.await("SMS code", () -> server.store().smsCode("13900000002"));
        SiteSteps.type(bind.binding.sms.etCode, code);
        bind.binding.btPhoneLogin.performClick();

        SiteSteps.await("the bind screen to close", () -> bind.isFinishing());
        assertEquals("13900000002", server.store().wechatAccount("unionid-wx-carol").phone());
        assertEquals("13900000002", server.store().user(SystemConst.getToken()).phone());
    }

    @Test
    public void boundWechatLogsIn() throws Exception {
        // Binds bob's identity to the company account (type 2) beforehand, so sign-in skips the
        // bind screen.
        server.store().bindWechat(server.store().account("13900000002", 2),
                "unionid-wx-bob", "openid-wx-bob", null);
        login = SiteSteps.openLogin(server);
        wechatSignsIn(server.store().wechatCode("wx-bob"));

        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.LAYOUT_COMPANY, main.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        assertEquals("13900000002", server.store().user(SystemConst.getToken()).phone());
    }

    @Test
    public void aCodeTheWechatAppDidNotHandOutIsRefused() throws Exception {
        login = SiteSteps.openLogin(server);
        // What a cancelled sign-in hands on.
        wechatSignsIn("null");

        // toastShown finds the refusal even if a later toast covers it.
        SiteSteps.await("the refusal", () -> SiteSteps.toastShown("获取微信用户信息失败，请重新尝试"));
        // The refusal starts no screen: no intent is waiting.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
