/*
 * Exercises the resume's entry sections and skills from my resume. A section's "+" or an existing
 * entry opens ResumeAddExpActivity, whose rows are filled through EditContentActivity and
 * wheel-picker dialogs. Each add, edit or delete is checked in the store and in the reloaded
 * mResumeBean. The helpers keep the order every step needs: tap a row, take the started intent,
 * open it, act, wait for the child to finish, hand its result to the parent, and wait for the
 * reload. Rows are found by position, which searches mList and adds the adapter's header count.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Add, edit and delete resume entries and change the skills from my resume. */
@RunWith(RobolectricTestRunner.class)
public class ResumeExpTest {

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
     * Reads the works array straight from the store for the seeded account, apart from what the
     * app shows.
     */
    private JsonArray storedWorks() {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        return server.store().resume(user).getAsJsonArray("works");
    }

    /** Opens my resume from the "完善简历" entry of the mine tab, loaded. */
    private MyResumeActivity openMyResume() throws Exception {
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);
        return resume;
    }

    /** The adapter position (after the header) of the first item the list holds that matches. */
    private static int position(MyResumeActivity resume, Class<?> type, int titleType) {
        // A titleType of 0 matches the first item of the class. Any other titleType casts the item
        // to ResumeTitleBean, so it needs that class. For example, a match at index 3 with one
        // header view gives position 4.
        for (int i = 0; i < resume.mList.size(); i++) {
            Object item = resume.mList.get(i);
            if (type.isInstance(item) && (titleType == 0
                    || ((com.zendetor.job.bean.ResumeTitleBean) item).getType() == titleType)) {
                return i + resume.mAdapter.getHeaderLayoutCount();
            }
        }
        // Failing here names the missing type, instead of handing back a position no row has.
        throw new AssertionError("no " + type.getSimpleName() + " in the resume list");
    }

    /** Taps a row of the entry screen, types the text into the editor it opens, saves it. */
    private static void editRow(ResumeAddExpActivity exp, int row, String text) throws Exception {
        // Every text row of the entry screen opens the shared editor.
        ResumeSteps.tap(ResumeSteps.row(exp.binding.rl, row));
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(editor);
        SiteSteps.type(edit.binding.etContent, text);
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        // Asserting that the editor finished makes a refused text fail here, not later at the
        // save.
        assertTrue(edit.isFinishing());
        // The entry screen holds the text only after this result has been handed to it.
        shadowOf(exp).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** Taps a date row, turns the wheels to the date and taps the picker's OK. */
    private static void pickDate(ResumeAddExpActivity exp, int row, int year, int month) throws Exception {
        ResumeSteps.tap(ResumeSteps.row(exp.binding.rl, row));
        // The date row shows a DatePicker, taken as the latest dialog.
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Setting the wheels' value moves them straight to the date. The day is fixed at 1 because
        // stored dates are checked only by year and month.
        picker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, 1));
        ResumeSteps.tap(picker.getOkView());
    }

    /** The screen finished with RESULT_OK: hands the result to my resume and waits for the reload. */
    private static void backToResume(MyResumeActivity resume, Intent started, Activity exp,
                                     Supplier<Boolean> reloaded) throws Exception {
        // Waiting for the child to finish comes first, so its result code and intent are final
        // when handed over.
        SiteSteps.await("the entry screen to close", exp::isFinishing);
        shadowOf(resume).receiveResult(started, shadowOf(exp).getResultCode(), shadowOf(exp).getResultIntent());
        SiteSteps.await("the reloaded resume", reloaded);
    }

    private static void backToResume(MyResumeActivity resume, Intent started, Activity exp, int works)
            throws Exception {
        // Waits for exactly works work entries: 1 after an add or an edit, 0 after a delete.
        backToResume(resume, started, exp, () -> resume.mResumeBean.getWorks().size() == works);
    }

    /** Taps the "+" of a section (2 education, 3 project, 4 training); answers the intent. */
    private static Intent add(MyResumeActivity resume, int section) throws Exception {
        // The "+" is the csl_add view inside the section's title row. Section 1, the work section,
        // is tapped directly in the tests.
        ResumeSteps.tap(ResumeSteps.row(resume.binding.rl,
                position(resume, com.zendetor.job.bean.ResumeTitleBean.class, section)).findViewById(R.id.csl_add));
        return SiteSteps.nextStarted();
    }

    @Test
    public void addEditAndDeleteAWorkExperience() throws Exception {
        MyResumeActivity resume = openMyResume();

        // add: the "+" of the work section
        View add = ResumeSteps.row(resume.binding.rl,
                position(resume, com.zendetor.job.bean.ResumeTitleBean.class, 1)).findViewById(R.id.csl_add);
        // Reached by "+", the screen opens in add mode, as its title shows.
        ResumeSteps.tap(add);
        Intent addIntent = SiteSteps.nextStarted();
        ResumeAddExpActivity exp = SiteSteps.open(addIntent);
        assertEquals("添加工作经历", exp.binding.titleExp.tvResumeTitle.getText().toString());
        // Work form rows 0 to 4 are company, job, start date, end date and content.
        editRow(exp, 0, "深圳星辰科技有限公司");
        editRow(exp, 1, "Java工程师");
        pickDate(exp, 2, 2020, 3);
        pickDate(exp, 3, 2023, 6);
        editRow(exp, 4, "负责招聘系统后端开发");
        ResumeSteps.tap(exp.binding.btConfirm);
        // 保存成功 is toasted before the screen closes.
        SiteSteps.await("the saved notice", () -> "保存成功".equals(SiteSteps.toast()));
        backToResume(resume, addIntent, exp, 1);

        JsonObject stored = storedWorks().get(0).getAsJsonObject();
        assertEquals("深圳星辰科技有限公司", stored.get("company").getAsString());
        assertEquals("Java工程师", stored.get("job").getAsString());
        // Dates are checked by prefix, so the stored day and any further part do not matter.
        assertTrue(stored.get("join_at").getAsString().startsWith("2020-03"));
        assertTrue(stored.get("leave_at").getAsString().startsWith("2023-06"));
        assertEquals("Java工程师", resume.mResumeBean.getWorks().get(0).getJob());

        // edit: tap the entry, change its job title
        ResumeSteps.tap(ResumeSteps.row(resume.binding.rl, position(resume, ResumeBean.Works.class, 0)));
        Intent editIntent = SiteSteps.nextStarted();
        // Tapping an existing entry opens the same screen in edit mode.
        ResumeAddExpActivity change = SiteSteps.open(editIntent);
        assertEquals("编辑工作经历", change.binding.titleExp.tvResumeTitle.getText().toString());
        editRow(change, 1, "高级Java工程师");
        ResumeSteps.tap(change.binding.btConfirm);
        backToResume(resume, editIntent, change, 1);
        SiteSteps.await("the changed entry", () -> "高级Java工程师".equals(resume.mResumeBean.getWorks().get(0).getJob()));
        assertEquals("高级Java工程师", storedWorks().get(0).getAsJsonObject().get("job").getAsString());
        // Editing replaces the entry in place, and no second entry is added.
        assertEquals(1, storedWorks().size());

        // delete: tap the entry, 删除, confirm
        ResumeSteps.tap(ResumeSteps.row(resume.binding.rl, position(resume, ResumeBean.Works.class, 0)));
        Intent deleteIntent = SiteSteps.nextStarted();
        ResumeAddExpActivity delete = SiteSteps.open(deleteIntent);
        // On an existing entry btCancel deletes, after a confirmation dialog.
        ResumeSteps.tap(delete.binding.btCancel);
        ResumeSteps.tapInDialog("确认");
        backToResume(resume, deleteIntent, delete, 0);
        assertEquals(0, storedWorks().size());
    }

    @Test
    public void addsEducationProjectAndTrainingAndDeletesOne() throws Exception {
        MyResumeActivity resume = openMyResume();

        // Section 2 is education.
        Intent intent = add(resume, 2);
        ResumeAddExpActivity edu = SiteSteps.open(intent);
        editRow(edu, 0, "深圳大学");
        ResumeSteps.tap(ResumeSteps.row(edu.binding.rl, 1));
        // Row 1 opens the degree OptionPicker. Position 3 is stored as education 4 and shown as
        // 本科, as the asserts below show.
        OptionPicker degree = (OptionPicker) ShadowDialog.getLatestDialog();
        degree.getWheelLayout().setDefaultPosition(3);
        ResumeSteps.tap(degree.getOkView());
        // a bachelor's degree adds the major row, which is still empty
        ResumeSteps.tap(edu.binding.btConfirm);
        // The new major row shifts the rows: major is row 2 and the dates are rows 3 and 4. The
        // save is refused until major is filled.
        assertEquals("请填写专业名称", SiteSteps.toast());
        editRow(edu, 2, "计算机科学");
        pickDate(edu, 3, 2016, 9);
        pickDate(edu, 4, 2020, 7);
        ResumeSteps.tap(edu.binding.btConfirm);
        backToResume(resume, intent, edu, () -> resume.mResumeBean.getEducations().size() == 1);
        View school = ResumeSteps.row(resume.binding.rl, position(resume, ResumeBean.Educations.class, 0));
        assertTrue(ResumeSteps.shows(school, "本科·计算机科学"));

        // Section 3 is projects: name, start, end and description.
        intent = add(resume, 3);
        ResumeAddExpActivity project = SiteSteps.open(intent);
        editRow(project, 0, "招聘系统");
        pickDate(project, 1, 2021, 1);
        pickDate(project, 2, 2022, 6);
        editRow(project, 3, "搭建职位与简历模块");
        ResumeSteps.tap(project.binding.btConfirm);
        backToResume(resume, intent, project, () -> resume.mResumeBean.getProjects().size() == 1);

        // Section 4 is training, whose three rows are all text, with no dates.
        intent = add(resume, 4);
        ResumeAddExpActivity train = SiteSteps.open(intent);
        assertEquals("添加培训经历", train.binding.titleExp.tvResumeTitle.getText().toString());
        editRow(train, 0, "深圳职业培训中心");
        editRow(train, 1, "软件设计师");
        editRow(train, 2, "系统设计培训");
        ResumeSteps.tap(train.binding.btConfirm);
        backToResume(resume, intent, train, () -> resume.mResumeBean.getTrains().size() == 1);

        JsonObject stored = server.store().resume(server.store().account(ResumeSteps.PHONE, 1));
        JsonObject entry = stored.getAsJsonArray("educations").get(0).getAsJsonObject();
        assertEquals("4", entry.get("education").getAsString());
        assertEquals("计算机科学", entry.get("major").getAsString());
        assertTrue(entry.get("leave_at").getAsString().startsWith("2020-07"));
        assertEquals("招聘系统", stored.getAsJsonArray("projects").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("软件设计师", stored.getAsJsonArray("trains").get(0).getAsJsonObject().get("certificate").getAsString());

        // delete the training
        ResumeSteps.tap(ResumeSteps.row(resume.binding.rl, position(resume, ResumeBean.Trains.class, 0)));
        // Deleting the training must leave the project in place, as the last assertion checks.
        intent = SiteSteps.nextStarted();
        ResumeAddExpActivity delete = SiteSteps.open(intent);
        assertEquals("编辑培训经历", delete.binding.titleExp.tvResumeTitle.getText().toString());
        ResumeSteps.tap(delete.binding.btCancel);
        ResumeSteps.tapInDialog("确认");
        backToResume(resume, intent, delete, () -> resume.mResumeBean.getTrains().isEmpty());
        assertEquals(0, server.store().resume(server.store().account(ResumeSteps.PHONE, 1))
                .getAsJsonArray("trains").size());
        assertEquals(1, resume.mResumeBean.getProjects().size());
    }

    @Test
    public void changesTheSkills() throws Exception {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        // Skills are stored as one string joined by "|" and shown as separate labels.
        server.store().updateResume(user, Map.of("skill", "Java|SQL"));
        MyResumeActivity resume = openMyResume();
        assertEquals(Arrays.asList("Java", "SQL"), resume.mFooterResumeBinding.lvSkill.getLabels());

        ResumeSteps.tap(resume.mFooterResumeBinding.cslSkill);
        Intent intent = SiteSteps.nextStarted();
        ResumeSkillActivity skills = SiteSteps.open(intent);
        // remove "SQL", then add a skill through the "添加" chip, now second
        ResumeSteps.tap(ResumeSteps.row(skills.binding.rl, 1).findViewById(R.id.iv_skill_delete));
        // After SQL is removed, the add chip takes row 1.
        ResumeSteps.tap(ResumeSteps.row(skills.binding.rl, 1));
        Intent editor = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(editor);
        SiteSteps.type(edit.binding.etContent, "Spring框架开发");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        // A skill allows at most six characters. The longer text is refused, and the editor stays
        // open to retype.
        assertEquals("请输入不超过6个字", SiteSteps.toast());
        SiteSteps.type(edit.binding.etContent, "Spring");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        shadowOf(skills).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The skill screen's 保存 is found by its text anywhere in the window.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(skills.getWindow().getDecorView(), "保存");

        // The kept skill stays first and the new one follows, joined by "|" again.
        backToResume(resume, intent, skills, () -> "Java|Spring".equals(resume.mResumeBean.getSkill()));
        assertEquals("Java|Spring", server.store().resume(user).get("skill").getAsString());
        assertEquals(Arrays.asList("Java", "Spring"), resume.mFooterResumeBinding.lvSkill.getLabels());
    }

    @Test
    public void anEmptyEntryIsNotSaved() throws Exception {
        MyResumeActivity resume = openMyResume();
        ResumeSteps.tap(ResumeSteps.row(resume.binding.rl,
                position(resume, com.zendetor.job.bean.ResumeTitleBean.class, 1)).findViewById(R.id.csl_add));
        ResumeAddExpActivity exp = SiteSteps.open(SiteSteps.nextStarted());

        ResumeSteps.tap(exp.binding.btConfirm);
        // With nothing filled in, the company is the first field refused.
        assertEquals("请填写公司名称", SiteSteps.toast());
        // a one-letter company name breaks the company-name rule
        editRow(exp, 0, "A");
        editRow(exp, 1, "Java工程师");
        pickDate(exp, 2, 2020, 3);
        pickDate(exp, 3, 2023, 6);
        editRow(exp, 4, "负责招聘系统后端开发");
        ResumeSteps.tap(exp.binding.btConfirm);
        // The company name rule is checked only at save, even with every other row valid.
        assertEquals("请输入2-100个汉字/字母/汉字字母组合的公司名称", SiteSteps.toast());
        // After the screen settles, it is still open and the store holds no work entry.
        SiteSteps.settle();
        assertFalse(exp.isFinishing());
        assertEquals(0, storedWorks().size());
    }
}
