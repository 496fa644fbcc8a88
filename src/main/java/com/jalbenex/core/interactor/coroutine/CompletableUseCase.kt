package com.jalbenex.core.interactor.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class should be used when the UseCase is expected to emit no data.
 */
abstract class CompletableUseCase<Params> : BaseUseCase<Params, Unit>() {

    private val mutableState = MutableStateFlow<CompletableUseCaseState>(
        CompletableUseCaseState.Idle
    )
    /**
     * One state is shared by all calls on this instance; overlapping launches overwrite each
     * other's states.
     */
    val state: StateFlow<CompletableUseCaseState> = mutableState.asStateFlow()

    /**
     * This function can be called from the ViewModel to launch the UseCase operation.
     * "onSuccess" and "onError" can be provided to define what we want to execute after the UseCase
     * completes successfully or fails.
     * If a CoroutineScope is provided, the UseCase is executed using its coroutineContext.
     * Otherwise, it will use a MainDispatcher by default. (Because the invoke function is called
     * from the ViewModel).
     */
    /**
     * Same as [invoke].
     */
    fun launch(
        params: Params,
        onSuccess: (() -> Unit)? = {},
        onError: ((Throwable) -> Unit)? = {},
        scope: CoroutineScope? = null
    ): Job = invoke(params, onSuccess, onError, scope)

    operator fun invoke(
        params: Params,
        onSuccess: (() -> Unit)? = {},
        onError: ((Throwable) -> Unit)? = {},
        scope: CoroutineScope? = null
    ): Job = run {
        // The injected context applies to this call only, not to later calls on this instance.
        val launchScope = scope ?: this

        launchScope.launch {
            mutableState.emit(CompletableUseCaseState.Loading)
            try {
                // Only execute runs on the background dispatcher; state emits and callbacks run on
                // the launching context.
                withContext(backgroundDispatcher) {
                    execute(params)
                }
                mutableState.emit(CompletableUseCaseState.Complete)
                onSuccess?.invoke()
            } catch (t: Throwable) {
                t.printStackTrace()
                // onError runs before Error is emitted, whereas onSuccess runs after Complete.
                onError?.invoke(t)
                mutableState.emit(CompletableUseCaseState.Error(t))
            }
        }
    }

    sealed interface CompletableUseCaseState {
        object Idle : CompletableUseCaseState
        object Loading : CompletableUseCaseState
        object Complete : CompletableUseCaseState
        data class Error(val error: Throwable) : CompletableUseCaseState
    }
}
