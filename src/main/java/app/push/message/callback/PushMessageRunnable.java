/*
 * Runs once per tapped notification. It lowers the badge count first, then branches on the
 * message's extra map: IM messages go to the message tab, while other messages start the main
 * shell if it is absent and then open a target chosen by type. Any exception is logged and
 * swallowed. The finally block always finishes the pass-through activity, whether the path
 * returned early, completed or failed.
 */
package app.push.message.callback;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.message.entity.UMessage;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.push.BadgeHelper;
import com.zendetor.job.push.PushActivity;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.Map;

/**
 * Vendor-channel notification tap, run on the UI thread of PushActivity: makes sure the main shell
 * is running, opens the message's target the same way as a tap handled by PushHelper, and closes
 * the pass-through screen.
 */
public final class PushMessageRunnable implements Runnable {
    private final PushActivity activity;
    private final UMessage msg;

    public PushMessageRunnable(PushActivity activity, UMessage msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        try {
            // The badge is lowered before any routing, so it drops even when the extra map is
            // missing or routing fails.
            BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), activity);
            // A null message yields a null extra map, which skips both the IM branch and target
            // opening; the shell is still started if it is absent.
            Map<String, String> extra = msg == null ? null : msg.extra;
            // Checked once up front; both branches below use this same snapshot.
            boolean mainRunning = MyUtils.isExsitMianActivity(activity, MainActivity.class);
            if (extra != null && "im".equals(extra.get("msg_type"))) {
                // IM messages open the message tab.
                if (mainRunning) {
                    // While the shell is running, an event is posted instead of launching a new
                    // MainActivity.
                    LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
                } else {
                    MainActivity.skipTo(activity, "/personMsg", 0);
                }
                // The early return still runs the finally block, so the activity closes.
                return;
            }
            if (!mainRunning) {
                // The target screen opens on top of a freshly started shell.
                MainActivity.skipTo(activity, "", 0);
            }
            if (extra != null) {
                openTarget(extra);
            }
        } catch (Exception e) {
            // A NumberFormatException from a non-numeric id also lands here, so that failure only
            // reaches the log.
            LogUtils.e("PushMessageRunnable: " + e);
        } finally {
            activity.finish();
        }
    }

    /**
     * type: 1 resume, 2 job, 3 company, 4 in-app link (url, or the received-resume list).
     */
    private void openTarget(Map<String, String> extra) {
        String type = extra.get("type");
        // A missing or empty type opens nothing, and unknown values fall through to default.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "1":
                // Type 1 passes the id string as it is, even when it is null or empty.
                CompanyResumeDetailActivity.skipTo(activity, extra.get("id"));
                break;
            case "2": {
                String jobId = extra.get("id");
                if (!TextUtils.isEmpty(jobId)) {
                    // An empty id is skipped; a non-numeric id throws, and run catches it.
                    JobDetailActivity.Companion.skipTo(activity, Integer.parseInt(jobId));
                }
                break;
            }
            case "3": {
                String companyId = extra.get("id");
                if (!TextUtils.isEmpty(companyId)) {
                    // Company details use the new-task variant of skipTo.
                    CompanyDetailActivity.Companion.skipToNewTask(activity, Integer.parseInt(companyId));
                }
                break;
            }
            case "4": {
                String url = extra.get("url");
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.skipTo(activity, url, "", false);
                } else {
                    // Without a url, the common value decides, and the only thing it can open is
                    // the received-resume list.
                    String common = extra.get("common");
                    if (!TextUtils.isEmpty(common) && "/received-resume".contains(common)) {
                        CompanyReceiveResumeActivity.skipTo(activity);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
