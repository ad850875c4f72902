/*
 * Shared steps for the home tests. They place the device with location on, start the app from the
 * launcher as a user past the agreement and the guide, wait for the home tab to finish loading,
 * and find list rows and their laid-out views. start or logIn must run before home, and finish
 * after each test to undo the login, the site id and the location property. ask reads the server's
 * JSON directly, outside the app, for values the tests compare with the screen.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.LocationSetting;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Steps the home tests share: the program started as a new user, the home tab and its rows. */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** Where the location stand-in puts the device: 深圳市民中心 (lat, lng, city, adcode). */
    public static final String CIVIC_CENTRE = "22.5431,114.0579,深圳市,440300";

    /** The device's location on at the place, and the app allowed to read it. */
    public static void locationOn(String place) {
        System.setProperty(LocationSetting.PROPERTY, place);
        // Robolectric shadows switch the location service on and grant the application both coarse
        // and fine location permissions.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Closes what a test opened, logs out, and puts the location setting back. */
    public static void finish(SiteServer server, Activity main) {
        SiteSteps.logOut(main);
        // The site id and the system property live outside the activity, so resetting them to 0
        // and unset keeps one test's site and place from reaching the next.
        SystemConst.setSiteId(0);
        System.clearProperty(LocationSetting.PROPERTY);
        server.stop();
    }

    /** From the launcher to the main screen, as a user who has agreed and seen the guide. */
    public static MainActivity start() throws Exception {
        locationOn(CIVIC_CENTRE);
        // The flags are set before the welcome screen is built so it moves on to the main screen;
        // nextStarted returns the intent it started, which must name MainActivity.
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent main = SiteSteps.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return SiteSteps.open(main);
    }

    /** The job seeker logged in on the login screen; answers the main screen. */
    public static MainActivity logIn(SiteServer server) throws Exception {
        locationOn(CIVIC_CENTRE);
        return ResumeSteps.logIn(server);
    }

    /** The home tab, once its list holds every module and the job sections have loaded. */
    public static HomeFragment home(MainActivity main) throws Exception {
        // The home tab is the visible HomeFragment among the main screen's fragments; returning
        // null keeps the wait going.
        HomeFragment home = SiteSteps.await("the home tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.isVisible()) {
                    return (HomeFragment) f;
                }
            }
            return null;
        });
        // Empty pending lists for modules and job tabs, plus a footer on the adapter, together
        // mark the end of loading; settle then lets queued work run before rows are read.
        SiteSteps.await("the home modules", () -> home.mLoadContentList.isEmpty()
                && home.mLoadJobTabDataList.isEmpty() && home.mJobAdapter.getFooterLayoutCount() > 0);
        SiteSteps.settle();
        return home;
    }

    /** The resume the home tab loaded for a logged-in job seeker, or null. */
    public static Object resume(HomeFragment home) {
        return home.mResumeBean;
    }

    /** The rows of the home list. */
    public static java.util.List<Object> rows(HomeFragment home) {
        return home.mJobAdapter.getData();
    }

    /** The first row of the home list that is of the type, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T row(HomeFragment home, Class<T> type) {
        // type::isInstance lets only instances of type through, so the unchecked cast holds for
        // any non-null result.
        return (T) first(home, type::isInstance);
    }

    /**
     * Walks the rows in adapter order and returns the first match, or null when nothing matches or
     * the list is empty.
     */
    public static Object first(HomeFragment home, Predicate<Object> which) {
        for (Object o : rows(home)) {
            if (which.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** The view of the first home row of the type, laid out. */
    public static View view(HomeFragment home, Class<?> type) {
        return view(home, row(home, type));
    }

    /** The view of the home row, laid out. */
    public static View view(HomeFragment home, Object row) {
        // The adapter's item position leaves headers out while the RecyclerView's includes them,
        // so the header count is added; e.g. item 4 under one header is position 5. Scrolling it
        // to the top first gets it laid out.
        int position = home.mJobAdapter.getItemPosition(row) + home.mJobAdapter.getHeaderLayoutCount();
        ((LinearLayoutManager) home.binding.rl.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        return ResumeSteps.row(home.binding.rl, position);
    }

    /** All the text the view and the views inside it show, one piece a line. */
    public static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Only shown text views count, so hidden labels stay out; recursing through ViewGroups
        // collects nested text in child order.
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** What the server answers the user (null: no one logged in) for the path (GET). */
    public static JsonElement ask(SiteServer server, SiteStore.User user, String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (user != null) {
            // With a user, a new session is opened in the store and its token sent in the token
            // header; with null the request carries no token.
            http.setRequestProperty("token", server.store().startSession(user));
        }
        try (InputStream in = http.getInputStream()) {
            // The body is read as UTF-8 and only the data member of the top-level object is
            // returned; an error status makes getInputStream throw instead.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }
}
