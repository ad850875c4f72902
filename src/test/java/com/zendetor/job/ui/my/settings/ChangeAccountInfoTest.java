/*
 * Exercises the form that changes a logged-in person's user name, phone or password; each change
 * is opened from its own settings row with a type extra. Every change needs a picture-code check
 * followed by an SMS code. The test reads both the picture's text and the sent SMS code back out
 * of the stub store, so it can type the real values. setUp logs in and opens settings before each
 * test, and tearDown logs out and stops the server. Assertions check the toast or result code, and
 * also the account as the store holds it afterwards.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Change the user name, the phone and the password from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountInfoTest {

    private static final String PHONE = "13900000001";

    private SiteServer server;
    private MainActivity main;
    private AccountSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, PHONE);
        settings = SettingsSteps.openSettings(main);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void changesTheUserName() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changeUserName.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_NAME);
        SiteSteps.type(form.binding.etName.etCode, "张伟伟");
        form.binding.etName.tvSend.performClick();
        // The new name is checked through tvSend before submitting, and checkName turns true once
        // that check passes.
        SiteSteps.await("the name check", () -> form.checkName);
        assertEquals("新的用户名可用", SiteSteps.toast());

        SiteSteps.type(form.binding.etSms.etCode, smsCode(form, PHONE));
        form.binding.bt.performClick();

        SiteSteps.await("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form finishes with RESULT_OK, and the store holds the new name under the same phone.
        assertEquals("张伟伟", server.store().account(PHONE, 1).name());
    }

    @Test
    public void aTakenNameIsRefused() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changeUserName.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_NAME);
        // This name is already in use in the store, so the check fails and checkName stays false.
        // Submitting is then stopped with a prompt to check the name.
        SiteSteps.type(form.binding.etName.etCode, "深圳星辰科技有限公司");
        form.binding.etName.tvSend.performClick();
        SiteSteps.await("the name check", () -> "该用户名已存在，请更换".equals(SiteSteps.toast()));
        assertFalse(form.checkName);
        form.binding.bt.performClick();
        assertEquals("请检查新的用户名是否可用", SiteSteps.toast());
    }

    @Test
    public void changesThePhoneAfterItsSmsCheck() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changePhone.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_PHONE);
        SiteSteps.type(form.binding.etPhone, "13900000009");
        SiteSteps.type(form.binding.etSms.etCode, smsCode(form, "13900000009"));
        form.binding.bt.performClick();

        SiteSteps.await("the form to close", form::isFinishing);
        assertEquals("修改成功", SiteSteps.toast());
        // After the change the old phone finds no account, while the same user, 张伟, is found under
        // the new phone and still logs in with the unchanged password 123456.
        assertNull(server.store().account(PHONE, 1));
        assertEquals("张伟", server.store().account("13900000009", 1).name());
        assertNotNull("the new phone logs in", server.store().login("13900000009", "123456"));
    }

    @Test
    public void anotherAccountsPhoneIsRefused() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changePhone.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_PHONE);
        // Asking for an SMS to a phone that already has an account is refused, and the store
        // records no code for it.
        SiteSteps.await("picture code", () -> form.mPicCode);
        SiteSteps.type(form.binding.etPhone, PHONE);
        SiteSteps.type(form.binding.etPic.etVerify, server.store().pictureText(form.mPicCode));
        form.binding.etSms.tvSend.performClick();
        SiteSteps.await("the refusal", () -> "该手机号已存在".equals(SiteSteps.toast()));
        assertNull(server.store().smsCode(PHONE));
    }

    @Test
    public void changesThePasswordAndKeepsTheSession() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changePsw.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_PSW);
        SiteSteps.type(form.binding.etNewPsw, "n3wPass");
        SiteSteps.type(form.binding.etPswAgain, "n3wPass");
        SiteSteps.type(form.binding.etSms.etCode, smsCode(form, PHONE));
        form.binding.bt.performClick();

        SiteSteps.await("the form to close", form::isFinishing);
        assertTrue(server.store().account(PHONE, 1).hasPassword("n3wPass"));
        // The token the app holds after the change resolves to the same account, so changing the
        // password does not end the session.
        assertEquals("the app keeps the new session", server.store().account(PHONE, 1),
                server.store().user(SystemConst.getToken()));
    }

    @Test
    public void aWrongSmsCodeLeavesThePassword() throws Exception {
        ChangeAccountInfoActivity form = open(settings.binding.changePsw.cslMenu, ChangeAccountInfoActivity.TYPE_CHANGE_PSW);
        SiteSteps.type(form.binding.etNewPsw, "n3wPass");
        SiteSteps.type(form.binding.etPswAgain, "n3wPass");
        String code = smsCode(form, PHONE);
        // Types whichever of 0000 and 1111 differs from the real code, so the code is always
        // wrong; for example, if the real code is 0000, it types 1111.
        SiteSteps.type(form.binding.etSms.etCode, code.equals("0000") ? "1111" : "0000");
        form.binding.bt.performClick();

        SiteSteps.await("the refusal", () -> "短信验证码错误或已过期".equals(SiteSteps.toast()));
        // The form stays open and the stored password is still 123456.
        assertFalse(form.isFinishing());
        assertTrue(server.store().account(PHONE, 1).hasPassword("123456"));
    }

    /** Taps the settings row; answers the form it opens, its picture code and user info in. */
    private ChangeAccountInfoActivity open(View row, int type) throws Exception {
        // The started intent must carry the expected type before the form is opened, so a row that
        // opens the wrong form fails here. Settling after the picture code arrives lets later
        // typing and taps act on a loaded form.
        ResumeSteps.tap(row);
        android.content.Intent next = SiteSteps.nextStarted();
        assertEquals(type, next.getIntExtra(ChangeAccountInfoActivity.TYPE, 0));
        ChangeAccountInfoActivity form = SiteSteps.open(next);
        SiteSteps.await("picture code", () -> form.mPicCode);
        SiteSteps.settle();
        return form;
    }

    /** Passes the picture check and asks for an SMS code; answers the code the phone gets. */
    private String smsCode(ChangeAccountInfoActivity form, String phone) throws Exception {
        // The picture text is looked up in the store from the code the form holds, so the check
        // always passes. The SMS code is read only after the 发送成功 toast, by which point the store
        // holds it.
        SiteSteps.type(form.binding.etPic.etVerify, server.store().pictureText(form.mPicCode));
        form.binding.etSms.tvSend.performClick();
        SiteSteps.await("the sent notice", () -> "发送成功".equals(SiteSteps.toast()));
        return server.store().smsCode(phone);
    }
}
