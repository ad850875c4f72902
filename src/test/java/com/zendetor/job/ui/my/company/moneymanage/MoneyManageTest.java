/*
 * Tests the employer's finance screen reached from the mine tab. Its header shows the E-coin
 * balance and the SMS count, and the tests exchange coins for SMS through a popup, buy coins that
 * stay unpaid until the stub server is told the order is paid, and check that a company without
 * approval is refused. Each check pairs what the header shows with the company's rights or orders
 * in the server's store, for company 2 (VIP) or 5 (no licence).
 */
package com.zendetor.job.ui.my.company.moneymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyMoneyManageFragment;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.site.SiteServer;

/** Company money: exchange coins for SMS, buy coins (unpaid), read the logs. */
@RunWith(RobolectricTestRunner.class)
public class MoneyManageTest {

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

    /** The money screen opened from the mine tab's "财务管理", its balances shown. */
    private CompanyMoneyManageActivity open(String phone, String coins) throws Exception {
        // Logging in sets main for tearDown; the wait compares the coin text exactly, so it also
        // checks the starting balance.
        main = CompanySteps.logIn(server, phone);
        CompanyMineSteps.tapRow(CompanyMineSteps.mineTab(main), "财务管理");
        CompanyMoneyManageActivity money = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the balances", () -> coins.equals(money.binding.header.tvEb.getText().toString()));
        return money;
    }

    @Test
    public void exchangesCoinsForSmsAndLogsIt() throws Exception {
        CompanyMoneyManageActivity money = open(CompanySteps.VIP, "120");
        assertEquals("30", money.binding.header.tvSms.getText().toString());
        assertEquals("兑换短信", money.binding.header.btnSmsRecharge.getText().toString());
        ResumeSteps.tap(money.binding.header.btnSmsRecharge);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's input is found inside the latest dialog and given 10, so 10 coins become 10
        // messages: coins 120 to 110, SMS 30 to 40.
        SiteSteps.type(com.zendetor.job.ui.company.resumes.CompanySteps.input(popup.getWindow().getDecorView()), "10");
        ResumeSteps.tapInDialog("确认兑换");

        SiteSteps.await("the new balances", () -> "110".equals(money.binding.header.tvEb.getText().toString()));
        assertEquals("40", money.binding.header.tvSms.getText().toString());
        assertEquals(110, server.store().companyRights(2).get("e_money").getAsInt());
        assertEquals(40, server.store().companyRights(2).get("sms_count").getAsInt());

        // the spending log, from its tab
        View spending = ((ViewGroup) money.binding.tabLayout.getChildAt(0)).getChildAt(2);
        assertTrue("the tab can be seen and tapped",
                ResumeSteps.shows(spending, "E币支出记录") && spending.getWidth() > 0);
        ResumeSteps.tap(spending);
        SiteSteps.await("the spending log", () -> ResumeSteps.shows(money.binding.viewPager, "兑换短信10条"));
    }

    @Test
    public void buyingCoinsLeavesTheBalanceUntilTheOrderIsPaid() throws Exception {
        CompanyMoneyManageActivity money = open(CompanySteps.VIP, "120");
        assertEquals("充值", money.binding.header.btnEbRecharge.getText().toString());
        ResumeSteps.tap(money.binding.header.btnEbRecharge);
        // Paying straight away orders the popup's preselected amount; the order below must carry
        // 10 coins.
        ResumeSteps.tapInDialog("立即支付");

        // The lambda answers null while the store has no order, so the wait goes on; settle then
        // lets pending work run before the balances are compared.
        List<JsonObject> orders = SiteSteps.await("the order", () -> {
            List<JsonObject> list = server.store().orders(2);
            return list.isEmpty() ? null : list;
        });
        SiteSteps.settle();
        assertEquals(10, orders.get(0).get("coins").getAsInt());
        assertEquals("unpaid", 0, orders.get(0).get("status").getAsInt());
        // While unpaid, the order changes neither the stored coins nor the header.
        assertEquals(120, server.store().companyRights(2).get("e_money").getAsInt());
        assertEquals("120", money.binding.header.tvEb.getText().toString());

        // the payment service's notice, which only a test gives here
        server.store().payOrder(orders.get(0).get("no").getAsString());
        // Once payOrder has marked the order paid on the stub server, loadData is called directly
        // so the header fetches the new balance: 120 plus 10 gives 130.
        money.loadData();
        SiteSteps.await("the coins bought", () -> "130".equals(money.binding.header.tvEb.getText().toString()));
        // the recharge tab, pulled down to refresh
        money.binding.viewPager.setCurrentItem(1);
        // The recharge-log fragment is found by its type argument and its refresh handler is
        // called, as a pull-down would.
        for (Fragment tab : money.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments().getInt("type") == CompanyMoneyManageFragment.TYPE_EB_BUY) {
                ((CompanyMoneyManageFragment) tab).onRefresh();
            }
        }
        SiteSteps.await("the recharge log", () -> ResumeSteps.shows(money.binding.viewPager, "10"));
    }

    @Test
    public void aCompanyNotYetApprovedCannotBuyCoins() throws Exception {
        CompanyMoneyManageActivity money = open(CompanySteps.NO_LICENCE, "0");
        ResumeSteps.tap(money.binding.header.btnEbRecharge);
        ResumeSteps.tapInDialog("立即支付");

        SiteSteps.await("the refusal", () -> "请先完成企业认证".equals(SiteSteps.toast()));
        // No order is stored for company 5, so the refusal comes before any order is made.
        assertEquals(0, server.store().orders(5).size());
    }
}
