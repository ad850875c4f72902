/*
 * Walks the forgotten-password path from the login screen without a session. The forgot-password
 * link opens the account-info form in its reset type. The test enters the phone, passes the
 * picture check with text read from the stub store, reads the sent SMS code back from the store
 * and sets a new password. Success is judged by the result code and by which password the store
 * accepts afterwards.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Recover a forgotten password from the login screen; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static final String PHONE = "13900000001";

    private SiteServer server;
    private ChangeAccountInfoActivity reset;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        // The reset form is what gets passed to logOut, since this test never opens a
        // MainActivity.
        SiteSteps.logOut(reset);
        server.stop();
    }

    @Test
    public void smsCheckedResetSetsANewPassword() throws Exception {
        LoginActivity login = SiteSteps.openLogin(server);
        login.binding.tvPswForget.performClick();
        Intent next = SiteSteps.nextStarted();
        assertEquals(ChangeAccountInfoActivity.TYPE_RESET_PSW,
                next.getIntExtra(ChangeAccountInfoActivity.TYPE, 0));
        reset = SiteSteps.open(next);

        SiteSteps.type(reset.binding.etPhone, PHONE);
        SiteSteps.await("picture code", () -> reset.mPicCode);
        SiteSteps.settle();
        SiteSteps.type(reset.binding.etPic.etVerify, server.store().pictureText(reset.mPicCode));
        reset.binding.etSms.tvSend.performClick();
        // The test waits on the store for the SMS code directly, rather than on a sent toast.
        String code = SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE));
        SiteSteps.type(reset.binding.etSms.etCode, code);
        SiteSteps.type(reset.binding.etNewPsw, "n3wPass");
        SiteSteps.type(reset.binding.etPswAgain, "n3wPass");
        reset.binding.bt.performClick();

        SiteSteps.await("the form to close", () -> reset.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // Both passwords are tried after the reset: 123456 logs in to nothing, while n3wPass
        // succeeds.
        assertNull("the old password no longer logs in", server.store().login(PHONE, "123456"));
        assertNotNull("the new one does", server.store().login(PHONE, "n3wPass"));
        assertTrue(server.store().account(PHONE, 1).hasPassword("n3wPass"));
    }
}
