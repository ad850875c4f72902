/*
 * Opening the chat needs both the activity's already-loaded job detail and a non-null reply; if
 * either is missing, the callback returns without opening anything. The chat is keyed by the
 * reply's imUserId and the job id as text.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.ui.chat.chatdetails.ChatActivity

/**
 * The recruiter's chat id came back for "chat": opens the chat about this job, titled with the
 * contact and the company, showing the company logo (empty when the company has none).
 *
 * Kotlin cannot extend the activity's inner OnCallback from outside the activity, so this extends
 * ResourceCallback and does OnCallback's part itself: the loading spinner goes away on failure,
 * error and completion.
 */
class JobDetailActivityInitCallbackClosure9x1(private val activity: JobDetailActivity) : ResourceCallback<IMUserIdBean>() {

    override fun onSuccess(data: IMUserIdBean?) {
        val job = activity.mJobDetailBean ?: return
        if (data == null) {
            return
        }
        val logo = job.company?.logo?.url ?: ""
        ChatActivity.skipTo(activity, data.imUserId, job.id.toString(), job.contact_name, job.company_name, logo)
    }

    override fun onFailure(code: String?, msg: String?) {
        activity.cancelLoading()
        // The spinner is cancelled first, and then the base ResourceCallback failure handling runs
        // as usual.
        super.onFailure(code, msg)
    }

    override fun onError(e: Throwable?) {
        activity.cancelLoading()
        super.onError(e)
    }

    override fun onCompleted() {
        // Completion only clears the spinner; the base onCompleted is not called.
        activity.cancelLoading()
    }
}
