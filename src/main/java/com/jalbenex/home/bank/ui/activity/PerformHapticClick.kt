/*
 * Each invocation fires a long-press haptic pulse through the supplied Compose HapticFeedback,
 * whatever element triggered the call.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class PerformHapticClick(
    private val feedback: HapticFeedback,
): () -> Unit
{
    override fun invoke()
    {
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
