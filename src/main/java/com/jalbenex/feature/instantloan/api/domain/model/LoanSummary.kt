/*
 * Combines the user status with nullable display, credit line and simulator data.
 */
package com.jalbenex.feature.instantloan.api.domain.model

data class LoanSummary(
    val userStatus: LoanUserStatus,
    val display: List<DisplayType>?,
    val creditline: Creditline?,
    val simulator: Simulator?,
) {
    /**
     * The empty companion lets extension functions attach to LoanSummary.Companion.
     */
    companion object;
}
