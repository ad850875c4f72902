/*
 * Callback for the interview-type chooser; it carries the company info it was built with and hands
 * that info, together with the picked type, to the chat activity's invitation popup.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure11;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;

/** Interview-type chooser of the chat: opens the invitation popup for the chosen type. */
public final class InterviewTypeListener implements DialogUtils.OnInterviewTypeListener {

    private final ChatActivityClosure11 closure;
    private final CompanyInfoBean companyInfoBean;

    public InterviewTypeListener(ChatActivityClosure11 closure, CompanyInfoBean companyInfoBean) {
        this.closure = closure;
        this.companyInfoBean = companyInfoBean;
    }

    @Override
    public void onInterviewType(InterviewType type) {
        // The company info is the one given at construction, not re-read from the activity at pick
        // time.
        closure.activity.showInterviewInvitePopup(companyInfoBean, type);
    }
}
