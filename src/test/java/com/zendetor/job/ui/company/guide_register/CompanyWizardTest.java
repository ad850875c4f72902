/*
 * Walks a freshly registered company account through the four wizard screens in order: basic info,
 * contact, completing info and licence. It then reads the site stub's stored company to check each
 * field the wizard sent and that the licence is waiting for review. basicInfo() fills every basic
 * field except the introduction, so each test decides that field. The first test types one and
 * goes on through the wizard. The second leaves it empty and expects a toast with nothing stored.
 * Each screen is opened from the intent the previous one started.
 */
package com.zendetor.job.ui.company.guide_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.RegisterSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** A new company account sets up its company in the registration wizard. */
@RunWith(RobolectricTestRunner.class)
public class CompanyWizardTest {

    /**
     * The contact screen must prefill this phone, and the stored company must keep it as its
     * contact phone.
     */
    private static final String PHONE = "13700000008";

    private SiteServer server;
    private Activity register;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        // register is set in basicInfo(), which every test calls, so it is the activity used to
        // log out.
        SiteSteps.logOut(register);
        server.stop();
    }

    /** Registers the company account; answers the wizard's first step, its company loaded. */
    private CompanyBasicInfoActivity basicInfo() throws Exception {
        register = RegisterSteps.registerCompany(server, "王芳", "南山示例贸易有限公司", PHONE);
        CompanyBasicInfoActivity basic = SiteSteps.open(SiteSteps.nextStarted());
        // Waits for the screen to load the company record the registration created before reading
        // its fields.
        SiteSteps.await("the new company", () -> basic.mCompanyBean);
        assertEquals("南山示例贸易有限公司", basic.binding.includeCompanyName.tvInfoValue.getText().toString());
        ResumeSteps.tap(basic.binding.includeCompanyType.cslMenu);
        // Answers the category picker's started intent directly; the bean's id 11 is what the
        // first test finally expects as category_id.
        shadowOf(basic).receiveResult(SiteSteps.nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra("result", new MultiChooseRightBean(11, 1, "软件开发", "IT/互联网", true)));
        ResumeSteps.tap(basic.binding.includeCompanySize.cslMenu);
        OptionPicker scale = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel position 2 ends up stored as scale "3", as the first test's assertion shows.
        scale.getWheelLayout().setDefaultPosition(2);
        ResumeSteps.tap(scale.getOkView());
        SiteSteps.type(basic.binding.includeCompanyAddress.edtInfoValue, "深圳市南山区粤海街道1号");
        return basic;
    }

    @Test
    public void setsUpTheCompanyStepByStep() throws Exception {
        CompanyBasicInfoActivity basic = basicInfo();
        SiteSteps.type(basic.binding.includeCompanyIntroduce.edtInfoValue, "跨境电商贸易公司。");
        ResumeSteps.tap(basic.binding.button);

        CompanyContractActivity contract = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the contact prefilled",
                () -> PHONE.equals(contract.binding.includePhone.edtInfoValue.getText().toString()));
        assertEquals("王芳", contract.binding.includeContractName.edtInfoValue.getText().toString());
        ResumeSteps.tap(contract.binding.button);

        CompanyCompleteInfoActivity complete = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the company", () -> complete.mCompanyBean);
        // The new company's empty album offers its upload tile.
        SiteSteps.settle();
        // Settling lets the album adapter fill first; a single entry that is the upload tile means
        // the album holds no pictures.
        assertEquals(1, complete.mAlbumAdapter.getData().size());
        assertTrue(complete.mAlbumAdapter.getData().get(0) instanceof CompanyInfoUploadBean);
        ResumeSteps.tap(complete.binding.button);

        CompanyAuthenticationActivity licence = SiteSteps.open(SiteSteps.nextStarted());
        // The licence goes through the gallery steps: open, pick one cache file, then wait until
        // the screen holds uploaded ids.
        CompanySteps.openGallery(licence.binding.rlUploadLicense);
        CompanySteps.pick(CompanySteps.file("licence.png"));
        SiteSteps.await("the licence uploaded", () -> licence.mLicenceIds);
        ResumeSteps.tap(licence.binding.button);

        // Submitting the licence must finish all four wizard screens, not only the last one.
        SiteSteps.await("the wizard to close", () -> licence.isFinishing() && basic.isFinishing()
                && contract.isFinishing() && complete.isFinishing());
        JsonObject company = CompanySteps.company(server, PHONE);
        assertEquals("跨境电商贸易公司。", company.get("intro").getAsString());
        assertEquals("3", company.get("scale").getAsString());
        assertEquals(11, company.get("category_id").getAsInt());
        assertEquals("深圳市南山区粤海街道1号", company.get("address").getAsString());
        assertEquals("王芳", company.get("contact_name").getAsString());
        assertEquals(PHONE, company.get("contact_phone").getAsString());
        // One picked file must yield exactly one stored licence entry.
        assertEquals(1, company.getAsJsonArray("licence").size());
        assertEquals("the licence waits for review", 3, company.get("auth").getAsInt());
    }

    @Test
    public void anEmptyIntroductionIsNotSent() throws Exception {
        CompanyBasicInfoActivity basic = basicInfo();
        ResumeSteps.tap(basic.binding.button);

        // An empty introduction is rejected before anything is sent: a toast shows, the first
        // screen stays open, and the stored intro is still empty.
        assertEquals("请填写公司介绍", SiteSteps.toast());
        assertFalse(basic.isFinishing());
        assertTrue("nothing stored", CompanySteps.company(server, PHONE).get("intro").getAsString().isEmpty());
    }
}
