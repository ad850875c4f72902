/*
 * Robolectric test that grants the phone-state permission, opens OneKeyActivity against a running
 * SiteServer and expects the next started screen to be LoginActivity. tearDown logs out with no
 * activity to pass and stops the server.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** One-key login is not available here, so the screen falls back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyActivityTest {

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
    public void unavailableOneKeyLoginFallsBackToTheLoginScreen() throws Exception {
        // The user allows the phone permission the screen asks for.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SiteSteps.open(new Intent(RuntimeEnvironment.getApplication(), OneKeyActivity.class));

        // Only the class name of the next start is checked; nothing about the one-key screen's own
        // state is asserted.
        Intent next = SiteSteps.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
