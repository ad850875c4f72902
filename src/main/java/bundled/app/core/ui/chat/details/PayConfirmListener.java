/*
 * Click handler in the chat's buy area that asks the chat activity's view model to buy the contact
 * record for the IM user currently being chatted with.
 */
package bundled.app.core.ui.chat.details;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure3;

/** "确认支付" in the chat's buy area (code 501): buys the contact with this user. */
public final class PayConfirmListener implements View.OnClickListener {

    private final ChatActivityClosure3 closure;

    public PayConfirmListener(ChatActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        ChatActivity activity = closure.activity;
        // The user id is read when the button is tapped, not when the listener is built.
        activity.mViewModel.buyRecord(activity.mToImUserId);
    }
}
