/*
 * Selection callback that maps a picked row back to a job in the list it was built with, stores
 * that job's id on the chat activity, and asks the view model to tie the conversation with the
 * other IM user to that job.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure;
import com.zendetor.job.utils.OnSelectPickedListener;

import java.util.List;

/**
 * Job chooser of the chat (company accounts): the chosen job becomes the chat's job, and the
 * server switches the conversation to it (type 1); the reply posts the new job card.
 */
public final class JobSelectListener implements OnSelectPickedListener {

    private final ChatActivityClosure closure;
    private final List<JobBean.Items> jobList;

    public JobSelectListener(ChatActivityClosure closure, List<JobBean.Items> jobList) {
        this.closure = closure;
        this.jobList = jobList;
    }

    @Override
    public void onSelectPicked(int position) {
        // The popup's rows were built in the order of jobList, so the index maps back to the job.
        ChatActivity activity = closure.activity;
        // The id is stored as a string, so a job with id 12 becomes "12"; the position must lie
        // within jobList, or get throws.
        activity.mJobId = String.valueOf(jobList.get(position).getId());
        // Reads the mJobId that was just stored, so the assignment above must come first.
        activity.mViewModel.chatWithJob(activity.mJobId, activity.mToImUserId, 1);
    }
}
