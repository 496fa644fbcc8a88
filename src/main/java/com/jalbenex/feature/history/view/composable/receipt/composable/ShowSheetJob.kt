/*
 * Suspends while the bottom sheet is shown.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Must be called from a coroutine; it only delegates to show().
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.showSheet() = show()
