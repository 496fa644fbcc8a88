/*
 * Builds a click handler that drops clicks arriving too soon after the last accepted one, keeping
 * the last-click time in remembered state across recompositions.
 */
package com.jalbenex.designsystem.core.util

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/**
 * Wraps [onClick] so that a click coming less than [debounceTime] ms after the last accepted one
 * is ignored. The latest [onClick] is always the one called.
 */
@Composable
fun debounceClick(
    debounceTime: Long,
    onClick: () -> Unit,
): () -> Unit {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val currentOnClick by rememberUpdatedState(onClick)
    return remember(debounceTime) {
        {
            val now = SystemClock.elapsedRealtime()
            // Zero means no click has been accepted yet, so the first click always passes; with
            // debounceTime 500, clicks at 1000, 1300 and 1500 ms run, are skipped and run.
            if (lastClickTime == 0L || now - lastClickTime >= debounceTime) {
                lastClickTime = now
                currentOnClick()
            }
        }
    }
}
