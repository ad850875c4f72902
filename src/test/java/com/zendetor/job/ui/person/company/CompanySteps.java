/*
 * Shared helpers for the company, records and interview tests, built on Robolectric shadows and
 * the SiteSteps/ResumeSteps helpers. To find screens, tab waits for a visible fragment,
 * openForResult and started scan up to five started intents for one class, and returnResult feeds
 * a finished screen's result back. To read lists, texts flattens the shown TextViews into strings
 * like "a|b|", rows joins them row by row and items counts adapter data. tapRow and rowsShowing
 * poll those strings while a reload may be under way. callAs skips the UI and calls the server
 * over HTTP with a token the store issues.
 */
package com.zendetor.job.ui.person.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.company.list.CompanyFragment;

import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.site.SiteServer;

/** Steps the company, records and interview tests share: tabs, results, list rows. */
public final class CompanySteps {

    private CompanySteps() {
    }

    /** Taps a tab of the main screen and waits for its fragment to show. */
    public static <F extends Fragment> F tab(MainActivity main, int tab, Class<F> type) throws Exception {
        // The fragment may attach after selectTab returns, so the fragment manager is polled until
        // an instance of type is visible; hidden instances are skipped.
        main.selectTab(tab);
        return SiteSteps.await("the tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    /** The screen of that class the activity started for a result, opened. */
    public static <A extends Activity> A openForResult(Activity from, Class<A> type) throws Exception {
        // Takes up to five started intents in turn and drops any of another class, so screens
        // started earlier are passed over; after five misses it fails.
        for (int i = 0; i < 5; i++) {
            ShadowActivity.IntentForResult next = SiteSteps.await("a screen started for a result",
                    () -> shadowOf(from).getNextStartedActivityForResult());
            if (type.getName().equals(next.intent.getComponent().getClassName())) {
                return SiteSteps.open(next.intent);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Hands the finished screen's result back to the screen that started it. */
    public static void returnResult(Activity from, Activity finished) {
        ShadowActivity result = shadowOf(finished);
        // The finished screen's own intent, result code and data are delivered to from; idling the
        // main looper then runs the work that follows before the caller asserts.
        shadowOf(from).receiveResult(finished.getIntent(), result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a list shows, row by row (headers too), once it holds that many items. */
    public static String rows(RecyclerView list, int count) throws InterruptedException {
        // count is checked against adapter data, but the loop runs to getItemCount, which with
        // BaseQuickAdapter also counts header rows, so there can be more lines than count.
        SiteSteps.await(count + " items", () -> items(list) >= count);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            text.append(texts(ResumeSteps.row(list, i))).append('\n');
        }
        return text.toString();
    }

    /** How many items the list's adapter holds, headers and footers not counted. */
    public static int items(RecyclerView list) {
        // No adapter yet counts as 0, so rows keeps waiting; any adapter that is not a
        // BaseQuickAdapter fails the cast.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** All visible texts in the view, joined by "|". */
    public static String texts(View view) {
        // A hidden or gone view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Any TextView, Button included, is a leaf: its own text is taken and nothing below it is
        // visited.
        if (view instanceof TextView) {
            // Each text ends with "|", so a row with "a" and "b" gives "a|b|", and callers
            // matching text + "|" know the match ends where a shown text ends.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** A call of the app's path as a company account makes it (the employer side's screens). */
    public static JsonObject callAs(SiteServer server, String phone, String path) throws Exception {
        // The token comes from the store's login for that phone with the password "123456".
        String token = server.store().login(phone, "123456");
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestProperty("token", token);
        // The reply body is read as UTF-8 and parsed as one JSON object; an error status makes
        // getInputStream throw instead.
        try (InputStream in = http.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
    }

    /** The shown view reading exactly the text, inside root; fails when there is none. */
    public static View view(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        return found;
    }

    private static View find(View view, String text) {
        // Only an exact whole-text match counts, and isShown requires every ancestor to be visible
        // as well; the search is depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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

    /** Taps the row of the list that shows the text, once there is one. */
    public static void tapRow(RecyclerView list, String text) throws InterruptedException {
        View row = SiteSteps.await("a row showing " + text, () -> {
            // During a reload the adapter may be null or change size; an AssertionError from
            // reading a row is swallowed and null returned, so await tries again.
            try {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    View each = ResumeSteps.row(list, i);
                    if (texts(each).contains(text + "|")) {
                        return each;
                    }
                }
            } catch (AssertionError e) {
                // a reload is under way
            }
            return null;
        });
        ResumeSteps.tap(row);
    }

    /** The company page, opened from the companies tab's row of that company. */
    public static CompanyDetailActivity openCompany(MainActivity main, String name) throws Exception {
        CompanyFragment companies = tab(main, MainActivity.TAB_COMPANY, CompanyFragment.class);
        // Waits for at least three items first, so the row search runs over a loaded page.
        rows(companies.binding.rl, 3);
        tapRow(companies.binding.rl, name);
        CompanyDetailActivity page = SiteSteps.open(SiteSteps.nextStarted());
        // The page counts as ready only when its decor shows the name as a whole text and its job
        // list has loaded.
        SiteSteps.await("the company page", () -> texts(page.getWindow().getDecorView()).contains(name + "|")
                && page.getMJobList() != null);
        return page;
    }

    /** The next screen of that class the app started, passing over others started before it. */
    public static android.content.Intent started(Class<?> type) throws InterruptedException {
        // The same five-intent scan as openForResult but over plain starts; it returns the intent
        // without opening it.
        for (int i = 0; i < 5; i++) {
            android.content.Intent next = SiteSteps.nextStarted();
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Taps the text as a user would: the first view holding it that takes taps. */
    public static void tapText(View root, String text) throws InterruptedException {
        View view = view(root, text);
        // Climbs from the text to the nearest clickable ancestor; if none is clickable it stops at
        // the top view and taps that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        ResumeSteps.tap(view);
    }

    /** The list's rows once they show the text (a reload may be under way meanwhile). */
    public static String rowsShowing(RecyclerView list, String text) throws InterruptedException {
        return SiteSteps.await("rows showing " + text, () -> {
            try {
                // rows needs at least one item; an AssertionError or interruption during a reload
                // yields null, so await polls again.
                String rows = rows(list, 1);
                return rows.contains(text) ? rows : null;
            } catch (AssertionError | InterruptedException e) {
                return null;
            }
        });
    }
}
