/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package com.zendetor.job.utils

interface OnPopupCallBack {
	fun callBack()
}
