/*
 * A stateless singleton function; every invoke returns the same fixed message string.
 */
package com.zendetor.job.ui.person.job.details

/**
 * The job detail's "please log in first" text, shown when a guest tries an action that needs an
 * account; used as the page's lazy initializer.
 */
object JobDetailActivityMNotLoginTipsClosure2 : () -> String {
    override fun invoke(): String = "请先登录后再进行此操作"
}
