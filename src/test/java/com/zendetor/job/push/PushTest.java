/*
 * Robolectric tests of push handling for a logged-in user. setUp starts the server, logs in by
 * phone, waits for the IM login, then resets and re-initialises push so aliases are set up for
 * that user. Messages are injected with PushAgent.deliver or click, and their effects are read
 * from the shadow NotificationManager, the shadow application's start queue or the LiveEventBus.
 * tearDown resets push again before logging out, so push state does not carry over to the next
 * test.
 */
package com.zendetor.job.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.SiteSteps;
import com.zendetor.job.ui.my.SettingsSteps;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import stubs.site.SiteServer;

/** Push messages are shown once, only while logged in, and open their target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SiteServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = SiteSteps.startServer();
        main = SettingsSteps.logIn(server, "13900000001");
        com.zendetor.job.ui.chat.ChatSteps.awaitIm("im_1");
        // The next start of the app sets push up for the logged-in user.
        PushAgent.reset();
        PushHelper.init(app, "");
    }

    @After
    public void tearDown() {
        PushAgent.reset();
        SiteSteps.logOut(main);
        server.stop();
    }

    @Test
    public void showsEachMessageOnceAndNothingLoggedOut() throws Exception {
        // Signed in to IM, the user is reached by the IM user id.
        assertTrue(PushAgent.getInstance(app).getAliases("NT_Push").contains("im_1"));

        // Both messages carry msg_push_id 7, so a count of 1 shows the second was treated as a
        // repeat.
        PushAgent.deliver(app, message("{\"msg_push_id\":\"7\",\"type\":\"2\",\"id\":\"1\"}"));
        PushAgent.deliver(app, message("{\"msg_push_id\":\"7\",\"type\":\"2\",\"id\":\"1\"}"));
        assertEquals("a repeat is not shown again", 1, notifications());

        // After logout, a message with the new id 8 still leaves the count at 1, so nothing was
        // posted.
        SiteSteps.logOut(main);
        PushAgent.deliver(app, message("{\"msg_push_id\":\"8\"}"));
        assertEquals(1, notifications());
    }

    @Test
    public void tapsOpenTheirTarget() throws Exception {
        // Type 2 with id 3 must start JobDetailActivity carrying 3 as an int extra; 0 is the
        // default read back when the extra is missing.
        PushAgent.click(app, message("{\"msg_push_id\":\"7\",\"type\":\"2\",\"id\":\"3\"}"));
        assertEquals(3, started(JobDetailActivity.class).getIntExtra("id", 0));

        AtomicBoolean messagesShown = new AtomicBoolean();
        // An IM-type tap must post MainShowMessageEvent, which is observed forever here and turned
        // into the flag that the wait polls.
        LiveEventBus.get(MainShowMessageEvent.class).observeForever(e -> messagesShown.set(true));
        PushAgent.click(app, message("{\"msg_type\":\"im\"}"));
        SiteSteps.await("the messages tab", messagesShown::get);
    }

    @Test
    public void aPhoneMakersChannelTapOpensThroughPushActivity() throws Exception {
        // The phone maker's channel tap arrives as the raw JSON message in EXTRA_MESSAGE; type 3
        // with id 1 must open CompanyDetailActivity, and PushActivity must finish itself.
        Intent tap = new Intent(app, PushActivity.class).putExtra(UmengNotifyClick.EXTRA_MESSAGE,
                "{\"body\":{\"title\":\"新职位\"},\"extra\":{\"type\":\"3\",\"id\":\"1\"}}");
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tap).setup().get();
        started(CompanyDetailActivity.class);
        assertTrue(push.isFinishing());
    }

    /**
     * Wraps the given extra object in a full message with fixed title, text and ticker, so each
     * test states only the fields that steer routing.
     */
    private static UMessage message(String extra) throws Exception {
        return new UMessage(new JSONObject("{\"body\":{\"title\":\"新消息\",\"text\":\"你有一条新消息\","
                + "\"ticker\":\"新消息\"},\"extra\":" + extra + "}"));
    }

    private int notifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().size();
    }

    /** The next start of that screen (the launcher or the shell may come first). */
    private Intent started(Class<?> screen) throws Exception {
        // Pops started intents until one names the screen and discards the others; it returns null
        // while none has matched yet.
        return SiteSteps.await(screen.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }
}
