/*
 * Groups the installment rows, the loan summary and the manage sections, which default to an empty
 * list when omitted.
 */
package com.jalbenex.feature.myloan.ui.viewModel.state

import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemState

data class MyLoanDetailsUiState(
    val installments: List<MyLoanInstallmentItemState>,
    val manageSections: List<MyLoanManageItemState> = emptyList(),
    val loanDetails: MyLoanState
)
