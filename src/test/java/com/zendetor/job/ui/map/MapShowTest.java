/*
 * Takes the job seeker from a job's detail page to its map screen, checks the address line and the
 * company name on the map, then tests the navigation marker twice. The first time no map app is
 * installed, so choosing one only shows a note. The test then registers a package with
 * Robolectric's package manager, and the same choice starts a route intent. The test assigns main
 * itself so tearDown can log out before stopping the stub server. chooseApp relies on find to
 * reach the labelled row inside the latest dialog.
 */
package com.zendetor.job.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** A job's place on a map, and navigating there with an installed map app. */
@RunWith(RobolectricTestRunner.class)
public class MapShowTest {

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
    public void showsTheWorkPlaceAndNavigates() throws Exception {
        main = ResumeSteps.logIn(server);
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), "普工");
        ResumeSteps.tap(detail.binding.style1.tvShowMap);
        MapShowActivity map = SiteSteps.open(SiteSteps.nextStarted());
        assertEquals("深圳市宝安区西乡街道宝源路88号", map.binding.tvMapAddress.getText().toString());
        assertTrue(ResumeSteps.shows(map.binding.map, "鹏城精密制造有限公司"));

        // no map app yet
        ResumeSteps.tap(map.findViewById(R.id.iv_marker_navi));
        chooseApp("高德地图");
        // The lambda yields true once the latest toast reads the not-installed note, and null
        // otherwise.
        SiteSteps.await("the not-installed note", () -> "尚未安装".equals(SiteSteps.toast()) ? true : null);

        // Only the package name is set, and it names the app that the second choice asks for;
        // nothing else about the package matters here.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        ResumeSteps.tap(map.findViewById(R.id.iv_marker_navi));
        chooseApp("高德地图");
        Intent navigate = SiteSteps.nextStarted();
        // The started intent is a route-plan URI whose destination is the job's coordinates,
        // passed as dlat and dlon.
        assertTrue(navigate.getDataString().startsWith("amapuri://route/plan/"));
        assertTrue(navigate.getDataString().contains("dlat=22.5785&dlon=113.8836"));
    }

    /** Taps the row of the map-app list that reads the name. */
    private static void chooseApp(String name) throws Exception {
        // Searches the decor view of the most recent dialog, so the app-list dialog must already
        // be showing when this runs.
        View label = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
        // The tap goes to the label's parent, the row that holds the name, not to the TextView
        // itself.
        ResumeSteps.tap((View) label.getParent());
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals text,
     * or null. For a view that is not a ViewGroup the loop condition fails at once, which ends the
     * recursion.
     */
    private static View find(View view, String text) {
        // contentEquals compares characters, so the match works for any CharSequence the TextView
        // holds, styled or plain.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
