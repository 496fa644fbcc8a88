/*
 * Holds observable text state, and a composable keeps one instance across recompositions.
 */
package com.jalbenex.feature.budgetcenter.sharedui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import app.strings.O

class WheelScrollState {
    /**
     * Writing this recomposes its readers. It starts from the O.a lookup.
     */
    var text by mutableStateOf(O.a(21138))
}

@Composable
fun rememberWheelScrollState(): WheelScrollState {
    // Has no keys, so the instance lasts while this call stays composed.
    return remember {
        WheelScrollState()
    }
}
