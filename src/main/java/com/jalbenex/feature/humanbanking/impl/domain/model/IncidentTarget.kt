/*
 * Incident user segments, whose value is matched against the network segment field.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

enum class IncidentTarget(val value: String) {
    ALL("all"),
    LCARD("lcard"),
    IDV("idv"),
    TRADING("trading"),
}
