/*
 * Runs a suspending call and returns its value as Either.Right, or whatever it throws as
 * Either.Left.
 */
package com.jalbenex.mobileshared.core.model

import arrow.core.Either

suspend fun <R> eitherOf(from: suspend () -> R): Either<Throwable, R> {
    return try {
        Either.Right(from())
    } catch (throwable: Throwable) {
       Either.Left(throwable)
    }
}

suspend fun <R, E> eitherOf(
    from: suspend () -> R,
    mapError: (Throwable) -> E
): Either<E, R> {
    return try {
        Either.Right(from())
    } catch (throwable: Throwable) {
        // An exception thrown by mapError itself is not caught here and propagates to the caller.
        Either.Left(mapError(throwable))
    }
}
