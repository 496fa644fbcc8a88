package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Runs the given action, then hides the bottom sheet.
internal fun subscribedWaitListExploreAction(
    onExplore: () -> Unit,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = {
    onExplore.invoke()
    hideBottomSheetAlt(scope, sheetState)
}
