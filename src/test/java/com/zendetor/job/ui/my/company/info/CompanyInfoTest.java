/*
 * Tests the company profile editor opened from the employer's mine tab against the stub server.
 * Pictures and a video are picked through CompanySteps' gallery steps and uploaded one at a time,
 * and the screen's lists are watched until each upload lands. The album editor runs as its own
 * activity, and its result is fed back to the info screen with receiveResult. Saving with the
 * bottom button closes the screen, after which the tests read the company the server stored. Other
 * tests seed the stored company before opening the screen to check how a saved video and a full
 * album are shown.
 */
package com.zendetor.job.ui.my.company.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanySteps;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.CompanyMineSteps;
import com.zendetor.job.ui.my.ResumeSteps;
import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.ui.tools.video.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.site.SiteServer;

/** Edit the company profile: logo, licence, album (with its editor) and video. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {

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

    /** The company info screen opened from the mine tab's "公司信息", its company loaded. */
    private CompanyInfoActivity open(String phone) throws Exception {
        // Logging in sets main for tearDown; waiting on mCompanyBean keeps the tests from reading
        // the lists before the company has loaded.
        main = CompanySteps.logIn(server, phone);
        CompanyMineSteps.tapRow(CompanyMineSteps.mineTab(main), "公司信息");
        CompanyInfoActivity info = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.await("the company", () -> info.mCompanyBean);
        return info;
    }

    /** Opens the album editor from the screen's "编辑" and answers it. */
    private static AlbumEditActivity editAlbum(CompanyInfoActivity info, Intent[] started) throws Exception {
        // The starting intent is passed out through a one-slot array so the caller can later give
        // receiveResult the very intent that opened the editor.
        ResumeSteps.tap(info.mFooterCompanyInfoBinding.companyAlbum.tvItemEdit);
        started[0] = SiteSteps.nextStarted();
        return SiteSteps.open(started[0]);
    }

    @Test
    public void savesLogoLicenceAlbumAndVideo() throws Exception {
        CompanyInfoActivity info = open(CompanySteps.PLAIN);
        CompanySteps.openGallery(info.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
        CompanySteps.pick(CompanySteps.file("logo.png"));
        SiteSteps.await("the logo uploaded", () -> info.mLogoId);
        CompanySteps.openGallery(ResumeSteps.row(info.mHeaderCompanyInfoBinding.companyLicense.rlItem, 0));
        CompanySteps.pick(CompanySteps.file("licence.png"));
        SiteSteps.await("the licence uploaded", () -> info.mLicences.size() == 2);
        CompanySteps.openGallery(ResumeSteps.row(info.mFooterCompanyInfoBinding.companyAlbum.rlItem, 0));
        CompanySteps.pick(CompanySteps.file("front.png"), CompanySteps.file("hall.png"));
        // Three entries: the two new photos plus the upload tile, which stays in mAlbums while the
        // album holds fewer than five photos.
        SiteSteps.await("both photos uploaded", () -> info.mAlbums.size() == 3);

        // the hall becomes the default picture, which puts it first
        Intent[] started = new Intent[1];
        AlbumEditActivity album = editAlbum(info, started);
        // Selecting row 1, the hall photo, shows the editor's buttons.
        ResumeSteps.tap(ResumeSteps.row(album.binding.rl, 1));
        assertTrue("the editor's buttons read their words", ResumeSteps.shows(album.binding.cslEdit, "前移")
                && ResumeSteps.shows(album.binding.cslEdit, "设为默认"));
        ResumeSteps.tap(album.binding.tvEditDefault);
        ResumeSteps.tap(album.binding.bt.btConfirm);
        // The editor's result code and intent are handed to the info screen by hand, keyed to the
        // intent that started it, because these test activities do not pass results on their own.
        shadowOf(info).receiveResult(started[0], shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        CompanySteps.openGallery(ResumeSteps.row(info.mFooterCompanyInfoBinding.companyVideo.rlItem, 0));
        CompanySteps.pick(CompanySteps.file("intro.mp4"));
        SiteSteps.await("the video listed", () -> info.mVideos.get(0) instanceof CompanyInfoPhotoBean);
        SiteSteps.settle();
        assertEquals("the unsaved photos stay", 3, info.mAlbums.size());
        // Sent without a cover, the video's tile shows the picture the cloud service made for it.
        String cover = ((CompanyInfoPhotoBean) info.mVideos.get(0)).getUrl();
        // The cover URL is fetched from the stub server and must be served as a PNG.
        assertEquals(cover, "image/png", new java.net.URL(cover).openConnection().getContentType());
        ResumeSteps.tap(ResumeSteps.row(info.mFooterCompanyInfoBinding.companyVideo.rlItem, 0).findViewById(R.id.iv_photo));
        Intent play = SiteSteps.nextStarted();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the uploaded file's address on the stub server, a files/video path with
        // a number.
        assertTrue(play.getStringExtra("video").matches(server.url() + "/files/video[0-9]+\\.mp4"));

        // Saving must close the screen; the company the server stored is then read back to check
        // each upload.
        ResumeSteps.tap(info.binding.bottomBt.btConfirm);
        SiteSteps.await("the screen to close", info::isFinishing);
        assertEquals("修改成功", SiteSteps.toast());
        JsonObject company = CompanySteps.company(server, CompanySteps.PLAIN);
        assertTrue(company.get("logo").getAsString().matches(".*/files/img[0-9]+\\.png"));
        assertTrue(company.getAsJsonArray("licence").get(0).getAsJsonObject().get("url").getAsString().matches(".*/files/img[0-9]+\\.png"));
        JsonArray photos = company.getAsJsonArray("album");
        assertEquals(2, photos.size());
        assertTrue(photos.get(0).getAsJsonObject().get("url").getAsString().matches(".*/files/img[0-9]+\\.png"));
        // The default picture is stored first, so its id equals default_img.
        assertEquals(photos.get(0).getAsJsonObject().get("id").getAsString(), company.get("default_img").getAsString());
        assertEquals(play.getStringExtra("video"), company.getAsJsonObject("video").get("url").getAsString());
        assertEquals("an approved company stays approved", 1, company.get("auth").getAsInt());
    }

    @Test
    public void aStoredVideoIsListed() throws Exception {
        // A finished video with an empty cover is put on the VIP company before login, so the
        // screen reads it when it loads; getVideo answers the stored relative URL unchanged.
        JsonObject video = new JsonObject();
        video.addProperty("id", "v1");
        video.addProperty("url", "/uploads/videos/v1-tour.mp4");
        video.addProperty("cover", "");
        video.addProperty("status", "FINISH");
        CompanySteps.company(server, CompanySteps.VIP).add("video", video);
        CompanyInfoActivity info = open(CompanySteps.VIP);
        assertEquals(1, info.mVideos.size());
        assertEquals("/uploads/videos/v1-tour.mp4", ((CompanyInfoPhotoBean) info.mVideos.get(0)).getVideo());
    }

    @Test
    public void theAlbumHoldsAtMostFivePhotos() throws Exception {
        // Five photos with ids 91 to 95; the licence gets a deep copy of the first so the two
        // arrays do not share one element.
        JsonArray five = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", String.valueOf(90 + i));
            photo.addProperty("url", "/uploads/images/p" + i + ".png");
            five.add(photo);
        }
        JsonObject company = CompanySteps.company(server, CompanySteps.VIP);
        company.add("album", five);
        JsonArray licence = new JsonArray();
        licence.add(five.get(0).deepCopy());
        company.add("licence", licence);
        CompanyInfoActivity info = open(CompanySteps.VIP);
        assertEquals("five photos and no upload tile", 5, info.mAlbums.size());
        assertTrue(info.mAlbums.stream().noneMatch(o -> o instanceof CompanyInfoUploadBean));

        Intent[] started = new Intent[1];
        AlbumEditActivity album = editAlbum(info, started);
        // Row 4 is the fifth photo; deleting it leaves four, so the upload tile returns at index
        // 4.
        ResumeSteps.tap(ResumeSteps.row(album.binding.rl, 4));
        ResumeSteps.tap(album.binding.tvEditDelete);
        ResumeSteps.tap(album.binding.bt.btConfirm);
        shadowOf(info).receiveResult(started[0], shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertTrue("the upload tile is back", info.mAlbums.get(4) instanceof CompanyInfoUploadBean);

        ResumeSteps.tap(info.binding.bottomBt.btConfirm);
        SiteSteps.await("the screen to close", info::isFinishing);
        // Only the four photos are saved; the upload tile is not sent.
        assertEquals(4, CompanySteps.company(server, CompanySteps.VIP).getAsJsonArray("album").size());
    }
}
