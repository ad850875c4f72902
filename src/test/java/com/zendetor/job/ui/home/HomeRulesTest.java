/*
 * Checks three things the home data rests on: the home list after the device is moved far from
 * every company, an announcement that links to a page, and the server's refusals as seen through
 * MainViewModel's LiveData. Each test gets a fresh server. tearDown passes main to
 * HomeSteps.finish, which also clears the location property set here.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.amap.api.location.LocationSetting;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.site.SiteServer;

/** The rules the home jobs rest on: nearness, link announcements, and what the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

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

    /**
     * Waits until the LiveData holds a value and returns it; the caller clears the value between
     * requests so an earlier reply is not read again.
     */
    private static <T> Resource<T> reply(LiveData<Resource<T>> answer) throws InterruptedException {
        return SiteSteps.await("the reply", answer::getValue);
    }

    @Test
    public void farFromEveryCompanyNothingIsNearbyAndLocatingAgainIsOffered() throws Exception {
        main = HomeSteps.start();
        // The device is in Beijing; the site's companies are in Shenzhen.
        System.setProperty(LocationSetting.PROPERTY, "39.9087,116.3975,北京市,110000");
        HomeFragment home = HomeSteps.home(main);
        home.onRefresh();
        home = HomeSteps.home(main);

        assertEquals(0, HomeSteps.rows(home).stream().filter(o -> o instanceof JobBean.Items
                && "nearby".equals(((JobBean.Items) o).getItemType())).count());
        JobBottomBean nearby = (JobBottomBean) HomeSteps.first(home,
                o -> o instanceof JobBottomBean && ((JobBottomBean) o).getJob() == 3);
        assertEquals(2, nearby.getType());
    }

    @Test
    public void aLinkAnnouncementOpensItsPage() throws Exception {
        AnnouncementListActivity list = SiteSteps.open(new Intent(RuntimeEnvironment.getApplication(),
                AnnouncementListActivity.class));
        SiteSteps.await("the announcements", () -> list.binding.rl.getAdapter().getItemCount() > 0);
        ResumeSteps.tap(ResumeSteps.row(list.binding.rl, 0));

        Intent page = SiteSteps.nextStarted();
        // The tap starts WebViewActivity with the page URL in its URL extra.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.site.example/page/job-fair", page.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void theServerRefusesWhatTheRulesForbid() throws Exception {
        // No token is set at this point, so the first request is answered with code 401.
        MainViewModel viewModel = new MainViewModel();
        // Choosing categories needs a login.
        viewModel.upDateSubarea(List.of(1));
        assertEquals("401", reply(viewModel.getUpdateSubareaLiveData()).code);

        // A session is opened straight in the server's store and its token handed to SystemConst;
        // the finally block clears it even when an assertion fails, so the last request and later
        // tests run logged out.
        SystemConst.setToken(server.store().startSession(server.store().account(ResumeSteps.PHONE, 1)));
        try {
            viewModel.getUpdateSubareaLiveData().setValue(null);
            // Nine ids exceed the limit of eight; ids 1 and 99 pass the count, but 99 is not a
            // category, so each refusal comes back as a message.
            viewModel.upDateSubarea(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9));
            assertEquals("最多可选择8个分类", reply(viewModel.getUpdateSubareaLiveData()).message);
            viewModel.getUpdateSubareaLiveData().setValue(null);
            viewModel.upDateSubarea(List.of(1, 99));
            assertEquals("分类不存在: 99", reply(viewModel.getUpdateSubareaLiveData()).message);
        } finally {
            SystemConst.setToken("");
        }
        // An announcement that is not there.
        viewModel.getAnnouncementDetail(99);
        assertEquals("404", reply(viewModel.getAnnouncementDetailLiveData()).code);
    }
}
