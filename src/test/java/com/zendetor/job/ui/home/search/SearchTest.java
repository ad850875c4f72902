/*
 * Opens search from the home search box and waits for the site's three suggested words. It
 * searches a typed keyword through the keyboard's search action, then taps a suggestion. It checks
 * the keyword each results screen receives and the order of the saved history. tearDown clears the
 * history in SystemConst before the shared cleanup so the next test starts with none.
 */
package com.zendetor.job.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeSteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Searching jobs by keyword from the home search box; the words are kept as history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = SiteSteps.startServer();
    }

    @After
    public void tearDown() {
        SystemConst.setJobHistory(null);
        HomeSteps.finish(server, main);
    }

    @Test
    public void aKeywordOpensTheResultsAndIsKept() throws Exception {
        main = HomeSteps.start();
        HomeFragment home = HomeSteps.home(main);
        ResumeSteps.tap(HomeSteps.view(home, HomeData.Search.class).findViewById(R.id.search));
        Intent started = SiteSteps.nextStarted();
        // The tap on the search box starts SearchActivity; open builds it from the captured
        // intent.
        SearchActivity search = SiteSteps.open(started);
        // The site's suggested words.
        SiteSteps.await("the suggested words", () -> search.mRecommendAdapter.getData().size() == 3);
        assertTrue(ResumeSteps.shows(ResumeSteps.row(search.binding.rlRecommend, 1), "客服"));

        SiteSteps.type(search.binding.etSearch, "Android");
        // Calling onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would,
        // without a real input method.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = SiteSteps.nextStarted();
        assertEquals("Android", result.getStringExtra("keyWord"));
        SearchResultActivity results = SiteSteps.open(result);
        assertTrue(ResumeSteps.shows(results.getWindow().getDecorView(), "Android"));

        // Back on the search screen, the word heads the history; a suggested word joins it.
        ResumeSteps.tap(ResumeSteps.row(search.binding.rlRecommend, 1));
        assertEquals("客服", SiteSteps.nextStarted().getStringExtra("keyWord"));
        // Index 0 holds the newest word: 客服, searched last, stands before Android.
        assertEquals("客服", SystemConst.getJobHistory().get(0).getValue());
        assertEquals("Android", SystemConst.getJobHistory().get(1).getValue());
    }
}
