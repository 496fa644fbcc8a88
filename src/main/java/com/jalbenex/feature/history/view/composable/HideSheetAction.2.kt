package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class HideSheetAction(
    private val flagState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // This only ever clears the flag, so repeated calls leave it false.
        flagState.value = false
    }
}
