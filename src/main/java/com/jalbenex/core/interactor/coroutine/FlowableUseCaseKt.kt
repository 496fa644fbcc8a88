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

/**
 * Same as [toSuccess]: only the data of Success states.
 */
fun <Type> StateFlow<FlowableUseCase.FlowableUseCaseState<Type>>.withSuccess(): Flow<Type> = toSuccess()

/**
 * Same as [asFlow]: runs the use case once and gives its successful values.
 */
fun <Params, Type> FlowableUseCase<Params, Type>.toFlow(
    params: Params,
    coroutineScope: CoroutineScope? = null,
): Flow<Type> = asFlow(params, coroutineScope)

/**
 * Runs a use case without parameters and gives its successful values.
 */
operator fun <Type> FlowableUseCase<Unit, Type>.invoke(
    unit: Unit,
    coroutineScope: CoroutineScope? = null,
): Flow<Type> = asFlow(unit, coroutineScope)
