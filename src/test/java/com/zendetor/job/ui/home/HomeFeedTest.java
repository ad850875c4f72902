/*
 * Starts the app from the launcher as a new user and walks the home list module by module. It
 * checks the data each row holds, the layout of several rows, the job sections, and what tapping a
 * tab or a category tile does. HomeSteps supplies the start, rows looked up by type and their
 * laid-out views. tearDown hands the server and main to HomeSteps.finish, which also resets the
 * site and the location setting. topOf lays the list out at a fixed size so row positions can be
 * read.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.job.list.JobFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.site.SiteServer;

/** The home feed of a new user, module by module, from what the site holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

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
    public void aNewUserSeesTheHomeFeed() throws Exception {
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);

        // row returns the first list entry of the given class, so each assertion reads the first
        // module of that type.
        assertEquals("春季招聘会", HomeSteps.row(home, HomeData.Banner.class).list.get(0).getTitle());
        assertEquals("企业招聘服务", HomeSteps.row(home, HomeData.Ad.class).list.get(0).getTitle());
        assertEquals("找工作", HomeSteps.row(home, HomeData.Menu.class).list.get(0).getTitle());
        // the banner's, the icon's and the topic's pictures load from where the site names them
        for (String picture : new String[]{HomeSteps.row(home, HomeData.Banner.class).list.get(0).getImage(),
                HomeSteps.row(home, HomeData.Menu.class).list.get(0).getImage(),
                HomeSteps.row(home, HomeData.Special.class).list.get(0).getSpecial_url()}) {
            // Each picture URL is fetched over a real HTTP connection; any status other than 200
            // fails with the URL as the message.
            assertEquals(picture, 200, ((java.net.HttpURLConnection) new java.net.URL(picture).openConnection()).getResponseCode());
        }
        // Site, search box and 我要招人 share one line; the three icons stand side by side.
        android.view.View search = HomeSteps.view(home, HomeData.Search.class);
        // The change button's top lying above the search box's bottom means their vertical spans
        // overlap, which is how one shared line is checked.
        assertTrue("the search row is one line", search.findViewById(com.zendetor.job.R.id.csl_change).getTop()
                < search.findViewById(com.zendetor.job.R.id.search).getBottom());
        android.view.ViewGroup icons = HomeSteps.view(home, HomeData.Menu.class).findViewById(com.zendetor.job.R.id.rl_menu);
        assertEquals("the icons side by side", 3, icons.getChildCount());
        String stats = HomeSteps.texts(HomeSteps.view(home, HomeData.Stats.class));
        assertTrue(stats, stats.contains("3") && stats.contains("7"));
        assertEquals(3, HomeSteps.row(home, HomeData.Notice.class).list.size());
        assertEquals("应届生专场", HomeSteps.row(home, HomeData.Special.class).list.get(0).getName());
        // The topic tiles (pic_type 1 and 2) sit side by side, each as wide as the binder sizes its picture.
        RecyclerView topics = HomeSteps.view(home, HomeData.Special.class).findViewById(R.id.rl_special);
        View whole = ResumeSteps.row(topics, 0);
        View half = ResumeSteps.row(topics, 1);
        // Tile 1 starting at tile 0's right edge puts both on one row, and half the whole tile's
        // width, e.g. 400 against 800, ties the pair to the binder's picture sizing.
        assertEquals(whole.getRight(), half.getLeft());
        assertEquals(whole.findViewById(R.id.iv_special).getWidth(), whole.getWidth());
        assertEquals(whole.getWidth() / 2, half.getWidth());
        assertEquals(1, HomeSteps.row(home, HomeData.CompaniesVip.class).list.size());
        assertEquals(8, HomeSteps.row(home, HomeData.Subarea.class).list.size());
        // The urgent section: urgent released jobs, the top one first.
        ImmediateJobBean.Items urgent = HomeSteps.row(home, ImmediateJobBean.Items.class);
        assertEquals("Android开发工程师", urgent.getJobInfo().getTitle());
        // The nearby section: nearest first, from where the location stand-in puts the device.
        JobBean.Items nearby = (JobBean.Items) HomeSteps.first(home,
                o -> o instanceof JobBean.Items && "nearby".equals(((JobBean.Items) o).getItemType()));
        assertEquals("在线客服专员", nearby.getTitle());
        assertEquals(480, nearby.getDistance());
        // The latest section: measured from no point, it shows no distance.
        JobBean.Items latest = (JobBean.Items) HomeSteps.first(home,
                o -> o instanceof JobBean.Items && "latest".equals(((JobBean.Items) o).getItemType()));
        assertEquals(-1, latest.getDistance());
        // No followed categories yet: the interest section offers to choose some.
        JobBottomBean interest = (JobBottomBean) HomeSteps.first(home,
                o -> o instanceof JobBottomBean && ((JobBottomBean) o).getJob() == 4);
        assertEquals(2, interest.getType());

        // Tapping a tab keeps every section and brings the chosen one up, under the tab bar.
        LabelsView tabs = HomeSteps.view(home, HomeData.JobTab.class).findViewById(R.id.lv_job_type);
        // Child 1 of the tab labels is tapped; the wait passes once the latest section's row lies
        // within the top 480 pixels of a 1080 x 1920 layout.
        ResumeSteps.tap(tabs.getChildAt(1));
        SiteSteps.await("the latest section on top", () -> {
            // topOf lays the list out again on every poll, so the scroll the tab caused is seen
            // once it has happened.
            int top = topOf(home.binding.rl, home.mLatestPos);
            return top >= 0 && top < 480;
        });
        // urgent still being equal to the earlier row and nearby still present by identity show
        // the tab scrolled the list without rebuilding its rows.
        assertEquals(urgent, HomeSteps.row(home, ImmediateJobBean.Items.class));
        assertEquals(nearby, HomeSteps.first(home, o -> o == nearby));

        // A category tile shows the job list of that category.
        RecyclerView strip = HomeSteps.view(home, HomeData.Subarea.class).findViewById(R.id.rl);
        // Tapping the first tile of the category strip moves to the job tab, whose titles and
        // category header are then checked.
        ResumeSteps.tap(ResumeSteps.row(strip, 0));
        JobFragment jobs = JobSteps.jobTab(main);
        JobSteps.awaitTitles(jobs, List.of("Java开发工程师"));
        assertEquals("Java开发", jobs.binding.jobSubarea.tvName.getText().toString());
    }

    /** Where the row at the position starts in a 1080 x 1920 list as it stands; -1 when not laid out. */
    private static int topOf(RecyclerView list, int position) {
        // Exact specs force the RecyclerView to measure and bind the rows visible at that size, so
        // findViewByPosition finds them; a row outside the 1920-pixel window gives null and so -1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? -1 : row.getTop();
    }
}
