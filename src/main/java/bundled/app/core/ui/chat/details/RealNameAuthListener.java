/*
 * Click handler that starts RealNameAuthActivity for a result from the chat activity held in a
 * ChatActivityClosure3.
 */
package bundled.app.core.ui.chat.details;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure3;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

/** "实名认证" in the chat's buy area (code 5001): opens real-name verification. */
public final class RealNameAuthListener implements View.OnClickListener {

    private final ChatActivityClosure3 closure;

    public RealNameAuthListener(ChatActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // The request code is ChatActivity's own constant, which ties the returning result to this
        // verification.
        RealNameAuthActivity.skipTo(closure.activity, ChatActivity.REQUEST_REAL_NAME_AUTH);
    }
}
