/*
 * Logs in against the test site server, opens the company info screen, and checks that a category
 * picked in the two-column chooser is written back to the category row. setUp starts a fresh
 * server for each test. tearDown logs out of main and then stops the server, so the test must set
 * main before it ends.
 */
package com.zendetor.job.ui.company.select;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.position.list.PositionSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** The company category picker of the company info screen lists the site's categories. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCategoryTest {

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

    @Test
    public void aCompanyCategoryIsPicked() throws Exception {
        main = PositionSteps.logIn(server, PositionSteps.PHONE);
        CompanyInfoActivity info = SiteSteps.open(new Intent(main, CompanyInfoActivity.class));
        // The row is waited for rather than read at once, and the stored value is checked before
        // tapping, so the final assertion shows a change and not the starting value.
        View type = SiteSteps.await("the category row", () -> info.findViewById(R.id.company_type));
        // The stored type is named from the same list the picker shows.
        SiteSteps.await("the stored type", () -> "IT/互联网-软件开发".equals(
                ((TextView) type.findViewById(R.id.tv_info_value)).getText().toString()));
        ResumeSteps.tap(type);
        // The chooser is the next activity started after the tap; pick runs the lambda on it with
        // info as the screen that receives the choice.
        PositionSteps.<CompanyChooseCategoryActivity>pick(info, SiteSteps.nextStarted(), picker -> {
            // Row 1 of the left column picks a parent and row 0 of the right column its first
            // child, a pair the row is then expected to show as 制造业-精密制造.
            SiteSteps.await("the categories", () -> picker.binding.rlCategoryRight.getAdapter().getItemCount() > 0);
            ResumeSteps.row(picker.binding.rlCategoryLeft, 1).performClick();
            ResumeSteps.row(picker.binding.rlCategoryRight, 0).performClick();
        });
        assertEquals("制造业-精密制造",
                ((TextView) type.findViewById(R.id.tv_info_value)).getText().toString());
    }
}
