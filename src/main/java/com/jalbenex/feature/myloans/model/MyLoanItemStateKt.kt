/*
 * Maps both loan sources, credit lines and instant-loan item states, to the shared
 * MyLoanItemUiState. The credit-line mapping sets only amount, creation date and status. The item
 * mapping copies loan fields and resources and recomputes the pending flag with the same rule as
 * MyLoanItemState.pending.
 */
@file:JvmName("MyLoanItemStateKt")

package com.jalbenex.feature.myloans.model

import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.myloans.view.myloans.MyLoanItemUiState
import org.joda.time.DateTime

internal fun CreditLine.creditLineToMyLoanItemUiState(): MyLoanItemUiState {
    // Joda's ISO parse throws IllegalArgumentException if the truncated creation string is not
    // ISO-formatted.
    val creationDate = DateTime.parse(getCreatedAtTruncated())
    return MyLoanItemUiState(
        loanAmount = availableCreditBalance,
        loanCreationDate = creationDate,
        creditLineStatus = status,
    )
}

internal fun MyLoanItemState.myLoanItemStateToUiState() = MyLoanItemUiState(
    loanLabel = loan.label,
    loanAmount = loan.amount,
    loanCreationDate = loan.createdAt,
    isLoanPending = loan.installments.isEmpty() &&
        loan.provider != InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN,
    isCreditLine = false,
    loanDeliveryOption = loan.instantLoanDeliveryOption,
    defaultTitleResId = titleResourceId,
    loanSubtitle = subtitleResId,
)
