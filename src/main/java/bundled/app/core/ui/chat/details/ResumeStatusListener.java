/*
 * Click handler that opens the basic person info screen of the resume for a result, from the chat
 * activity in a ChatActivityClosure3.
 */
package bundled.app.core.ui.chat.details;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure3;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

/** "修改简历状态" in the chat's buy area (code 5002): opens the resume's basic info. */
public final class ResumeStatusListener implements View.OnClickListener {

    private final ChatActivityClosure3 closure;

    public ResumeStatusListener(ChatActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // BASIC_INFO picks the basic-info section, and REQUEST_RESUME_CLOSE is the chat activity's
        // code for this return.
        BasicPersonInfoActivity.skipTo(closure.activity, BasicPersonInfoActivity.BASIC_INFO,
                ChatActivity.REQUEST_RESUME_CLOSE);
    }
}
