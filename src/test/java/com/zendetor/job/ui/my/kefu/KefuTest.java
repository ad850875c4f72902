/*
 * Checks the customer-service screen for an employer reached from the mine tab, against a stub
 * server started fresh for each test. mineTab logs in with the given phone, selects the mine tab
 * and waits for its fragment. One test opens the screen with an adviser's title and expects the
 * adviser's card; tapping the call button and confirming must start a dial intent for the shown
 * number. The other opens the screen with no extras and expects the site's own service title,
 * phone and QR code.
 */
package com.zendetor.job.ui.my.kefu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.SettingsSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** An employer reaches the adviser, or the site's customer service, and dials. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {

    private SiteServer server;
    private MainActivity main;
    /**
     * Filled by mineTab, so the tests can start screens from the fragment.
     */
    private MyFragment mine;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    private void mineTab(String phone) throws Exception {
        main = SettingsSteps.logIn(server, phone);
        main.selectTab(MainActivity.TAB_MINE);
        // The fragment is added after the tab is selected, so the manager's fragments are polled
        // until a MyFragment is among them.
        mine = SiteSteps.await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment) {
                    return (MyFragment) f;
                }
            }
            return null;
        });
    }

    @Test
    public void showsTheAdviserCardAndDials() throws Exception {
        mineTab("13900000002");
        // What the mine page's "联系客服" passes for a company with an adviser.
        KefuActivity.skipTo(mine, "专属顾问", "", "", "", "", "");
        KefuActivity kefu = SiteSteps.open(SiteSteps.nextStarted());
        // The title is a CharSequence, so contentEquals compares it without turning it into a
        // String first.
        SiteSteps.await("the adviser card", () -> "王顾问".contentEquals(kefu.binding.tvPhoneTitle.getText()));
        assertEquals("13800138001", kefu.binding.tvPhone.getText().toString());

        org.junit.Assert.assertNotNull("the call button shows", kefu.binding.ivPhone.getDrawable());
        ResumeSteps.tap(kefu.binding.ivPhone);
        // The call button only asks; the dial intent starts after "拨打" is confirmed.
        ResumeSteps.tapInDialog("拨打");
        Intent dial = SiteSteps.nextStarted();
        // ACTION_DIAL only puts the number into the dialer and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138001", dial.getDataString());
    }

    @Test
    public void withoutAnAdviserTheSitesServiceShows() throws Exception {
        mineTab("13900000004");
        // Starts the screen with no arguments, which is the case where no adviser is set.
        mine.skipIntent(KefuActivity.class);
        KefuActivity kefu = SiteSteps.open(SiteSteps.nextStarted());
        assertEquals("联系客服", kefu.binding.tvTitle.getText().toString());
        assertEquals("0755-88886666", kefu.binding.tvPhone.getText().toString());
        // The QR image loads after the screen opens, so the test waits for a drawable.
        SiteSteps.await("the QR code", () -> kefu.binding.ivQrCode.getDrawable());
    }
}
