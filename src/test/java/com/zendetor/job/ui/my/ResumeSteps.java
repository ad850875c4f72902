/*
 * Drives Robolectric tests of the job seeker's side against the stub site server: it logs in
 * through the real login screen, opens the mine tab and waits for its resume, then taps, scrolls
 * and searches views the way a user would. logIn hands back the main screen that minePage and
 * mineTab need, and mineTab builds on minePage. tap and row idle the main looper so that work a
 * click or scroll posted runs before the test checks anything. Every text lookup, in a view or in
 * a dialog, goes through one depth-first search that only matches shown TextViews.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.locks.LockSupport;

import stubs.site.SiteServer;

/** Steps the resume tests share: a job seeker logged in, the "mine" tab, rows and dialogs. */
public final class ResumeSteps {

    /** The seeded job seeker. */
    public static final String PHONE = "13900000001";

    private ResumeSteps() {
    }

    /** Logs the job seeker in with the password on the login screen; answers the main screen. */
    public static MainActivity logIn(SiteServer server) throws Exception {
        LoginActivity login = SiteSteps.openLogin(server);
        SiteSteps.type(login.binding.etAccount, PHONE);
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        // The login's next started activity must be the main screen; the assertion fails the test
        // before SiteSteps.open creates it from that intent.
        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return SiteSteps.open(main);
    }

    /** Taps the "mine" tab and answers its page once it shows. */
    public static MyFragment minePage(MainActivity main) throws InterruptedException {
        main.selectTab(MainActivity.TAB_MINE);
        // The lambda answers null while no visible MyFragment is in the fragment manager, and
        // isVisible passes over one that is added but hidden.
        return SiteSteps.await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible()) {
                    return (MyFragment) f;
                }
            }
            return null;
        });
    }

    /** Taps the "mine" tab and waits for the resume it loads. */
    public static MyFragment mineTab(MainActivity main) throws Exception {
        MyFragment mine = minePage(main);
        // minePage only proves the page shows; the resume arrives later from the server, so this
        // step also waits until mResumeBean is set.
        SiteSteps.await("the resume on the mine tab", () -> mine.mResumeBean);
        return mine;
    }

    /**
     * Reads the field without waiting, so it can be null unless mineTab's wait has passed.
     */
    public static ResumeBean resume(MyFragment mine) {
        return mine.mResumeBean;
    }

    /** Taps a view as a user would, past the app's double-tap guards (one second; 600 ms a view). */
    public static void tap(View view) throws InterruptedException {
        // Clearing MyUtils' last-click time and sleeping 50 ms past ClickUtils.DEFAULT_INTERVAL
        // gets the click past both guards, so repeated taps in one test are not swallowed.
        MyUtils.resetLastTime();
        Thread.sleep(ClickUtils.DEFAULT_INTERVAL + 50);
        view.performClick();
        // Idling the main looper runs what the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list row, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        // Up to 400 tries with a 25 ms park after each miss gives a row about ten seconds to be
        // bound before the AssertionError.
        for (int i = 0; i < 400; i++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            // The list is measured and laid out at a fixed 1080 by 1920 so scrollToPosition
            // actually binds the row; without a layout pass findViewHolderForAdapterPosition
            // answers null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
            LockSupport.parkNanos(25_000_000L);
        }
        throw new AssertionError("no row at " + position);
    }

    /** Taps the button reading the text in the open dialog that shows it. */
    public static void tapInDialog(String text) throws InterruptedException {
        // A missing text fails with an AssertionError that names it, rather than a
        // NullPointerException inside tap.
        View button = inDialog(text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        tap(button);
    }

    /** Whether an open dialog shows the text (another may have opened over it). */
    public static boolean dialogShows(String text) {
        return inDialog(text) != null;
    }

    /** The view showing the text in an open dialog, the newest first; null when none shows it. */
    public static View inDialog(String text) {
        // Shown dialogs are walked from the last to the first, so a dialog opened over another is
        // searched first; those no longer showing are skipped.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view, or one inside it, shows exactly the text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static View find(View view, String text) {
        // A match needs the same characters, compared with contentEquals so styled text counts
        // too, and a view that isShown, so a hidden view or one under a hidden parent never
        // matches; children are searched depth first in child order and the first hit wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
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
}
