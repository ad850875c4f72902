/*
 * Tests EditContentActivity, the shared text editor, whose title extra decides how the typed text
 * is checked. One test opens it through my resume's self-description row against the local server.
 * The other opens it directly with built intents for the name, skill and email titles. Each save
 * either toasts and stays open, or finishes with the text in the result's CONTENT extra.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.ResumeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;
import stubs.site.SiteStore;

/** The shared editor, as my resume opens it for the self description. */
@RunWith(RobolectricTestRunner.class)
public class EditContentTest {

    private SiteServer server;
    /**
     * Set only in editsTheSelfDescription. eachFieldIsChecked never logs in, so main stays null
     * there.
     */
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
    public void editsTheSelfDescription() throws Exception {
        SiteStore.User user = server.store().account(ResumeSteps.PHONE, 1);
        main = ResumeSteps.logIn(server);
        MyFragment mine = ResumeSteps.mineTab(main);
        ResumeSteps.tap(mine.mHeaderPersonMyBinding.resumeComplete.cslMenu);
        MyResumeActivity resume = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("my resume", () -> resume.mResumeBean);

        // The footer's description row opens the editor, which is titled 自我描述.
        ResumeSteps.tap(resume.mFooterResumeBinding.cslDesc);
        Intent started = SiteSteps.nextStarted();
        EditContentActivity edit = SiteSteps.open(started);
        assertEquals("自我描述", edit.binding.titleEditContent.tvEditTitle.getText().toString());

        // nothing typed: the hint is shown and nothing is saved
        SiteSteps.type(edit.binding.etContent, "");
        // tapAt finds the view showing 保存 inside the title bar and taps it.
        com.zendetor.job.ui.company.resumes.CompanySteps.tapAt(edit.binding.titleEditContent.getRoot(), "保存");
        assertEquals("介绍下自己吧~", SiteSteps.toast());
        assertFalse(edit.isFinishing());
        // has returning false means the store got no description key at all.
        assertFalse(server.store().resume(user).has("description"));

        SiteSteps.type(edit.binding.etContent, "五年后端开发经验，熟悉分布式系统");
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        // Opened from my resume, the editor saves to the server itself. That is why the store
        // holds the text before any result is handed back.
        SiteSteps.await("the editor to close", edit::isFinishing);
        assertEquals("五年后端开发经验，熟悉分布式系统",
                server.store().resume(user).get("description").getAsString());

        shadowOf(resume).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        SiteSteps.await("the description on my resume", () -> "五年后端开发经验，熟悉分布式系统"
                .equals(resume.mFooterResumeBinding.tvDescContent.getText().toString()));
        // Once a description exists, its text view shows and the empty-state view is hidden.
        assertEquals(android.view.View.VISIBLE, resume.mFooterResumeBinding.tvDescContent.getVisibility());
        assertEquals(android.view.View.GONE, resume.mFooterResumeBinding.tvDescEmpty.getVisibility());
    }

    /** The editor as BasicPersonInfo and the skill and contact screens open it, with that title. */
    private static EditContentActivity editor(String title) throws Exception {
        // TIPS, CONTENT and HINT are left empty, so only the title decides which rules apply.
        return SiteSteps.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditContentActivity.class)
                .putExtra(EditContentActivity.TITLE, title).putExtra(EditContentActivity.TIPS, "")
                .putExtra(EditContentActivity.CONTENT, "").putExtra(EditContentActivity.HINT, ""));
    }

    private static String save(EditContentActivity edit, String text) throws Exception {
        SiteSteps.type(edit.binding.etContent, text);
        ResumeSteps.tap(edit.binding.titleEditContent.tvEdit);
        Intent result = shadowOf(edit).getResultIntent();
        // A finished editor answers the text it returned, possibly rewritten, and one still open
        // answers its toast. One expected string then covers both outcomes.
        return edit.isFinishing() ? result.getStringExtra(EditContentActivity.CONTENT) : SiteSteps.toast();
    }

    /** Names take 2-20 Chinese characters, parts joined by "·"; skills at most 6; emails are lowered. */
    @Test
    public void eachFieldIsChecked() throws Exception {
        // Each call opens a fresh editor, so a refused text never carries over into the next
        // check.
        assertEquals("请输入2-20个字符", save(editor("您的姓名"), "张"));
        assertEquals("请输入汉字或者\"·\"", save(editor("您的姓名"), "Zhang三"));
        assertEquals("买买提·艾力", save(editor("您的姓名"), "买买提·艾力"));
        assertEquals("请输入不超过6个字", save(editor("个人技能"), "熟练使用办公软件"));
        assertEquals("请输入正确的邮箱", save(editor("联系邮箱"), "zhang@"));
        assertEquals("zhang@example.com", save(editor("联系邮箱"), "Zhang@Example.COM"));
    }
}
