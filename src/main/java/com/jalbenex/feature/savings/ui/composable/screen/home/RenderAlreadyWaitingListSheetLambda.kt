/*
 * Bundles the callbacks, flags and sheet states of the savings home screen and renders them as one
 * composable tree of nested bottom sheets. Each sheet receives the next one as its trailing
 * content, so the already-on-waiting-list sheet wraps the waiting-list sheet. That sheet wraps the
 * document-pending sheet, which wraps the profile-not-updated sheet and, finally, the account
 * sheet content. The two error dialogs sit beside the profile sheet inside the document-pending
 * content. Every hide action shares the one coroutine scope passed in.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.ui.composable.bottomsheet.ProfileNotUpdatedBottomSheet
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsDocumentPendingBottomSheet
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsWaitingListBottomSheet
import com.jalbenex.feature.savings.ui.composable.bottomsheet.savingsAlreadyWaitingListBottomSheet
import com.jalbenex.feature.savings.ui.composable.SavingsErrorAlertDialog
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import kotlinx.coroutines.CoroutineScope

/**
 * The two error flags and uiState are plain values fixed at construction. Every render of this
 * instance reads the same values, so a new instance is needed to show a changed error or state.
 */
internal class RenderAlreadyWaitingListSheetLambda(
    private val alreadyWaitingListSheetState: ModalBottomSheetState,
    private val onAlreadyWaitingListDismiss: () -> Unit,
    private val onWaitListDismiss: () -> Unit,
    private val onWaitingListConfirm: () -> Unit,
    private val waitingListSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val documentPendingSheetState: ModalBottomSheetState,
    private val profileSheetState: ModalBottomSheetState,
    private val waitListError: Boolean,
    private val onWaitListErrorRetry: () -> Unit,
    private val withdrawError: Boolean,
    private val onWithdrawErrorDismiss: () -> Unit,
    private val onWithdrawConfirmed: () -> Unit,
    private val uiState: SavingsUIState,
    private val successState: SavingsUIState.Success,
    private val onRetry: () -> Unit,
    private val hasAccount: Boolean,
    private val onWaitListClick: () -> Unit,
    private val onWithdrawClick: () -> Unit,
    private val onZoomAction: () -> Unit,
    private val onPersonaliseCard: () -> Unit,
    private val onFreezeCard: () -> Unit,
    private val onEditVirtualCardSpendingLimits: () -> Unit,
    private val onEditPhysicalCardSpendingLimits: () -> Unit,
    private val onOpen: () -> Unit
) {
        @Composable
        fun renderAlreadyWaitingListSheet() {
            // Viewing savings only hides this same sheet through the shared scope, while
            // dismissing goes to the caller's onAlreadyWaitingListDismiss.
            savingsAlreadyWaitingListBottomSheet(sheetState = alreadyWaitingListSheetState, onDismiss = onAlreadyWaitingListDismiss, onViewSavings = HideSheetLambda(sheetState = alreadyWaitingListSheetState, scope = scope)) {
                SavingsWaitingListBottomSheet(sheetState = waitingListSheetState, onDismiss = onWaitListDismiss, onGotIt = onWaitingListConfirm) {
                    // The understand action hides only the document-pending sheet.
                    SavingsDocumentPendingBottomSheet(sheetState = documentPendingSheetState, onUnderstand = HideSheetLambda(sheetState = documentPendingSheetState, scope = scope)) {
                        // Updating the profile is wired to onWithdrawConfirmed combined with
                        // hiding this sheet, whereas skipping only hides it.
                        ProfileNotUpdatedBottomSheet(sheetState = profileSheetState, onUpdateProfile = InvokeThenHideLambda(onClick = onWithdrawConfirmed, sheetState = profileSheetState, scope = scope), onSkip = HideSheetLambda(sheetState = profileSheetState, scope = scope)) {
                            // The content is handed the profile, already-waiting-list and
                            // waiting-list sheet states plus the scope, so actions inside it can
                            // drive the sheets that enclose it.
                            SavingsAccountSheetContent(savingsState = uiState, successState = successState, onRetry = onRetry, hasAccount = hasAccount, onWaitListClick = onWaitListClick, onWithdrawClick = onWithdrawClick, onZoomAction = onZoomAction, onPersonaliseCard = onPersonaliseCard, onFreezeCard = onFreezeCard, onEditVirtualCardSpendingLimits = onEditVirtualCardSpendingLimits, onEditPhysicalCardSpendingLimits = onEditPhysicalCardSpendingLimits, onOpen = onOpen, profileSheetState = profileSheetState, alreadyWaitingListSheetState = alreadyWaitingListSheetState, waitingListSheetState = waitingListSheetState, scope = scope).Content()
                        }
                        // Shown only while waitListError is true. Closing reuses the same
                        // onWaitListDismiss as the waiting-list sheet, and retry is wrapped to
                        // reach onWaitListErrorRetry.
                        if (waitListError) {
                            SavingsErrorAlertDialog(errorType = CreationState.WaitListError, onCloseClick = onWaitListDismiss, onRetry = WaitListErrorCallbackLambda(onRetry = onWaitListErrorRetry))
                        }
                        // Shown only while withdrawError is true. This dialog gets a retry action
                        // wrapping onWithdrawErrorDismiss and is given no close callback.
                        if (withdrawError) {
                            SavingsErrorAlertDialog(errorType = CreationState.WithdrawError, onRetry = WithdrawErrorCallbackLambda(onRetry = onWithdrawErrorDismiss))
                        }
                    }
                }
            }
        }
    }
