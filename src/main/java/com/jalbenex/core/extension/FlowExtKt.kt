/*
 * Provides two groups of flow helpers. Several names share a flow as an eagerly started StateFlow
 * in a scope. Fixed-arity combines for six to eight flows rebuild typed arguments from the single
 * array that combine passes past five flows, and combineState also gives a StateFlow whose value
 * is computed on read.
 */
package com.jalbenex.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * Shares this flow as a [StateFlow] in [scope], started eagerly, holding [initialValue] until the
 * first emission.
 */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)

/**
 * Eager sharing starts collecting the upstream at once and keeps it running until the scope is
 * cancelled, even with no subscribers. Every alias here behaves this way.
 */
fun <T> Flow<T>.stateInScope(coroutineScope: CoroutineScope, defaultValue: T): StateFlow<T> =
    toStateFlow(coroutineScope, defaultValue)

/**
 * Takes two parameters, unlike the library's three-parameter stateIn, so the call inside
 * toStateFlow still resolves to the library version.
 */
fun <T> Flow<T>.stateIn(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    toStateFlow(scope, initialValue)

fun <T> Flow<T>.stateInViewModel(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    toStateFlow(scope, initialValue)

fun <T> Flow<T>.stateFlowIn(coroutineScope: CoroutineScope, initialState: T): StateFlow<T> =
    toStateFlow(coroutineScope, initialState)

/**
 * Returns a separate state flow fed from scope. It shows initialValue, not the receiver's current
 * value, until that collection starts, and it sees later writes to the receiver only through it.
 */
fun <T> MutableStateFlow<T>.asSharedStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    toStateFlow(scope, initialValue)

/**
 * Combines 6 flows. Emits once every flow has emitted, then on each emission of any of them.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combineFlows(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3,
        values[3] as T4, values[4] as T5, values[5] as T6
    )
}

/**
 * Combines 7 flows. Emits once every flow has emitted, then on each emission of any of them.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> combineSeven(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> = combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4,
        values[4] as T5, values[5] as T6, values[6] as T7
    )
}

/**
 * Combines 8 flows. Emits once every flow has emitted, then on each emission of any of them.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> combineEight(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8) -> R
): Flow<R> = combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4,
        values[4] as T5, values[5] as T6, values[6] as T7, values[7] as T8
    )
}

/**
 * Shares its name with the six-flow combineFlows and differs by parameter count; it forwards to
 * combineEight. Example: once all eight flows have emitted, a new value on flow5 runs transform
 * with it and the latest seven others.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> combineFlows(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8) -> R
): Flow<R> = combineEight(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, transform)

/**
 * Combines 7 state flows into a state flow whose value is always [transform] of their current
 * values.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    flow5: StateFlow<T5>,
    flow6: StateFlow<T6>,
    flow7: StateFlow<T7>,
    transform: (T1, T2, T3, T4, T5, T6, T7) -> R
): StateFlow<R> = DerivedStateFlow(
    getValue = {
        transform(flow1.value, flow2.value, flow3.value, flow4.value, flow5.value, flow6.value, flow7.value)
    },
    flow = combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { values ->
        transform(
            values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4,
            values[4] as T5, values[5] as T6, values[6] as T7
        )
    }
)

/**
 * A read-only state flow computed from other state flows: [getValue] reads the current value and
 * [flow] emits the distinct values.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>
) : StateFlow<T> {
    // Replays just the current value, computed fresh through getValue, as a state flow would.
    override val replayCache: List<T>
        get() = listOf(value)

    // Runs transform on every read, so the value is current even when nothing collects. Example:
    // with seven sources at 1 and a summing transform, it reads 7; setting one source to 2 makes
    // the next read 8 at once.
    override val value: T
        get() = getValue()

    // Equal consecutive results are dropped, matching the state flow rule that subscribers never
    // see the same value twice in a row.
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.distinctUntilChanged().collect(collector)
        // A state flow's collect must never return, so if the upstream ends, the collector stays
        // suspended until its coroutine is cancelled.
        awaitCancellation()
    }
}
