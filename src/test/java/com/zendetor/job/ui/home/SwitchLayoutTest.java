/*
 * Starts the app as a new user and taps the change button on the home search row. It checks that
 * the started intent asks for the company layout and that the screen opened from it shows that
 * layout on the resumes tab. HomeSteps.finish releases the server and main afterwards.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** "我要招人" on the home page switches the main screen to the recruiter layout. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLayoutTest {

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
    public void iWantToHireOpensTheRecruiterLayout() throws Exception {
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        android.view.View search = HomeSteps.view(home, HomeData.Search.class);
        assertTrue(ResumeSteps.shows(search, "我要招人"));

        ResumeSteps.tap(search.findViewById(R.id.csl_change));
        Intent next = SiteSteps.nextStarted();
        // The default of 0 in getIntExtra makes a missing extra fail the comparison with
        // LAYOUT_COMPANY.
        assertEquals(MainActivity.LAYOUT_COMPANY, next.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        MainActivity recruiter = SiteSteps.open(next);
        assertTrue(recruiter.isCompanyMainLayout());
        assertEquals(MainActivity.TAB_RESUMES, recruiter.getCurrentTab());
    }
}
