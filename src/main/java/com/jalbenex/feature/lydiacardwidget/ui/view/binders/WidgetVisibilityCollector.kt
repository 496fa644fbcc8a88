/*
 * Turns a true value in the provider's state flow into one sheet toggle: the flow is cleared back
 * to false first, then toggleSheet receives the view, the shared visibility, flag and cards states
 * and a final true.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState

/**
 * Handles each value collected by [WidgetVisibilityEffect]: a true value resets the flow
 * and calls `toggleSheet`.
 */
private class WidgetVisibilityCollector(
    private val widgetProvider: LydiaCardWidgetProviderImpl,
    private val view: View,
    private val visibleState: State<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val cardsState: State<LydiaCardsWidgetState>,
) {
    suspend fun emit(visible: Boolean) {
        // False values, including the one written below, do nothing.
        if (visible) {
            widgetProvider.stateFlow.value = false
            widgetProvider.toggleSheet(
                view,
                visibleState,
                flagState,
                cardsState,
                true,
            )
        }
    }
}
