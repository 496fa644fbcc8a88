package com.jalbenex.mobileshared.core.functional

/**
 * The shared module's results are arrow's [arrow.core.Either]: [arrow.core.Either.Left] holds the
 * failure, [arrow.core.Either.Right] the value. The network helpers build them with Either.catch.
 */
typealias Either<L, R> = arrow.core.Either<L, R>

/** Maps the value of a Right; a Left is returned unchanged. */
inline fun <L, R, T> Either<L, R>.map(transform: (R) -> T): Either<L, T> =
    when (this) {
        is arrow.core.Either.Left -> this
        is arrow.core.Either.Right -> arrow.core.Either.Right(transform(value))
    }

/** The value of a Right, or null for a Left. */
fun <L, R> Either<L, R>.getOrNull(): R? = (this as? arrow.core.Either.Right)?.value

/** Same as [getOrNull]. */
fun <L, R> Either<L, R>.rightOrNull(): R? = getOrNull()
