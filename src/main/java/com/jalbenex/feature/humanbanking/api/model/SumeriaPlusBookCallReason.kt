/*
 * Enumerates two booking reasons, each carrying a lowercase string in reason.
 */
package com.jalbenex.feature.humanbanking.api.model

enum class SumeriaPlusBookCallReason(val reason: String) {
    HELP("help"),
    SUMERIA_PLUS_CENTER("sumeriaplus_center")
}
