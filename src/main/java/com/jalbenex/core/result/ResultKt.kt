package com.jalbenex.core.result

fun <R : Any> Result<R>.handleResultCaseToUI(
    onSuccess: (R) -> Unit,
    onLoading: () -> Unit = { },
    onError: (Exception) -> Unit,
) {
    when(this) {
        is Result.Error -> onError.invoke(this.exception)
        Result.Loading -> onLoading.invoke()
        is Result.Success -> onSuccess.invoke(this.data)
    }
}

/**
 * A Success holding null does not count as succeeded.
 */
val Result<*>.succeeded
    get() = this is Result.Success && this.data != null

val Result<*>.isLoading
    get() = this is Result.Loading

/**
 * The fallback is also used for Loading, for Error, and for a Success holding null.
 */
fun <T : Any> Result<T?>.getOrElse(fallback: T): T {
    return (this as? Result.Success<T?>)?.data ?: fallback
}

/**
 * Null for Loading and Error, and also when a Success holds null.
 */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
