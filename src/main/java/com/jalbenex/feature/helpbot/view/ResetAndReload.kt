/*
 * Callback that removes every answer view from the reply activity, then appends a fresh answer
 * built from the stored query.
 */
package com.jalbenex.feature.helpbot.view

import app.strings.O

internal class ResetAndReload(
    private val activity: HelpBotReplyActivity,
    private val query: String
) : () -> Unit {

    override fun invoke() {
        resetAndReload()
    }

    fun resetAndReload() {
        activity.binding.answersLayout.removeAllViews()
        activity.appendAnswer(O.a(3016), query)
    }
}
