/*
 * Logs an account in through the real launch path (welcome screen, login screen, then main screen)
 * against the stub site server, opens the account settings screen from the mine tab, and reads the
 * logged-in user straight from the server. logIn must run first: openSettings needs the main
 * screen it answers, and userInfo sends the token the login left in SystemConst. The launcher and
 * login activities are destroyed once the main screen's intent is taken.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.MyUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.site.SiteServer;

/** Steps the account-settings tests share: logging in, the settings screen from the mine tab. */
public final class SettingsSteps {

    private SettingsSteps() {
    }

    /**
     * Logs the account of the phone in with its password; the launcher and login screens close
     * (so they no longer take events), answers the main screen.
     */
    public static MainActivity logIn(SiteServer server, String phone) throws Exception {
        // The site config, privacy consent and guide flag are set before the welcome screen
        // starts, so its next started activity is the login screen that the following lines build.
        server.store().setConfig("unlogin_no_auth_entry_app", true);
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ActivityController<LoginActivity> screen =
                Robolectric.buildActivity(LoginActivity.class, SiteSteps.nextStarted()).setup();
        // Cleared after both screens' setup so the login tap below is not dropped by the
        // double-tap guard.
        MyUtils.resetLastTime();
        LoginActivity login = screen.get();
        SiteSteps.type(login.binding.etAccount, phone);
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Both earlier screens are destroyed only after the main screen's intent is taken, so they
        // cannot handle events while the test drives the main screen.
        screen.pause().stop().destroy();
        welcome.pause().stop().destroy();
        return SiteSteps.open(main);
    }

    /**
     * Taps the mine tab's "帐号设置" row once the list shows it (after the resume or, for a company,
     * the company has loaded); answers the settings screen once the user info is in.
     */
    public static AccountSettingActivity openSettings(MainActivity main) throws Exception {
        MyFragment mine = ResumeSteps.minePage(main);
        // Tapping before hasFooterLayout holds would reach for a footer row that is not yet in the
        // list.
        SiteSteps.await("the settings row in the list", () -> mine.mBinderAdapter.hasFooterLayout());
        ResumeSteps.tap(mine.mFooterPersonMyBinding.accountSetting.cslMenu);
        AccountSettingActivity settings = SiteSteps.open(SiteSteps.nextStarted());
        // A non-empty value on the wechatBind row is taken as the sign that the user info has
        // reached the screen.
        SiteSteps.await("the user info", () -> settings.binding.wechatBind.tvSettingValue.length() > 0);
        return settings;
    }

    /** The logged-in user as the server answers it (api/user/info, the app's session). */
    public static JsonObject userInfo(SiteServer server) throws Exception {
        // The request carries the token SystemConst holds after logIn; an error status makes
        // getInputStream throw, which fails the test, and only the reply's data object is
        // answered.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/user/info").openConnection();
        c.setRequestProperty("token", SystemConst.getToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }
}
