/*
 * Before each test, logs in a seeded phone number through SettingsSteps and keeps the mine tab's
 * fragment for both tests. The first test plants a file under the cache directory. It checks that
 * cancelling the clear-cache dialog keeps the file and that confirming it deletes the file. The
 * second test opens About and checks the version line. It then follows the terms link and the
 * third-party share list, each of which starts WebViewActivity with a title and URL extra.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubs.site.SiteServer;

/** Clear the cache; read About and its legal lists. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndCacheTest {

    private SiteServer server;
    private MainActivity main;
    private MyFragment mine;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, "13900000001");
        mine = ResumeSteps.mineTab(main);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void clearsTheCacheWhenConfirmed() throws Exception {
        // A three-byte file one level down in the cache directory. mkdirs creates image_cache
        // first because Files.write does not create missing parent directories.
        File cached = new File(main.getCacheDir(), "image_cache/1.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});

        ResumeSteps.tap(mine.mFooterPersonMyBinding.clearCache.cslMenu);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("是否清除缓存"));
        ResumeSteps.tapInDialog("取消");
        assertTrue(cached.exists());

        ResumeSteps.tap(mine.mFooterPersonMyBinding.clearCache.cslMenu);
        // The second tap reopens the same dialog, and this time confirming must delete the planted
        // file.
        ResumeSteps.tapInDialog("确定");
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheLegalPages() throws Exception {
        ResumeSteps.tap(mine.mFooterPersonMyBinding.aboutUs.cslMenu);
        AboutUsActivity about = SiteSteps.open(SiteSteps.nextStarted());
        assertEquals("当前版本 1.0.0", about.binding.tvAboutUsVer.getText().toString());

        ResumeSteps.tap(about.binding.tvAboutUsTerms);
        Intent page = SiteSteps.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra(WebViewActivity.TITLE));
        // Only a fragment of the URL is checked, so the server's host and port can vary.
        assertTrue(page.getStringExtra(WebViewActivity.URL).contains("/account/agreement"));

        ResumeSteps.tap(about.binding.tvThirdShareList);
        page = SiteSteps.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Opening the second page only proves WebViewActivity starts from that intent; its content
        // is not checked.
        SiteSteps.open(page);
    }
}
