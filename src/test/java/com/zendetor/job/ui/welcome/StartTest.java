/*
 * Starts the app the way the launcher does and checks where it lands: the main shell in the person
 * layout, the guide on first run, login when the config forbids anonymous use, or nothing when
 * consent is declined. Before each test a local site server is started and set as the app's
 * server. Static helpers poll the main looper for the next started activity or a new dialog, and
 * search a view tree for text. launch builds WelcomeActivity and returns whatever it starts; the
 * last test posts a route on LiveEventBus and checks MainActivity's tab.
 */
package com.zendetor.job.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.utils.http.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** The app starts from the launcher, loads the config and reaches the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SiteServer server;

    @Before
    public void startServer() {
        server = SiteServer.start(0);
        // The app reaches the server through the address server.url() reports, set before any
        // launch.
        System.setProperty(HttpUtils.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the app starts another activity, for up to 10 s. */
    static Intent nextStarted() throws InterruptedException {
        // 400 rounds of 25 ms make the 10 s limit, with null if nothing starts. Idling first runs
        // queued main-thread work before each check.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each started
            // activity is returned once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static Intent launch() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs the activity through create, start and resume, so WelcomeActivity begins its
        // start-up work.
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        return nextStarted();
    }

    /** The dialog shown last, once it differs from the given one, waiting up to 2 s. */
    static Dialog nextDialog(Dialog previous) throws InterruptedException {
        // 80 rounds of 25 ms make the 2 s limit.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog still returns a dialog already handled, so previous is skipped, and
            // isShowing skips one that has closed.
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null if none
     * matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launcherReachesThePersonLayout() throws Exception {
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        Intent next = launch();

        assertNotNull("nothing started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.LAYOUT_PERSON, next.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        // The store's config name reached SystemConst, so the config was loaded from this server.
        assertEquals(server.store().config().get("name").getAsString(), SystemConst.getConfig().getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isCompanyMainLayout());
    }

    @Test
    public void firstRunOpensTheGuide() throws Exception {
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(true);
        Intent next = launch();

        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        // Passes once the guide's first picture has a drawable.
        SiteSteps.await("the guide's picture", () -> guide.binding.guide.getItemImageView(0).getDrawable());
    }

    @Test
    public void configForbiddingAnonymousUseOpensLogin() throws Exception {
        // Set on the store before launch, since the config is read during start-up.
        server.store().setConfig("unlogin_no_auth_entry_app", true);
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        Intent next = launch();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void declinedConsentLoadsNothingAndAsksAgain() throws Exception {
        SystemConst.setAgreePrivacyAgreement(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        Dialog consent = nextDialog(null);
        // Declining the consent dialog leads to a second dialog, which offers to quit.
        find(consent.getWindow().getDecorView(), "不同意").performClick();

        Dialog reject = nextDialog(consent);
        assertNotNull(find(reject.getWindow().getDecorView(), "退出应用"));
        assertFalse(SystemConst.hasAgreePrivacyAgreement());
        // No activity starts within the 10 s wait.
        assertNull(nextStarted());
    }

    @Test
    public void routePostedOnTheBusSelectsItsTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_LAYOUT, MainActivity.LAYOUT_PERSON);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
        // Idling lets the posted route be handled before the tab is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.TAB_JOB, main.getCurrentTab());
    }
}
