/*
 * Fills the job detail screen's verification block from a company verification status result. It
 * stores the result on the activity and makes the block visible. It then shows or hides one label
 * each for qualification, real-name and on-site checks. A counter tracks how many checks passed,
 * so the block can be hidden again when none did.
 */
package com.zendetor.job.ui.person.job.details

import android.view.View
import android.widget.TextView
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.utils.DensityUtil

class JobDetailActivityInitCallbackClosure19x1(private val activity: JobDetailActivity
) : ResourceCallback<CompanyVerificationStatusBean>() {

    /**
     * A passed check becomes visible with the verification icon on the left, a fixed text color
     * and 4 dp icon padding. A failed check is set to GONE, so it takes no space in the layout.
     */
    private fun setStatus(view: TextView, verify: Boolean, text: String) {
        if (verify) {
            view.visibility = View.VISIBLE
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verification_detail, 0, 0, 0)
            view.setTextColor(activity.resources.getColor(R.color.color_749ead))
            view.compoundDrawablePadding = DensityUtil.dp2px(activity, 4F)
            view.text = text
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onSuccess(data: CompanyVerificationStatusBean?) {
        // A null result changes nothing, so the block keeps whatever visibility it had before.
        data?.let {
            activity.companyVerificationStatusBean = data
            activity.flVerification.visibility = View.VISIBLE
            // Counts passed checks. For example, company and field auth true with real-name false
            // gives 2, and the block stays visible.
            var count = 0
            setStatus(activity.tvQualificationVerification, data.isCompanyAuth, "资质核验")
            if (data.isCompanyAuth) {
                count++
            }
            setStatus(activity.tvRealNameVerification, data.isRealNameAuth, "实名核验")
            if (data.isRealNameAuth) {
                count++
            }
            setStatus(activity.tvOnSiteVerification, data.isFieldAuth, "实地核验")
            if (data.isFieldAuth) {
                count++
            }
            // Hide the whole block when no verification applies
            if (count == 0) {
                activity.flVerification.visibility = View.GONE
            }
        }
    }
}
