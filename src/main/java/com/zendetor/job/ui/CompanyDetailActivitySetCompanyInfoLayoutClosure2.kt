/*
 * Decides once, after layout, whether the company description needs an expand control. Until the
 * text view is measured its lineCount is 0, so the listener keeps waiting; once there are lines,
 * more than four shows the control and calls isShowPutAway(true), and four or fewer hide it.
 */
package com.zendetor.job.ui

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import com.zendetor.job.databinding.LayoutCompanyBodyInfoBinding

class CompanyDetailActivitySetCompanyInfoLayoutClosure2(
    private val infoLayout: LayoutCompanyBodyInfoBinding,
    private val activity: CompanyDetailActivity
) : OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        if (infoLayout.tvCompanyContent.lineCount > 0) {
            if (infoLayout.tvCompanyContent.lineCount <= 4) {
                infoLayout.llContentMore.visibility = View.GONE
            } else {
                activity.isShowPutAway(true)
                infoLayout.llContentMore.visibility = View.VISIBLE
            }
            // Removed only after a real measurement, so later layout passes do not repeat the
            // check.
            infoLayout.tvCompanyContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
