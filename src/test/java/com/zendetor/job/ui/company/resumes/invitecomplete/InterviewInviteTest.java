/*
 * Tests that a company can send an offline interview invitation from a received application and
 * that the time is required. withHint locates form fields by hint text, because the dialog's
 * inputs are not bound to fields. The test checks the refusal with no time set, picks the picker's
 * default time, then compares the stored interview record with what the form showed.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanySteps;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.SiteServer;

/** Invite the candidate of an application to an offline interview; the time is required. */
@RunWith(RobolectricTestRunner.class)
public class InterviewInviteTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
        CompanySteps.seedResumes(server);
    }

    @After
    public void tearDown() {
        SiteSteps.logOut(main);
        server.stop();
    }

    /**
     * Depth-first search for the first TextView whose hint equals the argument. A missing hint
     * counts as empty, so views without hints are skipped safely instead of throwing.
     */
    private static TextView withHint(View view, String hint) {
        if (view instanceof TextView && hint.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void invitesToAnOfflineInterview() throws Exception {
        int zhang = server.store().account("13900000001", 1).id();
        // The application for job 1 must exist before login so the received list has a row.
        server.store().addApplication(server.store().account(zhang), 1);
        main = CompanySteps.logIn(server, CompanySteps.VIP);
        // Reuses the package-private helper from the sibling test; main is already set above.
        CompanyResumeDetailActivity detail = InviteCompleteResumeTest.openReceived(main);

        ResumeSteps.tap(detail.binding.bottomBtReceive.interview.csl);
        SiteSteps.await("the interview types", () -> ResumeSteps.dialogShows("线下面试"));
        CompanySteps.tapAt(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线下面试");
        SiteSteps.await("the invitation", () -> ResumeSteps.dialogShows("发送邀请"));
        Dialog invite = ShadowDialog.getLatestDialog();
        View form = invite.getWindow().getDecorView();
        assertTrue(ResumeSteps.shows(form, "张伟 · 面试职位：Java开发工程师"));
        // The address field arrives prefilled.
        assertEquals("深圳市南山区科技园科苑路15号", withHint(form, "请输入面试地址").getText().toString());

        CompanySteps.tapText(form, "发送邀请");
        // Sending with no time chosen shows a toast and stores no interview.
        assertEquals("请选择面试时间", SiteSteps.toast());
        assertTrue(server.store().interviews().isEmpty());

        ResumeSteps.tap(withHint(form, "请选择面试时间"));
        // Assumes the latest dialog is the time picker; a different dialog here would fail the
        // cast.
        DatimePicker picker = (DatimePicker) ShadowDialog.getLatestDialog();
        // Confirms the picker's preselected value, and its text is read back from the field below.
        ResumeSteps.tap(picker.getOkView());
        String when = withHint(form, "请选择面试时间").getText().toString();
        CompanySteps.tapText(form, "发送邀请");
        SiteSteps.await("sent", () -> "面试邀请已发送".equals(SiteSteps.toast()));
        JsonObject interview = server.store().interviews().get(0);
        assertEquals(zhang, interview.get("user_id").getAsInt());
        assertEquals(1, interview.get("job_id").getAsInt());
        // The stored date is the shown time with ":00" added for seconds.
        assertEquals(when + ":00", interview.get("date").getAsString());
        assertEquals("offline", interview.get("type").getAsString());
        assertEquals("深圳市南山区科技园科苑路15号", interview.get("address").getAsString());
    }
}
