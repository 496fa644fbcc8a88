/*
 * Shows a list of account widgets that the user can reorder by drag and drop, then hands the
 * chosen order back through onBackPressed. The screen copies the incoming view items into local
 * state, and each drag moves one entry in that copy. isOrderModified compares the account ids of
 * the copy with the incoming list, and that result decides whether leaving prompts the user and
 * whether the save button appears. On confirm, sortedAccountsOf writes each position into the
 * account's order field and returns the accounts; leaving without changes, or choosing not to
 * save, passes null.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.dragContainerForAccountWidgetSynchronizedScroll
import com.jalbenex.designsystem.androidx.compose.foundation.demos.draganddrop.rememberDragDropState
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems
import com.jalbenex.home.bank.ui.composable.allAccounts
import com.jalbenex.home.bank.ui.composable.lydiaAccounts
import com.jalbenex.home.bank.ui.composable.mainAccount
import com.jalbenex.home.bank.ui.composable.mainAccounts
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

import kotlinx.coroutines.launch

/**
 * Shared preview body: turns the sample accounts into view items with the extension from
 * ObserveAccountWidgetViewItems, selects mainAccount, and ignores back presses.
 */
@Composable
private fun BaseReorderAccountsScreenPreview(accounts: List<AccountV2>) {
    ElectrumTheme {
        ReorderAccountsScreen(
            ReorderAccountsUIState(
                accountWidgetViewItems = with(ObserveAccountWidgetViewItems) { accounts.buildAccountWidgetViewItemList() },
                selectedAccount = SelectedAccount(mainAccount)
            ),
            onBackPressed = {}
        )
    }
}

@Composable
private fun ConfirmReorderPopup(
    onConfirm: () -> Unit,
    onDontSave: () -> Unit,
    onCancel: () -> Unit,
) {
    // Dismissing the popup, for example by tapping outside it, runs the same callback as the
    // cancel button, so the user stays on the screen.
    ElectrumPopup(
        onDismissRequest = onCancel,
        title = stringResource(R.string.reorder_screen_popup_save_title),
        description = stringResource(R.string.reorder_screen_popup_save_description),
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.reorder_screen_popup_save_button_save),
                type = ElectrumPopUpButtonType.Primary,
                onClick = onConfirm
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.reorder_screen_popup_save_button_dontsave),
                type = ElectrumPopUpButtonType.Danger,
                onClick = onDontSave
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.reorder_screen_popup_save_button_cancel),
                type = ElectrumPopUpButtonType.Default,
                onClick = onCancel
            )
        }
    )
}

@Preview
@Composable
private fun ConfirmReorderPopupPreview() {
    ConfirmReorderPopup(onConfirm = {}, onDontSave = {}, onCancel = {})
}

@Composable
@Preview
private fun ReorderAccountsEmptySateListScreenPreview() {
    BaseReorderAccountsScreenPreview(accounts = mainAccounts)
}

/**
 * The callback receives the reordered accounts when the user saves, or null when leaving without
 * saving or with nothing changed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReorderAccountsScreen(
    uiState: ReorderAccountsUIState,
    onBackPressed: (List<AccountV2>?) -> Unit
) {

    // Overscroll on this screen is drawn in the neutral z0 background colour of the theme.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides OverscrollConfiguration(ElectrumTheme.colors.background.neutral.z0)
    ) {
        val haptic = LocalHapticFeedback.current
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()

        // The local copy is keyed on the item count only, so it is rebuilt from uiState when
        // accounts are added or removed; a new list of the same size with a different order keeps
        // the user's current arrangement.
        val mutableItems =  remember(uiState.accountWidgetViewItems.size) {
            mutableStateOf(uiState.accountWidgetViewItems)
        }
        val saveEnabled = remember(uiState.accountWidgetViewItems.size) {
            mutableStateOf(false)
        }

        // Both flags open the same popup; whichever is set, every popup action clears both.
        val showExitDialog = remember { mutableStateOf(false) }
        val showConfirmDialog = remember { mutableStateOf(false) }

        // Drag & drop state
        val dragDropState = rememberDragDropState(
            lazyListState = listState,
            items = uiState.accountWidgetViewItems,
            onMove = { from, to ->
                coroutineScope.launch {
                    // Each move builds a new list rather than editing the current one, so
                    // assigning it to the state below triggers recomposition. For example, moving
                    // from index 0 to index 2 in [A,B,C] removes A, giving [B,C], then inserts it
                    // at 2, giving [B,C,A].
                    val updated = mutableItems.value.toMutableList().apply {
                        add(to.index, removeAt(from.index))
                    }

                    mutableItems.value = updated

                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
            }
        )

        // Handle back press
        BackHandler {
            // The system back gesture follows the same rule as the close button: it asks only when
            // the id order differs from the incoming list; otherwise it leaves at once with null.
            if (isOrderModified(uiState, mutableItems)) {
                showExitDialog.value = true
            } else {
                onBackPressed(null)
            }
        }

        // Runs again each time the number of accounts changes
        LaunchedEffect(uiState.accountWidgetViewItems.size) {
            saveEnabled.value = false
        }

        ElectrumSubPageScaffold(
            title = stringResource(R.string.reorder_screen_title),
            subtitle = stringResource(R.string.temporary_reorder_screen_description),
            subtitleColor = ElectrumTheme.colors.background.neutral.z0,
            onCloseClick = {
                if (isOrderModified(uiState, mutableItems)) {
                    showExitDialog.value = true
                } else {
                    onBackPressed(null)
                }
            },
            showActionButton = isOrderModified(uiState, mutableItems),
            actionButtonText = stringResource(R.string.reorder_screen_button_save),
            onActionButtonClick = {
                if (isOrderModified(uiState, mutableItems)) {
                    // The button is shown only when isOrderModified is true, and this check
                    // repeats it at click time before opening the popup.
                    showConfirmDialog.value = true
                }
            },
            hasLazyContent = true,
            content = {
                Box(
                    Modifier
                        .fillMaxSize()
                        .dragContainerForAccountWidgetSynchronizedScroll(
                            dragDropState = dragDropState
                        )
                ) {
                    LazyColumn(
                        state = listState
                    ) {
                        // Each row reads its item from the current state value by index, so rows
                        // show the order after the latest move.
                        mutableItems.value.let { currentItems ->
                            itemsIndexed(currentItems) { index, _ ->

                                val item = mutableItems.value[index]

                                ReorderableAccountWidget(
                                    item = item,
                                    onClick = { }
                                )
                            }
                        }
                    }
                }

                if (showExitDialog.value || showConfirmDialog.value) {
                    // Saving reports the accounts first and then closes the popup; not saving
                    // closes the popup first and then reports null.
                    ConfirmReorderPopup(
                        onConfirm = {
                            onBackPressed(sortedAccountsOf(mutableItems.value))
                            showExitDialog.value = false
                            showConfirmDialog.value = false
                        },
                        onDontSave = {
                            showExitDialog.value = false
                            showConfirmDialog.value = false
                            onBackPressed(null)
                        },
                        onCancel = {
                            showExitDialog.value = false
                            showConfirmDialog.value = false
                        }
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun ReorderAccountsScreenPreview() {
    BaseReorderAccountsScreenPreview(accounts = allAccounts)
}

@Preview
@Composable
private fun ReorderAccountsScreenSmallScreenEmptySatePreview() {
    BaseReorderAccountsScreenPreview(accounts = mainAccounts)
}

@Preview
@Composable
private fun ReorderAccountsScreenSmallScreenPreview() {
    BaseReorderAccountsScreenPreview(accounts = lydiaAccounts)
}

@Preview
@Composable
private fun ReorderAccountsSmallListScreenPreview() {
    BaseReorderAccountsScreenPreview(
        accounts = lydiaAccounts
    )
}

/**
 * Sets each account's order to its position in the given list, then sorts by that order. Because
 * the orders equal the positions and sortedBy is stable, the output keeps the list order: items
 * [B,A,C] get orders 0, 1 and 2 and return as [B,A,C]. The order field is written on the account
 * objects the items hold, so anything else holding those same objects sees the new values.
 */
internal fun sortedAccountsOf(list: List<AccountWidgetViewItem>): List<AccountV2> {
    // toList iterates over a snapshot, so later changes to the passed list do not affect this
    // mapping.
    return list.toList().mapIndexed { index, item ->
        item.account.order = index
        item.account
    }.sortedBy { it.order }
}

/**
 * Compares only the sequence of account ids, so widgets whose other fields differ count as
 * unchanged. For example, incoming ids [1,2,3] against current [2,1,3] give true; dragging back to
 * [1,2,3] gives false and hides the save button again.
 */
internal fun isOrderModified(
    uiState: ReorderAccountsUIState,
    mutableItems: MutableState<List<AccountWidgetViewItem>>
): Boolean = (mutableItems.value.map { it.account.id } != uiState.accountWidgetViewItems.map { it.account.id })
