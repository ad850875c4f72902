package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Job 79, form 7: the resume's contact phone is changed after an SMS check of the new one. */
@RunWith(RobolectricTestRunner.class)
public class ResumePhoneTest {

    private static final String NEW_PHONE = "13900000008";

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
    public void changesTheResumePhone() throws Exception {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        server.store().updateResume(user, Map.of("name", "张伟"));
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);
        ResumeSteps.tap(resume.mHeaderResumeBinding.tvEditBaseInfo);
        BasicPersonInfoActivity basic = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the stored phone", () -> ResumeSteps.PHONE.contentEquals(basic.binding.phone.tvInfoValue.getText()));

        ResumeSteps.tap(basic.binding.phone.tvInfoEdit);
        Intent next = SiteSteps.nextStarted();
        assertEquals(ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE, next.getIntExtra(ChangeAccountInfoActivity.TYPE, 0));
        ChangeAccountInfoActivity form = SiteSteps.open(next);
        SiteSteps.await("picture code", () -> form.mPicCode);
        SiteSteps.settle();
        SiteSteps.type(form.binding.etPhone, NEW_PHONE);
        SiteSteps.type(form.binding.etPic.etVerify, server.store().pictureText(form.mPicCode));
        form.binding.etSms.tvSend.performClick();
        SiteSteps.type(form.binding.etSms.etCode, SiteSteps.await("SMS code", () -> server.store().smsCode(NEW_PHONE)));
        form.binding.bt.performClick();

        SiteSteps.await("the form to close", form::isFinishing);
        assertEquals("修改成功", SiteSteps.toast());
        assertEquals(NEW_PHONE, server.store().resume(user).get("phone").getAsString());
        assertEquals("the account keeps its phone", user, server.store().account(ResumeSteps.PHONE, 1));
    }
}
