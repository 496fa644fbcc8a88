/*
 * Groups a maturity option's selectability with its change-parameter popup state and an optional
 * limit text identifier.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.ui.activity.InstantLoanChangeParameterPopupState

data class InstantLoanMaturityItemState(
    val isSelectable: Boolean,
    val changeParameterPopupState: InstantLoanChangeParameterPopupState,
    val limitTextId: String?,
)
