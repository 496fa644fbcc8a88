/*
 * Helpers that expose a SingleUseCase's results as a plain flow of values, dropping the Idle,
 * Loading and Error states.
 */
@file:JvmName("SingleUseCaseKt")

package com.jalbenex.core.interactor.coroutine

import com.jalbenex.core.interactor.coroutine.SingleUseCase.SingleUseCaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

fun <T> StateFlow<SingleUseCaseState<in T>>.toSuccess(): Flow<T> = filterIsInstance<SingleUseCaseState.Success<T>>().map { it.data }

fun <Params, T> SingleUseCase<in Params, T>.executeAsFlow(
	params: Params,
	coroutineScope: CoroutineScope? = null,
): Flow<T> {
	// Only starts a new execution while nothing has run yet
	if (state.value is SingleUseCaseState.Idle) {
		// Once invoked, state never returns to Idle, so later calls only return the existing flow,
		// and any current Success replays at once.
		this.invoke(params = params, coroutineScope = coroutineScope)
	}
	return state.toSuccess()
}
