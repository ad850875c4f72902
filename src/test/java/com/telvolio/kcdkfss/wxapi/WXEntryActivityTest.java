/*
 * Robolectric test that plays the WeChat app's side of sign-in and payment. A response object is
 * written into a bundle and delivered through the SDK's MMessageActV2 channel to the app's entry
 * activity, and the screen start that follows is checked. setUp starts the SiteServer; tearDown
 * logs out and stops it, so the next test starts with no session.
 */
package com.telvolio.kcdkfss.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** The WeChat app's answers come in through the entry screens the SDK names. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private SiteServer server;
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

    /** The intent the WeChat app sends back, built by the SDK's own message channel. */
    private static Intent fromWechat(BaseResp resp, Class<?> entry) throws Exception {
        // toBundle fills the bundle with the response's fields, and the token entry is added
        // beside them so the delivery has the form of a message sent by the WeChat app.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the named entry activity inside the app, and the assertion fails early if
        // the channel refuses; the started intent is then taken from SiteSteps.nextStarted for the
        // caller to open.
        assertTrue(MMessageActV2.send(app, args));
        return SiteSteps.nextStarted();
    }

    @Test
    public void wechatsSignInAnswerLogsTheBoundUserIn() throws Exception {
        // Binds WeChat union and open ids to the server account for that phone, so the code issued
        // below resolves to that user.
        server.store().bindWechat(server.store().account("13900000001", 1),
                "unionid-wx-erin", "openid-wx-erin", null);
        login = SiteSteps.openLogin(server);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.store().wechatCode("wx-erin");
        resp.errCode = BaseResp.ErrCode.ERR_OK;

        // The entry screen must finish after handling the answer, the next start must be
        // MainActivity, and the stored token must map back on the server to the bound phone.
        WXEntryActivity entry = SiteSteps.open(fromWechat(resp, WXEntryActivity.class));
        assertTrue(entry.isFinishing());
        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13900000001", server.store().user(SystemConst.getToken()).phone());

        // A successful payment answer goes to the separate pay entry activity, and the test checks
        // only that it finishes.
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(SiteSteps.<WXPayEntryActivity>open(fromWechat(pay, WXPayEntryActivity.class))
                .isFinishing());
    }
}
