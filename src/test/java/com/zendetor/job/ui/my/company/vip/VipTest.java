/*
 * Covers the company VIP flow against a stub server that is started fresh for each test. A VIP
 * company sees its package and rights and can open the purchase screen. A plain company buys a
 * package; the order stays unpaid and nothing about the company changes until the test marks the
 * order paid in the store, after which the mine tab shows the package. With the site's pay_switch
 * off, tapping VIP shows a call dialog instead of starting any screen.
 */
package com.zendetor.job.ui.my.company.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.site.SiteServer;

/** See the VIP package and buy one; the purchase stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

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

    @Test
    public void aVipSeesItsPackageAndCanBuyMore() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        CompanyMineSteps.tapVip(CompanyMineSteps.mineTab(main));
        VipRightsActivity rights = SiteSteps.open(SiteSteps.nextStarted());
        // The package name arrives from the server, so the test waits for it instead of reading it
        // at once.
        SiteSteps.await("the package", () -> "黄金会员".equals(rights.binding.tvVipRightsName.getText().toString()));
        assertTrue(rights.binding.tvVipRightsTime.getText().toString().startsWith("到期时间"));
        // Waits for more than ten rights rows.
        SiteSteps.await("the rights rows", () -> rights.binding.rl.getAdapter().getItemCount() > 10);

        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(rights.getWindow().getDecorView(), "开通会员");
        assertEquals(BuyVipActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingAPackageLeavesItUnpaid() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.PLAIN);
        MyFragment mine = CompanyMineSteps.mineTab(main);
        CompanyMineSteps.tapVip(mine);
        BuyVipActivity buy = SiteSteps.open(SiteSteps.nextStarted());
        // The plain company is offered two packages; tapping the second one places an order.
        SiteSteps.await("the packages", () -> buy.binding.rl.getAdapter().getItemCount() == 2);
        ResumeSteps.tap(ResumeSteps.row(buy.binding.rl, 1));

        // Returns null while the store holds no order for 4, so await keeps polling until the list
        // is there and then returns it.
        List<JsonObject> orders = SiteSteps.await("the order", () -> {
            List<JsonObject> list = server.store().orders(4);
            return list.isEmpty() ? null : list;
        });
        SiteSteps.settle();
        assertEquals("1580.00", orders.get(0).get("amount").getAsString());
        // A status of 0 is what this test takes as unpaid.
        assertEquals("unpaid", 0, orders.get(0).get("status").getAsInt());
        // Placing the order changes nothing by itself: the company is still not VIP and its
        // e_money stays at 20.
        assertFalse(CompanySteps.company(server, CompanySteps.PLAIN).get("is_vip").getAsBoolean());
        assertEquals(20, server.store().companyRights(4).get("e_money").getAsInt());
        // The purchase screen stays open after the order, since nothing was paid.
        assertFalse(buy.isFinishing());

        CompanyMineSteps.tapRow(mine, "财务管理");
        CompanyMoneyManageActivity money = SiteSteps.open(SiteSteps.nextStarted());
        // The money log loads in its pager, so the test waits until the unpaid entry shows.
        SiteSteps.await("the order in the log", () -> ResumeSteps.shows(money.binding.viewPager, "未支付"));
        assertTrue(ResumeSteps.shows(money.binding.viewPager, "1580.00"));

        // the payment service's notice, which only a test gives here
        server.store().payOrder(orders.get(0).get("no").getAsString());
        // back on the mine tab, which reloads as it resumes
        money.finish();
        buy.finish();
        // Called directly, doing the reload the mine tab would make on resuming.
        mine.loadData();
        SiteSteps.await("the package on the mine tab", () -> CompanyMineSteps.vipText(mine).startsWith("您已开通黄金会员"));
    }

    @Test
    public void withPaymentOffTheServicePhoneIsOffered() throws Exception {
        // Switched off before login, so the session reads the config with payment off.
        server.store().setConfig("pay_switch", false);
        main = CompanySteps.logIn(server, CompanySteps.PLAIN);
        // the resumes tab loads the site's config; the mine tab reads it as it is made
        SiteSteps.await("the site's config", () -> SystemConst.getConfig().isPay_switch() ? null : true);
        CompanyMineSteps.tapVip(CompanyMineSteps.mineTab(main));
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("拨打电话"));
        // No activity was started, so the purchase screen was never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
