package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Job 17: change the basic info from my resume and save it. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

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
    public void savesTheChangedName() throws Exception {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        Map<String, String> fields = new HashMap<>();
        fields.put("name", "张伟");
        fields.put("gender", "1");
        fields.put("birthday", "1995-05-01");
        fields.put("edu", "4");
        fields.put("work_exp", "3");
        fields.put("marriage", "1");
        fields.put("privacy", "1");
        server.store().updateResume(user, fields);

        main = ResumeSteps.logIn(server);
        // the home tab has fetched the dictionaries the pickers and labels read
        SiteSteps.await("the dictionaries", () -> SystemConst.getDict().getGENDER_LIST());
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);

        ResumeSteps.tap(resume.mHeaderResumeBinding.tvEditBaseInfo);
        Intent basicIntent = SiteSteps.nextStarted();
        assertEquals(BasicPersonInfoActivity.BASIC_INFO, basicIntent.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));
        BasicPersonInfoActivity basic = SiteSteps.open(basicIntent);
        SiteSteps.await("the stored name", () -> "张伟".equals(basic.binding.name.tvInfoValue.getText().toString()));
        assertEquals("男", basic.binding.gender.tvInfoValue.getText().toString());
        assertEquals("本科", basic.binding.education.tvInfoValue.getText().toString());
        assertEquals(ResumeSteps.PHONE, basic.binding.phone.tvInfoValue.getText().toString());

        ResumeSteps.tap(basic.binding.name.cslMenu);
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(editor);
        // one letter is too short for a name
        SiteSteps.type(edit.binding.etContent, "A");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        assertEquals("请输入2-20个字符", SiteSteps.toast());
        assertFalse(edit.isFinishing());
        SiteSteps.type(edit.binding.etContent, "李明");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        shadowOf(basic).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("李明", basic.binding.name.tvInfoValue.getText().toString());

        ResumeSteps.tap(basic.binding.button);
        SiteSteps.await("the basic info to close", basic::isFinishing);
        JsonObject stored = server.store().resume(user);
        assertEquals("李明", stored.get("name").getAsString());
        assertEquals("1", stored.get("gender").getAsString());
        assertEquals("4", stored.get("edu").getAsString());
        assertEquals("1995-05-01", stored.get("birthday").getAsString());

        shadowOf(resume).receiveResult(basicIntent, shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        SiteSteps.await("the new name on my resume",
                () -> "李明".equals(resume.mHeaderResumeBinding.tvResumeName.getText().toString()));
    }
}
