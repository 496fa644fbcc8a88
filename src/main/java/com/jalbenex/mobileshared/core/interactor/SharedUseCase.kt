/*
 * Runs a use case's work on a background dispatcher and delivers the result through a callback on
 * the caller's scope.
 */
package com.jalbenex.mobileshared.core.interactor

import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared use case: [run] does the work off the main thread and [invoke] hands its [Either] result
 * to [onResult] on the scope's dispatcher.
 */
abstract class SharedUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params?): Either<SharedFailure, Type>

    /**
     * Without a scope argument each call gets its own MainScope, so only the returned Job can
     * cancel that work. An exception thrown by run is not turned into a Left; it fails the
     * coroutine, and onResult is then not called.
     */
    operator fun invoke(
        params: Params?,
        scope: CoroutineScope = MainScope(),
        onResult: (Either<SharedFailure, Type>) -> Unit = {},
    ): Job = scope.launch {
        val result = withContext(Dispatchers.Default) { run(params) }
        onResult(result)
    }
}
