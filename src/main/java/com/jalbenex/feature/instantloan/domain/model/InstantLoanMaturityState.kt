/*
 * Binds one Maturity option to its per-item UI state so both travel together.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.yc.domain.model.Maturity

data class InstantLoanMaturityState(
    val maturityItem: Maturity,
    val maturityItemState: InstantLoanMaturityItemState,
)
