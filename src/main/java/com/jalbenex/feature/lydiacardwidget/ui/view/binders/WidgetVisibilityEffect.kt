/*
 * Listens to the provider's state flow for one view through a single collector that holds the view
 * and its visibility, flag and cards states.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the provider's state flow and hands each value to a [WidgetVisibilityCollector].
 */
private class WidgetVisibilityEffect(
    private val widgetProvider: LydiaCardWidgetProviderImpl,
    private val view: View,
    private val visibleState: State<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val cardsState: State<LydiaCardsWidgetState>,
) {
    suspend fun run() {
        val collector = WidgetVisibilityCollector(
            widgetProvider,
            view,
            visibleState,
            flagState,
            cardsState,
        )
        // collectLatest cancels an unfinished emit when a newer value arrives; run returns only
        // when the flow completes or the caller's coroutine is cancelled.
        widgetProvider.stateFlow.collectLatest(collector::emit)
    }
}
