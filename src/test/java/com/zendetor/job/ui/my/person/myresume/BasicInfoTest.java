/*
 * Drives the resume's basic-info and job-intention screens end to end under Robolectric against a
 * local SiteServer. Each test seeds the server's store, logs in, and walks from the mine tab
 * through my resume to BasicPersonInfoActivity. It then checks both what the screens show and what
 * the store holds after saving. Each child screen is opened from the intent the previous tap
 * started. The parent and child activities are built separately, so each child's result is handed
 * back by hand with receiveResult. The server and the logged-in MainActivity are fields, so
 * tearDown can log out and stop the server after every test, passed or failed.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Change the basic info (with the avatar) from my resume, and the job intention. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    /**
     * Started anew in setUp for each test and stopped in tearDown.
     */
    private SiteServer server;
    /**
     * Assigned only inside mineTab and then handed to logOut in tearDown.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // as the app starts: not inside the guide that follows registering
        RegisterActivity.GUIDE_REGISTER = false;
    }

    @After
    public void tearDown() {
        // Runs after every test, a failing one included, so no test's server or session outlives
        // it.
        SiteSteps.logOut(main);
        server.stop();
    }

    /** The seeded person with a resume of basic fields; answers the person. */
    private SiteStore.User seedBasics() {
        // Calling account with the same phone and 1 must answer the same User each time, as the
        // last assertion of the phone test relies on.
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        Map<String, String> fields = new HashMap<>();
        // These are the server's stored codes. The screen must show gender 1 as 男 and edu 4 as 本科,
        // as savesTheChangedName asserts, so changing a code here changes those expectations.
        fields.put("name", "张伟");
        fields.put("gender", "1");
        fields.put("birthday", "1995-05-01");
        fields.put("edu", "4");
        fields.put("work_exp", "3");
        fields.put("marriage", "1");
        fields.put("privacy", "1");
        // Stored before logging in, so the resume the app fetches already holds these fields.
        server.store().updateResume(user, fields);
        return user;
    }

    /** Logs in and opens the mine tab, once the home tab has fetched the dictionaries. */
    private MyFragment mineTab() throws Exception {
        main = ResumeSteps.logIn(server);
        // await keeps asking until the supplier gives something other than null or false, and it
        // returns that value. Here a non-null gender list is taken as the sign that the
        // dictionaries have arrived.
        SiteSteps.await("the dictionaries", () -> SystemConst.getDict().getGENDER_LIST());
        return ResumeSteps.mineTab(main);
    }

    @Test
    public void savesTheChangedName() throws Exception {
        SiteStore.User user = seedBasics();
        MyFragment mine = mineTab();
        // resumeComplete is the mine tab's entry into my resume. nextStarted answers the intent
        // that the tap started, and open builds that activity.
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        // mResumeBean stays null until the resume has loaded, so nothing on the screen is tapped
        // before then.
        SiteSteps.await("my resume", () -> resume.mResumeBean);

        ResumeSteps.tap(resume.mHeaderResumeBinding.tvEditBaseInfo);
        Intent basicIntent = SiteSteps.nextStarted();
        // The same screen serves basic info and job intention, and the TYPE_INFO extra picks the
        // mode.
        assertEquals(BasicPersonInfoActivity.BASIC_INFO, basicIntent.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));
        BasicPersonInfoActivity basic = SiteSteps.open(basicIntent);
        // The loaded values arrive asynchronously, so the name is awaited. Once it shows, the
        // other fields loaded with it are read directly.
        SiteSteps.await("the stored name", () -> "张伟".equals(basic.binding.name.tvInfoValue.getText().toString()));
        assertEquals("男", basic.binding.gender.tvInfoValue.getText().toString());
        assertEquals("本科", basic.binding.education.tvInfoValue.getText().toString());
        assertEquals(ResumeSteps.PHONE, basic.binding.phone.tvInfoValue.getText().toString());

        ResumeSteps.tap(basic.binding.name.cslMenu);
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(editor);
        // one letter is too short for a name
        SiteSteps.type(edit.binding.etContent, "A");
        // tvEdit is the editor's save. With a one-letter name it only toasts, and the editor stays
        // open for a retry.
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        assertEquals("请输入2-20个字符", SiteSteps.toast());
        assertFalse(edit.isFinishing());
        SiteSteps.type(edit.binding.etContent, "李明");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        // Passing the editor's result code and intent to the basic-info screen is what puts the
        // new name in its row. Nothing has been sent to the server yet.
        shadowOf(basic).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("李明", basic.binding.name.tvInfoValue.getText().toString());

        // The store is read only after the screen starts finishing, so the check follows the
        // screen's own end of the save.
        ResumeSteps.tap(basic.binding.button);
        SiteSteps.await("the basic info to close", basic::isFinishing);
        JsonObject stored = server.store().resume(user);
        assertEquals("李明", stored.get("name").getAsString());
        // Fields that were not edited must keep their seeded values after the save.
        assertEquals("1", stored.get("gender").getAsString());
        assertEquals("4", stored.get("edu").getAsString());
        assertEquals("1995-05-01", stored.get("birthday").getAsString());

        // Handing the basic-info result to my resume makes it show the new name in its header,
        // which is awaited because it arrives asynchronously.
        shadowOf(resume).receiveResult(basicIntent, shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        SiteSteps.await("the new name on my resume",
                () -> "李明".equals(resume.mHeaderResumeBinding.tvResumeName.getText().toString()));
    }

    /** The basic info, opened from my resume as the mine tab opens it, loaded. */
    private BasicPersonInfoActivity basicInfo() throws Exception {
        MyFragment mine = mineTab();
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);
        ResumeSteps.tap(resume.mHeaderResumeBinding.tvEditBaseInfo);
        BasicPersonInfoActivity basic = SiteSteps.open(SiteSteps.nextStarted());
        // Waits for the seeded name, so callers must call seedBasics before this.
        SiteSteps.await("the stored name", () -> "张伟".equals(basic.binding.name.tvInfoValue.getText().toString()));
        return basic;
    }

    @Test
    public void uploadsAnAvatar() throws Exception {
        SiteStore.User user = seedBasics();
        BasicPersonInfoActivity basic = basicInfo();

        // the user let the app read the photos earlier; the avatar opens the picture selector
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // (and taps it more than the picture selector's 600 ms guard after the app started)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both storage permissions are already granted, so the avatar row goes straight to the
        // picture selector.
        ResumeSteps.tap(basic.binding.avatar.cslInfoAvatar);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                SiteSteps.nextStarted().getComponent().getClassName());
        // the selector's gallery hands back the photo picked there
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // The decoded bytes are written to the cache directory and later compared byte for byte
        // with what the server serves back.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Files.write(photo.toPath(), png);
        // Path and real path are both set to the same file.
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // Calls the result listener the selector was configured with, as a pick in its gallery
        // would, with a one-element list.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        // The store files the first upload as img1.png. upload answers null until that file is
        // there, which keeps await polling.
        SiteSteps.await("the uploaded photo", () -> server.store().upload("img1.png"));
        // mAvatarId is private to the screen, so it is read by reflection. The button is tapped
        // only once it is set.
        SiteSteps.await("the screen to take the upload", () -> org.robolectric.util.ReflectionHelpers.getField(basic, "mAvatarId"));

        ResumeSteps.tap(basic.binding.button);
        SiteSteps.await("the basic info to close", basic::isFinishing);
        // The resume holds the photo as a user_photo object, and its url must point at the
        // server's /files path.
        String url = server.store().resume(user).getAsJsonObject("user_photo").get("url").getAsString();
        assertEquals(server.url() + "/files/img1.png", url);
        // Fetching the url over HTTP checks that the server serves back exactly the bytes that
        // were picked.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void changesTheResumePhoneAfterAnSmsCheck() throws Exception {
        SiteStore.User user = seedBasics();
        BasicPersonInfoActivity basic = basicInfo();
        ResumeSteps.tap(basic.binding.phone.tvInfoEdit);
        Intent intent = SiteSteps.nextStarted();
        ChangeAccountInfoActivity change = SiteSteps.open(intent);
        // The form's picture code loads asynchronously. The store then gives its text by the
        // code's id.
        SiteSteps.await("picture code", () -> change.mPicCode);
        SiteSteps.settle();
        SiteSteps.type(change.binding.etPic.etVerify, server.store().pictureText(change.mPicCode));
        // a phone some account already has is refused
        SiteSteps.type(change.binding.etPhone, "13900000002");
        // The refusal comes on sending the SMS, so no SMS code is needed to check it.
        ResumeSteps.tap(change.binding.etSms.tvSend);
        SiteSteps.await("the refusal", () -> "该手机号已存在".equals(SiteSteps.toast()));

        SiteSteps.type(change.binding.etPhone, "13600000017");
        ResumeSteps.tap(change.binding.etSms.tvSend);
        // Here await answers the code once the store has generated one for the new number.
        SiteSteps.type(change.binding.etSms.etCode, SiteSteps.await("SMS code", () -> server.store().smsCode("13600000017")));
        ResumeSteps.tap(change.binding.bt);
        SiteSteps.await("the phone form to close", change::isFinishing);
        // The form's result carries the new number back to the basic-info screen, which shows it.
        shadowOf(basic).receiveResult(intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        SiteSteps.await("the new phone shown", () -> "13600000017".equals(basic.binding.phone.tvInfoValue.getText().toString()));
        // Only the resume's phone changes. The store still finds the same account under the old
        // phone.
        assertEquals("13600000017", server.store().resume(user).get("phone").getAsString());
        assertEquals("the account keeps its phone", user, server.store().account(ResumeSteps.PHONE, 1));
    }

    @Test
    public void savesTheJobIntentionFromTheMineList() throws Exception {
        // Only job-intention fields are seeded, since this path never opens basic info.
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        Map<String, String> wish = new HashMap<>();
        // The asserts below show how these codes are displayed: category 201 as 销售代表, salary 5000
        // to 8000 as 5K-8K, region 440303 as 罗湖区 and work_type 2 as 兼职.
        wish.put("info_category", "201");
        wish.put("info_subarea", "2");
        wish.put("job_region", "440303");
        wish.put("job_salary_from", "5000");
        wish.put("job_salary_to", "8000");
        wish.put("work_type", "2");
        wish.put("job_instant", "3");
        server.store().updateResume(user, wish);
        MyFragment mine = mineTab();

        // the "求职状态" row of the mine list
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) mine.binding.rl.getAdapter();
        // The list fills asynchronously. Returning null keeps await polling, and the adapter
        // position adds the header views that sit before the data rows.
        int row = SiteSteps.await("the mine list", () -> {
            for (int i = 0; i < rows.getData().size(); i++) {
                if ("求职状态".equals(((MySettingBean) rows.getData().get(i)).getName())) {
                    return rows.getHeaderLayoutCount() + i;
                }
            }
            return null;
        });
        ResumeSteps.tap(ResumeSteps.row(mine.binding.rl, row));
        Intent intent = SiteSteps.nextStarted();
        // This row opens the same basic-info screen, in job-intention mode.
        assertEquals(BasicPersonInfoActivity.JOB_INTENT, intent.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));
        BasicPersonInfoActivity wishes = SiteSteps.open(intent);
        SiteSteps.await("the stored wish", () -> "销售代表".equals(wishes.binding.expectPosition.tvInfoValue.getText().toString()));
        assertEquals("5K-8K", wishes.binding.expectSalary.tvInfoValue.getText().toString());
        assertEquals("罗湖区", wishes.binding.jobAddress.tvInfoValue.getText().toString());
        assertEquals("兼职", wishes.binding.jobType.tvInfoValue.getText().toString());

        // the chooser keeps 销售代表 ticked; four more make five, and a sixth is refused
        ResumeSteps.tap(wishes.binding.expectPosition.cslMenu);
        Intent chooser = SiteSteps.nextStarted();
        MultiChooseActivity choose = SiteSteps.open(chooser);
        // 确定(1/5) shows that the stored category came back ticked and that the cap is five.
        SiteSteps.await("the categories", () -> "确定(1/5)".equals(choose.binding.bottomButton.btConfirm.getText().toString()));
        // The first left group's first three rows bring the count to 4. The third group's first
        // row makes 5, and its second row is refused with a toast.
        ResumeSteps.tap(ResumeSteps.row(choose.binding.rlLeft, 0));
        for (int i = 0; i < 3; i++) {
            ResumeSteps.tap(ResumeSteps.row(choose.binding.rlRight, i));
        }
        ResumeSteps.tap(ResumeSteps.row(choose.binding.rlLeft, 2));
        ResumeSteps.tap(ResumeSteps.row(choose.binding.rlRight, 0));
        ResumeSteps.tap(ResumeSteps.row(choose.binding.rlRight, 1));
        assertEquals("最多选择5项", SiteSteps.toast());
        ResumeSteps.tap(choose.binding.bottomButton.btConfirm);
        shadowOf(wishes).receiveResult(chooser, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ResumeSteps.tap(wishes.binding.button);

        SiteSteps.await("the wish to close", wishes::isFinishing);
        JsonObject stored = server.store().resume(user);
        // The five categories come out as 101,102,103,201,301. Each category's subarea sits at the
        // same index: 1 for the first group, 2 for the kept 201, and 3 for the third group.
        assertEquals("101,102,103,201,301", stored.get("info_category").getAsString());
        assertEquals("1,1,1,2,3", stored.get("info_subarea").getAsString());
        // Fields the chooser does not touch keep their seeded values.
        assertEquals("5000", stored.get("job_salary_from").getAsString());
        assertEquals("440303", stored.get("job_region").getAsString());
        assertEquals("2", stored.get("work_type").getAsString());
        assertEquals("3", stored.get("job_instant").getAsString());
    }
}
