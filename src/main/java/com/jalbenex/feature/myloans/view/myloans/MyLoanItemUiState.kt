/*
 * Holds the display data for one loan row as an immutable value, with its title and subtitle kept
 * as string resource ids.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.annotation.StringRes
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.myloans.impl.R
import org.joda.time.DateTime

/**
 * Only the amount and creation date are required. Built from the defaults alone, an item is a
 * pending, standard credit line with uninitialized status.
 */
data class MyLoanItemUiState(
    val loanLabel: String? = null,
    val loanAmount: Float,
    val loanDeliveryOption: InstantLoanDeliveryOption = InstantLoanDeliveryOption.STANDARD,
    @StringRes
    val defaultTitleResId: Int = R.string.my_loans_item_title_standard,
    val isLoanPending: Boolean = true,
    @StringRes
    val loanSubtitle: Int = R.string.my_loans_pending_item_subtitle,
    val loanCreationDate: DateTime,
    val isCreditLine: Boolean = true,
    val creditLineStatus: CreditLineEligibilityStatus = CreditLineEligibilityStatus.UNINITIALIZED,
)
