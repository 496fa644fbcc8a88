/*
 * Callback that sends the fixed query string returned by O.a(2824) through the reply activity.
 */
package com.jalbenex.feature.helpbot.view

import app.strings.O

internal class SendDelayedQuery(
    private val activity: HelpBotReplyActivity
) : () -> Unit {
    override fun invoke() {
        sendDelayedQuery()
    }

    fun sendDelayedQuery() {
        activity.sendQuery(O.a(2824))
    }
}
