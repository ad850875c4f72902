/*
 * Checks that my resume renders what was seeded into the store, and that its download button
 * fetches the server's PDF into a local file shown in the PDF view. The rendered data covers the
 * header fields, a custom field, a work entry and the description. Both tests seed through
 * seedResume, open my resume from the mine tab, and wait for mResumeBean before looking at
 * anything.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** My resume shows what the server stored and downloads as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeTest {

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

    /** The seeded person with a filled-in resume; answers the person. */
    private SiteStore.User seedResume() {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        Map<String, String> fields = new HashMap<>();
        fields.put("name", "张伟");
        fields.put("gender", "1");
        fields.put("birthday", "1995-05-01");
        fields.put("edu", "4");
        fields.put("work_exp", "3");
        fields.put("marriage", "1");
        fields.put("privacy", "1");
        fields.put("description", "五年后端开发经验");
        server.store().updateResume(user, fields);
        // The custom field is stored apart from the resume fields and must show in the list's
        // header row.
        server.store().setCustomField(user, "custom_field_1", "广东深圳");
        // works is a list section, so its entry is added through addResumeItem instead of
        // updateResume.
        server.store().addResumeItem(user, "works", Map.of("company", "深圳星辰科技有限公司", "job", "Java工程师",
                "join_at", "2020-03-01", "leave_at", "2023-06-01", "content", "负责招聘系统后端开发"));
        return user;
    }

    /** My resume, opened from the "完善简历" entry of the mine tab and loaded. */
    private MyResumeActivity openMyResume() throws Exception {
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);
        return resume;
    }

    @Test
    public void showsTheStoredResume() throws Exception {
        seedResume();
        MyResumeActivity resume = openMyResume();

        // Adapter row 0 is the header, and the resume items follow it.
        View header = ResumeSteps.row(resume.binding.rl, 0);
        assertEquals("张伟", resume.mHeaderResumeBinding.tvResumeName.getText().toString());
        // Only the end is compared, because the age before 岁 is counted from the birthday. 本科 and
        // 3-5年 come from the seeded edu and work_exp codes.
        assertTrue(resume.mHeaderResumeBinding.tvBasic.getText().toString().endsWith("岁·本科·3-5年"));
        assertTrue("the custom field", ResumeSteps.shows(header, "广东深圳"));
        // mList index 1 holds the work entry, and with one header view it sits at adapter row 2.
        assertTrue(resume.mList.get(1) instanceof com.zendetor.job.bean.ResumeBean.Works);
        View work = ResumeSteps.row(resume.binding.rl, 2);
        assertTrue(ResumeSteps.shows(work, "深圳星辰科技有限公司"));
        assertTrue(ResumeSteps.shows(work, "负责招聘系统后端开发"));
        assertEquals("五年后端开发经验", resume.mFooterResumeBinding.tvDescContent.getText().toString());
        assertEquals(View.VISIBLE, resume.mFooterResumeBinding.tvDescContent.getVisibility());
    }

    @Test
    public void downloadsTheResumeAsAPdf() throws Exception {
        seedResume();
        MyResumeActivity resume = openMyResume();

        ResumeSteps.tap(resume.binding.downloadResume.getRoot());
        // The PDF downloads asynchronously, so await returns the file once the view has one.
        File shown = SiteSteps.await("the PDF shown", () -> resume.binding.pdfView.getFile());
        assertEquals(View.VISIBLE, resume.binding.pdfView.getVisibility());
        // The store holds the generated PDF as resume1.pdf, and the local copy must match it byte
        // for byte.
        assertEquals("resume1.pdf", shown.getName());
        assertArrayEquals(server.store().upload("resume1.pdf").bytes(), Files.readAllBytes(shown.toPath()));
        // PDFBox reads the text back, so the contents are checked as well as the bytes.
        try (PDDocument pdf = Loader.loadPDF(shown)) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("张伟的简历"));
            assertTrue(text, text.contains("深圳星辰科技有限公司"));
            assertTrue(text, text.contains("五年后端开发经验"));
        }
    }
}
