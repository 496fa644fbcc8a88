/*
 * Zero-argument callback that passes the display mode of a Success state, captured at
 * construction, to the activity's handleDisplayMode.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.HistoryUIState
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateHandleDisplayMode(
    private val activity: HistoryActivity,
    private val success: HistoryUIState.Success
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Reads historyDisplayMode at invocation from the Success state captured at construction, then
     * hands it on.
     */
    private val closedList = {
        activity.handleDisplayMode(success.historyDisplayMode)
    }

    override fun invoke() {
        // Every run repeats the hand-off with the same captured state; a newer state needs a new
        // instance.
        closedList()
    }
}
