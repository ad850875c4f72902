/*
 * Receives the chosen top type and day count, both as strings.
 */
package com.zendetor.job.widget.popup

interface OnCompanyTopPopupListener {
    fun onCompanyTop(topType: String, days: String)
}
