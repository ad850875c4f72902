/*
 * Launch harness that drives the app from its launcher intent through the welcome screen, an
 * optional guide and the first real screen under Robolectric with native graphics. It prints each
 * screen's visible text and writes a PNG of it. Control moves by polling the shadow application's
 * queue of started activities: each screen is built by hand from the intent the previous one
 * started, and settle pumps the main looper between steps. The SiteServer URL is published through
 * a system property before any activity is built, so HttpUtils sends its requests there.
 */
package com.zendetor.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.LocationSetting;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.welcome.GuideActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/**
 * Starts the program as Android does, from the launcher activity, with the site server stand-in
 * running, and shows what it shows: the visible text of each screen on the console and a PNG
 * screenshot of it in target/start/. Run by the README's start command (not part of the tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port; its URL is then read back and handed to
        // HttpUtils.
        SiteServer server = SiteServer.start(0);
        System.setProperty(HttpUtils.SERVER_SETTING, server.url());
        // The phone's location is on at the setting's place (default 深圳市民中心), and the app may read it.
        HomeSteps.locationOn(System.getProperty(LocationSetting.PROPERTY, HomeSteps.CIVIC_CENTRE));
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // setup drives the activity through create, start and resume, and settle gives its
            // posted work half a second before the latest dialog, if any, is read.
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
            settle(500);
            Dialog consent = ShadowDialog.getLatestDialog();
            show("welcome", welcome, consent);
            // Tapping the shown button whose text is 同意 accepts the consent dialog; if no dialog
            // showed or the button is missing, the run goes on and nextStarted decides what
            // follows.
            if (consent != null && consent.isShowing()) {
                View agree = find(consent.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    agree.performClick();
                }
            }
            Intent next = nextStarted();
            // Only the guide gets special handling: after it is skipped, its result code and data
            // are fed back to the welcome activity as if it had returned, so welcome can start the
            // next screen.
            if (next != null && next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
                Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
                settle(500);
                show("guide", guide, null);
                View skip = find(guide.getWindow().getDecorView(), "跳过");
                if (skip != null) {
                    skip.performClick();
                }
                settle(200);
                shadowOf(welcome).receiveResult(next, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
                next = nextStarted();
            }
            if (next == null) {
                System.out.println("[start] nothing more was started");
                return;
            }
            // Whatever class was started is built generically, and it gets three seconds so
            // network replies can arrive before the screenshot.
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(target, next).setup().get();
            settle(3000);
            show("main", activity, null);
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 400 times, each after at least 25 ms of looper pumping, so it waits at least
     * about ten seconds before giving up with null.
     */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            settle(25);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void settle(long millis) throws InterruptedException {
        // A do-while loop, so even settle(0) idles the looper once; each pass runs all due
        // main-thread work and then sleeps 20 ms, letting background threads such as network calls
        // post their results.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        // Text is printed for the activity and, only while it is showing, for the dialog; the
        // dialog is then drawn over the same bitmap, sized by the activity's decor view, so one
        // PNG holds both.
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + name + " (" + activity.getClass().getName() + "):");
        printText(root);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog:");
            printText(dialog.getWindow().getDecorView());
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            dialogRoot.draw(new Canvas(bitmap));
        }
        // The quality value has no effect for PNG, which is lossless; the same name is overwritten
        // on every run.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // A hidden view ends the walk for its whole subtree, so text under gone or invisible
        // parents never prints; whitespace-only text is skipped and line breaks are flattened to
        // spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first shown TextView whose text equals the label
        // exactly; contentEquals compares against a CharSequence, so styled text also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
