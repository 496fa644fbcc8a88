/*
 * Given a bottom sheet builder, posts two delayed main-thread steps: after 500 ms a query is sent,
 * and after 1,500 ms the answers are cleared and reloaded.
 */
package com.jalbenex.feature.helpbot.view

import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class ScheduleDelayedActions(
    private val builder: ElectrumBottomSheetCustomBuilder,
    private val activity: HelpBotReplyActivity,
    private val query: String
) : () -> Unit {

    override fun invoke() {
        scheduleDelayedActions()
    }

    fun scheduleDelayedActions() {
        builder.postOnMainDelayed(
            delayMillis = 500L,
            r = SendDelayedQuery(activity)
        )
        // Both delays count from this call, so the reload follows the send by about 1,000 ms.
        builder.postOnMainDelayed(
            delayMillis = 1_500L,
            r = ResetAndReload(activity, query)
        )
    }
}
