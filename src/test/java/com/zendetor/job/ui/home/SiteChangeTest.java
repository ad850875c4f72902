/*
 * Starts the app on the default site with the device in Shenzhen. It follows the site through the
 * location prompt to that city's site and back again by the city picker. Each time it checks that
 * the search row names the site and that the notice and banner rows were loaded for it.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** The city picker or the location prompt on the home page changes the site, and the home lists reload for it. */
@RunWith(RobolectricTestRunner.class)
public class SiteChangeTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        HomeSteps.finish(server, main);
    }

    @Test
    public void pickingAnotherSiteReloadsTheHomeLists() throws Exception {
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        View search = HomeSteps.view(home, HomeData.Search.class);
        assertTrue(ResumeSteps.shows(search, "总站"));
        assertEquals(3, HomeSteps.row(home, HomeData.Notice.class).list.size());

        // On the default start, the location (深圳市) lies in another site's city: it offers to switch to it.
        View root = main.getWindow().getDecorView();
        // The prompt comes after the home tab has loaded, so it is waited for; tapping
        // tv_change_site then sets the site id to 17, and home is fetched again once it has
        // reloaded.
        SiteSteps.await("the location prompt", () -> ResumeSteps.shows(root, "您当前定位是  深圳市"));
        ResumeSteps.tap(root.findViewById(R.id.tv_change_site));
        assertEquals(17, SystemConst.getSiteId());
        home = HomeSteps.home(main);

        assertTrue(ResumeSteps.shows(HomeSteps.view(home, HomeData.Search.class), "深圳"));
        // The main site's own announcement and banner are not the Shenzhen site's.
        assertEquals(2, HomeSteps.row(home, HomeData.Notice.class).list.size());
        assertEquals("深圳名企直招", HomeSteps.row(home, HomeData.Banner.class).list.get(0).getTitle());
        assertFalse(ResumeSteps.shows(root, "您当前定位是  深圳市"));

        // Back on the main site by the city picker, the location offers the switch again.
        ResumeSteps.tap(HomeSteps.view(home, HomeData.Search.class).findViewById(R.id.csl_city));
        // The picker is the latest dialog; setting position 0 before OK chooses the first option,
        // after which the site id is 16.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.setDefaultPosition(0);
        ResumeSteps.tap(picker.getOkView());
        assertEquals(16, SystemConst.getSiteId());
        home = HomeSteps.home(main);
        assertTrue(ResumeSteps.shows(HomeSteps.view(home, HomeData.Search.class), "总站"));
        SiteSteps.await("the location prompt", () -> ResumeSteps.shows(root, "您当前定位是  深圳市"));

        // The message stands above 切换站点; a tap elsewhere takes the tip away.
        assertTrue(root.findViewById(R.id.tv_change_site_tips).getBottom() <= root.findViewById(R.id.tv_change_site).getTop());
        // A down and an up at mid-width and 60% of the height make a tap away from the prompt; the
        // site id staying 16 shows that dismissing it does not switch sites.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, root.getWidth() / 2f, root.getHeight() * 0.6f, 0));
        }
        SiteSteps.await("the prompt gone", () -> !ResumeSteps.shows(root, "您当前定位是  深圳市"));
        assertEquals(16, SystemConst.getSiteId());
    }
}
