/*
 * Enumerates where information came from, each with a string label.
 */
package com.jalbenex.feature.humanbanking.bank.ui.utils

enum class InformationSource(val label: String) {
    MANUAL("manual"),
    GLASS("magnifying_glass"),
    MORE("more"),
    SEARCH_BAR("search_bar")
}
