/*
 * Event naming a display section to select; notifications is its only section.
 */
package com.jalbenex.feature.display.domain.model.event

data class SelectDisplaySectionEvent(
    val section: DisplaySectionEvent,
) {
    enum class DisplaySectionEvent {
        NOTIFICATIONS,
    }
}
