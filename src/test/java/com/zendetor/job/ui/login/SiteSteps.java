/*
 * Provides steps shared by the login and registration tests, around one local SiteServer and the
 * screens opened against it. Screens are built through setup, which records their controllers in
 * OPENED so logOut can destroy them and clear static session state afterwards. await and settle
 * idle Robolectric's main looper in short sleeps so that replies from the real HTTP server can
 * land. Toast readers handle both plain-text toasts and those drawn in their own view. openLogin
 * reaches the login screen the way the launcher does, through WelcomeActivity.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.http.HttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubs.site.SiteServer;

/** Steps the login and registration tests share: the server, waiting, typing, screens. */
public final class SiteSteps {

    /**
     * Only static steps; never instantiated.
     */
    private SiteSteps() {
    }

    public static SiteServer startServer() {
        // Port 0 lets the server take any free port; url() then gives the address it actually got,
        // published under HttpUtils.SERVER_SETTING.
        SiteServer server = SiteServer.start(0);
        System.setProperty(HttpUtils.SERVER_SETTING, server.url());
        return server;
    }

    /** Screens a test opened; closed after it, so none keeps listening on the event bus. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * Closes the screens the test opened and forgets the session it made, so later tests start
     * logged out on no chosen site.
     */
    public static void logOut(Activity activity) {
        // Also false for null, so a test that failed before opening its screen still gets the rest
        // of the cleanup.
        if (activity instanceof com.zendetor.job.base.BaseActivity) {
            ((com.zendetor.job.base.BaseActivity<?, ?>) activity).clearUserInfo();
        }
        // A static flag that would otherwise carry the captcha state into the next test.
        LoginActivity.mCaptchaVisible = false;
        com.zendetor.job.base.SystemConst.setSiteId(0);
        for (ActivityController<?> screen : OPENED) {
            // A screen the app already finished can throw on these lifecycle calls. Catching that
            // lets the remaining screens still be closed.
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the app
            }
        }
        OPENED.clear();
    }

    private static <A extends Activity> A setup(ActivityController<A> controller) {
        // Recorded before setup runs, so a screen that throws while being created is still closed
        // by logOut.
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Idles the main looper until the value is non-null (and not false), for up to 10 s. */
    public static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        // 400 rounds with 25 ms sleeps give about 10 s, plus the time spent idling.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Boolean.FALSE counts as not ready, so a supplier may return a condition; it then
            // returns TRUE, or any other non-null value unchanged.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Idles until the live data has been set that many times: a screen whose initData loads and
     * whose base class loads again answers twice as it opens, and a step taken after the first
     * answer can be overtaken by the second.
     */
    public static void awaitReplies(LiveData<?> data, int count) throws InterruptedException {
        // LiveData's version starts at -1 and rises by one with each set value, so version + 1 is
        // the number of sets. A count of 2 waits for version 1.
        await(count + " replies", () -> (int) ReflectionHelpers.callInstanceMethod(data, "getVersion") + 1 >= count);
    }

    /** Lets replies still under way arrive (e.g. a second picture code). */
    public static void settle() throws InterruptedException {
        // About 300 ms of idling and sleeping, with no condition to end it early.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The next activity the app started, waiting up to 10 s. */
    public static Intent nextStarted() throws InterruptedException {
        // getNextStartedActivity removes the intent it returns and gives null until one is
        // started, so each intent is handed out once.
        return await("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The text of the toast shown last (ToastUtils draws it in its own view), or null. */
    /** Whether any toast shown so far read the text (a later one may cover it). */
    public static boolean toastShown(String text) {
        // Matches either the text drawn in a toast's own view, or a plain-text toast that
        // ShadowToast recorded. With no toasts shown at all it is false.
        for (Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(textIn(toast.getView())) || ShadowToast.showedToast(text)) {
                return true;
            }
        }
        return false;
    }

    public static String toast() {
        // Null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Plain-text toasts report their text directly; otherwise the first TextView in the custom
        // view is read.
        return text != null ? text : textIn(toast.getView());
    }

    /**
     * Depth-first: returns the first TextView's text, or null if there is none or the view is
     * null.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static void type(EditText field, String text) {
        field.setText(text);
        // Idling runs the work that text watchers posted, so the screen has reacted before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen as the program opens it: from the launcher, when anonymous use is off. */
    public static LoginActivity openLogin(SiteServer server) throws InterruptedException {
        // With this config the welcome screen sends the user to login. Agreeing to the privacy
        // terms and skipping the guide keep those screens out of the way.
        server.store().setConfig("unlogin_no_auth_entry_app", true);
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        setup(Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Intent login = nextStarted();
        assertNotNull(login);
        // The intent the welcome screen started builds the login screen, so it gets the same
        // extras the app gives it.
        LoginActivity screen = setup(Robolectric.buildActivity(LoginActivity.class, login));
        // A user takes more than the app's one-second double-tap guard before the next step.
        MyUtils.resetLastTime();
        return screen;
    }

    /** The activity an intent names, created and shown. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component. The caller's type must match it, or the
        // assignment throws ClassCastException.
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return setup(Robolectric.buildActivity(type, intent));
    }
}
