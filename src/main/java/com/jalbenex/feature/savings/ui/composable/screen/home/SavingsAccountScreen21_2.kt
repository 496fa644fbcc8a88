/*
 * Returns a callback that calls hideBottomSheetAlt with the given scope and sheet state, but only
 * once it is invoked.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is hidden when this is built; the scope and sheet state are captured for later.
 */
internal fun unsubscribedWaitListDismissAction(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = { hideBottomSheetAlt(scope, sheetState) }
