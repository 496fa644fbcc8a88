/*
 * Builds the error dialog's dismiss callback, which calls hideBottomSheetAlt with the captured
 * scope and sheet state.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Calling this function does not hide anything; only invoking the lambda it returns does.
 */
internal fun errorDialogDismissAction(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = { hideBottomSheetAlt(scope, sheetState) }
