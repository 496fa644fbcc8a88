/*
 * A callback that receives the selected slider value as an Int and is built with a coroutine
 * scope, haptic feedback and a mutable int state.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope

private class SliderValueChanged(
    private val scope: CoroutineScope,
    private val feedback: HapticFeedback,
    private val state: MutableIntState,
): (Int) -> Unit
{
    override fun invoke(valueSelected: Int)
    {
        // No action on value change.
    }
}
