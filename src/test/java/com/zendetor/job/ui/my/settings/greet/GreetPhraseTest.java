/*
 * Drives the greetings screen against a SiteServer started fresh for each test: log in, open
 * account settings, tap the greetings row, then check the loaded list, pick a row and flip the
 * auto-send switch. The test reads the activity's own fields (mPhraseBeans, binding) and also the
 * user saved in the app and on the server. This shows both what the screen holds and what was
 * stored.
 */
package com.zendetor.job.ui.my.settings.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendetor.job.base.SystemConst;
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

import stubs.site.SiteServer;

/** Greetings: a job seeker picks greetings and turns their auto-send on or off. */
@RunWith(RobolectricTestRunner.class)
public class GreetPhraseTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void picksGreetingsAndAutoSend() throws Exception {
        main = SettingsSteps.logIn(server, "13900000001");
        AccountSettingActivity settings = SettingsSteps.openSettings(main);
        ResumeSteps.tap(settings.binding.zhaohu.cslMenu);
        GreetPhraseActivity greet = SiteSteps.open(SiteSteps.nextStarted());
        // await keeps polling until mPhraseBeans is set, so the size check below never runs
        // against a list that has not loaded yet.
        SiteSteps.await("the greetings", () -> greet.mPhraseBeans);
        assertEquals("the site's greetings for job seekers", 2, greet.mPhraseBeans.size());
        assertTrue(ResumeSteps.shows(ResumeSteps.row(greet.binding.rl, 1), "您好，我有相关工作经验，可以随时到岗。"));
        // Row 1 starts unchosen, so the tap below is what turns it on.
        assertFalse(greet.mPhraseBeans.get(1).isChoose());

        ResumeSteps.tap(ResumeSteps.row(greet.binding.rl, 1));
        // The list comes back from the server with the choice.
        SiteSteps.await("the chosen greeting", () -> greet.mPhraseBeans.get(1).isChoose());
        // Choosing row 1 leaves row 0 off in the list the server sends back.
        assertFalse(greet.mPhraseBeans.get(0).isChoose());

        assertFalse(greet.binding.swAutoSend.isChecked());
        // setChecked fires the switch's change listener as a user tap would, so the app sends the
        // save request without a real touch.
        greet.binding.swAutoSend.setChecked(true);
        // The toast is awaited as the sign that the save reply came back before either stored
        // value is read.
        SiteSteps.await("the saved switch", () -> "修改成功".equals(SiteSteps.toast()));
        // The flag must be 1 in two places: the app's cached user info and the server's copy of
        // the user's settings.
        assertEquals(1, SystemConst.getUserInfoBean().getSettings().getAuto_send_im_greet_switch());
        assertEquals(1, SettingsSteps.userInfo(server).getAsJsonObject("settings")
                .get("auto_send_im_greet_switch").getAsInt());
    }
}
