/*
 * Incident apps, whose value is matched against the network app field.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

enum class IncidentApp(val value: String) {
    ALL("all"),
    MMB("mmb"),
    SOCIAL("social"),
}
