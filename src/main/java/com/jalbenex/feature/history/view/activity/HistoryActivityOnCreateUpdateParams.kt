/*
 * One-argument callback that flips a shared Compose boolean and then hands the new HistoryParams
 * to the activity's updateParams.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.HistoryParams
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateUpdateParams(
    private val activity: HistoryActivity,
    private val state: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<HistoryParams, Unit> {
    /**
     * The flag is inverted before updateParams runs, so the flip has already happened even if that
     * call fails; two calls leave the flag as it was.
     */
    private val closedList = {
        params: HistoryParams ->
        state.value = !state.value
        activity.updateParams(params)
    }

    override fun invoke(p1: HistoryParams) {
        closedList(p1)
    }
}
