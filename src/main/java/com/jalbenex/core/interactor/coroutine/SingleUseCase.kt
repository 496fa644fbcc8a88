/*
 * Runs a use case's execute in a coroutine and mirrors each run in one shared state flow. invoke
 * launches on the caller's scope or on the instance itself, emits Loading, computes on the
 * background dispatcher, then reports through callbacks and a Success or Error state.
 */
package com.jalbenex.core.interactor.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class SingleUseCase<Params, Type> : BaseUseCase<Params, Type>() {
	/**
	 * Starts as Idle and is never set back to it. Success compares by its data, so a repeated
	 * equal result is not re-emitted to collectors.
	 */
	private val mutableState = MutableStateFlow<SingleUseCaseState<Type>>(SingleUseCaseState.Idle())
	val state: StateFlow<SingleUseCaseState<Type>> = mutableState.asStateFlow()
	
	/**
	 * Same as [invoke].
	 */
	fun execute(
		params: Params,
		onSuccess: ((Type) -> Unit)? = {},
		onError: ((Throwable) -> Unit)? = {},
		scope: CoroutineScope? = null,
	): Job = invoke(params, onValue = onSuccess, onError = onError, coroutineScope = scope)

	operator fun invoke(
		params: Params,
		onValue: ((Type) -> Unit)? = {},
		onDone: (() -> Unit)? = {},
		onError: ((Throwable) -> Unit)? = {},
		coroutineScope: CoroutineScope? = null,
	): Job {
		// The given scope applies to this call only, not to later calls on this instance.
		val launchScope = coroutineScope ?: this
		return launchScope.launch {
			mutableState.emit(SingleUseCaseState.Loading())
			try {
				withContext(backgroundDispatcher) {
					@Suppress("UNCHECKED_CAST")
					val responce = execute(params) as Type
					// Switches back to the launching scope's context, so the callback and the
					// Success emission run there rather than on the background dispatcher.
					withContext(launchScope.coroutineContext) {
						onValue?.invoke(responce)
						mutableState.emit(SingleUseCaseState.Success(responce))
					}
				}
			} catch (e: Throwable) {
				e.printStackTrace()
				onError?.invoke(e)
				mutableState.emit(SingleUseCaseState.Error(e))
			}
			// Runs after either outcome, because the catch swallows the throwable.
			onDone?.invoke()
		}
	}
	
	sealed interface SingleUseCaseState<Type> {
		class Idle<Type> : SingleUseCaseState<Type>
		class Loading<Type> : SingleUseCaseState<Type>
		data class Success<Type>(val data: Type) : SingleUseCaseState<Type>
		data class Error<Type>(val error: Throwable) : SingleUseCaseState<Type>
	}
}
