package com.zendetor.job.ui.my;

import androidx.fragment.app.Fragment;

import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;

/** Steps on the recruiter's "mine" tab: its header counters and its menu rows. */
public final class CompanyMineSteps {

    private CompanyMineSteps() {
    }

    /** Taps the "mine" tab of the company layout; waits for the company's menu. */
    public static MyFragment mineTab(MainActivity main) throws Exception {
        main.selectTab(MainActivity.TAB_MINE);
        MyFragment mine = SiteSteps.await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isVisible()) {
                    return (MyFragment) f;
                }
            }
            return null;
        });
        SiteSteps.await("the company's menu", () -> mine.mBinderAdapter.getData().isEmpty() ? null : true);
        return mine;
    }

    public static HeaderCompanyMyBinding header(MyFragment mine) {
        return mine.mHeaderCompanyMyBinding;
    }

    /** Taps the menu row with that name. */
    public static void tapMenu(MyFragment mine, String name) throws InterruptedException {
        for (int i = 0; i < mine.mBinderAdapter.getData().size(); i++) {
            Object item = mine.mBinderAdapter.getData().get(i);
            if (item instanceof MySettingBean && name.equals(((MySettingBean) item).getName())) {
                ResumeSteps.tap(ResumeSteps.row(mine.binding.rl, i + mine.mBinderAdapter.getHeaderLayoutCount()));
                return;
            }
        }
        throw new AssertionError("no menu row " + name);
    }
}
