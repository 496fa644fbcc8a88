/*
 * Creates a flow with no replay and a 64-slot buffer that drops the oldest value instead of
 * suspending the emitter.
 */
package com.jalbenex.core.extension

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createSharedFlow(): MutableSharedFlow<T> {
    return MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST)
}
