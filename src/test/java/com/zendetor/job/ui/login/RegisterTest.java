/*
 * Registers person and company accounts through the account-type card and the phone-plus-SMS form.
 * It checks the guide screen that opens next, the stored account and the session the app keeps.
 * registerAs starts from the login screen and returns it, so a test can read the result it passes
 * back. register starts from the type card the app has just opened, so it can also continue after
 * the WeChat bind screen. The register field keeps the form's screen for logOut after each test.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Choose the account type, register by phone + SMS, and be logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A phone with no account in the stub store, registered anew by these tests.
     */
    private static final String PHONE = "13700000007";

    private SiteServer server;
    /**
     * Set by register so that tearDown can clear the session the form made.
     */
    private RegisterActivity register;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(register);
        server.stop();
    }

    /** From the login screen's "register" link, through the type card, to a filled form sent. */
    private LoginActivity registerAs(int card, String name, String company, String phone)
            throws Exception {
        LoginActivity login = SiteSteps.openLogin(server);
        login.binding.tvRegister.performClick();
        // The type card is the next started activity that register picks up.
        register(card, name, company, phone);
        return login;
    }

    /** From the type card the app opened, to a filled form sent. */
    private void register(int card, String name, String company, String phone) throws Exception {
        ChooseAccountTypeActivity choose = SiteSteps.open(SiteSteps.nextStarted());
        (card == RegisterActivity.TYPE_PERSON ? choose.binding.person : choose.binding.company)
                .cslType.performClick();
        Intent next = SiteSteps.nextStarted();
        // The card must hand its type on to the form; a missing extra would read as 0.
        assertEquals(card, next.getIntExtra(RegisterActivity.TYPE, 0));
        register = SiteSteps.open(next);

        SiteSteps.type(register.binding.etName, name);
        // A null company skips the company field, as for person registration.
        if (company != null) {
            SiteSteps.type(register.binding.etCompany, company);
        }
        SiteSteps.type(register.binding.etPhone, phone);
        SiteSteps.await("picture code", () -> register.mPicCode);
        SiteSteps.settle();
        SiteSteps.type(register.binding.etPicVerify, server.store().pictureText(register.mPicCode));
        register.binding.msgVerify.tvSend.performClick();
        String code = SiteSteps.await("SMS code", () -> server.store().smsCode(phone));
        SiteSteps.type(register.binding.msgVerify.etCode, code);
        register.binding.cbAgreement.setChecked(true);
        register.binding.btRegister.performClick();
    }

    @Test
    public void personRegistersAndIsLoggedIn() throws Exception {
        LoginActivity login = registerAs(RegisterActivity.TYPE_PERSON, "李明", null, PHONE);

        Intent guide = SiteSteps.nextStarted();
        assertEquals(InputBasicInfoActivity.class.getName(), guide.getComponent().getClassName());
        // the login screen waited under the registration and now tells its caller the user is in
        SiteSteps.await("the login screen closed", () -> login.isFinishing());
        // The login screen must end with RESULT_OK, not merely close.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        SiteStore.User user = server.store().account(PHONE, 1);
        assertNotNull("the server stored the account", user);
        assertEquals("李明", user.name());
        // Registering a person makes only the type-1 account for this phone.
        assertNull(server.store().account(PHONE, 2));
        assertEquals(user, server.store().user(SystemConst.getToken()));
        assertEquals(PHONE, SystemConst.getUserInfoBean().getPhone());
        // The saved user info carries the same type 1 as the stored person account.
        assertEquals(1, SystemConst.getUserInfoBean().getType());
    }

    @Test
    public void aPersonsPhoneMayAlsoRegisterACompany() throws Exception {
        // 13900000001 already holds a person account named 张伟, so a company is registered on a
        // phone that is in use.
        registerAs(RegisterActivity.TYPE_COMPANY, "王芳", "南山示例贸易有限公司", "13900000001");

        Intent guide = SiteSteps.nextStarted();
        assertEquals(CompanyBasicInfoActivity.class.getName(), guide.getComponent().getClassName());
        SiteStore.User company = server.store().account("13900000001", 2);
        assertEquals("南山示例贸易有限公司", company.companyName());
        // The existing person account is kept alongside the new company account.
        assertEquals("张伟", server.store().account("13900000001", 1).name());
        assertEquals(company, server.store().user(SystemConst.getToken()));
        assertTrue(SystemConst.getUserInfoBean().isCompanyAccount());
    }

    @Test
    public void registeringFromTheWechatBindScreenBindsThatWechat() throws Exception {
        SiteSteps.openLogin(server);
        // The code for "wx-dave" belongs to no account, so the app opens the bind screen.
        WechatLoginTest.wechatSignsIn(server.store().wechatCode("wx-dave"));
        LoginBindWechatActivity bind = SiteSteps.open(SiteSteps.nextStarted());
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(bind.getWindow().getDecorView(), "立即注册并绑定");
        // back from the form to the type card once: the WeChat profile goes along
        ChooseAccountTypeActivity choose = SiteSteps.open(SiteSteps.nextStarted());
        choose.binding.person.cslType.performClick();
        RegisterActivity form = SiteSteps.open(SiteSteps.nextStarted());
        // The back arrow takes the user to the type card again; register picks that card up as the
        // next started activity.
        form.binding.titelRegister.title.ivLeft.performClick();
        register(RegisterActivity.TYPE_PERSON, "赵敏", null, PHONE);

        // The store keys WeChat identities by unionid, which here is derived from the name passed
        // to wechatCode.
        SiteSteps.await("the WeChat identity bound",
                () -> server.store().wechatAccount("unionid-wx-dave"));
        assertEquals(server.store().account(PHONE, 1),
                server.store().wechatAccount("unionid-wx-dave"));
    }
}
