/*
 * Runs the job seeker path from a first guest visit, through registration, to the five-step resume
 * wizard, against a stub server. The guest visit makes the app fetch the dictionaries the pickers
 * read, and registration reads the picture code through reflection and the SMS code from the
 * store. Each step is filled by helpers that either tap a row and answer its picker dialog, or
 * capture the editor or chooser intent the step starts and hand that screen's result back to the
 * step. After the last confirm every step must close, and the stored resume is checked field by
 * field.
 */
package com.zendetor.job.ui.my.person.guide_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** A new job seeker builds a resume in the five-step wizard after registering. */
@RunWith(RobolectricTestRunner.class)
public class GuideRegisterTest {

    /**
     * The phone is used both to register and to find the new account and its SMS code in the
     * store.
     */
    private static final String PHONE = "13700000016";

    private SiteServer server;
    /**
     * Always the latest screen opened, so tearDown logs out from one that exists.
     */
    private Activity last;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        // The static flag outlives every activity, so it is cleared here to keep it from reaching
        // the next test.
        RegisterActivity.GUIDE_REGISTER = false;
        SiteSteps.logOut(last);
        server.stop();
    }

    /** Opens a text row's editor, types the text and hands the result back to the step. */
    private static void edit(Activity step, View row, String text) throws Exception {
        ResumeSteps.tap(row);
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(editor);
        SiteSteps.type(edit.binding.etContent, text);
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        shadowOf(step).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private static void pickOption(View row, int position) throws Exception {
        ResumeSteps.tap(row);
        // The picker is the latest dialog shown; the position is set on its wheel before OK, so
        // the chosen option is what the row gets.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultPosition(position);
        ResumeSteps.tap(picker.getOkView());
    }

    private static void pickDate(View row, int year, int month, int day) throws Exception {
        ResumeSteps.tap(row);
        // The month is passed as written: 1998, 7, 15 is stored as "1998-07-15".
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, day));
        ResumeSteps.tap(picker.getOkView());
    }

    /** Opens a chooser, taps the rows (left group, right item) given in pairs, confirms. */
    private static void choose(Activity step, View row, int... picks) throws Exception {
        ResumeSteps.tap(row);
        Intent intent = SiteSteps.nextStarted();
        MultiChooseActivity choose = SiteSteps.open(intent);
        // The choice lists load after the chooser opens, so the test waits for rows on the left.
        SiteSteps.await("the choices", () -> choose.binding.rlLeft.getAdapter().getItemCount() > 0);
        for (int i = 0; i < picks.length; i += 2) {
            ResumeSteps.tap(ResumeSteps.row(choose.binding.rlLeft, picks[i]));
            ResumeSteps.tap(ResumeSteps.row(choose.binding.rlRight, picks[i + 1]));
        }
        ResumeSteps.tap(choose.binding.bottomButton.btConfirm);
        shadowOf(step).receiveResult(intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    private static Object get(Field field, Object owner) {
        try {
            // The checked exception becomes an AssertionError, so the helper can be used inside
            // await's lambda.
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewPersonBuildsAResumeInFiveSteps() throws Exception {
        // an earlier visit as a guest: the home tab fetched the dictionaries the pickers read
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        SiteSteps.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        SiteSteps.open(SiteSteps.nextStarted());
        // The wizard's pickers read these dictionaries, so they must be loaded before registering.
        SiteSteps.await("the dictionaries", () -> SystemConst.getDict().getGENDER_LIST());

        LoginActivity login = SiteSteps.openLogin(server);
        login.binding.tvRegister.performClick();
        ChooseAccountTypeActivity type = SiteSteps.open(SiteSteps.nextStarted());
        type.binding.person.cslType.performClick();
        RegisterActivity register = SiteSteps.open(SiteSteps.nextStarted());
        last = register;
        SiteSteps.type(register.binding.etName, "周杰");
        SiteSteps.type(register.binding.etPhone, PHONE);
        // The picture code is private, so reflection reads it once the screen has fetched it.
        Field picture = RegisterActivity.class.getDeclaredField("mPicCode");
        picture.setAccessible(true);
        SiteSteps.await("picture code", () -> get(picture, register));
        SiteSteps.settle();
        // The store turns the code into the text the user would read off the picture.
        SiteSteps.type(register.binding.etPicVerify, server.store().pictureText((String) get(picture, register)));
        register.binding.msgVerify.tvSend.performClick();
        // The SMS code exists only after the send tap, so the test waits for the store to hold it.
        SiteSteps.type(register.binding.msgVerify.etCode, SiteSteps.await("SMS code", () -> server.store().smsCode(PHONE)));
        register.binding.cbAgreement.setChecked(true);
        register.binding.btRegister.performClick();

        // 1: basic info
        InputBasicInfoActivity basic = SiteSteps.open(SiteSteps.nextStarted());
        last = basic;
        // Pressing next with nothing filled in is refused, and the name is the check that speaks
        // first.
        next(basic);
        assertEquals("请输入姓名", SiteSteps.toast());
        edit(basic, basic.binding.name.cslMenu, "周杰");
        pickOption(basic.binding.sex.cslMenu, 0);
        pickDate(basic.binding.birthday.cslMenu, 1998, 7, 15);
        pickOption(basic.binding.highestDegree.cslMenu, 3);
        pickOption(basic.binding.experience.cslMenu, 2);
        // Position 3 shows "本科" here and is saved as "4" in edu.
        assertEquals("本科", basic.binding.highestDegree.tvInfoValue.getText().toString());
        next(basic);

        // 2: the work wished for
        FindWorkTypeActivity find = SiteSteps.open(SiteSteps.nextStarted());
        // Items 0 and 1 of group 0 read "Java开发、Android开发" on screen and are saved as "101,102".
        choose(find, find.binding.expectedPosition.cslMenu, 0, 0, 0, 1);
        assertEquals("Java开发、Android开发", find.binding.expectedPosition.tvInfoValue.getText().toString());
        choose(find, find.binding.workAddress.cslMenu, 1, 3);
        // The salary dialog is accepted with whatever values it opens with.
        ResumeSteps.tap(find.binding.expectedSalary.cslMenu);
        ResumeSteps.tapInDialog("确定");
        pickOption(find.binding.workQuality.cslMenu, 1);
        pickOption(find.binding.currentStatus.cslMenu, 0);
        next(find);

        // 3: education
        EducateExperiencedActivity edu = SiteSteps.open(SiteSteps.nextStarted());
        edit(edu, edu.binding.school.cslMenu, "深圳大学");
        pickOption(edu.binding.degree.cslMenu, 3);
        edit(edu, edu.binding.expertise.cslMenu, "计算机科学");
        pickDate(edu.binding.joinSchoolTime.cslMenu, 2016, 9, 1);
        pickDate(edu.binding.exitSchoolTiem.cslMenu, 2020, 7, 1);
        next(edu);

        // 4: work experience
        WorkExperienceActivity work = SiteSteps.open(SiteSteps.nextStarted());
        edit(work, work.binding.companyName.cslMenu, "深圳星辰科技有限公司");
        edit(work, work.binding.position.cslMenu, "Java工程师");
        pickDate(work.binding.startTime.cslMenu, 2020, 8, 1);
        pickDate(work.binding.endTime.cslMenu, 2023, 6, 1);
        edit(work, work.binding.workContent.cslMenu, "负责招聘系统后端开发");
        next(work);

        // 5: my advantages; the self description is saved by its editor
        MyAdvantageActivity advantage = SiteSteps.open(SiteSteps.nextStarted());
        // The last step loads the resume first; the footer is read only once it is in.
        SiteSteps.await("the resume on the last step", () -> advantage.mResumeBean);
        // Asks for the last adapter position, where the footer sits; the returned row is not used.
        ResumeSteps.row(advantage.binding.rl, advantage.binding.rl.getAdapter().getItemCount() - 1);
        assertTrue("the description's heading", ResumeSteps.shows(advantage.mFooterResumeBinding.cslDesc, "自我描述"));
        ResumeSteps.tap(advantage.mFooterResumeBinding.cslDesc);
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity desc = SiteSteps.open(editor);
        SiteSteps.type(desc.binding.etContent, "三年后端开发经验");
        ResumeSteps.tap(desc.binding.titleEditContent.tvEdit);
        // This editor saves the description itself and closes only when that is done, so the test
        // waits for it to finish before handing its result back.
        SiteSteps.await("the description saved", desc::isFinishing);
        shadowOf(advantage).receiveResult(editor, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());
        SiteSteps.await("the description shown", () -> "三年后端开发经验".equals(
                advantage.mFooterResumeBinding.tvDescContent.getText().toString()));
        // The last confirm must close all five steps, not only this one.
        ResumeSteps.tap(advantage.binding.btConfirm);
        for (Activity step : new Activity[]{basic, find, edu, work, advantage}) {
            SiteSteps.await("every step to close", step::isFinishing);
        }

        // The account made by registering is looked up in the store by phone with type 1.
        SiteStore.User user = server.store().account(PHONE, 1);
        JsonObject resume = server.store().resume(user);
        assertEquals("周杰", resume.get("name").getAsString());
        assertEquals("1", resume.get("gender").getAsString());
        assertEquals("1998-07-15", resume.get("birthday").getAsString());
        assertEquals("4", resume.get("edu").getAsString());
        assertEquals("101,102", resume.get("info_category").getAsString());
        assertEquals("440305", resume.get("job_region").getAsString());
        assertEquals("1", resume.get("work_type").getAsString());
        assertEquals("1", resume.get("job_instant").getAsString());
        JsonObject school = resume.getAsJsonArray("educations").get(0).getAsJsonObject();
        assertEquals("深圳大学", school.get("school").getAsString());
        assertEquals("计算机科学", school.get("major").getAsString());
        assertEquals("Java工程师", resume.getAsJsonArray("works").get(0).getAsJsonObject().get("job").getAsString());
        assertEquals("三年后端开发经验", resume.get("description").getAsString());
        // After all five steps are filled, the stored score is 1.0.
        assertEquals(1.0, resume.get("score").getAsDouble(), 0.001);
    }

    /** Taps the step's "下一步", as the user reads it. */
    private static void next(Activity step) throws InterruptedException {
        // Finds the button by its text in the step's window.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapText(step.getWindow().getDecorView(), "下一步");
    }
}
