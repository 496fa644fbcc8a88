/*
 * When the flag is set, waits 1.5 seconds, clears the flag, then calls sync(true) on the bank home
 * sync view model.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun refreshWhenFlagged(
    activity: BankHomeActivity,
    state: MutableState<Boolean>,
) {
    if (state.value) {
        delay(1500)
        state.value = false
        activity.bankHomeSyncViewModel.sync(true)
    }
}
