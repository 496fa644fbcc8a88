/*
 * Runs a use case's Flow on a background dispatcher and reports it through optional callbacks and
 * one state holder per instance. invoke launches collection, which sets Loading at start, Success
 * for each value and Error on an upstream failure, and calls onComplete when the flow ends, with
 * or without an error.
 */
package com.jalbenex.core.interactor.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class FlowableUseCase<in Params, out Type> : BaseUseCase<Params, Flow<Type>>() {

    /**
     * Starts at Idle and is never set back to Idle here, so repeated invokes share and overwrite
     * one state.
     */
    private val mutableState: MutableStateFlow<FlowableUseCaseState<Type>> =
        MutableStateFlow(FlowableUseCaseState.Idle<Type>())
    val state: StateFlow<FlowableUseCaseState<Type>> = mutableState.asStateFlow()

    sealed interface FlowableUseCaseState<out Type> {
        class Idle<Type> : FlowableUseCaseState<Type>
        class Loading<Type> : FlowableUseCaseState<Type>
        data class Success<Type>(val data: Type) : FlowableUseCaseState<Type>
        data class Error<Type>(val error: Throwable) : FlowableUseCaseState<Type>
    }

    override suspend fun execute(params: Params): Flow<Type> = run(params)

    /**
     * execute and run each delegate to the other, so a subclass must override at least one of
     * them.
     */
    override suspend fun run(params: Params): Flow<Type> = execute(params)

    operator fun invoke(
        params: Params,
        onSuccess: ((Type) -> Unit)? = {},
        onComplete: (() -> Unit)? = {},
        onError: ((Throwable) -> Unit)? = {},
        coroutineScope: CoroutineScope? = null,
        onNext: ((Type) -> Unit)? = null,
    ): Job {

        // The given scope applies to this call only, not to later calls on this instance.
        val launchScope = coroutineScope ?: this

        return launchScope.launch {
            execute(params)
                .flowOn(backgroundDispatcher)
                .onStart {
                    mutableState.emit(FlowableUseCaseState.Loading())
                }
                .catch {
                    it.printStackTrace()
                    onError?.invoke(it)
                    mutableState.emit(FlowableUseCaseState.Error(it))
                }
                .cancellable()
                .onCompletion {
                    onComplete?.invoke()
                }
                .collect {
                    // Each value reaches onSuccess and onNext before the state becomes Success, so
                    // the callbacks see it first.
                    onSuccess?.invoke(it)
                    onNext?.invoke(it)
                    mutableState.emit(FlowableUseCaseState.Success(it))
                }
        }
    }
}
