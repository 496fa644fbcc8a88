/*
 * Picks a display mode and hands it to the activity's handleDisplayMode.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.State
import com.jalbenex.feature.history.model.HistoryUIState

internal class UpdateDisplayModeAction(
    private val activity: HistoryActivity,
    private val uiState: State<HistoryUIState>,
) : () -> Unit {
    override fun invoke() {
        // Any non-Success state yields null here, so the mode falls back to the history params'
        // display mode.
        val successState = uiState.value as? HistoryUIState.Success
        activity.handleDisplayMode(successState?.historyDisplayMode ?: activity.historyParamsOf().historyDisplayMode)
    }
}
