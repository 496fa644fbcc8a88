/*
 * Renders the strict-account entry at one position of a mixed sub-account list through
 * AccountItemContent, wrapped in the Electrum theme.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem

@Composable
fun LazyItemScope.composeItem(
    index: Int,
    items: List<CreateSubAccountItem>,
    paddingStart: Dp,
    paddingEnd: Dp,
    context: Context,
    onSelect: (SubAccountType) -> Unit,
    enabled: Boolean,
    updateTransactionLimitMonthly: (amount: Double, isMaxAmount: Boolean) -> Unit,
    navigateTransactionLimitMonthly: (initialAmount: Double) -> Unit
) {
    // The cast is unchecked, so the caller must pass only an index whose item is a
    // StrictAccountItem; any other item type throws ClassCastException, and an out-of-range index
    // throws IndexOutOfBoundsException.
    val currentItem = items[index] as CreateSubAccountItem.StrictAccountItem

    ElectrumTheme {
        // Passes every argument through unchanged, so AccountItemContent handles selection and the
        // monthly limit callbacks.
        AccountItemContent(
            item = currentItem,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            context = context,
            onSelect = onSelect,
            enabled = enabled,
            updateTransactionLimitMonthly = updateTransactionLimitMonthly,
            navigateTransactionLimitMonthly = navigateTransactionLimitMonthly
        )
    }
}
