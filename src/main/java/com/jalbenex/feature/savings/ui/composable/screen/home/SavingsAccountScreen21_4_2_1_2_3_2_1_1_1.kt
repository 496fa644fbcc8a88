/*
 * Builds a callback that compares the captured UI state with NeedKYC, SubscribedWaitList and
 * UnsubscribedWaitList and opens the matching bottom sheet. For any other state it runs
 * onOtherState instead.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import kotlinx.coroutines.CoroutineScope

// Opens the bottom sheet matching the state, or runs onOtherState for any other state.
internal fun bottomSheetVisibilityDispatcher(
    state: SavingsUIState,
    needKycSheetState: ModalBottomSheetState,
    subscribedSheetState: ModalBottomSheetState,
    unsubscribedSheetState: ModalBottomSheetState,
    onOtherState: () -> Unit,
    scope: CoroutineScope
): () -> Unit = {
    if (state == SavingsUIState.NeedKYC) {
        // Each matching branch passes only its own sheet state to scope.showBottomSheet.
        scope.showBottomSheet(needKycSheetState)
    } else if (state == SavingsUIState.SubscribedWaitList) {
        scope.showBottomSheet(subscribedSheetState)
    } else if (state == SavingsUIState.UnsubscribedWaitList) {
        scope.showBottomSheet(unsubscribedSheetState)
    } else {
        // Any state outside these three opens no sheet and only runs the fallback.
        onOtherState.invoke()
    }
}
