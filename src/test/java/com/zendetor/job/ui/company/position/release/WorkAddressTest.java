/*
 * Walks a company user through choosing a position's work address, from the release screen to the
 * address list, the map search and the address info screen, then back with the address set on the
 * release screen. setUp grants location permission and feeds a GPS fix to Robolectric's
 * LocationManager shadow, so the search screen can list places near that point. The second test
 * denies the permission again and finds a place by typed name instead. The nested pick calls
 * follow the screens in the order they are started, each block acting on the screen just opened.
 */
package com.zendetor.job.ui.company.position.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.list.PositionSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.map.MapAddressInfoActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapLocationSearchActivity;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** Pick the work address of a position: a place found on the map, saved, then used. */
@RunWith(RobolectricTestRunner.class)
public class WorkAddressTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Granted before any screen is opened, so the first location request already has
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void aPlaceFoundOnTheMapIsSavedAndUsed() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyPositionReleaseActivity release = PositionSteps.releaseScreen(main);
        ResumeSteps.tap(release.binding.tvMapTips);
        PositionSteps.<MapAddressSelectActivity>pick(release, SiteSteps.nextStarted(), select -> {
            SiteSteps.settle();
            assertEquals(View.GONE, select.binding.rl.getVisibility());
            ResumeSteps.tap(select.binding.cslReleaseAddressAdd);
            PositionSteps.<MapLocationSearchActivity>pick(select, SiteSteps.nextStarted(), search -> {
                SiteSteps.await("the places nearby", () -> search.binding.rl.getAdapter().getItemCount() > 0);
                ResumeSteps.row(search.binding.rl, 0).performClick();
                // dragged a little after the tap, the map's centre is no longer the tapped place
                shadowOf(Looper.getMainLooper()).idle();
                // Idling first lets the tap's own camera move finish, so this move is a separate
                // change. 0.0004 degrees of latitude is about 44 m, enough for the centre to leave
                // the tapped place.
                search.binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.5435, 114.0579)));
                shadowOf(Looper.getMainLooper()).idle();
                search.binding.tvMapSave.performClick();
                // Once the centre has moved, the pick no longer counts, so saving only shows the
                // prompt toast. Tapping the row again restores it and the second save goes
                // through.
                assertEquals("请选择地点", SiteSteps.toast());
                ResumeSteps.row(search.binding.rl, 0).performClick();
                search.binding.tvMapSave.performClick();
            });
            PositionSteps.<MapAddressInfoActivity>pick(select, SiteSteps.nextStarted(), info -> {
                // The info screen opens with the name of the first nearby place already filled in.
                assertEquals("深圳市民中心", info.binding.addressName.etMapInput.getText().toString());
                // The save button is found by its text anywhere in the info screen's window.
                com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(info.getWindow().getDecorView(), "保存");
            });
            // The list appears once the saved address comes back from the server.
            SiteSteps.await("the saved address listed", () -> select.binding.rl.getVisibility() == View.VISIBLE);
            View row = ResumeSteps.row(select.binding.rl, 0);
            assertTrue(ResumeSteps.shows(row, "福中三路2012号"));
            // The row's own save button picks this address for the position and closes the list
            // screen, which is why the release screen's fields are checked next.
            ResumeSteps.tap(row.findViewById(R.id.btn_save));
        });
        assertEquals(View.VISIBLE, release.binding.tvMapEdit.getVisibility());
        // The stub server gives the first stored address the id 1.
        assertEquals(1, release.mAddressId);
        assertEquals("深圳市民中心", release.mAddressName);

        // Renaming it on the info screen, then removing it from the list: the server lists it no more.
        ResumeSteps.tap(release.binding.tvMapEdit);
        // Opened with open rather than pick, because the test keeps using this screen after the
        // info screen returns.
        MapAddressSelectActivity select = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the address selected", () -> select.binding.rl.getVisibility() == View.VISIBLE);
        ResumeSteps.tap(ResumeSteps.row(select.binding.rl, 0).findViewById(R.id.btn_edit));
        PositionSteps.<MapAddressInfoActivity>pick(select, SiteSteps.nextStarted(), info -> {
            SiteSteps.type(info.binding.addressName.etMapInput, "市民中心B区");
            ResumeSteps.tap(info.binding.btnMapSave);
        });
        // Row 0 shows the new name only after the list reloads from the server.
        SiteSteps.await("the new name listed", () -> ResumeSteps.shows(ResumeSteps.row(select.binding.rl, 0), "市民中心B区"));
        ResumeSteps.tap(ResumeSteps.row(select.binding.rl, 0).findViewById(R.id.btn_delete));
        // With no address left, the list is hidden again, as it was at the start of the first
        // test.
        SiteSteps.await("the list emptied", () -> select.binding.rl.getVisibility() == View.GONE);
        assertEquals("移除成功", SiteSteps.toast());
    }

    @Test
    public void withoutALocationFixAPlaceFoundByNameIsPicked() throws Exception {
        // Overrides the grant made in setUp, so there is no location fix and the search relies on
        // the typed name.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyPositionReleaseActivity release = PositionSteps.releaseScreen(main);
        ResumeSteps.tap(release.binding.tvMapTips);
        PositionSteps.<MapAddressSelectActivity>pick(release, SiteSteps.nextStarted(), select -> {
            ResumeSteps.tap(select.binding.cslReleaseAddressAdd);
            PositionSteps.<MapLocationSearchActivity>pick(select, SiteSteps.nextStarted(), search -> {
                SiteSteps.type(search.binding.etSearch, "深圳图书馆");
                // Fires the search as the keyboard's search key would.
                search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                SiteSteps.await("the places found", () -> search.binding.rl.getAdapter().getItemCount() > 0);
                ResumeSteps.row(search.binding.rl, 0).performClick();
                search.binding.tvMapSave.performClick();
            });
            PositionSteps.<MapAddressInfoActivity>pick(select, SiteSteps.nextStarted(), info -> {
                assertEquals("深圳图书馆", info.binding.addressName.etMapInput.getText().toString());
                // Both screens are finished without saving. This test only checks the name filled
                // in from the search result.
                info.finish();
            });
            select.finish();
        });
    }
}
