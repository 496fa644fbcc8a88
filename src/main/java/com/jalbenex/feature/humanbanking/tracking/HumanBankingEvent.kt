/*
 * Defines the closed set of human banking tracking events, each fixing its event name and optional
 * property map handed to TrackingEvent; the class annotation turns off two delivery flags for
 * every event.
 */
package com.jalbenex.feature.humanbanking.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.O

@TrackingEventOptions(appsFlyer = false, vero = false)
sealed class HumanBankingEvent(
    override val eventName: String,
    eventProperties: Map<Any, Any>? = null
) : TrackingEvent(eventName, eventProperties) {

    data class HumanBankingOpenManual(
        val reason: HumanBankingManualOpeningReason = HumanBankingManualOpeningReason.HELP_TAB
    ) : HumanBankingEvent(
        "help_manual_clicked",
        mapOf(O.a(4565) to reason.label)
    )

    /**
     * Unlike the other events that carry a reason, the origin here is a free string stored under a
     * literal "reason" key rather than an enum label.
     */
    data class HumanBankingHelpBotOpened(val origin: String) : HumanBankingEvent(
        "helpbot_opened",
        mapOf("reason" to origin)
    )

    data class HumanBankingHelpBotAgentContacted(
        val reason: HelpBotAgentContactedReason = HelpBotAgentContactedReason.VIRTUAL_BOT
    ) : HumanBankingEvent(
        "helpbot_agent_contacted",
        mapOf(O.a(13641) to reason.label)
    )

    object HumanBankingHelpBotErrorEmailClicked :
            HumanBankingEvent(O.a(11828), null)
}
