/*
 * Rejection-category events share one event name, and each subclass supplies only the value stored
 * under the "category" key.
 */
package com.jalbenex.feature.credit.acpr.tracking

import app.strings.O

/**
 * The default properties map is built from the key and value parameters, so a subclass that passes
 * only eventValue gets a one-entry map.
 */
sealed class ACPRLoanRejectionCategoryEvent(
    override val eventName: String = O.a(20299),
    override val propertyKey: String = "category",
    open val eventValue: String,
    override val properties: Map<String, String?> = mapOf(propertyKey to eventValue),
) : ACPRLoanStatusEvent(eventName = eventName, propertyKey = propertyKey, properties = properties) {

    /**
     * For example, NoAccess() produces properties mapOf("category" to "no_access"), and
     * TooHighRisk() produces "too_high_risk".
     */
    data class NoAccess(override val eventValue: String = "no_access") : ACPRLoanRejectionCategoryEvent(
        eventValue = eventValue
    )

    data class TooHighRisk(override val eventValue: String = "too_high_risk") : ACPRLoanRejectionCategoryEvent(
        eventValue = eventValue
    )
}
