/*
 * Goes from the home notice row's more link to the announcement list, reads the second
 * announcement, and follows a job it names to job detail. The view count on the page is checked
 * against a count read straight from the server afterwards. The job row is found by its item type
 * in the detail adapter.
 */
package com.zendetor.job.ui.home.announcement.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.AnnouncementDetailActivity;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The site's announcements, from the home ticker's "more", and one announcement read. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementListTest {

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
    public void anAnnouncementIsReadFromTheList() throws Exception {
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        ResumeSteps.tap(HomeSteps.view(home, HomeData.Notice.class).findViewById(R.id.tv_more));
        AnnouncementListActivity list = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the announcements", () -> list.mAnnouncementAdapter.getData().size() > 0);
        // Newest first.
        assertEquals(3, list.mAnnouncementAdapter.getData().size());
        assertTrue(ResumeSteps.shows(ResumeSteps.row(list.binding.rl, 1), "深圳站名企专场招聘"));

        ResumeSteps.tap(ResumeSteps.row(list.binding.rl, 1));
        Intent started = SiteSteps.nextStarted();
        // Row 1 of the list sends id 2 in its intent.
        assertEquals(2, started.getIntExtra("id", 0));
        AnnouncementDetailActivity detail = SiteSteps.open(started);
        SiteSteps.await("the announcement", () -> detail.binding.rl.getAdapter().getItemCount() > 1);
        // Row 0 of the detail list holds the title and body, gathered as shown text.
        String page = HomeSteps.texts(ResumeSteps.row(detail.binding.rl, 0));
        assertTrue(page, page.contains("深圳站名企专场招聘") && page.contains("星辰科技、鹏城精密等企业现场招聘。"));
        // The views shown are those the server counted (45 before this reader).
        int views = HomeSteps.ask(server, null, "/api/announcement/detail?id=2")
                .getAsJsonObject().get("views").getAsInt() - 1;
        assertTrue(views > 45);
        assertTrue(page, page.contains("浏览：" + views));

        // The jobs it names open their detail.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) detail.binding.rl.getAdapter();
        // Finds the item index of the first JobList entry; adding the header count turns it into
        // the RecyclerView position, since item indexes leave headers out.
        int job = 0;
        while (!(rows.getItem(job) instanceof AnnouncementDetailBean.JobList)) {
            job++;
        }
        ResumeSteps.tap(ResumeSteps.row(detail.binding.rl, job + rows.getHeaderLayoutCount()));
        assertEquals(JobDetailActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
    }
}
