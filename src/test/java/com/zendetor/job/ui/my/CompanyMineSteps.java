/*
 * Shared helpers for company-side tests in other packages, all working on a MyFragment's header
 * binding and its shortcut list. Call mineTab first: it returns a fragment whose company bean has
 * loaded, which the other helpers need in place.
 */
package com.zendetor.job.ui.my;

import android.view.View;


import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;

/** The recruiter's mine tab, for the company tests of other packages. */
public final class CompanyMineSteps {

    private CompanyMineSteps() {
    }

    /** Taps the "mine" tab and waits for the company it loads. */
    public static MyFragment mineTab(MainActivity main) throws Exception {
        // minePage opens the tab; the wait below holds the return until mCompanyBean is non-null.
        MyFragment mine = ResumeSteps.minePage(main);
        SiteSteps.await("the company on the mine tab", () -> mine.mCompanyBean);
        return mine;
    }

    public static HeaderCompanyMyBinding header(MyFragment mine) {
        return mine.mHeaderCompanyMyBinding;
    }

    /** Taps the VIP line of the company header. */
    public static void tapVip(MyFragment mine) throws Exception {
        ResumeSteps.tap(mine.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail);
    }

    /** The VIP line of the company header. */
    public static String vipText(MyFragment mine) {
        return mine.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.getText().toString();
    }

    /** Taps the shortcut row with that name (e.g. "财务管理"). */
    public static void tapRow(MyFragment mine, String name) throws Exception {
        // Finds the first bean whose name matches and taps the list row after it. For example, a
        // bean at index 0 is tapped at row 1. A name with no match throws AssertionError.
        for (int i = 0; i < mine.mCompanySettingBeans.size(); i++) {
            if (name.equals(mine.mCompanySettingBeans.get(i).getName())) {
                // the header takes position 0
                View row = ResumeSteps.row(mine.binding.rl, i + 1);
                ResumeSteps.tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
