/*
 * Helpers that drive a recruiter's positions flows under Robolectric: log a company in, open the
 * positions tab, switch its pager to a status page, read or tap rows, and run a started activity
 * as a picker whose result is fed back. Callers go logIn, then positionsTab, then page, because
 * page needs the tab fragment. Each step lays the window out, so rows have real sizes before they
 * are tapped. pick pairs with SiteSteps.nextStarted: the intent just started is opened, acted on,
 * and its result is delivered to the starter by hand, so the starter's result handling runs as it
 * would on a device.
 */
package com.zendetor.job.ui.company.position.list;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;

/** Steps the recruiter's position tests share: a company logged in, the positions tab, its pages. */
public final class PositionSteps {

    /** The seeded company account 2 (深圳星辰科技, company 1, certified, VIP). */
    public static final String PHONE = "13900000002";

    /**
     * Private constructor: the class holds only static steps and is never instantiated.
     */
    private PositionSteps() {
    }

    /** Logs the company account in with its password; answers the main screen (layout 1002). */
    public static MainActivity logIn(SiteServer server, String phone) throws Exception {
        // Delegates entirely to the company steps; PHONE or any other seeded company phone can be
        // passed.
        return com.zendetor.job.ui.company.CompanySteps.logIn(server, phone);
    }

    /** Taps the positions tab and waits for the tab with its pages laid out. */
    public static CompanyPositionsFragment positionsTab(MainActivity main) throws Exception {
        // Tab 2 of the main screen holds the positions fragment; performClick goes through the
        // click listener as a user tap would.
        main.binding.llTab2.performClick();
        // Waits until the fragment manager holds a visible positions fragment; a hidden one left
        // from another tab is skipped by the isVisible check.
        CompanyPositionsFragment tab = SiteSteps.await("the positions tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyPositionsFragment && f.isVisible()) {
                    return (CompanyPositionsFragment) f;
                }
            }
            return null;
        });
        // Lays the window out after the tab shows, so the pager and its rows get non-zero sizes.
        layout(main);
        return tab;
    }

    /**
     * Measures and lays out the whole decor view at a fixed 1080 by 1920 pixel screen, then drains
     * the main looper so posted layout work and callbacks run. Without it, views under Robolectric
     * can keep zero width and height, and row lookups or size checks would fail.
     */
    public static void layout(MainActivity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of a status (1 released, 2 stopped, 3 topped), shown and loaded. */
    public static PositionsPageFragment page(MainActivity main, CompanyPositionsFragment tab, int status)
            throws Exception {
        // Maps status to pager index: 1 to 0, 3 to 1, anything else to 2; false skips the smooth
        // scroll so the switch is immediate. For example, status 3 (topped) opens the second page.
        tab.binding.rl.viewPager2.setCurrentItem(status == 1 ? 0 : status == 3 ? 1 : 2, false);
        layout(main);
        PositionsPageFragment page = SiteSteps.await("page " + status, () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Pages are told apart by their TYPE argument, not by pager position, so status
                // must equal the TYPE the page was built with; a page fragment without arguments
                // would throw here.
                if (f instanceof PositionsPageFragment && f.getArguments().getInt("TYPE") == status) {
                    return (PositionsPageFragment) f;
                }
            }
            return null;
        });
        // Lets the page's load finish before it is returned, so titles reads loaded data.
        SiteSteps.settle();
        return page;
    }

    /** The titles the page lists. */
    public static List<String> titles(PositionsPageFragment page) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows scrolled off screen count too;
        // every item must be a JobReleaseBean.Items or the cast throws.
        for (Object item : page.mReleaseAdapter.getData()) {
            titles.add(((JobReleaseBean.Items) item).getTitle());
        }
        return titles;
    }

    /** Taps the button of a row of the page, as the user would: it shows, with a size to tap. */
    public static void tapRow(PositionsPageFragment page, String title, int buttonId) throws Exception {
        // indexOf gives -1 when the title is not listed, and the row lookup then gets -1, so the
        // title must be on the page.
        int position = titles(page).indexOf(title);
        View row = ResumeSteps.row(page.binding.rl, position);
        View button = row.findViewById(buttonId);
        // Fails with the button's resource name when it is hidden or has zero size, so a button
        // the user could not reach never passes as tapped.
        org.junit.Assert.assertTrue(button.getResources().getResourceEntryName(buttonId) + " can be seen and tapped",
                button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        ResumeSteps.tap(button);
    }

    /**
     * Opens the screen the activity started for a result, lets the step act on it, and hands its
     * result back to the activity.
     */
    public static <A extends android.app.Activity> A pick(android.app.Activity from, Intent started,
            Step<A> step) throws Exception {
        // Builds the started intent's activity; the step then acts on it while it is in front.
        A picker = SiteSteps.open(started);
        step.run(picker);
        // The step must make the screen finish, for example through its confirm button; the result
        // is read only after that.
        SiteSteps.await("the picker to close", picker::isFinishing);
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(picker);
        // Hands the picker's result code and data to the starter against the same intent, so the
        // request matches; idling the looper afterwards lets the starter handle the result before
        // the caller asserts.
        shadowOf(from).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** What a test does on a screen. */
    public interface Step<A> {
        /**
         * May throw, so a step can call waits and nested picks.
         */
        void run(A screen) throws Exception;
    }

    /** The release screen as the positions tab's release button opens it, with the company loaded. */
    public static com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity releaseScreen(
            MainActivity main) throws Exception {
        // Calls positionsTab again, so the tab is clicked and laid out even if it already shows.
        ResumeSteps.tap(positionsTab(main).binding.title.tvTitleRelease);
        com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity release =
                SiteSteps.open(SiteSteps.nextStarted());
        // The work address field is filled from the company's data once it loads, so a non-empty
        // value marks the form as ready.
        SiteSteps.await("the company on the form",
                () -> release.binding.positionWorkAddress.edtInfoValue.getText().length() > 0);
        return release;
    }

    /** Waits until the page (reloaded) lists what the check wants. */
    public static void awaitTitles(PositionsPageFragment page, String what,
                                   java.util.function.Predicate<List<String>> check) throws Exception {
        // Re-reads the titles on every poll, so a page reloaded after a result is seen as soon as
        // its adapter holds the wanted list.
        SiteSteps.await(what, () -> check.test(titles(page)));
    }
}
