/*
 * Turns on BrazeHelper only when the flag reads true at call time; a false flag changes nothing.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.State
import com.jalbenex.core.platform.tracking.BrazeHelper

internal suspend fun enableBrazeWhenFlagged(flag: State<Boolean>) {
    if (flag.value) BrazeHelper.setEnabled(true)
}
