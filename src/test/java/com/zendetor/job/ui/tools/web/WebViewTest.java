/*
 * Opens site pages in WebViewActivity from the home screen. The first test follows a home special
 * to its page and checks that the loaded URL carries the user's token and what the stub server
 * serves there. It then fakes a long press on an image and saves it through the dialog that
 * appears. The second test checks that a page on another host is loaded as given, with no token
 * added. Robolectric's WebView shadow records the loaded URL and stands in for the hit test the
 * long press reads.
 */
package com.zendetor.job.ui.tools.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.utils.http.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;

import stubs.site.SiteServer;

/** A site page opened in the app (a home special, by a logged-in job seeker), and an image on it saved by a long press. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private static final String PAGE = "https://www.site.example/seekwap/special?id=1";
    private static final String IMAGE = "https://www.site.example/static/graduates.png";

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        // HomeSteps.finish takes both the server and the main screen, so it does this test's
        // logout and server stop.
        HomeSteps.finish(server, main);
    }

    @Test
    public void aSpecialOpensItsPageAndAnImageIsSaved() throws Exception {
        main = HomeSteps.logIn(server);
        HomeFragment home = HomeSteps.home(main);
        RecyclerView specials = HomeSteps.view(home, HomeData.Special.class).findViewById(R.id.rl_special);
        ResumeSteps.tap(ResumeSteps.row(specials, 0));
        Intent started = SiteSteps.nextStarted();
        assertEquals(PAGE, started.getStringExtra(WebViewActivity.URL));
        WebViewActivity web = SiteSteps.open(started);

        assertTrue(ResumeSteps.shows(web.binding.title.getRoot(), "应届生专场"));
        WebView page = web.binding.webView;
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The token is joined with '&' because PAGE already has a query.
        assertTrue(loaded, loaded.startsWith(PAGE + "&token="));
        // What the site serves there, the user's token aside.
        assertTrue(HttpUtils.getUrl(loaded, new HashMap<>()).contains("<h1>应届生专场</h1>"));

        // Sets what the long press will find under it: an image at IMAGE.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, IMAGE));
        // A long press on the image (the WebView hands long presses to its engine, absent here).
        shadowOf(page).getOnLongClickListener().onLongClick(page);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("保存图片"));
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(rows, "保存图片", View.FIND_VIEWS_WITH_TEXT);
        // The clickable row is the parent of the matched text, so the tap goes to the parent.
        ResumeSteps.tap((View) rows.get(0).getParent());
        // await hands back the toast text once there is one.
        assertEquals("已保存到相册", SiteSteps.await("the image saved", SiteSteps::toast));
    }

    @Test
    public void aPageOfAnotherHostIsOpenedWithoutTheToken() throws Exception {
        main = HomeSteps.logIn(server);
        HomeFragment home = HomeSteps.home(main);
        // the home footer's app filing number opens the filing authority's page
        ResumeSteps.tap(((BaseQuickAdapter<?, ?>) home.binding.rl.getAdapter()).getFooterLayout()
                .findViewById(R.id.ll_app_icp_number));
        WebViewActivity web = SiteSteps.open(SiteSteps.nextStarted());
        // Loaded exactly as given, with no '&token=' added as there was for the site's own page.
        assertEquals("https://beian.miit.gov.cn/", shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
