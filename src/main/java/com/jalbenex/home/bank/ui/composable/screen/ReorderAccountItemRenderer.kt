/*
 * Draws one entry of the reorder list inside a lazy list item: a "top accounts" section header,
 * then the account widget for the given item. Colors and spacing come from ElectrumTheme, and the
 * widget's design, bonus flags and copy option come from the screen's UI state. The click,
 * set-primary and copy callbacks are fixed objects, so interacting with a row here does not change
 * the order.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.core.applyDefaultModifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionHeader
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionStatus
import com.jalbenex.home.bank.ui.composable.widget.accountWidgetItem
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * Holds one view item and the shared screen state; both are read only while rendering.
 */
private class ReorderAccountItemRenderer(
    private val item: AccountWidgetViewItem,
    private val state: ReorderAccountsUIState,
) {
    /**
     * Being an extension on LazyItemScope, this can only be called from within a lazy list item
     * block, and every item drawn this way gets its own header.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        // The header uses the primary text color both for its own tokens and for its text, with no
        // status badge.
        AccountSectionHeader(
            title = stringResource(R.string.home_section_top_accounts),
            modifier = Modifier.padding(
                vertical = ElectrumTheme.spacers.ml
            ).applyDefaultModifier(),
            status = AccountSectionStatus.NONE,
            colorTokens = ElectrumTheme.colors.text.primary,
            colorTextTokens = ElectrumTheme.colors.text.primary
        )
        // The row height comes from item.height and animateContentSize animates any change to it;
        // IBAN and BIC copy is shown only when state.shouldDisplayCents is true.
        accountWidgetItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(item.height)
                .animateContentSize()
                .applyDefaultModifier(),
            item = item,
            design = state.selectedAccountDesign,
            showBonus = state.bonusWidgetState.showBonus,
            registrationRequestIsSelected = state.bonusWidgetState.registrationRequestIsSelected,
            onAccountClicked = ReorderAccountSelectListener,
            onSetAccountAsPrimary = ReorderOnSetAccountAsPrimary,
            onCopyIban = ReorderOnCopyIban,
            onCopyBic = ReorderOnCopyBic,
            null,
            false,
            showIbanAndBIConCopy = state.shouldDisplayCents
        )
    }
}
