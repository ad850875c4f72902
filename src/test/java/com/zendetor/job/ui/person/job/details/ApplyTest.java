/*
 * Drives the job-detail apply button end to end under Robolectric against a stub site server,
 * checking both what the screen does (dialogs, toasts, started intents, button state) and what the
 * stub store recorded. Each test first seeds the logged-in account's resume and the server's
 * required-field, dictionary or custom-field settings, because the prompt or form shown on tapping
 * apply is chosen from that data. The missing-info form is a dialog holding a RecyclerView of
 * rows, and the private helpers find a row's input, drive the picker it opens and tap the dialog's
 * save. setUp creates the account and keeps the app-wide dictionary, and tearDown logs out, stops
 * the server and puts the dictionary back.
 */
package com.zendetor.job.ui.person.job.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.person.job.JobSteps;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/**
 * Applying for a job from its detail page: the refresh prompt, the review ban,
 * missing resume fields (filled in on the spot), the 202500 leads, and the prompts for guests and
 * company accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    /**
     * Stub server shared by every helper. The store behind it is where resumes are seeded and
     * where applications are read back.
     */
    private SiteServer server;
    /**
     * Set by open(), or directly by the guest test, so that tearDown logs out whichever session
     * the test started.
     */
    private MainActivity main;
    /**
     * The one account every test logs in as. resumeHas and refreshResume change its stored resume.
     */
    private SiteStore.User user;
    /**
     * The app-wide dictionary as it was before the test, kept so that tests calling setDict cannot
     * leave a changed one for the next test.
     */
    private DictBean dict;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        // Created fresh for each test, so resume fields set by one test never reach another.
        user = server.store().account(ResumeSteps.PHONE, 1);
        dict = SystemConst.getDict();
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
        // Restored last, after the session and server are gone, so the next setUp captures the
        // same starting dictionary.
        SystemConst.setDict(dict);
    }

    /** Taps apply on the job's page and waits for the missing-info form; answers its rows. */
    private RecyclerView missingInfoForm(String title) throws Exception {
        // The resume is marked refreshed first, so the tap skips the refresh prompt that the first
        // test answers and goes straight to the missing-field check.
        server.store().refreshResume(user);
        JobDetailActivity detail = open(title);
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        // await keeps polling until the lambda returns non-null, so it returns the form's list
        // only once the latest dialog contains it.
        return SiteSteps.await("the missing-info form", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_perfect_resume_info));
    }

    private static View input(RecyclerView rows, int position) {
        // ResumeSteps.row brings the row into being before the input is looked up. Calling it can
        // lay the list out again, which typed() avoids.
        return ResumeSteps.row(rows, position).findViewById(R.id.et_item_perfect_resume_info_input);
    }

    private static void save(RecyclerView rows) throws Exception {
        // The list's root view is the dialog window, which is where the save button lives.
        ResumeSteps.tap(rows.getRootView().findViewById(R.id.tv_dialog_perfect_resume_info_save));
    }

    private void resumeHas(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        // Arguments are read as key, value pairs. An odd count throws on the missing value, and a
        // repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Only the listed fields are sent, so tests choose which fields stay empty by leaving them
        // out.
        server.store().updateResume(user, fields);
    }

    private void completeResume() {
        // Fills every field whose absence the other tests use to bring up a form. Each test then
        // drops or overrides one of them.
        resumeHas("name", "张伟", "gender", "1", "birthday", "1995-05-01", "edu", "4",
                "info_category", "101", "job_region", "440305");
    }

    private JobDetailActivity open(String title) throws Exception {
        main = ResumeSteps.logIn(server);
        // Logs in again for every opening and stores the session in main for tearDown.
        return JobSteps.openDetail(JobSteps.jobTab(main), title);
    }

    @Test
    public void appliesAfterTheRefreshPromptAndTheCompanyGetsIt() throws Exception {
        // The resume is complete but never refreshed, which is what leads to the 去刷新 prompt
        // instead of a form.
        completeResume();
        JobDetailActivity detail = open("Java开发工程师");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the refresh prompt", () -> ResumeSteps.dialogShows("去刷新"));
        ResumeSteps.tapInDialog("去刷新");
        // Tapping 去刷新 both refreshes the resume and sends the application. The test waits for the
        // activity's own flag before checking the button.
        SiteSteps.await("the application", () -> detail.getHasApply());

        assertEquals("已申请", detail.binding.bottomJobDetail.btJobBottom.getText().toString());
        // After applying, the button turns into a disabled 已申请 label, so a second application
        // can't be sent from this page.
        assertFalse(detail.binding.bottomJobDetail.btJobBottom.isEnabled());
        assertNotNull(server.store().resumeRefreshedAt(user));
        // The application to job 1 as the stub store recorded it. It goes to company 2 and starts
        // out unviewed.
        JsonObject sent = server.store().application(user.id(), 1);
        assertEquals(2, sent.get("company_id").getAsInt());
        assertFalse(sent.get("viewed").getAsBoolean());
        // then the recruiter's numbers
        SiteSteps.await("the call popup", () -> ResumeSteps.dialogShows("13900000003"));
    }

    @Test
    public void fillsInAMissingFieldThenApplies() throws Exception {
        // Only the highest-education field is left out, so the form holds a single 最高学历 row.
        resumeHas("name", "张伟", "gender", "1", "birthday", "1995-05-01", "info_category", "101",
                "job_region", "440305");
        // Refreshed ahead of time, so the tap reaches the form without the refresh prompt.
        server.store().refreshResume(user);
        JobDetailActivity detail = open("Java开发工程师");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the missing-info form", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_perfect_resume_info));
        android.view.View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.View save = form.findViewById(R.id.tv_dialog_perfect_resume_info_save);

        // saving with nothing chosen only tells what is missing
        ResumeSteps.tap(save);
        assertEquals("请选择最高学历", SiteSteps.toast());

        android.view.View row = ResumeSteps.row(form.findViewById(R.id.rv_perfect_resume_info), 0);
        assertTrue(ResumeSteps.shows(row, "最高学历"));
        ResumeSteps.tap(row.findViewById(R.id.et_item_perfect_resume_info_input));
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 3 is the fourth entry, 本科, and it is stored as edu "4", as the wait below
        // checks.
        picker.setDefaultPosition(3); // 初中及以下, 高中, 大专, 本科
        ResumeSteps.tap(picker.getOkView());
        ResumeSteps.tap(save);
        // Returns null rather than false while the value differs, because await only stops on a
        // non-null result.
        SiteSteps.await("the saved field", () -> "4".equals(
                server.store().resume(user).get("edu").getAsString()) ? true : null);
        // Saving the form fills in the field but doesn't apply by itself, so job 1 still has no
        // application.
        assertEquals(null, server.store().application(user.id(), 1));

        // With nothing missing any more, a second tap on apply sends the application.
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the application", () -> server.store().application(user.id(), 1));
    }

    @Test
    public void theBasicsFormTakesATypedNameAPickedGenderAndAnAreaFromTheChooser() throws Exception {
        // The server's required list decides the rows: 0 is the typed name, 1 the gender picker, 2
        // the area chooser.
        server.store().setApplyRequired("姓名", "性别", "期望地点");
        // An empty site list means there are no sub-sites, and this decides the chooser's layout
        // below.
        server.store().setDict("SITE_LIST", new JsonArray());
        resumeHas("edu", "4", "info_category", "101");
        RecyclerView rows = missingInfoForm("Java开发工程师");
        ResumeSteps.tap(input(rows, 1));
        OptionPicker gender = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 1 picks the second gender, which is stored as "2".
        gender.setDefaultPosition(1); // 男, 女
        ResumeSteps.tap(gender.getOkView());

        // without sub-sites the chooser lists the regions alone
        JobSteps.awaitNoSubSites();
        ResumeSteps.tap(input(rows, 2));
        Intent started = SiteSteps.nextStarted();
        // The row opens MultiChooseActivity in its job-area mode rather than a picker dialog.
        assertEquals(MultiChooseActivity.TYPE_JOB_AREA, started.getIntExtra(MultiChooseActivity.TYPE, 0));
        MultiChooseActivity area = SiteSteps.open(started);
        // With no sites to list, the left column is hidden and only the regions on the right
        // remain.
        assertEquals(View.GONE, area.binding.rlLeft.getVisibility());
        ResumeSteps.tap(ResumeSteps.row(area.binding.rlRight, 2)); // 深圳市, 罗湖区, 福田区
        ResumeSteps.tap(area.binding.bottomButton.btConfirm);
        // Confirming writes the chosen region's name back into row 2 of the still-open form.
        assertTrue(ResumeSteps.shows(ResumeSteps.row(rows, 2), "福田区"));

        // a one-character name is refused
        SiteSteps.type(typed(rows, 0), "张");
        save(rows);
        // The name is checked on save, and the picked rows are kept while the typed one is
        // corrected.
        assertEquals("请输入2-20个字符", SiteSteps.toast());
        SiteSteps.type(typed(rows, 0), "张伟");
        save(rows);
        SiteSteps.await("the saved basics", () -> server.store().resume(user).toString().contains("张伟") ? true : null);
        JsonObject resume = server.store().resume(user);
        assertEquals("张伟", resume.get("name").getAsString());
        assertEquals("2", resume.get("gender").getAsString());
        // The region picked at right-hand row 2 is stored as code "440304".
        assertEquals("440304", resume.get("job_region").getAsString());
    }

    @Test
    public void aMissingWorkEntryBesideTheNameLeavesTheBasicsFormToSaveTheName() throws Exception {
        // Both a work entry and the name are required. The form opened here has the name at row 0,
        // and this test fills only that row.
        server.store().setApplyRequired("工作经历", "姓名");
        resumeHas("gender", "1", "birthday", "1995-05-01", "edu", "4", "info_category", "101",
                "job_region", "440305");
        RecyclerView rows = missingInfoForm("Java开发工程师");
        SiteSteps.type(typed(rows, 0), "张伟");
        save(rows);
        SiteSteps.await("the saved name", () -> server.store().resume(user).toString().contains("张伟") ? true : null);
        // The name reaches the resume even though the work entry is still missing.
        assertEquals("张伟", server.store().resume(user).get("name").getAsString());
    }

    @Test
    public void theEducationFormAddsAMajorRowAndChecksTheDates() throws Exception {
        // With only education required, the rows are 0 school, 1 degree, 2 major (added after
        // picking the degree), 3 entry month, 4 leaving month.
        server.store().setApplyRequired("教育经历");
        completeResume();
        RecyclerView rows = missingInfoForm("Java开发工程师");
        // Row 1 is the degree picker, so the major row appears only after this pick.
        ResumeSteps.tap(input(rows, 1));
        OptionPicker degree = (OptionPicker) ShadowDialog.getLatestDialog();
        degree.setDefaultPosition(3); // 初中及以下, 高中, 大专, 本科
        ResumeSteps.tap(degree.getOkView());
        // any degree above 高中 asks the major in a row of its own
        assertTrue(ResumeSteps.shows(ResumeSteps.row(rows, 2), "专业"));
        // The entry month is later than the leaving month (2018-9 after 2014-6), which is exactly
        // what the first save rejects.
        pickMonth(input(rows, 3), 2018, 9);
        pickMonth(input(rows, 4), 2014, 6);
        // row() lays the list out. Doing that after the pickers and before typing means the typed
        // text is not rebound away afterwards.
        ResumeSteps.row(rows, 4);
        SiteSteps.type(typed(rows, 0), "深圳大学");
        SiteSteps.type(typed(rows, 2), "计算机科学");
        save(rows);
        assertEquals("入学时间不能晚于毕业时间", SiteSteps.toast());

        // Only the leaving month changes, to 2022-6. The typed school and major stay as the first
        // save kept them.
        pickMonth(input(rows, 4), 2022, 6);
        ResumeSteps.row(rows, 4); // the typed rows shown again from what the first save kept
        save(rows);
        SiteSteps.await("the saved education", () -> server.store().resume(user).getAsJsonArray("educations").size() == 1 ? true : null);
        JsonObject education = server.store().resume(user).getAsJsonArray("educations").get(0).getAsJsonObject();
        assertEquals("深圳大学", education.get("school").getAsString());
        assertEquals("4", education.get("education").getAsString());
        assertEquals("计算机科学", education.get("major").getAsString());
        // Dates are stored without zero padding and with the day set to 1 by pickMonth, so 2018
        // and month 9 become "2018-9-1".
        assertEquals("2018-9-1", education.get("join_at").getAsString());
        assertEquals("2022-6-1", education.get("leave_at").getAsString());
    }

    @Test
    public void thePhotoFormAsksForAPhotoAndTheWorkFormSavesAJob() throws Exception {
        // A photo-only requirement gives a sheet with the list hidden and a photo prompt in its
        // place.
        server.store().setApplyRequired("头像");
        completeResume();
        RecyclerView rows = missingInfoForm("Java开发工程师");
        View sheet = rows.getRootView();
        assertEquals(View.GONE, rows.getVisibility());
        assertTrue(ResumeSteps.shows(sheet, "完善您的照片"));
        ResumeSteps.tap(sheet.findViewById(R.id.tv_dialog_perfect_resume_info_save));
        assertEquals("请上传头像", SiteSteps.toast());
        // Closing the sheet leaves the detail page open, so apply can be tapped again on the same
        // activity.
        ResumeSteps.tap(sheet.findViewById(R.id.iv_close_dialog));

        // The required list is changed on the server in the middle of the test, and the next tap
        // on apply reads the new requirement.
        server.store().setApplyRequired("工作经历");
        JobDetailActivity detail = (JobDetailActivity) rows.getContext();
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        RecyclerView work = SiteSteps.await("the work form", () -> {
            RecyclerView form = ShadowDialog.getLatestDialog().findViewById(R.id.rv_perfect_resume_info);
            // The closed photo sheet's list is still a dialog's list, so the wait skips it until a
            // different list shows.
            return form != rows ? form : null;
        });
        // Work rows are 0 company, 1 job title, 2 entry month, 3 leaving month, 4 description. The
        // description opens its own editing screen.
        pickMonth(input(work, 2), 2019, 7);
        pickMonth(input(work, 3), 2022, 6);
        ResumeSteps.tap(input(work, 4));
        EditContentActivity content = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.type(content.binding.etContent, "负责客户端开发");
        // tvEdit on the edit screen hands the typed description back to row 4.
        ResumeSteps.tap(content.binding.titleEditContent.tvEdit);
        // Lays the list out again before typing, for the same reason as in the education test.
        ResumeSteps.row(work, 4);
        SiteSteps.type(typed(work, 0), "深圳星辰科技有限公司");
        SiteSteps.type(typed(work, 1), "Android开发");
        // a short sheet: the picked rows under the typed ones scroll out of view
        int twoRows = work.findViewHolderForAdapterPosition(1).itemView.getBottom();
        // The list is squeezed to the height of its first two rows, so rows 2 and later lose their
        // views.
        work.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(twoRows, View.MeasureSpec.EXACTLY));
        work.layout(0, 0, 1080, twoRows);
        // Row 2 has no holder here, yet the save still sends both picked months. This shows the
        // form keeps the picks apart from the row views.
        assertNull(work.findViewHolderForAdapterPosition(2));
        ResumeSteps.tap(work.getRootView().findViewById(R.id.tv_dialog_perfect_resume_info_save));
        SiteSteps.await("the saved job", () -> server.store().resume(user).getAsJsonArray("works").size() == 1 ? true : null);
        JsonObject job = server.store().resume(user).getAsJsonArray("works").get(0).getAsJsonObject();
        assertEquals("深圳星辰科技有限公司", job.get("company").getAsString());
        assertEquals("Android开发", job.get("job").getAsString());
        assertEquals("负责客户端开发", job.get("content").getAsString());
        assertEquals("2019-7-1", job.get("join_at").getAsString());
        assertEquals("2022-6-1", job.get("leave_at").getAsString());
    }

    @Test
    public void withACustomFieldTheFormSavesPickedBasicsAndTheCustomChoice() throws Exception {
        // The three required fields come first (0 birthday, 1 experience, 2 salary), and the
        // custom field takes row 3.
        server.store().setApplyRequired("出生日期", "工作经验", "期望薪资");
        // A required, non-text custom field with two options is shown as a picker row labelled
        // 到岗时间.
        server.store().addCustomField(JsonParser.parseString("{\"key\": \"custom_field_2\", \"name\": \"custom_field_2\","
                + " \"label\": \"到岗时间\", \"text\": false, \"required\": true, \"options\": [\"一周内\", \"一月内\"]}").getAsJsonObject());
        resumeHas("name", "张伟", "gender", "1", "edu", "4", "info_category", "101", "job_region", "440305");
        RecyclerView rows = missingInfoForm("Java开发工程师");
        assertTrue(ResumeSteps.shows(ResumeSteps.row(rows, 3), "到岗时间"));

        ResumeSteps.tap(input(rows, 0));
        DatePicker birthday = (DatePicker) ShadowDialog.getLatestDialog();
        birthday.getWheelLayout().setDefaultValue(DateEntity.target(1995, 5, 1));
        ResumeSteps.tap(birthday.getOkView());
        // Position 2 is 1-3年, and it is stored as work_exp "2".
        pickOption(input(rows, 1), 2); // 无经验, 1年以下, 1-3年
        // Position 1 is the 3000-5000 range, which is stored as separate from and to values.
        pickOption(input(rows, 2), 1); // 面议, 3000-5000元
        // the custom row still empty: its hint is told
        save(rows);
        // toastShown is used here instead of toast(), and the text is built from the custom
        // field's label.
        assertTrue(SiteSteps.toastShown("请选择到岗时间"));
        pickOption(input(rows, 3), 1); // 一周内, 一月内

        save(rows);
        SiteSteps.await("the saved fields", () -> "2".equals(server.store().resume(user).get("work_exp").getAsString()) ? true : null);
        JsonObject resume = server.store().resume(user);
        assertEquals("1995-5-1", resume.get("birthday").getAsString());
        assertEquals("3000", resume.get("job_salary_from").getAsString());
        assertEquals("5000", resume.get("job_salary_to").getAsString());
        // The custom choice is stored with the account's custom fields, not in the resume, and the
        // test reads entry 1.
        assertEquals("一月内", server.store().customFields(user).get(1).getAsJsonObject().get("value").getAsString());
    }

    /**
     * Assumes the row opens an OptionPicker as the latest dialog. Any other dialog fails the cast.
     */
    private static void pickOption(View row, int position) throws Exception {
        ResumeSteps.tap(row);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.setDefaultPosition(position);
        ResumeSteps.tap(picker.getOkView());
    }

    /** The input of a row as last laid out (laying out again would rebind typed rows). */
    private static EditText typed(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_item_perfect_resume_info_input);
    }

    private static void pickMonth(View row, int year, int month) throws Exception {
        ResumeSteps.tap(row);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // The day is always set to 1, which is why every saved date here ends in "-1".
        picker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, 1));
        ResumeSteps.tap(picker.getOkView());
    }

    @Test
    public void aCompanyShowingItsNumbersOnlyToApplicantsOffersToApply() throws Exception {
        completeResume();
        server.store().refreshResume(user);
        JobDetailActivity detail = open("电话销售");
        // The dial control, not the apply button, is what leads to the offer to apply here.
        ResumeSteps.tap(detail.binding.bottomJobDetail.cslDial);
        SiteSteps.await("the offer to apply", () -> ResumeSteps.dialogShows("立即申请"));
        ResumeSteps.tapInDialog("立即申请");
        // Accepting the offer applies to job 7 at once, and only then are the numbers shown.
        SiteSteps.await("the application", () -> server.store().application(user.id(), 7));
        SiteSteps.await("the numbers", () -> ResumeSteps.dialogShows("13900000005"));
    }

    @Test
    public void incompleteBasicsOrIntentionLeadToTheirForm() throws Exception {
        // The basic fields are left out, so the first tap leads to the basic-info form rather than
        // a missing-info dialog.
        resumeHas("edu", "4", "info_category", "101", "job_region", "440305");
        server.store().refreshResume(user);
        JobDetailActivity detail = open("普工");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the basic-info lead", () -> ResumeSteps.dialogShows("请先完善简历的基本信息"));
        ResumeSteps.tapInDialog("立即完善");
        Intent form = SiteSteps.nextStarted();
        assertEquals(BasicPersonInfoActivity.class.getName(), form.getComponent().getClassName());
        // Sends the BASIC_INFO mode to BasicPersonInfoActivity.
        assertEquals(BasicPersonInfoActivity.BASIC_INFO, form.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));

        // The basics are filled in and the intention is blanked, so the same button now leads to
        // the intention form.
        resumeHas("name", "张伟", "gender", "1", "birthday", "1995-05-01", "info_category", "");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the intention lead", () -> ResumeSteps.dialogShows("请先完善简历的求职意向"));
        ResumeSteps.tapInDialog("立即完善");
        form = SiteSteps.nextStarted();
        assertEquals(BasicPersonInfoActivity.JOB_INTENT, form.getIntExtra(BasicPersonInfoActivity.TYPE_INFO, 0));
        // Neither lead applies, so job 4 gets no application.
        assertEquals(null, server.store().application(user.id(), 4));
    }

    @Test
    public void aRejectedResumeIsSentToBeEdited() throws Exception {
        completeResume();
        server.store().refreshResume(user);
        // A review remark on the resume is enough to block applying. The remark is shown to the
        // user as the reason.
        server.store().setResumeRemark(user, "照片不清晰");
        JobDetailActivity detail = open("普工");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the review dialog", () -> ResumeSteps.dialogShows("原因：照片不清晰"));
        ResumeSteps.tapInDialog("去修改");
        // 去修改 opens the resume screen, and still no application is sent.
        assertEquals(MyResumeActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
        assertEquals(null, server.store().application(user.id(), 4));
    }

    @Test
    public void guestsAndCompaniesAreAskedToLogInAsAJobSeeker() throws Exception {
        // As a guest, apply asks the user to log in instead of applying.
        main = JobSteps.startAsGuest(server);
        JobDetailActivity detail = JobSteps.openDetail(JobSteps.jobTab(main), "普工");
        ResumeSteps.tap(detail.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("去登录"));
        ResumeSteps.tapInDialog("去登录");
        assertEquals(LoginActivity.class.getName(), SiteSteps.nextStarted().getComponent().getClassName());
        // The guest session is ended before the company account logs in.
        SiteSteps.logOut(main);

        LoginActivity login = SiteSteps.openLogin(server);
        SiteSteps.type(login.binding.etAccount, "13900000002");
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        main = SiteSteps.open(SiteSteps.nextStarted());
        // a company reaches a job from a push message
        JobDetailActivity.skipTo(RuntimeEnvironment.getApplication(), 4);
        JobDetailActivity pushed = SiteSteps.open(SiteSteps.nextStarted());
        // Waits until the job bean has loaded before tapping, so the tap is judged against a
        // loaded job.
        SiteSteps.await("the job detail", () -> pushed.getMJobDetailBean());
        ResumeSteps.tap(pushed.binding.bottomJobDetail.btJobBottom);
        SiteSteps.await("the dialog", () -> ResumeSteps.dialogShows("去登录"));
        // Neither the guest nor the company produced an application, on any job.
        assertTrue(server.store().applications().isEmpty());
    }
}
