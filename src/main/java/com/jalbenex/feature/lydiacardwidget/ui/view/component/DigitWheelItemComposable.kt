/*
 * Shows the number at the given index as Text, truncated to Int, so 3.7 shows as 3. On every
 * layout pass it also reports the rendered width into the shared MutableIntState through
 * DigitWheelTrackWidth.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle

class DigitWheelItemComposable(
    private val items: List<Number>,
    private val state: MutableIntState,
    private val style: TextStyle
) {
    @Composable
    fun composeDigit(scope: LazyItemScope, index: Int) {
        val n = this@DigitWheelItemComposable.items[index].toInt()
        // Keyed on the state, so the same callback is reused across recompositions and is rebuilt
        // only when a different state is passed.
        val onPositioned = remember(this@DigitWheelItemComposable.state) {
            DigitWheelTrackWidth(this@DigitWheelItemComposable.state)::trackWidth
        }
        Text(
            /* text = */ n.toString(),
            /* modifier = */ Modifier.onGloballyPositioned(onPositioned),
            style = this@DigitWheelItemComposable.style
        )
    }
}
