/*
 * Helpers the recruiter-side tests share: they seed job-seeker resumes into the stub site's store,
 * log a company in, reach the resume tab, and drive views by the text they show. Seeding always
 * goes through person, which reuses or creates an account and then writes one fixed field map with
 * updateResume. The view helpers search the view tree depth-first and pass the view they find to
 * ResumeSteps.tap. resumesTab needs the MainActivity that logIn returns, and names and tapRow read
 * the fragment's adapter, so they belong after resumesTab has waited for the first page.
 */
package com.zendetor.job.ui.company.resumes;


import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.site.SiteResumeLibrary;
import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** Steps the recruiter tests share: a company logged in, job seekers with resumes, the resume tab. */
public final class CompanySteps {

    /** The seeded VIP, authenticated company's main account (company 1). */
    public static final String VIP = "13900000002";
    /** An authenticated company that is not a VIP (company 2). */
    public static final String PLAIN = "13900000004";
    /** A company not yet authenticated (company 3). */
    public static final String UNAUTHENTICATED = "13900000005";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CompanySteps() {
    }

    public static SiteResumeLibrary library(SiteServer server) {
        return SiteResumeLibrary.of(server.store());
    }

    /**
     * Three job seekers with open resumes (张伟 Java, 3-5 years, Nanshan; 李芳 customer service,
     * 1-3 years, Futian; 王磊 factory work, no experience, Bao'an) and one hidden resume (赵敏).
     */
    public static void seedResumes(SiteServer server) {
        // Tests that tap row 0 of the resume tab and then expect this seeker on the detail screen
        // depend on this entry.
        person(server, "13900000001", "张伟", "1", "1990-05-01", "4", "3", "1", "101", "440305", "1", "五年Java后端开发经验");
        person(server, "13900000011", "李芳", "2", "1996-03-01", "3", "2", "2", "202", "440304", "2", "熟悉电商客服流程");
        person(server, "13900000012", "王磊", "1", "2000-08-01", "2", "0", "3", "301", "440306", "1", "能吃苦耐劳");
        // This seeker is first saved with privacy "1" like the others, then a second update
        // overwrites only privacy to "2". The account therefore exists in the store but carries
        // the other privacy value.
        SiteStore.User hidden = person(server, "13900000013", "赵敏", "2", "1994-01-01", "4", "3", "1", "103", "440305", "1", "产品经理");
        server.store().updateResume(hidden, Map.of("privacy", "2"));
    }

    /** A job seeker with a saved resume (the seeded one when the phone is taken). */
    public static SiteStore.User person(SiteServer server, String phone, String name, String gender,
                                        String birthday, String edu, String exp, String subarea,
                                        String category, String region, String instant, String description) {
        SiteStore store = server.store();
        // Looks up an account of type 1 for the phone. When the phone is already seeded, the
        // existing user is reused and its resume fields are overwritten, so calling this twice
        // never makes a second account.
        SiteStore.User user = store.account(phone, 1);
        if (user == null) {
            user = store.createAccount(1, name, phone, null);
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("gender", gender);
        fields.put("birthday", birthday);
        fields.put("edu", edu);
        fields.put("work_exp", exp);
        // Every seeker starts with privacy "1"; seedResumes changes it afterwards where it needs a
        // different value.
        fields.put("privacy", "1");
        fields.put("info_subarea", subarea);
        fields.put("info_category", category);
        fields.put("job_region", region);
        fields.put("job_instant", instant);
        // Work type and the 8000 to 12000 salary range are the same for every seeker; only the
        // parameters vary between seeded resumes.
        fields.put("work_type", "1");
        fields.put("job_salary_from", "8000");
        fields.put("job_salary_to", "12000");
        fields.put("description", description);
        // All fields go in one update, and only after the account is sure to exist.
        store.updateResume(user, fields);
        return user;
    }

    /** Logs the company account in with its password; answers the main screen (layout 1002). */
    public static MainActivity logIn(SiteServer server, String phone) throws Exception {
        // The fully qualified name is required because this class shares its simple name with the
        // company package's CompanySteps.
        return com.zendetor.job.ui.company.CompanySteps.logIn(server, phone);
    }

    /** The resume tab, the company layout's first, once its first page has arrived. */
    public static CompanyResumesFragment resumesTab(MainActivity main) throws Exception {
        // Polls until a CompanyResumesFragment is both attached and visible. Returning null keeps
        // await polling, so an attached but hidden instance of the same type is passed over.
        CompanyResumesFragment tab = SiteSteps.await("the resume tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyResumesFragment && f.isVisible()) {
                    return (CompanyResumesFragment) f;
                }
            }
            return null;
        });
        // The fragment can be visible before its data arrives. mHasBeenShownList stays empty until
        // the first page lands, and names or tapRow called earlier would see an empty list.
        SiteSteps.await("the first page", () -> tab.mHasBeenShownList.isEmpty() ? null : true);
        return tab;
    }

    /** The names the resume list shows, top to bottom. */
    public static List<String> names(CompanyResumesFragment tab) {
        List<String> names = new ArrayList<>();
        // Every adapter item is cast to ResumesBean.Items; any other item type in the list throws
        // ClassCastException here.
        for (Object item : tab.mBinderAdapter.getData()) {
            names.add(((ResumesBean.Items) item).getName());
        }
        return names;
    }

    /** Taps a row of the resume list. */
    public static void tapRow(CompanyResumesFragment tab, int position) {
        // Invokes the adapter's click listener directly, with the list view as the clicked view
        // and a zero-based position, so the row does not need to be laid out on screen. A null
        // listener would throw.
        tab.mBinderAdapter.getOnItemClickListener().onItemClick(tab.mBinderAdapter, tab.binding.rl, position);
    }

    /** Taps the view showing exactly the text inside root. */
    public static void tapText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        ResumeSteps.tap(view);
    }

    /** Taps the clickable view (a tab, a list row) around the text shown inside root. */
    public static void tapAt(View root, String text) throws InterruptedException {
        View view = find(root, text);
        // Climbs from the matched text to the nearest ancestor that has a click listener, so a
        // label inside a clickable row resolves to the row. The walk ends with null when a parent
        // is not a View, which happens above the decor view.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at \"" + text + "\"");
        }
        ResumeSteps.tap(view);
    }

    /** The first text field in the view (a popup's input). */
    public static EditText input(View view) {
        // Searches depth-first in child order and returns the first EditText it meets, or null
        // when the tree holds none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the name into the open label popup (of the label settings) and confirms. */
    public static void saveLabelName(View popup, String name) throws Exception {
        // Relies on input finding the popup's field; a null result would be passed on to
        // SiteSteps.type unchanged.
        SiteSteps.type(input(popup), name);
        tapText(popup, "确定");
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole character content, so styled text still matches but a
        // partial match never does. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
