/*
 * Hides the account widget checkpoints, suspends 300 ms, then sets the card widget provider's
 * state flow to true.
 */
package com.jalbenex.home.bank.ui.activity

import kotlinx.coroutines.delay

internal suspend fun delayedLydiaCardShow(activity: BankHomeActivity) {
    activity.bankHomeAccountWidgetViewModel.hideCheckpoints()
    // If the coroutine is cancelled during this pause, the checkpoints stay hidden and the flow is
    // never set.
    delay(300L)
    activity.lydiaCardWidgetProvider.stateFlow.value = true
}
