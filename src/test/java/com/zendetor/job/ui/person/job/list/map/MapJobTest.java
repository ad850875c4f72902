/*
 * Tests the job map screen opened from the job tab: markers for nearby jobs, filters for distance,
 * area, work type and settlement, and a job's detail opened from a marker's cards. The screen
 * keeps its jobs in map.mMapList, with one inner list of jobs per marker, and a marker's snippet
 * holds its index in that list. Location comes from the amap.location system property or from
 * HomeSteps.locationOn. Filters go through pickLabel, which drives the label screen and hands its
 * result back to the map screen. tearDown clears the property and restores the dictionary saved in
 * setUp, so neither carries over to other tests.
 */
package com.zendetor.job.ui.person.job.list.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;

/** Jobs near where the user is, as markers on a map; a marker's jobs open from cards. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    private SiteServer server;
    private MainActivity main;
    private DictBean dict;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Kept so that tearDown can put it back after a test changes it.
        dict = SystemConst.getDict();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
        System.clearProperty("amap.location");
        SystemConst.setDict(dict);
    }

    @Test
    public void showsNearbyJobsAsMarkers() throws Exception {
        // the user is at 深圳市民中心 and lets the app read the location
        System.setProperty("amap.location", "22.5431,114.0579,深圳市,440300");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = ResumeSteps.logIn(server);
        JobFragment jobs = JobSteps.jobTab(main);
        assertEquals(View.VISIBLE, jobs.binding.tagMap.getRoot().getVisibility());
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(jobs.binding.tagMap.getRoot(), "查看地图");
        MapJobActivity map = SiteSteps.open(SiteSteps.nextStarted());
        // Waits until the screen holds its first job list.
        SiteSteps.await("the jobs around", () -> map.mMapList);
        // Lets the markers be drawn before they are counted.
        SiteSteps.settle();
        // the site's jobs, a marker for each place (科技园, 西乡, 会展中心), the map around the user
        assertEquals(3, map.mAMap.getMapScreenMarkers().size());

        // within 5 km only 云客服 (福田, about 0.5 km away) is left: the map reloads for that distance
        pickLabel(map, map.binding.jobDistance.cslFilter, "5公里内");
        // Only the 5 km limit changed, so the drop from 3 markers to 1 comes from the reload.
        SiteSteps.await("the markers within 5 km", () -> map.mAMap.getMapScreenMarkers().size() == 1 ? true : null);

        // dragged 2 km east and back before the first drag's jobs arrive: the marker stays
        map.mAMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.5431, 114.0774)));
        shadowOf(Looper.getMainLooper()).idle();
        map.mAMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.5431, 114.0579)));
        shadowOf(Looper.getMainLooper()).idle();
        SiteSteps.settle();
        // The reply for the east position arrives after the camera is back. It must not replace
        // the marker of the place now shown.
        assertEquals(1, map.mAMap.getMapScreenMarkers().size());

        // and within 1 km too: one marker with its two jobs
        pickLabel(map, map.binding.jobDistance.cslFilter, "1公里内");
        SiteSteps.await("the near markers", () -> map.mAMap.getMapScreenMarkers().size() == 1
                && map.mMapList.get(0).size() == 2 ? true : null);
        List<Marker> markers = map.mAMap.getMapScreenMarkers();
        // Markers are found as clickable image views inside the map view. Tapping the first one
        // shows its cards.
        ResumeSteps.tap(markerViews(map.binding.map).get(0));
        // The marker's snippet is parsed as an index into mMapList, giving the jobs on that
        // marker's cards.
        List<JobBean.Items> cards = map.mMapList.get(Integer.parseInt(markers.get(0).getSnippet()));
        List<String> titles = new ArrayList<>();
        for (JobBean.Items card : cards) {
            titles.add(card.getTitle());
            // Distances are compared with 1000, matching the 1 km filter just picked.
            assertTrue(card.getDistance() < 1000);
        }
        assertTrue(titles.contains("在线客服专员") && titles.contains("电话销售") && titles.size() == 2);

        // The banner listener is called directly with the first card at position 0, which is what
        // a tap on that card hands it.
        new BannerPageListener(map).OnBannerClick(cards.get(0), 0);
        Intent detail = SiteSteps.nextStarted();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told that it was opened from the map. 0 is returned only if the
        // extra is missing.
        assertEquals(JobDetailActivity.PAGE_TYPE_MAP_JOB, detail.getIntExtra(JobDetailActivity.PAGE_TYPE, 0));
    }

    @Test
    public void withoutSubSitesTheAreaScreenPicksATradeAreaAndARegion() throws Exception {
        // An empty site list leaves no sub-sites, so the area screen offers trade areas and
        // regions instead.
        server.store().setDict("SITE_LIST", new JsonArray());
        HomeSteps.locationOn(HomeSteps.CIVIC_CENTRE);
        main = ResumeSteps.logIn(server);
        JobSteps.awaitNoSubSites();
        ResumeSteps.tap(JobSteps.jobTab(main).binding.tagMap.getRoot());
        MapJobActivity map = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the jobs around", () -> map.mMapList);

        // trade areas: 不限, 科技园, 西乡, 会展中心; regions: 深圳市, 罗湖区, 福田区, 南山区, 宝安区
        ResumeSteps.tap(map.binding.jobArea.cslFilter);
        Intent started = SiteSteps.nextStarted();
        JobRegionSelectActivity area = SiteSteps.open(started);
        SiteSteps.await("the trade areas", () -> area.binding.lvTradeArea.getChildCount() == 4);
        // Children are zero-based. Child 3 is the fourth trade area in the list above, and child 2
        // of the regions is the third region.
        ResumeSteps.tap(area.binding.lvTradeArea.getChildAt(3));
        ResumeSteps.tap(area.binding.lvJobArea.getChildAt(2));
        assertTrue(area.binding.lvTradeArea.getChildAt(3).isSelected());
        ResumeSteps.tap(area.binding.bottom.btConfirm);
        // Hands the area screen's result back to the map screen as the answer to the intent that
        // started it.
        JobSteps.returnResult(area, map, started);
        // Only the two jobs of the picked trade area are left, in marker order.
        SiteSteps.await("会展中心's jobs", () -> titles(map).equals(List.of("在线客服专员", "电话销售")) ? true : null);

        // opened again, the screen shows what was picked
        ResumeSteps.tap(map.binding.jobArea.cslFilter);
        JobRegionSelectActivity again = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the trade areas", () -> again.binding.lvTradeArea.getChildCount() == 4);
        assertTrue(again.binding.lvTradeArea.getChildAt(3).isSelected());
        // Both earlier picks come back selected, so the picks travel to the screen each time it
        // opens.
        assertTrue(again.binding.lvJobArea.getChildAt(2).isSelected());
    }

    @Test
    public void partTimeWorkIsFilteredBySettlement() throws Exception {
        HomeSteps.locationOn(HomeSteps.CIVIC_CENTRE);
        main = ResumeSteps.logIn(server);
        ResumeSteps.tap(JobSteps.jobTab(main).binding.tagMap.getRoot());
        MapJobActivity map = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the jobs around", () -> map.mMapList);

        // The label is found by its text inside the screen that this filter opens.
        pickLabel(map, map.binding.jobMore.cslFilter, "兼职"); // in the work-type row
        SiteSteps.await("the part-time job", () -> titles(map).equals(List.of("电话销售")) ? true : null);

        // for part-time work the salary filter offers settlement methods
        ResumeSteps.tap(map.binding.jobSalary.cslFilter);
        // For part-time work the salary filter opens a picker dialog instead of the label screen.
        OptionPicker settlement = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 2 is the third option, the weekly one.
        settlement.setDefaultPosition(2); // 不限, 日结, 周结
        ResumeSteps.tap(settlement.getOkView());
        // No part-time job is paid weekly, so the screen only shows this toast.
        SiteSteps.await("no weekly-paid job", () -> "当前区域暂无职位，换个条件试试".equals(SiteSteps.toast()));
    }

    /**
     * Flattens the cards marker by marker, in list order. The List.of comparisons therefore check
     * order as well as content.
     */
    private static List<String> titles(MapJobActivity map) {
        List<String> titles = new ArrayList<>();
        for (List<JobBean.Items> marker : map.mMapList) {
            for (JobBean.Items card : marker) {
                titles.add(card.getTitle());
            }
        }
        return titles;
    }

    /** Picks the label on the label screen that the map's filter opens and hands the choice back. */
    private static void pickLabel(MapJobActivity map, View filter, String text) throws Exception {
        ResumeSteps.tap(filter);
        Intent started = SiteSteps.nextStarted();
        MultiLabelActivity screen = SiteSteps.open(started);
        ResumeSteps.tap(label(screen.binding.rl, text));
        ResumeSteps.tap(screen.binding.bottomBt.btConfirm);
        JobSteps.returnResult(screen, map, started);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. It returns null when
     * none matches.
     */
    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The ViewGroup check is part of the loop condition, so a leaf view skips the loop and the
        // cast is never reached for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects every image view with a click listener under view, nested ones included, in
     * depth-first order. These are the views the test treats as markers.
     */
    private static List<View> markerViews(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(markerViews(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
