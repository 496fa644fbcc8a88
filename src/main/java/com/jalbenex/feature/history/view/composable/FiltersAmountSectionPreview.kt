/*
 * Renders FiltersAmountSection with fixed sample inputs: the MoreThanEqual amount type, an amount
 * of zero and bitcoin display turned on, while the three lambda arguments do nothing.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView

@Composable
fun FiltersAmountSectionPreview() {
    FiltersAmountSection(
        amountType = HistoryFilterAmountTypeView.MoreThanEqual,
        amountValue = 0f,
        currencyDisplayByBitcoin = true,
        differentialTransaction = {},
        differentialTransactionOnAmountTypeUpdated = {},
        differentialTransactionSendingAcquisitionError = {},
    )
}
