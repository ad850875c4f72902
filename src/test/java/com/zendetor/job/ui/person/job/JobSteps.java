/*
 * Helpers for the job-tab tests. startAsGuest presets the privacy and guide flags, launches
 * WelcomeActivity and opens the MainActivity it starts. jobTab selects the job tab and waits for a
 * visible JobFragment whose adapter has data. titles reads each adapter item's title from either
 * of two bean types, and awaitTitles and openDetail build on it. returnResult hands a result
 * between two activities using an intent the caller supplies.
 */
package com.zendetor.job.ui.person.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.base.SystemConst;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.site.SiteServer;

/** Steps the job tests share: the job tab, its rows, a job's detail page, a screen's result. */
public final class JobSteps {

    private JobSteps() {
    }

    /** A guest starts the app (anonymous use allowed) and lands on the main screen. */
    public static MainActivity startAsGuest(SiteServer server) throws Exception {
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        SiteSteps.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        Intent main = SiteSteps.nextStarted();
        // The first screen started must be MainActivity; anything else fails here rather than in a
        // later step.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return SiteSteps.open(main);
    }

    /** Taps the job tab and waits for its first page. */
    public static JobFragment jobTab(MainActivity main) throws Exception {
        main.selectTab(MainActivity.TAB_JOB);
        JobFragment jobs = SiteSteps.await("the job tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof JobFragment && f.isVisible()) {
                    return (JobFragment) f;
                }
            }
            return null;
        });
        // The supplier gives null while data is empty and true once rows exist, so the wait ends
        // only when the first page has loaded.
        SiteSteps.await("the job list", () -> adapter(jobs).getData().isEmpty() ? null : true);
        return jobs;
    }

    private static BinderAdapter adapter(JobFragment jobs) {
        // Assumes the list's adapter is a BinderAdapter; any other type fails the cast.
        return (BinderAdapter) jobs.binding.rl.getAdapter();
    }

    /** The titles of the list's rows, topped ones first, as the rows show them. */
    public static List<String> titles(JobFragment jobs) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter(jobs).getData()) {
            // An item that is not a JobBean.Items is cast to ImmediateJobBean.Items, whose title
            // sits under getJobInfo; a third type would throw ClassCastException.
            titles.add(item instanceof JobBean.Items ? ((JobBean.Items) item).getTitle()
                    : ((ImmediateJobBean.Items) item).getJobInfo().getTitle());
        }
        return titles;
    }

    /** Waits until the list shows these titles. */
    public static void awaitTitles(JobFragment jobs, List<String> expected) throws Exception {
        // The whole list is compared in order, so an extra, missing or reordered row keeps it
        // waiting.
        SiteSteps.await("the titles " + expected, () -> titles(jobs).equals(expected) ? true : null);
    }

    /** Taps the list's row of that title and waits for the detail page it opens. */
    public static JobDetailActivity openDetail(JobFragment jobs, String title) throws Exception {
        // indexOf gives -1 for a title the list lacks, and that index is passed to row as it is.
        ResumeSteps.tap(ResumeSteps.row(jobs.binding.rl, titles(jobs).indexOf(title)));
        Intent started = SiteSteps.nextStarted();
        assertEquals(JobDetailActivity.class.getName(), started.getComponent().getClassName());
        JobDetailActivity detail = SiteSteps.open(started);
        // The detail bean is null until the page has loaded; settle then runs the work still
        // pending.
        SiteSteps.await("the job detail", () -> detail.getMJobDetailBean());
        SiteSteps.settle();
        return detail;
    }

    /** Waits until the app holds the site's dictionary without sub-sites (the home tab loads it). */
    public static void awaitNoSubSites() throws InterruptedException {
        SiteSteps.await("the dictionary without sub-sites",
                () -> !SystemConst.isHasSite() && !SystemConst.getRegion().isEmpty());
    }

    /** Hands the screen's result to the one that started it for requestCode. */
    public static void returnResult(Activity from, Activity to, Intent started) {
        // Unlike CompanySteps.returnResult, the caller supplies the started intent and the looper
        // is not idled, so follow-up work runs only when the caller lets it.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
