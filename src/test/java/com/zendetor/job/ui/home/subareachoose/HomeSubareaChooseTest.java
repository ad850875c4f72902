/*
 * Drives the home page's category chooser end to end against a local site server, for a logged-in
 * job seeker and for a guest. Each test opens the chooser from the "+" tile or the tab row, taps
 * rows, and confirms. It then checks where the choice landed: in the server's store, in
 * SystemConst on the device, or in the resume. Robolectric does not return activity results by
 * itself, so each test feeds the result back to MainActivity and reads the rebuilt home rows. The
 * server is started before every test and handed with the screen to HomeSteps.finish afterwards.
 */
package com.zendetor.job.ui.home.subareachoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** A job seeker chooses the categories the home page recommends from, and target jobs. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubareaChooseTest {

    /**
     * Started fresh for every test by SiteSteps.startServer, which points HttpUtils.SERVER_SETTING
     * at its url.
     */
    private SiteServer server;
    /**
     * Assigned by each test. It is handed to HomeSteps.finish together with the server, so it must
     * hold the screen the test opened.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        HomeSteps.finish(server, main);
    }

    /** The category strip of the home page: its list of categories and the "+" tile. */
    private static RecyclerView strip(HomeFragment home) {
        // Finds the view HomeSteps gives for the Subarea row, then its RecyclerView with id rl
        // inside it.
        return (RecyclerView) ((android.view.ViewGroup) HomeSteps.view(home, HomeData.Subarea.class))
                .findViewById(com.zendetor.job.R.id.rl);
    }

    @Test
    public void chosenCategoriesAreStoredAndRecommended() throws Exception {
        main = HomeSteps.logIn(server);
        HomeFragment home = HomeSteps.home(main);
        RecyclerView strip = strip(home);
        // The last row is the "+" tile. With five adapter items this taps index 4.
        ResumeSteps.tap(ResumeSteps.row(strip, strip.getAdapter().getItemCount() - 1));
        Intent started = SiteSteps.nextStarted();
        HomeSubareaChooseActivity choose = SiteSteps.open(started);
        // The confirm label counts the chosen categories out of 8. Waiting for "(0/8)" means the
        // list and the saved, empty choice have both arrived.
        SiteSteps.await("the categories and the saved choice",
                () -> ResumeSteps.shows(choose.binding.getRoot(), "确定(0/8)"));

        // Children 0 and 2 are the first and third categories; after both taps the label reads
        // "(2/8)".
        ResumeSteps.tap(choose.binding.lv.getChildAt(0));
        ResumeSteps.tap(choose.binding.lv.getChildAt(2));
        assertTrue(ResumeSteps.shows(choose.binding.getRoot(), "确定(2/8)"));
        ResumeSteps.tap(choose.binding.bottomButton.btConfirm);
        SiteSteps.await("the chooser to close", choose::isFinishing);
        // The store keeps the logged-in account's choice as ids, so the first and third rows map
        // to ids 1 and 3.
        assertEquals("[1,3]", HomeSteps.ask(server, server.store().account(ResumeSteps.PHONE, 1),
                "/api/subarea/custom").toString());

        // Delivers RESULT_OK for the chooser's intent, so MainActivity's home page reacts as it
        // would after a real return.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        home = HomeSteps.home(main);
        // The interest section now lists the released jobs of 互联网/IT and 生产/制造.
        long interested = HomeSteps.rows(home).stream().filter(o -> o instanceof JobBean.Items
                && "interested".equals(((JobBean.Items) o).getItemType())).count();
        assertEquals(5, interested);
        assertEquals(6, HomeSteps.row(home, HomeData.Subarea.class).list.size());
    }

    @Test
    public void aGuestsChoiceIsKeptOnTheDeviceAndRecommended() throws Exception {
        // Starts the app without logging in, so the choice has no server account to go to.
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        RecyclerView strip = strip(home);
        ResumeSteps.tap(ResumeSteps.row(strip, strip.getAdapter().getItemCount() - 1));
        // For a guest the "+" tile first asks how to go on; "离线编辑" opens the chooser for local
        // editing.
        ResumeSteps.tapInDialog("离线编辑");
        Intent started = SiteSteps.nextStarted();
        HomeSubareaChooseActivity choose = SiteSteps.open(started);
        SiteSteps.await("the categories", () -> ResumeSteps.shows(choose.binding.getRoot(), "确定(0/8)"));

        ResumeSteps.tap(choose.binding.lv.getChildAt(0));
        ResumeSteps.tap(choose.binding.lv.getChildAt(2));
        ResumeSteps.tap(choose.binding.bottomButton.btConfirm);
        SiteSteps.await("the chooser to close", choose::isFinishing);
        // The guest's choice is kept on the device as a comma-joined id string, not as the JSON
        // list the server returns.
        assertEquals("1,3", SystemConst.getLocalSubareaIdsStr());

        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        home = HomeSteps.home(main);
        long interested = HomeSteps.rows(home).stream().filter(o -> o instanceof JobBean.Items
                && "interested".equals(((JobBean.Items) o).getItemType())).count();
        assertEquals(5, interested);
        // toastShown looks through every toast shown so far, so a login prompt covered by a later
        // toast would still fail this.
        assertFalse(SiteSteps.toastShown("请先登录"));
    }

    @Test
    public void plusSetsTheResumesTargetJobs() throws Exception {
        main = HomeSteps.logIn(server);
        HomeFragment home = HomeSteps.home(main);
        // The resume must be loaded first, since the tab row's picks are written into it.
        SiteSteps.await("the resume", () -> HomeSteps.resume(home));
        HomeSteps.view(home, HomeData.JobTab.class);
        ResumeSteps.tap(home.binding.tabRl.ivTabAdd);
        Intent started = SiteSteps.nextStarted();
        assertEquals(MultiChooseActivity.class.getName(), started.getComponent().getClassName());
        // The chooser must be opened in mode 1; a missing extra would read as 0 and fail.
        assertEquals(1, started.getIntExtra(MultiChooseActivity.TYPE, 0));

        // The chooser answers with the categories picked.
        Intent picked = new Intent().putExtra(MultiChooseActivity.SELECT_LEFT_IDS, "1")
                .putExtra(MultiChooseActivity.SELECT_RIGHT_IDS, "101,102");
        // Answers the tab row's request as the chooser would: left ids "1", right ids "101,102".
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, picked);
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        SiteSteps.await("the resume changed", () -> server.store().hasResume(user));
        // Right ids go to info_category and left ids to info_subarea, each stored as the same
        // comma-joined string.
        assertEquals("101,102", server.store().resume(user).get("info_category").getAsString());
        assertEquals("1", server.store().resume(user).get("info_subarea").getAsString());
        // The tab row shows the chosen categories after "关注".
        TabLayout tabs = SiteSteps.await("the tab row redrawn", () -> {
            TabLayout row = HomeSteps.view(home, HomeData.JobTab.class).findViewById(com.zendetor.job.R.id.tab);
            return row.getTabCount() == 3 ? row : null;
        });
        // Tab 0 is "关注", so tab 1 is the first picked category.
        assertEquals("Java开发", tabs.getTabAt(1).getText().toString());
    }
}
