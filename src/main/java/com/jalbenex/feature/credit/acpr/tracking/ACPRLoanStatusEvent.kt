/*
 * Intermediate sealed base that adds a property key and a property map to ACPR events.
 */
package com.jalbenex.feature.credit.acpr.tracking

sealed class ACPRLoanStatusEvent(
    override val eventName: String,
    open val propertyKey: String,
    override val properties: Map<String, String?>,
) : ACPREvent(eventName)
