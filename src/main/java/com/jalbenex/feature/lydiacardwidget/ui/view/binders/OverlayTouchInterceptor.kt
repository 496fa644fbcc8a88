/*
 * Decides for each touch whether the overlay consumes it. A touch counts as outside when the sheet
 * is hidden, its bounds are unset, or the point misses them, and any outside touch dismisses the
 * sheet.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import android.view.MotionEvent
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class OverlayTouchInterceptor(
    private val state: ModalBottomSheetState,
    private val impl: LydiaCardWidgetProviderImpl,
    private val rectState: MutableState<Rect>
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        // Rect.Zero means the bounds are not measured yet or were cleared, so every touch then
        // counts as outside.
        val outside = state.currentValue == ModalBottomSheetValue.Hidden
            || rectState.value == Rect.Zero
            || !rectState.value.contains(event.toComposeOffset())
        if (outside) impl.hideSheetStatic()
        // Touches outside the sheet are consumed; touches inside the sheet pass through.
        return outside
    }
}
