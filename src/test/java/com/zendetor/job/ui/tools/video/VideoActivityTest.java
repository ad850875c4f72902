/*
 * Opens the video player screen straight from an intent that names a video on the local server. It
 * accepts the prompt about playing off Wi-Fi, then checks that the player holds that address, is
 * preparing and is Jzvd's current player. No main activity is created, which is why tearDown
 * passes null to logOut.
 */
package com.zendetor.job.ui.tools.video;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.Jzvd;
import stubs.site.SiteServer;

/** A company's video opens in the app's player, which starts loading it. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private SiteServer server;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(null);
        server.stop();
    }

    @Test
    public void theVideoStartsLoading() throws Exception {
        // Built from server.url(), so the player points at the running test server.
        String video = server.url() + "/static/company-1.mp4";
        // Started the way the company page starts it (VideoActivity.skipTo).
        VideoActivity player = SiteSteps.open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("video", video));

        // jzDataSource holds the url from the intent's video extra unchanged.
        assertEquals(video, player.binding.jvd.jzDataSource.getCurrentUrl().toString());
        // Off Wi-Fi the player first asks whether to play over mobile data; the user goes on.
        AlertDialog wifiTip = (AlertDialog) ShadowDialog.getLatestDialog();
        ResumeSteps.tap(wifiTip.getButton(DialogInterface.BUTTON_POSITIVE));
        // The player loads the video; it plays once the screen's surface is up, which Robolectric
        // never draws.
        SiteSteps.settle();
        assertEquals(Jzvd.STATE_PREPARING, player.binding.jvd.state);
        // CURRENT_JZVD is static, so this checks that the running player is this screen's view.
        assertEquals(player.binding.jvd, Jzvd.CURRENT_JZVD);
    }
}
