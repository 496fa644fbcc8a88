/*
 * Builds the invitation criteria dismiss callback, which calls hideBottomSheetAlt with the
 * captured scope and sheet state.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is hidden until the returned lambda runs.
 */
internal fun invitationCriteriaDismissAction(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = { hideBottomSheetAlt(scope, sheetState) }
