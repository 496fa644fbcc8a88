/*
 * Returns the error message's dismiss callback, which forwards the scope and sheet state to
 * hideBottomSheetAlt.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The returned lambda takes no arguments and has no other effect.
 */
internal fun errorMessageDismissAction(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = { hideBottomSheetAlt(scope, sheetState) }
