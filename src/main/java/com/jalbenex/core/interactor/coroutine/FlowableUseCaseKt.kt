@file:JvmName("FlowableUseCaseKt")

package com.jalbenex.core.interactor.coroutine

import com.jalbenex.core.interactor.coroutine.FlowableUseCase.FlowableUseCaseState.Idle
import com.jalbenex.core.interactor.coroutine.FlowableUseCase.FlowableUseCaseState.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Drops Loading and Error; never completes, and replays the current Success on collection.
 */
fun <Type> StateFlow<FlowableUseCase.FlowableUseCaseState<Type>>.toSuccess(): Flow<Type> =
    filterIsInstance<Success<Type>>().map {
        it.data
    }

fun <Params, Type> FlowableUseCase<Params, Type>.asFlow(
    params: Params,
    coroutineScope: CoroutineScope? = null,
): Flow<Type> {
    // Runs the use case only while Idle; later calls, whatever their params, just observe.
    if (state.value is Idle) {
        this.invoke(params, coroutineScope = coroutineScope)
    }
    return state.toSuccess()
}
