package com.zendetor.job.utils;

import android.content.Intent;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Moves from the positions tab to where a company can go on: a company account opens the job
 * release screen; anyone else (a job seeker, or nobody logged in) is logged out and sent to the
 * login screen, to come back as a company.
 */
public final class TransformUtil {
    private TransformUtil() {
    }

    public static void goP(CompanyPositionsFragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        if (fragment.isLogin() && fragment.isCompanyAccount()) {
            CompanyPositionReleaseActivity.skipTo(fragment, null, CompanyPositionsFragment.REQUEST_RELEASE);
            return;
        }
        if (fragment.isLogin()) {
            fragment.clearUserInfo();
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class),
                CompanyPositionsFragment.REQUEST_LOGIN);
    }
}
