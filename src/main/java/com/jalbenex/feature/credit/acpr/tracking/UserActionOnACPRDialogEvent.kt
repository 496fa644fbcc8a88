/*
 * Dialog-action events share one event name, and each subclass records the chosen action under the
 * "action" key.
 */
package com.jalbenex.feature.credit.acpr.tracking

import app.strings.O

/**
 * The properties default is derived from propertyKey and eventValue, so subclasses never build the
 * map themselves.
 */
sealed class UserActionOnACPRDialogEvent(
    override val eventName: String = O.a(11988),
    override val propertyKey: String = "action",
    open val eventValue: String,
    override val properties: Map<String, String?> = mapOf(propertyKey to eventValue),
) : ACPRLoanStatusEvent(eventName = eventName, propertyKey = propertyKey, properties = properties) {

    /**
     * For example, LimitedKnowledgeKnowMore() yields mapOf("action" to "know_more"), and
     * LimitedKnowledgeContinue() yields "continue".
     */
    data class LimitedKnowledgeKnowMore(override val eventValue: String = "know_more") :
        UserActionOnACPRDialogEvent(eventValue = eventValue)

    data class LimitedKnowledgeContinue(override val eventValue: String = "continue") :
        UserActionOnACPRDialogEvent(eventValue = eventValue)
}
