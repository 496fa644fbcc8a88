/*
 * Renders the reorder-accounts screen as a drag-enabled lazy column built from the caller's shared
 * account list, plus a confirmation popup and a toast. An account whose order is -10 is shown
 * first as its own item, followed by a row for every account read from the list. The confirmation
 * and toast flags chain together: confirming shows the toast, and the toast's timeout calls
 * submitReorderedAccounts with onSubmit and the shared list.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.DragDropState
import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.dragAndDrop
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * All list, drag and visibility state comes in as MutableState parameters, so the caller owns it
 * and sees every write made here.
 */
@Composable
private fun ReorderAccountsContent(
    accountWidgetViewItems: MutableState<List<AccountWidgetViewItem>>,
    uiState: ReorderAccountsUIState,
    dragDropState: DragDropState,
    listState: LazyListState,
    dragActive: MutableState<Boolean>,
    confirmationVisible: MutableState<Boolean>,
    toastVisible: MutableState<Boolean>,
    feedback: HapticFeedback,
    onSubmit: (List<AccountV2>?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacers = ElectrumTheme.spacers
    // The drag-and-drop modifier covers the whole LazyColumn, and the caller's listState is reused
    // so it can scroll this same list, as onMove does with scrollToItem.
    LazyColumn(
        modifier = Modifier.padding(top = spacers.m).dragAndDrop(dragDropState),
        state = listState,
        contentPadding = PaddingValues(
            start = spacers.m,
            top = spacers.m,
            end = spacers.m,
            bottom = spacers.l,
        ),
        verticalArrangement = Arrangement.spacedBy(spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The account with order -10 is pinned as a header above the reorderable list.
        val pinnedItem =
            readAccounts(accountWidgetViewItems).firstOrNull {
                it.account.order == -10
            }
        // When no account has order -10, no header item is emitted and the rows start straight
        // away.
        if (pinnedItem != null) {
            item {
                renderItem(pinnedItem, uiState)
            }
        }
        val accounts = readAccounts(accountWidgetViewItems)
        items(
            count = accounts.size,
            key = { itemKey(it, accounts[it]) },
            itemContent = { index ->
                val item = accounts[index]
                val itemModifier = Modifier.animatedReorder(
                    shift = shiftForIndex(index, dragDropState),
                    container = itemContainerBackground(item, feedback, uiState, dragActive),
                    isReorderMode = uiState == ReorderAccountsUIState.Reordering,
                )
                Row(
                    horizontalArrangement = Arrangement.Absolute.Left,
                    modifier = itemModifier,
                ) {
                    // Drag handles appear only in Reordering mode and never on the account with
                    // order -10, so the pinned account offers no grip.
                    if (uiState == ReorderAccountsUIState.Reordering &&
                        item.account.order != -10
                    ) {
                        ReorderIcon(itemModifier)
                    }
                    renderItem(item, uiState)
                }
            },
        )
    }
    // Confirming sets toastVisible, the popup's onSubmit passes null rather than a list, and
    // dismissing only clears the confirmation flag.
    if (readConfirmationVisible(confirmationVisible)) {
        ConfirmReorderPopupEntry(
            onConfirmationConfirm = { toastVisible.value = true },
            onSubmit = { onSubmit(null) },
            onConfirmationDismiss = { confirmationVisible.writeConfirmationVisible(false) },
        )
    }
    // The reordered list is handed over from onTimeout, so onSubmit gets the accounts only once
    // the toast has run its course.
    if (toastVisible.value) {
        ElectrumToast(
            isVisible = toastVisible,
            message = stringResource(R.string.reorder_screen_confirmation_toast),
            onTimeout = {
                submitReorderedAccounts(onSubmit, accountWidgetViewItems)
            },
        )
    }
}
