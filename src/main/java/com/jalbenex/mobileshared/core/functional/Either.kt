package com.jalbenex.mobileshared.core.functional

/**
 * Result of an operation: [Left] holds the failure, [Right] the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val isLeft: Boolean get() = this is Left

    val isRight: Boolean get() = this is Right

    inline fun <T> fold(onLeft: (L) -> T, onRight: (R) -> T): T =
        when (this) {
            is Left -> onLeft(value)
            is Right -> onRight(value)
        }
}

/** Maps the value of a [Either.Right]; a [Either.Left] is returned unchanged. */
inline fun <L, R, T> Either<L, R>.map(transform: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(transform(value))
    }

/** The value of a [Either.Right], or null for a [Either.Left]. */
fun <L, R> Either<L, R>.getOrNull(): R? = (this as? Either.Right)?.value

/** Same as [getOrNull]. */
fun <L, R> Either<L, R>.rightOrNull(): R? = getOrNull()
