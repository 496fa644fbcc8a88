/*
 * Fills the bottom sheet only while it is visible, showing the fragment's payment sheet with the
 * current text and the sheet state.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SheetContent(
    private val sheetState: ModalBottomSheetState,
    private val fragment: ProfileFragment,
    private val text: MutableState<String>
) {
    @Composable
    fun renderSheetContent(scope: ColumnScope) {
        // While the sheet is hidden nothing is composed, so the sheet stays empty until it becomes
        // visible.
        if (sheetState.isVisible) {
            fragment.showPaymentBottomSheet(
                getStringState(text),
                sheetState
            )
        }
    }
}
