/*
 * Holds shared steps for the company-side tests. A password login for a seeded company account
 * must land on the employer layout of the main screen. A lookup reads the company record the site
 * stub stores for an account. A gallery round trip lets a test create small cache files, tap a
 * view that opens the picture selector, and feed the files back through the selector's result
 * listener. openGallery has to run before pick, because pick answers the selector that was opened
 * last.
 */
package com.zendetor.job.ui.company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.ResumeSteps;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import stubs.site.SiteServer;

/** Steps the company tests share: a company account logged in, its mine tab, picking files. */
public final class CompanySteps {

    /** The seeded companies' main accounts: approved VIP, approved, and without a licence. */
    public static final String VIP = "13900000002";
    public static final String PLAIN = "13900000004";
    public static final String NO_LICENCE = "13900000005";

    private CompanySteps() {
    }

    /** Logs the company account in with its password; answers the main screen (employer layout). */
    public static MainActivity logIn(SiteServer server, String phone) throws Exception {
        LoginActivity login = SiteSteps.openLogin(server);
        SiteSteps.type(login.binding.etAccount, phone);
        // Every seeded account is logged in with this same password.
        SiteSteps.type(login.binding.psw.etPsw, "123456");
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        Intent main = SiteSteps.nextStarted();
        // The started intent must target MainActivity; the next check's default of 0 makes a
        // missing layout extra fail too.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.LAYOUT_COMPANY, main.getIntExtra(MainActivity.EXTRA_LAYOUT, 0));
        // The returned activity is created from that intent, so it sees the same layout extra.
        return SiteSteps.open(main);
    }

    /** The company record the server keeps for the account with that phone. */
    public static JsonObject company(SiteServer server, String phone) {
        // The record is read straight from the stub's store, so assertions see what the app sent
        // rather than what it displays.
        return server.store().companyOf(server.store().account(phone, 2));
    }

    /** A small file in the app's cache, as the gallery would hand it over. */
    public static File file(String name) throws IOException {
        // The file lives in the application's cache directory where the app can read it; calling
        // again with the same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        return file;
    }

    /** Taps a view that opens the gallery (after the gallery's own 600 ms double-tap guard). */
    public static void openGallery(View view) throws InterruptedException {
        // Advancing the main looper by 700 ms first lets any earlier tap in the same test fall
        // outside the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // the guard's last time is static: a gallery opened in an earlier test must not count
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ResumeSteps.tap(view);
        // Consumes the gallery's start intent, so the test's next nextStarted() sees the screen
        // that follows the pick.
        SiteSteps.nextStarted();
    }

    /** The user picks these files in the gallery the app opened last. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            // Path and real path both point at the cache file, so either one the app reads finds
            // it.
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // The listener sits on the selector's shared config, which the last opened gallery set up,
        // so this stands in for the user confirming the pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Idling the main looper runs the app's handling of the pick, such as its upload request,
        // before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
