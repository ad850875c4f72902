/*
 * Covers the job seeker's mine tab in three cases: a guest, a logged-in person with data, and an
 * account without a password. The guest test starts the home screen without logging in, waits for
 * the not-logged-in panel, and expects the login screen. The counters test seeds a name, two
 * applications and one interview. It then checks the counters, the menu rows and the guide row,
 * and that each control starts its screen. The last test removes the password after login. Opening
 * the mine tab must then prompt the user and start the account form in set-password mode.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.person.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/**
 * The job seeker's "mine" tab counts applications and interviews and leads to its screens;
 * an account without a password is offered to set one there.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePersonTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Reads the class name of the next started intent, which shows which screen a tap opened.
     */
    private String started() throws InterruptedException {
        return SiteSteps.nextStarted().getComponent().getClassName();
    }

    /** A guest's mine tab offers the login. */
    @Test
    public void aGuestIsOfferedTheLogin() throws Exception {
        main = com.zendetor.job.ui.home.HomeSteps.start();
        main.selectTab(MainActivity.TAB_MINE);
        // Scans every fragment because the guest's MyFragment is not held anywhere. It returns the
        // not-logged-in panel's root only when that fragment is visible and the panel is shown,
        // and null otherwise.
        android.view.View panel = SiteSteps.await("the guest's mine tab", () -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible() && ((MyFragment) f).binding.fragmentsMyUnlogin.getRoot().isShown()) {
                    return ((MyFragment) f).binding.fragmentsMyUnlogin.getRoot();
                }
            }
            return null;
        });
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(panel, "登录/注册");
        assertEquals(com.zendetor.job.ui.login.LoginActivity.class.getName(), started());
    }

    @Test
    public void theCountersAndMenuLeadToTheirScreens() throws Exception {
        // The seeds below set up the counters checked later. Two applications, for jobs 1 and 4,
        // give a delivery count of 2. One interview, dated far ahead, gives an invitation count of
        // 1.
        SiteStore.User person = server.store().account(ResumeSteps.PHONE, 1);
        server.store().updateResume(person, Map.of("name", "张伟"));
        server.store().addApplication(person, 1);
        server.store().addApplication(person, 4);
        server.store().addInterview(2, person, 1, "2099-01-05 10:00:00", "科苑路15号", "", "offline");
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);

        // Only the first counter is awaited; once it reads 2, the invitation counter is read
        // without waiting.
        SiteSteps.await("the counters", () -> "2".contentEquals(mine.mHeaderPersonMyBinding.deliver.tvNumber.getText()));
        assertEquals("1", mine.mHeaderPersonMyBinding.invite.tvNumber.getText().toString());
        // A logged-in user's tab must not show "登录" anywhere under the root.
        assertFalse("no login block for a logged-in user", ResumeSteps.shows(mine.binding.getRoot(), "登录"));
        // Reads four menu rows as "text|" strings, and each of the three names must be among them.
        String menu = CompanySteps.rows(mine.binding.rl, 4);
        assertTrue(menu, menu.contains("我的订阅|") && menu.contains("浏览记录|") && menu.contains("屏蔽企业|"));

        // No expected position yet: the guide asks for the job intention.
        SiteSteps.await("the guide", () -> mine.mGuideBinder.getData().size() == 1);
        // Taps the tv_guide view inside the only guide row, at row 0.
        ResumeSteps.tap(ResumeSteps.row(mine.mHeaderPersonMyBinding.rlGuide, 0).findViewById(com.zendetor.job.R.id.tv_guide));
        assertEquals(BasicPersonInfoActivity.class.getName(), started());

        ResumeSteps.tap(mine.mHeaderPersonMyBinding.deliver.cslMenu);
        assertEquals(ResumeDeliveryListActivity.class.getName(), started());
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.invite.cslMenu);
        assertEquals(ReceiveInterviewActivity.class.getName(), started());
        CompanySteps.tapRow(mine.binding.rl, "我的订阅");
        assertEquals(SubscribeActivity.class.getName(), started());
        CompanySteps.tapRow(mine.binding.rl, "浏览记录");
        assertEquals(BrowsingRecordsActivity.class.getName(), started());
        CompanySteps.tapRow(mine.binding.rl, "屏蔽企业");
        assertEquals(ShieldCompanyActivity.class.getName(), started());
    }

    @Test
    public void anAccountWithoutAPasswordIsOfferedToSetOne() throws Exception {
        main = ResumeSteps.logIn(server);
        // The password is cleared after login, so it is the mine tab opened next that meets an
        // account without one.
        server.store().setPassword(server.store().account(ResumeSteps.PHONE, 1), null);
        ResumeSteps.mineTab(main);
        SiteSteps.await("the prompt", () -> ResumeSteps.dialogShows("您的账号尚未设置密码"));
        ResumeSteps.tapInDialog("立即设置");
        Intent form = SiteSteps.nextStarted();
        assertEquals(ChangeAccountInfoActivity.class.getName(), form.getComponent().getClassName());
        // getIntExtra falls back to 0 if TYPE is missing, so the check also fails when the form is
        // started without a mode.
        assertEquals(ChangeAccountInfoActivity.TYPE_SET_PSW, form.getIntExtra(ChangeAccountInfoActivity.TYPE, 0));
    }
}
