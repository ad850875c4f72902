/*
 * Logs in as one of two recruiter accounts from CompanySteps and reads the mine tab's company
 * header. For the VIP account it waits for the company info bean and settles. It then checks the
 * name, the three balance numbers, the VIP line and that the authentication block is hidden. Next
 * it grants storage permissions, picks a logo file through the gallery, and polls the server until
 * the company's logo field names an uploaded image. For the account without a licence it only
 * checks that the authentication block and the empty block are visible.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.company.CompanySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.site.SiteServer;

/** The recruiter's dashboard on the mine tab, and changing the logo there. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDashboardTest {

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
    public void showsTheBalancesAndChangesTheLogo() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        MyFragment mine = CompanyMineSteps.mineTab(main);
        // CompanyMineSteps.mineTab already waited for mCompanyBean; this waits for the separate
        // mCompanyInfoBean as well.
        SiteSteps.await("the company info", () -> mine.mCompanyInfoBean);
        SiteSteps.settle();
        assertEquals("深圳星辰科技有限公司", mine.mHeaderCompanyMyBinding.tvHearderCompanyMyName.getText().toString());
        assertEquals("120", mine.mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNumber.getText().toString());
        assertEquals("30", mine.mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNumber.getText().toString());
        assertEquals("50", mine.mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNumber.getText().toString());
        assertEquals("您已开通黄金会员,查看详情 >", mine.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.getText().toString());
        // GONE means the VIP account is not asked to authenticate.
        assertEquals(View.GONE, mine.mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.getVisibility());

        // The storage permissions are granted on the shadow application before the gallery is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CompanySteps.openGallery(mine.mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
        CompanySteps.pick(CompanySteps.file("logo.png"));
        // The logo must end in /files/img, then digits, then .png. For example,
        // ".../files/img12.png" passes whatever number the upload gets.
        SiteSteps.await("the new logo on the server", () -> CompanySteps.company(server, CompanySteps.VIP)
                .get("logo").getAsString().matches(".*/files/img[0-9]+\\.png"));
    }

    @Test
    public void aCompanyWithoutLicenceSeesItIsNotAuthenticated() throws Exception {
        main = CompanySteps.logIn(server, CompanySteps.NO_LICENCE);
        MyFragment mine = CompanyMineSteps.mineTab(main);
        SiteSteps.settle();
        assertEquals(View.VISIBLE, mine.mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.getVisibility());
        assertEquals(View.VISIBLE, mine.mHeaderCompanyMyBinding.cslHearderCompanyMyEmpty.getVisibility());
    }
}
