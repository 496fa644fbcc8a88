/*
 * Performs one long-press haptic pulse when the current UI state marks the user as shaking; the
 * state is read once per call, so later changes need another call.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalbenex.home.bank.ui.model.BankHomeUIState

internal suspend fun hapticOnAccountChange(
    hapticFeedback: HapticFeedback,
    state: State<BankHomeUIState>,
) {
    if (state.value.accountWidgetUIState.isUserShaking) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
